package com.lorledor.pay

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import backend.BackendServer
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.common.CommonContentProvider
import com.lorledor.community.Users
import com.lorledor.mine.MineApiIml
import com.lorledor.mine.MinePageTest
import com.lorledor.mine.MineTesting.idleUntil
import com.lorledor.mine.MineTesting.toastAfter
import com.lorledor.pay.databinding.DialogFragmentLowBalanceBinding
import com.lorledor.pay.databinding.ItemRechargeMenuBinding
import com.lorledor.pay.entity.ReChargeMenu
import com.lorledor.pay.ui.fragment.RechargeMenuDialogFragment
import com.zenvinex.navigation.Navigator
import androidx.databinding.DataBindingUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** P24: the low-balance recharge menu: pick a menu, pay with Alipay, the checked order raises the balance. */
@RunWith(RobolectricTestRunner::class)
class RechargeMenuTest {
    private val server = BackendServer.start()
    private val users = Users(server)

    init {
        ApiUtils.register(MineApiIml::class.java)
        Robolectric.setupContentProvider(CommonContentProvider::class.java)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theMenuPaysTheChosenCoinsAndShowsTheNewBalance() {
        users.add("小明", "13700000031")
        users.use("小明")
        val activity = Robolectric.buildActivity(MinePageTest.Host::class.java).setup().get()
        // as IRouter.navigateLowBalance opens it: 10 coins short with a balance of 0
        Navigator.navigate(activity.navController()!!, "http://common/low_balance",
            bundleOf("key_still" to "10", "key_wallet" to "0", "FromMessage" to false))
        idleUntil { activity.supportFragmentManager.fragments.any { it is RechargeMenuDialogFragment } }
        val menu = activity.supportFragmentManager.fragments.filterIsInstance<RechargeMenuDialogFragment>().single()
        val binding = DataBindingUtil.findBinding<DialogFragmentLowBalanceBinding>(menu.requireView())!!
        idleUntil { (binding.rvMenu.adapter?.itemCount ?: 0) == 2 }
        assertEquals("余额：0（还差10）", binding.tvTip.text.toString())

        // the second menu (300 coins) is chosen; the Alipay stand-in answers "cancelled"
        binding.rvMenu.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(300, menu.itemBinder.selectedItem!!.coin)
        assertEquals("支付已取消", toastAfter { binding.tvButton.performClick() })
        // No answer is queued, so the payment is cancelled and the stored coins stay 0.
        assertEquals(0, server.store.users.values.single().coins)

        PayTask.answerNext("9000", null)
        // Waits 1100 ms so the next tap gets past the one-second tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)) // the button takes one tap a second
        assertEquals("支付成功", toastAfter { binding.tvButton.performClick() })
        assertEquals(300, server.store.users.values.single().coins)
        // The balance in the tip becomes 300, while the shortfall still shows the 10 from the
        // route's arguments.
        idleUntil { binding.tvTip.text.toString() == "余额：300（还差10）" }
    }

    @Test
    fun onlyOneMenuIsSelectedAtATime() {
        users.add("小明", "13700000032")
        users.use("小明")
        val activity = Robolectric.buildActivity(MinePageTest.Host::class.java).setup().get()
        Navigator.navigate(activity.navController()!!, "http://common/low_balance", bundleOf("key_wallet" to "0"))
        idleUntil { activity.supportFragmentManager.fragments.any { it is RechargeMenuDialogFragment } }
        val menu = activity.supportFragmentManager.fragments.filterIsInstance<RechargeMenuDialogFragment>().single()
        val binding = DataBindingUtil.findBinding<DialogFragmentLowBalanceBinding>(menu.requireView())!!
        idleUntil { (binding.rvMenu.adapter?.itemCount ?: 0) == 2 }
        @Suppress("UNCHECKED_CAST")
        val items = (binding.rvMenu.adapter as com.chad.library.adapter.base.BaseBinderAdapter).data as List<ReChargeMenu>
        // the first menu is the default pick
        assertEquals(items[0], menu.itemBinder.selectedItem)
        binding.rvMenu.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Each menu keeps its own isSelected observable, and the tap leaves only the second one
        // set.
        assertEquals(listOf(false, true), items.map { it.isSelected!!.get() })
        assertEquals(items[1], menu.itemBinder.selectedItem)
        // only the menus not picked show the plain background
        fun plainShown() = (0..1).map {
            DataBindingUtil.findBinding<ItemRechargeMenuBinding>(binding.rvMenu.findViewHolderForAdapterPosition(it)!!.itemView)!!
                .bgUnselected.visibility == View.VISIBLE
        }
        idleUntil { plainShown() == listOf(true, false) }
        // bound again (as when scrolled back into view), the pick stays the one that is paid for
        binding.rvMenu.adapter!!.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true), items.map { it.isSelected!!.get() })
    }

    @Test
    fun theCloseIconLeavesTheRoutedMenuForThePageBelow() {
        users.add("小明", "13700000033")
        users.use("小明")
        val activity = Robolectric.buildActivity(MinePageTest.Host::class.java).setup().get()
        val nav = activity.navController()!!
        // Opening the menu with only a balance is enough to test closing it.
        Navigator.navigate(nav, "http://common/low_balance", bundleOf("key_wallet" to "0"))
        idleUntil { activity.supportFragmentManager.fragments.any { it is RechargeMenuDialogFragment } }
        val menu = activity.supportFragmentManager.fragments.filterIsInstance<RechargeMenuDialogFragment>().single()
        DataBindingUtil.findBinding<DialogFragmentLowBalanceBinding>(menu.requireView())!!.ivClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the route is left: the start page shows again, not an empty screen
        assertEquals(nav.graph.startDestinationId, nav.currentDestination!!.id)
        assertEquals(false, menu.isAdded)
        assertEquals(false, activity.supportFragmentManager.findFragmentByTag(nav.graph.startDestinationId.toString())!!.isHidden)
    }
}
