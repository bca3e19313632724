/*
 * Full-width slider check. The user drags AuthMoveView toward a marker placed from the location
 * extra. When the slider reports a value, its position as a percentage of travel and the time
 * since the marker appeared go to UserService.verifyCheck. A zero errno shows the server message
 * and finishes after 300 ms. Any other errno swaps in the verify value from the response and shows
 * the marker again for another try, while a request failure shows the error and finishes. Back key
 * presses are consumed.
 */
package com.zallero.findmee.common.activity;

import android.content.Context;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.zallero.findmee.R;
import com.zallero.findmee.base.BaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.common.widget.AuthMoveView;
import com.zallero.findmee.personal.entity.VerifyCheckBean;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.CUtils;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ToastUtil;

public class TriggerRobotVerificationActivity extends BaseActivity {
    public final static String EXTRA_LOCATION = "EXTRA_LOCATION";
    View verification_true_icon;
    View verification_location_icon;
    AuthMoveView auth_move_view;
    View seekBar;

    /**
     * Source of the marker position: it starts as the intent extra and is replaced by each
     * rejected check's response.
     */
    private String location;
    /**
     * Slider offset set by showLocation, which is getTranX at 0.06 of AuthMoveView's travel.
     */
    private int startTranX = 0;
    private Vibrator vibrator;
    /**
     * Time the marker was last shown; the elapsed time since then is sent with each check.
     */
    private long openTime;

    @Override
    public void initV() {
        // Window resizing and the vibrator lookup are guarded, so a failure here leaves vibrator
        // null, which the slider listener checks before vibrating.
        try {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = DimenUtil.getScreenWidth(this);
            getWindow().setAttributes(layoutParams);
            // get vibrator
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The marker stays invisible until showLocation places it.
        verification_location_icon.setAlpha(0.0f);
        auth_move_view.setOnListener(value -> {
            if (null != vibrator) {
                vibrator.vibrate(200);
            }
            // Example: a value of 150 on a track whose getMaxX is 300 gives (150*100)/300 = 50.0,
            // the slider at half its travel.
            upData((value * 100f) / auth_move_view.getMaxX(), System.currentTimeMillis() - openTime);
        });
        auth_move_view.bindView(verification_true_icon);
        location = getIntent().getStringExtra(EXTRA_LOCATION);
        showLocation();
    }


    /**
     * Runs after 100 ms. It places the marker from location, records openTime and enables touch.
     * In a separate post on the slider, it animates the slider and the check icon to startTranX
     * over 200 ms and enables touch again once that animation ends.
     */
    private void showLocation() {
        ThreadManager.postDelayed(() -> {
            auth_move_view.post(() -> {
                startTranX = auth_move_view.getTranX(0.06f);
                auth_move_view.animate().translationX(startTranX).setDuration(200).start();
                verification_true_icon.animate().translationX(startTranX).setDuration(200).start();
                auth_move_view.postDelayed(() -> auth_move_view.setCanTouch(true), 200);
            });
            verification_location_icon.setAlpha(1.0f);
            // getC's result for location, divided by 100, is the fraction of travel passed to
            // getTranX.
            verification_location_icon.setTranslationX(auth_move_view.getTranX(CUtils.getInstance().getC(location) / 100f));
            auth_move_view.setCanTouch(true);
            openTime = System.currentTimeMillis();
        }, 100);
    }

    private void upData(float location, long time) {
        UserService.getInstance().verifyCheck(location, time, new ReqCallback<VerifyCheckBean>(){
            @Override
            public void onSuccess(VerifyCheckBean response) {
                // The response may arrive while the activity is finishing, so UI work is skipped
                // then; the delayed finish repeats the check for the same reason.
                if (LifeCycleUtil.isFinishing(TriggerRobotVerificationActivity.this)) {
                    return;
                }
                if (response.getErrno() == 0) {
                    ToastUtil.showShortToastCenter(response.getContent());
                    ThreadManager.postDelayed(() -> {
                        if (LifeCycleUtil.isFinishing(TriggerRobotVerificationActivity.this)) {
                            return;
                        }
                        finish();
                    }, 300);
                } else {
                    // A non-zero errno means another attempt: the new verify string moves the
                    // marker, and showLocation resets openTime.
                    TriggerRobotVerificationActivity.this.location = response.getData().getVerify();
                    showLocation();
                }
            }

            @Override
            public void onFail(int errorCode, String error) {
                ToastUtil.showShortToastCenter(error);
                finish();
            }
        });
    }

    /**
     * Consumes the back key's down event so back cannot dismiss the screen; other keys fall
     * through.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void OnClose() {
        finish();
    }

    @Override
    public int layoutRes() {
        return R.layout.activity_trigger_robot_verification;
    }
}
