/*
 * Shows a full-width confirm dialog with a title, content, left and right buttons and an optional
 * close icon, all driven by the fragment arguments. getInstance attaches the bundle, getBundle
 * reads it with defaults, and initView applies the texts, visibility and content alignment to the
 * views bound by GeneralV2Dialog_ViewBinding. Button clicks report through OnClickListener and the
 * close icon through a separate OnCloseListener, each after the dialog is hidden.
 */
package com.zallero.findmee.utils.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.base.BaseDialog;

/**
 * des   :全局通用对话框
 */
public class GeneralV2Dialog extends BaseDialog {

    TextView title_tv;
    TextView submitTv;
    TextView cancelTv;
    TextView contentTv;
    View closeView;
    private OnClickListener onClickListener;
    /**
     * This is separate from onClickListener and only the close icon uses it, so either listener
     * may be null on its own.
     */
    private OnCloseListener onCloseListener;


    public static final String EXTRA_CONTENT_TEXT = "content_text";
    public static final String EXTRA_CONTENT_TITLE = "content_title";
    public static final String EXTRA_LEFT_TEXT = "left_title";
    public static final String EXTRA_RIGHT_TEXT = "right_title";
    public static final String EXTRA_SHOW_CLOSE_VIEW = "show_close_view";
    public static final String EXTRA_SHOW_LEFT_VIEW = "show_left_view";
    public static final String EXTRA_TEXT_CENTER = "text_center";


    private String content_text;
    private String content_title;
    private String left_text;
    private String right_text;
    private boolean isShowCloseView;
    private boolean isShowLeftView;
    private boolean isTextCenter;


    public static GeneralV2Dialog getInstance(Bundle bundle) {
        GeneralV2Dialog dialog = new GeneralV2Dialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getAnimation() {
        return R.style.base_dialog_animation;
    }

    public interface OnClickListener {
        void OnLeftClick();

        void OnRightClick();
    }

    public interface OnCloseListener {
        void OnClose();
    }

    @Override
    public void getBundle(Bundle bundle) {
        content_text = bundle.getString(EXTRA_CONTENT_TEXT);
        content_title = bundle.getString(EXTRA_CONTENT_TITLE);
        left_text = bundle.getString(EXTRA_LEFT_TEXT);
        right_text = bundle.getString(EXTRA_RIGHT_TEXT);
        // When a key is absent the close icon is hidden, the content is centered, and the left
        // button is shown.
        isShowCloseView = bundle.getBoolean(EXTRA_SHOW_CLOSE_VIEW, false);
        isTextCenter = bundle.getBoolean(EXTRA_TEXT_CENTER, true);
        isShowLeftView = bundle.getBoolean(EXTRA_SHOW_LEFT_VIEW, true);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    @Override
    public int getDialogLayoutParamsWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_genera_v2;
    }

    @Override
    public void initView() {
        // Content and button texts must be non-empty to replace the layout's; the title needs only
        // to be non-null, so "" empties it.
        if (content_text != null && content_text.length() > 0)
            contentTv.setText(content_text);
        if (left_text != null && left_text.length() > 0)
            submitTv.setText(left_text);
        if (right_text != null && right_text.length() > 0)
            cancelTv.setText(right_text);
        if (content_title != null)
            title_tv.setText(content_title);
        closeView.setVisibility(isShowCloseView ? View.VISIBLE : View.GONE);
        submitTv.setVisibility(isShowLeftView ? View.VISIBLE : View.GONE);
        // Alignment changes only in the non-centered case; when isTextCenter is true, the layout's
        // own alignment stays.
        if (!isTextCenter){
            contentTv.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        }
    }

    /**
     * With no listener set, each button click only hides the dialog.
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

    /**
     * The close icon reports to onCloseListener, not onClickListener, so setting only the click
     * listener means a close just hides the dialog.
     */
    public void onClose() {
        hideDialog();
        if (onCloseListener != null) {
            onCloseListener.OnClose();
        }
    }
}
