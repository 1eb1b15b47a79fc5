package com.lorledor.pay.entity

/**
 * A WeChat pay order: pay_info holds the request for the WeChat app.
 */
data class WXOrder(val order_id: String, val pay_info: String)
