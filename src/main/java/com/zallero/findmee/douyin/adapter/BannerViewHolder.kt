/*
 * Holder for one banner page that shows a VideoEntity's cover. createView inflates the page layout
 * and keeps its image view, and onBind later loads the cover URL into that kept view.
 */
package com.zallero.findmee.douyin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.zallero.findmee.R
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.seek_rob_video.widget.MZbanner.holder.MZViewHolder
import com.zallero.findmee.douyin.entity.VideoEntity

class BannerViewHolder : MZViewHolder<VideoEntity> {

    lateinit var iv:ImageView

    override fun createView(context: Context?): View {
        val inflate = LayoutInflater.from(context).inflate(R.layout.s_v_g_activity_item, null, false)
        iv = inflate.findViewById(R.id.iv)

        return inflate
    }

    /**
     * Relies on createView having run first, because iv is lateinit and is only assigned there.
     */
    override fun onBind(context: Context?, position: Int, data: VideoEntity) {
        GlideUtils.loadImageView(context,data.coverUrl,iv)
    }


}
