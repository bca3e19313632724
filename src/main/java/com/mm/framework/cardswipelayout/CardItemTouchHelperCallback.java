/*
 * Works together with CardLayoutManager to swipe cards. Swiping by the user's own drag is off, so
 * a swipe starts only when that manager's touch listener calls startSwipe on the top card. While
 * the card is dragged, onChildDraw tilts it and reports progress. When the swipe completes, the
 * item is removed from dataList, which must be the list the adapter shows, and a full refresh lays
 * the stack out again.
 */
package com.mm.framework.cardswipelayout;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Swipes the top card of a CardLayoutManager left or right: the swiped item leaves the list and
 * the listener hears of it, and of an emptied list.
 */
public class CardItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {
    private final RecyclerView.Adapter adapter;
    private final List<T> dataList;
    private OnSwipeListener<T> listener;

    public CardItemTouchHelperCallback(RecyclerView.Adapter adapter, List<T> dataList) {
        this.adapter = adapter;
        this.dataList = dataList;
    }

    public void setOnSwipedListener(OnSwipeListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Dragging is never allowed, and swipe directions are given only under a
        // CardLayoutManager, so other layouts get no swipe at all.
        int swipe = recyclerView.getLayoutManager() instanceof CardLayoutManager ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
        return makeMovementFlags(0, swipe);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Clears the touch listener so the departing view cannot start a new swipe;
        // CardLayoutManager sets a fresh listener on the next top card.
        viewHolder.itemView.setOnTouchListener(null);
        T removed = dataList.remove(viewHolder.getLayoutPosition());
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onSwiped(viewHolder, removed, direction);
            if (adapter.getItemCount() == 0) listener.onSwipedClear();
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) return;
        // Progress is dX divided by the swipe threshold distance, clamped to -1..1. With a list
        // 1000 px wide and a threshold of 0.5, dX 250 gives 0.5, a 7.5 degree tilt and direction
        // RIGHT.
        float ratio = Math.max(-1f, Math.min(1f, dX / (recyclerView.getWidth() * getSwipeThreshold(viewHolder))));
        viewHolder.itemView.setRotation(ratio * 15);
        if (listener != null) listener.onSwiping(viewHolder, ratio, ratio > 0 ? ItemTouchHelper.RIGHT : ratio < 0 ? ItemTouchHelper.LEFT : 0);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Rotation is reset because the view is recycled and would otherwise stay tilted.
        viewHolder.itemView.setRotation(0);
    }
}
