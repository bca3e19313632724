/*
 * Guide dialog with one button that only dismisses it. showDialog just forwards to
 * DialogFragment.show with the given manager and tag, so the usual show rules apply.
 */
package com.zallero.findmee.home.ui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 消息页首次进入的引导
 */
public class MlppGuideDialog extends DialogFragment {

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage("在这里查看消息、通话记录和访客")
                .setPositiveButton("知道了", null)
                .create();
    }
}
