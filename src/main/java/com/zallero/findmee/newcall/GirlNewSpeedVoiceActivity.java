/*
 * Runs a paired voice-call screen. It fetches candidate partners from the matching service and
 * checks whether a call to the first one may start. It then sends the invite as a custom IM
 * message and, once the other side answers or enters the room, joins a TRTC audio room and runs
 * duration, free-time and heartbeat timers. Control passes through initView, initData,
 * beforCallCheck and sendCall, then through EventBus call events or TRTC callbacks that lead to
 * addRoom or exitRoom. The fields type, bean, userid and roomid are rewritten for each new match.
 * Several java.util.Timer threads post to mHandler so that view changes happen on the main thread.
 */
package com.zallero.findmee.newcall;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.zallero.findmee.common.base.MichatBaseCallActivity;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.common.widget.CustomPopWindow;
import com.zallero.findmee.douyin.entity.SResult;
import com.zallero.findmee.home.entity.SendGiftBean;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.fragment.ChooseGiftCountDialog;
import com.zallero.findmee.home.ui.widget.BothLoveAnimateDialog;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.adapter.SpeedGiftAdapter;
import com.zallero.findmee.newcall.service.FloatingSpeedDisplayService;
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService;
import com.zallero.findmee.personal.entity.AuthStatusBean;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.qcloud.sdk.SdkConstant;
import com.zallero.findmee.speed_call.entity.SpeedInfo;
import com.zallero.findmee.speed_call.entity.Speedpeoples;
import com.zallero.findmee.speed_call.entity.SpringScaleInterpolator;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.DrawUtils;
import com.zallero.findmee.utils.JsonParse;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.TimeUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.VersionUtil;
import com.zallero.findmee.utils.sendCustomCallRecordUtils;
import com.mm.framework.easyrecyclerview.decoration.DividerDecoration;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.CircleImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMMessage;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own IM send callback (the OnImMsgClick methods are empty) and as the click listener
 * for the matching views wired in initSpeed. ButterKnife handles clicks for the views listed in
 * onViewClicked.
 */
public class GirlNewSpeedVoiceActivity extends MichatBaseCallActivity implements ChatUtil.OnImMsgClick, View.OnClickListener {


    /**
     * The voice_* views form the one-to-one call layout; setIntView switches their icons, labels
     * and visibility between the incoming-call layout (type 1) and the others.
     */
    @BindView(R.id.voice_brg)
    ImageView voiceBrg;
    @BindView(R.id.voice_head)
    CircleImageView voiceHead;
    @BindView(R.id.voice_name)
    TextView voiceName;
    @BindView(R.id.voice_txt)
    TextView voice_txt;
    @BindView(R.id.voice_time)
    TextView voiceTime;
    @BindView(R.id.voice_gift)
    TextView voiceGift;
    @BindView(R.id.voice_zoom)
    ImageView voiceZoom;
    @BindView(R.id.voice_hands)
    TextView voiceHands;
    @BindView(R.id.voice_hangup)
    TextView voiceHangup;
    @BindView(R.id.voice_answer)
    TextView voiceAnswer;
    @BindView(R.id.voice_hangup_one)
    TextView voiceHangupOne;
    @BindView(R.id.voice_mute)
    TextView voiceMute;
    /**
     * Views looked up by findViewById in initSpeed rather than bound by ButterKnife. They belong
     * to the matching and paired-call layout that showSpeedView toggles.
     */
    private ImageView iv_gift;
    private RecyclerView rc_gift;
    private TextView tv_change;
    private TextView tv_back_home;
    private TextView iv_back;
    private CircleImageView civ_head;
    private TextView tv_name;
    private TextView tv_num;
    private TextView tv_time;
    private TextView tv_ready;
    private AVLoadingIndicatorView av;
    private TextView tv;

    private ImageView iv_fol;
    private TextView tv_people;
    @BindView(R.id.tv_free)
    TextView tv_free;
    @BindView(R.id.tv_free_text)
    TextView tv_free_text;
    @BindView(R.id.callAudioFloat)
    LinearLayout mFloatView;
    @BindView(R.id.tv_mute)
    TextView tv_mute;
    @BindView(R.id.tv_out)
    TextView tv_out;

    private TextView tv_fol;
    private TextView tv_gift;
    @BindView(R.id.tv_exit)
    TextView tv_exit;

    private ConstraintLayout cl_bottom;


    /**
     * Created in initTRTCSDK, which only addRoom calls, so mTRTCCloud stays null until a call is
     * joined. setAudioHandFree and setLocalAudio check for that null.
     */
    private TRTCCloudDef.TRTCParams mTRTCParams;
    private TRTCCloud mTRTCCloud;
    private TRTCCloudListener mTRTCListener;

    private GiftsService giftsService = new GiftsService();
    private GiftsListsInfo giftsListInfo;
    private SendGiftsViewPager sendGiftsViewPager;
    private CustomPopWindow sendGiftWindow;
    private ChatGiftAnimation chatGiftAnimation;
    /**
     * rxTimer counts connected-call time (setVoiceTimes). waiTimer counts time spent waiting for
     * an answer (setWaiTimer); setVoiceTimes cancels it once the call connects.
     */
    private RxTimer rxTimer, waiTimer;//校验通话时间用
    /**
     * Starts from the intent extra "number". sendCall forces it to 0, and onRemoteUserEnterRoom
     * sets it to 2 once the partner is in the room.
     */
    private int type = 0;//0拨打,1被拨打,2通话ing
    /**
     * Passed straight to muteLocalAudio, so true silences the local microphone.
     */
    private boolean isAudio = false;//true表示禁麦,false使用麦克风
    /**
     * True routes TRTC audio to the speaker and false to the earpiece; it also picks the
     * hands-free icon.
     */
    private boolean ishand = true;//判断使用哪种模式
    /**
     * micEnalbe and speaker only track which icon tv_mute and tv_out show; exitRoom resets both to
     * false together with their icons.
     */
    private boolean micEnalbe = false;//麦克风方向
    private boolean speaker = false;//扬声器方向
    private boolean is_online;

    ChatSysBean bean;
    private String data;
    String userid;
    private int roomid;
    private boolean isGift = true;
    /**
     * Overwritten by every call event that reaches onMessageEvent; runHeartTime does nothing while
     * it is below 1.
     */
    private int newVersionLabel = 0;//1:开启定时通知消息
    /**
     * The heartbeat worker thread reads these while the main thread resets heartTime on each
     * Chat_HEART event, hence volatile.
     */
    private volatile boolean isRunHeartTime = false;
    private volatile int heartTime = 30;
    boolean issend=false;
    /**
     * maxtime, newtime and waittime are in milliseconds; newtime is the connected time that
     * rxTimer derives from its tick count.
     */
    private long maxtime;//最长通话时间

    private long newtime;//当前通话时间
    private long waittime;//已等待时间

    /**
     * Candidates from the last speedPeoples response. Only index 0 is ever called or shown.
     */
    private ArrayList<Speedpeoples.DataBean> peoples = new ArrayList<>();
    /**
     * Milliseconds since addRoom, updated each second by TimerRunnable. exitRoom treats a positive
     * value as a call that actually ran.
     */
    private long timer = 0;
    private SpeedInfo.DataBean.GiftBean speedGift;
    private SpeedInfo speedInfo;

    /**
     * callTimeout counts down once a second from CALL_TIMEOUT while CallTimer runs, and stopTimer
     * restores it.
     */
    private int CALL_TIMEOUT = 45;
    private int callTimeout = CALL_TIMEOUT;
    private Timer CallTimer = null;


    /**
     * dataTime drives the matching countdown in 500 ms ticks and also indexes imgs for the avatar
     * flicker. dataTime2 counts seconds spent waiting for an answer.
     */
    private int dataTime = 10;//匹配倒计时
    private int dataTime2 = 18;

    /**
     * Main-thread handler that reposts TimerRunnable every second while a call is up.
     */
    private Handler dateHandler = new Handler();

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * The activity's own teardown flag set by destroy_2, separate from Activity.isDestroyed(),
     * which the handler cases call.
     */
    private boolean isDestroyed = false;

    /**
     * Receives messages from the java.util.Timer threads so that all view changes run on the main
     * thread.
     */
    private Handler mHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Posted one second after exitRoom when no timed call took place. It puts the
                // screen back into matching mode and restarts the matching countdown.
                case 17:
                    if (isDestroyed()) {
                        return;
                    }
                    iv_back.setVisibility(View.VISIBLE);
                    onCallEstablish = false;
                    showSpeedView();
                    tv_ready.setText("匹配中");
                    tv_name.setVisibility(View.GONE);
                    tv_num.setVisibility(View.GONE);

