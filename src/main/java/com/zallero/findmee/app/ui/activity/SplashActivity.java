/*
 * Runs the launch screen: it shows a one-time notice dialog, waits for the application to finish
 * initializing, loads stored settings and the server host list, and optionally waits for a
 * location result. It then runs a two-step network chain: a device/user lookup, followed by a
 * system-parameter request. When the chain succeeds, it routes to the unlock dialog, login, youth
 * mode, home or the nearby screen. RxMap is the only entry to that chain, and the isRequest flag
 * guards it, so every retry, recovery and host-discovery path clears the flag before calling it
 * again. When the lookup reports -100, RequestOtherLisk walks requestIPList for a new host,
 * rewrites the HttpApi URL fields by reflection and restarts from initSystem. Callbacks write
 * fields such as isExistence, isRefill, is_visitor, the location strings and sysParamBean, which
 * succeedData and navToHome later read.
 */
package com.zallero.findmee.app.ui.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zallero.findmee.R;
import com.zallero.findmee.app.InitEvent;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseResultBean;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.base.LocationUtil;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.event.DebLockAccountEvent;
import com.zallero.findmee.home.event.ExitAppEvent;
import com.zallero.findmee.home.event.NotifClickActionBean;
import com.zallero.findmee.home.near.NearActivity;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.ui.activity.DeblockingAccountDialog;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.login.entity.CustomerBean;
import com.zallero.findmee.login.entity.UnRegisterBean;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.login.ui.activity.LoginActivity;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.fate.FateWaitService;
import com.zallero.findmee.personal.model.EquipmentInfo;
import com.zallero.findmee.personal.model.PersonalInfo;
import com.zallero.findmee.personal.model.PersonalListBean;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.qcloud.sdk.TLSConfiguration;
import com.zallero.findmee.seek_rob_video.SeekRobMatchService2;
import com.zallero.findmee.seek_rob_video.SeekRobMatchServiceGirl;
import com.zallero.findmee.utils.BuglyUtil;
import com.zallero.findmee.utils.BuriedPointUtil;
import com.zallero.findmee.utils.CheckValidUtil;
import com.zallero.findmee.utils.DataHolder2;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.RequestLinkUtils;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.SpTimeUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.dialog.DialogUtil;
import com.zallero.findmee.utils.dialog.GeneralV3Dialog;
import com.zallero.findmee.utils.dialog.HideDialog;
import com.zallero.findmee.youth_mode.ui.CloseYouthModeActivity;
import com.tencent.map.geolocation.TencentLocation;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stays registered on EventBus until onDestroy: InitEvent starts the startup flow and
 * DebLockAccountEvent completes an unlock.
 */
public class SplashActivity extends AppCompatActivity {

    final String TAG = getClass().getSimpleName();
    /**
     * Re-read from Settings.System on every initSystem pass, so it stays null until the first
     * successful InitEvent.
     */
    public static String ANDROID_ID;
    /**
     * Starts from the stored flag, then init overrides it: false once a user id is stored, true
     * when the id or sig is still missing after a second session load.
     */
    boolean isfrist;
    /**
     * When true for an existing account, succeedData shows the unlock dialog instead of
     * navigating; the DebLockAccountEvent handler clears the stored value.
     */
    boolean islock;
    String lockpd;
    /**
     * Set only when the lookup returns both an id and a sig; when true, both plain launches and
     * push launches go to login instead of home.
     */
    boolean is_visitor; // 是否是游客状态

    /**
     * Null until the system-parameter request succeeds; navToHome reads nearby_time from it inside
     * a try, so a missing bean or value counts as 0 minutes.
     */
    SysParamBean sysParamBean;
    /**
     * A permission result with this code reruns init whatever was granted; any other code goes to
     * the superclass.
     */
    private final int REQUEST_PHONE_PERMISSIONS = 0;

    UserService userService = new UserService();

    SettingService settingService = new SettingService();

    public static String language;

    /**
     * Built-in discovery hosts, used only when no SERVER_IP_LIST has been saved by an earlier
     * discovery.
     */
    private final String[] requestIP = {"api.server-one.example", "api.server-two.example", "203.0.113.10"}; //请求域名ip
    /**
     * Working list of discovery hosts tried in order by RequestOtherLisk; a successful discovery
     * replaces it with the list the server returns.
     */
    private final List<String> requestIPList = new ArrayList<>();
    /**
     * Advanced by one after each failed discovery try; reset to 0 after a success, after the last
     * host fails, and whenever the user taps a retry that restarts RxMap.
     */
    private int requestNum = 0; // 当前从域名列表中取到的下标

    /**
     * Holds the lookup's -100 error text, which is sent along with discovery requests.
     */
    String requestErrorInfo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before showHide so the notice dialog has a window to attach to.
        setContentView(R.layout.activity_splash);
        // Registration must be in place before showHide's delayed task posts InitEvent, or the
        // init-success reply would never reach initSuccess.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Resets the application's invalid-login flag and lets the home screen show its floating
        // window on the next entry.
        MiChatApplication.loginStatusInvalid = false;
        HomeActivity2.isShowFloatWindow = true;

        // Starts the whole chain, either after the notice dialog is accepted or after a 10 ms
        // delay.
        showHide();

        //加载埋点配置
        BuriedPointUtil.getInstance().init();

