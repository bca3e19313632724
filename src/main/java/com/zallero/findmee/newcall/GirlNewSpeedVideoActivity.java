/*
 * Runs one side of a one-to-one video call inside a matching flow, from waiting for a partner
 * through the connected call to teardown. initView reads the ChatSysBean JSON from the "value"
 * extra, picks the peer by the "number" extra, and shows either the fate-call panel with an answer
 * countdown or the matching panel. initData then either polls for candidates (handler message 7 to
 * initSpeedData) or runs beforCallCheck, which builds the room bean, starts the TRTC SDK and sends
 * the call notification. EventDto codes from EventBus and the TRTC listener callbacks move the
 * call into the connected state, with its timers, heartbeat watchdog and screenshot scoring, and
 * then to exitRoom. exitRoom either returns to matching through message 17 or tears everything
 * down in destroy_2, while many java.util.Timer tasks share plain fields with the UI thread and
 * hand their UI work to mHandler.
 */
package com.zallero.findmee.newcall;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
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
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.animal.giftanimal.GiftAnimalUtils;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.call.event.CloseCallAudioEvent;
import com.zallero.findmee.chat.bean.IntimacyImBean;
import com.zallero.findmee.chat.entity.CallCheck;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.chat.event.CustomCallRecordEvent;
import com.zallero.findmee.chat.event.SendGiftsEvent;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.chat.ui.emoticons.SendGiftsViewPager;
import com.zallero.findmee.chat.ui.widget.OtherInfoView;
import com.zallero.findmee.chat.view.ChatGiftAnimation;
import com.zallero.findmee.common.activity.FastPayWebActivity3;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.MichatBaseCallActivity;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.common.widget.CustomPopWindow;
import com.zallero.findmee.douyin.entity.SResult;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.widget.BothLoveAnimateDialog;
import com.zallero.findmee.home.ui.widget.HomeNoticeView;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.dialog.FateCallCancelDialog;
import com.zallero.findmee.newcall.fate.FateWaitService;
import com.zallero.findmee.newcall.service.FloatingSpeedDisplayService;
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService;
import com.zallero.findmee.personal.entity.AuthStatusBean;
import com.zallero.findmee.personal.model.PersonalInfo;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.qcloud.sdk.SdkConstant;
import com.zallero.findmee.speed_call.entity.SpeedInfo;
import com.zallero.findmee.speed_call.entity.Speedpeoples;
import com.zallero.findmee.speed_call.entity.SpringScaleInterpolator;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.DrawUtils;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.zallero.findmee.utils.JsonParse;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.NsfwUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.ServersOperateUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.TimeUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.VersionUtil;
import com.zallero.findmee.utils.sendCustomCallRecordUtils;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.CircleImageView;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

public class GirlNewSpeedVideoActivity extends MichatBaseCallActivity {

    @BindView(com.zallero.findmee.R.id.video_brg)
    ImageView videoBrg;
    @BindView(com.zallero.findmee.R.id.video_head_brg)
    ImageView videoHeadBrg;
    @BindView(com.zallero.findmee.R.id.video_head)
    CircleImageView videoHead;
    @BindView(com.zallero.findmee.R.id.video_name)
    TextView videoName;
    @BindView(com.zallero.findmee.R.id.video_time)
    TextView videoTime;
    @BindView(com.zallero.findmee.R.id.video_zoom)
    ImageView videoZoom;
    /**
     * The six buttons change meaning with type: initview makes button 1 hands-free or send gift, 2
     * quick reply or beauty, 3 mute or switch camera, 4 hang up or hands-free, and 6 answer or
     * hang up, with the first choice used only when type is 1.
     */
    @BindView(com.zallero.findmee.R.id.video_btn1)
    TextView videoBtn1;
    @BindView(com.zallero.findmee.R.id.video_btn2)
    TextView videoBtn2;
    @BindView(com.zallero.findmee.R.id.video_btn3)
    TextView videoBtn3;
    @BindView(com.zallero.findmee.R.id.video_btn4)
    TextView videoBtn4;
    @BindView(com.zallero.findmee.R.id.video_btn5)
    TextView videoBtn5;
    @BindView(com.zallero.findmee.R.id.video_btn6)
    TextView videoBtn6;
    @BindView(com.zallero.findmee.R.id.video_txt)
    TextView videoTxt;
    //美颜
    @BindView(com.zallero.findmee.R.id.video_progress1)
    SeekBar videoProgress1;
    @BindView(com.zallero.findmee.R.id.video_play1)
    LinearLayout videoPlay1;
    @BindView(com.zallero.findmee.R.id.video_progress2)
    SeekBar videoProgress2;
    @BindView(com.zallero.findmee.R.id.video_play2)
    LinearLayout videoPlay2;
    @BindView(com.zallero.findmee.R.id.video_progress_txt1)
    TextView videoProgressTxt1;
    @BindView(com.zallero.findmee.R.id.video_progress_txt2)
    TextView videoProgressTxt2;
    @BindView(com.zallero.findmee.R.id.homeNoticeView)
    HomeNoticeView homeNoticeView;
    @BindView(com.zallero.findmee.R.id.cl_home_notice)
    ConstraintLayout clHomeNotice;
    private GiftsService giftsService = new GiftsService();
    /**
     * Filled first from the SharedPreferences copy in loadGiftData and then replaced by the
     * network result, so the gift panel can show data before the request returns.
     */
    private GiftsListsInfo giftsListInfo;
    private SendGiftsViewPager sendGiftsViewPager;
    private ChatGiftAnimation chatGiftAnimation;
    /**
     * Non-null only while the gift popup is showing; sendGift returns early in that state, and the
     * dismiss listener resets the field to null so the panel can open again.
     */
    private CustomPopWindow sendGiftWindow;
    @BindView(com.zallero.findmee.R.id.mTRTCVideoLayout)
    TRTCVideoLayoutManager mTRTCVideoLayout;

    /**
     * 本地静音：true
     * 关闭：false
     */
    private boolean isAudio = false;

    /**
     * Peer user id. initView takes it from the bean's sender id when type is 1 and from the meet
     * id otherwise; initSpeedData and beforCallCheck replace it with the chosen candidate.
     */
    String userid;
    private String appVersion;
    /**
     * Room of this call; onMessageEvent and OnCameraEvent drop events whose room id differs, and
     * initTRTCSDK copies it into the enter-room params.
     */
    private int roomid;
    @BindView(com.zallero.findmee.R.id.minImage)
    ImageView minImage;
    private TextView iv_back;
    /**
     * 倒计时
     */
    TextView tvLast;
    /**
     * 倒计时提示内容
     */
    TextView tvLastContent;

    /**
     * Seconds shown by the countdown that addRoom starts through message 12. Message 8 decrements
     * it on the main thread and exitRoom re-reads it. Integer.parseInt throws
     * NumberFormatException while the activity is being constructed if getSpeedFreeTime returns
     * non-numeric text.
     */
    int callAcceptTime = Integer.parseInt(UserLoginHelper.getSpeedFreeTime());


    /**
     * Ticks once a second while the countdown runs, posting message 8 while callAcceptTime is
     * above zero and message 9 once it reaches zero.
     */
    private Timer AcceptCallTimer = null;


    private CircleImageView civHead;
    private TextView tvName, tvNum, tv_people, tv, tv_money;
    @BindView(R.id.tv_narrow)
    TextView tvNarrow;
    @BindView(R.id.fate_call_hangup)
    View fate_call_hangup;

    /**
     * Seconds left before the heartbeat watchdog in runHeartTime ends the call; each Chat_HEART
     * event resets it to 30.
     */
    private volatile int heartTime = 30;
    private volatile boolean isRunHeartTime = false;
    /**
     * Set once any EventDto for this room arrives during a fate call; after that the tv_narrow
     * click leaves FateWaitService's showInApp and isvideo flags untouched.
     */
    private volatile boolean hasReceivedFateCallDto = false;

    /*                                定时器                            */
    private RxTimer rxTimer, waiTimer;
    /**
     * Elapsed milliseconds of the connected call, set to 1000 times the rxTimer tick count. Every
     * place that reports a duration sends 1000 when it is still 0.
     */
    private long newtime;

    /**
     * Started by addRoom and counts callTimeout down from CALL_TIMEOUT; stopTimer restores the
     * count only when a timer existed.
     */
    private Timer CallTimer = null;//呼叫计时器
    private int CALL_TIMEOUT = 45;
    private int callTimeout = CALL_TIMEOUT;

    /**
     * getDataTime ticks every 500 ms to cycle placeholder avatars, counting dataTime from 10.
     * getDataTime2 ticks every second from dataTime2 = 20 and posts message 7 to fetch candidates
     * again when it runs out.
     */
    private Timer getDataTime;
    private int dataTime = 10;
    private int dataTime2 = 20;
    private Timer getDataTime2;
    /**
     * Latest candidate list from initSpeedData; only the first entry is used, for the card and as
     * the peer to call.
     */
    private ArrayList<Speedpeoples.DataBean> peoples = new ArrayList<Speedpeoples.DataBean>();//所有速配数据

    Group fate_call_group;

    /**
     * Taken from the "fateCall" extra. It switches initView to the fate panel, makes
     * beforCallCheck skip the server check, and makes exitRoom close the screen instead of
     * returning to matching.
     */
    private volatile boolean isFateCall = false;

    /**
     * Static flag that is true while this screen handles a call; initView and the restore path set
     * it, and destroy_2 clears it.
     */
    public static volatile boolean isvideo = false;
    /**
     * Updated from every EventDto, even before the room filter runs. runHeartTime does not start
     * the watchdog while it is below 1.
     */
    private int newVersionLabel = 0;
    ImageView ivFateCallAvatarLeft, ivFateCallAvatarRight, iv_fate_close;
    TextView tvFateCallLeftName, tvFateCallRightName, tv_back_home, tvFateCallIntimacy;

    TextView system_fate_call_hint_tv;

    /**
     * 1 means this side receives the call: answer and refuse buttons, with vibration stopped by
     * Audiostop. 0 means this side is calling and waiting. onRemoteUserEnterRoom sets 2 once the
     * peer joins, and the video_btn6 handler branches on all three values.
     */
    private int type = 0;

