/*
 * Shows a centered dialog where the user types a lock password twice and checks the two entries.
 * On success it saves a lock flag and the password to the "sys_setting" preferences, then quits
 * the app. ButterKnife fills the view fields and sends clicks on cancel, commit, close and the two
 * clear icons to onViewClicked. bindView adds the show/hide checkbox listener, opens the keyboard
 * on the first field and adds watchers that toggle each field's clear icon. dismiss hides the soft
 * keyboard before closing.
 */
package com.zallero.findmee.home.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.widget.BaseCenterDialog;
import com.zallero.findmee.home.event.ExitAppEvent;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class LockSelfAccountDialog extends BaseCenterDialog implements CompoundButton.OnCheckedChangeListener{

    /**
     * View fields are set by LockSelfAccountDialog_ViewBinding and set back to null by its unbind,
     * so they are usable only between binding and onDestroyView.
     */
    TextView tvLocktitle;
    TextView tvHint;
    EditText etLockpd;
    EditText etLockpdagain;
    CheckBox ishidepd;
    TextView tvCancle;
    TextView tvCommit;
    LinearLayout llLockaccount;
    ImageView ivClose;
    ImageView cleanpd;
    ImageView cleanagainpd;

    /**
     * Trimmed text of the two fields, read again on each commit click.
     */
    String pd;
    String pdagain;
    /**
     * Binding handle that onDestroyView releases.
     */
    Unbinder unbinder;
    @Override
    public int getLayoutRes() {
        return R.layout.center_dialog_lockselfaccount;
    }

    @Override
    public void bindView(View v) {
        // Binding has to run first, because ishidepd and the edit fields stay null until
        // ButterKnife fills them.
        unbinder = ButterKnife.bind(this, v);
        ishidepd.setOnCheckedChangeListener(this);
        //默认弹出键盘
        etLockpd.setFocusable(true);
        etLockpd.setFocusableInTouchMode(true);
        etLockpd.requestFocus();
        // ALWAYS_VISIBLE asks the window to show the keyboard once the dialog takes focus, so
        // typing can start right away.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        etLockpd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon shows only while the field holds text; clearing it through the
                // cleanpd click fires this watcher again and hides the icon.
                if (TextUtils.isEmpty(etLockpd.getText())) {
                    cleanpd.setVisibility(View.GONE);
                } else {
                    cleanpd.setVisibility(View.VISIBLE);
                }
                etLockpd.setTextColor(Color.BLACK);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etLockpdagain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule as the first field, applied to the confirmation field and its own
                // clear icon.
                if (TextUtils.isEmpty(etLockpdagain.getText())) {
                    cleanagainpd.setVisibility(View.GONE);
                } else {
                    cleanagainpd.setVisibility(View.VISIBLE);
                }
                etLockpdagain.setTextColor(Color.BLACK);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Dispatches by view id; the five ids handled here are exactly the ones the binding class
     * attaches listeners to.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_commit:
                // Trimming means leading and trailing spaces count neither toward the length nor
                // toward equality; for example, "  abcdefgh " becomes "abcdefgh", which has 8
                // characters and passes.
                pd = etLockpd.getText().toString().trim();
                pdagain = etLockpdagain.getText().toString().trim();
                // Checks run in order: empty, shorter than 8, then different. The first failing
                // check shows its toast and returns, leaving the dialog open, so "abc" and "abd"
                // get the too-short message and not the mismatch one.
                if (StringUtil.isEmpty(pd) || StringUtil.isEmpty(pdagain)) {
                    ToastUtil.showShortToastCenter(getResources().getString(R.string.locak_out_edit));
                    return;
                } else if (pd.length()<8||pdagain.length()<8) {
                    ToastUtil.showShortToastCenter(getResources().getString(R.string.locak_out_short));
                    return;
                } else if (!pd.equals(pdagain)) {
                    ToastUtil.showShortToastCenter(getResources().getString(R.string.locak_out_different));
                    return;
                } else {
                    // The lock flag is written before the password, each through its own SPUtil on
                    // the same "sys_setting" store; the saved password is the confirmation entry,
                    // which equals the first by this point.
                    new SPUtil("sys_setting").put(SPUtil.KEY_ISLOCK, true);
                    new SPUtil("sys_setting").put(SPUtil.KEY_LOCKPASSWORD, pdagain);
                    //退出app
                    EventBus.getDefault().post(new ExitAppEvent());
                    MiChatApplication.getContext().exit();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.cleanpd:
                etLockpd.setText("");
                break;
            case R.id.cleanagainpd:
                etLockpdagain.setText("");
                break;
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss, while the dialog window and its focused
        // view can still supply a window token.
        hintKbTwo();
        super.dismiss();
    }

    /**
     * 隐藏软键盘
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and some view in the dialog has
        // focus with a window token; otherwise it does nothing.
        if (imm.isActive() && getDialog().getCurrentFocus() != null) {
            if (getDialog().getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(),  InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both fields always switch together: checked shows plain text, unchecked masks both
        // again.
        if (buttonView.getId() == R.id.ishidepd) { // 密码

            if (isChecked) {// 显示密码
                etLockpd.setTransformationMethod(HideReturnsTransformationMethod
                        .getInstance());
                etLockpdagain.setTransformationMethod(HideReturnsTransformationMethod
                        .getInstance());
            } else {// 隐藏密码
                etLockpd.setTransformationMethod(PasswordTransformationMethod
                        .getInstance());
                etLockpdagain.setTransformationMethod(PasswordTransformationMethod
                        .getInstance());
            }
        }
    }
}
