/*
 * Holds the current LoginToken and routes the user through a stepped registration flow.
 * handleLoginToken stores the token, passes its JSON to ILoginService, and finishes login when
 * step_info is 9. navigateByLoginToken calls it first and navigates to the routeForStep page only
 * when registration is not finished. All methods share the single token field held by this object.
 */
package com.lorledor.login.ui

import androidx.core.os.bundleOf
import androidx.navigation.navOptions
import com.zenvinex.navigation.Navigator
import com.lorledor.common.model.CommonModel
import com.lorledor.common.navigateByUrl
import com.lorledor.login.entity.LoginToken
import com.lorledor.login_service.ILoginService
import com.garvenix.feature.utils.Compat

object LoginStep {

    /**
     * This field becomes null after handleLoginToken(null) or setLoginToken(null).
     */
    private var currentLoginToken: LoginToken? = null


    fun handleLoginToken(loginToken: LoginToken?): Boolean {
        currentLoginToken = loginToken
        // A null token still replaces the stored one and returns false without calling the
        // service.
        if (loginToken == null) return false
        val token = Compat.toJson(loginToken)
        ILoginService.get().updateToken(token)
        // Step 9 means registration is complete
        val finish = loginToken.step_info == 9
        if (finish) ILoginService.get().finishLogin()
        return finish
    }

    fun getLoginToken() = currentLoginToken

    fun setLoginToken(loginToken: LoginToken?) {
        currentLoginToken = loginToken
    }

    fun navigateByLoginToken(loginToken: LoginToken) {
        // If there is no current nav controller, the method returns before handleLoginToken, so
        // the token is neither stored nor sent.
        val controller = CommonModel.get().currentNavController() ?: return
        if (handleLoginToken(loginToken)) return
        // The token is passed both as the whole object and as its token string, under separate
        // keys.
        controller.navigateByUrl(
            routeForStep(loginToken.step_info),
            bundleOf(
                "login_token" to loginToken,
                "token" to loginToken.token
            ),
            navOptions {
                anim(Navigator.popAnim)
            }
        )
    }

    fun routeForStep(step: Int): String {
        return when (step) {
            1 -> "http://login/perfect_info_first"
            2 -> "http://login/perfect_info_second"
            3 -> "http://login/perfect_info_third"
            4 -> "http://mine/introduction_for_register"
            else -> "http://login/home"
        }
    }
}
