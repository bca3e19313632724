/*
 * Builds a fixed-size, non-cancelable dialog with two buttons on a view-binding base. initView
 * draws the button backgrounds as shapes and wires each click to an optional Callback, then hides
 * the dialog. The host must call setCallback before a click for the choice to be reported. Without
 * a callback, the clicks only close the dialog.
 */
package com.zallero.findmee.personal.ui

import android.graphics.Color
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.common.base.MichatBaseViewBindingDialog
import com.zallero.findmee.databinding.DialogFeedbackBinding
import com.zallero.findmee.utils.ClickUtil
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory

class FeedbackDialog : MichatBaseViewBindingDialog<DialogFeedbackBinding>() {

    private var callback: Callback? = null

    override fun getDialogLayoutParamsWidth(): Int {
        return DimenUtil.dp2px(context,251f)
    }

    override fun getLayoutRes(): Int {
        return 0
    }

    override fun getDialogLayoutParamsHeight(): Int {
        return DimenUtil.dp2px(context,202f)
    }
    override fun getAnimation(): Int {
        return 0
    }

    override fun initView() {
        binding.apply {
            val featureDrawable = ShapeDrawableFactory(MiChatApplication.getContext())
                    .gradient(180,
                            Color.parseColor("#5749FF"),
                            Color.parseColor("#845FFD"),
                            null)
            featureDrawable.radius(DimenUtil.dp2px(context, 20f))
            tvSave.background = featureDrawable.creator()
            val bgDrawable = ShapeDrawableFactory(MiChatApplication.getContext())
            bgDrawable.solidColor(Color.WHITE)
            bgDrawable.radiusLB(10f)
            bgDrawable.radiusRB(10f)
            clButton.background = bgDrawable.creator()

            tvDeny.setOnClickListener {
                // Returns early when ClickUtil.isFastClick() is true, so the tap neither reports a
                // choice nor closes the dialog.
                if (ClickUtil.isFastClick()){
                    return@setOnClickListener
                }
                callback?.onNegative()
                // The callback runs before hideDialog, so the host reacts while the dialog is
                // still showing.
                hideDialog()
            }

            tvSave.setOnClickListener {
                if (ClickUtil.isFastClick()){
                    return@setOnClickListener
                }
                callback?.onPositive()
                hideDialog()
            }

        }

        // Together with the isCancelable override below, this keeps the back key and outside taps
        // from dismissing the dialog.
        isCancelable = false
    }

    interface Callback {
        fun onNegative()
        fun onPositive()

    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun isCancelable(): Boolean {
        return false
    }
}
