/*
 * Uses the view's selected state as its checked flag.
 */
package com.mm.framework.shinebutton;

import android.content.Context;
import android.util.AttributeSet;

/** Checkable image button: checked shows as the selected state, optionally with a pop animation. */
public class ShineButton extends PorterShapeImageView {

    public ShineButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    public void setChecked(boolean checked, boolean anim) {
        setSelected(checked);
        // Only checking animates: the view jumps to 60% scale and grows back to full size over 300
        // ms, while unchecking just clears the selection.
        if (anim && checked) {
            setScaleX(0.6f);
            setScaleY(0.6f);
            animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        }
    }
}
