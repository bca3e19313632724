/*
 * Shows the bottom share sheet as a DialogFragment: the two-argument constructor stores the
 * ShareInfo under "shareInfo" in the arguments, onCreateDialog reads it back each time the dialog
 * is built, and show(manager) adds the fragment under one fixed tag.
 */
package com.zallero.findmee.common.share;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zallero.findmee.common.entity.ShareInfo;
import com.zallero.findmee.home.ui.widget.BottomShareDialog;

/** 底部分享框(BottomShareDialog)以 DialogFragment 形式弹出; 分享内容放在 arguments 里, 页面重建后仍在 */
public class ShareBottomDialog extends DialogFragment {

    /**
     * The fragment manager re-creates the dialog through this empty constructor and restores the
     * saved arguments, so onCreateDialog still finds "shareInfo".
     */
    public ShareBottomDialog() {
    }

    public ShareBottomDialog(Activity activity, ShareInfo shareInfo) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("shareInfo", shareInfo);
        setArguments(arguments);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if no arguments were ever set.
        return new BottomShareDialog(requireActivity(), requireArguments().getParcelable("shareInfo"));
    }

    public void show(FragmentManager manager) {
        show(manager, "ShareBottomDialog");
    }
}
