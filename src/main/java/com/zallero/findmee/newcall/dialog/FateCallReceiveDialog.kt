/*
 * Shows a non-cancelable dialog from dialog_fate_call_receive at the top of the screen, animated
 * with FateCallReceiveAnimation and sized from the screen width.
 */
package com.zallero.findmee.newcall.dialog

import android.view.Gravity
import android.view.WindowManager

import com.zallero.findmee.R
import com.zallero.findmee.base.BaseDialog
import com.zallero.findmee.utils.DimenUtil

class FateCallReceiveDialog : BaseDialog() {
    override fun getDialogLayoutParams(layoutParams: WindowManager.LayoutParams): WindowManager.LayoutParams {
        layoutParams.gravity = Gravity.TOP
        // Both sizes scale with screen width against a 360 base, using integer division. On a
        // 1080px-wide screen, the height is 1080*90/360 = 270px and the width is 1080*307/360 =
        // 921px.
        layoutParams.height = DimenUtil.getScreenWidth(context) * 90 / 360
        layoutParams.width = DimenUtil.getScreenWidth(context) * 307 / 360
        return layoutParams
    }

    override fun getAnimation(): Int {
        return R.style.FateCallReceiveAnimation
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_fate_call_receive
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun initView() {
        isCancelable = false
    }
}
