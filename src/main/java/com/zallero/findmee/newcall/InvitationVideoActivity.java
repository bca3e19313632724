package com.zallero.findmee.newcall;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.opensource.svgaplayer.SVGAImageView;
import com.zallero.findmee.R;
import com.zallero.findmee.newcall.widget.LevelView;

/**
 * The video call of an invite (videoType IMMODE_TYPE_INVITE): the call of VideoActivity on its own
 * screen, where the invited side agrees (v_agree) or refuses (v_refuse) under the prompt.
 */
public class InvitationVideoActivity extends VideoActivity {
    /** true while an invite video call is open. */
    public static volatile boolean isvideo = false;

    public SVGAImageView svgaImageView;
    public LevelView levelView;
    public TextView tvPrompt;
    public Group gAnswer;
    public TextView tvAgreeBottom;
    public View vAgree;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_invitation;
    }

    @Override
    protected void setVideoFlag(boolean on) {
        isvideo = on;
    }

    @Override
    public void initview(boolean isset) {
        super.initview(isset);
        gAnswer.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        tvPrompt.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        tvPrompt.setText("邀请你进行视频通话");
        tvAgreeBottom.setText("接受邀请");
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.v_agree) {
            if (isInit) answer();
        } else if (view.getId() == R.id.v_refuse) {
            reject();
        } else {
            super.onViewClicked(view);
        }
    }
}
