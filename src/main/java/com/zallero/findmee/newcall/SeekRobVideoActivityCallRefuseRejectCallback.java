/*
 * The last step of the SeekRob refuse chain. It runs when the reject request replies and reaches
 * the activity only through its parent message callback.
 */
package com.zallero.findmee.newcall;

import com.google.gson.Gson;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.douyin.entity.SResult;
import com.zallero.findmee.utils.ToastUtil;

class SeekRobVideoActivityCallRefuseRejectCallback implements ReqCallback<SResult> {
    final SeekRobVideoActivityCallRefuseMsgClick parent;

    SeekRobVideoActivityCallRefuseRejectCallback(SeekRobVideoActivityCallRefuseMsgClick parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(SResult object) {
        // After a successful reject request, this marks the call refused and refreshes the status.
        // It then sends the bean to the peer over IM as a call notification and leaves the room.
        parent.activity.bean.setStatus(MiChatApplication.Call_Refuse);
        // setStatus() runs after the status is changed, so it sees Call_Refuse.
        parent.activity.setStatus();
        // ext is set before serialising, so the JSON sent carries CallNotification.
        parent.activity.bean.setExt("CallNotification");
        ChatUtil.setMsgCustom(ChatUtil.setTIM(parent.activity.userid), parent.activity, MiChatApplication.VIDEO, new Gson().toJson(parent.activity.bean), MiChatApplication.VIDEO, null);
        // The room is left last, because serialising and addressing the message still read bean
        // and userid.
        parent.activity.exitRoom();
    }

    @Override
    public void onFail(int state, String msg) {
        // On failure the server message is shown and the room stays open.
        ToastUtil.showShortToastCenter(msg);
    }
}
