package com.zallero.findmee.utils;

/**
 * 对方版本是否达到新 SDK 的最低版本
 */
public class VersionUtil {

    /** 服务端下发的新 SDK 最低版本 */
    public static String newSDKVersion = "6.0.0";

    public static boolean isNewSDK(String appVersion) {
        return isNewSDK(appVersion, newSDKVersion);
    }

    public static boolean isNewSDK(String appVersion, String minVersion) {
        // Empty input on either side counts as not new.
        if (StringUtil.isEmpty(appVersion) || StringUtil.isEmpty(minVersion)) return false;
        String[] a = appVersion.split("\\."), b = minVersion.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Missing parts count as 0 and non-numeric parts parse as 0, so "6.0" equals "6.0.0"
            // and "6.1" beats "6.0.9".
            int x = i < a.length ? StringUtil.cInt(a[i]) : 0, y = i < b.length ? StringUtil.cInt(b[i]) : 0;
            if (x != y) return x > y;
        }
        // Equal versions count as reaching the minimum.
        return true;
    }
}
