/*
 * Builds the settings screen: a list of toggle and page rows read from the user config, a set of
 * fixed rows, bindings for QQ, WeChat and phone accounts, an upgrade badge and exit or logout
 * actions. On every onResume, getUpGradeInfo and addData run; addData loads the config from a
 * SharedPreferences cache or from the server, then fills the adapter and calls setPersonalInfo.
 * setPersonalInfo labels bound accounts and creates login services only for unbound ones. WeChat
 * binding runs as a chain of callbacks: setWxCodeEvent, getWxAccessToken, getWxUserInfo, then
 * bindUser. The EventBus registration made in onCreate is released in onDestroy.
 */
package com.zallero.findmee.personal.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.event.RefreshWebEvent;
import com.zallero.findmee.common.activity.PayWebActivity;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.db.OtherUserInfoDB;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.event.ExitAppEvent;
import com.zallero.findmee.home.ui.activity.BindPhoneActivity;
import com.zallero.findmee.login.entity.QqUserInfo;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.login.entity.WxOpenInfo;
import com.zallero.findmee.login.entity.WxUserInfo;
import com.zallero.findmee.login.event.WxCodeEvent;
import com.zallero.findmee.login.service.ThirdLoginService;
import com.zallero.findmee.login.ui.activity.ChooseIdActivity;
import com.zallero.findmee.login.ui.activity.LoginActivity;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.new_message_db.ConversionDB;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.entity.Upgrade;
import com.zallero.findmee.personal.entity.UserConfigInfo;
import com.zallero.findmee.personal.event.RefreshSystemSettingEvent;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.qcloud.tlslib.service.OnQQLoginListener;
import com.zallero.findmee.qcloud.tlslib.service.QQLoginService;
import com.zallero.findmee.qcloud.tlslib.service.WXLoginService;
import com.zallero.findmee.utils.DataCleanManager;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.PermissionUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.youth_mode.ui.OpenYouthModeActivity;
import com.mm.framework.actionsheet.AlertDialog;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.easyrecyclerview.decoration.DividerDecoration;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.SwitchButton;
import com.tencent.connect.UserInfo;
import com.tencent.connect.common.Constants;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 系统设置
 */
public class SystemSettingActivity2 extends MichatBaseActivity implements View.OnClickListener {

    /**
     * Request code for the PayWebActivity launched from a locked toggle; onActivityResult matches
     * on it.
     */
    private static final int REQUEST_CODE = 71;
    /**
     * Used only to fetch upgrade info in getUpGradeInfo.
     */
    private final SettingService settingService = new SettingService();
    EasyRecyclerView easyrectclerview;
    Button mWXbtn, mQQbtn, mPHONEbtn;
    SuperTextView stvPower;
    SuperTextView stvClear;
    SuperTextView stvNewmsg;
    SuperTextView stvDenial;
    SuperTextView stvExit;
    SuperTextView stvAbout;
    SuperTextView change_login;
    SuperTextView stvbindqq, stvbindweixin, stvbindphone;
    /**
     * Reads and writes user config values and sends account binding requests.
     */
    UserService service = new UserService();
    /**
     * Starts as an empty instance so the stv_exit branch can read bind_mobile before addData has
     * loaded anything; addData replaces it.
     */
    UserConfigInfo userConfigInfo = new UserConfigInfo();
    /**
     * Built by setPersonalInfo only while WeChat is unbound.
     */
    private WXLoginService wxLoginService;
    /**
     * Built by setPersonalInfo only while QQ is unbound; onActivityResult forwards QQ login
     * results to it.
     */
    private QQLoginService qqLoginService;
    private RecyclerArrayAdapter<UserConfigInfo.NewListparamBean> settingAdapter;
    private final ThirdLoginService thirdLoginService = new ThirdLoginService();
    /**
     * Holds the WeChat access token result between getWxAccessToken and the bind request in
     * getWxUserInfo.
     */
    private WxOpenInfo wxOpenInfo;
    private WxUserInfo wxUserInfo;
    /**
     * Toggle rows look up their config key in this list by adapter position, so it must stay the
     * same list that addData hands to the adapter.
     */
    List<UserConfigInfo.NewListparamBean> newListparamBeen = new ArrayList<>();
    /**
     * Sent as the "bindurl" extra to BindPhoneActivity from both phone-binding entry points.
     */
    private String bind_mobile_url;
    /**
     * Taken from the "type" intent extra; the value 1 starts WeChat binding as soon as the view is
     * set up.
     */
    int type = 0;

