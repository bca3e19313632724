/*
 * RecyclerView adapter for the soul dialog's cards. Every item inflates the same banner layout and
 * binds no data, so only the list's size affects what is shown. The list is held by reference, so
 * the owner's in-place changes show up once notifyDataSetChanged runs.
 */
package com.zallero.findmee.soul.girl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zallero.findmee.R;

import java.util.List;

public class HomeSoulDialogAdapter extends RecyclerView.Adapter<HomeSoulDialogAdapter.Holder> {

    private List<SoulGirlLabelInfoBean> list;


    /**
     * Stores the caller's list itself and redraws every item.
     */
    public void setList(List<SoulGirlLabelInfoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<SoulGirlLabelInfoBean> getList() {
        return list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_soul_girl_select_label_banner, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder viewHolder, int i) {
    }

    @Override
    public int getItemCount() {
        // Before setList, or after setList(null), nine items are reported.
        if (list == null) {
            return 9;
        } else {
            return list.size();
        }
    }

    static class Holder extends RecyclerView.ViewHolder {

        Holder(@NonNull View itemView) {
            super(itemView);
        }

    }
}
