/*
 * Handles the call-check response for a mask call started from the chat screen. On success with
 * trtc_status "1" it records the peer app version and calls ChatUtil.setMaskCall with the activity
 * context and the maximum call time. jumpFlag is reset on every success, whatever the status. The
 * failure path matches the other call check: it shows a server message, queries auth status for
 * errno 404 with SELF_SEX "2", and otherwise hands quick-pay data to SendGiftUtil.
 */
package com.zallero.findmee.chat.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.zallero.findmee.chat.entity.CallCheck;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.ChatUtil;
import com.zallero.findmee.personal.entity.AuthStatusBean;
import com.zallero.findmee.utils.JsonParse;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.VersionUtil;
import com.mm.framework.klog.KLog;

class MiChatMaskCallCallback implements ReqCallback<String> {
    /**
     * Used both to start the mask call and for the finishing check and gift dialog.
     */
    final Context activity;
    final MiChatActivity chatActivity;
    final String friendUserId;

    MiChatMaskCallCallback(MiChatActivity chatActivity, Context activity, String friendUserId) {
        this.chatActivity = chatActivity;
        this.activity = activity;
        this.friendUserId = friendUserId;
    }

    @Override
    public void onSuccess(String response) {
        // Set before parsing, so both outcomes leave the click flag set and the dialog closed.
        chatActivity.isClick = true;
        ProgressDialogUtils.closeProgressDialog();
        CallCheck callCheck = JsonParse.jsonParseCallCheck(response);
        // A null trtc_status skips the call.
        if (null != callCheck && "1".equals(callCheck.getTrtc_status())) {
            VersionUtil.newSDKVersion =  callCheck.getTo_app_version();
            ChatUtil.setMaskCall(activity, friendUserId, callCheck.getMaxCallTime());
        }
        // Unlike the call-check handler, this reset does not depend on an entry mode or on the
        // status.
        MiChatActivity.jumpFlag = 0;
    }

    @Override
    public void onFail(int errno, String content) {
        // Parsing errors are printed and swallowed, so a malformed body still reaches the cleanup
        // below.
        try {
            ResponseResult result = BaseHttpService.parseResponseResult(content);
            if (null != result.getContent()) {
                ToastUtil.showShortToastCenter(result.getContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        KLog.d(content);
        chatActivity.isClick = true;
        ProgressDialogUtils.closeProgressDialog();
        if (errno == 404 && AppConstants.SELF_SEX.equals("2")) {//女性用户返回404时查询认证状态
            chatActivity.userService.getAuthStatus(new ReqCallback<AuthStatusBean>() {
                @Override
                public void onSuccess(AuthStatusBean bean) {
                    // A late auth result for a finishing Activity is ignored.
                    if (null != activity && activity instanceof Activity && LifeCycleUtil.isFinishing((Activity) activity)) {
                        return;
                    }
                    if (bean.getStatus() == 2) {
                        UserLoginHelper.isLogin(chatActivity);
                    }
                }

                @Override
                public void onFail(int errno, String content) {

                }
            });
        } else {
            // Only an error body that parses to a CallCheck with a button name triggers the
            // quick-pay flow.
            CallCheck callCheck = JsonParse.jsonParseCallCheck(content);
            if (callCheck != null&&callCheck.getbuttonname()!=null) {
                Log.i(chatActivity.TAG, "onFail:  " + callCheck.getPay_list());
                new SendGiftUtil().analysisGiftData(activity, callCheck.getQuick_pay(), 14);
            }
        }
    }
}
