/*
 * All callers share one timestamp, and every check restarts the 500 ms window, even for a tap that
 * is rejected.
 */
package com.zallero.findmee.utils;

/**
 * 防止重复点击: 距上次点击不足 500ms 时为快速点击
 */
public class ClickUtil {

    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }
}
