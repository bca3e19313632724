// Stands in for LayoutManagerGroup (com.dingmouren.layoutmanagergroup, not served): swipes the top card left or right, removing
// its item from the list, tilting it while it slides and scaling up the cards behind it.
package com.dingmouren.layoutmanagergroup.slide;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {
    private final RecyclerView.Adapter adapter;
    private final List<T> dataList;
    private final OnSlideListener<T> listener;

    public ItemTouchHelperCallback(RecyclerView.Adapter adapter, List<T> dataList, OnSlideListener<T> listener) {
        this.adapter = adapter;
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, recyclerView.getLayoutManager() instanceof SlideLayoutManager ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        viewHolder.itemView.setOnTouchListener(null);
        int position = viewHolder.getLayoutPosition();
        T removed = position >= 0 && position < dataList.size() ? dataList.remove(position) : null;
        adapter.notifyDataSetChanged();
        if (listener == null) return;
        listener.onSlided(viewHolder, removed, direction == ItemTouchHelper.LEFT ? SlideLayoutManager.SLIDED_LEFT : SlideLayoutManager.SLIDED_RIGHT);
        if (adapter.getItemCount() == 0) listener.onClear();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) return;
        View itemView = viewHolder.itemView;
        float ratio = Math.max(-1, Math.min(1, dX / (recyclerView.getWidth() * 0.5f)));
        itemView.setRotation(ratio * SlideLayoutManager.ROTATION);
        int count = recyclerView.getChildCount();
        for (int i = 0; i < count - 1; i++) {
            View child = recyclerView.getChildAt(i);
            int level = count - i - 1;
            float scale = 1 - level * SlideLayoutManager.SCALE_GAP + Math.abs(ratio) * SlideLayoutManager.SCALE_GAP;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationY((level - Math.abs(ratio)) * itemView.getMeasuredHeight() * SlideLayoutManager.TRANS_Y_GAP);
        }
        if (listener != null) listener.onSliding(viewHolder, ratio, ratio < 0 ? SlideLayoutManager.SLIDING_LEFT : ratio > 0 ? SlideLayoutManager.SLIDING_RIGHT : SlideLayoutManager.SLIDING_NONE);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setRotation(0f);
    }
}
