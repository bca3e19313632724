/*
 * Registers a WeChat API object under WX_APP_ID and sends an authorisation request whose state
 * marks it as a login or a bind; the reply is not received here.
 */
package com.zallero.findmee.qcloud.tlslib.service;

import android.app.Activity;
import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zallero.findmee.qcloud.sdk.TLSConfiguration;

/**
 * 微信登录/绑定: 点击按钮向微信请求授权, 授权码由 wxapi.v2.WXEntryActivity 以 WxCodeEvent 发出
 */
public class WXLoginService {

    private final IWXAPI api;

    public WXLoginService(Activity activity) {
        // The true argument turns on the SDK's signature check.
        api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), TLSConfiguration.WX_APP_ID, true);
        api.registerApp(TLSConfiguration.WX_APP_ID);
    }

    public WXLoginService(Activity activity, View button) {
        this(activity, button, null);
    }

    public WXLoginService(Activity activity, View button, LoginCallBack callBack) {
        this(activity);
        if (button != null) {
            button.setOnClickListener(v -> {
                if (callBack != null) callBack.login(true, "WX");
                sendAuth("login");
            });
        }
    }

    /** 绑定微信 */
    public void bindWX() {
        sendAuth("bind");
    }

    private void sendAuth(String state) {
        // Without WeChat installed the request is dropped with no callback.
        if (!api.isWXAppInstalled()) return;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // state carries login or bind so the reply can be told apart.
        req.state = state;
        api.sendReq(req);
    }
}
