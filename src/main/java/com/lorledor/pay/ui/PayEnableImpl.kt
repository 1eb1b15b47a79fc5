/*
 * Wires a host fragment to two view models taken from the host's own ViewModelProvider, so they
 * share its scope and lifetime. initPay must run first, because it sets the host and the lateinit
 * models that both pay and the result observer use. The SDK's answer arrives on payResultLiveData,
 * which is observed with the host as the lifecycle owner. Only a code-0 answer goes on to the
 * server check before onPayResult hears it.
 */
package com.lorledor.pay.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.garvenix.feature.utils.Compat
import com.lorledor.pay.PayViewModel
import com.lorledor.pay.alipay.AlipayViewModel
import kotlinx.coroutines.SupervisorJob

/**
 * PayEnable over PayViewModel (wallet, orders, the order check) and AlipayViewModel (the Alipay
 * SDK): pay creates an Alipay order and pays it; a paid result is checked with the server, which
 * updates the wallet, before the host hears 0.
 */
class PayEnableImpl : PayEnable {

    private var host: Fragment? = null
    lateinit var payViewModel: PayViewModel
        private set
    private lateinit var alipayViewModel: AlipayViewModel

    override fun initPay(host: Fragment) {
        this.host = host
        val provider = ViewModelProvider(host)
        // the wallet loads on the host's ON_CREATE (PayViewModel.onCreate); its job is cancelled on
        // the host's ON_DESTROY (BaseViewModel.onDestroy), so it gets one as a page's own model does
        payViewModel = provider[PayViewModel::class.java].also {
            it.jobHolder.job = SupervisorJob(); it.initModel(); host.lifecycle.addObserver(it)
        }
        // Unlike PayViewModel, AlipayViewModel gets no job and no lifecycle observer here.
        alipayViewModel = provider[AlipayViewModel::class.java].also { it.initModel() }
        alipayViewModel.payResultLiveData.observe(host) { state ->
            if (state.code == 0) {
                // The SDK's code 0 is not passed on as it is: the server check decides between 0
                // and -1.
                payViewModel.checkAliPayResult(state.result) { paid -> result(if (paid) 0 else -1) }
            } else {
                // Any other code reaches onPayResult unchanged.
                result(state.code)
            }
        }
    }

    override fun pay(productId: String) {
        // Does nothing until initPay has set a host.
        val host = host ?: return
        payViewModel.createAlipayOrder(productId) {
            alipayViewModel.payV2(host.requireActivity(), it.pay_info)
        }
    }

    override fun onPayResult(code: Int) {
        when (code) {
            // Any code besides 0 and -2 shows the failure toast.
            0 -> Compat.toast("支付成功")
            -2 -> Compat.toast("支付已取消")
            else -> Compat.toast("支付失败")
        }
    }

    /** The host's own onPayResult when it is a PayEnable (it calls this one first). */
    private fun result(code: Int) = ((host as? PayEnable) ?: this).onPayResult(code)
}
