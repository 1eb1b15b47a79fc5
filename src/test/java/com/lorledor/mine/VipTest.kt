/*
 * Tests buying VIP from the visitor list's unlock button. openVipDialog seeds one visit to the
 * signed-in user, opens the visit list, waits for the unlock button in its loading layout, taps
 * it, and waits until the VIP dialog lists its two products. Each payment's answer is queued with
 * PayTask.answerNext; with nothing queued, the purchase ends as cancelled. VIP is checked in both
 * the server store and MineApi, and teardown clears MineApi's home because that export outlives
 * the test.
 */
package com.lorledor.mine

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import backend.BackendServer
import backend.Like
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.common.CommonContentProvider
import com.lorledor.community.Users
import com.lorledor.mine.MineTesting.idleUntil
import com.lorledor.mine.MineTesting.toastAfter
import com.lorledor.mine.databinding.DialogVipPrivilegeBinding
import com.lorledor.mine.databinding.ItemVipProductBinding
import com.lorledor.mine.dialog.VipPrivilegeDialog
import com.lorledor.mine.entity.LikedListItem
import com.lorledor.mine.fragment.VisitListFragment
import com.lorledor.mine_service.MineApi
import com.zenvinex.navigation.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** P16: the visitors' unlock button sells VIP through the VIP dialog; only a checked paid order grants it. */
@RunWith(RobolectricTestRunner::class)
class VipTest {
    private val server = BackendServer.start()
    private val users = Users(server)
    private lateinit var me: String

    init {
        ApiUtils.register(MineApiIml::class.java)
        Robolectric.setupContentProvider(CommonContentProvider::class.java)
    }

    @After
    fun stop() {
        server.stop()
        MineApi.get().onUserHomeLoaded(null) // the mine export outlives the test: no VIP home left behind
    }

    /**
     * Keeps the host, the visit list and the dialog binding together, so a test can check both the
     * dialog and the list after paying.
     */
    private class Opened(val host: MinePageTest.Host, val visits: VisitListFragment, val dialog: DialogVipPrivilegeBinding)

    /** 小红 has looked at 小明; 小明 taps the unlock button of his visitor list. */
    private fun openVipDialog(): Opened {
        me = users.add("小明", "13700000041")
        val red = users.add("小红", "13700000042", sex = 0)
        /**
         * The visit is stored before sign-in and navigation, so the list's first load already
         * contains a locked visitor.
         */
        synchronized(server.store.visits) { server.store.visits += Like(red, me, System.currentTimeMillis()) }
        users.use("小明")
        /**
         * MineApi's home is cleared before the page opens, so no VIP state from an earlier test
         * reaches it.
         */
        MineApi.get().onUserHomeLoaded(null)
        val activity = Robolectric.buildActivity(MinePageTest.Host::class.java).setup().get()
        Navigator.navigate(activity.navController()!!, "http://mine/visit_list")
        idleUntil { activity.supportFragmentManager.fragments.any { it is VisitListFragment } }
        val visits = activity.supportFragmentManager.fragments.filterIsInstance<VisitListFragment>().single()
        /**
         * The unlock button sits in the loading layout, which becomes visible once the list holds
         * a locked visitor.
         */
        idleUntil { visits.binding.loadingBinding.root.visibility == View.VISIBLE }
        visits.binding.loadingBinding.root.findViewById<View>(R.id.tv_btn).performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is VipPrivilegeDialog } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<VipPrivilegeDialog>().single()
        val binding = DataBindingUtil.findBinding<DialogVipPrivilegeBinding>(dialog.requireView())!!
        /**
         * Waiting for both products means product(0) and product(1) have view holders to read.
         */
        idleUntil { (binding.recyclerView.adapter?.itemCount ?: 0) == 2 }
        return Opened(activity, visits, binding)
    }

    /**
     * The !! fails if the row at that position has not been laid out.
     */
    private fun DialogVipPrivilegeBinding.product(position: Int) =
        DataBindingUtil.findBinding<ItemVipProductBinding>(recyclerView.findViewHolderForAdapterPosition(position)!!.itemView)!!

    private fun isVip() = server.store.users.getValue(me).isVip

    @Test
    fun theUnlockButtonOpensTheVipDialogWithTheProductsOnSale() {
        val dialog = openVipDialog().dialog
        assertEquals("获取VIP特权", dialog.buyButton.text.toString())
        assertEquals(listOf("30天" to "¥30.00", "90天" to "¥68.00"),
            (0..1).map { dialog.product(it).durationText.text.toString() to dialog.product(it).priceText.text.toString() })
        // the first product is picked until another is tapped
        assertTrue(dialog.product(0).card.isSelected)
        // Tapping the second product moves the selection; the wait checks that exactly one card is
        // selected.
        dialog.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { (0..1).map { dialog.product(it).card.isSelected } == listOf(false, true) }
    }

    @Test
    fun aCancelledPaymentLeavesTheUserWithoutVip() {
        val opened = openVipDialog()
        // the Alipay stand-in answers "cancelled"
        assertEquals("支付已取消", toastAfter { opened.dialog.buyButton.performClick() })
        assertFalse(isVip())
        // After a cancel the dialog stays open for another try.
        assertTrue(opened.host.supportFragmentManager.fragments.any { it is VipPrivilegeDialog })
    }

    @Test
    fun aPaidOrderCheckedByTheServerGrantsVipAndTheVisitorsShow() {
        val opened = openVipDialog()
        // Before payment the visitor is still hidden.
        assertFalse(opened.visits.visitor().visible)
        PayTask.answerNext("9000", null)
        assertEquals("支付成功", toastAfter { opened.dialog.buyButton.performClick() })
        assertTrue(isVip())
        assertTrue(MineApi.get().isVip())
        // the dialog closes and the visitor list, told to refresh, shows the visitor
        idleUntil { opened.host.supportFragmentManager.fragments.none { it is VipPrivilegeDialog } }
        idleUntil { (opened.visits.viewModel.items.getOrNull(1) as? LikedListItem)?.visible == true }
    }

    @Test
    fun aPaidAnswerTheServerFindsUnpaidIsAFailure() {
        val opened = openVipDialog()
        assertEquals("支付已取消", toastAfter { opened.dialog.buyButton.performClick() })
        // Alipay answers paid with a result naming the earlier order at another amount: the server's check finds it unpaid
        val order = server.store.orders.single().id
        PayTask.answerNext("9000", """{"alipay_trade_app_pay_response":{"out_trade_no":"$order","total_amount":"0.01"}}""")
        // Waits 1100 ms so the second tap falls outside the one-second tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)) // the button takes one tap a second
        assertEquals("支付失败", toastAfter { opened.dialog.buyButton.performClick() })
        assertFalse(isVip())
        // The failure must leave VIP unset in both the store and MineApi.
        assertFalse(MineApi.get().isVip())
    }

    private fun VisitListFragment.visitor() = viewModel.items[1] as LikedListItem
}
