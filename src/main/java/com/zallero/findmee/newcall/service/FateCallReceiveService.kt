/*
 * Shows a floating incoming-call card for two call kinds, "fate_call" and "system_invite_call",
 * driven by start intents whose extras are copied into static companion state. Callers use
 * startService, pauseService and restoreService; onStartCommand reads the state and then shows the
 * card, removes it, or stops the service. Showing the card also schedules a one-shot timeout of
 * FateCallHelper.OUT_TIME seconds, which reports the call as ended or rejected to the server and
 * tears the card down. Taps, the answer button and EventBus events can close the card earlier. The
 * data JSON is re-parsed with Gson each time it is used.
 */
package com.zallero.findmee.newcall.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.Gson
import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.base.ServiceUtil
import com.zallero.findmee.common.base.ResponseResult
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.douyin.entity.SResult
import com.zallero.findmee.fate_call.FateCallHelper
import com.zallero.findmee.home.params.OtherUserInfoReqParam
import com.zallero.findmee.home.service.SysVideoInviteService
import com.zallero.findmee.newcall.ChatSysBean
import com.zallero.findmee.newcall.ChatUtil
import com.zallero.findmee.newcall.EventDto
import com.zallero.findmee.newcall.SysVideoInviteBean
import com.zallero.findmee.newcall.SysVideoInviteNoticeBean
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.utils.ClickUtil
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.SendGiftUtil
import com.zallero.findmee.utils.StringUtil
import com.zallero.findmee.utils.ToastUtil
import com.mm.framework.widget.CircleImageView

import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 来电悬浮窗服务
 */
class FateCallReceiveService : Service() {
    /**
     * Assigned only in showFloatingWindow. Until then it is null, and the removal in
     * stopFloatWindows throws inside its try and is only logged.
     */
    private var windowManager: WindowManager? = null
    private var displayView: View? = null
    /**
     * Pixel sizes computed in showFloatingWindow and used only for that window's layout
     * parameters.
     */
    private var windowHeight = 0
    private var windowWidth = 0
    private var topMergin = 0
    private var clParent: ConstraintLayout? = null
    /**
     * The pending timeout. At most one exists, because startTimer cancels the previous one first;
     * onDestroy cancels it as well.
     */
    private var timer: Timer? = null

