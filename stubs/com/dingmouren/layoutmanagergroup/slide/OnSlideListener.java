// Stands in for LayoutManagerGroup (com.dingmouren.layoutmanagergroup, not served): the events of a card stack: while a card slides, once it is swiped away, and when none are left.
package com.dingmouren.layoutmanagergroup.slide;

import androidx.recyclerview.widget.RecyclerView;

public interface OnSlideListener<T> {
    void onSliding(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    void onSlided(RecyclerView.ViewHolder viewHolder, T t, int direction);

    void onClear();
}
