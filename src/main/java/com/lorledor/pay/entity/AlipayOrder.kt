package com.lorledor.pay.entity

/**
 * An Alipay order: pay_info is the signed order string handed to PayTask.payV2.
 */
data class AlipayOrder(val order_id: String, val pay_info: String)
