/*
 * Hosts the main screen: six fragments in a ViewPager driven by six tab views, plus the login
 * prompt, the fate auto-call switch and the overlay-permission prompt. initView builds the
 * fragments from cached SysParamBean settings, wires the tabs, logs in to IM and selects the tab
 * given by the intent. Every tab switch goes through selectTab, which clamps the index, moves the
 * pager, marks the tab, sets the status bar and posts HomeItemClickEvent. Static fields share the
 * live instance and the current tab. EventBus subscribers react to notice height, fate-call state,
 * overlay requests and close or exit events.
 */
package com.zallero.findmee.home.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.zallero.findmee.R;
import com.zallero.findmee.app.InitImService;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.event.ShowFloatWindowEvent;
import com.zallero.findmee.common.widget.RevampSwitchButton2;
import com.zallero.findmee.common.widget.RevampSwitchButton3;
import com.zallero.findmee.databinding.ActivityHome2Binding;
import com.zallero.findmee.douyin.SVMainFragment;
import com.zallero.findmee.home.adapter.FragmentPagerAdapter;
import com.zallero.findmee.home.event.CloseHomeEvent;
import com.zallero.findmee.home.event.ExitAppEvent;
import com.zallero.findmee.home.event.HomeItemClickEvent;
import com.zallero.findmee.home.event.HomeNoticeHeightEvent;
import com.zallero.findmee.home.event.NotifClickActionBean;
import com.zallero.findmee.home.ui.fragment.ConversationFragment;
import com.zallero.findmee.home.ui.fragment.HallFragment;
import com.zallero.findmee.home.ui.fragment.LoveRankContentFragment;
import com.zallero.findmee.home.ui.fragment.MainFragment;
import com.zallero.findmee.home.ui.fragment.PersonalFragmentV2;
import com.zallero.findmee.home.ui.fragment.PersonalFragmentV3;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.fate.FateWaitService;
import com.zallero.findmee.newcall.fate.OnFateCallBtStatusEvent;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.seek_rob_video.SeekPermissionDialog;
import com.zallero.findmee.utils.AppUtil;
import com.zallero.findmee.utils.DataHolder2;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.dialog.GeneralV4Dialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：底部六个标签（首页、动态、排行、消息、视频、我的）切换 ViewPager 中的页面
 */
public class HomeActivity2 extends MichatBaseActivity {

    /**
     * Set in initView and cleared in onDestroy only while it still points to this activity, so
     * destroying an older instance never wipes a newer one.
     */
    public static HomeActivity2 instance;
    // 最近一次定位（字符串形式），请求附近的人时带上
    public static String STR_LONGITUDE = "";
    public static String STR_LATITUDE = "";
    /**
     * Gates the overlay prompt on ShowFloatWindowEvent and is cleared once the user is sent to the
     * overlay settings.
     */
    public static boolean isShowFloatWindow = false;
    public static boolean isFirstLogin = false;
    public static boolean fateCallShowed = false;
    // 首页弹窗活动的数据，首页可见时由 showWindowActivity 打开
    public static String windowActivityUrl = "";
    // 当前标签位置
    public static int currentlLocation = 0;

    public ActivityHome2Binding binding;
    public RevampSwitchButton2 fateAutoCallSwitchButton;
    public RevampSwitchButton3 sbSeekRobCall;
    public ConstraintLayout clHomeNotice;
    public ImageView ivFateTip;
    public ImageView ivFateClose;
    public RelativeLayout rlFateTip;

