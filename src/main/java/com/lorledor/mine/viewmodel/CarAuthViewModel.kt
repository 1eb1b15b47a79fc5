/*
 * Drives vehicle verification: it loads existing car auth data and limits the brand name input. It
 * requires a brand and one material image, then submits the brand with the uploaded image URL.
 */
package com.lorledor.mine.viewmodel

import android.text.InputFilter
import com.lorledor.common.filter.TextFilter
import com.lorledor.common.entity.Auth
import com.lorledor.mine.entity.IdAuthBean
import com.garvenix.feature.utils.Compat

class CarAuthViewModel : BaseAuthUIViewModel<IdAuthBean>() {
    override suspend fun loadAuth(): IdAuthBean? {
        return model.api.getCarAuth()
    }

    override fun getItem1Filter(): InputFilter? {
        return TextFilter(40, true, false, 4)
    }

    override fun getItem2Filter(): InputFilter? {
        return TextFilter(40, true, false, 4)
    }

    override fun submitWith(call: () -> Unit) {
        launch({
            // A null upload result ends the coroutine without a message, so call is not run and
            // nothing is submitted.
            val pairs = model.upload("CAR", arrayListOf(
                "car" to img1Url.get()!!)) ?: return@launch

            val name = inputItem1.get()!!
            val pic1 = pairs.getValue("car")
            model.api.submitCarAuth(name, pic1)

            call()
        })
    }

    override fun getAuthType() = Auth.Car::class.java.simpleName

    override fun isValid(): Boolean {
        // The brand name is checked before the image, and only the first missing field is toasted.
        val msg = when {
            inputItem1.get().isNullOrEmpty() -> "请输入车辆品牌名称"
            img1Url.get().isNullOrEmpty() -> "请上传认证材料"
            else -> null
        }
        msg?.let { Compat.toast(it) }
        return msg == null
    }

}
