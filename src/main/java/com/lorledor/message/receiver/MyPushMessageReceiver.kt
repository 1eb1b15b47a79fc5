/*
 * Handles RongCloud push notification events. Both callbacks return false, so neither claims the
 * event as handled, and a tap first clears the notification with id 1000.
 */
package com.lorledor.message.receiver

import android.content.Context
import io.rong.push.PushType
import io.rong.push.RongPushClient
import io.rong.push.notification.PushMessageReceiver
import io.rong.push.notification.PushNotificationMessage

class MyPushMessageReceiver : PushMessageReceiver() {
    override fun onNotificationMessageArrived(
        context: Context,
        pushType: PushType,
        pushNotificationMessage: PushNotificationMessage
    ): Boolean {
        return false
    }

    override fun onNotificationMessageClicked(
        context: Context,
        pushType: PushType,
        message: PushNotificationMessage
    ): Boolean {
        RongPushClient.clearNotificationById(context, 1000);
        return false
    }
}
