/*
 * Shows overseas visitor entries in a RecyclerView, followed by a footer row whose view receives
 * the load flag. Any change to data or load, and any addData call that reaches its end, triggers
 * notifyDataSetChanged. Row types come from position: the final row, which exists only when the
 * list is non-empty, uses item_more_view. Every other row binds avatar, nickname, memo and visit
 * time, and opens that user's profile on tap.
 */
package com.zallero.findmee.message_center.v5.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.home.HomeIntentManager
import com.zallero.findmee.message_center.v5.data.OverseasAccessUserBean
import com.zallero.findmee.message_center.v5.overseas.MoreHolder
import com.zallero.findmee.utils.TimeUtil

class OverseasVisitorsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a list refreshes every row. Later addData calls append to this same list object.
     */
    var data: MutableList<OverseasAccessUserBean.UserInfo>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var load: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * A null argument returns without refreshing. When no list has been set, the items are
     * discarded, yet a refresh still runs.
     */
    fun addData(data: List<OverseasAccessUserBean.UserInfo>?) {
        this.data?.let {
            if (data == null)
                return
            it.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val layoutView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_more_view, parent, false)
            MoreHolder(layoutView)
        } else {
            val layoutView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_overseas_visitors, parent, false)
            Holder(layoutView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is Holder -> {
                // Uses absoluteAdapterPosition rather than the position parameter. A null list
                // leaves the row unbound.
                val usersBean = data?.get(holder.absoluteAdapterPosition)
                usersBean?.let { bean ->

                    holder.itemView.setOnClickListener {
                        HomeIntentManager.navToOtherUserInfoActivity(it.context, bean.userid)
                    }

                    // Glide is given the application context rather than the row's view.
                    Glide.with(MiChatApplication.getContext()).load(bean.headpho)
                        .into(holder.ivHead)
                    holder.tvNickname.text = bean.nickname
                    holder.tvMemoText.text = bean.memotext
                    // A missing or non-numeric visitTime becomes 0 before formatting. For example,
                    // "abc" gives 0.
                    holder.tvTime.text =
                        TimeUtil.getChatTimeStr(bean.visitTime?.toLongOrNull() ?: 0)


                }
            }
            is MoreHolder -> holder.bind(load)
        }
    }

    override fun getItemCount(): Int {
        // Two items give a count of 3, with the footer at position 2. Zero items give 0, so no
        // footer appears.
        var item = data?.size ?: 0
        // one extra row for the "more" footer
        if (item > 0) {
            item++
        }
        return item
    }

    override fun getItemViewType(position: Int): Int {
        val count = itemCount
        // Only the position equal to itemCount minus one gets type 0.
        return if (position + 1 == count) {
            0
        } else {
            1
        }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivHead: ImageView = itemView.findViewById(R.id.iv_head)
        val tvNickname: TextView = itemView.findViewById(R.id.tv_nick_name)
        val tvMemoText: TextView = itemView.findViewById(R.id.tv_memo_text)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
    }
}
