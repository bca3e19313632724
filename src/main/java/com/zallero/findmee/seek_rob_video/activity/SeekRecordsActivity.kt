/*
 * Shows a paged list of past video-match records, choosing the data source and row layout by
 * AppConstants.SELF_SEX. When it is "1", SeekRobService.getHistory feeds SeekRecordsBoyAdapter;
 * any other value uses VideoChatService.callRecords and SeekRecordsGirlAdapter. initView styles
 * the screen and opens the loading dialog, then initData builds the one adapter that applies and
 * calls firstPageData. Pull-to-refresh goes back to page 1, and the adapter's load-more hook calls
 * onLoadMore for each following page, with pagenum shared by both paths. Each row offers a
 * private-message button that opens the chat and a video button that asks for camera and
 * microphone permission before starting a call.
 */
package com.zallero.findmee.seek_rob_video.activity

import android.Manifest
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.base.LoadDialog
import com.zallero.findmee.chat.ChatIntentManager
import com.zallero.findmee.chat.ui.activity.MiChatActivity
import com.zallero.findmee.common.base.MichatBaseViewBindingActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.databinding.ActivitySeekRecordsGirlBinding
import com.zallero.findmee.home.params.OtherUserInfoReqParam
import com.zallero.findmee.new_message_db.ConversionDB
import com.zallero.findmee.newcall.CallManager
import com.zallero.findmee.personal.service.VideoChatService
import com.zallero.findmee.seek_rob_video.SeekRobService
import com.zallero.findmee.seek_rob_video.bean.SeekHistoryBean
import com.zallero.findmee.seek_rob_video.bean.SeekHistoryGirlBean
import com.zallero.findmee.utils.BindPhoneHelper
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.FastClickUtil
import com.zallero.findmee.utils.GetUnReadListTopUtils
import com.zallero.findmee.utils.LifeCycleUtil
import com.zallero.findmee.utils.PermissionUtil
import com.zallero.findmee.utils.TimeUtil
import com.zallero.findmee.utils.rom.GlideLoadUtil
import com.mm.framework.widget.CircleImageView

class SeekRecordsActivity : MichatBaseViewBindingActivity<ActivitySeekRecordsGirlBinding>() {

    /**
     * Holds only the latest first page for the SELF_SEX "1" path: it is cleared and refilled on
     * each first-page success, while later pages are appended through the adapter's addData and
     * never reach this list.
     */
    private val list: MutableList<SeekHistoryBean.Data> = ArrayList()
    /**
     * Same role as list for the other SELF_SEX path, refilled only by firstPageData.
     */
    private val girlList: MutableList<SeekHistoryGirlBean.Data> = ArrayList()
    /**
     * One-based page index used by both request paths: firstPageData resets it to 1, onLoadMore
     * raises it before requesting, and a failed load-more other than error 500 lowers it again.
     */
    private var pagenum = 1

    /**
     * Only one of the two adapters is created in initData, chosen by SELF_SEX, and the other stays
     * null, which is why the request callbacks reach them through ?.
     */
    var recordsBoyAdapter: SeekRecordsBoyAdapter? = null
    var recordsGirlAdapter: SeekRecordsGirlAdapter? = null

    override fun initView() {
        super.initView()
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)

        // The status bar is made transparent above, so the content draws under it; this view is
        // sized to the status bar height and acts as a spacer that keeps the content below it.
        val layoutParams = binding.view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = DimenUtil.getStatusBarHeight(this)
        binding.view.layoutParams = layoutParams

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Only SELF_SEX "2" switches to the pink background and the alternate header image; every
        // other value keeps the layout's defaults.
        if (AppConstants.SELF_SEX.equals("2")) {
            binding.clParent.setBackgroundColor(Color.parseColor("#FFE5ED"))
            binding.ivBg.setImageResource(R.drawable.icon_seek_records_bg)
        }

