/*
 * Handles the reply to a call-status update. On success it calls pushOrPull(true) on the video
 * screen, then starts its push timer with the time from the reply content; failures are ignored.
 */
package com.zallero.findmee.newcall;

import com.zallero.findmee.common.callback.ReqCallback;

class PushStatusCallback implements ReqCallback<TrtcSetCallStatusBean> {
    final VideoActivity videoActivity;

    PushStatusCallback(VideoActivity videoActivity) {
        this.videoActivity = videoActivity;
    }

    @Override
    public void onSuccess(TrtcSetCallStatusBean result) {
        videoActivity.pushOrPull(true);
        videoActivity.startResPushTimer(result.getContent().getTime());
    }

    @Override
    public void onFail(int errCode, String errMsg) {

    }
}
