/*
 * Rebuilds the stack on every layout pass. All views are scrapped first, then at most SHOW_COUNT
 * items are centered, shrunk and shifted down by their depth. Views are added from the deepest
 * upward, so position 0 is added last and draws on top. Only that top card gets a touch listener,
 * which hands the swipe to the ItemTouchHelper.
 */
package com.mm.framework.cardswipelayout;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Lays the first items out as a centered stack, the first on top; touching the top card starts its swipe. */
public class CardLayoutManager extends RecyclerView.LayoutManager {
    static final int SHOW_COUNT = 3;
    static final float SCALE_GAP = 0.1f;
    private final RecyclerView recyclerView;
    private final ItemTouchHelper touchHelper;

    public CardLayoutManager(RecyclerView recyclerView, ItemTouchHelper touchHelper) {
        this.recyclerView = recyclerView;
        this.touchHelper = touchHelper;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        for (int position = Math.min(getItemCount(), SHOW_COUNT) - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view), h = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - w) / 2, top = (getHeight() - h) / 2;
            layoutDecoratedWithMargins(view, left, top, left + w, top + h);
            // Depth scales the card to 1, 0.9 and 0.8, and a card 400 px tall moves down 0, 20 and
            // 40 px. Each lower card's bottom edge then lines up with the top card's, for example
            // 0.9 × 200 + 20 = 200 px below center.
            view.setScaleX(1 - position * SCALE_GAP);
            view.setScaleY(1 - position * SCALE_GAP);
            view.setTranslationY(position * h * SCALE_GAP / 2);
            // Cards other than the top one get null, which drops a listener left on a recycled
            // view. Returning false lets the touch continue on to the view.
            view.setOnTouchListener(position != 0 ? null : (v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) touchHelper.startSwipe(recyclerView.getChildViewHolder(v));
                return false;
            });
        }
    }
}
