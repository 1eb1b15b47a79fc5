/*
 * Car auth screen that reuses the base auth form with one brand input and one vehicle-licence
 * sample image. The bean argument is not used when building this UI.
 */
package com.lorledor.mine.fragment

import app.common.media.CommonRes
import com.lorledor.mine.entity.AuthUIBean
import com.lorledor.mine.entity.IdAuthBean
import com.lorledor.mine.entity.authUIBuilder
import com.lorledor.mine.viewmodel.CarAuthViewModel

class CarAuthFragment : BaseAuthFragment<IdAuthBean, CarAuthViewModel>() {
    override fun buildAuthUI(bean: IdAuthBean?): AuthUIBean {
        return authUIBuilder {
            inputItems = arrayOf(
                AuthUIBean.Item("车辆品牌", "请输入车辆品牌名称")
            )
            samples = arrayOf(
                AuthUIBean.Sample(CommonRes.mine_sample_auth_car, "行驶证")
            )
        }
    }
}
