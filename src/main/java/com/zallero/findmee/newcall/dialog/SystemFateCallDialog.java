/*
 * Shows an invitation card built from a FateInvitationParam passed in the fragment arguments. It
 * fills the avatar, nickname and two reject-option labels, vibrates once, then starts a background
 * countdown that updates the close label every second and reports a close action when it reaches
 * zero. Each button reports its action through UserService.fateCallAction with the param's boy id
 * and then hides the dialog. The volatile run flag is shared between the countdown thread and
 * hideDialog, so hiding the dialog also ends the loop. The call button first asks for microphone
 * and camera permissions and reports the call only once they are granted.
 */
package com.zallero.findmee.newcall.dialog;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Service;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseDialog;
import com.zallero.findmee.chat.bean.PayTipBean;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.newcall.widget.RoundHeadBgView;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.PermissionUtil;
import com.mm.framework.widget.CircleImageView;

import java.text.MessageFormat;

public class SystemFateCallDialog extends BaseDialog {
    /**
     * These view fields are assigned by SystemFateCallDialog_ViewBinding, which looks each one up
     * by id, and unbind sets them back to null.
     */
    TextView closeTv;
    CircleImageView headIv;
    TextView nickTv;
    TextView noCallMe30Tv;
    TextView noCallMe6Tv;
    View sendIv;
    RoundHeadBgView headBgView;

    /**
     * Read back from the arguments in getBundle; if it is null, initView closes the dialog at
     * once.
     */
    private PayTipBean.FateInvitationParam param;
    /**
     * Remaining seconds; runTimeExit replaces this 15 with param.getClose_time() before the
     * countdown begins.
     */
    private int time = 15;
    private OnClickListener listener;
    /**
     * Volatile so the countdown thread sees the false written by hideDialog on another thread; it
     * also stops runTimeExit from starting a second countdown.
     */
    private volatile boolean run = false;

    /**
     * The param is stored under the "data" key, which must match the key that getBundle reads.
     */
    public static SystemFateCallDialog getInstance(PayTipBean.FateInvitationParam param) {
        SystemFateCallDialog dialog = new SystemFateCallDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", param);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_system_fate_call2;
    }

    @Override
    public void getBundle(Bundle bundle) {
        // A missing key yields null, which initView handles by hiding the dialog.
        param = (PayTipBean.FateInvitationParam) bundle.getSerializable("data");
    }

