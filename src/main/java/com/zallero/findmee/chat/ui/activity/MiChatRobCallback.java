/*
 * Handles the call-check response for a matched call. A success with trtc_status "1",
 * CallManager.isAllCalling() false and ChatUtil.isCanCall() true starts
 * SeekMatchingCallWaitService with the user id, maximum call time and timeout. Any other success
 * posts SeekMatchingCallEvent(1). A failure shows the server message and, for errno 1 or -4, posts
 * SeekSelfOperateBean.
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

class MiChatRobCallback implements ReqCallback<String> {
    final MiChatActivity chatActivity;
    final String friendUserId;
    final int timeout;

    MiChatRobCallback(MiChatActivity miChatActivity, String userId, int timeout) {
        this.chatActivity = miChatActivity;
        this.friendUserId = userId;
        this.timeout = timeout;
    }

    @Override
    public void onSuccess(String response) {
        CallCheck callCheck = JsonParse.jsonParseCallCheck(response);
        // All four conditions must hold; for example, status "1" with isCanCall false goes to the
        // else branch and posts the event instead.
        if (null != callCheck && "1".equals(callCheck.getTrtc_status()) && !CallManager.isAllCalling() && ChatUtil.isCanCall()) {
            Log.d("RobChatMessageCallEvent", "5");
            VersionUtil.newSDKVersion =  callCheck.getTo_app_version();
            // Built on the application context rather than the activity.
            Intent intent = new Intent(MiChatApplication.getContext(), SeekMatchingCallWaitService.class);
            intent.putExtra("userId",  friendUserId);
            intent.putExtra("maxTime", callCheck.getMaxCallTime());
            // The constructor's timeout is passed through unchanged.
            intent.putExtra("timeout",  timeout);
            ServiceUtil.startService(intent);
        } else {
            // Each success response therefore leads to either the service start or this event.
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
            // This check sits inside the try, so if parsing throws, neither the toast nor this
            // event happens.
            if (result.getErrno() == 1 || result.getErrno() == -4) {
                EventBus.getDefault().post(new SeekSelfOperateBean());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
