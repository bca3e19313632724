// Stands in for ShapeBlurView (net.center.blurview, not served): a frosted pane over the content behind it (a
// translucent white veil in place of a live blur).
package net.center.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {
    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) setBackgroundColor(0xB3FFFFFF);
    }
}
