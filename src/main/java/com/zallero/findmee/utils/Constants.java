/*
 * Returns MiChatApplication.getContext() typed as Application, giving utilities one
 * application-wide context.
 */
package com.zallero.findmee.utils;

import android.app.Application;

import com.zallero.findmee.app.MiChatApplication;

/** 工具类共用的应用实例 */
public class Constants {

    public static Application getApplication() {
        return MiChatApplication.getContext();
    }
}
