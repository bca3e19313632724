/*
 * Shows media entries as a list of images, loading each entry's url into its row through
 * GlideUtils.
 */
package com.zallero.findmee.golden_house.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.golden_house.entry.HouseItem

class HouseDynamicItemAdapter(layoutResId: Int) : BaseQuickAdapter<HouseItem.DataBean.MediaBean,
        BaseViewHolder>(layoutResId) {
    /**
     * The row layout given to the constructor must contain an ImageView with id iv; its own
     * context drives the load.
     */
    override fun convert(helper: BaseViewHolder, item: HouseItem.DataBean.MediaBean?) {
        val im=helper.getView<ImageView>(R.id.iv)
        GlideUtils.loadImageView(im.context, item!!.url, im)
    }
}
