/*
 * Shows an HTML-formatted participant count with deny and open buttons. Open records user status
 * step "19" through SettingService, calls SeekChooseActivity.getCategory2 and then closes. The
 * static isShow flag is set to true when the view is built and cleared in hideDialog, so other
 * code can check whether this dialog is showing. Every hideDialog call also asks
 * AppDialogShowHelper for the next window, using the stored window bean's next_step and
 * next_req_time.
 */
package com.zallero.findmee.seek_rob_video

import android.os.Build
import android.text.Html
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.zallero.findmee.common.base.MichatBaseViewBindingDialog
import com.zallero.findmee.common.event.UploadAppStatusEvent
import com.zallero.findmee.databinding.DialogSeekOpenTipBinding
import com.zallero.findmee.personal.service.SettingService
import com.zallero.findmee.seek_rob_video.activity.SeekChooseActivity
import com.zallero.findmee.utils.AppDialogShowHelper
import com.zallero.findmee.utils.ClickUtil

class SeekOpenTipDialog : MichatBaseViewBindingDialog<DialogSeekOpenTipBinding>() {

    /**
     * Count inserted into the text; call setViewPlayCount before initView runs, because the text
     * is built only once there.
     */
    private var vie_play_count = "123"

    fun setViewPlayCount(vie_play_count: String) {
        this.vie_play_count = vie_play_count
    }

    override fun initView() {
        binding.apply {
            isShow = true

            val sb = StringBuilder()
            sb.append("已有<a><big><strong>").append(vie_play_count).append("</a></big></strong>人正在参与求聊")
            // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists from API 24; older
            // versions fall back to the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // API 24
                tvNum.setText(Html.fromHtml(sb.toString(), Html.FROM_HTML_MODE_COMPACT))
            } else {
                tvNum.setText(Html.fromHtml(sb.toString()))
            }

            tvDeny.setOnClickListener {
                hideDialog()
            }

            tvOpen.setOnClickListener {
                // Taps that ClickUtil treats as too fast are dropped, so the status upload and
                // category call are not repeated by a double tap.
                if (ClickUtil.isFastClick()) {
                    return@setOnClickListener
                }
                SettingService().setUserStatus(UploadAppStatusEvent.Key.vie_chat_step_v2.name, "19")
                SeekChooseActivity.getCategory2()
                hideDialog()
            }

            setCancelable(false)
        }
    }

    companion object {
        @JvmStatic
        var isShow: Boolean = false
    }

    /**
     * Both buttons end here, so isShow is reset and the next window is requested whichever choice
     * the user makes.
     */
    override fun hideDialog() {
        super.hideDialog()
        isShow = false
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

    override fun isCancelable(): Boolean = false
}
