/*
 * Posts a high-priority notification that opens a given Intent when tapped, unless
 * UserLoginHelper.IS_MI() returns true or the app's notifications are turned off. On Android 8.0
 * and later it creates a vibrating channel the first time it is needed; on older versions priority
 * and vibration are set on the notification itself. The NotificationManager is cached in a static
 * field on the first post, and cancel removes a notification by the id it was posted with.
 */
package com.zallero.findmee.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.new_login.UserLoginHelper;

public class NotificationsUtils {

    //通话通知ID
    public final static int NOTIFY_ID_CALL = 101;
    //通话通知ID
    public final static int NOTIFY_ID_FATE_CALL = 102;

    /**
     * Stays null until the first notification is posted, so a cancel before that does nothing.
     */
    private static NotificationManager notifyManager;

    public static void createNotification(String notifyTitle, String notifyText,
                                          Context mContext, Intent intent, int notifyId) {
        if (UserLoginHelper.IS_MI()) {
            return;
        }
        NotificationManagerCompat notification = NotificationManagerCompat.from(mContext);
        //判断是否打开通知通道
        boolean isOpened = notification.areNotificationsEnabled();
        if (isOpened) {
            notification(notifyTitle, notifyText, mContext, intent, notifyId);
        }

    }

    /**
     * Takes the id given to createNotification, such as NOTIFY_ID_CALL.
     */
    public static void cancel(int notifyId) {
        if (notifyManager != null) {
            notifyManager.cancel(notifyId);
        }
    }

    private static void notification(String notifyTitle, String notifyText, Context mContext, Intent intent, int notifyId) {
        if (notifyManager == null) {
            notifyManager = (NotificationManager) MiChatApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "通知";
            // A channel's importance and vibration cannot be changed once created, so it is built
            // only when missing; the same string serves as both channel id and visible name.
            if (notifyManager.getNotificationChannel(channelId) == null) {
                String channelName = "通知";
                NotificationChannel channel = new NotificationChannel(channelId,
                        channelName, NotificationManager.IMPORTANCE_HIGH);
                channel.enableVibration(true);  // 开启震动
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});    // 设置震动频率
                notifyManager.createNotificationChannel(channel);
            }

            notificationBuilder = new NotificationCompat.Builder(mContext, channelId);

            // With request code 0 and FLAG_UPDATE_CURRENT, an existing PendingIntent for an equal
            // intent is reused and its extras are replaced with the new ones.
            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);// 当点击消息时就会向系统发送一个通过上面Intent定义的启动事件
            // From 8.0 on, the channel's importance and vibration govern how the notification
            // alerts, which is why no priority is set in this branch.
            notificationBuilder.setContentTitle(notifyTitle)
                    .setSmallIcon(R.drawable.app_logo)
                    .setContentText(notifyText)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setTicker(notifyText)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})// 设置震动规范
            ;
        } else {
            //兼容8.0以下
            notificationBuilder = new NotificationCompat.Builder(mContext, "通知");
            // Before 8.0 the channel id given to the builder is ignored, and the priority and
            // vibration set on the builder decide how the notification alerts.
            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);// 当点击消息时就会向系统发送一个通过上面Intent定义的启动事件
            notificationBuilder.setContentTitle(notifyTitle)
                    .setSmallIcon(R.drawable.app_logo)
                    .setContentText(notifyText)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setTicker(notifyText)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})// 设置震动规范
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
            ;
        }
        Notification notify = notificationBuilder.build();
        // Posting again with an id already shown replaces that notification instead of adding
        // another, so repeated calls with NOTIFY_ID_CALL keep a single notification.
        notifyManager.notify(notifyId, notify);
    }
}
