package com.lorledor.signal

import app.ui.App
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.message.MessageExport
import com.lorledor.signal.export.AppExport
import home.badge.AppServiceHolder

class AppApplication : App() {
    override fun onCreate() {
        super.onCreate()
        // The modules' exports (@ApiUtils.Api), which blankj's Gradle plugin would register at
        // build time; a module adds its export here.
        ApiUtils.register(AppExport::class.java)
        ApiUtils.register(MessageExport::class.java)
        // Runs after super.onCreate() so the base App setup is done before the service holder gets
        // this application.
        AppServiceHolder.init(this)
    }
}
