/*
 * Runs one side of a one-to-one speed voice call. It parses a ChatSysBean from the intent's
 * "value" JSON, shows either the speed-match layout or the classic ring/answer layout, joins a
 * TRTC audio room once the call is answered, and tears everything down when the call ends. Call
 * state reaches the peer as custom IM messages serialised from the shared bean, whose status
 * setStatus maps to a user action before most sends; EventBus events and TRTC listener callbacks
 * drive the same state from the other side. Several timers share the activity's fields: a
 * 60-second wait, an auto-accept countdown or a 15-second overtime reject, a free-time countdown,
 * the on-screen clock, a 10-second IM heartbeat and a 30-second peer-heartbeat watchdog. Every
 * exit path funnels into destroy_2, which runs its teardown once and finishes the activity.
 */
package com.zallero.findmee.newcall;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.animal.giftanimal.GiftAnimalUtils;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.call.event.CallEndEvent;
import com.zallero.findmee.chat.bean.IntimacyImBean;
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
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.fragment.ChooseGiftCountDialog;
import com.zallero.findmee.home.ui.widget.BothLoveAnimateDialog;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.adapter.SpeedGiftAdapter;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.qcloud.sdk.SdkConstant;
import com.zallero.findmee.speed_call.entity.SpeedAccept;
import com.zallero.findmee.speed_call.entity.SpeedInfo;
import com.zallero.findmee.speed_call.entity.SpeedShow;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.DrawUtils;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.PermissionUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.TimeUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.sendCustomCallRecordUtils;
import com.mm.framework.easyrecyclerview.decoration.DividerDecoration;
import com.mm.framework.widget.CircleImageView;
import com.tencent.imsdk.TIMMessage;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新秒滑音视频分类 通话界面
 */

public class NewSpeedVoiceActivity extends MichatBaseCallActivity implements ChatUtil.OnImMsgClick, View.OnClickListener {
    /**
     * Static, so every instance shares it; it is built from a fully transparent colour and three
     * dp sizes converted to pixels once, at class load, through the application context.
     */
    private static  DividerDecoration dividerDecoration = new DividerDecoration(
            Color.parseColor("#00ffffff"),
            DimenUtil.dp2px(MiChatApplication.getContext(), 10), DimenUtil.dp2px(MiChatApplication.getContext(), 1), DimenUtil.dp2px(MiChatApplication.getContext(), 1));
    /**
     * Call record parsed in initView and mutated in place (status, time, ext, room id) before each
     * send; it is re-serialised with Gson for every custom IM message, so the last setter calls
     * before a send decide what the peer receives.
     */
    ChatSysBean bean;
    private GiftsService giftsService = new GiftsService();
    /**
     * Call role: initView reads 0 or 1 from the "number" extra, where 1 makes the peer the sender
     * (sends_id) and 0 the meet target; onEnterRoom switches it to 2 once the room is joined.
     * Button meanings in setIntView, onViewClicked and the Chat_End branch depend on it.
     */
    private int type = 0;
    /**
     * True means the local microphone is muted; setLocalAudio passes it straight to
     * muteLocalAudio.
     */
    private boolean isAudio = false;
    /**
     * True routes audio to the speaker, false to the earpiece; it also chooses the speaker-button
     * icon.
     */
    private boolean ishand = true;
    private SpeedInfo speedInfo;
    private String data;

    /**
     * 语音通话时长
     */
    private long newtime;
    /**
     * Allowed call length: first the bean's max_call_time, then the parsed call_time of each
     * successful acceptSpeed response; acceptTime ends the call when it drops below 1.
     */
    private long maxtime;
    /**
     * Milliseconds the caller has waited, written by the 60-second wait timer.
     */
    private long waittime;
    private GiftsListsInfo GiftsListInfo;

    private CircleImageView civ_head;
    private TextView tv_name;
    private TextView tv_num;
    private TextView tv_time;
    private TextView tv_last;
    private TextView tv_last_content;
    private TextView tv_money;
    private TextView tv_people;
    private TextView tv;
    private TextView tv_reject;
    private TextView tv_reject2;
    private TextView tv_answer;
    private ConstraintLayout cl_bottom;
    private TextView tv_speed_pay;
    private TextView tv_free_text;
    private TextView tv_gift;
    private ImageView iv_back;
    private TextView tv_out;
    private TextView tv_mute;
    private ImageView iv_change;
    private RecyclerView rc_gift;
    private ImageView iv_gift;
    /**
     * rxTimer counts connected call time; waiTimer counts the caller's wait before an answer.
     */
    private RxTimer rxTimer;
    private RxTimer waiTimer;

    /**
     * Set by addRoom when the room is being entered; showSpeedView and the accept and overtime
     * timers switch behaviour on it.
     */
    boolean onCallEstablish = false;
    private TRTCCloudListener mTRTCListener;
    private TRTCCloud mTRTCCloud;
    private TRTCCloudDef.TRTCParams mTRTCParams;
    /**
     * Main-thread handler that repeats TimerRunnable once per second.
     */
    private Handler dateHandler = new Handler();
    private CustomPopWindow sendGiftWindow;
    private boolean micEnalbe = false;
    private boolean speaker = false;
    private OtherInfoView otherInfoView;
    private TextView tv_exit;
    private TextView tv_change;
    String userid;
    private int roomid;
    /**
     * Lets destroy_2 run its teardown only once, and ends the heartbeat thread's loop.
     */
    private boolean isDestroyed = false;

    private boolean is_online;
    private ChatGiftAnimation chatGiftAnimation;
    /**
     * Volatile because the watchdog thread decrements it while the main thread resets it to 30 on
     * each Chat_HEART event.
     */
    private volatile int heartTime = 30;//30秒检测心跳
    /**
     * Keeps a second runHeartTime call from starting another watchdog thread while one runs;
     * cleared when the countdown expires.
     */
    private volatile boolean isRunHeartTime = false;

