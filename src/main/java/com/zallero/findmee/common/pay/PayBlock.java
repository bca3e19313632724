/*
 * Holds one shared instance whose initWechatPay builds a WeChat API object on the application
 * context and registers the given app id with it.
 */
package com.zallero.findmee.common.pay;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zallero.findmee.app.MiChatApplication;

/** 支付通道登记: 向微信注册应用 */
public class PayBlock {

    private static final PayBlock instance = new PayBlock();

    public static PayBlock getInstance() {
        return instance;
    }

    public void initWechatPay(String appId) {
        WXAPIFactory.createWXAPI(MiChatApplication.getContext(), appId, true).registerApp(appId);
    }
}
