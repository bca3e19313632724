/*
 * Static helpers around one main-looper Handler and two executors: a fixed pool of four threads
 * for short jobs and a cached pool that grows as needed for long ones. runOnUiThread runs the task
 * inline when the caller is already on the main thread and posts it otherwise.
 */
package com.zallero.findmee.common.share;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程管理: 主线程 Handler, 短任务池与长任务池
 */
public class ThreadManager {

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final ExecutorService shortPool = Executors.newFixedThreadPool(4);
    private static final ExecutorService longPool = Executors.newCachedThreadPool();

    public static ExecutorService getShortPool() {
        return shortPool;
    }

    public static ExecutorService getLongPool() {
        return longPool;
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        // Removes only pending posts of this exact Runnable instance, so callers must keep the one
        // they passed to postDelayed.
        handler.removeCallbacks(runnable);
    }

    /** 延时在主线程发送 EventBus 事件 */
    public static void postEventDelayed(Object event, long delayMillis) {
        // The event is posted on the main thread after the delay; because a new lambda is made on
        // every call, removeCallbacks cannot cancel it.
        handler.postDelayed(() -> EventBus.getDefault().post(event), delayMillis);
    }
}
