/*
 * Asks the user to start or continue video seeking; type selects the behaviour and callBack
 * receives the outcome. For GO_ON the positive button only closes and calls onPositive. For any
 * other type it records status step "5", requests camera, audio and phone-state permissions, and
 * once they are granted calls vie_chat_v3 with SeekRobMatchService2.category_id. A successful
 * reply records step "6", stores the returned data in SeekRobMatchService2, starts that service,
 * then closes and calls onPositive; a failure only shows a toast and leaves the dialog open. The
 * deny button always closes and calls onNegative.
 */
package com.zallero.findmee.seek_rob_video

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.zallero.findmee.R
import com.zallero.findmee.common.base.MichatBaseViewBindingDialog
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.common.event.UploadAppStatusEvent
import com.zallero.findmee.databinding.DialogSeekOpenTip2Binding
import com.zallero.findmee.personal.service.SettingService
import com.zallero.findmee.seek_rob_video.bean.SeekRobNotifyBean
import com.zallero.findmee.seek_rob_video.bean.VieChatV3Bean
import com.zallero.findmee.utils.ClickUtil
import com.zallero.findmee.utils.PermissionUtil
import com.zallero.findmee.utils.ToastUtil

import org.greenrobot.eventbus.EventBus

class SeekOpenTipDialog2(
    val type: String,
    val callBack: CallBack
) : MichatBaseViewBindingDialog<DialogSeekOpenTip2Binding>() {

    override fun initView() {
        binding.apply {
            // Any SELF_SEX value other than "1" hides the avatar block and switches to the
            // alternate background.
            if ("1" != AppConstants.SELF_SEX) {
                clAvatar.visibility = View.GONE
                llParent.setBackgroundResource(R.mipmap.seek_open_dialog_bg_3)
            }

            // Both continue types share the continue label; START keeps the label from the layout.
            if (type == GO_ON || type == GO_ON_NO_EVENT) {
                tvStartSeek.text = "继续视频求聊"
            }
            tvDeny.setOnClickListener {
                // Only GO_ON posts a seek_match_close notification; the "start" and GO_ON_NO_EVENT
                // branches add nothing, and any other type also goes straight on to closing.
                when (type) {
                    "start" -> {

                    }

                    GO_ON ->{
                        EventBus.getDefault().post(SeekRobNotifyBean("seek_match_close"))
                    }

                    GO_ON_NO_EVENT -> {

                    }
                }
                // hideDialog runs before onNegative, so the callback sees the dialog already
                // dismissed.
                hideDialog()
                callBack.onNegative()
            }

            llStartSeek.setOnClickListener {
                if (ClickUtil.isFastClick()) {
                    return@setOnClickListener
                }

                // Continuing skips the status upload, the permission request and the network call
                // entirely.
                if (type == GO_ON) {
                    hideDialog()
                    callBack.onPositive()
                    return@setOnClickListener
                }
                SettingService().setUserStatus(UploadAppStatusEvent.Key.vie_chat_step.name, "5")

                val permissionList = PermissionUtil.newPermissionList(android.Manifest.permission.CAMERA)
                permissionList.add(android.Manifest.permission.RECORD_AUDIO)
                permissionList.add(android.Manifest.permission.READ_PHONE_STATE)
                PermissionUtil.requestPermission(
                    permissionList, activity as AppCompatActivity,
                    "同意使用相机录音以及读取设备信息权限后，才能正常使用视频通话功能",
                    "需要同意使用相机录音以及读取设备信息权限，才能正常使用视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限",
                    object : PermissionUtil.OnResultListener {
                        // Called by PermissionUtil once the listed permissions are available.
                        override fun OnOpen() {
                            SeekRobService.getInstance().vie_chat_v3(
                                SeekRobMatchService2.category_id,
                                object : ReqCallback<VieChatV3Bean> {
                                    override fun onSuccess(data: VieChatV3Bean?) {
                                        SettingService().setUserStatus(UploadAppStatusEvent.Key.vie_chat_step.name, "6")
                                        // The response payload (null when data is null) and the
                                        // isFirst flag are assigned before startService(true, 1)
                                        // is called.
                                        SeekRobMatchService2.firstBean = data?.data
                                        SeekRobMatchService2.isFirst = true
                                        SeekRobMatchService2.startService(true, 1)
                                        hideDialog()
                                        callBack.onPositive()
                                    }

                                    // The dialog stays open on failure, so the user can tap start
                                    // again; only the server's message is shown.
                                    override fun onFail(error: Int, message: String) {
                                        ToastUtil.showShortToastCenter(message)
                                    }

                                })
                        }

                        // Declining or closing the permission prompt leaves the dialog open, with
                        // status step "5" already recorded.
                        override fun OnCancel() {

                        }

                        override fun OnClose() {
                        }
                    })
            }

            ivAvatar1.isSelected = true
            setCancelable(false)
        }
    }

    override fun isCancelable(): Boolean = false

    override fun getAnimation(): Int = 0

    override fun getDialogLayoutParamsHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogLayoutParamsWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getLayoutRes(): Int = 0

    interface CallBack {
        fun onPositive()
        fun onNegative()
    }

    /**
     * Accepted values for type; START has the same value as the literal "start" tested in the deny
     * handler.
     */
    companion object {
        @JvmStatic
        val START = "start"
        @JvmStatic
        val GO_ON = "go_on"
        @JvmStatic
        val GO_ON_NO_EVENT = "go_on_no_event"
    }
}
