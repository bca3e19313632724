/*
 * Both forms share one static timestamp that every call updates, so a call made only to check
 * still counts as a click.
 */
package com.zallero.findmee.utils;

/**
 * 防止重复点击: isFastClick(ms) 在距上次点击不足 ms 时为 true (快速点击);
 * 无参的 isFastClick() 如其调用处所读, 在距上次点击已满 500ms、可以继续时为 true
 */
public class FastClickUtil {

    private static long lastClickTime;

    public static boolean isFastClick() {
        return !isFastClick(500);
    }

    /**
     * With ms 500, calls at times 1000 and 1300 return false and then true.
     */
    public static synchronized boolean isFastClick(int ms) {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < ms;
        lastClickTime = now;
        return fast;
    }
}
