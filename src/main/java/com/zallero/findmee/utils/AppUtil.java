/*
 * Static helpers around PackageManager, the build, ActivityManager and the overlay permission.
 * Lookups that can fail fall back to "", 0 or false instead of throwing. The channel and overlay
 * checks use MiChatApplication's context rather than one passed in.
 */
package com.zallero.findmee.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.zallero.findmee.app.MiChatApplication;

import java.util.List;

public class AppUtil {

    /**
     * The version getters share this lookup; it returns null when this package cannot be found,
     * and both getters treat that as missing.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // versionName can be null, so a missing package and a null name both give an empty string.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    /** 渠道名, 取自 manifest 的 meta-data "UMENG_CHANNEL" */
    public static String getChannelName() {
        Context context = MiChatApplication.getContext();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Reads meta-data by key, and String.valueOf keeps non-string values; e.g. an integer
            // channel 5 gives "5".
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // This is also the result when the key is absent or the lookup throws.
        return "";
    }

    public static String getSystemInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static boolean isAppDebug(Context context) {
        // It tests the debuggable flag of the installed build, not a build-time constant.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Whether the app is present is known only from whether getPackageInfo throws. On newer
     * Android, package visibility rules can hide installed apps, which makes this false.
     */
    public static boolean isInstallApp(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 栈顶页面的类名 */
    public static String getTopActivity(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks returns only the caller's own tasks on newer Android, so this reports at
        // most this app's top activity.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null) {
            return tasks.get(0).topActivity.getClassName();
        }
        return "";
    }

    public static boolean canDrawOverlays() {
        // Settings.canDrawOverlays exists from API 23 on, so this needs a device at that level or
        // higher.
        return Settings.canDrawOverlays(MiChatApplication.getContext());
    }

    public static void startOpenFloatWindowsPermission(Activity activity) {
        startOpenFloatWindowsPermission(activity, 0);
    }

    /** 打开悬浮窗权限设置页 */
    public static void startOpenFloatWindowsPermission(Activity activity, int requestCode) {
        // The package: URI opens the settings screen for this app. If a device has no such screen,
        // the throw is caught and printed, and the call does nothing.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
