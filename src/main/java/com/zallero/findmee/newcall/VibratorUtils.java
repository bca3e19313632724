/*
 * Static helpers that start and cancel device vibration through the application context's Vibrator
 * service. Each start first cancels any running vibration, and any exception is printed and
 * swallowed.
 */
package com.zallero.findmee.newcall;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Vibrator;

import com.zallero.findmee.app.MiChatApplication;

public class VibratorUtils {

    public static void  Vibrate(Activity activity, long[] pattern,boolean isRepeat) {
        // Cancelling first means a new pattern replaces one that is still repeating.
        stop(null);
        try {
            Vibrator vib = (Vibrator) MiChatApplication.getContext().getSystemService(Service.VIBRATOR_SERVICE);
            // The repeat index 1 loops from the second pattern entry, and -1 plays once. For {0,
            // 500, 1000} with repeat, it waits 0 ms, then alternates 500 ms on and 1000 ms off
            // until stop is called.
            vib.vibrate(pattern,isRepeat ? 1 : -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void  Vibrate(Context context, long[] pattern, boolean repeat) {
        stop(null);
        try {
            Vibrator vib = (Vibrator) MiChatApplication.getContext().getSystemService(Service.VIBRATOR_SERVICE);
            vib.vibrate(pattern,repeat ? 1 : -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stop(Context context){
        try{
            Vibrator vib = (Vibrator) MiChatApplication.getContext().getSystemService(Service.VIBRATOR_SERVICE);
            vib.cancel();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

}
