/*
 * Shows one user's short videos in a two-column grid that loads more pages as the user scrolls.
 * The view is built once and cached, so the first request for page 1 runs only on the first
 * onCreateView. addDate loads a page through UserService: page 1 replaces the grid, later pages
 * are appended, and an empty page ends load-more. When the user id matches AppConstants.SELF_ID, a
 * long press asks for confirmation and deletes the video. After a successful delete, the grid
 * reloads from page 1. Tapping a video opens ShortVideoGirlActivity with that item's position,
 * user id and page.
 */
package com.zallero.findmee.douyin

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zallero.findmee.R
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.douyin.adapter.SVItemAdapter
import com.zallero.findmee.douyin.entity.SResult
import com.zallero.findmee.douyin.entity.SVMyList
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.personal.ui.widget.GridSpacingItemDecoration
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.LifeCycleUtil
import com.zallero.findmee.utils.ToastUtil
import com.zallero.findmee.utils.dialog.DialogUtil

/**
 * Key under which newInstance stores the user id and onCreate reads it back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class SVListFragment : Fragment() {
    /**
     * Stays null when the fragment is created without arguments, and that null is then passed to
     * getSVList.
     */
    private var userId: String? = null
    /**
     * Cached root view, kept across onCreateView calls so the grid and its loaded pages survive
     * the view being recreated.
     */
    private var layoutView: View? = null
    private var listener: OnFragmentInteractionListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userId = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the first call builds the grid and requests page mPage, which is still 1 at that
        // point.
        if (layoutView == null) {
            layoutView = inflater.inflate(R.layout.fragment_svlist, container, false)
            initView()
            addDate(mPage)
        } else {
            // Reuse the cached view; detach it from its previous parent first
            val parent = layoutView!!.parent
            if (parent != null) {
                val parentView = parent as ViewGroup
                parentView.removeView(layoutView)
            }
        }
        return layoutView
    }

    lateinit var adapter: SVItemAdapter
    /**
     * The page most recently requested. It starts at 1, rises with each load-more, and is set back
     * to 1 after a delete.
     */
    var mPage =1
    private fun initView() {
        val rc = layoutView?.findViewById<RecyclerView>(R.id.rc)
        rc?.layoutManager=GridLayoutManager(context,2)
        adapter = SVItemAdapter(R.layout.item_other_video, activity!!)
        rc?.adapter = adapter
        val inflater = LayoutInflater.from(context)
        val viewEmpty = inflater.inflate(R.layout.view_empty, null)
        val iv_empty = viewEmpty.findViewById<ImageView>(R.id.iv_empty)
        val tv_empty = viewEmpty.findViewById<TextView>(R.id.tv_empty)
        iv_empty.setImageResource(R.mipmap.recycleview_trendsenpty)
        tv_empty.text = "空空如也，内心毫无波动！"
        // The adapter shows this empty view whenever it holds no items, including after page 1
        // comes back empty.
        adapter.emptyView = viewEmpty
        rc?.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                DimenUtil.dp2px(
                    context,
                    3f
                ), true
            )
        )
        // Each load-more scroll bumps mPage before requesting, so pages go 1, 2, 3 and so on;
        // mPage is rolled back if the request fails.
        adapter.setOnLoadMoreListener({
            mPage++
            addDate(mPage)
        }, rc)
        adapter.setOnItemClickListener { adapter, view, position ->
            var dataBean = adapter.data[position] as SVMyList.DataBean
            context?.let {
                // The position is passed as a string, and the item's page value is converted to
                // Int before it is handed on.
                ShortVideoGirlActivity.start(it, "$position",dataBean.user_id,dataBean.page.toInt())
            }
        }
        // Deleting is offered only on the user's own list; when userId is null the check fails, so
        // no long-press handler is added.
        if ( AppConstants.SELF_ID == userId){
            adapter.setOnItemLongClickListener { adapter, view, position ->
                var dataBean = adapter.data[position] as SVMyList.DataBean
                showDelete(dataBean)
            }
        }

    }

    /**
     * The video is deleted only when the user confirms, and cancelling does nothing. The returned
     * true becomes the long-click lambda's result.
     */
    private fun showDelete(dataBean: SVMyList.DataBean): Boolean {
        DialogUtil.ShowDefine(activity, "确定删除当短视频吗？", "确定", "取消", object : DialogUtil.CallBack {
            override fun define() {
                deleteSv(dataBean)
            }

            override fun cancels() {
            }
        })
        return true
    }

    /**
     * The server's message is shown whatever the outcome, but the grid reloads only when errno is
     * 0. Because page 1 is loaded with replaceData, the deleted item drops out of the grid.
     */
    private fun deleteSv(dataBean: SVMyList.DataBean) {
        UserService()
            .deleteSv(dataBean.id,object : ReqCallback<SResult>{
                override fun onSuccess(data: SResult?) {
                    ToastUtil.showShortToastCenter(data?.content)
                    if (data?.errno == 0 ){
                        mPage =1
                        addDate(mPage)
                    }
                }

                override fun onFail(error: Int, message: String?) {
                    ToastUtil.showShortToastCenter(message)
                }

            })
    }

    /**
     * For example, page 1 with items replaces the grid and page 3 with items is appended; both
     * then call loadMoreComplete. An empty page 1 clears the grid, and any empty page calls
     * loadMoreEnd so no further pages are requested.
     */
    private fun addDate(page:Int) {
        UserService()
            .getSVList(userId,page,object : ReqCallback<SVMyList>{
                override fun onSuccess(data: SVMyList) {
                    // The response is dropped if the fragment has been detached by the time it
                    // arrives, so the adapter is not updated for a fragment that is gone.
                    if (!LifeCycleUtil.isAttach(this@SVListFragment)){
                        return
                    }
                   if ( data.data.size==0){
                        if (page ==1){
                            adapter.replaceData(data.data)
                        }
                        adapter.loadMoreEnd()
                    }else{
                       if (page ==1){
                           adapter.replaceData(data.data)
                       }else{
                           adapter.addData(data.data)
                       }
                       adapter.loadMoreComplete()
                    }
                }

                override fun onFail(error: Int, message: String?) {
                    // A failure marks load-more as failed, so the user can retry; mPage goes back
                    // to the last loaded page.
                    if (page > 1 && mPage == page){
                        mPage = page - 1
                    }
                    adapter.loadMoreFail()
                }

            })
    }

    /**
     * Forwards to the host only when onAttach found one that implements the interface; otherwise
     * it does nothing.
     */
    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is kept only if it implements OnFragmentInteractionListener, and onDetach
        // clears it again.
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }
    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            SVListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
