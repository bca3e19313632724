/*
 * A dialog that asks for the draw-over-other-apps permission and for camera plus microphone access
 * before a seek match or fate call can go on. initView shows each permission row as granted or as
 * a button, wires the close, overlay-settings and runtime-request buttons, and loads
 * brand-specific guidance text. The flow finishes when the overlay permission and both runtime
 * permissions are held. The dialog then hides, and either turns on the home screen's fate-call
 * switch (type "fate_call") or records a user step and opens the next seek screen by the user's
 * sex. onGetPermission repeats this check when an EventBus notification arrives, and each refusal
 * path for "fate_call" unchecks the switch without firing its listener.
 */
package com.zallero.findmee.seek_rob_video

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.common.base.MichatBaseViewBindingDialog
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.common.event.UploadAppStatusEvent
import com.zallero.findmee.databinding.DialogSeekPermissionBinding
import com.zallero.findmee.home.ui.activity.HomeActivity2
import com.zallero.findmee.personal.service.SettingService
import com.zallero.findmee.seek_rob_video.activity.SeekChooseActivity
import com.zallero.findmee.seek_rob_video.activity.SeekMainGirlActivity
import com.zallero.findmee.seek_rob_video.bean.PhoneMsgBean
import com.zallero.findmee.seek_rob_video.bean.SeekFlowPermissionGetNotifyBean
import com.zallero.findmee.seek_rob_video.bean.SeekRobNotifyBean
import com.zallero.findmee.utils.AppUtil
import com.zallero.findmee.utils.IntentUtil
import com.zallero.findmee.utils.PermissionUtil
import com.zallero.findmee.utils.ToastUtil
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * context is the host activity that launches the settings screen and receives the runtime
 * permission request; type "fate_call" selects the home-switch behaviour, and any other value
 * selects the seek flow.
 */
class SeekPermissionDialog(@get:JvmName("getContext_2") val context:AppCompatActivity,val type:String) : MichatBaseViewBindingDialog<DialogSeekPermissionBinding>(){

