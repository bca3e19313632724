/*
 * Computes every offset in one vertical frame: before and after lie across the scroll direction,
 * and top and bottom lie along it. The axes are then swapped for horizontal layouts. A
 * RecyclerArrayAdapter's data items are told apart from its headers and footer by position, while
 * other adapters treat every row as an item. Grid and staggered layouts supply the span count and
 * this view's span index.
 */
package com.mm.framework.easyrecyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Even space between items of a list or grid: after each item along the scroll direction, and
 * shared between the columns across it. Edge side adds the space at both outer edges, start before
 * the first row; header/footer lets RecyclerArrayAdapter headers and the footer get the edges too.
 */
public class SpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private boolean paddingEdgeSide = true, paddingStart = true, paddingHeaderFooter;

    public SpaceDecoration(int space) {
        this.space = space;
    }

    public void setPaddingEdgeSide(boolean paddingEdgeSide) {
        this.paddingEdgeSide = paddingEdgeSide;
    }

    public void setPaddingStart(boolean paddingStart) {
        this.paddingStart = paddingStart;
    }

    public void setPaddingHeaderFooter(boolean paddingHeaderFooter) {
        this.paddingHeaderFooter = paddingHeaderFooter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (position < 0 || adapter == null) return;
        int headers = 0, count = adapter.getItemCount();
        if (adapter instanceof RecyclerArrayAdapter) {
            headers = ((RecyclerArrayAdapter) adapter).getHeaderCount();
            count = ((RecyclerArrayAdapter) adapter).getCount();
        }
        int spanCount = 1, spanIndex = 0;
        boolean vertical = true;
        if (lm instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) lm).getSpanCount();
            spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) lm).getSpanCount();
            spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        if (lm instanceof LinearLayoutManager) vertical = ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        else if (lm instanceof StaggeredGridLayoutManager) vertical = ((StaggeredGridLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        int item = position - headers, edge = paddingEdgeSide ? space : 0;
        int before = 0, after = 0, top = 0, bottom = 0;
        if (item >= 0 && item < count) {
            // total is all the cross-axis space in one row, shared out per cell. For example, with
            // space 10, 3 spans and the edge on, total is 40 and each cell gets 13. The cells get
            // before/after of 10/3, 7/6 and 4/9, so each gap between cells is 10, and integer
            // division trims the far edge to 9.
            int total = space * (spanCount - 1) + 2 * edge;
            before = edge + spanIndex * space - spanIndex * total / spanCount;
            after = total / spanCount - before;
            // Top space goes only to the first spanCount items, which form the first row when each
            // item takes one span.
            if (item < spanCount && paddingStart) top = space;
            bottom = space;
        } else if (paddingHeaderFooter) {
            before = after = edge;
            // Headers take the start space and the footer never does; neither gets bottom space.
            top = item < 0 && paddingStart ? space : 0;
        }
        // Horizontal lists swap the values, so the space along the scroll direction lands on the
        // left and right.
        if (vertical) outRect.set(before, top, after, bottom);
        else outRect.set(top, before, bottom, after);
    }
}
