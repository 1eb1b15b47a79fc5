/*
 * Runs a private chat screen: it resolves the chat partner from its arguments, watches the view
 * model's message, paging, countdown and user streams, and mirrors them into a message list and
 * the bound layout. Older history pages are prepended through the adapter's load-more hook. New
 * messages arriving on a shared bus are filtered to this partner and handed to the view model.
 * Keyboard and panel changes go to the input component, and scrolls to the bottom are deferred 50
 * ms through posted runnables. The adapter field exists only after the base class has called
 * getAdapter, so the observers that touch it depend on that call coming first.
 */
package com.lorledor.message.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ApiUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.common.constant.FROM
import com.lorledor.message.R
import com.lorledor.message.databinding.FragmentConversationBinding
import com.lorledor.message.entity.LikedUser
import app.message.adapter.MessageAdapter
import app.message.scroll.ScrollRunnable
import com.lorledor.mine_service.MineApi
import com.garvenix.feature.bus.LiveDataBus
import app.ui.refresh2.EmptyViewModelHolder
import app.ui.refresh.RefreshHost as IRefreshDelegate
import app.ui.decor.RefreshItem as BarConfig
import app.im.linearLayoutManager
import com.lorledor.message.ui.viewmodel.ConversationViewModel
import com.garvenix.feature.utils.Compat
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import com.lorledor.message.im.msg.YouWillChooseMessage
import io.rong.push.RongPushClient
import io.rong.push.notification.RongNotificationInterface
import java.lang.reflect.Method

class ConversationFragment : PsnBindingFragment<FragmentConversationBinding, ConversationViewModel>(), IRefreshDelegate {

    companion object {
        const val FIRST_INDEX = 0
    }

    val user by lazy {
        arguments?.getParcelable<LikedUser>("user")
    }

    /**
     * Returns true for touches above the input component's top edge on screen. getLocationOnScreen
     * fills [x, y], so index 1 is that top edge. With the input at y=1500, a touch at rawY 1200 is
     * intercepted and one at 1600 is not.
     */
    override fun shouldInterceptTouch(view: View?, event: MotionEvent, isDown: Boolean): Boolean {
        val dh = IntArray(2).apply {
            binding<FragmentConversationBinding>().inputComponent.getLocationOnScreen(this)
        }[1]
        return event.rawY < dh
    }

    /**
     * Does nothing in the assistant conversation. Otherwise it needs a nav controller and a target
     * id, and the !! asserts throw if either is missing.
     */
    val openUserHome: () -> Unit = {
        if (!viewModel.isAssistant()) {
            ApiUtils.getApi(MineApi::class.java)!!.openUserHome(
                navController()!!,
                viewModel.targetId!!,
                FROM.CONVERSATION
            )
        }
    }

    internal var recyclerView: RecyclerView? = null

    internal lateinit var adapter: MessageAdapter

    /**
     * Always returns null; its real work is telling the input component about the keyboard. A
     * height of 0 is ignored when keyboardShown is already false, so a closed keyboard is not
     * reported twice. A height of 0 with the flag true or unset reports a close, and any positive
     * height reports an open at that height and resizes the panel to match.
     */
    override fun getFocusedView(keyboardHeight: Int): View? {
        val component = binding<FragmentConversationBinding>().inputComponent
        if (keyboardHeight == FIRST_INDEX) {
            if (component.viewModel.keyboardShown.value == false) {
                return null
            }
        }
        component.onKeyboardChanged(
            keyboardHeight > FIRST_INDEX,
            keyboardHeight
        )
        component.updatePanelHeight(keyboardHeight)
        return null
    }

    override fun onLoadData() {
        binding<FragmentConversationBinding>().inputComponent.hidePanel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding<FragmentConversationBinding>().inputComponent.onDetachedFromWindow()
    }

    override fun loadData() {
        binding<FragmentConversationBinding>().let {
            it.user = user

            it.owner = this
            it.fragManager = childFragmentManager
            it.ui = this
            it.isAssistant = viewModel.isAssistant()
        }
    }

