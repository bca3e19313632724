/*
 * Holds the five text views of one voice row, found once when the holder is created.
 */
package com.zallero.findmee.golden_house.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zallero.findmee.R

/**
 * Each lookup runs only in construction; a layout missing any id makes creation throw.
 */
class GHVioceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var tvBoyName: TextView = itemView.findViewById(R.id.tv_boy_name)
    var tvGirlName: TextView = itemView.findViewById(R.id.tv_girl_name)
    var tvTypeName: TextView = itemView.findViewById(R.id.tv_type_name)
    var tvTime: TextView = itemView.findViewById(R.id.tv_time)
    var tvDate: TextView = itemView.findViewById(R.id.tv_date)
}
