/*
 * Asks for runtime permissions in up to three steps: a check that ends at once when all are
 * granted, an explain dialog, then the system request through RxPermissions. The listener hears at
 * most one outcome per call. OnOpen means granted, OnCancel means the explain dialog was refused,
 * and OnClose means the request was denied and the follow-up dialog was answered.
 */
package com.zallero.findmee.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限申请: 已授权直接 OnOpen; 否则先说明用途, 同意后申请, 被拒绝时提示去设置开启
 */
public class PermissionUtil {

    public interface OnResultListener {
        void OnOpen();

        void OnCancel();

        void OnClose();
    }

    public static List<String> newPermissionList(String... permissions) {
        // Returns a mutable copy, so callers can add or remove entries; createPermissionList makes
        // the same call.
        return new ArrayList<>(Arrays.asList(permissions));
    }

    public static List<String> createPermissionList(String... permissions) {
        return newPermissionList(permissions);
    }

    public static void requestPermission(Activity activity, String explain, String deniedTip, OnResultListener listener, String... permissions) {
        requestPermission(Arrays.asList(permissions), activity, explain, deniedTip, listener);
    }

    public static void requestPermission(List<String> permissions, Activity activity, String explain, String deniedTip, OnResultListener listener) {
        List<String> need = new ArrayList<>();
        for (String p : permissions) {
            // Only permissions not yet granted are requested, and the explain dialog appears only
            // when at least one is missing.
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) need.add(p);
        }
        if (need.isEmpty()) {
            listener.OnOpen();
            return;
        }
        // The dialog is not cancelable, so the user must pick one of its two buttons.
        new AlertDialog.Builder(activity)
                .setMessage(explain)
                .setCancelable(false)
                .setNegativeButton("取消", (d, w) -> listener.OnCancel())
                .setPositiveButton("同意", (d, w) -> new RxPermissions(activity).request(need.toArray(new String[0])).subscribe(granted -> {
                    // RxPermissions' request emits one combined result, which is true only when
                    // every requested permission was granted.
                    if (granted) {
                        listener.OnOpen();
                    } else {
                        // This dialog can be dismissed with back, and then no listener method is
                        // called.
                        new AlertDialog.Builder(activity)
                                .setMessage(deniedTip)
                                .setNegativeButton("取消", (d2, w2) -> listener.OnClose())
                                .setPositiveButton("去设置", (d2, w2) -> {
                                    listener.OnClose();
                                    // Opens this app's system details page so the user can grant
                                    // the permission by hand; OnClose has already fired by then.
                                    activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName())));
                                })
                                .show();
                    }
                }))
                .show();
    }
}
