/*
 * A plain LinearLayout that adds no behaviour. Only the inflation constructor exists, so code must
 * supply an AttributeSet.
 */
package com.zallero.findmee.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 首页底部标签栏的容器
 */
public class BottomTabsIndicator extends LinearLayout {

    public BottomTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
