package com.lorledor.pay.entity

/**
 * The coin balance (wallet) and the recharge menus offered.
 */
data class Wallet(var wallet: Int, val menus: List<ReChargeMenu>?)
