/*
 * Shows a paged list of overseas call records with pull-to-refresh and load-more on scroll.
 * initView wires the swipe layout, adapter and RecyclerListener, then requests page 1. Refresh and
 * load-more both go through loadData, which calls CallRecordService and ends in loadFinish on
 * success and on failure. The page field is the only paging state, and loadFinish clears the
 * adapter's loading flag, stops the spinner and shows the empty view by item count.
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
import com.zallero.findmee.message_center.v4.right.CallRecordService
import com.zallero.findmee.message_center.v5.adapter.OverseasCallRecordAdapter
import com.zallero.findmee.message_center.v5.data.OverseasCallRecordBean
import com.zallero.findmee.utils.ToastUtil

class OverseasCallRecordFragment : MichatBaseFragment() {

  override fun getContentView() = R.layout.fragment_overseas_list

  override fun initData() {

  }

  private var page = 1

  private var refreshLayout: SwipeRefreshLayout? = null
  private var noDataView: View? = null
  private var recyclerView: RecyclerView? = null
  private var adapter: OverseasCallRecordAdapter? = null
  private var recyclerListener: RecyclerListener? = null

  private val callRecordService = CallRecordService.getInstance()

  override fun initView() {
    refreshLayout = findViewById(R.id.refresh_layout) as? SwipeRefreshLayout
    refreshLayout?.setOnRefreshListener {
      loadData(true)
    }

    noDataView = findViewById(R.id.layout_not_data)
    adapter = OverseasCallRecordAdapter()
    // Marks the adapter as loading before the next page is requested; loadFinish clears the flag
    // again.
    recyclerListener = RecyclerListener {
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
   * Refresh resets to page 1; load-more increments before the request, and a failed load-more
   * steps page back so the next attempt requests that page again.
   */
  private fun loadData(refresh: Boolean) {
    if (refresh) {
      page = 1
    } else {
      page++
    }
    // Keeps the page this request asked for. onFail steps back only if page still equals it, so a
    // refresh that reset page to 1 meanwhile is not undone: a failed load-more for page 3 moves
    // page from 3 to 2, but not from 1 to 0.
    val requestPage = page
    callRecordService.getOverseasCallRecord(page, object : ReqCallback<List<OverseasCallRecordBean.OverseasCallRecord>> {
      override fun onSuccess(data: List<OverseasCallRecordBean.OverseasCallRecord>?) {
        // A null or empty page turns load-more off; any non-empty page turns it back on.
        recyclerListener?.setLoadEnable(!data.isNullOrEmpty())
        if (refresh) {
          // Refresh replaces the whole list; load-more appends to what is already shown.
          adapter?.data = data?.toMutableList()
        } else {
          adapter?.addData(data)
        }
        loadFinish()
      }

      override fun onFail(error: Int, message: String?) {
        if (!refresh && page == requestPage) {
          page--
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
    // With zero items, even after a failed first load, the empty view replaces the list.
    if ((adapter?.getItemCount() ?: 0) == 0) {
      noDataView?.visibility = View.VISIBLE
    } else {
      noDataView?.visibility = View.GONE
    }
  }
}
