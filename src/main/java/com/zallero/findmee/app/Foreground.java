/*
 * Singleton lifecycle callback that MiChatApplication.onCreate registers. It counts started
 * activities, mirrors the count into MiChatApplication.mCount and isBackground, and records each
 * resumed activity as TopActivity.
 */
package com.zallero.findmee.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 记录应用是否在前台(有已开始的页面)
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {

    private static final Foreground instance = new Foreground();
    private int started;

    public static Foreground get() {
        return instance;
    }

    public boolean isForeground() {
        return started > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        MiChatApplication.mCount = started;
        MiChatApplication.isBackground = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count at zero or above if a stop arrives without a counted start.
        if (started > 0) started--;
        MiChatApplication.mCount = started;
        MiChatApplication.isBackground = started == 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Set on resume rather than start, so it names the activity the user is interacting with,
        // separate from the application's own activity list.
        MiChatApplication.getContext().TopActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
