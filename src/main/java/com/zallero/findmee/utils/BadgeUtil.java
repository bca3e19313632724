/*
 * MiChatApplication.BadgeNum always keeps the last count set, whether or not ShortcutBadger's
 * applyCount succeeds.
 */
package com.zallero.findmee.utils;

import com.zallero.findmee.app.MiChatApplication;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 桌面图标角标
 */
public class BadgeUtil {

    public static void setBadgeNum(int num) {
        MiChatApplication.BadgeNum = num;
        ShortcutBadger.applyCount(MiChatApplication.getContext(), num);
    }
}
