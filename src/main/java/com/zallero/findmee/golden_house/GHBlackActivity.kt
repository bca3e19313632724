/*
 * Shows the list returned by blackGirls, one row per entry, and lets the user remove an entry
 * after confirming. initView builds the list before fetching, so the adapter exists when the
 * response arrives. A removal goes from the adapter's remoce callback to a confirmation dialog,
 * then to the toBlackHouse request, and on errno 0 to a full reload through addData. A non-zero
 * errno from the fetch or the removal request, and every request failure, shows the server message
 * as a toast.
 */
package com.zallero.findmee.golden_house

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zallero.findmee.R
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.douyin.entity.SResult
import com.zallero.findmee.golden_house.adapter.GHBlackAdapter
import com.zallero.findmee.golden_house.entry.BlackList
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.ToastUtil
import com.zallero.findmee.utils.dialog.DialogUtil
import com.zallero.findmee.utils.dialog.GHTipsDialog
import com.mm.framework.easyrecyclerview.decoration.DividerDecoration

/**
 * 黑名单
 */
class GHBlackActivity : MichatBaseActivity() {
    lateinit var rc: RecyclerView
    lateinit var adapter: GHBlackAdapter
    /**
     * Page number sent with every fetch; it starts at 1.
     */
    var page = 1
    override fun getLayoutResId(): Int {
        return R.layout.activity_ghblack
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        // The adapter must exist before addData, since the callback writes straight into it.
        initList()
        addData()
    }

    private fun addData() {
        UserService.getInstance().blackGirls(page, object : ReqCallback<BlackList> {
            override fun onSuccess(data: BlackList) {
                if (data.errno == 0) {
                    // Replaces rather than appends, so the reload after a removal shows the list
                    // fresh instead of duplicating rows.
                    adapter.replaceData(data.data)
                    adapter.loadMoreComplete()
                } else {
                    ToastUtil.showShortToastCenter(data.content)
                }
            }

            override fun onFail(error: Int, message: String?) {
                ToastUtil.showShortToastCenter(message)
            }
        })
    }

    private fun initList() {
        rc.layoutManager = LinearLayoutManager(this)
        adapter = GHBlackAdapter(R.layout.gh_black_item, object: GHBlackAdapter.RemoveClickLisenter {
            // The row's girlId and houseId pass unchanged through the dialog to the request.
            override fun remoce(girlId: String, houseId: String) {
                removeBlack(girlId, houseId)
            }
        })
        val decoration = DividerDecoration(
                Color.parseColor("#f8f8f8"),
                DimenUtil.dp2px(this, 1F),
                DimenUtil.dp2px(this, 8F),
                DimenUtil.dp2px(this, 8F))
        decoration.setDrawLastItem(false)
        rc.addItemDecoration(decoration)
        rc.adapter = adapter
    }

    private fun removeBlack(girlId: String, houseId: String) {
        DialogUtil.showGHTipsDialog(this, 1, object: GHTipsDialog.TipsClickLisenter {
            // The request is sent only when determine is invoked, so dismissing the dialog any
            // other way changes nothing.
            override fun determine() {
                toBlackHouse(girlId, houseId)
            }
        })
    }

    private fun toBlackHouse(girlId: String, houseId: String) {
        UserService.getInstance().toBlackHouse(girlId, houseId, object : ReqCallback<SResult> {
            override fun onSuccess(data: SResult) {
                // The server's message is shown whatever the errno.
                ToastUtil.showShortToastCenter(data.content)
                if (data.errno == 0) {
                    // A successful removal reloads the whole list from the server instead of
                    // deleting the row locally.
                    addData()
                }
            }

            override fun onFail(error: Int, message: String?) {
                ToastUtil.showShortToastCenter(message)
            }
        })
    }

    companion object {
        /**
         * Needs no extras, because the list is fetched entirely from the server.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, GHBlackActivity::class.java))
        }
    }
}
