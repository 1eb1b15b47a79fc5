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
import java.util.concurrent.TimeUnit
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorledor.message.ui.fragment.EmojiContentFragment
import com.lorledor.message.ui.fragment.MoreContentFragment
import androidx.databinding.DataBindingUtil
import com.lorledor.message.databinding.ItemVoiceMessageBinding
import com.lorledor.message.databinding.MessageParentBinding
import io.rong.imlib.model.Conversation
import io.rong.message.VoiceMessage
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Under Robolectric the main looper's clock moves only when a test idles it. This is how the
 * 10-minute countdown and the 5-second clip are passed in moments.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * JUnit builds a new instance for each test, so every test starts its own backend and user
     * set.
     */
    private val server = BackendServer.start()
    private val users = ImUsers(server)

    /**
     * This is set only by openedByB. Tests that never open a screen leave it null, and the safe
     * call in tearDown then skips the destroy.
     */
    private var screen: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // the screen's observers of the app-wide bus go with it
        screen?.destroy()
        // The screen is destroyed first, then the server stops and the users are released.
        // ImServer is reached through its class, so its state outlives this instance; reset clears
        // it for the next test.
        server.stop()
        users.release()
        ImServer.reset()
    }

    /**
     * initModel runs before setTargetId. The wait holds until the peer's user has loaded into
     * userLive, so callers can send at once.
     */
    private fun chat(targetId: String) = ConversationViewModel().apply {
        initModel()
        setTargetId(targetId)
        waitFor("chat user") { userLive.value != null }
    }

    /**
     * Items that are not text map to null, so indexes still match vm.items. For example, history
     * text, typed text and an image give ["你好", "在的", null].
     */
    private fun texts(vm: ConversationViewModel) =
        vm.items.map { ((it as Message).content as? TextMessage)?.content }

    /** The chat with [a] as B opens it: signed in as B, the main screen, the conversation route. */
    private fun openedByB(a: String): ConversationFragment {
        // B must be the acting user before the activity is built, so the screen and the
        // conversation route start as B.
        users.use("B")
        AppHost.installProviders()
        val main = Robolectric.buildActivity(MainActivity::class.java).also { screen = it }.setup().get()
        IMessageExport.instance.openConversation(a)
        // The route opens the fragment asynchronously. single() fails if more than one chat
        // fragment is present.
        waitFor("chat") { main.supportFragmentManager.fragments.any { it is ConversationFragment } }
        return main.supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().single()
    }

    /** I3: the chat (opened through the conversation route) shows the history, clears the unread count, sends typed text and an uploaded image. */
    @Test
    fun chatLoadsHistoryAndSendsTextAndImage() {
        val a = users.add("A", "13800000001", 1)
        val b = users.add("B", "13800000002", 0)
        users.match("A", "B")
        users.use("A")
        // This is sent while A acts, so B's conversation with A holds one unread message, and the
        // test checks that opening it clears it.
        IMessageExport.instance.onTextMessage(b, "你好")
        ShadowLooper.idleMainLooper()

        val page = openedByB(a)
        val vm = page.viewModel
        waitFor("history") { vm.items.isNotEmpty() }
        assertEquals(listOf("你好"), texts(vm))
        assertEquals(0, conversations().single().unreadMessageCount)

        // typed text goes out with the keyboard's send action
        val input = page.binding.inputComponent.binding.inputEditText
        // Pending main-looper work is flushed before typing, so the send action finds the input
        // bar fully set up.
        ShadowLooper.idleMainLooper()
        input.setText("在的")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        ShadowLooper.idleMainLooper()
        // An emptied field shows the send action took the text.
        assertEquals("", input.text.toString())
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val uri = android.net.Uri.fromFile(photo)
        // The image goes through the view model, not the more panel. The wait needs all three
        // items present and none still SENDING.
        vm.sendMessage(Message.obtain(a, io.rong.imlib.model.Conversation.ConversationType.PRIVATE, ImageMessage.obtain(uri, uri, false)))
        waitFor("sent") { vm.items.size == 3 && vm.items.all { (it as Message).sentStatus != Message.SentStatus.SENDING } }
        // The typed text is at index 1, after the history's "你好" at 0.
        assertEquals("在的", texts(vm)[1])

        users.use("A")
        // The image, sent last, is read with first(), so this check relies on history(b) listing
        // the newest message first.
        val history = history(b)
        val image = history.first().content as ImageMessage
        // A media URL unlike the local file's, holding the same three bytes, shows the image was
        // uploaded and fetched back.
        assertTrue(image.mediaUrl.toString() != uri.toString())
        assertTrue(File(image.mediaUrl.path!!).readBytes().contentEquals(byteArrayOf(1, 2, 3)))
    }

    /** I3: the input bar's emoji button opens the panel with its 24 emojis, the more button the photo and camera rows. */
    @Test
    fun emojiAndMorePanelsShowTheirRows() {
        val a = users.add("A", "13800000001", 1)
        users.add("B", "13800000002", 0)
        users.match("A", "B")
        val page = openedByB(a)
        val bar = page.binding.inputComponent.binding
        // This clicks the button and waits for the visible panel of the given class. Its first
        // child must be a RecyclerView that has a width, meaning it is laid out, and holds exactly
        // count rows.
        fun showsRows(button: View, panel: Class<*>, count: Int) {
            button.performClick()
            waitFor("panel rows") {
                // The isVisible filter skips the other panel, which stays attached while hidden.
                val list = page.childFragmentManager.fragments.singleOrNull { panel.isInstance(it) && it.isVisible }
                    ?.view?.let { (it as ViewGroup).getChildAt(0) as RecyclerView }
                list != null && list.width > 0 && list.childCount == count
            }
        }
        showsRows(bar.leftImage, EmojiContentFragment::class.java, 24)
        showsRows(bar.rightImage, MoreContentFragment::class.java, 2)
    }

    /** B's rows of a voice clip in the open chat: the row and its content binding, at the clip's item. */
    private fun voiceRow(page: ConversationFragment, index: Int): Pair<View, ItemVoiceMessageBinding> {
        val list = page.recyclerView!!
        waitFor("row $index") {
            // Each poll advances the looper 20 ms, so the list can lay out the new row before the
            // holder is looked up.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            list.findViewHolderForAdapterPosition(index) != null
        }
        val row = list.findViewHolderForAdapterPosition(index)!!.itemView
        val parent = DataBindingUtil.getBinding<MessageParentBinding>(row)!!
        // The message's own content binding is the first child of the parent binding's
        // frameLayout.
        return row to DataBindingUtil.getBinding(parent.frameLayout.getChildAt(0))!!
    }

    /** I3: a voice clip sent to B's open chat shows there with its length and plays on a tap to its end; B's own clip shows on the sender's side. */
    @Test
    fun voiceClipShowsInTheOpenChatAndPlays() {
        val a = users.add("A", "13800000001", 1)
        val b = users.add("B", "13800000002", 0)
        users.match("A", "B")
        users.use("A")
        // A's view model exists before B's screen opens, so A can send the clip into a chat that
        // is already loaded.
        val vm = chat(b)
        IMessageExport.instance.onTextMessage(b, "你好")
        ShadowLooper.idleMainLooper()

        val page = openedByB(a)
        waitFor("history") { page.viewModel.items.isNotEmpty() }

        users.use("A")
        val clip = File.createTempFile("voice", ".m4a").apply { writeBytes(byteArrayOf(7, 7, 7)) }
        // The duration 5 is what the row shows as 5".
        vm.sendMessage(Message.obtain(b, Conversation.ConversationType.PRIVATE, VoiceMessage.obtain(Uri.fromFile(clip), 5)))
        waitFor("sent") { vm.items.any { (it as Message).sentStatus == Message.SentStatus.SENT } }

        users.use("B")
        waitFor("arrived") { page.viewModel.items.any { (it as Message).content is VoiceMessage } }
        val voice = (page.viewModel.items.last() as Message).content as VoiceMessage
        assertTrue(File(voice.uri.path!!).readBytes().contentEquals(byteArrayOf(7, 7, 7)))
        val (row, binding) = voiceRow(page, page.viewModel.items.size - 1)
        assertEquals("5\"", binding.tvContent.text.toString())
        // Slot 0 of the relative drawables is the start side, where a received clip's animation
        // sits. B's own clip, at 363, has it at slot 2, the end side.
        assertTrue(binding.tvContent.compoundDrawablesRelative[0] is AnimationDrawable)

        // Every clip reports 5000 ms, so the 6-second idle below plays it past its end.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        row.performClick()
        ShadowLooper.idleMainLooper()
        // While playing, the clip's extra JSON holds isPlay true. A's history then shows the clip
        // as listened.
        assertTrue(voice.extra.contains("\"isPlay\":\"true\""))
        assertTrue(history(a).first().receivedStatus.isListened)
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        assertTrue(voice.extra.contains("\"isPlay\":\"false\""))

        // B answers with a clip of its own: its row stands on the sender's side
        page.viewModel.sendMessage(Message.obtain(a, Conversation.ConversationType.PRIVATE, VoiceMessage.obtain(Uri.fromFile(clip), 3)))
        // There are three items: the greeting, A's clip and B's clip, so B's clip is at index 2.
        waitFor("own clip") { page.viewModel.items.size == 3 }
        val (_, own) = voiceRow(page, 2)
        assertEquals("3\"", own.tvContent.text.toString())
        assertTrue(own.tvContent.compoundDrawablesRelative[2] is AnimationDrawable)
    }

    /** I5: a greeting answered starts the 10-minute countdown; when it runs out the match ends. */
    @Test
    fun unansweredGreetingEndsTheMatchAfterTenMinutes() {
        val a = users.add("A", "13800000001", 1)
        val b = users.add("B", "13800000002", 0)
        users.match("A", "B")
        users.use("A")
        val greeter = chat(b)
        // no history yet: the first page loads empty and the history load ends
        waitFor("empty history") { greeter.historyLoading.value == false }
        assertEquals(false, greeter.inputEnabled.value)
        greeter.sendMessage(Message.obtain(b, io.rong.imlib.model.Conversation.ConversationType.PRIVATE, TextMessage.obtain("hi")))
        // The chat's typeMsg reaching 3 is what this test calls the greeting state.
        waitFor("greeting state") { server.store.chatOf(a, b).typeMsg == 3 }

        users.use("B")
        val vm = chat(a)
        waitFor("countdown") { vm.matchState.get() == 4 && vm.matchCountdown.value != null }
        // 601 seconds is one second past ten minutes, so the countdown has surely run out before
        // matchState is checked.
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
        // The chat is B's view of the conversation A started, so removal is checked on B's
        // conversation list.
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
        // After B's reply, the chat's typeMsg moves from the greeting state's 3 to 2.
        assertEquals(2, server.store.chatOf(a, b).typeMsg)

        users.use("A")
        assertEquals(false, greeter.inputEnabled.value)
        // The last message posted on the received_message bus, B's reply, is passed to the greeter
        // by hand. The input opens only after this call.
        greeter.onNewMessage(com.garvenix.feature.bus.LiveDataBus.obtain<Message>("received_message").value!!)
        assertEquals(true, greeter.inputEnabled.value)
    }
}
