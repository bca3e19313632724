/*
 * Asks the user to confirm switching between two modes. Type FATE_CALL or SEEK_CHAT chooses the
 * title, body text, confirm-button colour and background, while the cancel button always gets a
 * grey rounded background built with ShapeDrawableFactory. Both buttons close the dialog before
 * calling the matching CallBack method, and the window is centred at wrap-content size.
 */
package com.zallero.findmee.seek_rob_video

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager

import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.common.base.MichatBaseViewBindingDialog
import com.zallero.findmee.databinding.DialogSeekOpenTip3Binding
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory

class SeekOpenTipDialog3(
    val type: String,
    val callBack: CallBack
) : MichatBaseViewBindingDialog<DialogSeekOpenTip3Binding>() {

    override fun initView() {
        binding.apply {
            val factory = ShapeDrawableFactory(MiChatApplication.getContext())
            // The 20dp corner radius goes through DimenUtil.dp2px, so it is expressed in pixels
            // for the current screen; the confirm background below uses the same radius.
            factory.radius(DimenUtil.dp2px(MiChatApplication.getContext(), 20f).toFloat())
            factory.solidColor(Color.parseColor("#EDEDED"))
            tvCancel.setBackground(factory.creator())
            // Any other type value leaves the layout's default title, text, confirm background and
            // parent background unchanged.
            when (type) {
                FATE_CALL -> {
                    tvTitle.text = "开启缘分电话会关闭视频求聊"
                    tvContent.text = "关闭后你可以重新手动开启视频求聊"
                    val factory2 = ShapeDrawableFactory(MiChatApplication.getContext())
                    factory2.radius(DimenUtil.dp2px(MiChatApplication.getContext(), 20f).toFloat())
                    factory2.solidColor(Color.parseColor("#FF7B58"))
                    tvConfirm.setBackground(factory2.creator())
                    clParent.setBackgroundResource(R.mipmap.fate_open_dialog_bg)
                }

                SEEK_CHAT -> {
                    tvTitle.text = "开启视频求聊会关闭缘分电话"
                    tvContent.text = "关闭后你可以重新手动开启缘分电话"
                    val factory2 = ShapeDrawableFactory(MiChatApplication.getContext())
                    factory2.radius(DimenUtil.dp2px(MiChatApplication.getContext(), 20f).toFloat())
                    factory2.solidColor(Color.parseColor("#FF81B8"))
                    tvConfirm.setBackground(factory2.creator())
                    clParent.setBackgroundResource(R.mipmap.seek_open_dialog_bg)
                }
            }


            // Both handlers call hideDialog before the callback, so the callback runs with the
            // dialog already dismissed.
            tvCancel.setOnClickListener {
                hideDialog()
                callBack.onNegative()
            }

            tvConfirm.setOnClickListener {
                hideDialog()
                callBack.onPositive()
            }

            setCancelable(false)
        }
    }

    /**
     * Modifies and returns the params it receives, overriding gravity and both dimensions so the
     * dialog sits centred at its content size.
     */
    override fun getDialogLayoutParams(layoutParams: WindowManager.LayoutParams): WindowManager.LayoutParams {
        layoutParams.gravity = Gravity.CENTER
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        return layoutParams
    }

    override fun isCancelable(): Boolean = false

    override fun getAnimation(): Int = 0

    override fun getLayoutRes(): Int = 0

    interface CallBack {
        fun onPositive()
        fun onNegative()
    }

    companion object {
        /**
         * Values for type; they are compile-time constants, so the when in initView can use them
         * as branch labels.
         */
        const val SEEK_CHAT = "seek_chat"
        const val FATE_CALL = "fate_call"
    }
}
