/*
 * Keeps one static WeChat API object and the latest payment listener. init must run before
 * weixinPay, otherwise mIWXAPI is null and every payment reports notSupport. The listener is
 * stored before the install check, so getWxpayResultListener always returns whatever the most
 * recent weixinPay call passed.
 */
package com.zallero.findmee.common.pay.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zallero.findmee.common.pay.interfaces.WxpayResultListener;
import com.zallero.findmee.qcloud.sdk.TLSConfiguration;

/** 微信支付: 发起支付请求, 结果经 WXPayEntryActivity 交给保存的监听 */
public class WxpayUtil {

    private static IWXAPI mIWXAPI;
    private static WxpayResultListener wxpayResultListener;

    public static void init(Context context) {
        mIWXAPI = WXAPIFactory.createWXAPI(context.getApplicationContext(), TLSConfiguration.WX_APP_ID);
        mIWXAPI.registerApp(TLSConfiguration.WX_APP_ID);
    }

    public static IWXAPI getmIWXAPI() {
        return mIWXAPI;
    }

    public static WxpayResultListener getWxpayResultListener() {
        return wxpayResultListener;
    }

    public static boolean isWXAppInstalledAndSupported(IWXAPI api) {
        // False when init has not run yet, because the api is then null, or when WeChat is not
        // installed.
        return api != null && api.isWXAppInstalled();
    }

    /** 未安装微信时回调 notSupport, 否则发出支付请求 */
    public static void weixinPay(PayReq req, WxpayResultListener listener) {
        // Only one listener is held, so a second payment replaces the first one's listener.
        wxpayResultListener = listener;
        if (!isWXAppInstalledAndSupported(mIWXAPI)) {
            if (listener != null) listener.notSupport();
            return;
        }
        mIWXAPI.sendReq(req);
    }
}
