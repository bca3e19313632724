/*
 * Specialises VideoActivity for a call that starts from an invitation. It swaps in its own layout
 * and its own open-call flag. In initview it shows the answer group and prompt only for type 1.
 * Taps on v_agree and v_refuse are handled here, and every other tap falls back to VideoActivity.
 * The nested callbacks each hold the activity and are given to follow, unfollow, call-status and
 * IM-send requests; when replies arrive they write isFollow, call_video_top_follow or bean back
 * onto it.
 */
package com.zallero.findmee.newcall;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.imsdk.TIMMessage;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.newcall.widget.LevelView;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ToastUtil;

/**
 * The video call of an invite (videoType IMMODE_TYPE_INVITE): the call of VideoActivity on its own
 * screen, where the invited side agrees (v_agree) or refuses (v_refuse) under the prompt.
 */
public class InvitationVideoActivity extends VideoActivity {
    /** true while an invite video call is open. */
    public static volatile boolean isvideo = false;

    /**
     * These public view fields are never assigned in this class. initview dereferences gAnswer,
     * tvPrompt and tvAgreeBottom, so those three must be set before it runs.
     */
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
        // The flag is static, so other code can check whether an invite call is open without
        // holding the activity. volatile makes each write visible to readers on other threads.
        isvideo = on;
    }

    @Override
    public void initview(boolean isset) {
        // The base setup runs first, so anything it puts on these views is overwritten by the
        // lines below.
        super.initview(isset);
        // Only type 1 shows the answer group and the prompt. Any other value, such as 0 or 2,
        // makes both GONE so they take up no space.
        gAnswer.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        tvPrompt.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // Both texts are set whatever the type, including when their views are hidden.
        tvPrompt.setText("邀请你进行视频通话");
        tvAgreeBottom.setText("接受邀请");
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.v_agree) {
            // Agree does nothing until isInit is true, so a tap before setup finishes is lost and
            // has to be repeated.
            if (isInit) answer();
        } else if (view.getId() == R.id.v_refuse) {
            // Refuse has no isInit check and goes straight to reject().
            reject();
        } else {
            super.onViewClicked(view);
        }
    }

    /**
     * A static nested class cannot hold an outer instance implicitly, so the activity is passed in
     * and kept until the request replies.
     */
    static class InviteUnfollowCallback implements ReqCallback<String> {
        final InvitationVideoActivity activity;

        InviteUnfollowCallback(InvitationVideoActivity activity) {
            this.activity = activity;
        }

        /**
         * Unfollow succeeded, so the follow button reverts to "关注" and isFollow becomes "N". This is
         * skipped when the activity is finishing, because its views may be gone by then.
         */
        public void onSuccess(String t) {
            if (!LifeCycleUtil.isFinishing(this.activity)) {
                this.activity.isFollow = "N";
                this.activity.call_video_top_follow.setText("关注");
            }
        }

        /**
         * The server message is toasted, and isFollow and the button text stay unchanged.
         */
        public void onFail(int resultCode, String msg) {
            ToastUtil.showShortToastCenter(msg);
        }
    }

    static class InviteFollowCallback implements ReqCallback<String> {
        final InvitationVideoActivity activity;

        InviteFollowCallback(InvitationVideoActivity activity) {
            this.activity = activity;
        }

        /**
         * Follow succeeded, so isFollow becomes "Y" and the button reads "已关注". The views are touched
         * only while the activity is not finishing.
         */
        public void onSuccess(String integer) {
            if (!LifeCycleUtil.isFinishing(this.activity)) {
                this.activity.isFollow = "Y";
                this.activity.call_video_top_follow.setText("已关注");
            }
        }

        /**
         * On failure the server message is shown, and the follow state is left as it was.
         */
        public void onFail(int resultCode, String msg) {
            ToastUtil.showShortToastCenter(msg);
        }
    }

    static class InvitePushStatusCallback implements ReqCallback<TrtcSetCallStatusBean> {
        final InvitationVideoActivity activity;

        InvitePushStatusCallback(InvitationVideoActivity activity) {
            this.activity = activity;
        }

        /**
         * Once the call status is accepted, the stream starts and the push timer is armed with the
         * time value from the response content.
         */
        public void onSuccess(TrtcSetCallStatusBean trtcSetCallStatusBean) {
            this.activity.pushOrPull(true);
            this.activity.startResPushTimer(trtcSetCallStatusBean.getContent().getTime());
        }

        /**
         * A failed status update is ignored, so no stream and no timer are started.
         */
        public void onFail(int code, String msg) {
        }
    }

    /**
     * Runs when the refuse message has been sent. It marks the call refused, sends a follow-up video
     * custom message to the peer, and only then leaves the room.
     */
    static class InviteCallRefuseMsgClick implements ChatUtil.OnImMsgClick {
        final InvitationVideoActivity activity;

        InviteCallRefuseMsgClick(InvitationVideoActivity activity) {
            this.activity = activity;
        }

        /**
         * onSender and onError do nothing. If the refuse message fails to send, no follow-up
         * message goes out and the room is not left from here.
         */
        public void onSender(TIMMessage msg) {
        }

        public void onError(TIMMessage msg, int code, String desc) {
        }

        public void onSuccess(TIMMessage msg) {
            // The status must be set before setStatus() and before the bean is serialized, so both the
            // UI and the outgoing JSON carry the refused state.
            this.activity.bean.setStatus(MiChatApplication.Call_Refuse);
            this.activity.setStatus();
            // ext is set after setStatus() and before toJson, so the serialized payload carries
            // both the refused status and CallNotification.
            this.activity.bean.setExt("CallNotification");
            // VIDEO is passed in two argument positions. The trailing null means the outcome of
            // this second send is never observed.
            ChatUtil.setMsgCustom(ChatUtil.setTIM(this.activity.userid), this.activity, MiChatApplication.VIDEO, new Gson().toJson(this.activity.bean), MiChatApplication.VIDEO, null);
            // The room is left as soon as the send is issued. Since there is no callback, nothing
            // waits for that send to complete.
            this.activity.exitRoom();
        }
    }
}
