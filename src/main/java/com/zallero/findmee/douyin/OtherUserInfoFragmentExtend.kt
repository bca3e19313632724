/*
 * Loads another user's backpack and shows it as horizontal pages with a row of dots. On success
 * the adapter gets the full item list plus one placeholder row per page, and the dots are rebuilt
 * one per row with the first marked. A fresh scroll listener then moves the mark to the page that
 * is fully visible when scrolling stops. A null result changes nothing, and a failure only shows a
 * toast.
 */
package com.zallero.findmee.douyin

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallero.findmee.R
import com.zallero.findmee.chat.ui.activity.MichatActivityExtend
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.personal.entity.PackageBean
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.utils.ToastUtil

/** The profile's backpack, loaded as the chat screen loads it (MichatActivityExtend.getPackage): pages of 8, one dot a page. */
object OtherUserInfoFragmentExtend {

    fun getPackage(fragment: OtherUserInfoFragment4, context: AppCompatActivity, oth_user_id: String, adapter: MichatActivityExtend.PackageAdapter) {
        // Without the dot row or the list view the request is never sent.
        val idotLayout = fragment.idotLayout ?: return
        val recycler = fragment.packageRecycler ?: return
        UserService.getInstance().backpack(oth_user_id, object : ReqCallback<PackageBean?> {
            override fun onSuccess(data: PackageBean?) {
                if (data == null) return
                adapter.getData().clear()
                adapter.context = context
                adapter.userId = oth_user_id
                adapter.datas = data.data
                // Rounds up to whole pages of 8: 0 items give 0 pages, 8 give 1, and 17 give
                // (17+7)/8 = 3.
                for (i in 0 until (data.data.size + 7) / 8) {
                    adapter.addData("")
                }
                // The empty view shows only when there were no items, since no page rows were
                // added then.
                adapter.emptyViews?.visibility = if (adapter.getData().isEmpty()) View.VISIBLE else View.GONE
                idotLayout.removeAllViews()
                for (i in 0 until adapter.getData().size) {
                    idotLayout.addView(LayoutInflater.from(context).inflate(R.layout.gift_dot, null))
                }
                if (idotLayout.childCount != 0) {
                    idotLayout.getChildAt(0).findViewById<View>(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected)
                }
                // Index of the marked dot, kept by the listener below from one scroll to the next.
                var currentPos = 0
                // Drops the listener from an earlier load, so repeated loads don't stack listeners
                // that each move a dot, and returns to page 0 to match the marked first dot.
                fragment.scrollListener?.let { recycler.removeOnScrollListener(it) }
                recycler.scrollToPosition(0)
                fragment.scrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                        val lastPosition = (recycler.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                        // A value of -1 means no page is fully visible, so the mark stays where it
                        // was.
                        if (lastPosition != -1) {
                            idotLayout.getChildAt(currentPos).findViewById<View>(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal)
                            currentPos = lastPosition
                            idotLayout.getChildAt(currentPos).findViewById<View>(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected)
                        }
                    }
                }
                recycler.addOnScrollListener(fragment.scrollListener!!)
            }

            override fun onFail(error: Int, message: String?) {
                ToastUtil.showShortToastCenter(message)
            }
        })
    }
}
