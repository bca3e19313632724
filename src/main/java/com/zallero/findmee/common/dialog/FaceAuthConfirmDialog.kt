/*
 * Shows a centred confirmation dialog that the user can't dismiss. Its cancel and confirm views
 * each close the dialog, then report the choice through CallBack.
 */
package com.zallero.findmee.common.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.zallero.findmee.common.base.MichatBaseViewBindingDialog
import com.zallero.findmee.databinding.DialogFaceAuthConfirmBinding

class FaceAuthConfirmDialog(val callBack: CallBack) :
    MichatBaseViewBindingDialog<DialogFaceAuthConfirmBinding>() {

    override fun getAnimation(): Int {
        return 0
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun getLayoutRes(): Int {
        return 0
    }

    /**
     * Centres the window and sizes it to its content in both directions.
     */
    override fun getDialogLayoutParams(layoutParams: WindowManager.LayoutParams): WindowManager.LayoutParams {
        layoutParams.gravity = Gravity.CENTER
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        return layoutParams
    }

    override fun initView() {

        binding.tvCancel.setOnClickListener {
            // The dialog is hidden before the callback runs, so the callback sees it already
            // closed.
            this@FaceAuthConfirmDialog.hideDialog()
            callBack.onNegative()
        }

        binding.tvConfirm.setOnClickListener {
            this@FaceAuthConfirmDialog.hideDialog()
            callBack.onPositive()
        }

        setCancelable(false)

    }

    /**
     * The confirm click calls onPositive and the cancel click calls onNegative, once per click.
     */
    interface CallBack {
        fun onPositive()
        fun onNegative()
    }
}
