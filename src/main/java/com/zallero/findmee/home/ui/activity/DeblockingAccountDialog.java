/*
 * Builds a non-cancelable AlertDialog with a password field. The dialog stays open until the
 * trimmed input equals the lock password stored under SPUtil.KEY_LOCKPASSWORD in the sys_setting
 * preferences. On a match it dismisses itself and posts DebLockAccountEvent(true) on the default
 * EventBus. Empty input or a mismatch only shows a toast.
 */
package com.zallero.findmee.home.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import com.zallero.findmee.home.event.DebLockAccountEvent;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 账号已上锁：输入上锁时设置的密码解锁，正确时发出 DebLockAccountEvent
 */
public class DeblockingAccountDialog {

    private final AlertDialog dialog;

    public DeblockingAccountDialog(Context context) {
        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        input.setHint("请输入解锁密码");
        dialog = new AlertDialog.Builder(context)
                .setTitle("账号已上锁")
                .setView(input)
                .setCancelable(false)
                .setPositiveButton("解锁", null)
                .create();
        // The builder was given a null listener because a builder listener always closes the
        // dialog, even on a wrong password. getButton only returns the button once the dialog is
        // shown, so the real listener is attached here.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String password = input.getText().toString().trim();
            if (password.isEmpty()) {
                ToastUtil.showShortToastCenter("请输入解锁密码");
            } else if (password.equals(new SPUtil("sys_setting").getString(SPUtil.KEY_LOCKPASSWORD, ""))) {
                dialog.dismiss();
                EventBus.getDefault().post(new DebLockAccountEvent(true));
            } else {
                ToastUtil.showShortToastCenter("密码错误");
            }
        }));
    }

    public void show() {
        dialog.show();
    }
}
