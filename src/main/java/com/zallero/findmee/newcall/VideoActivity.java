/*
 * Runs one 1v1 video call through three phases kept in type (0 calling out, 1 ringing, 2
 * connected), on top of the TRTC SDK. initView parses the intent's ChatSysBean and asks for camera
 * and microphone permission. Once permission is granted, initTRTCSDK opens the local preview. An
 * answer, or the other side's 151 event, leads to addRoom and then start, which switches to type 2
 * and starts the call timer, the heartbeat watchdog and the touch timer. Signals to the other side
 * are custom IM messages serialised from the shared bean; incoming signals arrive as EventBus
 * events filtered by room id. Every ending path reaches destroy_2, which runs once because of
 * isDestroyed.
 */
package com.zallero.findmee.newcall;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.zallero.findmee.R;
import com.zallero.findmee.animal.giftanimal.GiftAnimalUtils;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.call.event.CallEndEvent;
import com.zallero.findmee.chat.CustomMsgRecordType.CustomMsgRecord;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.chat.event.SendGiftMessageEvent;
import com.zallero.findmee.chat.event.SendGiftsEvent;
import com.zallero.findmee.chat.ui.emoticons.SendGiftsViewPager;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.MichatBaseCallActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.common.widget.CustomPopWindow;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.kalaoke.FocusedTextView;
import com.zallero.findmee.kalaoke.KaraokeMessageBean;
import com.zallero.findmee.kalaoke.RecommendMusicActivity;
import com.zallero.findmee.kalaoke.VerticalSeekBar;
import com.zallero.findmee.kalaoke.WordView;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.newcall.widget.LevelView;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.qcloud.sdk.SdkConstant;
import com.zallero.findmee.seek_rob_video.MessageEvent;
import com.zallero.findmee.utils.AppUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.DrawUtils;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.JsonParse;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.PermissionUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.TimeUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.VersionUtil;
import com.zallero.findmee.utils.sendCustomCallRecordUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 描述：视频通话 (1v1 video call, with the karaoke and mask modes of VideoActivityKaraokeExtend and
 * VideoActivityMaskExtend). type 0: calling out, 1: ringing, 2: connected.
 */
public class VideoActivity extends MichatBaseCallActivity implements ChatUtil.OnImMsgClick {
    /** true while a video call screen is open. */
    public static volatile boolean isvideo = false;
    /**
     * Set in initView only after the stale-invite check passes. destroy_2 clears it only while it
     * still points to this screen, so a newer screen's reference survives an older one's teardown.
     */
    private static VideoActivity instance;

    /**
     * Null until permission is granted and initTRTCSDK runs, and null again after destroy_2; that
     * is why every use checks it first.
     */
    public TRTCCloud mTRTCCloud;
    /**
     * Built in initTRTCSDK; startLocalPreview reads userId from it, so it may only be called after
     * initTRTCSDK.
     */
    private TRTCCloudDef.TRTCParams mTRTCParams;

    public TextView test;
    public ImageView videoBrg;
    public CircleImageView videoHead;
    public CardView cvVideoHead;
    public TextView videoName;
    public TextView videoBtn1, videoBtn2, videoBtn3, videoBtn4, videoBtn5, videoBtn6;
    public TRTCVideoLayoutManager mTRTCVideoLayout;
    public View call_video_top_layout;
    public ImageView call_video_top_image;
    public TextView call_video_top_name;
    public TextView call_video_top_state;
    public RoundButton call_video_top_follow;
    public View floatView;
    public ImageView videoHeadBrg;
    public ImageView minImage;
    public TextView video_time;
    public TXCloudVideoView videoView;
    public TXCloudVideoView tvvVideoView;
    public ConstraintLayout clWait;
    public CardView cvVideoAvatar;
    public CircleImageView ciVideoAvatar;
    public TextView tvName;
    public TextView tvAnswerTip;
    public LinearLayout videoPlay1, videoPlay2, mFloatView;
    public SeekBar videoProgress1, videoProgress2;
    public TextView videoProgressTxt1, videoProgressTxt2;
    public SVGAImageView svga_video_head;
    public LevelView level_view;
    public ConstraintLayout cl_content, cl_karaoke_wait, cl_karaoke_play, cl_karaoke_play_operate, cl_karaoke_search,
            cl_karaoke_search_input, cl_karaoke_selected, cl_karaoke_tip, cl_karaoke_gift, cl_karaoke_more, cl_mask_status_content;
    public CircleImageView civ_karaoke_head;
    public ImageView iv_karaoke_music, iv_karaoke_small, iv_karaoke_big, iv_karaoke_close, iv_karaoke_reply, iv_karaoke_receive,
            iv_karaoke_change_mode, iv_karaoke_change_mode_more, iv_karaoke_countdown, iv_karaoke_gift, iv_karaoke_more,
            iv_karaoke_clear, iv_karaoke_back, iv_mask_status_unlock;
    public TextView tv_karaoke_name, tv_karaoke_status, tv_karaoke_tip_1, tv_karaoke_tip_2, tv_karaoke_tip_3, tv_karaoke_call_time,
            tv_karaoke_change, tv_karaoke_change_tip, tv_karaoke_change_agree, tv_karaoke_change_reject, tv_karaoke_change_volume,
            tv_karaoke_accompany, tv_karaoke_next, tv_karaoke_more, tv_karaoke_song_time, tv_karaoke_play_tip_1, tv_karaoke_play_tip_2,
            tv_karaoke_recommend, tv_karaoke_search, tv_karaoke_search_cancel, tv_karaoke_selected, tv_karaoke_back,
            tv_search_empty, tv_search_result, tv_mask_lady_call_tip, tv_mask_status_tip, tv_mask_status_tip1, tv_mask_status_tip2;
    public FocusedTextView tv_karaoke_song_name;
    public LinearLayout ll_karaoke_change, ll_karaoke_search;
    public EditText et_karaoke_search;
    public RecyclerView recycler_karaoke_recommend, recycler_karaoke_search, recycler_karaoke_history, recycler_karaoke_selected,
            recycler_karaoke_gift;
    public WordView wordview;
    public VerticalSeekBar seekBar;
    public com.zallero.findmee.chat.ui.widget.CircleImageView view_point_1, view_point_2, view_point_3;
    public View view_karaoke_button_bg, view_karaoke_change_space;

