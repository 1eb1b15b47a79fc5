/*
 * Drives a single chat. It loads history from the RongIM SDK page by page, keeps the item list in
 * step with sent and received messages, and tracks the partner's match state. setTargetId must be
 * called first: it fixes the conversation type, starts loading and fetches the partner, and every
 * later call reads targetId or targetUser. Sent and incoming messages share mediaSendCallback:
 * they are appended through onAttached, then replaced in place on success or error, and a
 * successful send can post a message option. The unmatch countdown runs in a single cancellable
 * job, restarted whenever the match enters state 4.
 */
package com.lorledor.message.ui.viewmodel

import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.lorledor.common.viewmodel.PsnListViewModel
import com.lorledor.message.entity.LikedUser
import com.lorledor.message.ui.binders.HelloMessageBinder
import com.lorledor.message.ui.binders.HQVoiceMessageBinder
import com.lorledor.message.ui.binders.ImageMessageBinder
import com.lorledor.message.ui.binders.InformationItemBinder
import com.lorledor.message.ui.binders.TextMessageBinder
import com.lorledor.message.ui.binders.UnknownMessageBinder
import com.lorledor.message.ui.binders.VoiceMessageBinder
import com.lorledor.message.ui.binders.YouWillChooseBinder
import com.lorledor.message.ui.binders.YouWillChooseReplyBinder
import com.lorledor.message.ui.model.MessageModel
import com.lorledor.message_service.IMessageExport
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.garvenix.feature.utils.Compat
import app.im.MediaSendCallback
import app.im.RongImClient
import app.ui.ObserverWrappingLiveData
import app.ui.callback.LoadCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class ConversationViewModel : PsnListViewModel<Any, MessageModel>() {

    /**
     * Shared by sendMessage, the locally inserted failed message and onNewMessage, so every new
     * row takes the same append path.
     */
    private val mediaSendCallback = object : MediaSendCallback() {
        override fun onAttached(message: Message?) {
            message?.let {
                items += it
                newMessageFlag.value = true
            }
        }

        // The finished message replaces its pending copy. type_msg 1 then posts option 2 and
        // type_msg 0 posts option 3; other values post nothing.
        override fun onSuccess(message: Message?) {
            updateMessage(message)
            when (targetUser.type_msg) {
                1 -> applyMessageOpt(2)
                0 -> applyMessageOpt(3)
            }
        }

        override fun onError(message: Message?, code: RongIMClient.ErrorCode?) {
            updateMessage(message)
            // Only the blacklist code and the two blocked codes show a toast; other errors just
            // refresh the row's status.
            if (code == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST) {
                Compat.instance.toast(unpairedMessage)
            } else if (code == RongIMClient.ErrorCode.RC_CONN_USER_BLOCKED
                || code == RongIMClient.ErrorCode.RC_DISCONN_USER_BLOCKED
            ) {
                Compat.instance.toast(blockedMessage)
            }
        }
    }

    /**
     * Finds the row with indexOf, so it relies on Message equality; yields true only when a row
     * was replaced, false on null or no match.
     */
    private fun updateMessage(message: Message?) =
        message?.let {
            val index = items.indexOf(it)
            if (index > -1) items[index] = it
            index > -1
        } ?: false

    override fun collectBinders(binders: MutableSet<BaseRecyclerItemBinder<out Any>>) {
        binders.add(TextMessageBinder(this))
        binders.add(ImageMessageBinder(this))
        binders.add(InformationItemBinder(this))
        binders.add(UnknownMessageBinder(this))
        binders.add(HelloMessageBinder(this))
        binders.add(VoiceMessageBinder(this))
        binders.add(HQVoiceMessageBinder(this))
        binders.add(YouWillChooseBinder(this))
        binders.add(YouWillChooseReplyBinder(this))
    }

    val historyLoading = ObserverWrappingLiveData<Boolean>()

    val newMessageFlag = ObserverWrappingLiveData<Boolean>()

    /**
     * -1 means no page has loaded yet. The value is the anchor for getHistoryMessages and
     * separates first-page handling from older pages.
     */
    private var lastMessageId = -1

    /**
     * Set only by setTargetId; requestPage, onNewMessage and complain read it and fail before
     * that.
     */
    internal lateinit var conversationType: Conversation.ConversationType

    private lateinit var targetUser: LikedUser
    /**
     * Applied as the fallback in setTargetId's second block when one is set.
     */
    var pendingUser: LikedUser? = null
    val userLive = ObserverWrappingLiveData<LikedUser>()
    val matchState = ObservableInt()
    val inputEnabled = MutableLiveData<Boolean>()
    val matchCountdown = ObserverWrappingLiveData<Long>()

    var targetId: String? = null
        private set

    val loadComplete = ObserverWrappingLiveData<Boolean>()

    val loadedMessages = ObserverWrappingLiveData<List<Message>>()


    private var unmatchJob: Job? = null
    /**
     * Example: match 4 resets base to now, so the countdown starts from the full unmatch_time.
     * type_msg 5 posts option 1 only if items already holds rows. Input is disabled for type_msg 0
     * or 3; type_msg 2 enables it.
     */
    private fun setTargetUser(user: LikedUser) {
        targetUser = user
        userLive.value = user
        matchState.set(targetUser.match)
        if (targetUser.match == 4) {
            targetUser.base = System.currentTimeMillis()
            beginUnMatchCount()
        }
        if (items.isNotEmpty()) {
            if (targetUser.type_msg == 5) {
                applyMessageOpt(1)
            }
        }
        inputEnabled.value = targetUser.type_msg != 0 && targetUser.type_msg != 3
    }

    fun setTargetId(id: String?) {
        // A null id throws here, before anything is loaded.
        targetId = id!!
        conversationType = if (isSystemConversation()) {
            Conversation.ConversationType.SYSTEM
        } else {
            Conversation.ConversationType.PRIVATE
        }
        refresh()
        // The partner fetch starts after refresh, so items may still be empty when setTargetUser
        // runs; in that case type_msg 5 posts no option.
        launch({
            setTargetUser(model.messageApi.fetchLikedUserInfo(id))
        }, {
            pendingUser?.let(::setTargetUser)
        })
    }

    override fun initModel() {
        super.initModel()
        // Pull-to-refresh and load-more are switched off for this list.
        refreshEnabled.set(false)
        loadMoreEnabled.set(false)
    }

    override fun requestPage(page: Int, callback: LoadCallback<List<Any>>) {
        historyLoading.value = true
        // Asks for 30 messages older than lastMessageId; page itself is used only when reporting a
        // failure.
        RongIMClient.getInstance().getHistoryMessages(
            conversationType, targetId!!,
            lastMessageId, 30, object : RongIMClient.ResultCallback<MutableList<Message>>() {
                override fun onSuccess(t: MutableList<Message>?) {
                    // An empty or null result ends paging; on the first page the list loads empty.
                    if (t == null || t.isEmpty()) {
                        if (lastMessageId == -1) callback.onLoaded(1, emptyList())
                        loadComplete.value = false
                        historyLoading.value = false
                    } else {
                        val messages = mutableListOf<Message>()
                        // Reversed so rows run oldest to newest. Text messages with null or empty
                        // text are dropped; every other content type is kept.
                        t.asReversed().forEach { message ->
                            val content = message.content
                            if (content !is TextMessage || !content.content.isNullOrEmpty()) {
                                messages += message
                            }
                        }
                        // Only the first page (lastMessageId still -1) goes through the list
                        // callback and clears the unread state; older pages are handed to
                        // loadedMessages for the view to insert, when they kept any.
                        if (lastMessageId != -1) {
                            if (messages.isNotEmpty()) loadedMessages.value = messages
                        } else {
                            callback.onLoaded(1, messages)
                            newMessageFlag.value = false
                            RongIMClient.getInstance().clearMessagesUnreadStatus(
                                conversationType, targetId!!, null
                            )
                        }
                        // The next request pages from the oldest message of this page (the SDK's
                        // list ends with it), also when every message was filtered out.
                        lastMessageId = t.last().messageId
                        historyLoading.value = false
                        // Counts kept messages, not fetched ones. Example: 30 fetched with 12
                        // empty texts leaves 18, so loadComplete becomes false.
                        val hasMore = messages.size >= 20
                        if (hasMore) {
                            // true is posted from a coroutine, while false is set at once.
                            viewModelScope.launch {
                                loadComplete.value = hasMore
                            }
                        } else {
                            loadComplete.value = false
                        }
                    }
                }

                // lastMessageId is unchanged, so a retry asks for the same page again.
                override fun onError(e: RongIMClient.ErrorCode?) {
                    callback.onFailed(page)
                    historyLoading.value = false
                }

            }
        )
    }

    /**
     * count = unmatch_time minus elapsed whole seconds since base. Example: 600 with base 100 s
     * ago gives 500 ticks, emitting 500 down to 1, one per second. A count of zero or less returns
     * without unmatching.
     */
    private fun beginUnMatchCount() {
        unmatchJob?.cancel()
        unmatchJob = launch({
            val count = targetUser.unmatch_time -
                    (System.currentTimeMillis() - targetUser.base) / 1000
            if (count <= 0) return@launch
            for (i in 0 until count.toInt()) {
                matchCountdown.value = count - i
                delay(1000)
            }
            // Reached only when the loop ends without the job being cancelled. It then posts
            // likeOpt 0, removes the conversation and resets match to 0.
            model.commonApi.likeOpt(targetId!!, 0)
            IMessageExport.instance.removeConversation(targetId!!)
            targetUser.match = 0
            matchState.set(0)
            dismissLoading()
        }, showLoading = false)
    }

    private val blockedMessage: String = "发送失败，对方已被封禁"
    private val unpairedMessage: String = "发送失败，配对已被解除"

    /** The assistant's and the interactive rows' chats: no input, no partner's page. */
    fun isAssistant() = isSystemConversation()

    /** The chat's like button (the binding posts true). */
    val likeEvent = ObserverWrappingLiveData<Boolean>()

    /**
     * Exactly these two ids make the conversation SYSTEM; any other id makes it PRIVATE.
     */
    private fun isSystemConversation(): Boolean =
        targetId!! == "signal_sys_msg" ||
                targetId!! == "signal_helper_msg"

    /**
     * The server call runs first, and local state changes only after it returns. Every option
     * cancels the running countdown; option 1 restarts it at 600 s with match 4.
     */
    private fun applyMessageOpt(opt: Int) {
        launch({
            model.messageApi.postMessageOption(targetId!!, opt)
            unmatchJob?.cancel()
            when (opt) {
                1 -> {
                    targetUser.type_msg = 1
                    targetUser.unmatch_time = 600
                    targetUser.match = 4
                    matchState.set(4)
                    targetUser.base = System.currentTimeMillis()
                    beginUnMatchCount()
                }
                2 -> {
                    targetUser.type_msg = 2
                    matchState.set(3)
                }
                3 -> {
                    targetUser.type_msg = 3
                }
            }
        }, showLoading = false)
    }

    /**
     * Incoming messages are appended like sent ones. Unread status is cleared while the chat is
     * open. Input turns on when the partner writes while it is explicitly false; a null value
     * leaves it off.
     */
    fun onNewMessage(msg: Message) {
        mediaSendCallback.onAttached(msg)
        RongIMClient.getInstance().clearMessagesUnreadStatus(
            conversationType,
            targetId!!,
            null
        )
        if (msg.senderUserId == targetId!! && inputEnabled.value == false) {
            inputEnabled.value = true
        }
    }

    /**
     * With status 0 nothing is sent. A new message (messageId 0) is stored locally as a failed
     * outgoing PRIVATE message and shown. Both new and resent messages then get the blocked toast.
     */
    fun sendMessage(message: Message) {
        when {
            targetUser.status == 0 -> {
                if (message.messageId == 0) {
                    val id = targetId!!
                    val content = message.content
                    if (content.userInfo == null) {
                        content.userInfo = RongImClient.userInfo
                    }
                    RongIMClient.getInstance().insertOutgoingMessage(
                        Conversation.ConversationType.PRIVATE, id,
                        Message.SentStatus.SENT, content, System.currentTimeMillis(),
                        object : RongIMClient.ResultCallback<Message>() {
                            override fun onSuccess(t: Message?) {
                                // The message is inserted as SENT, then flipped to FAILED and
                                // saved with setMessageSentStatus before it is appended.
                                t?.sentStatus = Message.SentStatus.FAILED
                                RongIMClient.getInstance().setMessageSentStatus(t, null)
                                mediaSendCallback.onAttached(t)
                            }

                            override fun onError(e: RongIMClient.ErrorCode?) {
                            }

                        }
                    )
                }
                Compat.instance.toast(blockedMessage)
            }
            else -> {
                // On a resend the old row is removed, so onAttached appends the message again at
                // the end.
                if (message.messageId != 0) {
                    items -= message
                }
                RongImClient.sendMessage(
                    message,
                    "1条新消息",
                    mediaSendCallback
                )
            }
        }
    }

    /** Ends the match from the chat's menu (UnMatch: the server first, then the conversation). */
    fun unMatch() = launch({ UnMatch(this@ConversationViewModel)() })

    /**
     * The complaint goes to the server first. The local conversation is removed only after the
     * server call returns.
     */
    fun complain(type: Int) {
        launch({
            model.complain(targetId!!, type)
            RongIMClient.getInstance().removeConversation(
                conversationType,
                targetId!!, null
            )
            dismissLoading()
        })
    }
}
