/*
 * Shows a small floating call window above other apps while the service is bound. onBind sizes and
 * places the window, then adds it. After the window is attached, it posts a
 * FloatCallVideoServiceEvent carrying its TXCloudVideoView and loads the peer's avatar. A tap
 * posts the event with null and stops the service, onDestroy removes the window, and the static
 * create flag tracks whether an instance exists.
 */
package com.zallero.findmee.newcall;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.FloatingOnTouchListener;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.greenrobot.eventbus.EventBus;

public class VideoFloatCallViewService extends Service {

    private WindowManager windowManager;
    private View videoView;
    private TXCloudVideoView txCloudVideoView;

    public VideoFloatCallViewService() {

    }

    /**
     * This is the avatar URL read from the binding intent. When it is absent, the avatar image is
     * not loaded.
     */
    private String otherUserHeadPho = null;

    @Override
    public IBinder onBind(Intent intent) {
        if (intent != null) {
            otherUserHeadPho = intent.getStringExtra("otherUserHeadPho");
        }
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.width = DimenUtil.dp2px(this, 84);
            layoutParams.height = DimenUtil.dp2px(this, 126);

            // From Android 8.0, overlay windows must use TYPE_APPLICATION_OVERLAY, while older
            // releases use TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0新特性
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            layoutParams.format = PixelFormat.RGBA_8888;
            layoutParams.gravity = Gravity.START | Gravity.TOP;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // In a karaoke video call, the window sits 100 px from the right edge and is centred
            // vertically. On a 1080 by 2340 screen at density 3, x = 1080 - 252 - 100 = 728 and y
            // = 1170 - 189 = 981. Other calls put it at (100, 100).
            if (VideoActivity.isvideo && VideoActivityKaraokeExtend.INSTANCE.isKaraoke(VideoActivity.getInstance())){
                layoutParams.x = DimenUtil.getScreenWidth(this) - layoutParams.width - 100;
                layoutParams.y = DimenUtil.getScreenHeight(this)/2 - layoutParams.height/2;
            }else {
                layoutParams.x = 100;
                layoutParams.y = 100;
            }
            videoView = LayoutInflater.from(this).inflate(R.layout.layout_video_float_call_view, null);
            ImageView iv_user_head = videoView.findViewById(R.id.iv_user_head);
            txCloudVideoView = videoView.findViewById(R.id.video_view);

            videoView.setOnTouchListener(new FloatingOnTouchListener(layoutParams, windowManager));

            videoView.setOnClickListener(v -> {
                // Taps within 500 ms of the previous one are ignored, and a toast is shown first
                // when MiChatApplication.mCount is 0.
                if (FastClickUtil.isFastClick(500)) {
                    return;
                }
                if (MiChatApplication.mCount == 0) {
                    ToastUtil.showShortToastCenter("正在进入应用");
                }
                // The event carries null here instead of the video view, and then the service asks
                // to stop. The window itself is removed in onDestroy.
                EventBus.getDefault().post(new FloatCallVideoServiceEvent(null));
                stopSelf();
            });

            windowManager.addView(videoView, layoutParams);
            // The post runs on the view's message queue after addView, so subscribers receive the
            // video view only once the window is attached.
            videoView.post(() -> {
                EventBus.getDefault().post(new FloatCallVideoServiceEvent(txCloudVideoView));
                if (otherUserHeadPho != null) {
                    int defaultHeadRes;
                    // The placeholder and error image depend on the user's own sex: "2" selects
                    // head_default, and any other value selects girl_bit_default.
                    if ("2".equals(AppConstants.SELF_SEX)) {
                        defaultHeadRes = R.drawable.head_default;
                    } else {
                        defaultHeadRes = R.drawable.girl_bit_default;
                    }
                    GlideInstance.with(MiChatApplication.getContext())
                            .load(otherUserHeadPho)
                            .placeholder(defaultHeadRes)
                            .error(defaultHeadRes)
                            .into(iv_user_head);
                }
            });

        }
        return null;
    }

    /**
     * The flag is set in onCreate and cleared in onDestroy, so it can be read without a reference
     * to the service.
     */
    public static boolean create;

    @Override
    public void onCreate() {
        super.onCreate();
        create = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        create = false;
        // Removal is skipped when onBind never built the window, because both fields are assigned
        // only there.
        if (windowManager != null && videoView != null) {
            windowManager.removeView(videoView);
        }
    }
}
