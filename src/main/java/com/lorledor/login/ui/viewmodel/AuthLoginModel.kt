/*
 * Runs one-click login in three steps. initAuth registers a token listener with the SDK and
 * publishes it through authListener. An environment-check success then asks the SDK for the login
 * token, and that token is exchanged in loginByFast. Every outcome, success or failure, ends in
 * onResult, which clears isLoading and calls resultCallback before tokenCallback.
 */
package com.lorledor.login.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.login.api.LoginApi
import app.login.delegate.AuthLoginModelDelegate
import app.network2.getService
import com.blankj.utilcode.util.ApiUtils
import com.blankj.utilcode.util.Utils
import com.garvenix.feature.utils.Compat
import com.lorledor.login.R
import com.lorledor.login.entity.LoginToken
import com.lorledor.login_service.ILoginService
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ResultCode
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The carrier one-click login (Aliyun number auth) behind LoginService.login: the environment
 * check, the auth page, the exchange of the carrier token for a LoginToken (user/loginByFast).
 * resultCallback hears whether the user is logged in, then tokenCallback gets the token, or null
 * when one-click is unavailable or the user chose another number (the SMS login).
 */
class AuthLoginModel {

    /**
     * Assigned in initAuth, and the listener uses it, so initAuth must run before anything else
     * touches this model.
     */
    lateinit var phoneNumberAuthHelper: PhoneNumberAuthHelper

    val authListener = MutableLiveData<TokenResultListener>()

    var tokenCallback: ((LoginToken?) -> Unit)? = null

    var resultCallback: ((Boolean) -> Unit)? = null

    var isLoading = false

    private val loginApi by lazy { LoginApi::class.java.getService() }

    fun initAuth() {
        val listener = object : TokenResultListener {
            override fun onTokenSuccess(ret: String) {
                // Results that cannot be parsed, and codes other than the two below, are ignored.
                val result = TokenRet.fromJson(ret) ?: return
                when (result.code) {
                    // the environment supports one-click: the auth page asks for the token
                    ResultCode.CODE_ERROR_ENV_CHECK_SUCCESS -> phoneNumberAuthHelper.getLoginToken(Utils.getApp(), 5000)
                    ResultCode.CODE_SUCCESS -> loginByFast(result.token, result.requestId)
                }
            }

            override fun onTokenFailed(ret: String) {
                // no SIM, no token, switch or back: the SMS login is the way in
                phoneNumberAuthHelper.quitLoginPage()
                onResult(null)
            }
        }
        phoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(Utils.getApp(), listener)
        // The SDK key comes from the string resources. The bottom layout below is bound to
        // AuthLoginModelDelegate with this model.
        phoneNumberAuthHelper.setAuthSDKInfo(Utils.getApp().getString(R.string.login_auth_secret))
        phoneNumberAuthHelper.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder().setLayout(R.layout.login_auth_bottom, AuthLoginModelDelegate(this)).build()
        )
        authListener.value = listener
    }

    private fun loginByFast(token: String, requestId: String) {
        MainScope().launch {
            // A failed exchange is shown as a toast and then treated like having no token.
            val loginToken = try {
                loginApi.loginByFast(token, requestId)
            } catch (e: Exception) {
                Compat.toast(e.message)
                null
            }
            // The auth page closes whatever the exchange returned.
            phoneNumberAuthHelper.quitLoginPage()
            // a complete account is logged in here, like the SMS login; others go on to the profile steps
            if (loginToken?.status_info == 1) {
                ApiUtils.getApi(ILoginService::class.java)!!.saveToken(Compat.run { loginToken.toJson() })
            }
            onResult(loginToken)
        }
    }

    private fun onResult(token: LoginToken?) {
        isLoading = false
        // True only for a complete account (status_info 1). An incomplete account still reaches
        // tokenCallback with its token for the profile steps.
        resultCallback?.invoke(token?.status_info == 1)
        tokenCallback?.invoke(token)
    }
}