                    tv_back_home.setVisibility(View.VISIBLE);

                    dataTime = 20;

                    startDataTimer();
                    break;
                // Posted when a countdown expires or when initData has no partner; it asks the
                // server for new candidates.
                case 7://重新获取匹配数据
                    if (isDestroyed()) {
                        return;
                    }
                    iv_back.setVisibility(View.VISIBLE);
                    initSpeedData();
                    break;
                case 10:
                    // Cycles the placeholder avatar while matching; for example dataTime 4 shows
                    // imgs[4] (boy5). Math.min keeps a dataTime of 10 inside the 10-entry array at
                    // index 9.
                    civ_head.setImageResource(imgs[Math.min(dataTime, imgs.length - 1)]);
                    break;
                case 19://免费时间倒计时
                    // Shows the value and then decrements it, so a free time of 3 displays 3, 2
                    // and 1 before startFreeTimer sees 0 and posts message 29.
                    tv_free.setText(freeAcceptTime + "");
                    freeAcceptTime--;
                    break;
                case 29:
                    tv_free.setVisibility(View.GONE);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    // 头像动画
    private int[] imgs = new int[]{
            R.mipmap.boy1,
            R.mipmap.boy2,
            R.mipmap.boy3,
            R.mipmap.boy4,
            R.mipmap.boy5,
            R.mipmap.boy6,
            R.mipmap.boy7,
            R.mipmap.boy8,
            R.mipmap.boy9,
            R.mipmap.boy10,
    };


