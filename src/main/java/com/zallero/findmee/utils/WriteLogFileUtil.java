/*
 * Only logs content to logcat at debug level; no file is written.
 */
package com.zallero.findmee.utils;

import android.util.Log;

public class WriteLogFileUtil {

    public static void writeFileToSD(String tag, String content) {
        Log.d(tag, content);
    }
}
