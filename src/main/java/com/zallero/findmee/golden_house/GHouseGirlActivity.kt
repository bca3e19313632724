/*
 * Shows one golden house to the woman living in it. initView reads the house and partner ids from
 * the intent and wires the buttons. Every onResume then fetches the house info and the house's
 * posts independently; the posts get a placeholder first item and a fresh adapter each time. A
 * greeting goes out through one request from either the button or the adapter's callback, and chat
 * opens a conversation with the partner.
 */
package com.zallero.findmee.golden_house

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zallero.findmee.R
import com.zallero.findmee.chat.ChatIntentManager
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.douyin.MyLayoutManager2
import com.zallero.findmee.douyin.entity.SResult
import com.zallero.findmee.golden_house.adapter.HouseMainAdapter
import com.zallero.findmee.golden_house.entry.HouseInfo
import com.zallero.findmee.golden_house.entry.HouseItem
import com.zallero.findmee.golden_house.entry.HouseList
import com.zallero.findmee.home.params.OtherUserInfoReqParam
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.utils.GetUnReadListTopUtils
import com.zallero.findmee.utils.ToastUtil

/**
 * A golden house as the girl in it sees it: the couple, the title and motto, the house's posts
 * (a header first, like GHouseActivity), a greeting to the man ("请安") and a chat with him.
 */
class GHouseGirlActivity : MichatBaseActivity(), View.OnClickListener {
    companion object {
        /**
         * Only the two ids travel in the intent; initView reads them back.
         */
        fun start(context: Context, house_id: String, otherUserId: String, item: HouseList.DataBean.ListBean) {
            context.startActivity(Intent(context, GHouseGirlActivity::class.java)
                .putExtra("house_id", house_id).putExtra("otherUserId", otherUserId))
        }
    }

    lateinit var iv_back: View
    lateinit var iv_chat: View
    lateinit var iv_greeting: View
    lateinit var rc: RecyclerView
    lateinit var iv_h_man: ImageView
    lateinit var iv_h_women: ImageView
    lateinit var tv_man_name: TextView
    lateinit var tv_women_name: TextView
    lateinit var tv_t: TextView
    lateinit var tv_title: TextView
    /**
     * Set in initView; both are sent with the requests from this screen.
     */
    var house_id = ""
    var otherUserId = ""

    override fun getLayoutResId(): Int = R.layout.activity_ghouse_girl

    override fun hasTitleBar(): Boolean = false

    override fun initView() {
        super.initView()
        // A missing extra becomes an empty string, and the requests then go out with that empty
        // id.
        house_id = intent.getStringExtra("house_id") ?: ""
        otherUserId = intent.getStringExtra("otherUserId") ?: ""
        iv_back.setOnClickListener(this)
        iv_chat.setOnClickListener(this)
        iv_greeting.setOnClickListener(this)
        // Horizontal paging: each post fills one page and snaps into place. No page listener is
        // set, so nothing here reacts to page changes.
        rc.layoutManager = MyLayoutManager2(this, MyLayoutManager2.HORIZONTAL, false)
    }

    /**
     * Both requests run on every resume, so coming back from another screen shows current data.
     * They don't depend on each other and may finish in any order.
     */
    override fun onResume() {
        super.onResume()
        UserService.getInstance().getHouseInfo(house_id, object : ReqCallback<HouseInfo> {
            override fun onSuccess(data: HouseInfo) {
                // An errno other than 0 only shows a toast; the views keep what they showed
                // before.
                if (data.errno != 0) {
                    ToastUtil.showShortToastCenter(data.content)
                    return
                }
                GlideUtils.loadImageView(this@GHouseGirlActivity, data.data.boy_head, iv_h_man)
                GlideUtils.loadImageView(this@GHouseGirlActivity, data.data.girl_head, iv_h_women)
                tv_man_name.text = data.data.boy_name
                tv_women_name.text = data.data.girl_name
                tv_t.text = data.data.title
                tv_title.text = data.data.desc
            }

            override fun onFail(error: Int, message: String?) {
                ToastUtil.showShortToastCenter(message)
            }
        })
        UserService.getInstance().getGHDanymic(house_id, "", object : ReqCallback<HouseItem> {
            override fun onSuccess(data: HouseItem) {
                if (data.errno != 0) {
                    ToastUtil.showShortToastCenter(data.content)
                    return
                }
                val list = ArrayList<HouseItem.DataBean>()
                // The placeholder with blog_type "0" sits at position 0, so the server's posts
                // start at position 1.
                list.add(HouseItem.DataBean().apply { blog_type = "0" })
                list.addAll(data.data)
                // The adapter's greeting callback shares greeting() with the button, so both send
                // the same request.
                rc.adapter = HouseMainAdapter(list, object : HouseMainAdapter.GreetingLisenter {
                    override fun click() {
                        greeting()
                    }
                })
            }

            override fun onFail(error: Int, message: String?) {
                ToastUtil.showShortToastCenter(message)
            }
        })
    }

    /**
     * Sends one greeting for this house and shows the server's message in a toast, whatever its
     * errno.
     */
    private fun greeting() {
        UserService.getInstance().greeting(house_id, "", object : ReqCallback<SResult> {
            override fun onSuccess(data: SResult) {
                ToastUtil.showShortToastCenter(data.content)
            }

            override fun onFail(error: Int, message: String?) {
                ToastUtil.showShortToastCenter(message)
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.iv_greeting -> greeting()
            R.id.iv_chat -> {
                // Only userid is filled in; the other request fields keep their defaults.
                val param = OtherUserInfoReqParam()
                param.userid = otherUserId
                GetUnReadListTopUtils.getInstance().getUnReadTop(param.userid, null)
                ChatIntentManager.navToMiChatActivity(this, param)
            }
        }
    }
}
