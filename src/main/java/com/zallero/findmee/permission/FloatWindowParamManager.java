/*
 * Reports whether overlay windows may be drawn; a null context counts as no permission.
 */
package com.zallero.findmee.permission;

import android.content.Context;
import android.provider.Settings;

/** 悬浮窗权限 */
public class FloatWindowParamManager {

    public static boolean checkPermission(Context context) {
        return context != null && Settings.canDrawOverlays(context);
    }
}
