/*
 * Drives a one-to-one voice call screen on the TRTC audio engine, for the calling side (type 0)
 * and the ringing side (type 1), and switches to a connected state (type 2) once a room is joined.
 * Call signalling travels as JSON copies of the shared ChatSysBean, sent through ChatUtil as
 * custom IM messages, while EventBus events deliver the peer's replies, heartbeats and
 * float-window requests. When this side ends a call from a button, the wait timer, the
 * maximum-time check or the heartbeat, it sets a status on the bean, calls setStatus, sends the
 * bean and then calls exitRoom. Teardown runs through destroy_2, which guards itself with
 * isDestroyed so repeated end signals act once.
 */
package com.zallero.findmee.newcall;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.animal.giftanimal.GiftAnimalUtils;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.call.event.CallEndEvent;
import com.zallero.findmee.chat.bean.IntimacyImBean;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.chat.event.SendGiftsEvent;
import com.zallero.findmee.chat.ui.emoticons.SendGiftsViewPager;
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
import com.zallero.findmee.home.event.CallINfoBean;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.widget.BothLoveAnimateDialog;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.qcloud.sdk.SdkConstant;
import com.zallero.findmee.utils.AppUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.DrawUtils;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.PermissionUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.TimeUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.VersionUtil;
import com.zallero.findmee.utils.sendCustomCallRecordUtils;
import com.mm.framework.widget.CircleImageView;
import com.tencent.imsdk.TIMMessage;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 描述：音频通话
 */
