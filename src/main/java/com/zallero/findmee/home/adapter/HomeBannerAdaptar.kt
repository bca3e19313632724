/*
 * Shows each activity menu entry as a full-size, center-cropped image page in a ViewPager2-based
 * banner. Binding loads ad_img_url through GlideUtils and attaches a click handler that opens
 * jump_url in WebActivity, but only for a logged-in user; for anyone else the tap is ignored.
 */
package com.zallero.findmee.home.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zallero.findmee.common.activity.WebActivity
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.home.entity.HomeMenuBean
import com.zallero.findmee.new_login.UserLoginHelper
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdaptar(
    val context: Context,
    val banner: Banner<*, *>,
    mDatas: MutableList<HomeMenuBean.ActivMenu>
) : BannerAdapter<HomeMenuBean.ActivMenu, HomeBannerAdaptar.BannerViewHolder>(mDatas) {


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(
        holder: HomeBannerAdaptar.BannerViewHolder?,
        data: HomeMenuBean.ActivMenu?,
        position: Int,
        size: Int
    ) {


        if (data != null) {
            // holder is force-unwrapped, so a null holder with non-null data throws; null data
            // leaves the page unbound.
            GlideUtils.loadImageView(context, data.ad_img_url, holder!!.imageView)
            holder.imageView.setOnClickListener {

                // Login is checked when tapped, not when bound, so logging in later takes effect
                // without rebinding.
                if (!UserLoginHelper.isLogin(context)) {
//                   if not login
                    return@setOnClickListener
                } else {
//                   if   login
                    val intent = Intent(context, WebActivity::class.java)
                    val bundle = Bundle()
                    // WebActivity receives the target under "URI", an empty title and a fixed
                    // wx_pay value.
                    bundle.putString("URI", data.jump_url)
                    bundle.putString("title", "")
                    bundle.putString("wx_pay", "isH5Pay=isH5Pay")
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }

        }


    }


    inner class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
