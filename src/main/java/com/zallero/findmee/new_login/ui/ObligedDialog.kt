/*
 * A centred, full-width dialog built on BaseDialog that shows the dialog_obliged layout. Tapping
 * the image2 view closes it, and a touch listener on the same view shrinks it while pressed and
 * restores it on release.
 */
package com.zallero.findmee.new_login.ui

import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.zallero.findmee.R
import com.zallero.findmee.base.BaseDialog

class ObligedDialog : BaseDialog() {

    private var imageView: ImageView? = null

    /**
     * Puts the dialog in the centre at full screen width with its height fitted to the content; a
     * null lp throws at the !!.
     */
    override fun getDialogLayoutParams(lp: WindowManager.LayoutParams?): WindowManager.LayoutParams {
        if (lp != null) {
            lp.gravity = Gravity.CENTER
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        return lp!!
    }

    override fun initView() {
        imageView = rootView.findViewById(R.id.image2)
        imageView?.setOnClickListener {
            hideDialog()
        }



        // Returning false leaves the touch unconsumed, so the click listener above still gets the
        // tap that closes the dialog.
        imageView?.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
                when (motionEvent!!.action) {
                    MotionEvent.ACTION_DOWN -> showScaleAnimation(view!!, 0.8F)
                    MotionEvent.ACTION_UP -> showScaleAnimation(view!!, 1f)
                }
                return false
            }
        })
    }
    private fun showScaleAnimation(view: View,value : Float) {
        // The X and Y animators run side by side for 200 ms from the current scale to value, so
        // the view shrinks to 0.8 on press and returns to 1 on release.
        val animatorX = ObjectAnimator.ofFloat(view, "scaleX", value).setDuration(200)
        animatorX.start()
        val animatorY = ObjectAnimator.ofFloat(view, "scaleY", value).setDuration(200)
        animatorY.start()
    }
    override fun getAnimation(): Int {
        return R.style.base_dialog_animation
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_obliged
    }
}