        View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        // Posted so it runs after the first layout pass, when getHeight returns the measured
        // content height rather than 0; the value is stored as rootViewHeight.
        contentView.post(() -> {
            int rootViewHeight = contentView.getHeight();
            SPUtils.getInstance().put("rootViewHeight", rootViewHeight);
        });
    }

    @Subscribe
    public void initSuccess(InitEvent initEvent) {
        // Reached from EventBus once the application finishes initializing, or called directly by
        // showHide when no initialization is needed; any other event name is ignored.
        if (initEvent != null && "event_init_success".equals(initEvent.getEvent())) {
            // Stores the current locale's language code in a static field so other code can read
            // it.
            language = this.getResources().getConfiguration().locale.getLanguage();
            initSystem();
        }
    }

    /**
     * Also serves as the restart point after host discovery succeeds, so every value here is
     * re-read from storage rather than kept from the previous pass.
     */
    protected void initSystem() {

        flag = getSharedPreferences("ziya", Context.MODE_PRIVATE).getBoolean("flag", false);
        ANDROID_ID = Settings.System.getString(getContentResolver(),
                Settings.System.ANDROID_ID);
        // The lock flag and password are read from sys_setting, with a fresh SPUtil for each read.
        isfrist = SPUtil.readIsFristSP("isfrist");
        SPUtil spu = new SPUtil("sys_setting");
        islock = spu.getBoolean(SPUtil.KEY_ISLOCK, false);
        spu = new SPUtil("sys_setting");
        lockpd = spu.getString(SPUtil.KEY_LOCKPASSWORD, "");
        // upData must run before init so that the API host and the discovery list are in place
        // before any request goes out.
        upData();
        init();
    }

    private void upData() {
        // Rebuilds requestIPList from the comma-separated SERVER_IP_LIST, so "a,b" gives [a, b];
        // when nothing is stored it falls back to requestIP. The list is cleared first so a
        // restart after discovery does not append duplicates.
        SPUtil sputil = new SPUtil("sys_setting");
        String serverIPList = sputil.getString("SERVER_IP_LIST", "");
        requestIPList.clear();
        if (serverIPList.equals("")) {
            Collections.addAll(requestIPList, requestIP);
            Log.e(TAG, "upData: " + requestIPList.toString() + "   " + requestIPList.get(0));
        } else {
            String[] split = serverIPList.split(",");
            Collections.addAll(requestIPList, split);
            Log.e(TAG, "upData: " + requestIPList.toString() + "  " + serverIPList);
        }

        // Uses the last host saved by a successful discovery, otherwise the built-in default.
        HttpApi.YUEPAOHOST = new SPUtil("sys_setting").getString(SPUtil.KEY_CURRENTHOST, "api.main-host.example");
    }

    private void init() {
        //初始化
        if (SeekRobMatchService2.showFloatView) {
            // Each floating-window service restarts only when its static flag says its float view
            // was showing.
            SeekRobMatchService2.startService(false, 0);
        }
        if (SeekRobMatchServiceGirl.showFloatView) {
            SeekRobMatchServiceGirl.startService(false, 0);
        }
        if (FateWaitService.showFloatView) {
            FateWaitService.startService(false, 0);
        }

        UserSession.initSession();

        // 首次安装保存第一次打开app标记
        // userid不为空 当前不是第一次打开app
        if (!TextUtils.isEmpty(UserSession.getUserid())) {
            SPUtil.writeIsFristSP("isfrist", false);
            isfrist = false;
        }

        // When the id or sig is missing, the session is loaded once more; the launch counts as a
        // first one only if they are still missing after that.
        if (TextUtils.isEmpty(UserSession.getUserid()) || TextUtils.isEmpty(UserSession.getUsersig())) {
            UserSession.initSession();
            if (TextUtils.isEmpty(UserSession.getUserid()) || TextUtils.isEmpty(UserSession.getUsersig())) {
                SPUtil.writeIsFristSP("isfrist", true);
                isfrist = true;
            }
        }

        // Permission is only checked here, never requested; without fine location the chain starts
        // at once with empty coordinates.
        if (checkLocationPermission()) {
            LocationUtil.getInstance().getLocal(new LocationUtil.OnLocalListener() {
                @Override
                public void OnLocal(double latitude, double longitude, TencentLocation location) {
                    // Coordinates are taken from the location object rather than the callback
                    // arguments, stored as strings and later sent with the system-parameter
                    // request.
                    strLatitude = String.valueOf(location.getLatitude());
                    strLongitude = String.valueOf(location.getLongitude());
                    HomeActivity2.STR_LATITUDE = strLatitude; // the start's fix, which home's lists send
                    HomeActivity2.STR_LONGITUDE = strLongitude;
                    // Address and place name joined by two spaces; this string is also sent to
                    // getSysParam.
                    address = location.getAddress() + "  " + location.getName();
                    // A second location callback cannot start another chain because RxMap returns
                    // while isRequest is set.
                    RxMap();
                }

                @Override
                public void OnFail() {
                    // A failed location lookup still proceeds; strLatitude stays empty, and
                    // navToHome uses that to choose between home and nearby.
                    RxMap();
                }
            });
        } else {
            RxMap();
        }
    }

    private void showHide() {
        // isKnown records that the notice was accepted, so later launches skip the dialog and go
        // straight to the delayed start.
        if (!(Boolean) ShareUtil.get(getApplicationContext(), "isKnown", false)) {
            DialogUtil.ShowHideDialog(SplashActivity.this, new HideDialog.HideClose() {
                @Override
                public void close() {
                    // Declining the notice ends the process.
                    System.exit(0);
                }

                @Override
                public void ok() {
                    ShareUtil.put(SplashActivity.this, "isKnown", true);

                    // Short delay before starting; if the application still needs initialization
                    // it is asked through an InitEvent and answers with event_init_success,
                    // otherwise initSuccess is called directly.
                    ThreadManager.postDelayed(() -> {
                        if (MiChatApplication.isShouldInit) {
                            EventBus.getDefault().post(new InitEvent("event_init"));
                        } else {
                            initSuccess(new InitEvent("event_init_success"));
                        }
                    }, 10);
                }
            });
        } else {
            // Same start path as accepting the dialog, for users who accepted earlier.
            ThreadManager.postDelayed(()->{
                if (MiChatApplication.isShouldInit) {
                    EventBus.getDefault().post(new InitEvent("event_init"));
                } else {
                    initSuccess(new InitEvent("event_init_success"));
                }
            },10);
        }
    }

    private boolean checkLocationPermission() {
        // Returns true only when ACCESS_FINE_LOCATION is granted; coarse location alone counts as
        // no permission.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * Empty until a location result arrives; they are sent to getSysParam as they are, so a
     * request without location carries empty strings.
     */
    private String address = "",strLatitude = "",strLongitude = "";
    public void RxMap() {
        // isRequest blocks re-entry until a retry, recovery or discovery path clears it; this
        // keeps a location callback and a retry from running two chains at once.
        if (isRequest) return;
        isRequest = true;
        // Turned back off 6 s after succeedData starts routing.
        MiChatApplication.isRefuseCall = true;
        Log.d(TAG, "onFail: 1" + Thread.currentThread());
        // Without subscribeOn, the create blocks run on the calling thread and the observeOn hops
        // move only the later steps. The lookup's value is saved in isExistence, and flatMap
        // starts the system-parameter request only when the lookup emits; a completion without a
        // value ends the chain.
        getObservableEquipmentV2()
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> isExistence = s)
                .observeOn(Schedulers.io())
                .flatMap(s -> getObservableSysBean())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Any other value is ignored, and the error handler is empty, so every failure
                    // is handled inside the service callbacks instead.
                    if ("0".equals(s)) {
                        succeedData();
                    }
                }, e -> {
                });
    }

    private Observable<String> getObservableEquipmentV2() {
        Log.e(TAG, "getObservableEquipmentV2: ");
        // Emits "0" when the reply carries a user id and sig, and "1" for an unregistered (1) or
        // code 99 reply. Other failures complete without a value, and a success without an id and
        // sig emits nothing.
        return Observable.create(emitter -> userService.getUseridV2(new ReqCallback<EquipmentInfo>() {
            @Override
            public void onSuccess(EquipmentInfo result) {

                // Feature flags and profile state are stored before the id/sig check, so they are
                // kept even when the reply holds no session.
                UserLoginHelper.setLovemeOpenStatus(result.getData().show_loveme);
                UserLoginHelper.setObliged(result.getData().getIs_obliged());
                UserLoginHelper.setIsNewPersonalCenter(result.getData().isIs_new_personal_center());
                UserLoginHelper.setVisitorOpenStatus(result.isTourist_off());
                AppConstants.SELF_SEX = result.getData().getSex();
                UserLoginHelper.setIS_MI(result.isIs_check());
                UserLoginHelper.setIsPerfectUserInfo(result.getData().isUserInfoOk());
                SPUtil.writeInViteSP("invite", result.isInvitation());
                SPUtil.writeInviteCodeSP("inviteCode", result.getInvitation_code());

                //保存登录页默认tip
                UserLoginHelper.setLoginText(result.getLogin_text());

                // Only a reply with both an id and a sig becomes the session.
                if (!StringUtil.isEmpty(result.getData().getUserid()) && !StringUtil.isEmpty(result.getData().getUsersig())) {
                    UserSession.setUserid(result.getData().getUserid());
                    UserSession.setUserSex(result.getData().getSex());
                    UserSession.saveUserSex(result.getData().getSex());
                    UserSession.setUsersig(result.getData().getUsersig());
                    UserSession.setSelfHeadpho(result.getData().getAvatar());
                    //登录状态: 2 为游客
                    UserLoginHelper.setIsVisitor(result.getData().getLogin_status());
                    is_visitor = "2".equals(result.getData().getLogin_status());

                    if (is_visitor) {
                        //游客信息
                        AppConstants.VISITOR_NAME = result.getData().getNickname();
                        AppConstants.VISITOR_HEAD = result.getData().getAvatar();
                    }

                    UserSession.savePassword(result.getData().getPwd());
                    UserSession.saveSession();
                    // isRefill later decides in succeedData whether an existing user may continue
                    // or is sent to login.
                    isRefill = result.getData().isIsPerfectUserInfo();
                    AppConstants.SELF_SEX = result.getData().getSex();
                    AppConstants.SELF_ID = result.getData().getUserid();
                    AppConstants.SELF_PASSWORD = result.getData().getPwd();
                    // The profile fields from self_userinfo are copied into a new PersonalInfo
                    // held by the session.
                    PersonalInfo personalInfo = new PersonalInfo();
                    personalInfo.height = result.getData().getSelf_userinfo().getHeight();
                    personalInfo.work = result.getData().getSelf_userinfo().getWork();
                    personalInfo.verify = result.getData().getSelf_userinfo().getVerify();
                    personalInfo.video_cover = result.getData().getSelf_userinfo().getVideo_cover();
                    UserSession.setPersonalInfo(personalInfo);

                    //处理美颜登录缓存逻辑
                    UserLoginHelper.setBeautyData(result.getData().getSelf_userinfo().getBeauty_data());
                    // Emitted before the bookkeeping below; the later steps run on other threads
                    // through observeOn, so they do not wait for it.
                    emitter.onNext("0");

                    MobclickAgent.onProfileSignIn(AppConstants.SELF_ID);
                    SPUtil id = new SPUtil("ids");
                    // ids keeps a comma-joined list of every user id that has signed in, so ""
                    // becomes ",42" on the first addition and ",42,57" after a second user.
                    String ids = id.getString("ids");
                    if (ids == null) {
                        ids = "";
                    }
                    if (!ids.contains(AppConstants.SELF_ID)) {
                        ids = ids + "," + AppConstants.SELF_ID;
                        id.put("ids", ids);
                    }
                    id = new SPUtil("ids");
                    String lists = id.getString("idms");
                    // idms holds a JSON object that maps user id to password; the current pair is
                    // added or replaced, for example {"42":"p"}.
                    Map<String, String> map = new HashMap<>();
                    if (lists != null) {
                        map = new Gson().fromJson(lists, new TypeToken<HashMap<String, String>>() {
                        }.getType());
                    }
                    map.put(AppConstants.SELF_ID, AppConstants.SELF_PASSWORD);
                    lists = new Gson().toJson(map);
                    id.put("idms", lists);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // Each error code takes its own path. Only 1 and 99 emit, which lets the
                // system-parameter step and routing run; every other path hands the next step to a
                // dialog, a retry or discovery.
                BuglyUtil.init();
                Log.i(TAG, "onFail: " + errorCode);
                if (errorCode == 1) { //用户未注册
                    // Clearing the session still lets the chain continue; succeedData then sees
                    // non_existent and opens login.
                    UserSession.setUserid("");
                    UserSession.setUserSex("");
                    UserSession.setUsersig("");
                    UserSession.savePassword("");
                    UserSession.saveSession();
                    emitter.onNext("1");
                } else if (errorCode == -50) {

                    // A deregistered account: unRegisterAccount shows the recovery dialog. Nothing
                    // is emitted or completed here, so the flow waits until recovery restarts
                    // RxMap.
                    try {
                        unRegisterAccount(errorMsg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (errorCode == -1) {
                    try {
                        // The error text is JSON whose data field holds a CustomerBean. The
                        // session is saved from it, the avatar is fetched, and after 3 s a
                        // non-cancelable dialog offers a support chat.
                        JSONObject jsonObject = new JSONObject(errorMsg);
                        String data = jsonObject.getString("data");
                        Log.e(TAG, "onFail: -1");
                        CustomerBean customerBean = new Gson().fromJson(data, CustomerBean.class);
                        MiChatApplication.isLoginHomeActivity = true;
                        //保存用户Id
                        UserSession.setUserid(customerBean.getUserid());
                        //保存用户密码
                        UserSession.savePassword(customerBean.getPwd());
                        UserSession.setUserSex(customerBean.getSex());
                        UserSession.setUsersig(customerBean.getUsersig());
                        AppConstants.SELF_PASSWORD = customerBean.getPwd();
                        UserSession.saveSession();
                        UserSession.initSession();

                        new SettingService().getMyPam(new ReqCallback<PersonalListBean>() {
                            @Override
                            public void onSuccess(PersonalListBean listBean) {
                                if (listBean != null) {
                                    UserSession.setSelfHeadpho(listBean.headpho);
                                }
                            }

                            @Override
                            public void onFail(int errorCode, String errorMsg) {

                            }
                        });

                        // onDestroy removes pending callbacks, and the finishing check covers the
                        // time before that, so the dialog never opens on a dead screen.
                        mHandler.postDelayed(() -> {
                            if (LifeCycleUtil.isFinishing(SplashActivity.this))
                                return;
                            new AlertDialog.Builder(SplashActivity.this)
                                    .setMessage(customerBean.getMessage())
                                    .setCancelable(false)
                                    .setPositiveButton("联系客服", (dialogInterface, i) -> {
                                        String serviceUserId = CheckValidUtil.getCustomerServiceOnline(customerBean.getGotourl());
                                        OtherUserInfoReqParam infoReqParam = new OtherUserInfoReqParam();
                                        infoReqParam.userid = serviceUserId;
                                        GetUnReadListTopUtils.getInstance().getUnReadTop(serviceUserId, null);
                                        ChatIntentManager.toChat(SplashActivity.this, infoReqParam);
                                        // Opening the chat ends the splash; no other button
                                        // exists, so this dialog is the only way on.
                                        finish();
                                    })
                                    .create()
                                    .show();
                        }, 3000);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        // Completes in every case, including a JSON error, so the system-parameter
                        // step never runs for this reply.
                        emitter.onComplete();
                    }
                } else if (errorCode == -100) {
                    // The current host is unreachable: the chain ends and host discovery starts
                    // from requestNum.
                    emitter.onComplete();
                    RequestOtherLisk("_URL", "");
                    requestErrorInfo = errorMsg;
                } else if (errorCode == 99) {
                    // Clears the session and turns visitor mode off; the invitation values are
                    // read from the raw error JSON, and a parse failure keeps the earlier saved
                    // values.
                    UserLoginHelper.setVisitorOpenStatus(false);
                    UserSession.setUserid("");
                    UserSession.setUserSex("");
                    UserSession.setUsersig("");
                    UserSession.savePassword("");
                    UserSession.saveSession();
                    try {
                        JSONObject jsonObject = new JSONObject(errorMsg);
                        boolean invitation = jsonObject.getBoolean("invitation");
                        String invitation_code = jsonObject.getString("invitation_code");
                        SPUtil.writeInViteSP("invite", invitation);
                        SPUtil.writeInviteCodeSP("inviteCode", invitation_code);
                    } catch (Exception e) {

                    }

                    emitter.onNext("1");
                } else {
                    // Any other error retries RxMap after 3 s, clearing isRequest just before each
                    // retry. With tryTimes going 0, 1, 2, three retries run and the fourth failure
                    // shows the no-network dialog; tryTimes is never reset while the screen lives.
                    emitter.onComplete();
                    Log.d(TAG, "onFail: 2" + Thread.currentThread());
                    if (tryTimes < 3) {
                        tryTimes++;
                        ThreadManager.postDelayed(() -> {
                            isRequest = false;
                            RxMap();
                        }, 3000);
                    } else {
                        showDialog(errorCode, errorMsg);
                    }
                }
            }
        }));
    }

    /*
       * 被注销的账号
       * */
    final void unRegisterAccount(String result) throws Exception {
        // Parses the deregistered-account reply and stores its session the same way as the -1
        // path. It then shows a non-cancelable dialog: support opens a chat, left exits the app,
        // and right asks the server to recover the account.
        Gson gson = new Gson();
        UnRegisterBean registerBean = gson.fromJson(result, UnRegisterBean.class);
        CustomerBean customerBean = registerBean.getData();

        //保存用户Id
        UserSession.setUserid(customerBean.getUserid());
        //保存用户密码
        UserSession.savePassword(customerBean.getPwd());
        UserSession.setUserSex(customerBean.getSex());
        UserSession.setUsersig(customerBean.getUsersig());

        AppConstants.SELF_PASSWORD = customerBean.getPwd();
        UserSession.saveSession();
        UserSession.initSession();

        // A failed avatar fetch is ignored; the dialog still opens.
        new SettingService().getMyPam(new ReqCallback<PersonalListBean>() {
            @Override
            public void onSuccess(PersonalListBean listBean) {
                if (listBean != null) {
                    UserSession.setSelfHeadpho(listBean.headpho);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });

        Bundle bundle = new Bundle();
        bundle.putString("content_text", customerBean.getMessage());
        GeneralV3Dialog dialog = GeneralV3Dialog.getInstance(bundle);
        // The support action leaves the dialog open, so the user can still choose exit or
        // recovery.
        dialog.setOnServerClickListener(() -> {
            String serviceUserId = CheckValidUtil.getCustomerServiceOnline(customerBean.getGotourl());
            OtherUserInfoReqParam infoReqParam = new OtherUserInfoReqParam();
            infoReqParam.userid = serviceUserId;
            GetUnReadListTopUtils.getInstance().getUnReadTop(serviceUserId, null);
            ChatIntentManager.toChat(SplashActivity.this, infoReqParam);
        }).setOnClickListener(new GeneralV3Dialog.OnClickListener() {
            @Override
            public void OnLeftClick() {
                // Exit reports the process end to analytics, tells other screens through
                // ExitAppEvent, then has the application exit.
                MobclickAgent.onKillProcess(SplashActivity.this);
                EventBus.getDefault().post(new ExitAppEvent());
                MiChatApplication.getContext().exit();
            }

            @Override
            public void OnRightClick() {
                // A loading dialog covers the recovery request and is hidden on both success and
                // failure.
                LoadDialog.showLoadDialog(getSupportFragmentManager(), "正在恢复账号...");
                UserService.getInstance().recoverAccount(new ReqCallback<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean result) {
                        ToastUtil.showShortToastCenter(result.getContent());
                        dialog.hideDialog();
                        LoadDialog.hideLoadDialog();
                        // isRequest must be cleared, or RxMap would return at once; requestNum
                        // restarts discovery from the first host.
                        isRequest = false;
                        requestNum = 0;
                        RxMap();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // On failure the dialog stays open, so the user can try again or exit.
                        ToastUtil.showShortToastCenter(errorMsg);
                        LoadDialog.hideLoadDialog();
                    }
                });
            }
        });
        dialog.setCancelable(false);
        // Shown under the tag GeneralV2Dialog on the support fragment manager.
        dialog.showDialog(getSupportFragmentManager(), "GeneralV2Dialog");
    }

    /**
     * Written from callbacks and delayed tasks as well as the main thread; volatile makes each
     * write visible to the next RxMap check.
     */
    volatile boolean isRequest = false;
    public Observable<String> getObservableSysBean() {
        // Requests popups and then system parameters, passing the location strings. The first
        // success while the account is obliged or obliged-not-started reruns the whole chain once
        // and completes; otherwise a non-null result is stored and "0" is emitted.
        return Observable.create(emitter -> {
            /*获取系统配置参数*/
            settingService.getAllPopup();
            settingService.getSysParam(true, address, strLatitude, strLongitude, new ReqCallback<SysParamBean>() {
                @Override
                public void onSuccess(SysParamBean result) {
                    // isTried limits this rerun to once per screen, so a still-obliged account
                    // continues on the second pass.
                    if ((UserLoginHelper.isObliged() || UserLoginHelper.isObligedNotStart()) && !isTried) {
                        isRequest = false;
                        isTried = true;
                        RxMap();
                        emitter.onComplete();
                    } else {
                        if (result != null) {
                            // The error-reporting tool is initialized with the app id from the
                            // reply, and the current user id is attached to it.
                            BuglyUtil.init(result.bugly_appid);
                            BuglyUtil.setUserId(UserSession.getUserid());
                            sysParamBean = result;

                            UserLoginHelper.setSpeedFreeTime(result.pair_free_time);
                            UserLoginHelper.setNsfwScore(result.warning_nsfw_score);
                            // The switch is saved first and then read back through
                            // UserLoginHelper, and the fate service starts only if it reports
                            // open.
                            UserLoginHelper.saveFateAutoCallSwitchBtStatus(result.open_fate_v2_suspension);
                            if (UserLoginHelper.isOpenFateAutoCallSwitchBt()) {
                                FateWaitService.startService(true, 0);
                            }
                            MiChatApplication.quick_pay = result.quick_pay;
                            // Help texts, the system user (under two keys), the protocol link and
                            // the secretary switch are copied into sys_setting for other screens
                            // to read.
                            new SPUtil("sys_setting").put("ranking_help", sysParamBean.config.ranking_help);
                            new SPUtil("sys_setting").put("trends_help", sysParamBean.config.trends_help);
                            new SPUtil("sys_setting").put("pay_help", sysParamBean.config.pay_help);
                            new SPUtil("sys_setting").put("systemuser", sysParamBean.config.systemUser);
                            new SPUtil("sys_setting").put("protocol_url", sysParamBean.config.protocol_url);
                            new SPUtil("sys_setting").put("systemUserID", sysParamBean.config.systemUser);
                            new SPUtil("sys_setting").put("isDisplay", sysParamBean.config.is_off_secretary_voice_video);
                            // The voice adapter values v3, v4, v11 and v12 are saved as the
                            // speaker and in-call audio mode and route settings.
                            SPUtil.writeSystemSettingSP(SPUtil.SPEAKAUDIOMODECONFTYPE, result.voiceadapter.v3);
                            SPUtil.writeSystemSettingSP(SPUtil.SPEAKAUDIOROUTE, result.voiceadapter.v4);
                            SPUtil.writeSystemSettingSP(SPUtil.INSIDEAUDIOMODECONFTYPE, result.voiceadapter.v11);
                            SPUtil.writeSystemSettingSP(SPUtil.INSIDEAUDIOROUTE, result.voiceadapter.v12);
                            ShareUtil.put(SplashActivity.this, "is_mi", result.config.isSpecialCheck);
                            UserLoginHelper.setIS_MI(result.config.isSpecialCheck);
                            UserLoginHelper.setThroughTrainStatus(sysParamBean.through_train_status);
                            UserLoginHelper.setSpeedVideoIcon(sysParamBean.video_icon);
                            UserLoginHelper.setSpeedVoiceIcon(sysParamBean.voice_icon);
                            //认证送价值保存
                            UserLoginHelper.setAuthRewardImage(sysParamBean.auth_reward);
                            //活动保存
                            UserLoginHelper.setHotActivityHead(sysParamBean.hot_activity_head_icon);
                            UserLoginHelper.setHotActivityIcon(sysParamBean.hot_activity_icon);
                            //保存七牛新域名
                            UserLoginHelper.setQiNiuHost(sysParamBean.qiniu_url);
                            //新缘分一对一
                            UserLoginHelper.setEnableNewFateCall(sysParamBean.fate_call_v2_enable == 1);
                            UserLoginHelper.setZipScore(sysParamBean.zipScore);
                            //多图上传时一张图的上传大小标准
                            UserLoginHelper.setPerSecUploadImg(sysParamBean.perSecUploadImg);
                            UserLoginHelper.setInviteBoutImg(sysParamBean.invite_bout_img);
                            //记录亲密度标签是否已经开启
                            UserLoginHelper.setIntimateIsOpen(true);
                            UserLoginHelper.setOpenVieChat(sysParamBean.open_vie_chat);
                            UserLoginHelper.setVieChatStatus(sysParamBean.vie_chat_before);
                            UserLoginHelper.setVieChatCan(sysParamBean.vie_chat_can);
                            UserLoginHelper.setVieChatAuth(sysParamBean.vie_chat_auto);
                            //保存弹窗开启权限间隔时间
                            SpTimeUtil.getInstance().setPushOpenDialogTime(sysParamBean.get_push_permission_time_v2);

                            // An empty value in the reply keeps the TLSConfiguration value that
                            // was already set.
                            if (!StringUtil.isEmpty(result.config.qq_appid)) {
                                TLSConfiguration.QQ_APP_ID = result.config.qq_appid;
                            }
                            if (!StringUtil.isEmpty(result.config.wx_appid)) {
                                TLSConfiguration.WX_APP_ID = result.config.wx_appid;
                            }
                            if (!StringUtil.isEmpty(result.config.wx_appsecret)) {
                                TLSConfiguration.WX_APP_SECRET = result.config.wx_appsecret;
                            }
                            //保存用户默认消息
                            try {
                                SPUtil defaultmessage = new SPUtil("defaultmessage");
                                // Only the first four greetings and three refusals are kept, under
                                // fixed keys; extra entries are skipped, and older keys stay when
                                // the reply has fewer entries.
                                for (int i = 0; i < result.defaultmessage.hi_message.size(); i++) {
                                    if (i == 0) {
                                        defaultmessage.put("defaultone", result.defaultmessage.hi_message.get(i));
                                    }
                                    if (i == 1) {
                                        defaultmessage.put("defaulttwo", result.defaultmessage.hi_message.get(i));
                                    }
                                    if (i == 2) {
                                        defaultmessage.put("defaultthree", result.defaultmessage.hi_message.get(i));
                                    }
                                    if (i == 3) {
                                        defaultmessage.put("defaultfour", result.defaultmessage.hi_message.get(i));
                                    }
                                }
                                SPUtil refusemessage = new SPUtil("refusemessage");
                                for (int i = 0; i < result.defaultmessage.refuse_message.size(); i++) {
                                    if (i == 0) {
                                        refusemessage.put("refuseone", result.defaultmessage.refuse_message.get(i));
                                    }
                                    if (i == 1) {
                                        refusemessage.put("refusetwo", result.defaultmessage.refuse_message.get(i));
                                    }
                                    if (i == 2) {
                                        refusemessage.put("refusethree", result.defaultmessage.refuse_message.get(i));
                                    }
                                }
                                //无网络状态的提示信息
                                Log.e(TAG, "onSuccess: " + result.abnormalCues.have_network);
                                // These tips feed the error dialogs, and each dialog falls back to
                                // its own built-in text when a key is absent.
                                SPUtil sp = new SPUtil("SAVE_TIP");
                                sp.put("SPL_NO_NETWORK", result.abnormalCues.no_network);
                                sp.put("SPL_HAVE_NETWORK", result.abnormalCues.have_network);
                                sp.put("SPL_IP_ERR", result.abnormalCues.ip_err);
                                sp.put("SPL_ERR_TOP", result.abnormalCues.err_top);
                                sp.put("SPL_ERR_BOT", result.abnormalCues.err_bot);
                                sp.put("SPL_EXIT", result.abnormalCues.exit);

                            } catch (Exception e) {
                                // Any exception in the optional sections only skips the rest of
                                // the saving; "0" is still emitted below.
                                e.printStackTrace();
                            }
                            // A null result emits nothing, so no routing happens for that reply.
                            emitter.onNext("0");
                        }
                    }

                    // Runs after every success, including the obliged-rerun branch.
                    runNewRequest();
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    // Failure ends the chain and shows the no-network dialog, whose button
                    // restarts RxMap.
                    emitter.onComplete();
                    BuglyUtil.init();
                    showDialog(errorCode, errorMsg);
                }
            });

        });
    }

    final void runNewRequest() {
        //异步更新信息
        UserService.getInstance().loginSub();
    }

    private AlertDialog alertDialog1; //ip访问获取域名失败重试弹窗
    private AlertDialog alertDialog; //下载最新版本
    /**
     * True for the first retry dialog, which hides the support button and shows the IP-error tip;
     * the first retry tap clears it, so later dialogs offer support.
     */
    private boolean callBttonGone = true;
    private void RequestOtherLiskDialog(int errorCode, String errorMsg) {
        // Shown when every discovery host has failed. In debug builds only a toast appears and
        // nothing restarts.
        if (HttpApi.isDebug) {
            ToastUtil.showToast(this, "error=" + errorCode + ";message" + errorMsg, Toast.LENGTH_SHORT).show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.retry_dialog, null);
            builder.setView(view);
            alertDialog1 = builder.create();

            try {
                // A failure to show the dialog is only logged; the code below still sets up its
                // buttons.
                alertDialog1.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

            alertDialog1.setCancelable(false);
            Button try_again = view.findViewById(R.id.try_again);
            Button call_service = view.findViewById(R.id.call_service);
            TextView tvTips = view.findViewById(R.id.tv_retry_tip);
            tvTips.setText(new SPUtil("SAVE_TIP").getString("SPL_HAVE_NETWORK", "踏破铁鞋无觅处，\n请检查网络后重试！"));
            if (callBttonGone) {
                call_service.setVisibility(View.GONE);
                tvTips.setText(new SPUtil("SAVE_TIP").getString("SPL_IP_ERR", "踏破铁鞋无觅处，\n请检查网络后重试！"));
            }

            try_again.setOnClickListener(view1 -> {
                alertDialog1.dismiss();
                callBttonGone = false;
                // Retry restarts discovery from requestNum, which the caller reset to 0.
                RequestOtherLisk("_URL", "");
            });

            call_service.setOnClickListener(view1 -> {
                alertDialog1.dismiss();
                // Support swaps this dialog for the download/support dialog.
                ShowDownLoadDialog(errorCode, errorMsg);
            });
        }
    }

    private void ShowDownLoadDialog(int errorCode, String errorMsg) {
        // The button opens HttpApi.DOWNLOAD_URL through a VIEW intent, and closing returns to the
        // retry dialog, so the user moves between the two until a retry works.
        View view = LayoutInflater.from(this).inflate(R.layout.curtom_service_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.setCancelable(false);
        Button copy_url = view.findViewById(R.id.copy_url);
        RelativeLayout close_btn = view.findViewById(R.id.close_dialog);
        TextView err_top = view.findViewById(R.id.tv_download_tip_top);
        TextView err_bot = view.findViewById(R.id.tv_download_tip_bottom);
        err_top.setText(new SPUtil("SAVE_TIP").getString("SPL_ERR_TOP", "当前版本存在严重问题，请升级到最新版本可用软件。"));
        err_bot.setText(new SPUtil("SAVE_TIP").getString("SPL_ERR_BOT", "或者联系客服\n微信1：service_one\n微信2：service_two\n邮箱：support@service.example"));

        copy_url.setOnClickListener(view12 -> {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(HttpApi.DOWNLOAD_URL));
                SplashActivity.this.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });

        close_btn.setOnClickListener(view1 -> {
            alertDialog.dismiss();
            RequestOtherLiskDialog(errorCode, errorMsg);
        });

        alertDialog.show();
    }

    /**
     * Read from the ziya preferences in initSystem; when true, an existing account with a complete
     * profile is still sent to login.
     */
    private boolean flag;
    private AlertDialog alertDialog3;
    private void showDialog(int errorCode, String errorMsg) {
        // No-network dialog for lookup and parameter failures. Its button resets isRequest and
        // requestNum and reruns RxMap; in debug builds only a toast shows, and the flow stops
        // there.
        if (HttpApi.isDebug) {
            ToastUtil.showToast(this, "error=" + errorCode + ";message" + errorMsg, Toast.LENGTH_SHORT).show();
        } else {
            View view = LayoutInflater.from(this).inflate(R.layout.reset_net_layout, null);
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setView(view);
            alertDialog3 = dialog.create();
            alertDialog3.setCancelable(false);
            Button reset_net = view.findViewById(R.id.reset_net);
            TextView tvTips = view.findViewById(R.id.tv_no_network_tip);
            tvTips.setText(new SPUtil("SAVE_TIP").getString("SPL_NO_NETWORK", "无网络链接，请检查网络后重试！"));
            reset_net.setOnClickListener(v -> {
                alertDialog3.dismiss();
                isRequest = false;
                requestNum = 0;
                RxMap();
            });
            try {
                alertDialog3.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(DebLockAccountEvent event) {
        // Posted after the unlock dialog succeeds; it is ignored while the screen is finishing.
        if (LifeCycleUtil.isFinishing(SplashActivity.this))
            return;

        if (event != null && event.isOK()) {
            // Restarts the lock service, clears the stored lock flag and password, then continues
            // to home.
            MiChatApplication.getContext().initLockService();
            SPUtil spu = new SPUtil("sys_setting");
            spu.put(SPUtil.KEY_ISLOCK, false);
            spu = new SPUtil("sys_setting");
            spu.put(SPUtil.KEY_LOCKPASSWORD, "");
            navToHome();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared first so that neither the delayed -1 dialog nor a queued message can run.
        // mHandler is then null, so nothing may post to it afterwards.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Every dialog still showing is dismissed so none stays attached to the destroyed window.
        if (alertDialog1 != null) {
            alertDialog1.dismiss();
        }
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        if (alertDialog3 != null) {
            alertDialog3.dismiss();
        }
    }

    boolean isTried = false; //是否已重试
    /**
     * Never reset, so the three retries are shared across the whole life of the screen.
     */
    int tryTimes = 0; //记录尝试链接次数，超过后提示无网络连接


    /**
     * Created with the activity's thread looper; any message reruns RxMap, while the -1 path uses
     * it only for its delayed dialog.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            RxMap();
        }
    };

    private final String existence = "0"; //注册
    private final String non_existent = "1"; //未注册
    /**
     * Set from the lookup's emission; it stays empty when nothing was emitted, and then
     * succeedData takes neither branch.
     */
    private String isExistence = "";
    /**
     * Defaults to true and is overwritten only when the lookup returns a session.
     */
    boolean isRefill = true;

    private void succeedData() {
        // Routing starts now, but the refuse-call flag stays on for another 6 s.
        ThreadManager.postDelayed(() -> {
            MiChatApplication.isRefuseCall = false;
        }, 6000);

        if (existence.equals(isExistence)) {
            if (islock) {
                // Returns without finishing; the DebLockAccountEvent handler continues to
                // navToHome after a successful unlock.
                new DeblockingAccountDialog(SplashActivity.this).show();
                return;
            }
            if (isRefill) {
                if (flag) {
                    HomeIntentManager.navToLoginActivity(SplashActivity.this, "", "");
                } else {
                    // On an IS_MI channel, any mj_exit other than 1 forces login: 0 opens the old
                    // login screen with its flag set, and any other value opens the normal login
                    // screen.
                    int mj_exit = SPUtil.readSystemSettingSP("mj_exit");
                    //判断退出标识符,同时判断渠道
                    if (1 != mj_exit && UserLoginHelper.IS_MI()) {
                        //是  去登录
                        if (mj_exit == 0) {
                            //调用旧登录界面
                            Intent intent = new Intent(this, LoginActivity.class);
                            //老登录界面按钮背景颜色的切换标识符
                            intent.putExtra("isOldInterface", true);
                            startActivity(intent);
                        } else {
                            HomeIntentManager.navToLoginActivity(SplashActivity.this, "", "");
                        }
                    } else {
                        //判断是否从推送进入
                        String action = MiChatApplication.PUSH_ACTION;
                        Log.d("23333333333", "succeedData: action==" + action);
                        String toUrl = "";

                        // A non-null PUSH_ACTION means the app was opened from a notification; it
                        // is cleared so a later launch does not replay it.
                        if (action != null) {
                            //清除
                            MiChatApplication.PUSH_ACTION = null;

                            // On an IS_MI channel the push target is ignored and only the visitor
                            // check decides between login and home.
                            if (UserLoginHelper.IS_MI()) {
                                //跳转到首页
                                if (is_visitor) {
                                    HomeIntentManager.navToLoginActivity(SplashActivity.this, "", "");
                                } else {
                                    navToHome();
                                }

                            } else {

                                switch (action) {
                                    case "message":
                                        //去消息
                                        if (MiChatApplication.PUSH_USER_ID != null && MiChatApplication.PUSH_USER_ID.length() > 0) {
                                            //消息列表
                                            toUrl = "in://sendmsg?userid=" + MiChatApplication.PUSH_USER_ID;
                                            DataHolder2.getInstance().putData("NotifClickActionBean", new NotifClickActionBean(toUrl));
                                        }
                                        navToHome();
                                        break;
                                    case "fate_call":
                                        if (MiChatApplication.PUSH_USER_ID != null && MiChatApplication.PUSH_USER_ID.length() > 0) {
                                            //去缘分一对一页面
                                            toUrl = "in://fatecall?userid=" + MiChatApplication.PUSH_USER_ID;
                                            DataHolder2.getInstance().putData("NotifClickActionBean", new NotifClickActionBean(toUrl));
                                        }
                                        navToHome();
                                        break;
                                    case "user_info":
                                        if (MiChatApplication.PUSH_USER_ID != null && MiChatApplication.PUSH_USER_ID.length() > 0) {
                                            //去主页
                                            toUrl = "in://userinfo?userid=" + MiChatApplication.PUSH_USER_ID;
                                            DataHolder2.getInstance().putData("NotifClickActionBean", new NotifClickActionBean(toUrl));
                                        }
                                        navToHome();
                                        break;
                                    case "h5":
                                        if (MiChatApplication.PUSH_USER_ID != null && MiChatApplication.PUSH_USER_ID.length() > 0) {
                                            //去h5页面
                                            DataHolder2.getInstance().putData("NotifClickActionBean", new NotifClickActionBean(MiChatApplication.PUSH_USER_ID));
                                        }
                                        navToHome();
                                        break;
                                    default:
                                        navToHome();
                                        break;
                                }
                            }
                        } else {
                            // A plain launch sends visitors to login and everyone else to home.
                            if (is_visitor) {
                                HomeIntentManager.navToLoginActivity(SplashActivity.this, "", "");
                            } else {
                                navToHome();
                            }
                        }
                    }
                }
                // Finishes for every branch above, including after starting the old login screen.
                finish();
            } else {
                // An incomplete profile always goes to login.
                HomeIntentManager.navToLoginActivity(SplashActivity.this, "", "");
                finish();
            }
        } else if (non_existent.equals(isExistence)) {
            // An unregistered device goes to login; an empty isExistence matches neither branch.
            HomeIntentManager.navToLoginActivity(SplashActivity.this, "", "");
            SplashActivity.this.finish();
        }
    }

    /**
     * 跳转至首页
     */
    public void navToHome() {
        //判断如果打开青少年模式，则跳转到青少年密码验证页面
        String password = new SPUtil("sys_setting").getString("YOUTH_MODE_PASSWORD", "");
        // A stored youth-mode password sends the user to verify it first, and the splash stays
        // open in that branch.
        if (!"".equals(password)) {
            startActivity(new Intent(SplashActivity.this, CloseYouthModeActivity.class));
        } else {
            //是否在配置时间之内进入
            //1.SP是否有上次退出时间
            //2.如果有，判断当前时间和退出时间差和后台配置对比，如果小于跳首页，否则去附近
            long exitNearbyTime = new SPUtil("sys_setting").getLong("IN_NEARBY_TIME", 0);
            // nearby_time is in minutes; a missing or unparsable value leaves 0, which allows home
            // only when a location result exists.
            int time = 0;
            try {
                time = Integer.parseInt(sysParamBean.nearby_time);
            } catch (Exception e) {

            }
            // The previous user id defaults to the current one when none is stored; the current id
            // is then saved for the next launch.
            String lastLoginId = new SPUtil("sys_setting").getString("USER_ID", UserSession.getUserid());
            new SPUtil("sys_setting").put("USER_ID", UserSession.getUserid());
            //不等于0，说明不是第一次，判断退出时间
            if (((exitNearbyTime != 0 && System.currentTimeMillis() - exitNearbyTime <= (time * 60 * 1000)) || !strLatitude.isEmpty()) && !TextUtils.isEmpty(lastLoginId) && (strLatitude.isEmpty() ? UserSession.getUserid().equals(lastLoginId) : true)) {
                // Home is chosen when the last nearby visit was within nearby_time minutes or a
                // location result exists, a previous id exists, and, without a location result,
                // that id matches the current user. With 30 minutes, no location and the same
                // user, an exit 10 minutes ago goes home and one 40 minutes ago goes to nearby.
                HomeIntentManager.navToHomeActivity(SplashActivity.this, 0);
            } else {
                // Records this visit so a launch within the window goes home.
                new SPUtil("sys_setting").put("IN_NEARBY_TIME", System.currentTimeMillis());
                startActivity(new Intent(SplashActivity.this, NearActivity.class));
            }
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page start and resume to analytics under the class's simple name.
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            // Reruns init, which checks permission again before starting RxMap.
            case REQUEST_PHONE_PERMISSIONS:
                init();
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    final void RequestOtherLisk(String type, String yahoo) {
        // Asks the discovery host at requestNum for a new API host and host list. type is "_URL"
        // on the first try and "_IP" on fallbacks, where yahoo carries the hosts already tried.
        // First, every host is joined with commas and the trailing comma removed, so [a, b]
        // becomes "a,b".
        StringBuilder domainSb = new StringBuilder();
        for (int i = 0; i < requestIPList.size(); i++) {
            domainSb.append(requestIPList.get(i)).append(",");
        }
        domainSb.deleteCharAt(domainSb.length() - 1);

        if (StringUtil.isEmpty(requestErrorInfo)) {
            requestErrorInfo = "";
        }
        // Each try goes over plain http to the host at requestNum and carries the full host list,
        // the current API host and the lookup's error text.
        new RequestLinkUtils().requestLink("http://" + requestIPList.get(requestNum).trim(), type, yahoo, domainSb.toString(), HttpApi.YUEPAOHOST, requestErrorInfo, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Expected reply: data is a JSON string whose own data array holds the new API
                    // host at index 0 and the new host list at index 1.
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject jsonData = new JSONObject(jsonObject.getString("data"));
                    JSONArray data = jsonData.getJSONArray("data");

                    // The old host is kept so its text can be replaced in the URL fields below.
                    String oldYueHost = HttpApi.YUEPAOHOST;
                    HttpApi.YUEPAOHOST = (String) data.get(0);
                    new SPUtil("sys_setting").put(SPUtil.KEY_CURRENTHOST, HttpApi.YUEPAOHOST);

                    JSONArray listArray = data.getJSONArray(1);
                    String[] ips = new String[listArray.length()];
                    // The server's list replaces the working list and is saved comma-joined, so
                    // upData uses it on the next start.
                    requestIPList.clear();
                    for (int i = 0; i < listArray.length(); i++) {
                        String ip = listArray.getString(i);
                        requestIPList.add(ip);
                        ips[i] = ip;
                    }
                    StringBuilder ipStr = new StringBuilder();
                    for (int i = 0; i < ips.length; i++) {
                        ipStr.append(ips[i]).append(",");
                    }
                    ipStr.deleteCharAt(ipStr.length() - 1);
                    Log.i(TAG, "onSuccess:32414  " + Arrays.toString(ips) + "   " + ipStr);
                    //存ip
                    new SPUtil("sys_setting").put("SERVER_IP_LIST", ipStr.toString());

                    //重置从第一条开始查询
                    requestNum = 0;

                    //反射替换各接口类中的旧域名
                    Class[] className = new Class[]{HttpApi.class,
                            HttpApi.Trends.class,
                            HttpApi.Photo.class,
                            HttpApi.Gift.class,
                            HttpApi.File.class,
                            HttpApi.User.class,
                            HttpApi.UserConfig.class,
                            HttpApi.Setting.class,
                            HttpApi.Call.class,
                            HttpApi.SVideo.class,
                            HttpApi.GHouse.class,
                            HttpApi.Speed.class,

                    };
                    for (int i = 0; i < className.length; i++) {
                        Class httpClass = className[i];
                        Field[] childFields = httpClass.getFields();
                        for (Field field : childFields) {
                            if (field.getType() == String.class) {
                                try {
                                    field.set(field, String.valueOf(field.get(httpClass)).replace(oldYueHost, HttpApi.YUEPAOHOST));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // Lets the application rebuild whatever depends on the new host.
                    MiChatApplication.initHost();

                    // isRequest is cleared before initSystem so that the restarted init reaches
                    // RxMap again.
                    isRequest = false;
                    initSystem();
                } catch (JSONException e) {
                    // A reply that fails to parse counts as an unreachable host. Hosts 0 to
                    // requestNum are joined for the next try, so requestNum 1 gives "a,b".
                    Log.e(TAG, "onSuccess: " + requestNum);
                    StringBuilder domainSb = new StringBuilder();
                    int time = requestNum + 1;
                    for (int i = 0; i < time; i++) {
                        domainSb.append(requestIPList.get(i)).append(",");
                    }
                    domainSb.deleteCharAt(domainSb.length() - 1);

                    requestNum = requestNum + 1;
                    if (requestNum < requestIPList.size()) {
                        RequestOtherLisk("_IP", domainSb.toString());
                    } else {
                        // Every host has failed: the index restarts at the first host and the
                        // retry dialog shows the parse error.
                        requestNum = 0;
                        RequestOtherLiskDialog(-1, e.getMessage());
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // -100 means this host was unreachable and the next one is tried; any other code
                // shows the no-network dialog and ends discovery.
                if (errorCode == -100) {
                    StringBuilder domainSb = new StringBuilder();
                    int time = requestNum + 1;
                    for (int i = 0; i < time; i++) {
                        domainSb.append(requestIPList.get(i)).append(",");
                    }
                    domainSb.deleteCharAt(domainSb.length() - 1);

                    requestNum = requestNum + 1;
                    if (requestNum < requestIPList.size()) {
                        RequestOtherLisk("_IP", domainSb.toString());
                    } else {
                        requestNum = 0;
                        RequestOtherLiskDialog(errorCode, errorMsg);
                    }
                } else {
                    showDialog(errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so the splash cannot be left while startup is running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
