/*
 * Checks the invite dialog against a local backend server. The dialog shows the award and its
 * button starts a share chooser carrying an invite link with the user's id. The dialog then
 * dismisses itself, and the server records the share. The second test reaches the dialog from the
 * daily task list. The user is added and selected in a field initializer, so each test instance
 * starts with a fresh server that holds that one user.
 */
package com.lorledor.common

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.lorledor.common.dialog.InviteDialog
import com.lorledor.community.Users
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorledor.mine.MinePageTest
import com.lorledor.mine.MineTesting
import com.lorledor.mine.MineTesting.idleUntil
import com.lorledor.mine.databinding.ItemDailyTaskBinding
import com.lorledor.mine.fragment.DailyTaskFragment
import com.lorledor.mine_service.MineApi
import com.zenvinex.navigation.Navigator
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** X2: the invite dialog shares the invite link and reports the share. */
@RunWith(RobolectricTestRunner::class)
class InviteTest {

    private val server = BackendServer.start()
    private val users = Users(server)
    /**
     * The id returned by add is what both the link and the server's share record must carry.
     */
    private val userId = users.add("小明", "13800000031").also { users.use("小明") }

    @After
    fun stop() = server.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun inviteDialogSharesTheInviteLinkAndReportsTheShare() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Fragment()
        // commitNow gives the page an activity before the dialog is built from it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val dialog = InviteDialog(page)
        // Only the award is checked on screen; the head image url is not asserted.
        dialog.setInviteAward("50", userId, "https://127.0.0.1/head.png")
        dialog.show(); idle()
        assertEquals("邀请好友可得50投缘值", dialog.findViewById<TextView>(R.id.tv_invite_award)!!.text.toString())

        dialog.findViewById<View>(R.id.tv_btn)!!.performClick(); idle()
        // The share starts from the fragment's activity, so that activity's shadow holds the
        // chooser intent.
        val chooser = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent under EXTRA_INTENT, and the link is in that
        // intent's text.
        val link = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals("http://app.example/invite.html?um_chnnl=share&user_id=${userId}", link)
        assertFalse(dialog.isShowing)

        val end = System.currentTimeMillis() + 10_000
        // The share report reaches the server after the dialog closes, so the share list is polled
        // under its monitor for up to 10 seconds.
        while (synchronized(server.store.shares) { server.store.shares.isEmpty() } && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        // Exactly one share is recorded, carrying the current user's id.
        assertEquals(listOf(userId), synchronized(server.store.shares) { server.store.shares.toList() })
    }

    @Test
    fun inviteTaskOpensTheInviteDialogWithTheTaskReward() {
        // The mine services and the content provider are set up before the host activity that runs
        // the mine pages is built.
        MineTesting.services()
        Robolectric.setupContentProvider(CommonContentProvider::class.java)
        val activity = Robolectric.buildActivity(MinePageTest.Host::class.java).setup().get()
        // the my page loads the user's home, which the invite shares
        Navigator.navigate(activity.navController()!!, "http://mine/mine")
        // Waits until the loaded user home belongs to this test's user.
        idleUntil { MineApi.get().userHome.value?.user_id == userId }
        Navigator.navigate(activity.navController()!!, "http://mine/daily_task")
        var list: RecyclerView? = null
        // Waits until the daily task fragment's list has a view holder at position 1, capturing
        // the list on the way.
        idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<DailyTaskFragment>().singleOrNull()?.view
            ?.findViewById<RecyclerView>(com.garvenix.feature.R.id.base_recyclerView)?.also { list = it }?.findViewHolderForAdapterPosition(1) != null }
        // Taps the action text of the row at position 1, which must open the invite dialog.
        DataBindingUtil.findBinding<ItemDailyTaskBinding>(list!!.findViewHolderForAdapterPosition(1)!!.itemView)!!.actionText.performClick(); idle()

        // The cast fails unless the latest dialog is an InviteDialog; its award text shows the
        // task's reward of 50.
        val dialog = ShadowDialog.getLatestDialog() as InviteDialog
        assertTrue(dialog.isShowing)
        assertEquals("邀请好友可得50投缘值", dialog.findViewById<TextView>(R.id.tv_invite_award)!!.text.toString())
    }
}
