/*
 * Subclass adding nothing to the library XBanner; it only passes the attribute constructor
 * through.
 */
package com.zallero.findmee.soul.view.xbanner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 心动匹配的图片轮播（即 com.stx.xhb.xbanner.XBanner）
 */
public class XBanner extends com.stx.xhb.xbanner.XBanner {

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
