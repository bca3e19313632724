// Stands in for WheelView (com.wx.wheelview, not served): a scrolling list of choices (the app only lays it out).
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class WheelView extends ListView {
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
