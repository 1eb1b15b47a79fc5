package com.lorledor.message

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.lorledor.message.databinding.DialogYouWillChooseBindingImpl
import com.lorledor.message.im.msg.YouWillChooseMessage
import com.lorledor.message.ui.viewmodel.ConversationViewModel
import com.lorledor.message.ui.viewmodel.YouWillChooseViewModel
import com.lorledor.message.ui.viewmodel.selectArgueOptionFor
import com.lorledor.message.ui.viewmodel.setTargetOption
import com.lorledor.message.ui.viewmodel.targetSelected
import io.rong.imlib.ImServer
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class YouWillChooseTest {
    private val server = BackendServer.start()

    @After
    fun tearDown() {
        server.stop()
        ImServer.reset()
    }

    /** Issue 3: the dialog's binding follows its view model's LiveData (the question and the picked option). */
    @Test
    fun dialogBindingFollowsTheLiveDataBean() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(R.layout.dialog_you_will_choose, null)
        val binding = DialogYouWillChooseBindingImpl(null, root)
        binding.lifecycleOwner = activity
        val vm = YouWillChooseViewModel()
        binding.setViewModel(vm)
        vm.bean.value = YouWillChooseMessage("1", "旅行选哪里", "海边", "山里")
        ShadowLooper.idleMainLooper()
        assertEquals("旅行选哪里", binding.contentText.text.toString())
        assertFalse(binding.sendText.isEnabled)

        binding.optionBText.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(binding.optionBText.isSelected)
        assertTrue(binding.sendText.isEnabled)

        vm.bean.value = YouWillChooseMessage("2", "周末怎么过", "在家", "出门")
        ShadowLooper.idleMainLooper()
        assertEquals("周末怎么过", binding.contentText.text.toString())
        assertFalse(binding.sendText.isEnabled)
    }

    /** I6: a question picked in the dialog goes out from the chat and arrives as the app's own message type. */
    @Test
    fun aChosenQuestionArrivesAsYouWillChooseMessage() {
        val users = ImUsers(server)
        val a = users.add("A", "13800000001", 1)
        val b = users.add("B", "13800000002", 0)
        users.match("A", "B")
        users.use("A")
        val dialog = YouWillChooseViewModel().apply { initModel(); setTargetId(b) }
        waitFor("question") { dialog.bean.value != null }
        dialog.onOptClick("a")()
        dialog.onSendClick()
        val chosen = dialog.sendData.value!!
        val chat = ConversationViewModel().apply { initModel(); setTargetId(b) }
        waitFor("chat user") { chat.userLive.value != null }
        chat.sendMessage(Message.obtain(b, Conversation.ConversationType.PRIVATE, chosen))
        ShadowLooper.idleMainLooper()

        users.use("B")
        val message = history(a).single()
        val received = message.content as YouWillChooseMessage
        assertEquals(chosen.title, received.title)
        assertEquals(chosen.option_a, received.optionStr)
        assertTrue(received.isSelected.get())

        // B answers: the choice is recorded on the server's debate and on both copies of the message
        val answering = ConversationViewModel().apply { initModel(); setTargetId(a) }
        var answered = false
        answering.selectArgueOptionFor(received.argue_id, "b") { message.setTargetOption("b"); answered = true }
        waitFor("answer") { answered }
        users.use("A")
        val mine = history(b).single()
        assertTrue(mine.targetSelected)
    }
}
