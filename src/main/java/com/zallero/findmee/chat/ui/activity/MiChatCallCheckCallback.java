/*
 * Handles the server's answer to a call-check request made from the chat screen. On success it
 * parses the body into a CallCheck. Only when trtc_status is "1" does it record the peer app
 * version and start a call of the given type through ChatUtil.fateCall. On failure it shows any
 * server message, then either queries auth status (errno 404 with SELF_SEX "2") or, when the error
 * body parses to a CallCheck with a button name, passes its quick-pay data to SendGiftUtil. Both
 * paths first set chatActivity.isClick to true and close the progress dialog.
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
import com.zallero.findmee.db.OtherUserInfoDB;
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

class MiChatCallCheckCallback implements ReqCallback<String> {
    final MiChatActivity chatActivity;
    final String friendUserId;
    /**
     * context and activity are kept apart: context starts the call, while activity is checked for
     * finishing and passed to SendGiftUtil.
     */
    final Context context;
    final int callType;
    final String inMode;
    final Context activity;

    MiChatCallCheckCallback(MiChatActivity chatActivity, String friendUserId, Context context, int callType, String inMode, Context activity) {
        this.chatActivity = chatActivity;
        this.friendUserId = friendUserId;
        this.context = context;
        this.callType = callType;
        this.inMode = inMode;
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // Reset before the response is examined, so even an unparsable body leaves the flag set
        // and the dialog closed.
        chatActivity.isClick = true;
        ProgressDialogUtils.closeProgressDialog();
        CallCheck callCheck = JsonParse.jsonParseCallCheck(response);
        String conversation = "";
        if (OtherUserInfoDB.queryOtherUserInfo(friendUserId) != null) {
            conversation = OtherUserInfoDB.queryOtherUserInfo(friendUserId).json;
        }
        // A null parse result short-circuits, so a body that yields no CallCheck skips the call.
        if (null != callCheck && "1".equals(callCheck.getTrtc_status())) {
            VersionUtil.newSDKVersion = callCheck.getTo_app_version();
            // callType is sent as text; a callType of 1 becomes "1" by string concatenation.
            ChatUtil.fateCall(context, friendUserId, callType + "", callCheck.getMaxCallTime());
        }

        // jumpFlag is static on MiChatActivity and is reset only for the "message" mode, and only
        // on success.
        if (inMode.equals("message")) {
            MiChatActivity.jumpFlag = 0;
        }
    }

    @Override
    public void onFail(int errno, String content) {
        // Any exception while parsing the error body or reading its content is printed and
        // swallowed, so the cleanup below still runs.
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
        // Every other failure takes the quick-pay branch below.
        if (errno == 404 && AppConstants.SELF_SEX.equals("2")) {//女性用户返回404时查询认证状态
            chatActivity.userService.getAuthStatus(new ReqCallback<AuthStatusBean>() {
                @Override
                public void onSuccess(AuthStatusBean bean) {
                    // A result that arrives after the screen starts finishing is dropped; a
                    // context that is not an Activity skips this check.
                    if (null != activity && activity instanceof Activity && LifeCycleUtil.isFinishing((Activity) activity)) {
                        return;
                    }
                    // Only status 2 leads to UserLoginHelper.isLogin; a failed status lookup is
                    // ignored.
                    if (bean.getStatus() == 2) {
                        UserLoginHelper.isLogin(chatActivity);
                    }
                }

                @Override
                public void onFail(int errno, String content) {

                }
            });
        } else {
            // The error body is parsed again, this time as a CallCheck, independently of the parse
            // above.
            CallCheck callCheck = JsonParse.jsonParseCallCheck(content);
            // Without a button name, the quick-pay data is not used.
            if (callCheck != null&&callCheck.getbuttonname()!=null) {
                Log.i(chatActivity.TAG, "onFail:  " + callCheck.getPay_list());
                new SendGiftUtil().analysisGiftData(activity, callCheck.getQuick_pay(), 14);
            }
        }
    }
}
