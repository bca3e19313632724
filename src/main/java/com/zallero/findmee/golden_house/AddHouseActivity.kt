/*
 * Lets the current user buy a house product for another user, whose id, nickname and avatar arrive
 * as extras set by start. initView fills both profiles, then fetches the product catalogue. A
 * successful catalogue drives three views together: each category's name becomes a tab, the
 * selected category's price_list fills the list, and its house_bg is the background. The adapter
 * shares the mutable datas list, which changeProducts clears and refills on every tab selection.
 * Buying a row sends proId with girlId; success opens GHouseActivity and closes this screen, while
 * errno 104 on either callback hands payment data to SendGiftUtil.
 */
package com.zallero.findmee.golden_house

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.zallero.findmee.R
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.douyin.entity.GHResult
import com.zallero.findmee.golden_house.adapter.ProducesAdapter
import com.zallero.findmee.golden_house.entry.HouseList
import com.zallero.findmee.golden_house.entry.HouseProduct
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.SendGiftUtil
import com.zallero.findmee.utils.ToastUtil
import com.mm.framework.easyrecyclerview.decoration.DividerDecoration
import com.mm.framework.widget.CircleImageView

/**
 * 设置公寓
 */
class AddHouseActivity : MichatBaseActivity() {
    lateinit var iv_back: View
    lateinit var tv_t: TextView
    lateinit var tv_man_name: TextView
    lateinit var iv_h_man: CircleImageView
    lateinit var tv_women_name: TextView
    lateinit var iv_h_women: CircleImageView
    lateinit var tab: TabLayout
    lateinit var iv: ImageView
    lateinit var rc_product: RecyclerView
    var products = ArrayList<HouseProduct.DataBean.PriceListBean>()
    /**
     * Backing list given to the adapter; it is cleared and refilled in place rather than replaced.
     */
    var datas = ArrayList<HouseProduct.DataBean.PriceListBean>()
    lateinit var adapter: ProducesAdapter
    var girlId = ""
    override fun initView() {
        super.initView()
        // start always puts this extra, but a launch without it throws NullPointerException here.
        girlId = intent.getStringExtra("girlId")!!
        val nickname = intent.getStringExtra("nickname")
        val head = intent.getStringExtra("head")
        tv_women_name.text = nickname
        GlideUtils.loadImageView(this, head, iv_h_women)
        tv_man_name.text = AppConstants.SELF_NICKNAME
        GlideUtils.loadImageView(this, AppConstants.SELF_HEAD_URL, iv_h_man)
        // The request is asynchronous, so adapter and tabs do not exist until a successful
        // response arrives.
        addData()
        iv_back.setOnClickListener { finish() }
    }

    private fun addData() {
        UserService.getInstance().getProducts(object : ReqCallback<HouseProduct> {
            override fun onSuccess(data: HouseProduct) {
                // Only errno 0 builds the screen; any other errno shows the server's content text
                // and leaves the list empty.
                if (data.errno == 0) {
                    initMData(data)
                } else {
                    ToastUtil.showShortToastCenter(data.content)
                }
            }

            override fun onFail(error: Int, message: String?) {}
        })
    }

    private fun initMData(data: HouseProduct) {
        // initList must come first so the adapter exists before any tab selection calls
        // changeProducts.
        initList(data)
        initTab(data)
        // With an empty catalogue there are no tabs and no list rows, and the background is not
        // loaded.
        if (data.data.size > 0) GlideUtils.loadImageView(this, data.data[0].house_bg, iv)
    }

    private fun initList(data: HouseProduct) {
        rc_product.layoutManager = LinearLayoutManager(this)
        // The first category is preloaded here because tabs are added before the listener is
        // registered, so TabLayout's automatic selection of the first tab never reaches
        // changeProducts.
        if (data.data.size > 0) datas.addAll(data.data[0].price_list)
        adapter = ProducesAdapter(R.layout.gh_products_item, datas, object: ProducesAdapter.BuyLisenter {
            // The row position is ignored; only the product id matters for the purchase.
            override fun buy(prosition: Int, proId: String) {
                buyHouse(proId) //购买
            }
        })
        // Margins and divider height are given in dp and converted to pixels.
        val decoration = DividerDecoration(
                Color.parseColor("#0008000C"),
                DimenUtil.dp2px(this, 2F),
                DimenUtil.dp2px(this, 8F),
                DimenUtil.dp2px(this, 8F))
        decoration.setDrawLastItem(false)
        rc_product.addItemDecoration(decoration)
        rc_product.adapter = adapter
    }

    private fun buyHouse(proId: String) {
        UserService.getInstance().buyHouse("", proId, girlId, object : ReqCallback<GHResult> {
            override fun onSuccess(data: GHResult) {
                ToastUtil.showShortToastCenter(data.content)
                if (data.errno == 0) {
                    // Opens the new house with the returned house_id and an empty ListBean, then
                    // finishes so Back skips this screen.
                    GHouseActivity.start(this@AddHouseActivity, data.house_id, girlId, HouseList.DataBean.ListBean())
                    finish()
                } else if (data.errno == 104) { //余额不足充值
                    SendGiftUtil().analysisGiftData(this@AddHouseActivity, data.data.quick_pay, 0)
                }
            }

            override fun onFail(error: Int, message: String?) {
                if (message != null) {
                    // A null message does nothing. For error 104 the message text itself is passed
                    // as the payment data, unlike onSuccess, which uses quick_pay.
                    if (error == 104) SendGiftUtil().analysisGiftData(this@AddHouseActivity, message, 0) else ToastUtil.showShortToastCenter(message)
                }
            }
        })
    }

    private fun initTab(data: HouseProduct) {
        val titles = ArrayList<String?>()
        for (bean in data.data) titles.add(bean.name)
        // Each tab's tag is its index, which the listener uses to find the matching category in
        // data.data.
        for (i in titles.indices) tab.addTab(tab.newTab().setText(titles[i]).setTag(i))
        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Example: selecting the third tab gives tag 2, so the list, title and background
                // all come from data.data[2].
                val postion = tab.tag as Int
                changeProducts(postion, data)
                tv_t.text = titles[postion]
                GlideUtils.loadImageView(this@AddHouseActivity, data.data[postion].house_bg, iv)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun changeProducts(postion: Int, data: HouseProduct) {
        datas.clear()
        val count = data.data.size
        // Each branch also checks count, so a tab index with no matching category leaves the list
        // cleared rather than throwing.
        if (postion == 0 && count > 0) {
            datas.addAll(data.data[0].price_list)
        } else if (postion == 1 && count > 1) {
            datas.addAll(data.data[1].price_list)
        } else if (postion == 2 && count > 2) {
            datas.addAll(data.data[2].price_list)
        }
        adapter.replaceData(datas)
        adapter.loadMoreComplete()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_add_house
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    companion object {
        /**
         * These extra keys must match the ones read in initView.
         */
        fun start(context: Context, recommendBean: HouseList.DataBean.RecommendBean) {
            val intent = Intent(context, AddHouseActivity::class.java)
            intent.putExtra("girlId", recommendBean.user_id)
            intent.putExtra("nickname", recommendBean.nickname)
            intent.putExtra("head", recommendBean.headpho)
            context.startActivity(intent)
        }
    }
}
