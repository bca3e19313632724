/*
 * Shows speed-call gift entries as rows with the gift's name and an image loaded through
 * GlideUtils. The three constructors only forward a layout id, a list, or both, to
 * BaseQuickAdapter.
 */
package com.zallero.findmee.newcall.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.speed_call.entity.SpeedInfo

class SpeedGiftAdapter : BaseQuickAdapter<SpeedInfo.DataBean.GiftBean, BaseViewHolder> {

    constructor(layoutResId: Int, data: MutableList<SpeedInfo.DataBean.GiftBean>?) : super(
        layoutResId,
        data
    )

    constructor(data: MutableList<SpeedInfo.DataBean.GiftBean>?) : super(data)

    constructor(layoutResId: Int) : super(layoutResId)

    override fun convert(helper: BaseViewHolder, item: SpeedInfo.DataBean.GiftBean) {
        val ivGift = helper.getView<ImageView>(R.id.iv_gift)
        val tvGiftName = helper.getView<TextView>(R.id.tv_gift)

        tvGiftName.text = item.name

        // The image view's own context is used, so the adapter needs no context of its own.
        GlideUtils.loadImageView(ivGift.context, item.image, ivGift)
    }

}
