/*
 * A centered dialog with a tappable image and a close icon. Tapping the image dismisses the dialog
 * and then opens face verification, while the close icon only dismisses. Both views shrink to 0.8
 * on press and return to 1.0 on release through the same scale helper. The views found in initView
 * are kept in fields.
 */
package com.zallero.findmee.new_login.ui

import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import com.zallero.findmee.R
import com.zallero.findmee.base.BaseDialog
import com.zallero.findmee.personal.UserIntentManager

class ObligedNotStartDialog : BaseDialog() {

    private var imageView: ImageView? = null
    private var ivClose: ImageView? = null

    /**
     * Force-unwraps the result, so a null argument throws; otherwise the window is centred at full
     * width and content height.
     */
    override fun getDialogLayoutParams(layoutParams: WindowManager.LayoutParams?): WindowManager.LayoutParams {
        layoutParams?.apply {
            gravity = Gravity.CENTER
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        return layoutParams!!
    }

    override fun initView() {
        val image = rootView.findViewById<ImageView>(R.id.image2)
        image.setOnClickListener {
            // Navigation uses the image's own context, which the view still holds after the dialog
            // has been hidden.
            hideDialog()
            UserIntentManager.navToFaceAuthActivity(image.context, "")
        }

        // Returning false lets the click listener still receive the tap after the press animation.
        image.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    showScaleAnimation(v, 0.8f)
                }
                MotionEvent.ACTION_UP -> {
                    showScaleAnimation(v, 1.0f)
                }
            }
            false
        }
        imageView = image

        val close = rootView.findViewById<ImageView>(R.id.iv_close)
        close.setOnClickListener {
            hideDialog()
        }

        close.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    showScaleAnimation(v, 0.8f)
                }
                MotionEvent.ACTION_UP -> {
                    showScaleAnimation(v, 1.0f)
                }
            }
            false
        }
        ivClose = close
    }

    /**
     * Two separate 200 ms animators move X and Y scale together from their current values to
     * endValue.
     */
    private fun showScaleAnimation(view: View, endValue: Float) {
        ObjectAnimator.ofFloat(view, "scaleX", endValue).setDuration(200).start()
        ObjectAnimator.ofFloat(view, "scaleY", endValue).setDuration(200).start()
    }

    override fun getAnimation(): Int {
        return R.style.base_dialog_animation
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_obliged_not_start
    }

}