    public KaraokeSearchAdapter karaokeRecommendAdapter;
    public KaraokeSearchAdapter karaokeSearchAdapter;
    public KaraokeHistoryAdapter karaokeHistoryAdapter;
    public KaraokeSelectedAdapter karaokeSelectedAdapter;
    /** The overlay of a mask call (VideoActivityMaskExtend). */
    public View maskLayoutInflater;

    /**
     * One object carries every outgoing signal. Fields set for one message, such as time or the
     * heartbeat's sender and callType, stay in place for the next one, and setStatus overwrites
     * userAction only for statuses 1 to 6.
     */
    public ChatSysBean bean;
    /**
     * The other side of the call: sends_id on the ringing side, meet_id on the calling side.
     */
    public String userid = "";
    /** The karaoke session id sent to the song services: the room of this call. */
    public String mid = "";
    /**
     * Taken from the intent extra "number"; only start() moves it to 2, and nothing moves it back.
     */
    public int type = 0;
    public String appVersion;
    public boolean isKaraoke;
    public boolean isParallel;
    public boolean isGetPersonData;
    /**
     * Becomes true 100 ms after initView; answer and reject do nothing before that.
     */
    public volatile boolean isInit = false;
    public String can_k_song = "";
    public String isFollow = "N";
    public boolean targetUserKaraokeVersionIsLow;
    public long lastVideoModeChangeTime, lastVideoModeMusicTime, currentMusicPlayTime;

