/*
 * Completes a PushNotificationMessage for a received message once the sender's info is known, then
 * posts it as a local notification under the given id; the class is itself a (UserInfo?) -> Unit
 * callback.
 */
package com.lorledor.message

import com.blankj.utilcode.util.Utils
import com.lorledor.message.im.msg.SLNotificationMessage
import ext.pushContentOf
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.push.notification.PushNotificationMessage
import io.rong.push.notification.RongNotificationInterface

class SendNotificationCallback(
    private val pushMessage: PushNotificationMessage,
    private val rongMessage: Message,
    private val notificationId: Int
) : (UserInfo?) -> Unit {

    override fun invoke(info: UserInfo?) = with(pushMessage) {
        // A null info leaves senderName null, so ordinary messages then get a null title too.
        senderName = info?.name
        targetId = rongMessage.targetId

        val content = rongMessage.content

        // SLNotificationMessage content carries its own title and body.
        if (content is SLNotificationMessage) {
            pushTitle = content.title
            pushContent = content.content
        } else {
            pushTitle = senderName
            pushContent = pushContentOf(rongMessage)
        }

        targetUserName = pushTitle
        sourceType = PushNotificationMessage.PushSourceType.LOCAL_MESSAGE

        RongNotificationInterface.sendNotification(Utils.getApp(), this, notificationId)
    }
}
