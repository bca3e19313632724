/*
 * Adds two wrap-content TextViews in the constructor, pinned to the left and right edges and
 * vertically centred, and keeps them for the chainable setters.
 */
package com.mm.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mm.framework.R;

/** Settings row: a text at the left and one at the right, from sLeftTextString and sRightTextString. */
public class SuperTextView extends RelativeLayout {
    private final TextView left, right;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        // An attribute missing from the layout reads as null, which leaves that side empty.
        left = add(ta.getString(R.styleable.SuperTextView_sLeftTextString), ALIGN_PARENT_LEFT);
        right = add(ta.getString(R.styleable.SuperTextView_sRightTextString), ALIGN_PARENT_RIGHT);
        // Recycled only after both reads, since the typed array is no longer usable afterwards.
        ta.recycle();
    }

    private TextView add(String text, int rule) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(rule);
        lp.addRule(CENTER_VERTICAL);
        addView(tv, lp);
        return tv;
    }

    /**
     * Returns this so calls chain, for example setLeftString(a).setRightString(b).
     */
    public SuperTextView setLeftString(String text) {
        left.setText(text);
        return this;
    }

    public SuperTextView setRightString(String text) {
        right.setText(text);
        return this;
    }
}
