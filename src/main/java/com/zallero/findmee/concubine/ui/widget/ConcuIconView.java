/*
 * Builds a compound item view. Each of the three constructors calls init, which inflates
 * widget_concu_iconview and adds it as a child of this LinearLayout. init also keeps the icon,
 * name, description and button views in a holder set as that inflated view's tag. setData only
 * stores the given data in mData.
 */
package com.zallero.findmee.concubine.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.concubine.ui.bean.ConcuIconData;

public class ConcuIconView extends LinearLayout {
    private ConcuIconData mData;

    public ConcuIconView(Context context) {
        super(context);
        init(context);
    }

    public ConcuIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ConcuIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated with a null parent, so the layout root's layout_* attributes are not turned
        // into layout params; addView below gives it LinearLayout's default params instead.
        View itemView = LayoutInflater.from(context).inflate(R.layout.widget_concu_iconview, null);
        if (itemView != null) {
            ConcuIconViewHolder holder = new ConcuIconViewHolder();
            holder.ivIcon = itemView.findViewById(R.id.user_icon);
            holder.tvName = itemView.findViewById(R.id.user_name);
            holder.tvDesc = itemView.findViewById(R.id.user_desc);
            holder.button = itemView.findViewById(R.id.button);
            // The holder rides on the tag so code holding itemView can reach the four child views
            // without repeating findViewById.
            itemView.setTag(holder);
        }else {
            ConcuIconViewHolder holder = (ConcuIconViewHolder) itemView.getTag();
        }

        addView(itemView);
    }


    public void setData(ConcuIconData data){
        this.mData = data;
    }

    /**
     * Plain bag of child-view references, filled once in init and stored as the inflated view's
     * tag.
     */
    static class ConcuIconViewHolder{
        ImageView ivIcon;
        TextView tvName;
        TextView tvDesc;
        TextView button;
    }



}
