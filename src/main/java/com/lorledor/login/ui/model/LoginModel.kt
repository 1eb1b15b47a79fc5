/*
 * Adds the lazily built login service to the common model.
 */
package com.lorledor.login.ui.model

import app.login.api.LoginApi
import app.network2.getService
import com.lorledor.common.model.PsnModel
import com.lorledor.login.entity.LoginToken
import home.badge.AppServiceHolder

/**
 * Model of the login screens: the login endpoints (LoginApi) besides PsnModel's common ones
 * (verify code, upload).
 */
class LoginModel : PsnModel() {

    val loginApi by lazy { LoginApi::class.java.getService() }

    /** Reports the signed-in user; the token itself is kept by ILoginService.saveToken. */
    fun saveLogin(token: LoginToken) {
        // Passes the token string and its provider to the app service's user-changed hook; nothing
        // is stored here.
        AppServiceHolder.appService.onUserChanged(token.token, token.provider)
    }
}
