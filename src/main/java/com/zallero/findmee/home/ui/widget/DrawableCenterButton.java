/*
 * Draws with a horizontal shift so that the left icon, its padding gap and the text are centred as
 * one block. With no left icon there is no shift.
 */
package com.zallero.findmee.home.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 左侧图标与文字一起居中显示的按钮
 */
public class DrawableCenterButton extends AppCompatTextView {

    public DrawableCenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float textWidth = getPaint().measureText(getText().toString());
            float bodyWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            // Example: width 300, text 100, icon 40 and gap 8 give a body of 148, and (300−148)/2
            // = 76. Subtracting paddingLeft 20 gives a shift of 56, so the icon moves from x 20 to
            // x 76.
            canvas.translate((getWidth() - bodyWidth) / 2 - getPaddingLeft(), 0);
        }
        super.onDraw(canvas);
    }
}
