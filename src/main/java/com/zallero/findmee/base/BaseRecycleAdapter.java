/*
 * An abstract RecyclerView adapter. Each holder it creates wraps the view from setLayout and
 * receives the adapter's item click listener.
 */
package com.zallero.findmee.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * RecycleView 控件的适配类
 *
 */

abstract class BaseRecycleAdapter extends RecyclerView.Adapter<BaseRecycleViewHolder> {

    /**
     * Passed to every new holder; a holder attaches a click handler only when this is non-null.
     */
    private OnItemClickListener onItemClickListener = null;
    private ArrayList<Object> list;
    private Context context;
    /**
     * Keeps the caller's list reference as given.
     */
    public BaseRecycleAdapter(ArrayList<Object> list) {
        this.list = list;
    }

    /**
     * 在此加载itemview xml
     */
    abstract View setLayout(ViewGroup parent, int viewType);

    @Override
    public BaseRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // setLayout decides the item view for each viewType, and the holder takes the listener at
        // creation.
        return new BaseRecycleViewHolder(setLayout(parent, viewType), onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onBindViewHolder(BaseRecycleViewHolder holder, int position) {


    }

}
