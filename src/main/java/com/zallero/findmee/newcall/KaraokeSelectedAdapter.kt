/*
 * Renders the queue of selected songs. The first position is highlighted with yellow text, visible
 * horn and progress views, and a rounded background, while every other row is plain white. Titles
 * join the music and singer names when a singer is present. The companion's turnTimeToString
 * formats a millisecond duration as minutes and seconds.
 */
package com.zallero.findmee.newcall

import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zallero.findmee.R
import com.zallero.findmee.common.base.MichatBaseViewBindingAdapter
import com.zallero.findmee.databinding.ItemKaraokeSelectedBinding
import com.zallero.findmee.kalaoke.KaraokeSelectedBean
import com.zallero.findmee.utils.drawable.DrawableDslKt
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory

class KaraokeSelectedAdapter : MichatBaseViewBindingAdapter<KaraokeSelectedBean, ItemKaraokeSelectedBinding>() {

    override fun convert(helper: VBViewHolder<ItemKaraokeSelectedBinding>, item: KaraokeSelectedBean) {
        helper.binding.apply {

            val absoluteAdapterPosition = helper.absoluteAdapterPosition
            // The index is always prefixed with "0": position 0 shows "01", but position 9 shows
            // "010".
            tvIndex.text = "0${absoluteAdapterPosition+1}"
            Log.d(BaseQuickAdapter.TAG, "convert: $absoluteAdapterPosition")
            if (absoluteAdapterPosition == 0) {
                ivHorn.visibility = View.VISIBLE
                tvProgress.visibility = View.VISIBLE

                tvIndex.setTextColor(Color.parseColor("#FFE665"))
                tvName.setTextColor(Color.parseColor("#FFE665"))
                tvProgress.setTextColor(Color.parseColor("#FFE665"))

                llItem.setBackground(
                    ShapeDrawableFactory(mContext)
                        .apply {
                            solidColor(DrawableDslKt.getColor(mContext, R.color.fate_call_come_bg2))
                            radius(20)
                        }
                        .creator()
                )

            } else {
                // Every highlighted property is reset here because holders are recycled.
                // tvProgress keeps its yellow colour, but it is hidden.
                ivHorn.visibility = View.GONE
                tvProgress.visibility = View.GONE

                tvIndex.setTextColor(Color.parseColor("#FFFFFF"))
                tvName.setTextColor(Color.parseColor("#FFFFFF"))

                llItem.background = null
            }

            // isEmpty is true for both a null and an empty singer name, so only the music name is
            // shown.
            if (TextUtils.isEmpty(item.singerName)) {
                tvName.text = item.musicName
            } else {
                tvName.text = item.musicName + "——" + item.singerName
            }


        }
    }

    companion object {
        fun turnTimeToString(millisTime: Long): String {
            var millisTime = millisTime
            // Integer division drops the sub-second part: 125999 ms becomes 125 s, which gives
            // minute 2 and second 5, formatted as "02:05".
            millisTime /= 1000
            val minute = millisTime / 60
            val second = millisTime - minute * 60
            val sb = StringBuilder()
            if (minute < 10) {
                sb.append("0")
            }
            // Minutes are not capped at 59, so 3600000 ms gives "60:00".
            sb.append(minute).append(":")
            if (second < 10) {
                sb.append("0")
            }
            sb.append(second)
            Log.d(BaseQuickAdapter.TAG, "onTick: $minute$second")
            return sb.toString()
        }


    }
}
