/*
 * Binds house rows: two @-prefixed names, title, description, a remaining-time label derived from
 * past_time, a background image and two avatars. The background is loaded as a bitmap through a
 * custom Glide target. That target sets the bitmap on the view and also stores it on the
 * application context under the key sv_bitmap.
 */
package com.zallero.findmee.golden_house.adapter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.common.utils.GlideInstance
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.golden_house.entry.HouseList
import com.zallero.findmee.utils.DimenUtil
import com.mm.framework.widget.CircleImageView

@Suppress("DEPRECATION")
class HousesAdapter: BaseQuickAdapter<HouseList.DataBean.ListBean, BaseViewHolder> {

    constructor(
        layoutResId: Int,
        data: MutableList<HouseList.DataBean.ListBean>
    ) : super(
        layoutResId,
        data
    )

    constructor(data: MutableList<HouseList.DataBean.ListBean>) : super(data)

    constructor(layoutResId: Int) : super(layoutResId)

    override fun convert(
        helper: BaseViewHolder,
        item: HouseList.DataBean.ListBean
    ) {
        // girl_name goes into tv_my_name and boy_name into tv_other_name; the avatars below follow
        // the same pairing.
        helper.getView<TextView>(R.id.tv_my_name).text = "@"+item.girl_name
        helper.getView<TextView>(R.id.tv_other_name).text = "@"+item.boy_name
        helper.getView<TextView>(R.id.tv_name).text = item.title
        helper.getView<TextView>(R.id.tv_content).text = item.desc
        // past_time is compared as text. "0" shows 已过期 and "-1" shows 永久. Any other value is used
        // as a day count, so "7" gives 租聘日期：还有7天到期.
        if (item.past_time == "0"){
            helper.getView<TextView>(R.id.tv_time).text = "已过期"
        } else{
            if (item.past_time == "-1"){
                helper.getView<TextView>(R.id.tv_time).text = "永久"
            } else{
                helper.getView<TextView>(R.id.tv_time).text = "租聘日期：还有"+item.past_time+"天到期"
            }
        }
        val imageView = helper.getView<ImageView>(R.id.bg_iv)

        // Loads into a CustomViewTarget rather than straight into the view, so the bitmap can also be
        // stored on the application.
        GlideInstance.with(imageView.context)
            .asBitmap()
            .load(item.list_bg)
            .into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {
                // The view drops the bitmap once the load is cleared.
                override fun onResourceCleared(placeholder: Drawable?) {
                    imageView.setImageDrawable(placeholder)
                }

                // A failed load does nothing, and no bitmap is stored for this row.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Every ready bitmap overwrites the same sv_bitmap entry. With several rows
                    // loading, the stored bitmap is whichever finished last, not a particular
                    // row's.
                    MiChatApplication.getContext().setDate("sv_bitmap",resource)
                    val context = imageView.context
                    val drawable =
                        BitmapDrawable(context.resources, resource)
                    // The drawable's bounds are 44dp square, with dp2px converting to pixels for
                    // the screen density.
                    drawable.setBounds(
                        0,
                        0,
                        DimenUtil.dp2px(context, 44f),
                        DimenUtil.dp2px(context, 44f)
                    )
                    imageView.setImageDrawable(drawable)
                }
            })


        // boy_head is loaded into civ_other and girl_head into civ_my, matching the name fields
        // set above.
        val boy_head = helper.getView<CircleImageView>(R.id.civ_other)
        val girl_head = helper.getView<CircleImageView>(R.id.civ_my)
        GlideUtils.loadImageView(boy_head.context,item.boy_head,boy_head)
        GlideUtils.loadImageView(girl_head.context,item.girl_head,girl_head)
    }


}
