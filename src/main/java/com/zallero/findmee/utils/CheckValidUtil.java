/*
 * Sorts and takes apart link strings by their prefix, and every check returns false for null.
 */
package com.zallero.findmee.utils;

import com.zallero.findmee.app.MiChatApplication;

/**
 * 链接类型判断: in:// 站内页面, chat:// 客服会话
 */
public class CheckValidUtil {

    public static boolean isIntermal(String url) {
        return url != null && url.startsWith("in://");
    }

    public static boolean isSetting(String url) {
        return url != null && url.startsWith("in://settings");
    }

    public static boolean isCustomerServiceOnline(String url) {
        return url != null && url.startsWith("chat://");
    }

    /** chat://用户id 或 chat://...?userid=用户id 中的客服用户id */
    public static String getCustomerServiceOnline(String url) {
        if (url == null) return "";
        String id = url.replace("chat://", "");
        int i = id.indexOf("userid=");
        if (i >= 0) {
            id = id.substring(i + 7);
            int end = id.indexOf('&');
            if (end >= 0) id = id.substring(0, end);
        }
        return id;
    }

    /** 站内链接对应的页面 action: 包名.intent.action.页面名 */
    public static String getNavUrl(String url) {
        String name = url == null ? "" : url.replace("in://", "");
        int i = name.indexOf('?');
        if (i >= 0) name = name.substring(0, i);
        return MiChatApplication.getContext().getPackageName() + ".intent.action." + name;
    }

    public static boolean isUpgradeInfo(String text) {
        return text != null && text.contains("in://upgrade");
    }

    public static String getUpgradeInfo(String text) {
        // Returns the text unchanged, except that null becomes an empty string.
        return text == null ? "" : text;
    }
}
