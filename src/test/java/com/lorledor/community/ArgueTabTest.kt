/*
 * Drives the main screen's argue tab and an argue's detail screen against a BackendServer started
 * for each test instance. Each test first seeds data through ArgueApi as user 乙, then switches to
 * 甲 and builds MainActivity. It selects tab 1 and finds the tab fragment by the tag made from its
 * destination id. Because the server answers asynchronously, every step polls with idleUntil, and
 * the assertions read both the bound views and server.store. After each test, stop() destroys the
 * activity, signs out and stops the server, reaching the activity through the main field.
 */
package com.lorledor.community

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.community.api.ArgueApi
import app.network2.getService
import backend.BackendServer
import com.chad.library.adapter.base.BaseBinderAdapter
import com.lorledor.community.databinding.ItemArgueCommentBinding
import com.lorledor.community.entity.ArgueComment
import com.lorledor.community.ui.fragment.ArgueDetailFragment
import com.lorledor.community.ui.fragment.ArguePagerFragment
import com.lorledor.community.ui.fragment.ArguePagerItemFragment
import com.lorledor.input.fragment.EmojiContentFragment
import com.lorledor.input.fragment.InputDialogFragment
import com.lorledor.mine.MineTesting.idleUntil
import com.lorledor.signal.AppHost
import com.lorledor.signal.ui.activity.MainActivity
import com.zenvinex.navigation.Navigator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf

