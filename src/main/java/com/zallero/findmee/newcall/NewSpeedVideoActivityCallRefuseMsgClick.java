/*
 * Reacts to the outcome of an IM send made for NewSpeedVideoActivity. Only a successful send moves
 * on: it stamps the refused status on the activity's bean, sends the bean as JSON on the
 * SPEEDVIDEO channel and leaves the room.
 */
package com.zallero.findmee.newcall;

import com.google.gson.Gson;
import com.zallero.findmee.app.MiChatApplication;
import com.tencent.imsdk.TIMMessage;

/**
 * Once the first IM send succeeds, this sends a refuse status on the SPEEDVIDEO channel and leaves
 * the room right away, without waiting for that second send.
 */
class NewSpeedVideoActivityCallRefuseMsgClick implements ChatUtil.OnImMsgClick {
    final NewSpeedVideoActivity activity;

    NewSpeedVideoActivityCallRefuseMsgClick(NewSpeedVideoActivity newSpeedVideoActivity) {
        this.activity = newSpeedVideoActivity;
    }

    public void onSender(TIMMessage message) {
    }

    public void onSuccess(TIMMessage message) {
        // Unlike the invite path, no setStatus() call and no ext are applied here. The JSON
        // carries the refused status on top of the bean's existing fields.
        this.activity.bean.setStatus(MiChatApplication.Call_Refuse);
        ChatUtil.setMsgCustom(ChatUtil.setTIM(this.activity.userid), this.activity, MiChatApplication.SPEEDVIDEO, new Gson().toJson(this.activity.bean), MiChatApplication.SPEEDVIDEO, null);
        this.activity.exitRoom();
    }

    /**
     * A failed send leaves the call and the room as they were.
     */
    public void onError(TIMMessage message, int code, String desc) {
    }
}