    /**
     * The order here must match the tabs array, because selectTab uses one index for both the
     * pager page and the selected tab view.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private View[] tabs;

    public static HomeActivity2 getInstance() {
        return instance;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home2;
    }

    @Override
    protected void initView() {
        instance = this;
        // Binding reads the first child of contentLayout, so the activity_home2 root must be that
        // child.
        binding = ActivityHome2Binding.bind(contentLayout.getChildAt(0));
        fateAutoCallSwitchButton = binding.sbFateAutoCall;
        sbSeekRobCall = binding.sbSeekRobCall;
        clHomeNotice = binding.clHomeNotice;
        ivFateTip = binding.ivFateTip;
        ivFateClose = binding.ivFateClose;
        rlFateTip = binding.rlFateTip;

        // The parameters come from the JSON cached under GET_SYS_PARAM in the michat_systemsetting
        // preferences. When nothing is cached, paseSysPamData receives an empty string.
        SysParamBean sysParamBean = SysParamBean.paseSysPamData(new SPUtil("michat_systemsetting").getString(HttpApi.Setting.GET_SYS_PARAM, ""));
        fragments.add(MainFragment.newInstance(sysParamBean));
        fragments.add(HallFragment.newInstance(sysParamBean));
        // The rank page gets the first rankmenu entry, or a new empty MenuBean when none was sent,
        // so it always receives a non-null menu.
        fragments.add(LoveRankContentFragment.newInstance(sysParamBean.rankmenu == null || sysParamBean.rankmenu.isEmpty() ? new SysParamBean.MenuBean() : sysParamBean.rankmenu.get(0)));
        fragments.add(ConversationFragment.newInstance(sysParamBean));
        fragments.add(SVMainFragment.Companion.newInstance(sysParamBean, ""));
        fragments.add(UserLoginHelper.getIsNewPersonalCenter() ? new PersonalFragmentV3() : PersonalFragmentV2.newInstance());
        binding.viewPger.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count keeps all six pages alive while switching, so their
        // views and loaded data survive tab changes.
        binding.viewPger.setOffscreenPageLimit(fragments.size());

        tabs = new View[]{binding.btvMain, binding.btvTrind, binding.btvRank, binding.btvChat, binding.btvSv, binding.btvPerson};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        binding.toLoginBt.setOnClickListener(v -> UserLoginHelper.isLogin(this));
        binding.toLoginLayout.setOnClickListener(v -> UserLoginHelper.isLogin(this));
        ivFateClose.setOnClickListener(v -> rlFateTip.setVisibility(View.GONE));

        initFateAutoCallButton();
        HomeActivity2Extend.INSTANCE.initSeekManButton(this);
        HomeActivity2Extend.INSTANCE.initSeekManButtonStatus(this);
        initPersonalInfo();
        InitImService.getInstance().loginIm(); // a signed-in start and a fresh login both come here (the IM's onConnected reports to home)
        // Defaults to 0 when the extra is absent; selectTab resets an out-of-range value to 0.
        selectTab(getIntent().getIntExtra("index", 0));
        // 从推送通知进入时，打开通知指向的页面
        NotifClickActionBean action = DataHolder2.getInstance().getData("NotifClickActionBean", NotifClickActionBean.class);
        // DataHolder2 carries the notification action, and only a non-empty url is opened through
        // parseWebViewTag.
        if (action != null && !TextUtils.isEmpty(action.getUrl())) {
            PaseJsonData.parseWebViewTag(action.getUrl(), this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for later reads. When the new intent has no index, the
        // static currentlLocation keeps the current tab instead of jumping to the first.
        setIntent(intent);
        selectTab(intent.getIntExtra("index", currentlLocation));
    }

    /**
     * 切换底部标签
     */
    public void selectTab(int index) {
        // For example, 7 or -1 falls back to tab 0 instead of reaching the pager.
        if (index < 0 || index >= fragments.size()) {
            index = 0;
        }
        currentlLocation = index;
        // false switches pages without the slide animation.
        binding.viewPger.setCurrentItem(index, false);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        // 只有首页显示接单提示
        if (index != 0) {
            rlFateTip.setVisibility(View.GONE);
        }
        HomeActivity2Extend.INSTANCE.setStatusBarColor(this, index);
        // 个人中心（5）收到后显示完善资料/认证提示
        HomeItemClickEvent event = new HomeItemClickEvent();
        event.setItem(index);
        EventBus.getDefault().post(event);
    }

    /**
     * 沉浸式状态栏：light 为 true 时用深色状态栏文字，color 为状态栏颜色
     */
    public void setImmersive(boolean light) {
        setImmersive(light, Color.TRANSPARENT);
    }

