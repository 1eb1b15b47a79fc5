package com.lorledor.signal

import app.ui.App
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.community.export.CommunityExport
import com.lorledor.login.export.LoginService
import com.lorledor.message.MessageExport
import com.lorledor.mine.MineApiIml
import com.lorledor.home.export.HomeExport
import com.lorledor.signal.export.AppExport
import home.badge.AppServiceHolder

class AppApplication : App() {
    override fun onCreate() {
        super.onCreate()
        // The modules' exports (@ApiUtils.Api), which blankj's Gradle plugin registers at build
        // time (a mock, isMock = true, only serves for a module that is not built). A module adds
        // its export here.
        ApiUtils.register(AppExport::class.java)
        ApiUtils.register(LoginService::class.java)
        ApiUtils.register(MessageExport::class.java)
        ApiUtils.register(CommunityExport::class.java)
        ApiUtils.register(MineApiIml::class.java)
        ApiUtils.register(HomeExport::class.java)
        // Runs after super.onCreate() so the base App setup is done before the service holder gets
        // this application.
        AppServiceHolder.init(this)
    }
}
