/*
 * Wraps a header item view for a RecyclerView, adding no behaviour.
 */
package com.zallero.findmee.golden_house.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RcHeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
