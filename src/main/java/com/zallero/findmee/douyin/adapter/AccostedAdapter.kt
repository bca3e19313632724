/*
 * Binds one Accosted list entry to a row: the head image, main image and optional gift image load
 * through the Glide helpers, while date, content and nickname text come straight from the entry's
 * fields.
 */
package com.zallero.findmee.douyin.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.common.utils.GlideInstance
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.douyin.entity.Accosted
import com.mm.framework.widget.CircleImageView

class AccostedAdapter(res:Int):BaseQuickAdapter<Accosted.DataBean.ListBean,BaseViewHolder>(res) {
    /**
     * Called for each row shown. A null entry throws at the !! below, so the list must hold no
     * nulls. Every view in the row is set again on each call, so a recycled row keeps nothing from
     * its previous entry.
     */
    override fun convert(helper: BaseViewHolder,listBean:Accosted.DataBean.ListBean?) {
        val iv_head:CircleImageView = helper.getView(R.id.civ_head)
        GlideUtils.loadImageView(iv_head.context,listBean!!.headpho,iv_head)
        helper.getView<TextView>(R.id.tv_date).text = listBean.time

        helper.getView<TextView>(R.id.tv_content).text = listBean.content

        helper.getView<TextView>(R.id.tv_nickname).text = listBean.nickname

        val iv_img:ImageView = helper.getView(R.id.iv_img)
        GlideUtils.loadImageView(iv_img.context,listBean.img_url,iv_img)

        // The gift image loads only for a non-empty gift_img; rows without one show no gift image,
        // and a load still running for the view's previous row is cancelled.
        val iv_praise:ImageView = helper.getView(R.id.iv_praise)
        if (listBean.gift_img.length > 0){
            GlideUtils.loadImageView(iv_praise.context,listBean.gift_img,iv_praise)
        } else {
            GlideInstance.with(iv_praise.context).clear(iv_praise)
        }







    }
}
