package com.zallero.findmee.newcall;

import com.google.gson.Gson;
import com.zallero.findmee.app.MiChatApplication;
import com.tencent.imsdk.TIMMessage;

/**
 * Runs when the refuse message has been sent. It marks the call refused, sends a follow-up video
 * custom message to the peer, and only then leaves the room.
 */
class InvitationVideoActivity$10 implements ChatUtil.OnImMsgClick {
    final /* synthetic */ InvitationVideoActivity this$0;

    InvitationVideoActivity$10(InvitationVideoActivity activity) {
        this.this$0 = activity;
    }

    public void onSender(TIMMessage msg) {
    }

    public void onError(TIMMessage msg, int code, String desc) {
    }

    public void onSuccess(TIMMessage msg) {
        // The status must be set before setStatus() and before the bean is serialized, so both the
        // UI and the outgoing JSON carry the refused state.
        this.this$0.bean.setStatus(MiChatApplication.Call_Refuse);
        this.this$0.setStatus();
        this.this$0.bean.setExt("CallNotification");
        ChatUtil.setMsgCustom(ChatUtil.setTIM(this.this$0.userid), this.this$0, MiChatApplication.VIDEO, new Gson().toJson(this.this$0.bean), MiChatApplication.VIDEO, null);
        this.this$0.exitRoom();
    }
}
