/*
 * Receives the Alipay outcome as display text, which AlipayUtil delivers on the main thread.
 */
package com.zallero.findmee.common.pay.interfaces;

/** 支付宝支付结果: 结果说明文字(成功时为 R.string.pay_success) */
public interface AlipayResultListener {
    void payResult(String result);
}
