/*
 * Shows a configurable two-button message dialog whose texts and options come from a Bundle that
 * the caller builds and passes to getInstance. getBundle copies each option into fields, and
 * initView then applies them to the views that GeneralV3Dialog_ViewBinding has injected, so the
 * views must be bound before initView runs. Clicks reach the public handlers through that binding.
 * The left button goes to OnServerClickListener, the right button to OnClickListener.OnLeftClick,
 * and the commit view to OnClickListener.OnRightClick. Listeners are plain fields, so they must be
 * set on the same instance that is shown.
 */
package com.zallero.findmee.utils.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.base.BaseDialog;

public class GeneralV3Dialog extends BaseDialog {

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
     * Package-private so the generated binding can assign them; they stay null before binding and
     * after unbind.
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

    /**
     * Stores the options as fragment arguments rather than in fields; the fields are filled only
     * when getBundle runs.
     */
    public static GeneralV3Dialog getInstance(Bundle bundle) {
        GeneralV3Dialog dialogFragment = new GeneralV3Dialog();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * A missing string key leaves its field null. A missing boolean takes the default given here:
     * close icon hidden, content centered, left button shown. For example, an empty bundle yields
     * a centered dialog with both buttons and no close icon.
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
        return R.layout.dialog_genera_v3;
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private OnCloseListener onCloseListener;

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }


    private OnServerClickListener onServerClickListener;

    /**
     * Returns this so the call can be chained after getInstance.
     */
    public GeneralV3Dialog setOnServerClickListener(OnServerClickListener onServerClickListener) {
        this.onServerClickListener = onServerClickListener;
        return this;
    }

    /**
     * Content and button strings replace the layout's own text only when they are non-empty, so
     * passing "" for a button keeps the layout default. The title is replaced whenever it is
     * non-null, so "" blanks it. When isTextCenter is true, the layout's own alignment is left
     * untouched.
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
     * Bound to submit_tv, the view that the left-button options label and hide; it does not
     * dismiss the dialog itself.
     */
    public void onSubmitTvClicked() {
        if (onServerClickListener != null)
            onServerClickListener.OnClick();
    }

    /**
     * Bound to cancel_tv, the view labelled by EXTRA_RIGHT_TEXT, and reports OnLeftClick.
     */
    public void onCancelTvClicked() {
        if (onClickListener != null)
            onClickListener.OnLeftClick();
    }

    /**
     * Bound to commit_tv, which has no field in this class, and reports OnRightClick.
     */
    public void onCommit() {
        if (onClickListener != null)
            onClickListener.OnRightClick();
    }

    /**
     * Bound to iv_close, which initView shows only when EXTRA_SHOW_CLOSE_VIEW was true.
     */
    public void onClose() {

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

    public interface OnServerClickListener {
        void OnClick();
    }
}
