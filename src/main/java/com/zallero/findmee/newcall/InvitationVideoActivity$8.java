package com.zallero.findmee.newcall;

import com.zallero.findmee.common.callback.ReqCallback;

class InvitationVideoActivity$8 implements ReqCallback<TrtcSetCallStatusBean> {
    final /* synthetic */ InvitationVideoActivity this$0;

    InvitationVideoActivity$8(InvitationVideoActivity activity) {
        this.this$0 = activity;
    }

    /**
     * Once the call status is accepted, the stream starts and the push timer is armed with the
     * time value from the response content.
     */
    public void onSuccess(TrtcSetCallStatusBean trtcSetCallStatusBean) {
        this.this$0.pushOrPull(true);
        this.this$0.startResPushTimer(trtcSetCallStatusBean.getContent().getTime());
    }

    /**
     * A failed status update is ignored, so no stream and no timer are started.
     */
    public void onFail(int code, String msg) {
    }
}
