/*
 * Runs a foreground service that, while the match button is on, shows a draggable overlay window
 * and keeps placing matching video calls. onStartCommand reads the permission and button flags
 * into static fields, then opens or closes the overlay. Opening starts a fetch loop:
 * delayGetPersonData waits a random 10 to 20 seconds, getPersonData gets a match record, and
 * startSeek places the call or schedules the next fetch. EventBus events for call end, card
 * operations, app foreground and background changes, and close requests hide or show the overlay
 * and restart the loop. Other components read the public static flags, and the static helpers
 * resend start intents to pause or restore the service.
 */
package com.zallero.findmee.seek_rob_video;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.FloatingOnTouchListener;
import com.zallero.findmee.base.ServiceUtil;
import com.zallero.findmee.chat.bean.PayTipBean;
import com.zallero.findmee.chat.service.QuickSendServer;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.event.UploadAppStatusEvent;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.home.ui.activity.HomeActivity2Extend;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.CallEndHideViewEvent;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.newcall.ChatUtil;
import com.zallero.findmee.newcall.EventDto;
import com.zallero.findmee.newcall.SeekRobVideoActivity;
import com.zallero.findmee.newcall.VideoFloatCallViewService;
import com.zallero.findmee.newcall.fate.FateWaitService;
import com.zallero.findmee.newcall.service.FloatingSpeedDisplayService;
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.seek_rob_video.bean.SeekGirlPicShowNotifyBean;
import com.zallero.findmee.seek_rob_video.bean.SeekRobNotifyBean;
import com.zallero.findmee.seek_rob_video.bean.SeekSelfOperateBean;
import com.zallero.findmee.seek_rob_video.bean.VieChatV3Bean;
import com.zallero.findmee.seek_rob_video.event.CancelWaitEvent;
import com.zallero.findmee.seek_rob_video.event.RobChatMessageCallEvent;
import com.zallero.findmee.seek_rob_video.event.SeekMatchingCallEvent;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.SvgaUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.VersionUtil;
import com.zallero.findmee.utils.sendCustomCallRecordUtils;
import com.opensource.svgaplayer.SVGAImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//房间匹配，倒计时，结束通话逻辑
public class SeekRobMatchService2 extends Service {

    private ImageView ivAvatar;

    public static volatile boolean hasPermission;//是否开启抢单
    public static volatile int buttonStatus;//抢单按钮状态  1：打开 0：关闭
    public static final String Extra_hasPermission = "hasPermission";//是否开启抢单
    public static final String Extra_start = "start";//抢单按钮   打开：1  关闭0

    public static final int Value_Stop = 0;
    public static final int Value_Start = 1;

    /**
     * Pool of avatar URLs. One is picked at random for each delayed wait, so it must hold at least
     * one entry whenever a delayed fetch is scheduled outside a call.
     */
    public static List<String> headpho_arr = new ArrayList<>();
    public static int greetTipIndex = 0;//当前打招呼文案下标

    public static String category_id = "";// 约会类型
    public static String greetValue = "";//打招呼文案

    public static String batch_id = "";//批次ID
    /**
     * startTime and endTime feed the random delay formula in delayGetPersonData, whose result is
     * then held between 10 and 20 seconds.
     */
    public static int startTime = 10;//开始时间
    public static int endTime = 20;//结束时间
    /**
     * Call timeout passed with each placed call; startSeek raises values below 15 to 15.
     */
    public static int timeout = 15;//倒计时
    public static String category_text;//约会类型文案

    /**
     * Only the first open of the window fetches without waiting; later opens wait unless no record
     * has been fetched yet.
     */
    public static boolean isFirst = true;

    /**
     * Prefetched record, used once by getPersonData and then cleared so the next fetch goes to the
     * server.
     */
    public static VieChatV3Bean.Data firstBean;//第一个数据
    public static VieChatV3Bean.Data currentBean;//当前抢到的数据

