/*
 * Runs one side of a one-to-one video call from the seek/rob matching flow: the ringing wait
 * screen, the live call on the Tencent TRTC SDK, and teardown. The caller (type 0) enters the SDK
 * room once camera and microphone permissions are granted. The callee (type 1) waits until an
 * answer tap or a peer-opened event calls addRoom. When the remote user joins, start sets type to
 * 2 and starts the call clock, the heartbeat watchdog and the periodic screenshot checks. Call
 * state lives in one shared ChatSysBean: each change is written into it, passed through setStatus,
 * serialized with Gson and sent to the peer, while EventBus events drive the remote side's
 * transitions. Teardown runs destroy_2, mostly through exitRoom, and isDestroyed makes that work
 * happen once.
 */
package com.zallero.findmee.newcall;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Html;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.animal.giftanimal.GiftAnimalUtils;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.call.event.CallEndEvent;
import com.zallero.findmee.chat.bean.IntimacyImBean;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.chat.event.SendGiftsEvent;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.chat.ui.emoticons.SendGiftsViewPager;
import com.zallero.findmee.chat.ui.widget.OtherInfoView;
import com.zallero.findmee.common.activity.FastPayWebActivity3;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.MichatBaseCallActivity;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.widget.CustomPopWindow;
import com.zallero.findmee.douyin.entity.SResult;
import com.zallero.findmee.home.event.CallINfoBean;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.widget.BothLoveAnimateDialog;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.dialog.FateCallCancelDialog;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.qcloud.sdk.SdkConstant;
import com.zallero.findmee.seek_rob_video.SeekMatchingCallWaitService;
import com.zallero.findmee.seek_rob_video.SeekRobMatchService2;
import com.zallero.findmee.seek_rob_video.bean.SeekEnterVideoBean;
import com.zallero.findmee.seek_rob_video.bean.SeekRobNotifyBean;
import com.zallero.findmee.seek_rob_video.bean.SeekSelfOperateBean;
import com.zallero.findmee.seek_rob_video.event.CancelWaitEvent;
import com.zallero.findmee.utils.AppUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.DrawUtils;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.FileLogUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.NsfwUtil;
import com.zallero.findmee.utils.PermissionUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.TimeUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.VersionUtil;
import com.zallero.findmee.utils.sendCustomCallRecordUtils;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Several members used here without being declared in this class come from
 * MichatBaseCallActivity's hierarchy: isPlay, mBeautyLevel, mWhiteningLevel, setTrtrBeautyParam
 * and entranceAnimate. isPlay is set true here only for the caller. It decides whether the SDK
 * enters the room at once, whether the call-timeout watchdog runs, and whether the max-duration
 * end and some end records apply.
 */
public class SeekRobVideoActivity extends MichatBaseCallActivity {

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
    @BindView(R.id.video_head_bg)
    ImageView videoHeadBrg;
    @BindView(R.id.video_head)
    CircleImageView videoHead;
    @BindView(R.id.video_name)
    TextView videoName;
    @BindView(R.id.video_txt)
    TextView videoTxt;
    @BindView(R.id.video_brg)
    ImageView videoBrg;// 忙碌图片
    @BindView(R.id.video_time)
    TextView video_time;// 时间
    @BindView(R.id.call_video_top_layout)
    View call_video_top_layout;
    @BindView(R.id.call_video_top_image)
    ImageView call_video_top_image;
    @BindView(R.id.call_video_top_name)
    TextView call_video_top_name;
    @BindView(R.id.call_video_top_state)
    TextView call_video_top_state;
    @BindView(R.id.call_video_top_follow)
    RoundButton call_video_top_follow;
    /**
     * Holds "Y" or "N". It is first taken from the user info reply in initHead, then flipped by
     * the follow button's callbacks, and the button label is kept in step with it.
     */
    String isFollow = "N";
    @BindView(R.id.video_play_real)
    TRTCVideoLayoutManager mTRTCVideoLayout;

    @BindView(R.id.tv_money_tip)
    TextView tvMoneyTip;

    @BindView(R.id.tv_answer_tip)
    TextView tvAnswerTip;

    //男神等待页
    @BindView(R.id.cl_male_wait)
    ConstraintLayout clWait;

    @BindView(R.id.group_lady)
    Group groupLady;

    @BindView(R.id.group_man)
    Group groupMan;

