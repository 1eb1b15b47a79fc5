/*
 * Fills in the job hooks of BaseAuthUIViewModel, where the company and post names are the two
 * inputs and two card images are uploaded. isValid checks both names in order by a weighted length
 * and needs at least one image. submitWith uploads under "JOB" and sends the names with the
 * returned URLs.
 */
package com.lorledor.mine.viewmodel

import android.text.InputFilter
import com.lorledor.common.filter.TextFilter
import com.lorledor.common.entity.Auth
import com.lorledor.mine.entity.IdAuthBean
import com.garvenix.feature.utils.Compat

class JobAuthViewModel : BaseAuthUIViewModel<IdAuthBean>() {

    override suspend fun loadAuth(): IdAuthBean {
        return model.api.getJobAuth()
    }

    override fun getItem1Filter(): InputFilter {
        return TextFilter(40, false)
    }

    override fun getItem2Filter(): InputFilter {
        return TextFilter(40, false)
    }

    override fun submitWith(call: () -> Unit) {
        launch({
            val uploaded = model.upload("JOB", buildPairs("card", "nCard"))
            // A null upload result skips the submit call, but call still runs; the !! on either
            // input throws if it is unset.
            if (uploaded != null) {
                model.api.submitJobAuth(
                    compName = inputItem1.get()!!,
                    postName = inputItem2.get()!!,
                    imgUrlCard = uploaded["card"].orEmpty(),
                    imgUrlNCard = uploaded["nCard"].orEmpty()
                )
            }
            call.invoke()
        })
    }

    override fun getAuthType() = Auth.Job::class.java.simpleName

    override fun isValid(): Boolean {
        var msg: String? = null
        val companyName = inputItem1.get().orEmpty()
        val profession = inputItem2.get().orEmpty()
        // Length checks count characters above U+00FF as two
        if (companyName.isEmpty()) {
            msg = "请输入公司名称"
        } else if (companyName.fold(0) { count, c -> count + if (c > '\u00ff') 2 else 1 } in 1..7) {
            msg = "公司名称太短了，请重新输入"
        } else if (profession.isEmpty()) {
            msg = "请输入职业名称"
        } else if (profession.fold(0) { count, c -> count + if (c > '\u00ff') 2 else 1 } in 1..2) {
            msg = "职业名称太短了，请重新输入"
        } else if (img1Url.get().orEmpty().isEmpty() && img2Url.get().orEmpty().isEmpty()) {
            msg = "请上传认证材料"
        }

        msg?.let { Compat.toast(it) }
        return msg == null
    }
}
