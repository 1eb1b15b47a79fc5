/*
 * Sets up the shared verification screen for optional property verification, with one city field
 * and two sample images: a property certificate and a purchase contract page. Clicking the first
 * input opens a city picker. Its result is shown in the field and written to the bean's province
 * and city.
 */
package com.lorledor.mine.fragment

import android.view.View
import com.lorledor.common.picker.CityChooseDialog
import com.lorledor.mine.R
import com.lorledor.mine.databinding.FragmentArtificialIdAuthBinding
import com.lorledor.mine.entity.AuthUIBean
import com.lorledor.mine.entity.HouseAuthBean
import com.lorledor.mine.entity.authUIBuilder
import com.lorledor.mine.viewmodel.HouseAuthViewModel

class HouseAuthFragment : BaseAuthFragment<HouseAuthBean, HouseAuthViewModel>() {
    override fun viewClick(view: View) {
        // Calls the base handler first so the photo slot clicks still work.
        super.viewClick(view)
        if (view == binding<FragmentArtificialIdAuthBinding>().etName) {
            CityChooseDialog.show(
                context = view.context,
                ("" to "")
            ) {
                val model = requireViewModel<HouseAuthViewModel>()
                // The pair is joined with a hyphen and then split, so ("Zhejiang", "Hangzhou")
                // gives "Zhejiang-Hangzhou", with list[0] as province and list[1] as city.
                val text = "${it.first}-${it.second}"
                model.inputItem1.set(text)
                val list = text.split("-")
                // If the bean is still null, both assignments are skipped and only the displayed
                // text changes.
                model.beanLiveData.value?.prov = list[0]
                model.beanLiveData.value?.city = list[1]
            }
        }
    }

    override fun buildAuthUI(bean: HouseAuthBean?): AuthUIBean {
        return authUIBuilder {
            authOptional = true
            inputItems = arrayOf(
                AuthUIBean.Item(title = "房产所在城市",
                    hint = "请选择房产所在城市"
                )
            )
            samples = arrayOf(
                AuthUIBean.Sample(
                    placeHolder = "房产证",
                    sample = R.drawable.mine_sample_auth_house_cert
                ),
                AuthUIBean.Sample(
                    placeHolder = "购房合同内页",
                    sample = R.drawable.mine_sample_auth_house_contract
                )
            )
        }
    }
}