    /**
     * Holder for view type 0: a named switch with an optional hint, whose changes are saved to the
     * server per config key.
     */
    public class SettingButtonViewHolder extends BaseViewHolder<UserConfigInfo.NewListparamBean> {

        TextView tvButtoname = $(R.id.tv_buttoname);
        TextView tvHint = $(R.id.tv_hint);
        SwitchButton sbSwitchbutton = $(R.id.sb_switchbutton);

        public SettingButtonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_systembuttonsetting);
        }

        @Override
        public void setData(UserConfigInfo.NewListparamBean data) {
            super.setData(data);

            // The hint is shown only when desc is non-empty; otherwise it is GONE, so no empty gap
            // is left.
            tvButtoname.setText(data.name);
            if (!StringUtil.isEmpty(data.desc)) {
                tvHint.setText(data.desc);
                tvHint.setVisibility(View.VISIBLE);
            } else {
                tvHint.setVisibility(View.GONE);
            }
            // Only the value "1" shows as on; any other value, including null, shows as off.
            sbSwitchbutton.setCheckedNoEvent("1".equals(data.value));

            // The listener is replaced on every bind, so a recycled holder always acts on the data
            // it currently shows.
            sbSwitchbutton.setOnCheckedChangeListener((buttonView, isChecked) -> {

                // A viplevle that is non-empty and not "0" locks the switch: it snaps back to the
                // stored value and a dialog appears instead of a save. For example, "0" allows the
                // toggle and "2" locks it. A non-numeric value makes parseInt throw.
                if (!StringUtil.isEmpty(data.viplevle) && (Integer.parseInt(data.viplevle)) != 0) {
                    sbSwitchbutton.setCheckedNoEvent("1".equals(data.value));

                    //弹窗
                    AlertDialog alertDialog = new AlertDialog(getContext()).builder();
                    alertDialog.setMsg(data.recharge_noble_info);
                    // The button label depends on whether AppConstants.SELF_SEX equals "2".
                    alertDialog.setPositiveButton("2".equals(AppConstants.SELF_SEX) ? "开通VIP" : "开通贵族", v -> {
                        // The pay page URL comes from the "sys_setting" preferences; when it is
                        // empty the positive button does nothing.
                        String VIPH5 = new SPUtil("sys_setting").getString("VIP_WEB_URL", "");
                        if (!StringUtil.isEmpty(VIPH5)) {
                            Intent intent = new Intent(getContext(), PayWebActivity.class);
                            intent.putExtra("URI",VIPH5);

                            Bundle mBundle2 = new Bundle();
                            mBundle2.putString("wx_pay", "isH5Pay=isH5Pay");
                            intent.putExtras(mBundle2);

                            // Started for a result so onActivityResult sees REQUEST_CODE once the
                            // pay page returns.
                            startActivityForResult(intent,REQUEST_CODE);
                        }
                    });
                    alertDialog.setNegativeButton(MiChatApplication.getContext().getResources().getString(R.string.cancel), v -> {

                    }).setCancelable(false).show();
                } else {
                    // The key comes from newListparamBeen at the holder's adapter position rather
                    // than from data; the two match because addData fills the adapter from this
                    // same list.
                    String open = isChecked ? "1" : "0";
                    service.setUserConfig(newListparamBeen.get(getAbsoluteAdapterPosition()).key, open, new ReqCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // On success the switch is set again to the requested state, and a
                            // centred toast reports enabled or disabled.
                            if ("1".equals(open)) {
                                sbSwitchbutton.setCheckedNoEvent(true);
                                ToastUtil.showShortToastCenter(SystemSettingActivity2.this, getResourceString(R.string.enable));
                            } else {
                                sbSwitchbutton.setCheckedNoEvent(false);
                                ToastUtil.showShortToastCenter(SystemSettingActivity2.this, getResourceString(R.string.disable));
                            }
                            KLog.d(result);
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            KLog.d(msg);
                            // On failure the switch is set to the opposite of the request, which
                            // puts it back where it was before the tap.
                            sbSwitchbutton.setCheckedNoEvent(!"1".equals(open));
                            ToastUtil.showShortToastCenter(SystemSettingActivity2.this, getResourceString(R.string.net_error));
                        }
                    });

                }


            });

        }
    }

    /**
     * Holder for view type 1: a row that opens a sub-screen when tapped.
     */
    public class SettingPageViewHolder extends BaseViewHolder<UserConfigInfo.NewListparamBean> {

        SuperTextView stvPage = $(R.id.stv_page);

        public SettingPageViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_systempagesetting);
        }

        @Override
        public void setData(UserConfigInfo.NewListparamBean data) {
            super.setData(data);

            stvPage.setLeftString(data.name);

            stvPage.setOnClickListener(v -> {

                // The beauty row is found by its exact display name and opens
                // BeautyManagerActivity only after camera permission is granted; cancel and close
                // do nothing.
                if ("美颜设置".equals(data.name)){
                    PermissionUtil.requestPermission(SystemSettingActivity2.this, "同意使用相机权限后，才能正常使用美颜设置", "需要同意使用相机权限，才能正常使用视美颜设置功能！\n\n请前往设置-应用-权限里面开启对应权限", new PermissionUtil.OnResultListener() {
                        @Override
                        public void OnOpen() {
                            startActivity(new Intent(SystemSettingActivity2.this, BeautyManagerActivity.class));
                        }

                        @Override
                        public void OnCancel() {

                        }

                        @Override
                        public void OnClose() {

                        }
                    },  Manifest.permission.CAMERA);
                }else {
                    // Other page rows open SystemSettingItemActivity only when they have
                    // sub-items, passing the whole bean as the Parcelable "lists" and its name as
                    // "title"; rows whose lists is null or empty ignore taps.
                    if (data.lists != null && data.lists.size() > 0) {
                        Intent intent = new Intent(SystemSettingActivity2.this, SystemSettingItemActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putParcelable("lists", data);
                        mBundle.putString("title", data.name);
                        intent.putExtras(mBundle);
                        ExceptionLogUtil.log();
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.settings);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_systemsetting2;
    }

    @Override
    protected void initView() {

        // Sets up the title bar, the bind buttons and the config list; the rows stay empty until
        // addData fills them in onResume.
        setImmersive(true, Color.WHITE);
        titleBar.setCenterText(getResourceString(R.string.settings), R.color.TextColorPrimary, false);
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);

        titleBar.setTitleBarCall(this);

        // All three bind buttons send clicks to onClick, but only the phone button has a case
        // there.
        mWXbtn.setOnClickListener(this);
        mQQbtn.setOnClickListener(this);
        mPHONEbtn.setOnClickListener(this);

        // The adapter starts on the current newListparamBeen; addData later clears it and adds the
        // loaded rows.
        settingAdapter = new RecyclerArrayAdapter<UserConfigInfo.NewListparamBean>(this, newListparamBeen) {
            @Override
            public BaseViewHolder<UserConfigInfo.NewListparamBean> OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Type 0 creates a toggle holder, and any other type creates a page holder.
                switch (viewType) {
                    case 0:
                        return new SettingButtonViewHolder(parent);
                    default:
                        return new SettingPageViewHolder(parent);

                }
            }

            @Override
            public int getViewType(int position) {
                // A type of "button" or an empty type gives 0, "page" gives 1, and any other
                // string also stays 0. For example, "page" gives 1 and "slider" gives 0, so
                // unknown types show as toggles.
                UserConfigInfo.NewListparamBean parambean = getItem(position);

                int type = 0;
                if (!StringUtil.isEmpty(parambean.type) && parambean.type.equals("button")) {
                    type = 0;
                } else if (StringUtil.isEmpty(parambean.type)) {
                    type = 0;
                } else if (parambean.type.equals("page")) {
                    type = 1;
                }

                return type;
            }

        };


        easyrectclerview.setAdapter(settingAdapter);

        // Nested scrolling is turned off only on Lollipop (API 21) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            easyrectclerview.setNestedScrollingEnabled(false);
        }

        LinearLayoutManager llm = new LinearLayoutManager(this);
        easyrectclerview.setLayoutManager(llm);

        // Dividers are 0.5dp high in #f1f1f1 with 12dp insets on both sides, and
        // setDrawLastItem(false) leaves out the line below the last row.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#f1f1f1"), DimenUtil.dp2px(this, (float) 0.5), DimenUtil.dp2px(this, 12), DimenUtil.dp2px(this, 12));
        itemDecoration.setDrawLastItem(false);
        easyrectclerview.addItemDecoration(itemDecoration);

        // When IS_MI is true, the power row is hidden and the change-login row is relabelled as
        // log out; onViewClicked then sends that row to exitLogin.
        if (UserLoginHelper.IS_MI()) {
            stvPower.setVisibility(View.GONE);
            change_login.setLeftString("退出登录");
        }

        // With a "type" extra of 1 a separate WXLoginService starts WeChat binding at once, apart
        // from the wxLoginService field.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            new WXLoginService(this).bindWX();
        }

    }

    @Override
    public void left_1_click(boolean double_click) {
        super.left_1_click(double_click);
    }

    /**
     * A non-empty cached config in "michat_systemsetting" under the GET_USER_CONFIG key is used
     * instead of a network request, and the network result is not written back to that cache. The
     * cached path calls setPersonalInfo even when newlistparam is null. The network path changes
     * userConfigInfo, the rows and the bind labels only when newlistparam is non-null; otherwise
     * it just leaves the adapter cleared.
     */
    private void addData() {

        String systemSetting;

        SPUtil sp = new SPUtil("michat_systemsetting");

        systemSetting = sp.getString(HttpApi.UserConfig.GET_USER_CONFIG, "");

        if (!StringUtil.isEmpty(systemSetting)) {

            userConfigInfo = UserConfigInfo.PaseJsonData(systemSetting);

            if (userConfigInfo != null) {
                settingAdapter.clear();

                if (userConfigInfo.newlistparam != null) {
                    // The list reference is replaced, not copied into, so toggle holders read the
                    // same list the adapter shows.
                    newListparamBeen = userConfigInfo.newlistparam;
                    settingAdapter.addAll(newListparamBeen);
                    settingAdapter.setNotifyOnChange(true);
                }
                setPersonalInfo(userConfigInfo);
                bind_mobile_url = userConfigInfo.bind_mobile_url;
            }
        } else {
            service.getUserConfig(new ReqCallback<UserConfigInfo>() {
                @Override
                public void onSuccess(UserConfigInfo userConfigInfo1) {

                    settingAdapter.clear();
                    if (userConfigInfo1.newlistparam != null) {
                        userConfigInfo = userConfigInfo1;
                        newListparamBeen = userConfigInfo1.newlistparam;
                        settingAdapter.addAll(newListparamBeen);
                        settingAdapter.setNotifyOnChange(true);
                        setPersonalInfo(userConfigInfo);
                        bind_mobile_url = userConfigInfo.bind_mobile_url;
                    }
                }

                @Override
                public void onFail(int i, String msg) {
                    KLog.d(msg);
                }
            });
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both steps run on every resume, so rows, bind labels and the upgrade badge refresh after
        // returning from any sub-screen.
        getUpGradeInfo();
        addData();
    }

    private void getUpGradeInfo() {
        // AppConstants.upgrade is kept for the whole process: once set, later resumes skip the
        // request, and after a failed request it stays null so the next resume tries again.
        if (AppConstants.upgrade != null) {
            hasUpgrade();
            return;
        }

        settingService.upGradeInfo(new ReqCallback<Upgrade>() {
            @Override
            public void onSuccess(Upgrade upgrade) {
                AppConstants.upgrade = upgrade;
                hasUpgrade();
            }

            @Override
            public void onFail(int i, String msg) {
                KLog.d(msg);
            }
        });
    }

    private void hasUpgrade() {
        // Any non-null Upgrade shows the hasUprade badge inside the about row, whatever it
        // contains; nothing here hides the badge again.
        if (AppConstants.upgrade == null) {
            return;
        }
        View view = stvAbout.findViewById(R.id.hasUprade);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // The isRegistered check prevents a second registration from throwing; onDestroy makes the
        // matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Handles taps on the fixed rows. Account switching, account management, exit and phone
     * binding do nothing while CallManager reports an active call, which also shows its own toast.
     * The recommend and youth-mode rows continue only when FastClickUtil.isFastClick returns true.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_login_accout:
                if (CallManager.isCallingAndShowToast()) {
                    return;
                }
                if (UserLoginHelper.IS_MI()) {
                    exitLogin();

                } else {
                    ChooseIdActivity.Companion.start(this);
                }
                break;
            case R.id.stv_account_manager:
                if (CallManager.isCallingAndShowToast()) {
                    return;
                }
                startActivity(new Intent(SystemSettingActivity2.this, AccountManagerActivity.class));
                break;
            case R.id.stv_newmsg:
                startActivity(new Intent(SystemSettingActivity2.this, SystemSettingMessageActivity.class));
                break;
            case R.id.stv_recommend:
                if (!FastClickUtil.isFastClick()) {
                    return;
                }
                startActivity(new Intent(SystemSettingActivity2.this, IndividuationActivity.class));
                break;
            case R.id.stv_denial:
                UserIntentManager.navToDenialList(SystemSettingActivity2.this);
                break;
            case R.id.stv_clear:
                // The user-info and conversation-head tables are cleared on a background pool,
                // while the file cache is cleared on the main thread between showLoading and
                // dismissLoading.
                ThreadManager.getShortPool().execute(() -> {
                    OtherUserInfoDB.clearAllUserInfo();
                    ConversionDB.clearUserHead();
                });
                String clear = "";
                try {
                    // The size is read before clearing, so the toast shows how much was removed;
                    // if reading fails it stays empty and the toast has no size.
                    clear = DataCleanManager.getTotalCacheSize(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.i("SystemSettingActivity2", "onViewClicked: 清理缓存 " + clear);
                showLoading(getResourceString(R.string.clear_cache_loading));
                DataCleanManager.clearAllCache(this);
                dismissLoading();
                ToastUtil.showShortToastCenter("清理缓存" + clear);
                break;
            case R.id.stv_sdk_explain:
                // The SDK, agreement and privacy pages all open with the same "User Agreement"
                // title and differ only in their HttpApi URL.
                UserIntentManager.navToWebViewActivity(null, "User Agreement", HttpApi.USE_SDK, this);
                break;
            case R.id.stv_power:
                // The help link comes from the "sys_setting" preferences under "helps_url" and is
                // opened through PaseJsonData.parseWebViewTag; an empty value makes the row do
                // nothing.
                String VOICE_POWER = new SPUtil("sys_setting").getString("helps_url", "");
                if (!StringUtil.isEmpty(VOICE_POWER)) {
                    PaseJsonData.parseWebViewTag(VOICE_POWER, this);
                }
                break;
            case R.id.stv_agreement:
                UserIntentManager.navToWebViewActivity(null, "User Agreement", HttpApi.USER_INTRODUCTION, this);
                break;
            case R.id.stv_privacy:
                UserIntentManager.navToWebViewActivity(null, "User Agreement", HttpApi.USER_POLICY, this);
                break;
            case R.id.stv_about:
                HomeIntentManager.navtoAboutActivity(this);
                break;
            case R.id.stv_exit:
                if (CallManager.isCallingAndShowToast()) {
                    return;
                }
                // Unless IS_MI is true, a user with no bound phone is sent to BindPhoneActivity
                // instead of seeing the exit dialog.
                if (StringUtil.isEmpty(userConfigInfo.bind_mobile) && !UserLoginHelper.IS_MI()) {
                    Intent intent = new Intent(this, BindPhoneActivity.class);
                    intent.putExtra("bindurl", bind_mobile_url);
                    startActivity(intent);
                    return;
                }
                AlertDialog alertDialog = new AlertDialog(this).builder();

                alertDialog.setMsg(getResourceString(R.string.quit_app));

                // Confirming reports the process end to MobclickAgent, posts ExitAppEvent and then
                // asks the application to exit; cancelling closes this screen as well as the
                // dialog.
                alertDialog.setPositiveButton(getResourceString(R.string.ok), v -> {
                    MobclickAgent.onKillProcess(this);
                    EventBus.getDefault().post(new ExitAppEvent());
                    MiChatApplication.getContext().exit();
                }).setNegativeButton(getResourceString(R.string.cancel), v -> finish()).setCancelable(false).show();
                break;
            case R.id.stv_youth_mode:
                if (!FastClickUtil.isFastClick()) {
                    return;
                }
                startActivity(new Intent(SystemSettingActivity2.this, OpenYouthModeActivity.class));

                break;
            default:
                break;
        }
    }

    /**
     * The IM logout is started with empty callbacks and is not awaited, so the user id is cleared
     * and LoginActivity opens at once in a new, cleared task with "isOldInterface" set. The
     * "mj_exit" setting is then written as 0 before this screen finishes.
     */
    private void exitLogin() {

        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });

        com.zallero.findmee.personal.entity.UserInfo.getInstance().setId(null);
        Intent intent = new Intent(SystemSettingActivity2.this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("isOldInterface", true);
        startActivity(intent);
        SPUtil.writeSystemSettingSP("mj_exit", 0);

        finish();
    }

    @Override
    public void onClick(View v) {
        // mWXbtn and mQQbtn also reach this method but fall to default; setPersonalInfo hands
        // those buttons to the login services it creates.
        switch (v.getId()) {
            case R.id.setuserinfo_phone_btn:
                if (CallManager.isCallingAndShowToast()) {
                    return;
                }
                Intent intent = new Intent(this, BindPhoneActivity.class);
                intent.putExtra("bindurl", bind_mobile_url);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    // 授权登录回调
    OnQQLoginListener qqLoginListener = new OnQQLoginListener() {
        // After QQ authorisation, the QQ profile is requested with the returned token; its
        // nickname and the token and openid are then sent to bindUser with type "qq". A missing
        // profile field throws inside the try, so the bind request is skipped and only a stack
        // trace is printed.
        @Override
        public void onComplete(String accessToken, String openid, Tencent tencent) {
            UserInfo mUserInfo = new UserInfo(SystemSettingActivity2.this, tencent.getQQToken());
            mUserInfo.getUserInfo(new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    JSONObject jsonObject = (JSONObject) response;
                    final QqUserInfo info = new QqUserInfo();
                    try {
                        info.ret = jsonObject.getInt("ret");
                        info.nickname = jsonObject.getString("nickname");
                        info.gender = jsonObject.getString("gender");
                        info.figureurl_qq_2 = jsonObject.getString("figureurl_qq_2");
                        info.city = jsonObject.getString("city");

                        service.bindUser(UserSession.getUserid(), "qq", accessToken, openid, info.nickname, new ReqCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);

                                    // An errno of 0 means the bind succeeded and the row shows the
                                    // QQ nickname; any other errno shows the server's "content"
                                    // message as a toast.
                                    if (jsonObject.getInt("errno") == 0) {
                                        stvbindqq.setRightString(info.nickname);
                                        mQQbtn.setText("已绑定");
                                    } else {
                                        showShortToast(jsonObject.getString("content"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                showShortToast(getResourceString(R.string.bind_failed));
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onWarning(int i) {

                }
            });
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError() {
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // REQUEST_LOGIN results are handed to qqLoginService, which exists only if setPersonalInfo
        // found QQ unbound.
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE){
            initData();
        }

        // QQ login request code
        if (requestCode == Constants.REQUEST_LOGIN) {
            qqLoginService.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshSystemSettingEvent event) {
        // Events that arrive while the activity is finishing are ignored.
        if (LifeCycleUtil.isFinishing(this)) {
            return;
        }
        if (event != null) {
            initData();
        }

    }

    /**
     * For QQ and WeChat, a non-empty bound nickname is shown with a bound label; otherwise a login
     * service is created and tied to that account's button. This runs on every addData, so unbound
     * accounts get a new service on each resume. The phone row changes only when a number is
     * bound, and its button then reads as change.
     */
    public void setPersonalInfo(UserConfigInfo userConfigInfo) {

        if (!StringUtil.isEmpty(userConfigInfo.bind_qq_nickname)) {
            stvbindqq.setRightString(userConfigInfo.bind_qq_nickname);
            mQQbtn.setText("已绑定");
        } else {
            qqLoginService = new QQLoginService(SystemSettingActivity2.this, mQQbtn, qqLoginListener);
        }

        if (!StringUtil.isEmpty(userConfigInfo.bind_wx_nickname)) {
            stvbindweixin.setRightString(userConfigInfo.bind_wx_nickname);
            mWXbtn.setText("已绑定");
        } else {
            wxLoginService = new WXLoginService(this, mWXbtn);
        }

        if (!StringUtil.isEmpty(userConfigInfo.bind_mobile)) {
            stvbindphone.setRightString(userConfigInfo.bind_mobile);
            mPHONEbtn.setText("更改");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setWxCodeEvent(WxCodeEvent data) {
        // When the application's "isLoginWx" value is true the code is not used here; a null or
        // false value lets binding go on.
        Object isLoginWx = MiChatApplication.getContext().getDate("isLoginWx", false);
        if (isLoginWx != null && (Boolean) isLoginWx) {
            return;
        }
        if (data != null) {
            getWxAccessToken(data.getCode());
        }

    }

    private void getWxAccessToken(String code) {

        // The WeChat code is exchanged for open info, which is stored and passed to getWxUserInfo;
        // a null result ends the chain without a message.
        thirdLoginService.getWxAccessToken(code, new ReqCallback<WxOpenInfo>() {
            @Override
            public void onSuccess(WxOpenInfo wxOpenInfo) {
                SystemSettingActivity2.this.wxOpenInfo = wxOpenInfo;
                if (SystemSettingActivity2.this.wxOpenInfo != null) {
                    getWxUserInfo(SystemSettingActivity2.this.wxOpenInfo);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                showShortToast(getResourceString(R.string.bind_failed));
            }
        });
    }

    private void getWxUserInfo(WxOpenInfo wxOpenInfo) {
        // The bind request sends the access token from wxOpenInfo and the openid and nickname from
        // the fetched user info, so both fields must be set by this point.
        thirdLoginService.getWxUserinfo(wxOpenInfo.openid, wxOpenInfo.accessToken, new ReqCallback<WxUserInfo>() {
            @Override
            public void onSuccess(WxUserInfo wxUserInfo) {
                SystemSettingActivity2.this.wxUserInfo = wxUserInfo;

                service.bindUser(UserSession.getUserid(), "wx", SystemSettingActivity2.this.wxOpenInfo.accessToken, SystemSettingActivity2.this.wxUserInfo.openid, SystemSettingActivity2.this.wxUserInfo.nickname, new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {

                            JSONObject jsonObject = new JSONObject(result);

                            // When errno is 0, a success toast is shown, the label and button are
                            // updated, RefreshWebEvent is posted and this screen closes; any other
                            // errno shows the server's "content" message as a long toast.
                            if (jsonObject.getInt("errno") == 0) {
                                showShortToast(getResourceString(R.string.bind_success));
                                stvbindweixin.setRightString(SystemSettingActivity2.this.wxUserInfo.nickname);
                                EventBus.getDefault().post(new RefreshWebEvent());
                                mWXbtn.setText("已绑定");
                                finish();
                            } else {
                                Toast.makeText(getApplicationContext(), jsonObject.getString("content"), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showShortToast(getResourceString(R.string.bind_failed));
                    }
                });
            }

            @Override
            public void onFail(int code, String msg) {
                showShortToast(getResourceString(R.string.bind_failed));
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }
}
