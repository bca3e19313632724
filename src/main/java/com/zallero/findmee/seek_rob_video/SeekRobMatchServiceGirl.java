/*
 * Runs a foreground service that shows a draggable overlay window and, while it is open, loops
 * fetching a candidate user, then either places a matching video call or sends an invitation, then
 * waits a random 20 to 40 seconds before the next fetch. Static volatile flags (hasPermission,
 * buttonStatus, showFloatView, servicePause, isPause) hold state shared with other classes. The
 * static startService, pauseService and restoreService helpers change that state only by sending
 * an intent that onStartCommand interprets. EventBus events from elsewhere close the window,
 * toggle its visibility, report call endings and start the next round, so onCreate must register
 * before any of them can arrive.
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
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseResultBean;
import com.zallero.findmee.base.FloatingOnTouchListener;
import com.zallero.findmee.base.ServiceUtil;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.home.ui.activity.HomeActivity2Extend;
import com.zallero.findmee.newcall.EventDto;
import com.zallero.findmee.newcall.fate.FateWaitService;
import com.zallero.findmee.newcall.service.FloatingSpeedDisplayService;
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.personal.service.VideoChatService;
import com.zallero.findmee.seek_rob_video.bean.SeekChatBoyBean;
import com.zallero.findmee.seek_rob_video.bean.SeekGirlPicShowNotifyBean;
import com.zallero.findmee.seek_rob_video.bean.SeekRobNotifyBean;
import com.zallero.findmee.seek_rob_video.bean.SeekSelfOperateBean;
import com.zallero.findmee.seek_rob_video.event.CancelWaitEvent;
import com.zallero.findmee.seek_rob_video.event.SeekMatchingCallEvent;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.SvgaUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.sendCustomCallRecordUtils;
import com.mm.framework.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeekRobMatchServiceGirl extends Service {
    /**
     * Intent extra keys, and the two values the "start" extra can carry.
     */
    public static final String Extra_start = "start";
    public static final String Extra_hasPermission = "hasPermission";
    public static final int Value_Start = 1;
    public static final int Value_Stop = 0;
    /**
     * Copied from every start intent and reset to false when the service stops itself.
     */
    public static volatile boolean hasPermission;
    public static volatile int buttonStatus;
    /**
     * Set before the first fetch and cleared on stop; startSeek and the delayed runnable both
     * check it, so clearing it ends the fetch loop.
     */
    public static volatile boolean showFloatView;//全局变量，用于控制界面显示，避免出现多个相同界面
    /**
     * Set by pauseService and cleared by restoreService; while true, a start command removes the
     * window but keeps the service alive.
     */
    public static volatile boolean servicePause;
    /**
     * Read only by the delayed runnable, which reschedules itself instead of fetching while this
     * is true.
     */
    public static volatile boolean isPause;
    private WindowManager windowManager;
    private CircleImageView ivAvatar;
    private int next_req_space = 0;
    /**
     * Holds at most one pending fetch runnable, because every scheduling call clears it first;
     * stop and destroy clear it too.
     */
    private Handler mHandler = new Handler();
    private Handler mHandler2 = new Handler();

    /**
     * startTime and endTime feed the random delay formula in delayGetPersonData; timeout is the
     * call timeout passed to seekMatchingCallVideoGirl, raised to at least 15 before use.
     */
    public static int startTime = 20;
    public static int endTime = 40;
    public static int timeout = 15;
    public static String category_id = "";
    public static String category_text;
    /**
     * Only the first window opening fetches with no delay; later openings fetch at once only when
     * no candidate is held.
     */
    public static boolean isFirst = true;
    /**
     * Candidate in use, read when a call-end event arrives; cleared in onDestroy, so the next
     * opening fetches immediately.
     */
    public static SeekChatBoyBean.Data currentBean;
    /**
     * When set, getPersonData uses it once in place of a network request.
     */
    public static SeekChatBoyBean.Data firstBean;
    public static String batch_id = "";
    public static long createTime;

    /**
     * Pool of avatar URLs picked at random; Random.nextInt throws on a size of zero, so it must be
     * filled before the window is shown.
     */
    public static List<String> headpho_arr = new ArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every command, before any early return.
        ServiceUtil.startForeground(this, 108);
        // A null intent carries no extras to read, so it is handled as a stop.
        if (intent == null) {
            stopFloatWindows(true);
            return super.onStartCommand(intent, flags, startId);
        }
        // Missing extras default to no permission and Stop.
        hasPermission = intent.getBooleanExtra(Extra_hasPermission, false);
        buttonStatus = intent.getIntExtra(Extra_start, Value_Stop);
        if (buttonStatus == Value_Stop) {//如果是停止类型，直接关闭并返回
            stopFloatWindows(true);
            return super.onStartCommand(intent, flags, startId);
        }
        // Permission and not paused opens the window; paused removes the window but keeps the
        // service; no permission and not paused does nothing.
        if (hasPermission) {
            if (!servicePause) {
                startFloatWindows();
                EventBus.getDefault().post(new SeekRobNotifyBean("home_open"));
            } else {
                stopFloatWindows(false);
            }
        } else if (servicePause) {
            stopFloatWindows(false);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void startFloatWindows() {

        // Guards against adding a second overlay when start commands repeat.
        if (showFloatView) {
            return;
        }
        EventBus.getDefault().post(new SeekRobNotifyBean("seek_match_open"));
        showFloatView = true;
        showFloatingWindow();
        if (isFirst) {
            Log.d("TAG", "startFloatWindows: 0");

            delayGetPersonData(false);
            isFirst = false;
        } else {
            Log.d("TAG", "startFloatWindows: 1");
            // Example: reopened after a pause with a candidate held, the next fetch waits 20 to 40
            // s; with none held, it fetches now.
            delayGetPersonData(currentBean != null);
        }
    }


    /**
     * 获取用户信息
     */
    private void getPersonData() {
        Log.d("startSeek", "startSeek: 0");
        if (firstBean != null) {
            currentBean = firstBean;
            firstBean = null;
            startSeek();
        } else {
            new VideoChatService().videoChat(new ReqCallback<SeekChatBoyBean>() {
                @Override
                public void onSuccess(SeekChatBoyBean dataResultBean) {
                    currentBean = dataResultBean.getData();
                    startSeek();
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    ToastUtil.showShortToastCenter(errMsg);
                    delayGetPersonData(true);
                }
            });
        }

    }


    /**
     * 接收搜索浮窗通知事件
     *
     * @param seekRobEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SeekRobNotifyBean seekRobEvent) {
        if ("seek_match_close".equals(seekRobEvent.getType())) {
            stopFloatWindows(true);
        } else if ("background_app".equals(seekRobEvent.getType())) {
            setDisplayViewVisible(View.VISIBLE);
        } else if ("foreground_app".equals(seekRobEvent.getType())) {
            setDisplayViewVisible(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeekGirlPicShowNotifyBean(SeekGirlPicShowNotifyBean bean) {
        if (bean != null) {
            try {//防止浮窗加载图片崩溃
                GlideUtils.loadImageView(this, bean.getPicUrl(), ivAvatar);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 根据当前用户发起匹配呼叫，或开始下一轮请求
     */
    private void startSeek() {
        // Returning here schedules nothing, which is how the loop ends after the window closes.
        if (!SeekRobMatchServiceGirl.showFloatView) {
            return;
        }
        EventBus.getDefault().post(new SeekGirlPicShowNotifyBean(currentBean.getUserinfo().getHeadpho()));
        // Preset data, or FateWaitService.isvideo being set, skips the call and schedules the next
        // round.
        if (1 == currentBean.is_test_data() || FateWaitService.isvideo) {//为预置数据，开始下一轮请求
            Log.d("TAG", "startFloatWindows: 2");
            delayGetPersonData(true);
        } else {
            // This branch schedules no next fetch; the next round comes from the EventDto call-end
            // codes or a SeekSelfOperateBean.
            if (currentBean.getVersion()) {
                if (timeout < 15) {
                    timeout = 15;
                }
                ThreadManager.runOnUiThread(() -> MiChatActivity.getMiChatActivityInstance().
                        seekMatchingCallVideoGirl(currentBean.getUserinfo().getUserid(),
                                timeout));
            } else {
                // The invitation result is ignored and the next round is scheduled right away.
                UserService.getInstance().sendFateCallInvitation2(currentBean.getUserinfo().getUserid(), new ReqCallback<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean result) {
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
                delayGetPersonData(true);
            }
        }


    }

    /**
     * 关闭搜索浮窗 可设置是否关闭服务
     *
     * @param isStopService
     */
    private void stopFloatWindows(boolean isStopService) {
        // The flag is cleared and the queue emptied first, so no pending fetch runs after this.
        showFloatView = false;

        mHandler.removeCallbacksAndMessages(null);

        // windowManager is null and displayView not attached if no window was ever shown; the
        // catch absorbs both cases.
        try {//防止移除浮窗时崩溃
            windowManager.removeView(displayView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Resetting permission and status makes pauseService a no-op and makes restoreService send
        // a stop.
        if (isStopService) {
            stopSelf();
            hasPermission = false;
            buttonStatus = Value_Stop;
        }
        // Posted both when stopping and when pausing.
        exit();

    }

    private void exit() {
        EventBus.getDefault().post(new CancelWaitEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDto dto) {
        switch (dto.getCode()) {
            case 152:
            case 153:
            case 154:
            case 155:
            case 156:
            case 157:
                Log.d("EventDto", "onMessageEvent: " + dto.getCode());
                if (dto.getChatSysBean().getFate_tag() != 3) {//如果不是寻缘需要，直接返回，跳过
                    return;
                }

                if (dto.getCode() == 153) {
                    sendCustomCallRecordUtils.onRemoteCallEnd(currentBean.getUserinfo().getUserid(), 0, dto.getChatSysBean().getRoom_id(), 2, 1000,
                            sendCustomCallRecordUtils.mode, "endInfo");
                }
                if (dto.getCode() == 154) {
                    sendCustomCallRecordUtils.onRemoteCallEnd(currentBean.getUserinfo().getUserid(), 0, dto.getChatSysBean().getRoom_id(), 3, 1000,
                            sendCustomCallRecordUtils.mode, "endInfo");
                }

                //1.更换图片
                Random random = new Random();
                String avatar = headpho_arr.get(random.nextInt(headpho_arr.size()));
                GlideUtils.loadImageView(getApplicationContext(), avatar, ivAvatar);
                EventBus.getDefault().post(new SeekGirlPicShowNotifyBean(avatar));
                //2.获取新用户
                delayGetPersonData(true);
                break;
            default:
                break;
        }
    }

    /**
     * With delay false it fetches synchronously. Otherwise it posts the fetch after (int)(endTime
     * - random*startTime) seconds, clamped to 20..40. Example: with the defaults and Math.random()
     * = 0.37, 40 - 7.4 = 32.6 truncates to 32, so the fetch runs in 32000 ms. With endTime 100,
     * the result clamps to 40.
     */
    private void delayGetPersonData(boolean delay) {
        Log.d("TAG", "startFloatWindows: 50");
        if (delay) {
            Runnable runnable = () -> {
                // Each retry draws a new random delay rather than reusing the old one.
                if (isPause) {
                    Log.d("TAG", "startFloatWindows: 4");
                    delayGetPersonData(true);
                    return;
                }
                if (showFloatView) {
                    Log.d("TAG", "startFloatWindows: 52");
                    getPersonData();
                }
            };
            Log.d("TAG", "startFloatWindows: 51");
            // Replaces any pending fetch so rounds never overlap.
            mHandler.removeCallbacksAndMessages(null);
            int random = 0;
            try {
                random = (int) (endTime - Math.random() * startTime);
                // Results of 5 or less fall back to the default formula, 40 - random*20.
                if (random <= 5) {
                    random = (int) (40 - Math.random() * 20);
                }
            } catch (Exception e) {
                random = (int) (40 - Math.random() * 20);
            }


            if (random < 20) {
                random = 20;
            }
            if (random > 40) {
                random = 40;
            }
            Log.d("TAG", "startFloatWindows: " + "随机数" + random);
            mHandler.postDelayed(runnable, random * 1000);

        } else {

            getPersonData();


        }

    }

    /**
     * 不通信情况下 更换图片 开始新一轮请求
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SeekSelfOperateBean bean) {
        Log.d("SeekSelfOperateBean", "onMessageEvent: " + bean);
        //1.更换图片
        Log.d("TAG", "startFloatWindows: 5");
        Random random = new Random();
        String avatar = headpho_arr.get(random.nextInt(headpho_arr.size()));
        GlideUtils.loadImageView(getApplicationContext(), avatar, ivAvatar);
        EventBus.getDefault().post(new SeekGirlPicShowNotifyBean(avatar));
        //2.获取新用户
        delayGetPersonData(true);
    }


    //接收E音通话状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCallStatus(SeekMatchingCallEvent event) {
        if (event == null) {
            return;
        }
        int status = event.getStatus();
        Log.d("OnCallStatus", "onMessageEvent: " + event);
        switch (status) {
            case 3:
                EventBus.getDefault().post(new CancelWaitEvent());
                break;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // The check avoids a double registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Log.d("SeekRobMatchService", "onCreate: ");
        // Stamped on each service creation.
        createTime = System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering before the post below keeps this service from receiving its own
        // seek_match_close.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mHandler.removeCallbacksAndMessages(null);
        showFloatView = false;
        // Passing true also removes the foreground notification.
        stopForeground(true);

        EventBus.getDefault().post(new SeekRobNotifyBean("seek_match_close"));
        currentBean = null;


        super.onDestroy();
    }

    /**
     * 开启服务
     * @param hasPermission 是否有浮窗权限
     * @param start 是否开启
     */
    public static void startService(boolean hasPermission, int start) {
        Intent intent = new Intent(MiChatApplication.getContext(), SeekRobMatchServiceGirl.class);
        intent.putExtra(Extra_hasPermission, hasPermission);
        intent.putExtra(Extra_start, start);
        Log.d("startService", "pauseService: " + hasPermission + " " + buttonStatus + "  " + start);
        ServiceUtil.startService(intent);
    }


    /**
     * 暂停搜索服务
     */
    public static void pauseService() {
        // Has no effect when SELF_SEX is "1".
        if (AppConstants.SELF_SEX.equals("1")) {
            return;
        }
        // Resends the current values with servicePause set, so onStartCommand removes the window
        // but keeps the service.
        if (hasPermission && buttonStatus != Value_Stop) {
            servicePause = true;
            Log.d("pauseService", "pauseService: " + hasPermission + " " + buttonStatus);
            startService(hasPermission, buttonStatus);
            Log.d("123456", "onEventBus: 6" + hasPermission + " " + buttonStatus);
        }
    }

    /**
     * 恢复搜索服务
     */
    public static void restoreService() {
        Log.d("TAG", "restoreService: ");
        //速配浮窗服务运行时不重新开启服务
        if (FloatingSpeedDisplayService.isStarted || FloatingSpeedVideoDisplayService.isStarted) {
            return;
        }

        if (!servicePause) {
            return;
        }
        servicePause = false;
        // Resends the saved values; if they are Stop, the service is started only to stop itself.
        startService(hasPermission, buttonStatus);
        Log.d("123456", "onEventBus: 7" + hasPermission + " " + buttonStatus);

        if (hasPermission && buttonStatus == Value_Start) {
            EventBus.getDefault().post(new SeekRobNotifyBean("open_result"));
        }
    }
    //----------------------------------------------浮窗显示控制-------------------------------------------------------------
    /**
     * 创建并展示浮窗
     */
    private void showFloatingWindow() {
        // Android O and later require TYPE_APPLICATION_OVERLAY for app overlays; older versions
        // use TYPE_SYSTEM_ALERT.
        windowManager = (WindowManager) getSystemService(android.content.Context.WINDOW_SERVICE);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        // The window takes no focus and lets touches outside it reach the windows beneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = DimenUtil.dp2px(this, 100);
        layoutParams.height = DimenUtil.dp2px(this, 110);
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);

        int[] xy = new int[2];
        HomeActivity2 activity2 = HomeActivity2.getInstance();
        HomeActivity2Extend.INSTANCE.getSeekButtonParameter(activity2, xy);
        layoutParams.x = xy[0];
        // Placed 150 dp above the home screen's seek button, using coordinates written into xy.
        layoutParams.y = xy[1] - DimenUtil.dp2px(this, 150);

        displayView = View.inflate(this, R.layout.window_seek_girl, null);

        // Starts hidden; it only appears through setDisplayViewVisible when the app goes to the
        // background.
        displayView.setVisibility(View.GONE);
        displayView.setOnTouchListener(new FloatingOnTouchListener(layoutParams, windowManager));
        windowManager.addView(displayView, layoutParams);
        TextView tv_category = displayView.findViewById(R.id.tv_category);
        tv_category.setText(category_text);

        displayView.setOnClickListener(v -> {
            Log.d("TAG", "showFloatingWindow: " + MiChatApplication.mCount);

            // Opens the home activity only when the counter is 0. NEW_TASK is needed when starting
            // an activity from a service context.
            if (ClickUtil.isFastClick()) {
                return;
            }
            if (MiChatApplication.mCount == 0) {
                Intent intent = new Intent(this, HomeActivity2.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

        });

        SVGAImageView image = displayView.findViewById(R.id.image);
        SvgaUtil.getInstance().loadAssets("seek_dialog.svga", image);
        ivAvatar = displayView.findViewById(R.id.iv_avatar);

        // Starts the avatar pulse while the window waits for a match.
        setMoveAimator(ivAvatar, true);

        Random random = new Random();
        String avatar = headpho_arr.get(random.nextInt(headpho_arr.size()));
        GlideUtils.loadImageView(getApplicationContext(), avatar, ivAvatar);
        EventBus.getDefault().post(new SeekGirlPicShowNotifyBean(avatar));
    }
    private ActivityManager activityManager;

    /**
     * With false the view's animation is cleared. With true the view scales from 1 to 1.2 around
     * its centre over 1 s, reversing forever.
     */
    public static void setMoveAimator(View view, boolean isWaitingCall) {
        if (!isWaitingCall) {
            view.clearAnimation();
        } else {
            ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.2f,
                    1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(1000);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setInterpolator(new AccelerateInterpolator());


            AlphaAnimation animation1 = new AlphaAnimation(0.2f, 1.0f);
            animation1.setDuration(4000);//设置动画持续时间
            animation1.setFillAfter(false);//动画结束后不保持结束状态
            animation1.setFillBefore(true);//表示动画结束时还原到开始动画前的状态
            animation1.setRepeatMode(Animation.REVERSE);
            animation1.setRepeatCount(Animation.INFINITE);
            animation1.setInterpolator(new DecelerateInterpolator(1.5f));


            // With false, each child animation keeps its own interpolator; the set carries only
            // the scale animation.
            AnimationSet set = new AnimationSet(false);

            set.addAnimation(scaleAnimation);
            view.setAnimation(set);
            set.start();
        }
    }

    /**
     * Static so the static setDisplayViewVisible can reach it.
     */
    private static View displayView;

    /**
     * 控制View的显示
     *
     * @param visibility
     */
    public static void setDisplayViewVisible(int visibility) {
        if (displayView == null) {
            return;
        }
        if (visibility == View.VISIBLE) {
            if (!FateWaitService.showFloatView) {
                displayView.setVisibility(View.VISIBLE);
            }
        } else {
            displayView.setVisibility(View.GONE);
        }
    }


}