    companion object {
        /**
         * false：没权限  true：有权限
         */
        @Volatile
        var hasPermission = false

        /**
         * 1/0：开启/关闭
         */
        @Volatile
        var buttonStatus = 0

        /**
         * True from the start of startFloatWindows until stopFloatWindows or onDestroy. It blocks
         * repeated starts, and the two is*Video checks read it.
         */
        @Volatile
        var showFloatView = false

        /**
         * Set by pauseService and cleared by restoreService. While it is true, a start command
         * removes the card but keeps the service running.
         */
        @Volatile
        var servicePause = false

        /**
         * Selects the JSON class, the server calls and the tap handling. Only "fate_call" and
         * "system_invite_call" have branches of their own.
         */
        @Volatile
        var type = ""

        /**
         * A JSON string, parsed as ChatSysBean for "fate_call" and as SysVideoInviteBean for
         * "system_invite_call".
         */
        @Volatile
        var data = ""

        /**
         * The flag turns true before the card appears, so this also returns true while the
         * fate_call user-info request is still pending.
         */
        fun isFateVideo(): Boolean {
            return type == "fate_call" && showFloatView
        }
        fun isFakeFateVideo(): Boolean {
            return type == "system_invite_call" && showFloatView
        }

        /**
         * Intent extra keys read back in onStartCommand. Extra_start carries Value_Start or
         * Value_Stop.
         */
        const val Extra_hasPermission = "hasPermission"
        const val Extra_start = "start"
        const val Extra_type = "type"
        const val Extra_data = "data"

        const val Value_Stop = 0
        const val Value_Start = 1
        /**
         * Every call reaches onStartCommand, which overwrites the companion state with these four
         * values. Leaving type and data at their defaults therefore clears them.
         */
        fun startService(
            hasPermission: Boolean,
            startOrStop: Int,
            type: String = "",
            data: String = ""
        ) {
            val intent = Intent(MiChatApplication.getContext(), FateCallReceiveService::class.java)
            intent.putExtra(Extra_hasPermission, hasPermission)
            intent.putExtra(Extra_start, startOrStop)
            intent.putExtra(Extra_type, type)
            intent.putExtra(Extra_data, data)
            Log.d(
                "startService",
                "pauseService: $hasPermission $buttonStatus  $startOrStop"
            )
            ServiceUtil.startService(intent)
        }

        /**
         * 暂停悬浮窗
         */
        fun pauseService() {
            // When AppConstants.SELF_SEX is "2", pausing is skipped entirely and the card stays.
            if(AppConstants.SELF_SEX == "2"){
                return
            }
            // Acts only when a card may be up. Re-sending the current state with servicePause set
            // routes onStartCommand to stopFloatWindows(false), so the card goes away while type,
            // data and the service remain for restoreService.
            if (hasPermission && buttonStatus != Value_Stop) {
                servicePause = true
                Log.d(
                    "pauseService",
                    "pauseService: $hasPermission $buttonStatus"
                )
                startService(hasPermission, buttonStatus, type, data)
                Log.d(
                    "123456",
                    "onEventBus: 6" + hasPermission + " " + buttonStatus
                )
            }
        }

        /**
         * Runs only when neither FloatingSpeedDisplayService nor FloatingSpeedVideoDisplayService
         * reports isStarted. In that case the pause stays in effect. Otherwise the saved state is
         * re-sent with servicePause cleared, so startFloatWindows runs again and schedules a fresh
         * full-length timeout.
         */
        fun restoreService() {
            Log.d("TAG", "restoreService: ")
            if (!FloatingSpeedDisplayService.isStarted && !FloatingSpeedVideoDisplayService.isStarted) {
                if (servicePause) {
                    servicePause = false
                    startService(hasPermission, buttonStatus, type, data)
                    Log.d(
                        "123456",
                        "onEventBus: 7" + hasPermission + " " + buttonStatus
                    )
                }
            }
        }
    }

