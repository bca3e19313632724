package com.zallero.findmee.newcall;

import com.zallero.findmee.common.callback.ReqCallback;

/**
 * Callback for setting the call status. On success it starts push/pull and a push timer using the
 * time the server returned. Failures are ignored.
 */
class NewSpeedVideoActivity$10 implements ReqCallback<TrtcSetCallStatusBean>{
    final NewSpeedVideoActivity this$0;

    NewSpeedVideoActivity$10(NewSpeedVideoActivity newSpeedVideoActivity) {
        this.this$0 = newSpeedVideoActivity;
    }

    public void onSuccess(TrtcSetCallStatusBean trtcSetCallStatusBean) {
        this.this$0.pushOrPull(true);
        this.this$0.startResPushTimer(trtcSetCallStatusBean.getContent().getTime());
    }

    public void onFail(int code, String msg) {
    }
}
