/*
 * Keeps a draggable overlay window on screen while the user waits for incoming "fate" calls, and
 * runs each call from invitation to answer, refusal or timeout. Start commands carry a permission
 * flag and a start/stop value that decide whether the window is added, removed or the service
 * stopped. On a SystemFateCallEvent it runs a pre-call check, sends an IM invitation, switches the
 * window to its linking state and starts a 45-tick countdown. IM replies either launch the
 * prepared call screen or record how the call ended. Static fields carry the call state between
 * the service, its Timer thread and the static pause and restore helpers.
 */
package com.zallero.findmee.newcall.fate;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.FloatingOnTouchListener;
import com.zallero.findmee.base.ServiceUtil;
import com.zallero.findmee.chat.entity.CallCheck;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.common.activity.WebActivity;
import com.zallero.findmee.common.api.FateTelApi;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.fate_call.FateCallHelper;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.home.ui.activity.HomeActivity2Extend;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.newcall.ChatSysBean;
import com.zallero.findmee.newcall.ChatUtil;
import com.zallero.findmee.newcall.EventDto;
import com.zallero.findmee.newcall.GirlFateCallBean;
import com.zallero.findmee.newcall.GirlNewSpeedVideoActivity;
import com.zallero.findmee.newcall.service.FloatingSpeedDisplayService;
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService;
import com.zallero.findmee.personal.entity.AuthStatusBean;
import com.zallero.findmee.personal.model.PersonalInfo;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.seek_rob_video.MessageEvent;
import com.zallero.findmee.seek_rob_video.SeekMatchingCallWaitService;
import com.zallero.findmee.seek_rob_video.SeekRobMatchServiceGirl;
import com.zallero.findmee.seek_rob_video.bean.SeekRobNotifyBean;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.JsonParse;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.SvgaUtil;
import com.zallero.findmee.utils.TimeUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.VersionUtil;
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory;
import com.zallero.findmee.utils.sendCustomCallRecordUtils;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FateWaitService extends Service {

    /**
     * Values for the Extra_start extra: Value_Stop removes the window and stops the service,
     * Value_Start shows the window if permission is granted and the service is not paused.
     */
    public static final int Value_Stop = 0;
    public static final int Value_Start = 1;
    public static final String Extra_hasPermission = "hasPermission";
    public static final String Extra_start = "start";
    /**
     * Single countdown timer shared by startCountDown and stopCountDown; a new countdown cancels
     * the previous one first.
     */
    static Timer callOverTime;
    /**
     * Root of the overlay; set only in showFloatingWindow, and setDisplayViewVisible does nothing
     * while it is still null.
     */
    private static volatile View displayView;
    /**
     * The countdown posts what==1 here from its Timer thread, so the timeout work runs on this
     * handler's looper. The no-argument constructor binds it to the looper of the thread that
     * first initializes this class.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The stored intent's "value" extra holds the JSON of the invitation bean, so
                    // the timeout notice reuses its room id and marks it Call_Out with user action
                    // 132.
                    if (fateCallIntent != null) {
                        Log.d("TAG", "handleMessage: 1");
                        Gson gson = new Gson();
                        ChatSysBean chatSysBean = gson.fromJson(fateCallIntent.getStringExtra("value"), ChatSysBean.class);
                        chatSysBean.setStatus(MiChatApplication.Call_Out);
                        chatSysBean.setTime(1000);
                        chatSysBean.setUserAction(132);
                        chatSysBean.setExt("CallNotification");
                        chatSysBean.setAVRoomID(chatSysBean.getRoom_id() + "");
                        TIMConversation timMessage = ChatUtil.setTIM(friendUserid);
                        ChatUtil.setMsgCustom(timMessage, MiChatApplication.getContext(),
                                MiChatApplication.SPEEDVIDEO,
                                gson.toJson(chatSysBean), MiChatApplication.SPEEDVIDEO, null);
                    }
                    // The groups are only touched while the window is showing; the try also covers
                    // groups that were never inflated.
                    if (showFloatView) {
                        try {
                            group_search.setVisibility(View.VISIBLE);
                            groupLinking.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Clearing fateCallIntent here means a later tap on the window cannot launch a
                    // call that has timed out.
                    Log.d("TAG", "onFail: showInApp 3");
                    showInApp = false;
                    mFriendHeadpho = "";
                    fateCallIntent = null;
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    };
    /**
     * Exactly one of these two groups is visible: group_search while idle, groupLinking while an
     * invitation is pending.
     */
    public static volatile Group groupLinking;
    public static volatile Group group_search;

    /**
     * Set by pauseService and cleared by restoreService; while true, a start command removes the
     * window but keeps the service running.
     */
    public static volatile boolean servicePause;
    /**
     * True from startFloatWindows until stopFloatWindows. It blocks a second addView, and the
     * countdown cancels itself once it turns false.
     */
    public static volatile boolean showFloatView;
    /**
     * Both hold the last values from onStartCommand, so pauseService and restoreService can
     * restart the service with the same extras.
     */
    public static volatile boolean hasPermission;
    public static volatile int buttonStatus;

    public static long createTime;

    /**
     * True while a countdown is running; stopCountDown, afterCallRestView and a failed pre-call
     * check set it back to false.
     */
    public static boolean isvideo;
    /**
     * Peer of the pending invitation, or empty when idle; onSeekVideoEvent handles only replies
     * whose meet_id matches it.
     */
    public static String friendUserid = "";
    public static String mFriendHeadpho = "";
    /**
     * Call-screen intent built by beforCallCheck. It is launched either by tapping the linking
     * window or by an accept reply (status "2").
     */
    public static Intent fateCallIntent;
    public static int overTime;

    /**
     * Read by showFloatingWindow: when true, a newly built window opens in the linking state with
     * the peer's avatar.
     */
    public  static boolean showInApp;
    private WindowManager windowManager;
    private ActivityManager activityManager;
    private CircleImageView civLinkingAvatar;

    @Override
    public void onCreate() {
        super.onCreate();
        // EventBus throws if the same subscriber registers twice, so the check guards repeated
        // creation.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        createTime = System.currentTimeMillis();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs before every early return, so each start command, including a stop, first goes
        // through the foreground call.
        ServiceUtil.startForeground(this, 107);
        // A null intent carries no extras to decide from, which happens when the system restarts a
        // sticky service, so the service removes its window and stops.
        if (intent == null) {
            stopFloatWindows(true);
            return super.onStartCommand(intent, flags, startId);
        }

        hasPermission = intent.getBooleanExtra(Extra_hasPermission, false);
        buttonStatus = intent.getIntExtra(Extra_start, Value_Stop);

        // Value_Stop stops the service and persists FATE_CALL as false; the window is removed
        // first.
        if (buttonStatus == Value_Stop) {
            stopFloatWindows(true);
            new SPUtil("sys_setting").put("FATE_CALL", false);
            return super.onStartCommand(intent, flags, startId);
        }

        HomeActivity2.fateCallShowed = true;
        // Example: Value_Start with permission and no pause shows the window and persists
        // FATE_CALL true. The same command while paused only removes the window. Without
        // permission and not paused, nothing changes.
        if (hasPermission) {
            if (!servicePause) {
                UserService.getInstance().upFateBtStatus(true);
                startFloatWindows();
                EventBus.getDefault().post(new FateServiceStartEvent(true));
                new SPUtil("sys_setting").put("FATE_CALL", true);
            } else {
                stopFloatWindows(false);
            }
        } else if (servicePause) {
            stopFloatWindows(false);
        }

        return super.onStartCommand(intent, flags, startId);
    }


    private void startFloatWindows() {
        // Repeated start commands return here, so the view is never added twice.
        if (showFloatView) {
            return;
        }

        new SPUtil("sys_setting").put("FATE_CALL_LAST_STATUS", true);
        Log.d("TAG", "onActivityStopped: " + new SPUtil("sys_setting").getBoolean("FATE_CALL_LAST_STATUS", false));

        showFloatView = true;
        showFloatingWindow();
    }

    private void showFloatingWindow() {
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        // 设置window type
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        // 设置图片格式，效果为背景透明
        params.format = PixelFormat.RGBA_8888;

        // 设置Window flag
        params.gravity = Gravity.START | Gravity.TOP;
        // Not focusable and not touch-modal: the window takes no key input, and touches outside it
        // pass through to whatever is underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        params.width = DimenUtil.dp2px(this, 129);
        params.height = DimenUtil.dp2px(this, 139);

        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);

        // 悬浮窗定位在首页闪约按钮上方
        HomeActivity2 homeActivity2 = HomeActivity2.getInstance();
        int[] xy = new int[2];
        HomeActivity2Extend.INSTANCE.getFateButtonParameter(homeActivity2, xy);

        params.x = xy[0];
        // The y offset puts the window 175dp above the point given for the fate button. For
        // example, a button at y=1800px on a 3x-density screen gives 1800 - 525 = 1275px.
        params.y = xy[1] - DimenUtil.dp2px(this, 175);


        displayView = View.inflate(this, R.layout.view_fate_wait_float_window, null);
        // The touch listener gets the same params and window manager that addView uses, so any
        // position it changes applies to this window.
        displayView.setOnTouchListener(new FloatingOnTouchListener(params, windowManager));

        windowManager.addView(displayView, params);

        SVGAImageView iv = displayView.findViewById(R.id.image);
        displayView.setOnClickListener(v -> {
            // With mCount at 0 a tap opens HomeActivity2 instead. Otherwise a tap acts only while
            // an invitation is pending and an intent is ready.
            if (MiChatApplication.mCount == 0) {
                Intent intent = new Intent(this, HomeActivity2.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Log.d("TAG", "displayView: ");
            } else if (groupLinking.getVisibility() == View.VISIBLE && fateCallIntent != null) {
                // Setting GirlNewSpeedVideoActivity.isvideo makes onSeekVideoEvent ignore later
                // replies for this call.
                GirlNewSpeedVideoActivity.isvideo = true;
                isvideo = false;
                startActivity(fateCallIntent);
                // Pausing removes the window, which makes the countdown cancel itself on its next
                // tick. Clearing the handler drops any queued timeout, so no Call_Out notice is
                // sent for a call the user opened.
                pauseService();
                mHandler.removeCallbacksAndMessages(null);
            }

        });

        displayView.findViewById(R.id.tv_more).setOnClickListener(v -> {
            Intent intent;
            if (MiChatApplication.mCount == 0) {
                intent = new Intent(this, HomeActivity2.class);
            } else {
                intent = new Intent(this, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("URI", FateTelApi.getInstance().RULE(MiChatApplication.HOST));
                bundle.putString("title", "");
                intent.putExtras(bundle);
            }
            // A Service context is not an Activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        SvgaUtil.getInstance().loadAssets("fate_call_wait_animation.svga", iv);

        civLinkingAvatar = displayView.findViewById(R.id.civ_linking_avatar);

        TextView tvDes2 = displayView.findViewById(R.id.tv_des2);
        ShapeDrawableFactory fact = new ShapeDrawableFactory(this);
        fact.radius(DimenUtil.dp2px(this, 20));
        fact.solidColor(Color.parseColor("#FFFFFF"));
        tvDes2.setBackground(fact.creator());

        groupLinking = displayView.findViewById(R.id.group_linking);
        group_search = displayView.findViewById(R.id.group_search);

        SVGAImageView iconIiv = displayView.findViewById(R.id.iv_linking_icon);
        SvgaUtil.getInstance().loadAssets("fate_call_linking.svga", iconIiv);

        // A new window starts in the search state unless showInApp asks for the linking state
        // below.
        group_search.setVisibility(View.VISIBLE);
        groupLinking.setVisibility(View.GONE);

        Log.d("tag","onEventBus: 4");

        if (showInApp) {
            Log.d("tag","onEventBus: 5");
            Log.d("TAG", "onFail: showInApp 4");
            setDisplayViewVisible(View.VISIBLE);
            group_search.setVisibility(View.GONE);
            groupLinking.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mFriendHeadpho)) {
                GlideUtils.loadImageView(this, mFriendHeadpho, civLinkingAvatar);
            }
        }
        else {
            Log.d("tag","onEventBus: 6");
            setDisplayViewVisible(View.VISIBLE);
        }
        Log.d("TAG", "showFloatingWindow: " + showInApp + " " + group_search.getVisibility() + " " + groupLinking.getVisibility());
    }

    private void stopFloatWindows(boolean shutSelfService) {
        // The flag is cleared before the view is removed, so a running countdown stops at its next
        // tick even if removal fails.
        showFloatView = false;
        try {
            // removeView throws if the window manager is null or the view is not attached, for
            // example on a stop command before any window was shown; the catch makes removal a
            // no-op then.
            windowManager.removeView(displayView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the stop paths end the service and report the button as off; pausing keeps the
        // service alive so it can be restored.
        if (shutSelfService) {
            UserService.getInstance().upFateBtStatus(false);

            stopSelf();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SeekRobNotifyBean seekRobNotifyBean) {
        Log.d("TAG", "onDestroy: 0");
        // Both app-state notices make the window visible; notices of any other type are ignored.
        if ("background_app".equals(seekRobNotifyBean.getType())) {
            setDisplayViewVisible(View.VISIBLE);
        } else if ("foreground_app".equals(seekRobNotifyBean.getType())) {
            Log.d("tag","onEventBus: 1");
            setDisplayViewVisible(View.VISIBLE);
        }
    }


    //闪约接听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnSystemFateCall(SystemFateCallEvent systemFateCallEvent) {
        if (systemFateCallEvent==null) { // 基础检查
            return;
        }

        if(MiChatApplication.isRefuseCall){
            return; // 拒绝接听时不处理来电
        }

        if (CallManager.isAllCalling() || FloatingSpeedDisplayService.isStarted || FloatingSpeedVideoDisplayService.isStarted) { // 正在通话中
            return;
        }

        if (buttonStatus == Value_Stop){
            return;
        }

        // While a seek match is running the invitation is dropped, but the fate button status is
        // still reported as on.
        if (SeekMatchingCallWaitService.isSeekMatching){//正在找新约中，不允许闪约来电
            UserService.getInstance().upFateBtStatus(true);
            return;
        }

        // The peer id and avatar are stored before the check, so timeout and reply handling can
        // find the peer.
        mFriendHeadpho = systemFateCallEvent.getFateInvitationParam().getBoy_headpho();
        friendUserid = systemFateCallEvent.getFateInvitationParam().getBoy_id();
        call(systemFateCallEvent.getFateInvitationParam().getBoy_id(),
                systemFateCallEvent.getFateInvitationParam().getBoy_headpho());
        Log.d("TAG", "OnSystemFateCall: ");

    }

    private void call(String id, String headpho) {
        // The call action is reported to the server first, then the pre-call check decides how to
        // place the call.
        new UserService().fateCallAction(HttpApi.Speed.ACTION_CALL, id);
        beforCallCheck(id, headpho);
    }

    void beforCallCheck(String friendId, String headpho) {
        UserService.getInstance().getBeforCallCheck("pair", AppConstants.SELF_ID, friendId, "userinfo"
                , "Y", new ReqCallback<String>() {

                    @Override
                    public void onSuccess(String data) {
                        try {
                            CallCheck check = JsonParse.jsonParseCallCheck(data);
                            // A trtc_status of "0" hands the call to MiChatActivity's normal call
                            // flow. Any other value runs the fate invitation flow in this service.
                            if ("0".equals(check.getTrtc_status())) {
                                MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(HomeActivity2.getInstance(), FateWaitService.this, 1000, friendId, "userinfo", 3);
                            } else {
                                // The countdown starts before the invitation is sent, so a peer
                                // that never replies times out about 45 seconds later.
                                startCountDown();
                                setDisplayViewVisible(View.VISIBLE);
                                group_search.setVisibility(View.GONE);
                                groupLinking.setVisibility(View.VISIBLE);
                                GlideUtils.loadImageView(FateWaitService.this, headpho, civLinkingAvatar);
                                VersionUtil.newSDKVersion = check.getTo_app_version();

                                ChatSysBean chatSysBean = getChatBean(check, friendId);

                                TIMConversation timMessage = ChatUtil.setTIM(friendId);
                                // The invitation goes to the peer as a custom IM message. Its
                                // fate_tag of 1 is what onSeekVideoEvent checks for in replies.
                                ChatUtil.setMsgCustom(timMessage, FateWaitService.this, MiChatApplication.SPEEDVIDEO, new Gson().toJson(chatSysBean), MiChatApplication.SPEEDVIDEO, null);

                                // The intent is only stored here. It is started later by an accept
                                // reply or a tap, and its "value" JSON is parsed again on timeout.
                                Intent intent = new Intent(FateWaitService.this, GirlNewSpeedVideoActivity.class);
                                intent.putExtra("number", 0);
                                intent.putExtra("value", new Gson().toJson(chatSysBean));
                                intent.putExtra("fateCall", true);
                                intent.putExtra("app_version", VersionUtil.newSDKVersion);

                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                Log.d("TAG", "fateCall: " + intent);
                                fateCallIntent = intent;
                            }
                        } catch (Exception e) {
                            // Any exception, including a null parse result, abandons the
                            // invitation and clears isvideo.
                            isvideo = false;
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(int errcode, String errmsg) {
                        KLog.d(errmsg);
                        Log.d("TAG", "onFail: showInApp 1");
                        // The window goes back to search before the error is handled, so a failed
                        // check never leaves it in the linking state.
                        afterCallRestView();

                        // A 404 for a female account (SELF_SEX "2") becomes an auth-status query
                        // instead of an error message; only status 2 triggers the login helper.
                        if (errcode == 404 && AppConstants.SELF_SEX.equals("2")) {  //女士
                            //查询女生的认证状态
                            new UserService().getAuthStatus(new ReqCallback<AuthStatusBean>() {
                                @Override
                                public void onSuccess(AuthStatusBean authStatusBean) {
                                    // The callback can arrive after the home screen is closing, so
                                    // it stops before doing any UI work.
                                    if(LifeCycleUtil.isFinishing(HomeActivity2.getInstance())){ // 如果页面销毁或者正在销毁
                                        return;
                                    }

                                    switch (authStatusBean.getStatus()) {
                                        case 2:
                                            UserLoginHelper.isLogin(FateWaitService.this);
                                            break;
                                        default:
                                    }
                                }

                                @Override
                                public void onFail(int errcode, String errmsg) {

                                }
                            });
                            return;
                        }

                        // The error message is itself CallCheck JSON. Without a button name its
                        // content is shown as a toast; with one, its quick_pay data is passed to
                        // the gift helper.
                        CallCheck check = JsonParse.jsonParseCallCheck(errmsg);
                        if (check == null) {
                            return;
                        }
                        if (check.getbuttonname() == null) {
                            ToastUtil.showLongToastCenter(HomeActivity2.getInstance(), check.getContent());

                        } else {
                            SendGiftUtil mSendGiftUtil = new SendGiftUtil();
                            mSendGiftUtil.analysisGiftData(HomeActivity2.getInstance(), check.getQuick_pay(), 2);
                        }
                    }
                }, 1);
    }

    private ChatSysBean getChatBean(CallCheck check, String friendId) {
        if (check == null) return null;

        ChatSysBean chatSysBean = new ChatSysBean();
        // face_value is copied from the cached self-info JSON only when that cache is not empty.
        String userInfoSelf = new SPUtil("michat_systemsetting").getString(HttpApi.User.GET_USERINFO_BYSELF, "");
        if (!StringUtil.isEmpty(userInfoSelf)) {
            ResponseResult result = BaseHttpService.parseResponseResult(userInfoSelf);
            PersonalInfo info = new Gson().fromJson(result.getJsonData(), PersonalInfo.class);
            chatSysBean.setFace_value(info.face_value);
        }
        chatSysBean.setStatus("1");
        chatSysBean.setSends_id(UserSession.getUserid());
        chatSysBean.setMeet_id(friendId);
        chatSysBean.setMax_call_time(check.getMaxCallTime());
        chatSysBean.setCallType("3");

        // Invitation values: status "1", callType "3", user action 129 and fate_tag 1. The timeout
        // notice in mHandler later rewrites the status and action.
        chatSysBean.setUserAction(129);

        chatSysBean.setFate_tag(1);

        chatSysBean.setVideoPrice(check.getVideo_price());

        chatSysBean.setSender(chatSysBean.getSends_id());
        chatSysBean.setExt("CallNotification");

        // 房间号取自身用户id与当前时间片段之和
        long time = TimeUtil.getNowTimeMills();
        // The slice drops the first six and the last digit of the millisecond time. For
        // 1234567890123 it is substring(6, 12) = "789012", and with user id 100234 the room id is
        // 100234 + 789012 = 889246.
        String substring = String.valueOf(time).substring(6, String.valueOf(time).length() - 1);
        int room_id;
        // A non-zero CallRoomId set elsewhere wins. It is reset to 0 right after, so it is used
        // for one call only.
        if (MiChatApplication.CallRoomId != 0) {
            room_id = MiChatApplication.CallRoomId;
        } else {
            // Integer.parseInt throws NumberFormatException for a user id that is not numeric or
            // is outside the int range.
            int left = Integer.parseInt(UserSession.getUserid());
            int right = Integer.parseInt(substring);
            room_id = left + right;
        }
        chatSysBean.setRoom_id(room_id);
        MiChatApplication.CallRoomId = 0;
        chatSysBean.setAVRoomID(chatSysBean.getRoom_id() + "");
        return chatSysBean;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeekVideoEvent(MessageEvent event) {
        for (TIMMessage msg : event.list) {
            try {
                TIMElem elem = msg.getElement(0);
                // 判断消息类型
                if (TIMElemType.Custom != elem.getType()) {
                    continue;
                }
                TIMCustomElem e = (TIMCustomElem) elem;
                String customType = new String(e.getExt());
                String customJsonMsg = new String(e.getData());
                ChatSysBean chatSysBean = new Gson().fromJson(customJsonMsg, ChatSysBean.class);
                // The first expired message ends the scan, so the messages after it in the list
                // are not looked at.
                if (ChatMessage.isExpires(msg, 15)) {
                    break;
                }
                // Only fate call signals, with ext "3" and fate_tag 1, go further; other custom
                // messages are skipped.
                if (!customType.equals("3") || chatSysBean.getFate_tag() != 1) {
                    continue;
                }
                // A reply counts only while the call screen is not already open and its meet_id
                // equals the stored peer.
                if (!GirlNewSpeedVideoActivity.isvideo && friendUserid.equals(chatSysBean.getMeet_id())) {

                    Log.d("TAG", "onSeekVideoEvent: " + chatSysBean.getStatus());
                    stopCountDown();
                    if (chatSysBean.getStatus().equals("2")) {
                        // Without a prepared intent the whole method returns, so the rest of the
                        // list is not processed.
                        if(fateCallIntent==null){
                            return;
                        }
                        MiChatApplication.getContext().startActivity(fateCallIntent);

                        int newVersionLabel = chatSysBean.getNewVersionLabel();
                        EventDto eventDto = new EventDto();
                        eventDto.setCode(151);
                        eventDto.setMessage(msg);
                        eventDto.setNewVersionLabel(newVersionLabel);

                        // Code 151 with the accepting message is posted one second later, which
                        // gives the launched screen time to start.
                        ThreadManager.postEventDelayed(eventDto,1000);

                    }
                    if (chatSysBean.getStatus().equals(MiChatApplication.Call_Busy)) {
                        ToastUtil.showShortToastCenter("对方暂时不方便接听，请稍后再拨");
                    } else if (chatSysBean.getStatus().equals(MiChatApplication.Call_Cancel)) {
                        // The end is recorded once per reply: cancel as reason 1, status "6" as 2,
                        // refuse as 3. The label is then set to -1 on this parsed copy.
                        if (chatSysBean.getNewVersionLabel() != -1) {
                            chatSysBean.setNewVersionLabel(-1);
                            sendCustomCallRecordUtils.onRemoteCallEnd(friendUserid, 0, chatSysBean.getRoom_id(), 1, 1000, sendCustomCallRecordUtils.mode, "endInfo");
                        }

                    } else if (chatSysBean.getStatus().equals("6")) {
                        if (chatSysBean.getNewVersionLabel() != -1) {
                            chatSysBean.setNewVersionLabel(-1);
                            sendCustomCallRecordUtils.onRemoteCallEnd(friendUserid, 0, chatSysBean.getRoom_id(), 2, 1000, sendCustomCallRecordUtils.mode, "endInfo");
                        }
                    } else if (chatSysBean.getStatus().equals(MiChatApplication.Call_Refuse)) {
                        if (chatSysBean.getNewVersionLabel() != -1) {
                            chatSysBean.setNewVersionLabel(-1);
                            sendCustomCallRecordUtils.onRemoteCallEnd(friendUserid, 0, chatSysBean.getRoom_id(), 3, 1000, sendCustomCallRecordUtils.mode, "endInfo");
                        }
                    }
                    Log.d("TAG", "onFail: showInApp 2");
                    // Every matched reply, accept included, resets the window and clears
                    // friendUserid. The loop then continues with the next message.
                    afterCallRestView();
                    continue;
                }
            } catch (Exception e) {
                // A message that fails to parse, or has a null status, is skipped without ending
                // the scan.
                e.printStackTrace();
                continue;
            }
            // A fate message that did not match the current peer, or that arrived while the call
            // screen is open, ends the scan here.
            break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GirlFateCallBean girlFateCallBean) {
        // The event is sticky, so it is removed after handling; otherwise EventBus would deliver
        // it again when the next service instance registers.
        afterCallRestView();
        EventBus.getDefault().removeStickyEvent(girlFateCallBean);
    }

    private void afterCallRestView() {
        // The group references come from the inflated view, so they are only reset once the
        // window has been shown at least once.
        if (group_search != null && groupLinking != null) {
            group_search.setVisibility(View.VISIBLE);
            groupLinking.setVisibility(View.GONE);
        }
        Log.d("TAG", "onFail: showInApp 2.5");
        // fateCallIntent is left as it is here; only the timeout path in mHandler clears it.
        showInApp = false;
        mFriendHeadpho = "";
        friendUserid = "";
        isvideo = false;
    }


    public static void startCountDown() {

        // Cancelling first makes a new invitation restart the count at full length instead of
        // running two timers.
        if (callOverTime != null) {
            callOverTime.cancel();
        }
        FateCallHelper.Companion.setOUT_TIME(45);
        overTime = FateCallHelper.Companion.getOUT_TIME();
        isvideo = true;
        callOverTime = new Timer();
        // The first tick comes after 100 ms and then one every second. overTime goes 45 down to 0
        // over 45 ticks, and the 46th tick, about 45.1 s after start, sends the timeout.
        callOverTime.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.d("TAG", "run: " + overTime);
                // The task runs on the Timer's own thread and cancels itself once the window is
                // gone. Timer.cancel from inside a task lets the current run finish.
                if (!showFloatView && callOverTime != null) {
                    callOverTime.cancel();
                    callOverTime = null;
                    isvideo = false;
                }
                if (overTime <= 0) {
                    stopCountDown();
                    // The timeout is passed to mHandler because the IM send and view changes there
                    // should not run on the Timer thread.
                    mHandler.sendEmptyMessage(1);
                } else {
                    overTime--;
                }

            }
        }, 100, 1000);
    }

    public static void stopCountDown() {
        // callOverTime is not set to null here; a later startCountDown cancels it again, which
        // Timer allows.
        if (callOverTime != null) {
            callOverTime.cancel();
            isvideo = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // The window is removed without stopSelf, since the service is already being destroyed.
        stopFloatWindows(false);
        showFloatView = false;

        // Passing true also removes the foreground notification.
        stopForeground(true);
        EventBus.getDefault().post(new FateServiceStartEvent(false));
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it is driven only by start commands.
        return null;
    }

    public static void startService(boolean hasPermission, int buttonStatus) {
        Intent startService = new Intent(MiChatApplication.getContext(), FateWaitService.class);
        startService.putExtra(FateWaitService.Extra_hasPermission, hasPermission);
        startService.putExtra(FateWaitService.Extra_start, buttonStatus);
        // Every change of state, including pause, restore and stop, goes through a start command
        // built here, so onStartCommand is the one place that decides what happens.
        ServiceUtil.startService(startService);
    }

    public static void pauseService() {
        Log.d("TAG", "restoreService: -1");
        // Pausing does nothing for accounts whose SELF_SEX is "1", or when the window is not
        // showing.
        if (!AppConstants.SELF_SEX.equals("1")) {
            if (showFloatView) {
                Log.d("TAG", "restoreService: 0");
                servicePause = true;
                EventBus.getDefault().post(new OnFateCallBtStatusEvent(false, true));
                // The same extras are sent again, and with servicePause now set, onStartCommand
                // removes the window but keeps the service. For example, Value_Start with
                // permission true leads to stopFloatWindows(false).
                startService(FateWaitService.hasPermission, FateWaitService.buttonStatus);
            }
        }
    }

    public static void restoreService() {
        Log.d("TAG", "restoreService: 1");
        // A restore waits while either floating speed service is running, and it only acts on a
        // service that pauseService paused.
        if (!FloatingSpeedDisplayService.isStarted && !FloatingSpeedVideoDisplayService.isStarted) {
            if (!showFloatView) {

                Log.d("TAG", "restoreService: 2");
                Log.d("tag","onEventBus: 3");
                if (FateWaitService.servicePause) {
                    Log.d("TAG", "restoreService: 3");
                    servicePause = false;
                    EventBus.getDefault().post(new OnFateCallBtStatusEvent(true, true));
                    // With servicePause cleared, this restart runs startFloatWindows again. If the
                    // stored status is Value_Stop, the service stops instead.
                    startService(FateWaitService.hasPermission, FateWaitService.buttonStatus);
                }
            }
        }
    }

    /**
     * Before showFloatingWindow has run once this does nothing, because displayView is only
     * set there.
     */
    public static void setDisplayViewVisible(int visible) {
        if (displayView == null) {
            return;
        }
        if (visible == View.VISIBLE) {
            displayView.setVisibility(View.VISIBLE);
            // Showing this window hides SeekRobMatchServiceGirl's window, so the two overlays are
            // not visible at the same time.
            if(SeekRobMatchServiceGirl.showFloatView){
                SeekRobMatchServiceGirl.setDisplayViewVisible(View.GONE);
            }
        } else {
            displayView.setVisibility(View.GONE);
        }
    }
}
