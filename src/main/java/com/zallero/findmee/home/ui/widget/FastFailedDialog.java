/*
 * A Dialog subclass whose two constructors pass the context, and optionally a theme, straight to
 * Dialog.
 */
package com.zallero.findmee.home.ui.widget;

import android.app.Dialog;
import android.content.Context;

public class FastFailedDialog extends Dialog {
    public FastFailedDialog(Context context) {
        super(context);
        init();
    }

    public FastFailedDialog(Context context, int theme) {
        super(context,theme);
    }

    private void init() {
    }
}
