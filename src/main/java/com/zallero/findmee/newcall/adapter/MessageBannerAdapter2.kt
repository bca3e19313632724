/*
 * Binds ShowListBean.Data entries into rows of item_message_banner for a RecyclerView through
 * BaseQuickAdapter. The constructor's type picks the sizing: "activity" gives taller rows, a wider
 * gap and 14sp text, and any other value gives the compact 12sp set. Each row gets a background
 * drawn with rounded left corners, and its fill colour depends on how far the row sits from the
 * end of the list. The gift symbol and icon appear only when the item has an image.
 */
package com.zallero.findmee.newcall.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.home.entity.ShowListBean
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory

class MessageBannerAdapter2(val type: String) :
    BaseQuickAdapter<ShowListBean.Data, BaseViewHolder>(R.layout.item_message_banner) {

    override fun convert(helper: BaseViewHolder, item: ShowListBean.Data) {
        val llContent = helper.getView<LinearLayout>(R.id.ll_content)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvDes = helper.getView<TextView>(R.id.tv_des)
        val tvSymbol = helper.getView<TextView>(R.id.tv_symbol)
        val ivGift = helper.getView<ImageView>(R.id.iv_gift)
        // The cast needs ll_content's params to be RecyclerView.LayoutParams, so ll_content must
        // be the row's root view, or this line throws ClassCastException.
        val params = llContent.layoutParams as RecyclerView.LayoutParams
        if (type == "activity") {
            params.height = DimenUtil.dp2px(mContext, 38f)
            params.topMargin = DimenUtil.dp2px(mContext, 6f)
            tvName.textSize = 14f
            tvDes.textSize = 14f
            tvSymbol.textSize = 14f
        } else {
            params.height = DimenUtil.dp2px(mContext, 32f)
            params.topMargin = DimenUtil.dp2px(mContext, 4f)
            tvName.textSize = 12f
            tvDes.textSize = 12f
            tvSymbol.textSize = 12f
        }
        // Assigning the params back makes the view lay out again with the new height and top
        // margin.
        llContent.layoutParams = params
        helper.setText(R.id.tv_name, item.nickname)
        helper.setText(R.id.tv_des, item.text)
        val llParent = helper.getView<LinearLayout>(R.id.ll_parent)
        val factory = ShapeDrawableFactory(mContext)
        // Only the left-top and left-bottom corners get the 20dp radius, so the right side stays
        // square.
        factory.radiusLT(DimenUtil.dp2px(mContext, 20f).toFloat())
        factory.radiusLB(DimenUtil.dp2px(mContext, 20f).toFloat())
        // Background colour depends on the item's distance from the end of the list
        val absoluteAdapterPosition: Int = helper.absoluteAdapterPosition
        // With 6 items, position 5 gets gradient_end, 4 gets gradient_3, 3 gets gradient_2, and
        // positions 2, 1 and 0 all get gradient_start.
        if (absoluteAdapterPosition == data.size - 1) {
            factory.solidColor(ContextCompat.getColor(mContext, R.color.fate_call_gradient_end))
        } else if (absoluteAdapterPosition == data.size - 2) {
            factory.solidColor(ContextCompat.getColor(mContext, R.color.fate_call_gradient_3))
        } else if (absoluteAdapterPosition == data.size - 3) {
            factory.solidColor(ContextCompat.getColor(mContext, R.color.fate_call_gradient_2))
        } else if (absoluteAdapterPosition == data.size - 4) {
            factory.solidColor(ContextCompat.getColor(mContext, R.color.fate_call_gradient_start))
        } else {
            factory.solidColor(ContextCompat.getColor(mContext, R.color.fate_call_gradient_start))
        }
        llParent.background = factory.creator()
        // Both views are set in each branch because holders are reused, so a row without an image
        // must hide what an earlier item may have shown.
        if (!TextUtils.isEmpty(item.image)) {
            tvSymbol.visibility = View.VISIBLE
            ivGift.visibility = View.VISIBLE
            GlideUtils.loadImageView(mContext, item.image, ivGift)
        } else {
            tvSymbol.visibility = View.GONE
            ivGift.visibility = View.GONE
        }
    }
}