    /**
     * Binding is not supported; the service is driven only by start intents.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Every call re-reads all four extras into the shared companion state, so a later intent
     * overwrites the type and data of an earlier one. A missing intent or extra leaves type and
     * data as "" and the state as stopped.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Foreground status is requested on every command, before the extras are read.
        ServiceUtil.startForeground(this, 108)
        hasPermission = intent?.getBooleanExtra(Extra_hasPermission, false) ?: false
        buttonStatus = intent?.getIntExtra(Extra_start, 0) ?: 0
        type = intent?.getStringExtra(Extra_type) ?: ""
        data = intent?.getStringExtra(Extra_data) ?: ""

        // The decision runs as follows. Value_Stop removes the card and stops the service. With
        // permission, a pause removes the card and no pause shows it. Without permission, a pause
        // removes the card and otherwise nothing happens. For example, pauseService with
        // permission true and buttonStatus 1 lands on stopFloatWindows(false).
        if (buttonStatus == Value_Stop) {//关闭按钮
            stopFloatWindows(true)
        } else {
            if (hasPermission) {
                if (servicePause) {
                    stopFloatWindows(false)
                } else {
                    startFloatWindows()
                }
            } else {
                if (servicePause) {
                    stopFloatWindows(false)
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun startFloatWindows() {
        // showFloatView is set before any network work, so a second start intent arriving while a
        // call is already shown, or while the user-info request is pending, is ignored. If the
        // fate_call user-info request fails, the flag is cleared and no window or timer starts.
        if (showFloatView) {
            return
        }
        showFloatView = true
        // The timeout length depends on the caller's fateStatus: 0 gives 15 seconds, and any other
        // value gives 45. The timer and the card therefore wait for this request. A success with
        // null data shows nothing and leaves showFloatView true, so later starts return early
        // until a stop clears the flag.
        if (type == "fate_call") {
            var info = OtherUserInfoReqParam()
            info.userid = Gson().fromJson(data, ChatSysBean::class.java).sends_id
            UserService().getUserinfo(info, object : ReqCallback<OtherUserInfoReqParam> {
                override fun onSuccess(data: OtherUserInfoReqParam?) {
                    data?.let {
                        FateCallHelper.OUT_TIME = if (it.fateStatus == 0){15}else{45}
                        startTimer()
                        showFloatingWindow()
                    }
                }

                override fun onFail(error: Int, message: String) {
                    showFloatView = false
                }
            })
        } else {
            // Any other type uses a fixed 45 seconds and needs no request.
            FateCallHelper.OUT_TIME = 45
            startTimer()
            showFloatingWindow()
        }

    }

    /**
     * @param isStopSelf true代表同时停止服务并重置状态
     */
    fun stopFloatWindows(isStopSelf: Boolean) {
        // The flag is cleared first so that a later start can show a card again. A removal that
        // fails because the view was already removed or never added is only logged, so repeated
        // calls just log. The timer is not cancelled here; with isStopSelf it ends through
        // onDestroy's stopTimer.
        showFloatView = false
        try {
            windowManager!!.removeView(displayView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only permission and buttonStatus are reset. type and data keep their last values, which
        // the tap handlers rely on after closing the card.
        if (isStopSelf) {
            stopSelf()
            hasPermission = false
            buttonStatus = Value_Stop
        }
    }

    /**
     * OUT_TIME is read when the timer is scheduled, so a delay of 15 becomes 15000 ms. Changing
     * OUT_TIME afterwards does not alter a timeout that is already pending. The task runs on the
     * Timer's own thread.
     */
    private fun startTimer() {
        stopTimer()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                Log.d("TAG", "exit1111: 11")
                try {
                    // type and data are read when the timer fires, not when it was scheduled, so a
                    // newer start intent changes what gets reported.
                    when (type) {
                        "fate_call" -> {
                            // The stored call is rewritten as an ended call with fixed field
                            // values. It is sent to the caller as a custom message, and a reject
                            // request is made; either outcome closes the card and stops the
                            // service.
                            val chatSysBean = Gson().fromJson(data, ChatSysBean::class.java)
                            chatSysBean.status = MiChatApplication.Call_End
                            chatSysBean.time = 1000
                            chatSysBean.userAction = 134
                            chatSysBean.ext = "CallNotification"
                            // avRoomID receives room_id converted to a string.
                            chatSysBean.avRoomID = chatSysBean.room_id.toString()
                            val toEntity = ChatUtil.setTIM(chatSysBean.sends_id)
                            //主动消息
                            ChatUtil.setMsgCustom(
                                toEntity,
                                this@FateCallReceiveService,
                                MiChatApplication.SPEEDVIDEO,
                                Gson().toJson(chatSysBean),
                                MiChatApplication.SPEEDVIDEO,
                                null
                            )
                            UserService.getInstance().reject(
                                "in_home",
                                "3",
                                chatSysBean.sends_id,
                                "4",
                                object : ReqCallback<SResult> {
                                    override fun onSuccess(data: SResult?) {
                                        stopFloatWindows(true)
                                    }

                                    override fun onFail(error: Int, message: String) {
                                        ToastUtil.showShortToastCenter(message)
                                        stopFloatWindows(true)
                                    }
                                })
                        }
                        "system_invite_call" -> {
                            // The "auto_timeout" status is sent, and the card is closed at once
                            // without waiting for the reply. The callbacks later call
                            // stopFloatWindows again, which only logs the failed removal.
                            val bean = Gson().fromJson(data, SysVideoInviteBean::class.java)

                            SysVideoInviteService().setRejectStatus(
                                "auto_timeout",
                                bean.record_id,
                                bean.userid,
                                object : ReqCallback<String> {
                                    override fun onSuccess(data: String?) {
                                        stopFloatWindows(true)
                                    }

                                    override fun onFail(error: Int, message: String) {
                                        ToastUtil.showShortToastCenter(message)
                                        stopFloatWindows(true)
                                    }
                                })
                            stopFloatWindows(true)
                        }
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                    stopFloatWindows(true)
                }
            }
        }, FateCallHelper.OUT_TIME * 1000L)
    }

