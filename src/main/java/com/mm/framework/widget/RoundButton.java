/*
 * Reads the btn* attributes once in the constructor and builds a single GradientDrawable
 * background from stroke, corner radius and fill, with one centred line of text. A plain fill
 * colour becomes a two-state list whose pressed entry comes from darker.
 */
package com.mm.framework.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.mm.framework.R;

/**
 * Text button on a rounded shape from the btn* attributes; a corner radius of match_parent makes
 * a stadium. A plain solid colour darkens by btnPressedAlpha while pressed.
 */
public class RoundButton extends AppCompatTextView {

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundButton);
        // getLayoutDimension accepts match_parent, which reads as -1 and marks the stadium case.
        final int radius = ta.getLayoutDimension(R.styleable.RoundButton_btnCornerRadius, 0);
        float pressedRatio = ta.getFloat(R.styleable.RoundButton_btnPressedAlpha, 0.8f);
        ColorStateList solid = ta.getColorStateList(R.styleable.RoundButton_btnSolidColor);
        int strokeColor = ta.getColor(R.styleable.RoundButton_btnStrokeColor, 0);
        int dashGap = ta.getDimensionPixelSize(R.styleable.RoundButton_btnStrokeDashGap, 0);
        int dashWidth = ta.getDimensionPixelSize(R.styleable.RoundButton_btnStrokeDashWidth, 0);
        int strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundButton_btnStrokeWidth, 0);
        ta.recycle();
        setSingleLine(true);
        setGravity(Gravity.CENTER);
        final boolean stadium = radius == ViewGroup.LayoutParams.MATCH_PARENT;
        GradientDrawable drawable = new GradientDrawable() {
            @Override
            protected void onBoundsChange(Rect r) {
                super.onBoundsChange(r);
                // The radius follows the bounds: 300 by 90 px gives a radius of 45 px, so the
                // short ends are half-circles.
                if (stadium) setCornerRadius(Math.min(r.width(), r.height()) / 2f);
            }
        };
        if (!stadium) drawable.setCornerRadius(radius);
        drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        // With no fill colour the background is transparent, yet pressing still shows darker's
        // light grey tint.
        if (solid == null) solid = ColorStateList.valueOf(0);
        // A ratio of 0.0001 or below, or a list that is already stateful, leaves the colours
        // untouched.
        if (!solid.isStateful() && pressedRatio > 0.0001f) {
            int color = solid.getDefaultColor();
            // Pressed must come first, since the empty state set matches every state.
            solid = new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}},
                    new int[]{darker(color, pressedRatio), color});
        }
        drawable.setColor(solid);
        setBackground(drawable);
    }

    /** Scales the HSV value by factor; a fully transparent colour gets a light grey tint instead. */
    private static int darker(int color, float factor) {
        if (Color.alpha(color) == 0) color = 0x22808080;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Only brightness changes and alpha is kept: a value of 1.0 with factor 0.8 becomes 0.8.
        hsv[2] *= factor;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
