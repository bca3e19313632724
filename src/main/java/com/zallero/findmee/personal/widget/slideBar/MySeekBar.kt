/*
 * Extends the app-compat seek bar to paint a short text on the thumb and to report the final
 * progress once the finger lifts. setValue decides which numbers reach that text, onDraw paints it
 * from the stored thumb's bounds, and onTouchEvent schedules the separate release callback.
 */
package com.zallero.findmee.personal.widget.slideBar

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatSeekBar

import com.zallero.findmee.R
import com.zallero.findmee.common.share.ThreadManager
import com.zallero.findmee.utils.DimenUtil

class MySeekBar : AppCompatSeekBar {

    private var seekBarThumb: Drawable? = null

    fun getSeekBarThumb(): Drawable? {
        return seekBarThumb
    }

    var priceInterval = 5
    var temp_str = "0"
    private val paint: Paint = Paint()
    private val res: Resources
    private val bmp: Bitmap
    private val mThumb: Drawable

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        paint.apply {
            textAlign = Paint.Align.CENTER
            color = Color.parseColor("#6EA8FF")
        }
        res = context.resources
        bmp =
            BitmapFactory.decodeResource(res, R.mipmap.price_thumb_icon)
        mThumb = BitmapDrawable(bmp)
        paint.textSize = DimenUtil.sp2px(context, 7f)
        thumb = mThumb
    }



    /**
     * Keeping the thumb lets onDraw read its bounds, which the framework moves as progress
     * changes.
     */
    override fun setThumb(thumb: Drawable) {
        super.setThumb(thumb)
        seekBarThumb = thumb
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        val thumb = seekBarThumb!!
        val bounds = thumb.getBounds()
        // With centre alignment the text is centred on the thumb's left edge; the baseline centres
        // the text height in the thumb bounds, then lifts it 1dp. Example: top 0, height 40,
        // ascent -10, descent 3 gives 0 + 10 + (40 - 13) / 2 = 23.5.
        canvas.drawText(
            temp_str,
            bounds.left.toFloat(),
            bounds.top - paint.ascent() + (bounds.height() - (paint.descent() - paint.ascent())) / 2 - DimenUtil.dp2px(
                context,
                1f
            ),
            paint
        )
        canvas.restore()
    }

    fun setValue(value: Int, showEveryPoint: Boolean = false) {

        if (showEveryPoint) {
            temp_str = value.toString()
            invalidate()
            return
        }
        // Only multiples of priceInterval replace the text; with interval 5, a value of 12 keeps
        // the old text and 15 shows 15.
        if (value % priceInterval == 0) {
            temp_str = value.toString()
            invalidate()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // On release the listener gets the progress read after the delay of 100 given to
            // ThreadManager.postDelayed; the base class still handles the touch.
            ThreadManager.postDelayed({
                mOnSeekBarChangeListener?.onProgressChanged(progress)
            }, 100)
        }
        return super.onTouchEvent(event)
    }

    private var mOnSeekBarChangeListener: OnSeekBarChangeListener? =
        null

    fun setOnSeekBarChangeFinalListener(l: OnSeekBarChangeListener?) {
        mOnSeekBarChangeListener = l
    }


    interface OnSeekBarChangeListener {
        fun onProgressChanged(progress: Int)
    }
}
