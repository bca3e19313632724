/*
 * Edges are checked on every scroll change and reported to the listener set last; with none set,
 * nothing is reported.
 */
package com.zallero.findmee.speed_call.myView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A ScrollView that tells when it is scrolled to its top or to its bottom. */
public class CustomScrollView extends ScrollView {
    private OnScrollViewListener listener;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollViewListener(OnScrollViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener == null) return;
        if (t <= 0) {
            listener.onTop();
        } else if (getChildCount() > 0 && t + getHeight() >= getChildAt(0).getMeasuredHeight()) {
            listener.onBottom();
        }
    }

    public interface OnScrollViewListener {
        void onTop();

        void onBottom();
    }
}
