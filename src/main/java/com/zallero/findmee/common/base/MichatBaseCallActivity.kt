/*
 * Base activity for call screens. initView pauses the home-page live service and loads saved
 * beauty settings from JSON into beautyDataBean and the two level fields. When ChatUtil.mCallVideo
 * is non-empty and AppConstants.SELF_SEX is "1", a one-second Timer counts down and hides the
 * start view on the UI thread. Each touch shows the view again and refills the countdown until
 * addRoom clears isStart. setTrtrBeautyParam pushes the beauty values into the TRTC beauty
 * manager. onDestroy saves the levels locally, sends them to the server and restores the paused
 * service.
 */
package com.zallero.findmee.common.base

import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

import com.google.gson.Gson
import com.zallero.findmee.R
import com.zallero.findmee.app.InitImService
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.new_login.UserLoginHelper
import com.zallero.findmee.newcall.ChatUtil
import com.zallero.findmee.newcall.SysVideoInviteNoticeBean
import com.zallero.findmee.newcall.service.FateCallReceiveService
import com.zallero.findmee.personal.entity.BeautyData
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.utils.AppUtil
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.ServersOperateUtil
import com.zallero.findmee.base.BaseResultBean
import com.zallero.findmee.utils.ToastUtil
import com.tencent.liteav.beauty.TXBeautyManager
import com.tencent.trtc.TRTCCloud

import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus

abstract class MichatBaseCallActivity : GiftBaseActivity() {
    var permissonView: View? = null
    override fun initView() {
        //音视频互动直播暂停主页直播
        ServersOperateUtil.pauseServer()
        // Only when FateCallReceiveService.isFakeFateVideo() is true is a SysVideoInviteNoticeBean
        // posted to EventBus subscribers.
        if (FateCallReceiveService.isFakeFateVideo()) {
            EventBus.getDefault()
                .post(SysVideoInviteNoticeBean())
        }

        if (!TextUtils.isEmpty(ChatUtil.mCallVideo)) {
            if (AppConstants.SELF_SEX == "1") {
                startTouchTimerStart()
            }
        }
        //读取本地保存的美颜参数
        val beautyData = UserLoginHelper.getBeautyData()
        // data can be null, for example when nothing was saved. beautyDataBean then stays null,
        // the levels keep their defaults of 80, and onDestroy skips saving.
        val data = Gson().fromJson(beautyData, BeautyData::class.java)
        beautyDataBean = data
        if (data != null) {
            mBeautyLevel = data.beautyLevel
            mWhiteningLevel = data.whitenessLevel
        }
    }

    @JvmField
    var beautyDataBean: BeautyData? = null

