/*
 * Starts and stops device vibration through one static Vibrator fetched from the application
 * context on first use.
 */
package com.zallero.findmee.utils;

import android.app.Service;
import android.os.Vibrator;

import com.zallero.findmee.app.MiChatApplication;

public class MyVibrator {
    public static Vibrator mVibrator;

    public static void startVibrator(boolean isContinue) {
        if (mVibrator == null) {
            mVibrator = (Vibrator) MiChatApplication.getContext().getSystemService(Service.VIBRATOR_SERVICE);
        }
        // With isContinue true the 500 ms wait and 2000 ms buzz repeat until stopVibrator; with
        // false a single 50 ms wait and 100 ms buzz run once.
        if (isContinue) {
            //按{等待, 震动}的节奏从下标0开始一直重复
            mVibrator.vibrate(new long[]{500, 2000}, 0);
        } else {
            //第一个参数是{等待时间, 震动时间}；第二个参数是重复起始下标，-1不重复，0一直震动
            mVibrator.vibrate(new long[]{50, 100}, -1);
        }
    }

    public static void stopVibrator() {
        try {
            // Clearing the field makes the next start fetch the service again and makes
            // isVibratoring return false.
            if (mVibrator != null) {
                mVibrator.cancel();
                mVibrator = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reports hasVibrator, not whether vibration is running; before startVibrator or after
     * stopVibrator it returns false.
     */
    public static boolean isVibratoring() {
        //设备是否支持震动
        if (mVibrator != null) {
            return mVibrator.hasVibrator();
        } else {
            return false;
        }
    }

}
