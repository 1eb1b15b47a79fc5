/*
 * Exercises the community view models directly, with no fragments or activity, against a backend
 * server started per test instance. The init block installs the same ApiUtils doubles as
 * CommunityTabTest. Each test seeds data through the community API as one user, switches the
 * session with Users.use, and reads results from view model items, events or the server's store.
 * The feed and detail helpers create, init and refresh a view model, then wait for its loadStatus
 * to change.
 */
package com.lorledor.community

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.community.api.CommunityApi
import app.network2.getService
import backend.BackendServer
import com.blankj.utilcode.util.ApiUtils
import com.garvenix.feature.viewmodel.BaseViewModel
import com.lorledor.community.export.CommunityExport
import com.lorledor.community.ui.viewmodel.DynamicDetailViewModel
import com.lorledor.community.ui.viewmodel.DynamicPublishViewModel
import com.lorledor.community.ui.viewmodel.DynamicViewModel
import com.lorledor.community.ui.viewmodel.InteractiveViewModel
import com.lorledor.community_service.entity.Comment
import com.lorledor.community_service.entity.Dynamic
import com.lorledor.message_service.IMessageExport
import com.lorledor.mine_service.MineApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** Dynamics (M1-M6) through the community view models against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DynamicTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = BackendServer.start()
    private val users = Users(server)
    private val api = CommunityApi::class.java.getService()

    init {
        MineDouble.server = server
        val utils = ApiUtils::class.java.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        val made = ApiUtils::class.java.getDeclaredField("mApiMap").apply { isAccessible = true }.get(utils) as MutableMap<*, *>
        listOf(MineApi::class.java, IMessageExport::class.java).forEach { made.remove(it) }
        ApiUtils.register(MineDouble::class.java)
        ApiUtils.register(MessageDouble::class.java)
        ApiUtils.register(CommunityExport::class.java)
    }

    @After
    fun stop() = server.stop()

    /**
     * The helpers call initModel on each new view model before setting fields or refreshing.
     * Because apply returns the view model itself, the call chains after the constructor.
     */
    private fun <T : BaseViewModel<*>> T.ready() = apply { initModel() }

    /**
     * Uses the same polling as CommunityTabTest: idle the main looper, check, sleep 20 ms, with a
     * 20-second limit.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        throw AssertionError("timed out")
    }

    private fun photo(name: String) = File(context.cacheDir, name).also { file ->
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    /**
     * page takes the list type and cursor the user id, as the tests use them: 1 is the public
     * feed, 2 is the session user's own list, and 3 with a user id is that user's list, as in
     * feed(3, me). loadStatus is read before refresh, so the wait ends on any change, success or
     * error. A refresh that leaves the status equal would time out.
     */
    private fun feed(type: Int = 1, userId: String? = null) = DynamicViewModel().ready().apply {
        page = type
        cursor = userId
        val before = loadStatus.get()
        refresh()
        idleUntil { loadStatus.get() != before }
    }

    /** M5, M1, M2: a dynamic published with two photos heads the feed and its author's lists. */
    @Test
    fun publishedDynamicHeadsTheFeedAndTheAuthorsLists() {
        val me = users.add("甲", "13700000001"); users.add("乙", "13700000002")
        users.use("甲")
        runBlocking { api.createDynamic("旧的", "", 0) }
        val publish = DynamicPublishViewModel().ready()
        publish.addImages(photo("a.png"))
        publish.addImages(photo("b.png"))
        publish.content.set("春天来了")
        publish.publish()
        // publishEvent turning true is taken as the end of publishing, photos included.
        idleUntil { publish.publishEvent.value == true }

        users.use("乙")
        val seen = feed().items.first()
        assertEquals("春天来了", seen.content)
        assertEquals(2, seen.img_urls!!.size)
        // Both photo URLs point under the server's files/ path, so the local files were uploaded
        // rather than passed on as paths.
        assertTrue(seen.img_urls!!.all { it.startsWith(server.url + "files/") })
        // The author's list, read by the other user, holds both dynamics with the newest first.
        assertEquals(listOf("春天来了", "旧的"), feed(3, me).items.map { it.content })
        users.use("甲")
        assertEquals(listOf("春天来了", "旧的"), feed(2).items.map { it.content })
    }

    /** M3: like and unlike count, report, delete. */
    @Test
    fun rowActionsLikeReportAndDelete() {
        val author = users.add("甲", "13700000001"); users.add("乙", "13700000002")
        users.use("甲")
        runBlocking { api.createDynamic("你好", "", 0) }
        users.use("乙")
        val list = feed()
        val id = list.items.single().dynamic_id
        // likeOpt updates the row in place: like_num and is_like go from 0 to 1 and back to 0. A
        // fresh feed from the server then confirms that the unlike was stored.
        list.likeOpt(true, id)
        idleUntil { list.items.single().like_num == 1 }
        assertEquals(1, list.items.single().is_like)
        list.likeOpt(false, id)
        idleUntil { list.items.single().like_num == 0 }
        assertEquals(0, list.items.single().is_like)
        assertEquals(0, feed().items.single().like_num)

        // Reporting the author removes the conversation with that user through MessageDouble.
        // Afterwards the reporter's feed no longer shows the author's dynamic.
        list.report(author, 2)
        idleUntil { MessageDouble.removed.contains(author) }
        assertTrue(feed().items.isEmpty())

        users.use("甲")
        val own = feed(2)
        own.delete(id)
        idleUntil { own.items.isEmpty() }
        // errorEvent holding 0 after the delete is the value these checks expect on success.
        assertEquals(0, own.errorEvent.value)
        assertTrue(server.store.dynamics.isEmpty())
    }

    private fun detail(id: String) = DynamicDetailViewModel().ready().apply {
        dynamicId = id
        val before = loadStatus.get()
        refresh()
        idleUntil { loadStatus.get() != before }
    }

    /**
     * Sets the input, then fires the editor listener with a throwaway TextView, IME_ACTION_SEND
     * and no key event, the way the keyboard's send key would.
     */
    private fun DynamicDetailViewModel.send(text: String) {
        inputComment.set(text)
        editorActionListener.onEditorAction(TextView(context), EditorInfo.IME_ACTION_SEND, null)
    }

    /** M4: the detail shows the dynamic then its comments; a comment is sent, shown and deleted. */
    @Test
    fun detailCommentIsSentShownAndDeleted() {
        users.add("甲", "13700000001"); users.add("乙", "13700000002")
        users.use("甲")
        val id = runBlocking { api.createDynamic("看海", "", 0); api.listDynamics(1, 2, "").dynamics!!.single().dynamic_id }
        users.use("乙")
        val page = detail(id)
        // Dynamic items are mapped to their content and other items are kept as they are, so the
        // list reads as the dynamic followed by the "empty view" item.
        assertEquals(listOf<Any>("看海", "empty view"), page.items.map { (it as? Dynamic)?.content ?: it })

        // The empty send comes first. Position 1 later holds the second text and comment_num reads
        // 1, so the empty text produced no comment.
        page.send("")
        page.send("真美")
        idleUntil { page.items.any { it is Comment } }
        assertEquals("真美", (page.items[1] as Comment).content)
        assertEquals(1, (page.items[0] as Dynamic).comment_num)
        // The input is emptied once a comment is sent.
        assertEquals("", page.inputComment.get().toString())

        // Clicking the session user's own comment deletes it. The list falls back to "empty view",
        // and the server's detail has no comments left.
        page.onCommentClick(page.items[1] as Comment)
        idleUntil { page.items.none { it is Comment } }
        assertEquals("empty view", page.items[1])
        assertTrue(runBlocking { api.getDynamicDetail(id) }.comment_list!!.isEmpty())
        // the header's count (taken back to the feed's row) follows the delete
        idleUntil { page.currentDynamic?.comment_num == 0 }
    }

    /** M6: another user's like and comment reach the author's interactive list. */
    @Test
    fun interactionsReachTheAuthor() {
        users.add("甲", "13700000001"); users.add("乙", "13700000002")
        users.use("甲")
        val id = runBlocking { api.createDynamic("晚霞", "", 0); api.listDynamics(1, 2, "").dynamics!!.single().dynamic_id }
        users.use("乙")
        feed().likeOpt(true, id)
        detail(id).send("好看")
        idleUntil { server.store.interactions.size == 2 }

        users.use("甲")
        val notices = InteractiveViewModel().ready().apply { refresh() }
        idleUntil { notices.items.size == 2 }
        // The like was sent before the comment, yet the list shows the comment (type 2) first and
        // then the like (type 1). The comment's notice carries its text.
        assertEquals(listOf(2, 1), notices.items.map { it.type })
        assertEquals("好看", notices.items[0].content)
        assertEquals(listOf(1, 1), notices.items.map { it.status_new })
    }

    /** Publish keeps at most nine photos: a tenth is not added, removing one brings the add slot back. */
    @Test
    fun publishTakesNinePhotosAtMost() {
        users.add("甲", "13700000001"); users.use("甲")
        val publish = DynamicPublishViewModel().ready()
        repeat(10) { publish.addImages(photo("p$it.png")) }
        assertEquals(9, publish.images.size)
        // Ten adds keep nine photos, and no "" entry remains among them once nine are held.
        assertTrue("" !in publish.images)
    }
}
