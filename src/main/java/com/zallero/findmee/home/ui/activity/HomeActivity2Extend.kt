/*
 * Extension functions on HomeActivity2 that drive parts of the home screen: the status bar style
 * per tab, the notice margin, the pending home pop-up payload, and the seek-order switch with its
 * tip views. For the seek switch, initSeekManButtonStatus sets visibility and installs the
 * check-change listener. initSeekManButton derives the initial state from string flags in
 * UserLoginHelper (compared with "1") and from runtime permissions. setSeekManButtonStatus changes
 * the state later. Every path shows or hides the tip through showSeekTipView, which keeps
 * ivFateTip, ivFateClose and rlFateTip in step.
 */
package com.zallero.findmee.home.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RelativeLayout

import com.google.gson.Gson
import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.common.event.UploadAppStatusEvent
import com.zallero.findmee.home.entity.WindowActivityBean
import com.zallero.findmee.home.ui.fragment.PersonalFragmentV2
import com.zallero.findmee.new_login.UserLoginHelper
import com.zallero.findmee.newcall.CallManager
import com.zallero.findmee.newcall.SeekRobVideoActivity
import com.zallero.findmee.personal.service.SettingService
import com.zallero.findmee.seek_rob_video.SeekOpenTipDialog2
import com.zallero.findmee.seek_rob_video.SeekRobMatchService2
import com.zallero.findmee.seek_rob_video.bean.SeekRobNotifyBean
import com.zallero.findmee.utils.AppUtil
import com.zallero.findmee.utils.SendGiftUtil
import com.zallero.findmee.utils.StatusBarUtil

import org.greenrobot.eventbus.EventBus

/**
 * Description:HomeActivity2扩展函数
 */
object HomeActivity2Extend {

    @JvmStatic
    var isAuthOperate = true;

    /**
     * 获取自动连拨按钮的位置
     *
     * */
    fun HomeActivity2.getFateButtonParameter(location: IntArray) {
        // Writes x into location[0] and y into location[1], so the caller must pass an array of at
        // least two elements.
        fateAutoCallSwitchButton.getLocationInWindow(location)
    }

    /**
     * 获取搜索接单按钮的位置
     *
     * */
    fun HomeActivity2.getSeekButtonParameter(location: IntArray) {
        // Same contract as getFateButtonParameter: the array needs at least two slots.
        sbSeekRobCall.getLocationInWindow(location)
    }

    /**
     * 上报App状态
     *
     * */
    fun HomeActivity2.reportUserStatus() {
        // 上报前后台状态
        SettingService().setUserStatus(
            UploadAppStatusEvent.Key.backstage_status.name,
            if (MiChatApplication.mCount == 0) "false" else "true"
        )
    }

    /**
     * 设置公告位置
     *
     * */
    fun HomeActivity2.setNoticeViewPosition(topMargin: Int) {
        // The cast throws ClassCastException unless clHomeNotice sits in a RelativeLayout.
        val layoutParams = clHomeNotice.layoutParams
        val updateLayout: RelativeLayout.LayoutParams =
            layoutParams as RelativeLayout.LayoutParams
        // Sets all four margins, so any left, right or bottom margin is reset to 0.
        updateLayout.setMargins(0, topMargin, 0, 0)
        Log.d("TAG", "getScrollViewParameter: $topMargin")
        // Assigning the params back is what makes the view lay out again with the new top margin.
        clHomeNotice.setLayoutParams(updateLayout)
    }

    /**
     * 设置状态栏颜色
     *
     * */
    fun HomeActivity2.setStatusBarColor(tabIndex: Int) {
        Log.d("TAG", "setStatusBarColor: $tabIndex")
        // Tabs 0, 2 and 4 always get a white immersive bar; 1 and 5 depend on state; any other
        // index leaves the bar unchanged.
        when (tabIndex) {
            0 -> {
                setImmersive(true, Color.WHITE)
            }

            1 -> {
                // SELF_SEX is a string, so only the exact value "2" selects the white bar.
                if (AppConstants.SELF_SEX == "2") {
                    setImmersive(true, Color.WHITE)
                } else {
                    setImmersive(false)
                }
            }

            2 -> {
                setImmersive(true, Color.WHITE)
            }
            //个人中心
            5 -> {
                if (UserLoginHelper.getIsNewPersonalCenter()) {
                    // Light-mode status bar icons are set first, then immersion without a colour.
                    StatusBarUtil.setStatusBarLightMode(this@setStatusBarColor)
                    setImmersive(true)
                } else {
                    // Old personal center: position 0 is non-immersive, every other position is
                    // white.
                    if (PersonalFragmentV2.position == 0) {
                        setImmersive(false)
                    } else {
                        setImmersive(true, Color.WHITE)
                    }
                }
            }

            4 -> {
                setImmersive(true, Color.WHITE)
            }
        }
    }

