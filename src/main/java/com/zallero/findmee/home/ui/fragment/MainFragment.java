/*
 * Builds and runs the app's home screen: a tabbed pager of list fragments made from the
 * SysParamBean passed in by newInstance, a four-column grid of top shortcuts, a server-driven menu
 * card with an optional horizontal menu list, and two speed-match entry buttons. A stack of notice
 * strips (offline, auto-start, float-window, profile or verification prompt, update, location,
 * video upload, in-call) shares one screen slot. initTipView, setShowNew, setShowGps,
 * refreshNetWork, onChange and onResume decide which strip shows by reading each other's
 * visibility, so the order they run in changes the result. The fragment registers on EventBus in
 * initView and unregisters in onDestroyView, and it publishes itself through a static instance.
 */
package com.zallero.findmee.home.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.zallero.findmee.NetworkChange;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.app.event.NetWorkEvent;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.event.SendGiftsEvent;
import com.zallero.findmee.common.activity.FaceAuthActivity;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.douyin.entity.SResult;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.adapter.HomeMenuAdaptar;
import com.zallero.findmee.home.adapter.MainBottomViewPagerAdapter;
import com.zallero.findmee.home.entity.HomeBottomShowTypeChangeBean;
import com.zallero.findmee.home.entity.HomeMenuBean;
import com.zallero.findmee.home.entity.UserlistInfo;
import com.zallero.findmee.home.event.HomeNoticeHeightEvent;
import com.zallero.findmee.home.event.RefreshStatusEvent;
import com.zallero.findmee.home.event.ShowFirstSpeedVideoDialogEvent;
import com.zallero.findmee.home.near.NearToPageEvent;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.params.UserlistReqParam;
import com.zallero.findmee.home.service.HomeService;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.home.ui.activity.SearchScreenActivity;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.zallero.findmee.login.entity.CustomerBean;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.CallEndHideViewEvent;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.newcall.FloatCallVideoServiceEvent;
import com.zallero.findmee.newcall.FloatCallVoiceServiceEvent;
import com.zallero.findmee.newcall.InvitationVideoActivity;
import com.zallero.findmee.newcall.SeekRobVideoActivity;
import com.zallero.findmee.newcall.VideoActivity;
import com.zallero.findmee.newcall.VoiceActivity;
import com.zallero.findmee.newcall.fate.FateServiceStartEvent;
import com.zallero.findmee.newcall.service.FloatingSpeedDisplayService;
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService;
import com.zallero.findmee.permission.FloatWindowParamManager;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.entity.MyUploadSurfaceBean;
import com.zallero.findmee.personal.entity.PersonInfoUpdateNotifyBean;
import com.zallero.findmee.personal.entity.Upgrade;
import com.zallero.findmee.personal.model.AllPopup;
import com.zallero.findmee.personal.model.PersonalInfo;
import com.zallero.findmee.personal.model.PersonalListBean;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.personal.ui.activity.MyVideoSurfaceActivity;
import com.zallero.findmee.personal.ui.fragment.UpGradeDialog;
import com.zallero.findmee.seek_rob_video.SeekMatchingCallWaitService;
import com.zallero.findmee.seek_rob_video.SeekRobMatchService2;
import com.zallero.findmee.seek_rob_video.SeekRobMatchServiceGirl;
import com.zallero.findmee.seek_rob_video.bean.SeekGirlPicShowNotifyBean;
import com.zallero.findmee.seek_rob_video.bean.SeekRobNotifyBean;
import com.zallero.findmee.speed_call.BoyReadySpeedActivity;
import com.zallero.findmee.speed_call.GirlFirstActivity;
import com.zallero.findmee.speed_call.GirlReadSpeed2Activity;
import com.zallero.findmee.speed_call.GirlReadySpeedActivity;
import com.zallero.findmee.speed_call.ReadySpeedAudioActivity;
import com.zallero.findmee.speed_call.entity.SpeedShow;
import com.zallero.findmee.utils.AppUtil;
import com.zallero.findmee.utils.BindPhoneHelper;
import com.zallero.findmee.utils.CheckValidUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.IntentUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.PermissionPageUtils;
import com.zallero.findmee.utils.PopUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StartPowerUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.SvgaUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.UmengMobClickAgent;
import com.zallero.findmee.utils.dialog.DialogUtil;
import com.zallero.findmee.utils.dialog.GeneralV2Dialog;
import com.zallero.findmee.utils.dialog.GeneralV4Dialog;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.klog.KLog;
import com.opensource.svgaplayer.SVGAImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;

/**
 * Handles clicks on the search icon, the list-style switch, the auto-start strip and its help
 * link. The refresh callback has an empty body. Network callbacks arrive only between onResume and
 * onPause, because NetworkChange registration is added and removed there.
 */
