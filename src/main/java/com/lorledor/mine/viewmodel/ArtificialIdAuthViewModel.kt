/*
 * Drives manual identity verification: it loads existing ID auth data and filters the name and ID
 * number input. It then validates the form, uploads the ID photo and the gesture selfie, and
 * submits both returned URLs with the name and number.
 */
package com.lorledor.mine.viewmodel

import android.text.InputFilter
import com.lorledor.common.filter.TextFilter
import com.app.mine.filter.IdCardFilter
import com.blankj.utilcode.util.ApiUtils
import com.blankj.utilcode.util.RegexUtils
import com.lorledor.common.entity.Auth
import com.lorledor.mine.entity.IdAuthBean
import com.lorledor.mine_service.MineApi
import com.garvenix.feature.utils.Compat

class ArtificialIdAuthViewModel : BaseAuthUIViewModel<IdAuthBean>() {
    override suspend fun loadAuth(): IdAuthBean? {
        return model.api.getIdAuth()
    }

    override fun getItem1Filter(): InputFilter? {
        return TextFilter(40, true, false, 4)
    }

    override fun getItem2Filter(): InputFilter? {
        return IdCardFilter(18)
    }

    override fun submitWith(call: () -> Unit) {
        launch({
            // If upload returns null, the ID auth is not submitted.
            val pairs = model.upload("ID", arrayListOf("id" to img1Url.get()!!, "photo" to img2Url.get()!!))
                ?: return@launch
            val name = inputItem1.get()!!
            val cardNo = inputItem2.get()!!
            // getValue throws if the upload result lacks a key it was given.
            val pic1 = pairs.getValue("id")
            val pic2 = pairs.getValue("photo")
            model.api.submitIdAuth(name, cardNo, pic1, pic2)
            // Updates the auth id field of the cached user home data in place, and only when that
            // data is already loaded.
            MineApi.get().userHome.value?.auth?.id = 2
            call()
        })
    }

    override fun getAuthType() = Auth.Id::class.java.simpleName

    override fun isValid(): Boolean {
        val msg = when {
            // Checks run in order and only the first failing one is toasted; a name needs at least
            // two characters.
            inputItem1.get().isNullOrEmpty() || inputItem1.get()!!.length < 2 -> "请输入真实姓名"
            inputItem2.get().isNullOrEmpty() -> "请输入18位身份证号"
            // 18位身份证号格式校验
            !RegexUtils.isMatch("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$", inputItem2.get()!!)
            -> "请输入正确的身份证号"
            img1Url.get().isNullOrEmpty() -> "请上传身份证人像面照"
            img2Url.get().isNullOrEmpty() -> "请上传爱心手势自拍照"
            else -> null
        }
        msg?.let { Compat.toast(it) }
        return msg == null
    }
}