    @BindView(R.id.iv_answer)
    ImageView ivAnswer;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.iv_head_bg_big)
    ImageView iv_head_bg_big;

    @BindView(R.id.iv_head_bg_small)
    ImageView iv_head_bg_small;
    
    private final GiftsService giftsService = new GiftsService();

    /**
     * Besides 0 and 1 from the launching intent's "number" extra, start() sets this to 2 once the
     * remote user joins. initview chooses button roles only by type == 1, so 0 and 2 share the
     * caller layout.
     */
    public int type = 0;//0:我、1：对方

    @BindView(R.id.min_image)
    ImageView minImage;//小悬浮小图片

    @BindView(R.id.float_view)
    View floatView;//动画层

    @BindView(R.id.fl_float_view)
    LinearLayout mFloatView;

    private TRTCCloud mTRTCCloud;
    private TRTCCloudDef.TRTCParams mTRTCParams;
    /**
     * isAudio true means the local microphone is muted through muteLocalAudio. ishand true routes
     * audio to the speaker and false to the earpiece. Both flags also choose which button icon is
     * drawn.
     */
    private boolean isAudio = false;//禁音？
    private boolean ishand = true;//免提？
    private boolean is_online;//是否在线
    private int newVersionLabel;// 新版本标示
    /**
     * Becomes true 100 ms after initView, after the ringtone or vibration starts. Answer taps and
     * the callee's hang-up button are ignored until then.
     */
    private volatile boolean isInit = false;//初始化完成？

    private volatile boolean isRunScreenShots = false;// 是否正在截屏
    /**
     * Read once when the activity is constructed. It is the period in seconds between screenshot
     * checks and is multiplied by 1000 when runScreenShots schedules the timer.
     */
    private final int screenShotsTime = UserLoginHelper.getPerSecUploadImg(); // 截屏频率（s）
    /**
     * Set by camera events 2 and 4. Cleared by events 1 and 3 and by the push-resume timer. While
     * it is true, snapshotVideo still uploads images but skips the NSFW score report.
     */
    private volatile boolean serverStopScreenShotsFlag = false; // 主叫的画面已暂停推流，服务器不上传截屏

    //版本心跳
    private int heartTime = 30;
    /**
     * heartTime counts down once per second in runHeartTime and is reset to 30 by each heartbeat
     * event. isRunHeartTime keeps at most one watchdog thread alive.
     */
    private volatile boolean isRunHeartTime = false;

    /**
     * waiTimer drives the caller's 60 s ring limit and rxTimer drives the connected call clock.
     * setVoiceTimes cancels waiTimer before it starts rxTimer.
     */
    private RxTimer rxTimer, waiTimer;
    private Timer snapshotTimer;
    private Timer resPushTimer;
    /**
     * Makes the max-duration end in setVoiceTimes fire only once, even though timer ticks keep
     * arriving until exitRoom cancels the timer.
     */
    boolean issend = false;

    /**
     * The one mutable call record. Status, time and routing fields are written into it in place,
     * and the whole object is serialized as each outgoing call message.
     */
    ChatSysBean bean;
    /**
     * The peer's id, not the local user's: the sender id when this side is called, the meet id
     * when this side is calling.
     */
    String userid;
    private String otherUserHeadPho;// 对方头像

    private CustomPopWindow sendGiftWindow;
    private GiftsListsInfo giftsListInfo;
    private SendGiftsViewPager sendGiftsViewPager;

    /**
     * Stays 0 until addRoom sets startTime and TimerRunnable starts updating it.
     * dispatchTouchEvent uses timer > 0 to tell a live call from the waiting screen.
     */
    private long timer = 0;// 通话时长
    private long startTime = 0;// 通话开始时间
    private long waittime;//等待时长
    private long newtime; // 最新时间
    /**
     * Measured in seconds. setVoiceTimes compares it against newtime, which is in milliseconds,
     * after multiplying it by 1000.
     */
    private long maxtime;//对方支持的最大通话时长
    private int roomid;//房间号
    private String data;
    private String appVersion;
    /**
     * A value of 2 makes runCallTimeOut use the timeout carried in the call bean instead of the
     * fixed 70 s.
     */
    private int fate_tag;

    private final Handler dateHandler = new Handler();
    /**
     * Reposts itself every second, starting from addRoom. It stops when exitRoom removes it or
     * when the activity is finishing. It only writes the formatted elapsed time into the shared
     * static sendCustomCallRecordUtils.timeStr.
     */
    private final Runnable TimerRunnable = new Runnable() {
        @Override
        public void run() {
            if (LifeCycleUtil.isFinishing(SeekRobVideoActivity.this)) {
                return;
            }
            timer = System.currentTimeMillis() - startTime;
            // One hour is 3,600,000 ms. For example, 3,725,000 ms is formatted with ms2HMS and
            // 125,000 ms with ms2MS. The int cast keeps values up to about 596 hours.
            if (timer >= (1000 * 60 * 60)) {
                sendCustomCallRecordUtils.timeStr = StringUtil.ms2HMS((int) timer);
            } else {
                sendCustomCallRecordUtils.timeStr = StringUtil.ms2MS((int) timer);
            }
            dateHandler.postDelayed(this, 1000);
        }
    };

    /**
     * instance is set in initView and cleared in destroy_2. isvideo is true from initView until
     * destroy_2. Both are static, so they reflect the latest call screen rather than a particular
     * object.
     */
    public static SeekRobVideoActivity instance = null;
    public static volatile boolean isvideo;// 视频是否打开

    /**
     * Paired with onPause, which sets the same static flag to false, so the flag tracks whether
     * this screen is currently resumed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //暂停服务及抢单，需放在service配置了android:excludeFromRecents="false"
        SeekRobMatchService2.seekRobVideoActivityIsShow = true;
    }

    /**
     * These window flags are applied before initView runs. They keep the screen on, let it wake
     * and show over the keyguard, and FLAG_SECURE blocks system screenshots and display on
     * non-secure screens.
     */
    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        super.beforeCreate(savedInstanceState);
        // 屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        // 阻止截屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the static ReStart sets the "restart" extra. It leads into the same float-window
        // restore path as a ReStartEvent.
        if (intent.getBooleanExtra("restart", false)) {
            ReStart(new ReStartEvent());
        }
    }

    /**
     * Launches this activity with restart=true. When a running instance receives the intent in
     * onNewIntent, the float-window restore path runs.
     */
    public static void ReStart(Context context) {
        Intent intent = new Intent(context, SeekRobVideoActivity.class);
        intent.putExtra("restart", true);
        context.startActivity(intent);
    }

    /**
     * Only RECORD_AUDIO and CAMERA are requested. The SDK is set up only when they are granted.
     * Cancel or full denial posts CallEndEvent(true), which OnCallEndEvent turns into a refusal
     * message and exit.
     */
    private void applyPermissions() {
        PermissionUtil.requestPermission(this,
            "同意使用麦克风及相机权限后，才能正常使用音视频通话",
            "需要同意使用相机录音以及读取设备信息权限，才能正常使用视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限",
            new PermissionUtil.OnResultListener() {
                @Override
                public void OnCancel() {
                    EventBus.getDefault().post(new CallEndEvent(true));
                }

                @Override
                public void OnOpen() {
                    //权限成功
                    initTRTCSDK();
                }

                @Override
                public void OnClose() {
                    //拒绝所有权限
                    EventBus.getDefault().post(new CallEndEvent(true));
                }
            },
            //必要权限
            Manifest.permission.RECORD_AUDIO,//麦克风
            Manifest.permission.CAMERA//相机
        );
    }

    /**
     * Handles both directions of the floating window. With a video view, the remote stream is
     * redirected into that view and the task goes to the background. With a null view, the call is
     * restored into this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnFloatCallSeekRobServiceEvent(FloatCallVideoServiceEvent event) {
        //当前处于前台的activity与即将打开的activity为同一实例，则不做处理
        if (event != null && !LifeCycleUtil.isFinishing(this) && mTRTCCloud!=null) {
            // The remote stream is rendered into the floating window's view on stream type 0. Then
            // this task moves back so only the floating window remains visible.
            if (event.getTxCloudVideoView() != null) {
                try {
                    mTRTCCloud.startRemoteView(userid, 0, event.getTxCloudVideoView());
                    moveTaskToBack(true);
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            } else {
                try {
                    // When MiChatApplication.mCount is 0 the activity is only started; otherwise
                    // its task is first moved to the front without user action.
                    if (0 == MiChatApplication.mCount){
                        Intent intent = new Intent(this,SeekRobVideoActivity.class);
                        startActivity(intent);
                    }else {
                        final ActivityManager activityManager = (ActivityManager) this.getSystemService(this.ACTIVITY_SERVICE);
                        activityManager.moveTaskToFront(this.getTaskId(), ActivityManager.MOVE_TASK_NO_USER_ACTION);
                        Intent intent = new Intent(this,SeekRobVideoActivity.class);
                        startActivity(intent);
                    }
                    Log.d("TAG", "OnFloatCallSeekRobServiceEvent: "+this.getTaskId());
                    // After restoring, matching is paused, the float service is unbound and
                    // stopped, and the remote stream is rendered again into this screen's layout.
                    SeekRobMatchService2.pauseService();
                    if (serviceConnection!=null) {
                        unbindService(serviceConnection);
                        stopService(new Intent(this, VideoFloatCallViewService.class));
                        serviceConnection = null;
                    }
                    startSDKRender(userid, true);
                }catch (Exception ignore){
                    ignore.printStackTrace();
                }
                // The restore runs a second time inside runOnUiThread. If the first pass
                // completed, serviceConnection is already null, so only stopService and
                // startSDKRender repeat.
                runOnUiThread(() -> {
                    try {
                        if (0 == MiChatApplication.mCount){
                            Intent intent = new Intent(this,SeekRobVideoActivity.class);
                            startActivity(intent);
                        }else {
                            final ActivityManager activityManager = (ActivityManager) this.getSystemService(this.ACTIVITY_SERVICE);
                            activityManager.moveTaskToFront(this.getTaskId(), ActivityManager.MOVE_TASK_NO_USER_ACTION);
                            Intent intent = new Intent(this,SeekRobVideoActivity.class);
                            startActivity(intent);
                        }
                        if (serviceConnection!=null) {
                            unbindService(serviceConnection);
                            serviceConnection = null;
                        }
                        stopService(new Intent(this, VideoFloatCallViewService.class));
                        startSDKRender(userid, true);
                    }catch (Exception ignore){
                        ignore.printStackTrace();
                    }
                });
            }
        }
    }

    /**
     * Ignored while finishing. Otherwise it passes a null view so OnFloatCallSeekRobServiceEvent
     * takes the restore branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReStart(ReStartEvent event) {
        if (event != null) {
            //当前处于前台的activity与即将打开的activity为同一实例，则不做处理
            if (!LifeCycleUtil.isFinishing(this)) {
                OnFloatCallSeekRobServiceEvent(new FloatCallVideoServiceEvent(null));
            }
        }
    }

    /**
     * When VideoFloatCallViewService reports it was created, returning to this activity pulls the
     * call back out of the floating window.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (VideoFloatCallViewService.create){
            //尝试重新打开
            ReStart(new ReStartEvent());
        }
    }
    /**
     * Taps within 300 ms are ignored. With overlay permission, it binds VideoFloatCallViewService
     * and passes the peer's head photo. Without permission, it opens the overlay permission screen
     * instead.
     */
    public void startFloatWindow(){
        //点击过快，手机无法重建activity
        if (FastClickUtil.isFastClick(300))
            return;
        //检测是否有权限
        if (AppUtil.canDrawOverlays()) {
            Intent intent = new Intent(this, VideoFloatCallViewService.class);
            // The connection callbacks do nothing. The object is kept only so the restore path can
            // later unbind it.
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                }
                @Override
                public void onServiceDisconnected(ComponentName name) {}
            };
            intent.putExtra("otherUserHeadPho", otherUserHeadPho);
            bindService(intent, serviceConnection, BIND_AUTO_CREATE);
            //排除其他同样的进程
            MiChatApplication.restoreTask();
        } else {
            AppUtil.startOpenFloatWindowsPermission(this);
        }
    }
    
    /**
     * Non-null only while startFloatWindow's binding is active. The restore path unbinds it and
     * sets it back to null.
     */
    private ServiceConnection serviceConnection;

    /**
     * Acts only when isEnd() is true, as with the event posted after a permission denial. It sends
     * a refusal for this room and leaves.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCallEndEvent(CallEndEvent event) {
        if (event != null) {
            if (event.isEnd()) {
                bean.setStatus(MiChatApplication.Call_Refuse);
                setStatus();
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), this, MiChatApplication.VIDEO, new Gson().toJson(bean),
                        MiChatApplication.VIDEO, null);


                exitRoom();
                // Disabled so a tap before the activity finishes cannot send a second refusal.
                videoBtn4.setEnabled(false);//不能重复点
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        instance = this;
        EventBus.getDefault().post(new CallINfoBean());
        sendGiftsViewPager = new SendGiftsViewPager(this, getSupportFragmentManager());
        NewCallCmdService.stopCallTimeOut();
        // 获取上一个页面传递过来的数据
        Intent intent = getIntent();
        // Intent extras: "number" gives the role, "value" is the ChatSysBean JSON, "app_version"
        // feeds the VersionUtil checks, and "fate_tag" chooses the call timeout rule.
        type = intent.getIntExtra("number", 0);
        data = intent.getStringExtra("value");
        appVersion = intent.getStringExtra("app_version");
        fate_tag = intent.getIntExtra("fate_tag", 0);

        // Without the call JSON there is no room or peer, so the screen closes before anything is
        // registered or started.
        if (StringUtil.isEmpty(data)) {
            finish();
            return;
        }
        bean = new Gson().fromJson(data, ChatSysBean.class);
        roomid = bean.getRoom_id();

        try {
            if (type == 1) {//被叫

                // For the callee: if callMap already holds this room with a different status and
                // the stored other-user id equals the sender, the call has already been handled
                // elsewhere, so this screen closes.
                if (NewCallCmdService.callMap.containsKey(roomid)) {
                    CallBean saveBean = NewCallCmdService.callMap.get(roomid);
                    if (saveBean != null && !bean.getStatus().equals(saveBean.getStatus())) {
                        //取消|| 自己处理过
                        if (bean.getSends_id().equals(saveBean.getOtherUserId())) {
                            finish();
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        isvideo = true;
        // For the max duration set next, the + 3 adds three seconds of slack. For example,
        // max_call_time 60 gives maxtime 63, so setVoiceTimes ends the call when newtime reaches
        // 63000 ms.
        userid = (type == 1) ? bean.getSends_id() : bean.getMeet_id();
        //取最大通话时长
        maxtime = bean.getMax_call_time() + 3;

        //标记为未知状态，默认为在线
        is_online = bean.isIs_online();

        // A value of 0 selects the older end-record rules in onMessageEvent. A value of 1 or more
        // enables the heartbeat watchdog. Each EventDto for this room refreshes it.
        newVersionLabel = bean.getNewVersionLabel();

        // isInit is cleared before applyPermissions, which may set up the SDK later from its grant
        // callback. initview(false) then draws the waiting layout.
        isInit = false;
        applyPermissions();
        // 初始化页面
        initview(false);

        // API 24 and above use the flags overload of Html.fromHtml; older versions fall back to
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvAnswerTip.setText(Html.fromHtml("男神向你发来求聊，视频接通后，将由男神付费，你将获得<a><big><strong><font color='#FFF001'>元宝收益</font></strong></big></a>", Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvAnswerTip.setText(Html.fromHtml("男神向你发来求聊，视频接通后，将由男神付费，你将获得<a><big><strong><font color='#FFF001'>元宝收益</font></strong></big></a>"));
        }

        // For the caller only, isPlay makes initTRTCSDK enter the room at once and makes
        // runCallTimeOut return without starting.
        if (this.type == 0) {
            isPlay = true;
        }
        // After 100 ms, the caller starts the wait ringtone and the 60 s wait timer, and the
        // callee vibrates with a repeating pattern. isInit is set only after that.
        ThreadManager.postDelayed(() -> {
            if (LifeCycleUtil.isFinishing(SeekRobVideoActivity.this)) {
                return;
            }
            if (SeekRobVideoActivity.this.type == 0) {//主叫
                MediaUtils.getInstance().StartPlay(SeekRobVideoActivity.this, R.raw.call_wait);//等待铃声
                setWaiTimer();
            } else if (SeekRobVideoActivity.this.type == 1) {//被叫
                VibratorUtils.Vibrate(SeekRobVideoActivity.this, new long[]{800, 800, 800, 800, 800, 800}, true);
            }
            isInit = true;
        }, 100);

        // Registration is checked first because EventBus rejects registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // These calls need userid, which is assigned above.
        loadGiftData();
        initHead();
        initWaitView();
    }

    private void initWaitView(){
        // SELF_SEX "1" gets the male waiting layout: ripple animation, a larger white name and a
        // 33 dp top margin. Any other value gets the lady layout.
        if (AppConstants.SELF_SEX.equals("1")){
            videoName.setTextSize(24);
            videoName.setTextColor(Color.WHITE);
            videoBrg.setImageResource(R.drawable.seek_rob_video_bg_man);
            groupLady.setVisibility(View.GONE);
            groupMan.setVisibility(View.VISIBLE);
            SeekRobVideoActivityExtend.INSTANCE.setRippleAnimation(this);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) videoName.getLayoutParams();
            layoutParams.topMargin =  DimenUtil.dp2px(this, 33);
            videoName.setLayoutParams(layoutParams);
        } else {
            videoBrg.setImageResource(R.drawable.seek_rob_video_bg);
            groupLady.setVisibility(View.VISIBLE);
            groupMan.setVisibility(View.GONE);
        }

        // The close button asks for confirmation first. On confirm, the server reject call must
        // succeed before the refusal message is sent and the room is left. On failure, only the
        // error is shown and the screen stays open.
        ivClose.setOnClickListener(v -> {
            fateCallCancelDialog = new FateCallCancelDialog(new FateCallCancelDialog.CallBack() {
              public void onNegative() {
              }

              public void onPositive() {
                UserService.getInstance().reject(bean.getRecord_id(), "in_home", "3", bean.getMeet_id(), "9", new ReqCallback<SResult>() {
                    public void onSuccess(SResult result) {
                        bean.setStatus(MiChatApplication.Call_Refuse);
                        setStatus();
                        bean.setExt("CallNotification");
                        bean.setAVRoomID(bean.getRoom_id() + "");
                        ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), SeekRobVideoActivity.this,
                                MiChatApplication.VIDEO, new Gson().toJson(bean), MiChatApplication.VIDEO, null);
                        exitRoom();
                    }

                    public void onFail(int errCode, String errMsg) {
                        ToastUtil.showShortToastCenter(errMsg);
                    }
                });
              }
            });
            fateCallCancelDialog.setMType("seekRob");
            fateCallCancelDialog.showDialog(getSupportFragmentManager(), "FateCallCancelDialog");
        });
    }

    /**
     * 初始化腾讯云音视频SDK
     */
    private void initTRTCSDK(){
        // Runs only after permissions are granted, so mTRTCCloud is null before that; addRoom,
        // setAudioHandFree and setLocalAudio check for this. The listener is attached before any
        // enterRoom so room callbacks reach it.
        TRTCCloudListenerImpl trtcListener = new TRTCCloudListenerImpl(this);
        mTRTCCloud = TRTCCloud.sharedInstance(this);
        mTRTCCloud.setListener(trtcListener);
        mTRTCCloud.enableCustomVideoCapture(false);
        // 填写相关参数
        mTRTCParams = new TRTCCloudDef.TRTCParams();
        // Only app id, user id and signature are set here. roomId is assigned in addRoom.
        mTRTCParams.sdkAppId = SdkConstant.SDK_APPID;
        mTRTCParams.userId = UserSession.getUserid();
        mTRTCParams.userSig = UserSession.getUsersig();
        mTRTCVideoLayout.setMySelfUserId(mTRTCParams.userId);
        setTrtrBeautyParam(mTRTCCloud);
        mTRTCCloud.setLocalViewFillMode(0);
        mTRTCCloud.setLocalViewRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_0);
        mTRTCCloud.setGSensorMode(TRTCCloudDef.TRTC_GSENSOR_MODE_DISABLE);
        // Speaker on and microphone unmuted by default. These calls also redraw the matching
        // button icons.
        setAudioHandFree(true);
        setLocalAudio(false);
        mTRTCCloud.setVideoEncoderMirror(false);
        // Local preview starts before the room is entered. onEnterRoom starts it again once the
        // room is joined.
        startSDKLocalPreview(true);
        setTRTCCloudParam();
        // Starts the unanswered-call watchdog. It returns at once for the caller because isPlay is
        // set.
        runCallTimeOut();
        // The caller joins now; the callee joins later from addRoom.
        if (isPlay){
            mTRTCCloud.enterRoom(mTRTCParams, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        }
    }

    /**
     * Reached from the answer tap and from event 151. It returns early while the SDK is not set
     * up, for example while permissions are still pending.
     */
    @Override
    public void addRoom() {
        super.addRoom();
        if (mTRTCCloud==null){
            return;
        }
        // Ringtone and vibration stop, the auto-hide timer for the call controls starts, and the
        // microphone is opened before joining.
        Audiostop();
        startTouchTimer();
        mTRTCCloud.startLocalAudio();
        // The room id is assigned only here. runCallTimeOut treats roomId 0 as a call that was
        // never answered.
        mTRTCParams.roomId = roomid;

        // On the SELF_SEX "1" side, the call bean is stored in the match service's current bean
        // and matching is paused for the length of the call.
        if (AppConstants.SELF_SEX.equals("1")){
            SeekRobMatchService2.currentBean.setChatSysBean(bean);
            SeekRobMatchService2.pauseService();
        }

        mTRTCCloud.enterRoom(mTRTCParams, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        timer = 0;
        // The call clock starts here; TimerRunnable first runs after 1 s.
        startTime = System.currentTimeMillis();
        dateHandler.postDelayed(TimerRunnable, 1000);
        // Clearing this makes the call-timeout thread leave its loop on its next check without
        // ending the call.
        isRunCallTimeOut = false;

        entranceAnimate(userid);
    }

    /**
     * Both roles stop the media player; only the callee also stops the vibration.
     */
    private void Audiostop(){
        if (this.type == 1) {//被叫
            MediaUtils.getInstance().StopPlay();
            VibratorUtils.stop(SeekRobVideoActivity.this);

        } else {//主叫
            MediaUtils.getInstance().StopPlay();

        }
    }

    // 初始化页面
    private void initview(boolean isbrg) {
        // isbrg false draws the waiting screen and true the connected screen. With type 1 the six
        // buttons are hands-free, reply and mute (the first three hidden), then hang up, reply and
        // answer. Other types get gift, beauty, switch camera, hands-free, mute and hang up.
        videoBtn1.setCompoundDrawablesRelative(null,
                DrawUtils.setDrawable(this,
                        this.type == 1 ? (ishand ? R.mipmap.phone_hands : R.mipmap.phone_hands_no) : R.mipmap.phone_gift),
                null, null);
        videoBtn1.setText(this.type == 1 ? "免提" : "送礼物");
        videoBtn1.setVisibility(this.type == 1 ? View.INVISIBLE : View.VISIBLE);

        videoBtn2.setCompoundDrawablesRelative(null,
                DrawUtils.setDrawable(this,
                        this.type == 1 ? R.mipmap.phone_reply : R.mipmap.phone_beauty),
                null, null);
        videoBtn2.setText(this.type == 1 ? "快速回复" : "美颜");
        videoBtn2.setVisibility(this.type == 1 ? View.INVISIBLE : View.VISIBLE);

        videoBtn3.setCompoundDrawablesRelative(null,
                DrawUtils.setDrawable(this,
                        this.type == 1 ? (!isAudio ? R.mipmap.phone_voice : R.mipmap.phone_voice_no) : R.mipmap.phone_switch),
                null, null);
        videoBtn3.setText(this.type == 1 ? "静音" : "切换摄像头");
        videoBtn3.setVisibility(this.type == 1 ? View.INVISIBLE : View.VISIBLE);

        videoBtn4.setCompoundDrawablesRelative(null,
                DrawUtils.setDrawable(this,
                        this.type == 1 ? R.mipmap.phone_hangup : (ishand ? R.mipmap.phone_hands : R.mipmap.phone_hands_no)),
                null, null);
        videoBtn4.setText(this.type == 1 ? "挂断" : "免提");

        videoBtn5.setCompoundDrawablesRelative(null,
                DrawUtils.setDrawable(this,
                        this.type == 1 ? R.mipmap.phone_reply : (!isAudio ? R.mipmap.phone_voice : R.mipmap.phone_voice_no)),
                null, null);
        videoBtn5.setText(this.type == 1 ? "快速回复" : "静音");

        videoBtn6.setCompoundDrawablesRelative(null,
                DrawUtils.setDrawable(this,
                        this.type == 1 ? R.mipmap.phone_answer : R.mipmap.phone_hangup),
                null, null);
        videoBtn6.setText(this.type == 1 ? "接听" : "挂断");

        // The two texts differ only in the number of dots, which tells apart an online peer from
        // one not reported online.
        call_video_top_state.setText(this.type == 1 ? "正在邀请你视频聊天" : (is_online ? "等待对方接受邀请..." : "等待对方接受邀请......"));
        video_time.setText(this.type == 1 ? "正在邀请你视频聊天" : (is_online ? "等待对方接受邀请..." : "等待对方接受邀请......"));

        // During the connected call (isbrg true), the waiting background, head, name and text are
        // hidden.
        videoBrg.setVisibility(isbrg ? View.GONE : View.VISIBLE);
        videoHeadBrg.setVisibility(isbrg ? View.GONE : (this.type == 1 ? View.VISIBLE : View.GONE));
        videoHead.setVisibility(isbrg ? View.GONE : View.VISIBLE);
        videoName.setVisibility(isbrg ? View.GONE : View.VISIBLE);//显示

        videoTxt.setVisibility(isbrg ? View.GONE : View.VISIBLE);

        // While the callee is still waiting, the video layout is INVISIBLE so it keeps its space.
        // In all other cases it is shown, so the caller sees the own preview while ringing.
        mTRTCVideoLayout.setVisibility((this.type == 1 && !isbrg) ? View.INVISIBLE : View.VISIBLE);//显示摄像头
        minImage.setVisibility(View.GONE);

        videoProgress1.setProgress(mBeautyLevel);
        videoProgress2.setProgress(mWhiteningLevel);


        videoProgressTxt1.setText(String.valueOf(mBeautyLevel));
        videoProgressTxt2.setText(String.valueOf(mWhiteningLevel));

        // Progress is mapped linearly to the SDK's beauty level as 9 * progress / 100. For
        // example, 50 gives 4.5. The value is saved only when the finger lifts, not on every
        // change.
        videoProgress1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mBeautyLevel = progress;
                mTRTCCloud.getBeautyManager().setBeautyLevel((9 * mBeautyLevel / 100f));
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
                mTRTCCloud.getBeautyManager().setWhitenessLevel((9 * mWhiteningLevel / 100f));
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

        // Calls unfollow when isFollow is "Y" and follow otherwise. Only the success callbacks
        // flip isFollow and the label.
        call_video_top_follow.setOnClickListener(view -> {
            if ("Y".equals(isFollow)) {
                new FriendshipService().cancelFollowUser(userid, new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String userInfo) {
                        call_video_top_follow.setText("关注");
                        isFollow = "N";
                        ToastUtil.showShortToastCenter("已取消关注");
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtil.showShortToastCenter(errMsg);
                    }
                });
            } else {
                new FriendshipService().followUser(userid, new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String userInfo) {
                        call_video_top_follow.setText("已关注");
                        isFollow = "Y";
                        ToastUtil.showShortToastCenter("关注成功");
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Error 30063 is treated as already following, so the label and flag still
                        // switch to the followed state.
                        if (errCode == 30063) {//已经关注
                            call_video_top_follow.setText("已关注");
                            isFollow = "Y";
                        }
                        ToastUtil.showShortToastCenter(errMsg);
                    }
                });
            }
        });

    }

    /**
     * Shows the intimacy animation dialog for the pushed level unless the activity is finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntimacyImBean bean) {
        if (LifeCycleUtil.isFinishing(this)){
            return;
        }
        BothLoveAnimateDialog.getInstance("顶部",bean.getUp(),bean.getLevel()).show(getSupportFragmentManager(), "BothLoveAnimateDialog");
    }

    /**
     * Each EventDto whose ChatSysBean has another room id is dropped. For the rest, the code
     * chooses the transition. Record end codes passed to onRemoteCallEnd are 1 cancel, 2 refuse, 3
     * out of money, 4 timeout or max length, 5 busy, and 1024 for heartbeat loss or peer exit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDto m) {
        try {
            if (m.getChatSysBean().getRoom_id() != roomid) {
                return;
            }
            newVersionLabel = m.getNewVersionLabel();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The peer has opened the call. The task is brought to the front, the matching-wait flag
        // is cleared, SeekEnterVideoBean is posted, and this side joins the room.
        if (m.getCode() == 151) {//对方开启音视频
            Log.d("TAG", "onMessageEvent: 1");
            final ActivityManager activityManager = (ActivityManager) this.getSystemService(this.ACTIVITY_SERVICE);
            activityManager.moveTaskToFront(this.getTaskId(), ActivityManager.MOVE_TASK_NO_USER_ACTION);
            SeekMatchingCallWaitService.isSeekMatching = false;
            EventBus.getDefault().post(new SeekEnterVideoBean());
            addRoom();
            // 把取消的消息清除掉啊！防止横竖屏切换的时候又执行这个
            ChatMessage.remove(m.getMessage());

        } else if (m.getCode() == 157) {//对方忙
            // Busy is handled 1 s later. exitRoom is skipped when the incoming bean has its
            // exption flag set, but record code 5 and the toast still go out.
            ThreadManager.postDelayed(() -> {
                if (!LifeCycleUtil.isFinishing(this)) {
                    if (!m.getChatSysBean().isExption()) {
                        exitRoom();
                    }
                    sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 5, 1000,
                            sendCustomCallRecordUtils.mode, "endInfo");

                    ToastUtil.showShortToastCenter("对方暂时不方便接听，请稍后再拨");
                }
            }, 1000);

        } else if (m.getCode() == 152) {//取消

            // As with the busy case, an event whose bean carries the exption flag leaves the room
            // to other handling.
            if (!m.getChatSysBean().isExption()) {
                exitRoom();
            }
            // 正常结束的化，才有这个结束
            if (newVersionLabel == 0) {
                // Only older peers (label 0) get the cancel record here.
                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 1, 1000,
                        sendCustomCallRecordUtils.mode, "endInfo");
            }

        } else if (m.getCode() == 153) {//拒绝
            // The room is left first. The caller (canDealCallEvent false) then returns without
            // writing a record.
            exitRoom();
            if (!canDealCallEvent()) {
                return;
            }
            // A refuse record is written when the label is 0, or when it is newer and isPlay is
            // set.
            if (newVersionLabel == 0) {
                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 2, 1000,
                        sendCustomCallRecordUtils.mode, "endInfo");
            } else {//新版本
                if (isPlay) {//拒绝
                    sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 2, 1000,
                            sendCustomCallRecordUtils.mode, "endInfo");
                }
            }

        } else if (m.getCode() == 154) {//没钱了

            // The out-of-money record is written only on the callee side, after the same exption
            // check as above.
            if (!m.getChatSysBean().isExption()) {
                exitRoom();
            }
            if (!canDealCallEvent()) {
                return;
            }
            sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(),
                    3, 1000,
                    sendCustomCallRecordUtils.mode, "endInfo");

        } else if (m.getCode() == 155) {//超时
            // Timeout uses the same label and isPlay rule as refuse, with record code 4.
            if (!m.getChatSysBean().isExption()) {
                exitRoom();
            }
            // 正常结束的化，才有这个结束
            if (newVersionLabel == 0) {
                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 4, 1000,
                        sendCustomCallRecordUtils.mode, "endInfo");
            } else {//新版本
                if (isPlay) {
                    sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 4, 1000,
                            sendCustomCallRecordUtils.mode, "endInfo");
                }
            }

        } else if (m.getCode() == 156) {// 超时，对方的2分钟消息与自己的10秒消息一起来的
            //如果是计费中，要计时的正常再走一遍
            // 避免一直还在走
            if (isPlay && m.getMessage().getSender().equals(userid)) {
                // Inside this block, bean is the message's own ChatSysBean, not the field. It is
                // sent as Call_End with the current call length. The record call after the block
                // uses the field again.
                ChatSysBean bean = m.getChatSysBean();
                bean.setStatus(MiChatApplication.Call_End);
                bean.setTime(newtime != 0 ? newtime : 1000);
                bean.setAVRoomID(bean.getRoom_id() + "");
                bean.setExt("CallNotification");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), SeekRobVideoActivity.this, MiChatApplication.VIDEO, new Gson().toJson(bean),
                        MiChatApplication.VIDEO, null);
                //再次移除旧消息
                ChatMessage.remove(m.getMessage());
            }
            // This end record and exitRoom run for every 156 event of this room, whether or not
            // the block above ran.
            sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 4, 1000,
                    sendCustomCallRecordUtils.mode, "endInfo");
            exitRoom();
        } else if (m.getCode() == EventDto.Chat_HEART) {//版本心跳
            // Resets the watchdog in runHeartTime back to a full 30 s.
            heartTime = 30;

        } else if (m.getCode() == EventDto.Chat_End) {
            // The final status depends on role: cancel for the caller, refuse for the callee, end
            // once connected. exption is marked true before the record is sent.
            if (type == 0) {// 主叫
                bean.setStatus(MiChatApplication.Call_Cancel);
            } else if (type == 1) {
                bean.setStatus(MiChatApplication.Call_Refuse);
            } else if (type == 2) {
                bean.setStatus(MiChatApplication.Call_End);
            }
            bean.setExption(true);
            setStatus();

            bean.setExt("CallNotification");
            bean.setAVRoomID(bean.getRoom_id() + "");
            ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), SeekRobVideoActivity.this, MiChatApplication.VIDEO, new Gson().toJson(bean),
                    MiChatApplication.VIDEO, null);
            exitRoom();
        }
    }


    /**
     * Acts only for the current room and while the activity is live. The four types set both local
     * video push and screenshot reporting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCameraEvent(CameraEventBean m) {
        if (m != null) {
            if (!LifeCycleUtil.isFinishing(this)) {
                if (roomid == m.getAVRoomID()) {
                    // 1 resumes push and allows reports. 2 resumes push but stops reports. 3
                    // pauses push until a timer of m.getTime() seconds and allows reports. 4
                    // pauses push with no end time, cancels that timer and stops reports.
                    switch (m.getType()) {
                        case 1://开启视频
                            pushOrPull(false);
                            serverStopScreenShotsFlag = false;
                            break;
                        case 2:
                            pushOrPull(false);
                            serverStopScreenShotsFlag = true;
                            break;
                        case 3://服务器请求关闭视频
                            pushOrPull(true);
                            startResPushTimer(m.getTime());
                            serverStopScreenShotsFlag = false;
                            break;
                        case 4:
                            pushOrPull(true);
                            stopResPushTimer();
                            serverStopScreenShotsFlag = true;
                            break;
                    }
                }
            }
        }
    }

    /**
     * 停止定时器
     */
    private void stopSnapshotTimer(){
        // Cancelling the Timer ends its thread. Clearing isRunScreenShots lets runScreenShots
        // start again later.
        if (snapshotTimer!=null){
            snapshotTimer.cancel();
            snapshotTimer = null;
        }
        isRunScreenShots  = false;
    }

    /**
     * 定时上报截屏
     */
    private void runScreenShots() {
        // Ignored while a screenshot loop is running. Otherwise any old timer is cancelled first,
        // so at most one loop is active.
        if (isRunScreenShots){
            return;
        }
        stopSnapshotTimer();
        isRunScreenShots = true;
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // 停止循环
                if (!isRunScreenShots || isDestroyed || LifeCycleUtil.isFinishing(SeekRobVideoActivity.this) || mTRTCCloud==null) {
                    // The task stops itself as soon as the flag is cleared, the activity is
                    // destroyed or finishing, or the SDK is gone.
                    isRunScreenShots = false;
                    return;
                }
                try {
                    // The local stream is always captured. The remote stream is also captured only
                    // when app_version is below 6.0.0 and SELF_SEX is "2".
                    boolean isNewSdk = VersionUtil.isNewSDK(appVersion,"6.0.0");
                    snapshotVideo(null, isNewSdk);
                    if (!isNewSdk && "2".equals(AppConstants.SELF_SEX)) {
                        snapshotVideo(userid, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        snapshotTimer= new Timer();
        // The first run is after 1 s, then every screenShotsTime seconds. For example, with 5 s
        // runs happen at 1 s, 6 s, 11 s. Runs happen on the Timer's own thread.
        snapshotTimer.schedule(task, 1000, screenShotsTime*1000L);
    }

    /**
     * 截屏上传NSFW
     */
    private void snapshotVideo(String snapshotId, boolean isNewSdk){
        // A null or empty snapshotId means the local stream, as for the SDK's snapshotVideo. Any
        // other id takes that remote user's stream.
        if (mTRTCCloud==null || LifeCycleUtil.isFinishing(SeekRobVideoActivity.this)){
            return;
        }
        mTRTCCloud.snapshotVideo(snapshotId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, bitmap -> {
            NsfwUtil.getInstance().getNSFWScore(this, bitmap, nsfwCallback -> {
                float nsfwScore = -1;
                if (nsfwCallback != null) {
                    nsfwScore = nsfwCallback.getNsfwScore();

                    // The score is reported only for the local image and only when the server has
                    // not stopped reports. A null callback leaves the score at -1 and sends no
                    // report.
                    if (!serverStopScreenShotsFlag && (snapshotId == null || snapshotId.length() == 0 || snapshotId.equals(UserSession.getUserid()))) {
                        // A negative score is sent as is, so -1 becomes "-1.0". Otherwise it is a
                        // whole percentage, so 0.874 becomes 87.
                        UserService.getInstance().trtcSetCallStatus(roomid, nsfwScore < 0 ? String.valueOf(nsfwScore) : String.valueOf((int) (nsfwScore * 100)), userid, new ReqCallback<TrtcSetCallStatusBean>() {
                            @Override
                            public void onSuccess(TrtcSetCallStatusBean postVo) {
                            }

                            @Override
                            public void onFail(int ret, String errMsg) {
                            }
                        });
                    }
                }

                // A local image is uploaded with the own id first and the peer's second. A remote
                // image is uploaded with the ids swapped, so the first id names whose face is
                // shown.
                if (snapshotId == null || snapshotId.length() == 0 || snapshotId.equals(UserSession.getUserid())) {
                    //本地截屏
                   ScreenShotsUploadService.uploadScreenShots(bitmap, String.valueOf(roomid), UserSession.getUserid(), userid, nsfwScore);
                } else {
                    if (!isNewSdk && "2".equals(AppConstants.SELF_SEX)) {
                        //对方截屏
                       ScreenShotsUploadService.uploadScreenShots(bitmap, String.valueOf(roomid), userid, UserSession.getUserid(), nsfwScore);
                    }
                }
            });
        });

    }

    /**
     * 推流暂停/或恢复
     */
    final void pushOrPull(boolean paused){
        // true mutes the big local video stream and false unmutes it. This does nothing before the
        // SDK is set up.
        if (mTRTCCloud!=null) {
            mTRTCCloud.muteLocalVideo(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, paused);
        }
    }

    /**
     * 启动服务器推流暂停倒计时
     */
    final void startResPushTimer(int sec){
        // Any previous resume timer is cancelled so only the latest server pause counts. For
        // example, sec 15 resumes push and reports after 15,000 ms, run on the Timer's thread.
        stopResPushTimer();

        //添加暂停推流定时器
        resPushTimer = new Timer();
        resPushTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                serverStopScreenShotsFlag = false;
                pushOrPull(false);
            }
        }, sec * 1000L);
    }

    private void stopResPushTimer(){
        if (resPushTimer!=null){
            resPushTimer.cancel();
            resPushTimer = null;
        }
    }

    /**
     * Set at the end of destroy_2. From then on destroy_2 returns early, and the heartbeat and
     * screenshot loops stop.
     */
    private boolean isDestroyed = false;

    // 检查版本心跳
    private void runHeartTime() {
        // Runs once per call and only for newVersionLabel of 1 or more. Answering and start() may
        // both call it, and the flag keeps a second thread from starting.
        if (this.isRunHeartTime)
            return;
        if (newVersionLabel < 1)
            return;
        this.isRunHeartTime = true;
        this.heartTime = 30;
        // 检查版本心跳
        new Thread(() -> {
            // One decrement per second, so 30 s with no heartbeat event ends the call. Any
            // heartbeat in between puts the count back to 30.
            while (isRunHeartTime && !isDestroyed) {
                if (heartTime > 0) {
                    heartTime--;
                    try {
                        Thread.sleep(1 * 1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The loop ends here, and the end work is posted to the UI thread because it
                    // touches views and sends messages.
                    isRunHeartTime = false;
                    ThreadManager.runOnUiThread(() -> {
                        bean.setStatus(MiChatApplication.Call_End);//自己挂断化等待了
                        bean.setTime(newtime == 0 ? 1000 : newtime);
                        setStatus();
                        bean.setExt("CallNotification");
                        bean.setAVRoomID(bean.getRoom_id() + "");
                        ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), SeekRobVideoActivity.this, MiChatApplication.VIDEO, new Gson().toJson(bean),
                                MiChatApplication.VIDEO, null);
                        exitRoom();
                        ToastUtil.showShortToastCenter("通话连接中断");

                        sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(),
                                1024, 1000,
                                sendCustomCallRecordUtils.mode, "endInfo");
                    });
                }
            }
        }).start();
    }

    //等待计时
    private void setWaiTimer() {
        // The caller's ring limit. Each tick's count times 1000 gives the wait in milliseconds,
        // for example tick 60 gives 60000.
        waiTimer = new RxTimer();
        waiTimer.interval(1000, number -> {
            waittime = number * 1000;
            // Only exactly 60000 triggers the end, so it fires once, on tick 60, with status
            // Call_Out.
            if (waittime == 60000) {//60秒取消
                bean.setStatus(MiChatApplication.Call_Out);
                setStatus();
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), SeekRobVideoActivity.this, MiChatApplication.VIDEO, new Gson().toJson(bean),
                        MiChatApplication.VIDEO, null);

                exitRoom();

                // The refuse record (code 2) is sent only when the app version passes the new-SDK
                // check.
                if (VersionUtil.isNewSDK(appVersion)) {
                    sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 2, 1000,
                            sendCustomCallRecordUtils.mode, "endInfo");
                }
            }

        });
    }

    // 通话计时，及状态
    private void setVoiceTimes() {

        // 关闭等待计时
        if (waiTimer != null) {
            // Ringing is over once the call connects, so the 60 s wait limit must not end a live
            // call.
            waiTimer.cancel();
            waiTimer = null;
        }
        if (rxTimer != null) {
            rxTimer.cancel();
            rxTimer = null;
        }

        // Each tick sets newtime to count × 1000 ms. Every multiple of 10000 sends a HEART call
        // message with action 136, for example ticks 10 and 20. A count of 0 also passes the test,
        // and its time is sent as 1000.
        rxTimer = new RxTimer();
        rxTimer.interval(1000, number -> {

            // The timer cancels itself if a tick arrives after the activity started finishing.
            if (LifeCycleUtil.isFinishing(SeekRobVideoActivity.this)) {
                if (rxTimer != null) {
                    rxTimer.cancel();
                    rxTimer = null;
                }
                return;
            }

            newtime = number * 1000;
            if (newtime % 10000 == 0) {// 10秒发送
                bean.setAVRoomID(bean.getRoom_id() + "");
                bean.setSender(bean.getSends_id());
                bean.setCallType("2");
                bean.setTime(newtime == 0 ? 1000 : newtime);
                bean.setUserAction(136);
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), SeekRobVideoActivity.this, MiChatApplication.HEART, new Gson().toJson(bean),
                        "CallNotification", null);
            }

            // 正常通话
            if (isPlay) {
                // Only for the caller's call (isPlay). Once newtime reaches maxtime × 1000, a
                // single Call_End and record 4 are sent and the room is left.
                if (newtime >= maxtime * 1000) {//最大时长
                    if (!issend) {
                        issend = true;

                        bean.setStatus(MiChatApplication.Call_End);
                        bean.setTime(newtime != 0 ? newtime : 1000);
                        setStatus();
                        bean.setExt("CallNotification");
                        bean.setAVRoomID(bean.getRoom_id() + "");
                        bean.setAVRoomID(bean.getRoom_id() + "");
                        ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), SeekRobVideoActivity.this, MiChatApplication.VIDEO, new Gson().toJson(bean),
                                MiChatApplication.VIDEO, null);
                        sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 4, 1000,
                                sendCustomCallRecordUtils.mode, "endInfo");

                        exitRoom();
                    }
                }
            }
            // The top bar shows the running length from newtime, formatted by TimeUtil.getHMStime.
            call_video_top_state.setText(
                    String.format("通话时长：%s", TimeUtil.getHMStime(newtime)));
        });
    }

    // 状态
    final void setStatus() {
        // Status "1" to "6" map to user actions 129 to 134. Any other status leaves the previous
        // action in the bean.
        switch (bean.getStatus()) {
            case "1":
                bean.setUserAction(129);
                break;
            case "2":
                bean.setUserAction(130);
                break;
            case "3":
                bean.setUserAction(131);
                break;
            case "4":
                bean.setUserAction(132);
                break;
            case "5":
                bean.setUserAction(133);
                break;
            case "6":
                bean.setUserAction(134);
                break;
        }
        // Each status change is stored in callMap by room id. initView reads it back to drop a
        // duplicate incoming call for the same room.
        NewCallCmdService.callMap.put(bean.getRoom_id(), new CallBean(bean));
    }

    /**
     * 弹出快速回复窗口
     */
    private void showReplyToDialog() {
        // The tapped reply text is sent as a plain chat message to the peer; only success or error
        // is reported.
        ReplyToDialog replyToDialog = new ReplyToDialog(this);
        replyToDialog.setOnItemClick(text -> ChatUtil.setMsgTxt(ChatUtil.setTIM(userid), SeekRobVideoActivity.this, text, new ReqCallback<ChatMessage>() {
            @Override
            public void onSuccess(@Nullable ChatMessage data) {
                ToastUtil.showShortToastCenter("发送成功");
            }

            @Override
            public void onFail(int errCode, @Nullable String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        }));
        // Showing may throw if the window is gone; the exception is only logged.
        try {
            replyToDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler for all call buttons. The same view can mean different actions by role, so most
     * cases branch on type == 1.
     */
    @OnClick({R.id.tv_answer, R.id.iv_answer, R.id.tv_hang_up, R.id.iv_hang_up, R.id.video_btn1,
            R.id.video_btn2, R.id.video_btn3, R.id.video_btn4, R.id.video_btn5, R.id.video_btn6, R.id.tv_reply, R.id.iv_reply,
            R.id.tv_narrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_answer:
            case R.id.iv_answer:
                //防误操作
                if (!isInit)
                    return;
                // The answer button and btn6 are made unclickable right away so a double tap
                // cannot answer twice. start() makes them clickable again.
                view.setClickable(false);
                videoBtn6.setClickable(false);
                bean.setStatus(MiChatApplication.Call_Answer);
                setStatus();
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), this, MiChatApplication.VIDEO, new Gson().toJson(bean),
                        MiChatApplication.VIDEO, null);

                video_time.setText("通话正在建立连接...");
                Log.d("TAG", "onViewClicked: 1");
                // Answering joins the room at once and starts the heartbeat watchdog for newer
                // peers.
                addRoom();

                // 添加状态一致性检查
                runHeartTime();
                break;
            case R.id.tv_hang_up:
            case R.id.iv_hang_up:
                // The hang-up buttons follow the same rule as the close dialog: the server must
                // accept the reject before the refusal is sent and the room is left.
                UserService.getInstance().reject(bean.getRecord_id(), "in_home", "3", bean.getMeet_id(), "9", new ReqCallback<SResult>() {
                    public void onSuccess(SResult result) {
                        bean.setStatus(MiChatApplication.Call_Refuse);
                        setStatus();
                        bean.setExt("CallNotification");
                        bean.setAVRoomID(bean.getRoom_id() + "");
                        ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), SeekRobVideoActivity.this,
                                MiChatApplication.VIDEO, new Gson().toJson(bean), MiChatApplication.VIDEO, null);
                        exitRoom();
                    }

                    public void onFail(int errCode, String errMsg) {
                        ToastUtil.showShortToastCenter(errMsg);
                    }
                });
                break;
            case R.id.iv_reply:
            case R.id.tv_reply:
                showReplyToDialog();
                break;
            // Shrinking restores the task state and resumes the match service. After 500 ms, it
            // posts the notify event with "foreground_app" so the waiting screen refreshes.
            case R.id.tv_narrow: {//缩小
                Log.d("TAG", "onFail: showInApp 2.0");
                //排除其他同样的进程
                MiChatApplication.restoreTask();
                SeekRobMatchService2.restoreService();

                //处理等待界面数据刷新
                ThreadManager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new SeekRobNotifyBean("foreground_app"));
                    }
                },500);
                break;
            }
            // btn1 toggles the speaker for the callee and opens the gift window for other types,
            // with an empty prefill text.
            case R.id.video_btn1:
                if (this.type == 1) {
                    setAudioHandFree(!ishand);
                } else {
                    sendGift("");
                }
                break;
            case R.id.video_btn2:
                if (this.type == 1) {
                    showReplyToDialog();
                } else {
                    // Both beauty slider rows toggle together between GONE and VISIBLE.
                    videoPlay1.setVisibility(videoPlay1.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                    videoPlay2.setVisibility(videoPlay2.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                }
                break;
            case R.id.video_btn3:
                if (this.type == 1) {
                    setLocalAudio(!isAudio);
                } else {
                    // The camera switches to the side that is not current, as reported by the
                    // device manager.
                    mTRTCCloud.getDeviceManager().switchCamera(!mTRTCCloud.getDeviceManager().isFrontCamera());
                }
                break;
            case R.id.video_btn4:
                // For the callee, btn4 is hang-up and is also gated on isInit; for other types it
                // toggles the speaker.
                if (this.type == 1) {
                    //防误操作
                    if (!isInit)
                        return;
                    bean.setStatus(MiChatApplication.Call_Refuse);
                    setStatus();
                    bean.setExt("CallNotification");
                    bean.setAVRoomID(bean.getRoom_id() + "");
                    ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), this, MiChatApplication.VIDEO, new Gson().toJson(bean),
                            MiChatApplication.VIDEO, null);
                    exitRoom();
                    videoBtn4.setEnabled(false);//不能重复点
                } else {
                    setAudioHandFree(!ishand);
                }
                break;
            case R.id.video_btn5:
                if (this.type == 1) {
                    showReplyToDialog();
                } else {
                    setLocalAudio(!isAudio);
                }
                break;
            case R.id.video_btn6:
                if (this.type == 1) {
                } else {
                    // Cancel while ringing: the status is Call_Cancel, and a cancel record (1)
                    // goes out only when the app version passes the new-SDK check.
                    if (this.type == 0) {//取消
                        bean.setStatus(MiChatApplication.Call_Cancel);
                        setStatus();
                        bean.setExt("CallNotification");
                        bean.setAVRoomID(bean.getRoom_id() + "");
                        ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), this, MiChatApplication.VIDEO, new Gson().toJson(bean),
                                MiChatApplication.VIDEO, null);

                        if (VersionUtil.isNewSDK(appVersion)) {
                            sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 1, 1000,
                                    sendCustomCallRecordUtils.mode, "endInfo");
                        }

                        exitRoom();
                    } else if (this.type == 2) {//我挂断的
                        bean.setStatus(MiChatApplication.Call_End);
                        setStatus();
                        bean.setTime(newtime == 0 ? 1000 : newtime);
                        bean.setExt("CallNotification");
                        bean.setAVRoomID(bean.getRoom_id() + "");
                        ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), this, MiChatApplication.VIDEO, new Gson().toJson(bean),
                                MiChatApplication.VIDEO, null);
                        exitRoom();

                        // Ending a connected call sends record 4 only for newer peers and only
                        // when isPlay is set.
                        if (newVersionLabel > 0) {
                            if (isPlay) {// 正常接通的化
                                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 4,
                                        1000, sendCustomCallRecordUtils.mode, "endInfo");
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void clickCarImage(String text) {
        //礼物窗
        sendGift(text);
    }

    // 免提，开关
    private void setAudioHandFree(boolean ishand) {
        // The flag and icon change even before the SDK exists, so the chosen route is shown. The
        // route itself is set only once mTRTCCloud is ready.
        this.ishand = ishand;
        if (this.type == 1) {
            videoBtn1.setCompoundDrawablesRelative(null,
                    DrawUtils.setDrawable(this, !ishand ? R.mipmap.phone_hands_no : R.mipmap.phone_hands), null, null);
        } else {
            videoBtn4.setCompoundDrawablesRelative(null,
                    DrawUtils.setDrawable(this, !ishand ? R.mipmap.phone_hands_no : R.mipmap.phone_hands), null, null);

        }

        // Until initTRTCSDK runs, only the icon changes; initTRTCSDK calls this again with true.
        if (mTRTCCloud == null) return;
        if (ishand) {
            mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);
        } else {
            mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
        }

    }

    // 禁音，开关
    private void setLocalAudio(boolean isAudio) {
        // The icon goes on btn3 for the callee and on btn5 otherwise, which matches where initview
        // placed the mute button.
        this.isAudio = isAudio;
        if (this.type == 1) {
            videoBtn3.setCompoundDrawablesRelative(null,
                    DrawUtils.setDrawable(this, isAudio ? R.mipmap.phone_voice_no : R.mipmap.phone_voice), null,
                    null);

        } else {
            videoBtn5.setCompoundDrawablesRelative(null,
                    DrawUtils.setDrawable(this, isAudio ? R.mipmap.phone_voice_no : R.mipmap.phone_voice), null,
                    null);

        }
        // Without the SDK only the icon and flag change.
        if (mTRTCCloud == null)  return;
        mTRTCCloud.muteLocalAudio(isAudio);
    }

    //退出过渡
    final void exitRoom() {
        // The per-second clock runnable is removed before teardown so it cannot repost itself.
        dateHandler.removeCallbacks(TimerRunnable);
        destroy_2();
    }

    //关闭视频
    private void destroy_2() {
        // isDestroyed makes repeat calls from the many end paths do nothing.
        if (isDestroyed){
            return;
        }
        // Media, local preview and all timers stop before the SDK is left, so no timer task
        // reaches a destroyed SDK.
        instance = null;
        Audiostop();
        startSDKLocalPreview(false);

        if (waiTimer != null) {
            waiTimer.cancel();
        }
        waiTimer = null;
        if (rxTimer != null) {
            rxTimer.cancel();
        }
        rxTimer = null;
        // 停止定时器
        stopTouchTimer();
        stopSnapshotTimer();
        stopResPushTimer();

        // Remote views, preview and microphone stop, then the room is left, the listener is
        // removed and the shared SDK instance is destroyed.
        if (mTRTCCloud!=null) {
            mTRTCCloud.stopAllRemoteView();
            // 关闭摄像头预览

            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.stopLocalAudio();

            // 退出音视频
            mTRTCCloud.exitRoom();
            // 销毁实例
            mTRTCCloud.setListener(null);
            TRTCCloud.destroySharedInstance();
        }

        // After unregistering, no further call events reach this screen. CallEndHideViewEvent and
        // SeekSelfOperateBean tell other parts that the call ended.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        isvideo = false;
        EventBus.getDefault().post(new CallEndHideViewEvent());
        EventBus.getDefault().post(new SeekSelfOperateBean());
        // finish comes before isDestroyed is set, so any re-entry during finish still passes the
        // guard once.
        finish();
        isDestroyed = true;

        // MiChatApplication.removeTask is called only on API 21 and above, with this component.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            MiChatApplication.removeTask(getComponentName());
        }

    }

    @Override
    public void onPause() {
        // 解决表情窗口，返回键不关闭窗口
        if (null != sendGiftWindow) {
            // The gift popup is dismissed on pause so it does not stay open over other screens.
            sendGiftWindow.dissmiss();
        }

        super.onPause();
        // When pausing because of finish, teardown happens here instead of waiting for onDestroy.
        if (isFinishing())
            destroy_2();
        //暂停服务及抢单，需放在service配置了android:excludeFromRecents="false"
        SeekRobMatchService2.seekRobVideoActivityIsShow = false;
    }

    /**
     * The timers are cancelled here as well in case destroy_2 already ran and returns early.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (waiTimer != null) {
            waiTimer.cancel();
            waiTimer = null;
        }
        if (rxTimer != null) {
            rxTimer.cancel();
            rxTimer = null;
        }
        destroy_2();
        isDestroyed =true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //屏蔽返回键
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Both down and up events of the back key are consumed, so the call screen cannot be
            // left with back.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The own video view is looked up by own user id on the big stream and created if missing. If
     * none can be created, the call-failed toast is shown instead.
     */
    private void startSDKLocalPreview(boolean isStart) {
        if (isStart){
            TXCloudVideoView localVideoView = mTRTCVideoLayout.findCloudViewView(mTRTCParams.userId,TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
            if (localVideoView==null){
                localVideoView = mTRTCVideoLayout.allocCloudVideoView(mTRTCParams.userId,TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
            }
            if (localVideoView!=null){
                mTRTCCloud.startLocalPreview(true,localVideoView);
            }else{
                showShortToast("通话失败");
            }
        }else{
            //停止预览
            try {
                // Stopping is wrapped because it can run while the SDK or params are not set up;
                // errors are only logged.
                mTRTCCloud.stopLocalPreview();
                mTRTCVideoLayout.recyclerCloudViewView(mTRTCParams.userId,TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * The main stream is 640x360 at 15 fps and 900 kbps. The small stream is described but sending
     * it is turned off (false).
     */
    private void setTRTCCloudParam(){
        // 设置视频编码参数
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_640_360;
        encParam.videoFps = 15;
        encParam.videoBitrate = 900;
        encParam.videoResolutionMode = 1;
        mTRTCCloud.setVideoEncoderParam(encParam);
        TRTCCloudDef.TRTCNetworkQosParam qosParam = new TRTCCloudDef.TRTCNetworkQosParam();
        qosParam.controlMode = 1;
        qosParam.preference = 1;
        mTRTCCloud.setNetworkQosParam(qosParam);
        TRTCCloudDef.TRTCVideoEncParam smallVideoEncParam = new TRTCCloudDef.TRTCVideoEncParam();
        smallVideoEncParam.videoResolution = 50;
        smallVideoEncParam.videoFps = 15;
        smallVideoEncParam.videoBitrate = 150;
        smallVideoEncParam.videoResolutionMode = 1;
        mTRTCCloud.enableEncSmallVideoStream(false, smallVideoEncParam);
    }
    /**
     * A remote view is found or created for the user on the big stream. setViewss runs only after
     * a new view is created. The small avatar image is hidden while video plays and shown when it
     * stops.
     */
    private void startSDKRender(String userId,boolean isStart){
        if (isStart){
            TXCloudVideoView targetView = mTRTCVideoLayout.findCloudViewView(userId,TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
            if (targetView==null){
                targetView = mTRTCVideoLayout.allocCloudVideoView(userId,TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
                mTRTCVideoLayout.setViewss();
            }
            if (targetView!=null){
                //这是远端视频页边距的方法，前面三个参数是有效的，使用了第三个参数以至于显示宽高都不一样，后续排除
                mTRTCCloud.setDebugViewMargin(userId, new TRTCCloud.TRTCViewMargin(0,0,0.1f,0));
                mTRTCCloud.startRemoteView(userId,TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, targetView);
            }
            minImage.setVisibility(View.GONE);
        }else{
            // Stopping drops every remote view, not just this user's, then frees this user's slot.
            mTRTCCloud.stopAllRemoteView();
            mTRTCVideoLayout.recyclerCloudViewView(userId,TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
            minImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An inner class, so besides the weak activity reference it also uses the enclosing activity's
     * fields and methods directly. Each callback first writes a log entry through FileLogUtil.
     */
    private class TRTCCloudListenerImpl extends TRTCCloudListener {

        private final WeakReference<SeekRobVideoActivity> mWefActivity;

        public TRTCCloudListenerImpl(SeekRobVideoActivity activity) {
            super();
            mWefActivity = new WeakReference<>(activity);
        }

        //错误信息监听
        @Override
        public void onError(int errCode, final String errMsg, Bundle extraInfo) {
            // Any SDK error ends the call: it is logged, then the activity leaves the room and
            // finishes.
            HashMap<String,Object> map = new HashMap<>();
            map.put("errCode",errCode);
            map.put("errMsg",errMsg);
            FileLogUtil.getInstance().write("video_onError",map);
            final SeekRobVideoActivity activity = mWefActivity.get();
            if (activity!=null){
                activity.exitRoom();
                activity.finish();
            }
        }

        @Override
        public void onExitRoom(int reason) {
            super.onExitRoom(reason);
            HashMap<String,Object> map = new HashMap<>();
            map.put("i",reason);
            FileLogUtil.getInstance().write("video_onExitRoom",map);
            // Only exit reason 2 leaves the room from this callback.
            if (reason == 2) {
                final SeekRobVideoActivity activity = mWefActivity.get();
                if (activity!=null){
                    activity.exitRoom();
                }
            }
        }

        @Override
        public void onEnterRoom(long result) {
            super.onEnterRoom(result);
            HashMap<String,Object> map = new HashMap<>();
            map.put("l",result);
            FileLogUtil.getInstance().write("video_onEnterRoom",map);
            final SeekRobVideoActivity activity = mWefActivity.get();
            if (activity!=null){
                // The own preview is started again after joining, because it may have been stopped
                // or never started.
                activity.startSDKLocalPreview(true);
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            super.onRemoteUserEnterRoom(userId);
            HashMap<String,Object> map = new HashMap<>();
            map.put("userId",userId);
            FileLogUtil.getInstance().write("video_onRemoteUserEnterRoom",map);
            final SeekRobVideoActivity activity = mWefActivity.get();
            if (activity!=null){
                // When the remote user joins, the screen switches to the connected state.
                start(activity);
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            super.onRemoteUserLeaveRoom(userId, reason);
            HashMap<String,Object> map = new HashMap<>();
            map.put("s",userId);
            map.put("i",reason);
            FileLogUtil.getInstance().write("video_onRemoteUserLeaveRoom",map);
            // The peer leaving with reason 1 ends the call at once, with record 1024. Any other
            // reason for the peer waits 5 s and then ends the call, unless it has already ended.
            // Other users leaving are ignored.
            if (userId.equals(SeekRobVideoActivity.this.userid) && 1 == reason) {//正常退出
                bean.setStatus(MiChatApplication.Call_End);
                bean.setTime(newtime == 0 ? 1000 : newtime);
                setStatus();
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), SeekRobVideoActivity.this, MiChatApplication.VIDEO, new Gson().toJson(bean),
                        MiChatApplication.VIDEO, null);
                ToastUtil.showShortToastCenter("对方已退出聊天");

                exitRoom();
                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(),
                        1024, 1000,
                        sendCustomCallRecordUtils.mode, "endInfo");
            } else if (userId.equals(SeekRobVideoActivity.this.userid)) {
                ThreadManager.postDelayed(() -> {
                    if (!LifeCycleUtil.isFinishing(SeekRobVideoActivity.this) && !isDestroyed) {
                        try {
                            bean.setStatus(MiChatApplication.Call_End);
                            bean.setTime(newtime == 0 ? 1000 : newtime);
                            setStatus();
                            bean.setExt("CallNotification");
                            bean.setAVRoomID(bean.getRoom_id() + "");
                            ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), SeekRobVideoActivity.this,
                                    MiChatApplication.VIDEO, new Gson().toJson(bean),
                                    MiChatApplication.VIDEO, null);
                            exitRoom();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 5000);
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            super.onUserVideoAvailable(userId, available);
            HashMap<String,Object> map = new HashMap<>();
            map.put("userId",userId);
            map.put("available",available);
            FileLogUtil.getInstance().write("video_onUserVideoAvailable",map);
            final SeekRobVideoActivity activity = mWefActivity.get();
            if (activity!=null){
                // Video on or off for a user starts or stops rendering it.
                activity.startSDKRender(userId, available);
            }
        }
    }

    /**
     * Switches to the connected state: type becomes 2 and the call clock, heartbeat and screenshot
     * loops start. The layout is redrawn with initview(true), the top bar is shown and the wait
     * layout is hidden. The answer and hang-up controls become clickable again.
     */
    private void start(SeekRobVideoActivity activity){
        floatView.setVisibility(View.VISIBLE);
        activity.videoBtn6.setEnabled(true);
        this.type = 2;
        setVoiceTimes();
        activity.initview(true);
        // 定时上报截屏
        runHeartTime();
        runScreenShots();
        activity.call_video_top_layout.setVisibility(View.VISIBLE);
        activity.video_time.setVisibility(View.INVISIBLE);//有等待的时候，影藏这个
        clWait.setVisibility(View.GONE);

        ivAnswer.setClickable(true);
        videoBtn6.setClickable(true);
    }

    // 对方头像和名称
    private void initHead() {
        // Skipped when there is no peer id. Any failure leaves the default views unchanged.
        if (!StringUtil.isEmpty(userid)) {
            OtherUserInfoReqParam userPm = new OtherUserInfoReqParam();
            userPm.userid = userid;
            new UserService().getUserinfo(userPm, new ReqCallback<OtherUserInfoReqParam>() {
                @Override
                public void onSuccess(OtherUserInfoReqParam userInfo) {
                    if (LifeCycleUtil.isFinishing(SeekRobVideoActivity.this)) {
                        return;
                    }
                    otherUserHeadPho = userInfo.headpho;

                    // The placeholder depends on the own sex: SELF_SEX "2" uses head_default,
                    // otherwise girl_bit_default.
                    int defaultIcon = "2".equals(AppConstants.SELF_SEX) ? R.drawable.head_default : R.drawable.girl_bit_default;
                    // One bitmap load fills three views: the wait-screen head, the top bar image
                    // and the minimized image.
                    GlideInstance.with(SeekRobVideoActivity.this)
                            .asBitmap()
                            .load(otherUserHeadPho)
                            .error(defaultIcon)
                            .placeholder(defaultIcon)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    videoHead.setImageBitmap(resource);
                                    call_video_top_image.setImageBitmap(resource);
                                    minImage.setImageBitmap(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }
                            });

                    videoName.setText(userInfo.nickname);
                    // The price line uses the static gold value of SeekRobMatchService2.
                    tvMoneyTip.setText("视频接通后，您将按" + SeekRobMatchService2.gold + "金币/分钟支付视频费用");
                    call_video_top_name.setText(userInfo.nickname);
                    // isFollow is seeded from the reply, so the first follow-button tap chooses
                    // the right request.
                    isFollow = userInfo.isfollow;
                    call_video_top_follow.setText("Y".equals(userInfo.isfollow) ? "已关注" : "关注");
                    AppConstants.callVideTargetName = userInfo.nickname;
                }

                @Override
                public void onFail(int errCode, String errMsg) {

                }
            });
        }
    }

    /**
     * Gift animations from the gift flow are played over this screen, anchored to the gift popup
     * if it is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventBus(SendGiftsEvent.GiftsAnimation info) {
        GiftAnimalUtils.getInstance().startAnimation(this,info,sendGiftWindow);
    }

    // 加载礼物列表数据
    private void loadGiftData() {
        // 先展示缓存数据
        giftsListInfo = GiftsListsInfo.PaseJsonData(
                new SPUtil("michat_systemsetting").getString(HttpApi.Gift.GET_GIFTS_LIST_BYMODE + AppConstants.GIFTMODE_TYPE_CALL, ""));
        // Gifts cached under the call-mode list key are shown first. The server list below then
        // replaces them.
        if ((giftsListInfo != null) && (!userid.equals(""))) {
            sendGiftsViewPager.addData(giftsListInfo, userid, AppConstants.IMMODE_TYPE_AUDIO);
        }

        // 加载后台礼物列表
        UserLoginHelper.IS_MI();
        // When the server reply arrives, each floating_window entry adds a tappable image to the
        // side column, and the pager gets the new list.
        giftsService.getGiftsListByMode("0", AppConstants.GIFTMODE_TYPE_CALL, userid, new ReqCallback<GiftsListsInfo>() {
            @Override
            public void onSuccess(GiftsListsInfo giftsListsInfo) {
                if (SeekRobVideoActivity.this.isFinishing()) {
                    return;
                }
                giftsListInfo = giftsListsInfo;
                if (giftsListsInfo.floating_window!=null&&giftsListsInfo.floating_window.size()!=0){
                    for (int i = 0;i<giftsListsInfo.floating_window.size();i++){
                        addFloatView(giftsListsInfo.floating_window.get(i).img,giftsListsInfo.floating_window.get(i).url);
                    }
                }
                if (!userid.equals("")) {
                    sendGiftsViewPager.addData(giftsListInfo, userid, AppConstants.IMMODE_TYPE_AUDIO);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }
    /**
     * Each icon is 70 dp square with an 8 dp bottom margin. A tap hands its url to
     * PaseJsonData.parseWebViewTag.
     */
    private void addFloatView(String pho, String uri){
        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtil.dp2px(this,70), DimenUtil.dp2px(this,70));
        params.bottomMargin = DimenUtil.dp2px(this,8);
        imageView.setLayoutParams(params);

        imageView.setOnClickListener(v -> PaseJsonData.parseWebViewTag(uri, SeekRobVideoActivity.this));

        mFloatView.addView(imageView);

        GlideInstance.with(SeekRobVideoActivity.this).load(pho).into(imageView);

    }
    /**
     * Only one gift popup can be open; the dismiss listener clears sendGiftWindow to allow the
     * next one.
     */
    private void sendGift(String chat){
        if (LifeCycleUtil.isFinishing(this)){
            return;
        }
        if (sendGiftWindow != null){
            return;
        }
        int width = DimenUtil.getScreenWidth(SeekRobVideoActivity.this);
        // The popup is sized for three rows of four cells. For example, with 1080 px width at 3x
        // density, the cell is (1080 − 96) / 4 = 246, so the height is 738 + 183 + 90 = 1011 px.
        int l = (width - DimenUtil.dp2px(SeekRobVideoActivity.this, 32)) / 4;
        int height = l * 3 + DimenUtil.dp2px(SeekRobVideoActivity.this, 61) + DimenUtil.dp2px(SeekRobVideoActivity.this, 30);
        sendGiftWindow = new CustomPopWindow.PopupWindowBuilder(SeekRobVideoActivity.this)
                .size(width, height)
                .setView(sendGiftsViewPager)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .setOnDissmissListener(() -> sendGiftWindow = null)
                .create()
                .showAtLocation(videoBrg, Gravity.BOTTOM, 0, 0);
        if (!userid.equals("") && giftsListInfo != null) {
            sendGiftsViewPager.addData(giftsListInfo, userid, AppConstants.IMMODE_TYPE_AUDIO, chat);
        }
    }
    /**
     * 隐藏其他区域
     */
    private void isHideOtherView(boolean isHide) {
        // Called from the touch timer's thread, so the view changes are posted to the UI thread.
        // Hiding sets buttons INVISIBLE, which keeps their layout.
        runOnUiThread(() -> {
            if (isHide) {
                videoBtn1.setVisibility(View.INVISIBLE);
                videoBtn2.setVisibility(View.INVISIBLE);
                videoBtn3.setVisibility(View.INVISIBLE);
                videoBtn4.setVisibility(View.INVISIBLE);
                videoBtn5.setVisibility(View.INVISIBLE);
                videoBtn6.setVisibility(View.INVISIBLE);
                videoPlay1.setVisibility(View.GONE);
                videoPlay2.setVisibility(View.GONE);
                call_video_top_layout.setVisibility(View.GONE);
            } else {
                // Clickability depends on whether the bar was hidden when this call ran. A touch
                // that only brings the controls back leaves them unclickable; a later touch with
                // the bar already visible enables them.
                if (call_video_top_layout.getVisibility() == View.GONE) {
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
                videoBtn1.setVisibility(View.VISIBLE);
                videoBtn2.setVisibility(View.VISIBLE);
                videoBtn3.setVisibility(View.VISIBLE);
                videoBtn4.setVisibility(View.VISIBLE);
                videoBtn5.setVisibility(View.VISIBLE);
                videoBtn6.setVisibility(View.VISIBLE);
                call_video_top_layout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Hides or shows the name and status text together with the base class's start view.
     */
    @Override
    public void isHideStartView(boolean isHide) {
        super.isHideStartView(isHide);
        if (isHide){
            videoName.setVisibility(View.GONE);
            video_time.setVisibility(View.GONE);
        }else{
            videoName.setVisibility(View.VISIBLE);
            video_time.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 屏幕触摸事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is dispatched through super first. The value returned is the result of the
        // window's own dispatch.
        super.dispatchTouchEvent(ev);
        // Only during a live call does a touch show the controls, start the hide timer if none
        // runs, and reset the countdown to the full 10.
        if (timer > 0) {
            // 通话中触摸时显示界面
            isHideOtherView(false);
            if (null == screenTouchTimer) {
                startTouchTimer();
            }
            remain_time = SCREEN_TOUCH_MAX_TIME;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            onUserInteraction();
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return false;
    }

    ///////////////////////////////////////////////////////////////////////////
    // region 屏幕触摸事件
    ///////////////////////////////////////////////////////////////////////////
    int SCREEN_TOUCH_MAX_TIME = 10;
    /**
     * A countdown in timer ticks, reset to 10 by touches and by stopTouchTimer.
     */
    int remain_time = SCREEN_TOUCH_MAX_TIME;
    Timer screenTouchTimer = null;

    /**
     * The first tick is at 100 ms, then one per second, on the Timer thread. Starting from 10, the
     * count reaches 1 on the ninth tick, about 8.1 s after start, and the controls are hidden.
     */
    public void startTouchTimer() {
        stopTouchTimer();

        screenTouchTimer = new Timer();
        screenTouchTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                remain_time--;
                Log.i("23333", "屏幕触摸 = " + remain_time);
                if (remain_time <= 1) {
                    stopTouchTimer();
                    isHideOtherView(true);
                }
            }
        }, 100, 1000);
    }

    /**
     * Cancelling also resets the countdown, so the next start begins from the full value.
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

    private volatile boolean isRunCallTimeOut = false;

    /**
     * In milliseconds. runCallTimeOut may replace it with the bean's timeout when fate_tag is 2.
     */
    private int callTimeOut = 70*1000;
    /**
     * An unanswered-call watchdog for the callee only. It is skipped when already running or for
     * the caller (isPlay).
     */
    private void runCallTimeOut() {
        if (isRunCallTimeOut || isPlay)
            return;

        isRunCallTimeOut = true;
        // For example, a bean timeout of 45 gives 45,000 ms; any other fate_tag gives 70,000 ms.
        if (fate_tag == 2){
            callTimeOut = bean.getTimeout()*1000;
        }else{
            callTimeOut = 70*1000;
        }
        // 呼叫超时检查
        new Thread(() -> {
            // Every second, 1000 ms is taken off. addRoom clears isRunCallTimeOut, and finishing
            // the activity also ends the loop.
            while (isRunCallTimeOut && !LifeCycleUtil.isFinishing(SeekRobVideoActivity.this)) {
                if (callTimeOut > 0) {
                    callTimeOut -= 1000;
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    isRunCallTimeOut = false;
                    // roomId still 0 means addRoom never ran, so the call was not answered. If it
                    // did run, the loop simply ends here.
                    if (mTRTCParams != null && mTRTCParams.roomId==0){
                        // 命定的请求，在连接之前取消，必须通知服务器，修改状态 收方的命定-连接的超时还没有找到
                        if (AppConstants.SELF_SEX.equals("2")){
                            // On the SELF_SEX "2" side, the server is told of the timeout with
                            // reason "8". Both success and failure leave the room, and only a
                            // user-not-exist error is shown.
                            UserService.getInstance().reject(bean.getRecord_id(), "in_home", "3", bean.getMeet_id(), "8", new ReqCallback<SResult>() {
                                public void onSuccess(SResult result) {
                                    exitRoom();
                                }

                                public void onFail(int errCode, String errMsg) {
                                    //连接也走，不然会一直显示
                                    exitRoom();
                                    if (errCode == SResult.Err_SvrUserNotExist) {
                                        ToastUtil.showShortToastCenter(errMsg);
                                    }
                                }
                            });
                        }
                        // exitRoom() is posted to the UI thread here right away, and also runs in the
                        // reject callbacks on the "2" path. Any repeat call returns early through the
                        // isDestroyed check in destroy_2().
                        ThreadManager.runOnUiThread(() -> exitRoom());
                    }
                }
            }
        }).start();
    }

    @Override
    protected void setOtherInfoView(OtherInfoView otherInfoView) {
        super.setOtherInfoView(otherInfoView);
        otherInfoView.setOnClickListener(new OtherInfoView.OnClickListener() {
            @Override
            public void OnClick(String uri, View v) {
                // An empty uri opens the gift window prefilled with "座驾". Otherwise, a logged-in
                // user is sent to the pay web page with the H5 pay extra.
                if(TextUtils.isEmpty(uri)){
                    sendGift("座驾");
                }else{
                    if (UserLoginHelper.isLogin(getApplicationContext())){
                        Intent intent = new Intent(SeekRobVideoActivity.this, FastPayWebActivity3.class);
                        intent.putExtra("URI", uri);
                        Bundle bundle = new Bundle();
                        bundle.putString("wx_pay", "isH5Pay=isH5Pay");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * False only for the caller, so refuse and out-of-money events write no record on the calling
     * side.
     */
    private boolean canDealCallEvent(){
        return type != 0;
    }

    private FateCallCancelDialog fateCallCancelDialog;

    /**
     * Only the caller leaves on a wait-cancel event; the callee ignores it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelWait(CancelWaitEvent cancelWaitEvent) {
        if (cancelWaitEvent != null){
            if(type == 0){
                exitRoom();
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_seek_rob;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }
}
