/*
 * Shows a paged list of love-process entries for the user whose id arrives in the launching
 * intent, with pull-to-refresh and load-more on scroll. initV wires the views, adapter and refresh
 * layout, then starts the first load. onRefresh and onLoadMore only adjust the shared pagenum
 * before calling getLoveProcess. Its callback reads that same counter to decide whether to replace
 * or append rows, and whether to roll back on failure.
 */
package com.zallero.findmee.chat.ui.activity

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zallero.findmee.R
import com.zallero.findmee.animal.giftanimal.GiftAnimalUtils
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.base.BaseActivity
import com.zallero.findmee.chat.adapter.BothInfoAdapter
import com.zallero.findmee.chat.bean.LoveProcessBean
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.personal.UserIntentManager
import com.zallero.findmee.personal.service.UserService

class LoveProcessActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    lateinit var ivBack: ImageView
    lateinit var tvTitle: TextView
    lateinit var recyclerview: RecyclerView
    lateinit var llEmpty: LinearLayout
    lateinit var mRefreshLayout: SwipeRefreshLayout

    private lateinit var bothInfoAdapter: BothInfoAdapter
    private lateinit var userid: String

    override fun initV() {
        ivBack.setOnClickListener {
            this@LoveProcessActivity.finish()
        }
        // The "userid" string extra is required: the non-null assertion throws if it is absent,
        // and every later request uses this value.
        userid = intent.getStringExtra("userid")!!
        tvTitle.text = "恋爱亲密历程"
        tvTitle.setOnClickListener {
            UserIntentManager.navToWebViewActivity("", "", "", this@LoveProcessActivity)
        }

        // Uses the same row layout as BothInfoDialog, but passes 1 as the adapter's second
        // argument where the dialog passes 0.
        bothInfoAdapter = BothInfoAdapter(R.layout.item_both_info, 1)
        // Passing the RecyclerView lets the adapter call onLoadMore when the user scrolls to the
        // end of the list.
        bothInfoAdapter.setOnLoadMoreListener({ onLoadMore() }, recyclerview)

        recyclerview.layoutManager = LinearLayoutManager(this@LoveProcessActivity)
        recyclerview.adapter = bothInfoAdapter

        mRefreshLayout.setOnRefreshListener(this)
        // Setting isRefreshing does not fire the listener, so the spinner is shown here by hand
        // and onRefresh is then called directly; the request callback clears the spinner.
        mRefreshLayout.isRefreshing = true
        mRefreshLayout.setColorSchemeColors(
            MiChatApplication.getContext().getResources().getColor(R.color.them_color)
        )
        onRefresh()
    }

    override fun layoutRes(): Int {
        return R.layout.activity_love_process
    }

    override fun onRefresh() {
        // Resetting the counter to 1 makes the success callback replace the list instead of
        // appending to it.
        pagenum = 1
        getLoveProcess()
    }

    /**
     * Shared between the request and its callback, which reads the value current when the response
     * arrives.
     */
    var pagenum: Int = 1
    fun onLoadMore() {
        // Bumped before the request; a failed load-more rolls the counter back, so a retry asks
        // for the same page again.
        pagenum++
        getLoveProcess()
    }

    private fun getLoveProcess() {
        val userService = UserService()
        // Requests ten entries per page for pagenum.
        userService.getLoveProcess(userid,
            pagenum,
            10,
            object : ReqCallback<LoveProcessBean> {
                override fun onFail(error: Int, message: String) {
                    Log.e(GiftAnimalUtils.TAG, "onFail: " + message)
                    // A failed first page stops the spinner and shows a toast but leaves the
                    // existing rows in place.
                    if (pagenum == 1) {
                        if (mRefreshLayout.isRefreshing)
                            mRefreshLayout!!.isRefreshing = false;
                        MiChatApplication.getContext().getResources()
                            .getString(R.string.net_error)?.let { showShortToast(it) }
                    } else {
                        pagenum--
                        bothInfoAdapter.loadMoreFail()
                    }
                }

                override fun onSuccess(data: LoveProcessBean?) {
                    Log.e(GiftAnimalUtils.TAG, "onSuccess: " + data)
                    // The total count is handed to the adapter separately from the rows.
                    if (data != null) {
                        val count = data?.count
                        if (count != null) {
                            bothInfoAdapter?.setAllCount(count)
                        }
                    }
                    if (mRefreshLayout.isRefreshing())
                        mRefreshLayout!!.setRefreshing(false);

                    // The adapter is only loading during a load-more. An empty page ends paging;
                    // for example, page 3 returning 0 rows calls loadMoreEnd. A null list falls
                    // through to loadMoreComplete.
                    if (bothInfoAdapter.isLoading()) {
                        if (data?.data?.size == 0) {
                            bothInfoAdapter.loadMoreEnd()
                        } else {
                            bothInfoAdapter.loadMoreComplete()
                        }
                    }
                    // Page 1 replaces the rows and later pages append. A null list on page 1 keeps
                    // the old rows.
                    if (pagenum == 1) {
                        if (null != data?.data) {
                            data?.let { bothInfoAdapter!!.setNewData(it.data) }
                        }
                    } else {
                        data?.data?.let { bothInfoAdapter?.addData(it) }
                    }
                    // The empty view follows the adapter's row count after the update.
                    if (bothInfoAdapter.data.size != 0) {
                        llEmpty.visibility = View.GONE
                    } else {
                        llEmpty.visibility = View.VISIBLE
                    }
                }
            })
    }
}
