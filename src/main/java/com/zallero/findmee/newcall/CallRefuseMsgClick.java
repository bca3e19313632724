/*
 * Callback for an IM message sent from the video call screen. On success it marks the call
 * refused, refreshes the screen, sends the refusal to the other user as a custom video message and
 * leaves the room.
 */
package com.zallero.findmee.newcall;

import com.google.gson.Gson;
import com.zallero.findmee.app.MiChatApplication;
import com.tencent.imsdk.TIMMessage;

class CallRefuseMsgClick implements ChatUtil.OnImMsgClick {
    final VideoActivity videoActivity;

    CallRefuseMsgClick(VideoActivity videoActivity) {
        this.videoActivity = videoActivity;
    }
    @Override
    public void onSuccess(TIMMessage msg) {
        // Status and ext are set on the shared bean before it is serialized below, so the sent
        // JSON carries the refused status.
        videoActivity.bean.setStatus(MiChatApplication.Call_Refuse);
        videoActivity.setStatus();
        videoActivity.bean.setExt("CallNotification");
        ChatUtil.setMsgCustom(ChatUtil.setTIM(videoActivity.userid),videoActivity, MiChatApplication.VIDEO, new Gson().toJson(videoActivity.bean), MiChatApplication.VIDEO,null);
        // 直接退出进行资源清理
        videoActivity.exitRoom();
    }

    @Override
    public void onError(TIMMessage msg,final int code, String desc) {
    }

    @Override
    public void onSender(TIMMessage msg) {

    }
}
