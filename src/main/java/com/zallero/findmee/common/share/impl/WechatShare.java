/*
 * Builds a WeChat media message from ShareContent and sends it through an API object that is
 * registered with the app id at construction. The content type picks an image or a web page
 * object, and the share type picks the scene. The callbacks report only whether sendReq accepted
 * the request.
 */
package com.zallero.findmee.common.share.impl;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zallero.findmee.common.share.ShareContent;
import com.zallero.findmee.common.share.interfaces.ContentType;
import com.zallero.findmee.common.share.interfaces.IShare;
import com.zallero.findmee.common.share.interfaces.IShareCallBack;
import com.zallero.findmee.common.share.interfaces.ShareType;

/** 分享到微信好友或朋友圈: 网页或图片; 未装微信时回调 onError */
public class WechatShare implements IShare {

    private final IWXAPI api;

    public WechatShare(Activity activity, String appId) {
        api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), appId, true);
        api.registerApp(appId);
    }

    @Override
    public void share(ShareContent content, IShareCallBack callBack) {
        if (!api.isWXAppInstalled()) {
            if (callBack != null) callBack.onError(new IllegalStateException("WeChat not installed"));
            return;
        }
        WXMediaMessage msg;
        // PICTURE sends content.imageUrl as the image path and ignores url; every other type,
        // including the default WEBPAG, sends url as a web page.
        if (content.contentType == ContentType.PICTURE) {
            WXImageObject image = new WXImageObject();
            image.imagePath = content.imageUrl;
            msg = new WXMediaMessage(image);
        } else {
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = content.url;
            msg = new WXMediaMessage(page);
        }
        msg.title = content.title;
        msg.description = content.content;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A millisecond timestamp is the transaction id, and onComplete receives the same string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // WECHAT_FRIENDS goes to the timeline scene; every other share type, including the default
        // WECHAT, goes to a chat session.
        req.scene = content.shareType == ShareType.WECHAT_FRIENDS ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // true only means WeChat accepted the request; the user can still cancel inside WeChat.
        if (api.sendReq(req)) {
            if (callBack != null) callBack.onComplete(req.transaction);
        } else if (callBack != null) {
            callBack.onError(new IllegalStateException("WeChat refused the request"));
        }
    }
}
