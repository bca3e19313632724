/*
 * Captures the XML text size as an upper bound. On each size or text change it steps a copy of the
 * paint down one pixel at a time until the text fits, then applies that size.
 */
package com.mm.framework.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/** Single-line text view that shrinks its text size until the text fits its width. */
public class AutofitTextView extends AppCompatTextView {
    private float maxSize;

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxSize = getTextSize();
        setMaxLines(1);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refit(w);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        refit(getWidth());
    }

    private void refit(int width) {
        int avail = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Skips calls made before layout, when the width is 0, and any made during the superclass
        // constructor, which runs before maxSize is set.
        if (avail <= 0 || maxSize == 0) return;
        TextPaint paint = new TextPaint(getPaint());
        float size = maxSize;
        paint.setTextSize(size);
        while (size > 8 && paint.measureText(getText().toString()) > avail) paint.setTextSize(--size);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
