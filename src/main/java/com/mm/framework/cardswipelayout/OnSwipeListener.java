/*
 * Receives events from CardItemTouchHelperCallback. The ratio runs from -1 to 1 while dragging,
 * and onSwipedClear follows the swipe that empties the adapter.
 */
package com.mm.framework.cardswipelayout;

import androidx.recyclerview.widget.RecyclerView;

/** Card swipe events; direction is ItemTouchHelper.LEFT or RIGHT (0 while centered). */
public interface OnSwipeListener<T> {
    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    void onSwiped(RecyclerView.ViewHolder viewHolder, T t, int direction);

    void onSwipedClear();
}
