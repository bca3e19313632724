/*
 * Shows a configurable two-button message dialog with its own layout, using the same bundle keys
 * and defaults as GeneralV3Dialog. getInstance stores the caller's Bundle as arguments, and
 * getBundle copies it into fields. initView writes those fields into views that
 * GeneralV4Dialog_ViewBinding has injected beforehand. Every click handler calls hideDialog first
 * and only then notifies the matching listener, so listeners run after the dismissal has been
 * requested.
 */
package com.zallero.findmee.utils.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.base.BaseDialog;

public class GeneralV4Dialog extends BaseDialog {
    //最后一行文本内容
    public static final String EXTRA_CONTENT_TEXT = "content_text";
    //第一行文本内容
    public static final String EXTRA_CONTENT_TITLE = "content_title";
    //是否显示右上角关闭按钮
    public static final String EXTRA_SHOW_CLOSE_VIEW = "show_close_view";
    //是否显示左边按钮
    public static final String EXTRA_SHOW_LEFT_VIEW = "show_left_view";
    //内容是否水平居中展示
    public static final String EXTRA_TEXT_CENTER = "text_center";
    //最后一行左边按钮内容
    public static final String EXTRA_LEFT_TEXT = "left_title";
    //最后一行右边按钮内容
    public static final String EXTRA_RIGHT_TEXT = "right_title";

    /**
     * Filled by the generated binding; they are null before binding and after unbind, so initView
     * relies on the binding having run.
     */
    TextView title_tv;
    TextView cancelTv;
    TextView submitTv;
    TextView contentTv;
    View closeView;
    private String content_text;
    private String content_title;
    private String right_text;
    private String left_text;
    private boolean isShowCloseView;
    private boolean isShowLeftView;
    private boolean isTextCenter;

    public static GeneralV4Dialog getInstance(Bundle bundle) {
        GeneralV4Dialog dialogFragment = new GeneralV4Dialog();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Absent strings become null. Absent booleans give a hidden close icon, centered content and a
     * visible left button.
     */
    @Override
    public void getBundle(Bundle bundle) {
        content_text = bundle.getString(EXTRA_CONTENT_TEXT);
        content_title = bundle.getString(EXTRA_CONTENT_TITLE);
        left_text = bundle.getString(EXTRA_LEFT_TEXT);
        right_text = bundle.getString(EXTRA_RIGHT_TEXT);
        isShowCloseView = bundle.getBoolean(EXTRA_SHOW_CLOSE_VIEW, false);
        isTextCenter = bundle.getBoolean(EXTRA_TEXT_CENTER, true);
        isShowLeftView = bundle.getBoolean(EXTRA_SHOW_LEFT_VIEW, true);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_genera_v4;
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Optional; when it is unset, the close icon still dismisses the dialog.
     */
    private OnCloseListener onCloseListener;

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }


    /**
     * A null or empty content or button text keeps the layout's text, but an empty title still
     * replaces it. For example, right_text "" leaves cancelTv as laid out, while content_title ""
     * blanks title_tv. Alignment changes only when centering was turned off.
     */
    @Override
    public void initView() {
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
        if (!isTextCenter)
            contentTv.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
    }

    /**
     * submit_tv is the left button: EXTRA_LEFT_TEXT labels it, EXTRA_SHOW_LEFT_VIEW hides it, and
     * it reports OnLeftClick.
     */
    public void onSubmitTvClicked() {
        hideDialog();
        if (onClickListener != null)
            onClickListener.OnLeftClick();
    }

    /**
     * cancel_tv is the right button, labelled by EXTRA_RIGHT_TEXT, and reports OnRightClick.
     */
    public void onCancelTvClicked() {
        hideDialog();
        if (onClickListener != null)
            onClickListener.OnRightClick();
    }

    /**
     * Reached only through iv_close, which initView shows just when EXTRA_SHOW_CLOSE_VIEW was
     * true.
     */
    public void onClose() {
        hideDialog();
        if (onCloseListener != null)
            onCloseListener.OnClose();
    }


    @Override
    public int getDialogLayoutParamsWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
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
}
