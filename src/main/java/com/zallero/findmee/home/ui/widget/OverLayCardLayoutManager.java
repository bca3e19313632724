/*
 * Stacks at most the last four adapter items in the centre. Later items are added later, so they
 * draw on top. Each card below the top one is moved down and shrunk according to its depth, capped
 * at two steps.
 */
package com.zallero.findmee.home.ui.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 叠放的卡片：最多显示 4 张，最后一项在最上面，下面的依次缩小下移
 */
public class OverLayCardLayoutManager extends RecyclerView.LayoutManager {

    private static final int MAX_SHOW = 4;
    private final float offset;

    public OverLayCardLayoutManager(Context context) {
        // 12 dp in pixels, e.g. 36 px at density 3.
        offset = 12 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass scraps and rebuilds the whole stack, so data changes appear at the next
        // layout.
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        // With 6 items, positions 2 to 5 are laid out. Their levels 3, 2, 1, 0 give shifts of 2,
        // 2, 1, 0 offsets and scales of 0.9, 0.9, 0.95, 1, so the bottom two cards coincide. With
        // 0 items nothing is added.
        for (int position = Math.max(0, count - MAX_SHOW); position < count; position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view), h = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - w) / 2, top = (getHeight() - h) / 2;
            layoutDecoratedWithMargins(view, left, top, left + w, top + h);
            int level = count - 1 - position;
            view.setTranslationY(Math.min(level, MAX_SHOW - 2) * offset);
            float scale = 1 - Math.min(level, MAX_SHOW - 2) * 0.05f;
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
