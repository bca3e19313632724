/*
 * Fragment dialog that explains how to enable the floating-window permission, showing a tip, a
 * title and a fixed settings path built from the app name. The static showDialog is the entry
 * point: it dismisses the last instance it created, puts every option into an arguments Bundle,
 * and shows a new dialog. getBundle copies that Bundle into fields, and initView relies on those
 * fields to fill and show or hide the views. Every button tap hides the dialog first and then
 * reports to the single OnClickListener.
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

import butterknife.OnClick;

public class FloatWindowDialog extends BaseDialog {
    /**
     * Argument keys read by getBundle; a Bundle built outside showDialog must use these exact
     * names.
     */
    public static final String EXTRA_CONTENT_TITLE = "content_title";
    public static final String EXTRA_CONTENT_TIP = "content_tip";
    public static final String EXTRA_CONTENT_TEXT = "content_text";
    public static final String EXTRA_LEFT_TEXT = "left_title";
    public static final String EXTRA_RIGHT_TEXT = "right_title";
    public static final String EXTRA_SHOW_CLOSE_VIEW = "show_close_view";
    public static final String EXTRA_SHOW_IMAGE_HINT = "show_image_hint";
    public static final String EXTRA_SHOW_RIGHT_VIEW = "show_right_view";
    TextView title_tv;
    View closeView;
    TextView contentTv;
    TextView rightTv, tvTip;
    ImageView ivHint;
    private String content_text;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private OnClickListener onClickListener;
    private String content_tip;
    private boolean isShowImageHint;
    private String content_title;
    private String left_text;
    private String right_text;
    private boolean isShowCloseView;
    /**
     * Last dialog created by showDialog, shared by all callers so that the next call can dismiss
     * the previous one.
     */
    private static FloatWindowDialog instance;
    private boolean isShowRightView;

    public static FloatWindowDialog getInstance(Bundle bundle) {
        FloatWindowDialog fragment = new FloatWindowDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_float_window;
    }

    @Override
    public void getBundle(Bundle bundle) {
        content_text = bundle.getString(EXTRA_CONTENT_TEXT);
        content_tip = bundle.getString(EXTRA_CONTENT_TIP);
        content_title = bundle.getString(EXTRA_CONTENT_TITLE);
        left_text = bundle.getString(EXTRA_LEFT_TEXT);
        right_text = bundle.getString(EXTRA_RIGHT_TEXT);
        // Defaults apply when a key is absent: the close button is hidden, while the image hint
        // and the right button are shown.
        isShowCloseView = bundle.getBoolean(EXTRA_SHOW_CLOSE_VIEW, false);
        isShowImageHint = bundle.getBoolean(EXTRA_SHOW_IMAGE_HINT, true);
        isShowRightView = bundle.getBoolean(EXTRA_SHOW_RIGHT_VIEW, true);
    }

    @Override
    public int getDialogLayoutParamsWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getAnimation() {
        return R.style.base_dialog_animation;
    }

    @Override
    public void initView() {
        // Tip and content text are set only when non-empty, so an empty value leaves the view's
        // text as inflated. The title is set whenever it is non-null, even when empty.
        if (content_text != null && content_text.length() > 0) {
            contentTv.setText(content_text);
        }
        if (content_tip != null && content_tip.length() > 0) {
            tvTip.setText(content_tip);
        }
        if (content_title != null) {
            title_tv.setText(content_title);
        }
        closeView.setVisibility(isShowCloseView ? View.VISIBLE : View.GONE);
        rightTv.setVisibility(isShowRightView ? View.VISIBLE : View.GONE);
        ivHint.setVisibility(isShowImageHint ? View.VISIBLE : View.GONE);

        // This content colour is applied on every initView, whatever the arguments say.
        contentTv.setTextColor(Color.parseColor("#ff666666"));
    }

    /**
     * The right_tv button reports OnLeftClick, while left_tv and bt_close both report OnClose, so
     * the listener cannot tell those two apart.
     */
    @OnClick(R.id.right_tv)
    public void onSubmitTvClicked() {
        hideDialog();
        if (this.onClickListener != null) {
            this.onClickListener.OnLeftClick();
        }
    }

    @OnClick(R.id.left_tv)
    public void onCancelTvClicked() {
        hideDialog();
        if (this.onClickListener != null) {
            this.onClickListener.OnClose();
        }
    }


    @OnClick(R.id.bt_close)
    public void onClose() {
        hideDialog();
        if (this.onClickListener != null) {
            this.onClickListener.OnClose();
        }
    }

    /**
     * Synchronized on the class so that concurrent calls do not race on instance. The previous
     * dialog is dismissed first, and any exception from that is printed and ignored so the new
     * dialog is still shown.
     */
    public static synchronized void showDialog(AppCompatActivity appCompatActivity,
                                               String content,
                                               String title,
                                               boolean isShowImageHint,
                                               boolean isShowCloseView,
                                               boolean isShowRightView,
                                               OnClickListener onClickListener) {
        try {
            if (instance != null) {
                instance.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Bundle bundle = new Bundle();
        // The content argument fills the tip slot. The content text slot always holds the settings
        // path, with the app name taken from resources.
        bundle.putString(FloatWindowDialog.EXTRA_CONTENT_TIP, content);
        bundle.putString(FloatWindowDialog.EXTRA_CONTENT_TITLE, title);
        bundle.putString(FloatWindowDialog.EXTRA_CONTENT_TEXT, "【设置】 → 【应用】 → 【应用管理】→ 【" + MiChatApplication.getContext().getString(R.string.app_name) + "】 → 【权限】 → 【悬浮窗】");
        bundle.putBoolean(FloatWindowDialog.EXTRA_SHOW_IMAGE_HINT, isShowImageHint);
        bundle.putBoolean(FloatWindowDialog.EXTRA_SHOW_CLOSE_VIEW, isShowCloseView);
        bundle.putBoolean(FloatWindowDialog.EXTRA_SHOW_RIGHT_VIEW, isShowRightView);
        instance = FloatWindowDialog.getInstance(bundle);
        // A null listener is skipped, so taps then only hide the dialog.
        if (onClickListener != null) {
            instance.setOnClickListener(onClickListener);
        }
        instance.showDialog(appCompatActivity.getSupportFragmentManager(), "FloatWindowDialog");
    }

    public interface OnClickListener {
        void OnLeftClick();

        void OnClose();
    }



}
