/*
 * Shows another user's profile as one page of a sliding pager: a header with the nickname, ID
 * line, memo text and voice, VIP badges and action buttons, plus a tab bar that swaps child
 * fragments. getInstance packs the user id and an optional preloaded param into the arguments,
 * which onCreate reads back. initData then fetches the full profile through UserService, stores it
 * in infoReqparam, fills the header with setData and builds the tab titles from the counts in the
 * reply. getFragment uses the noSV and noTrends flags set there to map tab positions to fragments.
 * Click handlers drive follow, blacklist, gifts, chat and calls, and EventBus events refresh the
 * nickname or switch to another user.
 */
package com.zallero.findmee.douyin;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;

import com.app.hubert.guide.util.LogUtil;
import com.bumptech.glide.util.Util;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.call.entity.SendCallCustomParam;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.event.SendGiftsEvent;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.chat.service.QuickSendServer;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ShareBottomDialog;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.common.utils.MediaPlayerUtile;
import com.zallero.findmee.douyin.view.VoiceAnimateView2;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.entity.FriendInfo;
import com.zallero.findmee.home.entity.SendGiftBean;
import com.zallero.findmee.home.event.RefreshNicknameEvent;
import com.zallero.findmee.home.event.RefreshOtherUserInfoEvent;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.fragment.KickingOtherFriendDialog;
import com.zallero.findmee.home.ui.fragment.OtherDataFragment;
import com.zallero.findmee.home.ui.fragment.OtherPhotoFragment;
import com.zallero.findmee.home.ui.fragment.OtherTrendsFragment;
import com.zallero.findmee.home.ui.fragment.PersonalFragment;
import com.zallero.findmee.home.ui.fragment.RelieveFriendlyDialog;
import com.zallero.findmee.home.ui.fragment.SetMemoNameDialog;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.service.FloatingSpeedDisplayService;
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService;
import com.zallero.findmee.personal.entity.AllListInfo;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.personal.ui.widget.DebugDialog;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.MediaPlayerAudioUtils;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.dialog.DialogUtil;
import com.zallero.findmee.utils.dialog.GeneralV2Dialog;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.actionsheet.ActionSheetDialog;
import com.mm.framework.klog.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import butterknife.BindView;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * onClick handles only the report icon registered in initView and the relationship entry. The
 * other buttons on the page are dispatched by view id in onViewClicked.
 */
public class OtherUserInfoFragmentSlide extends MichatBaseFragment implements View.OnClickListener {
    /**
     * Id of the profile being shown. It starts as an empty string so the isEmpty checks and the
     * equals call in judgeIsOffical have a value before the arguments are read. onCreate, initView
     * and the RefreshOtherUserInfoEvent handler overwrite it.
     */
    private String userid = "";

    /**
     * Holds the last short video list placed in the container. getFragment creates a new one each
     * time the video tab is chosen.
     */
    private SVListFragment svListFragment;
    /**
     * Profile data that every handler shares. It is the param from the arguments, an empty one
     * made in initView, or the server reply stored in initData's onSuccess. Click handlers read
     * userid, nickname, sex, share data and quick gifts from it.
     */
    OtherUserInfoReqParam infoReqparam;
    /**
     * ButterKnife fills these fields from the layout by id. Icon and _text ids are paired, so
     * tapping either view of a pair takes the same branch in onViewClicked.
     */
    @BindView(R.id.otheruerifo_fragment)
    FrameLayout otheruerifo_fragment;
    @BindView(R.id.otheruerifo_ScrollView)
    NestedScrollView nestedScrollView;
    
