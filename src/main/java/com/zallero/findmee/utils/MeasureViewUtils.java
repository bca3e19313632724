/*
 * Measures a view before layout so its measured width and height can be read, assuming wrap
 * content when the view has no layout params.
 */
package com.zallero.findmee.utils;

import android.view.View;
import android.view.ViewGroup;

/** 在布局之前按布局参数量出控件大小 */
public class MeasureViewUtils {

    public static void measureView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // With a parent size of 0, a fixed width stays exact while wrap or match becomes
        // unbounded; a positive height is exact, and any other height is unbounded.
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        int heightSpec = params.height > 0
                ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
    }
}
