/*
 * Shows a list of recommended users: start() launches the screen, initView sets up the title bar,
 * and initData fetches the list through UserService and binds it to the RecyclerView on success.
 */
package com.zallero.findmee.home.ui.activity

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zallero.findmee.R
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.home.adapter.HonorsRecommendAdapter
import com.zallero.findmee.home.entity.HonorsRecommend
import com.zallero.findmee.personal.service.UserService

class HonorsRecommendActivity : MichatBaseActivity() {

    /**
     * Reading rc in onSuccess before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var rc: RecyclerView

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, HonorsRecommendActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_honors_recommend

    override fun getBarTitle(): String = "推荐的人"

    override fun initView() {
        super.initView()
        titleBar.setLeftImage(R.drawable.ic_top_back)
        titleBar.setTitleBarBackColor(R.color.title_bg)
        // Title bar clicks are routed to this activity.
        titleBar.setTitleBarCall(this)
    }

    override fun initData() {
        super.initData()

        UserService().getHonorsRecommend(object : ReqCallback<HonorsRecommend> {
            override fun onSuccess(data: HonorsRecommend) {
                // An empty list leaves the RecyclerView without a layout manager or adapter, so
                // nothing is drawn.
                if (data.data.userList.isNotEmpty()) {
                    rc.layoutManager = LinearLayoutManager(this@HonorsRecommendActivity)
                    rc.adapter = HonorsRecommendAdapter(R.layout.honors_recommend_item, data.data.userList, this@HonorsRecommendActivity)
                }
            }

            // Errors are ignored, and the screen stays empty.
            override fun onFail(error: Int, message: String) {

            }

        })
    }
}
