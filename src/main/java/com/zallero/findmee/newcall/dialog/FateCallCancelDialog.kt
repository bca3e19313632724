/*
 * Asks the user to confirm or back out of cancelling, in a centred dialog that only its buttons
 * can close. initView styles both buttons: confirm gets a grey 1px outline, and cancel gets a
 * filled gradient whose colours depend on mType, with "seekRob" also changing the title, hiding
 * the content text and moving confirm up. Each click hides the dialog first and then reports to
 * CallBack, with onNegative for cancel and onPositive for confirm.
 */
package com.zallero.findmee.newcall.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout

import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.common.base.MichatBaseViewBindingDialog
import com.zallero.findmee.databinding.DialogFateCallCancelBinding
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory

class FateCallCancelDialog(val callBack: CallBack) : MichatBaseViewBindingDialog<DialogFateCallCancelBinding>() {

    /**
     * initView reads this value, so it must be set before the view is built; a value other than
     * "fateCall" or "seekRob" leaves the cancel background with no radius and no gradient.
     */
    var mType = "fateCall"

    override fun initView() {
        val binding = binding
        val strokeFactory = ShapeDrawableFactory(MiChatApplication.getContext())
        strokeFactory.radius(DimenUtil.dp2px(MiChatApplication.getContext(), 20f))
        strokeFactory.strokeWidth(1)
        strokeFactory.strokeColor(Color.parseColor("#E0E0E0"))
        val gradientFactory = ShapeDrawableFactory(MiChatApplication.getContext())
        if (mType == "fateCall") {
            gradientFactory.radius(DimenUtil.dp2px(MiChatApplication.getContext(), 20f))
            gradientFactory.gradient(270, Color.parseColor("#FEA895"), Color.parseColor("#FF6184"), null)
        } else if (mType == "seekRob") {
            binding.tvTitle.text = "确定要拒绝求聊吗？"
            binding.tvContent.visibility = View.GONE
            gradientFactory.radius(DimenUtil.dp2px(MiChatApplication.getContext(), 20f))
            gradientFactory.gradient(45, Color.parseColor("#F9CCEE"), Color.parseColor("#A384F5"), null)
            // Only in "seekRob" mode does confirm get a 23dp bottom margin.
            val params = binding.tvConfirm.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = DimenUtil.dp2px(context, 23f)
            binding.tvConfirm.layoutParams = params
        }

        binding.tvConfirm.background = strokeFactory.creator()
        binding.tvCancel.background = gradientFactory.creator()

        binding.tvCancel.setOnClickListener {
            hideDialog()
            callBack.onNegative()
        }
        binding.tvConfirm.setOnClickListener {
            hideDialog()
            callBack.onPositive()
        }
        // Together with the isCancelable override, this keeps the back key and outside taps from
        // dismissing the dialog.
        isCancelable = false
    }

    override fun getAnimation(): Int {
        return 0
    }

    override fun getLayoutRes(): Int {
        return 0
    }

    override fun isCancelable(): Boolean {
        return false
    }

    /**
     * The window wraps its content and sits in the centre of the screen.
     */
    override fun getDialogLayoutParams(layoutParams: WindowManager.LayoutParams): WindowManager.LayoutParams {
        layoutParams.gravity = Gravity.CENTER
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        return layoutParams
    }

    interface CallBack {
        fun onNegative()
        fun onPositive()
    }
}
