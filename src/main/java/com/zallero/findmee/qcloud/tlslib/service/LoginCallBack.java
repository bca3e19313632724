/*
 * QQLoginService and WXLoginService call it on a button click, before authorisation starts.
 */
package com.zallero.findmee.qcloud.tlslib.service;

/** 第三方登录按钮被点击, 即将调起登录; type 为 "WX" 或 "QQ" */
public interface LoginCallBack {
    void login(boolean success, String type);
}
