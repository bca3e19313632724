package com.zallero.findmee.utils;

/**
 * 防止重复点击: 距上次点击不足 500ms (或给定毫秒) 时为快速点击
 */
public class FastClickUtil {

    private static long lastClickTime;

    public static boolean isFastClick() {
        return isFastClick(500);
    }

    public static synchronized boolean isFastClick(int ms) {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < ms;
        lastClickTime = now;
        return fast;
    }
}
