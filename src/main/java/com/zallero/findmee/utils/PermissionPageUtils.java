/*
 * Reports whether floating window permission is held by delegating to
 * FloatWindowParamManager.checkPermission.
 */
package com.zallero.findmee.utils;

import android.content.Context;

import com.zallero.findmee.permission.FloatWindowParamManager;

/** 权限检查: 悬浮窗 */
public class PermissionPageUtils {

    public static boolean checkFloatPermission(Context context) {
        return FloatWindowParamManager.checkPermission(context);
    }
}
