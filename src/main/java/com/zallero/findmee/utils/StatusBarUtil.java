/*
 * Adds the light status bar flag to the window's existing system UI flags, leaving the other flags
 * set.
 */
package com.zallero.findmee.utils;

import android.app.Activity;
import android.view.View;

/** 状态栏: 浅色模式(深色图标与文字) */
public class StatusBarUtil {

    public static void setStatusBarLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