        binding.swipeRefresh.setColorSchemeResources(R.color.color_man_icon_bg)
        // A pull-to-refresh simply reloads page 1 through onRefresh.
        binding.swipeRefresh.setOnRefreshListener {
            onRefresh()
        }
        // Shown before initData starts the first request; the request callbacks that run to
        // completion are where it is hidden again.
        LoadDialog.showLoadDialog(supportFragmentManager, "加载中...")
    }

    override fun initData() {
        super.initData()
        // Inflated once and handed to whichever adapter is built, so the empty page shows when the
        // adapter has no items.
        val emptyView = layoutInflater.inflate(R.layout.empty_seek_no_data, null)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        // The same SELF_SEX test is repeated in firstPageData and onLoadMore, so the adapter
        // chosen here always matches the request path used later.
        if (AppConstants.SELF_SEX.equals("1")) {
            recordsBoyAdapter = SeekRecordsBoyAdapter()
            recordsBoyAdapter!!.emptyView = emptyView  //设置空布局
            binding.rvList.adapter = recordsBoyAdapter

            recordsBoyAdapter!!.setOnItemChildClickListener { adapter, view, position -> //item中控件的点击事件
                if(FastClickUtil.isFastClick(300)) {
                    return@setOnItemChildClickListener
                }

                when(view.id) {
                    R.id.tv_private_letter -> {   //私信
                        val param = OtherUserInfoReqParam()
                        // The record's gid serves as the other user's id both for the chat and for
                        // the video call below.
                        param.userid = recordsBoyAdapter!!.getItem(position)!!.gid
                        param.nickname = recordsBoyAdapter!!.getItem(position)!!.nickname
                        GetUnReadListTopUtils.getInstance().getUnReadTop(param.userid, null)
                        // The conversation is marked read before the chat screen opens.
                        ConversionDB.updataConversonHasRead(param.userid)
                        ChatIntentManager.navToMiChatActivity(this, param)
                    }
                    R.id.ll_call_video -> {     //视频
                        // If CallManager reports a call already in progress, it shows its own
                        // toast and the tap ends here.
                        if (CallManager.isCallingAndShowToast()) {
                            return@setOnItemChildClickListener
                        }

                        // The permission request and the call run only when the bind-phone
                        // callback reports false.
                        BindPhoneHelper.getInstance(this).showBindPhoneDialog(BindPhoneHelper.AUDIO_VIDEO
                        ) { success: Boolean ->
                            if (!success) {
                                val permissions = PermissionUtil.newPermissionList(Manifest.permission.CAMERA)
                                permissions.add(Manifest.permission.RECORD_AUDIO)
                                // The first message explains why camera and recording access are
                                // needed; the second tells the user to enable them in the system
                                // settings.
                                PermissionUtil.requestPermission(permissions, this,
                                    "同意使用相机录音权限后，才能正常使用视频通话功能",
                                    "需要同意使用相机录音权限，才能正常使用视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限", object :
                                        PermissionUtil.OnResultListener {
                                        override fun OnOpen() {
                                            // Runs only after both permissions are granted, and
                                            // looks the item up again by the position captured at
                                            // click time to get the gid passed as the callee.
                                            MiChatActivity.getMiChatActivityInstance()
                                                .callAudioOrVideo(
                                                    this@SeekRecordsActivity,
                                                    this@SeekRecordsActivity,
                                                    1000,
                                                    recordsBoyAdapter!!.getItem(position)!!.gid,
                                                    "userinfo",
                                                    2
                                                )
                                        }

                                        override fun OnClose() {}
                                        override fun OnCancel() {}
                                    })
                            }
                        }
                    }
                }
            }

            // The load-more hook is attached to rvList, so scrolling near the end calls onLoadMore
            // while the adapter is not in its end state.
            if (recordsBoyAdapter != null) {
                recordsBoyAdapter!!.setOnLoadMoreListener({ onLoadMore() }, binding.rvList)
            }
        } else {
            // Every SELF_SEX value other than "1" lands here, including "2".
            recordsGirlAdapter = SeekRecordsGirlAdapter()
            recordsGirlAdapter!!.emptyView = emptyView  //设置空布局
            binding.rvList.adapter = recordsGirlAdapter

            recordsGirlAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                if(FastClickUtil.isFastClick(300)) {
                    return@setOnItemChildClickListener
                }
                when(view.id) {
                    R.id.tv_private_letter -> {   //私信
                        val param = OtherUserInfoReqParam()
                        // Girl records identify the other user by to_userid and l_nickname instead
                        // of gid and nickname.
                        param.userid = recordsGirlAdapter!!.getItem(position)!!.to_userid
                        param.nickname = recordsGirlAdapter!!.getItem(position)!!.l_nickname
                        GetUnReadListTopUtils.getInstance().getUnReadTop(param.userid, null)
                        ConversionDB.updataConversonHasRead(param.userid)
                        ChatIntentManager.navToMiChatActivity(this, param)
                    }
                    R.id.ll_call_video -> {   //视频
                        if (CallManager.isCallingAndShowToast()) {
                            return@setOnItemChildClickListener
                        }

                        BindPhoneHelper.getInstance(this).showBindPhoneDialog(BindPhoneHelper.AUDIO_VIDEO
                        ) { success: Boolean ->
                            if (!success) {
                                val permissions = PermissionUtil.newPermissionList(Manifest.permission.CAMERA)
                                permissions.add(Manifest.permission.RECORD_AUDIO)
                                PermissionUtil.requestPermission(permissions, this,
                                    "同意使用相机录音权限后，才能正常使用视频通话功能",
                                    "需要同意使用相机录音权限，才能正常使用视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限", object :
                                        PermissionUtil.OnResultListener {
                                        override fun OnOpen() {
                                            MiChatActivity.getMiChatActivityInstance()
                                                .callAudioOrVideo(
                                                    this@SeekRecordsActivity,
                                                    this@SeekRecordsActivity,
                                                    1000,
                                                    recordsGirlAdapter!!.getItem(position)!!.to_userid,
                                                    "userinfo",
                                                    2
                                                )
                                        }

                                        override fun OnClose() {}
                                        override fun OnCancel() {}
                                    })
                            }
                        }
                    }
                }
            }

            if (recordsGirlAdapter != null) {
                recordsGirlAdapter!!.setOnLoadMoreListener({ onLoadMore() }, binding.rvList)
            }
        }

        // Called last so that the adapter and its empty view exist before any response arrives.
        firstPageData()
    }

    /**
     * Reuses the first-page path, so a refresh resets pagenum to 1 and replaces the loaded rows
     * instead of appending to them.
     */
    fun onRefresh() {
        firstPageData()
    }

    private fun firstPageData() {
        pagenum = 1
        if (AppConstants.SELF_SEX.equals("1")) {
            SeekRobService.getInstance().getHistory(pagenum, object : ReqCallback<SeekHistoryBean> {
                override fun onSuccess(data: SeekHistoryBean?) {
                    if (data != null) {
                        // The refresh spinner is stopped before the finishing check, so it is
                        // cleared even when the activity is closing.
                        if (binding.swipeRefresh.isRefreshing) {
                            binding.swipeRefresh.isRefreshing = false
                        }
                        if (LifeCycleUtil.isFinishing(this@SeekRecordsActivity)) {
                            return
                        }
                        // A non-empty page replaces the rows and leaves load-more open; an empty
                        // first page calls loadMoreEnd so that no further pages are requested.
                        if (!data.data.isEmpty()) {//判断服务器返回数据是否为空
                            list.clear()
                            list.addAll(data.data)
                            recordsBoyAdapter?.replaceData(list)   //刷新适配器数据

                            recordsBoyAdapter?.loadMoreComplete()  //加载更多完成
                        } else {
                            recordsBoyAdapter?.loadMoreEnd()
                        }
                        LoadDialog.hideLoadDialog()
                    }
                }

                // On failure pagenum stays at 1 and the server's message is shown as a toast,
                // unless the activity is already finishing.
                override fun onFail(error: Int, message: String) {
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                    if (LifeCycleUtil.isFinishing(this@SeekRecordsActivity)) {
                        return
                    }
                    showShortToast(message)
                    LoadDialog.hideLoadDialog()
                }
            })

        } else {

            // A new VideoChatService is created for each request, while the other path uses the
            // SeekRobService singleton.
            VideoChatService().callRecords(pagenum, object : ReqCallback<SeekHistoryGirlBean> {
                override fun onSuccess(data: SeekHistoryGirlBean?) {
                    if (data != null) {
                        if (binding.swipeRefresh.isRefreshing) {
                            binding.swipeRefresh.isRefreshing = false
                        }
                        if (LifeCycleUtil.isFinishing(this@SeekRecordsActivity)) {
                            return
                        }
                        if (!data.data.isEmpty()) {//判断服务器返回数据是否为空
                            girlList.clear()
                            girlList.addAll(data.data)
                            recordsGirlAdapter?.replaceData(girlList)   //刷新适配器数据

                            recordsGirlAdapter?.loadMoreComplete()  //加载更多完成
                        } else {
                            recordsGirlAdapter?.loadMoreEnd()
                        }
                        LoadDialog.hideLoadDialog()
                    }
                }

                override fun onFail(error: Int, message: String) {
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                    if (LifeCycleUtil.isFinishing(this@SeekRecordsActivity)) {
                        return
                    }
                    showShortToast(message)
                    LoadDialog.hideLoadDialog()
                }

            })
        }
    }

    fun onLoadMore() {
        // Raised before the request so the callback does not need the page number; for example,
        // with pages 1 and 2 loaded this asks for 3, and a failure other than 500 takes it back to
        // 2 so the next retry asks for 3 again.
        pagenum ++
        if (AppConstants.SELF_SEX.equals("1")) {
            SeekRobService.getInstance().getHistory(pagenum, object : ReqCallback<SeekHistoryBean> {
                override fun onSuccess(data: SeekHistoryBean?) {
                    // The finishing check comes first here, so nothing, not even the dialog, is
                    // touched after the activity closes.
                    if (LifeCycleUtil.isFinishing(this@SeekRecordsActivity)) {
                        return
                    }
                    if (data != null) {
                        if (!data.data.isEmpty()) {//判断服务器返回数据是否为空
                            // Appends the new page below the rows already shown; an empty page
                            // instead ends load-more for good.
                            recordsBoyAdapter?.addData(data.data)
                            recordsBoyAdapter?.loadMoreComplete()  //加载更多完成
                        } else {
                            recordsBoyAdapter?.loadMoreEnd()
                        }
                        LoadDialog.hideLoadDialog()
                    }
                }

                override fun onFail(error: Int, message: String) {
                    if (LifeCycleUtil.isFinishing(this@SeekRecordsActivity)) {
                        return
                    }
                    // Error 500 is treated as no more pages and keeps the advanced pagenum; any
                    // other code rolls the page back and lets the user retry through loadMoreFail.
                    if (error == 500) {
                        recordsBoyAdapter?.loadMoreEnd()
                    } else {
                        pagenum--
                        recordsBoyAdapter?.loadMoreFail()
                    }
                    LoadDialog.hideLoadDialog()
                }

            })
        } else {

            VideoChatService().callRecords(pagenum, object : ReqCallback<SeekHistoryGirlBean> {
                override fun onSuccess(data: SeekHistoryGirlBean?) {
                    if (LifeCycleUtil.isFinishing(this@SeekRecordsActivity)) {
                        return
                    }
                    if (data != null) {
                        if (!data.data.isEmpty()) {//判断服务器返回数据是否为空
                            recordsGirlAdapter?.addData(data.data)

                            recordsGirlAdapter?.loadMoreComplete()  //加载更多完成
                        } else {
                            recordsGirlAdapter?.loadMoreEnd()
                        }
                        LoadDialog.hideLoadDialog()
                    }
                }

                override fun onFail(error: Int, message: String) {
                    if (LifeCycleUtil.isFinishing(this@SeekRecordsActivity)) {
                        return
                    }
                    if (error == 500) {
                        recordsGirlAdapter?.loadMoreEnd()
                    } else {
                        pagenum--
                        recordsGirlAdapter?.loadMoreFail()
                    }
                    LoadDialog.hideLoadDialog()
                }
            })
        }
    }

    /**
     * No title bar is used, since the layout has its own back button, ivBack.
     */
    override fun hasTitleBar(): Boolean {
        return false
    }

    /**
     * Binds one history record; registering tv_private_letter and ll_call_video as child clicks is
     * what routes those taps to the setOnItemChildClickListener set up in initData.
     */
    inner class SeekRecordsBoyAdapter : BaseQuickAdapter<SeekHistoryBean.Data, BaseViewHolder>(R.layout.item_seek_records_boy) {
        override fun convert(helper: BaseViewHolder, item: SeekHistoryBean.Data) {
            helper.addOnClickListener(R.id.tv_private_letter)
            helper.addOnClickListener(R.id.ll_call_video)

            val civNv = helper.getView<CircleImageView>(R.id.civ_nv)
            val civNan = helper.getView<CircleImageView>(R.id.civ_nan)
            val tvRefuse = helper.getView<TextView>(R.id.tv_refuse)
            val tvAccept = helper.getView<TextView>(R.id.tv_accept)
            val tvName = helper.getView<TextView>(R.id.tv_name)
            val onlineTv = helper.getView<TextView>(R.id.online_tv)
            val tvMmNumber = helper.getView<TextView>(R.id.tv_mm_number)
            val tvTime = helper.getView<TextView>(R.id.tv_time)
            val tvPairSuccessful = helper.getView<TextView>(R.id.tv_pair_successful)

            // The other user's headpho goes into civ_nv and the signed-in user's own avatar from
            // AppConstants.SELF_HEAD_URL into civ_nan, each with its own placeholder drawable.
            GlideLoadUtil.getInstance().glideLoad(civNv.context, item.headpho, civNv, R.drawable.girl_default)
            GlideLoadUtil.getInstance().glideLoad(civNan.context, AppConstants.SELF_HEAD_URL, civNan, R.drawable.head_default)

            // Only the exact string "1" shows the online badge; GONE also removes the space the
            // badge would take up.
            if (item.is_online == "1") {  //在线状态
                onlineTv.visibility = View.VISIBLE
            } else {
                onlineTv.visibility = View.GONE
            }
            tvName.text = item.nickname
            // The number shown after the label is the same gid used to open the chat and the call.
            tvMmNumber.text = "蜜蜜号："+item.gid

            tvTime.text = TimeUtil.second2String(item.close_time.toLong())   //通话时长
        }
    }

    /**
     * Uses the same item_seek_records_boy layout, so the view ids and the two registered child
     * clicks match those of the other adapter and the shared click handling works for both.
     */
    inner class SeekRecordsGirlAdapter : BaseQuickAdapter<SeekHistoryGirlBean.Data, BaseViewHolder>(R.layout.item_seek_records_boy) {
        override fun convert(helper: BaseViewHolder, item: SeekHistoryGirlBean.Data) {
            helper.addOnClickListener(R.id.tv_private_letter)
            helper.addOnClickListener(R.id.ll_call_video)

            val civNv = helper.getView<CircleImageView>(R.id.civ_nv)
            val civNan = helper.getView<CircleImageView>(R.id.civ_nan)
            val tvRefuse = helper.getView<TextView>(R.id.tv_refuse)
            val tvAccept = helper.getView<TextView>(R.id.tv_accept)
            val tvName = helper.getView<TextView>(R.id.tv_name)
            val onlineTv = helper.getView<TextView>(R.id.online_tv)
            val tvMmNumber = helper.getView<TextView>(R.id.tv_mm_number)
            val tvTime = helper.getView<TextView>(R.id.tv_time)
            val tvPairSuccessful = helper.getView<TextView>(R.id.tv_pair_successful)


            GlideLoadUtil.getInstance().glideLoad(civNv.context, item.l_headpho, civNan, R.drawable.girl_default)
            GlideLoadUtil.getInstance().glideLoad(civNan.context, AppConstants.SELF_HEAD_URL, civNv, R.drawable.head_default)

            // Only status "130", which the comment marks as connected, shows the accepted icon and
            // the green "接受" sentence; any other value, empty included, shows the refused icon and
            // the red "拒绝" sentence.
            if (item.status == "130") {
                //status  130接通
                tvRefuse.visibility = View.INVISIBLE
                // INVISIBLE rather than GONE keeps both icons' space reserved, so the row layout
                // does not shift between the two states.
                tvAccept.visibility = View.VISIBLE
                tvPairSuccessful.text = Html.fromHtml("您与他配对成功，并给他发出了视频邀请，对方<font color='#1CC560'>接受</font>了邀请")
            } else {
                tvRefuse.visibility = View.VISIBLE
                tvAccept.visibility = View.INVISIBLE
                tvPairSuccessful.text = Html.fromHtml("您与他配对成功，并给他发出了视频邀请，对方<font color='#FF471C'>拒绝</font>了邀请")
            }

            // As in the other adapter, only "1" shows the online badge.
            if (item.is_online == "1") {
                onlineTv.visibility = View.VISIBLE
            } else {
                onlineTv.visibility = View.GONE
            }
            tvName.text = item.l_nickname
            // Shows to_userid, the same id this row passes to the chat and to the call.
            tvMmNumber.text = "蜜蜜号："+item.to_userid
            tvTime.text = TimeUtil.second2String(item.close_time.toLong())   //通话时长
        }
    }
}
