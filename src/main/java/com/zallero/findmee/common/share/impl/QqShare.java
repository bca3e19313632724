/*
 * Checks for QQ through the Tencent SDK instance, then sends a plain-text ACTION_SEND intent to
 * targetPackage(), which subclasses override to pick another app. The callbacks fire once the
 * intent is handed off, not when the user finishes sharing.
 */
package com.zallero.findmee.common.share.impl;

import android.app.Activity;
import android.content.Intent;

import com.tencent.tauth.Tencent;
import com.zallero.findmee.common.share.ShareContent;
import com.zallero.findmee.common.share.interfaces.IShare;
import com.zallero.findmee.common.share.interfaces.IShareCallBack;

/** 分享到 QQ 好友: 标题、内容与链接交给 QQ 的分享页面; 未装 QQ 时回调 onError */
public class QqShare implements IShare {

    protected final Activity activity;
    protected final Tencent tencent;

    public QqShare(Activity activity, String appId) {
        this.activity = activity;
        this.tencent = Tencent.createInstance(appId, activity.getApplicationContext());
    }

    /**
     * QZoneShare overrides this; the install check in share still tests for QQ whatever package is
     * returned.
     */
    protected String targetPackage() {
        return "com.tencent.mobileqq";
    }

    @Override
    public void share(ShareContent content, IShareCallBack callBack) {
        if (!tencent.isQQInstalled(activity)) {
            if (callBack != null) callBack.onError(new IllegalStateException("QQ not installed"));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(targetPackage());
        intent.putExtra(Intent.EXTRA_SUBJECT, content.title);
        // The body is the content and the url on two lines; a null field is concatenated as the
        // text null.
        intent.putExtra(Intent.EXTRA_TEXT, content.content + "\n" + content.url);
        try {
            activity.startActivity(intent);
            // onComplete gets the url once startActivity returns; an exception such as
            // ActivityNotFoundException goes to onError instead.
            if (callBack != null) callBack.onComplete(content.url);
        } catch (Exception e) {
            if (callBack != null) callBack.onError(e);
        }
    }
}
