/*
 * A loading dialog, centered through BaseCenterDialog, that shows view_dialog_loading and binds
 * nothing to it. It does not close on outside taps or on the back key, so only code can dismiss
 * it.
 */
package com.zallero.findmee.login.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.SharedElementCallback;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.BaseCenterDialog;

public class LoadingDialog extends BaseCenterDialog {

    @Override
    public void bindView(View v) {
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    public boolean getCancelOutside() {
        // Returning false stops taps outside the dialog from cancelling it, just as the key
        // listener in onCreateView blocks the back key.
        return false;
    }
    @Override
    public int getLayoutRes() {
        return R.layout.view_dialog_loading;
    }


    @Override
    public void setExitSharedElementCallback(SharedElementCallback callback) {
        super.setExitSharedElementCallback(callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Swallow the back key so the loading dialog cannot be dismissed by it
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The event action is not checked, so both the press and the release of the back
                // key are consumed. Returning false for any other key leaves its normal handling
                // in place.
                if (keyCode == KeyEvent.KEYCODE_BACK){
                    return true;
                } else {
                    return false;
                }
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
