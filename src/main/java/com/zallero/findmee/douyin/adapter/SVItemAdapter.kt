/*
 * Binds SVMyList entries to rows that show praise counts, a gift icon, a cover image and a
 * review-status label. The three constructors differ only in which BaseQuickAdapter constructor
 * they call: layout resource with data, data only, or resource only. Each of them stores the
 * Activity that the cover load receives.
 */
package com.zallero.findmee.douyin.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.douyin.entity.SVMyList
import com.zallero.findmee.utils.rom.GlideLoadUtil
import java.lang.ref.WeakReference

/**
 * 我的发布列表
 */
class SVItemAdapter : BaseQuickAdapter<SVMyList.DataBean, BaseViewHolder> {

    constructor(res:Int,data:MutableList<SVMyList.DataBean>,activity: Activity):super(res,data){
        this.activity = activity
    }

    constructor(data:MutableList<SVMyList.DataBean>,activity: Activity):super(data){
        this.activity = activity
    }

    constructor(res:Int,activity: Activity):super(res){
        this.activity = activity
    }

    /**
     * Assigned in every constructor, so it is set before convert runs. It is passed to the cover
     * image load below.
     */
    var activity:Activity

    override fun convert(helper: BaseViewHolder, item: SVMyList.DataBean) {
        val iv_photo:ImageView = helper.getView(R.id.iv_photo)


        // iv_photo is still held strongly in this method, so get() below returns that same view.
        val iv: WeakReference<ImageView?> = WeakReference(iv_photo)

        helper.setText(R.id.tv_num, item.praise)
        helper.setText(R.id.tv_love_count, item.praise_xhn)

        val iv_love = helper.getView<ImageView>(R.id.iv_love)

        GlideUtils.loadImageView(iv_love.context,item.gift_img,iv_love)

        GlideLoadUtil.getInstance().glideLoadNoDefaultActivity(activity, item.img_url, iv.get())

        // status: "0" 审核中，"1" 已通过，"2" 未通过
        if ("0" == item.status){
            helper.getView<TextView>(R.id.item_photo_status).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.item_photo_status).text = "审核中"
            helper.getView<TextView>(R.id.item_photo_status).setTextColor(Color.parseColor("#ffd71d"))
        }else if ("1" == item.status){
            // INVISIBLE keeps the label's layout space. The text colour is left unchanged because
            // the label is not shown.
            helper.getView<TextView>(R.id.item_photo_status).visibility = View.INVISIBLE
            helper.getView<TextView>(R.id.item_photo_status).text = ""
        }else if ("2" == item.status){
            helper.getView<TextView>(R.id.item_photo_status).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.item_photo_status).text = "未通过"
            helper.getView<TextView>(R.id.item_photo_status).setTextColor(Color.parseColor("#ff476a"))
        }else{
            helper.getView<TextView>(R.id.item_photo_status).text = ""
            helper.getView<TextView>(R.id.item_photo_status).visibility = View.INVISIBLE
        }

    }

}
