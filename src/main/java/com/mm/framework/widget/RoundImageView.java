/*
 * Replaces CircleImageView's outline with a rounded rectangle over the whole view with 8 dp
 * corners, keeping the parent's clipping and center-crop default.
 */
package com.mm.framework.widget;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

/** Image view with rounded corners. */
public class RoundImageView extends CircleImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void shape(Path path, int w, int h) {
        float r = 8 * getResources().getDisplayMetrics().density;
        path.addRoundRect(0, 0, w, h, r, r, Path.Direction.CW);
    }
}
