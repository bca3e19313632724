/*
 * Caches the three views of a greeting row at construction, so the adapter fills them without
 * repeated view lookups.
 */
package com.zallero.findmee.golden_house.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zallero.findmee.R

/**
 * A greeting row as the man sees it: who greeted, when, and the greeting picture.
 */
class GHGreetingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var tvGirlName: TextView = itemView.findViewById(R.id.tv_girl_name)
    var tvDate: TextView = itemView.findViewById(R.id.tv_date)
    var ivImg: ImageView = itemView.findViewById(R.id.iv_img)
}
