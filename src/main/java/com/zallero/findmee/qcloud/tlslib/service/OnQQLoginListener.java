/*
 * QQLoginService forwards each QQ authorisation outcome to one of these methods.
 */
package com.zallero.findmee.qcloud.tlslib.service;

import com.tencent.tauth.Tencent;

/** QQ 授权完成 */
public interface OnQQLoginListener {
    void onComplete(String accessToken, String openid, Tencent tencent);

    void onError();

    void onCancel();
}
