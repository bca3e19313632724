/*
 * Shows the profile held in a PayTipBean, read from DataHolder2 under "fateCallBoy", and lets the
 * user accept or close the call. Views are assigned by GirlFateCallActivity_ViewBinding, which
 * also routes the accept, voice and close clicks here. Accept and close both report through
 * sendResult() with type 1 or 2, and every exit goes through recycle(), which resets
 * MiChatApplication.fate_call_status, stops the three animated views and finishes the activity.
 * The back key is swallowed, so those paths are the only ways off the screen.
 */
package com.zallero.findmee.fate_call;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseActivity;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.chat.bean.PayTipBean;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.common.activity.FastPayWebActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.service.FloatingSpeedDisplayService;
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.DataHolder2;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.MediaPlayerAudioUtils;
import com.zallero.findmee.utils.NotificationsUtils;
import com.zallero.findmee.utils.PermissionUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.widget.CircleImageView;

import java.util.List;

/**
 * 男生主动呼叫|女生被动呼叫  展示页
 */
public class GirlFateCallActivity extends BaseActivity {


    /**
     * Assigned by GirlFateCallActivity_ViewBinding and cleared again by its unbind().
     */
    HeadBgView headBgView;
    AuthLightView authLightView;
    VoiceAnimateView voiceAnimateView;
    CircleImageView user_head_iv;
    TextView nick_name_tv;
    TextView user_info_tv;
    TextView accept_tv;
    TextView mometext_time_tv;
    TextView nick_name_tv_no_voice;
    TextView user_info_tv_no_voice;

    View voice_view;

    /**
     * Source of every value shown and sent; if it is null when initV runs, the activity recycles
     * at once.
     */
    private PayTipBean fateCallBoy;

    @Override
    public int layoutRes() {
        return R.layout.activity_girl_fate_call;
    }

