/*
 * Keeps at most one ProgressDialog in a static field. Every show first closes the previous dialog,
 * and closeProgressDialog dismisses it and clears the field.
 */
package com.zallero.findmee.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 全局唯一的加载进度框
 */
public class ProgressDialogUtils {

    private static ProgressDialog dialog;

    public static void showProgressDialog(Context context, String message) {
        showProgressDialog2(context, message);
        // This runs after the dialog was created and shown, so this variant ends up cancelable.
        dialog.setCancelable(true);
    }

    /** 不可取消的进度框 */
    public static void showProgressDialog2(Context context, String message) {
        showProgressDialog2(context, message, false);
    }

    public static void showProgressDialog2(Context context, String message, boolean cancelable) {
        closeProgressDialog();
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        // A failing show is only logged, and the dialog stays in the field, so a later close still
        // clears it.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void closeProgressDialog() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog = null;
        }
    }
}
