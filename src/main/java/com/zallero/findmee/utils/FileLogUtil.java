/*
 * Writes each entry only to logcat, as the tag followed by the map's toString; log uses the fixed
 * tag "log".
 */
package com.zallero.findmee.utils;

import android.util.Log;

import java.util.Map;

/**
 * 关键流程日志
 */
public class FileLogUtil {

    private static final FileLogUtil instance = new FileLogUtil();

    public static FileLogUtil getInstance() {
        return instance;
    }

    public void write(String tag, Map<String, ?> params) {
        Log.d("FileLogUtil", tag + " " + params);
    }

    public void log(Map<String, ?> params) {
        write("log", params);
    }
}
