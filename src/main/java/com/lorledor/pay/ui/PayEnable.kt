/*
 * A page implements this contract to pay. initPay must run before pay, and onPayResult is where
 * the page hears the outcome.
 */
package com.lorledor.pay.ui

import androidx.fragment.app.Fragment

/**
 * A page that can pay (VIP, base VIP, recharge): initPay binds the page, pay buys one product,
 * onPayResult gets 0 (paid, balance checked), -2 (cancelled) or -1 (failed).
 * A page delegating to PayEnableImpl overrides onPayResult and calls the delegate's first.
 */
interface PayEnable {
    fun initPay(host: Fragment)

    fun pay(productId: String)

    fun onPayResult(code: Int)
}