    /**
     * Set by pauseService and cleared by restoreService; while true, onStartCommand hides the
     * overlay instead of opening it.
     */
    public static volatile boolean servicePause;//暂停
    /**
     * Static so other services can check it. It blocks a second overlay, and the delayed fetch and
     * startSeek drop their work once it is false.
     */
    public static volatile boolean showFloatView;//悬浮面板是否打开

    public static boolean seekRobVideoActivityIsShow = false;
    public static String gold = "";

    private WindowManager windowManager;
    private TextView tv_tip;
    private View displayView;
    /**
     * While true, the delayed fetch keeps rescheduling itself instead of fetching.
     */
    public static volatile boolean isPause = false;
    /**
     * Holds at most one pending fetch, because every scheduling path and every stop clears all of
     * its callbacks first.
     */
    private Handler mHandler = new Handler();
    private Runnable runnable;
    private ActivityManager activityManager;
    /**
     * Target of the most recent call placed here; call-end handling sends it the greeting.
     */
    private String callTargetUserId;//当前呼叫对象ID

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Foreground is requested before any early return, so every start command promotes the
        // service.
        ServiceUtil.startForeground(this, 108);
        //接收信息
        if (intent == null) {
            // A null intent carries no flags, so the service shuts down fully rather than guessing
            // a state.
            stopFloatWindows(true);
            return super.onStartCommand(intent, flags, startId);
        }
        // Stored in static fields so that pauseService and restoreService can resend the same
        // values later.
        hasPermission = intent.getBooleanExtra(Extra_hasPermission, false);
        buttonStatus = intent.getIntExtra(Extra_start, Value_Stop);

