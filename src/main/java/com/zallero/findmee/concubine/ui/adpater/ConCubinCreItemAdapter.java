/*
 * Feeds a list of ConcubineCreData items into an AdapterView, showing each item's image, name and
 * price, and highlights at most one tapped row. A tap stores the row's position in
 * selectedPosition and redraws every row. getView then paints that row with colorFocus and
 * restores every other row's saved background, which clears the previous highlight.
 */
package com.zallero.findmee.concubine.ui.adpater;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zallero.findmee.R;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.concubine.ui.bean.ConcubineCreData;

import java.util.ArrayList;
import java.util.List;

public class ConCubinCreItemAdapter extends BaseAdapter {

    private List<ConcubineCreData> list;
    private Context mContext;
    /**
     * -1 means no row is selected yet, so every row starts with its own background.
     */
    private int selectedPosition = -1;

    public ConCubinCreItemAdapter(List<ConcubineCreData> mySelfCreList, Context context) {
        this.list = mySelfCreList;
        mContext = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ConcubineCreData getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        List<Boolean> selectedList = new ArrayList<>();
        // Reuses the holder type from ConcubineGridAdapter; its fields are package-private, which
        // works because both adapters share a package.
        ConcubineGridAdapter.ViewHolder cr;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_concubine_cre, null);
            cr = new ConcubineGridAdapter.ViewHolder();
            cr.iv_concubine = convertView.findViewById(R.id.item_concubine_cre_icon);
            cr.tv_concubine_name = convertView.findViewById(R.id.item_concubine_cre_name);
            cr.tv_concubine_num = convertView.findViewById(R.id.item_concubine_cre_price);
            convertView.setTag(cr);
            // Saves the freshly inflated row's own background under a keyed tag so later binds can
            // put it back. Only a new view reaches here, so the saved drawable is never the focus
            // colour.
            convertView.setTag(R.id.item_concubine_cre_icon, convertView.getBackground());
            convertView.setId(position);
        } else {
            cr = (ConcubineGridAdapter.ViewHolder) convertView.getTag();
        }

        ConcubineCreData getData = getItem(position);
        GlideInstance.with(mContext).load(getData.getImgUlr()).into(cr.iv_concubine);
        cr.tv_concubine_name.setText(getData.getName());
        cr.tv_concubine_num.setText(getData.getPrice());
        // A recycled view may still carry another row's highlight, so one of these branches must
        // run on every bind to reset the background.
        if (position == selectedPosition) {
            convertView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorFocus));
        } else {
            convertView.setBackground((Drawable) convertView.getTag(R.id.item_concubine_cre_icon));
        }
        convertView.setOnClickListener(view ->{
            selectedPosition = position;
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorFocus));
            // Redrawing all rows is what moves the highlight, because the old selection now falls
            // into the restore branch above.
            notifyDataSetChanged();
        });
        return convertView;
    }

}
