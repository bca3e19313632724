/*
 * Opens pages of the vendor's safety center and notification manager by explicit component, one
 * page per method. Three of the four pages live in the package held in SAFE. Any page that doesn't
 * resolve falls back to this app's details screen via RomUtils.open.
 */
package com.zallero.findmee.utils.rom;

import android.content.Context;

/** OPPO 权限设置页 */
public class OppoUtils {

    private static final String SAFE = "com.coloros.safecenter";

    public static void floatWindowPermission(Context context) {
        RomUtils.open(context, RomUtils.component(SAFE, "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity"));
    }

    public static void noticePermission(Context context) {
        RomUtils.open(context, RomUtils.component("com.coloros.notificationmanager", "com.coloros.notificationmanager.AppDetailPreferenceActivity"));
    }

    public static void soundPermission(Context context) {
        RomUtils.open(context, RomUtils.component(SAFE, "com.coloros.safecenter.permission.PermissionManagerActivity"));
    }

    public static void startupappPermission(Context context) {
        RomUtils.open(context, RomUtils.component(SAFE, "com.coloros.safecenter.startupapp.StartupAppListActivity"));
    }
}
