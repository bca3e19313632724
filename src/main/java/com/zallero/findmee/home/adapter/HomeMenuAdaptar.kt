/*
 * Lays out home menu tiles whose height is derived from the screen width, and fills each tile's
 * background with an SVGA animation or a bitmap depending on how the image URL ends. On the menu
 * named 缘分电话, a logged-in user tapping the rule area loads that feature's rule data and records in
 * sys_setting preferences that it has been seen.
 */
package com.zallero.findmee.home.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.common.api.FateTelApi
import com.zallero.findmee.common.utils.GlideInstance
import com.zallero.findmee.home.entity.HomeMenuBean
import com.zallero.findmee.new_login.UserLoginHelper
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.SPUtil
import com.zallero.findmee.utils.ScreenUtil
import com.zallero.findmee.utils.SendGiftUtil
import com.zallero.findmee.utils.SvgaUtil
import com.opensource.svgaplayer.SVGAImageView

class HomeMenuAdaptar() : BaseQuickAdapter<HomeMenuBean.Menu, BaseViewHolder>(R.layout.item_home_menu) {
    constructor(activity: FragmentActivity?, data: List<HomeMenuBean.Menu>) : this() {
        // The list is copied, so the adapter holds its own mutable list apart from the caller's.
        setNewData(ArrayList(data))
    }

    override fun convert(helper: BaseViewHolder, item: HomeMenuBean.Menu) {
        helper.setText(R.id.tv_home_menu_title, item.name)
        val screenW = ScreenUtil.getScreenWidth()
        // Integer arithmetic truncates at each step: a 1080 px wide screen gives 1080*114=123120,
        // /360=342, /2=171, minus 3.8dp in pixels.
        val ln = screenW * 114 / 360 / 2 - DimenUtil.dp2px(mContext, 3.8f)
        val lp = helper.itemView.layoutParams
        lp.height = ln
        helper.itemView.layoutParams = lp
        val imageView = helper.getView<SVGAImageView>(R.id.iv_home_menu_bg)
        //给ImageView设置bitmap
        if (item.img_url.endsWith("svga")) {
            SvgaUtil.getInstance()
                .load(item.img_url, imageView, true, object : SvgaUtil.OnLoadListener {
                    override fun onComplete() {
                        // After loading, the animation is paused instead of left playing.
                        helper.getView<SVGAImageView>(R.id.iv_home_menu_bg).pauseAnimation()
                    }

                    override fun onError() {}

                })
        } else {
            GlideInstance.with(mContext).asBitmap().load(item.img_url)
                .into(object : CustomTarget<Bitmap>() {
                    // Glide delivers the bitmap here; onLoadCleared does nothing, so the view
                    // keeps the last bitmap.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        imageView.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
        helper.getView<View>(R.id.view_rule).setOnClickListener {
            // Both conditions must hold; taps by logged-out users or on any other menu do nothing.
            if (UserLoginHelper.isLogin(mContext) && item.name == "缘分电话") {
                val giftUtil = SendGiftUtil()
                //缘分电话规则说明
                giftUtil.analysisGiftData(
                    MiChatApplication.getContext(),
                    FateTelApi.getInstance().RULE(MiChatApplication.HOST),
                    1
                ) //当点击规则的时候，删除红点
                val localData = SPUtil("sys_setting")
                localData.put("LADY_HAS_SEE_FATE_CALL", true)
            }
        }
        // The bound menu item is attached to the image view as its tag.
        imageView.tag = item
    }
}