    override fun initView() {
        // Only "fate_call" replaces the title; other types keep the layout's title.
        if(type=="fate_call"){
            binding.tvTitle.text="开启权限，开启缘分"
        }
       var permissions= arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

        // Row 2 covers camera and microphone together: it shows the granted label only when both
        // are granted, and otherwise the grant button.
        if(checkPermissions(permissions)){
            binding.tvPermissionStatus2.visibility=View.VISIBLE
            binding.tvPermissionClick2.visibility=View.GONE
        }
        else{
            binding.tvPermissionStatus2.visibility=View.GONE
            binding.tvPermissionClick2.visibility=View.VISIBLE
        }
        // Row 1 is the overlay permission; once it is granted, its description is hidden and the
        // divider is shown.
        if(AppUtil.canDrawOverlays()){
            binding.tvPermissionStatus1.visibility=View.VISIBLE
            binding.tvPermissionClick1.visibility=View.GONE
            binding.tvPermissionDes1.visibility=View.GONE
            binding.viewLine1.visibility=View.VISIBLE
        }
        else{
            binding.tvPermissionStatus1.visibility=View.GONE
            binding.tvPermissionClick1.visibility=View.VISIBLE
            binding.viewLine1.visibility=View.GONE
        }
        // Gives the overlay description a rounded light background (radius 10); its text may be
        // replaced below by server content.
        var factory= ShapeDrawableFactory(MiChatApplication.getContext())
        factory.radius(10f)
        factory.solidColor(Color.parseColor("#FFF6F2"))
        binding.tvPermissionDes1.background=factory.creator()
        binding.ivClose.setOnClickListener(View.OnClickListener {
            hideDialog()
            // Posts "seek_match_close" so subscribers can end the match flow; for "fate_call" the
            // switch is unchecked without triggering its change listener.
            EventBus.getDefault().post(SeekRobNotifyBean("seek_match_close"))
            if(type=="fate_call"){
                HomeActivity2.getInstance().fateAutoCallSwitchButton.setCheckedNoEvent(false)
            }
        })
        binding.tvPermissionClick1.setOnClickListener(View.OnClickListener { btn ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    context.startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" +
                            MiChatApplication.getContext().packageName)),
                        SEEK_ROB_PERMISSION)
                } catch (e: java.lang.Exception) {
                    IntentUtil.recordingSettingIntent( MiChatApplication.getContext())
                }
            } else {
                IntentUtil.recordingSettingIntent( MiChatApplication.getContext())
            }
        })
        binding.tvPermissionClick2.setOnClickListener(View.OnClickListener {
            // Requests both runtime permissions through PermissionUtil, passing a rationale
            // message and a settings-guidance message.
            PermissionUtil.requestPermission(context,
                "同意使用麦克风及相机权限后，才能正常使用音视频通话",
                "需要同意使用相机录音以及读取设备信息权限，才能正常使用视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限",object:
                    PermissionUtil.OnResultListener {
                    // Row 2 is marked granted, but the flow only finishes if the overlay
                    // permission is also held; otherwise the dialog stays open for row 1.
                    override fun OnOpen() {
                        binding.tvPermissionStatus2.visibility=View.VISIBLE
                        binding.tvPermissionClick2.visibility=View.GONE
                        if(AppUtil.canDrawOverlays()){
                            hideDialog()
                            if(type=="fate_call"){
                                HomeActivity2.getInstance().fateAutoCallSwitchButton.isChecked=true
                            }else {
                                // Records step "14" under vie_chat_step_v2 before moving on;
                                // SELF_SEX "1" goes to SeekChooseActivity.getCategory2, and any
                                // other value goes to SeekMainGirlActivity.getBanner2.
                                SettingService().setUserStatus(UploadAppStatusEvent.Key.vie_chat_step_v2.name, "14");
                                if (AppConstants.SELF_SEX == "1") {
                                    SeekChooseActivity.getCategory2()
                                } else {
                                    SeekMainGirlActivity.getBanner2()
                                }
                            }
                        }
                    }

                    // Cancel and close only reset the fate-call switch; the dialog itself stays
                    // visible.
                    override fun OnCancel() {
                        if(type=="fate_call"){
                            HomeActivity2.getInstance().fateAutoCallSwitchButton.setCheckedNoEvent(false)
                        }
                    }

                    override fun OnClose() {
                        if(type=="fate_call"){
                            HomeActivity2.getInstance().fateAutoCallSwitchButton.setCheckedNoEvent(false)
                        }
                    }
                },*permissions)
        })

       // Asks the server for guidance matching Build.BRAND. On success with data, its content
       // replaces the overlay description; null data keeps the existing text; a failure shows the
       // returned message as a toast.
       SeekRobService.getInstance().getPhoneMsg(Build.BRAND,
            object :ReqCallback<PhoneMsgBean> {
                override fun onSuccess(data: PhoneMsgBean?) {
                    if(data!=null){
                        binding.tvPermissionDes1.text=data.content
                    }
                }

                override fun onFail(code: Int, msg: String?) {
                    ToastUtil.showShortToastCenter(msg)
                }

            })
       // Marks the dialog non-cancelable; isCancelable below also returns false.
       setCancelable(false)
    }

    /**
     * Runs on the main thread because it changes views. The overlay permission is checked first:
     * if it is held and both runtime permissions are granted, the dialog finishes as in OnOpen.
     * For example, with the overlay granted but the microphone denied, row 1 turns to granted, the
     * dialog stays, and a fate-call switch is unchecked. Row 2 is not refreshed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetPermission(bean:SeekFlowPermissionGetNotifyBean){
        var permissions= arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        if(AppUtil.canDrawOverlays()){
            binding.tvPermissionStatus1.visibility=View.VISIBLE
            binding.tvPermissionClick1.visibility=View.GONE
            binding.tvPermissionDes1.visibility=View.GONE
            if(checkPermissions(permissions)){
                hideDialog()
                if(type=="fate_call"){
                    HomeActivity2.getInstance().fateAutoCallSwitchButton.isChecked=true
                }else {
                    SettingService().setUserStatus(UploadAppStatusEvent.Key.vie_chat_step_v2.name, "14");
                    if (AppConstants.SELF_SEX == "1") {
                        SeekChooseActivity.getCategory2()
                    } else {
                        SeekMainGirlActivity.getBanner2()
                    }
                }
            }
            else{
                if(type=="fate_call"){
                    HomeActivity2.getInstance().fateAutoCallSwitchButton.setCheckedNoEvent(false)
                }
            }
        }
        else{
            if(type=="fate_call"){
                HomeActivity2.getInstance().fateAutoCallSwitchButton.setCheckedNoEvent(false)
            }
        }
    }

    /**
     * Calls super, then shows a fixed short toast whatever the request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        ToastUtil.showShortToastCenter("111")
    }

    override fun getLayoutRes(): Int {
     return 0;
    }

    /**
     * The dialog sizes itself to its content.
     */
    override fun getDialogLayoutParamsWidth(): Int {
      return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogLayoutParamsHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun getAnimation(): Int {
        return 0
    }

    interface CallBack {
        fun onPositive()
        fun onNegative()
    }

    companion object{
        @JvmStatic
        val SEEK_ROB_PERMISSION=1000
        @JvmStatic
        fun checkPermissions(permissions:Array<String>): Boolean {
            var hasPermission = true
            for (permission in permissions) {
                val permissionCheck: Int = ContextCompat.checkSelfPermission(MiChatApplication.getContext(), permission)
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false
                }
            }
            return hasPermission
        }
    }

}
