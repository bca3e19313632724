/*
 * The constructor builds the whole dialog: it inflates the binding, picks the row source from mode
 * and fills a RecyclerView with an inline adapter. The selection lives in chooseIndex, which row
 * clicks change and the adapter redraws from. The confirm button passes the selection to the
 * listener before closing.
 */
package com.zallero.findmee.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallero.findmee.R;
import com.zallero.findmee.databinding.GhBuyDialogBinding;
import com.zallero.findmee.databinding.GhBuyDialogItemBinding;
import com.zallero.findmee.golden_house.entry.HouseProduct;

/**
 * Golden house purchase list. Mode 1 lists the house kinds, mode 2 the prices of kind index; the
 * confirm button hands the checked row's index to the listener.
 */
public class GHBuyDialog extends Dialog {

    public interface DetermineLisenter {
        void determine(int chooseIndex);
    }

    /**
     * Starts at 0, so the first row is checked before any click.
     */
    private int chooseIndex = 0;

    public GHBuyDialog(Context context, DetermineLisenter lisenter, int mode, HouseProduct product, int index) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        GhBuyDialogBinding b = GhBuyDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(b.getRoot());
        if (getWindow() != null) getWindow().setBackgroundDrawableResource(R.color.transparent0);
        // In mode 2, index must be a valid position in product.data; in mode 1, kind stays null
        // and is never read.
        HouseProduct.DataBean kind = mode == 1 ? null : product.data.get(index);
        // The row count is fixed when the dialog is built, so later changes to the lists are not
        // shown.
        int count = mode == 1 ? product.data.size() : kind.price_list.size();
        b.rc.setLayoutManager(new LinearLayoutManager(context));
        b.rc.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                GhBuyDialogItemBinding item = GhBuyDialogItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // The item binding is stored on the root view's tag so that onBindViewHolder can
                // get it back without a custom holder class.
                item.getRoot().setTag(item);
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                GhBuyDialogItemBinding item = (GhBuyDialogItemBinding) holder.itemView.getTag();
                if (mode == 1) {
                    item.tvType.setText(product.data.get(position).name);
                    item.tvMoney.setText("");
                } else {
                    HouseProduct.DataBean.PriceListBean price = kind.price_list.get(position);
                    item.tvType.setText(price.name);
                    item.tvMoney.setText(price.price);
                }
                // The listener is cleared before setChecked so that recycled rows fire nothing.
                // The box is not clickable, so only row clicks change the selection.
                item.cb.setOnCheckedChangeListener(null);
                item.cb.setChecked(position == chooseIndex);
                item.cb.setClickable(false);
                holder.itemView.setOnClickListener(v -> {
                    // The holder's current position is read at click time, because the position
                    // bound earlier may be stale.
                    chooseIndex = holder.getBindingAdapterPosition();
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        b.ivClose.setOnClickListener(v -> dismiss());
        b.tvDetermine.setOnClickListener(v -> {
            // With an empty list the listener is skipped, but the dialog still closes.
            if (count > 0) lisenter.determine(chooseIndex);
            dismiss();
        });
    }
}
