/*
 * Resolves a color resource id to its color int through ContextCompat, which applies the context's
 * theme on newer API levels.
 */
package com.zallero.findmee.utils.drawable;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** 取颜色资源的值, 供 ShapeDrawableFactory 的颜色参数 */
public class DrawableDslKt {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
