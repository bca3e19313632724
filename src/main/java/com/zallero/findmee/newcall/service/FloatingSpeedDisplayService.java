/*
 * Shows a draggable 500×500 overlay with a pulsing icon while it keeps asking UserService for
 * speed-match users of type "4". When the server returns a user, it starts an audio call to the
 * first one through MiChatActivity. A start command pauses FateWaitService and adds the view once,
 * and adding the view posts MSG_GET_CALL_STATUS to mHandler, which sends the request. The response
 * picks the next countdown: an empty list arms the short timer (about 4.6 s) and a non-empty list
 * arms the long one (about 18.1 s). Each timer posts MSG_GET_CALL_STATUS back to mHandler when it
 * expires, which closes the loop. onDestroy sets destroyed, cancels both timers and pending
 * messages, removes the view and restores FateWaitService.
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
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.newcall.VoiceActivity;
import com.zallero.findmee.newcall.fate.FateWaitService;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.speed_call.entity.Speedpeoples;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class FloatingSpeedDisplayService extends Service {

    /**
     * Handled by mHandler to run initSpeedData; it is sent once when the view is added and again
     * whenever a countdown expires.
     */
    private static final int MSG_GET_CALL_STATUS = 7;
    /**
     * Sent on every tick of the short countdown; mHandler's case for it does nothing.
     */
    private static final int MSG_CHANGE_NEW_CALL_STATUS = 10;
    /**
     * Call code passed to callAudioOrVideo by both the tap handler and the automatic call.
     */
    private static final int INVITE_AUDIO = 1001;

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Looked up only when the delayed message 0 arrives, so it stays null if the service ends
     * before then; onDestroy checks it for that reason.
     */
    ImageView imageView = null;
    /**
     * Non-null once the overlay is added; showFloatingWindow relies on this to add the window only
     * once.
     */
    private View displayView;
    private Handler changeImageHandler;
    /**
     * Static flag, true from onCreate until onDestroy.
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
        // The overlay window type depends on the API level: TYPE_APPLICATION_OVERLAY from Android
        // O, TYPE_SYSTEM_ALERT before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // With LEFT|TOP gravity, x and y are pixel offsets from the top-left corner; the drag
        // listener edits these same fields.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // The overlay takes no key focus, and touches outside its area pass to the windows behind
        // it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.
                LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = 500;
        layoutParams.height = 500;
        layoutParams.x = 300;
        layoutParams.y = 300;
        // Runs changeImageCallback on the main looper, where the icon lookup and animation happen.
        changeImageHandler = new Handler(getMainLooper(), changeImageCallback);
    }
    private Handler.Callback changeImageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Only message 0 is acted on; it is sent once, one second after the view is added.
            if (message.what == 0) {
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
        showFloatingWindow();
        FateWaitService.pauseService();
        // showFloatingWindow runs on every start command but adds the view only once, so a
        // second start keeps the existing overlay.
        return super.onStartCommand(intent, flags, startId);
    }

    private void showFloatingWindow() {
        // Below Android M, or without overlay permission, nothing is added and no request is sent,
        // because MSG_GET_CALL_STATUS is posted only inside this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this) && displayView == null) {
                // 获取浮动窗口视图所在布局
                displayView = LayoutInflater.from(this).inflate(R.layout.speed_display, null);
                displayView.setOnTouchListener(new FloatingOnTouchListener());
                windowManager.addView(displayView, layoutParams);
                // Starts the icon pulse one second later via changeImageCallback.
                changeImageHandler.sendEmptyMessageDelayed(0, 1000);
                displayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tap-started call passes an empty user id, while the automatic call
                        // in initSpeedData passes the first returned user's id.
                        if (FastClickUtil.isFastClick()) {
                            MiChatActivity.getMiChatActivityInstance().
                                    callAudioOrVideo(view.getContext(),view.getContext(),
                                            INVITE_AUDIO,"",
                                            "userinfo", 4);
                        }
                    }
                });

                View view = displayView.findViewById(R.id.iv_close);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears VoiceActivity's flag before stopping; onDestroy then removes the
                        // overlay.
                        VoiceActivity.isvoice = false;
                        stopSelf();
                    }
                });
                // Sends the first speed-match request right away; later requests come from the
                // timers.
                mHandler.sendEmptyMessage(MSG_GET_CALL_STATUS);
            }
        }
    }

    private void showAnimation(View view) {
        if (view == null) {
            return;
        }
        // An animation already attached is kept, so a second call does not restart the pulse.
        Animation mShowAction = view.getAnimation();
        if (mShowAction == null) {
            // CycleInterpolator(1) gives one sine period per second, so the scale is 1.3 +
            // 0.3·sin. It peaks at 1.6 a quarter-second in, falls to 1.0 at three quarters, and
            // repeats forever around the icon's center.
            mShowAction = new ScaleAnimation(1.3f, 1.6f, 1.3f, 1.6f,
                    Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
            mShowAction.setRepeatCount(Animation.INFINITE);
            mShowAction.setDuration(1000);
            mShowAction.setInterpolator(new CycleInterpolator(1.0f));
            view.startAnimation(mShowAction);
        }
    }

    /**
     * Moves the overlay by each raw-coordinate step of a drag and lets a still tap through to the
     * click listener.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {
        /**
         * Last raw pointer position, updated on every move so each step adds only the new delta.
         */
        private int x;
        private int y;
        /**
         * Press position, compared on release to tell a tap from a drag.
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
                    // Example: last point (400, 600) and now (410, 590) give movedX 10 and movedY
                    // -10, so the window shifts 10 px right and 10 px up.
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
                    // Returning false lets the view's own touch handling perform the click, but
                    // only when the release is at exactly the press point. Any net movement
                    // returns true and consumes the release, so a drag starts no call. A drag that
                    // ends where it began still counts as a tap.
                    if (((upX - downX) == 0) && (upY - downY) == 0) {
                        return false;
                    }
                    return true;
                default:
                    break;
            }
            // DOWN and MOVE return false too, so the view keeps tracking the press it needs for
            // the click.
            return false;
        }
    }

    /**
     * Short countdown: starts at 10 and drops by one every 500 ms.
     */
    private int dataTime = 10;
    /**
     * Long countdown: starts at 18 and drops by one every second.
     */
    private int dataTime2 = 18;
    private Timer getDataTime;
    private Timer getDataTime2;
    /**
     * Set in onDestroy so that a late response and any queued message start nothing new.
     */
    private boolean destroyed;

    private  void initSpeedData(){
        // Asks for speed-match users of type "4" with an empty list argument; only a successful
        // response arms a timer, so it alone keeps polling going.
        UserService.getInstance().speedPeoples("get", "4", new ArrayList<>(), new ReqCallback<Speedpeoples>() {
            @Override
            public void onSuccess(Speedpeoples speedpeoples) {
                if (destroyed) {
                    return;
                }
                if (speedpeoples.getErrno() == 0) {
                    // No users: retry after the short countdown and drop any long one.
                    if (speedpeoples.getData().size() == 0) {
                        startDataTimer();
                        stopDataTimer2();
                        return;
                    }else {
                        // Users found: switch to the long countdown so the next request comes
                        // about 18 s later, then call the first user.
                        stopDataTimer();
                        startDataTimer2();
                    }
                    if (speedpeoples.getData().size()>0){
                        String userId = speedpeoples.getData().get(0).getUser_id();
                        // Audio call to the first returned user with INVITE_AUDIO and type 4.
                        MiChatActivity.getMiChatActivityInstance().
                                callAudioOrVideo(FloatingSpeedDisplayService.this,FloatingSpeedDisplayService.this,
                                        INVITE_AUDIO,userId,
                                        "userinfo", 4);
                    }
                } else {
                    // An error response only shows its content and starts no timer, so no further
                    // request follows from it.
                    ToastUtil.showShortToastCenter(speedpeoples.getContent());
                }
            }
            @Override
            public void onFail(int errno, String ex) {
                // A failed request likewise only shows a toast and starts no timer.
                ToastUtil.showShortToastCenter(ex);
            }
        });
    }
    /**
     * Resets the short count to 10 and cancels its Timer; with no timer running it only resets the
     * count.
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
        // Cancels any earlier short timer first, so at most one runs.
        stopDataTimer();
        getDataTime = new Timer();
        // First tick after 100 ms, then every 500 ms. The count falls 10→1 over nine ticks, and
        // the tenth tick, at 100 + 9 × 500 = 4600 ms, sends the request.
        getDataTime.schedule(new TimerTask() {
            @Override
            public void run() {
                if (dataTime <= 1) {
                    dataTime = 10;
                    // Cancelling from inside its own task makes this run the timer's last.
                    stopDataTimer();
                    // Dropping a queued request message first keeps the same request from being
                    // queued twice.
                    mHandler.removeMessages(MSG_GET_CALL_STATUS);
                    mHandler.sendEmptyMessage(MSG_GET_CALL_STATUS);
                } else {
                    dataTime--;
                    mHandler.sendEmptyMessage(MSG_CHANGE_NEW_CALL_STATUS);
                }
            }
        }, 100, 500);
    }
    public void startDataTimer2() {
        // Cancels any earlier long timer first, so at most one runs.
        stopDataTimer2();
        getDataTime2 = new Timer();
        // Ticks at 100 ms and then every second. 18 decrements bring the count to 0, and the
        // nineteenth tick, at 100 + 18 × 1000 = 18100 ms, sends the next request.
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
     * Receives the timers' messages and the first request message, so initSpeedData is started
     * from this handler and not from a Timer thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            case MSG_CHANGE_NEW_CALL_STATUS:
                break;
                case MSG_GET_CALL_STATUS:
                    if (!destroyed) {
                        initSpeedData();
                    }
                    break;

                default:
                    super.handleMessage(msg);
            }
        }
    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        isStarted = false;
        // Set before the timers stop so a response still pending is dropped.
        destroyed = true;
        stopDataTimer();
        stopDataTimer2();
        // Clearing both handlers drops a queued request and the delayed icon message.
        mHandler.removeCallbacksAndMessages(null);
        changeImageHandler.removeCallbacksAndMessages(null);
        // The view is removed whenever it was added; the animation is cleared only if it started.
        if (displayView != null) {
            if (imageView != null) {
                imageView.clearAnimation();
            }
            windowManager.removeView(displayView);
        }
        // Pairs with the pauseService call made on each start command.
        FateWaitService.restoreService();
    }
}
