/*
 * Binds each IdBean.DataBean to a choose_id_item row. The row shows the nickname, the avatar
 * loaded through GlideUtils, a sex icon, one balance and the id.
 */
package com.zallero.findmee.login.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.login.entity.IdBean
import com.mm.framework.widget.CircleImageView

class ChooseIdAdapter : BaseQuickAdapter<IdBean.DataBean, BaseViewHolder> {
    constructor(layoutResId: Int, data: MutableList<IdBean.DataBean>?) : super(layoutResId, data) {}
    constructor(data: MutableList<IdBean.DataBean>?) : super(data)
    constructor(layoutResId: Int) : super(layoutResId)

    /**
     * When sex is "1", the row shows the boy icon and gold labelled 金币. Any other value, including
     * null (TextUtils.equals accepts null), shows the girl icon and jifen labelled 元宝.
     */
    override fun convert(helper: BaseViewHolder, item: IdBean.DataBean) {
        helper.getView<TextView>(R.id.tv_nickname).setText(item.getNickname())
        val head = helper.getView<CircleImageView>(R.id.civ_head)
        GlideUtils.loadImageView(head.context, item.getHeadpho(), head)
        if (TextUtils.equals(item.getSex(), "1")) {
            helper.getView<ImageView>(R.id.iv_sex).setImageResource(R.mipmap.boy)
            helper.getView<TextView>(R.id.tv_yuanbao).setText("金币：" + item.getGold())
        } else {
            helper.getView<ImageView>(R.id.iv_sex).setImageResource(R.mipmap.girl)
            helper.getView<TextView>(R.id.tv_yuanbao).setText("元宝：" + item.getJifen())
        }
        // The id is always shown with the 蜜蜜号 prefix, whatever the sex.
        helper.getView<TextView>(R.id.tv_num).setText("蜜蜜号：" + item.getUser_id())
    }
}
