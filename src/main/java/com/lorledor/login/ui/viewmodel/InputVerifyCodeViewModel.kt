/*
 * Drives the verification-code entry screen. When the captcha view reports a complete code, it
 * logs in with that code and the phone number held by the shared LoginVerifyShareViewModel. If the
 * returned token still needs profile info, it navigates to the first profile step carrying the
 * token. Otherwise it stores the token and raises successSignal. Resending goes back through the
 * shared view model, and ReObtainVerifyCodeCallback turns a sent code into reObtainSignal.
 */
package com.lorledor.login.ui.viewmodel

import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.navigation.navOptions
import app.ui.ObserverWrappingLiveData
import com.blankj.utilcode.util.ApiUtils
import com.zenvinex.navigation.Navigator
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.login.ui.model.LoginModel
import com.lorledor.login.ui.view.CaptchaInputView
import com.lorledor.login_service.ILoginService
import com.garvenix.feature.utils.Compat

class InputVerifyCodeViewModel(val verifyCodeViewModel: LoginVerifyShareViewModel) : PsnViewModel<LoginModel>() {

    @JvmField
    val second = ObservableField<CharSequence>()

    @JvmField
    val captchaListener = object : CaptchaInputView.OnCaptchaCompleteListener {
        override fun onComplete(captcha: String) {
            launch({
                // An unset phone number is sent as an empty string.
                val token = model.loginApi.loginByCode(captcha, verifyCodeViewModel.phoneNum.get() ?: "")
                // status 1 means the account is complete; anything else still needs profile info
                if (token.status_info != 1) {
                    this@InputVerifyCodeViewModel.navigate("http://login/perfect_info_first", bundleOf(
                            "login_token" to token
                    ), navOptions {
                        anim(Navigator.popAnim)
                    }, null)
                } else {
                    // The token is saved twice, as JSON through the login service and through
                    // model.saveLogin. Both saves happen before successSignal is set.
                    ApiUtils.getApi(ILoginService::class.java)!!.saveToken(Compat.run { token.toJson() })
                    model.saveLogin(token)
                    successSignal.value = true
                }
            }, {
                // On the error path of launch, errorSignal is set to null rather than to a message
                // text.
                errorSignal.value = null
            })
        }
    }

    val reObtainSignal = ObserverWrappingLiveData<Boolean>()
    val errorSignal = ObserverWrappingLiveData<String>()
    val successSignal = ObserverWrappingLiveData<Boolean>()

    /** The resend button reaches the page's viewClick, which calls reObtainVerifyCode. */
    @JvmField
    val reObtainAction: (android.view.View) -> Unit = _viewsClick

    /**
     * Checking the number and sending the request are left to the shared view model. The callback
     * runs only when the request returns, so an invalid number just shows a toast.
     */
    fun reObtainVerifyCode() = verifyCodeViewModel.getVerifyCode(ReObtainVerifyCodeCallback(this))
}
