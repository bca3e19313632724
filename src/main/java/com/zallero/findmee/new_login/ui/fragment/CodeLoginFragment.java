/*
 * Runs the phone-number login screen: it sends an SMS code, checks the code with the backend, and
 * also offers WeChat and QQ login. Sending goes to the backend first; if the backend fails with
 * error code 2, it falls back once to the Mob SMSSDK. The isMobSend flag records which route
 * delivered the code, and that choice decides which verify call the login button makes. WeChat
 * results arrive as EventBus events, and QQ results arrive through the OnQQLoginListener
 * callbacks. Both routes fill the shared token and openid fields and then ask the backend whether
 * the account already exists. An existing user is restarted into SplashActivity; a new user gets
 * SelectItemEvent(2) so the host can switch to the next step.
 */
package com.zallero.findmee.new_login.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.app.ui.activity.SplashActivity;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.login.LoginConfigUtils;
import com.zallero.findmee.login.entity.QqUserInfo;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.login.entity.WxOpenInfo;
import com.zallero.findmee.login.entity.WxUserInfo;
import com.zallero.findmee.login.event.WxCodeEvent;
import com.zallero.findmee.login.service.ThirdLoginService;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.new_login.event.RefreshInfoEvent;
import com.zallero.findmee.new_login.event.SelectItemEvent;
import com.zallero.findmee.new_login.event.WxQqInitEvent;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.qcloud.tlslib.service.LoginCallBack;
import com.zallero.findmee.qcloud.tlslib.service.OnQQLoginListener;
import com.zallero.findmee.qcloud.tlslib.service.QQLoginService;
import com.zallero.findmee.qcloud.tlslib.service.WXLoginService;
import com.zallero.findmee.utils.AppUtil;
import com.zallero.findmee.utils.EncodeUtils;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.MD5Utils;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mob.MobSDK;
import com.tencent.connect.UserInfo;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Must be registered on EventBus between onCreateView and onDestroyView so that the WeChat code
 * events and the WxQqInitEvent events reach its subscriber methods.
 */
public class CodeLoginFragment extends Fragment implements OnQQLoginListener {
    public static final String TAG = "CodeLoginFragment";
    UserService userService = new UserService();
    @BindView(R.id.send_tv)
    TextView requestCodeBtn;
    @BindView(R.id.input_phone_et)
    EditText inputPhoneEt;
    @BindView(R.id.input_code_et)
    EditText inputCodeEt;
    @BindView(R.id.hello_tv)
    TextView helloTv;
    /**
     * Seconds left on the resend button. The first countdown starts at 60; once a countdown ends,
     * it is reset to 30, so every later countdown starts from 30.
     */
    int countdown = 60;

    /**
     * True only when the last code was delivered by SMSSDK rather than the backend; the login
     * button reads it to choose verifyPhoneCode or verifyPhoneBXCode.
     */
    private boolean isMobSend = false;

    /**
     * Allows at most one SMSSDK fallback per tap on the send button; the send click clears it and
     * the first backend failure with code 2 sets it.
     */
    private boolean isSmsFallback = false;

