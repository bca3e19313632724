/*
 * Shows a non-cancelable prompt whose background image depends on AppConstants.SELF_SEX. It has a
 * close button and a start button, and the start button navigates through
 * HomeIntentManager.navToRandSend2 only when the user is logged in. Both buttons dismiss the
 * dialog. When its view is destroyed, it posts ShowFloatWindowEvent on the default EventBus and,
 * if AppDialogShowHelper holds a window bean, requests the next window using that bean's next_step
 * and next_req_time.
 */
package com.zallero.findmee.seek_rob_video

import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.zallero.findmee.R
import com.zallero.findmee.common.base.MichatBaseViewBindingDialog
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.common.event.ShowFloatWindowEvent
import com.zallero.findmee.databinding.DialogRandSendUserBinding
import com.zallero.findmee.home.HomeIntentManager
import com.zallero.findmee.new_login.UserLoginHelper
import com.zallero.findmee.utils.AppDialogShowHelper

import org.greenrobot.eventbus.EventBus

class RandSendUserDialog : MichatBaseViewBindingDialog<DialogRandSendUserBinding>() {

    override fun initView() {
        binding.apply {
            ivBg.setImageResource(if ("2" == AppConstants.SELF_SEX) R.drawable.lady_rand_send_bg else R.drawable.man_rand_send_bg)

            ivClose.setOnClickListener {
                hideDialog()
            }

            tvStart.setOnClickListener {
                // A logged-out user still gets the dialog closed, just without navigation.
                if (UserLoginHelper.isLogin(context)) HomeIntentManager.navToRandSend2(
                    context,
                    true
                )
                hideDialog()
            }
        }
    }

    override fun isCancelable(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().post(ShowFloatWindowEvent())
        // Teardown posts the float-window event before this check, so the event goes out even when
        // no follow-up window bean exists; returning here keeps the bean from being dereferenced
        // when it is null.
        if (AppDialogShowHelper.getWindowBean() == null) {
            return
        }
        AppDialogShowHelper.getWindows(
            activity as AppCompatActivity,
            AppDialogShowHelper.getWindowBean()!!.next_step,
            AppDialogShowHelper.getWindowBean()!!.next_req_time
        )
    }

    override fun getAnimation(): Int = 0

    override fun getDialogLayoutParamsHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogLayoutParamsWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getLayoutRes(): Int = 0
}