/** The argue tab (slot 1) of the main screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ArgueTabTest {
    /**
     * JUnit makes a new instance for each test, so each test starts its own server here and stop()
     * shuts it down.
     */
    private val server = BackendServer.start()
    /**
     * add registers a user and use switches the session; the tests seed data as one user and act
     * through the UI as the other.
     */
    private val users = Users(server)
    private val api = ArgueApi::class.java.getService()
    /**
     * Nullable so that stop() still works when a test fails before any activity is built.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        // The activity is destroyed before the sign-out and the server stop, so it does not keep
        // using a session or server that is gone.
        main?.destroy()
        AppHost.signOut()
        server.stop()
    }

    /**
     * M7: the tab pages through the argues; the card's bubbles show the newest comments first, a tap on a bubble
     * agrees with it (once), a tap on a side picks it on the server and the card shows both sides' shares; a comment
     * made in the card's detail comes back to the card, after which switching sides asks first.
     */
    @Test
    fun argueTabPicksASide() {
        users.add("甲", "13700000001"); users.add("乙", "13700000002")
        users.use("乙")
        // 乙 takes the first argue of page 1, picks side b and posts "一" before "二"; that order
        // makes "二" the newest comment.
        val argue = runBlocking {
            api.getArgumentList(1).first().also { api.selectArgument(it.argue_id, "b"); api.comment(it.argue_id, "一"); api.comment(it.argue_id, "二") }
        }
        users.use("甲")
        // Providers are installed before MainActivity is built.
        AppHost.installProviders()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        main.tabBar.selectTab(1)
        // The cast fails if the tag resolves to any fragment other than the argue pager.
        val tab = main.supportFragmentManager.findFragmentByTag(Navigator.destId("http://community/argue").toString()) as ArguePagerFragment
        // card() queries again on each call, since the pager's item fragments can be created or
        // replaced; it returns null until the card bound to the seeded argue exists.
        fun card() = tab.childFragmentManager.fragments.filterIsInstance<ArguePagerItemFragment>()
            .firstOrNull { it.binding.bean?.argue_id == argue.argue_id }
        idleUntil { card() != null }
        // 甲 has not picked a side yet, so status_select starts at 0.
        assertEquals(0, card()!!.binding.bean!!.options.status_select)
        assertEquals(argue.title, card()!!.binding.titleText.text.toString())
        val bubbles = card()!!.binding.flipperView
        idleUntil { bubbles.childCount == 2 }
        // The bubble list shows the newest comment first: "二" was posted after "一".
        assertEquals(listOf("二", "一"), (bubbles.adapter as BaseBinderAdapter).data.map { (it as ArgueComment).content })
        // Two taps on the newest bubble must leave one agree vote: the expected map below holds 1
        // for 甲, not 2.
        repeat(2) { bubbles.getChildAt(0).performClick() }
        // This is the store's live list, so the polls below see the votes as the server writes
        // them.
        val comments = server.store.argues.first { it.id == argue.argue_id }.comments
        idleUntil { comments.any { it.votes.isNotEmpty() } }
        // Sorted newest first, the first comment holds 甲's vote of 1 and the older one has no
        // votes.
        assertEquals(listOf(mapOf(users.ids["甲"] to 1), emptyMap<String, Int>()), comments.sortedByDescending { it.time }.map { it.votes })

        card()!!.binding.leftOption.root.performClick()
        idleUntil { card()!!.binding.bean!!.options.status_select == 1 }
        // The left option is side "a", and the server records it under 甲's id.
        assertEquals("a", server.store.argues.first { it.id == argue.argue_id }.sides[users.ids["甲"]])
        val options = card()!!.binding.bean!!.options
        // With 乙 on b and 甲 on a, each side holds one of two users, so each share is 50.
        assertEquals(listOf("a", 50, 50), listOf(options.select, options.optionAPercent, options.optionBPercent))

        // M8 from the card: the input's emoji button opens the comment dialog with the emoji panel, an emoji goes
        // into the text and is sent with it; back on the tab the card knows of the comment
        card()!!.binding.root.performClick()
        idleUntil { main.supportFragmentManager.fragments.any { it is ArgueDetailFragment } }
        // single() also fails if the click opened the detail twice.
        val detail = main.supportFragmentManager.fragments.filterIsInstance<ArgueDetailFragment>().single()
        idleUntil { detail.viewModel.argueDetail.value != null }
        // The emoji button opens an InputDialogFragment as a child of the detail; the emoji panel
        // is in turn a child of that dialog.
        detail.binding.inputComponent.emojiButton.performClick()
        idleUntil { detail.childFragmentManager.fragments.any { it is InputDialogFragment } }
        val dialog = detail.childFragmentManager.fragments.filterIsInstance<InputDialogFragment>().single()
        idleUntil { dialog.childFragmentManager.fragments.any { it is EmojiContentFragment } }
        val emojis = dialog.childFragmentManager.fragments.filterIsInstance<EmojiContentFragment>().single().binding.emojiList
        // The emoji list has to be laid out so that position 0 has a view holder to click.
        emojis.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        emojis.layout(0, 0, 1080, 600)
        // The cursor is at the end of "选A", so the emoji is expected to go in after that text.
        dialog.binding.editText.apply { setText("选A"); setSelection(2) }
        emojis.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first emoji, two UTF-16 chars, is appended at the cursor.
        assertEquals("选A\uD83D\uDE00", dialog.binding.editText.text.toString())
        // The send action on the dialog's text posts the comment, and the comment is expected in
        // the store with the emoji.
        dialog.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEND)
        val stored = server.store.argues.first { it.id == argue.argue_id }
        idleUntil { stored.comments.any { it.content == "选A\uD83D\uDE00" } }
        // hasOpt is awaited before going back, so the card gets the change when the detail is
        // left.
        idleUntil { detail.viewModel.hasOpt }
        main.onBackPressedDispatcher.onBackPressed()
        // After returning to the tab, the card's comment_status turns 1 for the comment made in
        // the detail.
        idleUntil { card()!!.binding.bean!!.options.comment_status == 1 }

        // switching sides after commenting asks first (confirming: ArgueViewModelTest)
        card()!!.binding.rightOption.root.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        // The dialog's title quotes option_b; until it is confirmed the server still has 甲 on side
        // "a".
        assertEquals("确定修改为「${options.option_b}」吗？", shadowOf(ShadowDialog.getLatestDialog()).title)
        assertEquals("a", stored.sides[users.ids["甲"]])
    }

    /**
     * M8 in an argue's detail: 赞同 then 反对 on a comment moves the vote; after a comment the input dialog opens
     * again and stays open; switching sides (confirmed) drops the old side's comment from the list.
     */
    @Test
    fun argueDetailVotesCommentsAgainAndSwitchesSides() {
        users.add("甲", "13700000001"); users.add("乙", "13700000002")
        users.use("乙")
        // 乙 picks b and posts a single comment, and 甲 picks a through the API, so the detail opens
        // with 甲 already on side a.
        val argue = runBlocking { api.getArgumentList(1).first().also { api.selectArgument(it.argue_id, "b"); api.comment(it.argue_id, "一") } }
        users.use("甲")
        runBlocking { api.selectArgument(argue.argue_id, "a") }
        AppHost.installProviders()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        main.tabBar.selectTab(1)
        val tab = main.supportFragmentManager.findFragmentByTag(Navigator.destId("http://community/argue").toString()) as ArguePagerFragment
        idleUntil { tab.childFragmentManager.fragments.any { (it as? ArguePagerItemFragment)?.binding?.bean?.argue_id == argue.argue_id } }
        tab.childFragmentManager.fragments.filterIsInstance<ArguePagerItemFragment>().first { it.binding.bean?.argue_id == argue.argue_id }.binding.root.performClick()
        idleUntil { main.supportFragmentManager.fragments.any { it is ArgueDetailFragment } }
        val detail = main.supportFragmentManager.fragments.filterIsInstance<ArgueDetailFragment>().single()
        // One item: 乙's comment, which 甲 then votes on.
        idleUntil { detail.viewModel.argueDetail.value != null && detail.viewModel.items.size == 1 }

        val rows = detail.binding.recyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        // Adapter position 1, not 0, holds the comment's row, since one row comes before the view
        // model's items.
        val row = DataBindingUtil.findBinding<ItemArgueCommentBinding>(rows.findViewHolderForAdapterPosition(1)!!.itemView)!!
        // The live vote map of the only stored comment.
        val votes = server.store.argues.first { it.id == argue.argue_id }.comments.single().votes
        row.likeView.performClick()
        idleUntil { votes[users.ids["甲"]] == 1 }
        row.opposeView.performClick()
        // Oppose replaces 甲's like, changing the value from 1 to 2 rather than adding a second
        // entry.
        idleUntil { votes[users.ids["甲"]] == 2 }

        // Returns null while no input dialog is attached to the detail.
        fun input() = detail.childFragmentManager.fragments.filterIsInstance<InputDialogFragment>().singleOrNull()
        detail.binding.inputComponent.editText.performClick()
        idleUntil { input() != null }
        input()!!.binding.editText.setText("我选A")
        input()!!.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // After sending, the dialog is gone and the list holds 甲's new comment as well.
        idleUntil { input() == null && detail.viewModel.items.size == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100)) // the input takes one tap a second
        detail.binding.inputComponent.editText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Compared with true so that a missing dialog (null) fails too.
        assertEquals(true, input()?.dialog?.isShowing)
        input()!!.dismiss()

        detail.headerDetailBinding.includeArgueRight.root.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { detail.viewModel.argueDetail.value!!.options.select == "b" }
        // Switching sides removes the comment 甲 made while on side a.
        idleUntil { detail.viewModel.items.none { (it as? ArgueComment)?.content == "我选A" } }

        // rotated while the input dialog shows: the recreated detail comes back without it (it has no view model)
        detail.binding.inputComponent.editText.performClick()
        idleUntil { input()?.dialog?.isShowing == true }
        // this.main is the controller field; the local main here is the activity.
        val recreated = this.main!!.recreate().get()
        // Waits until the recreated detail is resumed before looking at its child fragments.
        idleUntil { recreated.supportFragmentManager.fragments.any { it is ArgueDetailFragment && it.isResumed } }
        assertTrue(recreated.supportFragmentManager.fragments.filterIsInstance<ArgueDetailFragment>().single()
            .childFragmentManager.fragments.none { it is InputDialogFragment })
    }
}
