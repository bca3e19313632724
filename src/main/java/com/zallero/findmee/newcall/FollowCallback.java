/*
 * Handles the reply to a follow request from the video call screen. Success sets the follow flag
 * to "Y" and relabels the top follow button; failure shows the server's message as a toast.
 */
package com.zallero.findmee.newcall;

import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ToastUtil;

class FollowCallback implements ReqCallback<String> {
    final VideoActivity videoActivity;

    FollowCallback(VideoActivity videoActivity) {
        this.videoActivity = videoActivity;
    }
    @Override
    public void onSuccess(String result) {
        // A reply that arrives after the activity starts finishing is dropped, so it does not
        // touch a closing screen.
        if(LifeCycleUtil.isFinishing(videoActivity)){
            return;
        }
        videoActivity.isFollow = "Y";
        videoActivity.call_video_top_follow.setText("已关注");
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        ToastUtil.showShortToastCenter(errMsg);
    }
}
