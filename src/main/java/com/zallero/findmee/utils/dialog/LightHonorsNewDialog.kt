/*
 * Medal-detail dialog with the same flow as LightHonorsDialog, built on MedalInfoBean data
 * instead. Each constructor drops the title bar, inflates activity_honorsdetail_dialog, routes
 * both action buttons to LightClick.click and the close icon to dismiss, then stores userId,
 * dataInfo and the callback. On onCreate, initData loads the medal image, shows gifts in a
 * horizontal list, sizes the action button and picks its label from who is viewing and whether the
 * medal is lit. Gift taps are passed on through LightClick.adapterItemClick.
 */
package com.zallero.findmee.utils.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.home.entity.MedalInfoBean
import com.zallero.findmee.login.entity.UserSession
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.rom.GlideLoadUtil
import com.mm.framework.easyrecyclerview.decoration.SpaceDecoration
import com.mm.framework.widget.RoundButton

/**
 * 点亮显示
 */
class LightHonorsNewDialog: Dialog{
    /**
     * Owner of the medal page; matched against the session user to choose the button label.
     */
    var userId:String
    /**
     * Set last in each constructor; the click lambdas read it only on tap, after construction is
     * done.
     */
    lateinit var lightClick: LightClick
    var dataInfo: MedalInfoBean.DataBean.MedalBean.ListBean
    constructor(context: Context, themeResId: Int
        ,userId:String,dataInfo: MedalInfoBean.DataBean.MedalBean.ListBean,lightClick: LightClick
    ) : super(context, themeResId){
        // Has to run before setContentView; requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_honorsdetail_dialog)
        // Coloured and grey buttons share one callback; the listener decides what the tap means.
        findViewById<View>(R.id.honors_detail_btn).setOnClickListener {
            this.lightClick.click()
        }
        findViewById<View>(R.id.honors_detail_gary_btn).setOnClickListener {
            this.lightClick.click()
        }
        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        this.userId=userId
        this.dataInfo=dataInfo
        this.lightClick=lightClick
    }
    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?
        ,userId:String,dataInfo: MedalInfoBean.DataBean.MedalBean.ListBean,lightClick: LightClick
    ) : super(context, cancelable, cancelListener){
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_honorsdetail_dialog)
        findViewById<View>(R.id.honors_detail_btn).setOnClickListener {
            this.lightClick.click()
        }
        findViewById<View>(R.id.honors_detail_gary_btn).setOnClickListener {
            this.lightClick.click()
        }
        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        this.userId=userId
        this.dataInfo=dataInfo
        this.lightClick=lightClick
    }
    constructor(context: Context,userId:String,dataInfo: MedalInfoBean.DataBean.MedalBean.ListBean,lightClick: LightClick
    ) : super(context){
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_honorsdetail_dialog)
        findViewById<View>(R.id.honors_detail_btn).setOnClickListener {
            this.lightClick.click()
        }
        findViewById<View>(R.id.honors_detail_gary_btn).setOnClickListener {
            this.lightClick.click()
        }
        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        this.userId=userId
        this.dataInfo=dataInfo
        this.lightClick=lightClick
    }

    /**
     * Runs once, on first show, and fills all views from dataInfo through initData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    /**
     * 数据
     */
    private fun initData(){
        val detail_image=findViewById<ImageView>(R.id.iv_img)
        GlideLoadUtil.getInstance().glideLoadNoDefault(context,dataInfo.img,detail_image)
        // Wraps the gift list from the medal data in the adapter below.
        val giftViewHolder=GiftViewHolder(dataInfo.gift)
        val detail_recycler=findViewById<RecyclerView>(R.id.honors_detail_recycler)
        detail_recycler.layoutManager=
            LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        detail_recycler.adapter=giftViewHolder
        // 6dp spacing between gift cards, matching the gaps counted in the button width.
        val itemDecoration=SpaceDecoration(DimenUtil.dp2px(context,6f))
        itemDecoration.setPaddingEdgeSide(false)
        itemDecoration.setPaddingStart(false)
        itemDecoration.setPaddingHeaderFooter(true)
        detail_recycler.addItemDecoration(itemDecoration)
        val parmas_height=DimenUtil.dp2px(context,45f)
        val parmas_width=DimenUtil.dp2px(context,75f)

        // Four 75dp cards plus three 6dp gaps give 318dp; at density 3 that is 900 + 54 = 954 px
        // wide and 135 px high, centred under the recycler with 30dp above.
        val parmas=ConstraintLayout.LayoutParams((parmas_width*4)+(DimenUtil.dp2px(context,6f)*3),parmas_height)
        parmas.topToBottom=R.id.honors_detail_recycler
        parmas.leftToLeft=R.id.honors_detail_layout
        parmas.topMargin=DimenUtil.dp2px(context,30f)
        parmas.rightToRight=R.id.honors_detail_layout
        val detail_btn=findViewById<RoundButton>(R.id.honors_detail_btn)
        detail_btn.layoutParams=parmas
        // Owner branch: status 1 gives the share label, anything else the request-a-friend label.
        if (UserSession.getUserid()==userId){
            //表达人
            if (1==dataInfo.status){//已点亮
                detail_btn.text="分享勋章"
            }else{//待点亮
                detail_btn.text="请求好友点亮"
            }
        }else{
            // Visitor default, overwritten with the light-again label when status is 1.
            detail_btn.text="一键点亮"
            if (1==dataInfo.status){//已点亮
                detail_btn.text="再次点亮"
            }
        }
        findViewById<TextView>(R.id.honors_detail_text).text=dataInfo.medal_tips
        // Passes the gift adapter and tapped index to the caller, cast to an Any-typed adapter to
        // match the interface.
        giftViewHolder.setOnItemClickListener { adapter, view, position ->
            lightClick.adapterItemClick(adapter as BaseQuickAdapter<Any, BaseViewHolder>, position)
        }
    }
    /**
     * Adapter binding each gift to an item_honors_details_gift cell.
     */
    class  GiftViewHolder(data: List<MedalInfoBean.DataBean.MedalBean.ListBean.GiftBean>): BaseQuickAdapter<MedalInfoBean.DataBean.MedalBean.ListBean.GiftBean, BaseViewHolder>(
        R.layout.item_honors_details_gift,data) {
        override fun convert(helper: BaseViewHolder, item: MedalInfoBean.DataBean.MedalBean.ListBean.GiftBean) {
            val image=helper.getView<ImageView>(R.id.item_honors_detail_image)
            val text=helper.getView<TextView>(R.id.item_honors_detail_text)
            text.text=item.name
            // Fixes the image at a 75dp square, centred in the cell, on every bind.
            val height=DimenUtil.dp2px(text.context,75f)
            val layoutParams=LinearLayout.LayoutParams(height,height)
            layoutParams.gravity= Gravity.CENTER_HORIZONTAL
            image.layoutParams=layoutParams
            // Loads the gift image from item.url; gray_bg sits behind it.
            GlideLoadUtil.getInstance().glideLoadNoDefault(image.context,item.url,image)
            image.setBackgroundResource(R.drawable.gray_bg)
        }
    }
    /**
     * 点击事件
     */
    interface LightClick{
        fun click()
        fun adapterItemClick(
            adapter: BaseQuickAdapter<Any, BaseViewHolder>,
            position: Int
        )
    }
}
