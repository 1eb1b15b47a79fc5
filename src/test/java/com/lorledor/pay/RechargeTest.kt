/*
 * Tests paying through PayEnableImpl from a bare fragment, with one signed-in user whose coins
 * live in the server store. Host forwards every pay result to the implementation and records its
 * code, so a test can wait for the result and then check the code, the toast, the wallet LiveData
 * and the stored coins. With no answer queued in PayTask the payment is cancelled; a queued paid
 * answer is checked by the server before the wallet rises.
 */
package com.lorledor.pay

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.alipay.sdk.app.PayTask
import com.lorledor.community.Users
import com.lorledor.mine.MineTesting.idleUntil
import com.lorledor.mine.MineTesting.lastToast
import com.lorledor.pay.ui.PayEnable
import com.lorledor.pay.ui.PayEnableImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** P24: recharge through PayEnableImpl (PayViewModel + AlipayViewModel) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {
    private lateinit var server: BackendServer

    /** A paying page as the VIP and recharge screens are: it delegates to PayEnableImpl. */
    class Host(val impl: PayEnableImpl = PayEnableImpl()) : Fragment(), PayEnable by impl {
        val codes = ArrayList<Int>()
        override fun onPayResult(code: Int) {
            impl.onPayResult(code)
            codes += code
        }
    }

    @Before
    fun start() {
        server = BackendServer.start()
        // A new server and a single signed-in user for every test, so coins() can read the only
        // user in the store.
        Users(server).apply { add("payer", "13800000301") }.use("payer")
    }

    @After
    fun stop() = server.stop()

    private fun host(): Host {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        // commitNow adds the fragment at once, so initPay runs on an attached host.
        activity.supportFragmentManager.beginTransaction().add(host, "pay").commitNow()
        host.initPay(host)
        // The wallet loads asynchronously; once it is set, later wallet values come from the
        // payments.
        idleUntil { host.impl.payViewModel.myWalletLiveData.value != null }
        return host
    }

    private fun coins() = server.store.users.values.single().coins

    @Test
    fun unpaidLeavesTheBalanceAndAPaidResultRaisesItThroughTheOrderCheck() {
        val host = host()
        // No answer is queued: the code is -2, the toast says cancelled, and both balances stay 0.
        host.pay("coin60")
        idleUntil { host.codes.size == 1 }
        // the Alipay stand-in answers "user cancelled"
        assertEquals(listOf(-2), host.codes)
        assertEquals("支付已取消", lastToast())
        assertEquals(0, host.impl.payViewModel.myWalletLiveData.value!!.wallet)
        assertEquals(0, coins())

        PayTask.answerNext("9000", null)
        host.pay("coin60")
        idleUntil { host.codes.size == 2 }
        // The paid answer gives code 0, and the 60 coins show in both the wallet LiveData and the
        // store.
        assertEquals(0, host.codes[1])
        assertEquals(60, host.impl.payViewModel.myWalletLiveData.value!!.wallet)
        assertEquals(60, coins())
    }

    @Test
    fun aFailedPaymentIsReportedAndNotChecked() {
        val host = host()
        // With answer 4000 and an empty result, the code is -1 and the one stored order stays
        // unpaid.
        PayTask.answerNext("4000", "")
        host.pay("coin300")
        idleUntil { host.codes.isNotEmpty() }
        assertEquals(listOf(-1), host.codes)
        assertEquals("支付失败", lastToast())
        assertEquals(0, coins())
        assertEquals(false, server.store.orders.single().paid)
    }
}
