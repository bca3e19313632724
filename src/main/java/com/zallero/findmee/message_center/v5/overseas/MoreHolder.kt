/*
 * Holder for a footer row that shows either a loading view or an end marker, never both.
 */
package com.zallero.findmee.message_center.v5.overseas

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zallero.findmee.R

// 更多的 Holder
class MoreHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  val loadView: View = itemView.findViewById(R.id.ll_load_data)
  val endView: View = itemView.findViewById(R.id.tv_end)

  /**
   * True shows the loading view and hides the end view; false does the reverse, so exactly one of
   * the two is visible after each call.
   */
  fun bind(load: Boolean) {
    if (load) {
      loadView.visibility = View.VISIBLE
      endView.visibility = View.GONE
    } else {
      loadView.visibility = View.GONE
      endView.visibility = View.VISIBLE
    }
  }
}
