/*
 * Thin forwarders to DimenUtil: width and height use the application context, while the status bar
 * height uses the caller's context.
 */
package com.zallero.findmee.utils;

import android.content.Context;

import com.zallero.findmee.app.MiChatApplication;

public class ScreenUtil {

    public static int getScreenWidth() {
        return DimenUtil.getScreenWidth(MiChatApplication.getContext());
    }

    public static int getScreenHeight() {
        return DimenUtil.getScreenHeight(MiChatApplication.getContext());
    }

    public static int getStatusBarHeight(Context context) {
        return DimenUtil.getStatusBarHeight(context);
    }
}
