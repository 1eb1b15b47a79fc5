/*
 * Implements the login service with ApiUtils, driving a phone-number auth helper held by a lazily
 * built AuthLoginModel. login() stores the caller's callback and attaches the auth listener and UI
 * config. The model's token callback then routes the user: a missing token or an incomplete
 * profile opens the login screens, through the current NavController when there is one and
 * otherwise by an intent from an open activity. Token reads parse the JSON cached by LoginToken.
 * Saving a token also connects the message service, while clearing and logout wipe preferences and
 * the user file.
 */
package com.lorledor.login.export

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.ActivityNavigator
import androidx.navigation.navOptions
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SPUtils
import com.zenvinex.navigation.Navigator
import com.lorledor.login.entity.LoginToken
import com.lorledor.login.ui.activity.LoginActivity
import com.lorledor.login.ui.viewmodel.AuthLoginModel
import com.lorledor.login_service.ILoginService
import com.lorledor.message_service.IMessageExport
import app.login.config.LoginUiConfig
import app.nav.NavControllerHolder
import home.badge.AppServiceHolder
import com.blankj.utilcode.util.ApiUtils

@ApiUtils.Api
class LoginService : ILoginService() {
    /**
     * Built on the first login() call, so initAuth runs once; the token callback set here receives
     * the auth results the model reports.
     */
    private val authModel by lazy {
        AuthLoginModel().apply {
            initAuth()
            tokenCallback = { token ->
                if (token != null) {
                    // An incomplete profile (status_info other than 1) moves on to the profile steps; a
                    // complete one only shows the app again.
                    if (token.status_info != 1) {
                        // In-app navigation is tried first; launching from the top activity is
                        // only the fallback when no controller is registered.
                        val nav = NavControllerHolder.get().getCurrentController()
                        if (nav != null) {
                            with(Navigator) {
                                nav.navigate(
                                    "http://login/home_activity", bundleOf(
                                        Pair("login_token", token)
                                    ), navOptions {
                                        anim(Navigator.nonAnim)
                                    }
                                )
                            }
                        } else {
                            val top = ActivityUtils.getTopActivity()
                            if (top != null) {
                                val intent = Intent(top, LoginActivity::class.java)
                                // LoginToken is Parcelable, so it can go in this intent extra and
                                // in the bundle above under the same key.
                                intent.putExtra("login_token", token)
                                top.startActivity(intent)
                            }
                        }
                    } else {
                        AppServiceHolder.appService.onVisibilityChanged(visible = true)
                    }
                } else {
                    // No token: the login screen opens without arguments, and CLEAR_TOP closes any
                    // activities above an existing instance of it.
                    val nav = NavControllerHolder.get().getCurrentController()
                    if (nav != null) {
                        with(Navigator) {
                            nav.navigate(
                                "http://login/home_activity", navOptions = navOptions {
                                    anim(Navigator.nonAnim)
                                },
                                extras = ActivityNavigator.Extras.Builder()
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).build()
                            )
                        }
                    } else {
                        // This branch takes the first entry of the activity list, unlike the token
                        // branch, which uses the top activity.
                        val list = ActivityUtils.getActivityList()
                        val top = list.getOrNull(0)
                        if (top != null) {
                            top.startActivity(Intent(top, LoginActivity::class.java))
                            // Zero for both animations drops the transition, like nonAnim on the
                            // navigation path.
                            top.overridePendingTransition(0, 0)
                        }
                    }
                }

                // Release the auth helper's UI and listener once the result has been handled
                phoneNumberAuthHelper.removeAuthRegisterViewConfig()
                phoneNumberAuthHelper.removeAuthRegisterXmlConfig()
                phoneNumberAuthHelper.setAuthListener(null)
                phoneNumberAuthHelper.setAuthUIConfig(null)
                resultCallback = null
            }
        }
    }

    override fun getRongToken(): String {
        // Both getters parse the cached JSON on every call and fall back to an empty string when
        // no token is cached.
        return LoginToken.getToken()?.rongcloud_token ?: ""
    }

    override fun getToken(): String {
        return LoginToken.getToken()?.token ?: ""
    }

    override fun saveToken(loginJson: String) {
        // The parent's save runs first. The JSON is then cached for the getters, and only after
        // that does the message service connect.
        super.saveToken(loginJson)
        LoginToken.cache(loginJson)
        IMessageExport.instance.connect()
    }

    override fun clearUserInfo() {
        // Clears the whole preference store, removing the cached token along with every other
        // saved value, and the file copy saveToken writes beside it.
        SPUtils.getInstance().clear()
        // userFilePath is inherited from ILoginService.
        FileUtils.delete(userFilePath)
    }

    override fun login(callback: ((Boolean) -> Unit)?) {
        authModel.resultCallback = callback

        // The listener is attached again on every call because the token callback sets it to null
        // after each result.
        authModel.phoneNumberAuthHelper.setAuthListener(authModel.authListener.value)
        authModel.isLoading = true

        authModel.phoneNumberAuthHelper.run {
            // The environment check runs before the UI config is applied. The run block yields
            // LoginUiConfig.config, which also() hands to setAuthUIConfig.
            checkEnvAvailable(2)
            LoginUiConfig.config
        }.also {
            authModel.phoneNumberAuthHelper.setAuthUIConfig(it)
        }
    }

    /**
     * Uses the same host as the routes navigated to in the token callback.
     */
    override fun getLoginPath() = "http://login/home"

    // The session is cleared (again, if the caller already did).
    override fun logout() = clearUserInfo()

    /**
     * Because finished is passed straight through as the visibility flag, false hides the app, yet
     * LoginActivity is still closed.
     */
    override fun finishRegister(finished: Boolean) {
        // The profile is complete: the app shows its main screen and the login screens close.
        AppServiceHolder.appService.onVisibilityChanged(finished)
        ActivityUtils.finishActivity(LoginActivity::class.java)
    }
}
