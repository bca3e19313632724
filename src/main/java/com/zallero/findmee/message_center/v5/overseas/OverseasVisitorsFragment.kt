/*
 * Shows a paged list of overseas visitors with pull-to-refresh and load-more on scroll. The swipe
 * layout, the scroll listener and the first call from initView all go through loadData, which
 * moves the shared page counter in reqParam and then asks userService for that page. The callback
 * either replaces or extends the adapter's list. loadFinish then clears the loading state and
 * toggles the empty view, so every request ends in the same place.
 */
package com.zallero.findmee.message_center.v5.overseas

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zallero.findmee.R
import com.zallero.findmee.common.base.MichatBaseFragment
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.home.ui.widget.RecyclerListener
import com.zallero.findmee.message_center.v5.adapter.OverseasVisitorsAdapter
import com.zallero.findmee.message_center.v5.data.OverseasAccessUserBean
import com.zallero.findmee.personal.model.AccessListReqParam
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.utils.ToastUtil

/**
 * 访客
 */
class OverseasVisitorsFragment : MichatBaseFragment() {

    private val userService: UserService = UserService()
    /**
     * One instance is reused for every request, so its pagemum field carries the current page from
     * one call to the next.
     */
    private val reqParam: AccessListReqParam = AccessListReqParam()

    private var recyclerView: RecyclerView? = null

    private var adapter: OverseasVisitorsAdapter? = null

    private var recyclerListener: RecyclerListener? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var noDataView: View? = null

    override fun getContentView(): Int {
        return R.layout.fragment_overseas_list
    }

    override fun initData() {
    }

    override fun lazyFetchData() {
    }

    override fun initView() {
        swipeRefreshLayout = findViewById(R.id.refresh_layout) as? SwipeRefreshLayout
        swipeRefreshLayout?.setOnRefreshListener { loadData(true) }
        noDataView = findViewById(R.id.layout_not_data)

        adapter = OverseasVisitorsAdapter()
        // Marks the adapter as loading before asking for the next page; loadFinish clears the flag
        // on both success and failure.
        recyclerListener = RecyclerListener {
            adapter?.load = true
            loadData(false)
        }
        recyclerListener?.setLoad()
        recyclerView = findViewById(R.id.recycler_view) as? RecyclerView
        recyclerView?.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(activity)
            recyclerListener?.let { listener ->
                it.addOnScrollListener(listener)
            }
        }

        // The first load counts as a refresh, so paging starts from page 0.
        loadData(true)
    }

    /**
     * A refresh resets pagemum to 0; a load-more increments it first, so the second page requested
     * is 1. A failed load-more restores the previous value, so the next load-more requests that
     * page again.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) reqParam.pagemum = 0 else reqParam.pagemum++
        userService.getOverseasAccessList(
            reqParam, object : ReqCallback<List<OverseasAccessUserBean.UserInfo>> {
                override fun onSuccess(data: List<OverseasAccessUserBean.UserInfo>) {
                    // An empty or null page turns load-more off, and any later non-empty page,
                    // such as one from a refresh, turns it back on.
                    recyclerListener?.setLoadEnable(!data.isNullOrEmpty())
                    if (isRefresh) {
                        // A refresh replaces the whole list with a mutable copy of the page, while
                        // load-more appends to the items already shown.
                        adapter?.data = data?.toMutableList()
                    } else {
                        adapter?.addData(data)
                    }
                    loadFinish()
                }

                override fun onFail(code: Int, msg: String?) {
                    if (!isRefresh) reqParam.pagemum--
                    loadFinish()
                    ToastUtil.showShortToastCenter(msg)
                }
            }
        )
    }

    /**
     * Called from both callbacks, so the spinner, the load flag and the listener are reset whether
     * or not the request worked.
     */
    private fun loadFinish() {
        adapter?.load = false
        swipeRefreshLayout?.isRefreshing = false
        recyclerListener?.setFinish()
        // The empty view shows only when the adapter holds no items, for example after a refresh
        // returns an empty page or the first request fails.
        noDataView?.visibility = if ((adapter?.itemCount ?: 0) == 0) View.VISIBLE else View.GONE
    }
}
