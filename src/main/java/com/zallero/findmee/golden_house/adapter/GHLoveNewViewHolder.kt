/*
 * Caches the four views of a new-style love letter row when the holder is built. It matches
 * GHLoveBookViewHolder but has no type label view.
 */
package com.zallero.findmee.golden_house.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zallero.findmee.R

/**
 * A new-style love letter row: sender, date, text and its picture.
 */
class GHLoveNewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var tvGirlName: TextView = itemView.findViewById(R.id.tv_girl_name)
    var tvDate: TextView = itemView.findViewById(R.id.tv_date)
    var tvContent: TextView = itemView.findViewById(R.id.tv_content)
    var ivImg: ImageView = itemView.findViewById(R.id.iv_img)
}
