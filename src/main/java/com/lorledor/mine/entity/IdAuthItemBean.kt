package com.lorledor.mine.entity

import androidx.annotation.DrawableRes

/**
 * One page of a privilege pager (the VIP dialog, the real-name pages): icon, title and subtitle;
 * extra names the privilege so a caller can put it first (the VIP dialog's TOP_ITEM).
 */
data class IdAuthItemBean(
    @DrawableRes val icon: Int,
    val title: String,
    val subTitle: String,
    val extra: String? = null
)
