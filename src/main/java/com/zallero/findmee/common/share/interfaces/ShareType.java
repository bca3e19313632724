/*
 * Destinations a share can be sent to: WECHAT or WECHAT_FRIENDS.
 */
package com.zallero.findmee.common.share.interfaces;

public enum ShareType {
    WECHAT,
    WECHAT_FRIENDS}
