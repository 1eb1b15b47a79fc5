package com.lorledor.mine.entity

import androidx.databinding.ObservableBoolean

/**
 * The VIP dialog's data: the user's VIP state (vip 1 = member, with its expiry text), the avatar,
 * the days-left tip and the products on sale.
 */
data class VipInfo(
    val vip: Int,
    val vip_expire_text: String?,
    val tip_day: String?,
    val img_url_head: String?,
    val product_list: List<Product>
)

/**
 * A VIP product: its id for the order, name, price (yuan), duration text, tip, the price a day
 * (tip_day), and the VIP grade it gives (final); isSelected marks the pick in the VIP dialog.
 */
data class Product(
    val product_id: String,
    val product_name: String,
    val price: String,
    val durationStr: String?,
    val tip: String?,
    val final: Int,
    val tip_day: String? = null,
    var isSelected: ObservableBoolean? = null
)
