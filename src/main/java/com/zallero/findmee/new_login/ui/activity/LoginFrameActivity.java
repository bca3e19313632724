/*
 * Login screen that first tries one-key phone login through the SDK and falls back to code login
 * or moves on to registration. onCreate adds both fragments hidden and shows a progress dialog,
 * then after 300 ms requests the SDK settings. On errno 0 the app id initialises the SDK, init
 * code 1022 opens the auth page, and the token from the page is verified by the server. For an
 * existing account the app restarts at SplashActivity; otherwise the register fragment is shown,
 * with the phone number kept on UserService. Failures fall back to
 * showFragment(ITEM_CODE_LOGIN_FRAGMENT), which also closes the progress dialog, and callbacks
 * stop early once the activity is finishing.
 */
package com.zallero.findmee.new_login.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.app.ui.activity.SplashActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.login.LoginConfigUtils;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.new_login.enity.SyLoginResultBean;
import com.zallero.findmee.new_login.enity.SyTokenBean;
import com.zallero.findmee.new_login.event.SelectItemEvent;
import com.zallero.findmee.new_login.event.WxQqInitEvent;
import com.zallero.findmee.new_login.ui.fragment.CodeLoginFragment;
import com.zallero.findmee.new_login.ui.fragment.RegisterFragment;
import com.zallero.findmee.personal.entity.UserInfo;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.EncodeUtils;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.MD5Utils;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.ToastUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class LoginFrameActivity extends AppCompatActivity {

    @BindView(R.id.main_content)
    FrameLayout frameLayout;

    private FragmentManager fragmentManager;
    private HashMap<String, Fragment> fragmentHashMap;

    /**
     * Index 0 has no fragment: showFragment only hides the others, and a SelectItemEvent with 0
     * finishes the activity.
     */
    public final static int ITEM_ONE_KEY_LOGIN_FRAGMENT = 0;
    public final static int ITEM_CODE_LOGIN_FRAGMENT = 1;
    public final static int ITEM_REGISTER_FRAGMENT = 2;

    /**
     * -1 while the progress dialog is up, so the first showFragment is never skipped and plays no
     * animation.
     */
    private int NOW_SELECT = -1;
    private UserService userService = UserService.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On Android 8.0 the framework throws if a translucent or floating activity requests a
        // fixed orientation, so the stored orientation is cleared before super.onCreate runs that
        // check.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            if (fixOrientation()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_frame);
        ButterKnife.bind(this);
        // EventBus throws on a second register of the same subscriber, hence the guard; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        // initData is posted with a 300 ms delay, after the hidden fragments are queued and the
        // progress dialog is shown.
        ThreadManager.postDelayed(this::initData, 300);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Orientation requests are dropped under the same API 26 translucent-or-floating condition
        // that onCreate checks.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return;
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * 检查是否是透明主题
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            // Reads the internal Window styleable array and calls
            // ActivityInfo.isTranslucentOrFloating by reflection; any exception is printed and the
            // result stays false.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    private boolean fixOrientation() {
        try {
            // Sets Activity's private mActivityInfo.screenOrientation to -1, the unspecified
            // value; returns false if the field cannot be reached.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    protected void initView() {

        fragmentManager = getSupportFragmentManager();
        fragmentHashMap = new HashMap<String, Fragment>();
        fragmentHashMap.put("CodeLoginFragment", new CodeLoginFragment());
        fragmentHashMap.put("RegisterFragment", new RegisterFragment());


        // Both fragments are added hidden up front, so showFragment finds them by tag and only
        // toggles visibility; the same names are the tags and the map keys.
        fragmentManager.beginTransaction()
                .add(frameLayout.getId(), fragmentHashMap.get("CodeLoginFragment"), "CodeLoginFragment")
                .add(frameLayout.getId(), fragmentHashMap.get("RegisterFragment"), "RegisterFragment")
                .hide(fragmentHashMap.get("CodeLoginFragment"))
                .hide(fragmentHashMap.get("RegisterFragment"))
                .commit();
        // The progress dialog stays until showFragment moves to code login or the register path
        // calls hideLoading.
        showLoading();
    }

    protected void initData() {
        initSySDK();
    }

    private void initSySDK() {
        // The request key is the MD5 of a fixed prefix followed by the package name.
        String key = "SY_REQUEST_SALT_PLACEHOLDER" + MiChatApplication.getContext().getPackageName();
        userService.getSY_AppID_AppKey(MD5Utils.encrypt(key), new ReqCallback<String>() {
            @Override
            public void onSuccess(String less) {
                // The reply can arrive after the user leaves; a finishing activity skips all UI
                // work.
                if (LifeCycleUtil.isFinishing(LoginFrameActivity.this)) {
                    return;
                }
                try {
                    JSONObject jSONObject = new JSONObject(less);
                    int errno = jSONObject.getInt("errno");
                    JSONObject data = jSONObject.getJSONObject("data");
                    LoginConfigUtils.MOB_APP_KEY = data.getString("MobappKey");
                    LoginConfigUtils.MOB_APP_SECRET = data.getString("MobappSecret");

                    // Only errno 0 goes on to the SDK; the Mob values are kept either way once
                    // parsed.
                    if (errno == 0) {
                        LoginConfigUtils.SY_APP_ID = data.getString("appId");
                        iniGetPhoneNO_SDK();
                    } else {
                        showFragment(ITEM_CODE_LOGIN_FRAGMENT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A malformed response falls back to code login, as does a non-zero errno
                    // with valid data.
                    showFragment(ITEM_CODE_LOGIN_FRAGMENT);
                }
            }

            @Override
            public void onFail(int errno, String errmsg) {
                if (LifeCycleUtil.isFinishing(LoginFrameActivity.this)) {
                    return;
                }
                showFragment(ITEM_CODE_LOGIN_FRAGMENT);
            }
        });

    }

    private void getSyPhone() {
        // The auth page theme from LoginConfigUtils is applied before the page is opened.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(LoginConfigUtils.getCJSConfig(this));
        // The first callback reports opening the auth page, and any code other than 1000 falls
        // back to code login; the second callback receives a code and a token JSON string.
        OneKeyLoginManager.getInstance().openLoginAuth(false, (code, result) -> {
            Log.d("23333333333333333333333", "getAuthCode=" + code + "result=" + result);

            if (code != 1000) {
                if (!LifeCycleUtil.isFinishing(LoginFrameActivity.this)) {
                    showFragment(ITEM_CODE_LOGIN_FRAGMENT);
                }
            }
        }, (code, tokenJson) -> {
            Log.d("23333333333333333333333", "getOneKeyLoginStatus=" + code);
            if (LifeCycleUtil.isFinishing(LoginFrameActivity.this)) {
                return;
            }
            if (code == 1000) {
                // Keeps the SDK loading indicator visible while the server checks the token.
                OneKeyLoginManager.getInstance().setLoadingVisibility(true);
                // The token JSON is parsed with Gson, and only its token field is sent to
                // syV2RegisterVerify.
                SyTokenBean syTokenBean = new Gson().fromJson(tokenJson, SyTokenBean.class);
                UserService.getInstance().syV2RegisterVerify(syTokenBean.getToken(), new ReqCallback<SyLoginResultBean>() {

                    @Override
                    public void onSuccess(SyLoginResultBean result) {
                        if (LifeCycleUtil.isFinishing(LoginFrameActivity.this)) {
                            return;
                        }

                        // The auth page is closed before the code chooses between login and
                        // registration.
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                        SyLoginResultBean.UserInfoBean user_info = result.getUser_info();

                        // user_status 1 means an existing account: log out of Tencent IM, write
                        // the flag, store the credentials on UserService and restart at
                        // SplashActivity; any other status goes to registration.
                        if (result.getUser_status() == 1) {

                            clearData();
                            tagLogin();
                            // Tells the user the number is already registered and will be logged
                            // in directly.
                            ToastUtil.showShortToastCenter("该手机号已注册过，将直接登录！");
                            UserService.userOldID = user_info.getUsername();
                            UserService.oldPwd = user_info.getPassword();
                            // The mobile number arrives encoded and is stored after EncodeUtils
                            // decrypts it.
                            UserService.phoneNo = EncodeUtils.Companion.decrypt(user_info.getMobile());


                            Intent intent = new Intent(LoginFrameActivity.this.getApplicationContext(), SplashActivity.class);
                            // NEW_TASK with CLEAR_TASK clears the current task, this activity
                            // included, so SplashActivity starts in a fresh task without an
                            // explicit finish.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            UserLoginHelper.setFirstInstall(true);
                            LoginConfigUtils.clearAllData();


                        } else {
                            // Registration path: close the progress dialog and keep the decrypted
                            // number on UserService.phoneNo before showing register.
                            hideLoading();
                            UserService.phoneNo = EncodeUtils.Companion.decrypt(user_info.getMobile());
                            showFragment(ITEM_REGISTER_FRAGMENT);
                        }
                    }

                    @Override
                    public void onFail(int errno, String errmsg) {
                        if (LifeCycleUtil.isFinishing(LoginFrameActivity.this)) {
                            return;
                        }
                        // Server rejection closes the auth page, shows the server message, falls
                        // back to code login, then posts WxQqInitEvent with both views null.
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                        ToastUtil.showShortToastCenter(errmsg);
                        showFragment(ITEM_CODE_LOGIN_FRAGMENT);
                        EventBus.getDefault().post(new WxQqInitEvent(null, null));
                    }
                });
            } else {
                // Any second-callback code other than 1000 falls back the same way.
                showFragment(ITEM_CODE_LOGIN_FRAGMENT);
                EventBus.getDefault().post(new WxQqInitEvent(null, null));
            }

        });
    }

    /**
     * 初始化 闪验登录 sdk
     */
    private void iniGetPhoneNO_SDK() {
        OneKeyLoginManager.getInstance().init(getApplicationContext(), LoginConfigUtils.SY_APP_ID, (code, result) -> {
            Log.e("233333333333333333333", "初始化code=" + code + "result==" + result);
            if (LifeCycleUtil.isFinishing(LoginFrameActivity.this)) {
                return;
            }

            // Only init code 1022 opens the auth page; any other code shows code login.
            if (code == 1022) {
                getSyPhone();
            } else {
                showFragment(ITEM_CODE_LOGIN_FRAGMENT);
            }

        });
    }

    /**
     * Writes to the private preferences file "ziya"; the existing-account path calls it before the
     * restart.
     */
    public void tagLogin() {
        // The flag is set false.
        SharedPreferences.Editor editor = getSharedPreferences("ziya", MODE_PRIVATE).edit();
        editor.putBoolean("flag", false);
        editor.apply();
    }

    final void clearData() {
        // Logs out of Tencent IM asynchronously and ignores the result; the local user id is
        // cleared at once, without waiting.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                //错误码 code 和错误描述 desc，可用于定位请求失败原因
            }

            @Override
            public void onSuccess() {
            }
        });
        UserInfo.getInstance().setId(null);
    }

    /**
     * Index 0 closes the activity; any other value goes to showFragment, where values other than 0
     * and 1 show register.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(SelectItemEvent selectItemEvent) {
        if (selectItemEvent != null) {
            if (selectItemEvent.selectItem == 0) {
                finish();

            } else
                showFragment(selectItemEvent.selectItem);
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Unregisters only if registered, so a failed or skipped register does not make this
        // throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onBackPressed() {
        // When FastClickUtil.isFastClick(300) is true the press is ignored.
        if (FastClickUtil.isFastClick(300)) {
            return;
        }
        try {
            // Code login is marked current before the visibility check, even on the early return
            // below.
            NOW_SELECT = ITEM_CODE_LOGIN_FRAGMENT;

            Fragment fragment = fragmentManager.findFragmentByTag("CodeLoginFragment");

            // Back does nothing while code login is visible; a missing fragment throws here and
            // falls through to super.onBackPressed.
            if (!fragment.isHidden()) {
                return;
            }

            // Otherwise every fragment is hidden and code login is shown, with no animation.
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            List<Fragment> fragments = fragmentManager.getFragments();

            for (Fragment item : fragments) {
                fragmentTransaction.hide(item);
            }
            fragmentTransaction.show(fragment);
            try {
                fragmentTransaction.commit();
            } catch (Exception e) {
                try {
                    fragmentTransaction.commitAllowingStateLoss();
                } catch (Exception e1) {
                    // If both commits fail, Back falls through to the default behaviour.
                    super.onBackPressed();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.onBackPressed();

        }
    }

    private void showLoading() {
        ProgressDialogUtils.showProgressDialog2(this, "获取信息...");
    }

    final void hideLoading() {
        ProgressDialogUtils.closeProgressDialog();
    }

    final void showFragment(int position) {
        if (position == NOW_SELECT)
            return;

        // Every fallback ends here, so this is where the progress dialog closes on failure paths.
        if (position == ITEM_CODE_LOGIN_FRAGMENT) {
            hideLoading();
        }

        if (position == ITEM_REGISTER_FRAGMENT) {
            // Register can be reached while the auth page is still open; closing it is best
            // effort.
            try {
                OneKeyLoginManager.getInstance().finishAuthActivity();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Previous index, kept only to pick the slide direction below.
        int oldPosition = NOW_SELECT;
        NOW_SELECT = position;

        String fragmentName = null;
        switch (position) {
            // Index 0 has no tag, so the transaction only hides every fragment.
            case ITEM_ONE_KEY_LOGIN_FRAGMENT:
                break;
            case ITEM_CODE_LOGIN_FRAGMENT:
                fragmentName = "CodeLoginFragment";
                break;
            default:
                fragmentName = "RegisterFragment";
                break;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = null;
        if (fragmentName != null)
            fragment = fragmentManager.findFragmentByTag(fragmentName);
        // No animation when leaving -1; otherwise, e.g., 1 to 2 plays the out pair and 2 to 1 the
        // in pair.
        if (oldPosition > -1) {
            if (NOW_SELECT > oldPosition) { // left to right
                fragmentTransaction.setCustomAnimations(R.anim.old_left_frame_out_anim, R.anim.left_frame_out_anim, 0, 0);
            } else { //  right to left
                fragmentTransaction.setCustomAnimations(R.anim.old_left_frame_in_anim, R.anim.left_frame_in_anim, 0, 0);
            }
        }
        List<Fragment> fragments = fragmentManager.getFragments();

        for (Fragment item : fragments) {
            fragmentTransaction.hide(item);
        }
        if (fragment == null) {
            // Index 0 has no name, so nothing is added.
            if (fragmentName != null) {
                fragmentTransaction.add(frameLayout.getId(), fragmentHashMap.get(fragmentName), fragmentName);
            }
        } else {
            fragmentTransaction.show(fragment);
        }

        // commit throws once instance state is saved, so commitAllowingStateLoss is tried, and the
        // change may be lost on restore.
        try {
            fragmentTransaction.commit();
        } catch (Exception e) {
            try {
                fragmentTransaction.commitAllowingStateLoss();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {

            // Results are forwarded to both fragments, shown or hidden; an exception from one
            // fragment stops the forwarding to the rest.
            for (Map.Entry<String, Fragment> entry : fragmentHashMap.entrySet()) {
                Fragment fragment = fragmentHashMap.get(entry.getKey());
                if (fragment != null)
                    fragment.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
