/*
 * Adds nothing to CircleImageView, so it clips to the same centred circle and center-crops by
 * default.
 */
package com.mm.framework.shinebutton;

import android.content.Context;
import android.util.AttributeSet;

import com.mm.framework.widget.CircleImageView;

/** Image view masked to its shape, a circle. */
public class PorterShapeImageView extends CircleImageView {

    public PorterShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
