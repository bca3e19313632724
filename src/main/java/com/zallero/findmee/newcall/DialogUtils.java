/*
 * Builds the permission dialog that ends a call screen.
 */
package com.zallero.findmee.newcall;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.zallero.findmee.utils.IntentUtil;

/** Dialogs of the call screens. */
public class DialogUtils {

    /**
     * Microphone or camera permission was refused, so the call with userid (type 0 calling, 1 called,
     * 2 talking) cannot go on: the user may open the app's settings, and either way the call screen closes.
     */
    public static void showpermiss(Activity activity, int type, String userid) {
        // Not cancelable, so back or a tap outside cannot dismiss it; both buttons end in
        // finishing the activity.
        new AlertDialog.Builder(activity)
                .setMessage("通话需要麦克风和摄像头权限，请在设置中开启")
                .setCancelable(false)
                .setPositiveButton("去设置", (d, w) -> {
                    // The settings screen is started before finish, from the activity that is
                    // still alive, so it opens on top as the call screen closes.
                    activity.startActivity(IntentUtil.getAppDetailsSettingsIntent(activity.getPackageName()));
                    activity.finish();
                })
                .setNegativeButton("取消", (d, w) -> activity.finish())
                .show();
    }
}
