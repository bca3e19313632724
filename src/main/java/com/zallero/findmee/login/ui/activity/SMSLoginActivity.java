/*
 * Runs phone-number login with an SMS code, which the app's own backend sends or, as a fallback,
 * the MobSDK SMS service. Tapping the request button validates the number and asks the backend to
 * send a code. If the backend answers with error code 2, the code is requested from SMSSDK
 * instead, and isMobSend records which channel succeeded. Either success starts a resend countdown
 * on the button. Tapping commit checks the inputs and verifies the code through the endpoint that
 * matches isMobSend; the reply then either logs an existing user in through SplashActivity or
 * sends a new user on to ChooseSexActivity.
 */
package com.zallero.findmee.login.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.zallero.findmee.R;
import com.zallero.findmee.app.ui.activity.SplashActivity;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.login.LoginConfigUtils;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.EncodeUtils;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.MD5Utils;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mob.MobSDK;

import java.text.MessageFormat;

import org.json.JSONObject;

public class SMSLoginActivity extends MichatBaseActivity implements View.OnClickListener {

    private String APPKEY = LoginConfigUtils.MOB_APP_KEY;
    private String APPSECRET = LoginConfigUtils.MOB_APP_SECRET;
    private EditText inputPhoneEt;
    private EditText inputCodeEt;
    private Button requestCodeBtn;

    private UserService userService = new UserService();
    /**
     * Seconds left on the resend countdown. It starts at 60, and the UI reset at the end of each
     * countdown sets it to 30, so every later countdown runs from 30.
     */
    private int countdown = 60;

    /**
     * True only after SMSSDK reported a sent code, and set to false after the backend sent one;
     * commit uses it to pick the verification endpoint that matches the code the user received.
     */
    private boolean isMobSend = false;

