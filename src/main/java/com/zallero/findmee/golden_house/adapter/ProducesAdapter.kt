/*
 * Binds each price-list entry of a house product into a row showing its name, discounted price and
 * struck-through original price, with a buy button. Each constructor takes one listener, and each
 * row's button reports its position and the entry's id to it.
 */
package com.zallero.findmee.golden_house.adapter

import android.graphics.Paint
import android.widget.Button
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.golden_house.entry.HouseProduct

class ProducesAdapter: BaseQuickAdapter<HouseProduct.DataBean.PriceListBean, BaseViewHolder> {

    /**
     * Set by every constructor, so it is always initialised before any row is bound.
     */
    var buyLisenter: ProducesAdapter.BuyLisenter


    constructor(layoutResId: Int, data: MutableList<HouseProduct.DataBean.PriceListBean>?, buyLisenter: BuyLisenter) : super(
        layoutResId,
        data
    ) {

        this.buyLisenter = buyLisenter
    }

    constructor(data: MutableList<HouseProduct.DataBean.PriceListBean>?, buyLisenter: BuyLisenter) : super(data) {
        this.buyLisenter = buyLisenter
    }

    constructor(layoutResId: Int, buyLisenter: BuyLisenter) : super(layoutResId) {
        this.buyLisenter = buyLisenter
    }

    override fun convert(helper: BaseViewHolder, item: HouseProduct.DataBean.PriceListBean) {

        var tv_type=helper.getView<TextView>(R.id.tv_type)
        tv_type.text=item.name

        var tv_price=helper.getView<TextView>(R.id.tv_price)
        // The label is built by plain concatenation, so a price of 120 shows as 优惠价：120金币.
        tv_price.text="优惠价："+item.price+"金币"

        var tv_old_price=helper.getView<TextView>(R.id.tv_old_price)
        tv_old_price.text="原价："+item.old_price+"金币"
        //设置Text中间划线的方法
        tv_old_price.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        var bt_buy=helper.getView<Button>(R.id.bt_buy)
        bt_buy.setOnClickListener {
            // adapterPosition is read at click time, so it follows later moves; it is -1
            // (NO_POSITION) if the row has been removed.
            buyLisenter.buy(helper.adapterPosition,item.id)
        }

    }

    interface BuyLisenter{
         fun buy(prosition: Int, proId:String)
    }

}
