/*
 * Keeps a small draggable overlay window above other apps for as long as the service runs.
 * onCreate registers a broadcast receiver and adds the overlay through the WindowManager.
 * onStartCommand starts a timer that, every 1200 ms, checks whether the app's process is in the
 * background or the screen is locked, and posts hide() or show() to the main thread. Broadcasts
 * carrying FLOAT_MSG can hide or show the overlay directly and, through isInvitation, pause or
 * resume the timer's own switching. Tapping the close view stops the service, and onDestroy
 * detaches the view, cancels the timer and unregisters the receiver.
 */
package com.zallero.findmee.home.ui.activity;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.zallero.findmee.R;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.utils.CheckValidUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 悬浮窗服务
 */
public class FloatViewService extends Service {

    //define message action between service and activity
    public static final String UPDATE_ACTION = "com.liang.lib.ACTIVE_NUMBER";
    /**
     * Key of the int extra read by FloatViewReceiver; its value is compared with SHOW_RECEIVER and
     * HIDE_RECEIVER, and a missing extra reads as -1, which matches neither.
     */
    public static String FLOAT_MSG = "msg";
    public static int SHOW_RECEIVER = 1;
    public static int HIDE_RECEIVER = 2;
    /**
     * Both are set in createFloatView and reused by show(), hide() and the drag handler, which
     * changes wmParams.x/y and applies them again with updateViewLayout.
     */
    WindowManager mWindowManager;
    WindowManager.LayoutParams wmParams;

