/*
 * Builds a titleless dialog with a progress spinner and a prompt text side by side, padded by 16
 * dp converted to pixels. Callers fill in the prompt afterwards through setPrompt.
 */
package com.mm.framework.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Spinner with a prompt. An action dialog (a submit in progress) cannot be closed with back. */
public class ActionLoadingDialog extends Dialog {
    private final TextView tvPrompt;

    public ActionLoadingDialog(Context context) {
        this(context, false);
    }

    public ActionLoadingDialog(Context context, boolean action) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 16 dp to whole pixels; at density 2.0 this is 32 px, used for the outer padding
        // and the gap before the prompt.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.addView(new ProgressBar(context));
        tvPrompt = new TextView(context);
        tvPrompt.setPadding(pad, 0, 0, 0);
        root.addView(tvPrompt);
        setContentView(root);
        // With action true the back key cannot cancel; touches outside never close it, whatever
        // action is.
        setCancelable(!action);
        setCanceledOnTouchOutside(false);
    }

    public void setPrompt(String prompt) {
        tvPrompt.setText(prompt);
    }
}
