/*
 * Lists the user's authentication records, each with avatar, creation time and a status line
 * colored by outcome. initView configures the list with a vertical LinearLayoutManager, and
 * initData requests the records from UserService. On success a new FaceAuthRecordAdapter is filled
 * with data.list and attached to the list; a failed request leaves the list empty with no message.
 */
package com.zallero.findmee.common.activity

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.personal.entity.FaceAuthRecordBean
import com.zallero.findmee.personal.service.UserService

class FaceAuthRecordActivity : MichatBaseActivity() {
    lateinit var recyclerview: RecyclerView
    var TAG = FaceAuthRecordActivity::class.java.simpleName
    override fun initView() {
        setImmersive(true, -1)
        titleBar.setLeftImage(R.drawable.ic_top_back)
        titleBar.setTitleBarBackColor(R.color.title_bg)
        titleBar.setTitleBarCall(this)
        recyclerview.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        val userService = UserService()
        userService.getFaceAuthRecord(object : ReqCallback<FaceAuthRecordBean> {
            override fun onSuccess(data: FaceAuthRecordBean) {
                // A fresh adapter is built for each successful response, so a later reply replaces
                // the rows instead of appending to them.
                var adapter = FaceAuthRecordAdapter()
                adapter.addData(data.list)
                recyclerview.adapter = adapter
            }

            override fun onFail(error: Int, message: String?) {

            }
        })

    }

    override fun getBarTitle(): String {
        return "认证记录"
    }

    override fun getLayoutResId(): Int {
        return R.layout.face_auth_record
    }

    inner class FaceAuthRecordAdapter : BaseQuickAdapter<FaceAuthRecordBean.Data, BaseViewHolder>(R.layout.item_face_auth_record) {
        /**
         * item is nullable in this override; a null item leaves the recycled row's views as they
         * were from its previous bind.
         */
        override fun convert(helper: BaseViewHolder, item: FaceAuthRecordBean.Data?) {
            val iv_avatar = helper.getView<ImageView>(R.id.iv_avatar)
            val tv_reason = helper.getView<TextView>(R.id.tv_reason)

            item?.let {
                GlideUtils.loadImageView(mContext, item.avatar, iv_avatar)
                helper.setText(R.id.tv_title, item.id)
                helper.setText(R.id.tv_time, item.created_time)
                // Status "1" shows success in green, "2" shows failure in red along with
                // refused_reason, and any other value, null included, shows the pending text in
                // orange.
                when (item.status) {
                    "1" -> {
                        helper.setText(R.id.tv_status, "认证成功")
                        helper.setTextColor(R.id.tv_status, Color.parseColor("#08D78B"))
                        // Reason visibility is set in every branch because rows are recycled; a
                        // row that last showed a failure reason would otherwise keep showing it.
                        tv_reason.visibility = View.GONE
                    }
                    "2" -> {
                        helper.setText(R.id.tv_status, "认证失败：")
                        helper.setText(R.id.tv_reason, item.refused_reason)
                        helper.setTextColor(R.id.tv_status, Color.parseColor("#FF234C"))
                        tv_reason.visibility = View.VISIBLE
                    }
                    else -> {
                        helper.setText(R.id.tv_status, "认证审核中")
                        helper.setTextColor(R.id.tv_status, Color.parseColor("#FF7623"))
                        tv_reason.visibility = View.GONE
                    }
                }
                // Runs after tv_title was set from item.id, so this fixed title is what each row
                // finally shows.
                helper.setText(R.id.tv_title,"真人认证")
            }
        }

    }


}