    @BindView(R.id.otheruerifo_concubinage)
    LinearLayout mConcubinageLayout;
    @BindView(R.id.otheruerifo_vip_layout)
    LinearLayout mVipLayout;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.rb_id)
    TextView rbID;
    @BindView(R.id.iv_other_sex)
    ImageView mOtherSex;
    @BindView(R.id.iv_tarenzhuye_juba)
    ImageView tarenzhuyeJuba;
    @BindView(R.id.otheruerifo_follow)
    TextView mFollowText;
    @BindView(R.id.otheruerifo_message)
    ImageView mMessageImage;
    @BindView(R.id.otheruerifo_message_text)
    TextView mMessageText;
    @BindView(R.id.otheruerifo_voice)
    ImageView mVoiceImage;
    @BindView(R.id.otheruerifo_video)
    ImageView mVideoImage;
    @BindView(R.id.otheruerifo_voice_text)
    TextView mVoiceText;
    @BindView(R.id.otheruerifo_video_text)
    TextView mVideoText;
    @BindView(R.id.otheruerifo_header)
    ImageView mBigHeadImage;
    @BindView(R.id.otheruerifo_concubinage_img)
    ImageView mConcubinageImage;
    @BindView(R.id.otheruerifo_concubinage_text)
    TextView mConcubinageText;
    @BindView(R.id.voice_view)
    View voice_view;
    @BindView(R.id.voice_animate_view)
    VoiceAnimateView2 voice_animate_view;
    @BindView(R.id.voice_time)
    TextView voice_time;
    @BindView(R.id.fate_call_voice_play_icon)
    ImageView fate_call_voice_play_icon;
    @BindView(R.id.memotext)
    TextView memotext;

    /**
     * Custom tab bar. initData removes its old label views and indicator and sets new titles on
     * every successful load.
     */
    @BindView(R.id.tab_layout)
    ScaleTabLayout mTabLayout;
    /**
     * Quick gift bar. onViewClicked shows it and fills it with one image per gift.
     */
    @BindView(R.id.otheruerifo_gitf)
    LinearLayout mGiftLayout;
    @BindView(R.id.otheruerifo_gift)
    ImageView mGiftImage;
    @BindView(R.id.otheruerifo_gift_text)
    TextView mGiftText;

    /**
     * Found by id in initView rather than bound. setData hides both when the profile reply has
     * contentLimitation set.
     */
    public LinearLayout llOtheruserifoVoice;
    public LinearLayout llOtheruserifoVideo;
    /**
     * Created together with the fragment. userService loads the profile and changes friend
     * visibility, and friendshipService sends follow and blacklist requests.
     */
    UserService userService = new UserService();
    FriendshipService friendshipService = new FriendshipService();
    private boolean isLady = false;
    /**
     * Mirrors isfollow from the last reply or the last successful follow toggle. The follow branch
     * of onViewClicked reads it to choose between unfollowing and following.
     */
    private boolean isFollower = false;
    /**
     * Mirrors isblack from the reply or the last successful blacklist request. The more sheet
     * reads it both for its label and for which request to send.
     */
    private boolean isBlack = false;
    private boolean isFriendHide = false;
    /**
     * Static, so every instance of this page shares the value last read from the sys_setting
     * preferences in setData.
     */
    static String baseurl = "";
    /**
     * Checked before stopping mediaPlayerUtile when the page is hidden or the back button is
     * pressed.
     */
    boolean isPlaying = false;
    MediaPlayerUtile mediaPlayerUtile = new MediaPlayerUtile();
    /**
     * True while the page is not visible to the user. setUserVisibleHint sets and clears it.
     */
    boolean hasstop = false;
    /**
     * Open state of the quick gift bar. When false, the next gift tap opens and fills the bar;
     * when true, it hides the bar.
     */
    boolean isShowGift = false;

    /**
     * Each field holds the instance last placed in the container for that tab. getFragment
     * replaces it on every selection.
     */
    private OtherDataFragment mOtherDataFragment;
    private OtherPhotoFragment mOtherPhotoFragment;

    private OtherTrendsFragment mOtherTrendsFragment;
    /**
     * Set by initData from the trend and short video counts. When noSV is true the video tab is
     * missing, so getFragment reads each later tab one position lower.
     */
    private boolean noTrends = false;
    private boolean noSV = false;



    /**
     * Reads back the arguments written by getInstance and registers with EventBus. The
     * isRegistered check matters because EventBus throws when the same subscriber registers twice.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            userid = bundle.getString("userid");
            // This can be null when getInstance received a null param. In that case initView
            // creates an empty one.
            infoReqparam = bundle.getParcelable("otheruserinfo");
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregisters in the lifecycle step that matches onCreate, so the bus stops delivering
     * nickname and profile events to a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Stops the shared audio player that plays the voice memo, so a memo does not keep playing
     * after the page is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        MediaPlayerAudioUtils.getInstance().stop(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Runs as the page gains or loses visibility. When it becomes visible, it posts a StopEvent at
     * once and schedules another after 6000 ms; the earlier task is cancelled first, so quick
     * swipes leave only one pending post. When it is hidden, it closes any progress dialog, marks
     * the page stopped, stops the local player and clears Glide's memory cache.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.e("ppppppppppp", "consetUserVisibleHint");
            EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
            if (timerTask != null) {
                timerTask.cancel();
            }
            timerTask = new MyTimerTask();
            // A TimerTask can be scheduled only once, which is why a new MyTimerTask is created on
            // every visible change instead of reusing the cancelled one.
            timer.schedule(timerTask, 6000);
            hasstop = false;
        } else {
            ProgressDialogUtils.closeProgressDialog();
            hasstop = true;
            if (isPlaying) mediaPlayerUtile.stopPlayer();
            GlideUtils.GuideClearMemory(getActivity());
        }
    }

    /**
     * Factory that stores the user id and the optional preloaded param in the arguments Bundle.
     * Fragment arguments survive recreation, so onCreate can read them again after the system
     * rebuilds the fragment.
     */
    public static OtherUserInfoFragmentSlide getInstance(String fid, OtherUserInfoReqParam infoReqparam) {
        OtherUserInfoFragmentSlide otherUserInfoFragment = new OtherUserInfoFragmentSlide();
        Bundle bundle = new Bundle();
        bundle.putString("userid", fid);
        bundle.putParcelable("otheruserinfo", infoReqparam);
        ExceptionLogUtil.log();
        otherUserInfoFragment.setArguments(bundle);
        return otherUserInfoFragment;
    }

    @Override
    protected void lazyFetchData() {
    }

    /**
     * A preloaded param replaces the argument id with its own userid. Without a param, an empty
     * one is created so later reads of infoReqparam find an object.
     */
    @Override
    protected void initView() {
        if (infoReqparam == null) {
            infoReqparam = new OtherUserInfoReqParam();
        } else {
            userid = infoReqparam.userid;
        }
        tarenzhuyeJuba.setOnClickListener(this);
        llOtheruserifoVideo = (LinearLayout) findViewById(R.id.ll_otheruerifo_video);
        llOtheruserifoVoice = (LinearLayout) findViewById(R.id.ll_otheruerifo_voice);
    }

    /**
     * With a user id, builds a request for the photo, trend, honor and gift headers, shows a
     * loader and fetches through UserService. The reply replaces infoReqparam, fills the header
     * through setData and rebuilds the tabs. Without an id, it only renders the param it already
     * holds.
     */
    @Override
    protected void initData() {
        LogUtil.e("加载数据 " + !StringUtil.isEmpty(userid));
        if (!StringUtil.isEmpty(userid)) {
            // A new request object is built on every call, so fields of a preloaded param give way
            // to the server reply.
            infoReqparam = new OtherUserInfoReqParam();
            infoReqparam.userid = userid;
            infoReqparam.getphotoheader = "Y";
            infoReqparam.getphotoheader = "Y";
            infoReqparam.gettrendheader = "Y";
            infoReqparam.gethonorheader = "Y";
            infoReqparam.getgiftheader = "Y";
            showLoading("");
            userService.getUserinfo(infoReqparam, new ReqCallback<OtherUserInfoReqParam>() {
                @Override
                public void onSuccess(OtherUserInfoReqParam reqParam) {
                    // Both guards stop the callback from touching views once the fragment is
                    // detached or its activity is finishing, because the reply can arrive after
                    // the user has left.
                    if (!LifeCycleUtil.isAttach(OtherUserInfoFragmentSlide.this)) {
                        return;
                    }
                    dismissLoading();
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    infoReqparam = reqParam;
                    setData(reqParam);
                    List<String> titleList = new ArrayList<>();
                    mTabLayout.setTitleList(titleList);
                    // Label views from an earlier load are removed together with the indicator
                    // before new titles are set, so a reload after RefreshOtherUserInfoEvent does
                    // not duplicate tabs.
                    ArrayList<TextView> mViewList = mTabLayout.getmViewList();
                    if (mViewList.size() > 0) {
                        for (int i = 0; i < mViewList.size(); i++) {
                            mTabLayout.removeView(mViewList.get(i));
                        }
                        mViewList.clear();
                        mTabLayout.removeView(mTabLayout.getmIndicatorView());
                    }
                    mTabLayout.setmViewList(mViewList);
                    // A normal account gets 资料 first, then a video, trends and photos tab, each
                    // only when its count is not "0", with the count in brackets. For example,
                    // video count 5, trends 0 and photos 3 give 资料, 视频(5), 相册(3), with noSV false
                    // and noTrends true; getFragment then maps 1 to videos and 2 to photos.
                    if (!judgeIsOffical()) {
                        titleList.add("资料");

                        if (!"0".equals(reqParam.shortVideoNum)) {
                            titleList.add("视频" + "(" + reqParam.shortVideoNum + ")");
                            noSV = false;
                        } else {
                            noSV = true;
                        }

                        if (!"0".equals(reqParam.trendscount)) {
                            titleList.add("动态" + "(" + reqParam.trendscount + ")");
                            noTrends = false;
                        } else {
                            noTrends = true;
                        }

                        if (!"0".equals(reqParam.photoscount)) {
                            titleList.add("相册" + "(" + reqParam.photoscount + ")");
                        }
                    } else {
                        // An official account gets one trends tab. Setting noSV true and noTrends
                        // false makes getFragment's position 1 show trends.
                        titleList.add("动态" + "(" + reqParam.trendscount + ")");
                        noSV = true;
                        noTrends = false;
                    }
                    // Clears the child container before the first fragment for the new user is
                    // committed.
                    otheruerifo_fragment.removeAllViews();
                    mTabLayout.setTitleList(titleList);
                    // A normal account's page opens on tab 1, not on 资料 at tab 0. For example, with
                    // videos present, tab 1 is the short video list. An official account opens on its
                    // single tab 0.
                    mTabLayout.setDefaultSelectPosition(judgeIsOffical() ? 0 : 1);
                    // The selection listener is added only after this line, so the first fragment
                    // is loaded here directly. For an official account, getFragment forces
                    // position 1 anyway.
                    getFragment(1);


                    mTabLayout.addOnScaleTabSelectedListener(new ScaleTabLayout.OnScaleTabSelectedListener() {
                        @Override
                        public void onScaleTabSelected(int previous, int position) {
                            // Each later tab change maps the new position to a fresh child
                            // fragment.
                            getFragment(position);
                        }
                    });

                }

                // Error code -1 shows the generic network error text, and any other code shows the
                // server's message. The loader is dismissed in both cases.
                @Override
                public void onFail(int errorCode, String msg) {
                    if (!LifeCycleUtil.isAttach(OtherUserInfoFragmentSlide.this)) {
                        return;
                    }
                    dismissLoading();
                    if (errorCode == -1) {
                        ToastUtil.showShortToastCenter(MiChatApplication.getResString(R.string.net_error));
                    } else {
                        ToastUtil.showShortToastCenter(msg);
                    }
                }
            });
        } else {
            // With no id, only the header is filled from the held param. No tabs or child
            // fragments are set up.
            if (infoReqparam != null) setData(infoReqparam);
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_otheruserinfo5;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Maps a tab position to its child fragment, following the titles built in initData. With
     * videos: 1 is videos, 2 is trends (or photos when there are no trends), 3 is photos. Without
     * videos: 1 is trends (or photos when there are no trends), 2 is photos. Any other position,
     * including 0, shows the profile data; an official account shows trends at every position. A
     * new fragment instance replaces the container on every selection.
     */
    private void getFragment(int position) {
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        // The forced position depends on initData having set noSV true and noTrends false for
        // official accounts, which makes position 1 resolve to trends.
        if (!StringUtil.isEmpty(userid) && judgeIsOffical()) position = 1;

        if (this.noSV) {
            if (1 == position) {
                if (noTrends) {
                    mOtherPhotoFragment = OtherPhotoFragment.newInstance(userid);
                    beginTransaction.replace(R.id.otheruerifo_fragment, mOtherPhotoFragment);
                } else {
                    mOtherTrendsFragment = OtherTrendsFragment.newInstance(userid);
                    beginTransaction.replace(R.id.otheruerifo_fragment, mOtherTrendsFragment);
                }


            } else if (2 == position) {
                mOtherPhotoFragment = OtherPhotoFragment.newInstance(userid);
                beginTransaction.replace(R.id.otheruerifo_fragment, mOtherPhotoFragment);
            } else {
                // OtherDataFragment receives the whole profile param, while the photo, trends and
                // video fragments receive only the user id.
                mOtherDataFragment = OtherDataFragment.newInstance(infoReqparam);
                beginTransaction.replace(R.id.otheruerifo_fragment, mOtherDataFragment);
            }

        } else {
            if (2 == position) {
                if (noTrends) {
                    mOtherPhotoFragment = OtherPhotoFragment.newInstance(userid);
                    beginTransaction.replace(R.id.otheruerifo_fragment, mOtherPhotoFragment);
                } else {
                    mOtherTrendsFragment = OtherTrendsFragment.newInstance(userid);
                    beginTransaction.replace(R.id.otheruerifo_fragment, mOtherTrendsFragment);
                }
            } else if (3 == position) {
                mOtherPhotoFragment = OtherPhotoFragment.newInstance(userid);
                beginTransaction.replace(R.id.otheruerifo_fragment, mOtherPhotoFragment);
            } else if (1 == position) {
                svListFragment = SVListFragment.newInstance(userid);
                beginTransaction.replace(R.id.otheruerifo_fragment, svListFragment);
            } else {
                mOtherDataFragment = OtherDataFragment.newInstance(infoReqparam);
                beginTransaction.replace(R.id.otheruerifo_fragment, mOtherDataFragment);
            }
        }
        // commitAllowingStateLoss lets the swap go through even when the reply arrives after the
        // activity saved its state. In that case the change is not kept in the saved state.
        beginTransaction.commitAllowingStateLoss();

    }

    /**
     * Fills the header from a profile reply: a square cover image, the ID line, bottom action
     * icons, memo text and voice, friend flags, VIP badges, follow label and call entries. It
     * returns early when the activity is null or destroyed, because Glide loads and resource
     * lookups here need a live activity.
     */
    public void setData(OtherUserInfoReqParam data) {
        if (getActivity() == null || getActivity().isDestroyed()) return;
        // Width and height both equal the screen width, so the cover is square. Pinning top, left
        // and right to 0, ConstraintLayout's parent id, keeps it at the top edge.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(DimenUtil.getScreenWidth(getActivity()), DimenUtil.getScreenWidth(getActivity()));
        layoutParams.topToTop = 0;
        layoutParams.leftToLeft = 0;
        layoutParams.rightToRight = 0;
        mBigHeadImage.setLayoutParams(layoutParams);
        // A long press opens a debug dialog with the user id and face value only when
        // PersonalFragment.VERIFY is "4". Returning false leaves the long press unconsumed.
        mBigHeadImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if ("4".equals(PersonalFragment.VERIFY)) {
                    new DebugDialog(getActivity(), R.style.CustomDialog, "春眠不觉晓，处处闻啼鸟。夜来风雨声，花落知多少。", data.userid, data.face_value).show();
                }
                return false;
            }
        });
        // For example, usernum 123456, sex "2" and age 25 give the id label followed by
        // 123456,女,25岁. Any sex other than "2" is shown as 男.
        rbID.setText(getResourceString(R.string.id_name) + data.usernum + "," + ("2".equals(data.sex) ? "女" : "男") + "," + data.age + "岁");
        SPUtil sputil1 = new SPUtil("sys_setting");
        baseurl = sputil1.getString("gifttag_url");
        // Expects a non-null sex. "2" marks the profile as a lady's, which the honors check below
        // reads.
        if (data.sex.equals("2")) {
            isLady = true;
        } else {
            isLady = false;
        }
        if (AppConstants.SELF_SEX.equals("2")) {

        }
        // The honors entry appears only when the viewer's own sex is "1", the profile is a lady's,
        // content is not limited and at least one bottom icon came back. Entry 0 supplies its text
        // and image; otherwise the entry keeps its current visibility.
        if ("1".equals(AppConstants.SELF_SEX) && isLady && !data.contentLimitation
                && data.bottom_icon != null && !data.bottom_icon.isEmpty()) {
            mConcubinageLayout.setVisibility(View.VISIBLE);
            mConcubinageText.setText(data.bottom_icon.get(0).txt);
            GlideLoadUtil.getInstance().glideLoadNoDefault(getActivity(), data.bottom_icon.get(0).icon, mConcubinageImage);
        }
        // Entries 1 to 4 feed the gift, message, voice and video buttons in that order. With fewer
        // than five entries, those buttons keep their layout defaults.
        if (data.bottom_icon != null && data.bottom_icon.size() >= 5) {
            mGiftText.setText(data.bottom_icon.get(1).txt);
            mMessageText.setText(data.bottom_icon.get(2).txt);
            mVoiceText.setText(data.bottom_icon.get(3).txt);
            mVideoText.setText(data.bottom_icon.get(4).txt);
            GlideLoadUtil.getInstance().glideLoadNoDefault(getActivity(), data.bottom_icon.get(1).icon, mGiftImage);
            GlideLoadUtil.getInstance().glideLoadNoDefault(getActivity(), data.bottom_icon.get(2).icon, mMessageImage);
            GlideLoadUtil.getInstance().glideLoadNoDefault(getActivity(), data.bottom_icon.get(3).icon, mVoiceImage);
            GlideLoadUtil.getInstance().glideLoadNoDefault(getActivity(), data.bottom_icon.get(4).icon, mVideoImage);
        }
        // Reads sex from infoReqparam rather than data. In both calls from initData the two refer
        // to the same object.
        GlideLoadUtil.getInstance().glideLoadBigHead(infoReqparam.sex, getActivity(), data.midleheadpho, mBigHeadImage);

        tvNickname.setText(data.nickname);
        String memotext1 = data.memotext;
        // Memo text is shown only when it is non-empty. Otherwise the view is removed from the
        // layout with GONE.
        if (memotext1 != null && memotext1.length() != 0) {
            memotext.setText(memotext1);
            memotext.setVisibility(View.VISIBLE);
        } else {
            memotext.setVisibility(View.GONE);
        }
        String memoSound = data.memoSound;
        String memomemotime = data.memomemotime;
        // The voice view appears only when there is a memo sound URL. A tap stops playback if the
        // shared player is playing; otherwise it starts the animation, shows the pause icon and
        // plays the memo, and the completion callback ends the animation and restores the play
        // icon.
        if (memoSound != null && memoSound.length() > 0) {
            voice_view.setVisibility(View.VISIBLE);
            voice_view.setOnClickListener(v -> {
                if (MediaPlayerAudioUtils.getInstance().isPlaying()) {
                    MediaPlayerAudioUtils.getInstance().stop(true);
                } else {
                    voice_animate_view.start();
                    fate_call_voice_play_icon.setImageResource(R.drawable.fate_call_voice_pause_icon);
                    MediaPlayerAudioUtils.getInstance().play(memoSound, mp -> {
                        voice_animate_view.end();
                        fate_call_voice_play_icon.setImageResource(R.drawable.fate_call_voice_play_icon);
                    });
                }
            });
            // A duration such as "12" is shown as 12s. With no duration, the label keeps its
            // previous text.
            if (memomemotime != null && memomemotime.length() > 0)
                voice_time.setText(memomemotime + "s");
        } else {
            // Hiding the view also ends any animation still running from a previous user's memo.
            voice_view.setVisibility(View.GONE);
            voice_animate_view.end();
        }

        // Only isblack equal to "Y" sets the flag. An empty value or any other value clears it.
        isBlack = !StringUtil.isEmpty(data.isblack) && data.isblack.equals("Y");
        if (data.friendInfo != null) {
            if (null == data.friendInfo.othersmallheadpho) {
                if ("1".equals(AppConstants.SELF_SEX)) {
                    if (data.sex.equals(AppConstants.SELF_SEX)) {

                    } else {

                    }

                } else {

                }
            } else {
                setOtherFriendInfo(data.friendInfo);
            }
            // friendhide "0" clears the flag and "1" sets it. Any other value, or an empty one,
            // leaves it as it was.
            if (!StringUtil.isEmpty(data.friendInfo.friendhide) && data.friendInfo.friendhide.equals("0")) {
                isFriendHide = false;
            } else if (!StringUtil.isEmpty(data.friendInfo.friendhide) && data.friendInfo.friendhide.equals("1")) {
                isFriendHide = true;
            }
        }
        Drawable drawable1;
        // A male profile ("1") takes the man drawable. Any other sex clears earlier VIP badges,
        // shows the verified badge when verify is "1" or the unverified one otherwise, and takes
        // the lady drawable.
        if ("1".equals(data.sex)) {
            drawable1 = MiChatApplication.getContext().getResources().getDrawable(R.drawable.icon_man_plute);
        } else {
            mVipLayout.removeAllViewsInLayout();
            if (!StringUtil.isEmpty(infoReqparam.verify) && infoReqparam.verify.equals("1")) {
                mOtherSex.setImageResource(R.mipmap.home_authentication);
            } else {
                mOtherSex.setImageResource(R.mipmap.home_unauthentication);
            }
            drawable1 = MiChatApplication.getContext().getResources().getDrawable(R.drawable.icon_lady_responserate);
        }
        // setBounds gives the drawable its intrinsic size, which it needs before it can be drawn
        // as a compound drawable.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        // isfollow "Y" shows the unfollow text. Anything else shows "+ " followed by the follow
        // text, the same label the follow handler sets after a successful unfollow.
        if (!StringUtil.isEmpty(data.isfollow) && data.isfollow.equals("Y")) {
            isFollower = true;
            mFollowText.setText(getResourceString(R.string.unfollow));
        } else {
            isFollower = false;
            mFollowText.setText("+ " + getResourceString(R.string.follow));
        }
        // The badge row is hidden first, and addVIP shows it again as soon as one badge is added.
        // It stays hidden when no VIP flag is "Y"; each "Y" flag adds one badge, in the order
        // gold, blue, purple, new.
        mVipLayout.setVisibility(View.GONE);
        if (data.vipInfo != null) {
            if (!StringUtil.isEmpty(data.vipInfo.yellow) && data.vipInfo.yellow.equals("Y"))
                addVIP(R.drawable.ic_goldcarmen);
            if (!StringUtil.isEmpty(data.vipInfo.blue) && data.vipInfo.blue.equals("Y"))
                addVIP(R.drawable.ic_bluecarmen);
            if (!StringUtil.isEmpty(data.vipInfo.purple) && data.vipInfo.purple.equals("Y"))
                addVIP(R.drawable.iv_purplecarmen);
            if (!StringUtil.isEmpty(data.vipInfo.new_vip) && data.vipInfo.new_vip.equals("Y"))
                addVIP(R.drawable.iv_new_vip_carmen);
        }
        officialAccoutDeal();

        // With contentLimitation set, the voice and video call entries are hidden.
        if (data.contentLimitation) {
            llOtheruserifoVideo.setVisibility(View.GONE);
            llOtheruserifoVoice.setVisibility(View.GONE);
        } else {
            llOtheruserifoVideo.setVisibility(View.VISIBLE);
            llOtheruserifoVoice.setVisibility(View.VISIBLE);
        }

    }

    private void officialAccoutDeal() {
        judgeIsOffical();
    }

    private String getResourceString(int id) {
        return MiChatApplication.getContext().getResources().getString(id);
    }

    /**
     * Appends one badge with an 8 dp top margin. Every badge after the first also gets a 6 dp left
     * margin, so for example two badges are spaced 6 dp apart with no margin before the first.
     */
    private void addVIP(int resid) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = DimenUtil.dp2px(getActivity(), 8);
        if (mVipLayout.getChildCount() > 0) {
            params.leftMargin = DimenUtil.dp2px(getActivity(), 6);
        }
        ImageView imageView = new ImageView(getActivity());
        imageView.setImageResource(resid);
        imageView.setLayoutParams(params);
        mVipLayout.addView(imageView);
        mVipLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true when userid equals the user id of any entry in the system parameter
     * official_account list, and false when no system parameters are loaded. It expects that list
     * and userid to be non-null once sysParamBean exists, and scans the list linearly.
     */
    private boolean judgeIsOffical() {
        if (AppConstants.sysParamBean == null) return false;
        List<SysParamBean.Offical> list = AppConstants.sysParamBean.official_account;
        int size = list.size();
        String fromID = this.userid;
        for (int i = 0; i < size; i++) {
            if (fromID.equals(list.get(i).getUserId())) {
                return true;
            }
        }
        return false;
    }

    public void setOtherFriendInfo(FriendInfo friendInfo) {
        final String othersmallheadpho = friendInfo.othersmallheadpho;
        if (!StringUtil.isEmpty(othersmallheadpho)) {
            if (Util.isOnMainThread()) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                }

            }
        }
    }




    /**
     * Runs on the Timer's worker thread, not the main thread. It reads the visibility hint again,
     * so a page swiped away during the 6 s delay posts nothing.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            boolean visibleHint = getUserVisibleHint();
            if (visibleHint)
                EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
        }
    }

    /**
     * One Timer per page instance. Only the latest MyTimerTask stays scheduled, because
     * setUserVisibleHint cancels the previous one first.
     */
    Timer timer = new Timer();
    private MyTimerTask timerTask;

    //打开支付页面的请求码
    private final int SEND_GIFT = 4;

    /**
     * Dispatches the page's buttons by view id: back, more sheet, honors, follow, quick gifts,
     * message, video and voice call. The follow, gift, message and call branches first check
     * UserLoginHelper.isLogin and stop when it returns false.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回按钮
                if (isPlaying) mediaPlayerUtile.stopPlayer();
                getActivity().finish();
                break;
            case R.id.iv_more://更多按钮
                // Without share data from the profile reply, a network error toast is shown
                // instead of the sheet.
                if (infoReqparam == null || infoReqparam.share == null) {
                    ToastUtil.showShortToastCenter(getResourceString(R.string.net_error_title));
                    return;
                }
                // The cases 1 to 4 line up with the four items added below: note, blacklist,
                // report and share. Each item except share checks login first.
                ActionSheetDialog.OnSheetItemClickListener onSheetItemClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        switch (which) {
                            case 1:
                                if (!UserLoginHelper.isLogin(getActivity())) return;
                                new SetMemoNameDialog(userid, infoReqparam.headpho, infoReqparam.nickname, getActivity()).show(getChildFragmentManager());
                                break;
                            case 2:
                                if (!UserLoginHelper.isLogin(getActivity())) return;
                                // The sheet label and this branch both read isBlack, so a
                                // successful request here also changes the label shown the next
                                // time the sheet opens.
                                if (isBlack) {
                                    friendshipService.revertDenial(userid, new ReqCallback<String>() {
                                        @Override
                                        public void onSuccess(String result) {
                                            if (!LifeCycleUtil.isAttach(OtherUserInfoFragmentSlide.this)) {
                                                return;
                                            }
                                            isBlack = false;
                                            ToastUtil.showShortToastCenter(getResourceString(R.string.have_cancelled));
                                        }

                                        @Override
                                        public void onFail(int errorCode, String msg) {
                                            if (!LifeCycleUtil.isAttach(OtherUserInfoFragmentSlide.this)) {
                                                return;
                                            }
                                            ToastUtil.showShortToastCenter(getResourceString(R.string.have_failed));
                                        }
                                    });
                                } else {
                                    friendshipService.denialUser(userid, new ReqCallback<String>() {
                                        @Override
                                        public void onSuccess(String result) {
                                            if (!LifeCycleUtil.isAttach(OtherUserInfoFragmentSlide.this)) {
                                                return;
                                            }
                                            isBlack = true;
                                            ToastUtil.showShortToastCenter(getResourceString(R.string.put_black_succeed));
                                            KLog.d(result);
                                        }

                                        @Override
                                        public void onFail(int errorCode, String msg) {
                                            if (!LifeCycleUtil.isAttach(OtherUserInfoFragmentSlide.this)) {
                                                return;
                                            }
                                            ToastUtil.showShortToastCenter(getResourceString(R.string.put_black_failed));
                                            KLog.d(msg);
                                        }
                                    });
                                }
                                break;
                            case 3:
                                if (!UserLoginHelper.isLogin(getActivity())) return;
                                HomeIntentManager.navToAccusationUser(getActivity(), userid);
                                break;
                            case 4:
                                ShareBottomDialog shareBottomDialog = new ShareBottomDialog(getActivity(), infoReqparam.share);
                                shareBottomDialog.show(getChildFragmentManager());
                                break;
                        }

                    }
                };
                // The blacklist label is chosen from isBlack while the sheet is built, so it
                // reflects the state at the moment the sheet opens.
                ActionSheetDialog dialog = new ActionSheetDialog(getActivity()).builder()
                        .setCancelable(false).setCanceledOnTouchOutside(true)
                        .setCancelText(getResourceString(R.string.cancel))
                        .addSheetItem(getResourceString(R.string.add_note), ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener)
                        .addSheetItem(getResourceString(isBlack ? R.string.remove_black_list : R.string.put_black_list), ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener)
                        .addSheetItem(getResourceString(R.string.report), ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener)
                        .addSheetItem(getResourceString(R.string.share), ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener);
                dialog.show();
                break;
            case R.id.otheruerifo_concubinage:
            case R.id.otheruerifo_concubinage_text:
                if (infoReqparam != null) {
                    // A viewer of the same sex gets a toast and no honors page, unless the profile
                    // is the viewer's own.
                    if (AppConstants.SELF_SEX.equals(infoReqparam.sex) && !AppConstants.SELF_ID.equals(infoReqparam.userid)) {
                        ToastUtil.showShortToastCenter("同性不能查看详情");
                        return;
                    }
                    HomeIntentManager.navToOtherUserInfoHonors(getActivity(), userid);
                }
                break;
            case R.id.otheruerifo_follow:
                if (!UserLoginHelper.isLogin(getActivity())) return;
                // Each follow callback closes this dialog after updating the label.
                ProgressDialogUtils.showProgressDialog2(getActivity(), getResourceString(R.string.loading));
                // isFollower chooses whether to cancel or create the follow. A success flips the
                // flag and label, so the next tap sends the opposite request. An unfollow failure
                // shows a fixed text, while a follow failure shows the server's message.
                if (isFollower) {
                    if (!StringUtil.isEmpty(userid)) {
                        friendshipService.cancelFollowUser(userid, new ReqCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                if (!LifeCycleUtil.isAttach(OtherUserInfoFragmentSlide.this)) {
                                    return;
                                }
                                showShortToast(getResourceString(R.string.have_cancelled));
                                isFollower = false;
                                mFollowText.setText("+ " + getResourceString(R.string.follow));
                                ProgressDialogUtils.closeProgressDialog();
                            }

                            @Override
                            public void onFail(int errorCode, String msg) {
                                if (!LifeCycleUtil.isAttach(OtherUserInfoFragmentSlide.this)) {
                                    return;
                                }
                                ToastUtil.showShortToastCenter(getResourceString(R.string.unfollow_failed));
                                ProgressDialogUtils.closeProgressDialog();
                            }
                        });
                    }
                } else {
                    if (!StringUtil.isEmpty(userid)) {
                        friendshipService.followUser(userid, new ReqCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                if (!LifeCycleUtil.isAttach(OtherUserInfoFragmentSlide.this)) {
                                    return;
                                }
                                showShortToast(getResourceString(R.string.followed));
                                isFollower = true;
                                mFollowText.setText(getResourceString(R.string.followed));
                                ProgressDialogUtils.closeProgressDialog();
                            }

                            @Override
                            public void onFail(int errorCode, String msg) {
                                if (!LifeCycleUtil.isAttach(OtherUserInfoFragmentSlide.this)) {
                                    return;
                                }
                                ToastUtil.showShortToastCenter(msg);
                                ProgressDialogUtils.closeProgressDialog();
                            }
                        });
                    }
                }
                break;
            case R.id.otheruerifo_gift:
            case R.id.otheruerifo_gift_text:
                if (!UserLoginHelper.isLogin(getActivity())) return;
                if (infoReqparam == null) {
                    ToastUtil.showShortToastCenter(getResourceString(R.string.net_error_title));
                    return;
                }
                // The first tap shows and fills the bar, and the next tap hides it. Reopening
                // rebuilds the icons from infoReqparam.quickGift.
                if (!isShowGift) {//进入快捷购买礼物
                    mGiftLayout.setVisibility(View.VISIBLE);
                    isShowGift = true;
                    // Icons are added after the next layout pass, once the bar has been measured.
                    // Icons from an earlier opening are removed first.
                    mGiftLayout.post(() -> {
                        mGiftLayout.removeAllViews();
                        if (infoReqparam.quickGift != null) {

                            for (int i = 0; i < infoReqparam.quickGift.size(); i++) {
                                ImageView giftImage = new ImageView(getActivity());
                                OtherUserInfoReqParam.GiftBean giftBean = infoReqparam.quickGift.get(i);
                                //加载礼物图标
                                GlideLoadUtil.getInstance().glideLoadNoDefaultActivity(getActivity(), giftBean.getImage(), giftImage);
                                // Each icon takes a fifth of the bar's measured width and its full
                                // height. For example, a 1000 px bar gives 200 px icons, so five
                                // gifts fill one row.
                                int width = mGiftLayout.getWidth() / 5;
                                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, mGiftLayout.getHeight());
                                giftImage.setLayoutParams(layoutParams);
                                giftImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // mGiftId keeps the last tapped gift, so onActivityResult
                                        // can send it again.
                                        sendGift(giftBean, infoReqparam.userid, infoReqparam.nickname);
                                        mGiftId = giftBean;
                                    }
                                });
                                mGiftLayout.addView(giftImage);

                            }

                        }
                    });
                } else {//退出快捷购买礼物
                    mGiftLayout.setVisibility(View.GONE);
                    isShowGift = false;
                }

                break;
            case R.id.otheruerifo_message:
            case R.id.otheruerifo_message_text:
                if (!UserLoginHelper.isLogin(getActivity())) return;
                // Requests unread info for this user, then opens chat with the whole profile
                // param.
                GetUnReadListTopUtils.getInstance().getUnReadTop(infoReqparam.userid, null);
                ChatIntentManager.navToMiChatActivity(getActivity(), infoReqparam);

                break;
            case R.id.otheruerifo_video:
            case R.id.otheruerifo_video_text:
                if (!UserLoginHelper.isLogin(getActivity())) return;
                // The video and voice branches copy the same profile fields into a call param. A
                // running speed-match floating service blocks the call with a toast before any
                // permission check.
                SendCallCustomParam sendCallCustomParam = new SendCallCustomParam();
                sendCallCustomParam.userid = infoReqparam.userid;
                sendCallCustomParam.sex = infoReqparam.sex;
                sendCallCustomParam.headpho = infoReqparam.headpho;
                sendCallCustomParam.plutevalue = infoReqparam.plutevalue;
                sendCallCustomParam.charmvalue = infoReqparam.charmvalue;
                sendCallCustomParam.nickname = infoReqparam.nickname;
                if (FloatingSpeedVideoDisplayService.isStarted || FloatingSpeedDisplayService.isStarted) {
                    ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~");
                    return;
                }
                // applyPermissions reads only the slot that matches isVideo, so the other slot can
                // be null.
                applyPermissions(true, null, sendCallCustomParam);
                break;
            case R.id.otheruerifo_voice:
            case R.id.otheruerifo_voice_text:
                if (!UserLoginHelper.isLogin(getActivity())) return;
                SendCallCustomParam sendAudioCustomParam = new SendCallCustomParam();
                sendAudioCustomParam.userid = infoReqparam.userid;
                sendAudioCustomParam.sex = infoReqparam.sex;
                sendAudioCustomParam.headpho = infoReqparam.headpho;
                sendAudioCustomParam.plutevalue = infoReqparam.plutevalue;
                sendAudioCustomParam.charmvalue = infoReqparam.charmvalue;
                sendAudioCustomParam.nickname = infoReqparam.nickname;
                if (FloatingSpeedVideoDisplayService.isStarted || FloatingSpeedDisplayService.isStarted) {
                    ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~");
                    return;
                }
                applyPermissions(false, sendAudioCustomParam, null);
                break;
        }
    }

    /**
     * On Android M and later, collects RECORD_AUDIO and CAMERA if they are not granted. If any is
     * missing, it shows a hint dialog whose right button requests both through RxPermissions, and
     * a granted result starts the call. With both already granted, or below M where permissions
     * are granted at install, it calls at once. Video uses code 1000 and type 2; voice uses 1001
     * and type 1.
     */
    private void applyPermissions(boolean isVideo, SendCallCustomParam sendAudioCustomParam, SendCallCustomParam sendVideoCustomParam) {
        List<String> permissionList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.RECORD_AUDIO);
            }
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }
            if (permissionList.size() != 0) {
                DialogUtil.showCallPermissionHintDialog(getChildFragmentManager(), getActivity(), new GeneralV2Dialog.OnClickListener() {
                    @Override
                    public void OnLeftClick() {
                    }

                    @Override
                    public void OnRightClick() {
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        // For several permissions, RxPermissions.request emits one Boolean that is
                        // true only when all are granted. A refusal shows the no-permission dialog
                        // and makes no call.
                        rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                                .subscribe(new Observer<Boolean>() {
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean granted) {
                                        if (!granted) {
                                            DialogUtil.showNoCallPermissionHintDialog(getChildFragmentManager(), getActivity(), new GeneralV2Dialog.OnClickListener() {
                                                @Override
                                                public void OnLeftClick() {
                                                }

                                                @Override
                                                public void OnRightClick() {

                                                }

                                            });
                                        } else {
                                            if (isVideo) {
                                                // The host activity is passed twice, once in each of
                                                // the first two arguments.
                                                MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(getActivity(), getActivity(), 1000, sendVideoCustomParam.userid, "userinfo", 2);
                                            } else {
                                                MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(getActivity(), getActivity(), 1001, sendAudioCustomParam.userid, "userinfo", 1);
                                            }

                                        }
                                    }

                                    public void onError(Throwable e) {

                                    }

                                    public void onComplete() {

                                    }
                                });
                    }

                });
            } else {
                if (isVideo) {
                    MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(getActivity(), getActivity(), 1000, sendVideoCustomParam.userid, "userinfo", 2);
                } else {
                    MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(getActivity(), getActivity(), 1001, sendAudioCustomParam.userid, "userinfo", 1);
                }
            }
        } else {
            if (isVideo) {
                MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(getActivity(), getActivity(), 1000, sendVideoCustomParam.userid, "userinfo", 2);
            } else {
                MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(getActivity(), getActivity(), 1001, sendAudioCustomParam.userid, "userinfo", 1);
            }
        }
    }

    /**
     * friendHide "0" sends the request and, on a non-null reply, clears isFriendHide and shows the
     * invisible text. Any other value sets the flag and shows the online text on success. A null
     * reply counts as failure, and a request failure shows the network error.
     */
    private void setFriendHide(String friendHide) {
        if ("0".equals(friendHide)) {
            userService.setUserFriendly(userid, friendHide, new ReqCallback<FriendInfo>() {
                @Override
                public void onSuccess(FriendInfo result) {
                    if (!LifeCycleUtil.isAttach(OtherUserInfoFragmentSlide.this)) {
                        return;
                    }
                    if (result != null) {
                        isFriendHide = false;
                        ToastUtil.showShortToastCenter(getResourceString(R.string.invisible_succeed));
                    } else {
                        ToastUtil.showShortToastCenter(getResourceString(R.string.invisible_failed));
                    }
                }

                @Override
                public void onFail(int errorCode, String msg) {
                    if (!LifeCycleUtil.isAttach(OtherUserInfoFragmentSlide.this)) {
                        return;
                    }
                    ToastUtil.showShortToastCenter(getResourceString(R.string.net_error));
                }
            });
        } else {
            userService.setUserFriendly(userid, friendHide, new ReqCallback<FriendInfo>() {
                @Override
                public void onSuccess(FriendInfo result) {
                    if (!LifeCycleUtil.isAttach(OtherUserInfoFragmentSlide.this)) {
                        return;
                    }
                    if (result != null) {
                        isFriendHide = true;
                        ToastUtil.showShortToastCenter(getResourceString(R.string.online_succeed));
                    } else {
                        ToastUtil.showShortToastCenter(getResourceString(R.string.online_failed));
                    }
                }

                @Override
                public void onFail(int errorCode, String msg) {
                    if (!LifeCycleUtil.isAttach(OtherUserInfoFragmentSlide.this)) {
                        return;
                    }
                    ToastUtil.showShortToastCenter(getResourceString(R.string.net_error));
                }
            });
        }
    }

    /**
     * Runs on the main thread. It updates both the held param and the label, so later chat and
     * gift toasts use the new nickname; an empty nickname is ignored. The version check guards the
     * isDestroyed call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshNicknameEvent event) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
                return;
        }
        if (event != null && !StringUtil.isEmpty(event.getNickname())) {
            infoReqparam.nickname = event.getNickname();
            tvNickname.setText(event.getNickname());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshOtherUserInfoEvent event) {
        if (event != null && isResumed()) {
            // Switches the page to the user in the event and reloads everything. initData rebuilds
            // the tabs and the header. Only while this page is resumed: every video list posts this
            // event as it pages, so the page of a screen behind keeps the user of its own video.
            userid = event.getUserId();
            initData();
        }
    }


    /**
     * Last gift tapped in the quick gift bar. It is null until a gift is tapped.
     */
    private OtherUserInfoReqParam.GiftBean mGiftId;
    /**
     * Sends one gift with the fixed arguments "1" and "recomm". On a non-null reply it also pushes
     * a custom IM message with the gift's image, id, name and animation type. The congratulation
     * toast with the receiver's name is shown for any successful call.
     */
    private void sendGift(OtherUserInfoReqParam.GiftBean giftBean, String userid, String userName) {
        new GiftsService().sendGift(userid, giftBean.getId(), "1", "recomm", "", new
                ReqCallback<SendGiftBean>() {
                    @Override
                    public void onSuccess(SendGiftBean result) {
                        if (!LifeCycleUtil.isAttach(OtherUserInfoFragmentSlide.this))
                            return;
                        if (result != null) {
                            QuickSendServer.serverSendCustomIM(getActivity(), giftBean.getImage(), 1, giftBean.getId(), giftBean.getName(), userid, 3, giftBean.getAnim_type());
                        }
                        ToastUtil.showShortToastCenter("恭喜！" + userName + "已收到你赠送的" + giftBean.getName() + "，面如桃花哟！");
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (!LifeCycleUtil.isAttach(OtherUserInfoFragmentSlide.this)) return;
                        ProgressDialogUtils.closeProgressDialog();
                        // Code -1 shows the network error. Code 502 with a message shows the
                        // insufficient gold text and hands the message and SEND_GIFT to
                        // SendGiftUtil. Other codes show the message, and a null message shows
                        // nothing.
                        if (errorCode == -1) {
                            ToastUtil.showShortToastCenter(getResourceString(R.string.net_error));
                        } else {
                            if (msg != null) {
                                if (errorCode == 502) {
                                    ToastUtil.showShortToastCenter(getResourceString(R.string.gold_insufficient));
                                    SendGiftUtil sendGiftUtil = new SendGiftUtil();
                                    sendGiftUtil.analysisGiftData(getActivity(), msg, SEND_GIFT);
                                } else {
                                    ToastUtil.showShortToastCenter(msg);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Handles the relationship entry and the report icon, and both need login. For the
     * relationship entry, the held param must already include friendInfo.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.otheruerifo_out://查看关系
                if (!UserLoginHelper.isLogin(getActivity())) return;
                if (infoReqparam == null || infoReqparam.friendInfo == null) {
                    ToastUtil.showShortToastCenter(getResourceString(R.string.net_error_title));
                    return;
                }
                // A viewer of sex "2" can open the relieve dialog only when friendly is non-empty
                // and not "0.0". For example, "12.5" copies nickname, title, gold coin and id into
                // an AllListInfo for the dialog, while "0.0" shows the intimacy hint. Any other
                // viewer gets the kicking dialog.
                if (AppConstants.SELF_SEX.equals("2")) {
                    if (!StringUtil.isEmpty(infoReqparam.friendInfo.friendly) && !infoReqparam.friendInfo.friendly.equals("0.0")) {
                        AllListInfo friendInfo = new AllListInfo();
                        friendInfo.nickname = infoReqparam.nickname;
                        friendInfo.friendtitle = infoReqparam.friendInfo.friendtitle;
                        friendInfo.goldcoin = infoReqparam.friendInfo.goldcoin;
                        friendInfo.userid = infoReqparam.userid;
                        new RelieveFriendlyDialog(friendInfo).show(getChildFragmentManager());
                    } else {
                        ToastUtil.showShortToastCenter(getResourceString(R.string.intimacy));
                    }
                } else {
                    new KickingOtherFriendDialog(userid, infoReqparam, getActivity()).show(getChildFragmentManager());
                }
                break;

            case R.id.iv_tarenzhuye_juba://判断没有登录的情况下去登录
                if (!UserLoginHelper.isLogin(getActivity())) return;
                HomeIntentManager.navToAccusationUser(getActivity(), userid);
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return with the SEND_GIFT request code
        // resends the last chosen gift to the profile's user.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SEND_GIFT) {
                Log.e("--------------------", "payResult: 充值成功，发送礼物");
                // The gift goes to the user held in infoReqparam now, which can differ from the
                // one it was tapped for if a RefreshOtherUserInfoEvent arrived in between.
                sendGift(mGiftId, infoReqparam.userid, infoReqparam.nickname);
            }
        }
    }
}
