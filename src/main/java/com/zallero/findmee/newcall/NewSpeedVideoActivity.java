/*
 * Runs a paid one-to-one "speed" video call over TRTC. It parses the call record from the intent's
 * "value" JSON into the shared ChatSysBean, shows a ringing screen, and moves the call through
 * waiting, answering, connected and ended states. Each state change goes to the peer as a custom
 * IM message, after setStatus pairs the bean's status with a user action code. Answering goes
 * through addRoom; onRemoteUserEnterRoom then sets type to 2 and starts the call clock, the
 * heartbeat watchdog and snapshots. Timer threads hand UI work to mHandler messages 7 to 12, and
 * most end paths go through exitRoom, whose destroy_2 tears down once and finishes.
 */
package com.zallero.findmee.newcall;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.kelin.banner.view.BannerView;
import com.zallero.findmee.R;
import com.zallero.findmee.animal.giftanimal.GiftAnimalUtils;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.call.event.CallEndEvent;
import com.zallero.findmee.chat.bean.IntimacyImBean;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.chat.event.CustomCallRecordEvent;
import com.zallero.findmee.chat.event.SendGiftsEvent;
import com.zallero.findmee.chat.service.ChatServiceHelper;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.chat.ui.emoticons.SendGiftsViewPager;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.chat.ui.widget.OtherInfoView;
import com.zallero.findmee.chat.view.ChatGiftAnimation;
import com.zallero.findmee.common.activity.FastPayWebActivity3;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.MichatBaseCallActivity;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.common.widget.CustomPopWindow;
import com.zallero.findmee.douyin.entity.SResult;
import com.zallero.findmee.fate_call.FateCallHelper;
import com.zallero.findmee.golden_house.entry.GHouseEntry;
import com.zallero.findmee.home.entity.ShowListBean;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.widget.BothLoveAnimateDialog;
import com.zallero.findmee.home.ui.widget.SlideRightViewDragHelper;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.adapter.MessageBannerAdapter2;
import com.zallero.findmee.newcall.dialog.RejectDialog;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.qcloud.sdk.SdkConstant;
import com.zallero.findmee.speed_call.entity.SpeedAccept;
import com.zallero.findmee.speed_call.entity.SpeedInfo;
import com.zallero.findmee.speed_call.entity.SpeedShow;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.DrawUtils;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.NsfwUtil;
import com.zallero.findmee.utils.PermissionUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.TimeUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.VersionUtil;
import com.zallero.findmee.utils.sendCustomCallRecordUtils;
import com.tencent.imsdk.TIMMessage;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewSpeedVideoActivity extends MichatBaseCallActivity implements ITXLivePlayListener {
    /**
     * Points at the call's video layout only after startVideoService moves the task to the
     * background; destroy_2 sets it back to null, so readers must expect null outside a minimized
     * call.
     */
    public static TRTCVideoLayoutManager layoutManager;

    @BindView(R.id.video_view)
    TXCloudVideoView videoView;
    @BindView(R.id.head_view)
    TextView videoName;
    @BindView(R.id.head_view1)
    com.mm.framework.widget.CircleImageView videoHead;
    /**
     * The six bottom buttons change role with type: initview sets their icons and labels, and
     * onViewClicked branches on type for each one, so a change on one side must be mirrored on the
     * other.
     */
    @BindView(R.id.video_btn1)
    TextView videoBtn1;
    @BindView(R.id.video_btn2)
    TextView videoBtn2;
    @BindView(R.id.video_btn3)
    TextView videoBtn3;
    @BindView(R.id.video_btn4)
    TextView videoBtn4;
    @BindView(R.id.video_btn5)
    TextView videoBtn5;
    @BindView(R.id.video_btn6)
    TextView videoBtn6;
    @BindView(R.id.video_time)
    TextView videoTime;
    @BindView(R.id.video_brg)
    ImageView videoBrg;
    @BindView(R.id.video_txt)
    TextView videoTxt;
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * Hands out and recycles one TXCloudVideoView per user id and stream type; the local preview
     * and the remote render both look a view up here before allocating a new one.
     */
    @BindView(R.id.mTRTCVideoLayout)
    TRTCVideoLayoutManager mTRTCVideoLayout;
    @BindView(R.id.iv_small_avatar_bg)
    ImageView iv_small_avatar_bg;
    @BindView(R.id.iv_avatar_left)
    CircleImageView ivAvatarLeft;
    @BindView(R.id.iv_avatar_right)
    CircleImageView ivAvatarRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_intimacy)
    TextView tvIntimacy;
    @BindView(R.id.tv_des1)
    TextView tvDes1;
    @BindView(R.id.cv_text_bg)
    CardView cvTextBg;
    @BindView(R.id.dragHelperView)
    SlideRightViewDragHelper dragHelperView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_des2)
    TextView tvDes2;
    @BindView(R.id.tv_fate_call_left_name)
    TextView tvFateCallLeftName;
    @BindView(R.id.tv_fate_call_right_name)
    TextView tvFateCallRightName;
    @BindView(R.id.tv_des3)
    TextView tvDes3;
    @BindView(R.id.iv_pay_speed)
    ImageView iv_pay_speed;
    @BindView(R.id.cl_fate)
    ConstraintLayout clFate;
    @BindView(R.id.iv_answer)
    ImageView iv_answer;
    @BindView(R.id.tv_change)
    TextView tv_change;
    @BindView(R.id.iv_income_bg)
    ImageView iv_income_bg;
    @BindView(R.id.iv_answer_q)
    TextView iv_answer_q;
    @BindView(R.id.tv_show)
    TextView tv_show;
    @BindView(R.id.tv_show_contents)
    TextView tv_show_contents;
    @BindView(R.id.bannerView)
    BannerView bannerView;
    @BindView(R.id.tv_des4)
    TextView tvDes4;
    @BindView(R.id.head_image)
    ImageView head_image;
    @BindView(R.id.nick_name_tv)
    TextView nick_name_tv;
    @BindView(R.id.head_bg_view)
    ImageView head_bg_view;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_last_content)
    TextView tvLastContent;
    @BindView(R.id.video_time_tv)
    TextView videoTimeTv;
    @BindView(R.id.video_play1)
    LinearLayout videoPlay1;
    @BindView(R.id.video_play2)
    LinearLayout videoPlay2;
    @BindView(R.id.video_progress1)
    SeekBar videoProgress1;
    @BindView(R.id.video_progress2)
    SeekBar videoProgress2;
    @BindView(R.id.video_progress_txt1)
    TextView videoProgressTxt1;
    @BindView(R.id.video_progress_txt2)
    TextView videoProgressTxt2;
    @BindView(R.id.video_head_brg)
    ImageView videoHeadBrg;
    @BindView(R.id.video_zoom)
    ImageView videoZoom;
    /**
     * Shows the peer's avatar in place of the remote picture; startSDKRender makes it visible when
     * the peer's video becomes unavailable and hides it again when video returns.
     */
    @BindView(R.id.mini_image)
    ImageView minImage;
    @BindView(R.id.mFloatView)
    LinearLayout mFloatView;

    private GiftsService giftsService;
    /**
     * Filled first from the cached gift JSON in shared preferences and then replaced by the
     * network result in loadGiftData; sendGift only fills the panel when it is non-null.
     */
    private  GiftsListsInfo giftsListInfo;
    /**
     * Stays null until getSpeedInfo in videoShow succeeds with errno 0; the pay button shows a
     * retry toast while it is null.
     */
    SpeedInfo speedInfo;

    /**
     * True from addRoom until exitRoom; the auto-answer and fate-call countdown timers cancel
     * themselves when they see it set.
     */
    boolean onCallEstablish = false;
    /**
     * 0 means this side placed the call and waits, 1 means an incoming call is ringing, and 2 is
     * set by onRemoteUserEnterRoom once the peer has joined; button roles, ringtone and end status
     * all branch on it.
     */
    private int type = 0;
    /**
     * Read from the intent; when true, initHead answers automatically as soon as the peer's
     * profile has loaded.
     */
    private boolean isAnswer = false;
    private boolean isAudio = false;//静音
    /**
     * Speakerphone state; true routes audio to the speaker through setAudioHandFree.
     */
    private boolean ishand = true;
    private boolean is_online;
    ChatSysBean bean;
    /**
     * newtime is the connected time in milliseconds, counted by rxTimer in whole seconds; end
     * messages report it as the call length, with 1000 in its place while it is still 0. maxtime
     * starts from the bean and is overwritten by the call_time the server returns. waittime is the
     * caller's waiting time.
     */
    private long newtime, maxtime, waittime;
    /**
     * TRTC room id from the bean; the EventBus handlers drop events whose room id differs, so
     * events for other calls do not touch this one.
     */
    private int roomid;
    /**
     * userid is the peer: the bean's sender when this side is called (type 1) and the meet id
     * otherwise. videoUrl is the promo clip chosen in videoShow.
     */
    String userid, videoUrl;

    /**
     * AcceptCallTimer drives the free-time countdown through messages 8 and 9; showVideoTimer
     * drives the auto-answer countdown through messages 11 and 12.
     */
    private Timer AcceptCallTimer = null;
    private Timer showVideoTimer = null;
    private String data;
    private String appVersion;
    /**
     * waiTimer limits the caller's wait to 60 seconds; rxTimer counts connected seconds.
     * setVoiceTimes swaps the first for the second when the peer joins.
     */
    private RxTimer rxTimer, waiTimer;
    private TXVodPlayer tvp = null;
    private TXVodPlayConfig tvpConfig = null;
    private boolean fateCall = false;

    /**
     * Seconds left before the watchdog in runHeartTime ends the call. Every Chat_HEART event sets
     * it back to 30; volatile because the watchdog thread reads and decrements it while the main
     * thread resets it.
     */
    private volatile int heartTime = 30;
    private volatile boolean isRunHeartTime = false;

    /**
     * isRunScreenShots keeps runScreenShots from starting a second timer.
     * serverStopScreenShotsFlag is set by camera events 2 and 4 and cleared by 1, 3 and the resume
     * timer; while it is true, local snapshots are still uploaded but no score is reported through
     * trtcSetCallStatus.
     */
    private volatile boolean isRunScreenShots = false;
    /**
     * Multiplied by 1000L when scheduling, so a value of 5 gives a 5000 ms period.
     */
    private final int screenShotsTime = UserLoginHelper.getPerSecUploadImg();//每x秒截一图
    private volatile boolean serverStopScreenShotsFlag = false;
    private Timer snapshotTimer, resPushTimer;
    /**
     * Set at the end of destroy_2 so teardown runs only once; the heartbeat loop and the snapshot
     * task also stop when they see it.
     */
    private boolean isDestroyed = false;

    private static class TRTCVideoStream {
        public String userId;
        public int streamType;
    }

    /**
     * Copy of the join parameters built in initTRTCSDK; addRoom enters the room with it, and the
     * preview methods look up the local view by its userId.
     */
    private TRTCCloudDef.TRTCParams mTRTCParams;
    /**
     * Null until the camera and microphone permissions are granted and initTRTCSDK runs; addRoom,
     * setAudioHandFree, setLocalAudio, pushOrPull and the snapshot code return early while it is
     * null.
     */
    private TRTCCloud mTRTCCloud;
    private CustomPopWindow sendGiftWindow;
    private SendGiftsViewPager sendGiftsViewPager;
    private ChatGiftAnimation chatGiftAnimation;
    /**
     * Created while the activity is constructed, so its messages run on the main thread. Timer
     * threads post here: 7 ends a fate call that timed out, 8 and 9 tick and finish the free-time
     * countdown, 10 answers, 11 and 12 tick and finish the auto-answer countdown.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 7:
                    bean.setStatus(MiChatApplication.Call_End);
                    // A call ended before the first counter tick still reports 1000 ms, so the
                    // length in this message is never zero.
                    bean.setTime(newtime == 0 ? 1000 : newtime);
                    setStatus();
                    bean.setExt("CallNotification");
                    bean.setAVRoomID(bean.getRoom_id() + "");
                    ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVideoActivity.this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(bean), MiChatApplication.SPEEDVIDEO, null);
                    exitRoom();
                    // After exitRoom has finished the activity, the refusal is still reported to
                    // the server with reason 4 and the source chosen in rejects.
                    rejects(4);
                    break;
                case 8:
                    // Shows the current count and then decrements it, so a free time of 3 displays
                    // 3 and 2 before the timer sees 1 and posts message 9.
                    tvLast.setText(String.valueOf(callAcceptTime));
                    tvLastContent.setText("倒计时结束后男生开始计费，20金币/分钟");

                    callAcceptTime--;
                    Log.d("TAG", "handleMessage: 1");
                    videoTime.setVisibility(View.GONE);

                    break;
                case 9:
                    // The free period is over: asks the server for the remaining paid time, which
                    // ends the call if it is below one, then hides the countdown and stops its
                    // timer.
                    acceptTime("get_time");
                    tvLast.setVisibility(View.GONE);
                    tvLastContent.setVisibility(View.GONE);
                    videoTime.setVisibility(View.VISIBLE);
                    Log.d("TAG", "handleMessage: 2");
                    stopAcceptTimer();

                    break;
                case 10:
                    bean.setStatus(MiChatApplication.Call_Answer);
                    setStatus();
                    bean.setExt("CallNotification");
                    bean.setAVRoomID(bean.getRoom_id() + "");
                    ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVideoActivity.this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(bean), MiChatApplication.SPEEDVIDEO, null);
                    addRoom();
                    runHeartTime();
                    break;
                case 11:
                    // Shows the count and then decrements it; from the initial 5 the label reads
                    // 5, 4, 3, 2, 1 before the timer sees 0 and posts 12.
                    tv_show.setText(String.valueOf(showVideoTime));
                    tv_show_contents.setText(MessageFormat.format("{0}秒后自动接听", showVideoTime));
                    showVideoTime--;
                    break;
                case 12:
                    stopShowTimer();
                    tv_change.setVisibility(View.GONE);
                    iv_answer_q.setVisibility(View.GONE);
                    tv_show.setVisibility(View.GONE);
                    tv_show_contents.setVisibility(View.GONE);

                    // Message 10 is queued behind this one, so the answer runs after the countdown
                    // views are hidden; the free-time countdown starts right after.
                    mHandler.sendEmptyMessage(10);
                    tvLast.setVisibility(View.VISIBLE);
                    tvLastContent.setVisibility(View.VISIBLE);
                    startAcceptTimer();

                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };

    /**
     * Free seconds before billing, parsed when the activity is constructed; a non-numeric setting
     * throws NumberFormatException at that point.
     */
    int callAcceptTime = Integer.parseInt(UserLoginHelper.getSpeedFreeTime());

    private Handler dateHandler = new Handler();
    private long timer = 0;
    private long startTime = 0;
    /**
     * Writes the connected duration into sendCustomCallRecordUtils.timeStr once a second, measured
     * from the startTime set in addRoom. At 3,600,000 ms or more it switches to
     * hours-minutes-seconds, so 3,725,000 ms uses ms2HMS and 125,000 ms uses ms2MS. exitRoom
     * removes it.
     */
    private Runnable TimerRunnable = new Runnable() {
        @SuppressLint("NewApi")
        @Override
        public void run() {
            // Stops rescheduling once the activity is finishing.
            if (LifeCycleUtil.isFinishing(NewSpeedVideoActivity.this)) return;
            timer = System.currentTimeMillis() - startTime;
            if (timer >= 60 * 60 * 1000) {
                sendCustomCallRecordUtils.timeStr = StringUtil.ms2HMS((int) timer);
            } else {
                sendCustomCallRecordUtils.timeStr = StringUtil.ms2MS((int) timer);
            }
            dateHandler.postDelayed(TimerRunnable, 1000);
        }
    };

    @Override
    protected void beforeCreate(@Nullable Bundle savedInstanceState) {
        super.beforeCreate(savedInstanceState);
        // Lets an incoming call turn the screen on, show above the lock screen and keep the screen
        // awake.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE keeps the window out of system screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_speed_new;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    /**
     * Order matters: the intent is read and bean parsed before anything uses bean, TRTC is built
     * only from the permission callback, and the ringtone, EventBus, gift panel, peer profile and
     * show data follow. Missing "value" data finishes the activity at once.
     */
    @Override
    protected void initView() {
        super.initView();
        giftsService = new GiftsService();
        sendGiftsViewPager = new SendGiftsViewPager(this, getSupportFragmentManager());
        chatGiftAnimation = new ChatGiftAnimation(this);
        VideoActivity.isvideo = true;
        NewCallCmdService.stopCallTimeOut();
        // number selects the role, 0 for caller and 1 for callee; app_version feeds the snapshot
        // version check and isAnswer requests auto-answer.
        type = getIntent().getIntExtra("number", 0);
        data = getIntent().getStringExtra("value");
        appVersion = getIntent().getStringExtra("app_version");
        isAnswer = getIntent().getBooleanExtra("isAnswer", false);
        // Returning here keeps the rest of the method from dereferencing a null bean.
        if (StringUtil.isEmpty(data)) {
            finish();
            return;
        }
        bean = new Gson().fromJson(data, ChatSysBean.class);
        roomid = bean.getRoom_id();
        // For an incoming call the peer is the sender; for an outgoing call it is the meet id.
        userid = type == 1 ? bean.getSends_id() : bean.getMeet_id();
        maxtime= bean.getMax_call_time();
        is_online = bean.isIs_online();
        fateCall = bean.getFate_tag() == 1;// 缘分派对标记
        // TRTC is initialized only when both permissions are granted; cancel or close posts
        // CallEndEvent(true), which OnCallEndEvent turns into a refusal with reason 2.
        PermissionUtil.requestPermission(this, "同意使用麦克风及相机权限后，才能正常使用音视频通话", "需要同意使用相机录音以及读取设备信息权限，才能正常使用视频通话功能！\n\n" + "请前往设置-应用-权限里面开启对应权限", new PermissionUtil.OnResultListener() {
            @Override
            public void OnCancel() {
                EventBus.getDefault().post(new CallEndEvent(true));
            }

            @Override
            public void OnOpen() {
                initTRTCSDK();
            }

            @Override
            public void OnClose() {
                EventBus.getDefault().post(new CallEndEvent(true));
            }
        }, "android.permission.RECORD_AUDIO", "android.permission.CAMERA");

        // Draws the pre-connection button layout, possibly before TRTC exists; the icon state
        // comes from the ishand and isAudio defaults.
        initview(false);
        if (type == 0) {//等待
            MediaUtils.getInstance().StartPlay(this, R.raw.call_wait);
            setWaiTimer();
        } else if (type == 1) {//接听
            MediaUtils.getInstance().StartPlay(this, R.raw.called_wait);
            VibratorUtils.Vibrate(this, new long[]{800, 800, 800, 800, 800, 800}, true);
        }
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        /*
         * 初始化礼物面板
         * */
        loadGiftData();

        initHead();
        videoShow();

        // Outside speed mode, or for a fate call, the auto-answer countdown views are hidden and
        // the slide-to-answer panel is set up; in speed mode without a fate tag the panel and the
        // slide button are hidden instead.
        if (!MiChatApplication.isOnSpeed || fateCall) {
            tv_show.setVisibility(View.GONE);
            tv_show_contents.setVisibility(View.GONE);
            tv_change.setVisibility(View.GONE);
            iv_answer_q.setVisibility(View.GONE);
            initFateCallData();
            //点击部分不能滑动
            clFate.setOnClickListener(view -> {

            });
        } else {
            clFate.setVisibility(View.GONE);
            iv_answer.setVisibility(View.GONE);
        }
        // Only plain speed calls answer themselves after the 5-second countdown.
        if (MiChatApplication.isOnSpeed && !fateCall) {
            startShowTimer();
        }

        // Initial server check of the remaining call time; a result below one, or errno -5, ends
        // the call and opens the quick-pay page.
        acceptTime("");
    }


    /**
     * Receives the CallEndEvent posted from the permission callbacks in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCallEndEvent(CallEndEvent event) {
        if (event == null) return;

        if (event.isEnd()) {
            // 同意权限失败
            newReject(2);
        }
    }

    /**
     * Builds the rolling list behind the slide-to-answer panel, fills the price and names, and
     * wires the release of the slider to answer().
     */
    private void initFateCallData() {

        MessageBannerAdapter2 adapter = new MessageBannerAdapter2("activity");
        recycler.setItemAnimator(new DefaultItemAnimator());
        // Blocks user scrolling; the runnable below moves the list itself with scrollToPosition.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);
        recycler.setOverScrollMode(View.OVER_SCROLL_NEVER); //不回弹
        recycler.getLayoutParams();

        // Releasing the slider answers the call through answer(), which is debounced.
        dragHelperView.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
            @Override
            public void onReleased() {
                answer();
            }
        });
        GlideUtils.loadImageView(this, AppConstants.SELF_HEAD_URL, ivAvatarLeft);
        // Falls back to a fixed 20-coin price text when the bean carries no video price.
        String priceStr = TextUtils.isEmpty(bean.getVideoPrice()) ? "视频接通后，您将按 20 金币/分钟支付视频费用" : "视频接通后，您将按 " + bean.getVideoPrice() + "金币/分钟支付视频费用";
        tvDes4.setText(priceStr);

        tvFateCallLeftName.setText(AppConstants.SELF_NICKNAME);


        // The list is fed only when the server returns at least 15 items; with fewer, the method
        // returns and nothing rolls.
        GiftsService giftsService = new GiftsService();
        giftsService.showList(new ReqCallback<ShowListBean>() {
            @Override
            public void onSuccess(ShowListBean listBean) {
                if (listBean.getData().size() < 15) return;

                List<ShowListBean.Data> list = listBean.getData();

                adapter.addData(listBean.getData());
                // The index lives in a one-element array so the runnable can change it.
                int[] a = {15};
                // Runs every second on mHandler. While a[0] is inside the list it appends
                // list[a[0]] again; after that each run moves the adapter's first row to the end,
                // so the list keeps cycling. With 20 items the first five runs append items 15 to
                // 19, giving 25 rows, and later runs rotate; scrolling to the last row keeps the
                // newest one in view.
                Runnable scrollRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (a[0] > list.size() - 1) {
                            adapter.addData(adapter.getData().get(0));
                            adapter.remove(0);
                        } else {
                            adapter.addData(list.get(a[0]));
                        }
                        recycler.scrollToPosition(adapter.getData().size() - 1);
                        a[0]++;
                        mHandler.postDelayed(this, 1000);
                        Log.d("TAG", "postDelayed");
                    }
                };
                // Starts at once; onDestroy stops it through removeCallbacksAndMessages(null).
                mHandler.postDelayed(scrollRunnable, 0);
            }

            @Override
            public void onFail(int ret, String msg) {
                ToastUtil.showShortToastCenter(msg);
            }
        });

    }

    /**
     * Answers an incoming call from the slider or from auto-answer: a 300 ms debounce drops
     * repeated triggers, the peer gets the answer status, the room is entered, the server is told
     * through fateCallAction and the heartbeat watchdog starts.
     */
    private void answer() {
        if (FastClickUtil.isFastClick(300)) return;

        bean.setStatus(MiChatApplication.Call_Answer);
        setStatus();
        bean.setExt("CallNotification");
        bean.setAVRoomID(bean.getRoom_id() + "");
        ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVideoActivity.this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(bean), MiChatApplication.SPEEDVIDEO, null);
        Log.d("TAG", "onViewClicked: 2");
        addRoom();
        new UserService().fateCallAction(HttpApi.Speed.ACTION_ANSWER, userid);
        runHeartTime();
    }

    /**
     * The listener is attached before any room is entered, and the preview starts here so the
     * local camera shows while the call is still ringing or waiting.
     */
    private void initTRTCSDK() {
        TRTCCloudListenerImpl trtcCloudListener = new TRTCCloudListenerImpl(this);
        mTRTCCloud = TRTCCloud.sharedInstance(this);
        mTRTCCloud.setListener(trtcCloudListener);
        mTRTCCloud.enableCustomVideoCapture(false);// 这里设置自定义采集为false ，sdk内部采集

        // Joining uses mTRTCParams, which receives a field-by-field copy of param.
        TRTCCloudDef.TRTCParams param = new TRTCCloudDef.TRTCParams();
        mTRTCParams = new TRTCCloudDef.TRTCParams();
        param.sdkAppId = SdkConstant.SDK_APPID;
        param.userId = UserSession.getUserid();
        param.userSig = UserSession.getUsersig();
        param.roomId = roomid;
        mTRTCVideoLayout.setMySelfUserId(param.userId);
        setTrtrBeautyParam(mTRTCCloud);

        mTRTCParams.sdkAppId = param.sdkAppId;
        mTRTCParams.userId = param.userId;
        mTRTCParams.userSig = param.userSig;
        mTRTCParams.roomId = param.roomId;

        mTRTCCloud.setLocalViewFillMode(0);
        mTRTCCloud.setLocalViewRotation(0);
        mTRTCCloud.setGSensorMode(0);

        setAudioHandFree(true);//免提
        // setLocalAudio(false) sets isAudio to false, which calls muteLocalAudio(false) and leaves
        // the microphone unmuted.
        setLocalAudio(false);//静音
        mTRTCCloud.setVideoEncoderMirror(false);// 镜像效果选择

        startSDKLocalPreview(true);// 本地摄像头预览
        setTRTCCloudParam();// 设置视频分辨率
    }

    /**
     * Enters the call. The base addRoom always runs, but when TRTC was never initialized the rest
     * is skipped and the ringing UI stays. Otherwise it stops the ringtone, starts the auto-hide
     * timer for the buttons, opens audio, joins the room, hides every pre-call view, stops the
     * promo clip and starts the duration tracker.
     */
    @Override
    public void addRoom() {
        super.addRoom();
        if (mTRTCCloud == null) {
            return;
        }
        VideoActivity.isvideo = true;
        Audiostop();
        startTouchTimer();
        mTRTCCloud.startLocalAudio();
        mTRTCCloud.enterRoom(mTRTCParams, 0);
        iv_income_bg.setVisibility(View.GONE);
        videoView.setVisibility(View.GONE);
        head_bg_view.setVisibility(View.GONE);
        nick_name_tv.setVisibility(View.GONE);
        bannerView.setVisibility(View.GONE);
        head_image.setVisibility(View.GONE);
        videoTimeTv.setVisibility(View.GONE);
        stopPlay(true);
        tv_show_contents.setVisibility(View.GONE);
        tv_show.setVisibility(View.GONE);
        tv_change.setVisibility(View.GONE);
        iv_answer_q.setVisibility(View.GONE);
        iv_answer.setVisibility(View.GONE);
        clFate.setVisibility(View.GONE);
        // Marks the call as established so the countdown timers stop, and resets timer to 0 so
        // dispatchTouchEvent does not react until the first duration tick.
        onCallEstablish = true;
        timer = 0;
        startTime = System.currentTimeMillis();
        dateHandler.postDelayed(TimerRunnable, 1000);
        entranceAnimate(userid);
    }

    /**
     * Reports or queries the call with the given type ("" at start, "get_time" when the free
     * period ends) and reads back call_time. A time below one, such as "0", or errno -5 sends the
     * end status, leaves the room, finishes and opens the quick-pay link; any other errno only
     * shows the server's message.
     */
    private void acceptTime(String type) {
        UserService.getInstance().acceptSpeed(type, userid, "3", new ReqCallback<SpeedAccept>() {
            @Override
            public void onSuccess(SpeedAccept speedAccept) {
                if (speedAccept.getErrno() == 0){
                    // Integer.parseInt throws NumberFormatException inside this callback if
                    // call_time is not numeric.
                    maxtime = Integer.parseInt(speedAccept.getData().getCall_time());
                    if (maxtime < 1) {
                        bean.setStatus(MiChatApplication.Call_End);
                        setStatus();
                        bean.setExt("CallNotification");
                        bean.setAVRoomID(bean.getRoom_id() + "");
                        ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVideoActivity.this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(bean), MiChatApplication.SPEEDVIDEO, null);
                        exitRoom();
                        finish();
                        new SendGiftUtil().analysisGiftData(NewSpeedVideoActivity.this,speedAccept.getData().getQuick_pay(),0);
                    }
                }else if (speedAccept.getErrno() == -5){
                    bean.setStatus(MiChatApplication.Call_End);
                    setStatus();
                    bean.setExt("CallNotification");
                    bean.setAVRoomID(bean.getRoom_id() + "");
                    ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVideoActivity.this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(bean), MiChatApplication.SPEEDVIDEO, null);
                    exitRoom();
                    finish();
                    new SendGiftUtil().analysisGiftData(NewSpeedVideoActivity.this,speedAccept.getData().getQuick_pay(),0);
                }else {
                    ToastUtil.showShortToastCenter(speedAccept.getContent());
                }
            }

            @Override
            public void onFail(int ret, String msg) {
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    /**
     * Stops the ringtone for every role; vibration was started only for the callee, so only type 1
     * also stops the vibrator.
     */
    private void Audiostop() {
        if (type == 1) {
            MediaUtils.getInstance().StopPlay();
            VibratorUtils.stop(this);
        } else {
            MediaUtils.getInstance().StopPlay();
        }
    }

    /**
     * istrtc is false before the peer joins and true after. The callee's buttons are speaker,
     * quick reply, mute, hang up, hidden and answer; the caller's and the connected buttons are
     * gift, beauty, switch camera, speaker, mute and hang up.
     */
    private void initview(boolean istrtc) {//type==1代表接听,type==0代表呼叫

        // Nested ternary: for the callee the icon follows ishand, otherwise it is the gift icon.
        videoBtn1.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, type == 1 ? ishand ? R.mipmap.phone_hands : R.mipmap.phone_hands_no : R.mipmap.phone_gift), null,
                null);
        videoBtn1.setText(type == 1 ? "免提" : "送礼物");

        videoBtn2.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, type == 1 ? R.mipmap.phone_reply : R.mipmap.phone_beauty), null,
                null);
        videoBtn2.setText(type == 1 ? "快速回复" : "美颜");
        videoBtn3.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, type == 1 ? !isAudio ? R.mipmap.phone_voice : R.mipmap.phone_voice_no : R.mipmap.phone_switch), null,
                null);
        videoBtn3.setText(type == 1 ? "静音" : "切换摄像头");
        videoBtn4.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, type == 1 ? R.mipmap.phone_hangup : ishand ? R.mipmap.phone_hands : R.mipmap.phone_hands_no), null,
                null);
        videoBtn4.setText(type == 1 ? "挂断" : "免提");
        videoBtn5.setVisibility(type == 1 ? View.GONE : View.VISIBLE);

        videoBtn5.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, isAudio ? R.mipmap.phone_voice_no : R.mipmap.phone_voice), null,
                null);
        videoBtn6.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, type == 1 ? R.mipmap.phone_answer : R.mipmap.phone_hangup), null,
                null);
        videoBtn6.setText(type == 1 ? "接听" : "挂断");
        // The two waiting texts differ only in the number of dots, chosen by the peer's online
        // flag.
        videoTime.setText(type == 1 ? "正在邀请你视频聊天" : is_online ? "等待对方接受邀请..." : "等待对方接受邀请......");
        videoTimeTv.setText(type == 1 ? "正在邀请你视频聊天" : is_online ? "等待对方接受邀请..." : "等待对方接受邀请......");
        videoBrg.setVisibility(istrtc ? View.GONE : View.VISIBLE);
        videoHeadBrg.setVisibility(type == 1 && !istrtc ? View.VISIBLE : View.GONE);
        videoHead.setVisibility(istrtc ? View.VISIBLE : View.GONE);
        videoName.setVisibility(istrtc ? View.VISIBLE : View.GONE);
        tv_num.setVisibility(istrtc ? View.VISIBLE : View.GONE);
        videoTxt.setVisibility(istrtc ? View.GONE : View.VISIBLE);
        // A ringing callee keeps the video layout INVISIBLE, which keeps its size, until the
        // connected redraw.
        mTRTCVideoLayout.setVisibility(type == 1 && !istrtc ? View.INVISIBLE : View.VISIBLE);
        minImage.setVisibility(View.GONE);
        videoProgress1.setProgress(mBeautyLevel);
        videoProgress2.setProgress(mWhiteningLevel);
        videoProgressTxt1.setText(String.valueOf(mBeautyLevel));
        videoProgressTxt2.setText(String.valueOf(mWhiteningLevel));
        // Progress p is passed to the SDK as 9 * p / 100, so 50 gives 4.5 and 100 gives 9; only
        // the value at the end of a drag is saved through UserLoginHelper.
        videoProgress1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mBeautyLevel = progress;
                mTRTCCloud.getBeautyManager().setBeautyLevel(9 * mBeautyLevel / 100f);
                videoProgressTxt1.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                UserLoginHelper.setBeautyLevel(seekBar.getProgress());
            }
        });
        videoProgress2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mWhiteningLevel = progress;
                mTRTCCloud.getBeautyManager().setWhitenessLevel(9 * mWhiteningLevel / 100f);
                videoProgressTxt2.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                UserLoginHelper.setWhiteningLevel(seekBar.getProgress());

            }
        });
    }

    /**
     * Handles call control events for this room only. If reading the event's bean throws, the
     * exception is printed and the event is still handled. Code 150 is ignored, and 151 is the one
     * event that enters the room from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDto eventDto) {
        try {
            if (eventDto.getChatSysBean().getRoom_id() != roomid)
                return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("TAG", "onMessageEvent: " + eventDto.getCode());
        if (eventDto.getCode() == 150) return;
        if (eventDto.getCode() == 151) {
            bean.setStatus(MiChatApplication.Call_Answer);
            setStatus();
            bean.setExt("CallNotification");
            bean.setAVRoomID(bean.getRoom_id() + "");
            ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVideoActivity.this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(bean), MiChatApplication.SPEEDVIDEO, null);
            addRoom();
            ChatMessage.remove(eventDto.getMessage());
        } else if (eventDto.getCode() == 152) {
            // Codes 152 and 153 leave only when the event is not flagged as an exception and
            // carries the same sender as this call; a different sender returns with no change.
            if (!eventDto.getChatSysBean().isExption()) {
                if (!eventDto.getChatSysBean().getSends_id().equals(bean.getSends_id())) {
                    return;
                }
                exitRoom();
            }
        } else if (eventDto.getCode() == 153) {
            if (!eventDto.getChatSysBean().isExption()) {
                if (!eventDto.getChatSysBean().getSends_id().equals(bean.getSends_id())) {
                    return;
                }
                exitRoom();
            }
        } else if (eventDto.getCode() == 154) {
            if (!eventDto.getChatSysBean().isExption()) {
                exitRoom();
            }
        } else if (eventDto.getCode() == 155) {
            // For non-fate calls a 134 call record event is posted; the remote-end record is sent
            // only when the event's version label is 0.
            if (!fateCall) {
                EventBus.getDefault().post(new CustomCallRecordEvent(134, MiChatActivity.call_desc, userid));
            }
            if (!eventDto.getChatSysBean().isExption()) {
                exitRoom();
            }
            if (eventDto.getNewVersionLabel() == 0) {
                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 4, 1000, sendCustomCallRecordUtils.mode, "endInfo");
            }
        } else if (eventDto.getCode() == 156) {
            // When the peer sent it, the end status goes back on the event's own bean with the
            // call length and the message is removed; the room is left in either case.
            if (eventDto.getMessage().getSender().equals(userid)) {
                ChatSysBean chatSysBean = eventDto.getChatSysBean();
                chatSysBean.setStatus(MiChatApplication.Call_End);
                chatSysBean.setTime(newtime == 0 ? 1000 : newtime);
                chatSysBean.setAVRoomID(chatSysBean.getRoom_id() + "");
                chatSysBean.setExt("CallNotification");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVideoActivity.this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(chatSysBean), MiChatApplication.SPEEDVIDEO, null);
                ChatMessage.remove(eventDto.getMessage());
            }
            exitRoom();
        } else if (eventDto.getCode() == EventDto.Chat_BALANCE) {
        } else if (eventDto.getCode() == EventDto.Chat_HEART) {
            // Heartbeat from the peer: resets the watchdog in runHeartTime to 30 seconds.
            heartTime = 30;
        } else if (eventDto.getCode() == EventDto.Chat_End) {
            if (type == 0) { //呼叫端挂断
                bean.setStatus(MiChatApplication.Call_Cancel);
            } else if (type == 1) {//被叫端挂断
                bean.setStatus(MiChatApplication.Call_Refuse);
            } else if (type == 2) {
                bean.setStatus(MiChatApplication.Call_End);
            }
            // Flags the outgoing status as an exception; in this handler, events whose bean
            // carries that flag skip exitRoom for codes 152 to 155.
            bean.setExption(true);
            setStatus();
            bean.setExt("CallNotification");
            bean.setAVRoomID(bean.getRoom_id() + "");
            ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVideoActivity.this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(bean), MiChatApplication.SPEEDVIDEO, null);
            exitRoom();
        }
    }

    /**
     * Watchdog that ends the call when no heartbeat arrives for 30 seconds. The flag makes
     * repeated calls from the answer paths and onRemoteUserEnterRoom no-ops while one thread runs.
     * The thread lowers heartTime once a second; at 0 it clears the flag and, on the UI thread,
     * sends the end status, leaves the room and reports a remote end with code 1024.
     */
    private void runHeartTime() {
        if (isRunHeartTime) return;
        isRunHeartTime = true;
        heartTime = 30;
        new Thread(() -> {
            // The loop also ends once destroy_2 has run.
            while (isRunHeartTime && !isDestroyed) {
                if (heartTime <= 0) {
                    isRunHeartTime = false;

                    ThreadManager.runOnUiThread(() -> {
                        bean.setStatus(MiChatApplication.Call_End);
                        bean.setTime(newtime == 0 ? 1000 : newtime);
                        setStatus();
                        bean.setExt("CallNotification");
                        bean.setAVRoomID(bean.getRoom_id() + "");
                        ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVideoActivity.this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(bean), MiChatApplication.SPEEDVIDEO, null);
                        exitRoom();
                        ToastUtil.showShortToastCenter("通话连接中断");
                        sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 1024, 1000, sendCustomCallRecordUtils.mode, "endInfo");
                    });
                    return;
                }
                heartTime--;
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /*
     *
     * 等待1分钟
     * */
    private void setWaiTimer() {
        // Caller only: each tick of the one-second interval stores its count times 1000 in
        // waittime, and when the count reaches 60 (60,000 ms) the call ends with Call_Out.
        // setVoiceTimes and destroy_2 cancel it.
        waiTimer = new RxTimer();
        waiTimer.interval(1000, number -> {
            waittime = number * 1000;
            if (waittime == 60000) {
                bean.setStatus(MiChatApplication.Call_Out);
                setStatus();
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVideoActivity.this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(bean), MiChatApplication.SPEEDVIDEO, null);
                exitRoom();
            }
        });
    }

    /***
     * 计时
     */
    private void setVoiceTimes() {
        // Called when the peer joins: cancels the caller's wait timer and restarts the
        // connected-time counter.
        if (waiTimer != null) {
            waiTimer.cancel();
            waiTimer = null;
        }
        if (rxTimer != null) {
            rxTimer.cancel();
            rxTimer = null;
        }
        rxTimer = new RxTimer();
        // Each tick sets newtime to count times 1000 and refreshes the clock label. Every 10,000
        // ms a HEART custom message with user action 136 goes to the peer; the first tick, with
        // count 0, also matches and sends time 1000, then counts 10, 20 and so on.
        rxTimer.interval(1000, number -> {
            // A finishing activity cancels the counter from inside its own tick.
            if (LifeCycleUtil.isFinishing(this)) {
                if (rxTimer != null) {
                    rxTimer.cancel();
                    rxTimer = null;
                }
                return;
            }
            newtime = number * 1000;
            if (newtime % 10000 == 0) {
                bean.setAVRoomID(bean.getRoom_id() + "");
                bean.setSender(bean.getSends_id());
                bean.setCallType("3");
                bean.setTime(newtime == 0 ? 1000 : newtime);
                bean.setUserAction(136);
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVideoActivity.this, MiChatApplication.HEART, new Gson().toJson(bean), "CallNotification", null);
            }
            videoTime.setText(TimeUtil.getHMStime(newtime));
        });
    }

    /**
     * Pairs the bean's status string with a user action code before the bean is serialized: "1" to
     * "6" become 129 to 134, so "3" gives 131. Any other string leaves status at -1, no case
     * matches and the previous user action stays. Most send paths call it after setting the bean's
     * status and before toJson.
     */
    private void setStatus() {
        int status = -1;
        switch (bean.getStatus()) {
            case "1":
                status = 0;
                break;
            case "2":
                status = 1;
                break;
            case "3":
                status = 2;
                break;
            case "4":
                status = 3;
                break;
            case "5":
                status = 4;
                break;
            case "6":
                status = 5;
                break;
        }
        switch (status) {
            case 0:
                bean.setUserAction(129);
                break;
            case 1:
                bean.setUserAction(130);
                break;
            case 2:
                bean.setUserAction(131);
                break;
            case 3:
                bean.setUserAction(132);
                break;
            case 4:
                bean.setUserAction(133);
                break;
            case 5:
                bean.setUserAction(134);
                break;
        }
    }


    /**
     * Button handling; for videoBtn1 to videoBtn6 the action depends on type, matching the labels
     * drawn by initview.
     */
    @OnClick({R.id.iv_answer_q, R.id.video_zoom, R.id.video_btn1, R.id.video_btn2, R.id.video_btn3, R.id.video_btn4, R.id.video_btn5, R.id.video_btn6, R.id.iv_pay_speed,
            R.id.iv_close, R.id.tv_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Declines with reason 1.
            case R.id.tv_change:
                newReject(1);
                break;
            // The dialog hands the chosen reason to newReject.
            case R.id.iv_close: {
                // 弹选原因并且拒接接听
                RejectDialog dialog = RejectDialog.getInstance();
                NewSpeedVideoActivity activity = NewSpeedVideoActivity.this;
                dialog
                        .setListener(reason -> {
                            activity.newReject(reason);
                        })
                        .showDialog(getSupportFragmentManager(), "RejectDialog");
                break;
            }
            // Needs speedInfo from videoShow; the quick-pay link is opened with "?type=pair"
            // appended.
            case R.id.iv_pay_speed:
                if(speedInfo == null){
                    ToastUtil.showShortToastCenter("数据获取失败，请稍后重试");
                }else{
                    new SendGiftUtil().analysisGiftData(this,speedInfo.getData().getQuick_pay() + "?type=pair",0);
                }
                break;
            // A 500 ms debounce and the isShown check keep a hidden or double-tapped button from
            // accepting twice; the free-time labels appear before the server call.
            case R.id.iv_answer_q:
                if (FastClickUtil.isFastClick(500)) return;
                if (!iv_answer_q.isShown()) return;
                tvLast.setVisibility(View.VISIBLE);
                tvLastContent.setVisibility(View.VISIBLE);
                acceptSpeedCall();
                break;

            // On API 23 and up, drawing over other apps needs the overlay permission; request code
            // 325 brings the result back to onActivityResult, which minimizes on success.
            case R.id.video_zoom:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(NewSpeedVideoActivity.this)) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 325);
                    } else {
                        startVideoService();
                    }
                } else {
                    startVideoService();
                }
                break;
            case R.id.video_btn1:
                if (type == 1) {
                    setAudioHandFree(!ishand);
                } else {
                    sendGift("");
                }
                break;
            case R.id.video_btn2:
                if (type == 1) {
                    ReplyToDialog dialog = new ReplyToDialog(NewSpeedVideoActivity.this);
                    dialog.setOnItemClick(text -> ChatUtil.setMsgTxt(ChatUtil.setTIM(userid), NewSpeedVideoActivity.this, text, new ChatServiceHelper.OnMessageSendCallback() {
                        @Override
                        public void onMessageSendSucccess() {

                        }
                        @Override
                        public void onHandleBalance(ChatSysBean chatSysBean) {
                        }

                        @Override
                        public void onHandleBlack(TIMMessage msg) {
                            ToastUtil.showShortToastCenter("对方已将您拉黑");
                        }
                    }));
                    dialog.show();
                } else {
                    // Toggles the two beauty sliders together.
                    videoPlay1.setVisibility(videoPlay1.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                    videoPlay2.setVisibility(videoPlay2.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                }
                break;
            case R.id.video_btn3:
                if (type == 1) {
                    setLocalAudio(!isAudio);
                } else {
                    mTRTCCloud.switchCamera();
                }
                break;
            case R.id.video_btn4:
                if (type == 1) {
                    bean.setStatus(MiChatApplication.Call_Refuse);
                    setStatus();
                    bean.setExt("CallNotification");
                    bean.setAVRoomID(bean.getRoom_id() + "");
                    ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVideoActivity.this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(bean), MiChatApplication.SPEEDVIDEO, null);
                    exitRoom();
                    // Disabling the button keeps a second tap from sending a second refusal.
                    videoBtn4.setEnabled(false);
                } else {
                    setAudioHandFree(!ishand);
                }

                break;
            case R.id.video_btn5:
                if (type == 1) {

                } else {
                    setLocalAudio(!isAudio);
                }
                break;


            case R.id.video_btn6:
                if (type == 1) {//接受者，接受
                    bean.setStatus(MiChatApplication.Call_Answer);
                    setStatus();
                    bean.setExt("CallNotification");
                    bean.setAVRoomID(bean.getRoom_id() + "");
                    ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVideoActivity.this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(bean), MiChatApplication.SPEEDVIDEO, null);
                    // After sending the answer status, a hidden answer button returns before
                    // joining the room.
                    if (videoBtn6.getVisibility() == View.GONE) return;
                    Log.d("TAG", "onViewClicked: 1");
                    addRoom();
                    runHeartTime();
                } else if (type == 0) {//呼叫者，取消
                    bean.setStatus(MiChatApplication.Call_Refuse);
                    setStatus();
                    bean.setExt("CallNotification");
                    bean.setAVRoomID(bean.getRoom_id() + "");
                    ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVideoActivity.this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(bean), MiChatApplication.SPEEDVIDEO, null);
                    exitRoom();
                } else if (type == 2) {//拨通后，挂断
                    bean.setStatus(MiChatApplication.Call_End);
                    setStatus();
                    bean.setTime(newtime == 0 ? 1000 : newtime);
                    bean.setExt("CallNotification");
                    bean.setAVRoomID(bean.getRoom_id() + "");
                    ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVideoActivity.this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(bean), MiChatApplication.SPEEDVIDEO, null);
                    exitRoom();
                }
                break;
        }
    }

    /**
     * Camera control for this room: types 1 and 2 resume local video, 3 and 4 stop it. Type 3 also
     * schedules a resume after getTime() seconds and 4 cancels any pending resume. Types 2 and 4
     * stop score reporting; 1 and 3 allow it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCameraEvent(CameraEventBean eventBean) {
        if (eventBean == null || LifeCycleUtil.isFinishing(this)) return;
        if (roomid != eventBean.getAVRoomID()) return;

        switch (eventBean.getType()) {
            case 1:
                pushOrPull(false);
                serverStopScreenShotsFlag = false;
                break;
            case 2:
                pushOrPull(false);
                serverStopScreenShotsFlag = true;
                break;
            case 3:
                pushOrPull(true);
                // 设置倒计时
                startResPushTimer(eventBean.getTime());
                serverStopScreenShotsFlag = false;
                break;
            case 4:
                pushOrPull(true);
                stopResPushTimer();
                serverStopScreenShotsFlag = true;
                break;
            default:
                break;
        }
    }


    /**
     * Cancels the snapshot timer and clears the running flag so runScreenShots can start again.
     */
    private void stopSnapshotTimer() {
        if (snapshotTimer != null) {
            snapshotTimer.cancel();
            snapshotTimer = null;
        }
        isRunScreenShots = false;
    }

    /**
     * Starts periodic snapshots once per connection: the first at 1 second, then every
     * screenShotsTime seconds, so a period of 5 fires at 1, 6 and 11 s. Each run checks that the
     * activity is alive and TRTC exists, and clears the flag otherwise.
     */
    private void runScreenShots() {
        if (isRunScreenShots) return;
        stopSnapshotTimer();

        isRunScreenShots = true;
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (!isRunScreenShots || isDestroyed || LifeCycleUtil.isFinishing(NewSpeedVideoActivity.this)
                        || mTRTCCloud == null) {
                    isRunScreenShots = false;
                    return;
                }
                try {
                    // When VersionUtil does not report appVersion as new against "6.0.0", the
                    // peer's stream is snapshotted too; an exception in one run is printed so
                    // later runs continue.
                    boolean isNewSDK = VersionUtil.isNewSDK(appVersion, "6.0.0");
                    // 上传自己的画面
                    snapshotVideo(null);
                    if (!isNewSDK) {
                        // 旧版本还要上传对方的画面
                        snapshotVideo(userid);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        snapshotTimer = new Timer();
        snapshotTimer.schedule(timerTask, 1000, screenShotsTime * 1000L);
    }

    /**
     * The userid parameter shadows the field: null means the local stream, otherwise the peer's.
     * Each bitmap is scored by NsfwUtil, and the score stays -1 when there is no result.
     */
    private void snapshotVideo(String userid) {
        if (mTRTCCloud == null || LifeCycleUtil.isFinishing(this)) {
            return;
        }

        // Snapshot and scoring are both asynchronous, so reporting and upload happen inside the
        // scoring callback.
        mTRTCCloud.snapshotVideo(userid, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, bitmap -> {
            NsfwUtil.getInstance().getNSFWScore(NewSpeedVideoActivity.this, bitmap, result -> {
                float score = -1;
                if (result != null) {
                    score = result.getNsfwScore();

                    // Only the local stream, and only while reporting is allowed, sends the score:
                    // a negative score goes as its text, otherwise it becomes a whole percentage,
                    // so 0.734 gives "73". The trailing this.userid is the peer field.
                    if (!serverStopScreenShotsFlag && (TextUtils.isEmpty(userid) || userid.equals(UserSession.getUserid()))) {
                        String isGirl = score < 0 ? String.valueOf(score) : String.valueOf((int) (score * 100));
                        UserService.getInstance().trtcSetCallStatus(roomid, isGirl, this.userid, new ReqCallback<TrtcSetCallStatusBean>() {
                            @Override
                            public void onFail(int i, String s) {
                            }

                            @Override
                            public void onSuccess(TrtcSetCallStatusBean data) {
                            }
                        });
                    }
                }
                // The local snapshot is uploaded with its score whatever the reporting flag says,
                // including -1 when scoring gave no result; a snapshot of the peer's stream
                // matches neither condition, so it is only scored.
                if (TextUtils.isEmpty(userid) || userid.equals(UserSession.getUserid())) {
                    ScreenShotsUploadService.uploadScreenShots(bitmap, String.valueOf(roomid), UserSession.getUserid(), this.userid, score);
                }
            });
        });
    }

    /**
     * stop true stops sending the local camera picture and false resumes it; without TRTC it does
     * nothing.
     */
    final void pushOrPull(boolean stop) {
        if (mTRTCCloud != null) {
            mTRTCCloud.muteLocalVideo(0, stop);
        }
    }

    /**
     * Replaces any pending resume with a one-shot task after time seconds, so 30 waits 30,000 ms;
     * the task runs on the timer thread, re-enables reporting and resumes local video.
     */
    final void startResPushTimer(int time) {
        stopResPushTimer();
        resPushTimer = new Timer();
        resPushTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                serverStopScreenShotsFlag = false;
                pushOrPull(false); // 定时器告知 继续推流
            }
        }, time * 1000L);
    }

    private void stopResPushTimer() {
        if (resPushTimer != null) {
            resPushTimer.cancel();
            resPushTimer = null;
        }
    }

    /**
     * Minimizes the call by moving the whole task to the back and exposing the video layout
     * through the static field.
     */
    private void startVideoService() {
        moveTaskToBack(true);
        layoutManager = mTRTCVideoLayout;
    }

    /**
     * Stores the state and redraws the speaker icon on videoBtn1 for a ringing callee or videoBtn4
     * otherwise, matching initview; the audio route changes only once TRTC exists.
     */
    private void setAudioHandFree(boolean ishand) {
        this.ishand = ishand;
        if (type == 1) {
            videoBtn1.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, !ishand ? R.mipmap.phone_hands_no : R.mipmap.phone_hands), null,
                    null);
        } else {
            videoBtn4.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, !ishand ? R.mipmap.phone_hands_no : R.mipmap.phone_hands), null,
                    null);
        }

        if (mTRTCCloud == null) return;

        if (ishand) {
            mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);
        } else {
            mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
        }
    }

    /**
     * Same pattern for mute: the icon goes to videoBtn3 for the callee or videoBtn5 otherwise, and
     * muteLocalAudio is called only when TRTC exists.
     */
    private void setLocalAudio(boolean isAudio) {
        this.isAudio = isAudio;
        if (type == 1) {
            videoBtn3.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, isAudio ? R.mipmap.phone_voice_no : R.mipmap.phone_voice), null,
                    null);
        } else {
            videoBtn5.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, isAudio ? R.mipmap.phone_voice_no : R.mipmap.phone_voice), null,
                    null);
        }

        if (mTRTCCloud == null) return;
        mTRTCCloud.muteLocalAudio(isAudio);
    }


    /**
     * Common end path: stops the duration runnable and the countdown, snapshot and resume timers,
     * then destroy_2 leaves the room and finishes, so any call here closes the activity. Calling
     * it again only repeats the stops, since destroy_2 returns once isDestroyed is set.
     */
    final void exitRoom() {
        dateHandler.removeCallbacks(TimerRunnable);
        VideoActivity.isvideo = false;
        onCallEstablish = false;

        stopAcceptTimer();
        stopShowTimer();
        stopSnapshotTimer();
        stopResPushTimer();
        destroy_2();
    }

    private void destroy_2() {
        // Runs at most once because isDestroyed is set at the end. onDestroy also calls this
        // method, so teardown happens even when it was not reached earlier through exitRoom or
        // onPause.
        if (isDestroyed) return;

        Audiostop();
        // The local preview is stopped while mTRTCCloud still exists, before
        // destroySharedInstance; that call sits in a try, so when TRTC was never created the
        // exception is printed and teardown goes on.
        startSDKLocalPreview(false); // 关闭本地预览
        if (waiTimer != null) {
            waiTimer.cancel();
        }
        waiTimer = null;
        if (rxTimer != null) {
            rxTimer.cancel();
        }
        rxTimer = null;

        stopTouchTimer();

        // Audio and room are closed and the listener detached before the shared TRTC instance is
        // destroyed.
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio(); // 关闭语音
            mTRTCCloud.exitRoom(); // 退出房间
            mTRTCCloud.setListener(null);
            mTRTCCloud.destroySharedInstance();
        }
        layoutManager = null;

        stopPlay(true);
        stopAcceptTimer();
        stopOverTime();

        finish();

        isDestroyed = true;
    }

    /**
     * Closes the gift popup, and when the activity is finishing runs teardown now rather than
     * waiting for onDestroy.
     */
    @Override
    public void onPause() {
        if (sendGiftWindow != null) {
            sendGiftWindow.dissmiss();
        }

        super.onPause();
        if (isFinishing()) {
            destroy_2();
        }
    }

    /**
     * Drops every pending mHandler message and runnable, including the rolling list and countdown
     * messages, before teardown; destroy_2 does nothing if it already ran.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rxTimer != null) {
            rxTimer.cancel();
            rxTimer = null;
        }
        if (waiTimer != null) {
            waiTimer.cancel();
            waiTimer = null;
        }

        mHandler.removeCallbacksAndMessages(null);
        VideoActivity.isvideo = false;
        destroy_2();
        isDestroyed = true;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Consumes the back key so it cannot leave the call; other keys go through normally.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Result of the overlay permission screen opened by video_zoom; minimizes only if the
     * permission is now granted.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 325) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    ToastUtils.showShort("授权失败");
                } else {
                    startVideoService();
                }
            }
        }
    }


    /**
     * Some callbacks reach the activity through the weak reference and return when it is gone; the
     * others use the enclosing instance directly.
     */
    private class TRTCCloudListenerImpl extends TRTCCloudListener {
        private final WeakReference<NewSpeedVideoActivity> mWefActivity;

        public TRTCCloudListenerImpl(NewSpeedVideoActivity chatActivity) {
            mWefActivity = new WeakReference<>(chatActivity);
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            super.onRemoteUserLeaveRoom(userId, reason);
            // When the peer leaves with reason 1 the call ends at once: status message, toast,
            // exitRoom, a 134 call record and a remote-end report with code 1024. If the peer
            // leaves with any other reason, exitRoom runs 3000 ms later unless the activity is
            // already finishing or destroyed.
            if (userId.equals(NewSpeedVideoActivity.this.userid) && 1 == reason) {
                bean.setStatus(MiChatApplication.Call_End);
                bean.setTime(newtime == 0 ? 1000 : newtime);
                setStatus();
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVideoActivity.this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(bean), MiChatApplication.SPEEDVIDEO, null);
                ToastUtil.showShortToastCenter("对方已退出聊天");
                exitRoom();
                EventBus.getDefault().post(new CustomCallRecordEvent(134, MiChatActivity.call_desc, userid));
                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 1024, 1000, sendCustomCallRecordUtils.mode, "endInfo");
            } else if (userId.equals(NewSpeedVideoActivity.this.userid)) {
                ThreadManager.postDelayed(() -> {
                    if (LifeCycleUtil.isFinishing(NewSpeedVideoActivity.this) || isDestroyed)
                        return;
                    try {
                        exitRoom();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 3000);
            }
        }

        /**
         * The peer's arrival marks the call connected: type becomes 2 before initview(true) so the
         * buttons take their connected roles, then the call clock, the watchdog (a no-op if
         * already running) and the snapshots start.
         */
        @Override
        public void onRemoteUserEnterRoom(String userId) {
            super.onRemoteUserEnterRoom(userId);
            NewSpeedVideoActivity activity = mWefActivity.get();
            if (activity == null) return;
            activity.videoBtn6.setEnabled(true);
            activity.videoZoom.setVisibility(View.GONE);
            type = 2;
            NewSpeedVideoActivity.this.setVoiceTimes();
            activity.initview(true);
            NewSpeedVideoActivity.this.runHeartTime();
            NewSpeedVideoActivity.this.runScreenShots();// 视频截图
        }

        /**
         * Any SDK error ends the call through exitRoom.
         */
        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            NewSpeedVideoActivity activity = mWefActivity.get();
            if (activity == null) return;
            activity.exitRoom();
            activity.finish();
        }

        /**
         * Re-attaches the local preview after joining; the view allocated in initTRTCSDK is found
         * and reused.
         */
        @Override
        public void onEnterRoom(long result) {
            super.onEnterRoom(result);
            NewSpeedVideoActivity activity = mWefActivity.get();
            if (activity == null) return;

            activity.startSDKLocalPreview(true);

        }

        /**
         * Starts or stops drawing the remote user's picture as their video comes and goes.
         */
        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            super.onUserVideoAvailable(userId, available);
            NewSpeedVideoActivity activity = mWefActivity.get();
            if (null != activity) {
                activity.startSDKRender(userId, available);
            }
        }
    }

    /**
     * Encoder settings applied once after the preview starts: 15 fps at bitrate 900 for the main
     * stream, network control preferring smoothness, and a small stream whose parameters are
     * passed but which the false argument switches off; remote users' main stream is requested.
     */
    private void setTRTCCloudParam() {
        // 视频相关参数
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = 108;
        encParam.videoFps = 15;
        encParam.videoBitrate = 900;
        encParam.videoResolutionMode = 1;
        mTRTCCloud.setVideoEncoderParam(encParam);

        // 网络流控相关参数
        TRTCCloudDef.TRTCNetworkQosParam qosParam = new TRTCCloudDef.TRTCNetworkQosParam();
        qosParam.controlMode = 1;
        qosParam.preference = TRTCCloudDef.TRTC_VIDEO_QOS_PREFERENCE_SMOOTH;
        mTRTCCloud.setNetworkQosParam(qosParam);

        // 小画面视频编码参数
        TRTCCloudDef.TRTCVideoEncParam encSmallParam = new TRTCCloudDef.TRTCVideoEncParam();
        encSmallParam.videoResolution = 50;
        encSmallParam.videoFps = 15;
        encSmallParam.videoBitrate = 150;
        encSmallParam.videoResolutionMode = 1;
        mTRTCCloud.enableEncSmallVideoStream(false, encSmallParam);

        // 大小画面的优先级设置
        mTRTCCloud.setPriorRemoteVideoStreamType(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);

    }

    /**
     * true reuses the local view if the layout already holds one for this user, otherwise
     * allocates it, and shows a failure toast if none is available; false stops the preview and
     * returns the view, inside a try so a missing SDK instance only prints the exception.
     */
    private void startSDKLocalPreview(boolean openLocalPreview) {
        // 先检查本地TXCloudVideoView是否已经分配了，有的话，就不用再分配直接startLocalPreview就可以指定videoView显示画面
        if (openLocalPreview) {
            TXCloudVideoView videoView = mTRTCVideoLayout.findCloudViewView(mTRTCParams.userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
            // Allocation happens only when no view exists yet, so the second call from onEnterRoom
            // reuses the view from initTRTCSDK.
            if (videoView == null) {
                // 没有分配
                videoView = mTRTCVideoLayout.allocCloudVideoView(mTRTCParams.userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
            }
            if (videoView != null) {
                mTRTCCloud.startLocalPreview(true, videoView);
            } else {
                showShortToast("通话失败");
            }
        } else {
            try {
                mTRTCCloud.stopLocalPreview();
                mTRTCVideoLayout.recyclerCloudViewView(mTRTCParams.userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 渲染对方的画面
     */
    private void startSDKRender(String userId, boolean available) {
        // The local type shadows the call-role field. When video is available, a missing view is
        // allocated and the layout rearranged, the picture starts and the avatar placeholder
        // hides; when it is not, all remote views stop, the user's view is recycled and the peer's
        // avatar shows.
        int type = TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG;

        if (available) {
            TXCloudVideoView videoView = mTRTCVideoLayout.findCloudViewView(userId, type);

            if (videoView == null) {
                videoView = mTRTCVideoLayout.allocCloudVideoView(userId, type);
                mTRTCVideoLayout.setViewss();
            }
            if (videoView != null) {
                mTRTCCloud.setDebugViewMargin(userId, new TRTCCloud.TRTCViewMargin(0, 0, 0.1f, 0));

                mTRTCCloud.startRemoteView(userId, type, videoView);
            }
            minImage.setVisibility(View.GONE);
        } else {
            mTRTCCloud.stopAllRemoteView(); // 关闭所有摄像头
            mTRTCVideoLayout.recyclerCloudViewView(userId, type);
            minImage.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Opens the gift panel preselecting the gift named by the tapped image.
     */
    @Override
    protected void clickCarImage(String urlStr) {
        sendGift(urlStr);
    }

    /**
     * Loads the peer's profile, fills the name, id and avatar views and stores the name in
     * AppConstants.callVideTargetName. A failed request is ignored, so neither auto-answer nor the
     * fate countdown happens.
     */
    private void initHead() {
        if (!StringUtil.isEmpty(userid)) {
            OtherUserInfoReqParam param = new OtherUserInfoReqParam();
            param.userid = userid;
            UserService userService = new UserService();
            userService.getUserinfo(param, new ReqCallback<OtherUserInfoReqParam>() {
                @Override
                public void onSuccess(OtherUserInfoReqParam value) {

                    videoName.setText(value.nickname);
                    tv_num.setText(String.format("蜜蜜号：%s", value.userid));
                    videoHead.setVisibility(View.VISIBLE);
                    videoName.setVisibility(View.VISIBLE);
                    tv_num.setVisibility(View.VISIBLE);

                    tvFateCallRightName.setText(value.nickname);
                    tvIntimacy.setText(value.face_value + "°");

                    GlideInstance.with(NewSpeedVideoActivity.this)
                            .asBitmap()
                            .load(value.headpho)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    videoHead.setImageBitmap(resource);
                                    minImage.setImageBitmap(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                    AppConstants.callVideTargetName = value.nickname;

                    if (isAnswer) {// 处理接听
                        answer();
                    }

                    if (fateCall) {
                        // 开启缘分派对通话倒计时
                        if (value.fateStatus == 0) {
                            // The fate-call window is 15 seconds when fateStatus is 0 and 45
                            // otherwise.
                            FateCallHelper.Companion.setOUT_TIME(15);
                        } else {
                            FateCallHelper.Companion.setOUT_TIME(45);
                        }

                        SPUtil spUtil = new SPUtil("sys_setting");
                        long last_time = spUtil.getLong("LAST_FATE_TIME", 0);

                        // Subtracts the seconds since LAST_FATE_TIME: with 45 and a record 20 s
                        // old, overTime is 25 and the call goes on; with 15 and 20 s it is -5 and
                        // the activity finishes. A missing record reads as 0, making the elapsed
                        // time the whole epoch and overTime far below zero. startOverTime then
                        // resets overTime to the full window, so this value only decides whether
                        // to finish now.
                        overTime = FateCallHelper.Companion.getOUT_TIME() - (int) ((System.currentTimeMillis() - last_time) / 1000);
                        Log.d("TAG", "initView: " + overTime);
                        if (overTime <= 0) {
                            // finish here skips exitRoom; teardown runs later from onPause or
                            // onDestroy.
                            finish();
                            return;
                        }

                        startOverTime();
                    }
                }

                @Override
                public void onFail(int ret, String msg) {

                }
            });
        }
    }

    /**
     * Shows the intimacy animation dialog for an IntimacyImBean unless the activity is finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntimacyImBean eventDto) {
        if (LifeCycleUtil.isFinishing(this)) {
            return;
        }
        BothLoveAnimateDialog.getInstance("顶部", eventDto.getUp(), eventDto.getLevel())
                .show(getSupportFragmentManager(), "BothLoveAnimateDialog");

    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SendGiftsEvent.GiftsAnimation ganim) {
        GiftAnimalUtils.getInstance().startAnimation(this, ganim, sendGiftWindow);
    }


    /**
     * 初始化礼物面板
     */
    @SuppressLint("NotifyDataSetChanged")
    private void loadGiftData() {

        // Cached gift JSON lets the panel fill at once; the network result then replaces
        // giftsListInfo, adds one floating icon per floating_window entry and refills the panel.
        // The network callback returns if the activity is already finishing.
        String data = new SPUtil("michat_systemsetting").getString(HttpApi.Gift.GET_GIFTS_LIST_BYMODE + AppConstants.GIFTMODE_TYPE_CALL, "");
        giftsListInfo = GiftsListsInfo.PaseJsonData(data);

        if (giftsListInfo != null && !userid.equals("")) {
            sendGiftsViewPager.addData(giftsListInfo, userid, "call_pair");//设置礼物栏目数据
        }

        UserLoginHelper.IS_MI();
        giftsService.getGiftsListByMode("0", AppConstants.GIFTMODE_TYPE_CALL, userid, new ReqCallback<GiftsListsInfo>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(GiftsListsInfo obj) {
                if (NewSpeedVideoActivity.this.isFinishing()) return;

                NewSpeedVideoActivity.this.giftsListInfo = obj;

                if (giftsListInfo.floating_window != null) {
                    for (int i = 0; i < giftsListInfo.floating_window.size(); i++) {
                        addFloatView(giftsListInfo.floating_window.get(i).img, giftsListInfo.floating_window.get(i).url);
                    }
                }

                if (!userid.equals("")) {
                    sendGiftsViewPager.addData(giftsListInfo, userid, "call_pair");//设置礼物栏目数据
                }
            }

            @Override
            public void onFail(int i, String s) {
            }
        });
    }

    /**
     * Adds a 70 dp square icon with an 8 dp gap below to mFloatView; tapping it hands the url to
     * PaseJsonData.parseWebViewTag.
     */
    private void addFloatView(String img, String url) {
        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtil.dp2px(this, 70), DimenUtil.dp2px(this, 70));
        params.bottomMargin = DimenUtil.dp2px(this, 8);
        imageView.setLayoutParams(params);
        imageView.setOnClickListener(v -> {
            PaseJsonData.parseWebViewTag(url, this);
        });
        mFloatView.addView(imageView);
        GlideInstance.with(this)
                .load(img)
                .into(imageView);
    }

    //左侧礼物的点击事件
    private void sendGift(String selectName) {
        // At most one gift popup exists: a non-null sendGiftWindow returns early and the dismiss
        // listener clears it.
        if (LifeCycleUtil.isFinishing(this)) return;

        if (sendGiftWindow != null) {
            return;
        }

        // Height covers three quarters of the usable width plus 61 dp and a 30 dp margin; integer
        // division runs before the multiply. On a 1080 px screen at density 3, 1080 - 96 = 984,
        // 984 / 4 * 3 = 738, and 738 + 183 + 90 gives 1011 px.
        int screenWidth = DimenUtil.getScreenWidth(this);
        int width = screenWidth - DimenUtil.dp2px(this, 32);
        width = width / 4 * 3;

        int dp70 = DimenUtil.dp2px(this, 61);
        int minHeight1 = width + dp70 + DimenUtil.dp2px(this, 30);// +底部按钮+余量

        sendGiftWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .size(DimenUtil.getScreenWidth(this), minHeight1/*PopupWindow的size*/)
                .setView(sendGiftsViewPager)
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) //控制亮度
                .setOnDissmissListener(() -> {
                    sendGiftWindow = null;
                })
                .create()
                .showAtLocation(videoBrg, Gravity.BOTTOM, 0, 0);

        // The panel is filled with selectName so the matching gift is preselected; the gift button
        // passes an empty name.
        if (!userid.equals("")) {
            if (giftsListInfo != null) {
                //给礼物数据 根据name用来选中
                sendGiftsViewPager.addData(giftsListInfo, userid, "call_pair", selectName);//设置礼物栏目数据
            }
        }

    }

    /**
     * An empty url opens the gift panel on "座驾"; any other url needs a logged-in user and opens
     * the pay web page with the H5 pay flag.
     */
    @Override
    protected void setOtherInfoView(OtherInfoView otherInfoView) {
        super.setOtherInfoView(otherInfoView);
        otherInfoView.setOnClickListener(new OtherInfoView.OnClickListener() {
            @Override
            public void OnClick(String url, View v) {
                if (TextUtils.isEmpty(url)) {
                    try {
                        sendGift("座驾");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (!UserLoginHelper.isLogin(getApplicationContext())) return;
                    Intent intent = new Intent(NewSpeedVideoActivity.this, FastPayWebActivity3.class);
                    intent.putExtra("URI", url);
                    Bundle bundle = new Bundle();
                    bundle.putString("wx_pay", "isH5Pay=isH5Pay");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Two independent requests: getSpeedInfo supplies the pay icon and the price text, and getShow
     * picks the ringing background. Type "0" with images shows a banner; otherwise a video url
     * plays in a loop with the avatar; otherwise a large avatar and nickname are shown. Fate calls
     * then hide the avatar and name and set the call video to "empty".
     */
    private void videoShow() {
        UserService.getInstance().getSpeedInfo("3", new ReqCallback<SpeedInfo>() {
            @Override
            public void onSuccess(SpeedInfo value) {
                if (value.getErrno() == 0){
                    GlideUtils.loadImageView(iv_pay_speed.getContext(),value.getData().getPay_icon(),iv_pay_speed);
                    speedInfo = value;
                    tvLastContent.setText(String.format("倒计时结束后男生开始计费%s金币/分钟", value.getData().getPrice()));
                }else {
                    ToastUtil.showShortToastCenter(value.getContent());
                }
            }

            @Override
            public void onFail(int ret, String msg) {
                ToastUtil.showShortToastCenter(msg);
            }
        });

        UserService.getInstance().getShow("3", userid, new ReqCallback<SpeedShow>() {
            @Override
            public void onSuccess(SpeedShow value) {
                // Missing data or a missing type returns without changing the ringing view.
                if (value == null || value.getData() == null || value.getData().getType() == null)
                    return;
                // The video url is stored before the branch, so it is set even when the banner is
                // chosen.
                ChatUtil.setCallVideo(value.getData().getList().getVideo_url());
                if ("0".equals(value.getData().getType()) && value.getData().getList().getImg_url().size() > 0) {
                    initBanner(value.getData().getList().getImg_url());
                    bannerView.setVisibility(View.VISIBLE);
                    videoView.setVisibility(View.GONE);
                    head_bg_view.setVisibility(View.GONE);
                    nick_name_tv.setVisibility(View.GONE);
                } else if (value.getData().getList().getVideo_url() != null && value.getData().getList().getVideo_url().length() > 0) {
                    videoUrl = value.getData().getList().getVideo_url();
                    initVedio(videoUrl);
                    bannerView.setVisibility(View.GONE);
                    videoView.setVisibility(View.VISIBLE);
                    head_bg_view.setVisibility(View.GONE);
                    nick_name_tv.setVisibility(View.GONE);
                    head_image.setVisibility(View.VISIBLE);
                    GlideInstance.with(head_image.getContext()).load(value.getData().getHeadpho()).into(head_image);
                    nick_name_tv.setVisibility(View.VISIBLE);
                    if (value.getData().getNickname() != null) {
                        nick_name_tv.setText(value.getData().getNickname());
                    }
                    startTouchTimerStart();
                    videoTimeTv.setVisibility(View.INVISIBLE);
                    nick_name_tv.setBackground(getResources().getDrawable(R.drawable.bg_black_call_name));
                } else {
                    bannerView.setVisibility(View.GONE);
                    videoView.setVisibility(View.GONE);
                    head_bg_view.setVisibility(View.VISIBLE);
                    nick_name_tv.setVisibility(View.VISIBLE);

                    String headpho = value.getData().getHeadpho();
                    if (value.getData().getNickname() != null) {
                        nick_name_tv.setText(value.getData().getNickname());
                    }

                    GlideInstance.with(head_bg_view.getContext())
                            .asBitmap()
                            .load(headpho)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    head_bg_view.setImageBitmap(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                    head_image.setVisibility(View.VISIBLE);
                    GlideInstance.with(head_image.getContext()).load(value.getData().getHeadpho()).into(head_image);

                }

                GlideInstance.with(NewSpeedVideoActivity.this)
                        .load(value.getData().getHeadpho())
                        .into(ivAvatarRight);

                // 缘分派对不展示
                if (fateCall) {
                    head_image.setVisibility(View.GONE);
                    nick_name_tv.setVisibility(View.GONE);

                    ChatUtil.setCallVideo("empty");
                    startTouchTimerStart();
                }

            }

            @Override
            public void onFail(int ret, String msg) {
                ToastUtil.showShortToastCenter(msg);
            }
        });

    }


    /**
     * The player caches clips in FileUtil.VIDEO_PATH, keeping at most 20 cached items.
     */
    private void initVedio(String url) {
        tvp = new TXVodPlayer(this);
        tvpConfig = new TXVodPlayConfig();
        tvpConfig.setCacheFolderPath(FileUtil.VIDEO_PATH);
        tvpConfig.setMaxCacheItems(20);
        videoView.disableLog(true);
        startPlay(url);
    }

    /**
     * Loops the clip with hardware decoding in portrait, scaled to fit; the listener callbacks
     * further down are empty.
     */
    private void startPlay(String url) {
        tvp.setPlayerView(videoView);
        tvp.setPlayListener(this);
        tvp.enableHardwareDecode(true);
        tvp.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        tvp.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        tvp.setConfig(tvpConfig);
        tvp.setLoop(true);
        tvp.startPlay(url);
    }

    /**
     * Detaches the listener before stopping; does nothing when no clip was started, since tvp is
     * created only in initVedio.
     */
    protected void stopPlay(boolean clearLastFrame) {
        if (tvp != null) {
            tvp.setPlayListener(null);
            tvp.stopPlay(clearLastFrame);
        }
    }

    @Override
    public void onPlayEvent(int i, Bundle bundle) {

    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // After connection (timer is above 0 once the duration runnable has ticked), any touch
        // shows the buttons, starts the hide countdown if none runs and resets it to
        // SCREEN_TOUCH_MAX_TIME; ACTION_DOWN also calls onUserInteraction.
        super.dispatchTouchEvent(ev);
        if (timer > 0) {
            isHideOtherView(false);
            if (screenTouchTimer == null) {
                startTouchTimer();
            }
            remain_time = SCREEN_TOUCH_MAX_TIME;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            onUserInteraction();
        }

        // MichatBaseCallActivity.dispatchTouchEvent does not pass the event to the views, so the
        // window dispatches it here, once.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }

        return false;
    }

    /**
     * Starting value of the hide countdown; startTouchTimer shows the delay it produces.
     */
    int SCREEN_TOUCH_MAX_TIME = 10;
    int remain_time = SCREEN_TOUCH_MAX_TIME;
    Timer screenTouchTimer = null;

    // 无操作倒计时结束后隐藏操作按钮
    public void startTouchTimer() {
        // Runs on a Timer thread: first tick after 100 ms, then every second, each lowering
        // remain_time. From 10 it reaches 1 on the ninth tick, about 8.1 seconds in, then stops
        // itself and hides the buttons on the UI thread.
        stopTouchTimer();
        screenTouchTimer = new Timer();
        screenTouchTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                remain_time--;
                if (remain_time <= 1) {
                    stopTouchTimer();
                    isHideOtherView(true);
                }
            }
        }, 100, 1000);
    }

    /**
     * remain_time is reset only when a timer was actually cancelled.
     */
    public void stopTouchTimer() {
        try {
            if (screenTouchTimer != null) {
                screenTouchTimer.cancel();
                screenTouchTimer = null;
                remain_time = SCREEN_TOUCH_MAX_TIME;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts to the UI thread because the touch timer calls it from a background thread. When
     * revealing, clickability follows videoTime's visibility before the change: if the buttons
     * were hidden they become non-clickable, so the touch that reveals them does not press one; a
     * later touch, with them visible, makes them clickable again.
     */
    private void isHideOtherView(boolean ishide) {
        runOnUiThread(() -> {
            if (ishide) {
                videoTime.setVisibility(View.INVISIBLE);
                videoBtn1.setVisibility(View.INVISIBLE);
                videoBtn2.setVisibility(View.INVISIBLE);
                videoBtn3.setVisibility(View.INVISIBLE);
                videoBtn4.setVisibility(View.INVISIBLE);
                videoBtn5.setVisibility(View.INVISIBLE);
                videoBtn6.setVisibility(View.INVISIBLE);
                videoPlay1.setVisibility(View.GONE);
                videoPlay2.setVisibility(View.GONE);
            } else {
                if (videoTime.getVisibility() == View.INVISIBLE) {
                    videoBtn1.setClickable(false);
                    videoBtn2.setClickable(false);
                    videoBtn3.setClickable(false);
                    videoBtn4.setClickable(false);
                    videoBtn5.setClickable(false);
                    videoBtn6.setClickable(false);
                } else {
                    videoBtn1.setClickable(true);
                    videoBtn2.setClickable(true);
                    videoBtn3.setClickable(true);
                    videoBtn4.setClickable(true);
                    videoBtn5.setClickable(true);
                    videoBtn6.setClickable(true);
                }
                videoTime.setVisibility(View.VISIBLE);
                videoBtn1.setVisibility(View.VISIBLE);
                videoBtn2.setVisibility(View.VISIBLE);
                videoBtn3.setVisibility(View.VISIBLE);
                videoBtn4.setVisibility(View.VISIBLE);
                videoBtn5.setVisibility(View.VISIBLE);
                videoBtn6.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void isHideStartView(boolean isHide) {
        // Fate calls toggle the fate panel's avatars and texts with INVISIBLE; other calls toggle
        // the avatar and nickname with GONE. videoTimeTv ends up GONE in both states.
        super.isHideStartView(isHide);
        Log.d("TAG", "isHideStartView: " + isHide);
        if (!fateCall) {
            if (isHide) {
                head_image.setVisibility(View.GONE);
                nick_name_tv.setVisibility(View.GONE);
                videoTimeTv.setVisibility(View.GONE);
            } else {
                head_image.setVisibility(View.VISIBLE);
                nick_name_tv.setVisibility(View.VISIBLE);
                videoTimeTv.setVisibility(View.GONE);
            }
        } else {
            if (isHide) {
                iv_small_avatar_bg.setVisibility(View.INVISIBLE);
                ivAvatarLeft.setVisibility(View.INVISIBLE);
                ivAvatarRight.setVisibility(View.INVISIBLE);
                tvTitle.setVisibility(View.INVISIBLE);
                tvIntimacy.setVisibility(View.INVISIBLE);
                tvDes1.setVisibility(View.INVISIBLE);
                tvDes2.setVisibility(View.INVISIBLE);
                tvDes3.setVisibility(View.INVISIBLE);
                cvTextBg.setVisibility(View.INVISIBLE);
                tvFateCallLeftName.setVisibility(View.INVISIBLE);
                tvFateCallRightName.setVisibility(View.INVISIBLE);
            } else {
                iv_small_avatar_bg.setVisibility(View.VISIBLE);
                ivAvatarLeft.setVisibility(View.VISIBLE);
                ivAvatarRight.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
                tvIntimacy.setVisibility(View.VISIBLE);
                tvDes1.setVisibility(View.VISIBLE);
                tvDes2.setVisibility(View.VISIBLE);
                tvDes3.setVisibility(View.VISIBLE);
                cvTextBg.setVisibility(View.VISIBLE);
                tvFateCallLeftName.setVisibility(View.VISIBLE);
                tvFateCallRightName.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each url becomes a GHouseEntry with an empty second value.
     */
    private void initBanner(List<String> imageUrls) {
        List<GHouseEntry> list = new ArrayList<>();
        for (int i = 0; i < imageUrls.size(); i++) {
            list.add(new GHouseEntry(imageUrls.get(i), ""));
        }
        bannerView.setEntries(list);
    }

    public void stopAcceptTimer() {
        if (AcceptCallTimer != null) {
            AcceptCallTimer.cancel();
            AcceptCallTimer = null;
        }
    }

    /**
     * The timer thread checks the count every second from time zero and posts 8 while it is above
     * 1, then 9; the count is lowered on the main thread in message 8, and message 9 stops this
     * timer.
     */
    public void startAcceptTimer() {
        stopAcceptTimer();
        AcceptCallTimer = new Timer();
        AcceptCallTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (callAcceptTime <= 1) {
                    mHandler.sendEmptyMessage(9);
                } else {
                    mHandler.sendEmptyMessage(8);
                }
            }
        }, 0, 1000);
    }

    public void stopShowTimer() {
        if (showVideoTimer != null) {
            showVideoTimer.cancel();
            showVideoTimer = null;
        }
    }

    /**
     * Auto-answer countdown: ticks start at 100 ms, show 5 down to 1 and post message 12 on the
     * sixth tick, about 5.1 seconds in.
     */
    int showVideoTime = 5;

    /**
     * Any running countdown is cancelled first; the timer also cancels itself once the call is
     * established.
     */
    public void startShowTimer() {
        stopShowTimer();
        showVideoTimer = new Timer();
        showVideoTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (onCallEstablish) {
                    stopShowTimer();
                }
                if (showVideoTime < 1) {
                    mHandler.sendEmptyMessage(12);
                } else {
                    mHandler.sendEmptyMessage(11);
                }
            }
        }, 100, 1000);
    }

    int overTime = 0;
    private Timer callOverTime = null;

    public void stopOverTime() {
        if (callOverTime != null) {
            callOverTime.cancel();
            callOverTime = null;
        }
    }

    /**
     * Fate-call timeout: overTime is reset to OUT_TIME and lowered each second from 100 ms on;
     * with 15 it reaches 0 on the sixteenth tick, about 15.1 seconds in, and posts message 7,
     * which ends the call and reports reason 4. An established call cancels the timer.
     */
    public void startOverTime() {
        stopOverTime();
        overTime = FateCallHelper.Companion.getOUT_TIME();
        callOverTime = new Timer();
        callOverTime.schedule(new TimerTask() {
            @Override
            public void run() {
                if (onCallEstablish) {
                    stopOverTime();
                }
                if (overTime <= 0) {
                    stopOverTime();
                    mHandler.sendEmptyMessage(7);
                } else {
                    overTime--;
                }
            }
        }, 100, 1000);
    }

    /**
     * Refuses the call: sends Call_Refuse to the peer, tears down through exitRoom and reports the
     * reason to the server, such as 1 from the change button or 2 from refused permissions.
     */
    private void newReject(int reason) {
        bean.setStatus(MiChatApplication.Call_Refuse);
        setStatus();

        bean.setExt("CallNotification");
        bean.setAVRoomID(bean.getRoom_id() + "");

        ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVideoActivity.this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(bean), MiChatApplication.SPEEDVIDEO, null);

        exitRoom();
        rejects(reason);
    }

    /**
     * The source is in_activity for plain speed calls and in_home otherwise, the same test
     * initView uses; a failure is shown as a toast and success is ignored.
     */
    private void rejects(int reason) {
        String source = MiChatApplication.isOnSpeed && !fateCall ? "in_activity" : "in_home";
        UserService.getInstance().reject(source, "3", userid, String.valueOf(reason), new ReqCallback<SResult>() {
            @Override
            public void onFail(int ret, String msg) {
                ToastUtil.showShortToastCenter(msg);
            }

            @Override
            public void onSuccess(SResult value) {}
        });
    }

    /**
     * Manual quick answer through the same server call as acceptTime(""): with a call_time of at
     * least one it starts the free-time countdown, sends the answer status, joins the room and
     * starts the watchdog; below one it ends the call and opens quick pay. errno -5 leaves the
     * room and opens quick pay; other errors show the server message.
     */
    private void acceptSpeedCall() {
        UserService.getInstance().acceptSpeed("", userid, "3", new ReqCallback<SpeedAccept>() {
            @Override
            public void onSuccess(SpeedAccept speedAccept) {
                if (speedAccept.getErrno() == 0) {
                    maxtime = Integer.parseInt(speedAccept.getData().getCall_time());
                    if (maxtime < 1) {
                        bean.setStatus(MiChatApplication.Call_End);
                        setStatus();
                        bean.setExt("CallNotification");
                        bean.setAVRoomID(bean.getRoom_id() + "");
                        ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVideoActivity.this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(bean), MiChatApplication.SPEEDVIDEO, null);
                        exitRoom();
                        finish();
                        new SendGiftUtil().analysisGiftData(NewSpeedVideoActivity.this, speedAccept.getData().getQuick_pay(), 0);
                    } else {
                        startAcceptTimer();

                        bean.setStatus(MiChatApplication.Call_Answer);
                        setStatus();
                        bean.setExt("CallNotification");
                        bean.setAVRoomID(bean.getRoom_id() + "");
                        ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVideoActivity.this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(bean), MiChatApplication.SPEEDVIDEO, null);
                        Log.d("TAG", "onViewClicked: 3");
                        addRoom();
                        runHeartTime();
                    }

                } else if (speedAccept.getErrno() == -5) {
                    exitRoom();
                    new SendGiftUtil().analysisGiftData(NewSpeedVideoActivity.this, speedAccept.getData().getQuick_pay(), 0);
                } else {
                    ToastUtil.showShortToastCenter(speedAccept.getContent());
                }
            }

            @Override
            public void onFail(int ret, String msg) {
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }
}
