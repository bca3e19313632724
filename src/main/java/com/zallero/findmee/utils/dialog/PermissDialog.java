/*
 * Shows a plain Dialog from its own layout whose close icon and ok button both dismiss it and then
 * call PermissClose.close, so the caller cannot tell which one was tapped. onCreate inflates the
 * view with the stored context, wires the two views and then sets the view as content. Only the
 * two-argument constructor stores a PermissClose, which both handlers call directly.
 */
package com.zallero.findmee.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallero.findmee.R;

public class PermissDialog extends Dialog {


    /**
     * Notified after either view dismisses the dialog; every constructor except the two-argument
     * one leaves it null.
     */
    private PermissClose permissClose;
    private Context context;

    public interface PermissClose {
        void close();
    }

    public PermissDialog(Context context) {
        super(context);
        this.context = context;
    }

    public PermissDialog(Context context, PermissClose permissClose) {
        super(context);
        this.context = context;
        this.permissClose = permissClose;
    }

    public PermissDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected PermissDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.promiss_dialog, null, false);
        initView(view);
        setContentView(view);
    }

    private void initView(View view) {
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        // Both handlers dismiss first and then report, so close runs once the dialog is already
        // dismissing.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissDialog.this.dismiss();
                permissClose.close();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissDialog.this.dismiss();
                permissClose.close();

            }
        });
    }
}
