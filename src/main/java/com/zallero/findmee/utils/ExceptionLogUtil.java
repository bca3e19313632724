/*
 * Returns and logs its caller's frame: index 0 is log itself, so index 1 is the caller.
 */
package com.zallero.findmee.utils;

import android.util.Log;

/**
 * 记录调用位置, 便于排查
 */
public class ExceptionLogUtil {

    public static String log() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        String line = trace.length > 1 ? trace[1].toString() : "";
        Log.d("ExceptionLogUtil", line);
        return line;
    }
}
