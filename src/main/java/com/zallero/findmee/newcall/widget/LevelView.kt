/*
 * Shows a level as white 12sp text such as "Lv3 " followed by one square 13dp icon per level, laid
 * out in a row by the LinearLayout parent.
 */
package com.zallero.findmee.newcall.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zallero.findmee.R
import com.zallero.findmee.utils.DimenUtil

/**
 * 等级展示 View
 */
class LevelView : LinearLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // Centering applies only when the view is built with attributes, as from XML; the
        // one-argument constructor keeps the default gravity.
        gravity = Gravity.CENTER
    }

    /**
     * @param level 等级
     */
    fun setLevel(level: Int) {
        val textView = TextView(context)
        textView.setTextColor(Color.WHITE)
        textView.textSize = 12f
        textView.text = "Lv$level "
        addView(textView)
        // A level of 0 or less adds only the text, and each call appends after any children
        // already present.
        for (i in 0 until level) {
            val imageView = ImageView(context)
            imageView.setImageResource(R.mipmap.level_start_icon)
            val size = DimenUtil.dp2px(context, 13f)
            val layoutParams = LayoutParams(size, size)
            imageView.layoutParams = layoutParams
            addView(imageView)
        }
    }
}
