/*
 * Shows a centered dialog where the user binds a phone number in two steps: request a verification
 * code, then submit the number and the code. Both steps go through UserService.bindPhoneH5 with an
 * action string, "get_code" or "check_code". Each step shows a loading dialog until its
 * ReqCallback fires, then toasts the returned content or the error message. Views are bound in
 * bindView and released in onDestroyView, and the window size and click listeners are set up in
 * onStart.
 */
package com.zallero.findmee.login.ui.dialog;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallero.findmee.R;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.widget.BaseCenterDialog;
import com.zallero.findmee.login.entity.BindPhoneBean;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.ToastUtil;

public class BindPhoneDialog extends BaseCenterDialog {
    @BindView(R.id.login_request_code_btn)
    TextView requestCodeBtn;
    @BindView(R.id.login_input_code_et)
    EditText inputCodeEt;
    @BindView(R.id.login_input_phone_et)
    EditText inputPhoneEt;
    @BindView(R.id.clear_iv)
    View clearIv;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_bind_phone)
    TextView tvBindPhone;
    /**
     * Set by bindView and released in onDestroyView, so each bind must be matched by a single
     * unbind.
     */
    Unbinder unbinder;

    private UserService userService = new UserService();

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_bind_phone;
    }

    @Override
    public void bindView(View v) {
        unbinder = ButterKnife.bind(this, v);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window mWindow = getDialog().getWindow();
        WindowManager.LayoutParams mLayoutParams = mWindow.getAttributes();

        DisplayMetrics point = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(point);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mLayoutParams.dimAmount = getDimAmount();
        // Width is 90% of the screen width, truncated to an int: a 1080 px display gives 972 px.
        mLayoutParams.width = (int) (point.widthPixels * 0.9);
        mLayoutParams.alpha = 1f;
        mLayoutParams.dimAmount = 0.6f;
        // A positive getHeight() fixes the window height; zero or a negative value lets the layout
        // decide through WRAP_CONTENT.
        if (getHeight() > 0) {
            mLayoutParams.height = getHeight();
        } else {
            mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        mLayoutParams.gravity = Gravity.CENTER;
        mWindow.setAttributes(mLayoutParams);
        // Back presses and outside taps do not close the dialog; the close icon and a successful
        // code check call dismiss().
        setCancelable(false);
        /**
         * 取消按钮
         */
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        /**
         * 发送验证码
         */
        requestCodeBtn.setOnClickListener(view -> {
            String phone = inputPhoneEt.getText().toString();
            // An invalid number has already produced a toast inside judgePhoneNums, so stop here
            // without calling the server.
            if (!judgePhoneNums(phone)) {
                return;
            }
            LoadDialog.showLoadDialog(getActivity().getSupportFragmentManager(), "正在发送...", false);
            // Code request: the code argument is empty because only the number is sent. The dialog
            // stays open on success so the user can type the code.
            userService.bindPhoneH5("get_code", phone, "", new ReqCallback<BindPhoneBean>() {

                @Override
                public void onSuccess(BindPhoneBean result) {
                    LoadDialog.hideLoadDialog();
                    ToastUtil.showShortToastCenter(result.getContent());
                }

                @Override
                public void onFail(int code, String msg) {
                    LoadDialog.hideLoadDialog();
                    ToastUtil.showShortToastCenter(msg);
                }
            });
        });


        /**
         * 点击后 验证 逻辑
         */
        tvBindPhone.setOnClickListener(view -> {
            String phone = inputPhoneEt.getText().toString();
            String code = inputCodeEt.getText().toString();
            // Unlike the code request, this step does not apply the 11-digit format check to the
            // number; it only requires both fields to be non-empty.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                ToastUtil.showShortToastCenter("手机号和验证码不能为空！");
            } else {
                // Accepted lengths are exactly 4 or 6 characters: "1234" and "123456" pass, and
                // "12345" falls through to the error toast. The code is not checked to be digits
                // here.
                if (code.length() == 4 || code.length() == 6) {
                    LoadDialog.showLoadDialog(getActivity().getSupportFragmentManager(), "正在登录...");
                    userService.bindPhoneH5("check_code", phone, code, new ReqCallback<BindPhoneBean>() {

                        @Override
                        public void onSuccess(BindPhoneBean result) {
                            // The loading dialog is hidden on both outcomes, but only success
                            // closes this dialog, so after a failed check the user can retry.
                            LoadDialog.hideLoadDialog();
                            ToastUtil.showShortToastCenter(result.getContent());
                            /**
                             * 直接关闭页面
                             */
                            dismiss();
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            LoadDialog.hideLoadDialog();
                            ToastUtil.showShortToastCenter(msg);
                        }
                    });
                } else {
                    ToastUtil.showShortToastCenter("验证码输入不正确，请重新输入！");
                }
            }

        });
    }

    /**
     * Returns true only when the number is 11 characters long and matches the mobile pattern;
     * otherwise it toasts a format error and returns false.
     */
    private boolean judgePhoneNums(String phoneNums) {
        if (isMatchLength(phoneNums, 11) && isMobileNO(phoneNums)) {
            return true;
        }
        Toast.makeText(getContext(), "手机号码输入有误！", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * A null or empty string gives false before its length is read, so a null str does not throw.
     */
    public static boolean isMatchLength(String str, int length) {
        if (TextUtils.isEmpty(str)) {
            return false;
        } else {
            return str.length() == length ? true : false;
        }
    }

    /**
     * matches() requires the whole string to fit: a leading 1, a second digit from 3 to 9, then
     * nine digits. For example "13812345678" passes and "12812345678" fails.
     */
    public static boolean isMobileNO(String mobileNums) {
        // 判断字符串是否符合手机号码格式
        if (TextUtils.isEmpty(mobileNums)) return false;
        else return mobileNums.matches("[1][3456789]\\d{9}");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the view is destroyed; a second call throws
        // IllegalStateException from the binding.
        unbinder.unbind();
    }

}
