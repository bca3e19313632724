/*
 * A frame layout that inflates eight circular image views and keeps them, in layout order, in
 * views. rorate(position) plays a one-second step on them: the circle at that index grows from
 * nothing, and for any index but 0 the whole view also turns 45 degrees while the previous circle
 * grows about its own centre. The string list is stored on the view and is not used by the
 * animation.
 */
package com.zallero.findmee.myview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation.RELATIVE_TO_SELF
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import com.zallero.findmee.R
import com.mm.framework.widget.CircleImageView

class RorateView : FrameLayout {
    lateinit var arrayList: ArrayList<String>

    lateinit var views: ArrayList<CircleImageView>

    constructor(context: Context?) : super(context) {
        initViews(context)
    }

    constructor(context: Context?, arrayList: ArrayList<String>) : super(context) {
        this.arrayList = arrayList
        initViews(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, arrayList: ArrayList<String>) : super(
        context, attrs
    ) {
        this.arrayList = arrayList
        initViews(context)
    }

    fun initData(arrayList: ArrayList<String>){
        this.arrayList = arrayList
        for (index in this.arrayList){

        }
    }

    private fun initViews(context: Context?) {
        // Inflated without attaching, then added with addView at the end, so the inflated root
        // becomes this frame's only child.
        val inflate = LayoutInflater.from(context).inflate(R.layout.rotate_view, this, false)
        val civ1 = inflate.findViewById<CircleImageView>(R.id.civ1)
        val civ2 = inflate.findViewById<CircleImageView>(R.id.civ2)
        val civ3 = inflate.findViewById<CircleImageView>(R.id.civ3)
        val civ4 = inflate.findViewById<CircleImageView>(R.id.civ4)
        val civ5 = inflate.findViewById<CircleImageView>(R.id.civ5)
        val civ6 = inflate.findViewById<CircleImageView>(R.id.civ6)
        val civ7 = inflate.findViewById<CircleImageView>(R.id.civ7)
        val civ8 = inflate.findViewById<CircleImageView>(R.id.civ8)

        // civ1 to civ8 become indices 0 to 7, which are the positions rorate accepts.
        views = arrayListOf(civ1,
            civ2,
            civ3,
            civ4,
            civ5,
            civ6,
            civ7,
            civ8)
        addView(inflate)
    }

    /**
     * position must be within 0..7; position 0, the first avatar, has no previous circle.
     */
    fun rorate(position: Int) {
        // Both scales grow from 0 to full size. scale_big pivots at the view's centre, while
        // scale_big_1 pivots at twice its own width and height, so a 100 px circle grows from a
        // point 200 px right and 200 px down of its corner.
        val scale_big = ScaleAnimation(0f, 1f, 0f, 1f, RELATIVE_TO_SELF, 0.5f, RELATIVE_TO_SELF, 0.5f)
        val scale_big_1 = ScaleAnimation(0f, 1f, 0f, 1f, RELATIVE_TO_SELF, 2f, RELATIVE_TO_SELF, 2f)
        scale_big.duration = 1000
        scale_big_1.duration = 1000
        // repeatCount 1 plays each animation twice, and fillAfter keeps the final frame once it
        // ends.
        scale_big.repeatCount = 1
        scale_big_1.repeatCount = 1
        scale_big.fillAfter = true
        scale_big_1.fillAfter = true

        // For position 0 only views[0] scales; every other position also rotates the whole view 45
        // degrees and scales the previous circle.
        if(position!=0){

            // The rotation always starts at 0 degrees, so repeated calls do not add up; each call
            // turns the view from 0 to 45 degrees about its centre.
            val rotateAnimation = RotateAnimation(
                0f, 45f, RELATIVE_TO_SELF, 0.5f,
                RELATIVE_TO_SELF, 0.5f)
            rotateAnimation.interpolator = LinearInterpolator() //匀速
            rotateAnimation.duration = 1000
            rotateAnimation.repeatCount = 1
            rotateAnimation.fillAfter = true
            this.startAnimation(rotateAnimation)
            // For position 3, views[2] grows about its centre while views[3] grows from its far
            // pivot.
            views[position-1].startAnimation(scale_big)
        }
        views[position].startAnimation(scale_big_1)
    }
}
