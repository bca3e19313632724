/*
 * Shows a two-page pager: a short-video feed first, then the profile of the user who posted the
 * newest video. initView starts a chain of two requests. The first page of the "new" list gives a
 * user id. That user's info is then fetched, stored in the application context under "other" and
 * handed to initVp, which builds the pages. Page changes record the selected index and post play
 * or stop events on EventBus. Activity results go on to the profile page once it exists.
 */
package com.zallero.findmee.douyin

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.qqtheme.framework.util.LogUtils

import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.chat.event.SendGiftsEvent
import com.zallero.findmee.common.api.HttpApi
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.douyin.entity.SVList
import com.zallero.findmee.home.params.OtherUserInfoReqParam
import com.zallero.findmee.personal.model.SysParamBean
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.utils.SPUtil
import com.zallero.findmee.utils.StringUtil

import org.greenrobot.eventbus.EventBus

/**
 * 刷刷
 */
class ShortVedioActivity:MichatBaseActivity() {
    /**
     * Must be assigned before initVp runs or the back button is tapped, since reading an unset
     * lateinit property throws.
     */
    lateinit var vp: ViewPager
    override fun getLayoutResId()=R.layout.activity_short_vedio
    override fun hasTitleBar()=false

    companion object {
        /**
         * Opens the screen with no extras; everything it shows comes from the two requests started
         * in initView.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ShortVedioActivity::class.java))
        }
    }

    override fun initView() {
        super.initView()
        setImmersive()
        getDefultUserId()
        // Scrolls back to the feed page with animation instead of closing the screen.
        findViewById<View>(R.id.iv_back).setOnClickListener {
            vp.setCurrentItem(0,true)
        }
    }

    private fun getDefultOtherInfo(userid:String) {
        val params=OtherUserInfoReqParam()
        params.userid=userid

        UserService().getUserinfo(params, object : ReqCallback<OtherUserInfoReqParam> {
            override fun onSuccess(data: OtherUserInfoReqParam) {
                // Cached before the pages are built, under the same key the fragment version uses.
                MiChatApplication.getContext().setDate("other", data)
                initVp(data)
            }

            override fun onFail(error: Int, message: String) {
                LogUtils.debug(message)
            }
        })


    }

    private fun getDefultUserId() {
        UserService().getSVMainList("", "new", 1, object : ReqCallback<SVList> {
            override fun onSuccess(data: SVList) {
                // An empty list stops the chain here and leaves the pager without an adapter; only
                // the first entry's user id is used.
                if(data.data.size>0){
                    getDefultOtherInfo(data.data.get(0).userid)
                }
            }

            override fun onFail(error: Int, message: String) {
            }
        })
    }

    /**
     * Null until initVp runs, so the accessors and onActivityResult can see null.
     */
    private var otherUserInfoFragment4: OtherUserInfoFragmentSlide?=null

    fun getOtherUserInfoFragment4():OtherUserInfoFragmentSlide?{
        return otherUserInfoFragment4
    }
    fun setOtherUserInfoFragment4(otherUserInfoFragment4:OtherUserInfoFragmentSlide?){
        this.otherUserInfoFragment4=otherUserInfoFragment4
    }

    private fun initVp(data:OtherUserInfoReqParam) {
        var sysParamBean: SysParamBean? = null
        val sp = SPUtil("michat_systemsetting")
        val param = sp.getString(HttpApi.Setting.GET_SYS_PARAM, "")
        // Reads the system settings cached in the michat_systemsetting preferences; with none
        // stored, the feed page gets null.
        if (!StringUtil.isEmpty(param)) {
            sysParamBean = SysParamBean.paseSysPamData(param)
        }

        otherUserInfoFragment4=OtherUserInfoFragmentSlide.getInstance(data.userid, data)

        var list= arrayListOf<Fragment>(SVMainFragment.newInstance(sysParamBean,""),otherUserInfoFragment4!!)

        vp.adapter=object:FragmentStatePagerAdapter(supportFragmentManager){
            override fun getItem(position: Int)=list[position]
            override fun getCount()=list.size
        }

        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Position 1 is the profile page, so playback is stopped there and resumed when the
            // feed page is selected.
            override fun onPageSelected(position: Int) {
                MiChatApplication.getContext().setDate("isChooseSv",position)
                if(position==1){
                    EventBus.getDefault().post(SendGiftsEvent.StopEvent("-1"))
                }else{
                    EventBus.getDefault().post(SendGiftsEvent.PlayEvent("-1"))
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        otherUserInfoFragment4?.onActivityResult(requestCode, resultCode, data)
    }
}
