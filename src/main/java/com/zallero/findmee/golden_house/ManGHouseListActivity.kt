/*
 * Shows a banner, a house list and a recommendation list, all filled from one getGHouseList
 * request that addData issues. initView sets up both lists and their click routing, then calls
 * addData once. The change view sets isChange and advances page_recommend before calling addData
 * again. A successful response reaches initMData, which toggles the black-list entry, fills the
 * banner and replaces the recommendations. Houses are only appended while isChange is false, so
 * reloads triggered by the change view leave the house list as it was.
 */
package com.zallero.findmee.golden_house

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kelin.banner.view.BannerView
import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.chat.ChatIntentManager
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.golden_house.adapter.HouseRecommentAdapter
import com.zallero.findmee.golden_house.adapter.HousesAdapter
import com.zallero.findmee.golden_house.entry.GHouseEntry
import com.zallero.findmee.golden_house.entry.HouseList
import com.zallero.findmee.home.params.OtherUserInfoReqParam
import com.zallero.findmee.personal.model.PersonalListBean
import com.zallero.findmee.personal.service.SettingService
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.GetUnReadListTopUtils
import com.zallero.findmee.utils.ToastUtil
import com.mm.framework.easyrecyclerview.decoration.DividerDecoration

class ManGHouseListActivity : MichatBaseActivity() {

    companion object {
        /**
         * Opens this activity with no extras, so all shown data comes from the request made in
         * addData.
         */
        fun start(context: Context) {
            Intent(context, ManGHouseListActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

    /**
     * Recommendation page sent with each request; starts at 1 and grows by one per tap on
     * tv_change, so two taps request page 3.
     */
    var page_recommend = 1
    /**
     * House page sent with each request; nothing in this class changes it, so every request asks
     * for page 1.
     */
    var page = 1
    lateinit var adapter: HousesAdapter
    lateinit var adapterRecomment: HouseRecommentAdapter
    lateinit var rc_house: RecyclerView
    lateinit var rc_people: RecyclerView
    lateinit var banner: BannerView
    lateinit var iv_black: View
    lateinit var iv_back: View
    lateinit var tv_change: View
    lateinit var tv_none: TextView

    /**
     * Once set, it stays true for the activity's life, so later responses skip initHouses and
     * never append the same houses twice.
     */
    var isChange = false
    override fun initView() {
        super.initView()
        rc_house.layoutManager =
            LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false
            )
        adapter = HousesAdapter(R.layout.houses_item)
// 设置分隔线
        val divider =
            DividerDecoration(Color.parseColor("#00ffffff"), DimenUtil.dp2px(this,1f*4), DimenUtil.dp2px(this,8f), DimenUtil.dp2px(this,8f))
        divider.setDrawLastItem(false)//false是不画最后一行的分割线
        rc_house.addItemDecoration(divider)

        rc_house.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as HouseList.DataBean.ListBean
            if(AppConstants.SELF_SEX=="1") {
                GHouseActivity.start(this,bean.id, bean.to_user_id,bean)
            }else{
                GHouseGirlActivity.start(this,bean.id, bean.user_id,bean)
            }
        }

        rc_people.layoutManager =
            LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false
            )
        adapterRecomment = HouseRecommentAdapter(R.layout.houses_recommend_item, object : HouseRecommentAdapter.RecommentLinsenter {
            // Uses the same SELF_SEX test as house clicks: "1" opens AddHouseActivity with the
            // bean, any other value opens a chat with bean.user_id.
            override fun recomment(position: Int, bean: HouseList.DataBean.RecommendBean) {
                if (AppConstants.SELF_SEX == "1") {
                    AddHouseActivity.start(this@ManGHouseListActivity, bean)
                } else {
                    val param = OtherUserInfoReqParam()
                    param.userid = bean.user_id
                    GetUnReadListTopUtils.getInstance().getUnReadTop(param.userid,null)
                    ChatIntentManager.navToMiChatActivity(
                        this@ManGHouseListActivity,
                        param,
                        "default_msg"
                    )
                }
            }
        })
        rc_people.adapter = adapterRecomment

        // The first load runs only after both adapters exist, because the callback writes into
        // them.
        addData()


        iv_black.setOnClickListener {
            GHBlackActivity.start(this)
        }
        iv_back.setOnClickListener {
            finish()
        }
        tv_change.setOnClickListener {
            isChange=true
            page_recommend+=1
            addData()
        }
    }

    private fun addData() {
        // Both page numbers travel in one request; a null result or a non-zero errno shows a toast
        // instead of updating the screen.
        UserService.getInstance().getGHouseList(page_recommend,page,object : ReqCallback<HouseList>{
            override fun onSuccess(data: HouseList?) {
                if(data==null){
                    ToastUtil.showShortToastCenter("加载失败")
                    return
                }
                if(data!!.getErrno()!=0){
                    ToastUtil.showShortToastCenter(data!!.getContent())
                }else{
                    initMData(data)
                }
            }

            override fun onFail(error: Int, message: String?) {
                ToastUtil.showShortToastCenter("网络不可用，请稍后再试")

            }

        })

        // Runs on every addData call, separate from the house request; success overwrites the
        // stored "personalListBean" value and a failure is ignored.
        SettingService().getMyPam(object : ReqCallback<PersonalListBean> {
            override fun onSuccess(personalListBean: PersonalListBean) {
                MiChatApplication.getContext().setDate("personalListBean",personalListBean)
            }
            override fun onFail(error: Int, message: String) {

            }
        })
    }

    private fun initMData(houseList: HouseList) {
        // The black-list entry is shown only when black_count is positive; 0 hides it.
        if(houseList.data.black_count>0)
            iv_black.visibility=View.VISIBLE
        else
            iv_black.visibility=View.GONE

        // An empty banner list keeps whatever entries the banner already had.
        if(houseList.data.banner.size>0)
            initBanner(houseList.data.banner)

        if(!isChange)
            initHouses(houseList.data.list)


        // replaceData swaps in the new recommendations instead of appending them; an empty list
        // keeps the current items.
        if(houseList.data.recommend.size>0){
            adapterRecomment.replaceData(houseList.data.recommend)
            adapterRecomment.loadMoreComplete()
        }

    }

    private fun initHouses(list: List<HouseList.DataBean.ListBean>) {
        // An empty list shows tv_none, with text chosen by SELF_SEX; a non-empty list is appended
        // to the adapter.
        if(list.isEmpty()){
            tv_none.visibility=View.VISIBLE
            if(AppConstants.SELF_SEX=="1")
                 tv_none.text="你还没有金屋藏娇哦~快去寻找你的对象吧"
            else
                tv_none.text="你还没有被金屋独宠哦~快去寻找你的对象吧"
        }else {
            adapter.addData(list)
            adapter.loadMoreComplete()
        }
    }

    private fun initBanner(banners: List<HouseList.DataBean.BannerBean>) {
        val list =
            ArrayList<GHouseEntry>()
        for (banner in banners) {
            // Each banner image becomes one entry whose second argument is empty.
            list.add(GHouseEntry(banner.img, ""))
        }
        banner.setEntries(list)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_man_ghouse_list
    }

    /**
     * Returning false means the base activity adds no title bar; iv_back handles closing the
     * screen.
     */
    override fun hasTitleBar(): Boolean {
        return false
    }
}
