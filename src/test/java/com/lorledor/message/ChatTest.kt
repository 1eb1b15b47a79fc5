package com.lorledor.message

import backend.BackendServer
import android.view.inputmethod.EditorInfo
import com.lorledor.message.ui.fragment.ConversationFragment
import com.lorledor.message.ui.viewmodel.ConversationViewModel
import com.lorledor.signal.AppHost
import com.lorledor.signal.ui.activity.MainActivity
import org.robolectric.Robolectric
import com.lorledor.message_service.IMessageExport
import io.rong.imlib.ImServer
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val server = BackendServer.start()
    private val users = ImUsers(server)

    private var screen: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // the screen's observers of the app-wide bus go with it
        screen?.destroy()
        server.stop()
        ImServer.reset()
    }

    private fun chat(targetId: String) = ConversationViewModel().apply {
        initModel()
        setTargetId(targetId)
        waitFor("chat user") { userLive.value != null }
    }

    private fun texts(vm: ConversationViewModel) =
        vm.items.map { ((it as Message).content as? TextMessage)?.content }

    /** I3: the chat (opened through the conversation route) shows the history, clears the unread count, sends typed text and an uploaded image. */
    @Test
    fun chatLoadsHistoryAndSendsTextAndImage() {
        val a = users.add("A", "13800000001", 1)
        val b = users.add("B", "13800000002", 0)
        users.match("A", "B")
        users.use("A")
        IMessageExport.instance.onTextMessage(b, "你好")
        ShadowLooper.idleMainLooper()

        users.use("B")
        AppHost.installProviders()
        val main = Robolectric.buildActivity(MainActivity::class.java).also { screen = it }.setup().get()
        IMessageExport.instance.openConversation(a)
        waitFor("chat") { main.supportFragmentManager.fragments.any { it is ConversationFragment } }
        val page = main.supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().single()
        val vm = page.viewModel
        waitFor("history") { vm.items.isNotEmpty() }
        assertEquals(listOf("你好"), texts(vm))
        assertEquals(0, conversations().single().unreadMessageCount)

        // typed text goes out with the keyboard's send action
        val input = page.binding.inputComponent.binding.inputEditText
        ShadowLooper.idleMainLooper()
        input.setText("在的")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        ShadowLooper.idleMainLooper()
        assertEquals("", input.text.toString())
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val uri = android.net.Uri.fromFile(photo)
        vm.sendMessage(Message.obtain(a, io.rong.imlib.model.Conversation.ConversationType.PRIVATE, ImageMessage.obtain(uri, uri, false)))
        waitFor("sent") { vm.items.size == 3 && vm.items.all { (it as Message).sentStatus != Message.SentStatus.SENDING } }
        assertEquals("在的", texts(vm)[1])

        users.use("A")
        val history = history(b)
        val image = history.first().content as ImageMessage
        assertTrue(image.mediaUrl.toString() != uri.toString())
        assertTrue(File(image.mediaUrl.path!!).readBytes().contentEquals(byteArrayOf(1, 2, 3)))
    }

    /** I3: a recorded voice clip is sent from the chat and arrives with its file and length. */
    @Test
    fun voiceClipArrivesWithItsFileAndLength() {
        val a = users.add("A", "13800000001", 1)
        val b = users.add("B", "13800000002", 0)
        users.match("A", "B")
        users.use("A")
        val vm = chat(b)
        val clip = File.createTempFile("voice", ".m4a").apply { writeBytes(byteArrayOf(7, 7, 7)) }
        vm.sendMessage(Message.obtain(b, io.rong.imlib.model.Conversation.ConversationType.PRIVATE,
            io.rong.message.VoiceMessage.obtain(android.net.Uri.fromFile(clip), 5)))
        waitFor("sent") { vm.items.any { (it as Message).sentStatus == Message.SentStatus.SENT } }

        users.use("B")
        val voice = history(a).single().content as io.rong.message.VoiceMessage
        assertEquals(5, voice.duration)
        assertTrue(File(voice.uri.path!!).readBytes().contentEquals(byteArrayOf(7, 7, 7)))
    }

    /** I5: a greeting answered starts the 10-minute countdown; when it runs out the match ends. */
    @Test
    fun unansweredGreetingEndsTheMatchAfterTenMinutes() {
        val a = users.add("A", "13800000001", 1)
        val b = users.add("B", "13800000002", 0)
        users.match("A", "B")
        users.use("A")
        val greeter = chat(b)
        assertEquals(false, greeter.inputEnabled.value)
        greeter.sendMessage(Message.obtain(b, io.rong.imlib.model.Conversation.ConversationType.PRIVATE, TextMessage.obtain("hi")))
        waitFor("greeting state") { server.store.chatOf(a, b).typeMsg == 3 }

        users.use("B")
        val vm = chat(a)
        waitFor("countdown") { vm.matchState.get() == 4 && vm.matchCountdown.value != null }
        ShadowLooper.idleMainLooper(601, java.util.concurrent.TimeUnit.SECONDS)
        waitFor("unmatched") { vm.matchState.get() == 0 }
        assertTrue(server.store.matchOf(b, a) < 3)
        assertTrue(conversations().isEmpty())
    }

    /** I5: report from the chat files the complaint and removes the conversation. */
    @Test
    fun reportFromTheChatRemovesTheConversation() {
        val a = users.add("A", "13800000001", 1)
        val b = users.add("B", "13800000002", 0)
        users.match("A", "B")
        users.use("A")
        IMessageExport.instance.onTextMessage(b, "你好")
        ShadowLooper.idleMainLooper()
        users.use("B")
        val vm = chat(a)
        vm.complain(2)
        waitFor("removed") { conversations().isEmpty() }
        assertFalse(server.store.matchOf(b, a) >= 3)
    }

    /** I5: a reply within the countdown keeps the match (both may chat) and opens the greeter's input. */
    @Test
    fun aReplyInTimeKeepsTheMatchAndOpensTheInput() {
        val a = users.add("A", "13800000001", 1)
        val b = users.add("B", "13800000002", 0)
        users.match("A", "B")
        users.use("A")
        val greeter = chat(b)
        greeter.sendMessage(Message.obtain(b, io.rong.imlib.model.Conversation.ConversationType.PRIVATE, TextMessage.obtain("hi")))
        waitFor("greeting state") { server.store.chatOf(a, b).typeMsg == 3 }

        users.use("B")
        val vm = chat(a)
        waitFor("countdown") { vm.matchState.get() == 4 }
        vm.sendMessage(Message.obtain(a, io.rong.imlib.model.Conversation.ConversationType.PRIVATE, TextMessage.obtain("你好呀")))
        waitFor("matched") { vm.matchState.get() == 3 }
        assertEquals(2, server.store.chatOf(a, b).typeMsg)

        users.use("A")
        assertEquals(false, greeter.inputEnabled.value)
        greeter.onNewMessage(com.garvenix.feature.bus.LiveDataBus.obtain<Message>("received_message").value!!)
        assertEquals(true, greeter.inputEnabled.value)
    }
}