    @Override
    public void initView() {
        // Without a param there is nothing to display and no boy id for action(), so the dialog
        // closes before the listeners or the countdown are set up.
        if (param == null) {
            hideDialog();
            return;
        }

        // With cancel disabled, the dialog closes only through its buttons or the countdown.
        setCancelable(false);

        // Only animates press feedback; returning false leaves the event unconsumed, so the click
        // listener bound on send_iv still fires.
        sendIv.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                showScaleAnimation(v, 0.8f);
            } else if (action == MotionEvent.ACTION_UP) {
                showScaleAnimation(v, 1f);
            }
            return false;
        });

        GlideInstance.with(this).load(param.getBoy_headpho()).into(headIv);
        nickTv.setText(param.getBoy_nickname());
        noCallMe30Tv.setText(param.getShort_time_text());
        noCallMe6Tv.setText(param.getLong_time_text());
        runTimeExit();
    }

    /**
     * Animates scaleX and scaleY separately over 200 ms from their current values; for example, a
     * press shrinks the view to 0.8 and release restores it to 1.
     */
    private void showScaleAnimation(View v, float scale) {
        ObjectAnimator.ofFloat(v, "scaleX", scale).setDuration(200).start();
        ObjectAnimator.ofFloat(v, "scaleY", scale).setDuration(200).start();
    }

    /**
     * Besides dismissing, this stops the head background animation and clears run, so the
     * countdown thread leaves its loop after its current sleep.
     */
    @Override
    public void hideDialog() {
        super.hideDialog();
        if (headBgView != null) {
            headBgView.end();
        }
        run = false;
    }

    private void runTimeExit() {
        // Prevents a second countdown thread if initView runs again.
        if (run) {
            return;
        }
        run = true;
        Vibrator vibrator;
        // From API 23 the typed getSystemService overload is used; older releases look up the
        // service by name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            vibrator = MiChatApplication.getContext().getSystemService(Vibrator.class);
        } else {
            vibrator = (Vibrator) MiChatApplication.getContext().getSystemService(Service.VIBRATOR_SERVICE);
        }
        if (vibrator != null) {
            // VibrationEffect exists from API 26; older releases use the millisecond overload.
            // Both paths give one 600 ms pulse.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(600, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(600);
            }
        }
        // The label shows the starting value at once, so with a close time of 10 it reads 10
        // before the first tick.
        time = param.getClose_time();
        closeTv.setText(MessageFormat.format("{0}秒后关闭", time));
        new Thread(() -> {
            // The loop ends when time reaches zero, when the fragment is no longer attached, or
            // when hideDialog clears run.
            while (time > 0 && LifeCycleUtil.isAttach(this) && run) {
                try {
                    // The thread sleeps before it decrements, so with a close time of 3 the label
                    // reads 3, 2, 1, 0 at roughly one-second steps.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                time--;
                // The label is updated on the main thread, and attachment is checked again because
                // the fragment may detach before the posted task runs.
                ThreadManager.runOnUiThread(() -> {
                    if (LifeCycleUtil.isAttach(this)) {
                        closeTv.setText(MessageFormat.format("{0}秒后关闭", time));
                    }
                });
            }
            // An expired countdown reports a close, which also hides the dialog; a loop ended by
            // detach or hideDialog only hides it. A close time of 0 or less skips the loop and
            // reports the close at once.
            if (time <= 0) {
                action(HttpApi.Speed.ACTION_CLOSE);
            } else {
                hideDialog();
            }
        }).start();
    }

    /**
     * Receives the param's boy id when the call button's permissions are granted.
     */
    public interface OnClickListener {
        void OnCall(String boy_id);
    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    public SystemFateCallDialog setListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return lp;
    }

    /**
     * Called by the binding for the four bound ids; every branch except send_iv goes straight to
     * action(), which reports and hides.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.close_ll:
                action(HttpApi.Speed.ACTION_CLOSE);
                break;
            case R.id.no_call_me30_tv:
                action(HttpApi.Speed.ACTION_SHORT_TIME_REJECT);
                break;
            case R.id.no_call_me6_tv:
                action(HttpApi.Speed.ACTION_LONG_TIME_REJECT);
                break;
            // Nothing happens if permission is cancelled or closed, so the dialog stays open and
            // the countdown keeps running.
            case R.id.send_iv:
                //申请麦克风和相机权限
                PermissionUtil.requestPermission(PermissionUtil.createPermissionList(Manifest.permission.RECORD_AUDIO,Manifest.permission.CAMERA), (AppCompatActivity) getActivity(), "同意使用麦克风及相机权限后，才能正常使用音视频通话", "需要同意使用相机录音以及读取设备信息权限，才能正常使用视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限", new PermissionUtil.OnResultListener() {
                    @Override
                    public void OnOpen() {
                        // The listener is notified before action() reports the call and hides the
                        // dialog.
                        if (listener!=null && param!=null){
                            listener.OnCall(param.getBoy_id());
                        }
                        action(HttpApi.Speed.ACTION_CALL);
                    }

                    @Override
                    public void OnCancel() {

                    }

                    @Override
                    public void OnClose() {

                    }
                });

                break;
        }
    }

    /**
     * All user and timeout choices pass through here; it may run on the countdown thread as well
     * as the main thread.
     */
    private void action(String action) {
        new UserService().fateCallAction(action, param.getBoy_id());
        hideDialog();
    }


    @Override
    public int getAnimation() {
        return R.style.base_dialog_animation;
    }


}
