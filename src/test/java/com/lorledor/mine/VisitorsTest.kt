/*
 * Tests the list of who visited the signed-in user's profile: visitors show hidden until unlocked
 * with coins. openVisitors stores one visit from 小红 to 小明, signs in as 小明, navigates to the visit
 * list and waits for its two items. A tap on the visitor row asks the server to unlock it; the
 * result is checked on the item, in the user's coins and in the store's set of unlocked keys.
 */
package com.lorledor.mine

import android.view.View
import backend.BackendServer
import backend.Like
import backend.MemberRoutes
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.common.CommonContentProvider
import com.lorledor.community.Users
import com.lorledor.mine.MineTesting.idleUntil
import com.lorledor.mine.MineTesting.toastAfter
import com.lorledor.mine.entity.LikedListItem
import com.lorledor.mine.fragment.VisitListFragment
import com.zenvinex.navigation.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** P15: who looked at my profile, dimmed until unlocked with coins (or by VIP). */
@RunWith(RobolectricTestRunner::class)
class VisitorsTest {
    private val server = BackendServer.start()
    private val users = Users(server)
    private lateinit var me: String
    private lateinit var red: String

    init {
        ApiUtils.register(MineApiIml::class.java)
        Robolectric.setupContentProvider(CommonContentProvider::class.java)
    }

    @After
    fun stop() = server.stop()

    /** 小红 has looked at 小明's profile; the visitor list of 小明 is open. */
    private fun openVisitors(): Pair<MinePageTest.Host, VisitListFragment> {
        me = users.add("小明", "13700000021")
        red = users.add("小红", "13700000022", sex = 0)
        // The visit is stored before sign-in and navigation, so the first load contains it.
        synchronized(server.store.visits) { server.store.visits += Like(red, me, System.currentTimeMillis()) }
        users.use("小明")
        val activity = Robolectric.buildActivity(MinePageTest.Host::class.java).setup().get()
        Navigator.navigate(activity.navController()!!, "http://mine/visit_list")
        idleUntil { activity.supportFragmentManager.fragments.any { it is VisitListFragment } }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<VisitListFragment>().single()
        // Two items: row 0 is the day the visitor is listed under, and row 1 is the visitor that
        // the helpers below read and tap.
        idleUntil { page.viewModel.items.size == 2 }
        return activity to page
    }

    private fun VisitListFragment.visitor() = viewModel.items[1] as LikedListItem

    private fun VisitListFragment.tapVisitor() =
        binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

    @Test
    fun theVisitorsShowDimmedUnderTheirDayWithTheUnlockButton() {
        val (_, page) = openVisitors()
        assertEquals("小红", page.visitor().name_nick)
        assertFalse(page.visitor().visible)
        idleUntil { page.binding.loadingBinding.root.visibility == View.VISIBLE }
    }

    @Test
    fun unlockingAVisitorCostsCoinsAndIsRefusedWithoutThem() {
        val (_, page) = openVisitors()
        // With no coins the unlock is refused with a toast, and the visitor stays hidden and
        // unstored.
        assertEquals("余额不足", toastAfter { page.tapVisitor() })
        assertFalse(page.visitor().visible)
        // An unlock is stored under the key "1:" followed by the visitor's id.
        assertFalse("1:$red" in server.store.users.getValue(me).unlocked)

        // Exactly UNLOCK_COST is credited, so after one unlock the balance must be 0.
        MemberRoutes.earn(server.store.users.getValue(me), MemberRoutes.UNLOCK_COST, "充值")
        page.tapVisitor()
        idleUntil { page.visitor().visible }
        assertEquals(0, server.store.users.getValue(me).coins)
        assertTrue("1:$red" in server.store.users.getValue(me).unlocked)
        // unlocked for good: the list loads it visible again
        page.viewModel.reload()
        idleUntil { (page.viewModel.items.getOrNull(1) as? LikedListItem)?.visible == true }
    }
}
