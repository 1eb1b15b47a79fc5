/*
 * Tests the wallet page: its balance text, its list of coin movements, and a recharge through the
 * menu embedded below the balance. The user gets 20 coins before the page opens, then pays for the
 * first recharge menu with a paid answer queued, and both the balance and the movement list are
 * polled until the server's new state shows.
 */
package com.lorledor.mine

import androidx.databinding.DataBindingUtil
import backend.BackendServer
import backend.MemberRoutes
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.common.CommonContentProvider
import com.lorledor.community.Users
import com.lorledor.mine.MineTesting.idleUntil
import com.lorledor.mine.fragment.MyWalletFragment
import com.lorledor.pay.databinding.DialogFragmentLowBalanceBinding
import com.zenvinex.navigation.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** P17: my wallet: the balance, the coin movements and a recharge through its menu. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val server = BackendServer.start()
    private val users = Users(server)

    init {
        ApiUtils.register(MineApiIml::class.java)
        Robolectric.setupContentProvider(CommonContentProvider::class.java)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theWalletShowsTheBalanceAndMovementsAndARechargeAddsToBoth() {
        val me = users.add("小明", "13700000041")
        users.use("小明")
        // 20 coins are earned before the page opens, which gives one movement and a balance of 20.
        MemberRoutes.earn(server.store.users.getValue(me), 20, "签到奖励")

        val activity = Robolectric.buildActivity(MinePageTest.Host::class.java).setup().get()
        Navigator.navigate(activity.navController()!!, "http://mine/my_wallet")
        idleUntil { activity.supportFragmentManager.fragments.any { it is MyWalletFragment } }
        val wallet = activity.supportFragmentManager.fragments.filterIsInstance<MyWalletFragment>().single()
        // The movements load asynchronously; waiting for one keeps the reads below from racing the
        // load.
        idleUntil { wallet.details.size == 1 }
        assertEquals("20", wallet.binding.firstText.text.toString())
        assertEquals("签到奖励", wallet.details.single().title)

        // the recharge menu below the balance pays 60 coins
        val menu = DataBindingUtil.findBinding<DialogFragmentLowBalanceBinding>(wallet.rechargeMenu.requireView())!!
        idleUntil { (menu.rvMenu.adapter?.itemCount ?: 0) == 2 }
        // With a paid answer queued, the first menu adds 60 coins: 20 plus 60 gives 80, and the
        // new movement is listed before the older one.
        PayTask.answerNext("9000", null)
        menu.tvButton.performClick()
        idleUntil { wallet.binding.firstText.text.toString() == "80" }
        idleUntil { wallet.details.size == 2 }
        assertEquals(listOf("充值", "签到奖励"), wallet.details.map { it.title })
    }
}
