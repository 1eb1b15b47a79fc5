/*
 * Drives the phone screen. Typing stores the number in the shared view model. The login action
 * either resumes a running code countdown or requests a new code before opening the code screen.
 */
package com.lorledor.login.ui.viewmodel

import androidx.core.os.bundleOf
import androidx.databinding.adapters.TextViewBindingAdapter
import com.lorledor.common.constant.privacy
import com.lorledor.common.constant.userProtocol
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.login.ui.model.LoginModel

/**
 * The phone number screen: the number lives in the activity's LoginVerifyShareViewModel, which
 * the code screen reads as well.
 */
class LoginPhoneViewModel(@JvmField val shareViewModel: LoginVerifyShareViewModel) : PsnViewModel<LoginModel>() {

    /** When the last code's countdown ends (ms), or -1; set from the code screen's "count_time". */
    var countdownEndTime = -1L

    /**
     * The comparison runs before the number is stored, so retyping the same number keeps the
     * countdown and any other number clears it.
     */
    @JvmField
    val onPhoneChanged = TextViewBindingAdapter.OnTextChanged { s, _, _, _ ->
        // another number has no code counting down
        if (s?.toString() != shareViewModel.phoneNum.get()) countdownEndTime = -1
        shareViewModel.phoneNum.set(s?.toString())
    }

    /** A code still counting down is not requested again: the code screen goes on counting. */
    @JvmField
    val loginAction: () -> Unit = {
        if (countdownEndTime > System.currentTimeMillis()) {
            // For example, a countdown ending 30 s from now opens the code screen with that end
            // time and sends no new request.
            navigate(CODE_SCREEN, bundleOf("phone" to shareViewModel.phoneNum.get(), "continue_count" to countdownEndTime), null, null)
        } else {
            // The code screen opens only from getVerifyCode's callback, with the number that
            // callback gives.
            shareViewModel.getVerifyCode { navigate(CODE_SCREEN, bundleOf("phone" to it), null, null) }
        }
    }

    /** The user agreement (0) and privacy policy (1) pages. */
    val agreementClicks = agreementPages(this)

    companion object {
        const val CODE_SCREEN = "http://login/input_verify_code"

        // Each entry navigates the given view model to the common web page with its URL and title.
        fun agreementPages(vm: PsnViewModel<*>): Array<() -> Unit> = arrayOf(
            { vm.navigate("http://common/web", bundleOf("url" to userProtocol, "title" to "用户协议"), null, null) },
            { vm.navigate("http://common/web", bundleOf("url" to privacy, "title" to "隐私政策"), null, null) }
        )
    }
}
