/*
 * Only a holder for ViewContainer, a LinearLayout that forces vertical orientation after reading
 * its XML attributes, whatever orientation the layout sets.
 */
package com.zallero.findmee.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 消息弹出提示 (poptip_view) 的容器: 内容区、昵称、消息与时间依次竖排
 */
public class PopTipView {

    public static class ViewContainer extends LinearLayout {
        public ViewContainer(Context context, AttributeSet attrs) {
            super(context, attrs);
            setOrientation(VERTICAL);
        }
    }
}
