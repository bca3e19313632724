/*
 * Shows a centered, full-width dialog whose title, content and validity text come from a JSON
 * string parsed into CarPermissionBean.DataBean.Ext. getInstance puts the string in the arguments,
 * getBundle parses it, and initView fills the text views or closes the dialog when parsing gave
 * nothing. Tapping the bound button calls the optional listener and then hides the dialog.
 */
package com.zallero.findmee.message_center.v1.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.base.BaseDialog;
import com.zallero.findmee.through_train.bean.CarPermissionBean;

public class FreeThroughTrainDialog extends BaseDialog {
    TextView titleTv;
    TextView contentTv;
    TextView validityDayTv;

    private OnClickListener onClickListener;

    /**
     * Stays null when the JSON is null or malformed; initView relies on that to hide the dialog.
     */
    private CarPermissionBean.DataBean.Ext data;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick();
    }

    public static FreeThroughTrainDialog getInstance(String desc) {
        FreeThroughTrainDialog dialog = new FreeThroughTrainDialog();
        Bundle bundle = new Bundle();
        bundle.putString("json", desc);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        String json = bundle.getString("json");
        try {
            // A parse failure is only printed and leaves data null; Gson also returns null for a
            // null json string.
            data = new Gson().fromJson(json, CarPermissionBean.DataBean.Ext.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_free_through_train;
    }

    @Override
    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams lp) {
        // Full screen width, height sized to the content, centered on both axes.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        return lp;
    }

    @Override
    public int getAnimation() {
        return 0;
    }

    @Override
    public void initView() {
        if (data != null) {
            titleTv.setText(data.getTitle());
            contentTv.setText(data.getContent());
            validityDayTv.setText(data.getValidity());
        } else {
            hideDialog();
        }
    }

    /**
     * The listener runs before hideDialog, and the dialog closes whether or not a listener was
     * set.
     */
    public void onViewClicked() {
        if (onClickListener != null) {
            onClickListener.onClick();
        }
        hideDialog();
    }
}