    private int roomid;
    private boolean is_online;
    /**
     * Starts on speaker; initTRTCSDK forces speaker again, whatever was toggled before the SDK
     * existed.
     */
    private boolean ishand = true;
    /**
     * true means the microphone is muted.
     */
    private boolean isAudio = false;
    /**
     * Makes destroy_2 run its teardown only once, and stops the heartbeat loop and delayed
     * start-up work after it.
     */
    private boolean isDestroyed = false;
    /**
     * Set once this side has sent its end signal on hang-up, so the call-time limit check does not
     * call endCall again.
     */
    private boolean issend = false;
    /**
     * Replaced from every EventDto. Below 1 it keeps runHeartTime from starting, and at 0 it
     * decides which side writes the call record for events 152, 153 and 155.
     */
    private int newVersionLabel;
    /** waittime and newtime are milliseconds, maxtime seconds. */
    private long waittime, newtime, maxtime;
    private RxTimer waiTimer, rxTimer;
    /**
     * Seconds left before the call counts as dropped. It is volatile because the watchdog thread
     * decrements it while the main thread resets it on each heartbeat.
     */
    private volatile int heartTime = 30;
    /**
     * Keeps a second watchdog thread from starting; setting it false ends the running loop at its
     * next pass.
     */
    private volatile boolean isRunHeartTime = false;
    /**
     * Both are java.util.Timer objects, so their tasks run on the timer's own thread, not the main
     * thread.
     */
    private Timer resPushTimer, screenTouchTimer;
    /**
     * Counted down once per second by the touch timer; startTouchTimer resets it to 10.
     */
    private int remain_time = 10;
    private CustomPopWindow sendGiftWindow;
    private final GiftsService giftsService = new GiftsService();
    private SendGiftsViewPager sendGiftsViewPager;
    private GiftsListsInfo giftsListInfo;
    private ServiceConnection serviceConnection;
    private final Handler dateHandler = new Handler();
    private long startTime;
    /**
     * Every second, writes the time since startTime into sendCustomCallRecordUtils.timeStr: H:M:S
     * from 3600000 ms on, M:S below that. It reposts itself until exitRoom removes it.
     */
    private final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if (LifeCycleUtil.isFinishing(VideoActivity.this)) return;
            long timer = System.currentTimeMillis() - startTime;
            // For example, 125000 ms is below an hour and is formatted as minutes and seconds.
            sendCustomCallRecordUtils.timeStr = timer >= 3600000 ? StringUtil.ms2HMS((int) timer) : StringUtil.ms2MS((int) timer);
            dateHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Returns null when no call screen is open or after the last one was torn down.
     */
    public static VideoActivity getInstance() {
        return instance;
    }

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        // The call screen can appear over the lock screen, and the screen is kept on for the whole
        // call.
        super.beforeCreate(savedInstanceState);
        //锁屏时显示通话界面，解锁并保持亮屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        NewCallCmdService.stopCallTimeOut();
        // The phase comes from the intent; 0 is the default when the extra is missing.
        type = getIntent().getIntExtra("number", 0);
        String data = getIntent().getStringExtra("value");
        appVersion = getIntent().getStringExtra("app_version");
        isKaraoke = getIntent().getBooleanExtra("isKaraoke", false);
        if (StringUtil.isEmpty(data)) {
            finish();
            return;
        }
        bean = new Gson().fromJson(data, ChatSysBean.class);
        roomid = bean.getRoom_id();
        // An incoming invite whose room already ended (cancelled before the screen came up) is stale.
        CallBean saved = NewCallCmdService.callMap.get(roomid);
        // Only the ringing side checks this: the room's recorded status differs from the invite's
        // status and was recorded for the same sender.
        if (type == 1 && saved != null && !bean.getStatus().equals(saved.getStatus()) && bean.getSends_id().equals(saved.getOtherUserId())) {
            finish();
            return;
        }
        // Instance and video flag are only set once the invite has passed both early-finish
        // checks.
        instance = this;
        setVideoFlag(true);
        userid = type == 1 ? bean.getSends_id() : bean.getMeet_id();
        mid = String.valueOf(roomid);
        // Adds 3 s of slack: a max_call_time of 600 gives 603, and the caller ends the call once
        // newtime reaches 603000 ms.
        maxtime = bean.getMax_call_time() + 3;
        is_online = bean.isIs_online();
        newVersionLabel = bean.getNewVersionLabel();
        // true only on the calling side; only the caller enforces the time limit and answers the
        // other side's hang-up with an end signal.
        isPlay = type == 0;
        sendGiftsViewPager = new SendGiftsViewPager(this, getSupportFragmentManager());
        // The karaoke and mask setup runs only when this layout binds the karaoke panels.
        if (hasKaraokeViews()) {
            VideoActivityKaraokeExtend.INSTANCE.setTargetUserId(this, userid);
            wordview.setUsrid(userid); // the lyric view's progress and the song list go to the other side
            VideoActivityKaraokeExtend.INSTANCE.initKaraokeView(this);
            VideoActivityKaraokeExtend.INSTANCE.initKaraokeChangeView(this);
            VideoActivityMaskExtend.INSTANCE.initMaskStartView(this);
        }
        // Draws the phase's buttons before the SDK exists; their icons are redrawn later by
        // setAudioHandFree and setLocalAudio.
        initview(false);
        // On grant this leads to initTRTCSDK; a refusal ends the call through CallEndEvent.
        applyPermissions();
        // The ringtone, vibration and 60 s wait timer start 100 ms later, and isInit enables
        // answer and reject only then. The isDestroyed check keeps a screen closed within that
        // delay from starting sound.
        ThreadManager.postDelayed(() -> {
            if (LifeCycleUtil.isFinishing(this) || isDestroyed) return;
            if (type == 0) {
                MediaUtils.getInstance().StartPlay(this, R.raw.call_wait);
                setWaiTimer();
            } else if (type == 1 && !isKaraokeCall()) {
                MediaUtils.getInstance().StartPlay(this, R.raw.called_wait);
                VibratorUtils.Vibrate(this, new long[]{800, 800, 800, 800, 800, 800}, true);
            }
            isInit = true;
        }, 100);
        // Registration is guarded because registering the same subscriber twice throws in
        // EventBus.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        loadGiftData();
        initHead();
    }

    private void applyPermissions() {
        // Both cancelling the dialog and closing the settings route post CallEndEvent(true);
        // OnCallEndEvent turns that into a refuse signal and exitRoom.
        PermissionUtil.requestPermission(this, "同意使用麦克风及相机权限后，才能正常使用音视频通话", "需要同意使用相机录音以及读取设备信息权限，才能正常使用视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限", new PermissionUtil.OnResultListener() {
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
    }

    private void initTRTCSDK() {
        // The listener is set before entering the room, so onEnterRoom and every remote callback
        // reach TRTCCloudListenerImpl.
        mTRTCCloud = TRTCCloud.sharedInstance(this);
        mTRTCCloud.setListener(new TRTCCloudListenerImpl());
        mTRTCParams = new TRTCCloudDef.TRTCParams();
        mTRTCParams.sdkAppId = SdkConstant.SDK_APPID;
        mTRTCParams.userId = UserSession.getUserid();
        mTRTCParams.userSig = UserSession.getUsersig();
        mTRTCParams.roomId = roomid;
        mTRTCVideoLayout.setMySelfUserId(mTRTCParams.userId);
        setTrtrBeautyParam(mTRTCCloud);
        // Speaker on and microphone unmuted; each call also redraws its button icon, which
        // initview has already bound.
        setAudioHandFree(true);
        setLocalAudio(false);
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = 108;
        encParam.videoFps = 15;
        encParam.videoBitrate = 900;
        encParam.videoResolutionMode = 1;
        mTRTCCloud.setVideoEncoderParam(encParam);
        // The local preview starts before any room is entered, so the calling side sees its own
        // camera full screen while waiting. It is index 0 in the layout until a remote view
        // arrives.
        startLocalPreview(true);
    }

    /** Buttons and texts of the phase: ringing, calling out, or connected (isset true once in the room). */
    public void initview(boolean isset) {
        // Ringing: btn1 speaker, btn2 quick reply, btn3 mute, btn4 hang up, btn6 answer.
        // Otherwise: btn1 gift, btn2 beauty, btn3 camera switch, btn4 speaker, btn5 mute, btn6
        // cancel or hang up. onViewClicked dispatches on the same type test, so both must change
        // together.
        videoBtn1.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, type == 1 ? ishand ? R.mipmap.phone_hands : R.mipmap.phone_hands_no : R.mipmap.phone_gift), null, null);
        videoBtn1.setText(type == 1 ? "免提" : "送礼物");
        videoBtn2.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, type == 1 ? R.mipmap.phone_reply : R.mipmap.phone_beauty), null, null);
        videoBtn2.setText(type == 1 ? "快速回复" : "美颜");
        videoBtn3.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, type == 1 ? !isAudio ? R.mipmap.phone_voice : R.mipmap.phone_voice_no : R.mipmap.phone_switch), null, null);
        videoBtn3.setText(type == 1 ? "静音" : "切换摄像头");
        videoBtn4.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, type == 1 ? R.mipmap.phone_hangup : ishand ? R.mipmap.phone_hands : R.mipmap.phone_hands_no), null, null);
        videoBtn4.setText(type == 1 ? "挂断" : "免提");
        videoBtn5.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        videoBtn5.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, isAudio ? R.mipmap.phone_voice_no : R.mipmap.phone_voice), null, null);
        videoBtn5.setText("静音");
        videoBtn6.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, type == 1 ? R.mipmap.phone_answer : R.mipmap.phone_hangup), null, null);
        videoBtn6.setText(type == 1 ? "接听" : type == 0 ? "取消" : "挂断");
        // When isset is true, the running call time that setVideoTimes writes into video_time is
        // left in place.
        if (!isset) {
            video_time.setText(type == 1 ? "正在邀请你视频聊天..." : is_online ? "等待对方接受邀请..." : "等待对方接受邀请......");
        }
        boolean inRoom = type == 2;
        videoBrg.setVisibility(inRoom ? View.GONE : View.VISIBLE);
        if (videoHeadBrg != null) videoHeadBrg.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        (cvVideoHead != null ? cvVideoHead : videoHead).setVisibility(inRoom ? View.GONE : View.VISIBLE); // the invite screen binds no card: its avatar goes
        videoName.setVisibility(inRoom ? View.GONE : View.VISIBLE);
        call_video_top_layout.setVisibility(inRoom ? View.VISIBLE : View.GONE);
        // While ringing the video area is INVISIBLE rather than GONE, so it keeps its size for the
        // local preview.
        mTRTCVideoLayout.setVisibility(type == 1 ? View.INVISIBLE : View.VISIBLE);
        floatView.setVisibility(inRoom ? View.VISIBLE : View.GONE);
        minImage.setVisibility(View.GONE);
        // Progress is set before the listeners are attached, so these calls do not reapply beauty
        // settings. Calling initview again replaces the listeners.
        videoProgress1.setProgress(mBeautyLevel);
        videoProgress2.setProgress(mWhiteningLevel);
        videoProgressTxt1.setText(String.valueOf(mBeautyLevel));
        videoProgressTxt2.setText(String.valueOf(mWhiteningLevel));
        videoProgress1.setOnSeekBarChangeListener(new BeautyListener(true));
        videoProgress2.setOnSeekBarChangeListener(new BeautyListener(false));
    }

    /** Beauty (smoothing) or whitening level 0..100, applied to the SDK's 0..9 scale. */
    private class BeautyListener implements SeekBar.OnSeekBarChangeListener {
        private final boolean beauty;

        BeautyListener(boolean beauty) {
            this.beauty = beauty;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (beauty) {
                mBeautyLevel = progress;
                videoProgressTxt1.setText(String.valueOf(progress));
            } else {
                mWhiteningLevel = progress;
                videoProgressTxt2.setText(String.valueOf(progress));
            }
            // Each move reapplies both levels through the SDK. Before initTRTCSDK only the stored
            // levels change, and initTRTCSDK applies them.
            if (mTRTCCloud != null) setTrtrBeautyParam(mTRTCCloud);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /** Sends the call signal with the current status to the other side. */
    private void sendStatus(String status, ChatUtil.OnImMsgClick click) {
        // The status must be stored before setStatus, which reads it. The whole bean is then
        // serialised as the message body.
        bean.setStatus(status);
        setStatus();
        bean.setExt("CallNotification");
        bean.setAVRoomID(bean.getRoom_id() + "");
        ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), this, MiChatApplication.VIDEO, new Gson().toJson(bean), MiChatApplication.VIDEO, click);
    }

    /** Maps status "1".."6" onto userAction 129..134 and records the room's state. */
    public final void setStatus() {
        try {
            // For example, status "3" gives userAction 131. A non-numeric status, or one outside 1
            // to 6, leaves userAction as it was.
            int status = Integer.parseInt(bean.getStatus());
            if (status >= 1 && status <= 6) bean.setUserAction(128 + status);
        } catch (NumberFormatException ignore) {
        }
        // Always recorded, whatever the status value; initView's stale-invite check reads this
        // map.
        NewCallCmdService.callMap.put(bean.getRoom_id(), new CallBean(bean));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCallEndEvent(CallEndEvent event) {
        if (event != null && event.isEnd()) {
            sendStatus(MiChatApplication.Call_Refuse, this);
            exitRoom();
        }
    }

    /** The answering side accepts: tells the caller, enters the room. */
    public void answer() {
        // Taps closer than 300 ms apart are ignored, so a double tap cannot send two answer
        // signals.
        if (FastClickUtil.isFastClick(300)) return;
        sendStatus(MiChatApplication.Call_Answer, null);
        video_time.setText("通话正在建立连接...");
        addRoom();
        runHeartTime();
    }

    /** The answering side refuses. */
    public void reject() {
        // Ignored until isInit is true, like answer.
        if (!isInit) return;
        sendStatus(MiChatApplication.Call_Refuse, null);
        exitRoom();
        // videoBtn4 is the ringing hang-up button; disabling it stops a second reject while the
        // screen closes.
        videoBtn4.setEnabled(false);
    }

    /** Ends the call in any phase: cancel while calling out, refuse while ringing, hang up when connected. */
    public void endCall() {
        // endCall works per phase: refuse while ringing, cancel while calling out, end when
        // connected.
        if (type == 1) {
            reject();
        } else if (type == 0) {
            sendStatus(MiChatApplication.Call_Cancel, null);
            if (VersionUtil.isNewSDK(appVersion))
                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 1, 1000, sendCustomCallRecordUtils.mode, "endInfo");
            exitRoom();
        } else {
            // Sends the elapsed call time, or 1000 ms when no tick has passed yet.
            bean.setTime(newtime == 0 ? 1000 : newtime);
            sendStatus(MiChatApplication.Call_End, null);
            // Set before exitRoom, so a timer tick already queued cannot run the limit check into
            // endCall again.
            issend = true;
            sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 4, 1000, sendCustomCallRecordUtils.mode, "endInfo");
            exitRoom();
        }
    }

    @Override
    public void addRoom() {
        // Returns without entering a room when permission has not been granted yet and the SDK was
        // never created.
        super.addRoom();
        if (mTRTCCloud == null) return;
        // Stops the ringtone or wait sound, and the vibration when ringing, before the microphone
        // starts.
        Audiostop();
        mTRTCCloud.startLocalAudio();
        mTRTCCloud.enterRoom(mTRTCParams, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        startTime = System.currentTimeMillis();
        // The first record-time update runs one second after entering the room.
        dateHandler.postDelayed(timerRunnable, 1000);
        entranceAnimate(userid);
        start();
    }

    /** Connected: the call time runs, the buttons switch, karaoke/mask set themselves up. */
    private void start() {
        // start can be reached from addRoom and from onRemoteUserEnterRoom; this check makes the
        // second call do nothing.
        if (type == 2) return;
        type = 2;
        videoBtn6.setEnabled(true);
        // Also cancels the 60 s wait timer, so an answered outgoing call is not timed out.
        setVideoTimes();
        initview(true);
        startTouchTimer();
        runHeartTime();
        if (hasKaraokeViews()) {
            VideoActivityKaraokeExtend.INSTANCE.alreadyAddRoom(this);
            VideoActivityMaskExtend.INSTANCE.startMask(this);
        }
    }

    private void Audiostop() {
        MediaUtils.getInstance().StopPlay();
        // Only the ringing side vibrates, so only it stops vibration.
        if (type == 1) VibratorUtils.stop(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDto event) {
        try {
            if (event.getChatSysBean().getRoom_id() != roomid) return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Taken from the incoming event before the switch, so the record decisions below use the
        // sender's label.
        newVersionLabel = event.getNewVersionLabel();
        switch (event.getCode()) {
            case 151://对方已接听
                addRoom();
                break;
            case 152://被取消 (the caller sent its record as it cancelled)
                // A cancel or refuse whose bean carries the exption flag, set by the Chat_End
                // path, does not close this screen.
                if (!event.getChatSysBean().isExption()) exitRoom();
                if (newVersionLabel == 0)
                    sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 1, 1000, sendCustomCallRecordUtils.mode, "endInfo");
                break;
            case 154://被拒绝
                if (!event.getChatSysBean().isExption()) exitRoom();
                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 3, 1000, sendCustomCallRecordUtils.mode, "endInfo");
                break;
            case 153://无人接听
            case 155://通话结束
                exitRoom();
                // This side writes the call record only when the label is 0 or it is the caller.
                // The record reason is 2 for no answer (153) and 4 for call ended (155).
                if (newVersionLabel == 0 || isPlay)
                    sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), event.getCode() == 153 ? 2 : 4, 1000, sendCustomCallRecordUtils.mode, "endInfo");
                break;
            case 156://对方挂断
                // Only the caller answers, and only when the hang-up came from the user of this
                // call; it replies with an end signal carrying the call time.
                if (isPlay && event.getMessage() != null && userid.equals(event.getMessage().getSender())) {
                    bean.setTime(newtime == 0 ? 1000 : newtime);
                    sendStatus(MiChatApplication.Call_End, this);
                }
                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 4, 1000, sendCustomCallRecordUtils.mode, "endInfo");
                exitRoom();
                break;
            case 157://对方暂时不方便接听
                ToastUtil.showShortToastCenter("对方暂时不方便接听，请稍后再拨");
                exitRoom();
                break;
            case EventDto.Chat_HEART:
                // Each heartbeat from the other side gives the watchdog a fresh 30 s.
                heartTime = 30;
                break;
            case EventDto.Chat_End:
                // Marks the bean with exption and sends the status matching the phase: cancel
                // while calling out, refuse while ringing, end when connected.
                bean.setExption(true);
                sendStatus(type == 0 ? MiChatApplication.Call_Cancel : type == 1 ? MiChatApplication.Call_Refuse : MiChatApplication.Call_End, this);
                exitRoom();
                break;
        }
    }

    /** Karaoke signals of the other side: custom messages with UserAction 833 (MusicPlayUtil.sendKaraokeMessage); its gifts (800) play their animation. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event == null || event.list == null || LifeCycleUtil.isFinishing(this)) return;
        for (TIMMessage msg : event.list) {
            try {
                // Skips messages from anyone other than this call's user, and messages whose first
                // element is not custom data.
                if (!userid.equals(msg.getSender()) || !(msg.getElement(0) instanceof TIMCustomElem)) continue;
                // The custom data is UTF-8 JSON with UserAction and ActionParam. An error in one
                // message skips only that message.
                JSONObject json = new JSONObject(new String(((TIMCustomElem) msg.getElement(0)).getData(), "UTF-8"));
                if (json.optInt("UserAction") == CustomMsgRecord.CUSTOM_EXT_KARAOKE) {
                    KaraokeMessageBean karaoke = new Gson().fromJson(json.getString("ActionParam"), KaraokeMessageBean.class);
                    VideoActivityKaraokeExtend.INSTANCE.dealKaraokeMessage(this, karaoke);
                } else if (json.optInt("UserAction") == CustomMsgRecord.CUSTOM_GIFT) {
                    GiftAnimalUtils.getInstance().addGiftData(JsonParse.getGiftMessageInfo(json.toString()), false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCameraEvent(CameraEventBean m) {
        if (m == null || LifeCycleUtil.isFinishing(this) || roomid != m.getAVRoomID()) return;
        // A type of 3 or more stops sending this side's video; a lower type resumes it.
        pushOrPull(m.getType() >= 3);
        // For example, type 3 with time 20 mutes the video now and resumes it after 20000 ms. Type
        // 4 mutes with no resume. Any type other than 3 cancels a pending resume.
        if (m.getType() == 3) startResPushTimer(m.getTime());
        else stopResPushTimer();
    }

    /** true stops sending this side's video, false resumes it. */
    final void pushOrPull(boolean stop) {
        if (mTRTCCloud != null) mTRTCCloud.muteLocalVideo(0, stop);
    }

    final void startResPushTimer(int time) {
        // A new report replaces any resume still pending.
        stopResPushTimer();
        resPushTimer = new Timer();
        resPushTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                pushOrPull(false);
            }
        }, time * 1000L);
    }

    private void stopResPushTimer() {
        if (resPushTimer != null) resPushTimer.cancel();
        resPushTimer = null;
    }

    /** Without a heartbeat of the other side for 30 s the call counts as dropped. */
    public void runHeartTime() {
        // Returns when a watchdog is already running or when the peer's label is below 1.
        if (isRunHeartTime || newVersionLabel < 1) return;
        isRunHeartTime = true;
        heartTime = 30;
        new Thread(() -> {
            while (isRunHeartTime && !isDestroyed) {
                // Post-decrement: starting from 30 the thread sleeps 30 times, and the next pass
                // sees 0, so about 30 s without a heartbeat ends the call.
                if (heartTime-- > 0) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        return;
                    }
                } else {
                    isRunHeartTime = false;
                    // The end signal, teardown and toast must run on the main thread, not on this
                    // worker thread.
                    ThreadManager.runOnUiThread(() -> {
                        bean.setTime(newtime == 0 ? 1000 : newtime);
                        sendStatus(MiChatApplication.Call_End, null);
                        exitRoom();
                        ToastUtil.showShortToastCenter("通话连接中断");
                        sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 1024, 1000, sendCustomCallRecordUtils.mode, "endInfo");
                    });
                }
            }
        }).start();
    }

    /** An outgoing call nobody answers ends after 60 s. */
    private void setWaiTimer() {
        waiTimer = new RxTimer();
        waiTimer.interval(1000, number -> {
            // number counts ticks, so the 60th tick gives exactly 60000 ms; the call is then
            // reported with status Call_Out and record reason 2.
            waittime = number * 1000;
            if (waittime == 60000) {
                sendStatus(MiChatApplication.Call_Out, this);
                exitRoom();
                if (VersionUtil.isNewSDK(appVersion))
                    sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 2, 1000, sendCustomCallRecordUtils.mode, "endInfo");
            }
        });
    }

    /** Call time: every 10 s a heartbeat to the other side; the caller ends the call at the limit. */
    private void setVideoTimes() {
        // Cancels the wait timer and any earlier call timer, so only one call timer ever ticks.
        if (waiTimer != null) waiTimer.cancel();
        waiTimer = null;
        if (rxTimer != null) rxTimer.cancel();
        rxTimer = new RxTimer();
        rxTimer.interval(1000, number -> {
            if (LifeCycleUtil.isFinishing(this)) return;
            newtime = number * 1000;
            // Also true on the first tick (number 0), so a heartbeat goes out at once, then at
            // 10000, 20000 ms and so on; tick 25 sends none.
            if (newtime % 10000 == 0) {
                // These fields stay on the shared bean. A later sendStatus keeps sender and
                // callType and replaces userAction only for statuses 1 to 6.
                bean.setSender(bean.getSends_id());
                bean.setCallType("2");
                bean.setTime(newtime == 0 ? 1000 : newtime);
                bean.setUserAction(136);
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), this, MiChatApplication.HEART, new Gson().toJson(bean), "CallNotification", this);
            }
            // When the caller reaches maxtime the tick calls endCall and returns without updating
            // the time text.
            if (isPlay && newtime >= maxtime * 1000 && !issend) {
                endCall();
                return;
            }
            // The same time string goes to the normal and the karaoke time views, and in minutes
            // and seconds to any CallTimeEvent subscriber.
            String time = TimeUtil.getHMStime(newtime);
            video_time.setText(time);
            if (tv_karaoke_call_time != null) tv_karaoke_call_time.setText(time);
            EventBus.getDefault().post(new CallTimeEvent(StringUtil.ms2MS((int) newtime)));
        });
    }

    public void showReplyToDialog() {
        ReplyToDialog dialog = new ReplyToDialog(this);
        // The chosen reply goes to the other user as a text message, with CallRefuseMsgClick as
        // the result callback.
        dialog.setOnItemClick(text -> ChatUtil.setMsgTxt(ChatUtil.setTIM(userid), this, text, new CallRefuseMsgClick(this)));
        dialog.show();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.video_btn1) {
            if (type == 1) setAudioHandFree(!ishand);
            else sendGift("");
        } else if (id == R.id.video_btn2) {
            if (type == 1) {
                showReplyToDialog();
            } else {
                videoPlay1.setVisibility(videoPlay1.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                videoPlay2.setVisibility(videoPlay2.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            }
        } else if (id == R.id.video_btn3) {
            if (type == 1) setLocalAudio(!isAudio);
            else if (mTRTCCloud != null) mTRTCCloud.switchCamera();
        } else if (id == R.id.video_btn4) {
            if (type == 1) reject();
            else setAudioHandFree(!ishand);
        } else if (id == R.id.video_btn5) {
            setLocalAudio(!isAudio);
        } else if (id == R.id.video_btn6 || id == R.id.iv_answer || id == R.id.tv_answer) {
            if (type == 1) {
                if (isInit) answer();
            } else {
                endCall();
            }
        } else if (id == R.id.iv_hang_up || id == R.id.tv_hang_up) {
            if (type == 1) reject();
            else endCall();
        } else if (id == R.id.iv_reply || id == R.id.tv_reply) {
            showReplyToDialog();
        }
    }

    private void setAudioHandFree(boolean hand) {
        ishand = hand;
        (type == 1 ? videoBtn1 : videoBtn4).setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, hand ? R.mipmap.phone_hands : R.mipmap.phone_hands_no), null, null);
        // Before the SDK exists only the flag and the icon change.
        if (mTRTCCloud != null)
            mTRTCCloud.setAudioRoute(hand ? TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER : TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
    }

    private void setLocalAudio(boolean mute) {
        isAudio = mute;
        (type == 1 ? videoBtn3 : videoBtn5).setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, mute ? R.mipmap.phone_voice_no : R.mipmap.phone_voice), null, null);
        // Before the SDK exists only the flag and the icon change; initTRTCSDK later unmutes
        // explicitly.
        if (mTRTCCloud != null) mTRTCCloud.muteLocalAudio(mute);
    }

    private void startLocalPreview(boolean open) {
        String self = mTRTCParams.userId;
        if (open) {
            // An existing window for this user is reused, so a repeated call never adds a second
            // one.
            TXCloudVideoView view = mTRTCVideoLayout.findCloudViewView(self, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
            if (view == null) view = mTRTCVideoLayout.allocCloudVideoView(self, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
            mTRTCCloud.startLocalPreview(true, view);
        } else {
            mTRTCCloud.stopLocalPreview();
            mTRTCVideoLayout.recyclerCloudViewView(self, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
        }
    }

    private void startRemoteView(String uid, boolean available) {
        int streamType = TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG;
        if (available) {
            TXCloudVideoView view = mTRTCVideoLayout.findCloudViewView(uid, streamType);
            if (view == null) {
                view = mTRTCVideoLayout.allocCloudVideoView(uid, streamType);
                // Only for a newly added window: setViewss moves the remote view full screen and
                // turns this user's preview into the small window.
                mTRTCVideoLayout.setViewss();
            }
            mTRTCCloud.startRemoteView(uid, streamType, view);
            minImage.setVisibility(View.GONE);
        } else {
            // When the other video stops, its window is removed and minImage shows in its place
            // until video returns.
            mTRTCCloud.stopAllRemoteView();
            mTRTCVideoLayout.recyclerCloudViewView(uid, streamType);
            minImage.setVisibility(View.VISIBLE);
        }
    }

    private class TRTCCloudListenerImpl extends TRTCCloudListener {
        @Override
        public void onEnterRoom(long result) {
            // A negative result means entering the room failed, and the call closes.
            if (result < 0) exitRoom();
        }

        @Override
        public void onRemoteUserEnterRoom(String uid) {
            // Only the call's user counts; start ignores the call when the phase is already
            // connected.
            if (uid.equals(userid)) start();
        }

        @Override
        public void onRemoteUserLeaveRoom(String uid, int reason) {
            if (!uid.equals(userid) || isDestroyed) return;
            ToastUtil.showShortToastCenter("对方已退出聊天");
            // Only for reason 1 does this side send the end signal and write record 1024; every
            // reason closes the screen.
            if (reason == 1) {
                bean.setTime(newtime == 0 ? 1000 : newtime);
                sendStatus(MiChatApplication.Call_End, null);
                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 1024, 1000, sendCustomCallRecordUtils.mode, "endInfo");
            }
            exitRoom();
        }

        @Override
        public void onUserVideoAvailable(String uid, boolean available) {
            // Each availability change adds or removes the remote window through startRemoteView.
            startRemoteView(uid, available);
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            // Any SDK error closes the call.
            exitRoom();
        }
    }

    private void initHead() {
        OtherUserInfoReqParam other = new OtherUserInfoReqParam();
        other.userid = userid;
        // A failed profile request leaves the name and avatars empty and isGetPersonData false.
        new UserService().getUserinfo(other, new ReqCallback<OtherUserInfoReqParam>() {
            @Override
            public void onSuccess(OtherUserInfoReqParam param) {
                if (LifeCycleUtil.isFinishing(VideoActivity.this)) return;
                GlideUtils.loadImageView(VideoActivity.this, param.headpho, videoHead);
                GlideUtils.loadImageView(VideoActivity.this, param.headpho, call_video_top_image);
                videoName.setText(param.nickname);
                call_video_top_name.setText(param.nickname);
                AppConstants.callVideTargetName = param.nickname;
                can_k_song = param.can_k_song;
                isGetPersonData = true;
                // alreadyAddRoom runs here and again in start, so the karaoke setup sees the
                // profile data (can_k_song, isGetPersonData) whichever of the two finishes last.
                if (hasKaraokeViews()) {
                    GlideUtils.loadImageView(VideoActivity.this, param.headpho, civ_karaoke_head);
                    tv_karaoke_name.setText(param.nickname);
                    VideoActivityMaskExtend.INSTANCE.initMaskData(VideoActivity.this, param);
                    VideoActivityKaraokeExtend.INSTANCE.alreadyAddRoom(VideoActivity.this);
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
        // The tap decides between follow and unfollow from isFollow ("Y" means followed); the
        // callbacks get this screen.
        call_video_top_follow.setOnClickListener(v -> {
            if ("Y".equals(isFollow)) new FriendshipService().cancelFollowUser(userid, new UnfollowCallback(this));
            else new FriendshipService().followUser(userid, new FollowCallback(this));
        });
    }

    public void sendGift(String giftName) {
        // Only one gift window is open at a time; its dismiss listener clears the field so the
        // next call can open another.
        if (sendGiftWindow != null || LifeCycleUtil.isFinishing(this)) return;
        // On a 1080 px screen at density 3: (1080 - 96) / 4 * 3 = 738 px for three rows of
        // quarter-width cells, plus 273 px (91 dp), for 1011 px in all.
        int height = (DimenUtil.getScreenWidth(this) - DimenUtil.dp2px(this, 32)) / 4 * 3 + DimenUtil.dp2px(this, 91);
        sendGiftWindow = new CustomPopWindow.PopupWindowBuilder(this).size(DimenUtil.getScreenWidth(this), height)
                .setView(sendGiftsViewPager).enableBackgroundDark(false).setOnDissmissListener(() -> sendGiftWindow = null)
                .create().showAtLocation(videoBrg, android.view.Gravity.BOTTOM, 0, 0);
        // Until the cached or network list exists, the window opens without data.
        if (giftsListInfo != null) sendGiftsViewPager.addData(giftsListInfo, userid, AppConstants.IMMODE_TYPE_VIDEO, giftName);
    }

    private void loadGiftData() {
        SPUtil spUtil = new SPUtil("michat_systemsetting");
        // The cached list from preferences is shown first; the network result replaces it, and a
        // failed request keeps the cache.
        giftsListInfo = GiftsListsInfo.PaseJsonData(spUtil.getString(HttpApi.Gift.GET_GIFTS_LIST_BYMODE + AppConstants.GIFTMODE_TYPE_CALL, ""));
        giftsService.getGiftsListByMode("0", AppConstants.GIFTMODE_TYPE_CALL, userid, new ReqCallback<GiftsListsInfo>() {
            @Override
            public void onSuccess(GiftsListsInfo respObj) {
                if (isFinishing()) return;
                giftsListInfo = respObj;
                // The network result is also pushed into the pager, so a gift window that is
                // already open updates in place.
                sendGiftsViewPager.addData(giftsListInfo, userid, AppConstants.IMMODE_TYPE_VIDEO);
            }

            @Override
            public void onFail(int bizcode, String biziondesc) {
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SendGiftsEvent.GiftsAnimation event) {
        GiftAnimalUtils.getInstance().startAnimation(this, event, sendGiftWindow);
    }

    /** A gift this side sent to the other (QuickSendServer) plays its animation here, as the sender's. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendGiftMessageEvent(SendGiftMessageEvent e) {
        // Gifts sent to anyone other than this call's user are ignored.
        if (!userid.equals(e.userId)) return;
        // The gift image is loaded as a bitmap first, because the animation event carries the
        // bitmap itself.
        GlideInstance.with(this).asBitmap().load(e.gifturl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                if (!LifeCycleUtil.isFinishing(VideoActivity.this))
                    onEventBus(new SendGiftsEvent.GiftsAnimation(getClass().getName(), String.valueOf(e.count), bitmap, e.svgaUrl, 1));
            }
        });
    }

    /** The call goes into a floating window (VideoFloatCallViewService), which needs the overlay permission. */
    public void startFloatWindow() {
        showFloatWindow(false);
    }

    /** From karaoke (pickSong) the song list (RecommendMusicActivity) opens while the call floats. */
    public void showFloatWindow(boolean pickSong) {
        if (FastClickUtil.isFastClick(300)) return;
        // Without the overlay permission the settings screen opens and no floating window starts.
        if (AppUtil.canDrawOverlays()) {
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            };
            // The connection is kept so that destroy_2, or the return from the floating window,
            // can unbind it.
            bindService(new Intent(this, VideoFloatCallViewService.class), serviceConnection, BIND_AUTO_CREATE);
            if (pickSong) startActivity(new Intent(this, RecommendMusicActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK));
        } else {
            // Nothing else happens here; the user has to open the floating window again after
            // granting the permission.
            AppUtil.startOpenFloatWindowsPermission(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnFloatCallVideoServiceEvent(FloatCallVideoServiceEvent event) {
        if (event == null || LifeCycleUtil.isFinishing(this)) return;
        // With a view in the event, the remote video is drawn into the floating window and the
        // call screen goes to the background.
        if (event.getTxCloudVideoView() != null) {
            if (mTRTCCloud != null) mTRTCCloud.startRemoteView(userid, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, event.getTxCloudVideoView());
            moveTaskToBack(true);
        } else {
            // Without a view, the call screen is brought back, the service is unbound and the
            // remote video returns to the layout.
            startActivity(new Intent(this, VideoActivity.class));
            if (serviceConnection != null) {
                unbindService(serviceConnection);
                serviceConnection = null;
            }
            if (mTRTCCloud != null) startRemoteView(userid, true);
        }
    }

    /** Controls hide after 10 s without a touch while connected, and show again on a touch; a karaoke call keeps them. */
    public void startTouchTimer() {
        stopTouchTimer();
        // The first tick comes 100 ms after scheduling, then one every second. Tick k leaves 10 -
        // k, so the ninth tick (about 8.1 s) hides the controls.
        remain_time = 10;
        screenTouchTimer = new Timer();
        // The task runs on the timer thread, which is why isHideOtherView posts its view changes
        // to the UI thread.
        screenTouchTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer cancels itself before hiding, so the controls hide once per countdown.
                if (--remain_time <= 1) {
                    stopTouchTimer();
                    if (!isKaraokeCall()) isHideOtherView(true);
                }
            }
        }, 100, 1000);
    }

    private void stopTouchTimer() {
        if (screenTouchTimer != null) screenTouchTimer.cancel();
        screenTouchTimer = null;
    }

    public void isHideOtherView(boolean hide) {
        runOnUiThread(() -> {
            // INVISIBLE rather than GONE keeps the button row's layout stable while hidden.
            int v = hide ? View.INVISIBLE : View.VISIBLE;
            for (View b : new View[]{video_time, videoBtn1, videoBtn2, videoBtn3, videoBtn4, videoBtn5, videoBtn6}) b.setVisibility(v);
            // Hiding also closes the beauty panels; showing leaves them closed.
            if (hide) {
                videoPlay1.setVisibility(View.GONE);
                videoPlay2.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch-down while connected, outside a karaoke call, shows the controls and
        // restarts the 10 s countdown.
        if (type == 2 && ev.getAction() == MotionEvent.ACTION_DOWN && !isKaraokeCall()) {
            isHideOtherView(false);
            startTouchTimer();
        }
        super.dispatchTouchEvent(ev);
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true for the back key consumes it, so back never leaves the call; the screen
        // closes only through its end paths.
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK || super.dispatchKeyEvent(event);
    }

    @Override
    protected void clickCarImage(String urlStr) {
        // A tap on the car image opens the gift window with that image's URL as the gift name.
        sendGift(urlStr);
    }

    /** Leaves the room and closes the screen; runs once. */
    public final void exitRoom() {
        // The record timer is removed here; destroy_2 does the rest of the teardown.
        dateHandler.removeCallbacks(timerRunnable);
        destroy_2();
    }

    private void destroy_2() {
        // Reached from exitRoom, onPause and onDestroy; the flag makes only the first call do any
        // work.
        if (isDestroyed) return;
        isDestroyed = true;
        isRunHeartTime = false;
        // The gift window, sounds and every timer stop before the SDK is released, so none of them
        // touches it afterwards.
        if (sendGiftWindow != null) sendGiftWindow.dissmiss();
        Audiostop();
        if (waiTimer != null) waiTimer.cancel();
        if (rxTimer != null) rxTimer.cancel();
        stopResPushTimer();
        stopTouchTimer();
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.exitRoom();
            // The listener is detached before the shared instance is destroyed, so no SDK callback
            // reaches the closing screen.
            mTRTCCloud.setListener(null);
            // Releases the shared SDK instance; the next call screen creates a fresh one in
            // initTRTCSDK.
            TRTCCloud.destroySharedInstance();
            mTRTCCloud = null;
        }
        if (serviceConnection != null) {
            unbindService(serviceConnection);
            serviceConnection = null;
        }
        if (bean != null && hasKaraokeViews()) {
            VideoActivityKaraokeExtend.INSTANCE.releaseKaraokeView(this);
            VideoActivityMaskExtend.INSTANCE.releaseResource(this);
        }
        EventBus.getDefault().unregister(this);
        setVideoFlag(false);
        // Cleared only while it still points to this screen, so a newer screen keeps its
        // reference.
        if (instance == this) instance = null;
        // Subscribers are told the call has ended before the screen finishes.
        EventBus.getDefault().post(new CallEndHideViewEvent());
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // When the screen is finishing, the teardown runs at pause rather than waiting for
        // onDestroy, so the SDK is released sooner.
        if (isFinishing()) destroy_2();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers a destroy that did not pass through onPause while finishing; the guard makes a
        // repeated call do nothing.
        destroy_2();
    }

    /** Whether this screen has the karaoke and mask panels (the invite call screen has not). */
    boolean hasKaraokeViews() {
        // Checks the karaoke wait panel, which only the karaoke layout binds.
        return cl_karaoke_wait != null;
    }

    private boolean isKaraokeCall() {
        // true only when the panels exist and the karaoke extension reports karaoke mode for this
        // screen.
        return hasKaraokeViews() && VideoActivityKaraokeExtend.INSTANCE.isKaraoke(this);
    }

    /** Marks this kind of call screen open or closed (CallManager). */
    protected void setVideoFlag(boolean on) {
        isvideo = on;
    }

    /**
     * Send results of the IM messages are not acted on; these three callbacks are empty.
     */
    @Override
    public void onSuccess(TIMMessage timMessage) {
    }

    @Override
    public void onError(TIMMessage timMessage, int i, String s) {
    }

    @Override
    public void onSender(TIMMessage timMessage) {
    }
}
