/*
 * Callback passed to getVerifyCode that ignores the phone number and sets the screen's
 * reObtainSignal to true.
 */
package com.lorledor.login.ui.viewmodel

class ReObtainVerifyCodeCallback(private val model: InputVerifyCodeViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        model.reObtainSignal.value = true
    }
}