    /**
     * Cancelling drops a pending timeout. It does not interrupt a task that is already running.
     */
    private fun stopTimer(){
        timer?.let {
            it.cancel()
            timer = null
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The isRegistered check avoids registering the same instance twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this) //注册EventBus
        }
        Log.d("SeekRobMatchService", "onCreate: ")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering keeps events from reaching a destroyed instance. Clearing showFloatView
        // lets the next instance show a card, and stopTimer drops any pending timeout.
        if (EventBus.getDefault().isRegistered(this)) { //取消事件总线注册
            EventBus.getDefault().unregister(this)
        }
        showFloatView = false
        stopForeground(true)

        stopTimer()
        super.onDestroy()
    }

    /**
     * 显示来电浮窗
     */
    private fun showFloatingWindow() {
        // The sizes use integer arithmetic. On a 1080 px wide screen, the width is 1080*307/360 =
        // 921 and topMergin is 1080*15/360 = 45.
        windowHeight = DimenUtil.dp2px(this, 90f)
        windowWidth = DimenUtil.getScreenWidth(this) * 307 / 360
        topMergin = DimenUtil.getScreenWidth(this) * 15 / 360
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val layoutParams = WindowManager.LayoutParams()
        // TYPE_APPLICATION_OVERLAY is required from Android O. Older versions use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        layoutParams.format = PixelFormat.RGBA_8888
        // The card never takes focus, and touches outside it pass through to the windows behind.
        layoutParams.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        layoutParams.width = windowWidth
        layoutParams.height = windowHeight
        layoutParams.windowAnimations = R.style.FateCallReceiveAnimation // 设置动画
        val point = Point()
        windowManager?.defaultDisplay!!.getSize(point)
        // With no gravity set, y is an offset from the screen center, so this places the card's
        // top edge topMergin below the top. For example, with a screen height of 2340, a window
        // height of 270 and a margin of 45, y is -1170+135+45 = -990.
        layoutParams.y =
            -(DimenUtil.getScreenHeight(this) / 2) + windowHeight / 2 + topMergin
        displayView = View.inflate(this, R.layout.dialog_fate_call_receive, null)
        try {
            // If addView throws, for example without overlay permission, the outer catch stops the
            // service.
            windowManager?.addView(displayView, layoutParams)
            val view: View = displayView ?: return
            clParent = view.findViewById(R.id.cl_parent)
            val civHead = view.findViewById<CircleImageView>(R.id.civ_head)
            val tvName = view.findViewById<TextView>(R.id.tv_name)
            val tvtip = view.findViewById<TextView>(R.id.tv_tip)
            val ivAnswer = view.findViewById<ImageView>(R.id.iv_answer)

            when (type) {
                "fate_call" ->{
                    // A second user-info request fills the avatar and name. Setting OUT_TIME to 15
                    // here affects only timeouts scheduled later, because startTimer has already
                    // run. A failed request leaves the fields blank.
                    val chatSysBean = Gson().fromJson(data, ChatSysBean::class.java)
                    if (!StringUtil.isEmpty(chatSysBean.sends_id)) {
                        var info = OtherUserInfoReqParam()
                        info.userid = chatSysBean.sends_id
                        UserService().getUserinfo(info, object : ReqCallback<OtherUserInfoReqParam> {
                            override fun onSuccess(data: OtherUserInfoReqParam?) {
                                data?.let {
                                    GlideUtils.loadImageView(view.context, it.headpho, civHead)
                                    tvName.text = it.nickname
                                    if(it.fateStatus ==0){
                                        FateCallHelper.OUT_TIME = 15
                                    }
                                }
                            }
                            override fun onFail(error: Int, message: String) {

                            }
                        })
                    }
                }
                "system_invite_call"->{
                    // The system invite takes its avatar and name directly from the stored JSON,
                    // with no request.
                    val bean = Gson().fromJson(data, SysVideoInviteBean::class.java)
                    GlideUtils.loadImageView(view.context, bean.right_img, civHead)
                    tvName.text = bean.right_name
                }
            }


            // A tap on the whole card is filtered by ClickUtil. It then closes the card and stops
            // the service before handing the still-stored type and data to FateCallHelper.
            view.setOnClickListener {
                try {
                    Log.d("TAG", "showFloatingWindow: " + MiChatApplication.mCount)
                    if (ClickUtil.isFastClick()) {
                        return@setOnClickListener
                    }
                    stopFloatWindows(true)
                    when (type) {
                        "fate_call" ->{
                            FateCallHelper.dealFateCallReceiveJump(type, data)
                        }
                        "system_invite_call"->{
                            FateCallHelper.dealFateCallReceiveJump(type, data)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    stopFloatWindows(true)
                }
            }
            // The answer button passes true as the extra argument for fate_call. A system invite
            // instead runs checkMoney: error 1 hands the message to SendGiftUtil, and other errors
            // show it as a toast. The card is already closed either way.
            ivAnswer.setOnClickListener {
                try {
                    if (ClickUtil.isFastClick()) {
                        return@setOnClickListener
                    }
                    stopFloatWindows(true)
                    when (type) {
                        "fate_call" ->{
                            FateCallHelper.dealFateCallReceiveJump(type, data,true)
                        }
                        "system_invite_call"->{
                            val bean = Gson().fromJson(data, SysVideoInviteBean::class.java)
                            SysVideoInviteService().checkMoney(bean.record_id,bean.userid,object : ReqCallback<ResponseResult>{
                                override fun onSuccess(data: ResponseResult?) {
                                    stopFloatWindows(true)
                                }

                                override fun onFail(error: Int, message: String) {
                                    stopFloatWindows(true)
                                    if (error == 1) {
                                        SendGiftUtil().analysisGiftData(MiChatApplication.getContext(),message,2)
                                    } else {
                                        ToastUtil.showShortToastCenter(message)
                                    }
                                }
                            })
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    stopFloatWindows(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                stopFloatWindows(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(dto: EventDto) {
        // Codes 152 to 157 close the card only when the event's fate_tag is 1 and the current call
        // is a fate_call. All other codes are ignored.
        when (dto.code) {
            152, 153, 154, 155, 156, 157 -> {
                Log.d("lins", "onMessageEvent: ${dto.code}")
                if(dto.chatSysBean.fate_tag==1 && type == "fate_call"){
                    stopFloatWindows(true)
                }
            }
        }
    }

    /**
     * 系统邀请
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SysVideoInviteNoticeBean) {
        // Any SysVideoInviteNoticeBean event, whatever its content, reports "manual_close" for the
        // stored system invite and closes the card. While another type is active, the event is
        // ignored.
        try {
            if (type == "system_invite_call") {
                val bean = Gson().fromJson(data, SysVideoInviteBean::class.java)
                SysVideoInviteService().setRejectStatus(
                    "manual_close",
                    bean.record_id,
                    bean.userid,
                    object : ReqCallback<String> {
                        override fun onSuccess(data: String?) {
                            stopFloatWindows(true)
                        }
                        override fun onFail(error: Int, message: String) {
                            ToastUtil.showShortToastCenter(message)
                            stopFloatWindows(true)
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            stopFloatWindows(true)
        }
    }

}
