/*
 * Opens one page of the vendor security app by component, with RomUtils.open's fallback to app
 * details.
 */
package com.zallero.findmee.utils.rom;

import android.content.Context;

/** 360 手机权限设置页 */
public class QikuUtils {

    public static void applyPermission(Context context) {
        RomUtils.open(context, RomUtils.component("com.qihoo360.mobilesafe", "com.qihoo360.mobilesafe.ui.index.AppEnterActivity"));
    }
}
