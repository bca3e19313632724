/*
 * Handles the reply to a call request from MiChatActivity that also carries an isKaraoke flag.
 * Both outcomes reset activity.isClick to true and close the progress dialog first. A parsed
 * CallCheck with trtc status "1" stores its target app version in VersionUtil and starts the call
 * through ChatUtil.setCall, passing the karaoke flag along. A failure toasts the server message
 * and then either asks for the auth status through KaraokeAuthCallback or passes quick-pay data to
 * SendGiftUtil.
 */
package com.zallero.findmee.chat.ui.activity;

import android.content.Context;
import android.util.Log;

import com.zallero.findmee.chat.entity.CallCheck;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.db.OtherUserInfoDB;
import com.zallero.findmee.newcall.ChatUtil;
import com.zallero.findmee.utils.JsonParse;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.VersionUtil;
import com.mm.framework.klog.KLog;

class KaraokeCallCallback implements ReqCallback<String> {
    final MiChatActivity activity;
    final String friendUserId;
    final Context context;
    final int callType;
    final boolean isKaraoke;
    final String inmode;
    final Context activityContext;

    KaraokeCallCallback(MiChatActivity activity, String friendUserId, Context context, int callType, boolean isKaraoke, String inmode, Context activityContext) {
        this.activity = activity;
        this.friendUserId = friendUserId;
        this.context = context;
        this.callType = callType;
        this.isKaraoke = isKaraoke;
        this.inmode = inmode;
        this.activityContext = activityContext;
    }

    @Override
    public void onSuccess(String body) {

        activity.isClick = true;
        ProgressDialogUtils.closeProgressDialog();
        CallCheck callCheck = JsonParse.jsonParseCallCheck(body);
        String json = null;
        if (OtherUserInfoDB.queryOtherUserInfo(friendUserId) != null) {
            json = OtherUserInfoDB.queryOtherUserInfo(friendUserId).json;
        }
        if (callCheck != null) {
            if (callCheck.getTrtc_status().equals("1")) {

                VersionUtil.newSDKVersion = callCheck.getTo_app_version();

                // The isKaraoke value given at construction is forwarded unchanged, together with
                // the maximum call time from the server check.
                ChatUtil.setCall(context, friendUserId, callType + "", callCheck.getMaxCallTime(), isKaraoke);
            }
        }
        // Requests made with inmode "message" set jumpFlag back to 0 whether or not a call
        // started; a null inmode would throw here.
        if (inmode.equals("message")
        ) {

            activity.jumpFlag = 0;
        }
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        // Exceptions from parsing the error text or showing its content are caught, so the reset
        // and branching below always run.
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
        // Error code 404 combined with AppConstants.SELF_SEX equal to "2" requests the auth
        // status, which KaraokeAuthCallback then handles with this callback as its parent.
        if (errCode == 404 && AppConstants.SELF_SEX.equals("2")) {
            activity.userService.getAuthStatus(new KaraokeAuthCallback(this));
        } else {
            CallCheck callCheck = JsonParse.jsonParseCallCheck(errMsg);
            // The error text is parsed as a CallCheck. Only a check with a button name logs its
            // pay list and hands its quick-pay data to SendGiftUtil with the argument 14.
            if (callCheck != null&&callCheck.getbuttonname()!=null) {
                Log.i(activity.TAG, "onFail:  " +  callCheck.getPay_list());
                SendGiftUtil sendGiftUtil = new SendGiftUtil();
                sendGiftUtil.analysisGiftData(activityContext, callCheck.getQuick_pay(), 14);
            }
        }
    }
}
