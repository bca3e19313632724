/*
 * Reply handler for the call-status request of SeekRobVideoActivity. It takes the same two steps
 * as the invite and speed-video screens: start streaming, then arm the push timer.
 */
package com.zallero.findmee.newcall;

import com.zallero.findmee.common.callback.ReqCallback;

class SeekRobVideoActivityPushStatusCallback implements ReqCallback<TrtcSetCallStatusBean> {
    final SeekRobVideoActivity activity;

    SeekRobVideoActivityPushStatusCallback(SeekRobVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TrtcSetCallStatusBean object) {
        // Once the call status is set, this starts pushing and a timer using the time returned by
        // the server.
        activity.pushOrPull(true);
        // The timer gets the time from the reply's content as given.
        activity.startResPushTimer(object.getContent().getTime());
    }

    /**
     * Failure is ignored, so pushing and the timer do not start.
     */
    @Override
    public void onFail(int state, String msg) {}
}
