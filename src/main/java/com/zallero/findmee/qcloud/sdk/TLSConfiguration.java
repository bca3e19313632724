/*
 * Mutable statics that QQLoginService and WXLoginService read when constructed, so they must be
 * set beforehand.
 */
package com.zallero.findmee.qcloud.sdk;

/**
 * 第三方登录/分享的应用 id, 由服务端系统参数下发后写入
 */
public class TLSConfiguration {

    public static String QQ_APP_ID = "";
    public static String WX_APP_ID = "";
    public static String WX_APP_SECRET = "";
}
