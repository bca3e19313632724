/*
 * Builds a titleless dialog with a centered message above a row of two buttons, negative on the
 * left. builder() must run first because it creates the views and the dialog that every other
 * method uses. Both buttons start hidden, and setting one makes it visible. A click runs the
 * caller's listener, if there is one, and then dismisses.
 */
package com.mm.framework.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Message dialog with up to two buttons; a button runs its listener and closes the dialog. */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtMsg;
    private Button btnNeg, btnPos;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        // Converts 16 dp to whole pixels, for example 32 px at density 2.0, and pads the message
        // on every side with it.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        txtMsg = new TextView(context);
        txtMsg.setGravity(Gravity.CENTER);
        txtMsg.setPadding(pad, pad, pad, pad);
        root.addView(txtMsg);
        LinearLayout buttons = new LinearLayout(context);
        btnNeg = new Button(context);
        btnPos = new Button(context);
        for (Button b : new Button[]{btnNeg, btnPos}) {
            b.setVisibility(View.GONE);
            // Zero width with weight 1 makes visible buttons split the row evenly; a GONE button
            // takes no room, so a lone button fills the row.
            buttons.addView(b, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buttons);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        txtMsg.setText(msg);
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        return setButton(btnPos, text, listener);
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        return setButton(btnNeg, text, listener);
    }

    private AlertDialog setButton(Button button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        // The listener runs before dismissal, and a null listener just closes the dialog. Calling
        // this again on the same button replaces the earlier click handler.
        button.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