    /**
     * 设置是否开启接单，关闭接单
     */
    fun HomeActivity2.setSeekManButtonStatus(
        isOpen: Boolean = false,
        isWithEvent: Boolean = true,
        isAuth: Boolean = false,
    ) {
        // 处理搜索接单的总状态
        if (isWithEvent) {
            // Assigning isChecked notifies the listener installed in initSeekManButtonStatus;
            // setCheckedNoEvent is the quiet alternative.
            sbSeekRobCall.isChecked = isOpen
        } else {
            sbSeekRobCall.setCheckedNoEvent(isOpen)
        }
        // Reads the switch back instead of trusting isOpen, because the listener may already have
        // reverted it; e.g. isOpen=true while logged out ends unchecked and takes the else branch.
        if (sbSeekRobCall.isChecked) {
            // A stored auth flag of "1" shows the tip once and is then reset to "0", so later
            // calls hide it.
            if ("1" == UserLoginHelper.getVieChatAuth()) {
                showSeekTipView(true)
                UserLoginHelper.setVieChatAuth("0")
            } else {
                showSeekTipView(false)
            }
        } else {
            // When off, the default tip is shown unless the caller passes isAuth.
            if (isAuth) {
                showSeekTipView(false)
            } else {
                ivFateTip.setImageResource(R.drawable.icon_seek_rob_tip)
                showSeekTipView(true)
            }
        }
    }

