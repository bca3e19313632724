/*
 * CustomPopWindow can only be made through PopupWindowBuilder: the builder writes the private
 * fields, create() builds the PopupWindow, and showAtLocation then displays it. Dimming is applied
 * to the activity window inside create(), not when the popup is shown. The dismiss listener undoes
 * the dimming before it calls the caller's own listener.
 */
package com.zallero.findmee.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow 构建器: 内容、大小、动画、关闭回调, 弹出时可把所在页面的背景调暗
 */
public class CustomPopWindow {

    private final Context context;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * -1 keeps PopupWindow's default animation.
     */
    private int animationStyle = -1;
    private boolean backgroundDark;
    /**
     * Alpha given to the activity window while it is dimmed; 1.0 is restored on dismiss.
     */
    private float bgDarkAlpha = 0.7f;
    private PopupWindow.OnDismissListener onDismissListener;
    private PopupWindow popupWindow;
    /**
     * Set only when dimming was applied; the dismiss listener uses it to decide whether to restore
     * the window.
     */
    private Window window;

    private CustomPopWindow(Context context) {
        this.context = context;
    }

    private CustomPopWindow build() {
        // The popup is focusable, and with a background drawable set and outside touches enabled,
        // taps outside it or the back key dismiss it.
        popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        if (animationStyle != -1) popupWindow.setAnimationStyle(animationStyle);
        // Needs an Activity context; with any other context the setting is ignored and nothing is
        // dimmed.
        if (backgroundDark && context instanceof Activity) {
            window = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // This sets the alpha of the whole activity window, 0.7 by default.
            params.alpha = bgDarkAlpha;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(params);
        }
        // Runs on every dismissal, whether from an outside touch or from dissmiss(), so the window
        // is restored before the caller's listener runs.
        popupWindow.setOnDismissListener(() -> {
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1.0f;
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setAttributes(params);
            }
            if (onDismissListener != null) onDismissListener.onDismiss();
        });
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dissmiss() {
        // Does nothing when the popup is not showing.
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
    }

    /**
     * Each builder owns one CustomPopWindow. Setters must come before create(), because build
     * reads the fields only once.
     */
    public static class PopupWindowBuilder {
        private final CustomPopWindow pop;

        public PopupWindowBuilder(Context context) {
            pop = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            pop.contentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            pop.width = width;
            pop.height = height;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int style) {
            pop.animationStyle = style;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            pop.backgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            pop.bgDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            pop.onDismissListener = listener;
            return this;
        }

        public CustomPopWindow create() {
            return pop.build();
        }
    }
}
