/*
 * Shows a subclass layout as a centered, title-less dialog sized to the screen. Subclasses supply
 * getLayoutRes and bindView. onCreateView inflates the layout and passes it to bindView, and
 * onStart resizes the window each time the dialog starts. getCancelOutside, getHeight and
 * getFragmentTag are hooks that subclasses may override.
 */
package com.zallero.findmee.common.widget;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zallero.findmee.R;

public abstract class BaseCenterDialog extends DialogFragment {

    private static final String TAG = "base_center_dialog";
    private static final float DEFAULT_DIM = 0.2f;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CenterDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is requested before the content is inflated. getCancelOutside decides
        // whether a tap outside dismisses the dialog.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(getCancelOutside());

        View v = inflater.inflate(getLayoutRes(), container, false);
        bindView(v);
        return v;
    }

    public boolean getCancelOutside() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // There is no dialog when the fragment is shown as an embedded view, so window sizing is
        // skipped.
        if (getDialog() == null) {
            return;
        }

        Window window = getDialog().getWindow();
        //处理弹出框宽度。
        WindowManager.LayoutParams params = window.getAttributes();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // A transparent window background leaves the layout's own background as the visible shape.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        params.dimAmount = getDimAmount();
        // Width is three quarters of the screen, e.g. 810 px on a 1080 px wide display.
        params.width = (int) (dm.widthPixels * 0.75);
        params.alpha = 1f;
        params.dimAmount = 0.6f;
        // The default getHeight returns MATCH_PARENT (−1), which is not positive, so dialogs wrap
        // their content unless a subclass returns a pixel height.
        if (getHeight() > 0) {
            params.height = getHeight();
        } else {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public String getFragmentTag() {
        return TAG;
    }

    /**
     * 大于0时作为弹窗高度，否则使用WRAP_CONTENT
     */
    public int getHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    public float getDimAmount() {
        return DEFAULT_DIM;
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the host has saved its state. An
     * IllegalStateException from the manager is swallowed, so show then does nothing.
     */
    public void show(FragmentManager manager) {
        try {
            FragmentTransaction ft = manager.beginTransaction();

            ft.add(this, getFragmentTag());
            ft.commitAllowingStateLoss();

        } catch (IllegalStateException e) {

        }
    }

    public abstract int getLayoutRes();

    public abstract void bindView(View view);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
