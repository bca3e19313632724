/*
 * A loading dialog with one message. showLoadDialog hides any earlier instance kept in a static
 * field and then shows a new one, with the message passed as an argument. hideLoadDialog hides the
 * instance that was current at the call, 100 ms later, through ThreadManager.
 */
package com.zallero.findmee.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.zallero.findmee.R;
import com.zallero.findmee.common.share.ThreadManager;

public class LoadDialog extends BaseDialog {

    /**
     * initView writes loadMsg into this view.
     */
    TextView loadMsgTv;

    //加载弹窗
    private static LoadDialog dialog;
    private static final String EXTRA_MSG = "extra_msg";

    private String loadMsg;

    /**
     * The message goes through arguments, which a DialogFragment gets back when it is recreated.
     */
    private static LoadDialog getInstance(String msg) {
        LoadDialog dialog = new LoadDialog();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_MSG, msg);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void getBundle(Bundle bundle) {
        // Bundle.getString returns the default both when the key is missing and when a null msg
        // was stored.
        loadMsg = bundle.getString(EXTRA_MSG, "加载中...");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.wait_dialog;
    }

    /**
     * Replaces the base mapping entirely, so gravity and size hooks have no effect here.
     */
    @Override
    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams attributes) {
        // 设置屏幕显示的位置
        attributes.gravity = Gravity.CENTER;
        // 设置屏幕可点击范围
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return attributes;
    }

    @Override
    public void initView() {
        loadMsgTv.setText(loadMsg);

    }


    public static void showLoadDialog(FragmentManager fragmentManager, String msg) {
        // Hiding the previous instance first keeps at most one loading dialog shown through these
        // methods.
        if (dialog != null) {
            dialog.hideDialog();
        }
        dialog = getInstance(msg);
        dialog.showDialog(fragmentManager, "LoadDialog");
    }

    public static void showLoadDialog(FragmentManager fragmentManager, String msg, boolean canBackClose) {
        if (dialog != null) {
            dialog.hideDialog();
        }
        dialog = getInstance(msg);
        // False stops the back key and outside taps from closing it.
        dialog.setCancelable(canBackClose);
        dialog.showDialog(fragmentManager, "LoadDialog");
    }

    public static void hideLoadDialog() {
        // Captured now, so a dialog shown during the 100 ms delay is not the one hidden.
        final LoadDialog toHide = dialog;
        ThreadManager.postDelayed(() -> {
            if (toHide != null) {
                toHide.hideDialog();
            }
        }, 100l);
    }

    @Override
    public int getAnimation() {
        // 0 tells BaseDialog to keep the window's default animation.
        return 0;
    }

}
