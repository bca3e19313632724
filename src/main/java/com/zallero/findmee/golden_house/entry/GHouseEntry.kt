/*
 * Supplies one banner page: it inflates banner_item, loads imgUrl into its image through
 * GlideUtils, identifies the entry by that URL and offers title as the subtitle.
 */
package com.zallero.findmee.golden_house.entry

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.kelin.banner.BannerEntry
import com.zallero.findmee.R
import com.zallero.findmee.common.utils.GlideUtils

class GHouseEntry(var imgUrl: String, var title: String) : BannerEntry<String> {




    override fun onCreateView(parent: ViewGroup?): View {
        val context: Context? = parent?.context
        // Because the root is null, the layout's own root layout params are not applied.
        val view: View = LayoutInflater.from(context).inflate(R.layout.banner_item, null , false)


        val iv = view.findViewById<ImageView>(R.id.iv)
        GlideUtils.loadImageView(context , imgUrl , iv)

        return view
    }

    override fun same(newEntry: BannerEntry<*>?): Boolean {
        // Two entries match when their image URLs are equal; a non-null entry of another type
        // fails the cast.
        return newEntry != null && (newEntry as GHouseEntry).imgUrl == imgUrl
    }

    override fun getValue(): String {
        return imgUrl
    }

    override fun getSubTitle(): CharSequence {
        return title
    }

}
