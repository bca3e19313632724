/*
 * Caches the five views of a love letter row when the holder is built, so binding code sets them
 * directly without looking them up again.
 */
package com.zallero.findmee.golden_house.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zallero.findmee.R

/**
 * A love letter row: sender, date, text and its first picture.
 */
class GHLoveBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var tvGirlName: TextView = itemView.findViewById(R.id.tv_girl_name)
    /**
     * A type label that the new-style row in GHLoveNewViewHolder does not have.
     */
    var tvTypeName: TextView = itemView.findViewById(R.id.tv_type_name)
    var tvDate: TextView = itemView.findViewById(R.id.tv_date)
    var tvContent: TextView = itemView.findViewById(R.id.tv_content)
    var ivImg: ImageView = itemView.findViewById(R.id.iv_img)
}
