/*
 * Shows a hint dialog that needs no runtime setup; both of its views call hideDialog and then
 * report to OnClickListener. When its view is destroyed, it posts ShowFloatWindowEvent on the
 * default EventBus. If AppDialogShowHelper holds a window bean, it then asks the helper to load
 * the next window using that bean's next step and request time.
 */
package com.zallero.findmee.utils.dialog;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.zallero.findmee.R;
import com.zallero.findmee.base.BaseDialog;
import com.zallero.findmee.common.event.ShowFloatWindowEvent;
import com.zallero.findmee.utils.AppDialogShowHelper;

import org.greenrobot.eventbus.EventBus;

public class PushOpenHintDialog extends BaseDialog {

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_push_open_hint;
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void initView() {
    }

    /**
     * Bound to iv_close, so a tap on the close icon reports OnCloseClick.
     */
    public void onSubmitTvClicked() {
        hideDialog();
        if (onClickListener != null)
            onClickListener.OnCloseClick();
    }
    /**
     * Bound to cancel_tv and reports OnYseClick.
     */
    public void onCancelTvClicked() {
        hideDialog();
        if (onClickListener != null)
            onClickListener.OnYseClick();
    }

    /**
     * The cast requires the host activity to be an AppCompatActivity. The early return skips the
     * follow-up when no window bean is held.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().post(new ShowFloatWindowEvent());
        if (AppDialogShowHelper.getWindowBean() == null)
            return;
        AppDialogShowHelper.getWindows(((AppCompatActivity) getActivity()), AppDialogShowHelper.getWindowBean().getNext_step(),
                AppDialogShowHelper.getWindowBean().getNext_req_time());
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
        void OnCloseClick();

        void OnYseClick();
    }

}
