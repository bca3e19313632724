/*
 * Shows a fixed-text AlertDialog with a single button. Its null listener means a tap only closes
 * the dialog. Building the dialog in onCreateDialog lets the fragment rebuild it after recreation.
 */
package com.zallero.findmee.home.ui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * 真人认证前的提示
 */
public class FaceAuthHintDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("真人认证")
                .setMessage("请正对屏幕，保证光线充足，按提示完成动作")
                .setPositiveButton("知道了", null)
                .create();
    }
}
