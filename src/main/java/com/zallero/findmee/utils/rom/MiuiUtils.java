/*
 * Opens vendor permission pages, one by intent action and one by explicit component, each with
 * RomUtils.open's fallback to the app's details screen.
 */
package com.zallero.findmee.utils.rom;

import android.content.Context;

/** 小米权限设置页 */
public class MiuiUtils {

    public static void applyMiuiPermission(Context context) {
        RomUtils.open(context, RomUtils.action("miui.intent.action.APP_PERM_EDITOR"));
    }

    public static void noticePermission(Context context) {
        // Opens the same page as applyMiuiPermission.
        applyMiuiPermission(context);
    }

    public static void startupappPermission(Context context) {
        RomUtils.open(context, RomUtils.component("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
    }
}
