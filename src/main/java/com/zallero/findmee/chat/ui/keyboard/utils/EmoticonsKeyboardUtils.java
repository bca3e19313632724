/*
 * Static helpers that show or hide the soft keyboard through InputMethodManager and convert dp to
 * pixels.
 */
package com.zallero.findmee.chat.ui.keyboard.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class EmoticonsKeyboardUtils {

    public static void openSoftKeyboard(EditText et) {
        if (et == null) return;
        // Focusability is forced first because requestFocus fails on a view that cannot take
        // focus, and showSoftInput needs the focused view.
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(et, 0);
    }

    public static void closeSoftKeyboard(View view) {
        if (view == null) return;
        // Any view attached to the window works, since only its window token is used.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Hides the keyboard of an activity's window. */
    public static void closeSoftKeyboard(Context context) {
        // Any other context, such as an application context, does nothing.
        if (context instanceof android.app.Activity) closeSoftKeyboard(((android.app.Activity) context).getWindow().getDecorView());
    }

    public static int dip2px(Context context, float dipValue) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which gives 28.
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