    /**
     * Keeps the screen on and shows the window over the lock screen so an incoming call is
     * visible. FLAG_SECURE stops the window content from appearing in screenshots and on
     * non-secure displays.
     */
    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        super.beforeCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);


        if (intent.getBooleanExtra("restart", false)) {
            ReStart(new ReStartEvent());
        }
    }

    /**
     * Starts this activity with "restart" set so that onNewIntent, on an existing instance, runs
     * the restore path.
     */
    public static void ReStart(Context context) {
        Intent i = new Intent(context, GirlNewSpeedVideoActivity.class);
        i.putExtra("restart", true);
        context.startActivity(i);
    }


    /**
     * Speaker-route flag. It starts true and initTRTCSDK calls setAudioHandFree(true), so calls
     * begin on the loudspeaker.
     */
    private boolean ishand = true;


    ChatSysBean bean;
    /**
     * Checked inside the answer countdown task, so a tick already queued after stopTimerAnswer
     * does nothing.
     */
    private volatile boolean stopAnswerTimerTag = false;
    private Timer answerTimer;
    private int answerTime;
    /**
     * Passed as addRoom(status++) for each code 151. The first 151 uses 1 and enters the join
     * branch; a repeated 151 passes 2, 3 and so on, which match no case. exitRoom resets it to 1.
     */
    private int status = 1;
    private FateCallCancelDialog fateCallCancelDialog;


    @Override
    protected void initView() {
        super.initView();

        sendGiftsViewPager = new SendGiftsViewPager(this, getSupportFragmentManager());
        chatGiftAnimation = new ChatGiftAnimation(this);

        // Stops the call-timeout tracking in NewCallCmdService as soon as this screen takes the
        // call over.
        NewCallCmdService.stopCallTimeOut();

        type = getIntent().getIntExtra("number", 0);
        String data = getIntent().getStringExtra("value");

        appVersion = getIntent().getStringExtra("app_version");


        if (StringUtil.isEmpty(data)) {
            finish();
            return;
        }
        Log.d("TAG", "OnFloatCallSeekRobServiceEvent: 0");
        isvideo = true;
        bean = new Gson().fromJson(data, ChatSysBean.class);
        roomid = bean.getRoom_id();
        // Example: when type is 1 (receiving) the peer is whoever sent the invite; when type is 0
        // (calling) the peer is the meet id in the bean.
        userid = type == 1 ? bean.getSends_id() : bean.getMeet_id();

        newVersionLabel = bean.getNewVersionLabel();

        isFateCall = getIntent().getBooleanExtra("fateCall", false);
        // The fate branch shows the fate group, calls isHideOtherView(false) to make the controls
        // visible, hides the separate hang-up view and the matching panel, and starts the answer
        // countdown.
        if (isFateCall) {
            fate_call_group.setVisibility(View.VISIBLE);
            isHideOtherView(false);
            fate_call_hangup.setVisibility(View.GONE);
            clSpeed.setVisibility(View.GONE);
            startTimerAnswer();
        } else {
            fate_call_group.setVisibility(View.GONE);
            clSpeed.setVisibility(View.VISIBLE);
        }

        // is_online must be set before initview, because it only changes the waiting text that
        // initview writes.
        is_online = bean.isIs_online();
        initview(false);
        // The guard avoids the exception EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        loadGiftData();
        initHead();
        initSpeedView();

    }


    /**
     * Shared TRTC instance. It stays null until initTRTCSDK runs, which happens only from
     * beforCallCheck, so many methods check it for null first.
     */
    private TRTCCloud mTRTCCloud;
    private TRTCCloudDef.TRTCParams mTRTCParams;

    /**
     * Sets up the SDK and enters the room. The listener is set before enterRoom so that the enter
     * and remote-user callbacks are delivered. setMySelfUserId must run before
     * startSDKLocalPreview, which looks up the preview view by the same user id. The encoder and
     * QoS settings are applied before entering the room.
     */
    private void initTRTCSDK() {
        mTRTCCloud = TRTCCloud.sharedInstance(this);
        mTRTCCloud.setListener(new TRTCCloudListenerImpl(this));

        mTRTCParams = new TRTCCloudDef.TRTCParams();
        mTRTCParams.sdkAppId = SdkConstant.SDK_APPID;
        mTRTCParams.userId = UserSession.getUserid();
        mTRTCParams.userSig = UserSession.getUsersig();

        // roomid must already hold the bean's room, which initView or beforCallCheck sets before
        // this runs.
        mTRTCParams.roomId = roomid;

        mTRTCVideoLayout.setMySelfUserId(mTRTCParams.userId);


        setTrtrBeautyParam(mTRTCCloud);
        mTRTCCloud.setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
        mTRTCCloud.setLocalViewRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_0);
        mTRTCCloud.setGSensorMode(TRTCCloudDef.TRTC_GSENSOR_MODE_DISABLE);
        // These two setters also refresh the speaker and mute icons, so the buttons match the SDK
        // state from the start: speaker on, microphone not muted.
        setAudioHandFree(true);
        setLocalAudio(false);
        mTRTCCloud.setVideoEncoderMirror(false);//视频镜像模式
        startSDKLocalPreview(true);
        setTRTCCloudParam();


        mTRTCCloud.enterRoom(mTRTCParams, TRTCCloudDef.TRTCAppSceneVideoCall);


    }

    /**
     * The answer countdown for a fate call. It calls stopTimerAnswer first, which both cancels an
     * older timer and resets answerTime to FateWaitService.overTime. After 100 ms it ticks once a
     * second. When the count reaches zero it posts a sticky GirlFateCallBean(-1), sends a Call_Out
     * notification, records end code 2, and exits the room on the UI thread. Example: with
     * overTime 30, the call ends about 30 s after the panel opens unless code 151 or the peer
     * joining stops the timer.
     */
    private void startTimerAnswer() {
        stopTimerAnswer();
        stopAnswerTimerTag = false;
        answerTimer = new Timer();
        answerTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!stopAnswerTimerTag) {
                    answerTime--;
                    if (answerTime <= 0) {
                        Log.d("TAG", "handleMessage: 2");
                        EventBus.getDefault().postSticky(new GirlFateCallBean(-1));
                        // Everything up to exitRoom runs on the Timer thread; only exitRoom is
                        // posted to the UI thread.
                        bean.setStatus(MiChatApplication.Call_Out);
                        setStatus();
                        bean.setExt("CallNotification");
                        bean.setAVRoomID(bean.getRoom_id() + "");
                        ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), GirlNewSpeedVideoActivity.this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(bean), MiChatApplication.SPEEDVIDEO, null);
                        sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 2, 1000, sendCustomCallRecordUtils.mode, "endInfo");
                        ThreadManager.runOnUiThread(() -> exitRoom());
                    }
                }
            }
        }, 100, 1000);
    }

    /**
     * Besides cancelling, this refills answerTime and sets the stop tag, so the next
     * startTimerAnswer starts from the full value.
     */
    private void stopTimerAnswer() {
        if (answerTimer != null) {
            answerTimer.cancel();
            answerTimer = null;
        }
        answerTime = FateWaitService.overTime;
        stopAnswerTimerTag = true;
    }

    /**
     * Joins the call after it has been accepted. It calls the base addRoom() for every argument,
     * but only argument 1 does the work below, and only once the SDK exists. The order matters:
     * candidate timers are stopped before the matching panel is hidden, ringing stops before the
     * microphone starts, and timer and isRunTimerRunnable are reset before runTimerRunnable so
     * that a new elapsed-time thread starts and the older one exits on its tag check.
     */
    private void addRoom(int addRoom) {
        addRoom();
        KLog.d("fuyan", "addRoom" + addRoom);
        switch (addRoom) {
            case 1:
                if (mTRTCCloud == null) {
                    return;
                }

                if (fateCallCancelDialog != null) {
                    fateCallCancelDialog.hideDialog();
                }

                videoTime.setText("通话正在建立连接...");
                // Message 12 shows the countdown views and starts the accept timer on the main
                // thread.
                mHandler.sendEmptyMessage(12);
                initHead();
                stopDataTimer2();

                clSpeed.setVisibility(View.GONE);
                tvNarrow.setVisibility(View.GONE);
                MiChatApplication.isCall = true;
                stopDataTimer();
                Audiostop();
                // Starts the auto-hide timer for the controls; from here dispatchTouchEvent shows
                // them again on each touch because timer becomes positive.
                startTouchTimer();
                mTRTCCloud.startLocalAudio(2);
                mTRTCCloud.enterRoom(mTRTCParams, TRTCCloudDef.TRTCAppSceneVideoCall);
                startSDKLocalPreview(true);
                tv_back_home.setVisibility(View.GONE);
                timer = 0;
                isRunTimerRunnable = false;
                runTimerRunnable();
                // CallTimer is started only if none is running, so a repeated join does not reset
                // the timeout count.
                if (CallTimer == null) {
                    startTimer();
                }

                entranceAnimate(userid);
                break;
        }
    }

    /**
     * 停止呼叫铃声，被叫方同时停止震动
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
     * Only changes the number of dots in the waiting text written by initview.
     */
    private boolean is_online = false;

    /**
     * Lays out the screen for waiting (false) or connected (true). onRemoteUserEnterRoom sets type
     * to 2 before calling this with true, so the connected layout always takes the non-receiving
     * branches: gift, beauty, camera switch, hands-free, mute and hang-up.
     */
    private void initview(boolean isAddRoom) {
        videoBtn1.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, type == 1 ? (ishand ? R.mipmap.phone_hands : R.mipmap.phone_hands_no) : R.mipmap.phone_gift), null, null);
        videoBtn1.setText(type == 1 ? "免提" : "送礼物");
        videoBtn2.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, type == 1 ? R.mipmap.phone_reply : R.mipmap.phone_beauty), null, null);
        videoBtn2.setText(type == 1 ? "快速回复" : "美颜");
        videoBtn3.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, type == 1 ? (!isAudio ? R.mipmap.phone_voice : R.mipmap.phone_voice_no) : R.mipmap.phone_switch), null, null);
        videoBtn3.setText(type == 1 ? "静音" : "切换摄像头");
        videoBtn4.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, type == 1 ? R.mipmap.phone_hangup : (ishand ? R.mipmap.phone_hands : R.mipmap.phone_hands_no)), null, null);
        videoBtn4.setText(type == 1 ? "挂断" : "免提");
        videoBtn5.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, isAudio ? R.mipmap.phone_voice_no : R.mipmap.phone_voice), null, null);
        // The red hang-up icon on button 6 appears only for a fate call that has not yet
        // connected.
        if (isFateCall) {
            if (isAddRoom) {
                videoBtn6.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, type == 1 ? R.mipmap.phone_answer : R.mipmap.phone_hangup), null, null);
            } else {
                videoBtn6.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, type == 1 ? R.mipmap.phone_answer : R.mipmap.phone_hangup_red), null, null);
            }
        } else {
            videoBtn6.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, type == 1 ? R.mipmap.phone_answer : R.mipmap.phone_hangup), null, null);
        }
        videoBtn6.setText(type == 1 ? "接听" : "挂断");
        videoTime.setText(type == 1 ? "正在邀请你视频聊天" : (is_online ? "等待对方接受邀请..." : "等待对方接受邀请......"));
        videoBrg.setVisibility(isAddRoom ? View.GONE : View.VISIBLE);
        videoHeadBrg.setVisibility(isAddRoom ? View.GONE : (type == 1 ? View.VISIBLE : View.GONE));
        videoHead.setVisibility(!isAddRoom ? View.GONE : View.VISIBLE);
        videoName.setVisibility(!isAddRoom ? View.GONE : View.VISIBLE);
        tv_nums.setVisibility(!isAddRoom ? View.GONE : View.VISIBLE);
        videoTxt.setVisibility(isAddRoom ? View.GONE : View.VISIBLE);
        // While waiting, the receiving side keeps its own video hidden and the calling side sees
        // its own preview; after connecting both show the video layout.
        mTRTCVideoLayout.setVisibility(type == 1 ? (isAddRoom ? View.VISIBLE : View.INVISIBLE) : View.VISIBLE);
        minImage.setVisibility(View.GONE);
        // The seek bars start from mBeautyLevel and mWhiteningLevel, so they match what
        // setTrtrBeautyParam applied in initTRTCSDK.
        videoProgress1.setProgress(mBeautyLevel);
        videoProgress2.setProgress(mWhiteningLevel);
        videoProgressTxt1.setText(String.valueOf(mBeautyLevel));
        videoProgressTxt2.setText(String.valueOf(mWhiteningLevel));
        /*
        美颜
         */
        videoProgress1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The level changes only once the SDK exists. It maps 0–100 to 0–9 by multiplying
                // before the float division: progress 50 gives 450 / 100f = 4.5. The value is
                // saved only when the thumb is released.
                if (mTRTCCloud != null) {
                    mBeautyLevel = i;
                    mTRTCCloud.getBeautyManager().setBeautyLevel(mBeautyLevel * 9 / 100f);
                    videoProgressTxt1.setText(String.valueOf(i));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                UserLoginHelper.setBeautyLevel(seekBar.getProgress());
            }
        });

        /*
        美白
         */
        videoProgress2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Same mapping as the beauty bar: progress 100 gives 9.0 whitening, and the value
                // is saved on release.
                if (mTRTCCloud != null) {
                    mWhiteningLevel = i;
                    mTRTCCloud.getBeautyManager().setWhitenessLevel(mWhiteningLevel * 9 / 100f);
                    videoProgressTxt2.setText(String.valueOf(i));
                }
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
     * Shows the top love animation with the intimacy values pushed by the server, unless the
     * activity is finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final IntimacyImBean data) {
        if (!LifeCycleUtil.isFinishing(this)) {
            //真实爱心动画
            BothLoveAnimateDialog.getInstance("顶部", data.getUp(), data.getLevel()).show(getSupportFragmentManager(), "BothLoveAnimateDialog");

        }
    }


    /**
     * Drives the call state from call-signalling events. Events for another room return early. An
     * exception while reading the room, for example a missing bean, is printed and processing
     * continues. Several end codes use bean.newVersionLabel set to -1 as a one-shot guard, so only
     * the first of them writes a record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDto eventDto) {
        try {
            ChatSysBean bean_tmp = eventDto.getChatSysBean();
            newVersionLabel = eventDto.getNewVersionLabel();
            if (bean_tmp.getRoom_id() != roomid) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // During a fate call every code for this room is also re-posted as a sticky
        // GirlFateCallBean for the fate flow.
        if (isFateCall) {
            hasReceivedFateCallDto = true;
            EventBus.getDefault().postSticky(new GirlFateCallBean(eventDto.getCode()));
        }

        Log.d("TAG", "fateCall: speed" + eventDto.getCode());
        newVersionLabel = eventDto.getNewVersionLabel();
        if (eventDto.getCode() == 150) {
        } else if ((eventDto.getCode() == 157)) {
            ThreadManager.postDelayed(() -> {
                if (LifeCycleUtil.isFinishing(this) || isDestroyed) return;
                exitRoom();
                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 5, 1000, sendCustomCallRecordUtils.mode, "endInfo");
                ToastUtil.showShortToastCenter("对方暂时不方便接听，请稍后再拨");
            }, 1000);
        } else if (eventDto.getCode() == 151) {
            /**
             *   拨出成立
             */
            if (isFateCall) {
                // On acceptance of a fate call, the fate panel is hidden and the stored fate
                // intent is started from the application context before joining the room.
                fate_call_group.setVisibility(View.GONE);
                MiChatApplication.getContext().startActivity(FateWaitService.fateCallIntent);
            }
            addRoom(status++);
            stopTimerAnswer();
            ChatMessage.remove(eventDto.getMessage());

        } else if (eventDto.getCode() == 152) {
            // Codes 152 and 153 act only once per call and only when the event's sender is this
            // bean's meet id. An event marked as an exception consumes the guard without exiting.
            // A record, code 1 for 152 and 2 for 153, is written only when isPlay is set.
            if (bean.getNewVersionLabel() != -1) {
                bean.setNewVersionLabel(-1);
                if (eventDto.getChatSysBean().isExption()) {
                } else {
                    if (!eventDto.getChatSysBean().getSends_id().equals(bean.getMeet_id())) {
                        return;
                    }
                    exitRoom();

                    if (isPlay)
                        sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 1, 1000, sendCustomCallRecordUtils.mode, "endInfo");
                }

            }

        } else if ((eventDto.getCode() == 153)) {
            if (bean.getNewVersionLabel() != -1) {
                bean.setNewVersionLabel(-1);
                if (eventDto.getChatSysBean().isExption()) {
                } else {
                    if (!eventDto.getChatSysBean().getSends_id().equals(bean.getMeet_id())) {
                        return;
                    }
                    exitRoom();

                    if (isPlay) {
                        sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 2, 1000, sendCustomCallRecordUtils.mode, "endInfo");
                        Log.d("TAG", "handleMessage: 3");
                    }
                }
            }
        } else if ((eventDto.getCode() == 154)) {
            // Code 154 exits unless the event is marked as an exception, and records code 3 when
            // isPlay is set.
            if (bean.getNewVersionLabel() != -1) {
                bean.setNewVersionLabel(-1);
                if (!eventDto.getChatSysBean().isExption()) {
                    exitRoom();
                }

                if (isPlay)
                    sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 3, 1000, sendCustomCallRecordUtils.mode, "endInfo");


            }
        } else if ((eventDto.getCode() == 155)) {
            // Code 155 always posts the 134 call-record event and records code 4; it exits only
            // when the event is not marked as an exception.
            Log.d("TAG", "onSeekVideoEvent: " + eventDto.getCode());
            if (bean.getNewVersionLabel() != -1) {
                bean.setNewVersionLabel(-1);
                EventBus.getDefault().post(new CustomCallRecordEvent(134, MiChatActivity.call_desc, userid));
                if (!eventDto.getChatSysBean().isExption()) {
                    exitRoom();
                }

                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 4, 1000, sendCustomCallRecordUtils.mode, "endInfo");
            }
        } else if (eventDto.getCode() == 156) {
            // Code 156 exits in every case once the guard passes. When isPlay is set and the peer
            // sent the message, it first writes a Call_End notification with the duration and
            // removes the signalling message from chat history.
            if (bean.getNewVersionLabel() != -1) {
                bean.setNewVersionLabel(-1);
                if (isPlay) {
                    if (eventDto.getMessage().getSender().equals(userid)) {

                        ChatSysBean bean_tmp = eventDto.getChatSysBean();
                        bean_tmp.setStatus(MiChatApplication.Call_End);
                        bean_tmp.setTime(newtime == 0 ? 1000 : newtime);
                        bean_tmp.setAVRoomID(bean_tmp.getRoom_id() + "");
                        bean_tmp.setExt("CallNotification");
                        ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), GirlNewSpeedVideoActivity.this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(bean_tmp), MiChatApplication.SPEEDVIDEO, null);
                        ChatMessage.remove(eventDto.getMessage());
                    }
                    sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 4, 1000, sendCustomCallRecordUtils.mode, "endInfo");

                }
                exitRoom();

            }
        } else if (eventDto.getCode() == EventDto.Chat_BALANCE) {
        } else if (eventDto.getCode() == EventDto.Chat_HEART) {
            // A heartbeat refreshes the watchdog, so the call survives as long as a beat arrives
            // within every 30 seconds.
            newVersionLabel = eventDto.getNewVersionLabel();
            heartTime = 30;
        } else if (eventDto.getCode() == EventDto.Chat_End) {
            // Status depends on the role: the caller (type 0) sends Call_Cancel with a line log,
            // and the receiver (type 1) sends Call_Refuse. Type 2 keeps whatever status the bean
            // already had.
            if (type == 0) {
                bean.setLine_log(ExceptionLogUtil.log());
                bean.setStatus(MiChatApplication.Call_Cancel);
            } else if (type == 1) {
                bean.setStatus(MiChatApplication.Call_Refuse);
            }
            bean.setExption(true);
            setStatus();
            bean.setExt("CallNotification");
            bean.setAVRoomID(bean.getRoom_id() + "");
            ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(bean), MiChatApplication.SPEEDVIDEO, null);
            exitRoom();
        }

    }

    /**
     * 照相结果
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCameraEvent(CameraEventBean bean) {
        // Server commands about this side's camera. pushOrPull(true) mutes local video. Type 1
        // resumes video, type 2 resumes but stops reporting scores, type 3 mutes and schedules an
        // automatic resume after bean.getTime() seconds, and type 4 mutes with no automatic
        // resume.
        if (bean == null || LifeCycleUtil.isFinishing(this)) return;
        if (roomid != bean.getAVRoomID()) {
            return;
        }
        switch (bean.getType()) {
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
                startResPushTimer(bean.getTime());
                serverStopScreenShotsFlag = false;
                break;
            case 4:
                pushOrPull(true);
                stopResPushTimer();
                serverStopScreenShotsFlag = true;
                break;
        }
    }

    private Timer snapshotTimer;
    private volatile boolean isRunScreenShots = false;
    /**
     * Seconds between captures, read once when the activity is constructed. A value of 0 or less
     * makes Timer.schedule throw IllegalArgumentException in runScreenShots.
     */
    private final int screenShotsTime = UserLoginHelper.getPerSecUploadImg();//截图间隔时间;
    /**
     * While true, snapshot scores are not sent to trtcSetCallStatus, but the images are still
     * uploaded.
     */
    private volatile boolean serverStopScreenShotsFlag = false;//服务器强制暂停截图

    private void stopSnapshotTimer() {
        if (snapshotTimer != null) {
            snapshotTimer.cancel();
            snapshotTimer = null;
        }
        isRunScreenShots = false;
    }

    /**
     * Starts periodic frame capture once the peer joins; the isRunScreenShots guard makes repeated
     * calls do nothing. The first capture comes after 1 s, then one every screenShotsTime seconds.
     * A tick that finds the activity gone or the SDK null clears the flag, which lets a later call
     * replace the timer.
     */
    private void runScreenShots() {
        if (isRunScreenShots) {
            return;
        }
        stopSnapshotTimer();
        isRunScreenShots = true;
        TimerTask value = new TimerTask() {
            @Override
            public void run() {
                if (isRunScreenShots && !isDestroyed && !LifeCycleUtil.isFinishing(GirlNewSpeedVideoActivity.this) && mTRTCCloud != null) {
                    try {
                        // The local frame (null user id) is always captured. The peer's frame is
                        // captured too only when VersionUtil does not report the peer's appVersion
                        // as new relative to 6.0.0.
                        boolean isNewVer = VersionUtil.isNewSDK(appVersion, "6.0.0");
                        snapshotVideo(null, isNewVer);
                        if (!isNewVer) {
                            snapshotVideo(userid, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    isRunScreenShots = false;
                }

            }
        };
        snapshotTimer = new Timer();
        snapshotTimer.schedule(value, 1000, screenShotsTime * 1000L);
    }

    /**
     * Chains three asynchronous steps: a TRTC snapshot gives a bitmap, NsfwUtil scores it, and the
     * score is both reported and uploaded. A missing score becomes -1. Reporting happens only for
     * this side's own frame and only while the server has not stopped it. The server reply then
     * controls whether local video is muted and whether the preview or the avatar image is shown.
     */
    private void snapshotVideo(String userId, boolean isNewVer) {
        if (mTRTCCloud != null && !LifeCycleUtil.isFinishing(this))
            mTRTCCloud.snapshotVideo(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, (bitmap) -> NsfwUtil.getInstance().getNSFWScore(GirlNewSpeedVideoActivity.this, bitmap, (nsfwScoreBean -> {
                float nsfwScore = nsfwScoreBean != null ? nsfwScoreBean.getNsfwScore() : -1;
                if (nsfwScoreBean != null && !serverStopScreenShotsFlag && (userId == null || userId.length() == 0 || userId.equals(UserSession.getUserid()))) {//自己和女屏蔽服务器和自己本地双重命令
                    // A negative score is sent as is ("-1"); otherwise it is sent as an integer
                    // percent, so 0.734 becomes "73".
                    UserService.getInstance().trtcSetCallStatus(roomid, nsfwScore < 0 ? String.valueOf(nsfwScore) : String.valueOf((int) (nsfwScore * 100f)), userid, new ReqCallback<TrtcSetCallStatusBean>() {
                        @Override
                        public void onSuccess(TrtcSetCallStatusBean switch_status) {
                            if (switch_status != null) {
                                runOnUiThread(() -> {
                                    // push 1 keeps local video sending and any other value mutes
                                    // it; camera 1 restores the preview, any other value stops it
                                    // and shows the peer avatar in minImage.
                                    if (switch_status.getPush() == 1) {
                                        pushOrPull(false);
                                    } else {
                                        pushOrPull(true);
                                    }

                                    if (switch_status.getCamera() == 1) {
                                        startSDKLocalPreview(true);
                                        mTRTCVideoLayout.setVisibility(View.VISIBLE);
                                        minImage.setVisibility(View.GONE);
                                    } else {
                                        startSDKLocalPreview(false);
                                        mTRTCVideoLayout.setVisibility(View.INVISIBLE);
                                        minImage.setVisibility(View.VISIBLE);
                                    }

                                });
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {

                        }
                    });
                }

                // Own frames are uploaded as (self, peer). The peer's frame, captured only for an
                // older peer version, is uploaded with the ids swapped so the server files it
                // under the peer.
                if (userId == null || userId.length() == 0 || userId.equals(UserSession.getUserid())) {
                    //自己和女方截图上传服务器
                    ScreenShotsUploadService.uploadScreenShots(bitmap, String.valueOf(roomid), UserSession.getUserid(), userid, nsfwScore);
                } else if (!isNewVer) {
                    //男方截图上传 需要新旧版本处理
                    ScreenShotsUploadService.uploadScreenShots(bitmap, String.valueOf(roomid), userid, UserSession.getUserid(), nsfwScore);
                }
            })));
    }

    /**
     * mute true stops sending the big video stream and false resumes it; without the SDK nothing
     * happens.
     */
    final void pushOrPull(boolean mute) {
        if (mTRTCCloud != null) mTRTCCloud.muteLocalVideo(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, mute);
    }

    private Timer resPushTimer;//服务器回复恢复推流timer

    /**
     * One-shot restore after a type 3 camera command: after the given seconds it clears the server
     * stop flag and resumes video. Zero seconds runs at once, and a negative value makes
     * Timer.schedule throw.
     */
    final void startResPushTimer(int second) {
        stopResPushTimer();
        TimerTask RObTimerTask = new TimerTask() {
            @Override
            public void run() {
                serverStopScreenShotsFlag = false;
                pushOrPull(false);
            }
        };
        resPushTimer = new Timer();
        resPushTimer.schedule(RObTimerTask, second * 1000L);

    }

    private void stopResPushTimer() {
        if (resPushTimer != null) {
            resPushTimer.cancel();
            resPushTimer = null;
        }
    }


    /**
     * Set by destroy_2. The background loops stop on it, and destroy_2 returns early once it is
     * set, which keeps teardown to a single run.
     */
    private boolean isDestroyed = false;
    /**
     * Heartbeat watchdog on its own thread, started only once and only when newVersionLabel is at
     * least 1. It counts heartTime down each second, and Chat_HEART events reset it to 30. At zero
     * it switches to the UI thread, sends a Call_End notification with the duration, exits, shows
     * a toast and records code 1024. Example: with no heartbeat for 30 s, the call ends.
     */
    private void runHeartTime() {
        if (isRunHeartTime || newVersionLabel < 1) {
            return;
        }
        isRunHeartTime = true;
        heartTime = 30;
        new Thread(() -> {
            while (isRunHeartTime && !isDestroyed) {
                if (heartTime > 0) {
                    heartTime--;
                    try {
                        Log.d("TAG", "runHeartTime: " + heartTime);
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    isRunHeartTime = false;
                    ThreadManager.runOnUiThread(() -> {
                        bean.setStatus(MiChatApplication.Call_End);
                        setStatus();
                        bean.setTime(newtime == 0 ? 1000 : newtime);
                        bean.setExt("CallNotification");
                        bean.setAVRoomID(bean.getRoom_id() + "");
                        ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), GirlNewSpeedVideoActivity.this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(bean), MiChatApplication.SPEEDVIDEO, null);
                        exitRoom();

                        ToastUtil.showShortToastCenter("通话连接中断");
                        sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 1024, 1000, sendCustomCallRecordUtils.mode, "endInfo");
                    });

                }
            }
        }).start();
    }


    /**
     * Restarts the connected-call clock. Each RxTimer tick sets newtime to 1000 times the tick
     * number and updates the time label. Example: tick 20 gives 20000 ms, and 20000 % 10000 == 0,
     * so when isPlay is set a HEART custom message with userAction 136 and the current duration is
     * sent, once every 10 seconds.
     */
    private void setVoiceTimes() {
        if (waiTimer != null) {
            waiTimer.cancel();
            waiTimer = null;
        }

        if (rxTimer != null) {
            rxTimer.cancel();
            rxTimer = null;
        }

        rxTimer = new RxTimer();
        rxTimer.interval(1000, number -> {
            // When the activity is finishing, the timer cancels itself so ticks stop touching
            // views that are going away.
            if (LifeCycleUtil.isFinishing(this)) {
                if (rxTimer != null) {
                    rxTimer.cancel();
                    rxTimer = null;
                }
                return;
            }
            newtime = 1000 * number;
            Log.d("TAG", "setVoiceTimes: " + newtime);
            if ((newtime % (10 * 1000) == 0) && isPlay) {
                bean.setAVRoomID(bean.getRoom_id() + "");

                bean.setSender(bean.getSends_id());
                bean.setCallType("3");
                bean.setTime(newtime == 0 ? 1000 : newtime);
                bean.setUserAction(136);
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), this, MiChatApplication.HEART, new Gson().toJson(bean), "CallNotification", null);
            }

            videoTime.setText(TimeUtil.getHMStime(newtime));
        });
    }

    /**
     * Maps the bean's status string to a userAction code, "1" to "6" giving 129 to 134; for
     * example "3" gives 131. Any other status leaves userAction unchanged. Callers set the status,
     * call this, and only then serialize the bean, so the notification carries both values.
     */
    final void setStatus() {
        int statusIndex;
        switch (bean.getStatus()) {
            case "1":
                statusIndex = 0;
                break;
            case "2":
                statusIndex = 1;
                break;
            case "3":
                statusIndex = 2;
                break;
            case "4":
                statusIndex = 3;
                break;
            case "5":
                statusIndex = 4;
                break;
            case "6":
                statusIndex = 5;
                break;
            default:
                statusIndex = -1;

        }
        switch (statusIndex) {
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


    @OnClick({R.id.video_btn1, R.id.video_btn2, R.id.video_btn3, R.id.video_btn4, R.id.video_btn5, R.id.video_btn6, R.id.video_zoom
            , R.id.tv_back_home, R.id.tv_narrow, R.id.fate_call_hangup, R.id.iv_fate_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_narrow:
                Log.d("TAG", "onFail: showInApp 2.0");
                // If no call event has arrived yet, FateWaitService is told to show in-app as a
                // video call; the app task and the fate service are then restored either way.
                if (!hasReceivedFateCallDto) {
                    FateWaitService.showInApp = true;
                    FateWaitService.isvideo = true;
                }
                MiChatApplication.restoreTask();
                FateWaitService.restoreService();
                break;
            case R.id.fate_call_hangup:
                // The fate hang-up tells the server first, then sends a Call_Cancel notification,
                // records end code 1 and exits. This notification uses the VIDEO message type, not
                // SPEEDVIDEO.
                new UserService().fateCallAction(HttpApi.Speed.ACTION_HANG_UP, userid);
                bean.setLine_log(ExceptionLogUtil.log());
                bean.setStatus(MiChatApplication.Call_Cancel);
                setStatus();
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), this, MiChatApplication.VIDEO, new Gson().toJson(bean), MiChatApplication.VIDEO, null);
                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 1, 1000, sendCustomCallRecordUtils.mode, "endInfo");
                exitRoom();
                break;
            case R.id.iv_fate_close:
                // The confirm dialog is kept in a field so that addRoom can hide it if the call
                // connects while it is open. Confirming clears the fate flags, sends Call_Cancel
                // and exits; declining does nothing.
                fateCallCancelDialog = new FateCallCancelDialog(new FateCallCancelDialog.CallBack() {
                    @Override
                    public void onPositive() {
                        if (isFateCall) {
                            FateWaitService.showInApp = false;
                            FateWaitService.mFriendHeadpho = "";
                        }
                        bean.setLine_log(ExceptionLogUtil.log());
                        exitSpeeds(MiChatApplication.Call_Cancel);
                        exitRoom();
                    }

                    @Override
                    public void onNegative() {

                    }
                });
                fateCallCancelDialog.showDialog(getSupportFragmentManager(), "FateCallCancelDialog");
                break;
            case R.id.tv_back_home:
                // Does nothing while the floating video window is already running. On Android M
                // and later without overlay permission it shows a toast and opens the settings
                // screen; with permission it starts the floating service. Below M no service is
                // started.
                if (FloatingSpeedVideoDisplayService.isStarted) {
                    return;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(this)) {
                        ToastUtil.showShortToastCenter("当前无悬浮窗权限，请授权");
                        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getPackageName())), 1);
                        return;
                    } else {
                        startService(new Intent(MiChatApplication.getContext(), FloatingSpeedVideoDisplayService.class));
                    }
                }
                // Every tracked activity except the first is finished, and then destroy_2 tears
                // this call down.
                List<Activity> Activitys = MiChatApplication.getContext().getAllActivity();
                if (Activitys != null && Activitys.size() > 1)
                    for (int i = 1; i < Activitys.size(); i++) {
                        MiChatApplication.getContext().finishActivity(Activitys.get(i));
                    }
                destroy_2();
                break;
            case R.id.video_zoom:
                // Request code 325 makes onActivityResult retry startVideoService once the overlay
                // permission is granted; below Android M no permission is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(this)) {
                        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getPackageName())), 325);
                        return;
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
                    // Quick reply sends the chosen text to the peer; if the reply raises the
                    // intimacy level, the bottom love animation shows the new levels.
                    final ReplyToDialog replyToDialog = new ReplyToDialog(this);
                    replyToDialog.setOnItemClick(new ReplyToDialog.OnItemClick() {
                        @Override
                        public void OnItem(String text) {
                            ChatUtil.setMsgTxt(ChatUtil.setTIM(userid), GirlNewSpeedVideoActivity.this, text,
                                    new ReqCallback() {
                                        @Override
                                        public void onSuccess(Object data) {
                                            ChatMessage chatMessage = (ChatMessage) data;
                                            if (chatMessage.getReplyReminder() != null && chatMessage.getReplyReminder().intimacy_level > 0) {
                                                BothLoveAnimateDialog.getInstance("底部", chatMessage.getReplyReminder().intimacy_level, chatMessage.getReplyReminder().friend_intimacy_level).show(getSupportFragmentManager(), "BothLoveAnimateDialog");
                                            }
                                        }

                                        @Override
                                        public void onFail(int code, @NonNull String msg) {

                                        }
                                    });
                        }
                    });
                    replyToDialog.show();
                } else {
                    videoPlay1.setVisibility(videoPlay1.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                    videoPlay2.setVisibility(videoPlay2.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                }
                break;
            case R.id.video_btn3:
                if (type == 1) {
                    setLocalAudio(!isAudio);
                } else {
                    if (mTRTCCloud == null) {
                        return;
                    }
                    // Flips between front and back camera by asking the device manager which one
                    // is active.
                    mTRTCCloud.getDeviceManager().switchCamera(!mTRTCCloud.getDeviceManager().isFrontCamera());
                }
                break;
            case R.id.video_btn4:
                // Refusing as the receiver also tells the server to hang up for a fate call. The
                // button is then disabled so a second tap cannot send a second refusal.
                if (type == 1) {
                    if (isFateCall) new UserService().fateCallAction(HttpApi.Speed.ACTION_HANG_UP, userid);
                    exitSpeeds(MiChatApplication.Call_Refuse);
                    exitRoom();
                    videoBtn4.setEnabled(false);
                } else {
                    setAudioHandFree(!ishand);
                }
                break;
            case R.id.video_btn5:
                if (type != 1) {
                    setLocalAudio(!isAudio);
                }
                break;
            case R.id.video_btn6:
                // The receiver answers with a Call_Answer notification, joins the room and starts
                // the heartbeat watchdog. The caller (type 0) cancels. After connecting (type 2)
                // the button ends the call with the duration and records code 4.
                if (type == 1) {
                    exitSpeeds(MiChatApplication.Call_Answer);
                    addRoom(1);
                    runHeartTime();
                } else if (type == 0) {
                    if (isFateCall) {
                        FateWaitService.showInApp = false;
                        FateWaitService.mFriendHeadpho = "";
                    }
                    bean.setLine_log(ExceptionLogUtil.log());
                    exitSpeeds(MiChatApplication.Call_Cancel);
                    exitRoom();
                } else if (type == 2) {
                    bean.setStatus(MiChatApplication.Call_End);
                    setStatus();
                    bean.setTime(newtime == 0 ? 1000 : newtime);
                    bean.setExt("CallNotification");
                    bean.setAVRoomID(bean.getRoom_id() + "");
                    ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), GirlNewSpeedVideoActivity.this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(bean), MiChatApplication.SPEEDVIDEO, null);
                    exitRoom();
                    sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 4, 1000, sendCustomCallRecordUtils.mode, "endInfo");
                }
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnFloatCallVideoServiceEvent(FloatCallVideoServiceEvent event) {
        if (event == null || LifeCycleUtil.isFinishing(this) || mTRTCCloud == null) {
            return;
        }
        if (event.getTxCloudVideoView() != null) {
            try {
                mTRTCCloud.startRemoteView(userid, 0, event.getTxCloudVideoView());
                moveTaskToBack(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            try {
                Log.d("TAG", "OnFloatCallSeekRobServiceEvent: 1");
                isvideo = true;
                startActivity(new Intent(this, GirlNewSpeedVideoActivity.class));
                startSDKRender(userid, true);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // When no activity is in the foreground (mCount 0), the first app task is moved to
                // the front before the activity is started again.
                if (MiChatApplication.mCount == 0) {
                    ActivityManager activityManager = (ActivityManager) MiChatApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
                    if (activityManager != null && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
                        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
                        appTasks.get(0).moveToFront();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The subscriber already runs on the main thread, so this block runs right away and
            // repeats the start-and-render step above.
            runOnUiThread(() -> {
                try {
                    Log.d("TAG", "OnFloatCallSeekRobServiceEvent: 2");
                    isvideo = true;
                    startActivity(new Intent(this, GirlNewSpeedVideoActivity.class));
                    startSDKRender(userid, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReStart(ReStartEvent Event) {
        if (Event == null || LifeCycleUtil.isFinishing(this)) {
            return;
        }
        OnFloatCallVideoServiceEvent(new FloatCallVideoServiceEvent(null));
    }

    @Override
    protected void clickCarImage(String giftId) {
        sendGift(giftId);
    }

    /**
     * Sets the status, maps it to a userAction and sends the SPEEDVIDEO notification. sendCall
     * uses it with "1" (userAction 129) to send the invite itself. For a fate call it also writes
     * a record with code 1, guarded by setting newVersionLabel to -1 so it is written only once.
     */
    private void exitSpeeds(String status) {
        bean.setStatus(status);
        setStatus();
        bean.setExt("CallNotification");
        bean.setAVRoomID(bean.getRoom_id() + "");
        ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(bean), MiChatApplication.SPEEDVIDEO, null);
        if (isFateCall && bean.getNewVersionLabel() != -1) {
            bean.setNewVersionLabel(-1);
            sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 1, 1000, sendCustomCallRecordUtils.mode, "endInfo");
        }
    }

    /**
     * Sends the task to the background and publishes the video layout in the static layoutManager
     * for use while minimized; destroy_2 clears it.
     */
    private void startVideoService() {
        moveTaskToBack(true);
        GirlNewSpeedVideoActivity.layoutManager = mTRTCVideoLayout;
    }

    public static TRTCVideoLayoutManager layoutManager;

    /**
     * Updates the icon on the button that holds hands-free for the current type (button 1 when
     * receiving, button 4 otherwise) even before the SDK exists; the audio route changes only once
     * it does.
     */
    private void setAudioHandFree(boolean audioHandFree) {
        ishand = audioHandFree;
        if (type == 1) {
            videoBtn1.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, !ishand ? R.mipmap.phone_hands_no : R.mipmap.phone_hands), null, null);
        } else {
            videoBtn4.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, !ishand ? R.mipmap.phone_hands_no : R.mipmap.phone_hands), null, null);
        }
        if (mTRTCCloud == null) {
            return;
        }
        if (audioHandFree) {
            mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);
        } else {
            mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
        }
    }

    /**
     * The mute icon sits on button 3 when receiving and button 5 otherwise; the SDK mute is
     * applied only once the SDK exists.
     */
    private void setLocalAudio(boolean isLocalAudio) {
        isAudio = isLocalAudio;
        if (type == 1) {
            videoBtn3.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, isAudio ? R.mipmap.phone_voice_no : R.mipmap.phone_voice), null, null);
        } else {
            videoBtn5.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, isAudio ? R.mipmap.phone_voice_no : R.mipmap.phone_voice), null, null);
        }
        if (mTRTCCloud == null) {
            return;
        }
        mTRTCCloud.muteLocalAudio(isAudio);
    }

    /**
     * Ends the current attempt. It stops the countdown, snapshot, restore and answer timers,
     * closes call audio and resets the countdown. The TRTC room itself is left only in destroy_2.
     * Example: a caller who cancels before any connection has timer 0, so message 17 returns to
     * matching after 1 s; a call that ran for 5 s has timer near 5000 and closes the screen. A
     * fate call always closes.
     */
    final void exitRoom() {
        stopDataTimer();
        stopAcceptTimer();
        stopSnapshotTimer();
        stopResPushTimer();
        stopTimerAnswer();
        EventBus.getDefault().post(new CloseCallAudioEvent(true));
        Audiostop();
        callAcceptTime = Integer.parseInt(UserLoginHelper.getSpeedFreeTime());
        tvLast.setVisibility(View.GONE);

        tvLastContent.setVisibility(View.GONE);
        clSpeed.setVisibility(View.VISIBLE);

        mHandler.removeMessages(7);
        if (timer <= 0 && !isFateCall) {
            mHandler.sendEmptyMessageDelayed(17, 1000);
        } else {
            destroy_2();
        }

        timer = 0;
        status = 1;
    }


    /**
     * Full teardown, run at most once thanks to isDestroyed. The local preview stops before the
     * SDK leaves the room. The listener is cleared before the shared instance is destroyed, so no
     * callback reaches this activity afterwards. Unregistering from EventBus stops further call
     * events.
     */
    private void destroy_2() {
        if (isDestroyed) {
            return;
        }
        Audiostop();
        // If the SDK was never created, stopLocalPreview throws a NullPointerException, which
        // startSDKLocalPreview catches.
        startSDKLocalPreview(false);
        if (waiTimer != null) {
            waiTimer.cancel();
        }
        waiTimer = null;
        if (rxTimer != null) {
            rxTimer.cancel();
        }
        rxTimer = null;

        stopTouchTimer();
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.exitRoom();
            mTRTCCloud.setListener(null);
            TRTCCloud.destroySharedInstance();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        layoutManager = null;
        stopDataTimer2();
        stopDataTimer();
        stopAcceptTimer();
        stopResPushTimer();
        stopSnapshotTimer();
        finish();
        isDestroyed = true;
        isRunHeartTime = false;
        isvideo = false;
        FateWaitService.isvideo = false;
        FateWaitService.fateCallIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            MiChatApplication.removeTask(getComponentName());
        }
    }

    /**
     * When the activity is finishing, teardown runs here rather than waiting for onDestroy, so the
     * SDK and timers are released sooner; the later destroy_2 call returns at once.
     */
    @Override
    public void onPause() {
        if (sendGiftWindow != null) sendGiftWindow.dissmiss();
        super.onPause();
        if (this.isFinishing()) {
            destroy_2();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("TAG", "onDestroy: 0.5");
        if (rxTimer != null) {
            rxTimer.cancel();
            rxTimer = null;
        }

        if (waiTimer != null) {
            waiTimer.cancel();
            waiTimer = null;
        }
        MiChatApplication.isOnSpeedBackVideo = false;
        destroy_2();
        isDestroyed = true;
    }

    /**
     * Consumes both the down and up events of the back key, so the call screen can be left only
     * through its own buttons.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 325 from video_zoom is handled; request 1 from tv_back_home gets no
        // follow-up here.
        if (requestCode == 325) {
            if (!Settings.canDrawOverlays(this)) {
                ToastUtils.showShort("授权失败");
                return;
            }
            startVideoService();
        }
    }

    /**
     * Sends one portrait stream at 15 fps and 900 kbps, with server-controlled QoS that prefers
     * smoothness. The small stream is configured but disabled, and the big remote stream is
     * requested.
     */
    private void setTRTCCloudParam() {
        //大画面的编码参数
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = 108;
        encParam.videoFps = 15;
        encParam.videoBitrate = 900;
        encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        mTRTCCloud.setVideoEncoderParam(encParam);

        TRTCCloudDef.TRTCNetworkQosParam qosParam = new TRTCCloudDef.TRTCNetworkQosParam();
        qosParam.controlMode = TRTCCloudDef.VIDEO_QOS_CONTROL_SERVER;
        qosParam.preference = TRTCCloudDef.TRTC_VIDEO_QOS_PREFERENCE_SMOOTH;
        mTRTCCloud.setNetworkQosParam(qosParam);

        //小流参数，不开启小流
        TRTCCloudDef.TRTCVideoEncParam smallParam = new TRTCCloudDef.TRTCVideoEncParam();
        smallParam.videoResolution = 50;
        smallParam.videoFps = 15;
        smallParam.videoBitrate = 150;
        smallParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        mTRTCCloud.enableEncSmallVideoStream(false, smallParam);
        mTRTCCloud.setPriorRemoteVideoStreamType(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
    }

    /*
        开启视频
     */
    private void startSDKLocalPreview(boolean isOpen) {
        if (isOpen) {
            TXCloudVideoView videoView = mTRTCVideoLayout.findCloudViewView(mTRTCParams.userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
            if (videoView == null) {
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

    /*
        远端画面渲染
     */
    private void startSDKRender(String uid, boolean isOpen) {
        if (isOpen) {
            TXCloudVideoView videoView = mTRTCVideoLayout.findCloudViewView(uid, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
            if (videoView == null) {
                videoView = mTRTCVideoLayout.allocCloudVideoView(uid, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
                mTRTCVideoLayout.setViewss();
            }

            if (videoView != null) {
                TRTCCloud.TRTCViewMargin trtcViewMargin = new TRTCCloud.TRTCViewMargin(0, 0, 0.1f, 0);
                mTRTCCloud.setDebugViewMargin(uid, trtcViewMargin);
                mTRTCCloud.startRemoteView(uid, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, videoView);
            }
            minImage.setVisibility(View.GONE);
        } else {
            mTRTCCloud.stopAllRemoteView();
            mTRTCVideoLayout.recyclerCloudViewView(uid, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
            minImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the peer's profile and fills the name and avatar in the call, matching and fate
     * panels, one bitmap going into four image views. It is called again from initData and
     * addRoom, so the text follows userid when a new candidate is chosen. A failed request leaves
     * the views as they were.
     */
    private void initHead() {

        if (!StringUtil.isEmpty(userid)) {
            OtherUserInfoReqParam otherUserInfoReqParam = new OtherUserInfoReqParam();
            otherUserInfoReqParam.userid = userid;


            new UserService().getUserinfo(otherUserInfoReqParam, new ReqCallback<OtherUserInfoReqParam>() {

                @Override
                public void onSuccess(OtherUserInfoReqParam data) {
                    videoName.setText(data.nickname);
                    // tv_nums shows the id returned by the server, while tvNum below uses the
                    // userid field.
                    tv_nums.setText(String.format("蜜蜜号：%s", data.userid));
                    videoHead.setVisibility(View.VISIBLE);
                    videoName.setVisibility(View.VISIBLE);

                    tv_nums.setVisibility(View.VISIBLE);

                    tvName.setText(data.nickname);
                    tvFateCallLeftName.setText(data.nickname);
                    tvNum.setText(String.format("蜜蜜号：%s", userid));
                    GlideInstance.with(GirlNewSpeedVideoActivity.this).asBitmap().load(data.headpho).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            videoHead.setImageBitmap(resource);
                            minImage.setImageBitmap(resource);
                            civHead.setImageBitmap(resource);
                            ivFateCallAvatarLeft.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                    AppConstants.callVideTargetName = data.nickname;
                }

                @Override
                public void onFail(int code, @NonNull String msg) {

                }
            });
        }
    }

    /**
     * Plays the gift animation over the call, passing the gift popup so the animation can use it.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SendGiftsEvent.GiftsAnimation giftsAnimation) {
        GiftAnimalUtils.getInstance().startAnimation(this, giftsAnimation, sendGiftWindow);
    }


    @Override
    protected void initData() {
        super.initData();
        if (userid.equals("")) {
            mHandler.sendEmptyMessage(7);
        } else {
            // isDestroyed() is the platform Activity method, not the isDestroyed field that
            // destroy_2 sets.
            if (isDestroyed()) return;

            Log.d("TAG", "initData: ");
            tv.setText("等待接听");
            stopDataTimer();
            startDataTimer2();
            initHead();
            beforCallCheck(userid);


            tv_back_home.setVisibility(View.GONE);
        }
    }

    /**
     * 加载礼物信息
     */
    private void loadGiftData() {
        // Reads the cached gift list from SharedPreferences so the panel has data at once, then
        // asks the server. The result only replaces the field and is not written back to the
        // cache. Floating promo images are added for each entry in floating_window.
        String str = new SPUtil("michat_systemsetting").getString(HttpApi.Gift.GET_GIFTS_LIST_BYMODE
                + AppConstants.GIFTMODE_TYPE_CALL, "");

        giftsListInfo = GiftsListsInfo.PaseJsonData(str);
        if (giftsListInfo != null) {
            if (!userid.equals("")) {
                sendGiftsViewPager.addData(giftsListInfo, userid, "call_pair");
            }
        }
        UserLoginHelper.IS_MI();
        giftsService.getGiftsListByMode("0", AppConstants.GIFTMODE_TYPE_CALL, userid, new ReqCallback<GiftsListsInfo>() {
            @Override
            public void onSuccess(GiftsListsInfo tInfo) {
                if (isFinishing()) {
                    return;
                }
                // 保存缓存
                GirlNewSpeedVideoActivity.this.giftsListInfo = tInfo;

                if (tInfo.floating_window != null) {
                    for (int i = 0; i < tInfo.floating_window.size(); i++) {
                        addFloatView(tInfo.floating_window.get(i).img, tInfo.floating_window.get(i).url);
                    }
                }

                if (!userid.equals("")) {
                    sendGiftsViewPager.addData(giftsListInfo, userid, "call_pair");
                }
            }

            @Override
            public void onFail(int code, @NonNull String msg) {
            }
        });


    }

    /**
     * Adds a 70 dp square image with an 8 dp bottom margin to the float column; a tap hands the
     * link to PaseJsonData.parseWebViewTag.
     */
    private void addFloatView(String url, String webUrl) {
        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DimenUtil.dp2px(this, 70),
                DimenUtil.dp2px(this, 70));
        layoutParams.bottomMargin = DimenUtil.dp2px(this, 8);
        imageView.setLayoutParams(layoutParams);
        imageView.setOnClickListener(v -> PaseJsonData.parseWebViewTag(webUrl, this));
        mFloatView.addView(imageView);
        GlideInstance.with(this).load(url).into(imageView);
    }

    @BindView(com.zallero.findmee.R.id.mFloatView)
    LinearLayout mFloatView;
    @BindView(com.zallero.findmee.R.id.cl_speed)
    ConstraintLayout clSpeed;

    /**
     * 展示礼物面板
     * giftId 点击对应的礼物
     */
    private void sendGift(String giftId) {
        if (LifeCycleUtil.isFinishing(this)) return;

        if (sendGiftWindow != null) {
            return;
        }
        int popupWindowHeight = DimenUtil.dp2px(this, 30) + DimenUtil.dp2px(this, 61) + ((DimenUtil.getScreenWidth(this) - DimenUtil.dp2px(this, 32)) / 4) * 3;

        sendGiftWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .size(DimenUtil.getScreenWidth(this), popupWindowHeight)
                .setView(sendGiftsViewPager)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .setOnDissmissListener(() -> sendGiftWindow = null)
                .create()
                .showAtLocation(videoBrg, Gravity.BOTTOM, 0, 0);

        if (!userid.equals("")) {
            if (giftsListInfo != null) {
                sendGiftsViewPager.addData(giftsListInfo, userid, "call_pair", giftId);
            }
        }
    }

    @BindView(R.id.tv_num)
    TextView tv_nums;

    /**
     * Asks the server for candidates in mode "3". An empty list keeps the matching state, with
     * cycling avatars, back buttons and no re-poll. A non-empty list replaces peoples, takes the
     * first user as peer, fills the card and checks the call. A server error code or a failed
     * request shows a toast.
     */
    private void initSpeedData() {
        UserService.getInstance().speedPeoples("get", "3", new ArrayList<>(),
                new ReqCallback<Speedpeoples>() {
                    @Override
                    public void onSuccess(Speedpeoples speedpeoples) {
                        if (isDestroyed()) return;
                        if (speedpeoples == null) return;
                        if (speedpeoples.getErrno() == 0) {
                            if (speedpeoples.getData().size() == 0) {
                                startDataTimer();
                                stopDataTimer2();

                                tv.setText("匹配中");
                                tv_back_home.setVisibility(View.VISIBLE);
                                iv_back.setVisibility(View.VISIBLE);
                                return;
                            }

                            tv_back_home.setVisibility(View.GONE);
                            iv_back.setVisibility(View.GONE);

                            tv.setText("等待接听");
                            stopDataTimer();
                            startDataTimer2();
                            /**
                             * 有速配成员
                             */
                            if (peoples.size() > 0) {
                                peoples.clear();
                            }
                            peoples.addAll(speedpeoples.getData());
                            if (peoples.size() > 0) {
                                userid = peoples.get(0).getUser_id();
                                updatePeople();
                                beforCallCheck(userid);
                            }
                        } else {
                            ToastUtil.showShortToastCenter(speedpeoples.getContent());
                        }
                    }

                    @Override
                    public void onFail(int code, @NonNull String msg) {
                        ToastUtil.showShortToastCenter(msg);
                    }
                });
    }

    /**
     * Restores dataTime to 10 so the next avatar cycle starts from the last image.
     */
    public void stopDataTimer() {
        dataTime = 10;
        try {
            if (getDataTime != null) {
                getDataTime.cancel();
                getDataTime = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores dataTime2 to 20 for the next wait.
     */
    public void stopDataTimer2() {
        dataTime2 = 20;
        try {
            if (getDataTime2 != null) {
                getDataTime2.cancel();
                getDataTime2 = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every 500 ms, while dataTime is positive it posts message 10, which shows the next
     * placeholder avatar and decrements dataTime on the main thread. At zero it posts message 7 to
     * fetch candidates and stops the call timer. Example: from 10 the avatars run boy10 down to
     * boy1 over about 5 s before the fetch.
     */
    public void startDataTimer() {
        stopDataTimer();
        TimerTask callTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (dataTime <= 0) {
                    dataTime = 10;
                    stopDataTimer();

                    mHandler.removeMessages(7);
                    mHandler.sendEmptyMessage(7);

                    timer = 0;
                    isRunTimerRunnable = false;
                    stopTimer();
                } else {
                    mHandler.sendEmptyMessage(10);
                }
            }
        };
        getDataTime = new Timer();
        getDataTime.schedule(callTimerTask, 100, 500);
    }

    private volatile boolean isRunTimerRunnable = false;
    private int tag = 0;
    private long timer = 0;
    private long startTime = 0;

    /**
     * Elapsed-time thread for the connected call. Each second it stores the milliseconds since
     * startTime in timer and a formatted string in timeStr, hours included from 3600000 ms on;
     * 125000 ms is formatted as minutes and seconds. Each start increments tag, so an older thread
     * sees a different tag and exits.
     */
    private void runTimerRunnable() {
        if (isRunTimerRunnable) return;
        isRunTimerRunnable = true;
        tag++;
        startTime = System.currentTimeMillis();
        int tagTmep = tag;//很重要，防止多个runTimerRunnable 线程同时运行 导致计时不准
        new Thread(() -> {
            while (isRunTimerRunnable && !isDestroyed && tagTmep == tag) {
                if (LifeCycleUtil.isFinishing(this)) {
                    return;
                }
                long time = System.currentTimeMillis() - startTime;
                timer = time;
                if (time >= 3600000) {
                    sendCustomCallRecordUtils.timeStr = StringUtil.ms2HMS((int) time);
                } else {
                    sendCustomCallRecordUtils.timeStr = StringUtil.ms2MS((int) time);
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Waits for an answer: dataTime2 counts down once a second from 20 after a 100 ms delay, so
     * about 21 s later message 7 looks for a new candidate unless addRoom has stopped the timer.
     */
    public void startDataTimer2() {
        stopDataTimer2();
        TimerTask callTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (dataTime2 <= 0) {
                    dataTime2 = 20;
                    stopDataTimer2();
                    mHandler.sendEmptyMessage(7);
                } else {
                    dataTime2--;
                }
            }
        };
        getDataTime2 = new Timer();
        getDataTime2.schedule(callTimerTask, 100, 1000);
    }

    /**
     * Fills the matching card from the first candidate; an empty list leaves the card unchanged.
     */
    private void updatePeople() {
        if (peoples == null || peoples.size() == 0) {
            return;
        }

        GlideUtils.loadImageView(GirlNewSpeedVideoActivity.this, peoples.get(0).getHeadpho(), civHead);
        tvName.setText(peoples.get(0).getNickname());
        tvNum.setText(String.format("蜜蜜号：%s", peoples.get(0).getUser_id()));
    }

    /**
     * These views are looked up by hand rather than bound. The back arrow tells the server
     * matching stopped and finishes. The speed info request fills the people count and the
     * per-minute price into both the panel and the countdown hint. The top card drops 220 dp over
     * 3 s with a spring after a 0.5 s delay.
     */
    private void initSpeedView() {
        civHead = findViewById(R.id.civ_head);
        tvName = findViewById(R.id.tv_name);
        tvNum = findViewById(R.id.tv_num);
        tv_people = findViewById(R.id.tv_people);
        tv = findViewById(R.id.tv);
        tv_money = findViewById(R.id.tv_money);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitSpeed();
                finish();
            }
        });
        UserService.getInstance().getSpeedInfo("3", new ReqCallback<SpeedInfo>() {
            @Override
            public void onSuccess(SpeedInfo response) {
                if (response.getErrno() == 0) {
                    tv_people.setText(MessageFormat.format("有{0}人正在这里进行缘分视频", response.getData().getTotal_num()));
                    tv_money.setText(String.format("%s金币/分钟收益", response.getData().getPrice()));
                    tvLastContent.setText(String.format("倒计时结束后开始收益，%s金币/分钟", response.getData().getPrice()));
                } else {
                    ToastUtil.showShortToastCenter(response.getContent());
                }
            }

            @Override
            public void onFail(int code, @NonNull String msg) {
                ToastUtil.showShortToastCenter(msg);
            }
        });
        findViewById(R.id.cl_top).animate().setDuration(3000).translationY(DimenUtil.dp2px(this, 220)).setInterpolator(new SpringScaleInterpolator(0.5f)).setStartDelay(500).start();
        setAnim1(findViewById(R.id.iv_small));
        setAnim2(findViewById(R.id.iv_big));

    }

    /**
     * Pulses the inner ring from scale 1.0 to 1.4 about its centre while fading from 1 to 0.5
     * every 800 ms, repeating forever; setAnim2 continues with 1.4 to 1.8 and 0.5 to 0.1, so the
     * two views together cover 1.0 to 1.8.
     */
    private void setAnim1(View view) {
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.4f,
                1.0f, 1.4f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        //设置渐变透明
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.5f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        animationSet.setDuration(800);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        view.startAnimation(animationSet);
    }

    private void setAnim2(View view) {
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.4f, 1.8f,
                1.4f, 1.8f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        //设置渐变透明
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 0.1f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        animationSet.setDuration(800);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        view.startAnimation(animationSet);
    }

    /**
     * Tells the server this side left matching in mode "3" from inside the activity; both results
     * are ignored.
     */
    private void exitSpeed() {
        UserService.getInstance().boyStop(new ReqCallback<SResult>() {
            @Override
            public void onSuccess(SResult response) {
            }

            @Override
            public void onFail(int code, @NonNull String msg) {
            }
        }, "3", "in_activity");
    }

    /**
     * Builds the outgoing invite bean with status "1" and userAction 129. The room id is
     * MiChatApplication.CallRoomId when that was preset; otherwise it is the numeric own user id
     * plus characters 6 up to the last one of the current millisecond time. Example: characters
     * 012345 and user id 100200 give room 112545. CallRoomId is then cleared so the next call
     * derives a new one. Returns null without a CallCheck.
     */
    private ChatSysBean getChatBean(CallCheck callCheck, String meetUserID) {
        if (callCheck == null) return null;

        ChatSysBean chatSysBean = new ChatSysBean();
        chatSysBean.setStatus("1");
        chatSysBean.setSends_id(UserSession.getUserid());
        chatSysBean.setMeet_id(meetUserID);

        chatSysBean.setMax_call_time(callCheck.getMaxCallTime());

        chatSysBean.setCallType("3");
        chatSysBean.setUserAction(129);
        chatSysBean.setSender(chatSysBean.getSends_id());
        chatSysBean.setExt("CallNotification");
        String nowTimeStr = String.valueOf(TimeUtil.getNowTimeMills());
        String mTimeStr = nowTimeStr.substring(6, nowTimeStr.length() - 1);
        long i = MiChatApplication.CallRoomId != 0 ? MiChatApplication.CallRoomId : Integer.parseInt(UserSession.getUserid()) + Integer.parseInt(mTimeStr);
        chatSysBean.setRoom_id((int) i);
        MiChatApplication.CallRoomId = 0;
        chatSysBean.setAVRoomID(chatSysBean.getRoom_id() + "");
        return chatSysBean;
    }

    /**
     * Prepares the outgoing call. A fate call skips the server check: it fills the fate panel,
     * with a price of 20 when videoPrice is empty, starts the SDK, becomes the caller (type 0) and
     * rings. Otherwise the server check decides between handing the call to MiChatActivity and
     * building the room here.
     */
    void beforCallCheck(String userid) {
        Log.d("TAG", "beforCallCheck: " + userid);
        if (isFateCall) {
            String fateCallHint = TextUtils.isEmpty(bean.getVideoPrice()) ? "接通后，男神将按20金币/分钟支付视频费用" : "接通后，男神将按" + bean.getVideoPrice() + "金币/分钟支付视频费用";
            system_fate_call_hint_tv.setText(fateCallHint);
            GlideUtils.loadImageView(this, AppConstants.SELF_HEAD_URL, ivFateCallAvatarRight);
            String privateUserVIPTag = new SPUtil("michat_systemsetting").getString(HttpApi.User.GET_USERINFO_BYSELF, "");
            if (!StringUtil.isEmpty(privateUserVIPTag)) {
                ResponseResult responseResult = BaseHttpService.parseResponseResult(privateUserVIPTag);
                Gson gson = new Gson();
                PersonalInfo info = gson.fromJson(responseResult.getJsonData(), PersonalInfo.class);
                tvFateCallIntimacy.setText(info.face_value);
            }
            tvFateCallRightName.setText(AppConstants.SELF_NICKNAME);

            initTRTCSDK();
            type = 0;
            isPlay = true;
            MediaUtils.getInstance().StartPlay(this, R.raw.call_wait);
            return;
        }
        UserService.getInstance().getBeforCallCheck("pair", AppConstants.SELF_ID, userid, "userinfo", "Y", new ReqCallback<String>() {

            @Override
            public void onSuccess(String result) {
                try {
                    ProgressDialogUtils.closeProgressDialog();
                    CallCheck callCheck = JsonParse.jsonParseCallCheck(result);
                    // A trtc_status of "0" hands the call to MiChatActivity's regular call flow
                    // and closes this screen. Any other value builds the bean and room, starts the
                    // SDK, and sends the invite.
                    if ("0".equals(callCheck.getTrtc_status())) {
                        MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(GirlNewSpeedVideoActivity.this, GirlNewSpeedVideoActivity.this, 1000, userid, "userinfo", 3);
                        destroy_2();
                    } else {
                        GirlNewSpeedVideoActivity.this.userid = userid;
                        bean = getChatBean(callCheck, GirlNewSpeedVideoActivity.this.userid);
                        if (isFateCall) bean.setFate_tag(1);
                        appVersion = callCheck.getTo_app_version();
                        roomid = bean.getRoom_id();
                        initTRTCSDK();
                        VersionUtil.newSDKVersion = callCheck.getTo_app_version();
                        sendCall();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int code, @NonNull String msg) {
                KLog.d(msg);
                ProgressDialogUtils.closeProgressDialog();
                // A 404 for a user whose SELF_SEX is "2" checks the auth status and triggers the
                // login check when it is 2. Other failures parse the error body: without a button
                // name its content is shown as a toast, and with one the quick-pay flow opens.
                if (404 == code && AppConstants.SELF_SEX.equals("2")) {
                    new UserService().getAuthStatus(new ReqCallback<AuthStatusBean>() {
                        @Override
                        public void onSuccess(AuthStatusBean authStatusBean) {
                            if (LifeCycleUtil.isFinishing(GirlNewSpeedVideoActivity.this)) {
                                return;
                            }
                            if (authStatusBean.getStatus() == 2) {
                                UserLoginHelper.isLogin(GirlNewSpeedVideoActivity.this);
                            }
                        }

                        @Override
                        public void onFail(int code, @NonNull String msg) {

                        }
                    });
                } else {
                    CallCheck bean = JsonParse.jsonParseCallCheck(msg);
                    if (bean != null) {
                        if (bean.getbuttonname() == null) {
                            ToastUtil.showLongToastCenter(GirlNewSpeedVideoActivity.this, bean.getContent());

                        } else {
                            SendGiftUtil sendGiftUtil = new SendGiftUtil();
                            sendGiftUtil.analysisGiftData(GirlNewSpeedVideoActivity.this, bean.getQuick_pay(), 2);
                        }
                    }
                }
            }
        }, isFateCall ? 1 : 0);
    }

    /**
     * Puts this side into the caller role with ringback playing and sends the status "1" invite
     * through exitSpeeds.
     */
    private void sendCall() {
        type = 0;
        isPlay = true;
        MediaUtils.getInstance().StartPlay(this, R.raw.call_wait);
        exitSpeeds("1");
    }

    public void stopAcceptTimer() {
        if (AcceptCallTimer != null) {
            AcceptCallTimer.cancel();
            AcceptCallTimer = null;
        }
    }

    /**
     * Countdown for the receiver's free period. After 100 ms it ticks once a second, posting 8
     * while callAcceptTime is positive and 9 at zero. Message 8 shows and decrements the count on
     * the main thread, and message 9 hides it and stops the timer. Example: starting at 10 it
     * shows 10 down to 1 and stops on the next tick.
     */
    public void startAcceptTimer() {
        stopAcceptTimer();
        TimerTask callTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (callAcceptTime <= 0) {
                    mHandler.sendEmptyMessage(9);
                } else {
                    mHandler.sendEmptyMessage(8);
                }
            }
        };
        AcceptCallTimer = new Timer();
        AcceptCallTimer.schedule(callTimerTask, 100, 1000);
    }

    /**
     * Created during activity construction on the main thread, so its messages run on the main
     * looper; the Timer tasks post here to update views safely.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 7:
                    if (isDestroyed()) return;

                    iv_back.setVisibility(View.VISIBLE);
                    initSpeedData();
                    break;
                case 8:
                    tvLast.setText(String.valueOf(callAcceptTime));
                    tvLastContent.setText(R.string.speed_girl_hint);
                    callAcceptTime--;
                    videoTime.setVisibility(View.GONE);
                    break;

                case 9:

                    tvLast.setVisibility(View.GONE);
                    tvLastContent.setVisibility(View.GONE);

                    videoTime.setVisibility(View.VISIBLE);
                    stopAcceptTimer();
                    break;

                // The message-10 handler indexes imgs with dataTime - 1, so dataTime must be
                // between 1 and 10 here. Example: 10 shows imgs[9] (boy10) and leaves 9.
                case 10:
                    if (dataTime <= 0) {
                        dataTime = 10;
                    }

                    GlideInstance.with(GirlNewSpeedVideoActivity.this).load(imgs[dataTime - 1]).into(civHead);
                    dataTime--;
                    break;
                case 12:
                    tvLast.setVisibility(View.VISIBLE);
                    tvLastContent.setVisibility(View.VISIBLE);

                    startAcceptTimer();
                    break;

                // Returns to matching after an attempt that never connected: it shows the matching
                // state and restarts the avatar cycle.
                case 17:
                    if (isDestroyed()) return;

                    iv_back.setVisibility(View.VISIBLE);
                    tv.setText("匹配中");
                    tv_back_home.setVisibility(View.VISIBLE);
                    dataTime = 20;
                    startDataTimer();
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };

    /**
     * Ten placeholder avatars for the matching animation, indexed by dataTime - 1 in message 10.
     */
    private int[] imgs = new int[]{R.mipmap.boy1,
            R.mipmap.boy2, R.mipmap.boy3, R.mipmap.boy4, R.mipmap.boy5, R.mipmap.boy6, R.mipmap.boy7, R.mipmap.boy8, R.mipmap.boy9, R.mipmap.boy10};

    @Override
    protected int getLayoutResId() {
        return com.zallero.findmee.R.layout.activity_video_new_speed_girl;
    }

    public void stopTimer() {
        try {
            if (CallTimer != null) {
                CallTimer.cancel();
                CallTimer = null;
                callTimeout = CALL_TIMEOUT;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts callTimeout down once a second from CALL_TIMEOUT. From the 44th tick on, when the
     * count reaches 1, it posts message 3 on every tick.
     */
    public void startTimer() {
        stopTimer();
        TimerTask callTimerTask = new TimerTask() {
            @Override
            public void run() {
                callTimeout--;
                if (callTimeout <= 1) {
                    mHandler.sendEmptyMessage(3);
                }
            }
        };
        CallTimer = new Timer();
        CallTimer.schedule(callTimerTask, 100, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ServersOperateUtil.pauseServer();
        if (FloatingSpeedVideoDisplayService.isStarted) {
            MiChatApplication.isOnSpeedBackVideo = false;
            stopService(new Intent(this, FloatingSpeedVideoDisplayService.class));
            FloatingSpeedVideoDisplayService.isStarted = false;
        }
        if (FloatingSpeedDisplayService.isStarted) {
            MiChatApplication.isOnSpeedBackAudio = false;
            stopService(new Intent(this, FloatingSpeedDisplayService.class));
            FloatingSpeedDisplayService.isStarted = false;
        }
    }

    /**
     * true hides the time and all six buttons, along with the beauty panels. false shows them
     * again but sets each button clickable only if the time label was already visible. The touch
     * that reveals the controls therefore cannot press a button hidden under it, and the next
     * touch can.
     */
    private void isHideOtherView(boolean intiar) {
        runOnUiThread(() -> {
            if (intiar == true) {
                //复合重叠操作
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

    /**
     * Seconds of inactivity before the connected-call controls auto-hide; remain_time counts down
     * from it.
     */
    int SCREEN_TOUCH_MAX_TIME = 10;
    Timer screenTouchTimer = null;
    int remain_time = 10;

    /**
     * Once the call is connected (timer > 0), every touch shows the controls, starts the hide
     * timer if needed and resets the countdown. The rest matches the platform's own dispatch: user
     * interaction on ACTION_DOWN, then the window, then onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (timer > 0) {
            isHideOtherView(false);
            if (screenTouchTimer == null) {
                startTouchTimer();
            }
            remain_time = SCREEN_TOUCH_MAX_TIME;
        }

        final int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            onUserInteraction();
        }

        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Ticks once a second after 100 ms; when remain_time reaches 1 the timer stops and the
     * controls hide, about 9 s after the last touch.
     */
    public void startTouchTimer() {
        stopTouchTimer();
        TimerTask callTimerTask = new TimerTask() {
            @Override
            public void run() {
                remain_time--;
                Log.i("23333", "屏幕触摸 = " + remain_time);
                if (remain_time <= 1) {
                    stopTouchTimer();
                    isHideOtherView(true);
                }
            }
        };
        screenTouchTimer = new Timer();
        screenTouchTimer.schedule(callTimerTask, 100, 1000);
    }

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
     * An empty url opens the gift panel with "座驾" as the preselected gift. Otherwise a login check
     * runs first, and the url opens in FastPayWebActivity3 with the H5 pay flag.
     */
    @Override
    protected void setOtherInfoView(OtherInfoView otherInfoView) {
        super.setOtherInfoView(otherInfoView);
        otherInfoView.setOnClickListener(new OtherInfoView.OnClickListener() {
            @Override
            public void OnClick(String url, View view) {
                if (TextUtils.isEmpty(url)) {
                    try {
                        sendGift("座驾");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (!UserLoginHelper.isLogin(GirlNewSpeedVideoActivity.this.getApplicationContext())) {
                        return;//没有登录成功
                    }
                    Intent intent = new Intent(GirlNewSpeedVideoActivity.this, FastPayWebActivity3.class);
                    intent.putExtra("URI", url);

                    Bundle bundle = new Bundle();
                    bundle.putString("wx_pay", "isH5Pay=isH5Pay");
                    intent.putExtras(bundle);

                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    public static GirlNewSpeedVideoActivity instance = null;
    public static GirlNewSpeedVideoActivity getInstance() {
        if (instance == null) {
            instance = new GirlNewSpeedVideoActivity();
        }
        return instance;
    }


    /*
           TRTC SDK 回调
        */

    private class TRTCCloudListenerImpl extends TRTCCloudListener {
        private final WeakReference<GirlNewSpeedVideoActivity> mWefActivity;

        public TRTCCloudListenerImpl(GirlNewSpeedVideoActivity activity) {
            mWefActivity = new WeakReference<GirlNewSpeedVideoActivity>(activity);
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            GirlNewSpeedVideoActivity activity = mWefActivity.get();
            if (activity != null) {
                activity.exitRoom();
                activity.finish();
            }
        }

        @Override
        public void onEnterRoom(long result) {
            super.onEnterRoom(result);
            GirlNewSpeedVideoActivity activity = mWefActivity.get();
            if (activity != null) {
                startSDKLocalPreview(true);
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            super.onUserVideoAvailable(userId, available);
            GirlNewSpeedVideoActivity activity = mWefActivity.get();
            if (activity != null) {
                activity.startSDKRender(userId, available);
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            super.onRemoteUserEnterRoom(userId);
            GirlNewSpeedVideoActivity activity = mWefActivity.get();
            Log.d("TAG", "onRemoteUserEnterRoom: ");
            if (activity != null) {
                activity.videoBtn6.setEnabled(true);
                activity.videoZoom.setVisibility(View.GONE);
                activity.stopTimerAnswer();
                type = 2;
                setVoiceTimes();
                activity.initview(true);

                runHeartTime();

                runScreenShots();
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            super.onRemoteUserLeaveRoom(userId, reason);
            if (userId.equals(GirlNewSpeedVideoActivity.this.userid) && 1 == reason) {
                bean.setStatus(MiChatApplication.Call_End);
                setStatus();
                bean.setTime((newtime == 0 ? 1000 : newtime));
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), GirlNewSpeedVideoActivity.this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(bean), MiChatApplication.SPEEDVIDEO, null);

                ToastUtil.showShortToastCenter("对方已退出聊天");
                exitRoom();
                EventBus.getDefault().post(new CustomCallRecordEvent(134, MiChatActivity.call_desc,
                        userid));
                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 1024, 1000, sendCustomCallRecordUtils.mode, "endInfo");

            }
        }
    }
}
