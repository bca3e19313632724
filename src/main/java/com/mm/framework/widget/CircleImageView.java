/*
 * Clips the image to a path that shape rebuilds on every draw, so subclasses change the outline by
 * overriding shape.
 */
package com.mm.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Image view drawn inside a circle; center-cropped unless the layout names another scale type. */
public class CircleImageView extends AppCompatImageView {
    private final Path path = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only an android:scaleType set in the layout overrides the center-crop default.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "scaleType") == null) {
            setScaleType(ScaleType.CENTER_CROP);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path object is reused but rebuilt each frame, so size changes need no extra
        // handling.
        path.reset();
        shape(path, getWidth(), getHeight());
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }

    protected void shape(Path path, int w, int h) {
        // A centred circle with half the shorter side as radius: 100 by 60 gives centre (50, 30)
        // and radius 30.
        path.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }
}
