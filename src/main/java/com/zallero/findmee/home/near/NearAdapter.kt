/*
 * Binds a list of nearby-user records into RecyclerView rows, inflating one item_near_user_info
 * row per record. Assigning list triggers a full rebind. Each bound row shows the nickname, the
 * memo text, a summary line, an online indicator and a head image loaded with Glide. Holder looks
 * up its views through ButterKnife when it is constructed.
 */
package com.zallero.findmee.home.near

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.zallero.findmee.R
import com.zallero.findmee.home.entity.MomoUserBean

class NearAdapter : RecyclerView.Adapter<NearAdapter.Holder>() {

    /**
     * Replacing the list refreshes every row; a null list gives zero items instead of an error.
     */
    var list: List<MomoUserBean.DataBean>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_near_user_info, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The record is chosen by the holder's absolute adapter position, and a null list leaves
        // the row untouched.
        val absoluteAdapterPosition = holder.absoluteAdapterPosition
        val bean = list?.get(absoluteAdapterPosition)
        if (bean != null) {
            holder.nick_tv.text = bean.nickname
            holder.label_tv.text = bean.memotext
            // Empty parts are skipped along with their bullet: gender "1", age "25", empty height
            // and work "x" give 男•25岁•x. An empty gender or "2" shows 女.
            val info = StringBuilder()
                .append(if (bean.gender.isNullOrEmpty() || bean.gender == "2") "女" else "男")
                .append(if (bean.age.isNullOrEmpty()) "" else "•" + bean.age + "岁")
                .append(if (bean.height.isNullOrEmpty()) "" else "•" + bean.height + "cm")
                .append(if (bean.work.isNullOrEmpty()) "" else "•" + bean.work)
                .toString()
            holder.info_tv.text = info
            // The online icon is hidden when is_online is empty or "0", and shown for any other
            // value.
            holder.online_iv.visibility = if (bean.is_online.isNullOrEmpty() || bean.is_online == "0") View.GONE else View.VISIBLE
            Glide.with(holder.user_head_iv.context).load(bean.headpho).into(holder.user_head_iv)
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.user_head_iv)
        lateinit var user_head_iv: ImageView
        @BindView(R.id.online_iv)
        lateinit var online_iv: ImageView
        @BindView(R.id.nick_tv)
        lateinit var nick_tv: TextView
        @BindView(R.id.info_tv)
        lateinit var info_tv: TextView
        @BindView(R.id.label_tv)
        lateinit var label_tv: TextView
        @BindView(R.id.send_like_iv)
        lateinit var send_like_iv: ImageView

        init {
            ButterKnife.bind(this, itemView)
        }
    }
}
