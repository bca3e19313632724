/*
 * Vertical LinearLayout that centres its children both ways; it adds no icon or title of its own,
 * so callers supply them.
 */
package com.mm.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/** One entry of the bottom tab bar: its icon and title stacked and centered. */
public class BottomTabView extends LinearLayout {

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }
}
