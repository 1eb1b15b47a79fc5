/*
 * Tests the "you will choose" question in two ways: the dialog's data binding on its own, then a
 * full exchange between two users through the real MainActivity, the chat fragments, the local
 * backend and the IM server. Chat rows are found by walking the view tree and collecting the data
 * bindings of a given type. chatOf destroys the previous screen and switches the current user
 * before it opens a chat, since only one user's session and IM client are active at a time.
 * tearDown destroys the last screen, then releases the services and stops the servers.
 */
package com.lorledor.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lorledor.message.databinding.ItemYouWillChooseBinding
import com.lorledor.message.databinding.ItemYouWillChooseReplyBinding
import com.lorledor.message.ui.dialog.YouWillChooseDialog
import com.lorledor.message.ui.fragment.ConversationFragment
import com.lorledor.message_service.IMessageExport
import com.lorledor.signal.AppHost
import com.lorledor.signal.ui.activity.MainActivity
import com.zenvinex.navigation.Navigator
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.lorledor.message.databinding.DialogYouWillChooseBinding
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
    /**
     * One server per test instance; users stays null in the binding-only test, which signs no one
     * up, so tearDown skips release there.
     */
    private val server = BackendServer.start()

    private var users: ImUsers? = null

    @After
    fun tearDown() {
        screen?.destroy()
        users?.release()
        server.stop()
        ImServer.reset()
    }

    /** The dialog's binding follows its view model's LiveData (the question and the picked option). */
    @Test
    fun dialogBindingFollowsTheLiveDataBean() {
        // A plain activity serves as the lifecycle owner, so the LiveData-bound fields update once
        // the looper is idled.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(R.layout.dialog_you_will_choose, null)
        val binding = DialogYouWillChooseBindingImpl(null, root)
        binding.lifecycleOwner = activity
        val vm = YouWillChooseViewModel()
        binding.setViewModel(vm)
        vm.bean.value = YouWillChooseMessage("1", "旅行选哪里", "海边", "山里")
        ShadowLooper.idleMainLooper()
        assertEquals("旅行选哪里", binding.contentText.text.toString())
        // No option is picked yet, so send is disabled.
        assertFalse(binding.sendText.isEnabled)

        binding.optionBText.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(binding.optionBText.isSelected)
        assertTrue(binding.sendText.isEnabled)

        // A new question clears the pick, so send is disabled again.
        vm.bean.value = YouWillChooseMessage("2", "周末怎么过", "在家", "出门")
        ShadowLooper.idleMainLooper()
        assertEquals("周末怎么过", binding.contentText.text.toString())
        assertFalse(binding.sendText.isEnabled)
    }

    /**
     * Only one MainActivity is kept alive; chatOf destroys the previous one and tearDown the last
     * one.
     */
    private var screen: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /** [nick]'s chat with [target], opened as the app does; the screen before it is closed. */
    private fun chatOf(users: ImUsers, nick: String, target: String): ConversationFragment {
        screen?.destroy()
        users.use(nick)
        val main = Robolectric.buildActivity(MainActivity::class.java).also { screen = it }.setup().get()
        IMessageExport.instance.openConversation(target)
        // The fragment attaches asynchronously, so the test waits for a ConversationFragment with
        // a view; single() then requires exactly one.
        waitFor("chat") { main.supportFragmentManager.fragments.any { it is ConversationFragment && it.view != null } }
        return main.supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().single()
    }

    /** The bindings of type [B] among the views under [view] (the chat's rows). */
    private inline fun <reified B : ViewDataBinding> rows(view: View?): List<B> = bindingsUnder(view).filterIsInstance<B>()

    /**
     * Depth first: the view's own binding comes first, then each child's in child order; views
     * without a binding add nothing.
     */
    private fun bindingsUnder(view: View?): List<ViewDataBinding> =
        listOfNotNull(view?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) }) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { bindingsUnder(group.getChildAt(it)) } } ?: emptyList())

    /** I6: A sends a question from the "you will choose" dialog, B answers it in the chat; both chats show the question and the answer. */
    @Test
    fun aQuestionSentFromTheDialogIsAnsweredInTheOtherChat() {
        val users = ImUsers(server).also { users = it }
        val a = users.add("A", "13800000001", 1)
        val b = users.add("B", "13800000002", 0)
        users.match("A", "B")
        AppHost.installProviders()

        // A opens the dialog (its route) from the chat, picks "a" and sends: the chat sends the question
        val asking = chatOf(users, "A", b)
        // The dialog is opened only after the chat has loaded the other user's profile.
        waitFor("chat user") { asking.viewModel.userLive.value != null }
        // The dialog is opened by its url with targetId; the test then reads the question the
        // dialog loaded rather than supplying one.
        Navigator.navigate(asking.navController()!!, "http://message/you_will_choose", bundleOf("targetId" to b))
        val main = screen!!.get()
        waitFor("dialog") { main.supportFragmentManager.fragments.filterIsInstance<YouWillChooseDialog>().singleOrNull()?.viewModel?.bean?.value != null }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<YouWillChooseDialog>().single()
        val question = dialog.viewModel.bean.value!!
        val picker = DataBindingUtil.getBinding<DialogYouWillChooseBinding>(dialog.requireView())!!
        picker.optionAText.performClick()
        ShadowLooper.idleMainLooper()
        picker.sendText.performClick()
        // The send is confirmed through the chat's items: a message with the same title whose
        // status is SENT.
        waitFor("sent") { asking.viewModel.items.any { ((it as Message).content as? YouWillChooseMessage)?.title == question.title && it.sentStatus == Message.SentStatus.SENT } }
        waitFor("question row") { rows<ItemYouWillChooseBinding>(asking.view).isNotEmpty() }
        assertEquals(question.title, rows<ItemYouWillChooseBinding>(asking.view).single().content.text.toString())

        // B sees the question unanswered and taps option "b": the pick goes to the debate and back as a reply
        val answering = chatOf(users, "B", a)
        // B's screen shows the question with B's options and neither one picked.
        waitFor("question row") { rows<ItemYouWillChooseBinding>(answering.view).isNotEmpty() }
        val row = rows<ItemYouWillChooseBinding>(answering.view).single()
        assertEquals(question.option_b, row.optionB.text.toString())
        assertFalse(row.optionA.isSelected)
        row.optionB.performClick()
        waitFor("reply row") { rows<ItemYouWillChooseReplyBinding>(answering.view).isNotEmpty() }
        assertEquals(question.option_b, rows<ItemYouWillChooseReplyBinding>(answering.view).single().option.text.toString())
        // history lists the newest message first, so last() takes the oldest message loaded; that
        // message reads targetSelected as true after B's pick.
        assertTrue(history(a).last().targetSelected)

        // A's chat shows B's answer, and beside the question the pick once both have chosen
        val back = chatOf(users, "A", b)
        waitFor("reply row") { rows<ItemYouWillChooseReplyBinding>(back.view).isNotEmpty() }
        assertEquals(question.option_b, rows<ItemYouWillChooseReplyBinding>(back.view).single().option.text.toString())
        val answered = rows<ItemYouWillChooseBinding>(back.view).single()
        assertTrue(answered.optionA.isSelected)
        assertEquals(View.VISIBLE, answered.avatar.visibility)
    }
}
