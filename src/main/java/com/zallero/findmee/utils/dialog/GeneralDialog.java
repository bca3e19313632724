/*
 * Shows a full-width two-button dialog with a title and left and right buttons whose texts come
 * from the fragment arguments. getInstance attaches the bundle, getBundle reads it into fields,
 * and initView applies them to the views bound by GeneralDialog_ViewBinding. Each click hides the
 * dialog before calling the listener.
 */
package com.zallero.findmee.utils.dialog;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.base.BaseDialog;

/**
 * des   :全局通用对话框
 */
public class GeneralDialog extends BaseDialog {

    TextView title_tv;
    TextView submitTv;
    TextView cancelTv;
    private OnClickListener onClickListener;

    /**
     * The key's value is content_title, and the text read with it goes into title_tv rather than
     * into a content view.
     */
    public static final String EXTRA_CONTENT_TEXT = "content_title";
    public static final String EXTRA_LEFT_TEXT = "left_title";
    public static final String EXTRA_RIGHT_TEXT = "right_title";

    private String content_text;
    private String left_text;
    private String right_text;

    public static GeneralDialog getInstance(Bundle bundle) {
        GeneralDialog dialog = new GeneralDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public interface OnClickListener {
        void OnLeftClick();

        void OnRightClick();
    }

    @Override
    public void getBundle(Bundle bundle) {
        content_text = bundle.getString(EXTRA_CONTENT_TEXT);
        left_text = bundle.getString(EXTRA_LEFT_TEXT);
        right_text = bundle.getString(EXTRA_RIGHT_TEXT);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getDialogLayoutParamsWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_genera;
    }

    @Override
    public void initView() {
        // Each text replaces the layout's only when non-null and non-empty; for example, left_text
        // "" keeps the layout's own left label.
        if (content_text != null && content_text.length() > 0)
            title_tv.setText(content_text);
        if (left_text != null && left_text.length() > 0)
            submitTv.setText(left_text);
        if (right_text != null && right_text.length() > 0)
            cancelTv.setText(right_text);
    }

    /**
     * The left (submit) button reports OnLeftClick and the right (cancel) button reports
     * OnRightClick; with no listener set, a click only hides the dialog.
     */
    public void onSubmitTvClicked() {
        hideDialog();
        if (onClickListener != null) {
            onClickListener.OnLeftClick();
        }
    }

    public void onCancelTvClicked() {
        hideDialog();
        if (onClickListener != null) {
            onClickListener.OnRightClick();
        }
    }

    @Override
    public int getAnimation() {
        // Returns 0 where FloatWindowDialog2 returns a style resource id.
        return 0;
    }
}
