/*
 * Shows one medal in a title-less dialog: its image, tip text, a horizontal strip of gift cards
 * and one action button whose label depends on the viewer and on the medal's status. Each
 * constructor inflates the layout, wires the two action buttons to LightClick.click and the close
 * icon to dismiss, then stores its arguments. The view content is filled in later by initData,
 * which runs from onCreate. By then userId, dataInfo and lightClick are set. Taps on a gift card
 * go to LightClick.adapterItemClick.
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
import com.zallero.findmee.home.entity.OtherUserInfoHonors
import com.zallero.findmee.login.entity.UserSession
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.rom.GlideLoadUtil
import com.mm.framework.easyrecyclerview.decoration.SpaceDecoration
import com.mm.framework.widget.RoundButton

/**
 * 点亮显示
 */
class LightHonorsDialog: Dialog{
    /**
     * Profile owner id; initData compares it with the logged-in user's id to pick the button
     * label.
     */
    var userId:String
    /**
     * The click lambdas set up above read this property only when tapped, so assigning it at the
     * end of the constructor is early enough.
     */
    lateinit var lightClick: LightClick
    var dataInfo: OtherUserInfoHonors.DataBean.MedalBean.ListBean
    constructor(context: Context, themeResId: Int
        ,userId:String,dataInfo: OtherUserInfoHonors.DataBean.MedalBean.ListBean,lightClick: LightClick
    ) : super(context, themeResId){
        // Must come before setContentView, because window features can only be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_honorsdetail_dialog)
        // Both the coloured and the grey button go to the same callback; the receiver decides what
        // the tap means.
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
        ,userId:String,dataInfo: OtherUserInfoHonors.DataBean.MedalBean.ListBean,lightClick: LightClick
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
    constructor(context: Context,userId:String,dataInfo: OtherUserInfoHonors.DataBean.MedalBean.ListBean,lightClick: LightClick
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
     * Dialog calls onCreate once, on first show, so the views are filled only once per instance
     * even if it is shown again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    /**
     * 数据
     */
    private fun initData(){
        val detail_text=findViewById<TextView>(R.id.honors_detail_text)
        val detail_btn=findViewById<RoundButton>(R.id.honors_detail_btn)
        val detail_image=findViewById<ImageView>(R.id.iv_img)
        // The medal image is loaded asynchronously into iv_img.
        GlideLoadUtil.getInstance().glideLoadNoDefault(context,dataInfo.img,detail_image)
        val giftViewHolder=GiftViewHolder(dataInfo.gift)
        val detail_recycler=findViewById<RecyclerView>(R.id.honors_detail_recycler)
        detail_recycler.layoutManager=
            LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        detail_recycler.adapter=giftViewHolder
        // 6dp spacing between gift cards, the same gap used in the button width below.
        val itemDecoration=SpaceDecoration(DimenUtil.dp2px(context,6f))
        itemDecoration.setPaddingEdgeSide(false)
        itemDecoration.setPaddingStart(false)
        itemDecoration.setPaddingHeaderFooter(true)
        detail_recycler.addItemDecoration(itemDecoration)
        val parmas_height=DimenUtil.dp2px(context,45f)
        val parmas_width=DimenUtil.dp2px(context,75f)

        // Width is four 75dp cards plus three 6dp gaps, 318dp in all; at density 2 that is 600 +
        // 36 = 636 px, with a 45dp height. These params replace whatever the XML gave the button.
        val parmas=ConstraintLayout.LayoutParams((parmas_width*4)+(DimenUtil.dp2px(context,6f)*3),parmas_height)
        parmas.topToBottom=R.id.honors_detail_recycler
        parmas.leftToLeft=R.id.honors_detail_layout
        parmas.topMargin=DimenUtil.dp2px(context,30f)
        parmas.rightToRight=R.id.honors_detail_layout
        detail_btn.layoutParams=parmas
        // == on strings compares content, so a null session id just falls to the visitor branch.
        if (UserSession.getUserid()==userId){
            //表达人
            if ("1"==dataInfo.status){//已点亮
                detail_btn.text="分享勋章"
            }else{//待点亮
                detail_btn.text="请求好友点亮"
            }
        }else{
            // Visitor default label, replaced just below when the medal is already lit.
            detail_btn.text="一键点亮"
            if ("1"==dataInfo.status){//已点亮
                detail_btn.text="再次点亮"
            }
        }
        detail_text.text=dataInfo.medal_tips
        // Forwards the tapped gift's adapter and index; the adapter is cast to an Any-typed
        // adapter to fit the callback signature.
        giftViewHolder.setOnItemClickListener { adapter, view, position ->
            lightClick.adapterItemClick(adapter as BaseQuickAdapter<Any, BaseViewHolder>, position)
        }
    }
    /**
     * A list adapter despite its name: one item_honors_details_gift cell per gift in the medal's
     * list.
     */
    class  GiftViewHolder(data: List<OtherUserInfoHonors.DataBean.MedalBean.ListBean.GiftBean>): BaseQuickAdapter<OtherUserInfoHonors.DataBean.MedalBean.ListBean.GiftBean, BaseViewHolder>(
        R.layout.item_honors_details_gift,data) {
        override fun convert(helper: BaseViewHolder, item: OtherUserInfoHonors.DataBean.MedalBean.ListBean.GiftBean) {
            val image=helper.getView<ImageView>(R.id.item_honors_detail_image)
            val text=helper.getView<TextView>(R.id.item_honors_detail_text)
            text.text=item.name
            // Gives the image a 75dp square centred in its cell; new params are set on every bind,
            // so recycled cells keep the same size.
            val height=DimenUtil.dp2px(text.context,75f)
            val layoutParams=LinearLayout.LayoutParams(height,height)
            layoutParams.gravity= Gravity.CENTER_HORIZONTAL
            image.layoutParams=layoutParams
            // Loads the gift picture from item.url over a gray_bg background.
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
