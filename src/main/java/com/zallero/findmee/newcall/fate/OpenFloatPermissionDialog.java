/*
 * Shows a prompt that cannot be cancelled, with left and right buttons. Either button notifies the
 * optional listener and then closes the dialog. The right button also calls
 * AppUtil.startOpenFloatWindowsPermission with the host activity and request code 111. The
 * listener is set through a setter that returns the dialog for chaining.
 */
package com.zallero.findmee.newcall.fate;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.zallero.findmee.R;
import com.zallero.findmee.base.BaseDialog;
import com.zallero.findmee.utils.AppUtil;

public class OpenFloatPermissionDialog extends BaseDialog {

    private OnClickListener listener;

    
    public OpenFloatPermissionDialog setListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_open_float_permission;
    }

    @Override
    public void initView() {
        setCancelable(false);
    }

    /**
     * Bound by OpenFloatPermissionDialog_ViewBinding. hideDialog runs after whichever branch is
     * taken, and also for any other id.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                if (listener != null) {
                    listener.OnLeft();
                }
                break;
            // The listener's OnRight runs before the permission screen is requested.
            case R.id.right_tv:
                if (listener != null) {
                    listener.OnRight();
                }
                //打开权限和设置
                AppUtil.startOpenFloatWindowsPermission(getActivity(),111);
                break;
        }
        hideDialog();
    }


    @Override
    public int getAnimation(){
        return R.style.base_dialog_animation;
    }
    /**
     * The dialog is full width, sized to its content, and centered vertically.
     */
    @Override
    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        return lp;
    }

    public interface OnClickListener {
        void OnLeft();

        void OnRight();
    }
}
