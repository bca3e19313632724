/*
 * Non-cancelable, centered dialog that takes a user id. On start, it asks the current
 * MiChatActivity to place a call through fateCallVideo with that id. The last accepted id is kept
 * in a static field and prefilled the next time the dialog opens. Views and click routing come
 * from SpeedTestDialog_ViewBinding.
 */
package com.zallero.findmee.newcall.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseDialog;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.ToastUtil;

public class SpeedTestDialog extends BaseDialog {
    RadioButton radio1;
    RadioGroup radioGroup1;
    EditText userid;

    /**
     * Static, so the value outlives any single dialog instance and lasts for the life of the
     * process.
     */
    private static String userId;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_speed_test;
    }

    @Override
    public void initView() {
        setCancelable(false);
        // Stays null until a start tap passes the length check, so the field is only prefilled
        // after one accepted id.
        if (userId != null) {
            userid.setText(userId);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                hideDialog();
                break;
            case R.id.start:
                // EditText.length() counts characters. An id like 1234 (4 characters) is refused
                // with a toast and the dialog stays open, while 12345 passes.
                if (userid.length() < 5) {
                    ToastUtil.showShortToastCenter("请输入正常的用户id");
                    return;
                }
                userId = userid.getText().toString();
                MiChatActivity.getMiChatActivityInstance().fateCallVideo(MiChatApplication.getContext(), MiChatApplication.getContext(), 1000, userId, "userinfo", 3);
                hideDialog();
                break;
        }
    }

    @Override
    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams attributes) {
        // Screen width minus 40 dp, which leaves a 20 dp margin on each side once the dialog is
        // centered.
        attributes.width = DimenUtil.getScreenWidth(MiChatApplication.getContext()) - DimenUtil.dp2px(MiChatApplication.getContext(), 40);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        return attributes;
    }


    @Override
    public int getAnimation() {
        return R.style.base_dialog_animation;
    }

}
