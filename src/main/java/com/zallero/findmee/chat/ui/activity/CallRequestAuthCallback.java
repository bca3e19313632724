/*
 * Handles the auth-status reply that CallRequestCallback.onFail asks for: unless the parent's
 * context is null, a status of 2 passes the parent's MiChatActivity to UserLoginHelper.isLogin,
 * and a failed status request is ignored.
 */
package com.zallero.findmee.chat.ui.activity;

import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.entity.AuthStatusBean;

class CallRequestAuthCallback implements ReqCallback<AuthStatusBean> {
    final CallRequestCallback parent;

    CallRequestAuthCallback(CallRequestCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(AuthStatusBean data) {
        if (parent.context == null) {
            return;
        }
        if (data.getStatus() == 2) {
            UserLoginHelper.isLogin(parent.activity);
        }
    }

    @Override
    public void onFail(int errCode, String errMsg) {

    }
}
