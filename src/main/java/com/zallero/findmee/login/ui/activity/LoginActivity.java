/*
 * Signs a user in with a phone number and an SMS code. Clicks go through userAgreement, which
 * makes every action except the clear button and the agreement links wait for the checkbox.
 * requestSMS asks for a code and starts a 60-second resend countdown, and verifyCode sends phone
 * and code with an MD5 signature. The server's errno then picks the path: an existing account is
 * handed to SplashActivity through static UserService fields and the task is restarted, a new
 * number gets RegisterFragment laid over this screen, and any other reply only shows a toast.
 * Other login ways open LoginFrameActivity.
 */
package com.zallero.findmee.login.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mm.framework.widget.CircleImageView;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.app.ui.activity.SplashActivity;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.login.LoginConfigUtils;
import com.zallero.findmee.login.ui.widget.LoginBgView;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.new_login.ui.activity.LoginFrameActivity;
import com.zallero.findmee.new_login.ui.fragment.RegisterFragment;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.EncodeUtils;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.MD5Utils;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.ToastUtil;

import org.json.JSONObject;

import java.text.MessageFormat;

/**
 * 旧版登录界面：手机号 + 短信验证码登录；一键登录和 QQ/微信登录转到新版登录界面
 */
public class LoginActivity extends MichatBaseActivity {

    View dcbQqlogin;
    View loginWx;
    CheckBox checkBox;
    View uncheckView;
    View checkView;
    TextView requestCodeBtn;
    EditText inputCodeEt;
    EditText inputPhoneEt;
    View clearIv;
    CircleImageView userHead;
    LoginBgView loginBgView;
    View oneKeyLoginTv;
    View bottomScrollView;
    View rootLayout;
    View otherLoginHintView;

