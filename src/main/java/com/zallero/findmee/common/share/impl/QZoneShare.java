/*
 * Shares exactly as QqShare does, including its QQ install check, but sends the intent to the
 * com.qzone package.
 */
package com.zallero.findmee.common.share.impl;

import android.app.Activity;

/** 分享到 QQ 空间 */
public class QZoneShare extends QqShare {

    public QZoneShare(Activity activity, String appId) {
        super(activity, appId);
    }

    @Override
    protected String targetPackage() {
        return "com.qzone";
    }
}