    /**
     * Number kept for the SMSSDK callback, which has no other way to learn which phone the
     * fallback was sent to.
     */
    private String phoneNum;
    @BindView(R.id.qq_login)
    ImageView qqLogin;
    @BindView(R.id.wx_login)
    ImageView wxLogin;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.uncheck_view)
    View unCheckView;
    @BindView(R.id.xie_tv)
    TextView xieTv;
    private ThirdLoginService thirdLoginService = new ThirdLoginService();
    private WxOpenInfo wxOpenInfo;
    /**
     * Filled by the WeChat profile call or by the QQ profile callback, and read by
     * checkQQ_WX_IsOldUser when it builds the quick-login event.
     */
    private WxUserInfo wxUserInfo = new WxUserInfo();
    private QqUserInfo qqUserInfo = new QqUserInfo();

    /**
     * Token and openid of whichever third-party login finished last; they are written just before
     * checkQQ_WX_IsOldUser runs and are forwarded in RefreshInfoEvent.
     */
    String loginaccessToken;
    String loginopenid;

    private WXLoginService wxLoginService;
    private QQLoginService qqLoginService;
    private LoginCallBack loginCallBack;

    /**
     * Services bound to views supplied through WxQqInitEvent. onActivityResult gives the QQ result
     * to this service ahead of qqLoginService whenever it is non-null.
     */
    private QQLoginService qqOneKeyLoginService;
    private WXLoginService wxOneKeyLoginService;

    /**
     * Inflated by onCreateView.
     */
    protected int getContentView() {
        return R.layout.fragment_code_login;
    }

    Unbinder unbinder;

    /**
     * Registers for events and sets up the agreement link text, the greeting and the checkbox
     * overlay. It runs after ButterKnife binding, because every view it touches is a bound field.
     */
    protected void initView() {
        // The guard keeps a second registration from throwing if the view is recreated while the
        // fragment is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ClickableSpan userClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                UserIntentManager.navToWebViewActivity(null, "User Agreement", HttpApi.USER_INTRODUCTION, getActivity());
            }
        };
        ClickableSpan serviceClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                UserIntentManager.navToWebViewActivity(null, "User Agreement", HttpApi.USER_POLICY, getActivity());
            }
        };

        // Span offsets rely on this exact text: the first bracketed title covers characters 0 to
        // 5, the joining character sits at 6, and the second title covers 7 to 12, so the ranges
        // [0,6) and [7,13) each cover one title with its brackets.
        String protocolStr = "《隐私政策》和《服务协议》";
        SpannableString spannableString = new SpannableString(protocolStr);
        // The first title opens USER_POLICY and the second opens USER_INTRODUCTION; both pages get
        // the same window title.
        spannableString.setSpan(serviceClickSpan, 0, 6, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(userClickSpan, 7, 13, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0A9FFE")),0,6,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0A9FFE")),7,13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        xieTv.setText(spannableString);
        // ClickableSpan only reacts to taps when the TextView uses LinkMovementMethod.
        xieTv.setMovementMethod(LinkMovementMethod.getInstance());

        String costantString = "嗨~欢迎来到" + MiChatApplication.getContext().getResources().getString(R.string.app_name) + "真人聊天交友平台";
        helloTv.setText(costantString);

        // The overlay view covers the action buttons while the agreement is unchecked; its taps
        // are routed to unCheckView, which shows a hint instead of doing anything.
        if (checkBox.isChecked()){
            unCheckView.setVisibility(View.GONE);
        }else {
            unCheckView.setVisibility(View.VISIBLE);
        }
        checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked){
                unCheckView.setVisibility(View.GONE);
            }else {
                unCheckView.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentView(), container, false);
        // Binding must happen before initView and initData, since both read the bound fields;
        // onDestroyView releases it.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }


    /**
     * Shared gate for the send and login buttons: shows the agreement toast and returns false when
     * the box is unchecked.
     */
    private boolean isCheckBox(){
        if (checkBox.isChecked()){
            return true;
        }
        ToastUtil.showShortToastCenter("请先同意注册相关协议");
        return false;
    }


    private void initData() {
        // The SDK is initialised and the policy grant is submitted before the event handler is
        // registered and before any getVerificationCode call can be made.
        MobSDK.init(MiChatApplication.getContext(), LoginConfigUtils.MOB_APP_KEY, LoginConfigUtils.MOB_APP_SECRET);
        MobSDK.submitPolicyGrantResult(true, null);
        // Receives SMSSDK results for the fallback path started in requestSMS; it is removed in
        // onDestroyView.
        SMSSDK.registerEventHandler(new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // The callback can arrive after the fragment is detached; returning early avoids
                // touching unbound views.
                if (!LifeCycleUtil.isAttach(CodeLoginFragment.this)) {
                    return;
                }
                //回调完成
                if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                    LoadDialog.hideLoadDialog();
                    // A result of -1 is treated as delivered. sendSmsSuccess writes to views, so
                    // it is posted to the UI thread.
                    if (result == -1) {
                        isMobSend = true;
                        ToastUtil.showShortToastCenter("短信已下发，请注意查收");
                        ThreadManager.runOnUiThread(() -> sendSmsSuccess());
                    } else {
                        // On an SMSSDK failure it retries through the backend. isSmsFallback is
                        // already true then, so a second backend error code 2 shows the error
                        // instead of falling back again, which bounds the loop to one round trip.
                        if (judgePhoneNums(phoneNum)) {
                            requestSMS(phoneNum);
                        } else {
                            ToastUtil.showShortToastCenter("短信发送失败，请重试");
                        }
                    }
                }

            }
        });

        // Runs when the user taps the WeChat or QQ button. If the matching app package is missing
        // it stops with a toast; otherwise it opens the progress dialog that the later success or
        // failure paths close.
        loginCallBack = (loginStatus, op) -> {
            if (op.equals("WX")) {
                if (!AppUtil.isInstallApp(MiChatApplication.getContext(), "com.tencent.mm")) {
                    ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.no_install_wx));
                    return;
                }
            } else if (op.equals("QQ")) {
                if (!AppUtil.isInstallApp(MiChatApplication.getContext(), "com.tencent.mobileqq")) {
                    ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.no_install_qq));
                    return;
                }
            }
            ProgressDialogUtils.showProgressDialog2(getActivity(), MiChatApplication.getContext().getResources().getString(R.string.logging));
        };

        // Reset to true on every view creation; checkQQ_WX_IsOldUser sets it to false when an
        // existing account logs in.
        MiChatApplication.getContext().setDate("isLoginWx", true);
        initWxAndQq();
    }


    /**
     * Both services need loginCallBack, so this must run after it is assigned in initData.
     */
    private void initWxAndQq() {
        wxLoginService = new WXLoginService(getActivity(), wxLogin, loginCallBack);
        qqLoginService = new QQLoginService(getActivity(), qqLogin, loginCallBack, this);
    }

    /**
     * Builds a second pair of login services for views carried by the event. The QQ one also
     * finishes the one-key auth activity and posts SelectItemEvent(1) when its extra click
     * listener fires. Exceptions from construction are caught and logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initOneKeyWxAndQq(WxQqInitEvent wxQqLayoutEvent) {
        if (wxQqLayoutEvent != null) {
            try {
                qqOneKeyLoginService = new QQLoginService(getActivity(), wxQqLayoutEvent.getQqView(), loginCallBack, this, view -> {
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                    EventBus.getDefault().post(new SelectItemEvent(1));
                });
                wxOneKeyLoginService = new WXLoginService(getActivity(), wxQqLayoutEvent.getWxView(), loginCallBack);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the overlay id produces the hint; any other view passed in is ignored.
     */
    public void unCheckView(View view){
        if (view.getId() == R.id.uncheck_view){
            ToastUtil.showShortToastCenter("请先同意注册相关协议");
        }
    }

    /**
     * Also receives every WxQqInitEvent. When both views are null, as in the event
     * onActivityResult posts, it clears the one-key QQ service so later QQ results go to
     * qqLoginService.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recycleQqLoginService(WxQqInitEvent wxQqLayoutEvent) {
        if (wxQqLayoutEvent != null) {
            if (wxQqLayoutEvent.getQqView() == null && wxQqLayoutEvent.getWxView() == null) {
                qqOneKeyLoginService = null;
            }
        }
    }

    void dismissDialog() {
        ProgressDialogUtils.closeProgressDialog();
    }

    /**
     * Verifies a code that the backend delivered. The signature is an MD5 of the phone number, a
     * fixed salt, the package name and the code, in that order, and changing the order changes the
     * hash. The result is handled by verifyCodeSuccess.
     */
    private void verifyPhoneBXCode(String phoneNo, String code) {
        String sign = phoneNo + "<BX_VERIFY_SALT>" + MiChatApplication.getContext().getPackageName() + code;
        userService.smsBXRigsterVerify(phoneNo, code, MD5Utils.encrypt(sign), new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                verifyCodeSuccess(result);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                LoadDialog.hideLoadDialog();
                ToastUtil.showShortToastCenter("验证失败！");
            }
        });
    }

    /**
     * Verifies a code that SMSSDK delivered, using a different endpoint. Here the MD5 covers the
     * phone number, then the code, then the salt.
     */
    private void verifyPhoneCode(String phoneNo, String code) {
        String sign = MD5Utils.encrypt(phoneNo + code + "<SMS_VERIFY_SALT>");
        userService.smsRigsterVerify(phoneNo, code, sign, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                verifyCodeSuccess(result);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                LoadDialog.hideLoadDialog();
                ToastUtil.showShortToastCenter("验证失败！");
            }
        });
    }

    /**
     * Parses the verify response, and its errno decides the path: 0 logs in an existing account, 1
     * sends a new user on to the next page, and 2 reports an expired code. Any other errno only
     * closes the loading dialog. A parse failure shows the generic failure toast.
     */
    private void verifyCodeSuccess(String result) {
        LoadDialog.hideLoadDialog();
        try {
            JSONObject json = new JSONObject(result);
            int errno = json.getInt("errno");
            // An existing account: the returned username and password are stored in UserService
            // statics before the task is cleared and SplashActivity starts.
            // LoginConfigUtils.clearAllData runs after that start.
            if (errno == 0) {
                tagLogin();
                SPUtil.writeSystemSettingSP("mj_exit", 1);
                ToastUtil.showShortToastCenter("该手机号已注册过，将直接登录！");
                JSONObject dataObject = json.getJSONObject("data");
                UserService.userOldID = dataObject.getString("username");
                UserService.oldPwd = dataObject.getString("password");
                Intent intent = new Intent(getActivity(), SplashActivity.class);
                // NEW_TASK together with CLEAR_TASK removes the login activity stack, so Back
                // cannot return to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                UserLoginHelper.setFirstInstall(true);
                LoginConfigUtils.clearAllData();
            } else if (errno == 1) {
                tagLogin();
                JSONObject dataObject = json.getJSONObject("data");
                UserService.phoneNo = dataObject.getString("mobile");
                UserService.code = EncodeUtils.Companion.decrypt(dataObject.getString("mobile"));
                EventBus.getDefault().post(new SelectItemEvent(2));
            } else if (errno == 2) {
                ToastUtil.showShortToastCenter("验证码过期！");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShortToastCenter("验证失败！");
        }
    }

    /**
     * Sends the code through the backend, signed with an MD5 of the phone number, the package name
     * and a salt. The loading dialog opened here is closed on success, on a final failure, or by
     * the SMSSDK handler after a fallback.
     */
    private void requestSMS(final String phoneNo) {
        LoadDialog.showLoadDialog(getChildFragmentManager(), "正在发送...", false);
        String sign = phoneNo + MiChatApplication.getContext().getPackageName() + "<SMS_SEND_SALT>";
        userService.sendSmsCode(phoneNo, MD5Utils.encrypt(sign), new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (!LifeCycleUtil.isAttach(CodeLoginFragment.this)) {
                    return;
                }
                LoadDialog.hideLoadDialog();
                // Marks the backend as the delivery route, so the login button later calls
                // verifyPhoneBXCode. The server's result string is shown directly as the toast.
                isMobSend = false;
                ToastUtil.showShortToastCenter(result);
                sendSmsSuccess();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (!LifeCycleUtil.isAttach(CodeLoginFragment.this)) {
                    return;
                }
                // Example: the first failure with errCode 2 sets isSmsFallback, keeps the dialog
                // open and asks SMSSDK with country code 86. Any other code, or a second code-2
                // failure, closes the dialog and shows errMsg.
                if (errCode == 2 && !isSmsFallback) {
                    isSmsFallback = true;
                    phoneNum = phoneNo;
                    SMSSDK.getVerificationCode("86", phoneNum);
                } else {
                    LoadDialog.hideLoadDialog();
                    ToastUtil.showShortToastCenter(errMsg);
                }
            }
        });
    }

    /**
     * Disables the resend button and starts a background countdown. It must be called on the UI
     * thread because its first two lines write to the view.
     */
    private void sendSmsSuccess() {
        requestCodeBtn.setClickable(false);
        requestCodeBtn.setText(MessageFormat.format("重新发送({0})", countdown));
        // Each loop pass posts the current value to the UI, sleeps one second and decrements.
        // Starting from 60, the button counts down and the loop ends when countdown reaches 0 or
        // the fragment detaches. After that the button is restored.
        new Thread(() -> {
            while (countdown > 0 && LifeCycleUtil.isAttach(CodeLoginFragment.this)) {
                ThreadManager.runOnUiThread(() -> {
                    if (!LifeCycleUtil.isAttach(CodeLoginFragment.this)) {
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
                countdown--;
            }
            // This restore also runs when the loop ended because the fragment detached, but the
            // attach check then skips it. In that case countdown keeps whatever value it had
            // reached.
            ThreadManager.runOnUiThread(() -> {
                if (!LifeCycleUtil.isAttach(CodeLoginFragment.this)) {
                    return;
                }
                requestCodeBtn.setText("获取验证码");
                requestCodeBtn.setClickable(true);
                countdown = 30;
            });
        }).start();
    }

    /**
     * Writes false under the "flag" key of the "tavi" preferences before every successful phone or
     * third-party login.
     */
    public void tagLogin() {
        SharedPreferences preferences = MiChatApplication.getContext().getSharedPreferences("tavi", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("flag", false);
        editor.apply();
    }

    /**
     * Accepts only an 11-character number, with no digit check: "13800138000" passes, while
     * "1380013800" fails and shows a toast.
     */
    private boolean judgePhoneNums(String phone) {
        if (isMatchLength(phone, 11)) {
            return true;
        }
        ToastUtil.showShortToastCenter("手机号码输入有误！");
        return false;
    }


    /**
     * Returns false for null or empty input, and otherwise compares the length exactly.
     */
    public static boolean isMatchLength(String str, int length) {
        if (TextUtils.isEmpty(str)) {
            return false;
        } else {
            if (str.length() == length) {
                return true;
            }
            return false;
        }
    }


    /**
     * The phone text is read before the switch, even for the close button, which only posts
     * SelectItemEvent(0).
     */
    @OnClick({R.id.send_tv, R.id.login_tv, R.id.iv_close})
    public void onViewClicked(View view) {
        final String phoneNo = inputPhoneEt.getText().toString();
        switch (view.getId()) {
            case R.id.iv_close:
                EventBus.getDefault().post(new SelectItemEvent(0));
                break;
            case R.id.send_tv:
                if (!isCheckBox()){
                    return;
                }
                if (!judgePhoneNums(phoneNo)) {
                    return;
                }
                // Every manual send starts a fresh fallback budget.
                isSmsFallback = false;
                requestSMS(phoneNo);
                break;
            case R.id.login_tv:
                if (!isCheckBox()){
                    return;
                }
                String phoneCode = inputCodeEt.getText().toString();
                if (TextUtils.isEmpty(phoneNo) || TextUtils.isEmpty(phoneCode)) {
                    ToastUtil.showShortToastCenter("手机号和验证码不能为空！");
                    return;
                }
                // Codes of 4 or 6 characters go on to verification; any other length, such as 5,
                // is rejected locally without a network call.
                if (phoneCode.length() == 4 || phoneCode.length() == 6) {
                    LoadDialog.showLoadDialog(getChildFragmentManager(), "正在登录...");
                    // isMobSend reflects the most recent send, so a code from an earlier send on
                    // the other route goes to the wrong verify endpoint.
                    if (isMobSend) {
                        verifyPhoneCode(phoneNo, phoneCode);
                    } else {
                        verifyPhoneBXCode(phoneNo, phoneCode);
                    }
                } else {
                    ToastUtil.showShortToastCenter("验证码输入不正确，请重新输入");
                }
                break;

        }
    }

    /**
     * Undoes what onCreateView and initData set up.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // SMSSDK keeps the handler registered in initData until it is unregistered here.
        SMSSDK.unregisterAllEventHandler();
    }


    /**
     * Asks the backend whether the QQ or WeChat openid already has an account. errno is read as a
     * string, so only "0" counts as an existing user. Every other value goes to thirdQuickLogin
     * with the profile that matches op.
     */
    private void checkQQ_WX_IsOldUser(String openid, final String op) {
        userService.checkQQ_WX_IsOldUser(openid, op, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.i("errrrrrrrrrr", result + "+++++++++++");
                    JSONObject json = new JSONObject(result);
                    String errno = json.getString("errno");
                    Log.i("errrrrrrrrrr", errno + "+++++++++++");
                    // Existing account: the same restart sequence as the phone path, except that
                    // the id comes from the "userid" key and the progress dialog is closed at the
                    // end.
                    if (errno.equals("0")) {
                        MiChatApplication.getContext().setDate("isLoginWx", false);
                        tagLogin();
                        SPUtil.writeSystemSettingSP("mj_exit", 1);
                        ToastUtil.showShortToastCenter("该帐号已注册过，将登录成功！");
                        JSONObject dataObject = json.getJSONObject("data");
                        UserService.userOldID = dataObject.getString("userid");
                        UserService.oldPwd = dataObject.getString("password");
                        Intent intent = new Intent(getActivity(), SplashActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        UserLoginHelper.setFirstInstall(true);
                        LoginConfigUtils.clearAllData();
                        dismissDialog();
                    } else {
                        if (op.equalsIgnoreCase("WX")) {
                            thirdQuickLogin("wx", wxUserInfo.headimgurl, wxUserInfo.nickname, loginaccessToken, loginopenid);
                        } else {
                            thirdQuickLogin("qq", qqUserInfo.figureurl_qq_2, qqUserInfo.nickname, loginaccessToken, loginopenid);
                        }
                    }
                } catch (Exception e) {
                    dismissDialog();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissDialog();
                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.QQ_login_failed));
            }
        });
    }


    /**
     * Closes the progress dialog, then asks the host to show page 2 and sends it the third-party
     * profile and credentials through RefreshInfoEvent.
     */
    private void thirdQuickLogin(String op, String headImg, String nickName, String token, String openID) {
        dismissDialog();
        EventBus.getDefault().post(new SelectItemEvent(2));
        RefreshInfoEvent refreshInfoEvent = new RefreshInfoEvent(headImg, nickName, token, openID, op);
        EventBus.getDefault().post(refreshInfoEvent);
    }

    /**
     * Second WeChat step: the token and openid are stored in the fields only after the profile
     * arrives, and then the existing-account check runs.
     */
    private void getWxUserInfo(final WxOpenInfo wxOpenInfo) {
        thirdLoginService.getWxUserinfo(wxOpenInfo.openid, wxOpenInfo.accessToken, new ReqCallback<WxUserInfo>() {
            @Override
            public void onSuccess(WxUserInfo userInfo) {
                wxUserInfo = userInfo;
                loginaccessToken = wxOpenInfo.accessToken;
                loginopenid = wxOpenInfo.openid;
                checkQQ_WX_IsOldUser(loginopenid, "WX");
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissDialog();
                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.QQ_login_failed));
            }
        });
    }

    /**
     * First WeChat step: the authorization code delivered through EventBus is exchanged for an
     * access token.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setWxCodeEvent(WxCodeEvent wxCodeEvent) {
        if (wxCodeEvent != null) {
            getWxAccessToken(wxCodeEvent.getCode());
        }
    }

    /**
     * A cancelled WeChat authorization only closes the progress dialog opened by loginCallBack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setWxCodeEvent(WxCodeEvent.WxCancleEvent wxCancleEvent) {
        if (wxCancleEvent != null) {
            dismissDialog();
        }
    }

    /**
     * QQ login results come back through the activity result with Tencent's REQUEST_LOGIN code;
     * other request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQUEST_LOGIN) {
            if (qqOneKeyLoginService != null) {
                qqOneKeyLoginService.onActivityResult(requestCode, resultCode, data);
                // After 1.6 seconds an event with two null views is posted, which makes
                // recycleQqLoginService clear the one-key QQ service.
                ThreadManager.postDelayed(() -> EventBus.getDefault().post(new WxQqInitEvent(null, null)), 1600);
            } else {
                if (qqLoginService != null) {
                    qqLoginService.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * When the token response is null, no further step runs and the progress dialog stays open.
     */
    private void getWxAccessToken(String code) {
        thirdLoginService.getWxAccessToken(code, new ReqCallback<WxOpenInfo>() {
            @Override
            public void onSuccess(WxOpenInfo wxOpenInfo_) {
                wxOpenInfo = wxOpenInfo_;
                if (wxOpenInfo != null) {
                    // The WeChat access token is saved as the session password before the profile
                    // request runs.
                    UserSession.savePassword(wxOpenInfo.accessToken);
                    getWxUserInfo(wxOpenInfo);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissDialog();
                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.QQ_login_failed));
            }
        });
    }


    /**
     * QQ success callback: saves the token, then fetches the QQ profile with the Tencent UserInfo
     * API. Only the profile's onComplete continues to the existing-account check; error, cancel
     * and warning just close the dialog.
     */
    @Override
    public void onComplete(String accessToken, String openId, Tencent tencent) {
        UserSession.savePassword(accessToken);
        UserInfo info = new UserInfo(getActivity(), tencent.getQQToken());
        info.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object object) {
                JSONObject response = (JSONObject) object;
                try {
                    qqUserInfo.ret = response.getInt("ret");
                    qqUserInfo.nickname = response.getString("nickname");
                    qqUserInfo.gender = response.getString("gender");
                    qqUserInfo.figureurl_qq_2 = response.getString("figureurl_qq_2");
                    qqUserInfo.city = response.getString("city");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loginaccessToken = accessToken;
                loginopenid = openId;
                // A gender missing from the response is turned into an empty string before the
                // check runs.
                if (StringUtil.isEmpty(qqUserInfo.gender)) {
                    qqUserInfo.gender = "";
                }
                checkQQ_WX_IsOldUser(loginopenid, "QQ");
            }

            @Override
            public void onError(UiError uiError) {
                dismissDialog();
            }

            @Override
            public void onCancel() {
                dismissDialog();
            }

            @Override
            public void onWarning(int i) {
                dismissDialog();
            }
        });
    }

    // 回调
    @Override
    public void onError() {
        // QQ authorization failed: closes the progress dialog and shows the QQ failure message.
        dismissDialog();
        ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.QQ_login_failed));
    }

    // 回调
    @Override
    public void onCancel() {
        // The user backed out of QQ authorization; shows the cancel message rather than a failure.
        dismissDialog();
        ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.cancel));
    }
}
