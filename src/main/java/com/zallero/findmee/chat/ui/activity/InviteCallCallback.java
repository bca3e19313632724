/*
 * Processes the reply to an invite-mode call request made from MiChatActivity. Either outcome
 * resets activity.isClick to true and closes the progress dialog before anything else. A CallCheck
 * with trtc status "1" records the target app version and starts the call through ChatUtil.setCall
 * with AppConstants.IMMODE_TYPE_INVITE. Every successful reply then removes the friend's fate
 * invitation from SpTimeUtil. Failures toast the server message and then either request the auth
 * status through InviteAuthCallback or open quick-pay gift data.
 */
package com.zallero.findmee.chat.ui.activity;

import android.content.Context;
import android.util.Log;

import com.zallero.findmee.chat.entity.CallCheck;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.newcall.ChatUtil;
import com.zallero.findmee.utils.JsonParse;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.SpTimeUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.VersionUtil;
import com.mm.framework.klog.KLog;

class InviteCallCallback implements ReqCallback<String> {
    final MiChatActivity activity;
    final String friendUserId;
    final Context context;
    final int callType;
    final String inmode;
    final Context activityContext;

    InviteCallCallback(MiChatActivity activity, String friendUserId, Context context, int callType, String inmode, Context activityContext) {
        this.activity = activity;
        this.friendUserId = friendUserId;
        this.context = context;
        this.callType = callType;
        this.inmode = inmode;
        this.activityContext = activityContext;
    }

    @Override
    public void onSuccess(String body) {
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

                // The call type is turned into a string, for example 1 becomes "1", and is passed
                // with the invite mode constant and the maximum call time taken from the check.
                ChatUtil.setCall(context, friendUserId, callType + "",AppConstants.IMMODE_TYPE_INVITE,callCheck.getMaxCallTime());
            }
        }
        if (inmode.equals("message")
        ) {
            activity.jumpFlag = 0;
        }
        // Runs on every success, even when the check is null or its trtc status is not "1"; a
        // failed request leaves the stored invitation in place.
        SpTimeUtil.getInstance().removeFateInvitation(friendUserId);
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        // Any exception while parsing the error text or showing it is caught and printed, so the
        // reset and branching below still run.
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
        // Error code 404 while AppConstants.SELF_SEX equals "2" asks userService for the auth
        // status, with this callback as the parent of InviteAuthCallback.
        if (errCode == 404 && AppConstants.SELF_SEX.equals("2")) {
            activity.userService.getAuthStatus(new InviteAuthCallback(this));
        } else {
            CallCheck callCheck = JsonParse.jsonParseCallCheck(errMsg);
            // Only a parsed check that has a button name leads anywhere here. Its quick-pay data
            // goes to SendGiftUtil together with the activity context and the argument 14; any
            // other error shows only the earlier toast.
            if (callCheck != null && callCheck.getbuttonname() != null) {
                Log.i(activity.TAG, "onFail:  " + callCheck.getPay_list());
                SendGiftUtil sendGiftUtil = new SendGiftUtil();

                sendGiftUtil.analysisGiftData(activityContext, callCheck.getQuick_pay(), 14);
            }
        }
    }
}
