/*
 * Supplies the pages of a Banner carousel from a list of strings, inflating item_message_banner
 * for each page and wrapping it in a plain view holder.
 */
package com.zallero.findmee.newcall.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zallero.findmee.R
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

class MessageBannerAdapter(val context: Context, val banner: Banner<*, *>, mDatas: List<String>) :
    BannerAdapter<String, MessageBannerAdapter.BannerViewHolder>(mDatas) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_message_banner, null)
        // Both -1 values mean MATCH_PARENT, so each page fills the banner; they are set here
        // because inflating with a null parent leaves the view without layout params.
        view.layoutParams = ViewGroup.LayoutParams(-1, -1)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder, data: String, position: Int, size: Int) {
    }

    inner class BannerViewHolder(var itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

}
