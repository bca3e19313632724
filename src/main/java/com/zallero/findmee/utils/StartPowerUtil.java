/*
 * Hands the context straight to IntentUtil to open the auto-start settings page.
 */
package com.zallero.findmee.utils;

import android.content.Context;

/** 打开手机的自启动管理页 */
public class StartPowerUtil {

    public static void start(Context context) {
        IntentUtil.selfStartManagerSettingIntent(context);
    }
}
