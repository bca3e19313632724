/*
 * Lists call records followed by one trailing "more" row, but only when at least one record
 * exists. Assigning data or load refreshes the whole list, and addData appends to the current
 * list. getItemViewType gives the last position type 0, which is bound as a MoreHolder from load.
 * Every other position is type 1, a Holder filled from the record at that index. A record row
 * shows the other user's avatar, nickname, time and online dot, plus a memo built from the call
 * type and state.
 */
package com.zallero.findmee.message_center.v5.adapter

import android.graphics.Color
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
import com.zallero.findmee.message_center.v5.data.OverseasCallRecordBean
import com.zallero.findmee.message_center.v5.overseas.MoreHolder
import com.zallero.findmee.utils.TimeUtil
import com.zallero.findmee.utils.TimeUtilExtend

class OverseasCallRecordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replacing the list redraws every row.
     */
    var data: MutableList<OverseasCallRecordBean.OverseasCallRecord>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Passed to MoreHolder.bind on the trailing row; each assignment redraws every row.
     */
    var load = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * If no list is set yet, nothing is stored but rows are still refreshed. A null argument on an
     * existing list returns with no refresh.
     */
    fun addData(data: List<OverseasCallRecordBean.OverseasCallRecord>?) {
        if (this.data != null) {
            if (data == null) return
            this.data!!.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                MoreHolder(
                    LayoutInflater.from(parent.context).inflate(
                    R.layout.item_more_view, parent, false )
                )
            }
            else -> {
                Holder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_overseas_call_record, parent, false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is Holder) {
            // Holder positions all come before the footer, so the index is always inside data. A
            // null list skips binding.
            val data = this.data?.get(holder.absoluteAdapterPosition) ?: return
            holder.itemView.setOnClickListener {
                HomeIntentManager.navToOtherUserInfoActivity(
                    it.context,
                    data.otheruser?.userid
                )
            }
            Glide.with(MiChatApplication.getContext()).load(data.otheruser?.headpho)
                .into(holder.ivHead)
            holder.tvNickname.text = data.otheruser?.nickname
            // A missing createdAt is formatted as 0.
            holder.tvTime.text = TimeUtil.getChatTimeStr(data.createdAt ?: 0)
            // Type "1" is video, "31" is voice, and anything else, including null, is a generic
            // call.
            val callType = when (data.type) {
                "1" -> "视频通话"
                "31" -> "语音通话"
                else -> "通话"
            }
            // state is compared as text, so only 134 gets grey. Any other code, and null (which
            // becomes "null"), gets red.
            if (data.state?.toString() != "134") {
                holder.tvMemoText.setTextColor(Color.parseColor("#FF5E7C"))
            } else {
                holder.tvMemoText.setTextColor(Color.parseColor("#999999"))
            }
            // The dot is shown for every value except "0", including when otheruser is null.
            if (data.otheruser?.isOnline != "0") {
                holder.onlineView.visibility = View.VISIBLE
            } else {
                holder.onlineView.visibility = View.GONE
            }
            // Codes 131 to 135 map to cancelled, timed out, rejected, connected and busy texts;
            // other codes read as an abnormal call. For 134 the duration comes from callTime, with
            // null treated as 0.
            holder.tvMemoText.text = when (data.state) {
                131 -> {
                    "$callType 取消呼叫"
                }
                132 -> {
                    "$callType 呼叫超时"
                }
                133 -> {
                    "$callType 拒接"
                }
                134 -> {
                    "$callType ${TimeUtilExtend.callTimeToStr(data.callTime?.toLong() ?: 0)}"
                }
                135 -> {
                    "$callType 忙线未接"
                }
                else -> {
                    "$callType 异常通话"
                }
            }
        } else if (holder is MoreHolder) {
            holder.bind(load)
        }
    }

    override fun getItemCount(): Int {
        // With 3 records this gives 4 rows, the last being the "more" row. A null or empty list
        // gives 0, so no footer is shown.
        return when (val count = this.data?.size ?: 0) {
            0 -> 0
            else -> count + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 records itemCount is 4, so position 3 is type 0 and positions 0 to 2 are type 1.
        return if (position + 1 == itemCount) 0 else 1
    }

    /**
     * Looks up the row's views once when the holder is created, so binding reuses them.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivHead: ImageView = itemView.findViewById(R.id.iv_head)
        val tvNickname: TextView = itemView.findViewById(R.id.tv_nick_name)
        val tvMemoText: TextView = itemView.findViewById(R.id.tv_memo_text)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val onlineView: View = itemView.findViewById(R.id.view_online_status)
    }
}
