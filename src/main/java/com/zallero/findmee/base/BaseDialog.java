/*
 * A DialogFragment base that subclasses complete by supplying a layout id, an animation and view
 * setup. onCreate passes any arguments to getBundle. onCreateView applies the window animation,
 * inflates and binds the layout, runs initView and registers on the default EventBus. onStart
 * removes the window background and padding, then applies gravity, size and dim from overridable
 * hooks. onDestroyView releases both the binding and the EventBus registration. showDialog and
 * hideDialog share a dismiss flag, so a hide that ran earlier is repeated in onResume and the
 * fragment is removed.
 */
package com.zallero.findmee.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallero.findmee.utils.LifeCycleUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * dialog基类
 */

public abstract class BaseDialog extends DialogFragment {
    protected View rootView;
    Unbinder unbinder;

    /**
     * Called by hideDialog before dismissing, and only while LifeCycleUtil reports the fragment
     * attached.
     */
    private OnHideListener hideListener;

    public void setHideListener(OnHideListener hideListener) {
        this.hideListener = hideListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            getBundle(bundle);
        }
    }

    /**
     * Hook that onCreate calls only when arguments exist; the default does nothing.
     */
    public void getBundle(Bundle bundle) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            int animation = getAnimation();
            // An animation of 0 means the window keeps its default animation. It is set here,
            // before the view is returned, so that it is in place when the dialog appears.
            if (animation != 0 && window != null) {
                window.getAttributes().windowAnimations = animation;
            }
        }
        rootView = inflater.inflate(getLayoutRes(), container, false);
        // Binding must come before initView, because subclasses such as LoadDialog use bound
        // fields there.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        // onCreateView can run again for the same instance, and EventBus throws when an object
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Subscribe
    public void OnEvent(BaseEvent message) {

    }

    /**
     * @return 布局id
     */
    public abstract int getLayoutRes();

    /**
     * 自定义操作
     */
    public abstract void initView();

    /**
     * 弹窗出来、退出方向
     *
     */
    public abstract int getAnimation();

    /**
     * -1 is a sentinel that keeps the window's own dim. Any other value, for example 0.5f, is
     * written to both the attributes and the window in onStart.
     */
    public float getDimAmount() {
        return -1;
    }

    public int getDialogLayoutParamsWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogLayoutParamsHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (getDialog() == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        //去除dialog原始边距
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With zero decor padding, a MATCH_PARENT width returned by a subclass reaches the screen
        // edges.
        window.getDecorView().setPadding(0, 0, 0, 0);

        DisplayMetrics metrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Routed through an overridable method, so a subclass can replace the whole gravity and
        // size mapping, as LoadDialog does.
        final WindowManager.LayoutParams attributes = getDialogLayoutParams(window.getAttributes());
        float dimAmount = getDimAmount();
        if (dimAmount != -1) {
            attributes.dimAmount = dimAmount;
            window.setDimAmount(dimAmount);
        }

        // Changes to the LayoutParams take effect only once they are set back on the window.
        window.setAttributes(attributes);

    }

    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams
                                                                    attributes) {
        // 设置屏幕显示的位置
        attributes.gravity = getDialogGravity();
        // 设置屏幕可点击范围
        attributes.width = getDialogLayoutParamsWidth();
        attributes.height = getDialogLayoutParamsHeight();
        return attributes;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is still null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    public interface OnHideListener {
        void OnHide();
    }


    public void showDialog(FragmentManager manager, String tag) {
        // Cleared so that onResume of a freshly shown dialog does not remove it at once.
        dismiss = false;
        try {
            // show throws IllegalStateException after the host's state is saved; the exception is
            // printed and the dialog is not shown.
            show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by hideDialog and reset by showDialog. It stays set, so a later onResume can finish the
     * dismissal.
     */
    private boolean dismiss = false;

    @Override
    public void onResume() {
        super.onResume();
        // If hideDialog already ran, resuming hides the dialog again and removes the fragment from
        // its parent manager, so a dialog hidden before it resumed does not remain.
        if (dismiss) {
            hideDialog();
            try {
                FragmentTransaction mTransaction = getParentFragmentManager().beginTransaction();
                mTransaction.remove(this);
                try {
                    // commit throws once state is saved; the fallback removes the fragment anyway,
                    // at the risk of losing that change on restore.
                    mTransaction.commit();
                } catch (Exception e) {
                    mTransaction.commitAllowingStateLoss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void hideDialog() {
        // When LifeCycleUtil.isAttach is false, nothing happens: no listener call and no flag
        // change.
        if (!LifeCycleUtil.isAttach(this)) {
            return;
        }
        if (hideListener != null) {
            hideListener.OnHide();
        }
        dismiss = true;
        try {
            // dismiss can fail after state is saved, so dismissAllowingStateLoss is tried next.
            dismiss();
        } catch (Exception e) {
            try {
                dismissAllowingStateLoss();
            } catch (Exception err) {
                err.printStackTrace();
            }
        }
    }
}
