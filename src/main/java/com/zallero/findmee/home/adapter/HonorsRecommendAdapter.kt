/*
 * Binds each recommended user to a row with avatar, nickname and a chat button. Every constructor
 * keeps the given activity so the button can open a chat with that user. Before navigating, the
 * button asks GetUnReadListTopUtils about that user's unread state, passing null as the second
 * argument.
 */
package com.zallero.findmee.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.chat.ChatIntentManager
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.home.entity.HonorsRecommend
import com.zallero.findmee.home.params.OtherUserInfoReqParam
import com.zallero.findmee.utils.GetUnReadListTopUtils

class HonorsRecommendAdapter : BaseQuickAdapter<HonorsRecommend.DataBean.UserListBean, BaseViewHolder> {

    /**
     * Assigned by each constructor and used only as the starting activity for chat navigation.
     */
    var activit: MichatBaseActivity


    constructor(
        layoutResId: Int,
        data: MutableList<HonorsRecommend.DataBean.UserListBean>?,
        activit: MichatBaseActivity
    ) : super(
        layoutResId,
        data
    ) {

        this.activit = activit
    }

    constructor(data: MutableList<HonorsRecommend.DataBean.UserListBean>?, activit: MichatBaseActivity) : super(data) {
        this.activit = activit
    }

    constructor(layoutResId: Int, activit: MichatBaseActivity) : super(layoutResId) {
        this.activit = activit
    }

    override fun convert(helper: BaseViewHolder, item: HonorsRecommend.DataBean.UserListBean) {
        val iv_head=helper.getView<ImageView>(R.id.iv_head)
        GlideUtils.loadImageView(iv_head.context, item.headpho, iv_head)
        val tv_nickname=helper.getView<TextView>(R.id.tv_nickname)
        tv_nickname.text=item.nickname
        val tv_chat=helper.getView<TextView>(R.id.tv_chat)
        tv_chat.setOnClickListener {
            val otherUserInfoReqParam = OtherUserInfoReqParam()
            // The request carries only the user id, and that same id is read back from it for the
            // unread call.
            otherUserInfoReqParam.userid = item.user_id
            GetUnReadListTopUtils.getInstance().getUnReadTop(otherUserInfoReqParam.userid, null)
            ChatIntentManager.navToMiChatActivity(activit, otherUserInfoReqParam)
        }

    }
}
