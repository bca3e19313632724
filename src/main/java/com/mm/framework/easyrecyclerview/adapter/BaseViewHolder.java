/*
 * Wraps a row view, either given directly or inflated from a layout into the parent without
 * attaching it. Subclasses override setData, which RecyclerArrayAdapter calls when it binds a row,
 * and use $ to find child views. Header and footer holders keep the empty setData.
 */
package com.mm.framework.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Row of a RecyclerArrayAdapter; setData shows one item. */
public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, int layoutRes) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    public void setData(M data) {
    }

    protected <T extends View> T $(int id) {
        return itemView.findViewById(id);
    }

    protected Context getContext() {
        return itemView.getContext();
    }
}
