package com.lorledor.signal

import app.ui.App
import home.badge.AppServiceHolder

class AppApplication : App() {
    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate() so the base App setup is done before the service holder gets
        // this application.
        AppServiceHolder.init(this)
    }
}
