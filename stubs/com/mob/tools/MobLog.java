// Stands in for MobTools (com.mob.tools, not served): Mob's logger.
package com.mob.tools;

import android.util.Log;

public class MobLog {
    private static final MobLog instance = new MobLog();

    public static MobLog getInstance() {
        return instance;
    }

    public void d(Throwable t) {
        Log.d("MobLog", "", t);
    }

    public void w(Throwable t) {
        Log.w("MobLog", t);
    }
}
