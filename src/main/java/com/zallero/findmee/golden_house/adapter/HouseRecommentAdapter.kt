/*
 * Binds recommended users into rows showing nickname, avatar and a recommend control. The
 * control's form, an image or a text, depends on the user's own sex. All three constructors store
 * the RecommentLinsenter. convert wires the visible control's tap to that listener, passing the
 * row's current adapter position and the item.
 */
package com.zallero.findmee.golden_house.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.golden_house.entry.HouseList

@Suppress("DEPRECATION")
class HouseRecommentAdapter: BaseQuickAdapter<HouseList.DataBean.RecommendBean, BaseViewHolder> {
    /**
     * lateinit, but every constructor assigns it, so it is set before convert can run.
     */
    lateinit var recommentLinsenter: RecommentLinsenter

    interface RecommentLinsenter{

        fun recomment(
            position: Int,
            girlId: HouseList.DataBean.RecommendBean
        )
    }
    constructor(
        layoutResId: Int,
        data: MutableList<HouseList.DataBean.RecommendBean>,
        recommentLinsenter: RecommentLinsenter
    ) : super(
        layoutResId,
        data
    ){
        this.recommentLinsenter = recommentLinsenter
    }

    constructor(
        data: MutableList<HouseList.DataBean.RecommendBean>,
        recommentLinsenter: RecommentLinsenter
    ) : super(data){
        this.recommentLinsenter = recommentLinsenter
    }

    constructor(layoutResId: Int ,recommentLinsenter: RecommentLinsenter) : super(
        layoutResId
    )
    {
        this.recommentLinsenter = recommentLinsenter
    }

    override fun convert(
        helper: BaseViewHolder,
        item: HouseList.DataBean.RecommendBean
    ) {
        helper.getView<TextView>(R.id.tv_name).text = item.nickname
        val head = helper.getView<ImageView>(R.id.civ_head)

        item?.let {
            GlideUtils.loadImageView(
                head.context,
                it.headpho,
                head
            )
        }
        // When AppConstants.SELF_SEX is "1", the image control is shown and the text hidden; any
        // other value does the reverse. Both visibilities are set on every bind because rows are
        // recycled and may carry the other state.
        if (AppConstants.SELF_SEX == "1"){
            helper.getView<TextView>(R.id.tv_recomment).visibility = View.GONE
            helper.getView<ImageView>(R.id.iv_recomment).visibility = View.VISIBLE
            helper.getView<ImageView>(R.id.iv_recomment).setOnClickListener {
               // adapterPosition is read at tap time, not at bind time, so it follows later
               // inserts or removals. It can be RecyclerView.NO_POSITION (-1) if the row is no
               // longer bound.
               recommentLinsenter.recomment(helper.adapterPosition,item)
            }
        } else{
            helper.getView<TextView>(R.id.tv_recomment).visibility = View.VISIBLE
            helper.getView<ImageView>(R.id.iv_recomment).visibility = View.GONE
            helper.getView<TextView>(R.id.tv_recomment).setOnClickListener {
               recommentLinsenter.recomment(helper.adapterPosition,item)
            }
        }
    }
}
