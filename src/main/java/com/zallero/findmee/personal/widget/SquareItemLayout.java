/*
 * Squares a RelativeLayout by handing its width constraint to both measure directions.
 */
package com.zallero.findmee.personal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A grid cell as tall as it is wide. */
public class SquareItemLayout extends RelativeLayout {
    public SquareItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec stands in for the height spec, so a cell offered 300px wide is measured
        // 300px tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
