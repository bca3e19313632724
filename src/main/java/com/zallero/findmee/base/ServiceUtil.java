/*
 * Starts and promotes services using the API that fits the Android version. From O it uses
 * startForegroundService and startForeground with the notification from ServiceNotification. Below
 * O it calls plain startService and leaves foreground state alone.
 */
package com.zallero.findmee.base;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.service.ServiceNotification;

public class ServiceUtil {

    public static void startService(Intent service) {
        // Uses the application context, so callers without a Context can start services.
        startService(service, MiChatApplication.getContext());
    }

    public static void startService(Intent loginServiceIntent, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 the started service must call startForeground soon afterwards;
            // startForeground below serves that.
            context.startForegroundService(loginServiceIntent);
        } else {
            context.startService(loginServiceIntent);
        }
    }

    public static void stopForeground(Service service, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //先以前台方式启动，再立即移除前台通知
            service.startForeground(id, ServiceNotification.createNotification());
            // true also removes the notification shown by the startForeground call just before.
            service.stopForeground(true);
        }
    }

    public static void startForeground(Service service, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            service.startForeground(id, ServiceNotification.createNotification());
        }
    }
}
