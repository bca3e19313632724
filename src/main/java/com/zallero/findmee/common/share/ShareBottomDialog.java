/*
 * Wraps BottomShareDialog in a DialogFragment so that the fragment manager shows and dismisses it.
 * onCreateDialog builds the dialog from the activity and ShareInfo given to the constructor.
 * show(manager) uses the fixed tag ShareBottomDialog.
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

/** 底部分享框(BottomShareDialog)以 DialogFragment 形式弹出 */
public class ShareBottomDialog extends DialogFragment {

    private final Activity activity;
    private final ShareInfo shareInfo;

    public ShareBottomDialog(Activity activity, ShareInfo shareInfo) {
        this.activity = activity;
        this.shareInfo = shareInfo;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomShareDialog(activity, shareInfo);
    }

    public void show(FragmentManager manager) {
        // With this fixed tag, callers can look up the shown dialog with findFragmentByTag.
        show(manager, "ShareBottomDialog");
    }
}
