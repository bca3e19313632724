/*
 * Shows each string item in the row's tv TextView; a null item sets null text, which the TextView
 * shows as empty.
 */
package com.zallero.findmee.chat.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R

class LoveProcessAdapter(layoutResId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.getView<TextView>(R.id.tv).text = item
    }
}
