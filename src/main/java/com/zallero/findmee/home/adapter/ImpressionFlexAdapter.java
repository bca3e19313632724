/*
 * Lays out impression tags in a wrapping flex layout. The caller can switch between a folded view
 * capped at foldLines lines and an unfolded view with no cap. The constructor attaches its own
 * layout manager and itself to the given RecyclerView, so a caller only constructs it and then
 * calls setList and setFold.
 */
package com.zallero.findmee.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zallero.findmee.databinding.ItemImpressionFlexBinding;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;

import java.util.ArrayList;
import java.util.List;

/**
 * 他人对用户的印象标签：流式排列，收起时最多显示 foldLines 行
 */
public class ImpressionFlexAdapter extends RecyclerView.Adapter<ImpressionFlexAdapter.Holder> {

    private final FlexboxLayoutManager layoutManager;
    private final int foldLines;
    private List<OtherUserInfoReqParam.Impression> list = new ArrayList<>();
    private boolean fold = true;

    public ImpressionFlexAdapter(RecyclerView recyclerView, int foldLines) {
        this.foldLines = foldLines;
        layoutManager = new FlexboxLayoutManager(recyclerView.getContext());
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        // Starts capped, matching the initial fold = true.
        layoutManager.setMaxLine(foldLines);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this);
    }

    public void setList(List<OtherUserInfoReqParam.Impression> list) {
        this.list = list;
        // Full refresh. Passing null is allowed and shows nothing, because getItemCount checks for
        // null.
        notifyDataSetChanged();
    }

    public boolean isFold() {
        return fold;
    }

    public void setFold(boolean fold) {
        this.fold = fold;
        // NOT_SET drops the line cap. With foldLines 2, the folded view shows two lines and the
        // unfolded view shows every tag.
        layoutManager.setMaxLine(fold ? foldLines : FlexboxLayoutManager.NOT_SET);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemImpressionFlexBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        OtherUserInfoReqParam.Impression impression = list.get(position);
        // The praise count follows the text after a space only when it is above zero. desc "kind"
        // with praise 3 shows "kind 3"; with praise 0 it shows just "kind".
        holder.binding.text.setText(impression.praise > 0 ? impression.desc + " " + impression.praise : impression.desc);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemImpressionFlexBinding binding;

        Holder(ItemImpressionFlexBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
