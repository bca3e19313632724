/*
 * Set up by chaining setContext, setLayoutID and setDark, then calling showPop. showPop inflates
 * the layout, shows it and keeps the window, so getLayout and dis can reach it later. Dimming sets
 * the host Activity's window alpha, and the dismiss listener restores it to 1.
 */
package com.zallero.findmee.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/** 在控件旁弹出布局; dark 为 true 时弹出期间页面变暗 */
public class PopUtil {

    private Context context;
    private int layoutId;
    private boolean dark;
    private View layout;
    private PopupWindow popupWindow;

    /**
     * Each call returns a new instance, so nothing is shared between popups.
     */
    public static PopUtil getPopUtli() {
        return new PopUtil();
    }

    public PopUtil setContext(Context context) {
        this.context = context;
        return this;
    }

    public PopUtil setLayoutID(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public PopUtil setDark(boolean dark) {
        this.dark = dark;
        return this;
    }

    /** 在 anchor 下方按 gravity 对齐弹出, 偏移以 dp 计 */
    public PopUtil showPop(View anchor, int gravity, float xOffDp, float yOffDp) {
        // setContext and setLayoutID must be called first, and the layout is inflated anew on
        // every showPop.
        layout = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background is set together with outside touchability so that touches
        // outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        setAlpha(dark ? 0.6f : 1f);
        popupWindow.setOnDismissListener(() -> setAlpha(1f));
        popupWindow.showAsDropDown(anchor, DimenUtil.dp2px(context, xOffDp), DimenUtil.dp2px(context, yOffDp), gravity);
        return this;
    }

    private void setAlpha(float alpha) {
        // Only an Activity has a window to dim, so for any other context dark has no effect.
        if (!(context instanceof Activity)) return;
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(params);
    }

    public View getLayout() {
        return layout;
    }

    public void dis() {
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
    }
}
