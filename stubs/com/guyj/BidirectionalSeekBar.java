// Stands in for BidirectionalSeekBar (com.guyj, not served): the range bar's view (the app only lays it out).
package com.guyj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing here, unlike the library's bar.
 */
public class BidirectionalSeekBar extends View {
    public BidirectionalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
