/*
 * Handles the call-check response for a matched call, like the plain handler, but also carries a
 * record id. A success with trtc_status "1", CallManager.isAllCalling() false and
 * ChatUtil.isCanCall() true starts SeekMatchingCallWaitService with the user id, maximum call
 * time, timeout and record_id. Any other success posts SeekMatchingCallEvent(1). A failure shows
 * the server message and, for errno 1 or -4, posts SeekSelfOperateBean.
 */
package com.zallero.findmee.chat.ui.activity;

import android.content.Intent;
import android.util.Log;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.ServiceUtil;
import com.zallero.findmee.chat.entity.CallCheck;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.newcall.ChatUtil;
import com.zallero.findmee.seek_rob_video.SeekMatchingCallWaitService;
import com.zallero.findmee.seek_rob_video.bean.SeekSelfOperateBean;
import com.zallero.findmee.seek_rob_video.event.SeekMatchingCallEvent;
import com.zallero.findmee.utils.JsonParse;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.VersionUtil;

import org.greenrobot.eventbus.EventBus;

class MiChatRobCallbackWithRecord implements ReqCallback<String> {
    final MiChatActivity chatActivity;
    final String friendUserId;
    final int timeout;
    /**
     * Only forwarded to the service as the record_id extra.
     */
    final String recordId;

    MiChatRobCallbackWithRecord(MiChatActivity chatActivity, String friendUserId, int timeout, String recordId) {
        this.chatActivity = chatActivity;
        this.friendUserId = friendUserId;
        this.timeout = timeout;
        this.recordId = recordId;
    }

    @Override
    public void onSuccess(String response) {
        CallCheck callCheck = JsonParse.jsonParseCallCheck(response);
        // If any one of the four conditions fails, the service is not started and the event below
        // is posted.
        if (null != callCheck && "1".equals(callCheck.getTrtc_status()) && !CallManager.isAllCalling() && ChatUtil.isCanCall()) {
            Log.d("RobChatMessageCallEvent", "5");
            VersionUtil.newSDKVersion = callCheck.getTo_app_version();
            Intent intent = new Intent(MiChatApplication.getContext(), SeekMatchingCallWaitService.class);
            intent.putExtra("userId", friendUserId);
            intent.putExtra("maxTime", callCheck.getMaxCallTime());
            intent.putExtra("timeout", timeout);
            // This extra is the only difference from the plain handler's intent.
            intent.putExtra("record_id",  recordId);
            ServiceUtil.startService(intent);
        }else {
            // Reached for a null parse, a status other than "1", or a blocked call state.
            EventBus.getDefault().post(new SeekMatchingCallEvent(1));
        }
    }

    @Override
    public void onFail(int errno, String content) {
        Log.d("RobChatMessageCallEvent", "6" + content);
        try {
            ResponseResult result = BaseHttpService.parseResponseResult(content);
            if (null != result.getContent()) {
                ToastUtil.showShortToastCenter(result.getContent());
            }
            // Inside the try: if parsing throws, no event is posted and the exception is only
            // printed.
            if (result.getErrno() == 1 || result.getErrno() == -4) {
                EventBus.getDefault().post(new SeekSelfOperateBean());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
