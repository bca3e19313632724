/*
 * Opens one vendor settings page per method by explicit component. Three of them sit in the
 * package held in SECURE, and any page that doesn't resolve falls back to this app's details
 * screen through RomUtils.open.
 */
package com.zallero.findmee.utils.rom;

import android.content.Context;

/** vivo 权限设置页 */
public class VivoUtils {

    private static final String SECURE = "com.iqoo.secure";

    public static void floatWindowPermission(Context context) {
        RomUtils.open(context, RomUtils.component(SECURE, "com.iqoo.secure.ui.phoneoptimize.FloatWindowManager"));
    }

    public static void noticePermission(Context context) {
        RomUtils.open(context, RomUtils.component(SECURE, "com.iqoo.secure.MainActivity"));
    }

    public static void soundPermission(Context context) {
        RomUtils.open(context, RomUtils.component("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"));
    }

    public static void startupappPermission(Context context) {
        RomUtils.open(context, RomUtils.component(SECURE, "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"));
    }
}