    /**
     * Only an existing timer is cancelled and only then is the countdown refilled. Any exception
     * is printed and swallowed, so it is harmless to call this repeatedly or from inside the
     * timer's own task.
     */
    fun stopTouchTimerStart() {
        try {
            if (screenTouchStartTimer != null) {
                screenTouchStartTimer?.cancel()
                screenTouchStartTimer = null
                remain_time_start = SCREEN_TOUCH_MAX_TIME_WAIT
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 视频闲置5s隐藏开始按钮，触摸屏幕时重新显示
     */
    @JvmField
    var SCREEN_TOUCH_MAX_TIME_WAIT = 5
    /**
     * Decremented once per tick on the Timer thread and refilled by touches on the UI thread.
     */
    @JvmField
    var remain_time_start = SCREEN_TOUCH_MAX_TIME_WAIT
    /**
     * True until addRoom runs. While it is true, touches keep re-showing the start view.
     */
    var isStart = true
    @JvmField
    var screenTouchStartTimer: Timer? = null
    /**
     * A touch shows the start view, starts a timer if none is running, and refills the countdown,
     * so continued touching keeps the view up.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        Log.d("TAG", "dispatchTouchEvent: 2")
        if (isStart && !TextUtils.isEmpty(ChatUtil.mCallVideo) && AppConstants.SELF_SEX == "1") {
            isHideStartView(false)
            if (screenTouchStartTimer == null) {
                startTouchTimerStart()
            }
            remain_time_start = SCREEN_TOUCH_MAX_TIME_WAIT
        }

        return false
    }

    /**
     * Hook for subclasses: true hides the start view and false shows it. The base version does
     * nothing.
     */
    open fun isHideStartView(isHide: Boolean) {

    }

    /**
     * 开启计时，超时后在UI线程隐藏开始按钮
     */
    fun startTouchTimerStart() {
        // Stopping first ensures only one timer ticks. Without it, a replaced timer would keep
        // running unreferenced and decrement the shared countdown twice per second.
        stopTouchTimerStart()
        screenTouchStartTimer = Timer()
        screenTouchStartTimer?.schedule(object : TimerTask() {
            override fun run() {
                remain_time_start--
                Log.i("23333", "屏幕触摸 = $remain_time_start")
                // Starting from 5 with no touch, the ticks at 0.1, 1.1, 2.1 and 3.1 s give 4, 3, 2
                // and 1. The fourth tick stops the timer and hides the view at about 3.1 s.
                if (remain_time_start <= 1) {
                    stopTouchTimerStart()
                    // The tick runs on the Timer thread, so the view change is posted to the main
                    // thread.
                    runOnUiThread { isHideStartView(true) }
                }
            }
        }, 100, 1000)
    }


    /**
     * Stops the idle timer and disables touch re-showing. Video-mode screens without overlay
     * permission get a tip banner, added once; tapping it hides the banner if permission is now
     * granted, otherwise it opens the permission flow.
     */
    open fun addRoom() {
        stopTouchTimerStart()
        //纯音频 不添加悬浮窗
        isStart = false
        if (isVideoMode() && !AppUtil.canDrawOverlays() && permissonView == null) {
            permissonView = createPermissionTipView()
            permissonView?.let {
                // The cast requires the content container to be a FrameLayout. Added last, the tip
                // draws over the screen's own views.
                window.findViewById<View>(Window.ID_ANDROID_CONTENT).apply {
                    (this as FrameLayout).addView(it)
                }
                it.setOnClickListener {
                    //点击了开启权限
                    val canDraw = AppUtil.canDrawOverlays()
                    if (canDraw) {
                        it.visibility = View.GONE
                    } else {
                        AppUtil.startOpenFloatWindowsPermission(this)
                    }

                }
            }


        }
    }


    override fun onResume() {
        super.onResume()
        InitImService.getInstance().loginIm()
        // On returning from settings with permission granted, the tip is hidden and its reference
        // dropped, so a later addRoom may create a new one.
        if (permissonView != null) {
            if (AppUtil.canDrawOverlays()) {
                permissonView?.visibility = View.GONE
                permissonView = null
            }
        }
    }


    /**
     * Decided by the runtime subclass name: for example, VideoCallActivity gives true and
     * AudioCallActivity gives false.
     */
    fun isVideoMode(): Boolean {
        val clsName = javaClass.simpleName
        if (clsName.contains("video") || clsName.contains("Video")) {
            return true
        }
        return false
    }


    fun createPermissionTipView(): View? {

        //显示一个view,内容是recommend_music_permission_icon
        val tipView = View(this)
        // Full screen width and width*30/360 tall, with integer division: a 1080 px screen gives a
        // 1080×90 banner.
        tipView.layoutParams = ViewGroup.LayoutParams(
            DimenUtil.getScreenWidth(this),
            DimenUtil.getScreenWidth(this) * 30 / 360
        )
        tipView.background = (resources.getDrawable(R.mipmap.recommend_music_permission_icon))
        return tipView
    }

    /**
     * Stored levels are scaled by 9/100, so 100 becomes 9 and 80 becomes 7.2. Filter strength is
     * divided by 100. With a null bean, only the four fixed levels of 7 below are applied.
     */
    fun setTrtrBeautyParam(mTRTCCloud: TRTCCloud) {
        val beautyManager: TXBeautyManager = mTRTCCloud.beautyManager
        beautyDataBean?.let {
            beautyManager.setBeautyLevel(it.beautyLevel * 9f / 100f)
            //磨皮类型，有三种光滑、自然、朦胧 2 代表朦胧
            beautyManager.setBeautyStyle(2)
            //美白
            beautyManager.setWhitenessLevel(it.whitenessLevel * 9f / 100f)
            //红润
            beautyManager.setRuddyLevel(it.ruddyLevel * 9f / 100f)
            //瘦脸
            beautyManager.setFaceSlimLevel(it.faceSlimLevel * 9f / 100f)
            //V 脸
            beautyManager.setFaceVLevel(it.faceVLevel * 9f / 100f)
            //祛眼袋
            beautyManager.setPounchRemoveLevel(it.pounchRemoveLevel * 9f / 100f)
            //去法令纹
            beautyManager.setSmileLinesRemoveLevel(it.smileLinesRemoveLevel * 9f / 100f)
            //祛皱纹
            beautyManager.setWrinkleRemoveLevel(it.wrinkleRemoveLevel * 9f / 100f)
            //牙齿美白
            beautyManager.setToothWhitenLevel(it.toothWhitenLevel * 9f / 100f)
            //滤镜强度
            beautyManager.setFilterStrength(it.strength / 100f)
            //嘴唇厚度(嘟嘟唇)
            beautyManager.setLipsThicknessLevel((it.lipsThicknessLevel * 2 - 100) * 9f / 100f)
            //嘴型
            beautyManager.setMouthShapeLevel((it.mouthShapeLevel * 2 - 100) * 9f / 100f)
            //瘦鼻
            beautyManager.setNoseSlimLevel(it.noseSlimLevel * 9f / 100f)
        }
        //大眼
        beautyManager.setEyeScaleLevel(7f)
        // Fixed at 7 whether or not saved data exists.
        beautyManager.setFaceBeautyLevel(7f)
        beautyManager.setFaceNarrowLevel(7f)
        //短脸
        beautyManager.setFaceShortLevel(7f)
    }


    @JvmField
    var isPlay = false
    /**
     * Default used when no saved data exists. It is overwritten from the saved data in initView
     * and written back in onDestroy.
     */
    @JvmField
    var mBeautyLevel = 80

    // 美白
    @JvmField
    var mWhiteningLevel = 80
    override fun onDestroy() {
        beautyDataBean?.let {
            // When both levels are 0, nothing is written, saved or sent.
            if (mBeautyLevel != 0 || mWhiteningLevel != 0) {
                it.beautyLevel = mBeautyLevel
                it.whitenessLevel = mWhiteningLevel

                var jsonData =  Gson().toJson(it)
                UserLoginHelper.setBeautyData(jsonData)
                // The same JSON is stored locally and sent with "1". Success is ignored and
                // failure only shows the message.
                UserService().settingBeauty(jsonData, "1",
                    object : ReqCallback<BaseResultBean> {
                        override fun onSuccess(data: BaseResultBean?) {
                        }

                        override fun onFail(error: Int, message: String) {
                            ToastUtil.showShortToastCenter(message)
                        }
                    })
            }
        }
        super.onDestroy()

        Log.d("TAG", "onDestroy: 1")
        //音视频互动直播恢复主页直播
        ServersOperateUtil.restoreServer()
        isPlay = false
        // Stopped last so no tick calls runOnUiThread on the destroyed activity.
        stopTouchTimerStart()
    }
}
