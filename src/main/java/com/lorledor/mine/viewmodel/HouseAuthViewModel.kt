/*
 * Fills in the house-property hooks of BaseAuthUIViewModel: loading, input filters, validation and
 * submission. Loading joins province and city into option1Str. Submission uploads the two images
 * under "HOUSE", then sends the province, the city and the returned URLs.
 */
package com.lorledor.mine.viewmodel

import android.text.InputFilter
import com.lorledor.common.entity.Auth
import com.lorledor.mine.entity.HouseAuthBean
import com.garvenix.feature.utils.Compat

class HouseAuthViewModel : BaseAuthUIViewModel<HouseAuthBean>() {

    override suspend fun loadAuth(): HouseAuthBean {
        val bean = model.api.getHouseAuth()
        // When prov is empty, option1Str is left as loaded; for example, prov "A" and city "B"
        // give "A-B".
        if (bean.prov.isNotEmpty()) {
            bean.option1Str = "${bean.prov}-${bean.city}"
        }
        return bean
    }

    override fun getItem1Filter(): InputFilter {
        return InputFilter.LengthFilter(40)
    }

    override fun getItem2Filter(): InputFilter {
        return InputFilter.LengthFilter(40)
    }

    override fun submitWith(call: () -> Unit) {
        launch({
            val uploaded = model.upload("HOUSE", buildPairs("cert", "contract"))
            // A null upload result skips the submit API, but call still runs afterwards.
            if (uploaded != null) {
                model.api.submitHouseAuth(
                    state = beanLiveData.value?.prov.orEmpty(),
                    city = beanLiveData.value?.city.orEmpty(),
                    imgUrlCert = uploaded["cert"].orEmpty(),
                    imgUrlCon = uploaded["contract"].orEmpty()
                )
            }
            call.invoke()
        })
    }

    override fun getAuthType() = Auth.House::class.java.simpleName

    override fun isValid(): Boolean {
        var msg: String? = null
        if (inputItem1.get().orEmpty().isEmpty()) {
            msg = "请选择房产所在城市"
        } else if (img1Url.get().orEmpty().isEmpty() && img2Url.get().orEmpty()
                .isEmpty()
        ) {
            msg = "请上传认证材料"
        }
        // Only the first failing check's message is toasted, and a null msg means the input is
        // valid.
        msg?.let { Compat.toast(it) }
        return msg == null
    }

    override fun initModel() {
        super.initModel()
        // Sets loading to true after the base setup has run.
        loading.set(true)
    }
}
