/*
 * Posts a message notification whose tap broadcasts ACTION_CLICKED, then broadcasts ACTION_ARRIVED
 * to the app's own package, both carrying the message. Static shownTitle and shownId keep only the
 * latest notification; getNotificationTitle reads it, and cleared resets it only when the id
 * matches.
 */
package io.rong.push.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Stand-in for the RongCloud push SDK's local notifications (replaces RongCloud push): shows a
 * message notification, tells the app's {@link PushMessageReceiver} (ACTION_ARRIVED), and a tap
 * on it sends ACTION_CLICKED. getNotificationTitle (private, read by reflection by the app) gives
 * the title of the notification now shown, or null.
 */
public class RongNotificationInterface {
    private static final String CHANNEL_ID = "rc_notification_id";
    private static String shownTitle;
    private static int shownId = -1;

    public static void sendNotification(Context context, PushNotificationMessage message, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent clicked = new Intent(PushMessageReceiver.ACTION_CLICKED).setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE, message);
        PendingIntent tap = PendingIntent.getBroadcast(context, notificationId, clicked,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon
                : android.R.drawable.stat_notify_chat;
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        manager.notify(notificationId, builder.setSmallIcon(icon)
                .setContentTitle(message.getPushTitle())
                .setContentText(message.getPushContent())
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build());
        shownTitle = message.getPushTitle();
        shownId = notificationId;
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION_ARRIVED).setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE, message));
    }

    private static String getNotificationTitle(Context context) {
        return shownTitle;
    }

    /** Called by RongPushClient.clearNotificationById. */
    public static void cleared(int notificationId) {
        if (notificationId == shownId) {
            shownTitle = null;
            shownId = -1;
        }
    }
}
