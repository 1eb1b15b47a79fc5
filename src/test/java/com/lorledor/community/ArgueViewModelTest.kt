/*
 * Drives the community view models directly, with no fragments, against a BackendServer. The init
 * block points MineDouble at this server and registers it in ApiUtils in place of the cached
 * MineApi service. idleUntil idles the main looper every 20 ms for up to 20 seconds. The helpers
 * build the pager, pick a side through ArgueOptionViewModel and open a detail, each waiting for
 * its result. The tests check side picking, confirming before a switch, comments and replies, a
 * user's participations and the comment input.
 */
package com.lorledor.community

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.blankj.utilcode.util.ApiUtils
import com.garvenix.feature.viewmodel.BaseViewModel
import com.lorledor.community.entity.ArgueComment
import com.lorledor.community.entity.Argument
import com.lorledor.community.ui.viewmodel.ArgueDetailViewModel
import com.lorledor.community.ui.viewmodel.ArgueOptionViewModel
import com.lorledor.community.ui.viewmodel.ArguePagerViewModel
import com.lorledor.community.ui.viewmodel.UserIArgueListViewModel
import com.lorledor.community_service.entity.Reply
import com.lorledor.community.ui.fragment.ArgueDetailFragmentInitData2
import com.lorledor.input.entity.Config
import com.lorledor.input.viewmodel.InputViewModel
import android.view.inputmethod.EditorInfo
import com.lorledor.mine_service.MineApi
import com.umeng.analytics.MobclickAgent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Argues (M7-M9) through the community view models against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ArgueViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = BackendServer.start()
    private val users = Users(server)

    /**
     * MineDouble.server is set before registering, and the MineApi entry is removed from
     * ApiUtils's private map through reflection before MineDouble is registered.
     */
    init {
        MineDouble.server = server
        val utils = ApiUtils::class.java.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        (ApiUtils::class.java.getDeclaredField("mApiMap").apply { isAccessible = true }.get(utils) as MutableMap<*, *>)
            .remove(MineApi::class.java)
        ApiUtils.register(MineDouble::class.java)
    }

    @After
    fun stop() = server.stop()

    /**
     * Every view model here gets initModel before use; ready returns the same receiver, so calls
     * chain.
     */
    private fun <T : BaseViewModel<*>> T.ready() = apply { initModel() }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        // do-while checks at least once and idles before each check, so results posted to the main
        // looper are applied before done() runs.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        throw AssertionError("timed out")
    }

    /**
     * Waits until the first page of argues has arrived.
     */
    private fun pager() = ArguePagerViewModel().ready().apply {
        refresh()
        idleUntil { items.isNotEmpty() }
    }

    private fun pick(argument: Argument, side: String): Argument {
        var picked: Argument? = null
        var percentA = -1
        // select reports the updated Argument and the side-a percentage through separate
        // callbacks; percentA starts at -1, so a result of 0 percent still counts as arrived.
        ArgueOptionViewModel().ready().select(argument, context, side, { picked = it }, { percentA = it }, {})
        idleUntil { picked != null && percentA >= 0 }
        return picked!!
    }

    /** M7: the pager lists the argues; picking a side shows the sides' percentages. */
    @Test
    fun pagerSidePickShowsPercentages() {
        users.add("甲", "13700000001"); users.add("乙", "13700000002")
        users.use("甲")
        // status_select is 0 before any pick.
        val first = pager().items.first()
        assertEquals(0, first.options.status_select)
        pick(first, "a")
        users.use("乙")
        val list = pager()
        val seen = pick(list.items.first(), "b")
        // 甲 on a and 乙 on b give 50 and 50, and 乙 now has a side (status_select 1).
        assertEquals(listOf(50, 50, 1), listOf(seen.options.optionAPercent, seen.options.optionBPercent, seen.options.status_select))
        // replaceArgument puts the returned argument into the list, so the first item now shows
        // side b.
        list.replaceArgument(seen)
        assertEquals("b", list.items.first().options.select)
        // Picking also records an analytics event whose key starts with event:Station:.
        assertTrue(MobclickAgent.events.any { it.startsWith("event:Station:") })
    }

    /** Picking the side already taken sends nothing; switching after commenting asks first and switches on confirming. */
    @Test
    fun sameSideIsIgnoredAndSwitchingAfterACommentAsks() {
        users.add("甲", "13700000001"); users.use("甲")
        val argument = pick(pager().items.first(), "a")
        val option = ArgueOptionViewModel().ready()
        var again: Argument? = null
        // Side a again: after the looper is idled, the callback has still not run.
        option.select(argument, context, "a", { again = it }, {}, {})
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(again)

        val detail = detail(argument.argue_id)
        detail.publishComment("选A")
        idleUntil { detail.items.isNotEmpty() }
        // A fresh pager load, so the argument handed to select carries the state after the
        // comment.
        val commented = pager().items.first()
        // the card's context: the dialog needs the app's theme
        option.select(commented, ContextThemeWrapper(context, com.lorledor.signal.R.style.AppTheme), "b", { again = it }, {}, {})
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(again)
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        // Until the dialog is confirmed, the server keeps side a for 甲.
        assertEquals("a", server.store.argues.first { it.id == argument.argue_id }.sides[users.ids["甲"]])
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { again != null }
        assertEquals("b", server.store.argues.first { it.id == argument.argue_id }.sides[users.ids["甲"]])
    }

    /** The page's first load is its own autoRefresh: a second refresh here could land after a comment and drop it. */
    private fun detail(id: String) = ArgueDetailViewModel(id).ready().apply {
        // Waits for both the argument and a load status, so the first load has finished before the
        // caller adds comments.
        onCreate()
        idleUntil { argueDetail.value != null && loadStatus.get() != null }
    }

    /** M8: comment, reply to it, delete; the list is each comment followed by its replies. */
    @Test
    fun detailCommentReplyAndDelete() {
        users.add("甲", "13700000001"); users.add("乙", "13700000002")
        users.use("甲")
        val id = pick(pager().items.first(), "a").argue_id
        val page = detail(id)
        // true, because 甲 picked side a before opening the page.
        assertTrue(page.getHasSelectOption())
        page.publishComment("我选A")
        idleUntil { page.items.size == 1 }
        val comment = page.items[0] as ArgueComment
        assertEquals("1", page.argueDetail.value!!.options.comment_num)

        users.use("乙")
        pick(pager().items.first(), "b")
        val other = detail(id)
        // Clicking a comment makes it the target, so the next publishComment becomes a Reply to
        // it.
        other.onCommentClick(View(context), other.items[0] as ArgueComment, 0)
        other.publishComment("为什么")
        idleUntil { other.items.size == 2 }
        // The reply follows its comment in items, at index 1.
        assertEquals("为什么", (other.items[1] as Reply).content)
        // comment_num counts replies too: 1 comment + 1 reply = 2.
        assertEquals("2", other.argueDetail.value!!.options.comment_num)

        users.use("甲")
        // page still holds its earlier list; refresh brings in 乙's reply.
        page.refresh()
        idleUntil { page.items.size == 2 }
        page.deleteComment(comment.comment_id)
        // Deleting the comment removes its reply with it, so items is empty and comment_num is 0.
        idleUntil { page.items.isEmpty() }
        assertEquals("0", page.argueDetail.value!!.options.comment_num)
    }

    /** M9: a user's argues with the side taken and the comment made, as another user sees them. */
    @Test
    fun usersArgueParticipations() {
        val me = users.add("甲", "13700000001"); users.add("乙", "13700000002")
        users.use("甲")
        val argues = pager().items
        val id = pick(argues[0], "b").argue_id
        detail(id).publishComment("我的看法")
        pick(argues[1], "a")
        // The page from detail(id) is not kept, so the wait reads the server's store until the
        // comment is there.
        idleUntil { server.store.argues[0].comments.isNotEmpty() }

        users.use("乙")
        // userId is set before refresh, so the list loads the participations of the user me.
        val list = UserIArgueListViewModel().ready().apply { userId = me; refresh() }
        idleUntil { list.items.size == 2 }
        assertEquals(listOf("b", "a"), list.items.map { it.select })
        assertEquals("我的看法", list.items[0].comment!!.content)
    }

    /** M10: the comment input sends only non-empty text and clears the field after sending. */
    @Test
    fun inputSendsNonEmptyTextAndClearsIt() {
        val input = InputViewModel().ready()
        // Config applies ArgueDetailFragmentInitData2, and its holder sets the input length
        // checked as 1000.
        input.holder = Config().apply(ArgueDetailFragmentInitData2).holder
        assertEquals(1000, input.holder.inputLength.get())
        val sent = ArrayList<CharSequence>()
        // observeForever needs no lifecycle owner, so every value posted to sendLiveData is
        // collected.
        input.sendLiveData.observeForever { sent += it }
        input.inputText.set("")
        // A send with empty text must not emit anything.
        input.onEditAction.onEditorAction(android.widget.TextView(context), EditorInfo.IME_ACTION_SEND, null)
        input.inputText.set("我同意")
        input.onEditAction.onEditorAction(android.widget.TextView(context), EditorInfo.IME_ACTION_SEND, null)
        assertEquals(listOf<CharSequence>("我同意"), sent)
        // After the non-empty send, the field is empty again.
        assertEquals("", input.inputText.get().toString())
    }
}
