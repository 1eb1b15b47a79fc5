package app.im

import android.net.Uri
import com.blankj.utilcode.util.ApiUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.lorledor.message.ReceiveMessageListener
import com.lorledor.message.SendNotificationCallback
import com.lorledor.message.database.DbHelper
import com.lorledor.message.im.HelloMessage
import com.lorledor.message.im.msg.YouWillChooseMessage
import com.lorledor.message.im.msg.YouWillChooseReplyMessage
import com.lorledor.login_service.ILoginService
import com.lorledor.message.fetchFilterList
import com.lorledor.message_service.IMessageExport
import com.lorledor.mine_service.MineApi
import com.lorledor.mine_service.entity.UserHome
import com.garvenix.feature.bus.LiveDataBus
import com.garvenix.feature.utils.Compat
import com.garvenix.feature.utils.Compat.toJson
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongIMClient.ConnectCallback
import io.rong.imlib.RongIMClient.DatabaseOpenStatus
import io.rong.imlib.RongIMClient.ResultCallback
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import io.rong.imlib.model.Message.ReceivedStatus
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.MediaMessageContent
import io.rong.push.notification.PushNotificationMessage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object RongImClient {

    /**
     * Must be set through cacheUserInfo before insertIncomingMessage runs with content lacking
     * userInfo, otherwise reading it throws.
     */
    lateinit var userInfo: UserInfo

    /**
     * Filled by fetchFilterList, which connect starts on a background coroutine, so it can still
     * be empty right after connecting.
     */
    val filterList: ArrayList<String> = ArrayList()

    fun connect() {
        RongIMClient.init(Utils.getApp())
        RongIMClient.registerMessageType(HelloMessage::class.java)
        RongIMClient.registerMessageType(YouWillChooseMessage::class.java)
        RongIMClient.registerMessageType(YouWillChooseReplyMessage::class.java)
        RongIMClient.setOnReceiveMessageListener(ReceiveMessageListener())
        RongIMClient.setConnectionStatusListener(ConnectionStatusObserver)
        RongIMClient.connect(
            ApiUtils.getApi(ILoginService::class.java)!!.getRongToken(),
            RongConnectCallback()
        )

        GlobalScope.launch {
            fetchFilterList()
        }
    }

    /**
     * A null message returns before anything is posted or logged; the sticky value lets later
     * observers still get the newest message.
     */
    fun dispatchReceivedMessage(message: Message?) {
        LiveDataBus.instance.obtain<Message>("received_message")
            .setStickyValue(message ?: return)
        IMessageExport.instance.updateUnreadBadge()
    }

    /**
     * A received message goes to the screens; while the app is in the background it is also
     * shown as a notification titled with the sender's cached name.
     */
    fun sendNotification(message: Message, offline: Boolean, left: Int) {
        dispatchReceivedMessage(message)
        if (AppUtils.isAppForeground()) return
        DbHelper.findUserById(message.senderUserId, SendNotificationCallback(PushNotificationMessage(), message, NOTIFICATION_ID))
    }

    fun updateMessageExpansion(uid: String, expansion: Map<String, String>) {
        RongIMClient.getInstance().updateMessageExpansion(expansion, uid, null)
    }

    /** The one notification id; MyPushMessageReceiver and the chat screen clear it. */
    const val NOTIFICATION_ID = 1000

    /**
     * Attaches the current user to content that has none (cached again after another user
     * connects). If no profile is cached and MineApi has no user value yet, the message is
     * silently not sent.
     */
    fun sendMessage(message: Message, push: String, callback: MediaSendCallback?) {
        if (message.content.userInfo == null) {
            if (!::userInfo.isInitialized || userInfo.userId != RongIMClient.getInstance().currentUserId) {
                cacheUserInfo(ApiUtils.getApi(MineApi::class.java)!!.userHome.value ?: return)
            }
            message.content.userInfo = userInfo
        }
        // images and voice go up to the server first (sendMediaMessage), other contents as they are
        if (message.content is MediaMessageContent) RongIMClient.getInstance().sendMediaMessage(message, push, null, callback)
        else RongIMClient.getInstance().sendMessage(message, push, null, callback)

    }

    fun sendToTarget(
        targetId: String,
        content: MessageContent,
        type: ConversationType,
        push: String,
        callback: MediaSendCallback?
    ) {
        sendMessage(
            Message.obtain(
                targetId, type, content
            ), push, callback
        )
    }

    fun cacheUserInfo(it: UserHome) {
        // Users without an id are ignored and the previous userInfo stays; a missing avatar
        // becomes an empty Uri.
        val uid = it.user_id ?: return
        RongImClient.userInfo = UserInfo(
            uid, it.name_nick, Uri.parse(it.img_url_head ?: "")
        ).apply { extra = it.toJson() }
    }

    /**
     * Defaults to a private chat where the sender is the target itself, stamped with the device's
     * current time.
     */
    fun insertIncomingMessage(
        targetId: String,
        sendUid: String = targetId,
        content: MessageContent,
        type: ConversationType = ConversationType.PRIVATE,
        status: ReceivedStatus = ReceivedStatus(1),
        callback: ResultCallback<Message?>? = null
    ) {
        if (content.userInfo == null) {
            content.userInfo = userInfo
        }
        RongIMClient.getInstance().insertIncomingMessage(
            type,
            targetId,
            sendUid,
            status,
            content,
            System.currentTimeMillis(),
            callback
        )
    }

    class RongConnectCallback : ConnectCallback() {

        /**
         * 连接融云成功
         * @param userId 当前 token 对应的用户 id
         */
        override fun onSuccess(userId: String?) {
            IMessageExport.instance.onConnected()
            Compat.logDebug("rongCloud connect success token=$userId")
        }

        /**
         * 连接融云失败
         * @param errorCode 错误码
         */
        override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
            Compat.logDebug("rongCloud connect error errorCode=$errorCode")
            // Wrong-token errors land here like any other, with only the log line above.
            if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
                // 连接融云失败
            }
        }

        override fun onDatabaseOpened(status: DatabaseOpenStatus?) {
        }
    }

}
