/*
 * Drives the home screen: it reads a SysParamBean from its arguments, builds one pager page and
 * one tab per nearlist entry, fills a four-column top menu grid and loads the first user list,
 * inserting ad banners into it. The video and voice buttons request permissions, and the observers
 * call back goVideo or goAudio, which stop or refuse a running floating match service before
 * opening a start screen chosen by sex and server reply. initView, onResume and a network listener
 * (registered in onCreate, removed in onDestroy) decide whether the network banner and the
 * auto-start hint show. A load failure with code -1 carries account data that replaces the session
 * and raises a blocked-account dialog.
 */
package com.quatetia;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zallero.findmee.NetworkChange;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.event.SendGiftsEvent;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.douyin.entity.SResult;
import com.zallero.findmee.home.adapter.MainBottomViewPagerAdapter;
import com.zallero.findmee.home.entity.UserlistInfo;
import com.zallero.findmee.home.event.HomeNoticeHeightEvent;
import com.zallero.findmee.home.event.ShowFirstSpeedVideoDialogEvent;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.params.UserlistReqParam;
import com.zallero.findmee.home.service.HomeService;
import com.zallero.findmee.home.ui.activity.SearchScreenActivity;
import com.zallero.findmee.home.ui.fragment.MainBottomFollowFragment;
import com.zallero.findmee.home.ui.fragment.MainBottomManFollowFragment;
import com.zallero.findmee.home.ui.fragment.MainBottomManFragment;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.zallero.findmee.login.entity.CustomerBean;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.service.FloatingSpeedDisplayService;
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService;
import com.zallero.findmee.permission.FloatWindowParamManager;
import com.zallero.findmee.personal.model.AllPopup;
import com.zallero.findmee.personal.model.PersonalListBean;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.speed_call.BoyReadySpeedActivity;
import com.zallero.findmee.speed_call.GirlFirstActivity;
import com.zallero.findmee.speed_call.GirlReadSpeed2Activity;
import com.zallero.findmee.speed_call.GirlReadySpeedActivity;
import com.zallero.findmee.speed_call.ReadySpeedAudioActivity;
import com.zallero.findmee.speed_call.entity.SpeedShow;
import com.zallero.findmee.utils.CheckValidUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.IntentUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.PermissionPageUtils;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StartPowerUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.UmengMobClickAgent;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.base.BaseFragment;
import com.tanmo.moqing.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class MainFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    ImageView speedVideoView, speedVoiceView, iv_on_video_speed, iv_on_voice_speed, mSearchImage;
    TextView toSettingStartTvs, toSettingStartTv, tv_change, mSearchCancel, editText;
    /**
     * Item types given to ad banners inserted into a user list: TYPE_BANNER when the ad has a
     * height, TYPE_BANNER_SMALL when its height is empty.
     */
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_BANNER_SMALL = 2;
    public static final String BUNDLE_TITLE = "title";
    /**
     * Read as a condition by every start-hint check in this class; it is static, so one value is
     * shared by all instances.
     */
    public static boolean showStartHint = true;

    ConstraintLayout mSearchLayout, cl_ribbon;

    private MainBottomViewPagerAdapter bottomViewPagerAdapter;
    private TopHolder mHeadAdapter;

    HorizontalScrollView scrollView;
    ViewPager bottomViewPager;
    LinearLayout statusLl;
    View startLL;

    LinearLayout fol_ll;
    ScaleTabLayout mainTab;
    RecyclerView mHeadRecycler;
    LinearLayout llSpeed, llNet;
    /**
     * Tab keys in tab order; getRefreshData sends the key at mCurrentIndex as the request tab.
     */
    private List<String> keylist = new ArrayList<>();
    /**
     * Entries taken from the argument bean; their indexes match tab positions, which the tab-click
     * analytics rely on.
     */
    List<SysParamBean.NearlistBean> nearlistBeanList = new ArrayList<>();
    /**
     * Replaced in initView by the argument bean, which may be null; onResume and the network
     * listener read start_show from it.
     */
    SysParamBean sysParamBean = new SysParamBean();

    /**
     * Stores the bean in the arguments under BUNDLE_TITLE; initView reads it back through
     * getArguments, so the fragment needs arguments set this way.
     */
    public static MainFragment newInstance(SysParamBean sysParamBean) {
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_TITLE, sysParamBean);
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_main;
    }

    private HomeService homeService = new HomeService();
    private UserlistReqParam userlistReqParam = new UserlistReqParam();
    /**
     * Index of the tab whose list is loaded, and the page that initData selects.
     */
    private int mCurrentIndex = 0;
    /**
     * One list per tab, in the same order as keylist; getRefreshData fills only the slot at
     * mCurrentIndex.
     */
    List<List<UserlistInfo>> dataList = new ArrayList<>();

    /**
     * Read from HomeActivity2 when the fragment is constructed, so later changes to those static
     * values don't reach this instance's requests.
     */
    private String longitude = HomeActivity2.STR_LONGITUDE;

    private String latitude = HomeActivity2.STR_LATITUDE;

    /**
     * Holds the two flags that showFirstSpeedVideoDialog combines: the request to show the dialog
     * and the end of the first load.
     */
    private ShowFirstSpeedVideoDialogEvent isShowFirstSpeedVideoDialog =
        new ShowFirstSpeedVideoDialogEvent();

    /**
     * Starts voice speed matching. A running video float service blocks it with a toast. A running
     * voice float service is stopped and its flags cleared first, so a fresh match replaces it.
     * For sex "1", boyStart with type "4" must return errno 0 before the ready screen opens.
     * Otherwise getShow with type "4" opens the intro screen with the show URL (mode 3), or the
     * ready screen when that URL is empty. Any nonzero errno shows the server content.
     */
    final void goAudio() {
        if (FloatingSpeedVideoDisplayService.isStarted) {
            ToastUtil.showShortToastCenter("正在视频速配中");
            return;
        }
        if (FloatingSpeedDisplayService.isStarted) {
            MiChatApplication.isOnSpeedBackAudio = false;
            getActivity().stopService(
                new Intent(getActivity(), FloatingSpeedDisplayService.class));
            FloatingSpeedDisplayService.isStarted = false;
        }
        if (AppConstants.SELF_SEX.equals("1")) {
            UserService.getInstance().boyStart(new ReqCallback<SResult>() {
                @Override
                public void onSuccess(SResult result) {
                    if (result.getErrno() != 0) {
                        ToastUtil.showShortToastCenter(result.getContent());
                    } else {
                        MiChatApplication.isOnSpeedAudio = true;
                        ReadySpeedAudioActivity.Companion.start(getActivity());
                    }
                }

                @Override
                public void onFail(int code, String message) {
                    ToastUtil.showShortToastCenter("无网络，请稍后重试");
                }
            }, "4");
        } else {
            UserService.getInstance().getShow("4", UserSession.getUserid(), new ReqCallback<SpeedShow>() {
                @Override
                public void onSuccess(SpeedShow s) {
                    if (s.getErrno() != 0) {
                        ToastUtil.showShortToastCenter(s.getContent());
                    } else {
                        if (s.getData().getShow_url().length() > 0) {
                            GirlFirstActivity.Companion.start(getActivity(), 3, s.getData().getShow_url(), "");
                        } else {
                            ReadySpeedAudioActivity.Companion.start(getActivity());
                        }
                    }
                }

                @Override
                public void onFail(int code, String message) {
                    ToastUtil.showShortToastCenter("无网络，请稍后重试");
                }
            });
        }
    }

    /**
     * Mirror of goAudio for video with type "3". The two float services swap roles, and for sex
     * "1" a zero errno sets isOnSpeed and opens the boy ready screen.
     */
    final void goVideo() {
        if (FloatingSpeedDisplayService.isStarted) {
            ToastUtil.showShortToastCenter("正在语音速配中");
            return;
        }
        if (FloatingSpeedVideoDisplayService.isStarted) {
            MiChatApplication.isOnSpeedBackVideo = false;
            getActivity().stopService(
                new Intent(getActivity(), FloatingSpeedVideoDisplayService.class));
            FloatingSpeedVideoDisplayService.isStarted = false;
        }
        if (AppConstants.SELF_SEX.equals("1")) {
            UserService.getInstance().boyStart(new ReqCallback<SResult>() {
                @Override
                public void onSuccess(SResult result) {
                    if (result.getErrno() != 0) {
                        ToastUtil.showShortToastCenter(result.getContent());
                    } else {
                        MiChatApplication.isOnSpeed = true;
                        BoyReadySpeedActivity.Companion.start(getActivity());
                    }
                }

                @Override
                public void onFail(int code, String message) {
                    ToastUtil.showShortToastCenter("无网络，请稍后重试");
                }
            }, "3");
        } else {
            UserService.getInstance().getShow("3", UserSession.getUserid(), new ReqCallback<SpeedShow>() {
                @Override
                public void onSuccess(SpeedShow s) {
                    if (s.getErrno() != 0) {
                        ToastUtil.showShortToastCenter(s.getContent());
                    } else {
                        // Auth status "1" or "4" together with data status "1" leads to screens
                        // that receive the first image URL: GirlReadSpeed2 when there is no show
                        // URL, otherwise GirlFirst mode 1. Other statuses use GirlReadySpeed, or
                        // GirlFirst mode 2. Example: auth "4", status "1" and an empty show URL
                        // open GirlReadSpeed2 with img_url[0].
                        if ((s.getAuth_status().equals("1") || s.getAuth_status().equals("4")) && s.getData().getStatus().equals("1")) {
                            if (s.getData().getShow_url().length() == 0) {
                                GirlReadSpeed2Activity.Companion.start(getActivity(), s.getData().getList().getImg_url().get(0));
                            } else {
                                GirlFirstActivity.Companion.start(getActivity(), 1,
                                    s.getData().getShow_url(), s.getData().getList().getImg_url().get(0));
                            }
                        } else {
                            if (s.getData().getShow_url().length() == 0) {
                                GirlReadySpeedActivity.Companion.start(getActivity());
                            } else {
                                GirlFirstActivity.Companion.start(getActivity(), 2, s.getData().getShow_url(), "");
                            }
                        }
                    }
                }

                @Override
                public void onFail(int code, String message) {
                    // Unlike the other failure handlers here, this one shows the server message
                    // instead of the fixed no-network text.
                    ToastUtil.showShortToastCenter(message);
                }
            });
        }
    }

    /**
     * Wires all listeners first, then reads the argument bean. Everything after the null return
     * (icons, hints, tabs, the first load and the notice-height event) is skipped when the bean is
     * absent.
     */
    @Override
    protected void initView() {
        //首页弹窗
        final SPUtil spUtil = new SPUtil("popup_info");
        // The cached popup JSON is parsed once here. The timer task, which runs on the Timer
        // thread 3 s later, only checks for a home entry and that the fragment is still attached.
        String popupStr = spUtil.getString("popup", null);
        SettingService settingService = new SettingService();
        final AllPopup.DataBean dataBean = settingService.parseAllPopupBean(popupStr);
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if (dataBean != null && dataBean.getHome() != null){
                    if (LifeCycleUtil.isAttach(MainFragment.this)) {
                        AllPopup.DataBean.HomeBean home = dataBean.getHome();
                        settingService.showPopup(getActivity(), home.getUrl(), home.getTime());
                    }
                }
            }
        }, 3000);

        // Video needs both camera and microphone. The request is made only when
        // FastClickUtil.isFastClick returns true, and its result goes to VideoPermissionObserver.
        speedVideoView.setOnClickListener(view -> {
            if (FastClickUtil.isFastClick()) {
                RxPermissions rxPermission = new RxPermissions(getActivity());
                rxPermission
                    .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    .subscribe(new VideoPermissionObserver(this));
            }
        });
        // Voice needs only the microphone; AudioPermissionObserver calls goAudio on grant.
        speedVoiceView.setOnClickListener(view -> {
            if (FastClickUtil.isFastClick()) {
                RxPermissions rxPermission = new RxPermissions(getActivity());
                rxPermission.request(Manifest.permission.RECORD_AUDIO)
                    .subscribe(new AudioPermissionObserver(this));

            }
        });


        if (AppConstants.SELF_SEX.equals("1")) {
            iv_on_video_speed.setVisibility(View.GONE);
            iv_on_voice_speed.setVisibility(View.GONE);
        }
        // Same StopEvent("-1") that setUserVisibleHint posts when the page becomes visible.
        EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
        bottomViewPagerAdapter = new MainBottomViewPagerAdapter(getChildFragmentManager());
        bottomViewPager.setAdapter(bottomViewPagerAdapter);
        bottomViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tab strip follow-scroll: off is the page jump, shrunk by one toward zero when it
                // exceeds one. Example: going from page 0 to page 3 gives off 3, reduced to 2;
                // since |off| isn't 1, the skip rule doesn't apply and the strip scrolls 2 × 30
                // dp. Going from 1 to 2 keeps off at 1 and scrolls 30 dp; going from 0 to 1
                // doesn't scroll.
                int num = 1;
                int off = position - lastSelect;
                if (off > num) {
                    off = off - num;
                } else if (off < -num) {
                    off = off + num;
                }

                if ((lastSelect == 0 || lastSelect == bottomViewPagerAdapter.getCount() - 1)
                    && Math.abs(off) == num) {
                    // 从首尾页切到相邻页时不滚动
                } else {
                    int offsetX = DimenUtil.dp2px(MiChatApplication.getContext(), 30);
                    scrollView.smoothScrollBy(off * offsetX, 0);
                }

                // lastSelect is updated only after the offset has used its old value.
                mainTab.selectPosition(position);
                lastSelect = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        startLL.setOnClickListener(this);
        fol_ll.setOnClickListener(this);
        toSettingStartTvs.setOnClickListener(this);
        toSettingStartTv.setOnClickListener(this);
        List<SysParamBean.TopMenuBean> mHeadMenus = new ArrayList<>();
        // The grid starts empty; getRefreshData later replaces its data with home_top_menu.
        mHeadRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mHeadAdapter = new TopHolder(mHeadMenus);
        mHeadRecycler.setAdapter(mHeadAdapter);
        // Clearing mark and refreshing the item hides its red dot, because TopHolder.convert hides
        // the dot for an empty mark. The item url is then opened through parseWebViewTag, and the
        // click is logged with url and name.
        mHeadAdapter.setOnItemClickListener((adapter, view, position) -> {
            ((SysParamBean.TopMenuBean) adapter.getData().get(position)).mark = "";
            mHeadAdapter.notifyItemChanged(position);
            PaseJsonData.parseWebViewTag(mHeadAdapter.getData().get(position).url, getContext());
            HashMap<String, String> map = new HashMap<>();
            map.put("item_url", mHeadAdapter.getData().get(position).url);
            map.put("item_name", mHeadAdapter.getData().get(position).name);
            UmengMobClickAgent.getInstance().OnEvent("home_king_kong_area", map);
        });

        mSearchImage.setOnClickListener(this);
        mSearchCancel.setOnClickListener(this);

        // Phone keyboard, since the typed text is looked up as a user number.
        editText.setInputType(EditorInfo.TYPE_CLASS_PHONE);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed: it hides the keyboard, then searches the
                // typed text through gotoSearchUser. Other actions return false so default
                // handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm =
                        (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(
                            v.getApplicationWindowToken(), 0);
                    }
                    gotoSearchUser(editText.getText().toString());
                    return true;
                }
                return false;
            }
        });
        // Reads back the bean stored by newInstance; getArguments must be non-null here.
        sysParamBean = getArguments().getParcelable(BUNDLE_TITLE);
        if (sysParamBean == null) return;
        GlideUtils.loadImageView(getActivity(), sysParamBean.video_icon, speedVideoView);
        GlideUtils.loadImageView(getActivity(), sysParamBean.voice_icon, speedVoiceView);
        toSettingStartTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        start_show = sysParamBean.start_show;
        // The float-window prompt shows only while the network banner is hidden, float permission
        // is missing and IS_MI is false. In every other case it keeps the visibility from its
        // layout.
        if (llNet.getVisibility() == View.GONE) {
            if (!FloatWindowParamManager.checkPermission(getActivity())) {
                if (!UserLoginHelper.IS_MI()) {
                    fol_ll.setVisibility(View.VISIBLE);
                }
            }
        }

        // The auto-start hint needs start_show "true", both static flags, a hidden network banner
        // and checkFloatPermission true. When all of these hold but IS_MI is true, the visibility
        // is left untouched.
        if ("true".equals(start_show) && MiChatApplication.needAutoStartPermission && MainFragment.showStartHint) {
            if (llNet.getVisibility() == View.GONE) {
                if (PermissionPageUtils.checkFloatPermission(activity)) {
                    if (!UserLoginHelper.IS_MI()) {
                        startLL.setVisibility(View.VISIBLE);
                    }
                } else {
                    startLL.setVisibility(View.GONE);
                }
            } else {
                startLL.setVisibility(View.GONE);
            }
        } else {
            startLL.setVisibility(View.GONE);
        }


        nearlistBeanList = sysParamBean.nearlist;
        // Each entry adds its key, an empty data slot and its title at the same index, so tab
        // position, keylist, dataList and fragments line up.
        if (nearlistBeanList != null && nearlistBeanList.size() > 0) {
            List<String> tabList = null;
            List<Fragment> fragments = null;
            tabList = new ArrayList<>();
            fragments = new ArrayList<>();
            for (SysParamBean.NearlistBean nearlistBean : nearlistBeanList) {
                keylist.add(nearlistBean.key);
                ArrayList<UserlistInfo> dataItem = new ArrayList<>();
                dataList.add(dataItem);
                tabList.add(nearlistBean.title);
                // A switch on a null String throws NullPointerException, so a missing list style
                // becomes empty and takes the default branch.
                if (nearlistBean.list == null) {
                    nearlistBean.list = "";
                }
                // Key "follow" uses the follow fragments. List "big" passes true, "dynamics" uses
                // the Man variant, and anything else passes false. Example: key "near" with list
                // "big" gives MainBottomFragment.getInstance("near", true).
                if ("follow".equals(nearlistBean.key)) {
                    switch (nearlistBean.list) {
                        case "big":
                            fragments.add(MainBottomFollowFragment.getInstance(nearlistBean.key, true));
                            break;
                        case "dynamics":
                            fragments.add(new MainBottomManFollowFragment());
                            break;
                        default:
                            fragments.add(MainBottomFollowFragment.getInstance(nearlistBean.key, false));

                    }
                } else {
                    switch (nearlistBean.list) {
                        case "big":
                            fragments.add(MainBottomFragment.getInstance(nearlistBean.key, true));
                            break;
                        case "dynamics":
                            fragments.add(MainBottomManFragment.getInstance(nearlistBean.key));
                            break;
                        default:
                            fragments.add(MainBottomFragment.getInstance(nearlistBean.key, false));

                    }
                }
            }
            bottomViewPagerAdapter.setFragment(fragments);
            mainTab.setTitleList(tabList);
            mainTab.setDefaultSelectPosition(0);
            // Tab taps move the pager; the size check keeps the analytics lookup within
            // nearlistBeanList.
            mainTab.addOnScaleTabSelectedListener((tab, position) -> {
                bottomViewPager.setCurrentItem(position);
                if(nearlistBeanList!=null && nearlistBeanList.size()>position) {
                    SysParamBean.NearlistBean nearlistBean = nearlistBeanList.get(position);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("tab_key", nearlistBean.key);
                    map.put("tab_title", nearlistBean.title);
                    UmengMobClickAgent.getInstance().OnEvent("home_tab", map);
                }
            });
        }

        // Runs after keylist is filled, so the request tab is the first key.
        getRefreshData();
        // Posted so the height is read after layout; before the first measure, getMeasuredHeight
        // returns 0.
        statusLl.post(() -> EventBus.getDefault().post(new HomeNoticeHeightEvent(statusLl.getMeasuredHeight())));
        // IS_MI hides search, the speed panel, the ribbon and the change text.
        if (UserLoginHelper.IS_MI()) {
            initIs_MI();
        }
    }

    private void initIs_MI() {
        mSearchImage.setVisibility(View.GONE);
        llSpeed.setVisibility(View.GONE);
        cl_ribbon.setVisibility(View.GONE);
        tv_change.setVisibility(View.GONE);
    }

    /**
     * Combines two signals that may arrive in either order: show 1 marks the dialog as wanted, and
     * show 2 (posted by getRefreshData) marks the first load as done. Once both are set, the
     * wanted flag resets and llSpeed's y position, read after layout, is posted as a new event.
     * loadFinish is never cleared, so any later show-1 call fires at once.
     */
    public void showFirstSpeedVideoDialog(ShowFirstSpeedVideoDialogEvent event) {
        if (event != null) {
            if (event.getShow() == 1) {
                isShowFirstSpeedVideoDialog.setShowDialog(true);
            } else if (event.getShow() == 2) {
                isShowFirstSpeedVideoDialog.setLoadFinish(true);
            }
            if (isShowFirstSpeedVideoDialog.isLoadFinish()
                && isShowFirstSpeedVideoDialog.isShowDialog()) {
                isShowFirstSpeedVideoDialog.setShowDialog(false);
                llSpeed.post(() -> {

                    float y = llSpeed.getY();
                    EventBus.getDefault().post(new ShowFirstSpeedVideoDialogEvent((int)y));
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets a pending blocked-account dialog appear; onPause clears it.
        isVisitToUser = true;
        // This repeats the start-hint check on every resume without the float-permission test that
        // initView does. A null sysParamBean leaves start_show null, which hides the hint.
        start_show = sysParamBean != null ? sysParamBean.start_show : null;
        if ("true".equals(start_show) && MiChatApplication.needAutoStartPermission && MainFragment.showStartHint) {
            if (llNet.getVisibility() == View.GONE) {
                if (!UserLoginHelper.IS_MI()) {
                    startLL.setVisibility(View.VISIBLE);
                }
            } else {
                startLL.setVisibility(View.GONE);
            }
        } else {
            startLL.setVisibility(View.GONE);
        }
    }

    /**
     * Last selected page, which the page listener compares against to size the tab scroll.
     */
    private int lastSelect = 0;

    /**
     * True between onResume and onPause; the blocked-account dialog shows only while it is true.
     */
    private boolean isVisitToUser = true;

    /**
     * Shared timer for the delayed StopEvent; each visible hint schedules a new task on it.
     */
    Timer timer = new Timer();
    TimerTask timerTask = new TimerTask() {

        @Override
        public void run() {
            if (getUserVisibleHint()) {
                EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
            }
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            Log.e("ppppppppppp", "consetUserVisibleHint");
            EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
            // A TimerTask can be scheduled only once, so each visible hint schedules a fresh task.
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (getUserVisibleHint()) {
                        EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
                    }
                }
            };
            timer.schedule(timerTask, 2000);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initData() {
        // Shows the page for mCurrentIndex once the view is ready.
        bottomViewPager.setCurrentItem(mCurrentIndex);
    }

    /**
     * Reloads page 1 of the current tab. If keylist has no entry at mCurrentIndex (for example, no
     * nearlist entries), get throws and the catch sends an empty tab.
     */
    private void getRefreshData() {
        //首先将lasttime置为0，视为下拉刷新
        userlistReqParam.lasttime = 0;
        try {
            userlistReqParam.tab = keylist.get(mCurrentIndex);
        } catch (Exception e) {
            userlistReqParam.tab = "";
        }
        userlistReqParam.page = 1;
        userlistReqParam.latitude = latitude;
        userlistReqParam.longitude = longitude;
        //请求网络获取数据
        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam result) {
                // Ignores replies that arrive after the activity is gone or finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (result != null) {
                        if (result.home_top_menu != null) {
                            mHeadAdapter.replaceData(result.home_top_menu);
                        }

                        if (result.dataList != null && result.dataList.size() > 0) {

                            // Replaces the contents of the current tab's slot; when no tabs were
                            // built, dataList is empty and nothing is stored.
                            if (mCurrentIndex < dataList.size()) {
                                List<UserlistInfo> userlistInfoList = dataList.get(mCurrentIndex);
                                userlistInfoList.clear();
                                userlistInfoList.addAll(result.dataList);
                                // 插入广告位
                                int adcount = 0;
                                // Banners are inserted at index 2 and then 5 indexes further each
                                // time, one per loop step while banners remain. Indexes are
                                // counted in the list that already holds earlier banners, and an
                                // insert happens only while the index is within the server list's
                                // size. Example: 10 users and 3 banners give inserts at 2 and 7;
                                // the third would go at 12, which exceeds 10, so it is dropped
                                // while adcount still advances.
                                int position = 2;
                                for (int i = 0; i < result.dataList.size(); i++) {

                                    if (adcount < result.ad_banner.size()) {

                                        if (i != 0) {
                                            position += 5;
                                        }
                                        UserlistInfo adBanner = new UserlistInfo();
                                        adBanner.smallheadpho = result.ad_banner.get(adcount).getAd_img_url();
                                        adBanner.choiceness = result.ad_banner.get(adcount).getJump_url();
                                        // An empty height marks a small banner; the image URL goes
                                        // into smallheadpho and the jump URL into choiceness.
                                        if (StringUtil.isEmpty(result.ad_banner.get(adcount).getHeight())) {
                                            adBanner.setItemType(TYPE_BANNER_SMALL);
                                        } else {
                                            adBanner.setItemType(TYPE_BANNER);
                                        }
                                        if (position <= result.dataList.size()) {
                                            userlistInfoList.add(position, adBanner);
                                        }

                                        adcount++;

                                    }

                                }


                            }
                        }
                        // Reports the end of the first load to showFirstSpeedVideoDialog 2 s
                        // later, whether or not the list was empty, and only if the fragment is
                        // still attached.
                        ThreadManager.postDelayed(() -> {
                            if (LifeCycleUtil.isAttach(MainFragment.this)) {
                                showFirstSpeedVideoDialog(new ShowFirstSpeedVideoDialogEvent(2));
                            }
                        }, 2000);
                    }

                }

            }

            @Override
            public void onFail(int code, String message) {
                // Code -1 carries account JSON in message and starts the blocked-account flow;
                // other codes show a network error toast while the activity is alive.
                if (code == -1) {
                    showDialog(message);
                } else if (getActivity() != null && !getActivity().isFinishing()){
                    showShortToast(MiChatApplication.getContext().getResources().getString(R.string.net_error));
                }

            }
        });
    }

    /**
     * Parses content before checking the activity. It then rewrites the session from the parsed
     * data: user id, password, sex and usersig are set, saved and reloaded, and
     * AppConstants.SELF_PASSWORD is updated. A profile fetch then stores the head photo if a
     * result comes back.
     */
    private void showDialog(String content) {
        JsonParser parser = new JsonParser();
        JsonElement el = parser.parse(content);
        if (getActivity() != null && !getActivity().isFinishing()){
            Gson gson = new Gson();
            final CustomerBean bean = gson.fromJson(el, CustomerBean.class);
            MiChatApplication.isLoginHomeActivity = true;
            UserSession.setUserid(bean.getUserid());
            UserSession.savePassword(bean.getPwd());
            UserSession.setUserSex(bean.getSex());
            UserSession.setUsersig(bean.getUsersig());
            AppConstants.SELF_PASSWORD = bean.getPwd();
            UserSession.saveSession();
            UserSession.initSession();
            new SettingService().getMyPam(new ReqCallback<PersonalListBean>() {
                @Override
                public void onSuccess(PersonalListBean result) {
                    if(result!=null){
                        UserSession.setSelfHeadpho(result.headpho);
                    }
                }

                @Override
                public void onFail(int code, String message) {
                }
            });
            // 延迟3秒，页面仍可见时弹出封号提示
            new Handler().postDelayed(() -> {
                if (LifeCycleUtil.isAttach(this)) {
                    if (isVisitToUser) {
                        // The dialog can't be cancelled, so its one button is the way out. The
                        // button opens a chat, flagged "blocked", with the id taken from gotourl,
                        // then asks the application to finish its activity.
                        new AlertDialog.Builder(getActivity()).setMessage(bean.getMessage())
                                .setCancelable(false).setPositiveButton("联系客服",
                                (dialog, which) -> {
                                    String customerServiceOnline = CheckValidUtil.getCustomerServiceOnline(bean.getGotourl());
                                    OtherUserInfoReqParam param = new OtherUserInfoReqParam();
                                    param.userid = customerServiceOnline;
                                    GetUnReadListTopUtils.getInstance().getUnReadTop(customerServiceOnline, null);
                                    Intent intent = new Intent(getActivity(), MiChatActivity.class);
                                    intent.putExtra("personal_info", param);
                                    intent.putExtra("blocked", "blocked");
                                    startActivity(intent);
                                    MiChatApplication.getContext().finishActivity();
                                }).create().show();
                    }
                }
            }, 3000);
        }



    }

    @Override
    public void onPause() {
        super.onPause();
        // A blocked-account dialog whose delay ends while paused is skipped.
        isVisitToUser = false;
    }

    @Override
    public void onClick(View v) {
        // Routes taps on the views registered in initView by id. The two helper texts open
        // different help pages, START_HELPER_W and START_HELPER, through parseWebViewTag.
        switch (v.getId()) {
            case R.id.fol_ll:
                IntentUtil.floatWindowSettingIntent(getActivity());
                break;
            case R.id.start_ll:
                StartPowerUtil.start(getActivity());
                break;
            case R.id.to_setting_start_tvs:
                PaseJsonData.parseWebViewTag(HttpApi.START_HELPER_W, getActivity());
                break;
            case R.id.to_setting_start_tv:
                PaseJsonData.parseWebViewTag(HttpApi.START_HELPER, getActivity());
                break;
            case R.id.main_search:
                Intent searchintent = new Intent(getActivity(), SearchScreenActivity.class);
                startActivity(searchintent);
                break;
            case R.id.popup_main_cancel:
                mSearchLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Last start_show read from the bean; each visibility check reloads it before use.
     */
    private String start_show;

    /**
     * Looks up a user by number, asking for the gift, honor, photo and trend headers. Success
     * opens that user's profile; code -1 toasts a network error, and other failures toast a
     * no-such-user message.
     */
    private void gotoSearchUser(String userid) {
        OtherUserInfoReqParam reqParam = new OtherUserInfoReqParam();
        reqParam.userid = userid;
        reqParam.getgiftheader = "Y";
        reqParam.gethonorheader = "Y";
        reqParam.getphotoheader = "Y";
        reqParam.gettrendheader = "Y";
        UserService service = new UserService();
        service.getUserinfoByUserNum(reqParam, new ReqCallback<OtherUserInfoReqParam>() {
            @Override
            public void onSuccess(OtherUserInfoReqParam otherUserInfoReqParam) {
                HomeIntentManager.navToOtherUserInfoActivity(getContext(), otherUserInfoReqParam);
            }

            @Override
            public void onFail(int code, String message) {
                if (code == -1) {
                    ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.net_error));
                } else {
                    ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.no_search_user));
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        getRefreshData();
    }


    //全局网络监听
    NetworkChange.OnNetWorkChange home_onChange = new NetworkChange.OnNetWorkChange() {
        @Override
        public void onChange(int num1, int num2, int num3, int num4, int net_chang) {
            if (net_chang == num3) {
                if (llNet != null) {
                    if (!UserLoginHelper.IS_MI()) {
                        llNet.setVisibility(View.VISIBLE);
                    }
                    startLL.setVisibility(View.GONE);
                }
            }
            if (net_chang == num2) {
                if (llNet != null) {
                    llNet.setVisibility(View.GONE);
                    start_show = sysParamBean.start_show;
                    if ("true".equals(start_show) && MiChatApplication.needAutoStartPermission && MainFragment.showStartHint) {
                        if (!UserLoginHelper.IS_MI()) {
                            startLL.setVisibility(View.VISIBLE);
                        }
                    } else {
                        startLL.setVisibility(View.GONE);
                    }
                }
            }
            if (net_chang == num1) {
                if (llNet != null) {
                    llNet.setVisibility(View.GONE);
                    start_show = sysParamBean.start_show;
                    if ("true".equals(start_show) && MiChatApplication.needAutoStartPermission && MainFragment.showStartHint) {
                        if (!UserLoginHelper.IS_MI()) {
                            startLL.setVisibility(View.VISIBLE);
                        }
                    } else {
                        startLL.setVisibility(View.GONE);
                    }
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers the listener before any view exists; onDestroy removes the same instance.
        super.onCreate(savedInstanceState);
        //全局网络监听
        NetworkChange.getInstance().setOnNetWorkChange(home_onChange);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //全局网络监听
        NetworkChange.getInstance().delOnNetWorkChange(home_onChange);
    }

    /**
     * Adapter for the top menu grid, one item_boxmenu row per menu entry.
     */
    class TopHolder extends BaseQuickAdapter<SysParamBean.TopMenuBean, BaseViewHolder> {

        TopHolder(List<SysParamBean.TopMenuBean> data) {
            super(R.layout.item_boxmenu, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SysParamBean.TopMenuBean item) {
            ImageView iv_boximg = helper.getView(R.id.iv_boximg);
            ImageView iv_reddot = helper.getView(R.id.iv_newreddot);
            // An empty mark hides the red dot; otherwise mark is loaded into the dot as an image
            // URL, so a click that clears mark hides it.
            if (StringUtil.isEmpty(item.mark)) {
                iv_reddot.setVisibility(View.GONE);
            } else {
                iv_reddot.setVisibility(View.VISIBLE);
                GlideLoadUtil.getInstance().glideLoadNoDefault(getActivity(), item.mark, iv_reddot);
            }
            // An img URL containing "gif" anywhere is loaded as an animated GIF; any other URL
            // loads as a still image.
            if(item.img.contains("gif"))
                GlideLoadUtil.getInstance().loadGif(getActivity(), item.img, iv_boximg);
            else
                GlideLoadUtil.getInstance().glideLoadNoDefault(getActivity(), item.img, iv_boximg);

            helper.setText(R.id.tv_boxname, item.name);

        }

    }


}
