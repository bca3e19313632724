/*
 * Shows overseas-friend entries in a RecyclerView with one footer row after them. Setting data or
 * load, or calling addData, redraws the whole list. getItemViewType marks the last position as
 * type 0, so onCreateViewHolder builds a MoreHolder there and a Holder for every other row.
 * onBindViewHolder fills each Holder from its bean and passes load to the footer.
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
import com.zallero.findmee.message_center.v5.data.OverseasFriendsBean
import com.zallero.findmee.message_center.v5.overseas.MoreHolder

class OverseasFriendsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter keeps this same list object and addData appends to it, so any caller holding the
     * list also sees the appended items.
     */
    var data: MutableList<OverseasFriendsBean>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Passed to MoreHolder.bind when the footer row is bound.
     */
    var load: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Appends only when a list is already set. With no list, the items are dropped but a refresh
     * still runs. A null argument returns before any refresh.
     */
    fun addData(data: List<OverseasFriendsBean>?) {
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
                .inflate(R.layout.item_overseas_friends, parent, false)
            Holder(layoutView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is Holder -> {
                // Reads the holder's current adapter position rather than the position argument.
                // With a null list the row stays unbound.
                val usersBean = data?.get(holder.absoluteAdapterPosition)
                usersBean?.let { bean ->

                    holder.itemView.setOnClickListener {
                        // Captures the bean from this bind, so a recycled row opens the user it
                        // now shows.
                        HomeIntentManager.navToOtherUserInfoActivity(it.context, bean.userid)
                    }

                    Glide.with(MiChatApplication.getContext()).load(bean.headpho)
                        .into(holder.ivHead)
                    holder.tvNickname.text = bean.nickname
                    holder.tvMemoText.text = bean.memotext

                    // Any value other than "0" shows the indicator.
                    if (bean.isOnline != "0") {
                        holder.onlineView.visibility = View.VISIBLE
                    } else {
                        holder.onlineView.visibility = View.GONE
                    }

                    // For example, an intimacy of 37 is shown as "37℃".
                    holder.tvIntimacy.text = "${bean.intimacy}℃"


                }
            }
            is MoreHolder -> holder.bind(load)
        }
    }

    override fun getItemCount(): Int {
        var item = data?.size ?: 0
        // one extra row for the "more" footer
        if (item > 0) {
            item++
        }
        return item
    }

    override fun getItemViewType(position: Int): Int {
        val count = itemCount
        // With 3 items itemCount is 4, so position 3 is the footer (type 0) and positions 0 to 2
        // are type 1.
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
        val onlineView: View = itemView.findViewById(R.id.view_online_status)
        val tvIntimacy: TextView = itemView.findViewById(R.id.tv_intimacy)
    }
}
