package com.lorledor.mine.entity

/**
 * One coin movement of the wallet (wallet/detailList): what it was for, the coins added (negative
 * when spent), the balance after it and when it happened (seconds).
 */
data class WalletDetail(
    val title: String,
    val amount: Int,
    val balance: Int,
    val created_at: Long,
)
