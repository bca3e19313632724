/*
 * A view holder that caches findViewById lookups by id and forwards clicks on the whole item view,
 * with its adapter position, to an OnItemClickListener.
 */
package com.zallero.findmee.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecycleView的item控件的储存类
 *
 */

public class BaseRecycleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Raw SparseArray keyed by view id; values are cast back to View in getView.
     */
    private SparseArray viewMap = new SparseArray();// 储存item view 的map
    private OnItemClickListener onItemClickListener = null;// 点击事件

    public BaseRecycleViewHolder(View view) {
        super(view);
    }

    public BaseRecycleViewHolder(View view, OnItemClickListener onItemClickListener) {
        super(view);

        // A null listener leaves the item view without a click handler set by this holder.
        if (onItemClickListener != null) {
            this.onItemClickListener = onItemClickListener;
            view.setOnClickListener(this);
        }
    }

    /**
     * The first call for an id searches itemView and caches the result, and later calls return the
     * cached view. A null result is stored, but it does not count as a hit, so the search repeats.
     */
    View getView(int id) {
        if (viewMap.get(id) != null) {
            return (View) viewMap.get(id);
        } else {
            View view = itemView.findViewById(id);
            viewMap.put(id,view);
            return view;
        }
    }


    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the item was removed
            // before the next layout.
            onItemClickListener.onItemClick(v, getAdapterPosition());

        }
    }
}
