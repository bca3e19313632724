/*
 * Loads a drawable and gives it bounds at its minimum size, which setCompoundDrawables needs in
 * order to draw it; a missing resource returns null.
 */
package com.zallero.findmee.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class DrawUtils {

    /** 取图片并设好边界, 供 setCompoundDrawables 使用 */
    public static Drawable setDrawable(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }
}
