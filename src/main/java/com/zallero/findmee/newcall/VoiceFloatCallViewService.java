/*
 * Shows a small draggable card above other apps during a voice call, with a text view that tracks
 * the call time. Everything is built in onBind. It sizes the window at 61 by 77 dp, picks the
 * overlay window type by SDK level, adds the card to the WindowManager and posts
 * FloatCallVoiceServiceEvent(true). CallTimeEvent posts are delivered on the main thread and
 * update the time text. Tapping the card posts FloatCallVoiceServiceEvent(false) and calls
 * stopSelf(), and onDestroy removes the card. onCreate and onDestroy register and unregister with
 * EventBus and flip the public static create flag.
 */
package com.zallero.findmee.newcall;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.FloatingOnTouchListener;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceFloatCallViewService extends Service {
    private WindowManager windowManager;
    private CardView cardView;
    private TextView time_tv;

    @Override
    public IBinder onBind(Intent intent) {
        // The overlay is built only when the service is bound; onStartCommand just defers to the
        // superclass, so starting without binding shows no card.
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            //new布局参数
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            //设置布局宽高
            params.width = DimenUtil.dp2px(VoiceFloatCallViewService.this, 61f);
            params.height = DimenUtil.dp2px(VoiceFloatCallViewService.this, 77f);

            //设置layoutFlag：android8.0以后必须使用TYPE_APPLICATION_OVERLAY
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_PHONE;
            }

            //设置像素格式
            params.format = PixelFormat.RGBA_8888;

            /**
             * 设置flags
             * 不可聚焦，需要设置FLAG_NOT_FOCUSABLE否者无法接受事件
             * 不阻断事件传递到后面的窗口(开发中按需求设置)
             */
            params.gravity = Gravity.TOP | Gravity.START;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            // With TOP|START gravity, x and y are pixel offsets from the top-left corner, so the
            // card first appears 100 px right of and 100 px below that corner.
            params.x = 100;
            params.y = 100;

            // Inflated with a null parent and then wrapped in the CardView below; time_tv is
            // captured now so refreshTime can write to it later.
            View inflate = View.inflate(this, R.layout.view_voice_call_float_window, null);
            time_tv = inflate.findViewById(R.id.time_tv);
            //CardView+TextView代码：
            cardView = new CardView(VoiceFloatCallViewService.this);
            cardView.setCardBackgroundColor(Color.WHITE);
            // The radius is converted from dp, but elevation and translationZ are given as raw
            // values of 10.
            cardView.setRadius(DimenUtil.dp2px(MiChatApplication.getContext(), 10));
            cardView.setCardElevation(10);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cardView.setTranslationZ(10);
            }

            cardView.addView(inflate);


            //添加触摸
            cardView.setOnTouchListener(new FloatingOnTouchListener(params, windowManager));

            // A tap is dropped when FastClickUtil.isFastClick(500) returns true. When
            // MiChatApplication.mCount is 0, a centered toast is shown first. The false event is
            // then posted before stopSelf(), and the card itself is removed in onDestroy.
            cardView.setOnClickListener((v) -> {
                        if (FastClickUtil.isFastClick(500)) return;
                        if (MiChatApplication.mCount == 0) {
                            ToastUtil.showShortToastCenter("正在进入应用");
                        }
                        EventBus.getDefault().post(new FloatCallVoiceServiceEvent(false));
                        stopSelf();
                    }
            );
            // The true event is posted only after addView returns, so if addView throws, for
            // example without overlay permission, listeners never see true.
            windowManager.addView(cardView, params);
            EventBus.getDefault().post(new FloatCallVoiceServiceEvent(true));
        }
        // No binder is returned, so a client that binds gets no interface to call.
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTime(CallTimeEvent event) {
        // Each check guards a possible null: the event, its time string, and time_tv, which stays
        // null until onBind has inflated the layout.
        if (event != null && event.getTime() != null && time_tv != null) {
            time_tv.setText(event.getTime());
        }
    }

    public static boolean create = false;

    @Override
    public void onCreate() {
        super.onCreate();
        create = true;
        // The guard matters because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        create = false;
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // The card is removed only if onBind built it; a service that was created but never bound
        // skips this.
        if (windowManager != null && cardView != null) {
            windowManager.removeView(cardView);
        }
    }
}
