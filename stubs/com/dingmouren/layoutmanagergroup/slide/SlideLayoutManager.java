// Stands in for LayoutManagerGroup (com.dingmouren.layoutmanagergroup, not served): stacks the first cards, the first on top and
// the ones behind it smaller and lower; a touch on the top card starts its swipe.
package com.dingmouren.layoutmanagergroup.slide;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SlideLayoutManager extends RecyclerView.LayoutManager {
    public static final int SLIDING_NONE = 1, SLIDING_LEFT = 1 << 2, SLIDING_RIGHT = 1 << 3;
    public static final int SLIDED_LEFT = 1 << 2, SLIDED_RIGHT = 1 << 3;
    static final int SHOW_COUNT = 3;
    static final float SCALE_GAP = 0.05f, TRANS_Y_GAP = 0.05f, ROTATION = 15f;
    private final RecyclerView recyclerView;
    private final ItemTouchHelper itemTouchHelper;

    public SlideLayoutManager(RecyclerView recyclerView, ItemTouchHelper itemTouchHelper) {
        this.recyclerView = recyclerView;
        this.itemTouchHelper = itemTouchHelper;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = Math.min(getItemCount(), SHOW_COUNT);
        for (int position = count - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int left = (getWidth() - getDecoratedMeasuredWidth(view)) / 2, top = (getHeight() - getDecoratedMeasuredHeight(view)) / 2;
            layoutDecoratedWithMargins(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));
            view.setScaleX(1 - position * SCALE_GAP);
            view.setScaleY(1 - position * SCALE_GAP);
            view.setTranslationY(position * view.getMeasuredHeight() * TRANS_Y_GAP);
            if (position == 0) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                view.setOnTouchListener((v, event) -> {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) itemTouchHelper.startSwipe(holder);
                    return false;
                });
            } else {
                view.setOnTouchListener(null);
            }
        }
    }
}