public class VoiceActivity extends MichatBaseCallActivity implements ChatUtil.OnImMsgClick {
    /**
     * TRTC engine instance. It stays null until initTRTCSDK runs after permissions are granted,
     * which is why setAudioHandFree, setLocalAudio and addRoom check it before use.
     */
    private TRTCCloud mTRTCCloud;
    /**
     * Room-entry parameters filled by initTRTCSDK or addRoom; roomId stays 0 until one of them
     * fills it, and runCallTimeOut relies on that to tell whether a room was ever entered.
     */
    private TRTCCloudDef.TRTCParams mTRTCParams;
    @BindView(R.id.voice_head)
    CircleImageView voiceHead;
    @BindView(R.id.voice_name)
    TextView voiceName;
    @BindView(R.id.voice_txt)
    TextView voice_txt;
    @BindView(R.id.voice_gift)
    TextView voiceGift;
    @BindView(R.id.voice_hands)
    TextView voiceHands;
    @BindView(R.id.voice_mute)
    TextView voiceMute;
    @BindView(R.id.voice_hangup)
    TextView voiceHangup;
    @BindView(R.id.voice_answer)
    TextView voiceAnswer;
    @BindView(R.id.voice_time)
    TextView voiceTime;
    @BindView(R.id.voice_brg)
    ImageView voiceBrg;
    @BindView(R.id.voice_hangup_one)
    TextView voiceHangupOne;
    @BindView(R.id.voice_zoom)
    ImageView voiceZoom;
    @BindView(R.id.float_view)
    LinearLayout mFloatView;
    View floatView;
    /**
     * Call record parsed from the "value" extra. Every signalling message serialises this same
     * instance after changing status, time and routing fields, so values set for one message carry
     * into the next.
     */
    ChatSysBean bean;
    /**
     * Peer's user id: the invite's sender when ringing (type 1), otherwise the invitee. It is the
     * IM target, the profile lookup key and the id matched against room leave events.
     */
    String userid;
    private int roomid;
    private boolean is_online;
    /**
     * Screen mode: 0 while this side calls, 1 while an incoming invite rings, 2 after start
     * switches to the connected call; setIntView and onViewClicked change button meanings with it.
     */
    private int type = 0;
    /**
     * True when the local microphone is muted.
     */
    private boolean isAudio = false;
    /**
     * True when audio goes to the loudspeaker; initTRTCSDK turns it on.
     */
    private boolean ishand = true;
    private RxTimer waiTimer;
    private RxTimer rxTimer;
    /**
     * Becomes true only after the 100 ms delayed setup in initView, so answer and refuse taps made
     * before ringing starts are ignored.
     */
    private volatile boolean isInit = false;
    /**
     * Seconds left before the call counts as dropped. The heartbeat thread counts it down and
     * Chat_HEART events reset it to 30; volatile because the UI thread and that thread both write
     * it.
     */
    private volatile int heartTime = 30;
    /**
     * Keeps a single heartbeat thread looping; clearing it ends the loop.
     */
    private volatile boolean isRunHeartTime = false;
    /**
     * Makes the maximum-duration end message go out once, even though the per-second timer keeps
     * ticking until teardown.
     */
    boolean issend = false;
    private boolean isClickVoiceAnswer = false;
    /**
     * Elapsed ring time in ms, elapsed connected time in ms, and the call limit in seconds (server
     * maximum plus 3).
     */
    private long waittime, newtime, maxtime;
    private CustomPopWindow sendGiftWindow;
    //送礼物相关
    private GiftsService giftsService = new GiftsService();
    private SendGiftsViewPager sendGiftsViewPager;
    private GiftsListsInfo giftsListInfo;
    private String data;
    private String appVersion;
    private int newVersionLabel;
    public static volatile boolean isvoice = false; // true 时 正在通话中

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        super.beforeCreate(savedInstanceState);
        //锁屏时显示通话界面，解锁并保持亮屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //禁止截屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Requests microphone and camera. Granting starts the engine through initTRTCSDK; cancelling
     * or closing posts CallEndEvent(true), which OnCallEndEvent turns into a refusal message and
     * an exit.
     */
    private void applyPermissions() {
        // 申请权限
        PermissionUtil.requestPermission(VoiceActivity.this, "同意使用麦克风及相机权限后，才能正常使用音视频通话", "需要同意使用相机录音以及读取设备信息权限，才能正常使用视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限", new PermissionUtil.OnResultListener() {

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

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch carrying the "restart" extra, as built by the static ReStart, goes into the
        // same restore path as a ReStartEvent and brings the call screen back from float mode.
        if (intent.getBooleanExtra("restart", false)) {
            ReStart(new ReStartEvent());
        }
    }

    /**
     * Launches this activity with the "restart" flag, so an existing instance receives it in
     * onNewIntent and restores itself from the floating window.
     */
    public static void ReStart(Context mContext) {
        Intent intent = new Intent(mContext, VoiceActivity.class);
        intent.putExtra("restart", true);
        mContext.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCallEndEvent(CallEndEvent event) {
        // Ends the call as a refusal whatever the current mode, sending the bean to the peer
        // before teardown; events whose isEnd is false are ignored.
        if (event != null && event.isEnd()) {
            bean.setStatus(MiChatApplication.Call_Refuse);
            setStatus();
            bean.setExt("CallNotification");
            bean.setAVRoomID(bean.getRoom_id() + "");
            ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), VoiceActivity.this, MiChatApplication.VOICE, new Gson().toJson(bean), MiChatApplication.VOICE, VoiceActivity.this);
            exitRoom();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnFloatCallVoiceServiceEvent(FloatCallVoiceServiceEvent event) {
        // Switches between the floating call window and this full screen. true sends the task to
        // the background. false relaunches this activity, unbinds and stops the float service,
        // brings the app's first task forward if no activity is in the foreground (mCount 0), then
        // repeats the relaunch on the UI thread. Events that arrive while finishing are ignored.
        if (event != null && !LifeCycleUtil.isFinishing(this)) {
            if (event.isStartService()) {
                try {
                    moveTaskToBack(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    Intent newIntent = new Intent(this, VoiceActivity.class);
                    startActivity(newIntent);
                    if (serviceConnection != null) {
                        unbindService(serviceConnection);
                        // Cleared after unbinding, so the later block and later restores skip this
                        // unbind.
                        serviceConnection = null;
                    }
                    Intent intent = new Intent(this, VoiceFloatCallViewService.class);
                    stopService(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    //如果这时候应用回到了后台
                    if (MiChatApplication.mCount == 0) {
                        ActivityManager activityManager = (ActivityManager) MiChatApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
                        if (activityManager != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
                            // Takes the first listed task; an empty list throws, and the
                            // surrounding catch absorbs it.
                            ActivityManager.AppTask appTask = appTasks.get(0);
                            appTask.moveToFront();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                runOnUiThread(() -> {
                    try {
                        Intent newIntent = new Intent(this, VoiceActivity.class);
                        startActivity(newIntent);
                        if (serviceConnection != null) {
                            unbindService(serviceConnection);
                            Intent intent = new Intent(this, VoiceFloatCallViewService.class);
                            stopService(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReStart(ReStartEvent event) {
        // EventBus entry for restoring from the float window; it delegates to the false branch of
        // OnFloatCallVoiceServiceEvent.
        if (event != null && !LifeCycleUtil.isFinishing(this)) {
            OnFloatCallVoiceServiceEvent(new FloatCallVoiceServiceEvent(false));
        }
    }

    /**
     * Connection to the float service; non-null while bound, and the restore path unbinds it.
     */
    private ServiceConnection serviceConnection;

    public void startFloatWindow() {
        // Taps within 300 ms of the previous one are dropped. With overlay permission the float
        // service is bound with BIND_AUTO_CREATE, which creates it for as long as the binding
        // lasts; without permission the permission screen opens instead.
        if (FastClickUtil.isFastClick(300)) {
            return;
        }
        if (AppUtil.canDrawOverlays()) {
            Intent intent = new Intent(VoiceActivity.this, VoiceFloatCallViewService.class);
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            };
            bindService(intent, serviceConnection, BIND_AUTO_CREATE);
            MiChatApplication.restoreTask();
        } else {
            AppUtil.startOpenFloatWindowsPermission(this);
        }
    }

    private ChatGiftAnimation chatGiftAnimation;

    @Override
    protected void initView() {
        // Reads the launch extras: "number" gives the mode, "value" the JSON call record and
        // "app_version" the peer's version. An empty record finishes the activity at once, before
        // any subscription or engine setup.
        super.initView();
        EventBus.getDefault().post(new CallINfoBean());
        sendGiftsViewPager = new SendGiftsViewPager(this, getSupportFragmentManager());
        chatGiftAnimation = new ChatGiftAnimation(VoiceActivity.this);

        // Stops the call timeout kept by NewCallCmdService now that this screen is open.
        NewCallCmdService.stopCallTimeOut();

        type = getIntent().getIntExtra("number", 0);
        data = getIntent().getStringExtra("value");
        appVersion = getIntent().getStringExtra("app_version");
        if (StringUtil.isEmpty(data)) {
            this.finish();
            return;
        }
        bean = new Gson().fromJson(data, ChatSysBean.class);
        // The room id keys callMap, filters incoming events and names the TRTC room.
        roomid = bean.getRoom_id();
        try {
            // Drops a stale incoming invite. If callMap already holds this room with a status
            // different from the invite's and the stored peer is the invite's sender, the invite's
            // state has already changed, so the screen closes. setStatus is what writes these
            // entries.
            if (type == 1 && NewCallCmdService.callMap.containsKey(roomid)) {
                CallBean callBean1 = NewCallCmdService.callMap.get(roomid);
                if (callBean1 != null) {
                    if (!bean.getStatus().equals(callBean1.getStatus())) {
                        if (bean.getSends_id().equals(callBean1.getOtherUserId())) {
                            this.finish();
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        isvoice = true;
        userid = type == 1 ? bean.getSends_id() : bean.getMeet_id();
        // Adds 3 seconds of grace to the server limit; with a limit of 600 s the connected timer
        // ends the call at 603 s.
        maxtime = bean.getMax_call_time() + 3;
        is_online = bean.isIs_online();
        newVersionLabel = bean.getNewVersionLabel();
        isInit = false;
        applyPermissions();
        setIntView(true);

        if (type == 0) {
            // isPlay, inherited from the base class, marks this side as the caller; initTRTCSDK
            // enters the room at once only when it is set.
            isPlay = true;
        }
        // Ring tone or vibration starts 100 ms later, and isInit becomes true only after that,
        // unless the activity has finished or been torn down in the meantime.
        ThreadManager.postDelayed(() -> {

            if (LifeCycleUtil.isFinishing(VoiceActivity.this)) {
                return;
            }
            if (isDestroyed) {
                return;
            }
            //播放声音设置
            if (type == 0) {
                //待接听警示
                MediaUtils.getInstance().StartPlay(VoiceActivity.this, R.raw.call_wait);
                setWaiTimer();
            } else if (type == 1) {
                //进入界面震动
                VibratorUtils.Vibrate(VoiceActivity.this, new long[]{800, 800, 800, 800, 800, 800}, true);
            }
            isInit = true;

        }, 100);
        // Registration comes after the early finish checks, so a screen closed for empty or stale
        // data never subscribes.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadGiftData();
        initHead();

    }

    //状态设置
    private void setIntView(boolean isset) {
        //免提状态显示
        voiceGift.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, type == 1 ? ishand ? R.mipmap.phone_hands : R.mipmap.phone_hands_no : R.mipmap.phone_gift), null, null);
        // In mode 1 the gift and speaker buttons are hidden and their labels switch to speaker and
        // quick reply; in modes 0 and 2 they offer gifts and the loudspeaker toggle.
        voiceGift.setText(type == 1 ? "免提" : "送礼物");
        voiceHands.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, type == 1 ? R.mipmap.phone_reply : ishand ? R.mipmap.phone_hands : R.mipmap.phone_hands_no), null, null);
        voiceHands.setText(type == 1 ? "快速回复" : "免提");
        voiceGift.setVisibility(type == 1 ? View.INVISIBLE : View.VISIBLE);
        voiceHands.setVisibility(type == 1 ? View.INVISIBLE : View.VISIBLE);

        //通话接听
        voiceMute.setVisibility(type != 1 ? View.VISIBLE : View.INVISIBLE);
        voiceHangup.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        voiceAnswer.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // start passes false here, so the running call time written by setVoiceTimes is not
        // overwritten with a waiting message.
        if (isset) {
            voiceTime.setText(type == 1 ? "正在邀请你语音聊天..." : is_online ? "等待对方接受邀请..." : "等待对方接受邀请......");
        }
        //挂断
        voiceHangupOne.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, type == 1 ? R.mipmap.phone_reply : R.mipmap.phone_hangup), null, null);
        // The bottom button is quick reply while ringing and hang-up in the other modes.
        voiceHangupOne.setText(type == 1 ? "快速回复" : "挂断");
    }


    /**
     * Creates the shared TRTC instance with a weakly referenced listener, defaults to loudspeaker
     * with the microphone unmuted, and starts the join watchdog. The caller enters the audio-call
     * room immediately; the other side waits for addRoom to fill the parameters.
     */
    private void initTRTCSDK() {
        //构建TRTC SDK 实例
        TRTCCloudListenerImpl mTRTCCloudListener = new TRTCCloudListenerImpl(this);
        mTRTCCloud = TRTCCloud.sharedInstance(this);
        mTRTCCloud.setListener(mTRTCCloudListener);
        mTRTCParams = new TRTCCloudDef.TRTCParams();
        setAudioHandFree(true);
        setLocalAudio(false);

        runCallTimeOut();
        if (isPlay) {
            mTRTCParams.sdkAppId = SdkConstant.SDK_APPID;
            mTRTCParams.userId = UserSession.getUserid();
            mTRTCParams.userSig = UserSession.getUsersig();
            mTRTCParams.roomId = roomid;
            mTRTCCloud.enterRoom(mTRTCParams, TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL);
        }
    }

    @Override
    public void addRoom() {
        super.addRoom();
        if (mTRTCCloud == null) {
            return;
        }
        voiceTime.setText("通话正在建立连接...");

        //语音状态
        Audiostop();
        //传入SDKAppID
        mTRTCParams.sdkAppId = SdkConstant.SDK_APPID;
        //传入用户 ID
        mTRTCParams.userId = UserSession.getUserid();
        //传入用于进房间鉴权的UserSig
        mTRTCParams.userSig = UserSession.getUsersig();
        //传入数字房间号
        mTRTCParams.roomId = roomid;

        mTRTCCloud.startLocalAudio();
        //进房操作
        mTRTCCloud.enterRoom(mTRTCParams, TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL);
        timer = 0;
        startTime = System.currentTimeMillis();
        dateHandler.postDelayed(TimerRunnable, 1000);
        // Clearing this flag makes the watchdog thread leave its loop on its next check.
        isRunCallTimeOut = false;
        entranceAnimate(userid);
        start(this);
    }

    /**
     * Stops the ring tone in every mode, and the vibration on the ringing side, which is the only
     * mode that starts it.
     */
    private void Audiostop() {
        if (type == 1) {
            MediaUtils.getInstance().StopPlay();
            VibratorUtils.stop(VoiceActivity.this);
        } else {
            //通话状态
            MediaUtils.getInstance().StopPlay();
        }
    }

    /**
     * 监听 亲密龄事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntimacyImBean intimacyImBean) {
        if (!LifeCycleUtil.isFinishing(this)) {
            BothLoveAnimateDialog.getInstance("顶部", intimacyImBean.getUp(), intimacyImBean.getLevel()).show(getSupportFragmentManager(), "BothLoveAnimateDialog");
        }
    }

    /**
     * 监听 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDto event) {
        // Events for another room are ignored; if reading the room throws, the event is still
        // handled. The peer's version label then replaces the local one and gates the end reports
        // for codes 152, 153 and 155. When the event's bean has its exception flag set, codes 152,
        // 154, 155 and 157 skip exitRoom.
        try {
            if (event.getChatSysBean().getRoom_id() != roomid)
                return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.newVersionLabel = event.getNewVersionLabel();
        if (event.getCode() == 150) {//对方收到
        } else if (event.getCode() == 151) {//对方已接听你的邀请
            // The caller joins the room now that the peer has accepted, and the acceptance message
            // is removed from ChatMessage.
            addRoom();
            ChatMessage.remove(event.getMessage());
        } else if (event.getCode() == 152) {//被取消
            if (!event.getChatSysBean().isExption())
                exitRoom();
            // Only peers with label 0 get the cancellation record on this path.
            if (newVersionLabel == 0) {
                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 1, 1001, sendCustomCallRecordUtils.mode, "endInfo");
            }

        } else if (event.getCode() == 153) {//无人接听
            exitRoom();
            // Peers with label 0 get the no-answer record; newer peers get it only when this side
            // is the caller.
            if (newVersionLabel == 0) {
                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 2, 1001, sendCustomCallRecordUtils.mode, "endInfo");
            } else {
                if (isPlay) {
                    sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 2, 1001, sendCustomCallRecordUtils.mode, "endInfo");
                }
            }
        } else if (event.getCode() == 154) {//被拒绝
            if (!event.getChatSysBean().isExption())
                exitRoom();
            sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 3, 1001, sendCustomCallRecordUtils.mode, "endInfo");
        } else if (event.getCode() == 155) {//通话结束
            if (!event.getChatSysBean().isExption())
                exitRoom();
            if (newVersionLabel == 0) {
                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 4, 1001, sendCustomCallRecordUtils.mode, "endInfo");
            } else {
                if (isPlay) {
                    sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 4, 1001, sendCustomCallRecordUtils.mode, "endInfo");
                }
            }
        } else if (event.getCode() == 157) {//对方暂时不方便接听
            // Exit, record and toast wait one second and are skipped if the activity is finishing
            // by then.
            ThreadManager.postDelayed(() -> {
                if (!LifeCycleUtil.isFinishing(VoiceActivity.this)) {
                    if (!event.getChatSysBean().isExption())
                        exitRoom();
                    sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 5, 1001, sendCustomCallRecordUtils.mode, "endInfo");
                    ToastUtil.showShortToastCenter("对方暂时不方便接听，请稍后再拨");
                }
            }, 1000);
        } else if (event.getCode() == 156) {
            // Only the caller, and only for a message from the peer, sends a Call_End record with
            // the elapsed time (at least 1000 ms); every 156 event then reports the end and exits.
            if (isPlay && event.getMessage().getSender().equals(userid)) {
                bean.setStatus(MiChatApplication.Call_End);
                setStatus();
                bean.setTime(newtime == 0 ? 1000 : newtime);
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), VoiceActivity.this, MiChatApplication.VOICE, new Gson().toJson(bean), MiChatApplication.VOICE, VoiceActivity.this);
                ChatMessage.remove(event.getMessage());
            }
            sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 4, 1001, sendCustomCallRecordUtils.mode, "endInfo");
            exitRoom();
        } else if (event.getCode() == EventDto.Chat_BALANCE) {

        } else if (event.getCode() == EventDto.Chat_HEART) {
            // A peer heartbeat resets the 30-second countdown kept by runHeartTime.
            heartTime = 30;
        } else if (event.getCode() == EventDto.Chat_End) {
            // Maps the mode to an end status: the caller cancels, the ringing side refuses and a
            // connected call ends; the exception flag is set on the outgoing bean.
            if (type == 0) {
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
            ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), VoiceActivity.this, MiChatApplication.VOICE, new Gson().toJson(bean), MiChatApplication.VOICE, VoiceActivity.this);
            exitRoom();
        }
    }

    private void runHeartTime() {
        // Starts one background thread, only for peers with version label 1 or higher, that counts
        // heartTime down once a second. When it reaches 0 with no Chat_HEART reset, the thread
        // stops itself and, on the UI thread, ends the call with the elapsed time, sends the bean
        // without a callback, shows a connection-lost toast and reports the end. The loop also
        // stops once isDestroyed is set.
        if (!isRunHeartTime && newVersionLabel >= 1) {
            isRunHeartTime = true;
            heartTime = 30;
            new Thread(() -> {
                while (isRunHeartTime) {
                    if (isDestroyed) {
                        return;
                    }
                    // Example: starting at 30 with no resets, heartTime hits 0 after about 30
                    // one-second sleeps, and the next pass fires the end.
                    if (heartTime > 0) {
                        heartTime = heartTime - 1;
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        isRunHeartTime = false;
                        ThreadManager.runOnUiThread(() -> {
                            bean.setStatus(MiChatApplication.Call_End);
                            bean.setTime(newtime == 0 ? 1000 : newtime);
                            setStatus();
                            bean.setExt("CallNotification");
                            bean.setAVRoomID(bean.getRoom_id() + "");
                            ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), VoiceActivity.this, MiChatApplication.VOICE, new Gson().toJson(bean), MiChatApplication.VOICE, null);
                            exitRoom();
                            ToastUtil.showShortToastCenter("通话连接中断");
                            sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 1024, 1001, sendCustomCallRecordUtils.mode, "endInfo");
                        });
                    }
                }
            }).start();
        }
    }

    private void setWaiTimer() {
        // Caller-side ring timeout: each one-second tick stores number times 1000, and the exact
        // 60000 match, the sixtieth tick, sends Call_Out and exits. The no-answer record goes out
        // only when the peer's app_version counts as the new SDK; setVoiceTimes cancels this timer
        // once the call connects.
        waiTimer = new RxTimer();
        waiTimer.interval(1000, number -> {
            waittime = number * 1000;
            if (waittime == 60000) {
                bean.setStatus(MiChatApplication.Call_Out);
                setStatus();
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), VoiceActivity.this, MiChatApplication.VOICE, new Gson().toJson(bean), MiChatApplication.VOICE, VoiceActivity.this);
                exitRoom();
                if (VersionUtil.isNewSDK(appVersion))
                    sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 2, 1001, sendCustomCallRecordUtils.mode, "endInfo");
            }
        });
    }

    private void setVoiceTimes() {
        // Replaces the ring timer with the call-duration timer, so the 60-second ring timeout
        // cannot fire during a connected call.
        if (waiTimer != null) waiTimer.cancel();
        waiTimer = null;

        if (rxTimer != null) {
            rxTimer.cancel();
            rxTimer = null;
        }
        rxTimer = new RxTimer();
        // Each tick shows the elapsed time and posts a CallTimeEvent; the timer cancels itself if
        // the activity is finishing.
        rxTimer.interval(1000, number -> {
            if (LifeCycleUtil.isFinishing(this)) {
                if (rxTimer != null) {
                    rxTimer.cancel();
                    rxTimer = null;
                }
                return;
            }

            newtime = number * 1000;
            if (newtime % 10000 == 0) {//每10秒同步一次通话时长
                // Sync message: the same bean goes out as a HEART message with action 136, call
                // type "2" and the invite's sender as sender. Example: tick 20 gives newtime
                // 20000, and 20000 % 10000 == 0 sends a sync; a tick of 0 would report 1000 ms.
                bean.setAVRoomID(bean.getRoom_id() + "");
                bean.setSender(bean.getSends_id());
                bean.setCallType("2");
                bean.setTime(newtime == 0 ? 1000 : newtime);
                bean.setUserAction(136);
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), VoiceActivity.this, MiChatApplication.HEART, new Gson().toJson(bean), "CallNotification", VoiceActivity.this);
            }

            if (isPlay && (newtime >= maxtime * 1000 & !issend)) {//到达最大时长未主动挂断
                // The caller ends the call at the limit: with max_call_time 600, maxtime is 603
                // and the end fires on the tick where newtime reaches 603000, only once because of
                // issend.
                bean.setStatus(MiChatApplication.Call_End);
                bean.setTime(newtime == 0 ? 1000 : newtime);
                setStatus();
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), VoiceActivity.this, MiChatApplication.VOICE, new Gson().toJson(bean), MiChatApplication.VOICE, VoiceActivity.this);
                issend = true;
                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 4, 1001, sendCustomCallRecordUtils.mode, "endInfo");
                exitRoom();
            }
            voiceTime.setText(TimeUtil.getHMStime(newtime));
            EventBus.getDefault().post(new CallTimeEvent(StringUtil.ms2MS(newtime)));
        });
    }

    private void showReplyToDialog() {
        // Quick reply while ringing: the chosen text goes out as a plain IM message, and only a
        // successful send refuses and closes the call; a failed send leaves the invite ringing.
        ReplyToDialog dialog = new ReplyToDialog(this);
        dialog.setOnItemClick(text -> {
            ChatUtil.setMsgTxt(ChatUtil.setTIM(userid), VoiceActivity.this, text, new ChatUtil.OnImMsgClick() {
                @Override
                public void onSuccess(TIMMessage timMessage) {
                    bean.setStatus(MiChatApplication.Call_Refuse);
                    setStatus();
                    bean.setExt("CallNotification");
                    ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), VoiceActivity.this, MiChatApplication.VOICE, new Gson().toJson(bean), MiChatApplication.VOICE, VoiceActivity.this);
                    exitRoom();
                }

                @Override
                public void onError(TIMMessage timMessage, int i, String s) {

                }

                @Override
                public void onSender(TIMMessage timMessage) {

                }
            });
        });
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.voice_gift, R.id.voice_hands, R.id.voice_mute, R.id.voice_hangup, R.id.voice_answer, R.id.voice_hangup_one, R.id.voice_zoom})
    public void onViewClicked(View view) {
        // Button meanings shift with type, following the layout set by setIntView.
        switch (view.getId()) {
            case R.id.voice_gift://礼物
                if (type == 1) {
                    // 免提
                    setAudioHandFree(!ishand);
                } else
                    sendGift("");
                break;
            case R.id.voice_hands://免提
                if (type == 1) {
                    //快速回复
                    showReplyToDialog();
                } else {
                    // 免提
                    setAudioHandFree(!ishand);
                }
                break;
            case R.id.voice_mute://静音
                setLocalAudio(!isAudio);
                break;
            case R.id.voice_hangup://接听状态  挂断
                // Ignored until the delayed setup in initView has run.
                if (!isInit) {
                    return;
                }
                // Refusal from the ringing side: the bean goes to the peer before the room is
                // left.
                bean.setStatus(MiChatApplication.Call_Refuse);
                setStatus();
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), VoiceActivity.this, MiChatApplication.VOICE, new Gson().toJson(bean), MiChatApplication.VOICE, VoiceActivity.this);
                exitRoom();
                break;
            case R.id.voice_hangup_one://挂断
                // Bottom button: quick reply while ringing, cancel while calling, and end with
                // elapsed time once connected.
                if (type == 1) {
                    // 快速回复
                    showReplyToDialog();
                } else if (type == 0) {
                    //取消呼叫
                    bean.setStatus(MiChatApplication.Call_Cancel);
                    setStatus();
                    bean.setExt("CallNotification");
                    bean.setAVRoomID(bean.getRoom_id() + "");
                    ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), VoiceActivity.this, MiChatApplication.VOICE, new Gson().toJson(bean), MiChatApplication.VOICE, VoiceActivity.this);
                    if (VersionUtil.isNewSDK(appVersion))
                        sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 1, 1001, sendCustomCallRecordUtils.mode, "endInfo");
                    exitRoom();
                } else if (type == 2) {
                    //结束通话
                    bean.setStatus(MiChatApplication.Call_End);
                    bean.setTime(newtime == 0 ? 1000 : newtime);
                    setStatus();
                    bean.setExt("CallNotification");
                    bean.setAVRoomID(bean.getRoom_id() + "");
                    ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), VoiceActivity.this, MiChatApplication.VOICE, new Gson().toJson(bean), MiChatApplication.VOICE, VoiceActivity.this);
                    // The duration record goes only from the caller and only to peers with a
                    // version label above 0.
                    if (newVersionLabel > 0) {
                        if (isPlay)
                            sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 4, 1001, sendCustomCallRecordUtils.mode, "endInfo");
                    }

                    exitRoom();
                }
                break;
            case R.id.voice_answer://接听
                if (!isInit) {
                    return;
                }
                // Blocks a second answer, which would send Call_Answer and run addRoom again.
                // Within one answer, start already calls runHeartTime, so the call that follows
                // addRoom finds the heartbeat running and does nothing.
                if (isClickVoiceAnswer) {
                    return;
                }
                bean.setStatus(MiChatApplication.Call_Answer);
                setStatus();
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), VoiceActivity.this, MiChatApplication.VOICE, new Gson().toJson(bean), MiChatApplication.VOICE, VoiceActivity.this);
                addRoom();
                runHeartTime();
                isClickVoiceAnswer = true;
                break;
            case R.id.voice_zoom:
                // Minimize: on Android 6.0 and later without overlay permission, the overlay
                // settings page for this package opens with request code 326, handled in
                // onActivityResult; otherwise the task moves to the background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(this)) {
                        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 326);
                    } else {
                        startVoiceService();
                    }
                } else {
                    startVoiceService();
                }
                break;
        }
    }

    @Override
    protected void clickCarImage(String giftName) {
        sendGift(giftName);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    void initHead() {
        // Fetches the peer's profile to fill the avatar and name, and stores the nickname in
        // AppConstants.callVideTargetName; a failure leaves the header unchanged.
        if (!StringUtil.isEmpty(userid)) {
            OtherUserInfoReqParam param = new OtherUserInfoReqParam();
            param.userid = userid;
            new UserService().getUserinfo(param, new ReqCallback<OtherUserInfoReqParam>() {
                @Override
                public void onSuccess(OtherUserInfoReqParam param) {
                    GlideUtils.loadImageView(VoiceActivity.this, param.headpho, voiceHead);
                    voiceName.setText(param.nickname);
                    AppConstants.callVideTargetName = param.nickname;
                }

                @Override
                public void onFail(int bizcode, String biziondesc) {
                }
            });
        }
    }

    final void setStatus() {
        // Maps status strings "1" to "6", in order, to user actions 129 to 134 (for example "3"
        // gives 131); any other string leaves the action as it was. A CallBean snapshot is then
        // stored in NewCallCmdService.callMap under the room id. The end and answer messages sent
        // here each call it after changing the status, so initView's stale-invite check sees the
        // latest state.
        int action = -1;
        switch (bean.getStatus()) {
            case "1":
                action = 0;
                break;
            case "2":
                action = 1;
                break;
            case "3":
                action = 2;
                break;
            case "4":
                action = 3;
                break;
            case "5":
                action = 4;
                break;
            case "6":
                action = 5;
                break;
        }
        switch (action) {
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
        NewCallCmdService.callMap.put(bean.getRoom_id(), new CallBean(bean));
    }

    private void sendGift(String giftName) {
        // Opens the gift popup once; while it is showing, further calls return at once.
        if (sendGiftWindow != null) {
            return;
        }
        if (LifeCycleUtil.isFinishing(this)) {
            return;
        }
        // Height is three quarters of (screen width minus 32 dp) plus 91 dp. On a 1080 px screen
        // where 32, 61 and 30 dp become 96, 183 and 90 px: 984 / 4 * 3 = 738, plus 183 and 90
        // gives 1011 px, using integer division.
        int popheight = (DimenUtil.getScreenWidth(this) - DimenUtil.dp2px(this, 32)) / 4 * 3 + DimenUtil.dp2px(this, 61) + DimenUtil.dp2px(this, 30);
        // The dismiss listener clears sendGiftWindow, so the next call can open the popup again.
        sendGiftWindow = new CustomPopWindow.PopupWindowBuilder(this).size(DimenUtil.getScreenWidth(this), popheight).setView(sendGiftsViewPager).enableBackgroundDark(false).setBgDarkAlpha(0.7f).setOnDissmissListener(() -> sendGiftWindow = null).create().showAtLocation(voiceHead, Gravity.BOTTOM, 0, 0);
        // The list may still be loading; loadGiftData fills the pager when it arrives.
        if (!userid.equals("") && giftsListInfo != null) {
            sendGiftsViewPager.addData(giftsListInfo, userid, AppConstants.IMMODE_TYPE_AUDIO, giftName);
        }
    }

    private void startVoiceService() {
        moveTaskToBack(true);
    }

    //免提+快速回复
    private void setAudioHandFree(boolean isFree) {
        // Updates the speaker icon on whichever button carries it in this mode (voiceGift while
        // ringing, voiceHands otherwise) before touching the engine, so the icon is correct even
        // before initTRTCSDK. Once the engine exists, the route switches between loudspeaker and
        // earpiece.
        ishand = isFree;
        if (type == 1) {
            voiceGift.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, !isFree ? R.mipmap.phone_hands_no : R.mipmap.phone_hands), null, null);
        } else {
            voiceHands.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, isFree ? R.mipmap.phone_hands : R.mipmap.phone_hands_no), null, null);
        }
        if (mTRTCCloud == null) {
            return;
        }
        if (isFree) {
            mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);
        } else {
            mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
        }
    }

    //静音
    private void setLocalAudio(boolean isAudio) {
        // true mutes. The flag and icon change even without an engine, and initTRTCSDK calls this
        // with false after creating the engine.
        this.isAudio = isAudio;
        voiceMute.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, !isAudio ? R.mipmap.phone_voice : R.mipmap.phone_voice_no), null, null);
        if (mTRTCCloud == null) {
            return;
        }
        mTRTCCloud.muteLocalAudio(isAudio);
    }

    /**
     * Main-thread handler that runs TimerRunnable once a second from addRoom until exitRoom
     * removes it.
     */
    private Handler dateHandler = new Handler();
    private long timer = 0L;
    private long startTime = 0L;
    private Runnable TimerRunnable = new Runnable() {
        @Override
        public void run() {
            if (LifeCycleUtil.isFinishing(VoiceActivity.this)) {
                return;
            }
            timer = System.currentTimeMillis() - startTime;
            if (timer >= 3600000) {
                sendCustomCallRecordUtils.timeStr = StringUtil.ms2HMS((int) timer);
            } else {
                sendCustomCallRecordUtils.timeStr = StringUtil.ms2MS((int) timer);
            }
            dateHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Stops the wall-clock updater and runs the one-shot teardown in destroy_2.
     */
    final void exitRoom() {
        dateHandler.removeCallbacks(TimerRunnable);
        destroy_2();
    }

    @Override
    public void onPause() {
        // The popup is dismissed on every pause, and a finishing activity tears down here instead
        // of waiting for onDestroy.
        if (sendGiftWindow != null) sendGiftWindow.dissmiss();
        super.onPause();
        if (isFinishing()) {
            destroy_2();
        }
    }

    private void destroy_2() {
        // One-shot teardown: closes the popup, stops ringing and both timers, stops local audio,
        // leaves the room, detaches the listener and destroys the shared TRTC instance. It then
        // unregisters from EventBus, clears isvoice, posts CallEndHideViewEvent, finishes, sets
        // isDestroyed and removes this task from the application's task list.
        if (isDestroyed) {
            return;
        }
        if (sendGiftWindow != null) {
            sendGiftWindow.dissmiss();
        }
        Audiostop();
        if (waiTimer != null) waiTimer.cancel();
        waiTimer = null;
        if (rxTimer != null) rxTimer.cancel();
        rxTimer = null;
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.exitRoom();
            mTRTCCloud.setListener(null);
            TRTCCloud.destroySharedInstance();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        isvoice = false;
        EventBus.getDefault().post(new CallEndHideViewEvent());
        finish();
        isDestroyed = true;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            MiChatApplication.removeTask(getComponentName());
        }
        isClickVoiceAnswer = false;
        removeCarLayout();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // If the float service's create flag is set when the activity returns, the restore path
        // unbinds and stops it.
        if (VoiceFloatCallViewService.create) {
            ReStart(new ReStartEvent());
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the timers again and calls destroy_2, which returns at once if an earlier exit
        // already ran.
        super.onDestroy();
        if (rxTimer != null) {
            rxTimer.cancel();
            rxTimer = null;
        }
        if (waiTimer != null) {
            waiTimer.cancel();
            waiTimer = null;
        }
        destroy_2();
        isDestroyed = true;
    }

    /**
     * Set by destroy_2 and onDestroy; the heartbeat thread and the delayed tasks check it so they
     * stop acting after teardown.
     */
    private boolean isDestroyed = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is swallowed, so the screen can only be left through the call buttons or minimize.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Join watchdog budget in ms, lowered by 1000 each second.
     */
    private int callTimeOut = 70000;

    /**
     * Keeps the watchdog thread looping; addRoom clears it once the room is joined.
     */
    private volatile boolean isRunCallTimeOut = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_voice;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the overlay permission request made by the minimize button.
        if (requestCode == 326) {
            //判断返回权限
            if (!Settings.canDrawOverlays(this)) {
                showShortToast("授权失败");
            } else {
                startVoiceService();
            }
        }
    }

    /**
     * Engine callbacks; onError reaches the activity through a weak reference.
     */
    class TRTCCloudListenerImpl extends TRTCCloudListener {
        private WeakReference<VoiceActivity> mContext;

        public TRTCCloudListenerImpl(VoiceActivity activity) {
            super();
            mContext = new WeakReference<>(activity);
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            VoiceActivity activity = mContext.get();
            if (activity != null) {
                activity.exitRoom();
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            super.onRemoteUserEnterRoom(userId);
            VoiceActivity activity = mContext.get();
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            super.onRemoteUserLeaveRoom(userId, reason);
            VoiceActivity activity = VoiceActivity.this;
            if (userId.equals(activity.userid) && 1 == reason) {//对方已退出
                activity.bean.setStatus(MiChatApplication.Call_End);
                activity.bean.setTime(activity.newtime == 0 ? 1000 : activity.newtime);
                activity.setStatus();
                activity.bean.setExt("CallNotification");
                activity.bean.setAVRoomID(activity.bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(activity.userid), activity, MiChatApplication.VOICE, new Gson().toJson(activity.bean), MiChatApplication.VOICE, null);
                ToastUtil.showShortToastCenter("对方已退出聊天");
                activity.exitRoom();
                sendCustomCallRecordUtils.onRemoteCallEnd(activity.userid, 0, activity.bean.getRoom_id(), 1024, 1001, sendCustomCallRecordUtils.mode, "endInfo");
            } else if (userId.equals(activity.userid)) {
                //延迟3秒退出
                ThreadManager.postDelayed(() -> {
                    if (LifeCycleUtil.isFinishing(activity)) {
                        return;
                    }
                    if (activity.isDestroyed) {
                        return;
                    }

                    try {
                        activity.exitRoom();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }, 3000);
            }
        }
    }

    @Override
    public void onSuccess(TIMMessage timMessage) {

    }

    @Override
    public void onError(TIMMessage timMessage, int i, String s) {

    }

    @Override
    public void onSender(TIMMessage timMessage) {

    }

    void start(VoiceActivity activity) {
        // Switches to the connected state: shows floatView, starts local audio, hides the minimize
        // button, sets type 2, swaps the ring timer for the call timer, and refreshes the buttons
        // without resetting the status text. It then starts the heartbeat, which does nothing if
        // one is already running.
        activity.floatView.setVisibility(View.VISIBLE);
        activity.mTRTCCloud.startLocalAudio();
        activity.voiceAnswer.setEnabled(true);
        activity.voiceZoom.setVisibility(View.GONE);
        activity.type = 2;
        activity.setVoiceTimes();
        activity.setIntView(false);
        //心跳
        runHeartTime();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SendGiftsEvent.GiftsAnimation event) {
        // Plays the gift animation over the popup when a gift is sent.
        GiftAnimalUtils.getInstance().startAnimation(this, event, sendGiftWindow);
    }

    private void loadGiftData() {
        //读本地缓存数据
        SPUtil spUtil = new SPUtil("michat_systemsetting");
        String myGiftsStr = spUtil.getString((HttpApi.Gift.GET_GIFTS_LIST_BYMODE + AppConstants.GIFTMODE_TYPE_CALL), "");
        giftsListInfo = GiftsListsInfo.PaseJsonData(myGiftsStr);
        if (giftsListInfo != null && !userid.equals("")) {
            sendGiftsViewPager.addData(giftsListInfo, userid, AppConstants.IMMODE_TYPE_AUDIO);
        }
        //网络请求，收到结果后更新礼物列表
        UserLoginHelper.IS_MI();
        giftsService.getGiftsListByMode("0", AppConstants.GIFTMODE_TYPE_CALL, userid, new ReqCallback<GiftsListsInfo>() {
            @Override
            public void onSuccess(GiftsListsInfo respObj) {
                if (isFinishing()) return;
                giftsListInfo = respObj;
                if (respObj.floating_window != null)
                    for (int i = 0; i < respObj.floating_window.size(); i++) {
                        addFloatView(respObj.floating_window.get(i).img, respObj.floating_window.get(i).url);
                    }
                if (!userid.equals("")) {
                    sendGiftsViewPager.addData(giftsListInfo, userid, AppConstants.IMMODE_TYPE_AUDIO);
                }
            }

            @Override
            public void onFail(int bizcode, String biziondesc) {

            }
        });
    }

    private void addFloatView(String icon, String to) {
        // Adds a 70 dp square image with an 8 dp bottom margin to mFloatView; tapping it passes
        // the target string to PaseJsonData.parseWebViewTag.
        ImageView floatImageView = new ImageView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DimenUtil.dp2px(this, 70), DimenUtil.dp2px(this, 70));
        layoutParams.bottomMargin = DimenUtil.dp2px(this, 8);
        floatImageView.setLayoutParams(layoutParams);
        floatImageView.setOnClickListener(view -> PaseJsonData.parseWebViewTag(to, this));
        mFloatView.addView(floatImageView);
        GlideInstance.with(this).load(icon).into(floatImageView);

    }

    private void runCallTimeOut() {
        // Join watchdog, started only when isPlay is false and no watchdog is running: a
        // background thread waits about 70 s (70 passes of 1000 ms), then exits on the UI thread
        // if the room id is still 0. addRoom clears isRunCallTimeOut to end it early.
        if (!isRunCallTimeOut && !isPlay) {
            isRunCallTimeOut = true;
            callTimeOut = 70000;
            new Thread(() -> {
                while (isRunCallTimeOut) {
                    if (callTimeOut > 0) {
                        callTimeOut = callTimeOut - 1000;
                        try {
                            Thread.sleep(1000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        isRunCallTimeOut = false;
                        // A room id of 0 means neither initTRTCSDK nor addRoom entered a room.
                        if (mTRTCParams != null && mTRTCParams.roomId == 0) {
                            ThreadManager.runOnUiThread(() -> exitRoom());
                        }
                    }
                }
            }).start();
        }
    }

    @Override
    protected void setOtherInfoView(OtherInfoView otherInfoView) {
        // Each tap disables the view for 800 ms to absorb repeat taps. An empty url opens the gift
        // popup with "座驾" as the gift name; otherwise, for a logged-in user, FastPayWebActivity3
        // opens with the url and an H5 pay marker.
        super.setOtherInfoView(otherInfoView);
        otherInfoView.setOnClickListener(new OtherInfoView.OnClickListener() {
            @Override
            public void OnClick(String url, View view) {
                view.setClickable(false);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setClickable(true);
                    }
                }, 800);
                if (TextUtils.isEmpty(url)) {
                    //打开礼物界面
                    sendGift("座驾");
                } else {
                    if (!UserLoginHelper.isLogin(getApplicationContext()))
                        return;
                    //跳转到充值界面
                    Intent intent = new Intent(VoiceActivity.this, FastPayWebActivity3.class);
                    intent.putExtra("URI", url);
                    Bundle bundle = new Bundle();
                    bundle.putString("wx_pay", "isH5Pay=isH5Pay");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }
}
