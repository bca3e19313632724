/*
 * Runs the caller's side of a voice-call waiting screen. On setup it reads the user id from the
 * launching intent, shows a waiting text, starts the wait sound through MediaUtils, asks
 * UserService for the other user's avatar and nickname, and starts a 45-second background
 * countdown. The screen closes through destroy_2, which is reached from the hang-up button, from
 * onDestroy or from the countdown running out, and an isDestroyed flag lets its
 * stop-sound-and-finish step run once. The view fields are filled by VoiceActivity_ViewBinding,
 * which also sends the three buttons' clicks to onViewClicked.
 */
package com.quatetia;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.newcall.MediaUtils;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.DrawUtils;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.StringUtil;
import com.mm.framework.widget.CircleImageView;
import com.tanmo.moqing.R;

public class VoiceActivity extends MichatBaseActivity {

    /**
     * Assigned by the binding class and set back to null when it unbinds.
     */
    CircleImageView voiceHead;
    TextView voiceName;
    TextView voiceTime;
    TextView voiceHands;
    TextView voiceMute;

    /**
     * Both start true, so the first tap on either button switches it to its "_no" icon.
     */
    boolean hands = true;
    boolean mute = true;
    private String userid;
    private boolean isDestroyed = false;

    @Override
    protected void initView() {
        super.initView();
        // Null when started without the "userid" extra; initHead then skips the lookup but still
        // starts the countdown.
        userid = getIntent().getStringExtra("userid");
        voiceTime.setText("等待对方接受邀请...");
        // The sound keeps playing until Audiostop runs from destroy_2.
        MediaUtils.getInstance().StartPlay(this, R.raw.called_wait);

        initHead();
    }

    private void Audiostop() {
        MediaUtils.getInstance().StopPlay();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.debug_activity_voice;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    /**
     * Speaker and mute taps only flip a flag and swap the button's top icon; the only action that
     * ends the screen is the hang-up button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.voice_hands: {
                hands = !hands;
                voiceHands.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, hands ? R.mipmap.phone_hands : R.mipmap.phone_hands_no), null, null);
                break;
            }
            case R.id.voice_mute: {
                mute = !mute;
                voiceMute.setCompoundDrawablesRelative(null, DrawUtils.setDrawable(this, mute ? R.mipmap.phone_voice : R.mipmap.phone_voice_no), null, null);
                break;
            }
            case R.id.voice_hangup_one: {
                destroy_2();
                break;
            }
        }
    }

    /**
     * Skips the launch when FastClickUtil.isFastClick(500) returns true.
     */
    public static void startVoice(Context context, String userid) {
        if (!FastClickUtil.isFastClick(500))
            context.startActivity(new Intent(context, VoiceActivity.class)
                    .putExtra("userid", userid)
            );
    }

    /**
     * The lookup is asynchronous: on success it fills the avatar and name, and a failure leaves
     * the views unchanged.
     */
    void initHead() {
        if (!StringUtil.isEmpty(userid)) {
            OtherUserInfoReqParam params = new OtherUserInfoReqParam();
            params.userid = userid;
            new UserService().getUserinfo(params, new ReqCallback<OtherUserInfoReqParam>() {
                @Override
                public void onSuccess(OtherUserInfoReqParam entity) {
                    GlideUtils.loadImageView(VoiceActivity.this, entity.headpho, voiceHead);
                    voiceName.setText(entity.nickname);
                }

                @Override
                public void onFail(int errCode, String errText) {

                }
            });
        }
        run();
    }


    /**
     * Only the first call stops the sound and finishes; later calls from onDestroy or the
     * countdown return at once.
     */
    private void destroy_2() {
        if (isDestroyed)
            return;
        Audiostop();
        finish();
        isDestroyed = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroy_2();
        isDestroyed = true;
    }

    /**
     * volatile so the countdown thread sees changes to isRun; time is decremented only on that
     * thread.
     */
    private volatile boolean isRun = false;
    private int time = 45;
    // Counts down once per second and closes the call screen when the time runs out
    private void run() {
        // Keeps a second call from starting another thread.
        if(isRun)
            return;
        isRun = true;
        // Starting at 45, the loop counts down to 0 after 45 sleeps and closes on the 46th
        // wake-up, so about 46 seconds pass.
        time = 45;
        new Thread(() -> {
            while (isRun) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if(time>0){
                    time--;
                }else {
                    isRun = false;
                    // This call runs on the background thread, not the main thread.
                    destroy_2();
                }
            }
        }).start();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both presses and releases of back are consumed, so back never leaves the screen.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
