package com.lorledor.message

import backend.BackendServer
import com.lorledor.message.ui.viewmodel.MessageViewModel
import com.lorledor.message_service.IMessageExport
import io.rong.imlib.ImServer
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConversationListTest {
    private val server = BackendServer.start()
    private val users = ImUsers(server)

    @After
    fun tearDown() {
        server.stop()
        ImServer.reset()
    }

    private fun load(): MessageViewModel = MessageViewModel().apply {
        initModel()
        refresh()
        waitFor("conversation list") { items.isNotEmpty() }
    }

    /** I2: the two system rows on top, a match without messages next, then chats newest first. */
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
        val list = load().items
        assertEquals(listOf("signal_sys_msg", "signal_helper_msg", c, b), list.map { it.targetId })
        assertEquals(1, list[3].unreadMessageCount)
        assertEquals("你好", (list[3].latestMessage as TextMessage).content)
    }
}
