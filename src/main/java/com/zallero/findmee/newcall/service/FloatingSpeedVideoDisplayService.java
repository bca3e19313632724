/*
 * Shows a draggable 500×500 overlay with a pulsing icon while it polls UserService for speed-match
 * users of type "3". For the first returned user it starts a video call through MiChatActivity.
 * The first start command with overlay permission inflates the view and posts MSG_GET_CALL_STATUS
 * to mHandler, which runs initSpeedData. An empty result re-requests after about 4.6 s and a
 * non-empty one after about 18.1 s, with each Timer posting the next request back to mHandler.
 * displayView is the shared state across these steps: it is non-null while the overlay is shown,
 * and the close button and onDestroy both set it to null, so late responses are dropped and the
 * view is removed once. Each start pauses FateWaitService and onDestroy restores it.
 */
package com.zallero.findmee.newcall.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.newcall.InvitationVideoActivity;
import com.zallero.findmee.newcall.VideoActivity;
import com.zallero.findmee.newcall.fate.FateWaitService;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.speed_call.entity.Speedpeoples;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class FloatingSpeedVideoDisplayService extends Service {

    /**
     * Handled by mHandler to run initSpeedData; posted once after the view is added and again when
     * a countdown runs out.
     */
    private static final int MSG_GET_CALL_STATUS = 7;
    /**
     * Posted on each short-countdown tick; mHandler ignores it.
     */
    private static final int MSG_CHANGE_NEW_CALL_STATUS = 10;
    /**
     * Call code for callAudioOrVideo, used by the tap and the automatic call alike.
     */
    private static final int INVITE_VIDEO = 1000;

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Pulsing icon, looked up by the delayed message 0; null until then and after the close button
     * runs.
     */
    ImageView imageView = null;
    /**
     * Marks whether the overlay is on screen: set when added, cleared by the close button and
     * onDestroy.
     */
    private View displayView;
    private Handler changeImageHandler;
    /**
     * Static flag, set in onCreate and cleared in onDestroy.
     */
    public static boolean isStarted;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isStarted=true;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // Android O and later require TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // Top-left gravity makes x and y offsets from the screen's top-left corner; dragging
        // changes them in place.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // The overlay never takes key focus, and touches outside it go to the windows below.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.
                LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = 500;
        layoutParams.height = 500;
        layoutParams.x = 300;
        layoutParams.y = 300;
        // Runs changeImageCallback on the main looper, where view work must happen.
        changeImageHandler = new Handler(getMainLooper(), changeImageCallback);
    }
    private Handler.Callback changeImageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 0) {
                // The null check keeps a message that arrives after the view is gone from touching
                // it.
                if (displayView != null){
                    imageView = displayView.findViewById(R.id.iv_display_voice);
                    showAnimation(imageView);
                }
            }
            return false;
        }
    };
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ExceptionLogUtil.log();
        // A start command adds an overlay view only when none is shown, and each start pauses
        // FateWaitService again.
        showFloatingWindow();
        FateWaitService.pauseService();
        return super.onStartCommand(intent, flags, startId);
    }

    private void showFloatingWindow() {
        // Returns at once while the overlay is shown, so repeated start commands add no second
        // view.
        if (displayView != null) {
            return;
        }
        // With no permission, or below Android M, no view is added and polling never starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                // 获取浮动窗口视图所在布局
                displayView = LayoutInflater.from(this).inflate(R.layout.speed_video_display, null);
                displayView.setOnTouchListener(new FloatingOnTouchListener());
                windowManager.addView(displayView, layoutParams);
                // Begins the icon pulse one second after the window is added.
                changeImageHandler.sendEmptyMessageDelayed(0, 1000);
                displayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // FastClickUtil decides whether the tap goes through; the call it starts
                        // passes an empty user id.
                        if (FastClickUtil.isFastClick()) {
                            MiChatActivity.getMiChatActivityInstance().
                                    callAudioOrVideo(view.getContext(), view.getContext(),
                                            INVITE_VIDEO, "",
                                                "userinfo", 3);
                        }
                    }
                });

                View view = displayView.findViewById(R.id.iv_close);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears both video activity flags before the service stops.
                        VideoActivity.isvideo = false;
                        InvitationVideoActivity.isvideo = false;
                        // stopSelf does not run onDestroy inline, so the lines below remove the
                        // window here; onDestroy then finds displayView null.
                        FloatingSpeedVideoDisplayService.this.stopSelf();
                        // The close path removes the window itself, whether or not the icon has
                        // been looked up yet.
                        if (displayView != null) {
                            if (imageView != null) {
                                imageView.clearAnimation();
                            }
                            windowManager.removeView(displayView);
                            // 已移除悬浮窗，避免onDestroy中重复移除
                            displayView = null;
                            // Clearing displayView also makes a pending speed-match response
                            // return early.
                            imageView = null;
                            stopService(new Intent(MiChatApplication.getContext(), FloatingSpeedVideoDisplayService.class));
                        }
                    }
                });
                // First request goes out immediately; the timers schedule the rest.
                mHandler.sendEmptyMessage(MSG_GET_CALL_STATUS);
            }
        }
    }

    private void showAnimation(View view) {
        if (view == null) {
            return;
        }
        // An animation already on the view is reused so the pulse is not restarted.
        Animation mShowAction = view.getAnimation();
        if (mShowAction == null) {
            // The scale is 1.3 + 0.3·sin over one 1000 ms cycle: 1.6 at 250 ms, 1.0 at 750 ms, 1.3
            // at 0 and 1000 ms, pivoting on the icon's center and repeating without end.
            mShowAction = new ScaleAnimation(1.3f, 1.6f, 1.3f, 1.6f,
                    Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
            mShowAction.setRepeatCount(Animation.INFINITE);
            mShowAction.setDuration(1000);
            mShowAction.setInterpolator(new CycleInterpolator(1.0f));
            view.startAnimation(mShowAction);
        }
    }

    /**
     * Moves the overlay by each raw-coordinate step of a drag and passes a still tap to the click
     * listener.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {
        /**
         * Previous raw pointer position; each MOVE adds only the change since the last event.
         */
        private int x;
        private int y;
        /**
         * Raw press position, compared with the release point.
         */
        private int downX;
        private int downY;
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    downX = x;
                    downY = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    // Example: from (200, 300) to (195, 320) the deltas are -5 and 20, so the
                    // window moves 5 px left and 20 px down.
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    x = nowX;
                    y = nowY;
                    layoutParams.x = layoutParams.x + movedX;
                    layoutParams.y = layoutParams.y + movedY;
                    // 更新悬浮窗控件布局
                    windowManager.updateViewLayout(view, layoutParams);
                    break;
                case MotionEvent.ACTION_UP:
                    int upX = (int) event.getRawX();
                    int upY = (int) event.getRawY();
                    // Only a release at exactly the press point returns false, which lets the view
                    // perform its click. Any other release returns true and suppresses the click,
                    // so dragging does not start a call.
                    if (((upX - downX) == 0) && (upY - downY) == 0) {
                        return false;
                    }
                    return true;
                default:
                    break;
            }
            return false;
        }
    }
    /**
     * Short countdown, reset to 10, one step per 500 ms.
     */
    private int dataTime = 10;
    /**
     * Long countdown, reset to 18, one step per second.
     */
    private int dataTime2 = 18;
    private Timer getDataTime;
    private Timer getDataTime2;

    private  void initSpeedData(){
        // Requests speed-match users of type "3" with an empty list argument.
        UserService.getInstance().speedPeoples("get", "3", new ArrayList<>(), new ReqCallback<Speedpeoples>() {
            @Override
            public void onSuccess(Speedpeoples speedpeoples) {
                // A response after the overlay was closed or destroyed is ignored, so no timer or
                // call starts from it.
                if (displayView == null) {
                    return;
                }
                if (speedpeoples.getErrno() == 0) {
                    // Empty result: use the short countdown and drop the long one.
                    if (speedpeoples.getData().size() == 0) {
                        startDataTimer();
                        stopDataTimer2();
                        return;
                    }else {
                        // Non-empty result: switch to the long countdown and call the first user.
                        stopDataTimer();
                        startDataTimer2();
                    }
                    if (speedpeoples.getData().size()>0){
                        String userId = speedpeoples.getData().get(0).getUser_id();
                        // Video call to the first user's id with INVITE_VIDEO and type 3.
                        MiChatActivity.getMiChatActivityInstance().
                                callAudioOrVideo(FloatingSpeedVideoDisplayService.this,FloatingSpeedVideoDisplayService.this,
                                        INVITE_VIDEO,userId,
                                        "userinfo", 3);
                    }
                } else {
                    // On an error response only the message is shown and no timer is armed, so
                    // polling ends here.
                    ToastUtil.showShortToastCenter(speedpeoples.getContent());
                }
            }
            @Override
            public void onFail(int errno, String ex) {
                // On a failed request only the message is shown, and no timer is armed.
                ToastUtil.showShortToastCenter(ex);
            }
        });
    }
    /**
     * Resets the short count and cancels its Timer; with no Timer it only resets the count.
     */
    public void stopDataTimer() {
        dataTime = 10;
        try {
            if (getDataTime != null) {
                getDataTime.cancel();//关闭计时器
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
                getDataTime2.cancel();//关闭计时器
                getDataTime2 = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 约5秒后重新请求速配用户
    public void startDataTimer() {
        // Cancels any earlier short Timer so only one ticks at a time.
        stopDataTimer();
        getDataTime = new Timer();
        // Starts after 100 ms with a 500 ms period. Nine ticks take the count from 10 to 1, and
        // the tenth, at 4600 ms, sends the request.
        getDataTime.schedule(new TimerTask() {
            @Override
            public void run() {
                if (dataTime <= 1) {
                    dataTime = 10;
                    // Cancelling within the task makes this its last run.
                    stopDataTimer();
                    // Removes a queued request first so only one is pending.
                    mHandler.removeMessages(MSG_GET_CALL_STATUS);
                    isStarted = true;
                    mHandler.sendEmptyMessage(MSG_GET_CALL_STATUS);
                } else {
                    dataTime--;
                    mHandler.sendEmptyMessage(MSG_CHANGE_NEW_CALL_STATUS);
                }
            }
        }, 100, 500);
    }
    public void startDataTimer2() {
        // Cancels any earlier long Timer so only one ticks at a time.
        stopDataTimer2();
        getDataTime2 = new Timer();
        // Starts after 100 ms with a 1000 ms period. Eighteen ticks take the count from 18 to 0,
        // and the nineteenth, at 18100 ms, sends the request.
        getDataTime2.schedule(new TimerTask() {
            @Override
            public void run() {
                if (dataTime2 <= 0) {
                    dataTime2 = 18;
                    stopDataTimer2();
                    mHandler.removeMessages(MSG_GET_CALL_STATUS);
                    mHandler.sendEmptyMessage(MSG_GET_CALL_STATUS);
                } else {
                    dataTime2--;
                }
            }
        }, 100, 1000);
    }
    /**
     * Receives the timers' messages, so initSpeedData is started here and not from a Timer thread;
     * it has no destroyed check and relies on the displayView check in the response.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case MSG_CHANGE_NEW_CALL_STATUS:
                    break;
                case MSG_GET_CALL_STATUS:
                    initSpeedData();
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopDataTimer();
        stopDataTimer2();
        isStarted = false;
        // Drops queued requests so no new one is sent after destroy.
        mHandler.removeCallbacksAndMessages(null);
        // Skipped when the close button already removed the view and cleared displayView, which
        // avoids a second removeView.
        if (displayView != null) {
            if (imageView != null) {
                imageView.clearAnimation();
            }
            windowManager.removeView(displayView);
            displayView = null;
        }
        // Matches the pauseService call in onStartCommand.
        FateWaitService.restoreService();
    }
}
