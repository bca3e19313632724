/*
 * Backs a grid for choosing images to publish. Each chosen item shows its cover image with a
 * delete button, and while fewer than maxImages items are chosen, one extra trailing cell shows an
 * add-photo drawable. Cover paths are loaded as local files through the shared Glide wrapper.
 * Deleting an item removes its file from disk and the item from the list, posts a PhoSelectEvent
 * carrying the list on the default EventBus, and then refreshes the grid. New data comes in
 * through notifyDataSetChanged(List), which swaps the list and redraws.
 */
package com.zallero.findmee.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.zallero.findmee.R;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.personal.entity.AddTrendsGridBean;
import com.zallero.findmee.personal.event.TrendEvent;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：   动态发布九宫格群图片
 */
public class GridViewAddImgesAdpter extends BaseAdapter {
    /**
     * Shared by reference with the caller, so delete clicks shorten this same list.
     */
    private List<AddTrendsGridBean> datas;  //图片数据
    private LayoutInflater inflater;
    private Context context;
    /**
     * Upper bound on chosen items; with 9, the add cell disappears once 9 items are present.
     */
    private int maxImages = 9;  //添加的图片个数
    private boolean isVideo;

    public GridViewAddImgesAdpter(List<AddTrendsGridBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public int getMaxImages() {
        return maxImages;
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    @Override
    public int getCount() {
        // One cell per item plus the add cell, and null data gives just the add cell. With
        // maxImages 9, 3 items give 4 cells, while 9 items give 10, which exceeds 9, so only 9
        // cells are shown and there is no add cell.
        int count = (datas == null ? 0 : datas.size()) + 1 ;
        if (count > maxImages)
            return datas.size();
        else return count;
    }

    @Override
    public Object getItem(int position) {
        // Valid only for positions below datas.size(); the add cell has no backing item.
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //set data
    public void notifyDataSetChanged(List<AddTrendsGridBean> datas) {
        // Replaces the list reference before refreshing, so later getView calls and delete clicks
        // work on the new list.
        this.datas = datas;
        notifyDataSetChanged();//刷新适配器
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled cells reuse the holder stored in the view's tag, so the child lookups run only
        // when a cell is first inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_trend_published_grid, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Positions inside the list are item cells, and the one position past the end is the add
        // cell.
        if (datas != null && position < datas.size() ) {

            // coverUrl is treated as a local file path both for loading and for deletion.
            if ( datas.get(position).coverUrl != null) {
                final File file = new File(datas.get(position).coverUrl);
                GlideInstance.with(context)
                        .load(file)
                        .centerCrop()
                        .priority(Priority.HIGH)
                        .into(holder.ivimage);
                holder.btdel.setVisibility(View.VISIBLE);
                final File finalFile = file;
                holder.btdel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The exists check skips deleting when the file is already gone.
                        if (finalFile.exists()){
                            finalFile.delete();
                        }
                        // Uses the position captured when this cell was bound; the refresh below
                        // rebinds every cell, so the listeners pick up the shifted positions.
                        datas.remove(position);
                        // Subscribers receive the same list instance that was just shortened, not
                        // a copy.
                        EventBus.getDefault().post(new TrendEvent.PhoSelectEvent(datas));
                        notifyDataSetChanged(datas);
                    }
                });
            }
        } else { //最后一个显示添加图片
            GlideInstance.with(context)
                    .load(R.drawable.bg_addphoto)
                    .priority(Priority.HIGH)
                    .centerCrop()
                    .into(holder.ivimage);
            // Stretches the add-photo drawable to fill the whole cell.
            holder.ivimage.setScaleType(ImageView.ScaleType.FIT_XY);
            // The add cell has no item to delete, so its button is hidden.
            holder.btdel.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the image view and delete button of one grid cell; it is stored as that cell view's
     * tag.
     */
    public class ViewHolder {
        public final View root;
        public final  ImageView ivimage;
        public final ImageButton btdel;
        public ViewHolder(View root) {
            this.ivimage = root.findViewById(R.id.iv_image);
            this.btdel =root.findViewById(R.id.bt_del);
            this.root = root;
        }
    }
}
