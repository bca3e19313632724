/*
 * Lists ConcubineRoomData entries in an AdapterView, with one inflated cell per room showing its
 * image, name and count. Tapping a cell opens GirlConcubineRoomActivity for that room. Cells are
 * recycled through the ViewHolder kept in each view's tag, so child views are looked up only when
 * a cell is first inflated.
 */
package com.zallero.findmee.concubine.ui.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.concubine.ui.GirlConcubineRoomActivity;
import com.zallero.findmee.concubine.ui.bean.ConcubineRoomData;

import java.util.List;

public class ConcubineGridAdapter extends BaseAdapter {

    private Context mContext;
    private List<ConcubineRoomData> mDataList;

    public ConcubineGridAdapter(Context context, List<ConcubineRoomData> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public ConcubineRoomData getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating against parent without attaching keeps the item root's layout parameters
            // and leaves attachment to the AdapterView.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_concubine_girl_recycle, parent, false);
            holder = new ViewHolder();
            holder.iv_concubine = convertView.findViewById(R.id.iv_concubine_room);
            holder.tv_concubine_name = convertView.findViewById(R.id.tv_concubine_room_name);
            holder.tv_concubine_num = convertView.findViewById(R.id.tv_concubine_room_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ConcubineRoomData item = getItem(position);
        GlideInstance.with(mContext).load(item.getConcubineRoomImg()).into(holder.iv_concubine);
        holder.tv_concubine_name.setText(item.getConcubineRoomName());
        holder.tv_concubine_num.setText(item.getConcubineRoomNum());
        // The listener is replaced on each bind, so a recycled cell always opens the room it now
        // shows. Rooms built with the three-argument ConcubineRoomData constructor pass a null
        // roomId and userId here.
        convertView.setOnClickListener(v -> {
            //点击房间点进去的地方
            GirlConcubineRoomActivity.jumpToGirlConcubineRoomActivity(mContext,item.getRoomId(),item.getUserId());
        });
        return convertView;
    }

    /**
     * Also used by ConCubinCreItemAdapter, which fills these same three fields from its own
     * layout.
     */
    public static class ViewHolder {
        ImageView iv_concubine;
        TextView tv_concubine_name, tv_concubine_num;
    }

}
