/*
 * Collects fill, stroke, corner and gradient settings through chained setters that each return the
 * same instance, then creator() turns them into a new GradientDrawable. A gradient, once set, wins
 * over a solid fill. A stroke is drawn only for a positive width. Corner radii are always applied,
 * so untouched corners stay square. Settings persist between creator() calls, so one factory can
 * build several equal drawables.
 */
package com.zallero.findmee.utils.drawable;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * 用代码构建圆角/描边/渐变背景: 设置各项后 creator() 得到 Drawable (圆角与描边宽度为像素)
 */
public class ShapeDrawableFactory {

    private final Context context;
    /**
     * Boxed so that null means no fill was asked for; creator() then leaves the drawable unfilled.
     */
    private Integer solidColor;
    private int strokeColor, strokeWidth;
    /**
     * Four x,y radius pairs in GradientDrawable's order: top-left, top-right, bottom-right,
     * bottom-left.
     */
    private final float[] radii = new float[8];
    private int[] colors;
    private int angle;

    public ShapeDrawableFactory(Context context) {
        this.context = context;
    }

    public ShapeDrawableFactory solidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeDrawableFactory strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeDrawableFactory strokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public ShapeDrawableFactory strokeWidth(float width) {
        // Rounds to the nearest pixel: 1.5f becomes 2, while 0.4f becomes 0 and so draws no
        // stroke.
        return strokeWidth(Math.round(width));
    }

    public ShapeDrawableFactory radius(float r) {
        // Overwrites every corner, so call it before the per-corner setters, not after them.
        java.util.Arrays.fill(radii, r);
        return this;
    }

    public ShapeDrawableFactory radius(int r) {
        return radius((float) r);
    }

    private ShapeDrawableFactory corner(int index, float r) {
        // Sets the x and y radius of one pair to the same value, which gives a circular corner.
        radii[index] = radii[index + 1] = r;
        return this;
    }

    public ShapeDrawableFactory radiusLT(float r) {
        return corner(0, r);
    }

    public ShapeDrawableFactory radiusRT(float r) {
        return corner(2, r);
    }

    public ShapeDrawableFactory radiusRB(float r) {
        return corner(4, r);
    }

    public ShapeDrawableFactory radiusLB(float r) {
        return corner(6, r);
    }

    public ShapeDrawableFactory gradient(int angle, int startColor, int endColor) {
        return gradient(angle, startColor, endColor, null);
    }

    /** angle 为 0/45/90/.../315, centerColor 可为空 */
    public ShapeDrawableFactory gradient(int angle, int startColor, int endColor, Integer centerColor) {
        this.angle = angle;
        colors = centerColor == null ? new int[]{startColor, endColor} : new int[]{startColor, centerColor, endColor};
        return this;
    }

    public GradientDrawable creator() {
        GradientDrawable drawable = new GradientDrawable();
        if (colors != null) {
            GradientDrawable.Orientation[] o = {GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
                    GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL, GradientDrawable.Orientation.RIGHT_LEFT,
                    GradientDrawable.Orientation.TR_BL, GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR};
            // Normalises any angle into 0..359, then picks one of eight 45-degree steps, rounding
            // down. For example, -90 becomes 270 and index 6, TOP_BOTTOM, while 100 becomes index
            // 2, BOTTOM_TOP.
            drawable.setOrientation(o[((angle % 360 + 360) % 360) / 45]);
            drawable.setColors(colors);
        } else if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadii(radii);
        return drawable;
    }
}
