package com.zallero.findmee.newcall;

import com.google.gson.Gson;
import com.zallero.findmee.app.MiChatApplication;
import com.tencent.imsdk.TIMMessage;

/**
 * Once the first IM send succeeds, this sends a refuse status on the SPEEDVIDEO channel and leaves
 * the room right away, without waiting for that second send.
 */
class NewSpeedVideoActivity$8 implements ChatUtil.OnImMsgClick {
    final NewSpeedVideoActivity this$0;

    NewSpeedVideoActivity$8(NewSpeedVideoActivity newSpeedVideoActivity) {
        this.this$0 = newSpeedVideoActivity;
    }

    public void onSender(TIMMessage message) {
    }

    public void onSuccess(TIMMessage message) {
        this.this$0.bean.setStatus(MiChatApplication.Call_Refuse);
        ChatUtil.setMsgCustom(ChatUtil.setTIM(this.this$0.userid), this.this$0, MiChatApplication.SPEEDVIDEO, new Gson().toJson(this.this$0.bean), MiChatApplication.SPEEDVIDEO, null);
        this.this$0.exitRoom();
    }

    public void onError(TIMMessage message, int code, String desc) {
    }
}
