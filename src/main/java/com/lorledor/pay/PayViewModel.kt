package com.lorledor.pay

import androidx.lifecycle.MutableLiveData
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.pay.entity.AlipayOrder
import com.lorledor.pay.entity.WXOrder
import com.lorledor.pay.entity.Wallet
import com.garvenix.feature.utils.Compat

open class PayViewModel : PsnViewModel<PayModel>() {
    val myWalletLiveData = MutableLiveData<Wallet>()
    fun getMyWallet() {
        launch({
            myWalletLiveData.value = model.api.getMyWallet()
        })
    }

    fun checkWxPayResult(result: String?, function: (Boolean) -> Unit) {
        launch({
            applyPayResult(model.api.checkWxPayResult(result), function)
        })
    }

    fun checkAliPayResult(result: String?, function: (Boolean) -> Unit) {
        launch({
            applyPayResult(model.api.checkAliPayResult(result), function)
        })
    }

    // Updates the cached wallet balance with the "wallet" value of the pay result
    private fun applyPayResult(data: String, call: (Boolean) -> Unit) {
        // Throws when no wallet has been loaded yet; the getMyWallet() call in onCreate must have
        // filled the wallet first.
        val wallet = myWalletLiveData.value!!
        // The current balance is the fallback, so a result without "wallet" leaves the balance
        // unchanged.
        wallet.wallet = Compat.parseInt(Compat.getJsonValue(data, "wallet") ?: wallet.wallet.toString())
        // The callback runs only after the balance is updated; it hears whether the server found the order paid.
        call(Compat.getJsonValue(data, "status") == "1")
    }

    fun createWXOrder(id: String, result: (WXOrder) -> Unit) {
        launch({ result(model.api.createWXOrder(id)) })
    }

    fun createAlipayOrder(id: String, result: (AlipayOrder) -> Unit) {
        launch({ result(model.api.createAlipayOrder(id)) })
    }

    override fun onCreate() {
        super.onCreate()
        // Loads the wallet on creation so pay results have a wallet to update.
        getMyWallet()
    }
}