        if (buttonStatus == Value_Stop) {
            stopFloatWindows(true);

            return super.onStartCommand(intent, flags, startId);

        } else {
            if (hasPermission) {
                // Opening needs both an unpaused service and a chosen date type. Without a
                // category there is nothing to ask the server for.
                if (!servicePause && !TextUtils.isEmpty(category_id)) {
                    startFloatWindows();
                    // Reports the button as on. The last argument is "1" only when the stored vie
                    // chat auth is "1", and "2" otherwise.
                    new SettingService().setUserStatus2(UploadAppStatusEvent.Key.vie_chat_button.name(), "1", "1".equals(UserLoginHelper.getVieChatAuth()) ? "1" : "2");
                    EventBus.getDefault().post(new SeekRobNotifyBean("home_open"));
                    if (FateWaitService.showFloatView) {//关闭缘分等待浮窗，避免两个浮窗同时存在
                        FateWaitService.startService(false, 0);
                    }
                } else {
                    //暂停服务，或者没有约会类型
                    stopFloatWindows(false);

                }
            } else {
                // Without permission, only a paused service changes anything here: the overlay is
                // hidden, but the service and the button stay on.
                if (servicePause) {
                    stopFloatWindows(false);

                }
            }
            return super.onStartCommand(intent, flags, startId);
        }

    }


    /**
     * 开启浮窗
     */
    private void startFloatWindows() {
        // Repeated start commands with the button on leave the existing overlay and its pending
        // fetch alone.
        if (showFloatView) {
            //浮窗还在的时候就不再拉起一个新的
            return;
        }
        EventBus.getDefault().post(new SeekRobNotifyBean("seek_match_open"));

        showFloatView = true;
        showFloatingWindow();

        if (isFirst) {
            Log.d("TAG", "startFloatWindows: 0");
            delayGetPersonData(false);//第一次不要有延时
            isFirst = false;

        } else {
            Log.d("TAG", "startFloatWindows: 1");

            // After reopening, a null currentBean means no record has been shown yet, so the fetch
            // runs at once. Otherwise it waits a random time.
            delayGetPersonData(currentBean == null ? false : true);//取随机时间
        }

    }

    /**
     * 获取当前匹配数据
     */
    private void getPersonData() {
        Log.d("startSeek", "startSeek: 0");
        if (firstBean != null) {//已有预先取到的数据时直接使用
            SeekRobMatchService2.currentBean = SeekRobMatchService2.firstBean;
            SeekRobMatchService2.firstBean = null;
            startSeek();
        } else {
            SeekRobService.getInstance().vie_chat_v4(category_id, new ReqCallback<VieChatV3Bean>() {

                @Override
                public void onSuccess(VieChatV3Bean vieChatV3Bean) {
                    currentBean = vieChatV3Bean.getData();
                    startSeek();
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    ToastUtil.showShortToastCenter(errMsg);
                    // Only error code 502 schedules a retry. Any other failure ends the loop until
                    // a later event or reopen restarts it.
                    if (errCode == 502) {
                        delayGetPersonData(true);
                    }
                }
            });
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SeekRobNotifyBean bean) {
        // onDestroy posts this same type after unregistering, so the service never receives its
        // own close notice.
        if ("seek_match_close".equals(bean.getType())) {//收起浮窗，关闭按钮
            stopFloatWindows(true);
        } else if ("background_app".equals(bean.getType())) {
            Log.d("TAG", "whyShowAgain: 10");
            // While the float call view exists, the restore is skipped if no match activity
            // instance exists or its type is 2.
            if (VideoFloatCallViewService.create) {
                if (SeekRobVideoActivity.instance == null || SeekRobVideoActivity.instance.type == 2) {
                    return;
                }
            }
            restoreService();
            //半秒后若匹配页面未显示则显示浮窗
            ThreadManager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!seekRobVideoActivityIsShow && displayView != null) {
                        displayView.setVisibility(View.VISIBLE);
                    }
                }
            }, 500);

        } else if ("foreground_app".equals(bean.getType())) {
            setDisplayViewVisible(View.GONE);
        } else if ("seek_start_call".equals(bean.getType())) {
            setDisplayViewVisible(View.VISIBLE);

        }
    }

    /**
     * A VISIBLE request is always applied. A GONE request is overridden to VISIBLE while a
     * matching call is waiting or when MiChatApplication.mCount is 0, the same zero check the
     * click handler treats as the app being in the background.
     */
    public void setDisplayViewVisible(int type) {
        Log.d("TAG", "setDisplayViewVisible: " + MiChatApplication.mCount);
        if (displayView == null) {
            return;
        }
        if (type == View.VISIBLE) {
            displayView.setVisibility(View.VISIBLE);
        } else {
            if (SeekMatchingCallWaitService.isSeekMatching) {
                Log.d("TAG", "whyShowAgain: 3");
                displayView.setVisibility(View.VISIBLE);
            } else if (MiChatApplication.mCount == 0) {
                displayView.setVisibility(View.VISIBLE);
            } else {
                Log.d("TAG", "whyShowAgain: 8");
                displayView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 开始匹配面板 UI更新等
     */
    private void startSeek() {
        // The avatar is loaded and broadcast for both real and test records, so listeners see
        // every candidate.
        GlideUtils.loadImageView(getApplicationContext(), currentBean.getUserinfo().getHeadpho(), ivAvatar);
        EventBus.getDefault().post(new SeekGirlPicShowNotifyBean(currentBean.getUserinfo().getHeadpho()));
        Log.d("TAG", "onSeekGirlPicShow: 2" + currentBean.getUserinfo().getHeadpho());
        ivAvatar.setVisibility(View.VISIBLE);
        // Test records place no call. The panel shows the generic calling text and the next fetch
        // is scheduled.
        if ("1".equals(currentBean.is_test_data())) {
            Log.d("TAG", "startFloatWindows: 2");
            if (tv_tip != null)
                tv_tip.setText("正在甜蜜呼叫");
            delayGetPersonData(true);//取随机时间

        } else {
            // The overlay may have closed while the request was in flight. In that case the record
            // is kept but no call is placed.
            if (!showFloatView) {
                return;
            }
            if (timeout < 15) {
                timeout = 15;
            }
            // Recorded before the call so that later call-end codes 152 to 154 can greet this
            // user.
            callTargetUserId = currentBean.getUserinfo().getUserid();
            // The call is started from MiChatActivity against a weak reference to the current top
            // activity.
            ThreadManager.runOnUiThread(() -> {
                MiChatActivity.getMiChatActivityInstance().seekMatchingCallVideo(new WeakReference<>(MiChatApplication.getContext().getTopActivity()), currentBean.getRecord_id(), currentBean.getUserinfo().getUserid(), category_id, timeout);
            });
            AppConstants.callVideTargetName = currentBean.getUserinfo().getNickname();
            if (tv_tip != null)
                tv_tip.setText("正在呼叫" + currentBean.getUserinfo().getNickname());
        }

    }

    /**
     * 关闭浮窗，同时回收相关资源
     */
    private void stopFloatWindows(boolean okAll) {
        // Clearing the flag and the handler first stops any pending or in-flight fetch from
        // reopening a call after the close.
        showFloatView = false;
        mHandler.removeCallbacksAndMessages(null);
        try {
            // windowManager is only assigned in showFloatingWindow, and the view may not be
            // attached, so failures here are caught and the stop goes on.
            windowManager.removeView(displayView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // okAll true means a full shutdown: the service stops, the static state is reset and the
        // server is told the button is off. False only hides the overlay, as used for pausing.
        if (okAll) {
            stopSelf();
            hasPermission = false;
            buttonStatus = Value_Stop;
            new SettingService().setUserStatus2(UploadAppStatusEvent.Key.vie_chat_button.name(), "0", "2");
        }
        exit(okAll);
    }

    /**
     * During a call, only a full stop cancels the wait and hides the call view. A pause leaves the
     * call alone.
     */
    private void exit(boolean okAll) {
        if (SeekRobVideoActivity.isvideo) {//通话中
            if (okAll) {
                Log.d("TAG", "exit1111: 1");
                EventBus.getDefault().post(new CancelWaitEvent());
                EventBus.getDefault().post(new CallEndHideViewEvent());
            }
        } else {
            // Outside a call, the notice and cancel events go out 1.5 s later. The sticky post
            // keeps CancelWaitEvent available to subscribers that register after it is sent.
            ThreadManager.postDelayed(() -> {
                EventBus.getDefault().post(new SeekRobNotifyBean("seek_match_notice_is_show"));
                EventBus.getDefault().postSticky(new CancelWaitEvent());
            }, 1500);//延时1.5秒
            Log.d("TAG", "exit1111: 2");

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDto dto) {
        switch (dto.getCode()) {
            // Codes 152 to 157 are the call-end and failure codes handled here. Each ends the
            // current match attempt and schedules the next one.
            case 152:
            case 153:
            case 154:
            case 155:
            case 156:
            case 157:
                Log.d("lins", "onMessageEvent: " + dto.getCode());
                // Only system messages with fate_tag 2 belong to this matching flow. Others are
                // ignored so they do not restart the loop.
                if (dto.getChatSysBean().getFate_tag() != 2) {
                    return;
                }
                SeekMatchingCallWaitService.isSeekMatching = false;

                // Status 3 also reaches OnCallStatus in this class, which posts CancelWaitEvent in
                // turn.
                EventBus.getDefault().post(new SeekMatchingCallEvent(3));//挂断或失败都是这个
                EventBus.getDefault().post(new SeekRobNotifyBean("seek_match_notice_is_show"));
                setDisplayViewVisible(View.GONE);
                // Codes 152, 153 and 154 also send the greeting text to the last target. 153 and
                // 154 additionally report the call end with types 2 and 3 for that room.
                if ((dto.getCode() == 152 || dto.getCode() == 153 || dto.getCode() == 154) && callTargetUserId != null) {

                    //给对方发送打招呼消息
                    Intent intent = new Intent(MiChatApplication.getContext(), QuickSendServer.class);
                    ArrayList<String> userList = new ArrayList<>();
                    // callTargetUserId is the user of the last call placed by this service.
                    userList.add(callTargetUserId);
                    intent.putStringArrayListExtra(QuickSendServer.QUICK_MANY_USER_LIST, userList);
                    intent.putExtra(QuickSendServer.QUICK_MANY_USER_TEXT, greetValue);
                    // Send type 4 is the QuickSendServer mode used for this greeting.
                    intent.putExtra(QuickSendServer.QUICK_SEND_TYPE, 4);
                    ServiceUtil.startService(intent);
                    if (dto.getCode() == 153) {

                        sendCustomCallRecordUtils.onRemoteCallEnd(userList.get(0), 0, dto.getChatSysBean().getRoom_id(), 2, 1000, sendCustomCallRecordUtils.mode, "endInfo");
                    }

                    if (dto.getCode() == 154) {
                        sendCustomCallRecordUtils.onRemoteCallEnd(userList.get(0), 0, dto.getChatSysBean().getRoom_id(), 3, 1000, sendCustomCallRecordUtils.mode, "endInfo");
                    }
                }
                //错误继续拉起

                delayGetPersonData(true);//取随机时间

                break;
            default:
                break;
        }
    }

    /**
     * 延迟获取匹配数据
     */
    private void delayGetPersonData(boolean isDelay) {
        Log.d("TAG", "startFloatWindows: 50");

        // isDelay false skips both the placeholder avatar and the wait, and fetches at once.
        if (isDelay) {
            // The random placeholder avatar only changes outside a call, so an active call view is
            // not disturbed.
            if (!SeekRobVideoActivity.isvideo) {
                Random random = new Random();
                // Random.nextInt throws when the bound is zero, which is why the avatar pool must
                // be non-empty here.
                int index = random.nextInt(headpho_arr.size());
                GlideUtils.loadImageView(getApplicationContext(), headpho_arr.get(index), ivAvatar);
                EventBus.getDefault().post(new SeekGirlPicShowNotifyBean(headpho_arr.get(index)));

                if (tv_tip != null)
                    tv_tip.setText("正在甜蜜呼叫");
                Log.d("TAG", "onSeekGirlPicShow: 3" + headpho_arr.get(index));

            }

            // The pause and in-call checks run when the delay ends, not when it is scheduled. A
            // call starting meanwhile pushes the fetch back by another random delay.
            runnable = () -> {
                //如果当前被暂停，或者正在通话则需要继续延时
                if (isPause || SeekRobVideoActivity.isvideo) {
                    Log.d("TAG", "startFloatWindows: 4");
                    delayGetPersonData(true);//取随机时间
                } else {
                    if (showFloatView) {
                        Log.d("TAG", "startFloatWindows: 52");
                        getPersonData();
                    }


                }
            };
            Log.d("TAG", "startFloatWindows: 51");

            // Replaces any pending fetch, so overlapping triggers such as a call end and a card
            // operation leave exactly one scheduled fetch.
            mHandler.removeCallbacksAndMessages(null);

            int randomTime;
            try {
                // With the defaults, endTime 20 minus up to startTime 10 gives a value in (10,
                // 20], and truncation yields 10 to 20. For example, a random value of 0.37 gives
                // 20 - 3.7 = 16.3, so 16 seconds.
                randomTime = (int) (endTime - Math.random() * startTime);
                //过小时重新取值
                if (randomTime <= 5) {
                    randomTime = (int) (20 - Math.random() * 10);
                }
            } catch (Exception e) {
                randomTime = (int) (20 - Math.random() * 10);
            }
            // 10-20
            if (randomTime < 10) {
                randomTime = 10;
            }
            if (randomTime > 20) {
                randomTime = 20;
            }
            Log.d("TAG", "startFloatWindows: 随机数" + randomTime);

            // The delay is in seconds, so it is converted to milliseconds for the handler.
            mHandler.postDelayed(runnable, randomTime * 1000);

        } else {
            getPersonData();
        }

    }

    /**
     * 操作了卡片继续拉起
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SeekSelfOperateBean bean) {
        Log.d("lins", "onMessageEvent: " + bean);
        Log.d("TAG", "startFloatWindows: 5");

        delayGetPersonData(true);//取随机时间
        Log.d("TAG", "whyShowAgain: 4");

        setDisplayViewVisible(View.GONE);
    }

    /**
     * Places a call for a chat message event, but only when no call is active, neither floating
     * speed display service is running, and ChatUtil allows a call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RobChatMessageCallEvent event) {
        Log.d("RobChatMessageCallEvent", event.toString());
        //发起呼叫
        if (!CallManager.isAllCalling() && !FloatingSpeedDisplayService.isStarted && !FloatingSpeedVideoDisplayService.isStarted) {
            if (ChatUtil.isCanCall()) {
                PayTipBean payTipBean = event.getPayTipBean();
                // Updating the target means a later call end greets this user instead of the last
                // matched record.
                callTargetUserId = String.valueOf(payTipBean.getTo_user_id());
                MiChatActivity.getMiChatActivityInstance().seekMatchingCallVideo(new WeakReference<>(MiChatApplication.getContext().getTopActivity()), payTipBean.getRecord_id(), payTipBean.getTo_user_id(), category_id, payTipBean.getTimeout());
            }
        }
    }

    /**
     * 匹配呼叫状态变化
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCallStatus(SeekMatchingCallEvent event) {
        if (event == null)
            return;
        int status = event.getStatus();
        Log.d("lins", "onMessageEvent: " + event);
        // 状态为3时取消等待
        if (status == 3) {
            EventBus.getDefault().post(new CancelWaitEvent());
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The guard avoids a double registration, which EventBus rejects, if onCreate runs while
        // this instance is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Log.d("SeekRobMatchService", "onCreate: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Drops any pending fetch so that no callback touches the destroyed service.
        mHandler.removeCallbacksAndMessages(null);
        showFloatView = false;
        stopForeground(true);
        // Posted after unregistering, so other subscribers learn the matching panel is closed
        // without this service reacting to it.
        EventBus.getDefault().post(new SeekRobNotifyBean("seek_match_close"));
        super.onDestroy();
    }


    /**
     *
     * @param hasPermission 是否开启抢单权限
     * @param start 0:关闭 1：打开
     */
    public static void startService(boolean hasPermission, int start) {
        Intent intent = new Intent(MiChatApplication.getContext(), SeekRobMatchService2.class);
        intent.putExtra(Extra_hasPermission, hasPermission);
        intent.putExtra(Extra_start, start);
        Log.d("startService", "pauseService: " + hasPermission + " " + SeekRobMatchService2.buttonStatus + "  " + start);

        ServiceUtil.startService(intent);

    }

    /**
     * Does nothing for users whose AppConstants.SELF_SEX is "2". Otherwise, only a running,
     * permitted service is paused by resending its own flags with servicePause set, which makes
     * onStartCommand call stopFloatWindows(false).
     */
    public static void pauseService() {
        if (AppConstants.SELF_SEX.equals("2"))
            return;
        if (hasPermission && buttonStatus != Value_Stop) {
            servicePause = true;
            Log.d("pauseService", "pauseService: " + hasPermission + " " + buttonStatus);
            startService(hasPermission, buttonStatus);
            Log.d("123456", "onEventBus: 6" + hasPermission + " " + buttonStatus);
        }


    }

    /**
     * Only acts when paused and when neither floating speed display service is running. Clearing
     * the pause and resending the flags lets onStartCommand reopen the overlay when a category is
     * set, and a permitted, started button also posts open_result.
     */
    public static void restoreService() {
        Log.d("TAG", "restoreService: ");
        if (!FloatingSpeedDisplayService.isStarted && !FloatingSpeedVideoDisplayService.isStarted) {
            if (servicePause) {
                servicePause = false;
                startService(hasPermission, buttonStatus);
                Log.d("123456", "onEventBus: 7" + hasPermission + " " + buttonStatus);
                if (hasPermission && buttonStatus == Value_Start) {
                    EventBus.getDefault().post(new SeekRobNotifyBean("open_result"));
                }
            }
        }

    }

    private void showFloatingWindow() {

        // Each call creates new layout params and a new view. Callers reach it only through
        // startFloatWindows, which bails out while an overlay is already shown.
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        //小悬浮播放窗口
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //android 8.0 之后需要用TYPE_APPLICATION_OVERLAY
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            // Before Android 8.0 the phone window type is used, since the application overlay type
            // does not exist there.
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        //设置图片格式，效果为背景透明
        params.format = PixelFormat.RGBA_8888;
        // Top and start gravity makes x and y offsets from the top-left corner of the screen.
        params.gravity = Gravity.TOP | Gravity.START;

        //设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作）
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;


        // The window is fixed at 100 by 122 dp, converted to pixels for this device.
        params.width = DimenUtil.dp2px(this, 100);
        params.height = DimenUtil.dp2px(this, 122);

        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);

        HomeActivity2 homeActivity2 = HomeActivity2.getInstance();
        int[] parameter = new int[2];
        // The window is anchored to the home screen's seek button: same x, and 165 dp above the
        // button's y.
        HomeActivity2Extend.INSTANCE.getSeekButtonParameter(homeActivity2, parameter);
        params.x = parameter[0];
        params.y = parameter[1] - DimenUtil.dp2px(this, 165);


        displayView = View.inflate(this, R.layout.window_seek, null);
        Log.d("TAG", "whyShowAgain: 9");
        // The window starts hidden. Visibility is then driven by the foreground, background and
        // call events.
        displayView.setVisibility(View.GONE);
        // Dragging updates these same params through the window manager.
        displayView.setOnTouchListener(new FloatingOnTouchListener(params, windowManager));
        try {
            windowManager.addView(displayView, params);
            TextView tvCategory = displayView.findViewById(R.id.tv_category);
            tv_tip = displayView.findViewById(R.id.tv_tip);

            tvCategory.setText(category_text);
            displayView.setOnClickListener((view3) -> {
                Log.d("TAG", "showFloatingWindow: " + MiChatApplication.mCount);

                // Fast repeat taps are ignored, so a double tap cannot open two activities.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // 匹配呼叫中
                if (SeekMatchingCallWaitService.isSeekMatching) {
                    enterSeekRobVideoActivity();
                } else {
                    // 应用在后台时打开首页
                    if (MiChatApplication.mCount == 0) {
                        Intent intent2 = new Intent(SeekRobMatchService2.this, HomeActivity2.class);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent2);
                    }
                }

            });


            SVGAImageView svgaImage = displayView.findViewById(R.id.image);
            CardView cvAvatar = displayView.findViewById(R.id.cv_avatar);
            SvgaUtil.getInstance().loadAssets("seek_rob_man_call.svga", svgaImage);
            ivAvatar = displayView.findViewById(R.id.iv_avatar);
            // When the window reopens with a record already fetched, its avatar and name are shown
            // right away instead of an empty panel.
            if (currentBean != null) {

                GlideUtils.loadImageView(getApplicationContext(), currentBean.getUserinfo().getHeadpho(), ivAvatar);
                Log.d("TAG", "onSeekGirlPicShow: 4" + currentBean.getUserinfo().getHeadpho());

                tv_tip.setText("正在呼叫" + currentBean.getUserinfo().getNickname());
            }


        } catch (Exception e) {
            e.printStackTrace();
            try {
                stopFloatWindows(true);

            } catch (Exception e1) {
                e1.printStackTrace();

            }
        }
    }

    /**
     * During a call, the app is only moved to the back. Otherwise the match activity opens only
     * when a waiting call record exists, with that record passed as JSON.
     */
    public static void enterSeekRobVideoActivity() {
        Log.d("TAG", "enterSeekRobVideoActivity: 1");

        if (SeekRobVideoActivity.isvideo) {
            MiChatApplication.needMoveTaskToBack();
        } else {
            if (SeekMatchingCallWaitService.chatSysBean != null) {

                Intent intent = new Intent(MiChatApplication.getContext(), SeekRobVideoActivity.class);
                intent.putExtra("number", 0);
                intent.putExtra("value", new Gson().toJson(SeekMatchingCallWaitService.chatSysBean));
                intent.putExtra("app_version", VersionUtil.newSDKVersion);
                // A new-task flag is needed because the activity is started from the application
                // context, not from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MiChatApplication.getContext().startActivity(intent);
            }

        }
    }
}