    private final UserService userService = new UserService();
    /**
     * Seconds left before a code can be requested again; countDown lowers it once a second and
     * puts it back to 60 when it reaches 0.
     */
    private int countdown = 60;

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_v2;
    }

    @Override
    protected void initView() {
        dcbQqlogin.setOnClickListener(this::userAgreement);
        loginWx.setOnClickListener(this::userAgreement);
        // Matches the overlay to the box's starting state, because the listener below only reacts
        // to later changes; while the overlay is visible, its clicks that reach userAgreement show
        // the agreement toast.
        uncheckView.setVisibility(checkBox.isChecked() ? View.GONE : View.VISIBLE);
        checkBox.setOnCheckedChangeListener((b, isChecked) -> uncheckView.setVisibility(isChecked ? View.GONE : View.VISIBLE));
    }

    public void userAgreement(View view) {
        int id = view.getId();
        String phoneNo = inputPhoneEt.getText().toString().trim();
        // The clear button and the two agreement links are checked before the checkbox, so they
        // work without consent; every branch after the !isChecked test needs it.
        if (id == R.id.uncheck_view) {
            ToastUtil.showShortToastCenter("请先同意注册相关协议");
        } else if (id == R.id.clear_iv) {
            inputPhoneEt.setText("");
        } else if (id == R.id.quick_login_user_agreement) {
            UserIntentManager.navToWebViewActivity(null, "User Agreement", HttpApi.USER_INTRODUCTION, this);
        } else if (id == R.id.quick_login_user_privacy) {
            UserIntentManager.navToWebViewActivity(null, "User Agreement", HttpApi.USER_POLICY, this);
        } else if (!checkBox.isChecked()) {
            ToastUtil.showShortToastCenter("请先同意注册相关协议");
        } else if (id == R.id.login_request_code_btn) {
            // Only the length is checked: any 11-character entry passes, and 10 or 12 characters
            // stop here with a toast and no request.
            if (phoneNo.length() != 11) {
                ToastUtil.showShortToastCenter("手机号码输入有误！");
                return;
            }
            requestSMS(phoneNo);
        } else if (id == R.id.login_tv) {
            String code = inputCodeEt.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNo) || TextUtils.isEmpty(code)) {
                ToastUtil.showShortToastCenter("手机号和验证码不能为空！");
                return;
            }
            // A 4- or 6-character code goes on to the server; a 5-character code, for example, is
            // refused here and nothing is sent.
            if (code.length() != 4 && code.length() != 6) {
                ToastUtil.showShortToastCenter("验证码输入不正确，请重新输入");
                return;
            }
            verifyCode(phoneNo, code);
        } else {
            // 一键登录、QQ、微信
            startActivity(new Intent(this, LoginFrameActivity.class));
        }
    }

    private void requestSMS(String phoneNo) {
        // The signature is the MD5 of the phone number, this app's package name and a fixed salt,
        // joined in that order; changing the order or the salt changes the signature sent.
        String sign = phoneNo + MiChatApplication.getContext().getPackageName() + "<SMS_SEND_SALT>";
        userService.sendSmsCode(phoneNo, MD5Utils.encrypt(sign), new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The reply may arrive after the user has left the screen; then neither the toast
                // nor the countdown is started.
                if (LifeCycleUtil.isFinishing(LoginActivity.this)) return;
                ToastUtil.showShortToastCenter(result);
                countDown();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    private void countDown() {
        if (LifeCycleUtil.isFinishing(this)) return;
        if (countdown <= 0) {
            requestCodeBtn.setText("获取验证码");
            requestCodeBtn.setClickable(true);
            countdown = 60;
            return;
        }
        requestCodeBtn.setClickable(false);
        // countdown-- shows the current value and then lowers it, so the button reads 60, 59 … 1
        // over about a minute, and the call after 1 finds 0 and restores the button.
        requestCodeBtn.setText(MessageFormat.format("重新发送({0})", countdown--));
        // Each step schedules the next on the button's queue one second later; the chain ends when
        // countdown reaches 0 or the activity is finishing, and in the second case countdown is
        // not put back to 60.
        requestCodeBtn.postDelayed(this::countDown, 1000);
    }

    private void verifyCode(String phoneNo, String code) {
        // Here the salt comes between the phone number and the package name, and the code is
        // appended last, an order unlike requestSMS's.
        String sign = phoneNo + "<BX_VERIFY_SALT>" + MiChatApplication.getContext().getPackageName() + code;
        userService.smsBXRigsterVerify(phoneNo, code, MD5Utils.encrypt(sign), new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                verifyCodeSuccess(result);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter("验证失败！");
            }
        });
    }

    private void verifyCodeSuccess(String result) {
        try {
            JSONObject json = new JSONObject(result);
            // getInt throws when errno is missing or not numeric, and the catch below turns that
            // into the generic failure toast.
            int errno = json.getInt("errno");
            if (errno == 0) {
                // 老用户：带账号密码回到启动页登录
                tagLogin();
                SPUtil.writeSystemSettingSP("mj_exit", 1);
                ToastUtil.showShortToastCenter("该手机号已注册过，将直接登录！");
                JSONObject data = json.getJSONObject("data");
                // The account's username and password are left in static UserService fields, which
                // outlive this activity when the task is cleared below.
                UserService.userOldID = data.getString("username");
                UserService.oldPwd = data.getString("password");
                Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                // NEW_TASK with CLEAR_TASK finishes this activity and everything under it, so Back
                // from the splash screen does not return to this form; the calls after
                // startActivity still run.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                UserLoginHelper.setFirstInstall(true);
                LoginConfigUtils.clearAllData();
            } else if (errno == 1) {
                // 新用户：完善资料（性别、昵称、头像）后注册
                tagLogin();
                JSONObject data = json.getJSONObject("data");
                // The mobile number arrives encrypted and is kept decrypted, together with the
                // code, in static UserService fields for the registration that follows.
                UserService.phoneNo = EncodeUtils.Companion.decrypt(data.getString("mobile"));
                UserService.code = data.getString("code");
                // commitNow attaches the fragment and creates its view at once, which the
                // findViewById call below needs to find nick_edit; the tag is the one
                // onActivityResult looks up.
                getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, new RegisterFragment(), "RegisterFragment").commitNow();
                findViewById(R.id.nick_edit).requestFocus(); // typing goes to the register page, not the login form under it
            } else if (errno == 2) {
                ToastUtil.showShortToastCenter("验证码过期！");
            } else {
                // Any other errno shows the server's content text, or the generic failure text
                // when content is absent.
                ToastUtil.showShortToastCenter(json.optString("content", "验证失败！"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShortToastCenter("验证失败！");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The register page picks its head photo through this activity (request 103): hand the result on to it.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("RegisterFragment");
        // Results are forwarded whatever their request code; if the register page was never added,
        // nothing is forwarded.
        if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
    }

    private void tagLogin() {
        // Both successful errno branches call this first; it writes false under key flag in the
        // private preferences file tavi, asynchronously through apply.
        getSharedPreferences("tavi", Context.MODE_PRIVATE).edit().putBoolean("flag", false).apply();
    }
}
