/*
 * Holds the NewSpeedVideoActivity whose stream and timer it drives, and serves as the reply
 * handler for its call-status request.
 */
package com.zallero.findmee.newcall;

import com.zallero.findmee.common.callback.ReqCallback;

/**
 * Callback for setting the call status. On success it starts push/pull and a push timer using the
 * time the server returned. Failures are ignored.
 */
class NewSpeedVideoActivityPushStatusCallback implements ReqCallback<TrtcSetCallStatusBean>{
    final NewSpeedVideoActivity activity;

    NewSpeedVideoActivityPushStatusCallback(NewSpeedVideoActivity newSpeedVideoActivity) {
        this.activity = newSpeedVideoActivity;
    }

    public void onSuccess(TrtcSetCallStatusBean trtcSetCallStatusBean) {
        this.activity.pushOrPull(true);
        // The timer is armed only after pushing starts, using the time in the reply's content.
        this.activity.startResPushTimer(trtcSetCallStatusBean.getContent().getTime());
    }

    public void onFail(int code, String msg) {
    }
}
