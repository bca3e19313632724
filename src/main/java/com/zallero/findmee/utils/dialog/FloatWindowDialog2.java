/*
 * Shows a full-width dialog that tells the user how to grant the floating-window permission. It
 * has a title, a tip line, an optional hint image, an optional close icon, and a fixed content
 * string giving the settings path. The static showDialog builds the argument bundle, dismisses any
 * dialog it showed before, and getInstance attaches the bundle. getBundle copies the bundle into
 * fields, and initView then applies them to the views that the companion view binding fills in.
 * Each click handler hides the dialog first and then calls the listener; hiding with the
 * fate_call_tip tip also asks AppDialogShowHelper for the next window step.
 */
package com.zallero.findmee.utils.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseDialog;
import com.zallero.findmee.utils.AppDialogShowHelper;

public class FloatWindowDialog2 extends BaseDialog {

    /**
     * These views are assigned by FloatWindowDialog2_ViewBinding, which is why they have package
     * access, and unbind sets them back to null.
     */
    TextView title_tv;
    TextView contentTv;
    TextView rightTv;
    TextView tvTip;
    ImageView ivHint;
    View closeView;
    private OnClickListener onClickListener;

    public static final String EXTRA_CONTENT_TEXT = "content_text";
    public static final String EXTRA_CONTENT_TIP = "content_tip";
    public static final String EXTRA_CONTENT_TITLE = "content_title";
    public static final String EXTRA_LEFT_TEXT = "left_title";
    public static final String EXTRA_RIGHT_TEXT = "right_title";
    public static final String EXTRA_SHOW_CLOSE_VIEW = "show_close_view";
    public static final String EXTRA_SHOW_IMAGE_HINT = "show_image_hint";
    public static final String EXTRA_SHOW_RIGHT_VIEW = "show_right_view";


    private String content_text;
    private String content_tip;
    private String content_title;
    private String left_text;
    private String right_text;
    private boolean isShowCloseView;
    private boolean isShowImageHint;
    private boolean isShowRightView;

    /**
     * Holds the last dialog created by showDialog, so the next call can dismiss it before it shows
     * a new one.
     */
    private static FloatWindowDialog2 instance;

    /**
     * Creates a fresh dialog on every call; the values travel as fragment arguments and are read
     * back by getBundle.
     */
    public static FloatWindowDialog2 getInstance(Bundle bundle) {
        FloatWindowDialog2 dialog = new FloatWindowDialog2();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getAnimation() {
        return R.style.base_dialog_animation;
    }

    /**
     * OnLeftClick follows the left button, and OnClose follows both the right button and the close
     * icon.
     */
    public interface OnClickListener {
        void OnLeftClick();
        void OnClose();
    }

    @Override
    public void getBundle(Bundle bundle) {
        content_text = bundle.getString(EXTRA_CONTENT_TEXT);
        content_tip = bundle.getString(EXTRA_CONTENT_TIP);
        content_title = bundle.getString(EXTRA_CONTENT_TITLE);
        left_text = bundle.getString(EXTRA_LEFT_TEXT);
        right_text = bundle.getString(EXTRA_RIGHT_TEXT);
        // When a key is absent the close icon is hidden, while the hint image and the right button
        // are shown.
        isShowCloseView = bundle.getBoolean(EXTRA_SHOW_CLOSE_VIEW, false);
        isShowImageHint = bundle.getBoolean(EXTRA_SHOW_IMAGE_HINT, true);
        isShowRightView = bundle.getBoolean(EXTRA_SHOW_RIGHT_VIEW, true);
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
        return R.layout.dialog_float_window;
    }

    @Override
    public void initView() {
        // Text and tip replace the layout's text only when non-empty, but the title needs only to
        // be non-null; for example, content_title "" blanks title_tv, while content_text "" keeps
        // the layout's own text.
        if (content_text != null && content_text.length() > 0)
            contentTv.setText(content_text);
        if (content_tip != null && content_tip.length() > 0)
            tvTip.setText(content_tip);
        if (content_title != null)
            title_tv.setText(content_title);
        // GONE takes hidden views out of the layout, so they leave no empty space.
        closeView.setVisibility(isShowCloseView ? View.VISIBLE : View.GONE);
        rightTv.setVisibility(isShowRightView ? View.VISIBLE : View.GONE);
        ivHint.setVisibility(isShowImageHint ? View.VISIBLE : View.GONE);
        // The content color is always forced from this ARGB hex string, overriding whatever the
        // layout sets.
        contentTv.setTextColor(Color.parseColor("#ff666666"));
    }

    /**
     * The dialog is hidden before the listener is notified, so whatever the listener shows comes
     * after the hide request.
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
            onClickListener.OnClose();
        }
    }

    public void onClose() {
        hideDialog();
        if (onClickListener != null) {
            onClickListener.OnClose();
        }
    }

    @Override
    public void hideDialog() {
        super.hideDialog();
        if (getString(R.string.fate_call_tip).equals(content_tip)) {
            AppDialogShowHelper.getWindows((AppCompatActivity) getActivity(), AppDialogShowHelper.getWindowBean().getNext_step(), AppDialogShowHelper.getWindowBean().getNext_req_time());
        }
    }

    /**
     * Synchronized on the class so two callers cannot race on instance. The content text is always
     * the fixed settings path built around the app name, and the listener is set only when
     * non-null.
     */
    public synchronized static void showDialog(AppCompatActivity activity, String content_tip, String content_title, boolean isShowImageHint, boolean isShowCloseView, boolean isShowRightView, OnClickListener onClickListener) {
        // An exception thrown while dismissing the old dialog is printed and ignored, so the new
        // one still shows.
        try {
            if (instance != null) {
                instance.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CONTENT_TIP, content_tip);
        bundle.putString(EXTRA_CONTENT_TITLE, content_title);
        bundle.putString(EXTRA_CONTENT_TEXT, "【设置】 → 【应用】 → 【应用管理】→ 【"+ MiChatApplication.getContext().getString(R.string.app_name)+"】 → 【权限】 → 【悬浮窗】");
        bundle.putBoolean(EXTRA_SHOW_IMAGE_HINT, isShowImageHint);
        bundle.putBoolean(EXTRA_SHOW_CLOSE_VIEW, isShowCloseView);
        bundle.putBoolean(EXTRA_SHOW_RIGHT_VIEW, isShowRightView);
        instance = getInstance(bundle);
        if (onClickListener != null) {
            instance.setOnClickListener(onClickListener);
        }
        instance.showDialog(activity.getSupportFragmentManager(), "FloatWindowDialog");
    }
}
