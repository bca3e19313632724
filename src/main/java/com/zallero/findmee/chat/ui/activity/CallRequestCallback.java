/*
 * Receives the server reply to a call request started from MiChatActivity and turns it into either
 * a started call or user feedback. Both outcomes first set activity.isClick back to true and close
 * the progress dialog. On success, a parsed CallCheck whose trtc status is "1" stores its target
 * app version in VersionUtil.newSDKVersion and starts the call through ChatUtil.setCall. On
 * failure, the server message is toasted, and the error then either triggers an auth-status check
 * through CallRequestAuthCallback or is shown as a toast or as quick-pay gift data.
 */
package com.zallero.findmee.chat.ui.activity;

import android.content.Context;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.entity.CallCheck;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.newcall.ChatUtil;
import com.zallero.findmee.utils.JsonParse;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.VersionUtil;
import com.mm.framework.klog.KLog;

class CallRequestCallback implements ReqCallback<String> {
    final MiChatActivity activity;
    final String friendUserId;
    final Context context;
    final int callType;
    final String inmode;

    CallRequestCallback(MiChatActivity activity, String friendUserId, Context context, int callType, String inmode) {
        this.activity = activity;
        this.friendUserId = friendUserId;
        this.context = context;
        this.callType = callType;
        this.inmode = inmode;
    }

    @Override
    public void onSuccess(String body) {
        // Reset before parsing, so the flag and the dialog are restored even when the body does
        // not parse into a CallCheck.
        activity.isClick = true;
        ProgressDialogUtils.closeProgressDialog();
        CallCheck callCheck = JsonParse.jsonParseCallCheck(body);
        String json = null;
        if (com.zallero.findmee.db.OtherUserInfoDB.queryOtherUserInfo(friendUserId) != null) {
            json = com.zallero.findmee.db.OtherUserInfoDB.queryOtherUserInfo(friendUserId).json;
        }
        if (callCheck != null) {
            if (callCheck.getTrtc_status().equals("1")) {

                VersionUtil.newSDKVersion = callCheck.getTo_app_version();

                // A nonzero fate tag selects the setCall overload that also carries the fate tag
                // and the video price. A tag of 0 starts the call with only the maximum call time.
                if (callCheck!= null&&callCheck.getFate_tag() != 0){
                    ChatUtil.setCall(context, friendUserId, callType + "",callCheck.getMaxCallTime() ,callCheck.getFate_tag() ,callCheck.getVideo_price() );
                } else {
                    ChatUtil.setCall(context, friendUserId, callType + "",callCheck.getMaxCallTime() );
                }

            }
        }
        // Requests made with inmode "message" reset the activity's jumpFlag to 0, whether or not a
        // call was started; inmode must not be null, or equals throws.
        if (inmode.equals("message")
        ) {
            activity.jumpFlag = 0;
        }
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        // Any exception while parsing the error text or showing its content is caught and printed,
        // so the cleanup and branching below still run.
        try {
            ResponseResult result = BaseHttpService.parseResponseResult(errMsg);
            if (result.getContent() != null) {
                ToastUtil.showShortToastCenter(result.getContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        KLog.d(errMsg);
        activity.isClick = true;
        ProgressDialogUtils.closeProgressDialog();
        // Error code 404 while AppConstants.SELF_SEX equals "2" asks the activity's userService
        // for the auth status, with this callback passed as the parent of CallRequestAuthCallback.
        if (errCode == 404 && AppConstants.SELF_SEX.equals("2")) {
            activity.userService.getAuthStatus(new CallRequestAuthCallback(this));
        } else {
            // In the other error cases, the error text is parsed as a CallCheck; if it does not
            // parse, nothing beyond the earlier toast is shown.
            CallCheck callCheck = JsonParse.jsonParseCallCheck(errMsg);
            if (callCheck != null) {
                // A check with no button name but with content only toasts that content on the UI
                // thread. Any other parsed check, including one with a button name, hands its
                // quick-pay data to SendGiftUtil with the argument 2.
                if ((callCheck.getbuttonname() == null) && (callCheck.getContent() != null)) {
                    ThreadManager.runOnUiThread(() -> ToastUtil.showToast(MiChatApplication.getContext(), callCheck.getContent(), 1).show());
                } else {
                    SendGiftUtil sendGiftUtil = new SendGiftUtil();

                    sendGiftUtil.analysisGiftData(context, callCheck.getQuick_pay(), 2);
                }
            }
        }
    }
}
