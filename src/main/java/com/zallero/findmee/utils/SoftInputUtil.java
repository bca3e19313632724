/*
 * Hides the keyboard using the window token of the given view, so the view must be attached to a
 * window.
 */
package com.zallero.findmee.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** 软键盘 */
public class SoftInputUtil {

    public static void hideSoftInput(Context context, View view) {
        // Null arguments are ignored.
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