    override fun initEvents() {
        viewModel.run {
            loadComplete.observe(this@ConversationFragment, ConversationObserver(0, this@ConversationFragment))
            historyLoading.observe(this@ConversationFragment, ConversationObserver(1, this@ConversationFragment))
            newMessageFlag.observe(this@ConversationFragment, ConversationObserver(2, this@ConversationFragment))

            loadedMessages.observe(
                this@ConversationFragment
            ) {
                // Each batch is older history, so it goes in front of the existing items. A header
                // shifts adapter positions by one: 20 messages under a header notify positions 1
                // to 20. When the list was empty beforehand, both sizes match and the whole list
                // is redrawn.
                adapter.data.addAll(0, it)
                val firstIndex = 0 + if (adapter.hasHeaderLayout()) 1 else 0
                adapter.notifyItemRangeInserted(firstIndex, it.size)

                if (adapter.data.size == it.size) {
                    adapter.notifyDataSetChanged()
                }
            }

            // The countdown value is in seconds, so 3725 shows as 1:02:05 and 125 shows as 02:05.
            matchCountdown.observe(this@ConversationFragment) {
                binding<FragmentConversationBinding>().statusText.text =
                    resources.getString(
                        R.string.message_unMatch_time_left,
                        DateUtils.formatElapsedTime(it)
                    )
            }

            LiveDataBus.obtain<Any>("received_message")
                .observe(
                    this@ConversationFragment
                ) {
                    // The bus payload is cast without a check, so anything other than a Message
                    // posted on this key throws. Messages for other conversations are dropped.
                    it as Message
                    if (it.targetId == viewModel.targetId!!) {
                        viewModel.onNewMessage(it)
                    }
                }

            userLive.observe(
                this@ConversationFragment
            ) { liveUser ->
                binding<FragmentConversationBinding>().user = liveUser
                // Clears the pending push notification when it belongs to this chat partner.
                val getNotificationTitle: Method =
                    RongNotificationInterface::class.java.getDeclaredMethod(
                        "getNotificationTitle",
                        Context::class.java
                    )
                getNotificationTitle.isAccessible = true
                // The method is invoked with a null receiver, which reflection accepts only for
                // static methods. The notification with id 1000 is cleared only when its title
                // equals the partner's nickname.
                if (getNotificationTitle(null, requireContext()) == liveUser.name_nick) {
                    RongPushClient.clearNotificationById(requireContext(), 1000)
                }
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        // A LikedUser argument takes precedence over a plain targetId argument. In that case the
        // view model also receives the user as pendingUser before its target id is set.
        if (user != null) {
            val argUser = user
            viewModel.apply {
                if (argUser != null) {
                    this.pendingUser = argUser
                    setTargetId(argUser.user_id)
                }
            }
        } else viewModel.setTargetId(arguments?.getString("targetId"))

        // The list draws its last items across the 20 dp bottom padding instead of clipping them,
        // and children may draw outside their own bounds.
        recyclerView = getRecyclerView(view)?.apply {
            (this as ViewGroup).clipChildren = false
            setPadding(0, 0, 0, Compat.dpToPxInt(20))
            clipToPadding = false
        }

        // Every layout change of the input component schedules a scroll to the bottom 50 ms later.
        binding<FragmentConversationBinding>().inputComponent.setOnLayoutChanged {
            this@ConversationFragment.view?.postDelayed(
                ScrollRunnable(this@ConversationFragment, true), 50
            )
        }
    }

    override fun getBarConfig(): ((BarConfig) -> Unit)? {
        return {
            it.visible = false
        }
    }

    /**
     * Besides creating the adapter, this stores it in the lateinit field the observers use. The
     * load-more trigger asks the view model for the next page, which comes back through
     * loadedMessages.
     */
    override fun getAdapter(): BaseQuickAdapter<Any, BaseViewHolder> = MessageAdapter()
        .also { newAdapter ->
            adapter = newAdapter
            newAdapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadNextPage() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController()?.currentBackStackEntry?.run {
            // Any REMOVE_USER value, true or false, closes the conversation. This observer is
            // bound to the back stack entry, not to the view.
            savedStateHandle.getLiveData<Boolean>("REMOVE_USER")
                .observe(this) {
                    onBackPressed()
                }
            // The "you will choose" dialog hands back the question to send (taken once).
            savedStateHandle.getLiveData<YouWillChooseMessage?>("SEND_MESSAGE")
                .observe(viewLifecycleOwner) {
                    // Setting the key to null emits again, and the early return ignores that
                    // emission. The payload is sent as a private message to the current target.
                    if (it == null) return@observe
                    savedStateHandle["SEND_MESSAGE"] = null
                    viewModel.sendMessage(Message.obtain(viewModel.targetId!!, Conversation.ConversationType.PRIVATE, it))
                }
        }
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentConversationBinding {
        return FragmentConversationBinding.inflate(inflater, parent, false)
    }

    /**
     * Pull-to-refresh is off and there is no refresh view; history arrives only through load-more.
     */
    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun createRefreshView(context: Context): EmptyViewModelHolder? {
        return null
    }

    override fun createLayoutManager(context: Context) = context.linearLayoutManager()
}