public class MainFragment extends BaseFragment
        implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, NetworkChange.OnNetWorkChange {
    public static final String BUNDLE_TITLE = "title";
    /**
     * Static, so it keeps its value across fragment instances. It is read together with start_show
     * and MiChatApplication.needAutoStartPermission before the auto-start strip is shown, and it
     * is not changed anywhere in this class.
     */
    public static boolean showStartHint = true;
    //首页列表显示状态 1：列表2：头像
    public static int homeListShowType = 2;
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_BANNER_SMALL = 2;
    public static final int TYPE_CONTENT_SINGLE = 3;
    /**
     * Set in initView and returned by getInstance. It stays null until the first instance has
     * built its view.
     */
    private static MainFragment instance;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.fol_ll)
    LinearLayout fol_ll;
    @BindView(R.id.main_search)
    ImageView mSearchImage;
    TextView editText;
    @BindView(R.id.main_search_layout)
    ConstraintLayout mSearchLayout;
    @BindView(R.id.popup_main_recyclerview)
    RecyclerView mHeadRecycler;
    @BindView(R.id.cl_home_menu_1)
    ConstraintLayout clHomeMenu1;
    @BindView(R.id.iv_home_menu_avatar_1)
    ImageView ivHomeMenuAvatar1;
    @BindView(R.id.iv_home_menu_avatar_2)
    ImageView ivHomeMenuAvatar2;
    @BindView(R.id.cv_home_menu_avatar_2)
    CardView cvHomeMenuAvatar2;
    @BindView(R.id.iv_home_menu_bg)
    SVGAImageView ivHomeMenuBg1;
    @BindView(R.id.tv_home_menu_title)
    TextView tvHomeMenuButton1;
    @BindView(R.id.tv_home_menu_des)
    TextView tvHomeMenuDes1;
    TextView tvHomeMenuTitle1;
    @BindView(R.id.recycler_home_menu)
    RecyclerView recyclerHomeMenu;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    HomeMenuAdaptar homeMenuAdaptar;
    /**
     * Adapter for the top shortcut grid. It starts with an empty list, and its click handler
     * indexes into its own data by position.
     */
    private TopHolder mHeadAdapter;
    @BindView(R.id.main_search_cancel)
    TextView mSearchCancel;
    @BindView(R.id.tv_text_f)
    TextView tvFText;
    @BindView(R.id.iv_f)
    ImageView ivF;
    @BindView(R.id.to_setting_start_tv)
    TextView toSettingStartTv;
    View startLL;
    View startCallLl;
    @BindView(R.id.to_setting_start_tvs)
    TextView toSettingStartTvs;
    @BindView(R.id.main_tab)
    ScaleTabLayout mainTab;
    @BindView(R.id.recycle_bottom)
    ViewPager bottomViewPager;
    @BindView(R.id.ll_net)
    LinearLayout llNet;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.ll_Video)
    LinearLayout llVideo;
    @BindView(R.id.ll_gps)
    LinearLayout llGps;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.to_setting_new)
    TextView toSettingNew;
    @BindView(R.id.to_setting_video)
    TextView toSettingVideo;
    @BindView(R.id.to_setting_gps)
    TextView toSettingGps;
    @BindView(R.id.cl_ribbon)
    ConstraintLayout clRibbon;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.iv_on_video_speed)
    ImageView iv_on_video_speed;
    @BindView(R.id.iv_on_voice_speed)
    ImageView iv_on_voice_speed;
    @BindView(R.id.iv_speed_v)
    ImageView speedVideoView;
    @BindView(R.id.iv_speed_a)
    ImageView speedVoiceView;
    @BindView(R.id.ll_speed)
    LinearLayout llSpeed;
    @BindView(R.id.hsv1)
    HorizontalScrollView scrollView;
    @BindView(R.id.rl_status)
    LinearLayout statusLl;
    @BindView(R.id.tv_call_state_tip)
    TextView tv_call_state_tip;
    View viewRule;
    /**
     * Once true, the video-upload strip is not offered again by initTipView,
     * onRequestPermissionsResult or onChange. setShowVideo sets it when the server already has
     * upload entries, and the strip-showing paths set it when they show the strip.
     */
    private boolean hasShowVideo;

    /**
     * Gets one key per tab, in the same order as nearlistBeanList and the pager's fragments.
     */
    private List<String> keylist = new ArrayList<>();
    List<SysParamBean.NearlistBean> nearlistBeanList = new ArrayList<>();
    SysParamBean sysParamBean = new SysParamBean();
    private HomeService homeService = new HomeService();
    private UserlistReqParam userlistReqParam = new UserlistReqParam();
    private int mCurrentIndex = 0;
    Upgrade upgrade;
    /**
     * Gets one empty list per tab, parallel to keylist, while the tabs are built in initView.
     */
    List<List<UserlistInfo>> dataList = new ArrayList<>();
    private MainBottomViewPagerAdapter bottomViewPagerAdapter;
    /**
     * Copied from HomeActivity2's static string when the fragment object is constructed, not when
     * the view is built.
     */
    private String longitude = HomeActivity2.STR_LONGITUDE;
    private String latitude = HomeActivity2.STR_LATITUDE;
    /**
     * Accumulates two flags over separate calls to showFirstSpeedVideoDialog. It posts the dialog
     * position only when both are set.
     */
    private ShowFirstSpeedVideoDialogEvent isShowFirstSpeedVideoDialog = new ShowFirstSpeedVideoDialogEvent();
    /**
     * The previously selected pager page. onPageSelected uses it to work out how far to scroll the
     * tab strip.
     */
    private int lastSelect = 0;
    /**
     * True between onResume and onPause. showDialog's delayed runnable checks it so the dialog is
     * not shown while the fragment is paused.
     */
    private boolean isVisitToUser = true;

    /**
     * Stores the bean under BUNDLE_TITLE. initView reads it back with getParcelable, and if it is
     * missing initView returns before building tabs, tip strips or the menu card.
     */
    public static MainFragment newInstance(SysParamBean nearlistBeans) {
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_TITLE, nearlistBeans);
        MainFragment fragment = new MainFragment();
        ExceptionLogUtil.log();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the last instance whose initView ran. Callers get null before that.
     */
    public static MainFragment getInstance() {
        return instance;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_main;
    }

    /**
     * Starts the voice speed-match flow. It refuses while a video speed float service is running,
     * and it stops a running voice float service before starting again. When SELF_SEX is "1" it
     * calls boyStart with mode "4"; otherwise it calls getShow with "4" and the user id and picks
     * a screen from the reply.
     */
    private void goAudio() {
        if (FloatingSpeedVideoDisplayService.isStarted) {
            ToastUtil.showShortToastCenter("正在视频速配中");
            return;
        }
        if (FloatingSpeedDisplayService.isStarted) {
            MiChatApplication.isOnSpeedBackAudio = false;
            getActivity().stopService(new Intent(getActivity(), FloatingSpeedDisplayService.class));
            FloatingSpeedDisplayService.isStarted = false;
        }
        if (AppConstants.SELF_SEX.equals("1")) {
            UserService.getInstance().boyStart(new ReqCallback<SResult>() {
                @Override
                public void onSuccess(SResult sResult) {
                    // A non-zero errno means the server refused, and its content text is shown as
                    // a toast. Only errno 0 sets isOnSpeedAudio and opens the ready screen.
                    if (sResult.getErrno() != 0) {
                        ToastUtil.showShortToastCenter(sResult.getContent());
                    } else {
                        MiChatApplication.isOnSpeedAudio = true;
                        ReadySpeedAudioActivity.Companion.start(getActivity());
                    }
                }

                @Override
                public void onFail(int errorId, String errTip) {
                    ToastUtil.showShortToastCenter("无网络，请稍后重试");
                }
            }, "4");
        } else {
            UserService.getInstance().getShow("4", UserSession.getUserid(), new ReqCallback<SpeedShow>() {
                @Override
                public void onSuccess(SpeedShow speedShow) {
                    if (speedShow.getErrno() == 0) {
                        // The intro screen (mode 3) is shown only when the server sent a non-empty
                        // show_url and UserLoginHelper.isSeeSpeed() is false. Otherwise the flow
                        // goes straight to the ready screen.
                        if (speedShow.getData().getShow_url().length() > 0 && !UserLoginHelper.isSeeSpeed()) {
                            GirlFirstActivity.Companion.start(getActivity(), 3, speedShow.getData().getShow_url(), "");
                        } else {
                            ReadySpeedAudioActivity.Companion.start(getActivity());
                        }
                    } else {
                        ToastUtil.showShortToastCenter(speedShow.getContent());
                    }
                }

                @Override
                public void onFail(int errorId, String errTip) {
                    ToastUtil.showShortToastCenter("无网络，请稍后重试");
                }
            });
        }
    }

    /**
     * Starts the video speed-match flow and mirrors goAudio with mode "3". It is blocked while the
     * voice float service runs, and it stops a running video float service first.
     */
    private void goVideo() {
        Log.d("goVideo", "goVideo: " + FloatingSpeedDisplayService.isStarted);
        if (FloatingSpeedDisplayService.isStarted) {
            ToastUtil.showShortToastCenter("正在语音速配中");
            return;
        }
        if (FloatingSpeedVideoDisplayService.isStarted) {
            MiChatApplication.isOnSpeedBackVideo = false;
            getActivity().stopService(new Intent(getActivity(), FloatingSpeedVideoDisplayService.class));
            FloatingSpeedVideoDisplayService.isStarted = false;
        }
        if (AppConstants.SELF_SEX.equals("1")) {
            UserService.getInstance().boyStart(new ReqCallback<SResult>() {
                @Override
                public void onSuccess(SResult sResult) {
                    if (sResult.getErrno() != 0) {
                        ToastUtil.showShortToastCenter(sResult.getContent());
                    } else {
                        MiChatApplication.isOnSpeed = true;
                        BoyReadySpeedActivity.Companion.start(getActivity());
                    }
                }

                @Override
                public void onFail(int errorId, String errTip) {
                    ToastUtil.showShortToastCenter("无网络，请稍后重试");
                }
            }, "3");
        } else {
            UserService.getInstance().getShow("3", UserSession.getUserid(), new ReqCallback<SpeedShow>() {
                @Override
                public void onSuccess(SpeedShow speedShow) {
                    if (speedShow.getErrno() == 0) {
                        // Example: auth_status "1" with data status "1" skips this branch and
                        // leads to mode 1 or GirlReadSpeed2Activity. auth_status "2", or data
                        // status "0", takes this branch and leads to mode 2 or
                        // GirlReadySpeedActivity.
                        if ((!speedShow.getAuth_status().equals("1") && !speedShow.getAuth_status().equals("4"))
                                || !speedShow.getData().getStatus().equals("1")) {
                            if (speedShow.getData().getShow_url().length() != 0 && !UserLoginHelper.isSeeSpeed()) {
                                GirlFirstActivity.Companion.start(getActivity(), 2, speedShow.getData().getShow_url(), "");
                            } else {
                                GirlReadySpeedActivity.Companion.start(getActivity());
                            }
                        } else if (speedShow.getData().getShow_url().length() != 0 && !UserLoginHelper.isSeeSpeed()) {
                            GirlFirstActivity.Companion.start(getActivity(), 1, speedShow.getData().getShow_url(),
                                    speedShow.getData().getList().getImg_url().get(0));
                        } else {
                            GirlReadSpeed2Activity.Companion.start(getActivity(),
                                    speedShow.getData().getList().getImg_url().get(0));
                        }
                    } else {
                        ToastUtil.showShortToastCenter(speedShow.getContent());
                    }
                }

                @Override
                public void onFail(int errorId, String errTip) {
                    // Unlike goAudio, a failure here shows the error text supplied by the
                    // callback, not a fixed message.
                    ToastUtil.showShortToastCenter(errTip);
                }
            });
        }
    }

    /**
     * Makes sure microphone and camera access are granted before goVideo or goAudio runs. Below
     * API 23 it calls them directly. On newer systems it collects the missing permissions; if none
     * are missing it proceeds, and otherwise it shows an explanation dialog first. The method
     * returns at once when the fragment is detached, because getActivity() is used throughout.
     */
    private void applyPermissions(boolean isVideo) {
        if (!LifeCycleUtil.isAttach(this)) {
            return;
        }
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (permissions.size() != 0) {
                DialogUtil.showCallPermissionHintDialog(getChildFragmentManager(), getActivity(), new GeneralV2Dialog.OnClickListener() {
                    @Override
                    public void OnRightClick() {
                        // Both permissions are requested together even if one is already granted.
                        // RxPermissions' request emits one Boolean that is true only when every
                        // requested permission was granted.
                        new RxPermissions(getActivity())
                                .request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onNext(Boolean granted) {
                                        // On denial a second hint dialog opens with empty button
                                        // handlers, so the speed flow does not start.
                                        if (!granted) {
                                            DialogUtil.showNoCallPermissionHintDialog(getChildFragmentManager(), getActivity(),
                                                    new GeneralV2Dialog.OnClickListener() {
                                                        @Override
                                                        public void OnLeftClick() {

                                                        }

                                                        @Override
                                                        public void OnRightClick() {

                                                        }
                                                    });
                                        } else if (isVideo) {
                                            goVideo();
                                        } else {
                                            goAudio();
                                        }
                                    }

                                    @Override
                                    public void onComplete() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onSubscribe(Disposable disposable) {

                                    }
                                });
                    }

                    @Override
                    public void OnLeftClick() {

                    }
                });
            } else if (isVideo) {
                goVideo();
            } else {
                goAudio();
            }
        } else if (isVideo) {
            goVideo();
        } else {
            goAudio();
        }
    }

    @Override
    protected void initView() {
        instance = this;
        // The guard keeps a second initView on the same instance from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setShowVideo();
        // Reads the home popup config cached under "popup_info". After 3000 ms on the Timer's own
        // thread it shows the popup, but only if the config has a home entry and the fragment is
        // still attached.
        String popup = new SPUtil("popup_info").getString("popup", null);
        AllPopup.DataBean dataBean = new SettingService().parseAllPopupBean(popup);

        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if (dataBean != null && dataBean.getHome() != null && LifeCycleUtil.isAttach(MainFragment.this)) {
                    AllPopup.DataBean.HomeBean homeBean = dataBean.getHome();
                    SettingService.showPopup(getActivity(), homeBean.getUrl(), homeBean.getTime());
                }
            }
        }, 3000);
        // The default differs by SELF_SEX: style 2 when it is "1", style 1 otherwise. A stored
        // value always wins over the default.
        if (AppConstants.SELF_SEX.equals("1")) {
            homeListShowType = new SPUtil("sys_setting")
                    .getInt("HOME_LIST_SHOW_TYPE", 2);
        } else {
            homeListShowType = new SPUtil("sys_setting")
                    .getInt("HOME_LIST_SHOW_TYPE", 1);
        }
        // A tap goes through four checks in order: no active call, logged in, the bind-phone
        // dialog's callback reporting false, and FastClickUtil.isFastClick() returning true. Only
        // then is applyPermissions(true) scheduled, 600 ms later.
        speedVideoView.setOnClickListener((View v) -> {
            if (CallManager.isCallingAndShowToast()) {
                return;
            }
            if (!UserLoginHelper.isLogin(getActivity()))
                return;
            BindPhoneHelper.getInstance(getActivity()).showBindPhoneDialog(BindPhoneHelper.CLICK_SPEED, (is) -> {
                if (!is) {
                    if (FastClickUtil.isFastClick()) {
                        ThreadManager.postDelayed(() -> {
                            applyPermissions(true);

                        }, 600);
                    }
                }
            });

        });
        // Same chain as the video button, ending in applyPermissions(false) for voice.
        speedVoiceView.setOnClickListener((View v) -> {
            if (CallManager.isCallingAndShowToast()) {
                return;
            }
            if (!UserLoginHelper.isLogin(getActivity()))
                return;
            BindPhoneHelper.getInstance(getActivity()).showBindPhoneDialog(BindPhoneHelper.CLICK_SPEED, (is) -> {
                if (!is) {
                    if (FastClickUtil.isFastClick()) {
                        ThreadManager.postDelayed(() -> {

                            applyPermissions(false);
                        }, 600);
                    }
                }
            });

        });
        // The "on" badges over both speed buttons are hidden for SELF_SEX "1"; they keep their
        // layout visibility otherwise.
        if (AppConstants.SELF_SEX.equals("1")) {
            iv_on_video_speed.setVisibility(View.GONE);
            iv_on_voice_speed.setVisibility(View.GONE);
        }

        EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
        // Uses the child fragment manager because the tab pages are nested inside this fragment.
        bottomViewPagerAdapter = new MainBottomViewPagerAdapter(getChildFragmentManager());
        bottomViewPager.setAdapter(bottomViewPagerAdapter);
        bottomViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Works out how many 30 dp steps to scroll the tab strip. Any jump larger than one
                // page is reduced by one toward zero. Example: 0 → 3 gives 3, then 2; 4 → 1 gives
                // -3, then -2.
                int moved = position - lastSelect;
                if (moved > 1) {
                    moved = moved - 1;
                } else if (moved < -1) {
                    moved += 1;

                }
                // Leaving the first or last tab by a single page does not scroll. Example: 0 → 1
                // has moved = 1 and stays put, while 2 → 3 scrolls by 30 dp. For other tabs, every
                // move scrolls by moved × 30 dp.
                if (lastSelect == 0 || lastSelect == bottomViewPagerAdapter.getCount() - 1) {
                    if (Math.abs(moved) == 1) {
                        //do nothing
                    } else {
                        int delt = DimenUtil.dp2px(MiChatApplication.getContext(), 30f);
                        scrollView.smoothScrollBy(moved * delt, 0);
                    }
                } else {
                    int delt = DimenUtil.dp2px(MiChatApplication.getContext(), 30f);
                    scrollView.smoothScrollBy(moved * delt, 0);
                }
                // Keeps the tab indicator in step with swipes. The tab listener further down does
                // the reverse by setting the pager's current item.
                mainTab.selectPosition(position);
                lastSelect = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        startLL.setOnClickListener(this);
        toSettingStartTv.setOnClickListener(this);
        List<SysParamBean.TopMenuBean> list = new ArrayList<>();
        // Four columns per row. The adapter starts with an empty list.
        mHeadRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mHeadAdapter = new TopHolder(list);
        mHeadRecycler.setAdapter(mHeadAdapter);

        mHeadAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!UserLoginHelper.isLogin(getActivity())) {
                return;
            }
            // Clearing mark makes convert hide the red-dot badge on the re-bind that
            // notifyItemChanged triggers. The item URL then opens through parseWebViewTag, and the
            // click is recorded as a "home_king_kong_area" event.
            mHeadAdapter.getData().get(position).mark = "";
            PaseJsonData.parseWebViewTag(mHeadAdapter.getData().get(position).url, getContext());
            mHeadAdapter.notifyItemChanged(position);
            HashMap<String, String> eventValue = new HashMap<>();
            eventValue.put("item_url", mHeadAdapter.getData().get(position).url);
            eventValue.put("item_name", mHeadAdapter.getData().get(position).name);
            UmengMobClickAgent.getInstance().OnEvent("home_king_kong_area", eventValue);
        });
        mSearchImage.setOnClickListener(this);
        if (AppConstants.SELF_SEX.equals("1")) {
            tvChange.setVisibility(View.GONE);
        }
        tvChange.setOnClickListener(this);
        mSearchCancel.setOnClickListener(this);
        (editText).setInputType(EditorInfo.TYPE_CLASS_PHONE);
        (editText).setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed. It hides the keyboard if an input method is
            // active, then looks up the typed text as a user number; other actions return false
            // and fall through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                String searchName = (editText).getText().toString();
                gotoSearchUser(searchName);
                return true;
            }
            return false;
        });
        // Everything below depends on this bean. A null value returns here, leaving tabs, tip
        // strips and the home menu unset.
        sysParamBean = getArguments().getParcelable(BUNDLE_TITLE);
        if (null == sysParamBean) return;
        toSettingStartTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        start_show = sysParamBean.start_show;
        // The float-window strip is shown only when the offline strip is hidden and the overlay
        // permission is missing. It hides the GPS and video strips, which share the same slot.
        if (llNet.getVisibility() == View.GONE) {
            if (!FloatWindowParamManager.checkPermission(getActivity())) {//未打开悬浮窗
                fol_ll.setVisibility(View.VISIBLE);
                llGps.setVisibility(View.GONE);
                llVideo.setVisibility(View.GONE);
            }
        }
        // The auto-start strip needs four things: start_show equal to "true", the application
        // flag, the static showStartHint, and no offline strip. Even then it is shown only when
        // checkFloatPermission passes.
        if ("true".equals(start_show) && MiChatApplication.needAutoStartPermission && showStartHint && llNet.getVisibility() == View.GONE) {
            if (PermissionPageUtils.checkFloatPermission(activity)) {
                startLL.setVisibility(View.VISIBLE);
                llGps.setVisibility(View.GONE);
                llVideo.setVisibility(View.GONE);
            } else {
                startLL.setVisibility(View.GONE);
            }
        } else {
            startLL.setVisibility(View.GONE);
        }

        nearlistBeanList = sysParamBean.nearlist;
        if (null != nearlistBeanList && nearlistBeanList.size() > 0) {
            List<String> category = new ArrayList<>();
            List<Fragment> fragmentList = new ArrayList<>();
            for (SysParamBean.NearlistBean item : nearlistBeanList) {
                keylist.add(item.key);
                List<UserlistInfo> list1 = new ArrayList<>();
                dataList.add(list1);
                category.add(item.title);
                // A null list type is replaced with "", because a switch on a null String throws a
                // NullPointerException. Empty types fall into the default case.
                if (item.list == null) {
                    item.list = "";
                }
                // The tab key "follow" uses the follow fragments; any other key uses the general
                // ones. Within each group, "big" selects the large layout, "dynamics" selects the
                // feed fragment, and anything else selects the normal layout.
                if ("follow".equals(item.key)) {
                    switch (item.list) {
                        case "big":
                            fragmentList.add(MainBottomFollowFragment.getInstance(item.key, true));
                            break;
                        case "dynamics":
                            fragmentList.add(new MainBottomManFollowFragment());
                            break;
                        default:
                            fragmentList.add(MainBottomFollowFragment.getInstance(item.key, false));
                    }
                } else {
                    switch (item.list) {
                        case "big":
                            fragmentList.add(MainBottomFragment.getInstance(item.key, true));
                            break;
                        case "dynamics":
                            fragmentList.add(MainBottomManFragment.getInstance(item.key));
                            break;
                        default:
                            fragmentList.add(MainBottomFragment.getInstance(item.key, false));
                    }
                }

            }
            // The fragment order matches the title order, so tab index i and page index i refer to
            // the same NearlistBean.
            bottomViewPagerAdapter.setFragment(fragmentList);
            mainTab.setTitleList(category);
            mainTab.setDefaultSelectPosition(0);
            mainTab.addOnScaleTabSelectedListener((source, position) -> {
                bottomViewPager.setCurrentItem(position);
                // Guards against a tab index beyond the bean list before reading it for the
                // "home_tab" analytics event.
                if (nearlistBeanList != null && nearlistBeanList.size() > position) {
                    SysParamBean.NearlistBean nearlistBean = nearlistBeanList.get(position);
                    HashMap<String, String> eventValue = new HashMap<>();
                    eventValue.put("tab_key", nearlistBean.key);
                    eventValue.put("tab_title", nearlistBean.title);
                    UmengMobClickAgent.getInstance().OnEvent("home_tab", eventValue);
                }
            });
        }
        // Posting waits until layout has run. Before that, getMeasuredHeight() would report 0 to
        // subscribers of HomeNoticeHeightEvent.
        statusLl.post(() -> {
            EventBus.getDefault().post(new HomeNoticeHeightEvent(statusLl.getMeasuredHeight()));
        });
        initTipView();
        // true means the fetched menu is also cached as JSON through UserLoginHelper.
        getHomeMenu(true);
        HomeActivity2.getInstance().initFaceAuth();
    }

    /**
     * Shows the location strip only when the offline, update and float-window strips are all
     * hidden and either location permission is missing. An active in-call strip suppresses it. Its
     * button requests both location permissions with code 100, and onRequestPermissionsResult
     * checks for that code.
     */
    private void setShowGps() {
        if (llNet.getVisibility() == View.GONE && llNew.getVisibility() == View.GONE && fol_ll.getVisibility() == View.GONE) {
            // 0 is PackageManager.PERMISSION_GRANTED. Both coarse and fine access must be granted
            // for the strip to stay hidden.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == 0 &&
                    ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
                llGps.setVisibility(View.GONE);
            } else {
                if (startCallLl.getVisibility() != View.VISIBLE) {//显示通话中，不显示gps
                    llGps.setVisibility(View.VISIBLE);
                    llVideo.setVisibility(View.GONE);
                    toSettingGps.setOnClickListener(v -> {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                                100);
                    });
                } else {
                    llGps.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Does nothing until getUpGradeInfo has stored an Upgrade. Once one is stored, and neither the
     * offline nor the float-window strip is showing, it shows the update strip, hides the GPS and
     * video strips, and opens UpGradeDialog on tap.
     */
    private void setShowNew() {
        if (llNet.getVisibility() == View.GONE && fol_ll.getVisibility() == View.GONE
                && upgrade != null) {
            llNew.setVisibility(View.VISIBLE);
            tvNew.setText("发现更好用的新版本" + upgrade.title);
            llGps.setVisibility(View.GONE);
            llVideo.setVisibility(View.GONE);
            toSettingNew.setOnClickListener(v -> {
                new UpGradeDialog(upgrade)
                        .show(getFragmentManager());
            });
        }


    }

    /**
     * Runs only for SELF_SEX "2". A non-empty upload list marks hasShowVideo so the upload prompt
     * is never offered; an empty list changes nothing. A failed request clears the flag and hides
     * the strip.
     */
    private void setShowVideo() {
        if (AppConstants.SELF_SEX.equals("2")) {
            UserService.getInstance().getShowList(new ReqCallback<MyUploadSurfaceBean>() {
                @Override
                public void onSuccess(MyUploadSurfaceBean mPhotoResult) {
                    if (mPhotoResult != null && mPhotoResult.getData() != null
                            && mPhotoResult.getData().size() > 0) {
                        llVideo.setVisibility(View.GONE);
                        hasShowVideo = true;
                    }
                }

                @Override
                public void onFail(int errorId, String errTip) {
                    hasShowVideo = false;
                    llVideo.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Fetches the menu and drives the card from entry 0. The card has three states: a seek video
     * call in progress with instance type 1, a match float view showing, or idle. The idle state
     * loads two bitmaps. initMenu runs once at the end and again when the background bitmap
     * arrives.
     */
    private void getHomeMenu(boolean refresh) {
        new SettingService().homeMenu(new ReqCallback<HomeMenuBean>() {
            @Override
            public void onSuccess(HomeMenuBean mData) {
                if (null != mData) {
                    if (refresh) {
                        UserLoginHelper.putMenuStrToSP(new Gson().toJson(mData));
                    }

                    if (mData.getMenu() != null && mData.getMenu().size() > 0) {
                        clHomeMenu1.setVisibility(View.VISIBLE);
                        if (AppConstants.SELF_SEX.equals("1")) {
                            ivHomeMenuAvatar1.setVisibility(View.VISIBLE);
                            cvHomeMenuAvatar2.setVisibility(View.VISIBLE);
                            GlideUtils.loadImageView(getContext(), mData.getMenu().get(0).getMake_friends_img_1(),
                                    ivHomeMenuAvatar1, true);
                        } else {
                            ivHomeMenuAvatar1.setVisibility(View.GONE);
                            cvHomeMenuAvatar2.setVisibility(View.GONE);
                        }
                        if (AppConstants.SELF_SEX.equals("1")) {
                            GlideUtils.loadImageView(getContext(), AppConstants.SELF_HEAD_URL,
                                    ivHomeMenuAvatar2, true);
                        }
                        tvHomeMenuButton1.setText(mData.getMenu().get(0).getMenu_name());
                        tvHomeMenuDes1.setText(mData.getMenu().get(0).getMenu_desc());
                        // The outer test requires instance type 1, so the ternary below always
                        // takes getMake_friends_img_over.
                        if ("on_video_calling".equals(MiChatApplication.videoStatus) && SeekRobVideoActivity.instance != null &&
                                SeekRobVideoActivity.instance.type == 1) {
                            if (AppConstants.SELF_SEX.equals("1")) {
                                ivHomeMenuAvatar1.setVisibility(View.VISIBLE);
                                cvHomeMenuAvatar2.setVisibility(View.VISIBLE);
                                GlideUtils.loadImageView(getContext(), mData.getMenu().get(0).getMake_friends_img_1(),
                                        ivHomeMenuAvatar1, true);
                            } else {
                                ivHomeMenuAvatar1.setVisibility(View.GONE);
                                cvHomeMenuAvatar2.setVisibility(View.GONE);
                            }
                            String mGifUrl = SeekRobVideoActivity.instance.type == 0 ? mData.getMenu().get(0).getMake_friends_img_ing() :
                                    mData.getMenu().get(0).getMake_friends_img_over();
                            // The tag holds menu entry 0. onEventBus(SeekRobNotifyBean) reads it
                            // back to swap animations, so any state that skips the tag leaves
                            // those handlers with a null menu.
                            ivHomeMenuBg1.setTag(mData.getMenu().get(0));
                            SvgaUtil.getInstance().load(mGifUrl, ivHomeMenuBg1);
                        } else if (SeekRobMatchService2.showFloatView) {
                            ivHomeMenuBg1.setTag(mData.getMenu().get(0));
                            SvgaUtil.getInstance().load(mData.getMenu().get(0).getMake_friends_img_ing(), ivHomeMenuBg1);
                            if (AppConstants.SELF_SEX.equals("2")) {
                                ivHomeMenuAvatar1.setVisibility(View.VISIBLE);
                                // Reads the current matched user's photo from
                                // SeekRobMatchServiceGirl.currentBean. Any exception thrown inside
                                // this success callback is not caught here.
                                GlideUtils.loadImageViewCircle(getContext(), SeekRobMatchServiceGirl.currentBean.getUserinfo().getHeadpho(),
                                        ivHomeMenuAvatar1);
                            } else {
                                ivHomeMenuAvatar1.setVisibility(View.GONE);
                            }
                            // The move animator is started only when none is attached, so repeated
                            // menu refreshes do not restart it.
                            if (cvHomeMenuAvatar2.getAnimation() == null) {
                                SeekRobMatchServiceGirl.setMoveAimator(cvHomeMenuAvatar2, true);
                            }
                            cvHomeMenuAvatar2.setVisibility(View.VISIBLE);
                        } else {
                            if (AppConstants.SELF_SEX.equals("1")) {
                                ivHomeMenuAvatar1.setVisibility(View.VISIBLE);
                                cvHomeMenuAvatar2.setVisibility(View.VISIBLE);
                            } else {
                                ivHomeMenuAvatar1.setVisibility(View.GONE);
                                cvHomeMenuAvatar2.setVisibility(View.GONE);
                            }

                            try {
                                // Both Glide loads below call setMenuBitmap on the same entry. The
                                // bitmap that stays stored is whichever load finishes last, and
                                // that is what the "seek_match_close" and "button_close" events
                                // restore.
                                GlideInstance.with(getContext()).asBitmap().load(mData.getMenu().get(0).getMake_friends_img_2()).into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        mData.getMenu().get(0).setMenuBitmap(resource);
                                        ivHomeMenuAvatar2.setImageBitmap(resource);
                                    }

                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {

                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            ivHomeMenuBg1.setTag(mData.getMenu().get(0));
                            try {
                                GlideInstance.with(getContext()).asBitmap().load(mData.getMenu().get(0).getImg_url()).into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        mData.getMenu().get(0).setMenuBitmap(resource);
                                        ivHomeMenuBg1.setImageBitmap(resource);
                                        initMenu(mData);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        clHomeMenu1.setVisibility(View.GONE);
                    }
                    // Set even when the card is hidden. It reads entry 0 at tap time, so it relies
                    // on the menu being non-empty.
                    clHomeMenu1.setOnClickListener(v -> {
                        if (!UserLoginHelper.isLogin(getActivity())) {
                            return;
                        }
                        PaseJsonData.parseWebViewTag(mData.getMenu().get(0).getJump_url(), getContext());
                    });

                    initMenu(mData);
                }
            }

            @Override
            public void onFail(int errorId, String errTip) {

            }

            // Shows the horizontal list and hides the ad image only when the server sent more than
            // one entry. The adapter is created once, on the first call; later calls replace its
            // data in place and refresh it.
            private void initMenu(HomeMenuBean mData) {
                if (mData.getMenu() != null && mData.getMenu().size() > 1) {
                    if (homeMenuAdaptar == null) {
                        recyclerHomeMenu.setVisibility(View.VISIBLE);
                        ivAd.setVisibility(View.GONE);
                        recyclerHomeMenu.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                        homeMenuAdaptar = new HomeMenuAdaptar(getActivity(), mData.getMenu());
                        recyclerHomeMenu.setAdapter(homeMenuAdaptar);
                    } else {
                        homeMenuAdaptar.getData().clear();
                        homeMenuAdaptar.getData().addAll(mData.getMenu());
                        homeMenuAdaptar.notifyDataSetChanged();
                    }
                } else {
                    recyclerHomeMenu.setVisibility(View.GONE);
                    ivAd.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fateServiceStartEvent(FateServiceStartEvent fateServiceStartEvent) {
        if (fateServiceStartEvent != null && homeMenuAdaptar != null) {
            try {
                List<HomeMenuBean.Menu> mMenuList = homeMenuAdaptar.getData();
                for (int i = 0; i < mMenuList.size(); i++) {
                    HomeMenuBean.Menu menu = mMenuList.get(i);
                    if (menu.getJump_url().equals("in://fate_phone")) {
                        SVGAImageView ivSvgaPalace = recyclerHomeMenu.getChildAt(i).findViewById(R.id.iv_home_menu_bg);
                        HomeMenuBean.Menu currentMenu = (HomeMenuBean.Menu) ivSvgaPalace.getTag();
                        if (fateServiceStartEvent.getIsStart()) {
                            SvgaUtil.getInstance().load(currentMenu.getImg_url_ing(), ivSvgaPalace);
                        } else {
                            GlideInstance.with(getContext()).asBitmap().load(currentMenu.getImg_url()).into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                    ivSvgaPalace.setImageBitmap(bitmap);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                        }
                        menu.setStart(fateServiceStartEvent.getIsStart());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * SELF_SEX "1" shows the picture in the second avatar. Otherwise the first avatar is shown
     * with the picture, and its move animator is started if none is running.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeekGirlPicShowNotifyBean(SeekGirlPicShowNotifyBean mSeekGirlPic) {
        if (mSeekGirlPic != null) {
            try {
                if (AppConstants.SELF_SEX.equals("1")) {
                    Log.d("TAG", "onSeekGirlPicShow: 1" + mSeekGirlPic.getPicUrl());
                    GlideUtils.loadImageView(getContext(), mSeekGirlPic.getPicUrl(), ivHomeMenuAvatar2);
                } else {
                    if (ivHomeMenuAvatar1.getAnimation() == null) {
                        SeekRobMatchServiceGirl.setMoveAimator(ivHomeMenuAvatar1, true);
                    }
                    ivHomeMenuAvatar1.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageView(getContext(), mSeekGirlPic.getPicUrl(), ivHomeMenuAvatar1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Updates the menu card for match-state notices. "home_open" plays the running animation,
     * "seek_match_close" and "button_close" restore the stored bitmap (the latter also stops the
     * match service), "seek_match_pause" shows a waiting avatar, and "show_animation" plays a
     * bundled animation and opens the menu link. Any exception, including a null tag, is caught.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SeekRobNotifyBean mSeekRobNotifyBean) {
        Log.d("lins", "onEventBus: MainFragment" + mSeekRobNotifyBean);
        if (!LifeCycleUtil.isAttach(this))
            return;
        try {
            HomeMenuBean.Menu currentMenu = (HomeMenuBean.Menu) ivHomeMenuBg1.getTag();
            if ("home_open".equals(mSeekRobNotifyBean.getType())) {
                Log.d("lins", "onEventBus: " + mSeekRobNotifyBean + "1");
                SvgaUtil.getInstance().load(currentMenu.getImg_url_ing(), ivHomeMenuBg1);
                Log.d("lins", "onEventBus: " + mSeekRobNotifyBean + "2");
                ivHomeMenuAvatar1.setVisibility(View.GONE);
                if (AppConstants.SELF_SEX.equals("1")) {
                    cvHomeMenuAvatar2.setVisibility(View.VISIBLE);
                }
            } else if ("seek_match_close".equals(mSeekRobNotifyBean.getType())) {
                Log.d("lins", "onEventBus: " + mSeekRobNotifyBean + "3");
                ivHomeMenuBg1.setImageBitmap(currentMenu.getMenuBitmap());
                if (ivHomeMenuAvatar1.getAnimation() != null) {
                    SeekRobMatchServiceGirl.setMoveAimator(ivHomeMenuAvatar1, false);
                }
                ivHomeMenuAvatar1.setVisibility(View.GONE);
                if (AppConstants.SELF_SEX.equals("1")) {
                    cvHomeMenuAvatar2.setVisibility(View.GONE);
                }
                Log.d("lins", "onEventBus: " + mSeekRobNotifyBean + "4");
            } else if ("button_close".equals(mSeekRobNotifyBean.getType())) {
                Log.d("lins", "onEventBus: " + mSeekRobNotifyBean + "3");
                ivHomeMenuBg1.setImageBitmap(currentMenu.getMenuBitmap());
                ivHomeMenuAvatar1.setVisibility(View.GONE);
                if (AppConstants.SELF_SEX.equals("1")) {
                    cvHomeMenuAvatar2.setVisibility(View.GONE);
                }
                SeekRobMatchService2.startService(false, 0);
                Log.d("lins", "onEventBus: " + mSeekRobNotifyBean + "4");
            } else if ("seek_match_pause".equals(mSeekRobNotifyBean.getType())) {
                if (AppConstants.SELF_SEX.equals("1")) {
                    cvHomeMenuAvatar2.setVisibility(View.VISIBLE);
                } else {
                    ivHomeMenuAvatar1.setVisibility(View.VISIBLE);
                    String headpho = SeekRobMatchServiceGirl.currentBean.getUserinfo().getHeadpho();
                    // An empty headpho hides the avatar instead of loading it. A non-empty one is
                    // loaded, and any running move animation is stopped.
                    if (TextUtils.isEmpty(headpho)) {
                        ivHomeMenuAvatar1.setVisibility(View.GONE);
                    } else {
                        GlideUtils.loadImageView(getContext(), headpho, ivHomeMenuAvatar1);
                        if (ivHomeMenuAvatar1.getAnimation() != null) {
                            SeekRobMatchServiceGirl.setMoveAimator(ivHomeMenuAvatar1, false);
                        }
                    }
                }
            } else if ("show_animation".equals(mSeekRobNotifyBean.getType())) {
                SvgaUtil.getInstance().loadAssets("wait_time.svga", ivHomeMenuBg1);
                PaseJsonData.parseWebViewTag(currentMenu.getJump_url(), getContext());
            } else if ("seek_match_notice_is_show".equals(mSeekRobNotifyBean.getType())) {
                // Calls the lifecycle method directly to re-run only the in-call strip and notice
                // checks at the top of onResume.
                onResume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Input show 1 records that the dialog is wanted, and show 2 records that loading finished.
     * When both are set, the first flag is cleared and, after layout, the Y position of the speed
     * row is posted. Load-finished stays true, so a later show 1 posts again at once.
     */
    public void showFirstSpeedVideoDialog(ShowFirstSpeedVideoDialogEvent showFirstSpeedVideoDialogEvent) {
        if (showFirstSpeedVideoDialogEvent != null) {
            if (showFirstSpeedVideoDialogEvent.getShow() == 1) {
                isShowFirstSpeedVideoDialog.setShowDialog(true);
            } else if (showFirstSpeedVideoDialogEvent.getShow() == 2) {
                isShowFirstSpeedVideoDialog.setLoadFinish(true);
            }
            if (isShowFirstSpeedVideoDialog.isLoadFinish() && isShowFirstSpeedVideoDialog.isShowDialog()) {
                isShowFirstSpeedVideoDialog.setShowDialog(false);
                llSpeed.post(() -> {
                    float y = llSpeed.getY();
                    EventBus.getDefault().post(new ShowFirstSpeedVideoDialogEvent((int) y));
                });
            }
        }
    }

    /**
     * The call below passes currentNetWorkType 2, wifiType 1 and mobileType 0, and repeats the
     * stored state as oldState. So a stored 0 shows the offline strip, and 1 or 2 hides it. That
     * takes effect below API 23 only; refreshNetWork handles API 23 and above from the last
     * NetWorkEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStatus(RefreshStatusEvent refreshStatusEvent) {
        if (refreshStatusEvent != null) {
            // replay the last known network state
            int oldState = NetworkChange.getInstance().oldState;
            int oldState1 = NetworkChange.getInstance().oldState;
            onChange(2, 1, 0, oldState, oldState1);
            if (MiChatApplication.netWorkEvent != null) {
                refreshNetWork(MiChatApplication.netWorkEvent.isOpenNet());
            }
        }

    }

    /**
     * Returns the user to whichever call is active, checked in this order: seek matching, video,
     * voice, seek video, invitation video. It always hides the in-call strip afterwards.
     */
    public void toCall() {
        if (SeekMatchingCallWaitService.isSeekMatching) {
            SeekRobMatchService2.enterSeekRobVideoActivity();
        } else if (VideoActivity.isvideo)
            EventBus.getDefault().post(new FloatCallVideoServiceEvent(null));
        else if (VoiceActivity.isvoice)
            EventBus.getDefault().post(new FloatCallVoiceServiceEvent(false));
        else if (SeekRobVideoActivity.isvideo)
            EventBus.getDefault().post(new FloatCallVideoServiceEvent(null));
        else if (InvitationVideoActivity.isvideo)
            EventBus.getDefault().post(new FloatCallVideoServiceEvent(null));

        startCallLl.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEndEvent(CallEndHideViewEvent callEndHideViewEvent) {
        // Acts only while attached. After hiding the in-call strip it re-runs initTipView so
        // another notice can take the freed slot.
        if (LifeCycleUtil.isAttach(this) && callEndHideViewEvent != null) {
            if (this.startCallLl != null) {
                this.startCallLl.setVisibility(View.GONE);
                initTipView();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (startCallLl != null) {
            Log.d("TAG", "onResume: " + SeekRobMatchService2.showFloatView + " " + SeekMatchingCallWaitService.isSeekMatching);
            // The in-call strip shows during any call, or while a seek match is waiting with its
            // float view up. It then hides every other notice strip and the speed row.
            if (CallManager.isCalling() || (SeekRobMatchService2.showFloatView && SeekMatchingCallWaitService.isSeekMatching)) {
                startCallLl.setVisibility(View.VISIBLE);
                if (SeekRobVideoActivity.instance != null) {
                    if (SeekRobVideoActivity.instance.type == 0) {
                        tv_call_state_tip.setText("您正在向" + AppConstants.callVideTargetName + "呼叫视频电话。");
                    } else {
                        tv_call_state_tip.setText("您正在与" + AppConstants.callVideTargetName + "进行视频通话。");
                    }
                } else if (SeekRobMatchService2.showFloatView && SeekMatchingCallWaitService.isSeekMatching) {
                    tv_call_state_tip.setText("您正在向" + AppConstants.callVideTargetName + "呼叫视频电话。");
                } else {
                    // When no seek video screen exists, the call counts as voice if any open
                    // activity's class name contains "voice" or "Voice", and as video otherwise.
                    boolean isVideoActivity = true;
                    for (int i = 0; i < MiChatApplication.getContext().getAllActivity().size(); i++) {
                        if (MiChatApplication.getContext().getAllActivity().get(i).getLocalClassName().contains("voice") ||
                                MiChatApplication.getContext().getAllActivity().get(i).getLocalClassName().contains("Voice")) {
                            isVideoActivity = false;
                            break;
                        }
                    }
                    if (isVideoActivity) {
                        tv_call_state_tip.setText("您正在与" + AppConstants.callVideTargetName + "进行视频通话。");
                    } else {
                        tv_call_state_tip.setText("您正在与" + AppConstants.callVideTargetName + "进行语音通话。");
                    }
                }
                llNet.setVisibility(View.GONE);
                llVideo.setVisibility(View.GONE);
                llGps.setVisibility(View.GONE);
                llNew.setVisibility(View.GONE);
                llSpeed.setVisibility(View.GONE);
                fol_ll.setVisibility(View.GONE);
                startLL.setVisibility(View.GONE);
            } else {
                startCallLl.setVisibility(View.GONE);
                initTipView();
            }
        }
        // Paired with delOnNetWorkChange in onPause, so onChange runs only while the fragment is
        // resumed.
        NetworkChange.getInstance().setOnNetWorkChange(this);
        this.isVisitToUser = true;
        // Unlike initView, this check does not consult checkFloatPermission, so it can show the
        // auto-start strip by itself.
        start_show = sysParamBean.start_show;
        if ("true".equals(start_show) && MiChatApplication.needAutoStartPermission && showStartHint && llNet.getVisibility() == View.GONE) {
            startLL.setVisibility(View.VISIBLE);
        } else {
            startLL.setVisibility(View.GONE);
        }
        // Hides the float-window strip once overlay permission has been granted, for example after
        // returning from system settings.
        if (fol_ll != null && fol_ll.getVisibility() == View.VISIBLE && AppUtil.canDrawOverlays()) {
            fol_ll.setVisibility(View.GONE);
        }
        try {
            String speedVideoIcon = UserLoginHelper.getSpeedVideoIcon();
            String speedVoiceIcon = UserLoginHelper.getSpeedVoiceIcon();
            // The speed row appears only when a video icon URL is cached. The voice icon is loaded
            // in the same branch without its own check.
            if (speedVideoIcon != null && speedVideoIcon.length() > 0) {
                llSpeed.setVisibility(View.VISIBLE);
                GlideInstance.with(this).load(speedVideoIcon).into(speedVideoView);
                GlideInstance.with(this).load(speedVoiceIcon).into(speedVoiceView);
            } else {
                llSpeed.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshNetWork(NetWorkEvent netWorkEvent) {
        if (netWorkEvent != null) {
            refreshNetWork(netWorkEvent.isOpenNet());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs on every visibility change, hidden as well as shown, so the notice strips are
        // refreshed either way.
        refreshStatus(new RefreshStatusEvent());
        if (isVisibleToUser) {
            Log.e("ppppppppppp", "consetUserVisibleHint");
            EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
            // a TimerTask can only be scheduled once, so schedule a fresh wrapper each time
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timerTask.run();
                }
            }, 2000);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initData() {
        // mCurrentIndex is never changed in this class, so this selects the first tab.
        bottomViewPager.setCurrentItem(mCurrentIndex);
        getUpGradeInfo();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toNearToPage(NearToPageEvent event) {
        // Removed at once so the event is not delivered again when the fragment re-registers.
        EventBus.getDefault().removeStickyEvent(event);
        ThreadManager.postDelayed(() -> {
            try {
                // After 500 ms the pager switches to the tab keyed "location". If several tabs
                // match, the last one wins. Exceptions are caught and printed.
                for (int i = 0; i < nearlistBeanList.size(); i++) {
                    if ("location".equals(nearlistBeanList.get(i).key)) {
                        bottomViewPager.setCurrentItem(i);

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 500);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventBus(PersonInfoUpdateNotifyBean infoUpdateBean) {
        if (!LifeCycleUtil.isAttach(this))
            return;
        getHomeMenu(infoUpdateBean.isRefresh());
        HomeActivity2.getInstance().initPersonalInfo();
    }

    /**
     * Parses a CustomerBean from the JSON. It saves user id, password, sex and signature into
     * UserSession, persists and reloads the session, and fetches the user's own profile photo.
     * Three seconds later, if the fragment is still attached and resumed, it shows a dialog that
     * cannot be dismissed. Its only button opens the customer-service chat and finishes the
     * activity.
     */
    private void showDialog(String bodyTxt) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        final CustomerBean bean = new Gson().fromJson(bodyTxt, CustomerBean.class);
        MiChatApplication.isLoginHomeActivity = true;
        UserSession.setUserid(bean.getUserid());//用户id
        UserSession.savePassword(bean.getPwd());//用户密码
        UserSession.setUserSex(bean.getSex());
        UserSession.setUsersig(bean.getUsersig());//签名
        AppConstants.SELF_PASSWORD = bean.getPwd();
        UserSession.saveSession();
        UserSession.initSession();
        new SettingService().getMyPam(new ReqCallback<PersonalListBean>() {
            @Override
            public void onSuccess(PersonalListBean mData) {
                if (mData != null) {
                    UserSession.setSelfHeadpho(mData.headpho);
                }
            }

            @Override
            public void onFail(int errorId, String errTip) {

            }
        });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!LifeCycleUtil.isAttach(MainFragment.this) || !isVisitToUser) {
                    return;
                }
                new AlertDialog.Builder(getActivity()).setMessage(bean.getMessage()).setCancelable(false).setPositiveButton("联系客服", (dialogInterface, i) -> {
                    String id = CheckValidUtil.getCustomerServiceOnline(bean.getGotourl());
                    OtherUserInfoReqParam checkVipReqParam = new OtherUserInfoReqParam();
                    checkVipReqParam.userid = id;
                    GetUnReadListTopUtils.getInstance().getUnReadTop(id, null);
                    ChatIntentManager.toChat(getActivity(), checkVipReqParam);
                    MiChatApplication.getContext().finishActivity();
                }).create().show();
            }
        }, 3000);
    }

    @Override
    public void onPause() {
        super.onPause();
        NetworkChange.getInstance().delOnNetWorkChange(this);
        this.isVisitToUser = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    // ==========事件监听==========
    @Override
    public void onClick(View view) {
        // A login check guards the search screen. The popup_main_cancel case only hides the search
        // layout.
        switch (view.getId()) {
            case R.id.main_search:
                if (!UserLoginHelper.isLogin(getActivity()))
                    return;
                startActivity(new Intent(getActivity(), SearchScreenActivity.class));
                break;
            case R.id.popup_main_cancel:
                mSearchLayout.setVisibility(View.GONE);
                break;
            case R.id.start_ll:
                StartPowerUtil.start(getActivity());
                break;
            case R.id.to_setting_start_tv:
                PaseJsonData.parseWebViewTag(HttpApi.START_HELPER, getActivity());
                break;
            // Re-reads the stored style so the check marks match it, with the same per-sex default
            // as initView. A tap on either option stores the new value and posts
            // HomeBottomShowTypeChangeBean, but only if the value changed. A tap on the background
            // just closes the popup.
            case R.id.tv_change:

                if (AppConstants.SELF_SEX.equals("1")) {
                    homeListShowType = new SPUtil("sys_setting")
                            .getInt("HOME_LIST_SHOW_TYPE", 2);
                } else {
                    homeListShowType = new SPUtil("sys_setting")
                            .getInt("HOME_LIST_SHOW_TYPE", 1);
                }
                PopUtil popUtli = PopUtil.getPopUtli().setContext(getContext())
                        .setLayoutID(R.layout.layout_home_change)
                        .setDark(false).showPop(tvChange, 80,
                                0, -12f);
                View layout = popUtli.getLayout();
                View iv_check_1 = layout.findViewById(R.id.iv_check_1);
                View iv_check_2 = layout.findViewById(R.id.iv_check_2);
                if (homeListShowType == 1) {
                    iv_check_1.setVisibility(View.VISIBLE);
                    iv_check_2.setVisibility(View.GONE);
                } else {
                    iv_check_1.setVisibility(View.GONE);
                    iv_check_2.setVisibility(View.VISIBLE);
                }
                layout.findViewById(R.id.cl_parent).setOnClickListener(v -> popUtli.dis());
                layout.findViewById(R.id.cl_list).setOnClickListener((View v) -> {
                    if (homeListShowType != 1) {
                        homeListShowType = 1;
                        new SPUtil("sys_setting").put("HOME_LIST_SHOW_TYPE", homeListShowType);
                        EventBus.getDefault().post(new HomeBottomShowTypeChangeBean());
                    }
                    popUtli.dis();
                });
                layout.findViewById(R.id.cl_avatar).setOnClickListener(v -> {
                    if (homeListShowType != 2) {
                        homeListShowType = 2;
                        new SPUtil("sys_setting").put("HOME_LIST_SHOW_TYPE", homeListShowType);
                        EventBus.getDefault().post(new HomeBottomShowTypeChangeBean());
                    }
                    popUtli.dis();
                });
                break;
            default:
                break;
        }
    }

    /**
     * The left button opens the float-window help page. The right button opens the system
     * overlay-permission screen and clears HomeActivity2.isShowFloatWindow.
     */
    private void showFloatWindowsPermissionDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("content_title", "提示");
        bundle.putString("content_text", "【设置】 - 【应用】 - 【应用管理】- \n【" + MiChatApplication.getContext().getString(R.string.app_name) + "】 - 【权限】 - 【悬浮窗】");
        bundle.putString("left_title", "帮助");
        bundle.putString("right_title", "开启权限");
        bundle.putBoolean("text_center", false);
        bundle.putBoolean("show_close_view", true);
        GeneralV4Dialog generalV4Dialog = GeneralV4Dialog.getInstance(bundle);
        generalV4Dialog.setOnClickListener(new GeneralV4Dialog.OnClickListener() {
            @Override
            public void OnLeftClick() {
                PaseJsonData.parseWebViewTag(HttpApi.START_HELPER_W, getActivity());
            }

            @Override
            public void OnRightClick() {
                // API 23 and above open the per-package overlay settings through a "package:" URI.
                // If that intent throws, or on older systems, IntentUtil's settings intent is used
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + MiChatApplication.getContext().getPackageName())), 1);
                    } catch (Exception e) {
                        IntentUtil.recordingSettingIntent(getActivity());
                    }
                } else {
                    IntentUtil.recordingSettingIntent(getActivity());
                }
                HomeActivity2.isShowFloatWindow = false;
            }
        });
        generalV4Dialog.showDialog(getChildFragmentManager(), "GeneralV2Dialog");
    }

    /**
     * Looks up a user by the typed number, requesting the gift, honor, photo and trend headers. On
     * success it opens that user's profile. Error number -1 shows the network error, and any other
     * failure shows the user-not-found message.
     */
    private void gotoSearchUser(String userNum) {
        OtherUserInfoReqParam param = new OtherUserInfoReqParam();
        param.userid = userNum;
        param.getgiftheader = "Y";
        param.gethonorheader = "Y";
        param.getphotoheader = "Y";
        param.gettrendheader = "Y";
        new UserService().getUserinfoByUserNum(param, new ReqCallback<OtherUserInfoReqParam>() {
            @Override
            public void onSuccess(OtherUserInfoReqParam otherUserInfoReqParam) {
                HomeIntentManager.navToOtherUserInfoActivity(getContext(), otherUserInfoReqParam);
            }

            @Override
            public void onFail(int errorNo, String msg) {
                if (errorNo == -1) {
                    ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.net_error));
                } else {
                    ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.no_search_user));
                }
            }
        });
    }

    /**
     * An empty event; posting it makes this fragment re-run initTipView.
     */
    public static class NotifyTipBean {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(NotifyTipBean bodyData) {
        if (!LifeCycleUtil.isAttach(this))
            return;
        initTipView();
    }


    /**
     * Rebuilds the shared prompt strip from the cached self-info JSON and does nothing when that
     * cache is empty. Rules are checked in priority order: missing height or work for SELF_SEX
     * "2", then unverified for SELF_SEX "2", then a missing overlay permission while online. If
     * none apply, the prompt is hidden and the update, GPS and video strips are tried in turn.
     */
    private void initTipView() {

        String bodyTxt = new SPUtil("michat_systemsetting").getString(HttpApi.User.GET_USERINFO_BYSELF, "");
        if (!StringUtil.isEmpty(bodyTxt)) {
            ResponseResult nullableResult = BaseHttpService.parseResponseResult(bodyTxt);
            PersonalInfo personalInfo = new Gson().fromJson(nullableResult.getJsonData(), PersonalInfo.class);
            // Either field empty counts as incomplete. Only a verify value of exactly "1" counts
            // as verified.
            boolean jiben = TextUtils.isEmpty(personalInfo.height) || TextUtils.isEmpty(personalInfo.work);
            boolean renzheng = "1".equals(personalInfo.verify);


            // The strip's action is chosen from the button's current text, so the labels set below
            // double as routing keys. Changing a label without changing this switch leaves the tap
            // doing nothing.
            fol_ll.setOnClickListener(v -> {
                String text = toSettingStartTvs.getText().toString().trim();
                switch (text) {
                    case "立即认证":
                        startActivity(new Intent(activity, FaceAuthActivity.class));
                        break;
                    case "完善信息":
                        UserIntentManager.navToSetUserInfo(activity, false);
                        break;
                    case "立即开启":
                        showFloatWindowsPermissionDialog();
                        break;
                }
            });
            if (jiben && AppConstants.SELF_SEX.equals("2")) {
                ivF.setImageResource(R.drawable.icon_fill_info);
                tvFText.setText("完善个人信息才能得到更多男生的关注哦");
                toSettingStartTvs.setText("完善信息");
                fol_ll.setVisibility(View.VISIBLE);
                llNew.setVisibility(View.GONE);
                llGps.setVisibility(View.GONE);
                llVideo.setVisibility(View.GONE);
            } else if (!renzheng && AppConstants.SELF_SEX.equals("2")) {
                ivF.setImageResource(R.drawable.icon_oblige);
                tvFText.setText("完成真人认证，获得男生的青睐将提升400%");
                toSettingStartTvs.setText("立即认证");
                fol_ll.setVisibility(View.VISIBLE);
                llNew.setVisibility(View.GONE);
                llGps.setVisibility(View.GONE);
                llVideo.setVisibility(View.GONE);
            } else {//未打开悬浮窗
                if (llNet.getVisibility() == View.GONE && !FloatWindowParamManager.checkPermission(getActivity())) {
                    ivF.setImageResource(R.mipmap.pink_mute_icon);
                    tvFText.setText("打开悬浮窗权限，您的桃花运即刻提升100%");
                    toSettingStartTvs.setText("立即开启");
                    fol_ll.setVisibility(View.VISIBLE);
                    llNew.setVisibility(View.GONE);
                    llGps.setVisibility(View.GONE);
                    llVideo.setVisibility(View.GONE);
                } else {
                    fol_ll.setVisibility(View.GONE);
                    setShowNew();
                    setShowGps();
                    // The video-upload strip is the last fallback. It needs every other strip
                    // hidden, SELF_SEX "2", and no earlier showing or existing uploads.
                    if (llNet.getVisibility() == View.GONE && fol_ll.getVisibility() == View.GONE
                            && llNew.getVisibility() == View.GONE && llGps.getVisibility() == View.GONE &&
                            !hasShowVideo && AppConstants.SELF_SEX.equals("2")) {
                        llVideo.setVisibility(View.VISIBLE);
                        hasShowVideo = true;
                        toSettingVideo.setOnClickListener(v -> {
                            Intent intent = new Intent(getActivity(), MyVideoSurfaceActivity.class);
                            startActivity(intent);
                        });
                    }
                }
            }
        }

    }

    /**
     * Stores the reply in AppConstants.upgrade even when it is null. The field used by setShowNew
     * is set only when the reply is non-null, so a null reply keeps any earlier value.
     */
    private void getUpGradeInfo() {
        new SettingService().upGradeInfo(new ReqCallback<Upgrade>() {
            @Override
            public void onSuccess(Upgrade mData) {
                AppConstants.upgrade = mData;
                if (mData != null) {
                    upgrade = mData;
                }
            }

            @Override
            public void onFail(int errorId, String errTip) {
                KLog.d(errTip);
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        KLog.d("fuyan", "onRequestPermissionsResult");
        // Code 100 is the location request from setShowGps. Whatever the result, initTipView runs
        // first, and the GPS strip is then hidden when the first permission in the request was a
        // location one.
        if (requestCode == 100) {
            initTipView();
            KLog.d("fuyan", permissions.toString() + "/", grantResults.toString());
            switch (permissions[0]) {
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                case Manifest.permission.ACCESS_FINE_LOCATION:
                    if (null != llGps && llGps.getVisibility() != View.GONE) {
                        ThreadManager.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llGps.setVisibility(View.GONE);
                            }
                        });
                    }
                    break;
            }
        }
        // For every request code, the update, GPS and video strips are checked again after 500 ms,
        // giving the permission state time to settle.
        ThreadManager.postDelayed(new Runnable() {
            @Override
            public void run() {

                setShowNew();
                setShowGps();
                if (llNet.getVisibility() == View.GONE && fol_ll.getVisibility() == View.GONE
                        && llNew.getVisibility() == View.GONE && llGps.getVisibility() == View.GONE
                        && !hasShowVideo && AppConstants.SELF_SEX.equals("2")) {
                    llVideo.setVisibility(View.VISIBLE);
                    hasShowVideo = true;
                    toSettingVideo.setOnClickListener(v -> {
                        Intent intent = new Intent(getActivity(), MyVideoSurfaceActivity.class);
                        startActivity(intent);
                    });
                }
            }
        }, 500);
    }

    @Override
    public void onRefresh() {

    }

    //==============联网监听===============

    private String start_show;

    /**
     * Used on API 23 and above; older versions use onChange. Online hides the offline strip, then
     * shows either the auto-start strip or the update, GPS and video strips in turn, and then runs
     * initTipView. Offline shows the offline strip and hides all the others.
     */
    private void refreshNetWork(boolean netWorkState) {
        if (!LifeCycleUtil.isAttach(this) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return;

        if (netWorkState) {
            if (llNet != null) {
                llNet.setVisibility(View.GONE);
                start_show = sysParamBean.start_show;
                if ("true".equals(start_show) && MiChatApplication.needAutoStartPermission && showStartHint && llNet.getVisibility() == View.GONE) {
                    startLL.setVisibility(View.VISIBLE);

                    llGps.setVisibility(View.GONE);
                    llNew.setVisibility(View.GONE);
                    llVideo.setVisibility(View.GONE);
                } else {
                    startLL.setVisibility(View.GONE);
                    setShowNew();
                    setShowGps();
                    if (llNet.getVisibility() == View.GONE && fol_ll.getVisibility() == View.GONE
                            && llNew.getVisibility() == View.GONE && llGps.getVisibility() == View.GONE &&
                            !hasShowVideo && AppConstants.SELF_SEX.equals("2")) {
                        llVideo.setVisibility(View.VISIBLE);
                        toSettingVideo.setOnClickListener(v -> {
                            Intent intent = new Intent(getActivity(), MyVideoSurfaceActivity.class);
                            startActivity(intent);
                        });
                    }
                }
            }
            initTipView();
        } else if (llNet != null) {
            llNet.setVisibility(View.VISIBLE);
            llNew.setVisibility(View.GONE);
            llGps.setVisibility(View.GONE);
            llVideo.setVisibility(View.GONE);
            fol_ll.setVisibility(View.GONE);
            startLL.setVisibility(View.GONE);
        }
    }


    /**
     * Active only below API 23 and while attached. The previous state is compared with each type
     * value in turn. Matching the mobile type shows the offline strip; matching the wifi type or
     * the current type hides it and runs the same strip cascade as refreshNetWork. initTipView
     * always runs at the end.
     */
    @Override
    public void onChange(int currentNetWorkType, int wifiType, int mobileType, int currentState, int oldState) {
        if (!LifeCycleUtil.isAttach(this)
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return;
        if (oldState == mobileType && this.llNet != null) {
            this.llNet.setVisibility(View.VISIBLE);
            llNew.setVisibility(View.GONE);
            llGps.setVisibility(View.GONE);
            llVideo.setVisibility(View.GONE);
            fol_ll.setVisibility(View.GONE);
            startLL.setVisibility(View.GONE);
        }
        if (oldState == wifiType) {
            if (null != llNet) {
                llNet.setVisibility(View.GONE);
                start_show = sysParamBean.start_show;
                if ("true".equals(start_show) && MiChatApplication.needAutoStartPermission && showStartHint && llNet.getVisibility() == View.GONE) {
                    startLL.setVisibility(View.VISIBLE);

                    llGps.setVisibility(View.GONE);
                    llNew.setVisibility(View.GONE);
                    llVideo.setVisibility(View.GONE);
                } else {
                    startLL.setVisibility(View.GONE);
                    setShowNew();
                    setShowGps();
                    if (llNet.getVisibility() == View.GONE && fol_ll.getVisibility() == View.GONE
                            && llNew.getVisibility() == View.GONE && llGps.getVisibility() == View.GONE &&
                            !hasShowVideo && AppConstants.SELF_SEX.equals("2")) {
                        llVideo.setVisibility(View.VISIBLE);
                        hasShowVideo = true;
                        toSettingVideo.setOnClickListener(v -> {
                            Intent intent = new Intent(getActivity(), MyVideoSurfaceActivity.class);
                            startActivity(intent);
                        });
                    }
                }
            }
        }
        if (oldState == currentNetWorkType) {
            if (null != llNet) {
                llNet.setVisibility(View.GONE);
                start_show = sysParamBean.start_show;
                if ("true".equals(start_show) && MiChatApplication.needAutoStartPermission && showStartHint && llNet.getVisibility() == View.GONE) {
                    startLL.setVisibility(View.VISIBLE);

                    llGps.setVisibility(View.GONE);
                    llNew.setVisibility(View.GONE);
                    llVideo.setVisibility(View.GONE);
                } else {
                    startLL.setVisibility(View.GONE);
                    setShowNew();
                    setShowGps();
                    if (llNet.getVisibility() == View.GONE && fol_ll.getVisibility() == View.GONE
                            && llNew.getVisibility() == View.GONE && llGps.getVisibility() == View.GONE &&
                            !hasShowVideo && AppConstants.SELF_SEX.equals("2")) {
                        llVideo.setVisibility(View.VISIBLE);
                        hasShowVideo = true;
                        toSettingVideo.setOnClickListener(v -> {
                            Intent intent = new Intent(getActivity(), MyVideoSurfaceActivity.class);
                            startActivity(intent);
                        });
                    }
                }
            }
        }
        initTipView();
    }

    /**
     * One Timer per fragment. setUserVisibleHint gives it a fresh wrapper task each time, because
     * a TimerTask cannot be scheduled twice.
     */
    Timer timer = new Timer();
    /**
     * Posts the gift stop event only if the fragment is still marked visible when it runs.
     */
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {

            if (getUserVisibleHint()) {
                EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
            }

        }
    };

    /**
     * Binds each top shortcut to the item_boxmenu row: an icon, an optional badge image and a
     * name.
     */
    class TopHolder extends BaseQuickAdapter<SysParamBean.TopMenuBean, BaseViewHolder> {


        TopHolder(List<SysParamBean.TopMenuBean> data) {
            super(R.layout.item_boxmenu, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SysParamBean.TopMenuBean item) {
            ImageView ivBoximg = helper.getView(R.id.iv_boximg);
            ImageView ivNewreddot = helper.getView(R.id.iv_newreddot);
            // mark holds a badge image URL. When it is empty the badge is hidden, which is how the
            // grid's click handler clears it.
            if (StringUtil.isEmpty(item.mark)) {
                ivNewreddot.setVisibility(View.GONE);
            } else {
                ivNewreddot.setVisibility(View.VISIBLE);
                GlideLoadUtil.getInstance().glideLoadNoDefault(getActivity(), item.mark, ivNewreddot);
            }

            // Any image URL containing "gif" anywhere goes through the GIF loader; all other URLs
            // load as static images.
            if (item.img.contains("gif"))
                GlideLoadUtil.getInstance().loadGif(getActivity(), item.img, ivBoximg);
            else
                GlideLoadUtil.getInstance().glideLoadNoDefault(getActivity(), item.img, ivBoximg);
            helper.setText(R.id.tv_boxname, item.name);
        }

    }


}
