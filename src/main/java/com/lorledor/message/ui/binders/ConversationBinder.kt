/*
 * Binds each conversation to a message-list row. On bind, it picks a preview text: the unread
 * count if there is one, otherwise a label or text based on the latest message's type. It fills
 * the portrait and title from the view model's liked user, or else from findUserById, and sets an
 * unmatch countdown, a relative time and the unread badge. A click resolves the user info and
 * opens the chat, and a long click hands the target id to the view model's unmatch dialog.
 */
package com.lorledor.message.ui.binders

import android.net.Uri
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.message.database.DbHelper.findUserById
import com.lorledor.message.databinding.RecyclerItemMessageBinding
import com.lorledor.message.im.HelloMessage
import com.lorledor.message.im.msg.BaseMessageEntity
import com.lorledor.message.ui.viewmodel.MessageViewModel
import com.garvenix.feature.refresh.BaseItemBindingBinder
import com.garvenix.feature.utils.Compat
import com.lorledor.message_service.IMessageExport
import app.message.repo.MessageDatabaseHolder
import app.core.ext.view.AppContext
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.UnknownMessage
import io.rong.imlib.model.UserInfo
import io.rong.message.ImageMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import kotlin.math.max

class ConversationBinder(val viewModel: MessageViewModel) :
    BaseItemBindingBinder<RecyclerItemMessageBinding, Conversation>() {

    override fun onClick(
        holder: BaseViewHolder,
        view: View,
        data: Conversation,
        position: Int
    ) {
        // When findUserById gives null, the liked user is turned into a UserInfo and saved. When
        // both are missing, no chat is opened.
        findUserById(data.targetId) {
            // Fall back to the liked user when the IM user info is not cached yet
            val user = it ?: let { _ ->
                viewModel.findLikedUser(data.targetId)?.let { user ->
                    UserInfo(user.user_id, user.name_nick, Uri.parse(user.img_url_head))
                }.also { userInfo ->
                    MessageDatabaseHolder.saveUserInfo(userInfo)
                }
            }
            user?.also { info ->
                viewModel.openChat(info)
            }
        }
    }

    override fun onLongClick(
        holder: BaseViewHolder,
        view: View,
        data: Conversation,
        position: Int
    ): Boolean {
        val context = view.context
        val userId = data.targetId

        viewModel.showUnMatchDialog(context, userId)

        // Returning true marks the long press as consumed.
        return true
    }

    override fun bindItem(
        binding: RecyclerItemMessageBinding,
        holder: BaseViewHolder,
        data: Conversation
    ) {
        val content: CharSequence
        // An unread count takes priority over any message preview. For example, 3 unread messages
        // show the count text whatever the latest message type is.
        if (data.unreadMessageCount > 0) {
            content = "${data.unreadMessageCount}条新消息"
        } else {
            val o = data.latestMessage
            content = if (o is TextMessage) {
                if (o.content.isNullOrEmpty()) {
                    "没有新的消息"
                } else {
                    // Non-empty text goes through filterText with 13dp converted to pixels. Empty
                    // or null text shows a fixed no-new-message string.
                    IMessageExport.instance.filterText(o.content, Compat.dpToPxFloat(13))
                }
            } else {
                // Image, voice and unknown messages get fixed labels. Notification, hello and
                // BaseMessageEntity messages show their own text. Anything else, including a null
                // latest message, shows an empty string.
                when (o) {
                    is ImageMessage -> {
                        "[图片]"
                    }
                    is VoiceMessage -> {
                        "[语音]"
                    }
                    is UnknownMessage -> {
                        "[暂不支持的消息]"
                    }
                    is InformationNotificationMessage -> {
                        o.message
                    }
                    is HelloMessage -> {
                        o.message
                    }
                    is BaseMessageEntity -> {
                        o.getListContent()
                    }
                    else -> {
                        ""
                    }
                }
            }
        }
        binding.setContent(content)

        // A liked user takes precedence for portrait and title and may carry an unmatch countdown.
        // Otherwise these fields come from the findUserById callback, are null when no user is
        // found, and the countdown is cleared.
        val user = viewModel.findLikedUser(data.targetId)
        if (user == null) {
            findUserById(data.targetId) {
                data.setPortraitUrl(it?.portraitUri?.toString())
                data.setConversationTitle(it?.name)
                binding.avatar.setUnMatchTime(0)
            }
        } else {
            data.setPortraitUrl(user.img_url_head)
            data.setConversationTitle(user.name_nick)

            // For example, unmatch_time 3600 with base 600000 ms ago gives 3600 − 600 = 3000
            // seconds.
            if (user.inCounting()) {
                // Seconds left until unmatch, counted from the recorded base time
                binding.avatar.setUnMatchTime(
                    (user.unmatch_time - (System.currentTimeMillis() - user.base) / 1000).toInt()
                )
            } else {
                binding.avatar.setUnMatchTime(0)
            }
        }


        var timeInStr: String? = null
        val message = data.latestMessage
        // The time is hidden under the same condition that shows the empty-text placeholder, and
        // also when there is no latest message.
        if (message != null && !(message is TextMessage && message.content.isNullOrEmpty())) {
            // The later of the sent and received times is used.
            val time = max(data.sentTime, data.receivedTime)
            val todayStart = AppContext.todayStartMillis()
            timeInStr = when {
                // "%tR" formats today's times as 24-hour hours and minutes. The 86,400,000 ms
                // before today's start show the yesterday label, and anything older shows
                // month-day.
                time >= todayStart -> String.format("%tR", time)
                time >= (todayStart - 24 * 60 * 60 * 1000) -> "昨天"
                else -> DateFormat.format("MM-dd", time)
            }.toString()
        }
        binding.setTimeInStr(timeInStr)

        // The badge caps at "99+". For example, 120 unread shows "99+", and 0 shows "0".
        binding.dot.text =
            if (data.unreadMessageCount > 99) "99+" else "${data.unreadMessageCount}"
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerItemMessageBinding {
        // attachToParent is false because the recycler attaches the row itself.
        return RecyclerItemMessageBinding.inflate(inflater, parent, false)
    }
}
