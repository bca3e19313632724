/*
 * Detects repeated clicks on the same view id within 500 ms, using static state shared by every
 * caller.
 */
package com.zallero.findmee.utils;

import com.mm.framework.klog.KLog;

public class NoDoubleClickUtils {
    private static final int SPACE_TIME = 500;
    private static long lastClickTime;
    private static int VIEWID;

    /*
     * 初始化上次点击的时间
     */
    public static void initLastClickTime() {
        lastClickTime = 0;
    }

    /**
     * A click on a different id is never a double and only records that id and time; same-id
     * clicks update the time on every call, so clicks steadily 400 ms apart are each flagged.
     * Example: id 7 at 0 ms and again at 300 ms gives true.
     */
    public synchronized static boolean isDoubleClick(int viewId) {
        boolean result = false;
        // 判断两次按钮点击是否为同一按钮
        if (VIEWID == viewId) {
            KLog.d("相同控件点击");
            long time = System.currentTimeMillis();
            long timeDifference = time - lastClickTime;
            if (timeDifference <= SPACE_TIME) {
                KLog.d("相同控件点击两次");
                result = true;
            }
            lastClickTime = time;
        } else {
            KLog.d("不同控件点击");
            VIEWID = viewId;
            lastClickTime = System.currentTimeMillis();
        }
        return result;
    }
}
