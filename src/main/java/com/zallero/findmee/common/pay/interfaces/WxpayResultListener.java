/*
 * Four callbacks for one WeChat payment; WxpayUtil calls notSupport itself when WeChat is not
 * installed.
 */
package com.zallero.findmee.common.pay.interfaces;

import com.tencent.mm.opensdk.modelpay.PayResp;

/** 微信支付结果, 由 WXPayEntryActivity 转交 */
public interface WxpayResultListener {
    void payResult(PayResp resp);

    void onError(int errCode);

    void onCancel();

    void notSupport();
}
