/*
 * Handles the auth-status reply that InviteCallCallback.onFail asks for: a status of 2 passes the
 * parent's MiChatActivity to UserLoginHelper.isLogin, and a failed status request is ignored.
 */
package com.zallero.findmee.chat.ui.activity;

import android.app.Activity;

import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.entity.AuthStatusBean;
import com.zallero.findmee.utils.LifeCycleUtil;

class InviteAuthCallback implements ReqCallback<AuthStatusBean> {
    final InviteCallCallback parent;

    InviteAuthCallback(InviteCallCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(AuthStatusBean data) {
        // If the stored activity context is an Activity that LifeCycleUtil reports as finishing,
        // the reply is dropped. A context that is not an Activity goes straight to the status
        // check.
        if (parent.activityContext instanceof Activity) {
            if (LifeCycleUtil.isFinishing((Activity) parent.activityContext)) {
                return;
            }
        }

        if (data.getStatus() == 2) {
            UserLoginHelper.isLogin(parent.activity);
        }
    }

    @Override
    public void onFail(int errCode, String errMsg) {

    }
}
