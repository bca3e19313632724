// Stands in for XBanner (com.stx.xhb.xbanner, not served): the banner's container view (the app only lays it out).
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * It shows no pages, unlike XBanner, which builds and plays its banner pages.
 */
public class XBanner extends RelativeLayout {
    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
