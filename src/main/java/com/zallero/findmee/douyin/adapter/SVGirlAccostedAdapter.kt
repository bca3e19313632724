/*
 * Adapter for a list of plain strings, each shown as the text of its row's tv view.
 */
package com.zallero.findmee.douyin.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R

class SVGirlAccostedAdapter(res:Int):BaseQuickAdapter<String,BaseViewHolder>(res) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.getView<TextView>(R.id.tv).text = item
    }
}
