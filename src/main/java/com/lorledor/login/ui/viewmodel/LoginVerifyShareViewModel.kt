/*
 * Holds the phone number shared by the login screens and requests a login verification code for
 * it. getVerifyCode checks the number against the mobile pattern and stops with a toast when it
 * does not match. Otherwise it calls the API in a coroutine and then passes the same number to the
 * success callback.
 */
package com.lorledor.login.ui.viewmodel

import androidx.databinding.ObservableField
import com.blankj.utilcode.util.RegexUtils
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.login.ui.model.LoginModel
import com.garvenix.feature.utils.Compat
import home.badge.AppServiceHolder

class LoginVerifyShareViewModel : PsnViewModel<LoginModel>() {

    @JvmField
    val phoneNum = ObservableField<String>()

    fun getVerifyCode(success: (String) -> Unit) {
        val phone = phoneNum.get()
        // 11-digit mainland China mobile number
        if (phone.isNullOrEmpty() || !RegexUtils.isMatch("^((13[0-9])|(14[57])|(15[0-35-9])|(16[2567])|(17[01235-8])|(18[0-9])|(19[189]))\\d{8}$", phone)) {
            Compat.toast("请输入正确的手机号码")
        } else {
            launch({
                val msg = model.commonApi.getVerifyCode(phone, "LOGIN")
                // outside the production environment the response is shown directly
                if (AppServiceHolder.appService.flavor != "pro") {
                    Compat.toast(msg)
                }
                success.invoke(phone)
            })
        }
    }
}
