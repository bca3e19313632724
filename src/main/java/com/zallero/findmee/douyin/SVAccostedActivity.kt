/*
 * Shows the list of users who have accosted the current user and opens a chat with whichever row
 * is tapped. initView first builds the list and its adapter in initList, then asks UserService for
 * the list in initNetData. The request callback writes the result into the same adapter field, so
 * the list must be set up before the request is sent. A failed request, or a reply with a non-zero
 * errno, only shows a toast and leaves the list as it was.
 */
package com.zallero.findmee.douyin

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zallero.findmee.R
import com.zallero.findmee.chat.ChatIntentManager
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.douyin.adapter.AccostedAdapter
import com.zallero.findmee.douyin.entity.Accosted
import com.zallero.findmee.home.params.OtherUserInfoReqParam
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.GetUnReadListTopUtils
import com.zallero.findmee.utils.ToastUtil
import com.mm.framework.easyrecyclerview.decoration.DividerDecoration

class SVAccostedActivity : MichatBaseActivity() {
    lateinit var iv_back: View
    lateinit var rc: RecyclerView
    lateinit var adapter: AccostedAdapter
    override fun getLayoutResId(): Int {
        return R.layout.activity_svaccosted
    }

    /**
     * Starts the screen from any Context without passing extras, because the list is fetched from
     * the server once the screen opens.
     */
    companion object{
        fun start(context: Context) {
            var intent = Intent(context, SVAccostedActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun hasTitleBar(): Boolean {
        return false
    }
    override fun initView() {
        super.initView()
        // initList must come first because the request callback uses adapter, a lateinit field
        // that only initList assigns.
        initList()
        initNetData()
        iv_back.setOnClickListener {
            finish()
        }

    }
    private fun initList() {
        rc.layoutManager = LinearLayoutManager(this)
        adapter = AccostedAdapter(R.layout.sv_accosted_item)
        val spaceDivider = DividerDecoration(
            Color.parseColor("#F5F5F5"),
            DimenUtil.dp2px(this, 1f),
            DimenUtil.dp2px(this, 1f),
            DimenUtil.dp2px(this, 1f)
        )
        // No divider is drawn after the final row, so the dividers only separate rows.
        spaceDivider.setDrawLastItem(false)
        rc.addItemDecoration(spaceDivider)
        rc.adapter = adapter
        // The lambda's adapter parameter shadows the field, and position indexes its data, whose
        // entries are cast to Accosted.DataBean.ListBean to read the user id.
        adapter.setOnItemClickListener { adapter, view, position ->
            val info =
                OtherUserInfoReqParam()
            info.userid =
                (adapter.data[position] as Accosted.DataBean.ListBean).user_id
            GetUnReadListTopUtils.getInstance().getUnReadTop(info.userid, null)
            ChatIntentManager.navToMiChatActivity(this, info)

        }

    }
    private fun initNetData() {
        UserService.getInstance()
            .getAccostedList(object : ReqCallback<Accosted>{
                override fun onSuccess(data: Accosted?) {
                    // errno 0 is the success case; any other value shows the server's content text
                    // instead of touching the list.
                    if (data!!.errno==0){
                        // replaceData swaps in the whole list, so a repeated load replaces the
                        // rows rather than appending to them.
                        adapter.replaceData(data!!.data.list)
                        adapter.loadMoreComplete()
                    }else{
                        ToastUtil.showShortToastCenter(data!!.content)
                    }
                }

                override fun onFail(error: Int, message: String?) {
                    ToastUtil.showShortToastCenter(message)
                }

            })
    }

}
