/*
 * Binds each put-out girl's avatar, nickname and time into one row. A tap on the row's remove
 * label goes to the listener given at construction. The adapter itself neither drops the row nor
 * sends any request, so whatever follows the tap is up to the listener.
 */
package com.zallero.findmee.golden_house.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.golden_house.entry.BlackList
import com.mm.framework.widget.CircleImageView

/**
 * One row per girl put out of a golden house; "remove" hands her and the house to the listener.
 */
class GHBlackAdapter(res: Int, var lisenter: RemoveClickLisenter) : BaseQuickAdapter<BlackList.DataBean, BaseViewHolder>(res) {
    interface RemoveClickLisenter {
        /**
         * Receives the tapped row's user_id first and its house_id second.
         */
        fun remoce(girlId: String, houseId: String)
    }

    override fun convert(helper: BaseViewHolder, item: BlackList.DataBean) {
        val civHead: CircleImageView = helper.getView(R.id.civ_head)
        GlideUtils.loadImageView(civHead.context, item.headpho, civHead)
        helper.getView<TextView>(R.id.tv_name).text = item.nickname
        helper.getView<TextView>(R.id.tv_time).text = item.time
        // A fresh listener is set on every bind, so a recycled row always reports the item it
        // currently shows.
        helper.getView<TextView>(R.id.tv_remove).setOnClickListener { lisenter.remoce(item.user_id, item.house_id) }
    }
}
