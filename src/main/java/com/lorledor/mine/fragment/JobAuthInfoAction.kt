/*
 * Fills an AuthUIBean for job authentication as optional, with company-name and occupation text
 * fields and with a work badge and a business card as sample images.
 */
package com.lorledor.mine.fragment

import app.common.media.CommonRes
import com.lorledor.mine.entity.AuthUIBean

object JobAuthInfoAction : (AuthUIBean) -> Unit {
    override fun invoke(bean: AuthUIBean) {
        bean.run {
            authOptional = true
            inputItems = arrayOf(
                AuthUIBean.Item("公司", "请输入所在公司名称"),
                AuthUIBean.Item("职业", "请输入职业名称")
            )
            samples = arrayOf(
                AuthUIBean.Sample(CommonRes.mine_ic_auth_job_sample, "工牌"),
                AuthUIBean.Sample(CommonRes.mine_ic_auth_carte_sample, "名片")
            )
        }
    }
}
