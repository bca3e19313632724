/*
 * Formats values into one logcat line at debug, info, warn or error priority, and every public
 * method goes through print.
 */
package com.mm.framework.klog;

import android.util.Log;

/** Logcat logger: one value under the default tag, or a tag followed by values joined with spaces. */
public final class KLog {
    private static final String TAG = "KLog";

    /**
     * A single argument resolves here rather than to the tag overload, so d("text") logs "text"
     * under the KLog tag.
     */
    public static void d(Object msg) { print(Log.DEBUG, TAG, msg); }

    public static void d(String tag, Object... objects) { print(Log.DEBUG, tag, objects); }

    public static void debug(String tag, Object... objects) { print(Log.DEBUG, tag, objects); }

    public static void i(Object msg) { print(Log.INFO, TAG, msg); }

    public static void i(String tag, Object... objects) { print(Log.INFO, tag, objects); }

    public static void w(Object msg) { print(Log.WARN, TAG, msg); }

    public static void w(String tag, Object... objects) { print(Log.WARN, tag, objects); }

    public static void e(Object msg) { print(Log.ERROR, TAG, msg); }

    public static void e(String tag, Object... objects) { print(Log.ERROR, tag, objects); }

    private static void print(int priority, String tag, Object... objects) {
        StringBuilder sb = new StringBuilder();
        // A space goes before a value only once the builder is non-empty: ("a", 1, null) gives "a
        // 1 null", but an empty first value adds no space before the next.
        for (Object o : objects) sb.append(sb.length() > 0 ? " " : "").append(o);
        Log.println(priority, tag, sb.toString());
    }
}
