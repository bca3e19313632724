/*
 * Shows a titled HTML message with confirm and cancel buttons and reports which one was pressed,
 * along with the dialog itself, to a single OnCloseListener. Values are stored in fields and
 * applied only in onCreate, so setTitle must run before the dialog is first shown.
 */
package com.zallero.findmee;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.zallero.findmee.databinding.CustomDialogBinding;

/**
 * 提示弹窗(custom_dialog): 标题、内容、确定/取消; 点击按钮回调 OnCloseListener(确定为 true)
 */
public class CustomDialog extends Dialog {

    private final String content;
    private final OnCloseListener listener;
    private String title;

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    public CustomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
        // 由服务等非页面环境弹出时需悬浮窗类型
        if (!(context instanceof android.app.Activity) && getWindow() != null) {
            // TYPE_APPLICATION_OVERLAY is required from API level O onward; older releases use
            // TYPE_PHONE.
            getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE);
        }
    }

    public CustomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomDialogBinding binding = CustomDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        // An empty title keeps whatever text the layout already has.
        if (!TextUtils.isEmpty(title)) binding.title.setText(title);
        binding.content.setText(content == null ? "" : Html.fromHtml(content));
        binding.close.setVisibility(View.GONE);
        // Neither button dismisses the dialog, so the listener must do it; touching outside does
        // nothing, though back can still cancel without a callback.
        binding.submit.setOnClickListener(v -> {
            if (listener != null) listener.onClick(this, true);
        });
        binding.cancel.setOnClickListener(v -> {
            if (listener != null) listener.onClick(this, false);
        });
    }
}
