/*
 * Binds karaoke gift items into list rows whose height comes from the constructor, and sizes each
 * icon from that height. The icon's shape also depends on whether the name text is hidden or
 * shown. An item whose id is "-1" shows a bundled drawable, while every other item loads its image
 * URL through GlideUtils.
 */
package com.zallero.findmee.newcall

import android.view.View
import com.zallero.findmee.R
import com.zallero.findmee.common.base.MichatBaseViewBindingAdapter
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.databinding.ItemKaraokeGiftBinding
import com.zallero.findmee.kalaoke.KaraokeGiftBean

class KaraokeGiftAdapter(
    val mGiftItemHeight:Int ,
    val mIsHideText:Boolean
    ) : MichatBaseViewBindingAdapter<KaraokeGiftBean.Data, ItemKaraokeGiftBinding>() {



    override fun convert(helper: VBViewHolder<ItemKaraokeGiftBinding>, item: KaraokeGiftBean.Data) {
        helper.binding.apply {
            llItem.layoutParams=llItem.layoutParams.apply {
                height = mGiftItemHeight
            }

            ivKaraokeGift.layoutParams=ivKaraokeGift.layoutParams.apply {
                if (mIsHideText){
                    // With a 90px row the icon is 70x70, because 90*7/9 is 70 in integer
                    // arithmetic.
                    width = mGiftItemHeight *7/9
                    height = width
                    tvKaraokeName.visibility = View.GONE
                    // The text is cleared as well as hidden, so a recycled row keeps no stale
                    // name.
                    tvKaraokeName.text = ""
                }else{
                    // Showing the name narrows the icon: a 90px row gives width 46 (1260/27
                    // truncated) and height 70.
                    width = mGiftItemHeight *14/27
                    height = mGiftItemHeight *7/9
                    tvKaraokeName.visibility = View.VISIBLE
                    tvKaraokeName.text = item.name
                }
            }

            if (item.id=="-1"){
                ivKaraokeGift.setImageDrawable(mContext.resources.getDrawable(R.mipmap.phone_gift))
            }else{
                GlideUtils.loadImageView(mContext,item.image,ivKaraokeGift)
            }

        }

    }
}
