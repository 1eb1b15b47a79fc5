/*
 * Turns the inherited status code into the labels and colors of an ID-verification row. Every
 * getter reads status again each time it is called. Status 0 and any code not listed fall to the
 * else branches, which show the "verify now" label.
 */
package com.lorledor.mine.entity

import com.lorledor.mine.R as MineResources
import com.garvenix.feature.utils.Compat

//1运营通过2审核中3拒绝没审核过
class IdAuthVerifiedBean : IdAuthBean() {
    var img_url_head: String? = null
        private set
    var name_nick: String? = null
        private set

    /**
     * Codes 0 and 3 show the unverified label. Every other code, including 2 (under review), joins
     * option1Str and option2Str with a space.
     */
    val nameStr: String
        get() = when (status) {
            0, 3 -> "未认证"
            else -> "$option1Str $option2Str"
        }

    val btnStr: String
        get() = when (status) {
            1 -> "已认证"
            2 -> "审核中"
            3 -> "审核未通过"
            else -> "立即认证"
        }
    val btnTextColor: Int
        get() = when (status) {
            1 -> Compat.getColor(MineResources.color.authed_text_color)
            2 -> Compat.getColor(MineResources.color.gray_b2b2b2)
            3 -> Compat.getColor(MineResources.color.color_primary)
            else -> Compat.getColor(MineResources.color.white)
        }
    /**
     * Codes 1 and 2 share the gray background; only their text color tells them apart.
     */
    val btnBgColor: Int
        get() = when (status) {
            1, 2 -> Compat.getColor(MineResources.color.gray_b2b2b2)
            3 -> Compat.getColor(MineResources.color.red_fdf1f1)
            else -> Compat.getColor(MineResources.color.color_primary)
        }
}
