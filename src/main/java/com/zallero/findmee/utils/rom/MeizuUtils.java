/*
 * Opens the vendor security page by intent action, falling back as RomUtils.open does.
 */
package com.zallero.findmee.utils.rom;

import android.content.Context;

/** 魅族权限设置页 */
public class MeizuUtils {

    public static void applyPermission(Context context) {
        RomUtils.open(context, RomUtils.action("com.meizu.safe.security.SHOW_APPSEC"));
    }
}
