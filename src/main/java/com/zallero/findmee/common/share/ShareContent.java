/*
 * Mutable holder read by the share classes; unless changed, content is sent as a web page with the
 * WECHAT share type.
 */
package com.zallero.findmee.common.share;

import com.zallero.findmee.common.share.interfaces.ContentType;
import com.zallero.findmee.common.share.interfaces.ShareType;

/** 一次分享的内容 */
public class ShareContent {
    public String title;
    public String content;
    public String url;
    public String imageUrl;
    public ContentType contentType = ContentType.WEBPAG;
    public ShareType shareType = ShareType.WECHAT;
}
