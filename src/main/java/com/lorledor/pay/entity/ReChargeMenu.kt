package com.lorledor.pay.entity

import androidx.databinding.ObservableBoolean

/**
 * A recharge menu item: coins for a price (yuan), with an optional tip; isSelected marks the pick.
 */
data class ReChargeMenu(
    val id: String,
    val coin: Int,
    val price: String,
    val tip: String?,
    var isSelected: ObservableBoolean? = null
)
