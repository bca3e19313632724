/*
 * Lets CircleImageView draw first, then strokes an anti-aliased white ring 2dp wide on top.
 */
package com.zallero.findmee.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.zallero.findmee.chat.ui.widget.CircleImageView;

/** 带白色描边的圆形头像 */
public class BoderCircleImageView extends CircleImageView {

    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BoderCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.WHITE);
        border.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is pulled in by half the stroke so the whole ring stays inside the view: a
        // 100px view at density 3 has a 6px stroke and radius 47, so the ring's outer edge sits at
        // 50.
        float r = Math.min(getWidth(), getHeight()) / 2f - border.getStrokeWidth() / 2;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, border);
    }
}