    /**
     * Parses the JSON call bean from the "value" extra. A callee (type 1) takes the partner id
     * from the sender, and other types take it from meet_id. The method registers for call events,
     * loads gifts and builds the matching view. One second later it requests audio and camera
     * permissions before any call starts.
     */
    @Override
    protected void initView() {
        super.initView();

        sendGiftsViewPager = new SendGiftsViewPager(this, getSupportFragmentManager());
        chatGiftAnimation = new ChatGiftAnimation(this);
        // Runs before the payload check, so it happens even when the activity finishes at once for
        // an empty payload.
        NewCallCmdService.stopCallTimeOut();
        type = getIntent().getIntExtra("number", 0);
        data = getIntent().getStringExtra("value");
        // With no payload nothing else is set up: no EventBus registration, no gift load and no
        // permission request.
        if (StringUtil.isEmpty(data)) {
            finish();
            return;
        }
        VoiceActivity.isvoice = true;
        bean = new Gson().fromJson(data, ChatSysBean.class);
        roomid = bean.getRoom_id();
        userid = type==1?bean.getSends_id():bean.getMeet_id();
        maxtime = bean.getMax_call_time();
        is_online = bean.isIs_online();
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        loadGiftData();
        initHead();
        initSpeed();
        ThreadManager.postDelayed(() -> {
            // The delayed task can run after the user has left, so it checks again before asking
            // for permissions.
            if (LifeCycleUtil.isFinishing(GirlNewSpeedVoiceActivity.this)) {
                return;
            }
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA).subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Boolean aBoolean) {
                    // RxPermissions.request emits one Boolean for the whole set, so one denied
                    // permission is enough to show the dialog and stop the call.
                    if (!aBoolean) {//有未开启的权限
                        DialogUtils.showpermiss(GirlNewSpeedVoiceActivity.this,type,userid);
                        return;
                    }
                    // A call out sends its invite once its check answers (beforCallCheck: the matched man, the server's room), not
                    // here with the bean it opened with; type 1 sends a new invite, type 2 joins the room directly.
                    if (type == 1) {
                        sendCall();
                    } else if (type == 2) {
                        addRoom();
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });


        }, 1000);


    }


    /**
     * For type 1 the second button is hands-free and the third is quick reply, and answer and
     * decline are shown. Otherwise the buttons are gift and hands-free with a single hang-up. The
     * status text reads either as an incoming invite or as waiting for the other side.
     */
    private void setIntView() {
        //设置一下布局
        voiceGift.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, type == 1 ? (ishand ? R.mipmap.phone_hands : R.mipmap.phone_hands_no) : R.mipmap.phone_gift), null, null);
        voiceGift.setText(type == 1 ? "免提" : "送礼物");
        voiceHands.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, type == 1 ? R.mipmap.phone_reply : (
                ishand ? R.mipmap.phone_hands : R.mipmap.phone_hands_no
        )), null, null);
        voiceHands.setText(type == 1 ? "快速回复" : "免提");

        voiceHangup.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        voiceAnswer.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        voiceHangupOne.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        voiceTime.setText(type == 1 ? "正在邀请你语音聊天..." : (is_online ? "等待对方接受邀请..." : "等待对方接受邀请......"));
    }

    /**
     * The SDK instance and listener must exist before setAudioHandFree and setLocalAudio, because
     * those only reach TRTC when mTRTCCloud is non-null. The two calls set speaker output and an
     * open microphone as defaults.
     */
    private void initTRTCSDK() {
        mTRTCListener = new TRTCCloudListenerImpl(this);
        //获取TRTCCloud单例
        mTRTCCloud = TRTCCloud.sharedInstance(this);
        //设置事件回调
        mTRTCCloud.setListener(mTRTCListener);
        //构造TRTC参数
        mTRTCParams = new TRTCCloudDef.TRTCParams();
        //应用标识
        mTRTCParams.sdkAppId = SdkConstant.SDK_APPID;
        //用户标识
        mTRTCParams.userId = UserSession.getUserid();
        //用户签名
        mTRTCParams.userSig = UserSession.getUsersig();
        //房间号码
        mTRTCParams.roomId = roomid;
        setAudioHandFree(true);//默认使用外放
        setLocalAudio(false);//是使用麦克风,true表示禁麦
    }

    /**
     * Moves from matching into a live call. It stops both matching countdowns, starts the
     * free-time countdown, creates the TRTC session, stops ringing, and enters the room with the
     * current roomid. It then resets timer and startTime so that TimerRunnable measures from this
     * moment.
     */
    @Override
    public void addRoom() {
        super.addRoom();
        stopDataTimer2();
        stopDataTimer();
        startFreeTimer();
        initTRTCSDK();
        setIntView();
        initHead();
        // Must be set before showSpeedView below, which picks the in-call layout from this flag.
        onCallEstablish = true;
        Audiostop();
        mTRTCParams.sdkAppId = SdkConstant.SDK_APPID;
        mTRTCParams.userId = UserSession.getUserid();
        mTRTCParams.userSig = UserSession.getUsersig();
        mTRTCParams.roomId = roomid;
        //开启本地音频
        mTRTCCloud.startLocalAudio();
        //进房
        mTRTCCloud.enterRoom(mTRTCParams, 0);
        timer = 0;
        startTime = System.currentTimeMillis();
        dateHandler.postDelayed(TimerRunnable, 1000);
        // CallTimer is only created once; stopTimer clears it back to null.
        if(CallTimer==null){
            startTimer();
        }
        showSpeedView();
        // updatePeople reads peoples.get(0), so it only runs when a candidate list exists.
        if(peoples.size()>0){
            updatePeople();
        }
        tv_back_home.setVisibility(View.GONE);
        iv_back.setVisibility(View.GONE);
        entranceAnimate(userid);

    }

    /**
     * Both roles stop the ringtone, and only the callee also stops vibration.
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
     * Shows the intimacy-level dialog pushed over EventBus, unless the screen is closing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntimacyImBean bean) {
        if (LifeCycleUtil.isFinishing(this)) {
            return;
        }
        BothLoveAnimateDialog.getInstance("顶部", bean.getUp(), bean.getLevel())
                .show(getSupportFragmentManager(), "BothLoveAnimateDialog");
    }

    /**
     * Handles call-signalling events for the current room. If reading the room id throws, the
     * exception is printed and the event is still handled. Most ending branches set the bean's
     * version label to -1 first, so a second end event for the same call returns early.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDto messageEvent) {
        try {
            if (messageEvent.getChatSysBean().getRoom_id() != roomid) {
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        newVersionLabel = messageEvent.getNewVersionLabel();
        if (messageEvent.getCode() == 150) {

        }else if (messageEvent.getCode() == 157) {

                ThreadManager.postDelayed(() -> {
                    if (LifeCycleUtil.isFinishing(GirlNewSpeedVoiceActivity.this) || isDestroyed) {
                        return;
                    }

                    exitRoom();
                    sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 5, 1001, sendCustomCallRecordUtils.mode, "endInfo");
                    ToastUtil.showShortToastCenter("对方暂时不方便接听，请稍后再拨");
                }, 1000);


        } else if (messageEvent.getCode() == 151) {// 接听
            addRoom();
            ChatMessage.remove(messageEvent.getMessage());

        } else if (messageEvent.getCode() == 152) {// 挂机
            if (!messageEvent.getChatSysBean().isExption() && bean.getNewVersionLabel() != -1) {
                bean.setNewVersionLabel(-1);
                if (!messageEvent.getChatSysBean().getSends_id().equals(bean.getMeet_id())) {
                    return;
                }
                exitRoom();
                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 1, 1001, sendCustomCallRecordUtils.mode, "endInfo");
            }

        } else if (messageEvent.getCode() == 153) {// 拒绝
            if (!messageEvent.getChatSysBean().isExption() && bean.getNewVersionLabel() != -1) {
                bean.setNewVersionLabel(-1);
                if (!messageEvent.getChatSysBean().getSends_id().equals(bean.getMeet_id())) {
                    return;
                }
                exitRoom();
                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 2, 1001, sendCustomCallRecordUtils.mode, "endInfo");
            }

        } else if (messageEvent.getCode() == 154) {
            if(bean.getNewVersionLabel() != -1){
                bean.setNewVersionLabel(-1);
            }else {
                return;
            }
            if (!messageEvent.getChatSysBean().isExption()) {
                exitRoom();
            }
            sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 3, 1001, sendCustomCallRecordUtils.mode, "endInfo");

        } else if (messageEvent.getCode() == 155) {// 结束计时
            if(bean.getNewVersionLabel() != -1){
                bean.setNewVersionLabel(-1);
            }else {
                return;
            }
            // Posts a call-record event (action 134) with the shared call description before
            // leaving.
            EventBus.getDefault().post(new CustomCallRecordEvent(134, MiChatActivity.call_desc, userid));
            if (!messageEvent.getChatSysBean().isExption()) {
                exitRoom();
            }
            sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 4, 1001, sendCustomCallRecordUtils.mode, "endInfo");
        } else if (messageEvent.getCode() == 156) {//结束计时
            if(bean.getNewVersionLabel() != -1){
                bean.setNewVersionLabel(-1);
            }else {
                return;
            }
            // When the partner sent it, echoes a Call_End notice carrying the elapsed time. A zero
            // newtime is sent as 1000 ms so that the duration is never zero.
            if (messageEvent.getMessage().getSender().equals(userid)) {
                ChatSysBean chatSysBean = messageEvent.getChatSysBean();
                chatSysBean.setStatus(MiChatApplication.Call_End);
                chatSysBean.setTime(newtime != 0 ? newtime : 1000);
                chatSysBean.setAVRoomID(chatSysBean.getRoom_id() + "");
                chatSysBean.setExt("CallNotification");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), this, MiChatApplication.VOICE, new Gson().toJson(chatSysBean), MiChatApplication.VOICE, this);
                ChatMessage.remove(messageEvent.getMessage());

            }
            exitRoom();
            sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 4, 1001, sendCustomCallRecordUtils.mode, "endInfo");

        } else if (messageEvent.getCode() == EventDto.Chat_BALANCE) {

        } else if (messageEvent.getCode() == EventDto.Chat_HEART) {
            try {
                ChatSysBean chatSysBean = messageEvent.getChatSysBean();
                newVersionLabel = messageEvent.getNewVersionLabel();
                if (chatSysBean.getRoom_id() != roomid) {
                    return;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            newVersionLabel = messageEvent.getNewVersionLabel();
            heartTime = 30;
        }else if(messageEvent.getCode() == EventDto.Chat_End){
            // The reported status depends on the role: a caller cancels, a callee refuses, and a
            // connected call ends.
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
            ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), this, MiChatApplication.VOICE, new Gson().toJson(bean), MiChatApplication.VOICE, this);
            exitRoom();
        }
    }

    /**
     * Times the wait for an answer. waittime is tick number × 1000, so tick 60 gives exactly
     * 60000. That single tick sends a Call_Out notice and leaves the room.
     */
    private void setWaiTimer(){
        if (waiTimer != null) {
            waiTimer.cancel();
        }
        waiTimer = new RxTimer();
        waiTimer.interval(1000, new RxTimer.RxAction() {
            @Override
            public void action(long number) {
                waittime = number * 1000;
                if(waittime == 60000){//等待一分钟超时
                    bean.setStatus(MiChatApplication.Call_Out);
                    setStatus();
                    bean.setExt("CallNotification");
                    bean.setAVRoomID(bean.getRoom_id() + "");
                    ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), GirlNewSpeedVoiceActivity.this, MiChatApplication.VOICE, new Gson().toJson(bean), MiChatApplication.VOICE, GirlNewSpeedVoiceActivity.this);
                    exitRoom();
                }
            }
        });
    }

    /**
     * Starts the heartbeat watchdog once per call, and only when the server has enabled it
     * (newVersionLabel ≥ 1).
     */
    private void runHeartTime(){
        if(isRunHeartTime || newVersionLabel<1){// 防止多次运行心跳
            return;
        }
        isRunHeartTime = true;
        heartTime = 30;
        // Counts heartTime down once a second. With no Chat_HEART event for about 30 s it reaches
        // 0, stops itself, and on the UI thread sends Call_End, leaves the room and reports end
        // code 1024.
        new Thread(()->{
            while (isRunHeartTime && !isDestroyed){
                if(heartTime > 0){
                    heartTime -- ;
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }else{
                    isRunHeartTime = false;
                    ThreadManager.runOnUiThread( ()->{
                        bean.setStatus(MiChatApplication.Call_End);
                        setStatus();
                        bean.setTime(newtime == 0 ? 1000 : newtime);
                        bean.setExt("CallNotification");
                        bean.setAVRoomID(bean.getRoom_id() + "");
                        ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), this, MiChatApplication.SPEEDVOICE, new Gson().toJson(bean), MiChatApplication.SPEEDVOICE, null);
                        exitRoom();
                        ToastUtil.showShortToastCenter("通话连接中断");
                        sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 1024, 1001,sendCustomCallRecordUtils.mode, "endInfo");

                    });
                    break;
                }
            }
        }).start();
    }

    /**
     * Switches from waiting time to call time by cancelling waiTimer and restarting rxTimer.
     */
    private void setVoiceTimes(){
        if (waiTimer != null) {
            waiTimer.cancel();
        }
        waiTimer = null;
        if (rxTimer != null) {
            rxTimer.cancel();
            rxTimer = null;
        }
        rxTimer = new RxTimer();
        rxTimer.interval(1000, new RxTimer.RxAction(){

            @Override
            public void action(long number) {
                if (LifeCycleUtil.isFinishing(GirlNewSpeedVoiceActivity.this)) {
                    if (rxTimer != null) {
                        rxTimer.cancel();
                        rxTimer = null;
                    }
                    return;
                }
                newtime = number * 1000;
                // Tick numbers that are multiples of 10 give newtime values divisible by 10000,
                // for example tick 20 gives 20000. At those ticks, while isPlay is set, a HEART
                // message goes out. Tick 0 also matches, and its reported time becomes 1000.
                if(newtime %10000 == 0 && isPlay) {
                    bean.setAVRoomID(bean.getRoom_id() + "");
                    bean.setSender(bean.getSends_id());
                    bean.setCallType("2");
                    bean.setTime(newtime != 0 ? newtime : 1000);
                    bean.setUserAction(136);
                    bean.setExt("CallNotification");
                    bean.setAVRoomID(bean.getRoom_id() + "");
                    ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), GirlNewSpeedVoiceActivity.this, MiChatApplication.HEART, new Gson().toJson(bean), "CallNotification", GirlNewSpeedVoiceActivity.this);
                }
                voiceTime.setText(TimeUtil.getHMStime(newtime));
            }
        });
    }
    /**
     * ButterKnife routes only the ids listed in the annotation here; the other case labels share
     * code paths with the matching-screen views.
     */
    @OnClick({R.id.tv_change,R.id.tv_mute,R.id.tv_out,R.id.iv_fol,R.id.iv_gift,R.id.tv_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fol:
            //点赞 也要调用送礼接口
                new GiftsService(). sendGift(userid, speedGift.getId(),"1", "call_pair_voice",  "", new ReqCallback<SendGiftBean>() {
                    @Override
                    public void onSuccess(SendGiftBean sendGiftBean) {
                        ToastUtil.showShortToastCenter("赠送成功");
                    }

                    @Override
                    public void onFail(int errno, String content) {
                        if (errno == 502) {
                            new SendGiftUtil().analysisGiftData(GirlNewSpeedVoiceActivity.this, content, 0);
                        } else {
                            ToastUtil.showShortToastCenter(content);
                        }
                    }
                });
                break;
            case R.id.iv_gift:
                sendGift("");
                break;
            case R.id.tv_change:
            case R.id.tv_exit:
                // Tells the server this user left matching, reports end code 4, and marks the call
                // ended so later end events are ignored, then leaves the room.
                eixtSpeed();
                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 4, 1001, sendCustomCallRecordUtils.mode, "endInfo");
                bean.setNewVersionLabel(-1);
                exitRoom();
                break;
            case R.id.voice_mute:
            case R.id.tv_mute:
                // setLocalAudio flips the real mute state, while the icon is chosen from micEnalbe
                // before that flag is toggled.
                setLocalAudio(!isAudio);
                if(micEnalbe){
                    tv_mute.setCompoundDrawablesRelativeWithIntrinsicBounds(null,ContextCompat.getDrawable(this, R.mipmap.sp_no_mute),null,null);

                }else {
                    tv_mute.setCompoundDrawablesRelativeWithIntrinsicBounds(null,ContextCompat.getDrawable(this, R.mipmap.sp_mute),null,null);

                }
                micEnalbe = !micEnalbe;
                break;
            case R.id.voice_hands://免提
            case R.id.tv_out:
                // For an incoming call this button opens quick replies sent as text IM. Otherwise
                // it toggles speaker or earpiece and the tv_out icon.
                if (type == 1) {//快速回复
                    ReplyToDialog d = new ReplyToDialog(this);
                    d.setOnItemClick((text) -> {
                        ChatUtil.setMsgTxt(ChatUtil.setTIM(userid), GirlNewSpeedVoiceActivity.this, text, new ChatUtil.OnImMsgClick() {
                            @Override
                            public void onSuccess(TIMMessage timMessage) {
                                EventBus.getDefault().post(new OutMsgInfo(userid));
                            }
                            @Override
                            public void onError(TIMMessage timMessage, int code, String s) {

                            }
                            @Override
                            public void onSender(TIMMessage timMessage) {

                            }
                        });
                    });
                    d.show();
                } else {
                    setAudioHandFree(!ishand);

                    if(speaker){
                        tv_out.setCompoundDrawablesRelativeWithIntrinsicBounds(null,ContextCompat.getDrawable(this, R.mipmap.sp_in),null,null);
                    }else {
                        tv_out.setCompoundDrawablesRelativeWithIntrinsicBounds(null,ContextCompat.getDrawable(this, R.mipmap.sp_out),null,null);
                    }
                    speaker = !speaker;
                }
                break;
            case R.id.voice_hangup://拒绝
                bean.setStatus(MiChatApplication.Call_Refuse);
                setStatus();
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), this, MiChatApplication.VOICE, new Gson().toJson(bean), MiChatApplication.VOICE, this);
                exitRoom();
                break;
            case R.id.voice_answer://接听

                // Fast-click guard, so a double tap cannot send two answers or join the room
                // twice.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                bean.setStatus(MiChatApplication.Call_Answer);
                setStatus();
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), this, MiChatApplication.VOICE, new Gson().toJson(bean), MiChatApplication.VOICE, this);
                // The answer notice goes out before joining, and the heartbeat starts right after.
                addRoom();
                runHeartTime();
                break;
            case R.id.voice_zoom://缩小
                // On API 23+ the overlay permission is needed first; the result comes back in
                // onActivityResult with request code 326.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(this)) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 326);
                    } else {
                        startVoiceService();
                    }
                } else {
                    startVoiceService();
                }
                break;
            case R.id.voice_hangup_one://取消或挂断
                // A waiting caller sends Call_Cancel and a connected call sends Call_End with its
                // duration; type 1 does nothing here.
                if (type == 0) {//取消
                    bean.setStatus(MiChatApplication.Call_Cancel);
                    setStatus();
                    bean.setExt("CallNotification");
                    bean.setAVRoomID(bean.getRoom_id() + "");
                    ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), this, MiChatApplication.VOICE, new Gson().toJson(bean), MiChatApplication.VOICE, this);
                    exitRoom();

                } else if (type == 2) {
                    bean.setStatus(MiChatApplication.Call_End);
                    bean.setTime(newtime != 0 ? newtime : 1000);
                    setStatus();
                    bean.setExt("CallNotification");
                    bean.setAVRoomID(bean.getRoom_id() + "");
                    EventBus.getDefault().post(new CustomCallRecordEvent(134,voiceTime.getText().toString(), userid));
                    ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), this, MiChatApplication.VOICE, new Gson().toJson(bean), MiChatApplication.VOICE, this);
                    exitRoom();
                }
                break;
            case R.id.voice_gift://送礼物,或者免提
                if (type == 1) {
                    setAudioHandFree(!ishand);
                } else {
                    sendGift("");
                }
                break;
        }
    }

    /**
     * Tells the server this user stopped matching and sends a Call_End notice with the elapsed
     * time (at least 1000 ms). It does not leave the TRTC room, so callers follow it with exitRoom
     * or destroy_2.
     */
    private void eixtSpeed() {
        exitSpeed();
        bean.setStatus(MiChatApplication.Call_End);
        bean.setTime(newtime != 0 ? newtime : 1000);
        setStatus();
        bean.setExt("CallNotification");
        bean.setAVRoomID(bean.getRoom_id() + "");
        EventBus.getDefault().post(new CustomCallRecordEvent(134,voiceTime.getText().toString(), userid));
        ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), this, MiChatApplication.VOICE, new Gson().toJson(bean), MiChatApplication.VOICE, this);
    }

    @Override
    protected void clickCarImage(String url) {
        sendGift(url);
    }

    /**
     * Loads the partner's avatar and nickname into both the call layout and the matching layout,
     * and stores the nickname in AppConstants.callVideTargetName. A failed lookup leaves the views
     * as they are.
     */
    void initHead() {
        if (!StringUtil.isEmpty(userid)) {
            OtherUserInfoReqParam param = new OtherUserInfoReqParam();
            param.userid = userid;
            new UserService().getUserinfo(param, new ReqCallback<OtherUserInfoReqParam>() {
                @Override
                public void onSuccess(OtherUserInfoReqParam otherUserInfoReqParam) {
                    GlideUtils.loadImageView(GirlNewSpeedVoiceActivity.this, otherUserInfoReqParam.headpho, voiceHead);
                    GlideUtils.loadImageView(GirlNewSpeedVoiceActivity.this, otherUserInfoReqParam.headpho, civ_head);
                    voiceName.setText(otherUserInfoReqParam.nickname);
                    tv_num.setText(String.format("蜜蜜号：%s",otherUserInfoReqParam.userid));
                    voiceHead.setVisibility(View.VISIBLE);
                    voiceName.setVisibility(View.VISIBLE);
                    tv_num.setVisibility(View.VISIBLE);
                    tv_name.setVisibility(View.VISIBLE);

                    tv_name.setText(otherUserInfoReqParam.nickname);
                    AppConstants.callVideTargetName = otherUserInfoReqParam.nickname;
                }

                @Override
                public void onFail(int errno, String content) {
                }
            });
        }
    }

    /**
     * Maps status strings "1" to "6" onto user actions 129 to 134; for example "3" gives 2 and
     * then 131. Any other string leaves the user action unchanged. A null status would throw,
     * because Java switches on String call hashCode.
     */
    private void setStatus() {
        int status = -1;
        switch (bean.getStatus()){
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
     * Opens the gift panel at the bottom of the screen, at most one at a time. The height is
     * itemWidth/4*3 plus 61 dp plus 30 dp, using integer division first. With 984 px for
     * itemWidth, 183 px for 61 dp and 90 px for 30 dp, that gives 738 + 273 = 1011 px.
     */
    private void sendGift(String cardName) {
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.JELLY_BEAN_MR1&&(GirlNewSpeedVoiceActivity.this.isFinishing()||GirlNewSpeedVoiceActivity.this.isDestroyed())) {
            return;
        }
        if (sendGiftWindow != null) {
            return;
        }
        int itemWidth = DimenUtil.getScreenWidth(GirlNewSpeedVoiceActivity.this) - DimenUtil.dp2px(GirlNewSpeedVoiceActivity.this, 32);
        int height = itemWidth / 4 * 3
                + DimenUtil.dp2px(GirlNewSpeedVoiceActivity.this, 31 + 30)
                + DimenUtil.dp2px(GirlNewSpeedVoiceActivity.this, 30);
        sendGiftWindow = new CustomPopWindow.PopupWindowBuilder(GirlNewSpeedVoiceActivity.this)
                .size(DimenUtil.getScreenWidth(GirlNewSpeedVoiceActivity.this), height)
                .setView(sendGiftsViewPager)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Clearing the field on dismiss is what lets the next sendGift call open
                        // the panel again.
                        sendGiftWindow = null;
                    }
                })
                .create()
                .showAtLocation(voiceHead, Gravity.BOTTOM, 0, 0);

        // Fills the panel only after gift data has loaded and a partner is known.
        if (!TextUtils.isEmpty(userid)&&giftsListInfo!=null) {
            sendGiftsViewPager.addData(giftsListInfo, userid, "call_pair",cardName);
        }
    }

    /**
     * Minimizing only moves the task to the back; the call keeps running.
     */
    private void startVoiceService() {
        moveTaskToBack(true);
    }

    /**
     * The parameter shadows the type field, so this.type picks which button's icon reflects the
     * hands-free state. The icon changes even before the TRTC session exists.
     */
    private void setAudioHandFree(boolean type) {
        ishand = type;
        if (this.type == 1) {
            voiceGift.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, ishand ? R.mipmap.phone_hands : R.mipmap.phone_hands_no), null, null);
        } else {
            voiceHands.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, ishand ? R.mipmap.phone_hands : R.mipmap.phone_hands_no), null, null);
        }
        if (mTRTCCloud == null) {
            return;
        }
        mTRTCCloud.setAudioRoute(ishand ? TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER : TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
    }

    /**
     * True mutes the microphone. The icon updates at once, and the SDK is told only when a session
     * exists.
     */
    private void setLocalAudio(boolean enable) {
        isAudio = enable;
        voiceMute.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, enable ? R.mipmap.phone_voice_no : R.mipmap.phone_voice), null, null);
        if (mTRTCCloud == null) {
            return;
        }
        mTRTCCloud.muteLocalAudio(isAudio);
    }


    /**
     * Ends the current call or invite. It stops the matching, free, waiting and duration timers,
     * announces CloseCallAudioEvent and reloads the free-time allowance. A positive timer means a
     * call really ran, so the whole screen is torn down. Otherwise message 17 restarts matching a
     * second later. The mute and speaker icons are reset either way.
     */
    final void exitRoom() {

        stopDataTimer();
        stopFreeTimer();
        if (waiTimer != null) {
            waiTimer.cancel();
        }
        waiTimer = null;
        dateHandler.removeCallbacks(TimerRunnable);
        isClickRejectOrEndCall = true;
        EventBus.getDefault().post(new CloseCallAudioEvent(true));
        onCallEstablish = false;

        // Integer.parseInt throws if the stored free-time string is not a number.
        freeAcceptTime = Integer.parseInt(UserLoginHelper.getSpeedFreeTime());
        // Removes a pending refetch so that it cannot race the path chosen below.
        mHandler.removeMessages(7);
        if (timer > 0) {

            destroy_2();
        } else {
            mHandler.sendEmptyMessageDelayed(17, 1000);
        }

        timer = 0;
        Audiostop();
        micEnalbe = false;
        tv_mute.setCompoundDrawablesRelativeWithIntrinsicBounds(null,ContextCompat.getDrawable(this, R.mipmap.sp_no_mute),null,null);
        speaker = false;
        tv_out.setCompoundDrawablesRelativeWithIntrinsicBounds(null,ContextCompat.getDrawable(this, R.mipmap.sp_out),null,null);


        removeCarLayout();
        removeOtherInfoView();
    }

    /**
     * Always closes the gift popup, and releases call resources early when the activity is
     * finishing.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (sendGiftWindow != null) {
            sendGiftWindow.dissmiss();
        }

        if (isFinishing()) {

            destroy_2();
        }
    }

    /**
     * Full teardown, guarded by isDestroyed so it runs only once, even though exitRoom, onPause,
     * onDestroy and several click paths all call it. TRTC is shut down in order: local audio
     * stopped, room exited, listener cleared, shared instance destroyed.
     */
    private void destroy_2() {
        if (isDestroyed) {
            return;
        }
        if (sendGiftWindow != null) {
            sendGiftWindow.dissmiss();
        }
        Audiostop();
        if (waiTimer != null) {
            waiTimer.cancel();
        }
        waiTimer=null;
        if (rxTimer != null) {
            rxTimer.cancel();
        }
        rxTimer = null;
        //退房
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.exitRoom();
            mTRTCCloud.setListener(null);
            TRTCCloud.destroySharedInstance();
        }
        dateHandler.removeCallbacks(TimerRunnable);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        isClickRejectOrEndCall = false;
        finish();
        isDestroyed = true;
        VoiceActivity.isvoice = false;
    }

    @Override
    protected void onDestroy() {
        // Cancels the timers directly as well as through destroy_2, because destroy_2 returns
        // early once isDestroyed is set.
        super.onDestroy();

        if (rxTimer != null) {
            rxTimer.cancel();
            rxTimer = null;
        }
        if (waiTimer != null) {
            waiTimer.cancel();
            waiTimer=null;
        }
        stopFreeTimer();
        destroy_2();
        isDestroyed = true;

        MiChatApplication.isOnSpeedBackAudio = false;
    }


    @Override
    public void onError(TIMMessage timMessage, int code, String msg) {

    }

    @Override
    public void onSuccess(TIMMessage timMessage) {

    }

    @Override
    public void onSender(TIMMessage timMessage) {

    }

    /**
     * Runs the default dispatch, then passes the same event to the window again and falls back to
     * onTouchEvent; the result comes from this second pass.
     */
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
        // The back key is swallowed, so the screen can only be left through its own buttons.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 326 comes from the minimize button, and code 1 comes from back-to-home, which
        // starts the floating speed window once overlay permission is granted.
        if (requestCode == 326) {
            if (!Settings.canDrawOverlays(this)) {
                showShortToast("授权失败");
            } else {
                startVoiceService();
            }
        } else if (requestCode == 1) {
            if (!Settings.canDrawOverlays(this)) {
                Toast.makeText(GirlNewSpeedVoiceActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(GirlNewSpeedVoiceActivity.this, "授权成功", Toast.LENGTH_SHORT).show();
                //启动悬浮窗服务
                Intent tofullservice=new Intent(MiChatApplication.getContext(),FloatingSpeedDisplayService.class);
                startService(tofullservice);
            }
        }

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Click handler for the views wired in initSpeed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Leaves matching and closes the screen without going through exitRoom.
            case R.id.iv_back:
                eixtSpeed();
                finish();
                break;
            case R.id.iv_fol:
                new GiftsService(). sendGift(userid,speedGift.getId(),"1","call_pair_voice",  "", new ReqCallback<SendGiftBean>() {
                    @Override
                    public void onSuccess(SendGiftBean sendGiftBean) {
                        ToastUtil.showShortToastCenter("赠送成功");
                    }

                    @Override
                    public void onFail(int errno, String content) {
                        if (errno == 502) {
                            new SendGiftUtil().analysisGiftData(GirlNewSpeedVoiceActivity.this, content, 0);


                        } else {
                            ToastUtil.showShortToastCenter(content);
                        }

                    }
                });
                break;
            case R.id.iv_gift:
                sendGift("");
                break;
            case R.id.tv_change:
                exitRoom();
                break;
            case R.id.tv_back_home:
                // Does nothing while the floating window is already running. Below API 23 no
                // floating service is started here before the screen closes.
                if(FloatingSpeedDisplayService.isStarted){
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(GirlNewSpeedVoiceActivity.this)) {
                        ToastUtil.showShortToastCenter("当前无悬浮窗权限，请授权");
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 1);
                        return;
                    }
                    //启动悬浮窗服务
                    Intent tofullservice=new Intent(MiChatApplication.getContext(),FloatingSpeedDisplayService.class);
                    startService(tofullservice);
                }
                eixtSpeed();
                // Finishes every tracked activity except the first, then tears this screen down.
                List<Activity> activities = MiChatApplication.getContext().getAllActivity();
                if(activities!=null&&activities.size()>1){
                    for(int i=1;i<activities.size();i++){
                        MiChatApplication.getContext().finishActivity(activities.get(i));
                    }
                }
                destroy_2();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventBus(SendGiftsEvent.GiftsAnimation event) {
        GiftAnimalUtils.getInstance().startAnimation(this, event, sendGiftWindow);
    }

    /**
     * 加载礼物信息
     */
    private void loadGiftData() {
        String jsonData = new SPUtil("michat_systemsetting")
                .getString(HttpApi.Gift.GET_GIFTS_LIST_BYMODE + AppConstants.GIFTMODE_TYPE_CALL, "");
        giftsListInfo = GiftsListsInfo.PaseJsonData(jsonData);

        if (giftsListInfo != null && !TextUtils.isEmpty(userid)) {
            sendGiftsViewPager.addData(giftsListInfo, userid, "call_pair");
        }
        UserLoginHelper.IS_MI();
            giftsService.getGiftsListByMode("0", AppConstants.GIFTMODE_TYPE_CALL, userid, new ReqCallback<GiftsListsInfo>() {
                @Override
                public void onSuccess(GiftsListsInfo info) {
                    if (isFinishing()) {
                        return;
                    }
                    giftsListInfo = info;
                    if (giftsListInfo.floating_window != null) {
                        for (int i = 0; i < info.floating_window.size(); i++) {
                            addFloatView(info.floating_window.get(i).img, info.floating_window.get(i).url);
                        }
                    }
                    if (!TextUtils.isEmpty(userid)) {
                        sendGiftsViewPager.addData(giftsListInfo, userid, "call_pair");
                    }
                }

                @Override
                public void onFail(int errno, String content) {

                }
            });


    }

    /**
     * Adds a 70 dp square image with an 8 dp bottom margin to the float column; a tap hands the
     * link to parseWebViewTag.
     */
    private void addFloatView(String src, String link) {
        ImageView imgView = new ImageView(this);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                DimenUtil.dp2px(this, 70), DimenUtil.dp2px(this, 70));
        linearLayoutParams.bottomMargin = DimenUtil.dp2px(this, 8);
        imgView.setLayoutParams(linearLayoutParams);
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaseJsonData.parseWebViewTag(link, GirlNewSpeedVoiceActivity.this);
            }
        });
        mFloatView.addView(imgView);
        GlideInstance.with(this).load(src).into(imgView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_voice_new_speed_girl;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    /**
     * Inner class: onRemoteUserLeaveRoom reads the outer fields directly, while the other
     * callbacks go through the weak reference and do nothing once it is cleared.
     */
    class TRTCCloudListenerImpl extends TRTCCloudListener {
        private WeakReference<GirlNewSpeedVoiceActivity> mContext;

        public TRTCCloudListenerImpl(GirlNewSpeedVoiceActivity activity) {
            super();
            mContext = new WeakReference<>(activity);
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int result) {
            super.onRemoteUserLeaveRoom(userId, result);

            // Acts only when the matched partner leaves with reason code 1. It sends a SPEEDVOICE
            // Call_End with the elapsed time, leaves the room and reports end code 1024.
            if (userId.equals(userid) && 1 == result) {
                bean.setStatus(MiChatApplication.Call_End);
                setStatus();
                bean.setTime(newtime == 0 ? 1000 : newtime);
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), GirlNewSpeedVoiceActivity.this, MiChatApplication.SPEEDVOICE, new Gson().toJson(bean), MiChatApplication.SPEEDVOICE, null);
                ToastUtil.showShortToastCenter("对方已退出聊天");
                exitRoom();
                EventBus.getDefault().post(new CustomCallRecordEvent(134, MiChatActivity.call_desc, userid));
                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 1024, 1001, sendCustomCallRecordUtils.mode, "endInfo");

            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            super.onRemoteUserEnterRoom(userId);
            GirlNewSpeedVoiceActivity activity = mContext.get();
            if (activity != null) {
                activity.mTRTCCloud.startLocalAudio();
                activity.voiceAnswer.setEnabled(true);
                activity.voiceZoom.setVisibility(View.GONE);
                activity.type = 2;
                activity.setVoiceTimes();//启动通话时间
                activity.setIntView();
                runHeartTime();//启动心跳

            }
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            GirlNewSpeedVoiceActivity activity = mContext.get();
            if (activity != null) {
                activity.exitRoom();
            }
        }

    }

    /**
     * Wires the matching views and starts the intro animations. The top block slides down 220 dp
     * over 3 s after a 0.5 s delay, and two rings pulse. It then fetches pool info (mode "4") for
     * the online count, the per-minute earning text and the gift strip.
     */
    private void initSpeed() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        cl_bottom = findViewById(R.id.cl_bottom);
        iv_fol = findViewById(R.id.iv_fol);
        iv_fol.setOnClickListener(this);
        iv_gift = findViewById(R.id.iv_gift);
        rc_gift = findViewById(R.id.rc_gift);
        iv_gift.setOnClickListener(this);
        tv_change = findViewById(R.id.tv_change);
        tv_back_home = findViewById(R.id.tv_back_home);
        tv_change.setOnClickListener(this);
        tv_back_home.setOnClickListener(this);


        civ_head = findViewById(R.id.civ_head);
        tv_name = findViewById(R.id.tv_name);
        tv_num = findViewById(R.id.tv_num);
        tv_time = findViewById(R.id.tv_time);
        tv_ready = findViewById(R.id.tv_ready);
        av = findViewById(R.id.av);
        tv = findViewById(R.id.tv);
        tv_people = findViewById(R.id.tv_people);
        tv_fol = findViewById(R.id.tv_fol);
        tv_gift = findViewById(R.id.tv_gift);

        showSpeedView();

        findViewById(R.id.cl_top).animate().setDuration(3000)
                .translationY(DimenUtil.dp2px(GirlNewSpeedVoiceActivity.this,220))
                .setInterpolator(new SpringScaleInterpolator(0.5f))
                .setStartDelay(500)
                .start();
        setAnim1(findViewById(R.id.iv_small));setAnim2(findViewById(R.id.iv_big));

        UserService.getInstance().getSpeedInfo( "4", new ReqCallback<SpeedInfo>() {
            @Override
            public void onSuccess(SpeedInfo speedInfo) {

                if (speedInfo.getErrno() == 0) {

                    tv_people.setText("有" + speedInfo.getData().getTotal_num() + "人正在这里进行缘分电话");
                    tv_free_text.setText("倒计时结束后开始收益" +speedInfo.getData().getPrice()+ "金币/分钟");
                    initSpeedDatas(speedInfo);
                } else {
                    ToastUtil.showShortToastCenter(speedInfo.getContent());
                }
            }

            @Override
            public void onFail(int errno, String content) {
                ToastUtil.showShortToastCenter(content);
            }
        });




    }

    /**
     * Builds the horizontal gift strip. Tapping an item copies its id, image, name and price into
     * a GiftsListsInfo.GiftBean and opens the count dialog.
     */
    private void initSpeedDatas(SpeedInfo speedInfo) {
        if (speedInfo == null) {
            return;
        }
        this.speedInfo = speedInfo;
        speedInfo.getData().getProduct();
        SpeedGiftAdapter speedGiftAdapter = new SpeedGiftAdapter(R.layout.new_speed_gift_item, speedInfo.getData().getGift());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_gift.setLayoutManager(layoutManager);
        rc_gift.setAdapter(speedGiftAdapter);
        // The static decoration is removed before it is added so that repeated calls do not stack
        // spacing.
        rc_gift.removeItemDecoration(dividerDecoration);
        rc_gift.addItemDecoration(dividerDecoration);
        speedGiftAdapter.setOnItemClickListener((adapter, view, position) -> {
            SpeedInfo.DataBean.GiftBean bean = this.speedInfo.getData().getGift().get(position);
            GiftsListsInfo.GiftBean item = new GiftsListsInfo.GiftBean();
            item.id=bean.getId();
            item.url=bean.getImage();
            item.name=bean.getName();
            item.price=bean.getPrice();
            new ChooseGiftCountDialog(GirlNewSpeedVoiceActivity.this, GirlNewSpeedVoiceActivity.this, item, userid,
                    "call_pair", 7).show(getSupportFragmentManager());
        });
    }
    /**
     * Transparent divider built once from the application context and shared by every instance.
     */
    private static DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#00ffffff"), DimenUtil.dp2px(MiChatApplication.getContext(), 10), DimenUtil.dp2px(MiChatApplication.getContext(), 1), DimenUtil.dp2px(MiChatApplication.getContext(), 1));

    /**
     * Inner ring pulse: it grows from 1× to 1.4× and fades from 1 to 0.5 every 800 ms, repeating
     * forever.
     */
    private void setAnim1(View image) {
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.4f, 1, 1.4f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.5f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setRepeatCount(-1);
        alphaAnimation.setRepeatCount(-1);
        animationSet.setDuration(800);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        image.startAnimation(animationSet);
    }

    /**
     * Outer ring pulse that continues the inner one, growing from 1.4× to 1.8× and fading from 0.5
     * to 0.1.
     */
    private void setAnim2(View image) {
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.4f, 1.8f, 1.4f, 1.8f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 0.1f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setRepeatCount(-1);
        alphaAnimation.setRepeatCount(-1);
        animationSet.setDuration(800);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        image.startAnimation(animationSet);
    }

    /**
     * Picks the layout from onCallEstablish. In a call it shows the timer, gift strip, bottom bar
     * and free countdown. Otherwise it shows the back button, status text and loading indicator.
     */
    private void showSpeedView() {
        if (onCallEstablish) {
            iv_back.setVisibility(View.GONE);
            tv_time.setVisibility(View.VISIBLE);
            iv_fol.setVisibility(View.GONE);
            iv_gift.setVisibility(View.VISIBLE);
            rc_gift.setVisibility(View.VISIBLE);
            tv_fol.setVisibility(View.GONE);
            tv_gift.setVisibility(View.VISIBLE);
            cl_bottom.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
            tv.setTextColor(Color.parseColor("#ffffff"));
            tv_ready.setVisibility(View.GONE);
            av.setVisibility(View.GONE);
            tv_people.setVisibility(View.GONE);

            tv_free_text.setVisibility(View.VISIBLE);
            tv_free.setVisibility(View.VISIBLE);
        } else {
            tv_free_text.setVisibility(View.GONE);
            tv_free.setVisibility(View.GONE);
            iv_back.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.GONE);
            iv_fol.setVisibility(View.GONE);
            iv_gift.setVisibility(View.GONE);
            rc_gift.setVisibility(View.GONE);
            tv_fol.setVisibility(View.GONE);
            tv_gift.setVisibility(View.GONE);
            cl_bottom.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
            tv_ready.setVisibility(View.VISIBLE);
            av.setVisibility(View.VISIBLE);
        }
    }

    boolean isheart=false;
    /**
     * Builds the outgoing invite with status "1", action 129 and call type "4". A preset
     * MiChatApplication.CallRoomId is used once and then cleared. Otherwise the room id is the
     * numeric user id plus a slice of the current milliseconds. For a 13-digit "1234567890123",
     * substring(6, 12) keeps "789012", which adds 789012. Non-numeric ids throw from parseInt.
     */
    private ChatSysBean getChatBean(CallCheck check, String userid) {
        if (check == null) {
            return null;
        }
        ChatSysBean bean = new ChatSysBean();
        bean.setStatus("1");
        bean.setSends_id(UserSession.getUserid());
        bean.setMeet_id(userid);
        bean.setMax_call_time(check.getMaxCallTime());
        bean.setCallType("4");
        bean.setUserAction(129);
        bean.setSender(bean.getSends_id());
        bean.setExt("CallNotification");
        String nowTimeMills = String.valueOf(TimeUtil.getNowTimeMills());
        nowTimeMills = nowTimeMills.substring(6, nowTimeMills.length() - 1);
        if(MiChatApplication.CallRoomId!=0){
            bean.setRoom_id(MiChatApplication.CallRoomId);
        }else{
            bean.setRoom_id(Integer.parseInt(UserSession.getUserid()) + Integer.parseInt(nowTimeMills));
        }
        MiChatApplication.CallRoomId = 0;
        bean.setAVRoomID(bean.getRoom_id() + "");
        return bean;
    }

    /**
     * Asks the server whether a pair call to this user may start.
     */
    void beforCallCheck(String friendUserId) {
        UserService.getInstance().getBeforCallCheck("pair", AppConstants.SELF_ID, friendUserId, "userinfo", "N", new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    ProgressDialogUtils.closeProgressDialog();
                    CallCheck callCheck = JsonParse.jsonParseCallCheck(result);
                    // A trtc_status of "0" hands the call to MiChatActivity's regular call flow
                    // and closes this screen.
                    if ("0".equals(callCheck.getTrtc_status())) {
                        MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(GirlNewSpeedVoiceActivity.this, GirlNewSpeedVoiceActivity.this, 1001, friendUserId, "userinfo", 4);
                        destroy_2();
                        return;
                    }
                    // Otherwise the checked user becomes the partner, with a fresh invite bean and
                    // room id, and the invite is sent.
                    userid = friendUserId;
                    bean = getChatBean(callCheck, userid);
                    roomid = bean.getRoom_id();
                    VersionUtil.newSDKVersion = callCheck.getTo_app_version();
                    sendCall();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int errno, String content) {
                KLog.d(content);
                ProgressDialogUtils.closeProgressDialog();
                // A 404 for a user whose SELF_SEX is "2" triggers an auth-status lookup instead of
                // a message. Other failures show the server text, or open quick pay (mode 2) when
                // a button name is present.
                if (errno == 404 && AppConstants.SELF_SEX.equals("2")) {
                    new UserService().getAuthStatus(new ReqCallback<AuthStatusBean>() {
                        @Override
                        public void onSuccess(AuthStatusBean authStatusBean) {
                            if (LifeCycleUtil.isFinishing(GirlNewSpeedVoiceActivity.this)) {
                                return;
                            }
                            if (authStatusBean.getStatus() == 2) {
                                UserLoginHelper.isLogin(GirlNewSpeedVoiceActivity.this);
                            }
                        }

                        @Override
                        public void onFail(int errno, String content) {

                        }
                    });
                    return;
                }
                CallCheck callCheck = JsonParse.jsonParseCallCheck(content);
                if (callCheck != null) {
                    if (callCheck.getbuttonname() == null) {
                        ToastUtil.showLongToastCenter(GirlNewSpeedVoiceActivity.this, callCheck.getContent());
                    } else {
                        new SendGiftUtil().analysisGiftData(GirlNewSpeedVoiceActivity.this, callCheck.getQuick_pay(), 2);
                    }
                }
            }
        });
    }

    /**
     * Sends the invite as the caller: waiting tone, 60-second answer timer, status "1" mapped to
     * action 129, and a SPEEDVOICE custom message. Setting isPlay enables the periodic HEART
     * messages in setVoiceTimes.
     */
    private void sendCall() {
        type = 0;
        if (type == 0) {
            isPlay = true;
            MediaUtils.getInstance().StartPlay(this, R.raw.called_wait);
            setWaiTimer();
        } else if (type == 1) {
            MediaUtils.getInstance().StartPlay(this, R.raw.call_wait);
            VibratorUtils.Vibrate(this, new long[]{800, 800, 800, 800, 800, 800}, true);
        }
        bean.setStatus("1");
        setStatus();
        bean.setExt("CallNotification");
        bean.setAVRoomID(bean.getRoom_id() + "");
        ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), this, MiChatApplication.SPEEDVOICE, new Gson().toJson(bean), MiChatApplication.SPEEDVOICE, this);
    }

    /**
     * Notifies the server that this user left pair mode "4"; success and failure are both ignored.
     */
    private void exitSpeed() {
        UserService.getInstance().boyStop(new ReqCallback<SResult>() {
            @Override
            public void onFail(int errno, String content) {

            }

            @Override
            public void onSuccess(SResult sResult) {

            }
        }, "4", "in_activity");
    }

    /**
     * Coming back to the front closes either floating window and records, through the
     * isOnSpeedBack flags, that the screen returned from it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (FloatingSpeedDisplayService.isStarted) {
            MiChatApplication.isOnSpeedBackAudio = true;
            stopService(new Intent(this, FloatingSpeedDisplayService.class));
            FloatingSpeedDisplayService.isStarted = false;
        }
        if (FloatingSpeedVideoDisplayService.isStarted) {
            MiChatApplication.isOnSpeedBackVideo = true;
            stopService(new Intent(this, FloatingSpeedVideoDisplayService.class));
            FloatingSpeedVideoDisplayService.isStarted = false;
        }
    }

    private Timer getDataTime;
    private Timer getDataTime2;


    /**
     * Free seconds before earning begins, read when the activity is created and reloaded in
     * exitRoom.
     */
    int freeAcceptTime = Integer.parseInt(UserLoginHelper.getSpeedFreeTime());


    /**
     * A tap with no url opens the gift panel with the "座驾" card. Otherwise a logged-in user is
     * sent to the payment web page with the H5 pay flag.
     */
    @Override
    protected void setOtherInfoView(OtherInfoView otherInfoView) {
        super.setOtherInfoView(otherInfoView);


        otherInfoView.setOnClickListener(new OtherInfoView.OnClickListener() {
            @Override
            public void OnClick(String url, View view) {

                if (TextUtils.isEmpty(url)) {
                    //点击送礼物
                    sendGift("座驾");
                } else {
                    if (!UserLoginHelper.isLogin(getApplicationContext())) {
                        return;
                    }
                    //点击就跳转
                    Intent intent = new Intent(GirlNewSpeedVoiceActivity.this, FastPayWebActivity3.class);
                intent.putExtra("URI", url);
                Bundle bundle=new Bundle();
                bundle.putString("wx_pay","isH5Pay=isH5Pay");
                intent.putExtras(bundle);
                startActivity(intent);
                }
            }
        });
    }


    /**
     * With no partner yet, matching starts through message 7. With a known partner, the screen
     * waits for an answer (18-second countdown) while the call check runs.
     */
    @Override
    protected void initData() {
        super.initData();


        if (userid == null || "".equals(userid)) {
            mHandler.sendEmptyMessage(7);
        } else {
            if (isDestroyed()) {
                return;
            }
            onCallEstablish = false;
            showSpeedView();
            tv_ready.setText("等待接听");
            iv_back.setVisibility(View.GONE);
            stopDataTimer();
            startDataTimer2();

            initHead();
            beforCallCheck(userid);
            tv_back_home.setVisibility(View.GONE);
            iv_back.setVisibility(View.GONE);

        }

    }

    /**
     * 获取邀请的人
     */
    private void initSpeedData() {
        ArrayList<Speedpeoples.DataBean> user = new ArrayList<>();
        UserService.getInstance().speedPeoples("get", "4", user, new ReqCallback<Speedpeoples>() {
            @Override
            public void onSuccess(Speedpeoples speedpeoples) {
                if (isDestroyed()) {
                    return;
                }
                onCallEstablish = false;
                showSpeedView();
                if (speedpeoples.getErrno() == 0) {
                    if (speedpeoples.getData().size() == 0) {
                        tv_ready.setText("匹配中");
                        startDataTimer();
                        stopDataTimer2();
                        tv_name.setVisibility(View.GONE);
                        tv_num.setVisibility(View.GONE);

                        tv_back_home.setVisibility(View.VISIBLE);
                        iv_back.setVisibility(View.VISIBLE);
                    } else {

                        tv_back_home.setVisibility(View.GONE);
                        iv_back.setVisibility(View.GONE);
                        tv_ready.setText("等待接听");
                        stopDataTimer();
                        startDataTimer2();
                        if (peoples.size() > 0) {
                            peoples.clear();
                        }
                        peoples.addAll(speedpeoples.getData());
                        if (peoples.size() > 0) {
                            userid = peoples.get(0).getUser_id();


                            updatePeople();
                            beforCallCheck(userid);
                        }
                    }
                } else {
                    ToastUtil.showShortToastCenter(speedpeoples.getContent());
                }
            }

            @Override
            public void onFail(int errno, String content) {
                ToastUtil.showShortToastCenter(content);
            }

        });
    }

    /**
     * Shows the first candidate, so peoples must not be empty.
     */
    private void updatePeople() {
        GlideUtils.loadImageView(this, peoples.get(0).getHeadpho(), civ_head);
        tv_name.setText(peoples.get(0).getNickname());
        tv_num.setText("蜜蜜号：" + peoples.get(0).getUser_id());
        tv_name.setVisibility(View.VISIBLE);
        tv_num.setVisibility(View.VISIBLE);
    }

    /**
     * Cancels the matching countdown and resets dataTime to 10 for the next run.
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

    public void stopDataTimer2() {
        dataTime2 = 18;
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
     * Ticks every 500 ms after 100 ms. Starting at 10, dataTime reaches 1 on the ninth tick (4.1
     * s), each tick posting an avatar frame. The tenth tick (4.6 s) refetches candidates and stops
     * the duration runnable and CallTimer.
     */
    public void startDataTimer() {
        stopDataTimer();
        getDataTime = new Timer();
        getDataTime.schedule(new TimerTask() {
            public void run() {
                if (dataTime <= 1) {
                    dataTime = 10;
                    //倒计时结束，重新获取匹配数据
                    stopDataTimer();

                    mHandler.removeMessages(7);
                    mHandler.sendEmptyMessage(7);


                    timer = 0;
                    dateHandler.removeCallbacks(TimerRunnable);
                    stopTimer();

                } else {
                    dataTime--;
                    mHandler.sendEmptyMessage(10);
                }
            }
        }, 100, 500);
    }

    /**
     * Ticks every second after 100 ms. Starting at 18, dataTime2 hits 0 at 17.1 s, and the next
     * tick (18.1 s) gives up on this candidate and refetches.
     */
    public void startDataTimer2() {
        stopDataTimer2();
        getDataTime2 = new Timer();
        getDataTime2.schedule(new TimerTask() {
            public void run() {
                if (dataTime2 <= 0) {
                    dataTime2 = 18;
                    //等待接听超时，重新获取匹配数据
                    stopDataTimer2();
                    mHandler.removeMessages(7);
                    mHandler.sendEmptyMessage(7);

                } else {
                    dataTime2--;
                }
            }
        }, 100, 1000);
    }

    /**
     * Decrements callTimeout each second and posts message 3 on every tick once it is at or below
     * 1.
     */
    public void startTimer() {
        CallTimer = new Timer();
        CallTimer.schedule(new TimerTask() {
            public void run() {
                callTimeout--;
                if (callTimeout <= 1) {
                    mHandler.sendEmptyMessage(3);
                }
            }
        }, 100, 1000);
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
     * Cancels the free-time countdown; safe to call when none is running.
     */
    public void stopFreeTimer() {
        if (freeTimer != null) {
            freeTimer.cancel();
            freeTimer = null;
        }
    }

    /**
     * Every second after 10 ms, posts message 19 while free time remains; the handler decrements
     * it on the main thread. At 0 the timer stops itself and message 29 hides the counter.
     */
    public void startFreeTimer() {
        freeTimer = new Timer();
        freeTimer.schedule(new TimerTask() {
            public void run() {
                if (freeAcceptTime <= 0) {
                    stopFreeTimer();
                    mHandler.sendEmptyMessage(29);
                } else {
                    mHandler.sendEmptyMessage(19);
                }
            }
        }, 10, 1000);

    }


    private Timer freeTimer = null;

    /**
     * Drives showSpeedView: addRoom sets it, and exitRoom, initData and initSpeedData clear it.
     */
    boolean onCallEstablish = false;//电话已经建立
    /**
     * exitRoom sets it and destroy_2 clears it.
     */
    boolean isClickRejectOrEndCall = false; //是否点击了 接听或者挂断

    private long startTime = 0;
    /**
     * Recomputes elapsed time from startTime each second and stores the text in the shared
     * sendCustomCallRecordUtils.timeStr. At 3,600,000 ms or more it uses hours, minutes and
     * seconds; below that, for example 125000 ms, it uses minutes and seconds.
     */
    private Runnable TimerRunnable = new Runnable() {
        @Override
        public void run() {
            if (LifeCycleUtil.isFinishing(GirlNewSpeedVoiceActivity.this)) {
                return;
            }

            timer = System.currentTimeMillis() - startTime;
            if (timer >= 60 * 60 * 1000) {
                sendCustomCallRecordUtils.timeStr = StringUtil.ms2HMS((int) timer);
            } else {
                sendCustomCallRecordUtils.timeStr = StringUtil.ms2MS((int) timer);
            }

            tv_time.setText("通话中：" + sendCustomCallRecordUtils.timeStr);
            dateHandler.postDelayed(this, 1000);
        }
    };



}
