package com.lorledor.message

import androidx.core.os.bundleOf
import app.im.RongImClient
import app.nav.NavControllerHolder
import com.zenvinex.navigation.Navigator
import com.blankj.utilcode.util.ApiUtils
import com.garvenix.feature.bus.LiveDataBus
import com.lorledor.common.constant.Module
import com.lorledor.message.database.DbHelper
import com.lorledor.message_service.IMessageExport
import home.badge.AppServiceHolder
import home.badge.Badge
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import io.rong.message.InformationNotificationMessage
import io.rong.message.TextMessage

/**
 * The message module's side of IMessageExport: login connects the IM client (connect), logout
 * drops it (logout), and the other modules insert the welcome line, send the match greeting,
 * remove a conversation and refresh the message tab's unread badge through it.
 */
@ApiUtils.Api
class MessageExport : IMessageExport() {

    override fun connect() = RongImClient.connect()

    override fun logout() = RongIMClient.getInstance().logout()

    override fun onConnected() {
        LiveDataBus.obtain<Boolean>("connect_success").setStickyValue(true)
        updateUnreadBadge()
    }

    /** The unread total of all conversations becomes the message tab's badge. */
    override fun updateUnreadBadge() {
        RongIMClient.getInstance().getTotalUnreadCount(object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(count: Int?) {
                AppServiceHolder.appService.configure(Badge(Module.MESSAGE, count ?: 0))
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
            }
        })
    }

    override fun showWelcome(targetId: String) {
        RongIMClient.getInstance().insertIncomingMessage(
            ConversationType.PRIVATE, targetId, targetId, Message.ReceivedStatus(1),
            InformationNotificationMessage.obtain("我们在茫茫人海中相遇啦~"), System.currentTimeMillis(),
            MessageResultCallback()
        )
    }

    override fun onTextMessage(targetId: String, text: String) =
        RongImClient.sendToTarget(targetId, TextMessage.obtain(text), ConversationType.PRIVATE, "1条新消息", null)

    /** Opens the chat with targetId on the current screen's navigation. */
    override fun openConversation(targetId: String) {
        val nc = NavControllerHolder.get().currentController() ?: return
        Navigator.navigate(nc, "http://message/conversation", bundleOf("targetId" to targetId))
    }

    override fun removeConversation(targetId: String) {
        RongIMClient.getInstance().removeConversation(ConversationType.PRIVATE, targetId, null)
        DbHelper.deleteUser(targetId)
        updateUnreadBadge()
    }

    /** Each word of the filter list is starred out. */
    override fun filterText(text: String, scale: Float): CharSequence =
        RongImClient.filterList.filter { it.isNotEmpty() }
            .fold(text) { acc, word -> acc.replace(word, "*".repeat(word.length)) }
}
