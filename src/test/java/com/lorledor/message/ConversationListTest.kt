/*
 * Tests the message tab of MainActivity. messageTab opens the main screen as whichever user
 * users.use chose last, selects the tab and returns the MessageFragment, whose viewModel.items
 * holds the conversation rows. Each test sets up users and matches on BackendServer and sends
 * messages through IMessageExport or RongImClient, either before or after the tab shows. It then
 * checks the rows' data and their bound views, and that a tap or the conversation route opens a
 * ConversationFragment for the right chat. tearDown destroys the activity first, then stops the
 * server, releases the users and resets ImServer.
 */
package com.lorledor.message

import backend.BackendServer
import android.view.View
import com.lorledor.message.ui.fragment.ConversationFragment
import com.lorledor.message.ui.fragment.MessageFragment
import com.lorledor.signal.AppHost
import com.lorledor.signal.ui.activity.MainActivity
import org.robolectric.Robolectric
import com.lorledor.message_service.IMessageExport
import io.rong.imlib.ImServer
import io.rong.message.TextMessage
import androidx.databinding.DataBindingUtil
import app.im.RongImClient
import com.lorledor.message.databinding.RecyclerItemMessageBinding
import com.lorledor.message.im.msg.YouWillChooseMessage
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ConversationListTest {
    private val server = BackendServer.start()
    private val users = ImUsers(server)

    private var screen: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // the screen's observers of the app-wide bus go with it
        screen?.destroy()
        server.stop()
        users.release()
        ImServer.reset()
    }

    /** The message tab of the main screen, as the signed-in user opens it. */
    private fun messageTab(): Pair<MainActivity, MessageFragment> {
        AppHost.installProviders()
        val main = Robolectric.buildActivity(MainActivity::class.java).also { screen = it }.setup().get()
        // Index 3 is the tab whose fragment is MessageFragment, as the wait below checks.
        main.tabBar.selectTab(3)
        waitFor("message tab") { main.supportFragmentManager.fragments.any { it is MessageFragment } }
        return main to main.supportFragmentManager.fragments.filterIsInstance<MessageFragment>().single()
    }

    /** I3: a match who writes after the list has shown her row opens with her message (the older page holds only the list's placeholder). */
    @Test
    fun aMatchWhoWritesAfterHerRowShowedOpensWithHerMessage() {
        val a = users.add("A", "13800000001", 1)
        val b = users.add("B", "13800000002", 0)
        users.match("A", "B")
        users.use("B")
        val (main, tab) = messageTab()
        // B's row must show before A writes, so the message arrives after the row's first load.
        waitFor("her row") { tab.viewModel.items.any { it.targetId == a } }
        users.use("A")
        // A writes while B's list is already on screen.
        IMessageExport.instance.onTextMessage(b, "你好")
        users.use("B")
        ShadowLooper.idleMainLooper()
        IMessageExport.instance.openConversation(a)
        waitFor("chat") { main.supportFragmentManager.fragments.any { it is ConversationFragment } }
        val chat = main.supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().single()
        // the newest page and the list's automatic load-more of the older one
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(listOf("你好"), chat.viewModel.items.map { ((it as Message).content as TextMessage).content })
    }

    /** I2: the row of a chat whose last message is a 你会选 question shows the question's list text. */
    @Test
    fun aQuestionRowShowsItsListText() {
        users.add("A", "13800000001", 1)
        val b = users.add("B", "13800000002", 0)
        users.match("A", "B")
        users.use("A")
        // The fourth argument is the text the row is later expected to show.
        RongImClient.sendToTarget(b, YouWillChooseMessage("1", "旅行选哪里", "海边", "山里"), Conversation.ConversationType.PRIVATE, "你会选？", null)
        ShadowLooper.idleMainLooper()
        val (_, tab) = messageTab()
        val rows = tab.binding.recyclerView
        // Waits until the list has one view per item, so every row is bound before it is read.
        waitFor("B's row") { tab.viewModel.items.any { it.targetId == b } && rows.childCount == tab.viewModel.items.size }
        val row = rows.findViewHolderForAdapterPosition(tab.viewModel.items.indexOfFirst { it.targetId == b })!!.itemView
        assertEquals("你会选？", DataBindingUtil.getBinding<RecyclerItemMessageBinding>(row)!!.contentText.text.toString())
    }

    /** S2: the message tab's bar reads the tab's own title. */
    @Test
    fun theMessageTabShowsItsOwnTitle() {
        users.add("A", "13800000001", 1)
        val (main, _) = messageTab()
        // The bar's title is read through the main screen's toolbar view model.
        assertEquals("消息", main.viewModel.toolBarViewModel?.title?.get())
    }

    /** I2: the two system rows, the matches and the chat with its unread count (the order: ConversationSortTest); a tap opens the chat. */
    @Test
    fun listShowsSystemRowsNewMatchesAndChatsWithUnread() {
        val a = users.add("A", "13800000001", 1)
        val b = users.add("B", "13800000002", 0)
        val c = users.add("C", "13800000003", 0)
        users.match("A", "B")
        users.match("A", "C")
        users.use("B")
        IMessageExport.instance.onTextMessage(a, "你好")
        ShadowLooper.idleMainLooper()

        users.use("A")
        val (main, tab) = messageTab()
        // Four rows: the two system rows, C (matched, no messages yet) and B (the chat).
        waitFor("conversation list") { tab.viewModel.items.size == 4 }
        val list = tab.viewModel.items
        // a reload finds the system rows in the log and sorts them below the chat: check the rows, not the order
        assertEquals(setOf("signal_sys_msg", "signal_helper_msg", c, b), list.map { it.targetId }.toSet())
        val row = list.indexOfFirst { it.targetId == b }
        // B's single message is unread for A.
        assertEquals(1, list[row].unreadMessageCount)
        assertEquals("你好", (list[row].latestMessage as TextMessage).content)

        // the rows are on screen; a tap on B's row opens the chat with B's message
        val rows = tab.binding.recyclerView
        // The list is measured and laid out by hand at 1080 by 1920, so holders exist for all four
        // rows before one is looked up.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        assertEquals(4, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(tab.viewModel.items.indexOfFirst { it.targetId == b })!!.itemView.performClick()
        waitFor("chat") { main.supportFragmentManager.fragments.any { it is ConversationFragment } }
        val chat = main.supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().single()
        waitFor("history") { chat.viewModel.items.isNotEmpty() }
        // The chat that opens is the one with B.
        assertEquals(b, chat.viewModel.targetId)
    }

    /** I2 right after the login, 我的 not opened: the main screen loads the own home (real name passed), so a match's row opens the chat. */
    @Test
    fun matchRowOpensTheChatRightAfterTheLogin() {
        // Registers the mine API so the main screen can load the user's own home.
        com.blankj.utilcode.util.ApiUtils.register(com.lorledor.mine.MineApiIml::class.java)
        com.blankj.utilcode.util.SPUtils.getInstance().remove("userInfo") // a login clears the stored home
        val a = users.add("A", "13800000001", 1)
        val b = users.add("B", "13800000002", 0)
        users.match("A", "B")
        // Sets A's ID verification entry on the server to status 1 before A signs in.
        server.store.users.getValue(a).verify["ID"] = com.google.gson.JsonObject().apply { addProperty("status", 1) }
        users.use("A")
        val (main, tab) = messageTab()
        waitFor("match row") { tab.viewModel.items.any { it.targetId == b } }
        val rows = tab.binding.recyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(tab.viewModel.items.indexOfFirst { it.targetId == b })!!.itemView.performClick()
        // The test passes once the chat fragment appears after the tap.
        waitFor("chat") { main.supportFragmentManager.fragments.any { it is ConversationFragment } }
    }
}
