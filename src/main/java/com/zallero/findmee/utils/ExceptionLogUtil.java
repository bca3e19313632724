package com.zallero.findmee.utils;

import android.util.Log;

/**
 * 记录调用位置, 便于排查
 */
public class ExceptionLogUtil {

    public static void log() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        if (trace.length > 1) Log.d("ExceptionLogUtil", trace[1].toString());
    }
}
