/*
 * Draws the gap as a dark square and the piece as a white square of side piece(), both centred
 * vertically, at x positions gapX and slideX in this view's pixels; gapX is chosen when the size
 * becomes known and again on reset.
 */
package com.zallero.findmee.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * A slide-to-fit check: a gap sits at a random place on the track, the piece follows the slider
 * (setSlide_X), and on release checkSlidePoint tells the listener whether the piece covers the gap.
 */
public class SlideValidateView extends View {
    /** How far (px) the piece may miss the gap and still pass. */
    private static final int TOLERANCE = 10;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private OnSlideListener listener;
    private int slideX;
    /**
     * -1 means no gap has been placed yet, and checkSlidePoint then always reports error.
     */
    private int gapX = -1;

    public interface OnSlideListener {
        void success();

        void error();
    }

    public SlideValidateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSlideListener(OnSlideListener listener) {
        this.listener = listener;
    }

    private int piece() {
        // Half the view height, at least 1, so a zero height still gives a positive size.
        return Math.max(1, getHeight() / 2);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Keeps the whole square inside the width: with w = 300 and height 60, piece is 30 and
        // gapX = 30 + nextInt(240), so 30 to 269. A width of 2·piece or less keeps the old gapX.
        if (w > 2 * piece()) gapX = piece() + random.nextInt(w - 2 * piece());
    }

    public void setSlide_X(int x) {
        slideX = x;
        invalidate();
    }

    public void checkSlidePoint() {
        if (listener == null) return;
        // Passes when slideX is within 10 px of gapX either way: with the gap at 100, a release at
        // 92 succeeds and one at 111 fails.
        if (gapX >= 0 && Math.abs(slideX - gapX) <= TOLERANCE) listener.success();
        else listener.error();
    }

    public void reset() {
        slideX = 0;
        if (getWidth() > 2 * piece()) gapX = piece() + random.nextInt(getWidth() - 2 * piece());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int top = (getHeight() - piece()) / 2;
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(gapX, top, gapX + piece(), top + piece(), paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(slideX, top, slideX + piece(), top + piece(), paint);
    }
}
