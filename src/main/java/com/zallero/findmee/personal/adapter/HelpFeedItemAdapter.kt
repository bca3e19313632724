/*
 * Fills one question-and-answer row inside an expanded help-feed group by copying the item's
 * question and answer into tv_q and tv_answer. HelpFeedAdapter creates it with help_feed_item_item
 * and the group's list.
 */
package com.zallero.findmee.personal.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.personal.model.HelpFeedBean

class HelpFeedItemAdapter : BaseQuickAdapter<HelpFeedBean.DataBean.ListBean, BaseViewHolder> {

    constructor(data: MutableList<HelpFeedBean.DataBean.ListBean>?) : super(data)

    constructor(layoutResId: Int) : super(layoutResId)

    constructor(
        layoutResId: Int,
        data: MutableList<HelpFeedBean.DataBean.ListBean>?
    ) : super(layoutResId, data)

    /**
     * Both texts are overwritten on every bind, so recycled rows never keep an earlier answer.
     */
    override fun convert(helper: BaseViewHolder, item: HelpFeedBean.DataBean.ListBean) {
        helper.getView<TextView>(R.id.tv_q).text = item.question
        helper.getView<TextView>(R.id.tv_answer).text = item.answer
    }
}
