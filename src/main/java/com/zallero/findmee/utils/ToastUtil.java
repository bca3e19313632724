/*
 * The private show method drops empty text and posts the toast to the UI thread with the
 * application context, so callers on any thread can use it. The Context overloads ignore their
 * context.
 */
package com.zallero.findmee.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.share.ThreadManager;

public class ToastUtil {

    public static Toast showToast(Context context, String text, int duration) {
        // Only builds the toast; the caller must call show on it.
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }

    private static void show(String text, int duration, int gravity) {
        if (StringUtil.isEmpty(text)) return;
        // Building and showing the toast on the UI thread means the calling thread needs no
        // Looper.
        ThreadManager.runOnUiThread(() -> {
            Toast toast = Toast.makeText(MiChatApplication.getContext(), text, duration);
            toast.setGravity(gravity, 0, 0);
            toast.show();
        });
    }

    public static void showShortToastCenter(String text) {
        show(text, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public static void showShortToastCenter(Context context, String text) {
        showShortToastCenter(text);
    }

    public static void showLongToastCenter(Context context, String text) {
        showLongToastCenter(text);
    }

    public static void showLongToastCenter(String text) {
        show(text, Toast.LENGTH_LONG, Gravity.CENTER);
    }

    public static void showLongToastTop(String text) {
        show(text, Toast.LENGTH_LONG, Gravity.TOP);
    }
}
