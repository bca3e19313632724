/*
 * Shows one incoming video invite, taken from the static field fateCallBoy, as a full-screen page
 * with an answer button and a close button. initV fills the views from that invite and wires both
 * buttons. Answering passes a call check, a permission request and a floating-service check,
 * reports "answer" through SysVideoInviteService, then starts a video call via MiChatActivity;
 * closing reports "close_popover". Each successful report, and a missing invite, ends in
 * recycle(), which clears the shared state and finishes the page.
 */
package com.zallero.findmee.fate_call;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseActivity;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.home.service.SysVideoInviteService;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.newcall.SysVideoInviteBean;
import com.zallero.findmee.newcall.service.FloatingSpeedDisplayService;
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService;
import com.zallero.findmee.utils.MediaPlayerAudioUtils;
import com.zallero.findmee.utils.NotificationsUtils;
import com.zallero.findmee.utils.PermissionUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.widget.CircleImageView;

import java.util.List;

/***
 *  女性，缘分来电，界面
 */
public class GirlFateCallV6Activity extends BaseActivity {


    /**
     * Created on the thread that builds the activity; recycle() removes every pending callback and
     * message from it.
     */
    private Handler mHandler = new Handler();


    CircleImageView ivAvatar;
    TextView tvName;
    TextView tvLocate;
    TextView tvAge;
    ImageView ivButton;
    ImageView ivClose;
    TextView tvMoney;

    private CountDownTimer countDownTimer;
    private Vibrator vibrator;

    /**
     * Hand-off slot for the invite: it must be set before this page starts, is read once in initV
     * and is nulled by recycle().
     */
    public static SysVideoInviteBean fateCallBoy;


    @Override
    public int layoutRes() {
        return R.layout.dialog_fate_call_back;
    }


    @Override
    public void initV() {

        try {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                vibrator = getSystemService(Vibrator.class);
            } else {
                vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        NotificationsUtils.cancel(102);

        // One 600 ms pulse on arrival; API 26 and later need a VibrationEffect for this.
        if (vibrator != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 兼容Android O
                vibrator.vibrate(VibrationEffect.createOneShot(600, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(600);
            }
        }

        if (fateCallBoy != null) {
            // Held in a final local so the click handlers keep this invite after recycle() nulls
            // the static field.
            final SysVideoInviteBean invite = fateCallBoy;

            GlideUtils.loadImageView(GirlFateCallV6Activity.this, fateCallBoy.getHeadpho(), ivAvatar);
            tvName.setText(fateCallBoy.getNickname());
            tvLocate.setText(fateCallBoy.getArea());
            tvAge.setText(fateCallBoy.getAge());
            tvMoney.setText(fateCallBoy.getVideo_price() + "金币/分钟");
            // 确认来电
            ivButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Nothing happens while CallManager reports a call in progress.
                    if (CallManager.isCallingAndShowToast()) {
                        return;
                    }

                    List<String> permissions1 = PermissionUtil.newPermissionList(Manifest.permission.CAMERA);
                    permissions1.add(Manifest.permission.RECORD_AUDIO);
                    permissions1.add(Manifest.permission.READ_PHONE_STATE);
                    // Only OnOpen does work; OnClose and OnCancel are empty, so those outcomes
                    // leave the invite open and send no status.
                    PermissionUtil.requestPermission(permissions1, GirlFateCallV6Activity.this, "同意使用相机录音以及读取设备信息权限后，才能正常使用视频通话功能",
                            "需要同意使用相机录音以及读取设备信息权限，才能正常使用视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限", new PermissionUtil.OnResultListener() {
                                @Override
                                public void OnOpen() {

                                    // While either floating speed service is running the invite is
                                    // not answered; a toast is shown and the page stays.
                                    if (FloatingSpeedVideoDisplayService.isStarted || FloatingSpeedDisplayService.isStarted) {
                                        ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~");
                                        return;
                                    }

                                    // The answer is reported first; only on success does the call
                                    // start and the page close, so a failed report shows the error
                                    // and the button can be tapped again.
                                    new SysVideoInviteService().setRejectStatus("answer", invite.getRecord_id(), invite.getUserid(), new ReqCallback<String>() {
                                        @Override
                                        public void onSuccess(String result) {
                                            MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(GirlFateCallV6Activity.this, GirlFateCallV6Activity.this, 1000, invite.getUserid(), "userinfo", 2, invite.getRecord_id());
                                            recycle();
                                        }

                                        @Override
                                        public void onFail(int errorCode, String errorMessage) {
                                            ToastUtil.showShortToastCenter(errorMessage);
                                        }
                                    });


                                }

                                @Override
                                public void OnClose() {

                                }

                                @Override
                                public void OnCancel() {

                                }
                            });


                }
            });

            // 关闭当前弹窗
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissal follows the same order: the page closes only after the
                    // close_popover report succeeds, and a failure shows the error and keeps the
                    // invite.
                    new SysVideoInviteService().setRejectStatus("close_popover", invite.getRecord_id(), invite.getUserid(), new ReqCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            recycle();
                        }

                        @Override
                        public void onFail(int errorCode, String errorMessage) {
                            ToastUtil.showShortToastCenter(errorMessage);
                        }
                    });

                }
            });
        } else {
            // With no invite there is nothing to show, so the page closes at once.
            recycle();
        }
    }

    /**
     * Single teardown path: resets MiChatApplication.fate_call_status to 0, drops handler work,
     * clears the static invite, cancels any timer, stops audio and finishes.
     */
    private void recycle() {
        MiChatApplication.fate_call_status = 0;
        mHandler.removeCallbacksAndMessages(null);
        fateCallBoy = null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        MediaPlayerAudioUtils.getInstance().stop(true);
        finish();
    }

    /**
     * Audio also stops whenever the page leaves the foreground, not only on teardown.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MediaPlayerAudioUtils.getInstance().stop(true);
    }


    /**
     * Back is consumed, so the page can only be left through its buttons or recycle(); other keys
     * keep the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds and starts a 15 s timer (15 * 1000 ms, one tick per second with no tick work) whose
     * finish calls recycle() and closes the invite unanswered.
     */
    private void countDown() {
        countDownTimer = new CountDownTimer(15 * 1000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                recycle();
            }
        };
        countDownTimer.start();
    }

    public interface OnClickListener {
        void OnLeft();

        void OnRight();
    }


}
