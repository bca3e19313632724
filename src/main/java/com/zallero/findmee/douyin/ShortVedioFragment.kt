/*
 * Builds the same two-page screen as a fragment: a short-video feed and the newest poster's
 * profile, held as child pages. Loading starts the first time the fragment becomes visible after
 * onCreate. It shows a loading indicator, fetches the first page of the "new" list, then the first
 * entry's user info, and hands that to initVp. Each callback first checks that the fragment is
 * still attached, and each end of the chain dismisses the indicator. Page changes record the
 * index, post play or stop events and toggle the back icon.
 */
package com.zallero.findmee.douyin

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.chat.event.SendGiftsEvent
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.douyin.entity.SVList
import com.zallero.findmee.home.params.OtherUserInfoReqParam
import com.zallero.findmee.personal.model.SysParamBean
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.utils.ExceptionLogUtil
import com.zallero.findmee.utils.LifeCycleUtil
import com.zallero.findmee.utils.ToastUtil
import com.mm.framework.base.BaseFragment

import org.greenrobot.eventbus.EventBus

/**
 * 刷刷
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [ShortVedioFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class ShortVedioFragment : BaseFragment() {

    /**
     * Read from the arguments in onCreate; param1 is passed to the feed page and stays null when
     * no arguments were set.
     */
    private var param1: SysParamBean? = null
    private var param2: String? = null
    /**
     * Set in onCreate and cleared after the first load, so each fragment instance loads at most
     * once.
     */
    var isLoader = false
    var iv_back: ImageView? = null

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Needs both flags: a hint that arrives before onCreate finds isLoader false and loads
        // nothing, and hints after the load are ignored.
        if(isVisibleToUser&&isLoader){
            getDefultUserId()
            isLoader=false
        }

    }

    private var listener: OnFragmentInteractionListener? = null
    override fun getContentView(): Int {
        return R.layout.fragment_short_vedio
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // Arms the one-time load for the next visible hint.
        isLoader=true
    }

    /**
     * Does nothing unless the host context implements OnFragmentInteractionListener.
     */
    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

    var otherUserInfoFragment4: OtherUserInfoFragmentSlide?=null

    private fun getDefultOtherInfo(userid:String) {
        val params=OtherUserInfoReqParam()
        params.userid=userid

        UserService().getUserinfo(params, object : ReqCallback<OtherUserInfoReqParam> {
            override fun onSuccess(data: OtherUserInfoReqParam) {
                // Skips all UI work and the loading dismissal when LifeCycleUtil.isAttach reports
                // this fragment as not attached.
                if(!LifeCycleUtil.isAttach(this@ShortVedioFragment)){
                    return
                }
                MiChatApplication.getContext().setDate("other", data)
                initVp(data)
                dismissLoading()
            }

            override fun onFail(error: Int, message: String) {
                if(!LifeCycleUtil.isAttach(this@ShortVedioFragment)){
                    return
                }
                ToastUtil.showShortToastCenter(message)
                dismissLoading()
            }
        })
    }

    private fun getDefultUserId() {
        // Dismissed on every outcome: here for an empty list or a failure, or by
        // getDefultOtherInfo when a user id is found.
        showLoading("加载中")
        UserService().getSVMainList("", "new", 1, object : ReqCallback<SVList> {
            override fun onSuccess(data: SVList) {
                if(!LifeCycleUtil.isAttach(this@ShortVedioFragment)){
                    return
                }
                // Only the first entry's user id is used; an empty list leaves the pager empty.
                if(data.data.size>0){
                    getDefultOtherInfo(data.data.get(0).userid)
                }else{
                    dismissLoading()
                }
            }

            override fun onFail(error: Int, message: String) {
                if(!LifeCycleUtil.isAttach(this@ShortVedioFragment)){
                    return
                }
                ToastUtil.showShortToastCenter(message)
                dismissLoading()
            }
        })
    }
    private fun initVp(data:OtherUserInfoReqParam) {

        // Kept in a field so onActivityResult can reach the profile page; null until this runs.
        otherUserInfoFragment4=OtherUserInfoFragmentSlide.getInstance(data.userid, data)
        var list= arrayListOf<Fragment>(SVMainFragment.newInstance(param1,""),otherUserInfoFragment4!!)
        val vp=findViewById<ViewPager>(R.id.vp)
        iv_back=findViewById(R.id.iv_back)

        // Uses the child fragment manager, so these pages belong to this fragment.
        vp.adapter=object:FragmentStatePagerAdapter(childFragmentManager){
            override fun getItem(position: Int)=list[position]
            override fun getCount()=list.size
        }

        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                MiChatApplication.getContext().setDate("isChooseSv",position)
                // The back icon changes only on page selection, so before the first swipe it keeps
                // its layout visibility. On page 1 it is shown and playback is stopped; on page 0
                // it is hidden and playback resumes.
                if(position==1){
                    EventBus.getDefault().post(SendGiftsEvent.StopEvent("-1"))
                    iv_back?.visibility=View.VISIBLE
                }else{
                    EventBus.getDefault().post(SendGiftsEvent.PlayEvent("-1"))
                    iv_back?.visibility=View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that don't implement the interface leave listener null.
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
        fun newInstance(param1: SysParamBean, param2: String): ShortVedioFragment {
            val fragment = ShortVedioFragment()
            var bundle = Bundle()
            bundle.putParcelable(ARG_PARAM1, param1)
            bundle.putString(ARG_PARAM2, param2)
            ExceptionLogUtil.log()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Passes results on to the profile page when it exists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        otherUserInfoFragment4?.onActivityResult(requestCode, resultCode, data)
    }
}
