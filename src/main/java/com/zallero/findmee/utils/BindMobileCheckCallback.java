/*
 * Handles a user config reply: when bind_mobile is empty, it shows the bind-phone dialog on the
 * activity held by BindPhoneHelper and reports true through the owner; otherwise it reports false.
 */
package com.zallero.findmee.utils;

import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.login.ui.dialog.BindPhoneDialog;
import com.zallero.findmee.personal.entity.UserConfigInfo;

class BindMobileCheckCallback implements ReqCallback<UserConfigInfo> {
    final BindPhoneHelper owner;
    final BindPhoneHelper.ShowBindPhoneCallback callback;

    BindMobileCheckCallback(BindPhoneHelper owner, BindPhoneHelper.ShowBindPhoneCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(UserConfigInfo userConfigInfo) {
        if (StringUtil.isEmpty(userConfigInfo.bind_mobile)) {
            // The dialog needs the helper's static activity, and setResult clears it, so the
            // dialog has to be shown before setResult is called.
            new BindPhoneDialog().show(BindPhoneHelper.mActivity.getSupportFragmentManager());
            owner.setResult(true, callback);
        } else {
            owner.setResult(false, callback);
        }
    }

    @Override
    public void onFail(int errno, String content) {}
}
