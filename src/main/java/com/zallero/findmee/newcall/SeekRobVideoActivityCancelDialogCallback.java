/*
 * Handles the two buttons of the cancel-confirm dialog for SeekRobVideoActivity. Only the positive
 * button changes anything: it notifies the peer, records the end of the call and leaves the room.
 */
package com.zallero.findmee.newcall;

import com.google.gson.Gson;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.newcall.dialog.FateCallCancelDialog;
import com.zallero.findmee.utils.sendCustomCallRecordUtils;

class SeekRobVideoActivityCancelDialogCallback implements FateCallCancelDialog.CallBack {
    final SeekRobVideoActivity activity;

    SeekRobVideoActivityCancelDialogCallback(SeekRobVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * A confirmed cancel notifies the peer, records the call end, then exits the room. exitRoom
     * comes last because the steps before it still read bean and userid.
     */
    @Override
    public void onPositive() {
        activity.bean.setStatus(MiChatApplication.Call_Cancel);
        // setStatus() runs after the status is changed, so it sees Call_Cancel.
        activity.setStatus();
        activity.bean.setExt("CallNotification");
        // The room id is copied into AVRoomID as a string before the bean is serialised.
        activity.bean.setAVRoomID(activity.bean.getRoom_id() + "");
        ChatUtil.setMsgCustom(ChatUtil.setTIM(activity.userid), activity, MiChatApplication.VIDEO, new Gson().toJson(activity.bean), MiChatApplication.VIDEO, null);
        // The record is reported for the same userid and room id. The literals 0, 1, 1000 and
        // "endInfo" are passed as they stand, together with the shared mode.
        sendCustomCallRecordUtils.onRemoteCallEnd(activity.userid, 0, activity.bean.getRoom_id(), 1, 1000, sendCustomCallRecordUtils.mode, "endInfo");
        activity.exitRoom();
    }

    /**
     * Declining keeps the call going.
     */
    @Override
    public void onNegative() {}
}
