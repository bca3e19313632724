/*
 * Starts the SeekRobVideoActivity rejection chain. A successful IM send triggers a reject request
 * whose reply goes to SeekRobVideoActivityCallRefuseRejectCallback. That callback gets this object
 * as its parent and reaches the activity through parent.activity.
 */
package com.zallero.findmee.newcall;

import com.zallero.findmee.personal.service.UserService;
import com.tencent.imsdk.TIMMessage;

/**
 * Once the IM message is sent, this reports the rejection to the server with the record and meet
 * ids.
 */
class SeekRobVideoActivityCallRefuseMsgClick implements ChatUtil.OnImMsgClick {
    final SeekRobVideoActivity activity;

    SeekRobVideoActivityCallRefuseMsgClick(SeekRobVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TIMMessage msg) {
        // The record and meet ids are read from bean when the send succeeds. The literals
        // "in_home", "3" and "9" are passed as they stand.
        UserService.getInstance().reject(activity.bean.getRecord_id(), "in_home", "3", activity.bean.getMeet_id(), "9", new SeekRobVideoActivityCallRefuseRejectCallback(this));
    }

    /**
     * Send errors are ignored, so no reject request is made.
     */
    @Override
    public void onError(TIMMessage timMessage, int i, String s) {}

    /**
     * Nothing happens when the send starts.
     */
    @Override
    public void onSender(TIMMessage timMessage) {}
}