    /**
     * Adds or clears only the light-status-bar flag and leaves the other system UI flags as they
     * were.
     */
    public void setImmersive(boolean light, int color) {
        getWindow().setStatusBarColor(color);
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 缘分连拨开关：女用户且后台开启时显示，打开需相机、麦克风和悬浮窗权限
     */
    private void initFateAutoCallButton() {
        boolean show = "2".equals(AppConstants.SELF_SEX) && UserLoginHelper.isOpenFateAutoCallSwitchBt();
        fateAutoCallSwitchButton.setVisibility(show ? View.VISIBLE : View.GONE);
        fateAutoCallSwitchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Turning the switch on while not logged in resets it; setCheckedNoEvent keeps this
            // listener from firing again. Missing camera, microphone or overlay permission opens
            // SeekPermissionDialog and leaves the switch on; otherwise FateWaitService starts.
            // Turning it off stops the service using the stored hasPermission flag.
            if (isChecked) {
                if (!UserLoginHelper.isLogin(this)) {
                    fateAutoCallSwitchButton.setCheckedNoEvent(false);
                } else if (!SeekPermissionDialog.checkPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}) || !AppUtil.canDrawOverlays()) {
                    new SeekPermissionDialog(this, "fate_call").showDialog(getSupportFragmentManager(), "SeekPermissionDialog");
                } else {
                    FateWaitService.startService(true, FateWaitService.Value_Start);
                }
            } else {
                FateWaitService.startService(FateWaitService.hasPermission, FateWaitService.Value_Stop);
            }
        });
    }

    /**
     * 个人信息变化后刷新：游客显示去登录的提示条
     */
    public void initPersonalInfo() {
        // The login text is only replaced when a non-empty one is available; otherwise the
        // layout's own text stays.
        boolean visitor = UserLoginHelper.isVisitor();
        binding.toLoginLayout.setVisibility(visitor ? View.VISIBLE : View.GONE);
        if (visitor && !TextUtils.isEmpty(UserLoginHelper.getLoginText())) {
            binding.toLoginTv.setText(UserLoginHelper.getLoginText());
        }
    }

    /**
     * 需要真人认证的用户弹出认证提示
     */
    public void initFaceAuth() {
        if (UserLoginHelper.isObliged() || UserLoginHelper.isObligedNotStart()) {
            UserLoginHelper.isLogin(this);
        }
    }

    /**
     * 请求悬浮窗权限的提示框，已有权限时不显示
     */
    public void showFloatWindowHintDialog(String title, boolean showClose, boolean textCenter, boolean cancelable) {
        // Returning early also avoids showing a dialog fragment on a finishing activity.
        if (AppUtil.canDrawOverlays() || isFinishing()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("content_title", title);
        bundle.putString("content_text", "【设置】 - 【应用】 - 【应用管理】- \n【" + getString(R.string.app_name) + "】 - 【权限】 - 【悬浮窗】");
        bundle.putString("left_title", "帮助");
        bundle.putString("right_title", "开启权限");
        bundle.putBoolean("text_center", textCenter);
        bundle.putBoolean("show_close_view", showClose);
        GeneralV4Dialog dialog = GeneralV4Dialog.getInstance(bundle);
        dialog.setCancelable(cancelable);
        dialog.setOnClickListener(new GeneralV4Dialog.OnClickListener() {
            @Override
            public void OnLeftClick() {
                PaseJsonData.parseWebViewTag(HttpApi.START_HELPER_W, HomeActivity2.this);
            }

            @Override
            public void OnRightClick() {
                // The try covers devices that cannot open this settings screen. The flag is
                // cleared even when the launch fails, so later ShowFloatWindowEvents show nothing
                // until the flag is set again.
                try {
                    startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + MiChatApplication.getContext().getPackageName())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                isShowFloatWindow = false;
            }
        });
        dialog.showDialog(getSupportFragmentManager(), "GeneralV4Dialog");
    }

    @Override
    protected void onResume() {
        super.onResume();
        HomeActivity2Extend.INSTANCE.showWindowActivity(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(HomeNoticeHeightEvent event) {
        HomeActivity2Extend.INSTANCE.setNoticeViewPosition(this, event.height);
    }

    /**
     * The event sets both visibility and checked state. setCheckedNoEvent keeps the change from
     * starting or stopping FateWaitService.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(OnFateCallBtStatusEvent event) {
        fateAutoCallSwitchButton.setVisibility(event.isVisit() ? View.VISIBLE : View.GONE);
        fateAutoCallSwitchButton.setCheckedNoEvent(event.isCheck());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ShowFloatWindowEvent event) {
        // The prompt is not cancelable but shows a close view and centred text.
        if (isShowFloatWindow) {
            showFloatWindowHintDialog("请求悬浮窗权限", true, true, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(CloseHomeEvent event) {
        // CloseHomeEvent finishes only when isClose is true, whereas ExitAppEvent always finishes.
        if (event.isClose()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ExitAppEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
