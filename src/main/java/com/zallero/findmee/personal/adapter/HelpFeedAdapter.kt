/*
 * Binds each help-feed group as a collapsible row: a title, an arrow icon and a nested list of
 * question-and-answer entries. Tapping the row's header flips the group's isOpen flag. It then
 * shows or hides the nested list and swaps the arrow between right and down. Because isOpen lives
 * on the data item rather than on the view, the expanded state survives scrolling, and convert
 * applies it again on every bind.
 */
package com.zallero.findmee.personal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.personal.model.HelpFeedBean

class HelpFeedAdapter(layoutResId: Int, data: MutableList<HelpFeedBean.DataBean>?) :
    BaseQuickAdapter<HelpFeedBean.DataBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: HelpFeedBean.DataBean) {
        helper.getView<TextView>(R.id.tv_name).text = item.title
        val rc = helper.getView<RecyclerView>(R.id.rc)
        val iv_right = helper.getView<ImageView>(R.id.iv_right)
        // The click writes isOpen back to the item, so a later rebind of a recycled row restores
        // the same state.
        helper.getView<View>(R.id.item_top_view).setOnClickListener {
            if (item.isOpen) {
                item.isOpen = false
                rc.visibility = View.GONE
                iv_right.setImageResource(R.mipmap.h_right)
            } else {
                item.isOpen = true
                rc.visibility = View.VISIBLE
                iv_right.setImageResource(R.mipmap.h_down)
            }
        }
        // Applied on every bind because a recycled holder may still show the previous item's
        // state.
        if (item.isOpen) {
            rc.visibility = View.VISIBLE
            iv_right.setImageResource(R.mipmap.h_down)
        } else {
            rc.visibility = View.GONE
            iv_right.setImageResource(R.mipmap.h_right)
        }
        // A new layout manager and child adapter are built on every bind from this group's list.
        rc.layoutManager = LinearLayoutManager(rc.context)
        rc.adapter = HelpFeedItemAdapter(R.layout.help_feed_item_item, item.list)

    }
}
