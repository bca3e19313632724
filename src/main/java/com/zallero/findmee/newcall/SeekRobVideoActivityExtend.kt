/*
 * Adds a ripple effect around the avatar of SeekRobVideoActivity. Two circular backgrounds are
 * tinted from colour resources and then pulsed with endlessly repeating animations. The small ring
 * scales to 1.2x while fading from full to half opacity. The big ring scales to 1.4x and fades
 * from 0.5 to 0.1, so it spreads wider and fainter behind the small one.
 */
package com.zallero.findmee.newcall

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import com.zallero.findmee.R
import com.zallero.findmee.utils.drawable.DrawableDslKt
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory

object SeekRobVideoActivityExtend {

    fun SeekRobVideoActivity.setRippleAnimation(){
        // One factory is reused: the radius is set once, and only the colour changes before the
        // second creator() call.
        val factroy =  ShapeDrawableFactory(this)
        factroy.solidColor(DrawableDslKt.getColor(this, R.color.karaoke_avatar_small_bg))
        factroy.radius(200)
        iv_head_bg_small.setBackground(factroy.creator())
        factroy.solidColor(DrawableDslKt.getColor(this, R.color.karaoke_avatar_big_bg))
        iv_head_bg_big.setBackground(factroy.creator())

        setAnim1(iv_head_bg_small)
        setAnim2(iv_head_bg_big)
    }

    private fun setAnim1(view:View) {
        val animationSet = AnimationSet(true)
        // Pivots of 0.5 relative to the view itself make the ring grow around its own centre.
        val scaleAnimation = ScaleAnimation(1f, 1.2F, 1F, 1.2F, Animation.RELATIVE_TO_SELF,  0.5f,  Animation.RELATIVE_TO_SELF, 0.5f)
        val alphaAnimation = AlphaAnimation(1f,0.5f)
        //这里直接设置为无限重复
        scaleAnimation.duration = 1000
        // A repeat count of -1 loops forever, and the set's 1000 ms duration is pushed down to
        // both child animations.
        scaleAnimation.repeatCount = -1
        alphaAnimation.repeatCount = -1
        animationSet.duration = 1000
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(alphaAnimation)

        view.startAnimation(animationSet)

    }

    private fun setAnim2( view:View){
        val animationSet = AnimationSet(true)
        val scaleAnimation = ScaleAnimation(1f, 1.4F, 1F, 1.4F, Animation.RELATIVE_TO_SELF,  0.5f,  Animation.RELATIVE_TO_SELF, 0.5f)
        // This ring starts at half opacity, so even at rest it stays fainter than the small ring.
        val alphaAnimation = AlphaAnimation(0.5f,0.1f)
        //这里直接设置为无限重复
        scaleAnimation.duration = 1000
        scaleAnimation.repeatCount = -1
        alphaAnimation.repeatCount = -1
        animationSet.duration = 1000
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(alphaAnimation)

        view.startAnimation(animationSet)

    }
}