    /**
     * Watchdog for the peer's heartbeat: a background thread counts heartTime down once per second
     * and, unless a Chat_HEART event resets it first, ends the call with Call_End. It is started
     * after answering (voice_answer, acceptSpeedCall) and when TRTC reports a successful room
     * entry.
     */
    private void runHeartTime() {
        if (isRunHeartTime) {
            return;
        }
        isRunHeartTime = true;
        heartTime=30;
        new Thread(() -> {
            while (isRunHeartTime) {
                // Leaves the thread once destroy_2 has run, so a finished call keeps no watchdog
                // alive.
                if(isDestroyed){
                    return;
                }
                // Counting is decrement then sleep, so with no reset the else branch is reached
                // after about 30 one-second sleeps.
                if (heartTime > 0) {
                    heartTime--;
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The flag is cleared before posting, so the loop ends after this single
                    // timeout; the UI work is posted because it touches views and the bean.
                    isRunHeartTime = false;
                    ThreadManager.runOnUiThread(() -> {
                        bean.setStatus(MiChatApplication.Call_End);
                        // A call whose clock never ticked is still reported as 1000 ms rather than
                        // 0.
                        bean.setTime(newtime == 0 ? 1000 : newtime);
                        setStatus();
                        bean.setExt("CallNotification");
                        bean.setAVRoomID(bean.getRoom_id() + "");
                        ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVoiceActivity.this, MiChatApplication.SPEEDVOICE, new Gson().toJson(bean), MiChatApplication.SPEEDVOICE, NewSpeedVoiceActivity.this);
                        exitRoomV3();
                        ToastUtil.showShortToastCenter("通话连接中断");
                        sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 1024, 1001, sendCustomCallRecordUtils.mode, "endInfo");
                    });
                }
            }
        }).start();
    }
    /**
     * Built with the no-argument constructor while the activity object is created, so it handles
     * messages on the main thread; the java.util.Timer tasks below run on timer threads and post
     * these codes here instead of touching views.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // Shows the current free-time value and then decrements it; startFreeTimer reads
                // the decremented value on its next tick.
                case Message_tv_free:
                    tv_free.setText(String.valueOf(freeAcceptTime));
                    freeAcceptTime--;
                    break;
                // Free time is over: asks the server for the remaining allowance with type
                // "get_time" and hides the countdown.
                case Message_startTvTime:
                    acceptTime("get_time");
                    tv_free.setVisibility(View.GONE);
                    break;

                // Auto-answer countdown display: with callAcceptTime 5 the labels show 5, then 4,
                // and so on until the accept timer sees 0.
                case Message_CountDown:
                    tvLast.setText(String.valueOf(callAcceptTime));
                    tvLastContent.setText(callAcceptTime + "秒后自动接听");
                    callAcceptTime--;
                    break;
                case Message_CloseTvLast:
                    tvLast.setVisibility(View.GONE);
                    tvLastContent.setVisibility(View.GONE);
                    break;

                // Overtime expiry from startOverTime. With new-version label 0 the bean is stamped
                // Call_Out and sent through exitRoomV2 with a remote end record; otherwise
                // exitRoom stamps it Call_End. Both paths then report reject reason 4 to the
                // server.
                case Message_reject:
                    if (bean.getNewVersionLabel() == 0) {
                        bean.setStatus(MiChatApplication.Call_Out);
                        bean.setTime(newtime == 0 ? 1000 : newtime);
                        setStatus();
                        exitRoomV2();
                        sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 2, 1001, sendCustomCallRecordUtils.mode, "endInfo");
                    }else{
                        exitRoom();
                    }
                    rejects(4);
                    break;
                // Consumed without action, so it never reaches the default handling.
                case Message_AnswerVideo:
                    return;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 326 is the request code the voice_zoom button uses for the overlay-permission screen; on
        // return the activity only minimises if the permission is now granted.
        if (requestCode == 326) {
            if (!Settings.canDrawOverlays(this)) {
                showShortToast("授权失败");
            } else {
                startVoiceService();
            }
        }
    }

    /**
     * Builds the call from the intent: an empty "value" extra finishes the activity at once;
     * otherwise the JSON becomes bean, the peer id and limits are read from it, and the ring tone,
     * timers, gift list, peer header and speed views are started. TRTC is created only in the
     * permission-grant callback, so until then addRoom runs nothing beyond super.addRoom().
     */
    @Override
    protected void initView() {
        super.initView();
        sendGiftsViewPager = new SendGiftsViewPager(NewSpeedVoiceActivity.this, getSupportFragmentManager());
        chatGiftAnimation=new ChatGiftAnimation(this);
        VoiceActivity.isvoice = true;
        //关闭呼叫倒计时
        NewCallCmdService.stopCallTimeOut();
        type = getIntent().getIntExtra("number", 0);
        data = getIntent().getStringExtra("value");
        if (StringUtil.isEmpty(data)) {
            finish();
            return;
        }

        bean = new Gson().fromJson(data, ChatSysBean.class);
        roomid = bean.getRoom_id();

        // Peer id: the sender when this side was called (type 1), otherwise the meet target; every
        // IM message and server request below is addressed with it.
        userid = type == 1 ? bean.getSends_id() : bean.getMeet_id();
        maxtime = bean.getMax_call_time();//允许最大通话时间

        // 是否在线
        is_online = bean.isIs_online();

        //动态权限申请
        PermissionUtil.requestPermission(NewSpeedVoiceActivity.this, "同意使用麦克风权限后，才能正常使用音视频通话", "需要同意使用录音权限，才能正常使用音视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限", new PermissionUtil.OnResultListener() {
            // Refusing or closing the permission prompt posts CallEndEvent(true), which
            // OnCallEndEvent turns into a refused call.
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
        }, android.Manifest.permission.RECORD_AUDIO);

        setIntView();

        // The caller side plays the waiting tone and starts the 60-second unanswered timer; the
        // called side rings and vibrates until Audiostop stops both.
        if (type == 0) {
            isPlay = true;
            MediaUtils.getInstance().StartPlay(NewSpeedVoiceActivity.this, R.raw.called_wait);
            //开启60秒等待倒计时
            setWaiTimer();
        } else if (type == 1) {
            MediaUtils.getInstance().StartPlay(NewSpeedVoiceActivity.this, R.raw.call_wait);
            //开启震动
            VibratorUtils.Vibrate(NewSpeedVoiceActivity.this, new long[]{800, 800, 800, 800, 800, 800}, true);

        }
        // Registers only if not already registered; destroy_2 unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        loadGiftData();
        initHead();
        initSpeedView();
        // In the speed-audio flow the call answers itself after a 5-second countdown; otherwise an
        // unanswered call is rejected after about 15 seconds by startOverTime.
        if (MiChatApplication.isOnSpeedAudio) {
            startAcceptTimer();
        } else {
            startOverTime();
        }
        // An empty type asks the server for the current allowance; acceptTime ends the call if it
        // is below 1.
        acceptTime("");

    }

    /**
     * Receives the event posted by this screen's permission callbacks: sends Call_Refuse to the
     * peer, then tears down without sending another message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCallEndEvent(CallEndEvent event) {
        if (event != null && event.isEnd()) {
            bean.setStatus(MiChatApplication.Call_Refuse);
            setStatus();
            bean.setExt("CallNotification");
            bean.setAVRoomID(bean.getRoom_id() + "");
            ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVoiceActivity.this, MiChatApplication.SPEEDVOICE, new Gson().toJson(bean), MiChatApplication.SPEEDVOICE, NewSpeedVoiceActivity.this);
            exitRoomV3();
        }
    }

    /**
     * Finds the speed-call views, routes their clicks to onClick, then applies visibility and
     * starts loading the speed data.
     */
    private void initSpeedView() {
        tv_exit = findViewById(R.id.tv_exit);
        tv_change = findViewById(R.id.tv_change);
        tv_exit.setOnClickListener(this);
        tv_change.setOnClickListener(this);
        cl_bottom = findViewById(R.id.cl_bottom);
        tv_speed_pay = findViewById(R.id.tv_speed_pay);
        tv_free_text = findViewById(R.id.tv_free_text);
        tv_speed_pay.setOnClickListener(this);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        tv_out = findViewById(R.id.tv_out);
        tv_out.setOnClickListener(this);
        tv_mute = findViewById(R.id.tv_mute);
        tv_mute.setOnClickListener(this);
        iv_change = findViewById(R.id.iv_change);
        iv_change.setOnClickListener(this);
        rc_gift = findViewById(R.id.rc_gift);
        iv_gift = findViewById(R.id.iv_gift);
        iv_gift.setOnClickListener(this);
        tv_gift = findViewById(R.id.tv_gift);

        civ_head = findViewById(R.id.civ_head);
        tv_name = findViewById(R.id.tv_name);
        tv_num = findViewById(R.id.tv_num);
        tv_time = findViewById(R.id.tv_time);
        tv_last = findViewById(R.id.tv_last);
        tv_last_content = findViewById(R.id.tv_last_content);
        tv_money = findViewById(R.id.tv_money);
        tv_people = findViewById(R.id.tv_people);
        tv = findViewById(R.id.tv);
        tv_reject = findViewById(R.id.tv_reject);
        tv_reject2 = findViewById(R.id.tv_reject2);
        tv_answer = findViewById(R.id.tv_answer);
        tv_reject.setOnClickListener(this);
        tv_reject2.setOnClickListener(this);
        tv_answer.setOnClickListener(this);
        showSpeedView();
        addSpeedData();
    }

    /**
     * Chooses visible views for four states: speed-audio mode or not, crossed with whether the
     * call is established. In speed-audio mode the answer and reject buttons are always hidden
     * because answering is automatic; outside it, an unestablished call shows answer and both
     * reject buttons. Runs from initSpeedView and again from addRoom once onCallEstablish is true.
     */
    private void showSpeedView() {
        if (MiChatApplication.isOnSpeedAudio) {
            if (onCallEstablish) {
                iv_back.setVisibility(View.GONE);
                iv_change.setVisibility(View.GONE);
                tv.setVisibility(View.GONE);
                cl_bottom.setVisibility(View.VISIBLE);
                tv_speed_pay.setVisibility(View.VISIBLE);
                tv_free_text.setVisibility(View.VISIBLE);
                tv_time.setVisibility(View.VISIBLE);
                tv_gift.setVisibility(View.VISIBLE);
                iv_gift.setVisibility(View.VISIBLE);
                rc_gift.setVisibility(View.VISIBLE);
                tv_money.setVisibility(View.GONE);
                tv_last.setVisibility(View.GONE);
                tv_free.setVisibility(View.VISIBLE);
                tv_last_content.setVisibility(View.GONE);
                tv_people.setVisibility(View.GONE);

            } else {
                cl_bottom.setVisibility(View.GONE);
                tv_speed_pay.setVisibility(View.GONE);
                tv_free_text.setVisibility(View.GONE);
                tv_time.setVisibility(View.GONE);
                tv_gift.setVisibility(View.GONE);
                iv_gift.setVisibility(View.GONE);
                rc_gift.setVisibility(View.GONE);
                tv_money.setVisibility(View.VISIBLE);
                tv_last.setVisibility(View.VISIBLE);
                tv_free.setVisibility(View.GONE);
                tv_last_content.setVisibility(View.VISIBLE);
            }
            tv_answer.setVisibility(View.GONE);
            tv_reject.setVisibility(View.GONE);
            tv_reject2.setVisibility(View.GONE);
        } else {
            if (onCallEstablish) {
                //通话的语音展示
                iv_back.setVisibility(View.GONE);
                iv_change.setVisibility(View.GONE);
                tv.setVisibility(View.GONE);
                cl_bottom.setVisibility(View.VISIBLE);
                tv_speed_pay.setVisibility(View.VISIBLE);
                tv_free_text.setVisibility(View.VISIBLE);
                tv_time.setVisibility(View.VISIBLE);
                tv_gift.setVisibility(View.VISIBLE);
                iv_gift.setVisibility(View.VISIBLE);
                rc_gift.setVisibility(View.VISIBLE);
                tv_money.setVisibility(View.GONE);
                tv_last.setVisibility(View.GONE);
                tv_free.setVisibility(View.VISIBLE);
                tv_last_content.setVisibility(View.GONE);
                tv_people.setVisibility(View.GONE);
                tv_answer.setVisibility(View.GONE);
                tv_reject.setVisibility(View.GONE);
                tv_reject2.setVisibility(View.GONE);
            } else {
                //语音过来的语音展示
                tv_people.setVisibility(View.GONE);
                iv_change.setVisibility(View.GONE);
                tv_time.setVisibility(View.GONE);
                tv.setVisibility(View.GONE);
                iv_gift.setVisibility(View.GONE);
                tv_gift.setVisibility(View.GONE);
                rc_gift.setVisibility(View.GONE);
                tv_money.setVisibility(View.GONE);
                tv_last.setVisibility(View.GONE);
                tv_last_content.setVisibility(View.GONE);
                tv_answer.setVisibility(View.VISIBLE);
                tv_reject.setVisibility(View.VISIBLE);
                tv_reject2.setVisibility(View.VISIBLE);
                cl_bottom.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Two independent requests: speed info fills the people count and the recharge and gift row
     * through initSpeedData, and the show request fills the per-minute price texts. A non-zero
     * errno or a failure only shows a toast.
     */
    private void addSpeedData() {
        UserService.getInstance().getSpeedInfo("4", new ReqCallback<SpeedInfo>() {
            @Override
            public void onSuccess(SpeedInfo result) {
                if (result.getErrno() == 0) {
                    tv_people.setText("有" + result.getData().getTotal_num() + "人正在这里进行缘分电话");
                    initSpeedData(result);
                } else {
                    ToastUtil.showShortToastCenter(result.getContent());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToastCenter(msg);
            }
        });

        UserService.getInstance().getShow("4", userid, new ReqCallback<SpeedShow>() {
            @Override
            public void onSuccess(SpeedShow result) {
                if (result.getErrno() == 0) {
                    tv_money.setText(result.getPrice() + "金币/分钟");
                    tv_free_text.setText("倒计时结束后男生开始计费，" + result.getPrice() + "金币/分钟");
                } else {
                    ToastUtil.showShortToastCenter(result.getContent());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    /**
     * Keeps the response in speedInfo, which the pay button and gift clicks read later, renders
     * the recharge offer as HTML and binds the gifts to a horizontal RecyclerView.
     */
    private void initSpeedData(SpeedInfo result) {
        if (result == null) {
            return;
        }
        speedInfo = result;
        SpeedInfo.DataBean.ProductBean product = result.getData().getProduct();
        String str = "专属充值优惠：<strong><font color='#FA6400'>" + product.getPrice() + "元" + product.getGold() + "金币</font></strong>";
        Spanned text;
        // Html.fromHtml with a mode flag exists only from Android N; older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY);
        } else {
            text = Html.fromHtml(str);
        }
        tv_speed_pay.setText(text);

        SpeedGiftAdapter adapter = new SpeedGiftAdapter(R.layout.new_speed_gift_item, result.getData().getGift());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rc_gift.setLayoutManager(linearLayoutManager);
        rc_gift.setAdapter(adapter);
        // The decoration is a shared static object, so it is removed first to avoid adding it
        // twice if this runs again.
        rc_gift.removeItemDecoration(dividerDecoration);
        rc_gift.addItemDecoration(dividerDecoration);

        // Looks the gift up by position in speedInfo, copies id, image, name and price into a
        // GiftsListsInfo.GiftBean and opens the count dialog addressed to the peer.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            SpeedInfo.DataBean.GiftBean giftBean = speedInfo.getData().getGift().get(position);
            GiftsListsInfo.GiftBean bean=new GiftsListsInfo.GiftBean();
            bean.id=giftBean.getId();
            bean.url=giftBean.getImage();
            bean.name=giftBean.getName();
            bean.price=giftBean.getPrice();
            new ChooseGiftCountDialog(NewSpeedVoiceActivity.this, NewSpeedVoiceActivity.this, bean, userid, "call_pair", 7).show(getSupportFragmentManager());
        });
    }

    @BindView(R.id.voice_txt)
    TextView voice_txt;
    @BindView(R.id.voice_brg)
    ImageView voiceBrg;
    @BindView(R.id.voice_head)
    CircleImageView voiceHead;
    @BindView(R.id.voice_name)
    TextView voiceName;
    @BindView(R.id.voice_time)
    TextView voiceTime;
    @BindView(R.id.voice_gift)
    TextView voiceGift;
    @BindView(R.id.voice_mute)
    TextView voiceMute;
    @BindView(R.id.voice_hangup)
    TextView voiceHangup;
    @BindView(R.id.voice_answer)
    TextView voiceAnswer;
    @BindView(R.id.voice_hands)
    TextView voiceHands;
    @BindView(R.id.voice_hangup_one)
    TextView voiceHangupOne;
    @BindView(R.id.voice_zoom)
    ImageView voiceZoom;
    @BindView(R.id.ll)
    LinearLayout mFloatView;
    @BindView(R.id.tv_free)
    TextView tv_free;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_last_content)
    TextView tvLastContent;

    /**
     * Labels the two dual-purpose buttons by type: for the called side (1) voiceGift toggles the
     * speaker and voiceHands is quick reply, with separate hangup and answer; otherwise voiceGift
     * sends gifts, voiceHands toggles the speaker and one hangup shows. onViewClicked follows the
     * same mapping, and onEnterRoom calls this again after type becomes 2.
     */
    private void setIntView() {
        voiceGift.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, type == 1 ? (ishand ? R.mipmap.phone_hands : R.mipmap.phone_hands_no) : R.mipmap.phone_gift), null, null);
        voiceGift.setText(type == 1 ? "免提" : "送礼物");
        voiceHands.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, type == 1 ? R.mipmap.phone_reply : (ishand ? R.mipmap.phone_hands : R.mipmap.phone_hands_no)), null, null);
        voiceHands.setText(type == 1 ? "快速回复" : "免提");
        voiceHangup.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        voiceAnswer.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        voiceHangupOne.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        voiceTime.setText(type == 1 ? "正在邀请你语音聊天..." : (is_online ? "等待对方接受邀请..." : "等待对方接受邀请......"));
    }

    /**
     * Creates the listener and the shared TRTCCloud, then starts with the speaker route on and the
     * microphone unmuted; before this point those two setters only change icons.
     */
    private void initTRTCSDK() {
        mTRTCListener = new NewSpeedVoiceActivity.TRTCCloudListenerImpl(this);
        mTRTCCloud = TRTCCloud.sharedInstance(this);
        mTRTCCloud.setListener(mTRTCListener);
        mTRTCParams = new TRTCCloudDef.TRTCParams();
        setAudioHandFree(true);
        setLocalAudio(false);
    }

    /**
     * Send results of IM messages that use this activity as callback are ignored.
     */
    @Override
    public void onSuccess(TIMMessage msg) {

    }

    @Override
    public void onError(TIMMessage msg, int i, String s) {

    }

    @Override
    public void onSender(TIMMessage msg) {

    }

    /**
     * Relays TRTC room callbacks; the error and enter callbacks reach the activity through a
     * WeakReference, while the leave callback uses the outer fields directly.
     */
    class TRTCCloudListenerImpl extends TRTCCloudListener {

        private WeakReference<NewSpeedVoiceActivity> mContext;

        public TRTCCloudListenerImpl(NewSpeedVoiceActivity activity) {
            super();
            mContext = new WeakReference<>(activity);
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            super.onRemoteUserLeaveRoom(userId, reason);

            // Only the peer leaving with reason 1 ends the call here; other users and reasons are
            // ignored.
            if (userId.equals(userid) && 1 == reason) {
                bean.setStatus(MiChatApplication.Call_End);
                bean.setTime(newtime == 0 ? 1000 : newtime);
                setStatus();
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                // This end message is sent with a null callback.
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVoiceActivity.this, MiChatApplication.SPEEDVOICE, new Gson().toJson(bean), MiChatApplication.SPEEDVOICE, null);
                ToastUtil.showShortToastCenter("对方已退出聊天");
                exitRoom();
                EventBus.getDefault().post(new CustomCallRecordEvent(134, MiChatActivity.call_desc, userid));
                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 1024, 1001, sendCustomCallRecordUtils.mode, "endInfo");

            }
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            // Any TRTC error ends the call through exitRoom, provided the activity can still be
            // reached.
            NewSpeedVoiceActivity activity = mContext.get();
            if (activity != null) {
                activity.exitRoom();
            }
        }

        @Override
        public void onEnterRoom(long result) {
            // A positive result is treated as a successful entry; zero or negative results leave
            // the screen unchanged.
            if (result > 0) {
                NewSpeedVoiceActivity activity = mContext.get();
                if (activity != null) {
                    activity.mTRTCCloud.startLocalAudio();
                    activity.voiceAnswer.setEnabled(true);
                    activity.voiceZoom.setVisibility(View.GONE);
                    // Type 2 is the connected state: setIntView then shows a single hangup, and
                    // voiceHangupOne ends the call with its duration.
                    activity.type = 2;
                    activity.setVoiceTimes();
                    activity.setIntView();
                    runHeartTime();
                }
            }
        }

    }

    /**
     * Shows the intimacy animation dialog only while the activity is not finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntimacyImBean bean) {
        if (!LifeCycleUtil.isFinishing(this))
            BothLoveAnimateDialog.getInstance("顶部", bean.getUp(), bean.getLevel()).show(getSupportFragmentManager(), "BothLoveAnimateDialog");
    }


    /**
     * Call signalling for this room. An event whose bean has another room id is dropped; if
     * reading the room id throws, the exception is logged and the event is still processed. 152
     * and 153 also require the sender to match this call's sender, and the exception flag on the
     * incoming bean suppresses several exits.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDto dto) {
        try {
            if (dto.getChatSysBean().getRoom_id()!=roomid){
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // 150 is not handled here
        if (dto.getCode() == 150) {
            return;
        }
        // 151 joins the TRTC room and removes the message from ChatMessage.
        if (dto.getCode() == 151) {
            addRoom();
            ChatMessage.remove(dto.getMessage());
        } else if (dto.getCode() == 152) {
            if (!dto.getChatSysBean().isExption()) {
                if (!dto.getChatSysBean().getSends_id().equals(bean.getSends_id())) {
                    return;
                }
                exitRoom();
            }
        } else if (dto.getCode() == 153) {
            if (!dto.getChatSysBean().isExption()) {
                if (!dto.getChatSysBean().getSends_id().equals(bean.getSends_id())) {
                    return;
                }
                exitRoom();
            }
        } else if (dto.getCode() == 154) {
            // 154 ends the call unless flagged as exception, with no sender check.
            if (!dto.getChatSysBean().isExption()) {
                exitRoom();
            }

        } else if (dto.getCode() == 155) {
            // 155 posts the call-record event first, then exits without sending an IM message; the
            // remote end record is sent only for new-version label 0.
            EventBus.getDefault().post(new CustomCallRecordEvent(134, MiChatActivity.call_desc, userid));
            if (!dto.getChatSysBean().isExption()) {
                exitRoomV3();
            }
            if (dto.getNewVersionLabel() == 0) {
                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 4, 1001, sendCustomCallRecordUtils.mode, "endInfo");
            }
        } else if (dto.getCode() == 156) {
            // 156: the caller side (isPlay, set in initView for type 0) sends an end message built
            // from the incoming bean before the teardown that always follows.
            if (isPlay) {
                ChatSysBean chatSysBean = dto.getChatSysBean();
                chatSysBean.setStatus(MiChatApplication.Call_End);
                setStatus();
                chatSysBean.setTime(newtime == 0 ? 1000 : newtime);
                chatSysBean.setAVRoomID(chatSysBean.getRoom_id() + "");
                chatSysBean.setExt("CallNotification");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVoiceActivity.this, MiChatApplication.SPEEDVOICE, new Gson().toJson(chatSysBean), MiChatApplication.SPEEDVOICE, NewSpeedVoiceActivity.this);
            }
            ChatMessage.remove(dto.getMessage());
            exitRoomV3();
            if (isPlay) {
                sendCustomCallRecordUtils.onRemoteCallEnd(userid, 0, bean.getRoom_id(), 4, 1001, sendCustomCallRecordUtils.mode, "endInfo");
            }
        } else if (dto.getCode() == EventDto.Chat_BALANCE) {

        } else  if (dto.getCode() == EventDto.Chat_HEART) {
            //通话中对方心跳
            try {
                // Same room check as at the top, repeated for the heartbeat branch.
                if (dto.getChatSysBean().getRoom_id()!=roomid){
                    return;
                }

            }catch (Exception e){
                e.printStackTrace();
            }
            // Restarts the 30-second watchdog in runHeartTime.
            heartTime=30;
        }else if (dto.getCode() == EventDto.Chat_End) {
            // Chat_End picks the status from the role: cancel for the caller, refuse for the
            // called side, end once connected; the exception flag is set on this call's bean
            // before it is sent.
            if (type == 0) {
                //挂电话
                bean.setStatus(MiChatApplication.Call_Cancel);
            } else if (type == 1) {
                //拒接
                bean.setStatus(MiChatApplication.Call_Refuse);
            } else if (type == 2) {
                //结束
                bean.setStatus(MiChatApplication.Call_End);
            }
            bean.setExption(true);
            setStatus();
            bean.setExt("CallNotification");
            bean.setAVRoomID(bean.getRoom_id() + "");
            ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVoiceActivity.this, MiChatApplication.SPEEDVOICE, new Gson().toJson(bean), MiChatApplication.SPEEDVOICE, NewSpeedVoiceActivity.this);
            exitRoomV3();
        }
    }

    /**
     * Caller-side unanswered limit: each one-second tick stores number*1000 in waittime, and the
     * tick where that equals 60000 (number 60) reports Call_Out and tears down. setVoiceTimes
     * cancels it once the room is entered.
     */
    private void setWaiTimer() {
        //等待接通
        waiTimer = new RxTimer();
        waiTimer.interval(1000, number -> {
            waittime = number * 1000;
            if (waittime == 60000) {
                bean.setStatus(MiChatApplication.Call_Out);
                setStatus();
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVoiceActivity.this, MiChatApplication.SPEEDVOICE, new Gson().toJson(bean), MiChatApplication.SPEEDVOICE, NewSpeedVoiceActivity.this);
                exitRoomV3();
            }
        });
    }

    /**
     * 计时
     */
    private void setVoiceTimes() {
        // Replaces the wait timer with the call clock, cancelling any earlier clock so only one
        // runs.
        if (waiTimer != null)
            waiTimer.cancel();
        waiTimer = null;

        if (rxTimer != null) {
            rxTimer.cancel();
            rxTimer = null;
        }
        rxTimer = new RxTimer();
        rxTimer.interval(1000, number -> {
            // Stops itself once the activity is finishing, so no further ticks send messages.
            if (LifeCycleUtil.isFinishing(this)) {
                if (rxTimer != null) {
                    rxTimer.cancel();
                    rxTimer = null;
                }
                return;
            }

            newtime = number * 1000;
            // Every tenth tick sends a HEART custom message carrying the elapsed time and user
            // action 136; e.g. number 20 gives newtime 20000, which is sent, while 21000 is not.
            if (newtime % 10000 == 0) {
                bean.setAVRoomID(bean.getRoom_id() + "");
                bean.setSender(bean.getSends_id());
                bean.setCallType("2");
                bean.setTime(newtime == 0 ? 1000 : newtime);
                bean.setUserAction(136);
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVoiceActivity.this, MiChatApplication.HEART, new Gson().toJson(bean), "CallNotification", NewSpeedVoiceActivity.this);
            }

            // After connection voiceTime shows the elapsed time in place of the waiting text.
            voiceTime.setText(TimeUtil.getHMStime(newtime));
        });

    }

    /**
     * Click handler for the classic call buttons; what voice_gift and voice_hands do depends on
     * type, as laid out in setIntView.
     */
    @OnClick({R.id.voice_gift, R.id.voice_hands, R.id.voice_hangup, R.id.voice_answer, R.id.voice_mute, R.id.voice_zoom, R.id.voice_hangup_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.voice_gift:
                if (type == 1) {
                    setAudioHandFree(!ishand);
                } else {
                    sendGift("");
                }
                break;
            case R.id.voice_hands:
                // Quick reply sends the chosen text first; only when that send succeeds are
                // Call_Refuse sent and the screen torn down, so a failed send leaves the call
                // ringing.
                if (type == 1) {
                    //回复
                    ReplyToDialog dialog = new ReplyToDialog(NewSpeedVoiceActivity.this);
                    dialog.setOnItemClick(content -> {
                        ChatUtil.setMsgTxt(ChatUtil.setTIM(userid), NewSpeedVoiceActivity.this, content, new ChatUtil.OnImMsgClick() {
                            @Override
                            public void onSuccess(TIMMessage msg) {
                                bean.setStatus(MiChatApplication.Call_Refuse);
                                bean.setExt("CallNotification");
                                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVoiceActivity.this, MiChatApplication.SPEEDVOICE, new Gson().toJson(bean), MiChatApplication.SPEEDVOICE, NewSpeedVoiceActivity.this);
                                exitRoomV3();
                            }

                            @Override
                            public void onError(TIMMessage msg, int i, String s) {

                            }

                            @Override
                            public void onSender(TIMMessage msg) {

                            }
                        });
                    });
                    dialog.show();
                } else
                //切换免提
                {
                    setAudioHandFree(!ishand);
                }
                break;
            case R.id.voice_hangup:
                bean.setStatus(MiChatApplication.Call_Refuse);
                setStatus();
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVoiceActivity.this, MiChatApplication.SPEEDVOICE, new Gson().toJson(bean), MiChatApplication.SPEEDVOICE, NewSpeedVoiceActivity.this);
                exitRoomV3();
                break;
            // Answering sends Call_Answer before joining the room, then starts the peer-heartbeat
            // watchdog.
            case R.id.voice_answer:
                bean.setStatus(MiChatApplication.Call_Answer);
                setStatus();
                bean.setExt("CallNotification");
                bean.setAVRoomID(bean.getRoom_id() + "");
                ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVoiceActivity.this, MiChatApplication.SPEEDVOICE, new Gson().toJson(bean), MiChatApplication.SPEEDVOICE, NewSpeedVoiceActivity.this);
                addRoom();
                runHeartTime();
                break;
            case R.id.voice_mute:
                setLocalAudio(!isAudio);
                break;
            case R.id.voice_hangup_one:
                // Single hangup: before connection (type 0) it cancels; once connected (type 2) it
                // ends with the duration and posts the voiceTime text as the call record. In type
                // 1 this button is hidden and no branch matches.
                if (type == 0) {
                    //挂电话
                    bean.setStatus(MiChatApplication.Call_Cancel);
                    setStatus();
                    bean.setExt("CallNotification");
                    bean.setAVRoomID(bean.getRoom_id() + "");
                    ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVoiceActivity.this, MiChatApplication.SPEEDVOICE, new Gson().toJson(bean), MiChatApplication.SPEEDVOICE, NewSpeedVoiceActivity.this);
                    exitRoomV3();
                } else if (type == 2) {
                    //结束
                    bean.setStatus(MiChatApplication.Call_End);
                    bean.setTime(newtime == 0 ? 1000 : newtime);
                    setStatus();
                    bean.setExt("CallNotification");
                    bean.setAVRoomID(bean.getRoom_id() + "");
                    EventBus.getDefault().post(new CustomCallRecordEvent(134, voiceTime.getText().toString(), userid));
                    ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVoiceActivity.this, MiChatApplication.SPEEDVOICE, new Gson().toJson(bean), MiChatApplication.SPEEDVOICE, NewSpeedVoiceActivity.this);
                    exitRoom();
                }
                break;
            // Overlay permission is granted at runtime from Android M; without it the settings
            // screen opens with request code 326, handled in onActivityResult.
            case R.id.voice_zoom:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(this)) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 326);
                    } else {
                        startVoiceService();
                    }
                } else {
                    startVoiceService();
                }
                break;
        }
    }

    /**
     * A choice in the car layout opens the gift popup with that key.
     */
    @Override
    protected void clickCarImage(String key) {
        sendGift(key);
    }

    /**
     * Loads the peer's avatar and nickname into both the classic and speed headers and stores the
     * nickname in AppConstants.callVideTargetName; a failed request leaves the headers unchanged.
     * Skipped when userid is empty.
     */
    void initHead() {
        if (!StringUtil.isEmpty(userid)) {
            OtherUserInfoReqParam param = new OtherUserInfoReqParam();
            param.userid = userid;
            new UserService().getUserinfo(param, new ReqCallback<OtherUserInfoReqParam>() {

                @Override
                public void onSuccess(OtherUserInfoReqParam result) {
                    GlideUtils.loadImageView(NewSpeedVoiceActivity.this, result.headpho, voiceHead);
                    GlideUtils.loadImageView(NewSpeedVoiceActivity.this, result.headpho, civ_head);
                    voiceName.setText(result.nickname);
                    tv_name.setText(result.nickname);
                    tv_num.setText("蜜蜜号:" + result.userid);
                    AppConstants.callVideTargetName = result.nickname;
                }

                @Override
                public void onFail(int errCode, String errMsg) {

                }
            });
        }
    }

    /**
     * Maps bean status "1" to "6" onto user actions 129 to 134 in the same order, e.g. status "4"
     * gives 132; any other status keeps the previous user action. Runs after a status change and
     * before the bean is sent.
     */
    private void setStatus() {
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

    }

    /**
     * Opens the gift popup at the bottom of the screen, filled with the cached or fetched gift
     * list; key is handed to the pager's addData. Does nothing while finishing or while a popup is
     * already open.
     */
    private void sendGift(String key) {
        if (LifeCycleUtil.isFinishing(this))
            return;
        // The dismiss listener clears sendGiftWindow, so one popup exists at a time.
        if (sendGiftWindow != null) {
            return;
        }
        // Height is three quarters of the width left after 32dp, plus 61dp and 30dp; e.g. a 1080
        // px wide screen at 3 px per dp gives (1080-96)/4*3 = 738, plus 183 and 90, so 1011 px.
        int and = (DimenUtil.getScreenWidth(NewSpeedVoiceActivity.this) - DimenUtil.dp2px(NewSpeedVoiceActivity.this, 32)) / 4 * 3;
        and += DimenUtil.dp2px(NewSpeedVoiceActivity.this, 61);
        and += DimenUtil.dp2px(NewSpeedVoiceActivity.this, 30);
        int runnableHeight = and;
        sendGiftWindow = new CustomPopWindow.PopupWindowBuilder(NewSpeedVoiceActivity.this)
                .size(DimenUtil.getScreenWidth(NewSpeedVoiceActivity.this), runnableHeight)
                .setView(sendGiftsViewPager)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .setOnDissmissListener(() -> sendGiftWindow = null).create().showAtLocation(voiceHead, Gravity.BOTTOM, 0, 0);
        // If the gift list has not loaded yet the popup opens without new data.
        if (!userid.equals("")) {
            if (null != GiftsListInfo) {
                sendGiftsViewPager.addData(GiftsListInfo, userid, "call_pair",key);
            }
        }
    }

    private SendGiftsViewPager sendGiftsViewPager;

    /**
     * Minimising only moves the task to the back; the call keeps running.
     */
    private void startVoiceService() {
        moveTaskToBack(true);
    }

    /**
     * Stores the route choice and updates the icon on whichever button is the speaker toggle for
     * the current type; the route itself is applied only once mTRTCCloud exists.
     */
    private void setAudioHandFree(boolean ishand) {
        this.ishand = ishand;
        if (type == 1) {
            voiceGift.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, ishand ? R.mipmap.sp_in_new : R.mipmap.sp_out_new), null, null);
        } else {
            voiceHands.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, ishand ? R.mipmap.sp_in_new : R.mipmap.sp_out_new), null, null);
        }
        if (mTRTCCloud == null)
            return;
        if (ishand)
            mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);
        else
            mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
    }

    /**
     * Stores the mute choice and its icon; muteLocalAudio runs only once mTRTCCloud exists.
     */
    private void setLocalAudio(boolean isAudio) {
        this.isAudio = isAudio;
        voiceMute.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, isAudio ? R.mipmap.sp_no_mute_new : R.mipmap.sp_mute_new), null, null);
        if (mTRTCCloud == null)
            return;
        mTRTCCloud.muteLocalAudio(isAudio);
    }

    /**
     * Joins the TRTC room for this call: marks the call established, stops ringing, fills the room
     * parameters from the session and room id, starts local audio and enters. It also restarts the
     * on-screen clock from now, switches the speed views to the connected state and plays the
     * entrance animation. Without a TRTC instance only super.addRoom() runs.
     */
    @Override
    public void addRoom() {
        super.addRoom();
        if (mTRTCCloud == null)
            return;
        VoiceActivity.isvoice = true;
        tv_speed_pay.setVisibility(View.VISIBLE);
        onCallEstablish = true;
        Audiostop();
        mTRTCParams.sdkAppId = SdkConstant.SDK_APPID;
        mTRTCParams.userId = UserSession.getUserid();
        mTRTCParams.userSig = UserSession.getUsersig();
        mTRTCParams.roomId = roomid;
        mTRTCCloud.startLocalAudio();
        mTRTCCloud.enterRoom(mTRTCParams, 0);
        // timer and startTime feed TimerRunnable, whose first run is one second after entering.
        timer = 0;
        startTime = System.currentTimeMillis();
        dateHandler.postDelayed(TimerRunnable, 1000);
        showSpeedView();
        entranceAnimate(userid);
    }

    /**
     * Stops the ring tone; the called side also stops the vibration started in initView.
     */
    private void Audiostop() {
        if (type == 1) {
            MediaUtils.getInstance().StopPlay();
            VibratorUtils.stop(NewSpeedVoiceActivity.this);
        } else {
            MediaUtils.getInstance().StopPlay();
        }
    }

    //记录通话开始的时间
    private long startTime = 0;
    private long timer = 0;
    /**
     * On-screen call clock: takes wall time since startTime and formats it as H:M:S from one hour
     * (3,600,000 ms) up and as M:S below, e.g. 125000 ms goes through ms2MS. The text is also kept
     * in sendCustomCallRecordUtils.timeStr. It reposts itself every second until an exit method
     * removes it or the activity is finishing.
     */
    private Runnable TimerRunnable = new Runnable() {
        @Override
        public void run() {

            if (LifeCycleUtil.isFinishing(NewSpeedVoiceActivity.this))
                return;

            timer = System.currentTimeMillis() - startTime;
            if (timer >= 1000 * 60 * 60) {
                // The cast to int keeps the value exact up to about 24 days of elapsed time.
                sendCustomCallRecordUtils.timeStr = StringUtil.ms2HMS((int) timer);
            } else {
                sendCustomCallRecordUtils.timeStr = StringUtil.ms2MS((int) timer);
            }
            tv_time.setText("通话中：" + sendCustomCallRecordUtils.timeStr);

            //用于重复执行
            dateHandler.postDelayed(TimerRunnable, 1000);
        }
    };

    /**
     * Ends the call as Call_End: stamps the duration (at least 1000 ms), sends the end message,
     * stops the clock and tears down.
     */
    final void exitRoom() {
        VoiceActivity.isvoice = false;
        stopAcceptTimer();
        tv_speed_pay.setVisibility(View.GONE);
        bean.setStatus(MiChatApplication.Call_End);
        bean.setTime(newtime == 0 ? 1000 : newtime);
        setStatus();
        bean.setExt("CallNotification");
        bean.setAVRoomID(bean.getRoom_id() + "");
        ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVoiceActivity.this, MiChatApplication.SPEEDVOICE, new Gson().toJson(bean), MiChatApplication.SPEEDVOICE, NewSpeedVoiceActivity.this);
        dateHandler.removeCallbacks(TimerRunnable);
        destroy_2();
    }

    /**
     * Like exitRoom but keeps whatever status the caller set beforehand, so each caller changes
     * the status and calls setStatus first; the duration is still stamped.
     */
    private void exitRoomV2() {
        VoiceActivity.isvoice = false;
        stopAcceptTimer();
        tv_speed_pay.setVisibility(View.GONE);
        bean.setTime(newtime == 0 ? 1000 : newtime);
        bean.setExt("CallNotification");
        bean.setAVRoomID(bean.getRoom_id() + "");
        ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVoiceActivity.this, MiChatApplication.SPEEDVOICE, new Gson().toJson(bean), MiChatApplication.SPEEDVOICE, NewSpeedVoiceActivity.this);
        dateHandler.removeCallbacks(TimerRunnable);
        destroy_2();
    }

    /**
     * Teardown without sending any message; callers that must inform the peer send their own
     * message before calling it.
     */
    private void exitRoomV3() {
        VoiceActivity.isvoice = false;
        stopAcceptTimer();
        tv_speed_pay.setVisibility(View.GONE);
        dateHandler.removeCallbacks(TimerRunnable);
        destroy_2();
    }

    /**
     * Closes the gift popup when the screen is paused; a finishing activity is torn down here
     * rather than waiting for onDestroy.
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

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Shared teardown: closes the popup, stops audio, the wait and call timers, the overtime and
     * free timers, leaves and destroys the TRTC instance, unregisters from EventBus and finishes.
     * isDestroyed is set right after finish(), so later calls return immediately.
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
        waiTimer = null;

        if (rxTimer != null) {
            rxTimer.cancel();
        }
        rxTimer = null;
        stopOverTime();
        stopFreeTimer();
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.exitRoom();
            // The listener is detached before the shared instance is destroyed.
            mTRTCCloud.setListener(null);
            TRTCCloud.destroySharedInstance();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        VoiceActivity.isvoice = false;

        finish();
        isDestroyed = true;
        removeCarLayout();
        removeOtherInfoView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels the two RxTimers directly, before destroy_2, which returns early if it already
        // ran.
        if (rxTimer != null) {
            rxTimer.cancel();
            rxTimer = null;
        }
        if (waiTimer != null) {
            waiTimer.cancel();
            waiTimer = null;
        }
        // isDestroyed is set after destroy_2 here, so teardown runs unless an earlier destroy_2
        // call already did it.
        onCallEstablish = false;
        destroy_2();
        isDestroyed = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // The superclass dispatches nothing to the views (it returns false), so the window
        // dispatch below delivers each touch once.
        super.dispatchTouchEvent(event);
        // A touch consumed by the window's views returns true; otherwise the activity's
        // onTouchEvent decides.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * The back key is swallowed, so the call can only be left through the on-screen buttons or
     * incoming events.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_voice_new_speed;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    /**
     * Click handler for the speed-call layout. Leave buttons set their own status and finish with
     * exitRoomV2, and reject variants also report a reason code through rejects.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back reports reject reason 1 and ends with Call_End through exitRoom.
            case R.id.iv_back:
                rejects(1);
                exitRoom();
                break;
            case R.id.tv_exit:
            case R.id.tv_change:
                bean.setStatus(MiChatApplication.Call_End);
                setStatus();
                exitRoomV2();
                break;
            case R.id.tv_reject:
                bean.setStatus(MiChatApplication.Call_Refuse);
                setStatus();
                exitRoomV2();
                rejects(2);
                break;
            case R.id.tv_reject2:
                bean.setStatus(MiChatApplication.Call_Refuse);
                setStatus();
                exitRoomV2();
                rejects(1);
                break;
            // ClickUtil.isFastClick filters repeated taps so acceptSpeedCall is not requested
            // twice; answering starts the free-time countdown alongside the accept request.
            case R.id.tv_answer:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                tv_free_text.setVisibility(View.VISIBLE);
                tv_free.setVisibility(View.VISIBLE);
                startFreeTimer();
                acceptSpeedCall();
                break;
            case R.id.tv_speed_pay:
                //专属充值优惠
                if (speedInfo == null) {
                    ToastUtil.showShortToastCenter("数据获取失败，请稍后重试");
                } else {
                    // The quick-pay address from the speed info gets ?type=pair appended before
                    // SendGiftUtil handles it.
                    new SendGiftUtil().analysisGiftData(this, speedInfo.getData().getQuick_pay() + "?type=pair", 0);
                }
                break;
            case R.id.tv_mute:
                //关闭麦克风 打开麦克风
                if (micEnalbe) {
                    tv_mute.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(NewSpeedVoiceActivity.this, R.mipmap.sp_no_mute), null, null);
                } else {
                    tv_mute.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(NewSpeedVoiceActivity.this, R.mipmap.sp_mute), null, null);
                }
                // micEnalbe only tracks this icon; the actual mute state is isAudio, and both flip
                // on every tap.
                micEnalbe = !micEnalbe;
                setLocalAudio(!isAudio);
                break;
            case R.id.tv_out:
                //扬声器 免提
                if(speaker){
                    tv_out.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(NewSpeedVoiceActivity.this, R.mipmap.sp_in), null, null);
                }else{
                    tv_out.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(NewSpeedVoiceActivity.this, R.mipmap.sp_out), null, null);
                }
                // speaker only tracks this icon while ishand holds the audio route; both flip on
                // each tap, starting from false and true respectively.
                speaker=!speaker;
                setAudioHandFree(!ishand);
                break;

            case R.id.iv_gift:
                sendGift("");
                break;
            case R.id.iv_change:
                bean.setStatus(MiChatApplication.Call_Refuse);
                setStatus();
                exitRoomV2();
                rejects(1);
                break;
        }

    }

    /**
     * Reports a rejection to the server with a numeric reason (1, 2 or 4 from the callers); the
     * mode string depends on isOnSpeedAudio. Success is ignored and a failure only shows a toast.
     */
    private void rejects(int reason) {
        String mode = MiChatApplication.isOnSpeedAudio ? "in_activity" : "in_home";
        UserService.getInstance().reject(mode, "4", userid, String.valueOf(reason), new ReqCallback<SResult>() {
            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToastCenter(msg);
            }

            @Override
            public void onSuccess(SResult result) {

            }
        });
    }

    /**
     * Accepts the speed call on the server. On errno 0 the allowance becomes maxtime, Call_Answer
     * is sent and the room is joined with the heartbeat watchdog; errno -5 ends the call and opens
     * the returned quick-pay address; other errnos and failures show a toast and leave the call as
     * is. Called from tv_answer and the auto-accept timer.
     */
    private void acceptSpeedCall() {
        UserService.getInstance().acceptSpeed("", userid, "4", new ReqCallback<SpeedAccept>() {
            @Override
            public void onSuccess(SpeedAccept result) {
                if (result.getErrno() == 0) {
                    // Integer.parseInt throws NumberFormatException if call_time is not a plain
                    // integer.
                    maxtime = Integer.parseInt(result.getData().getCall_time());
                    bean.setStatus(MiChatApplication.Call_Answer);
                    setStatus();
                    bean.setExt("CallNotification");
                    bean.setAVRoomID(bean.getRoom_id() + "");
                    ChatUtil.setMsgCustom(ChatUtil.setTIM(userid), NewSpeedVoiceActivity.this, MiChatApplication.SPEEDVOICE, new Gson().toJson(bean), MiChatApplication.SPEEDVOICE, NewSpeedVoiceActivity.this);
                    addRoom();
                    runHeartTime();
                } else if (result.getErrno() == -5) {
                    exitRoom();
                    new SendGiftUtil().analysisGiftData(NewSpeedVoiceActivity.this, result.getData().getQuick_pay(), 0);
                } else {
                    ToastUtil.showShortToastCenter(result.getContent());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    /**
     * Same endpoint as acceptSpeedCall with a caller-chosen type ("" from initView, "get_time"
     * when free time runs out), used to check the allowance: call_time below 1, e.g. "0", or errno
     * -5 ends the call and opens the quick-pay address.
     */
    private void acceptTime(String type) {
        UserService.getInstance().acceptSpeed(type, userid, "4", new ReqCallback<SpeedAccept>() {
            @Override
            public void onSuccess(SpeedAccept result) {
                if (result.getErrno() == 0) {
                    maxtime = Integer.parseInt(result.getData().getCall_time());
                    if (maxtime < 1) {
                        exitRoom();
                        NewSpeedVoiceActivity.this.finish();
                        new SendGiftUtil().analysisGiftData(NewSpeedVoiceActivity.this, result.getData().getQuick_pay(), 0);
                    }

                } else if (result.getErrno() == -5) {
                    exitRoom();
                    NewSpeedVoiceActivity.this.finish();
                    new SendGiftUtil().analysisGiftData(NewSpeedVoiceActivity.this, result.getData().getQuick_pay(), 0);
                } else {
                    ToastUtil.showShortToastCenter(result.getContent());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    /**
     * Plays the gift animation, passing the current popup, which is null when none is open.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SendGiftsEvent.GiftsAnimation giftsAnimation) {
        GiftAnimalUtils.getInstance().startAnimation(this,giftsAnimation,sendGiftWindow);
    }


    /**
     * Shows gifts at once from the list cached in preferences under the call-mode gift-list key,
     * then requests a fresh list; the response replaces GiftsListInfo, adds any floating-window
     * banners and refills the pager. Responses arriving while finishing are ignored.
     */
    private void loadGiftData() {

        // An empty string is the default when nothing is cached.
        String result = new SPUtil("michat_systemsetting").getString(HttpApi.Gift.GET_GIFTS_LIST_BYMODE + AppConstants.GIFTMODE_TYPE_CALL, "");
        GiftsListInfo = GiftsListsInfo.PaseJsonData(result);
        if (null != GiftsListInfo) {
            if (!userid.equals(""))
                sendGiftsViewPager.addData(GiftsListInfo, userid, "call_pair");
        }
        UserLoginHelper.IS_MI();
        giftsService.getGiftsListByMode("0", AppConstants.GIFTMODE_TYPE_CALL, userid, new ReqCallback<GiftsListsInfo>() {
            @Override
            public void onSuccess(GiftsListsInfo result) {

                if (NewSpeedVoiceActivity.this.isFinishing()) {
                    return;
                }
                GiftsListInfo = result;

                if (result.floating_window != null) {
                    for (int i = 0; i < result.floating_window.size(); i++) {
                        addFloatView(result.floating_window.get(i).img, result.floating_window.get(i).url);
                    }
                }

                if (!userid.equals("")) {

                    sendGiftsViewPager.addData(GiftsListInfo, userid, "call_pair");
                }
            }

            @Override
            public void onFail(int errCode, String msg) {
            }
        });
    }

    /**
     * Adds a 70dp square image with an 8dp bottom gap to the floating column; tapping it passes
     * url to PaseJsonData.parseWebViewTag.
     */
    private void addFloatView(String img, String url) {
        ImageView imageView = new ImageView(NewSpeedVoiceActivity.this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtil.dp2px(this, 70), DimenUtil.dp2px(this, 70));
        params.bottomMargin = DimenUtil.dp2px(this, 8);
        imageView.setLayoutParams(params);
        imageView.setOnClickListener(v -> {
            PaseJsonData.parseWebViewTag(url, NewSpeedVoiceActivity.this);
        });
        mFloatView.addView(imageView);
        GlideInstance.with(this).load(img).into(imageView);
    }

    /**
     * Seconds left in the auto-answer countdown; decremented on the main thread by
     * Message_CountDown and read by the accept timer thread.
     */
    int callAcceptTime = 5;
    private static final int Message_CountDown = 8;
    private static final int Message_CloseTvLast = 9;
    private static final int Message_tv_free = 19;
    private static final int Message_startTvTime = 29;
    private static final int Message_reject = 7;
    private static final int Message_AnswerVideo = 6;

    private Timer AcceptCallTimer = null;

    /**
     * Free-time seconds, parsed from UserLoginHelper.getSpeedFreeTime() when the activity object
     * is created; a non-numeric value makes Integer.parseInt throw during construction.
     */
    int freeAcceptTime = Integer.parseInt(UserLoginHelper.getSpeedFreeTime());
    private Timer freeTimer = null;

    /**
     * Seconds left before startOverTime rejects an unanswered call.
     */
    int overTime = 15;
    private Timer callOverTime = null;

    public void stopAcceptTimer() {
        if (AcceptCallTimer != null) {
            AcceptCallTimer.cancel();
            AcceptCallTimer = null;
        }
    }

    /**
     * Auto-answer countdown, first run after 100 ms and then every second. While the call is not
     * established it posts Message_CountDown; once callAcceptTime reaches 0 it accepts, stops
     * itself, starts the free-time countdown and hides the countdown labels. An established call
     * stops the timer.
     */
    public void startAcceptTimer() {
        AcceptCallTimer = new Timer();
        AcceptCallTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (onCallEstablish) {
                    stopAcceptTimer();
                }
                if (callAcceptTime <= 0 && !onCallEstablish) {
                    acceptSpeedCall();
                    stopAcceptTimer();
                    startFreeTimer();
                    mHandler.sendEmptyMessage(Message_CloseTvLast);
                } else {
                    mHandler.sendEmptyMessage(Message_CountDown);
                }

            }
        }, 100, 1 * 1000);
    }

    public void stopFreeTimer() {
        if (freeTimer != null) {
            freeTimer.cancel();
            freeTimer = null;
        }
    }

    /**
     * Free-time countdown, first run after 10 ms and then each second: posts Message_tv_free while
     * freeAcceptTime is positive, and at 0 stops and posts Message_startTvTime.
     */
    public void startFreeTimer() {
        freeTimer = new Timer();
        freeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (freeAcceptTime <= 0) {
                    stopFreeTimer();
                    mHandler.sendEmptyMessage(Message_startTvTime);
                } else {
                    mHandler.sendEmptyMessage(Message_tv_free);
                }

            }
        }, 10, 1 * 1000);
    }

    public void stopOverTime() {
        if (callOverTime != null) {
            callOverTime.cancel();
            callOverTime = null;
        }
    }

    /**
     * Unanswered-call limit outside speed-audio mode: first run after 100 ms, then overTime drops
     * by one each second; at 0, about 15 seconds in, it stops and posts Message_reject. An
     * established call stops it.
     */
    public void startOverTime() {
        callOverTime = new Timer();
        callOverTime.schedule(new TimerTask() {
            @Override
            public void run() {
                if (onCallEstablish) {
                    stopOverTime();
                }
                if (overTime <= 0) {
                    stopOverTime();
                    mHandler.sendEmptyMessage(Message_reject);
                } else {
                    overTime--;
                }

            }
        }, 100, 1 * 1000);
    }

    /**
     * Only the first OtherInfoView gets this activity's listener; later ones go to the superclass
     * but are otherwise ignored.
     */
    @Override
    protected void setOtherInfoView(OtherInfoView otherInfoView) {
        super.setOtherInfoView(otherInfoView);
        if (this.otherInfoView != null) {
            return;
        }
        this.otherInfoView = otherInfoView;
        otherInfoView.setOnClickListener(new OtherInfoView.OnClickListener() {
            @Override
            public void OnClick(String url, View v) {

                // An empty url opens the gift popup with the 座驾 key; otherwise a logged-in user is
                // sent to FastPayWebActivity3 with the url and an H5-pay flag, and a logged-out
                // user's tap is ignored.
                if (TextUtils.isEmpty(url)) {
                    sendGift("座驾");
                } else {

                    if (!UserLoginHelper.isLogin(getApplicationContext())) {
                        return;
                    }
                    Intent intent = new Intent(NewSpeedVoiceActivity.this, FastPayWebActivity3.class);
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
