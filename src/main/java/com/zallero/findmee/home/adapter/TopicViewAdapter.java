/*
 * Shows one page of up to four topics from a shared list, with curIndex giving the zero-based page
 * number. The count, items and ids are all offset by curIndex times the page size, so each page's
 * adapter reads only its own slice of the same list.
 */
package com.zallero.findmee.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.personal.entity.Topic;
import com.zallero.findmee.utils.DimenUtil;

import java.util.List;

public class TopicViewAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<Topic> mDatas;
    private Context mContext;
    private int heigth;
    private int width;
    private int curIndex;
    private int pageSize = 4;
    public TopicViewAdapter(Context mContext, List<Topic> mDatas, int curIndex) {
        inflater = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
        this.curIndex = curIndex;
        this.mContext = mContext;
        // Width is a quarter of the screen width minus 32 dp; heigth divides before multiplying,
        // so for example a width of 250 px gives 250 / 3 = 83, then 83 * 5 = 415.
        width = (DimenUtil.getScreenWidth(mContext) - DimenUtil.dp2px(mContext, 32)) / 4;
        heigth = width / 3 * 5;
    }

    @Override
    public int getCount() {
        // A full page has 4 items and the last page holds the remainder; for example, 10 topics on
        // page 2 give 10 - 8 = 2.
        return mDatas.size() <= (curIndex + 1) * pageSize ? mDatas.size() - curIndex * pageSize : pageSize;
    }

    @Override
    public Topic getItem(int position) {
        // Maps a position on this page to its list index; for example, position 1 on page 2 is
        // index 9.
        return mDatas.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + curIndex * pageSize;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_topic, parent, false);
            holder = new ViewHolder();
            holder.cl_parent = view.findViewById(R.id.cl_parent);
            holder.tv_topic_title = view.findViewById(R.id.tv_topic_title);
            holder.tv_sub_topic_title = view.findViewById(R.id.tv_sub_topic_title);
            holder.iv_avatar = view.findViewById(R.id.iv_avatar);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        Topic item = getItem(position);
        GlideUtils.loadImageView(mContext,item.getIcon(),holder.iv_avatar);
        holder.tv_topic_title.setText(item.getTitle());
        holder.tv_sub_topic_title.setText(item.getContent());
        return view;
    }

    class ViewHolder {

        public RelativeLayout cl_parent;
        public TextView tv_topic_title;
        public TextView tv_sub_topic_title;
        public ImageView iv_avatar;

    }
}
