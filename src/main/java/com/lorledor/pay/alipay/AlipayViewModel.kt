package com.lorledor.pay.alipay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.lorledor.pay.entity.AuthResult
import com.lorledor.pay.entity.PayResult
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.utils.Compat
import com.garvenix.feature.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.ObserverWrappingLiveData
import paystate.PayResultState

class AlipayViewModel : BaseViewModel<BaseModel>() {

    val payResultLiveData = ObserverWrappingLiveData<PayResultState>()

    val authResultLiveData = ObserverWrappingLiveData<Pair<Boolean, AuthResult>>()

    private fun handlePayResult(statusMap: Map<String, String>) {
        val payResult = PayResult(statusMap)

        // "9000" -> 0, "6001" -> -2, anything else -> -1
        val result = when (payResult.resultStatus) {
            "9000" -> 0
            "6001" -> -2
            else -> -1
        }
        Log.i("payV2_msp", payResult.toString())

        // Observers get 0 for success, -2 for user cancel and -1 for any other status, including a
        // missing one, along with the raw result string.
        payResultLiveData.value = PayResultState(result, payResult.result)
    }

    private fun handleAuthResult(statusMap: Map<String, String>) {
        val authResult = AuthResult(statusMap, true)
        // Success needs both the outer status "9000" and the inner result code "200"; either one
        // alone counts as failure.
        val success = authResult.resultStatus == "9000"
                && authResult.resultCode == "200"
        authResultLiveData.value = success to authResult
    }

    fun authV2(activity: Activity, authInfo: String) {
        launch({
            val result = withContext(Dispatchers.IO) {
                // AuthTask.authV2 blocks until the user finishes, so it runs on the IO dispatcher
                // and never on the caller's thread; the result is posted back on the main thread.
                AuthTask(activity).authV2(authInfo, true)
            }
            handleAuthResult(result)
        }, showLoading = false)
    }

    fun openH5Pay(
        context: Context
    ) {
        WebView.setWebContentsDebuggingEnabled(true)
        val intent = Intent(context, H5PayActivity::class.java)
        val bundle = Bundle()
        bundle.putString("url", "https://m.taobao.com")
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    fun payV2(activity: Activity, orderInfo: String, debug: Boolean = false) {
        launch({
            val result = withContext(Dispatchers.IO) {
                val alipay = PayTask(activity)
                // payV2 blocks until the payment flow returns, which is why it runs in the IO
                // context; the result is handled back on the main thread.
                alipay.payV2(orderInfo, true)
            }
            handlePayResult(result)
        }, showLoading = false)
    }

    fun getSdkVersion(activity: Activity): String? {
        // A fresh PayTask is built on each call just to read the SDK version.
        return PayTask(activity).version
    }
}
