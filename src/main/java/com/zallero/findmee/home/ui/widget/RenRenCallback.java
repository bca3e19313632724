/*
 * ItemTouchHelper callback that allows horizontal swipes but no drags. Swipes work only on the
 * item whose layout position is the last one, which is the card a stacking layout draws on top.
 * While a swipe is drawn it reports progress as dX over the list width. Once a card is swiped out
 * it passes both the adapter and layout positions to the listener, and the callback changes no
 * data itself.
 */
package com.zallero.findmee.home.ui.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 卡片左右滑走：只有最上面的卡片可滑，滑走后交给监听者处理数据
 */
public class RenRenCallback extends ItemTouchHelper.SimpleCallback {

    public interface OnSwipeListener {
        void onSwiped(int adapterPosition, int layoutPos);

        /** 拖动中：swipeValue 为横向位移占控件宽度的比例，左负右正 */
        default void onSwipeTo(RecyclerView.ViewHolder viewHolder, float swipeValue) {}
    }

    private OnSwipeListener swipeListener;

    public RenRenCallback() {
        // Zero drag flags, so items can be swiped left or right but never dragged.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    public void setSwipeListener(OnSwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    @Override
    public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // 最上面的卡片是最后一个子项
        return viewHolder.getLayoutPosition() == recyclerView.getAdapter().getItemCount() - 1 ? super.getSwipeDirs(recyclerView, viewHolder) : 0;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onChildDraw(@NonNull android.graphics.Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (swipeListener != null && actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // E.g. dX of −270 on a 1080 px wide list reports −0.25. Reports come only in swipe
            // state, never while dragging.
            swipeListener.onSwipeTo(viewHolder, dX / recyclerView.getWidth());
        }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (swipeListener != null) {
            // With no listener set, a finished swipe reaches no one and the data stays as it was.
            swipeListener.onSwiped(viewHolder.getAdapterPosition(), viewHolder.getLayoutPosition());
        }
    }
}
