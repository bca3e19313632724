/*
 * Scales the view on both axes through 1, 0.8, 1.1 and back to 1 over 300 ms; both animators play
 * together, so its proportions stay even.
 */
package com.zallero.findmee.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * 附近的人卡片按钮的点击动画: 按钮缩小再弹回
 */
class NearbyAnimationUtil {
    companion object {
        fun sendAnimation(view: View) {
            val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f, 1.1f, 1f)
            val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f, 1.1f, 1f)
            AnimatorSet().apply {
                playTogether(scaleX, scaleY)
                duration = 300
                start()
            }
        }
    }
}
