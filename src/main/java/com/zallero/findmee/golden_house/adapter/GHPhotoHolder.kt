/*
 * Finds the views of one photo row once, so binding code can fill them without repeated lookups.
 */
package com.zallero.findmee.golden_house.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zallero.findmee.R

class GHPhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var tvGirlName: TextView = itemView.findViewById(R.id.tv_girl_name)
    var tvTypeName: TextView = itemView.findViewById(R.id.tv_type_name)
    var tvDate: TextView = itemView.findViewById(R.id.tv_date)
    /**
     * Inner list within the row, which needs its own adapter to show items.
     */
    var rc: RecyclerView = itemView.findViewById(R.id.rc)

}
