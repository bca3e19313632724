/*
 * Adapter for one grid page of gifts over a caller-owned list. Each cell shows the gift's name,
 * its price with a unit, its picture and the selected state read from the bean. A change to
 * isSelected appears only after the caller refreshes the adapter.
 */
package com.zallero.findmee.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.entity.GiftsListsInfo;

import java.util.List;

/** One page of the gift panel: picture, name and price of each gift, the chosen one marked. */
public class GiftsGridViewAdapter extends BaseAdapter {
    /** The price unit the server names in its gift list (GiftsService keeps it current). */
    public static String goldTxt = "";

    private final Context context;
    private final List<GiftsListsInfo.GiftBean> gifts;

    public GiftsGridViewAdapter(Context context, List<GiftsListsInfo.GiftBean> gifts) {
        this.context = context;
        this.gifts = gifts;
    }

    @Override
    public int getCount() {
        return gifts.size();
    }

    @Override
    public GiftsListsInfo.GiftBean getItem(int position) {
        return gifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Cells are recycled without a holder, so each bind looks its views up again.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_gift_gridview, parent, false);
        GiftsListsInfo.GiftBean gift = gifts.get(position);
        ((TextView) view.findViewById(R.id.tv_giftname)).setText(gift.name);
        ((TextView) view.findViewById(R.id.tv_giftprice)).setText(gift.price + (gift.price_unit != null ? gift.price_unit : goldTxt));
        Glide.with(context).load(gift.url).into((ImageView) view.findViewById(R.id.iv_gift));
        // Set on every bind so a recycled cell does not keep another gift's selection.
        view.findViewById(R.id.item_layout).setSelected(gift.isSelected);
        return view;
    }
}
