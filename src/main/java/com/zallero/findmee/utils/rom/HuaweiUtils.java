/*
 * Opens one settings page of the vendor's system manager app per method, each by explicit package
 * and class. Through RomUtils.open, a page that doesn't resolve on the device falls back to this
 * app's details screen.
 */
package com.zallero.findmee.utils.rom;

import android.content.Context;

/** 华为权限设置页 */
public class HuaweiUtils {

    private static final String MANAGER = "com.huawei.systemmanager";

    public static void applyPermission(Context context) {
        RomUtils.open(context, RomUtils.component(MANAGER, "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity"));
    }

    public static void floatWindowPermission(Context context) {
        // Opens the very same page as applyPermission.
        applyPermission(context);
    }

    public static void noticePermission(Context context) {
        RomUtils.open(context, RomUtils.component(MANAGER, "com.huawei.notificationmanager.ui.NotificationManagmentActivity"));
    }

    public static void soundPermission(Context context) {
        RomUtils.open(context, RomUtils.component(MANAGER, "com.huawei.permissionmanager.ui.MainActivity"));
    }

    public static void startupappPermission(Context context) {
        RomUtils.open(context, RomUtils.component(MANAGER, "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
    }
}
