package com.lorledor.signal

import app.ui.App
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.login.export.LoginService
import com.lorledor.message.MessageExport
import com.lorledor.message_service.MessageMockExport
import com.lorledor.mine_service.MineMockApi
import com.lorledor.signal.export.AppExport
import com.lorledor.home.export.HomeExport
import home.badge.AppServiceHolder

class AppApplication : App() {
    override fun onCreate() {
        super.onCreate()
        // The modules' exports (@ApiUtils.Api), which blankj's Gradle plugin registers at build
        // time: a module's export replaces its mock (isMock = true), which serves while the module
        // is not built. A module adds its export here.
        ApiUtils.register(MineMockApi::class.java)
        ApiUtils.register(MessageMockExport::class.java)
        ApiUtils.register(AppExport::class.java)
        ApiUtils.register(LoginService::class.java)
        ApiUtils.register(MessageExport::class.java)
        ApiUtils.register(HomeExport::class.java)
        // Runs after super.onCreate() so the base App setup is done before the service holder gets
        // this application.
        AppServiceHolder.init(this)
    }
}
