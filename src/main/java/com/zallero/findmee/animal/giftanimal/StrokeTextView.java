/*
 * Each frame draws the text twice with the same Paint: first a 4 px stroke in half-transparent
 * black, then the fill in the real colour on top, which leaves only the outer half of the stroke
 * visible.
 */
package com.zallero.findmee.animal.giftanimal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A TextView drawn with a dark outline under its text (the gift count "x3" of the gift animation). */
public class StrokeTextView extends AppCompatTextView {

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saved first because the outline pass swaps the text colour and the fill pass has to put
        // it back.
        int color = getCurrentTextColor();
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        setTextColor(Color.parseColor("#80000000"));
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        setTextColor(color);
        super.onDraw(canvas);
    }
}
