/*
 * Mutable static app id for the IM SDK, read and written without an instance.
 */
package com.zallero.findmee.qcloud.sdk;

/**
 * 腾讯云 IM 配置
 */
public class SdkConstant {

    public static int SDK_APPID = 0;
}
