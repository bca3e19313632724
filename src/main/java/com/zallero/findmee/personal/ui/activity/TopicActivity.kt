/*
 * Shows a paged list of topics with pull-to-refresh and load-more, and opens a topic's detail
 * screen when a row is tapped. initView builds the views and turns the refresh spinner on.
 * initData then requests page 1 with 10 items, and onRefresh repeats that same request. Reaching
 * the list end calls onLoadMore for the next page. Every network callback returns early once the
 * activity is finishing. The adapter reads and removes ids from the shared companion list
 * topicIds; when the list empties, it sets new to 0 and posts a ChangeTopicEvent on the default
 * EventBus.
 */
package com.zallero.findmee.personal.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.common.base.MichatBaseViewBindingActivity
import com.zallero.findmee.common.base.MichatBaseViewBindingAdapter
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.databinding.ActivityTopicBinding
import com.zallero.findmee.databinding.ItemTopicListBinding
import com.zallero.findmee.home.service.HallService
import com.zallero.findmee.personal.entity.TopicListBean
import com.zallero.findmee.personal.event.ChangeTopicEvent
import com.zallero.findmee.utils.LifeCycleUtil
import org.greenrobot.eventbus.EventBus
import java.util.LinkedList

class TopicActivity : MichatBaseViewBindingActivity<ActivityTopicBinding>(),SwipeRefreshLayout.OnRefreshListener {
    private lateinit var recyclerview: RecyclerView
    private lateinit var titleLayout: ConstraintLayout
    private lateinit var adapter: TopicAdapter
    private lateinit var refresh: SwipeRefreshLayout
    /**
     * The 1-based page last requested. A refresh resets it to 1, onLoadMore increments it, and a
     * failed load-more decrements it, so after two successful load-mores it is 3.
     */
    private var pagenum = 1
    private lateinit var commentList: MutableList<TopicListBean.Data>

    override fun initView() {
        super.initView()
        // The whole title area acts as the back control, since hasTitleBar returns false and no
        // base title bar is shown.
        titleLayout = findViewById(R.id.title_layout)
        titleLayout.setOnClickListener {
            finish()
        }
        recyclerview = findViewById(R.id.recyclerview)
        recyclerview.isNestedScrollingEnabled = false
        recyclerview.layoutManager = LinearLayoutManager(this)
        // The list must exist before the adapter is built, because the adapter is constructed
        // around it and firstPageData refills this same list.
        commentList = mutableListOf()
        adapter = TopicAdapter(commentList)
        adapter.setOnLoadMoreListener({ onLoadMore() }, recyclerview)
        recyclerview.adapter = adapter

        refresh = findViewById(R.id.refresh)
        refresh.setOnRefreshListener(this@TopicActivity)
        // The spinner is shown at once to cover the first request from initData; both callbacks of
        // firstPageData switch it off.
        refresh.isRefreshing = true
    }

    override fun initData() {
        super.initData()
        firstPageData()
    }

    override fun onRefresh() {
        firstPageData()
    }

    private fun firstPageData() {
        pagenum = 1
        HallService().topicList(pagenum, 10, object : ReqCallback<TopicListBean> {
            override fun onSuccess(topicListBean: TopicListBean?) {
                // The spinner is stopped before the finishing check, so it is cleared even if the
                // screen is closing.
                if (refresh.isRefreshing) {
                    refresh.isRefreshing = false
                }
                if (LifeCycleUtil.isFinishing(this@TopicActivity)) return
                val data = topicListBean?.data
                // A null or empty first page leaves the rows already shown in place and only marks
                // load-more as ended.
                if (!data.isNullOrEmpty()) {
                    commentList.clear()
                    commentList.addAll(data)
                    adapter.replaceData(commentList)
                    adapter.loadMoreComplete()
                } else {
                    adapter.loadMoreEnd()
                }
            }

            override fun onFail(status: Int, msg: String) {
                if (refresh.isRefreshing) {
                    refresh.isRefreshing = false
                }
                if (LifeCycleUtil.isFinishing(this@TopicActivity)) return
                showShortToast(
                    MiChatApplication.getContext().getResources().getString(R.string.net_error)
                )
            }

        })
    }

    fun onLoadMore() {
        // The page number is advanced before the request and rolled back on failure, so a
        // retry after loadMoreFail asks for the same page again.
        pagenum++
        HallService().topicList(pagenum, 10, object : ReqCallback<TopicListBean> {
            override fun onSuccess(topicListBean: TopicListBean?) {
                if (LifeCycleUtil.isFinishing(this@TopicActivity)) return
                val data = topicListBean?.data
                if (!data.isNullOrEmpty()) {
                    adapter.addData(data)
                    adapter.loadMoreComplete()
                } else {
                    adapter.loadMoreEnd()
                }
            }

            override fun onFail(status: Int, msg: String) {
                // The page is rolled back before the finishing check, so the count stays
                // consistent even when the screen is closing.
                pagenum--
                if (LifeCycleUtil.isFinishing(this@TopicActivity)) return
                adapter.loadMoreFail()
            }

        })

    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    class TopicAdapter(data: MutableList<TopicListBean.Data>) :
        MichatBaseViewBindingAdapter<TopicListBean.Data, ItemTopicListBinding>(data) {
        override fun convert(
            helper: VBViewHolder<ItemTopicListBinding>, item: TopicListBean.Data
        ) {
            val binding = helper.binding
            GlideUtils.loadImageView(mContext, item.icon, binding.ivIcon)
            binding.tvDes.text = item.title
            binding.tvNumber.text = item.sham
            // The badge needs both the item's new flag and its id still being in topicIds. A tap
            // removes the id, so the badge stays hidden when the row is rebound.
            binding.tvNew.visibility =
                if (item.isNew && topicIds.contains(item.id)) View.VISIBLE else View.GONE
            binding.llItem.setOnClickListener {
                binding.tvNew.visibility = View.GONE
                // The event is posted only on the tap that removes the last id. Later taps find
                // the list empty and post nothing more.
                if (topicIds.isNotEmpty()) {
                    topicIds.remove(item.id)
                    if (topicIds.isEmpty()) {
                        new = 0
                        EventBus.getDefault().post(ChangeTopicEvent())
                    }
                }

                val intent = Intent(mContext, TopicDetailActivity::class.java)
                // The detail screen receives the topic id and its title under these two extra
                // keys.
                intent.putExtra("topicId", item.id)
                intent.putExtra("topicTag", item.title)
                mContext.startActivity(intent)
            }
        }
    }

    companion object {
        /**
         * A companion list, so it is shared by all instances and outlives this activity. This code
         * only checks ids in it and removes them.
         */
        val topicIds: LinkedList<String> = LinkedList<String>()
        /**
         * Starts at -1 and is set to 0 here once the last id has been removed from topicIds.
         */
        var new: Int = -1
    }
}
