/*
 * Shows one page of a shared prop list in a grid. The page number fixes a window of at most
 * PAGE_SIZE entries into the list, and getCount and getItem both index through that window.
 * getView fills a recycled or new cell from its entry and passes taps on to whatever ClickListener
 * is set at that moment.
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
import com.zallero.findmee.personal.entity.PackageBean;

import java.util.List;

/** Page `page` of the backpack: its (up to) 8 props, each with its picture, name and count. */
public class PackageGridViewAdapter extends BaseAdapter {
    public interface ClickListener {
        void onClick(PackageBean.Data data);
    }

    /**
     * Cells per page; getCount and getItem both step through the list in blocks of this size.
     */
    static final int PAGE_SIZE = 8;
    private final Context context;
    private final List<PackageBean.Data> datas;
    private final int page;
    private ClickListener clickListener;

    public PackageGridViewAdapter(Context context, List<PackageBean.Data> datas, int page) {
        this.context = context;
        this.datas = datas;
        this.page = page;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        // The page's share of the list, kept between 0 and 8: with 19 items, pages 0 and 1 give 8,
        // page 2 gives 19 - 16 = 3, and page 3 gives max(0, -5) = 0.
        return Math.max(0, Math.min(PAGE_SIZE, datas.size() - page * PAGE_SIZE));
    }

    @Override
    public PackageBean.Data getItem(int position) {
        // Positions are counted from the page's start, so position 2 on page 1 reads list index 8
        // + 2 = 10.
        return datas.get(page * PAGE_SIZE + position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell still carries the previous entry's text, picture and click listener, so
        // every bind below overwrites all of them.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_gift_gridview, parent, false);
        PackageBean.Data data = getItem(position);
        ((TextView) view.findViewById(R.id.tv_giftname)).setText(data.getName());
        ((TextView) view.findViewById(R.id.tv_giftprice)).setText("x" + data.getCount());
        Glide.with(context).load(data.getImg_url()).into((ImageView) view.findViewById(R.id.iv_gift));
        view.setOnClickListener(v -> {
            // The field is read at tap time, so a listener set after the grid is shown still
            // receives the tap; with none set the tap does nothing.
            if (clickListener != null) clickListener.onClick(data);
        });
        return view;
    }
}
