/*
 * Holds the greeting row's reward text and button image, looked up once when the holder is built
 * so binding code can set them directly.
 */
package com.zallero.findmee.golden_house.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zallero.findmee.R

/**
 * The girl's greeting row (the greeting card inline): the daily reward text and the greet button.
 */
class GHGreetingGirlViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var money: TextView = itemView.findViewById(R.id.tv_money)
    var imageView: ImageView = itemView.findViewById(R.id.iv_bt)
}
