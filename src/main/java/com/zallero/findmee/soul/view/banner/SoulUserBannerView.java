/*
 * FrameLayout with no behaviour of its own; what it shows comes from its children.
 */
package com.zallero.findmee.soul.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 心动匹配页的用户轮播区域
 */
public class SoulUserBannerView extends FrameLayout {

    public SoulUserBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
