// Stands in for MobSDK (com.mob.commons.collect, not served): owns the background looper Mob's listeners run on.
package com.mob.commons.collect;

import android.os.HandlerThread;
import android.os.Looper;

public class StringLookup {
    private static StringLookup instance;
    private HandlerThread thread;

    public static synchronized StringLookup getInstance() {
        if (instance == null) instance = new StringLookup();
        return instance;
    }

    public synchronized Looper getLooper() {
        if (thread == null) {
            thread = new HandlerThread("MobLookup");
            thread.start();
        }
        return thread.getLooper();
    }
}
