package io.rong.push;

import android.app.NotificationManager;
import android.content.Context;

import io.rong.push.notification.RongNotificationInterface;

/** Stand-in for the RongCloud push SDK's client (replaces RongCloud push): clears shown notifications. */
public class RongPushClient {
    public static void clearNotificationById(Context context, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(notificationId);
        RongNotificationInterface.cleared(notificationId);
    }
}
