/*
 * MultiImageView with only the layout constructor; it draws and behaves exactly like its parent.
 */
package com.zallero.findmee.common.widget.ninegrid4;

import android.content.Context;
import android.util.AttributeSet;

/** 调试页的九宫格图片 */
public class DebugImageView extends MultiImageView {

    public DebugImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
