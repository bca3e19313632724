/*
 * A LinearLayout subclass with no behaviour of its own; its three constructors pass context, XML
 * attributes and default style straight to the superclass, so it can be built in code or from a
 * layout file.
 */
package com.zallero.findmee.concubine.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConcuAuView extends LinearLayout {

    public ConcuAuView(Context context) {
        super(context);
    }

    public ConcuAuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConcuAuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
