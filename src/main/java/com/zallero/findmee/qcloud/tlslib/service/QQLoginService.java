/*
 * Holds one Tencent instance made from QQ_APP_ID and one IUiListener shared by the button's login
 * call and onActivityResult. A click runs callBack, then onClick, then tencent.login; the result
 * returns through the hosting activity, which must hand it to onActivityResult for uiListener to
 * be called.
 */
package com.zallero.findmee.qcloud.tlslib.service;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zallero.findmee.qcloud.sdk.TLSConfiguration;

import org.json.JSONObject;

/**
 * QQ 登录/绑定: 点击按钮调起 QQ 授权, 页面的 onActivityResult 交回结果, 取得 token 与 openid 后通知 listener
 */
public class QQLoginService {

    private final Tencent tencent;
    private final OnQQLoginListener listener;
    private final IUiListener uiListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            // optString gives an empty string for a missing key instead of throwing.
            JSONObject json = (JSONObject) response;
            String token = json.optString("access_token");
            String openid = json.optString("openid");
            // Token, expiry and openid are set on the same Tencent instance that the listener then
            // receives.
            tencent.setAccessToken(token, json.optString("expires_in"));
            tencent.setOpenId(openid);
            if (listener != null) listener.onComplete(token, openid, tencent);
        }

        @Override
        public void onError(UiError error) {
            if (listener != null) listener.onError();
        }

        @Override
        public void onCancel() {
            if (listener != null) listener.onCancel();
        }
    };

    public QQLoginService(Activity activity, View button, OnQQLoginListener listener) {
        this(activity, button, null, listener, null);
    }

    public QQLoginService(Activity activity, View button, LoginCallBack callBack, OnQQLoginListener listener) {
        this(activity, button, callBack, listener, null);
    }

    /** onClick 在调起 QQ 之前执行 */
    public QQLoginService(Activity activity, View button, LoginCallBack callBack, OnQQLoginListener listener, View.OnClickListener onClick) {
        this.listener = listener;
        tencent = Tencent.createInstance(TLSConfiguration.QQ_APP_ID, activity.getApplicationContext());
        if (button != null) {
            button.setOnClickListener(v -> {
                // Reports true because login has only been started here; the outcome comes later
                // through uiListener.
                if (callBack != null) callBack.login(true, "QQ");
                if (onClick != null) onClick.onClick(v);
                tencent.login(activity, "all", uiListener);
            });
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without this call from the activity's onActivityResult, uiListener never hears the QQ
        // result.
        Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
    }
}
