/*
 * Confirmation dialog with a positive and a negative button, and both close it. Only the positive
 * button calls back, through the listener given to setOnClickListener.
 */
package com.zallero.findmee.home.ui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * 搭讪确认框：确定后由调用方发送搭讪礼物
 */
public class MomoDialog extends DialogFragment {

    public interface OnClickListener {
        void onClick();
    }

    private OnClickListener listener;

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage("送TA一份见面礼，打个招呼吧")
                .setPositiveButton("搭讪", (d, w) -> {
                    // The listener exists only in this instance's field. With none set, e.g. on a
                    // fragment the system rebuilt, the button just closes the dialog.
                    if (listener != null) listener.onClick();
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
