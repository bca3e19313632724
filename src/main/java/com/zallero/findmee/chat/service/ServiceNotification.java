/*
 * Builds the ongoing notification that the app's foreground services show, and holds the
 * notification ids those services use. Each createNotification overload fills in a default text or
 * a default tap intent and ends in notification(). That method caches the NotificationManager on
 * first use, makes sure the channel exists on Android 8.0 and later, and builds the notification
 * on that channel.
 */
package com.zallero.findmee.chat.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;

public class ServiceNotification {
    /**
     * Ids passed when a service goes foreground. Notifications that share an id replace each
     * other, so each service keeps its own value.
     */
    public static final int IM_EVENT_SERVICE_ID = 101; // IM监听服务ID
    public static final int FATE_WAIT_SERVER_ID = 107;
    public static final int SEEK_ROB_MATCHING_SERVER_ID = 108;
    public static final int SEEK_ROB_MATCHING_WAIT_SERVER_ID = 109;
    public static final int IM_MESSAGE_SERVICE_ID = 105; // IM消息发送服务ID
    public static final int QUICK_SEND_SERVER_ID = 106;  // 快速信息发送
    public static final int SEEK_MATCHING_SERVER_ID = 201;

    /**
     * Cached by notification() on first use.
     */
    private static NotificationManager notifyManager;

    /**
     * 默认的Notification, 使用默认的点击意图
     *
     * @return new Notification("正在运行")
     */
    public static Notification createNotification() {
        return createNotification("正在运行");
    }

    /**
     * 自定义内容的Notification, 使用默认的点击意图
     *
     * @param text Notification内容
     * @return new Notification(text)
     */
    public static Notification createNotification(String text) {
        return createNotification(text, newPendingIntent());
    }

    /**
     * 默认内容的Notification, 使用自定义的点击意图
     *
     * @param pendingIntent 点击时候的意图
     * @return new Notification("正在运行")
     */
    public static Notification createNotification(PendingIntent pendingIntent) {
        return createNotification("正在运行", pendingIntent);
    }

    /**
     * 自定义内容的Notification, 使用自定义的点击意图
     *
     * @param text          Notification内容
     * @param pendingIntent 点击时候的意图
     * @return new Notification(text)
     */
    public static Notification createNotification(String text, PendingIntent pendingIntent) {
        return notification(text, pendingIntent);
    }

    private static PendingIntent newPendingIntent() {
        // Tap intent wrapping an empty Intent, with request code 0 and no flags.
        return PendingIntent.getActivity(MiChatApplication.getContext(), 0, new Intent(), 0);
    }

    private static Notification notification(String text, PendingIntent pendingIntent) {
        if (notifyManager == null) {
            notifyManager = (NotificationManager) MiChatApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Notification channels exist only from Android 8.0; the channel is created once and then
        // reused by its id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notifyManager.getNotificationChannel("通知") == null) {
                // IMPORTANCE_NONE means notifications on this channel are not shown to the user.
                NotificationChannel channel = new NotificationChannel("通知", "通知", NotificationManager.IMPORTANCE_NONE);
                notifyManager.createNotificationChannel(channel);
            }
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(MiChatApplication.getContext(), "通知");
        // The title is the app name. DEFAULT_ALL asks for the default sound, vibration and lights;
        // on Android 8.0 and later the channel settings decide these instead.
        mBuilder.setContentTitle(MiChatApplication.getContext().getString(R.string.app_name)).setSmallIcon(R.drawable.app_logo).setContentText(text).setDefaults(Notification.DEFAULT_ALL).setContentIntent(pendingIntent).setTicker(text);
        return mBuilder.build();
    }
}