    /**
     * Sets the switch visibility from the open flag, then installs the listener that validates
     * each user toggle and can undo it without re-entering itself.
     */
    fun HomeActivity2.initSeekManButtonStatus() {
        val vieChatOpen =
            UserLoginHelper.getOpenVieChat()
        if ("1" == vieChatOpen) {
            showSeekTipView(true)
            ivFateTip.setImageResource(R.drawable.icon_seek_rob_tip)
            sbSeekRobCall.visibility = View.VISIBLE
        } else {
            showSeekTipView(false)
            sbSeekRobCall.visibility = View.GONE
        }
        sbSeekRobCall.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Turning on requires a login and no active call; otherwise the switch quietly
                // flips back.
                if (UserLoginHelper.isLogin(this) && !CallManager.isAllCalling()) {
                    EventBus.getDefault().post(SeekRobNotifyBean("show_animation"))
                } else {
                    sbSeekRobCall.setCheckedNoEvent(false)
                }
            } else {
                // While a SeekRobVideoActivity of type 2 exists, switching off is refused and the
                // switch is forced back on.
                if (SeekRobVideoActivity.instance != null && SeekRobVideoActivity.instance.type == 2) {
                    sbSeekRobCall.setCheckedNoEvent(true)
                } else {
                    // With the float view showing, a confirm dialog decides: positive re-checks
                    // the switch, negative leaves it off and shows the tip.
                    if (SeekRobMatchService2.showFloatView) {
                        Log.d("TAG", "initSeekManButton: ")
                        SeekOpenTipDialog2(SeekOpenTipDialog2.GO_ON,
                            object : SeekOpenTipDialog2.CallBack {
                                override fun onNegative() {
                                    ivFateTip.setImageResource(R.drawable.icon_seek_rob_tip)
                                    showSeekTipView(true)
                                    Log.d("TAG", "exit1111: 12")
                                }

                                override fun onPositive() {
                                    sbSeekRobCall.setCheckedNoEvent(true)
                                }
                            }).showDialog(
                            supportFragmentManager,
                            "SeekOpenTipDialog2"
                        )
                    } else {
                        // Without the float view, turning off only posts the close event.
                        EventBus.getDefault().post(SeekRobNotifyBean("seek_match_close"))
                    }
                }
            }
        }
    }

    /**
     * Example: open "1", permissions granted, status "0", can "1", auth "1" gives a checked
     * switch, auth stored as "1" and the open-tip icon; with open not "1" the switch is hidden.
     */
    fun HomeActivity2.initSeekManButton() {
        val vieChatOpen =
            UserLoginHelper.getOpenVieChat()
        val vieChatStatus = UserLoginHelper.getVieChatStatus()
        val vieChatCan =
            UserLoginHelper.getVieChatCan()
        val vieChatAuth = UserLoginHelper.getVieChatAuth()
        // Camera, microphone and overlay permissions must all be granted; otherwise the switch is
        // never checked here.
        val hasPermisson = seekManHasPermission()
        //处理搜索接单的总状态
        if ("1" == vieChatOpen) {
            showSeekTipView(true)
            ivFateTip.setImageResource(R.drawable.icon_seek_rob_tip)
            sbSeekRobCall.visibility = View.VISIBLE
            if (hasPermisson) {
                if ("1" == vieChatStatus) {
                    if ("1" == vieChatCan) {
                        sbSeekRobCall.isChecked = true
                    }
                } else {
                    ivFateClose.visibility = View.VISIBLE
                    if ("1" == vieChatCan && "1" == vieChatAuth) {
                        sbSeekRobCall.isChecked = true
                        UserLoginHelper.setVieChatAuth("1")
                        HomeActivity2Extend.isAuthOperate = true
                        ivFateTip.setImageResource(R.drawable.icon_seek_rob_tip_open)
                    } else {
                        ivFateTip.setImageResource(R.drawable.icon_seek_rob_tip)
                    }
                }
            } else {
                // Without permissions, the stored auth flag is cleared so setSeekManButtonStatus
                // won't show the one-time tip.
                UserLoginHelper.setVieChatAuth("0")
                ivFateClose.visibility = View.VISIBLE
                ivFateTip.setImageResource(R.drawable.icon_seek_rob_tip)
            }
        } else {
            showSeekTipView(false)
            sbSeekRobCall.visibility = View.GONE
        }
        // A non-zero currentlLocation hides rlFateTip even if showSeekTipView(true) ran above.
        if (HomeActivity2.currentlLocation != 0) {
            rlFateTip.visibility = View.GONE
        }
    }

    /**
     * 显示搜索接单提示tip
     */
    fun HomeActivity2.showSeekTipView(isShowTip: Boolean) {
        if (isShowTip) {
            ivFateTip.visibility = View.VISIBLE
            ivFateClose.visibility = View.VISIBLE
            rlFateTip.visibility = View.VISIBLE
        } else {
            ivFateTip.visibility = View.GONE
            ivFateClose.visibility = View.GONE
            rlFateTip.visibility = View.GONE
        }
    }

    /**
     * 判断是否有搜索接单的权限
     */
    private fun HomeActivity2.seekManHasPermission(): Boolean {
        // Below Android M the result is always false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val cameraPermistion = checkSelfPermission(Manifest.permission.CAMERA)
            val audioPermistion = checkSelfPermission(Manifest.permission.RECORD_AUDIO)
            val canDrawOverlays = AppUtil.canDrawOverlays()
            cameraPermistion == PackageManager.PERMISSION_GRANTED && audioPermistion == PackageManager.PERMISSION_GRANTED && canDrawOverlays
        } else {
            false
        }
    }

    /**
     * 打开首页弹窗活动
     * */
    fun HomeActivity2.showWindowActivity() {
        // 如果首页可见的话
        if (AppUtil.getTopActivity(this) != componentName.className  || TextUtils.isEmpty(
                HomeActivity2.windowActivityUrl
            )
        ) return
        // The guard above returns unless this activity is on top and a payload is pending.
        try {
            val data = HomeActivity2.windowActivityUrl
            // Malformed JSON throws and lands in the catch, leaving the payload in place.
            val windowActivityBean = Gson().fromJson(
                data,
                WindowActivityBean::class.java
            ); //解析
            if (!TextUtils.isEmpty(windowActivityBean.windowUrl)) {
                SendGiftUtil().analysisGiftData(
                    MiChatApplication.getContext(),
                    windowActivityBean.windowUrl,
                    3
                )
                // The payload is cleared only after a non-empty windowUrl is handled, so a payload
                // without one is parsed again on every call.
                HomeActivity2.windowActivityUrl = ""
                Log.d("TAG", "showWindowActivity: 3" + windowActivityBean.windowUrl);
            }
            Log.d("TAG", "showWindowActivity: 4");
        } catch (e: Exception) {
            // Failures are only logged; the pending payload stays set.
            e.printStackTrace()
        }
    }
}
