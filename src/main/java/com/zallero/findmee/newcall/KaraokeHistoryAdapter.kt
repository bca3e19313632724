/*
 * Shows each history string in a white rounded label. When the label is tapped, that string is
 * passed back through Callback.
 */
package com.zallero.findmee.newcall

import android.graphics.Color
import com.zallero.findmee.common.base.MichatBaseViewBindingAdapter
import com.zallero.findmee.databinding.ItemKaraokeHistoryBinding
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory

class KaraokeHistoryAdapter(val callback: Callback) : MichatBaseViewBindingAdapter<String, ItemKaraokeHistoryBinding>() {

    override fun convert(helper: VBViewHolder<ItemKaraokeHistoryBinding>, item: String) {
        helper.binding.apply {
            // A fresh drawable is built on every bind, so no two rows share one background
            // instance.
            val shape = ShapeDrawableFactory(mContext)
                .apply {
                    solidColor(Color.WHITE)
                    radius(20)
                }.creator()
            tvMusicName.setBackground(shape)

            tvMusicName.text = item

            // The listener captures this bind's item, so a recycled row reports the string it
            // currently shows.
            tvMusicName.setOnClickListener {
                callback.onCallback(item)
            }

        }

    }

    interface Callback {
        fun onCallback(data: String)
    }
}