    @Override
    public void initV() {

        // Widens the window to the full screen width; a failure here is only logged, so the rest
        // of setup still runs.
        try {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = DimenUtil.getScreenWidth(this);
            getWindow().setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        NotificationsUtils.cancel(102);
        fateCallBoy = DataHolder2.getInstance().getData("fateCallBoy", PayTipBean.class);
        if (fateCallBoy != null) {

            GlideInstance.with(this).load(fateCallBoy.getGirl_avatar()).placeholder(R.drawable.girl_default).error(R.drawable.girl_default).into(user_head_iv);
            nick_name_tv.setText(fateCallBoy.getGirl_name());
            nick_name_tv_no_voice.setText(fateCallBoy.getGirl_name());
            // Same text goes to both info views; e.g. user id 123 and age 22 give "蜜蜜号：123,22岁".
            String info = "蜜蜜号：" + fateCallBoy.getGirl_user_id()
                    + "," + fateCallBoy.getGirl_age() + "岁";
            user_info_tv.setText(info);
            user_info_tv_no_voice.setText(info);

            String voicePath = fateCallBoy.getGirl_memosound();
            String timerStr = fateCallBoy.getGirl_memomemotime() + "s";
            // A null or empty memo path hides the voice block and switches to the no-voice name
            // and info views; otherwise the voice block shows with its duration, e.g. memo time 8
            // gives "8s".
            if (voicePath == null || voicePath.length() == 0) {
                voice_view.setVisibility(View.GONE);
                nick_name_tv.setVisibility(View.GONE);
                user_info_tv.setVisibility(View.GONE);

                nick_name_tv_no_voice.setVisibility(View.VISIBLE);
                user_info_tv_no_voice.setVisibility(View.VISIBLE);
            } else {
                voice_view.setVisibility(View.VISIBLE);
                nick_name_tv_no_voice.setVisibility(View.GONE);
                user_info_tv_no_voice.setVisibility(View.GONE);

                nick_name_tv.setVisibility(View.VISIBLE);
                user_info_tv.setVisibility(View.VISIBLE);

                mometext_time_tv.setText(timerStr);
            }

            // Only the exact string "1" shows the light; INVISIBLE keeps its layout space so the
            // other views stay in place.
            if ("1".equals(fateCallBoy.getGirl_verify())) {
                authLightView.setVisibility(View.VISIBLE);
            } else {
                authLightView.setVisibility(View.INVISIBLE);
            }

        } else {
            recycle();
        }
    }

    /**
     * Sends type 2 and recycles without waiting for the reply; the success callback returns early
     * for type 2 so it does not recycle again.
     */
    public void Close() {
        sendResult(2);
        recycle();
    }

    /**
     * Resets the shared call status to 0 before finishing, so every path that ends this screen
     * also clears it.
     */
    private void recycle() {
        MiChatApplication.fate_call_status = 0;
        headBgView.end();
        authLightView.end();
        voiceAnimateView.end();
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MediaPlayerAudioUtils.getInstance().stop(true);
    }

    /**
     * Toggles playback: while the voice animation runs it only stops the player; otherwise it
     * starts the animation and ends it from the player's completion callback.
     */
    public void voicePlay() {
        if (voiceAnimateView.isAnimating()) {
            MediaPlayerAudioUtils.getInstance().stop(true);
        } else {
            voiceAnimateView.start();
            MediaPlayerAudioUtils.getInstance().play(fateCallBoy.getGirl_memosound(), mediaPlayer -> voiceAnimateView.end());
        }
    }

    /**
     * type 1 is accept and type 2 is close. For accept, errno 0 starts the call through
     * MiChatActivity, errno 100 opens FastPayWebActivity with the quick_pay URL, and every accept
     * outcome then recycles.
     */
    private void sendResult(final int type) {
        UserService.getInstance().sendFateCallResult(fateCallBoy.getGirl_user_id(), String.valueOf(type), fateCallBoy.getLog_id(), new ReqCallback<SendFateCallResultBean>() {
            @Override
            public void onSuccess(SendFateCallResultBean result) {

                if (type == 2) {
                    return;
                }
                // The loading dialog stays up for one more second, while the next screen is
                // started.
                ThreadManager.postDelayed(() -> {
                    LoadDialog.hideLoadDialog();
                }, 1000);

                if (result.getErrno() == 0) {
                    MiChatActivity mAvActivity=MiChatActivity.getMiChatActivityInstance();
                    mAvActivity.callAudioOrVideo(GirlFateCallActivity.this,GirlFateCallActivity.this,1000,fateCallBoy.getGirl_user_id(),"userinfo",2);
                } else if (result.getErrno() == 100) {
                    Intent intent = new Intent(GirlFateCallActivity.this, FastPayWebActivity.class);
                    intent.putExtra("URI", result.getData().getQuick_pay());
                    Bundle bundle = new Bundle();
                    bundle.putString("wx_pay", "isH5Pay=isH5Pay");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                recycle();

            }

            @Override
            public void onFail(int code, String info) {
                LoadDialog.hideLoadDialog();
                // Only accept shows the failure message; close fails silently but still recycles.
                if (type == 1) {
                    ToastUtil.showShortToastCenter(info);
                }
                recycle();
            }
        });
    }

    /**
     * Does nothing unless logged in; otherwise requests camera, audio and phone-state permissions
     * and, once granted, refuses while either floating speed service is running, else shows the
     * loading dialog and sends type 1.
     */
    public void AcceptTv() {
        if (!UserLoginHelper.isLogin(this)) {
            return;
        }

        List<String> permissionList = PermissionUtil.newPermissionList(Manifest.permission.CAMERA);
        permissionList.add(Manifest.permission.RECORD_AUDIO);
        permissionList.add(Manifest.permission.READ_PHONE_STATE);

        PermissionUtil.requestPermission(permissionList, this, "同意使用相机录音以及读取设备信息权限后，才能正常使用视频通话功能", "需要同意使用相机录音以及读取设备信息权限，才能正常使用视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限", new PermissionUtil.OnResultListener() {
            @Override
            public void OnOpen() {

                if (FloatingSpeedVideoDisplayService.isStarted || FloatingSpeedDisplayService.isStarted) {
                    ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~");
                } else {
                    LoadDialog.showLoadDialog(getSupportFragmentManager(), "正在加载...");
                    sendResult(1);

                }

            }

            @Override
            public void OnClose() {


            }

            @Override
            public void OnCancel() {

            }
        });

    }

    /**
     * Consuming back prevents leaving without sending a result or running recycle().
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
