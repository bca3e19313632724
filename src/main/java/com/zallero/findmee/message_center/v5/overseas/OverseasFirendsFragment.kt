/*
 * Shows a paged list of overseas friends with pull-to-refresh and load-more on scroll. initView
 * wires the swipe layout, adapter and RecyclerListener, then requests the first page. Refresh and
 * load-more both go through loadData, which calls HomeService with a shared request object and
 * ends in loadFinish on either outcome. loadFinish clears the adapter's loading flag, stops the
 * spinner, re-arms the scroll listener and toggles the empty view.
 */
package com.zallero.findmee.message_center.v5.overseas

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zallero.findmee.R
import com.zallero.findmee.common.base.MichatBaseFragment
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.home.params.AllListReqParam
import com.zallero.findmee.home.service.HomeService
import com.zallero.findmee.home.ui.widget.RecyclerListener
import com.zallero.findmee.message_center.v5.adapter.OverseasFriendsAdapter
import com.zallero.findmee.message_center.v5.data.OverseasFriendsBean
import com.zallero.findmee.utils.ToastUtil

class OverseasFirendsFragment : MichatBaseFragment() {

  override fun getContentView() = R.layout.fragment_overseas_list

  override fun initData() {

  }

  private var refreshLayout: SwipeRefreshLayout? = null
  private var noDataView: View? = null
  private var recyclerView: RecyclerView? = null
  private var adapter: OverseasFriendsAdapter? = null
  private var recyclerListener: RecyclerListener? = null

  private val homeService = HomeService()
  /**
   * One parameter object reused for every request; type stays "all", and pagenum, changed in place
   * by loadData, is the only paging state.
   */
  private val reqParam = AllListReqParam().apply {
    type = "all"
  }

  override fun initView() {
    refreshLayout = findViewById(R.id.refresh_layout) as? SwipeRefreshLayout
    refreshLayout?.setOnRefreshListener {
      loadData(true)
    }

    noDataView = findViewById(R.id.layout_not_data)
    adapter = OverseasFriendsAdapter()
    recyclerListener = RecyclerListener {
      // Marks the adapter as loading before the next page is requested; loadFinish clears it.
      adapter?.load = true
      loadData(false)
    }.apply { setLoad() }
    recyclerView = findViewById(R.id.recycler_view) as? RecyclerView
    recyclerView?.adapter = adapter
    recyclerView?.layoutManager = LinearLayoutManager(activity)
    recyclerListener?.let { recyclerView?.addOnScrollListener(it) }
    loadData(true)
  }

  override fun lazyFetchData() {
  }

  /**
   * Unlike the call-record list, paging here starts at 0; refresh resets to 0 and load-more
   * increments before the request and steps back if the request fails.
   */
  private fun loadData(refresh: Boolean) {
    if (refresh) {
      reqParam.pagenum = 0
    } else {
      reqParam.pagenum++
    }
    // The same reqParam instance goes out each time, so the page sent is whatever pagenum holds at
    // this call.
    homeService.getOverseasFollowList(reqParam, object : ReqCallback<List<OverseasFriendsBean>> {
      override fun onSuccess(data: List<OverseasFriendsBean>?) {
        // A null or empty page turns load-more off; a non-empty one turns it back on.
        recyclerListener?.setLoadEnable(!data.isNullOrEmpty())
        if (refresh) {
          adapter?.data = data?.toMutableList()
        } else {
          adapter?.addData(data)
        }
        loadFinish()
      }

      override fun onFail(error: Int, message: String?) {
        if (!refresh) {
          reqParam.pagenum--
        }
        loadFinish()
        ToastUtil.showShortToastCenter(message)
      }
    })
  }

  private fun loadFinish() {
    adapter?.load = false
    refreshLayout?.isRefreshing = false
    recyclerListener?.setFinish()
    // With zero items the empty view is shown, including when the first request fails.
    if ((adapter?.getItemCount() ?: 0) == 0) {
      noDataView?.visibility = View.VISIBLE
    } else {
      noDataView?.visibility = View.GONE
    }
  }
}
