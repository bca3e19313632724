/*
 * Lists search results with a pick button whose label reads "点歌" or "已点". Songs already chosen are
 * marked by matching music ids against the shared KaraokeSelectedAdapter's data. A tap is refused
 * when MusicPlayUtil's wait list holds six entries. Otherwise the tap marks the row and hands the
 * song to Callback.
 */
package com.zallero.findmee.newcall

import android.graphics.Color
import com.zallero.findmee.R
import com.zallero.findmee.common.base.MichatBaseViewBindingAdapter
import com.zallero.findmee.databinding.ItemKaraokeSearchBinding
import com.zallero.findmee.kalaoke.KaraokeSearchMusicBean
import com.zallero.findmee.kalaoke.KaraokeSelectedBean
import com.zallero.findmee.kalaoke.MusicPlayUtil
import com.zallero.findmee.utils.ToastUtil
import com.zallero.findmee.utils.drawable.DrawableDslKt
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory

class KaraokeSearchAdapter(
    val callback: Callback,
    private val karaokeSelectedAdapter: KaraokeSelectedAdapter
) : MichatBaseViewBindingAdapter<KaraokeSearchMusicBean.Data.MusicInfo, ItemKaraokeSearchBinding>() {

    override fun convert(helper: VBViewHolder<ItemKaraokeSearchBinding>, item: KaraokeSearchMusicBean.Data.MusicInfo) {
        helper.binding.apply {
            val shape = ShapeDrawableFactory(mContext)
                .apply {
                    strokeColor(Color.parseColor("#BC73FF"))
                    solidColor(DrawableDslKt.getColor(mContext, R.color.person_fragment_status))
                    strokeWidth(1)
                    radius(20)
                }.creator()

            llChoose.setBackground(shape)
            tvMusicName.text = item.musicName
            // The label is reset on every bind because rows are recycled, and the loop below may
            // switch it back.
            tvMusicCheck.text = "点歌"

            karaokeSelectedAdapter.data.forEach { selected: KaraokeSelectedBean ->
                if (selected.musicId == item.musicId) {
                    tvMusicCheck.text = "已点"
                    // return@forEach only skips to the next element, but later matches would set
                    // the same label anyway.
                    return@forEach
                }
            }

            tvMusicCheck.setOnClickListener {
                // Only an exact size of 6 blocks the tap, and in that case neither the label nor
                // the callback changes.
                if (MusicPlayUtil.musicWaitList.size==6){
                    ToastUtil.showShortToastCenter("待播放列表已满")
                    return@setOnClickListener
                }
                // The label changes locally before the callback, and it is rechecked against the
                // selected list only when the row is rebound.
                tvMusicCheck.text = "已点"

                callback.onCallback(item)
            }

        }

    }

    interface Callback {
        fun onCallback(data: KaraokeSearchMusicBean.Data.MusicInfo)
    }
}
