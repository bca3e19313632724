/*
 * Binds one greeting inside the nested list. It always sets the head image, date, content and
 * nickname, and shows the gift image only when isGift() is true.
 */
package com.zallero.findmee.douyin.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.douyin.entity.SvGirlList
import com.mm.framework.widget.CircleImageView

class SVGirlMainItemAdapter(res:Int):BaseQuickAdapter<SvGirlList.DataBean.ListBean.HelloListBean,BaseViewHolder>(res) {
    /**
     * A null entry throws at the !! below.
     */
    override fun convert(helper: BaseViewHolder, listBean:SvGirlList.DataBean.ListBean.HelloListBean?) {
        val iv_head:CircleImageView = helper.getView(R.id.civ_head)
        GlideUtils.loadImageView(iv_head.context,listBean!!.headpho,iv_head)
        helper.getView<TextView>(R.id.tv_date).text = listBean.time

        helper.getView<TextView>(R.id.tv_content).text = listBean.content

        helper.getView<TextView>(R.id.tv_nickname).text = listBean.nickname

        val iv_img:ImageView = helper.getView(R.id.iv_praise)


        // Non-gift entries hide the view instead of clearing its image, so a recycled row hides
        // any gift left from an earlier entry. GONE also drops the view's layout space.
        if (listBean.isGift()){
            iv_img.visibility = View.VISIBLE

            GlideUtils.loadImageView(iv_img.context,listBean.gift_img,iv_img)
        }else{
            iv_img.visibility = View.GONE
        }






    }
}
