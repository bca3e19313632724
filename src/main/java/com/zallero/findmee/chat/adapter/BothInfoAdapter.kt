/*
 * Binds each LoveProcessData into a timeline row, filling the date, text, decline, after and
 * relation fields and choosing an icon and visibilities from the status string. When showType is
 * 1, the connector line is hidden only on the row at position allCount minus 1, so setAllCount
 * must be called with the list size before rows bind. Other showType values leave the line as the
 * layout inflates it.
 */
package com.zallero.findmee.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.chat.bean.LoveProcessData

class BothInfoAdapter(layoutResId: Int, private val showType: Int) :
    BaseQuickAdapter<LoveProcessData, BaseViewHolder>(layoutResId) {

    /**
     * Until setAllCount is called this stays 0, so no valid row position equals allCount - 1 and
     * every line stays visible.
     */
    private var allCount: Int = 0

    fun setAllCount(allCount: Int) {
        this.allCount = allCount
    }

    override fun convert(helper: BaseViewHolder, item: LoveProcessData?) {
        val ivLine = helper.getView<ImageView>(R.id.iv_line)
        val ivType = helper.getView<ImageView>(R.id.iv_type)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvText1_1 = helper.getView<TextView>(R.id.tv_text_1_1)
        val tvText1_2 = helper.getView<TextView>(R.id.tv_text_1_2)
        val tvText1_3 = helper.getView<TextView>(R.id.tv_text_1_3)
        val tvText2_1 = helper.getView<TextView>(R.id.tv_text_2_1)
        val tvText3_1 = helper.getView<TextView>(R.id.tv_text_3_1)

        if(showType==1){
            if (helper.absoluteAdapterPosition == allCount  - 1) {
                //最后一个
                ivLine.visibility = View.INVISIBLE
            }else{
                // Views are recycled, so a row once bound as the last one must have its line shown
                // again here.
                ivLine.visibility = View.VISIBLE
            }
        }

        item?.let {
            tvTime.text = it.date
            tvText1_1.text = it.text
            tvText1_2.text = it.decline
            // An empty after text uses GONE, which collapses the view so it takes no space in the
            // row.
            if (""!=it.after){
                tvText2_1.visibility = View.VISIBLE
                tvText2_1.text = it.after
            }else{
                tvText2_1.visibility = View.GONE
            }
            tvText3_1.text = it.relation
            // Status values other than "0", "1" and "2" change no visibility or icon, so a
            // recycled view keeps what it showed before.
            when (it.status) {
                "0"->{
                    tvText1_2.visibility = View.GONE
                    tvText1_3.visibility = View.GONE
                    ivType.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.love_process_heard_icon))
                }
                "1"->{
                    tvText1_2.visibility = View.GONE
                    tvText1_3.visibility = View.VISIBLE
                    ivType.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.love_process_up_icon))
                }
                "2"->{
                    tvText1_2.visibility = View.VISIBLE
                    tvText1_3.visibility = View.VISIBLE
                    ivType.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.love_process_down_icon))
                }
            }

        }
    }
}
