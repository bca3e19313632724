/*
 * Shows a two-column grid of account ids saved as a comma-separated string in SPUtil("ids"),
 * filled through UserService().getIdsInfo and drawn by ChooseIdAdapter. initView must run initList
 * before addData, because the request callback writes into adapter. Tapping a data row stores that
 * user id, and a value taken from the saved "idms" JSON map, in UserService's class-level fields.
 * It then restarts the app at SplashActivity on a cleared task and clears login data. Tapping the
 * footer opens LoginActivity with isOldInterface set.
 */
package com.zallero.findmee.login.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallero.findmee.R
import com.zallero.findmee.app.ui.activity.SplashActivity
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.login.LoginConfigUtils
import com.zallero.findmee.login.entity.IdBean
import com.zallero.findmee.login.ui.adapter.ChooseIdAdapter
import com.zallero.findmee.new_login.UserLoginHelper
import com.zallero.findmee.newcall.CallManager
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.utils.SPUtil
import com.zallero.findmee.utils.ToastUtil

class ChooseIdActivity : MichatBaseActivity() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_choose_id
    }

    lateinit var rc: RecyclerView
    override fun hasTitleBar(): Boolean {
        return false
    }

    lateinit var adapter: ChooseIdAdapter
    override fun initView() {
        super.initView()
        findViewById<View>(R.id.iv_left).setOnClickListener { v: View? -> finish() }
        initList()
        addData()
    }

    private fun addData() {
        // A missing or empty "ids" entry returns here with no request, so the grid keeps only its
        // footer. A value such as "101,205" splits into ["101", "205"].
        val ids = SPUtil("ids").getString("ids") ?: return
        if (ids.isEmpty()) return
        val strings = listOf(*ids.split(",").toTypedArray())
        val ss = ArrayList<String>()
        ss.addAll(strings)
        // Rows are appended only when the response list is non-empty. On failure, the server's
        // content text is shown as a toast.
        UserService().getIdsInfo(ss, object : ReqCallback<IdBean> {
            override fun onSuccess(data: IdBean) {
                if (data.getData().isNotEmpty()) {
                    adapter.addData(data.getData())
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onFail(errno: Int, content: String) {
                ToastUtil.showShortToastCenter(content)
            }
        })
    }

    private fun initList() {
        rc.layoutManager = GridLayoutManager(this, 2)
        adapter = ChooseIdAdapter(R.layout.choose_id_item)
        // The footer is inflated without a parent. BaseQuickAdapter gives it its own click
        // listener instead of the item click listener.
        val item = LayoutInflater.from(this).inflate(R.layout.choose_id_footer, null, false)
        item.setOnClickListener { v: View? ->
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("isOldInterface", true)
            startActivity(intent)
        }
        adapter.addFooterView(item)
        rc.adapter = adapter
        // Footer clicks go to their own listener, so position here indexes only data rows.
        adapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            if (CallManager.isCallingAndShowToast()) {
                return@setOnItemClickListener
            }
            val dataBean: IdBean.DataBean = baseQuickAdapter.getData()[position] as IdBean.DataBean
            val user_id = dataBean.getUser_id()
            // Tapping the account that is already signed in only shows a toast.
            if (user_id == AppConstants.SELF_ID) {
                ToastUtil.showShortToastCenter("当前账号")
                return@setOnItemClickListener
            }
            UserService.userOldID = user_id
            val idms = SPUtil("ids").getString("idms")
            // "idms" is parsed as a JSON object keyed by user id, so {"101":"x"} yields "x" for
            // user 101. getPW then receives that entry.
            var pwd = dataBean.getPW(Gson().fromJson<HashMap<String?, String?>>(idms, object : TypeToken<HashMap<String?, String?>?>() {
            }.type)[user_id])
            UserService.oldPwd = pwd
            val intent = Intent(applicationContext, SplashActivity::class.java)
            // CLEAR_TASK together with NEW_TASK makes the splash screen the only activity left.
            // NEW_TASK is also required when starting from the application context.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            // userOldID and oldPwd live on the UserService class, not on this activity, so they
            // are still there after the task is cleared.
            UserLoginHelper.setFirstInstall(true)
            LoginConfigUtils.clearAllData()
        }
    }

    companion object {
        /**
         * Starts this screen from any context with no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, ChooseIdActivity::class.java)
            context.startActivity(intent)
        }
    }
}
