/*
 * Decides for each child whether it gets a divider. getItemOffsets reserves that many pixels after
 * the child, and onDraw paints the colour into the reserved strip. Both use the same drawn() test,
 * so the space and the paint always match. The direction comes from a LinearLayoutManager's
 * orientation, and any other layout manager is treated as vertical.
 */
package com.mm.framework.easyrecyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Divider of the given colour and thickness after each item (below it, or right of it in a
 * horizontal list), inset by the paddings; none after headers and footers of a RecyclerArrayAdapter.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final ColorDrawable drawable;
    private final int height, paddingLeft, paddingRight;
    private boolean drawLastItem = true;

    public DividerDecoration(int color, int height) {
        this(color, height, 0, 0);
    }

    public DividerDecoration(int color, int height, int paddingLeft, int paddingRight) {
        drawable = new ColorDrawable(color);
        this.height = height;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
    }

    public void setDrawLastItem(boolean drawLastItem) {
        this.drawLastItem = drawLastItem;
    }

    private boolean drawn(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // A child with no adapter position gets -1 here and so gets no divider.
        if (adapter == null || position < 0) return false;
        int start = 0, end = adapter.getItemCount();
        if (adapter instanceof RecyclerArrayAdapter) {
            start = ((RecyclerArrayAdapter) adapter).getHeaderCount();
            end = start + ((RecyclerArrayAdapter) adapter).getCount();
        }
        // With 2 headers and 5 items the range is 2..6, or 2..5 when the last item is excluded.
        // Other adapters use every position from 0.
        return position >= start && position < (drawLastItem ? end : end - 1);
    }

    private static boolean horizontal(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!drawn(parent, parent.getChildAdapterPosition(view))) return;
        // height is the divider thickness in pixels, reserved on the trailing side of the child.
        if (horizontal(parent)) outRect.right = height;
        else outRect.bottom = height;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        boolean horizontal = horizontal(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!drawn(parent, parent.getChildAdapterPosition(child))) continue;
            if (horizontal) {
                // In a horizontal list the paddings inset the divider vertically: paddingLeft at
                // the top and paddingRight at the bottom.
                drawable.setBounds(child.getRight(), child.getTop() + paddingLeft, child.getRight() + height, child.getBottom() - paddingRight);
            } else {
                // For example, a child spanning x 0 to 1080 with paddings of 16 gets a strip from
                // x 16 to 1064 just below it.
                drawable.setBounds(child.getLeft() + paddingLeft, child.getBottom(), child.getRight() - paddingRight, child.getBottom() + height);
            }
            drawable.draw(c);
        }
    }
}
