/*
 * Asks whether a new head photo should come from the camera or the gallery and tells the listener.
 * It behaves like SelectHeadDialog but has no showDialog helper.
 */
package com.zallero.findmee.home.ui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * 选择头像来源：拍照或相册
 */
public class SelectHeadPicDialog extends DialogFragment {

    public interface OnClickListener {
        void openCamera();

        void openGallery();
    }

    private OnClickListener listener;

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setItems(new String[]{"拍照", "从相册选择"}, (d, which) -> {
                    // With no listener set, the tap only closes the dialog.
                    if (listener == null) return;
                    if (which == 0) listener.openCamera();
                    else listener.openGallery();
                })
                .create();
    }
}