    private View mFloatLayout;
    private FloatViewReceiver mReceiver;
    private Timer mTimer;
    /**
     * True while mFloatLayout is attached to the window manager; it keeps addView and removeView
     * from running twice for the same view.
     */
    private boolean mHasShown;

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mReceiver = new FloatViewReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(UPDATE_ACTION);
        registerReceiver(mReceiver, intentFilter);
        createFloatView();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ExceptionLogUtil.log();
        // Only the first start creates the timer, so repeated start commands don't stack tasks;
        // the first check runs at once (delay 0), then every 1200 ms.
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.scheduleAtFixedRate(new RefreshTask(), 0, 1200);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void createFloatView() {
        wmParams = new WindowManager.LayoutParams();

        mWindowManager = (WindowManager)getSystemService(Context.WINDOW_SERVICE);

        // From API 26 (O) overlays must use TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        wmParams.format = 1;

        // Not focusable, so key input keeps going to the window behind the overlay.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // With END | CENTER_VERTICAL gravity, x is measured from the right edge and y from the
        // vertical centre, which is why the drag handler converts raw coordinates before writing
        // them.
        wmParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        wmParams.x = 0;
        wmParams.y = 0;
        wmParams.width = DimenUtil.dp2px(this, 60);
        wmParams.height = DimenUtil.dp2px(this, 83);

        mFloatLayout = LayoutInflater.from(this).inflate(R.layout.float_layout, null);

        // The view is attached right away, so the overlay shows as soon as the service is created.
        mWindowManager.addView(mFloatLayout, wmParams);
        mHasShown = true;

        SVGAImageView image = mFloatLayout.findViewById(R.id.float_image);
        image.setOnClickListener(clickListener);
        // The touch listener returns false for a short tap, so the click listener on the same
        // image still fires.
        image.setOnTouchListener(touchListener);
        mFloatLayout.findViewById(R.id.float_close).setOnClickListener(closeListener);
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Passes HttpApi.INVITATION, whether CheckValidUtil treats it as internal, an empty
            // string, the title and HttpApi.INVITATION_RULE to UserIntentManager.
            UserIntentManager.navToIntermalActivity(FloatViewService.this,
                    CheckValidUtil.isIntermal(HttpApi.INVITATION), HttpApi.INVITATION, "", "奖励规则", HttpApi.INVITATION_RULE);
        }
    };

    View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Stopping the service leads to onDestroy, which removes the overlay.
            stopSelf();
        }
    };

    View.OnTouchListener touchListener = new View.OnTouchListener() {
        // Per-gesture state: xInView/yInView is the touch offset inside the view,
        // xInScreen/yInScreen the latest converted position, and startRawX/startRawY the raw down
        // point used to tell a drag from a tap.
        private float xInView;//触摸点在view上的X坐标
        private float yInView;
        private float xInScreen;
        private float yInScreen;
        private float startRawX;
        private float startRawY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    xInView = event.getX();//取得触摸点在View上的位置
                    yInView = event.getY();
                    startRawX = event.getRawX();
                    startRawY = event.getRawY();

                    xInScreen = event.getRawX();//取得触摸点在屏幕上的位置
                    // Moves raw Y into the centre-based frame of CENTER_VERTICAL: with screen
                    // height 1920 and status bar 60, rawY 1000 gives 1000 - 960 + 60 = 100.
                    yInScreen = event.getRawY() - DimenUtil.getScreenHeight(FloatViewService.this) / 2 + DimenUtil.getStatusBarHeight(FloatViewService
                            .this);
                    break;
                case MotionEvent.ACTION_MOVE:
                    xInScreen = event.getRawX();
                    yInScreen = event.getRawY() - DimenUtil.getScreenHeight(FloatViewService.this) / 2 + DimenUtil.getStatusBarHeight(FloatViewService
                            .this);
                    // With END gravity, x is a distance from the right edge, so raw X is mirrored
                    // against the width: width 1080, rawX 300 and xInView 40 give x = 1080 - 300 -
                    // 40 = 740; with yInView 20 the Y example above gives y = 80.
                    wmParams.x = (int)(DimenUtil.getScreenWidth(FloatViewService.this) - xInScreen - xInView);
                    wmParams.y = (int)(yInScreen - yInView);
                    mWindowManager.updateViewLayout(mFloatLayout, wmParams);
                    break;
                case MotionEvent.ACTION_UP:
                    // On release, xInScreen from the last DOWN or MOVE chooses the side: in the
                    // left half it becomes the full width, otherwise 0, and x = xInScreen -
                    // xInView. With width 1080 and xInView 40, rawX 300 gives 1040 and rawX 800
                    // gives -40.
                    if (xInScreen < DimenUtil.getScreenWidth(FloatViewService.this) / 2) {
                        xInScreen = DimenUtil.getScreenWidth(FloatViewService.this);
                    } else {
                        xInScreen = 0;
                    }

                    wmParams.x = (int)(xInScreen - xInView);
                    wmParams.y = (int)(yInScreen - yInView);
                    mWindowManager.updateViewLayout(mFloatLayout, wmParams);

                    float x = event.getRawX();
                    float y = event.getRawY();
                    // Counts as a drag when either axis moved over 6 px; only a smaller move falls
                    // through as a click.
                    if (Math.abs(x - startRawX) > 6 || Math.abs(y - startRawY) > 6) {
                        return true;
                    } else {
                        return false;//此处必需返回false，否则OnClickListener获取不到监听
                    }
            }
            // Other actions, including ACTION_DOWN and ACTION_MOVE, return false, so the view's
            // own touch handling still runs.
            return false;
        }
    };

    /**
     * HIDE_RECEIVER hides the overlay and sets isInvitation, so RefreshTask stops showing it
     * again; SHOW_RECEIVER shows it and clears the flag, handing control back to the timer. A
     * receiver registered this way runs on the main thread, so it can touch the view directly.
     */
    public class FloatViewReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            int count = intent.getIntExtra(FloatViewService.FLOAT_MSG, -1);
            if (count == HIDE_RECEIVER) {
                hide();
                isInvitation = true;
            } else if (count == SHOW_RECEIVER) {
                show();
                isInvitation = false;
            }
        }
    }


    /**
     * 隐藏
     */
    public void hide() {
        // Does nothing when already hidden, so the timer can call it on every tick.
        if (mHasShown && mFloatLayout != null) {
            mWindowManager.removeView(mFloatLayout);
            mHasShown = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the view only if it is still attached; after hide() it is already gone.
        if (mHasShown && mFloatLayout != null) {
            mWindowManager.removeView(mFloatLayout);
        }

        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        unregisterReceiver(mReceiver);
    }

    /**
     * 显示出来
     */
    public void show() {
        // Runs only while hidden, and mFloatLayout is non-null once createFloatView has run. A
        // fresh layout is inflated each time, so the listeners are attached again, and wmParams
        // keeps the last drag position.
        if (!mHasShown && mFloatLayout != null) {
            mFloatLayout = LayoutInflater.from(this).inflate(R.layout.float_layout, null);
            mWindowManager.addView(mFloatLayout, wmParams);
            mHasShown = true;

            SVGAImageView image = mFloatLayout.findViewById(R.id.float_image);
            image.setOnClickListener(clickListener);
            image.setOnTouchListener(touchListener);
            mFloatLayout.findViewById(R.id.float_close).setOnClickListener(closeListener);
            mHasShown = true;
        }

    }


    /**
     * Runs on the Timer's background thread, so window changes are posted through mHandler. While
     * isInvitation is true, a tick does nothing.
     */
    class RefreshTask extends TimerTask {

        @Override
        public void run() {

            if (isInvitation) {
                return;
            }
            if (isBackground(FloatViewService.this)) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        hide();
                    }
                });
            } else {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        show();
                    }
                });
            }
        }
    }

    /**
     * Created while the service is constructed on the main thread, so the runnables posted by
     * RefreshTask run on that thread.
     */
    private Handler mHandler = new Handler();

    /**
     * 是否是邀请
     */
    public boolean isInvitation = false;

    /**
     * 判断是否在后台
     */
    public boolean isBackground(Context context) {
        // Finds the process whose name equals the package name. It counts as background unless its
        // importance is FOREGROUND or VISIBLE, and a locked keyguard also counts. If no such
        // process is listed the result is false, so the overlay is shown.
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        KeyguardManager km = (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (TextUtils.equals(appProcess.processName, context.getPackageName())) {
                boolean isBg = (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE);
                boolean isLock = km.inKeyguardRestrictedInputMode();
                return isBg || isLock;
            }
        }
        return false;

    }

}