    @Override
    protected void initView() {
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.getCenterView().setVisibility(View.INVISIBLE);
        titleBar.setTitleBarCall(this);

        inputPhoneEt = findViewById(R.id.login_input_phone_et);
        inputCodeEt = findViewById(R.id.login_input_code_et);
        requestCodeBtn = findViewById(R.id.login_request_code_btn);
        Button commitBtn = findViewById(R.id.login_commit_btn);
        requestCodeBtn.setOnClickListener(this);
        commitBtn.setOnClickListener(this);
        MobSDK.init(this, APPKEY, APPSECRET);
        SMSSDK.registerEventHandler(new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                if (LifeCycleUtil.isFinishing(SMSLoginActivity.this)) return;
                // Only the send-code event is handled; any other SMSSDK event is ignored and
                // leaves the loading dialog as it is.
                if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                    LoadDialog.hideLoadDialog();
                    if (result == SMSSDK.RESULT_COMPLETE) {
                        isMobSend = true;
                        ToastUtil.showShortToastCenter("短信已下发，请注意查收");
                        // The countdown touches the button, so it is posted to the UI thread
                        // rather than run inside this callback.
                        ThreadManager.runOnUiThread(() -> {
                            sendSmsSuccess();
                        });
                    } else {
                        ToastUtil.showShortToastCenter("短信发送失败，请重试");
                    }
                }
            }
        });
    }

    private void sendSmsSuccess() {
        requestCodeBtn.setClickable(false);
        requestCodeBtn.setText(MessageFormat.format("重新发送({0})", countdown));
        // The countdown runs on its own thread, which sleeps one second per step and posts each
        // label update to the UI thread; it stops early if the activity is finishing.
        new Thread(() -> {
            while (countdown > 0 && !LifeCycleUtil.isFinishing(SMSLoginActivity.this)) {
                // The posted label reads countdown when it runs, not when it is posted, so it
                // shows whatever value the worker has reached by then.
                ThreadManager.runOnUiThread(() -> {
                    if (LifeCycleUtil.isFinishing(SMSLoginActivity.this)) {
                        return;
                    }
                    try {
                        requestCodeBtn.setText(MessageFormat.format("重新发送({0})", countdown));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                if (countdown <= 0) {
                    break;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Trace from 60: the label shows 60, then the value drops by one after each
                // one-second sleep; after the sleep that takes it to 0 the loop exits, about a
                // minute after sending.
                countdown--;
            }
            ThreadManager.runOnUiThread(() -> {
                if (LifeCycleUtil.isFinishing(SMSLoginActivity.this)) return;

                requestCodeBtn.setText("获取验证码");
                requestCodeBtn.setClickable(true);
                countdown = 30;
            });
        }).start();
    }


    private void verifyCodeSuccess(String res) {
        LoadDialog.hideLoadDialog();
        try {
            JSONObject jsonObject1 = new JSONObject(res);

            // errno chooses the outcome: 0 means an existing account, 1 a new account and 2 an
            // expired code; any other value only closes the dialog, which already happened above.
            int errno=jsonObject1.getInt("errno");
            if (errno==0) {
                tagLogin();
                //oldUser
                SPUtil.writeSystemSettingSP("mj_exit", 1);
                showShortToast("该手机号已注册过，将直接登录！");
                JSONObject jsonData=jsonObject1.getJSONObject("data");
                // The returned username and password are stored in UserService statics before
                // SplashActivity starts in a fresh task that clears this one.
                UserService.userOldID = jsonData.getString("username");
                UserService.oldPwd =jsonData.getString("password");
                Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

                UserLoginHelper.setFirstInstall(true);
                LoginConfigUtils.clearAllData();
            } else if (errno==1) {
                tagLogin();
                //newUser
                JSONObject jsonData=jsonObject1.getJSONObject("data");
                // The new user's mobile number comes back encrypted and is decrypted before it is
                // stored; the number and the code stay in UserService statics while
                // ChooseSexActivity runs.
                UserService.phoneNo=EncodeUtils.Companion.decrypt(jsonData.getString("mobile"));
                UserService.code=jsonData.getString("code");
                //完善用户信息，昵称、性别、头像
                startActivity(new Intent(this, ChooseSexActivity.class));
            } else if (errno==2) {
                showShortToast("验证码过期！");
            }


        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShortToastCenter("验证失败！");
        }
    }

    private void verifyPhoneBXCode(String phone, String code) {
        // The signature is the MD5 of the phone, a fixed salt, the package name and the code,
        // joined in exactly this order.
        String signStr = phone + "YOUR_BX_VERIFY_SALT" + getPackageName()+code;
        userService.smsBXRigsterVerify(phone, code, MD5Utils.encrypt(signStr), new ReqCallback<String>() {
            @Override
            public void onSuccess(String res) {
                verifyCodeSuccess(res);


            }

            @Override
            public void onFail(int errCode, String errMessage) {
                LoadDialog.hideLoadDialog();
                ToastUtil.showShortToastCenter("验证失败！");
            }
        });
    }

    private void verifyPhoneCode(String phone, String code) {
        // The SMSSDK-code path signs the phone, the code and a different fixed salt, in that
        // order, with no package name.
        String signStr = phone + code + "YOUR_MOB_VERIFY_SALT";
        userService.smsRigsterVerify(phone, code, MD5Utils.encrypt(signStr), new ReqCallback<String>() {
            @Override
            public void onSuccess(String res) {
                verifyCodeSuccess(res);


            }

            @Override
            public void onFail(int errCode, String errMessage) {
                LoadDialog.hideLoadDialog();
                ToastUtil.showShortToastCenter("验证失败！");
            }
        });
    }

    private void requestSMS(String phone) {
        // This dialog is hidden on backend success or failure, or, on the SMSSDK fallback, by the
        // send-code event handler.
        LoadDialog.showLoadDialog(getSupportFragmentManager(), "正在发送...", false);
        String signStr = phone + getPackageName() + "YOUR_SMS_SEND_SALT";
        userService.sendSmsCode(phone, MD5Utils.encrypt(signStr), new ReqCallback<String>() {
            @Override
            public void onSuccess(String res) {
                if (LifeCycleUtil.isFinishing(SMSLoginActivity.this)) return;
                LoadDialog.hideLoadDialog();
                // Marks the code as backend-sent, so commit verifies it through verifyPhoneBXCode.
                isMobSend = false;
                ToastUtil.showShortToastCenter(res);
                sendSmsSuccess();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                if (LifeCycleUtil.isFinishing(SMSLoginActivity.this)) return;
                //2是mob发送的  ， 其它是后台发送的
                if (errCode == 2) {
                    //mob发
                    SMSSDK.getVerificationCode("86", phone);
                } else {
                    // Any other failure code closes the dialog and shows the server's message.
                    LoadDialog.hideLoadDialog();
                    ToastUtil.showShortToastCenter(errMessage);
                }
            }
        });
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.login_sms_activity;
    }

    @Override
    public void onClick(View view) {
        String phone = inputPhoneEt.getText().toString();
        switch (view.getId()) {
            case R.id.login_request_code_btn:
                if (!judgePhoneNums(phone)) {
                    return;
                }
                requestSMS(phone);
                break;

            case R.id.login_commit_btn:
                String code = inputCodeEt.getText().toString();
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                    ToastUtil.showShortToastCenter("手机号和验证码不能为空！");
                    return;
                }
                // Only the length is checked: 4 or 6 characters pass, so "12a4" would be sent for
                // verification too.
                if (code.length() != 4 && code.length() != 6) {
                    ToastUtil.showShortToastCenter("验证码输入不正确，请重新输入！");
                    return;
                }
                LoadDialog.showLoadDialog(getSupportFragmentManager(), "正在登录...");
                if (isMobSend) {//mob 的验证码
                    verifyPhoneCode(phone, code);
                } else {//后台的验证码
                    verifyPhoneBXCode(phone, code);
                }
                break;
        }


    }

    private boolean judgePhoneNums(String phones) {
        // Example: 13812345678 passes, with 11 characters, a leading 1 and 3 as the second digit;
        // 12812345678 fails because 2 is outside 3 to 9.
        if (isMatchLength(phones, 11) && isMobileNO(phones)) {
            return true;
        }
        Toast.makeText(this, "手机号码输入有误！", Toast.LENGTH_SHORT).show();
        return false;
    }

    /*判断一个字符串的位数*/
    public static boolean isMatchLength(String str, int length) {
        if (TextUtils.isEmpty(str)) {
            return false;
        } else {
            return str.length() == length;
        }
    }

    //判断一个字符串是否为手机号码格式
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches("[1][3456789]\\d{9}");
    }

    @Override
    protected void onDestroy() {
        // Removes every SMSSDK handler, including the one registered in initView, so SMSSDK stops
        // calling back into this finished activity.
        SMSSDK.unregisterAllEventHandler();
        super.onDestroy();
    }

    public void tagLogin() {
        // Writes flag false to the ziya preferences before either login path continues; apply
        // saves the change asynchronously.
        SharedPreferences sp = SMSLoginActivity.this.getSharedPreferences("ziya", MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putBoolean("flag", false);
        ed.apply();
    }
}
