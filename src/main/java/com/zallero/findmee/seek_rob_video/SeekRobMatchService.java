/*
 * Runs as a foreground service that, while matching is on, shows a small draggable overlay window
 * and repeatedly sends vie_chatSendAgain at the interval from dataBean. Its flags are static, so
 * static helpers such as startService, pauseService and restoreService can change them and send a
 * new start intent, and onStartCommand then shows or removes the window from those values. Between
 * onCreate and onDestroy the instance is registered on EventBus, where it answers rob-chat call
 * events, seek-matching call status and system fate calls. Starting the window reads dataBean and
 * HomeActivity2's instance, so both must be ready before a start that has permission and a
 * category.
 */
package com.zallero.findmee.seek_rob_video;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseResultBean;
import com.zallero.findmee.base.FloatingOnTouchListener;
import com.zallero.findmee.base.ServiceUtil;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.common.activity.WebActivity;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.home.ui.activity.HomeActivity2Extend;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.newcall.ChatUtil;
import com.zallero.findmee.newcall.fate.SystemFateCallEvent;
import com.zallero.findmee.newcall.service.FloatingSpeedDisplayService;
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.seek_rob_video.bean.SeekRobNotifyBean;
import com.zallero.findmee.seek_rob_video.bean.VieChatBean;
import com.zallero.findmee.seek_rob_video.event.CancelWaitEvent;
import com.zallero.findmee.seek_rob_video.event.RobChatMessageCallEvent;
import com.zallero.findmee.seek_rob_video.event.SeekMatchingCallEvent;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.SvgaUtil;
import com.opensource.svgaplayer.SVGAImageView;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeekRobMatchService extends Service {
    private ActivityManager activityManager;
    private WindowManager windowManager;
    private View displayView;
    /**
     * Sent with each resend and each rob call; when it is null or empty, onStartCommand keeps the
     * window off even with permission.
     */
    public static String category_id;
    public static String category_text;

    /**
     * These are static so that the helpers and other classes can read and change them without an
     * instance; each non-null start intent overwrites hasPermission and buttonStatus in
     * onStartCommand.
     */
    public static volatile int buttonStatus = 0;
    public static volatile boolean hasPermission = false;
    public static volatile boolean servicePause = false;
    public static volatile boolean showFloatView = false;
    public static final int Value_Stop = 0;
    public static final int Value_Start = 1;
    /**
     * Extra keys written by startService and read back in onStartCommand.
     */
    public static final String Extra_hasPermission = "hasPermission";
    public static final String Extra_start = "start";
    /**
     * Source of the countdown in seconds for the resend loop; it has to be non-null whenever
     * startFloatWindows runs.
     */
    public static VieChatBean.DataBean dataBean;

    //创建Handler
    private Handler mHandler = new Handler();

    /**
     * Enters the foreground first, with notification id 108. Button stopped means the window is
     * removed and the service stops itself. With permission, a pause or a missing category removes
     * the window but keeps the service running; otherwise the window starts and "home_open" is
     * posted. Without permission, only a pause removes the window. For example, the (false,
     * Value_Start) start sent by the helper's overlay dialog shows nothing.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ServiceUtil.startForeground(this, 108);
        // The intent may be null if the system restarts a sticky service. In that case the current
        // static values are kept.
        if (intent != null) {
            hasPermission = intent.getBooleanExtra(Extra_hasPermission, false);
            buttonStatus = intent.getIntExtra(Extra_start, Value_Stop);
        }
        if (buttonStatus == Value_Stop) {
            stopFloatWindows(true);
            return super.onStartCommand(intent, flags, startId);
        }
        if (hasPermission) {
            if (servicePause ||TextUtils.isEmpty(category_id)) {
                stopFloatWindows(false);
            } else {
                startFloatWindows();
                EventBus.getDefault().post(new SeekRobNotifyBean("home_open"));
            }
        } else {
            if (servicePause ) {
                stopFloatWindows(false);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The showFloatView guard keeps repeated start intents from adding a second window or a second
     * resend loop. With a countdown of 5, the first resend comes after 5000 ms and then every 5000
     * ms until stopFloatWindows clears the handler.
     */
    private void startFloatWindows() {
        if (showFloatView) {
            return;
        }
        showFloatView = true;
        showFloatingWindow();
        Runnable sendAgainRunnable = new Runnable() {
            @Override
            public void run() {
                SeekRobService.getInstance().vie_chatSendAgain(category_id, new ReqCallback<BaseResultBean>() {
                    @Override
                    public void onFail(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(BaseResultBean bean) {
                    }

                });
                // dataBean is read again on each cycle, so a changed countdown takes effect from
                // the next delay.
                mHandler.postDelayed(this, dataBean.getCountdown() * 1000);
            }
        };
        mHandler.postDelayed(sendAgainRunnable, dataBean.getCountdown() * 1000);
    }

    /**
     * The window type depends on the API level, and both types need overlay permission.
     * Not-focusable plus not-touch-modal lets touches outside the 110dp square reach apps beneath
     * it. FloatingOnTouchListener moves the window by updating these layoutParams.
     */
    private void showFloatingWindow() {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = DimenUtil.dp2px(this, 110);
        layoutParams.height = DimenUtil.dp2px(this, 110);
        Point mPoint = new Point();
        windowManager.getDefaultDisplay().getSize(mPoint);
        HomeActivity2 instance = HomeActivity2.getInstance();
        int[] location = new int[2];
        HomeActivity2Extend.INSTANCE.getSeekButtonParameter(instance, location);
        layoutParams.x = location[0];
        // The window is placed 150dp above the seek button's reported position; for example, a
        // button at y 1800 px at density 3 gives 1800 - 450 = 1350.
        layoutParams.y = location[1] - DimenUtil.dp2px(this, 150);
        displayView = View.inflate(this, R.layout.view_fate_wait_float_window, null);
        displayView.setOnTouchListener(new FloatingOnTouchListener(layoutParams, windowManager));
        windowManager.addView(displayView, layoutParams);
        SVGAImageView imageView = displayView.findViewById(R.id.image);
        TextView tvCategory = displayView.findViewById(R.id.tv_category);
        tvCategory.setText(category_text);
        // A tap opens HomeActivity2 only when MiChatApplication.mCount is 0; otherwise the tap
        // does nothing.
        displayView.setOnClickListener(view -> {
            Log.d("TAG", "showFloatingWindow: " + MiChatApplication.mCount
            );
            if (MiChatApplication.mCount == 0) {
                Intent intent = new Intent(this, HomeActivity2.class);
                // A new task is required because the activity is started from a service context,
                // not from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        // Opens HomeActivity2 when mCount is 0; otherwise it opens WebActivity on the rule URL
        // with an empty title.
        displayView.findViewById(R.id.tv_more).setOnClickListener(view -> {
            Intent intent;
            if (MiChatApplication.mCount == 0) {
                intent = new Intent(this, HomeActivity2.class);
            } else {
                intent = new Intent(this, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("URI", SeekRobApi.getInstance().rule());
                bundle.putString("title", "");
                intent.putExtras(bundle);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        SvgaUtil.getInstance().loadAssets("seekOpen.svga", imageView);
    }

    /**
     * Cancels every pending resend and removes the window. The removal is wrapped because the
     * window may never have been added, in which case the exception is only logged. Only
     * isServiceStop true also stops the service.
     */
    private void stopFloatWindows(boolean isServiceStop) {
        showFloatView = false;

        //移除handler
        mHandler.removeCallbacksAndMessages(null);
        try {
            windowManager.removeView(displayView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isServiceStop) {
            stopSelf();
            exit();
        }

    }

    public SeekRobMatchService() {

    }

    /**
     * Delivered on the main thread, so the call starts directly. It needs the same four conditions
     * as the helper's manCallLady; when they fail, each one is logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RobChatMessageCallEvent event) {
        Log.d("RobChatMessageCallEvent", event.toString());
        if (!CallManager.isAllCalling() && !FloatingSpeedDisplayService.isStarted && !FloatingSpeedVideoDisplayService.isStarted && ChatUtil.isCanCall()) {
                MiChatActivity.getMiChatActivityInstance()

                        .seekMatchingCallVideo(new WeakReference<>(MiChatApplication.getContext().getTopActivity()),
                                event.getPayTipBean().getRecord_id(), event.getPayTipBean().getTo_user_id(), category_id,15);
        } else {
            Log.d("RobChatMessageCallEvent", CallManager.isAllCalling() + " " + FloatingSpeedDisplayService.isStarted + " " + FloatingSpeedVideoDisplayService.isStarted + " " +!ChatUtil.isCanCall()+" ");

        }
    }

    /**
     * A status of 3 posts CancelWaitEvent; any other status does nothing more than exit().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCallStatus(SeekMatchingCallEvent event) {
        if (event == null) {
            return;
        }

        int callStatus = event.getStatus();
        exit();
        if (callStatus == 3) {
            EventBus.getDefault().post(new CancelWaitEvent());
        }

    }

    /**
     * Skipped when calls are refused, when a call or either floating speed service is active, or
     * when the button is stopped; otherwise it calls the inviting boy_id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnSystemFateCall(SystemFateCallEvent event) {
        if (event == null) {
            return;
        }
        if (MiChatApplication.isRefuseCall) {
            return;
        }
        boolean callAndBackground = CallManager.isAllCalling() || FloatingSpeedDisplayService.isStarted || FloatingSpeedVideoDisplayService.isStarted;
        if (callAndBackground) {
            return;
        }
        if (buttonStatus == Value_Stop) {
            return;
        }
        call(event.getFateInvitationParam().getBoy_id());
    }

    /**
     * Reports ACTION_CALL through UserService before starting the fate video call with message
     * type 3.
     */
    private void call(String toUserId) {
        new UserService().fateCallAction(HttpApi.Speed.ACTION_CALL, toUserId);
        int CallMsgType = 3;
        MiChatActivity.getMiChatActivityInstance().fateCallVideo(MiChatApplication.getContext(), MiChatApplication.getContext(), 1000, toUserId, "userinfo", CallMsgType);

    }


    /**
     * The isRegistered check matters because EventBus rejects registering the same subscriber
     * twice.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Log.d("SeekRobMatchService", "onCreate: ");
    }

    /**
     * Unregisters first so no event reaches a dying service. It then removes the window without
     * calling stopSelf, clears the flag and removes the foreground notification.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        stopFloatWindows(false);
        showFloatView = false;
        stopForeground(true);
        super.onDestroy();
    }

    /**
     * Only packs the two extras; onStartCommand applies them, and the other static flags are read
     * as they stand at that moment.
     */
    public static void startService(boolean hasPermission,int buttonStatus) {
        final Intent intent = new Intent(MiChatApplication.getContext(), SeekRobMatchService.class);
        intent.putExtra(Extra_hasPermission, hasPermission);
        intent.putExtra(Extra_start, buttonStatus);
        Log.d("startService", "pauseService: "+hasPermission+" "+ SeekRobMatchService.buttonStatus+"  "+ buttonStatus);
        ServiceUtil.startService(intent);
    }

    private void exit() {
    }




    /**
     * Returns early when SELF_SEX equals "2". Otherwise it sets the pause flag and resends the
     * current flags, so onStartCommand removes the window while buttonStatus stays unchanged.
     */
    public static void pauseService(){
        if (AppConstants.SELF_SEX.equals("2")){
            return;
        }
        servicePause = true;
        Log.d("pauseService", "pauseService: "+hasPermission+" "+ SeekRobMatchService.buttonStatus);
        SeekRobMatchService.startService(hasPermission,buttonStatus);
        Log.d("123456", "onEventBus:"+"6 "+hasPermission+" "+ SeekRobMatchService.buttonStatus);

    }

    /**
     * Acts only when no floating speed service runs and matching is paused. It clears the pause
     * and resends the start intent, and posts "open_result" when hasPermission is true and the
     * button is on.
     */
    public static void restoreService(){
        if (!FloatingSpeedDisplayService.isStarted&&!FloatingSpeedVideoDisplayService.isStarted){
            if (servicePause){
                servicePause = false;
                SeekRobMatchService.startService(hasPermission,buttonStatus);
                Log.d("123456", "onEventBus:"+"7 "+hasPermission+" "+ SeekRobMatchService.buttonStatus);
                if (hasPermission&& SeekRobMatchService.buttonStatus==Value_Start){
                    EventBus.getDefault().post(new SeekRobNotifyBean("open_result"));
                }
            }
        }

    }


}
