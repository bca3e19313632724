/*
 * Builds a price picker in code: a MySeekBar that covers only the allowed part of a full-width
 * grey bar, with tick marks and level labels under it. Progress runs from 0 to maxAllowValue;
 * changeProgressToValue maps it to values from minAllowValue to maxAllowValue, and
 * changeValueToProgress maps values back. initView must run first, because the other methods find
 * the seek bar by its id. The outer listener receives values on every progress change and, after
 * release, the value snapped to a multiple of priceInterval.
 */
package com.zallero.findmee.personal.widget.slideBar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.Html
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zallero.findmee.R
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory

import java.math.BigDecimal

class PriceSeekBar : ConstraintLayout {


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Set by initView and read by both conversion methods.
     */
    var mMinAllowValue = 0
    var mMaxAllowValue = 0

    fun initView(
        levelList: List<Int>,
        currentValue: Int,
        minAllowValue: Int,
        maxAllowValue: Int,
        priceInterval: Int
    ) {
        // With fewer than two levels nothing is built, because the ticks below divide the gap
        // between the first and last level.
        if (levelList.size < 2) {
            return
        }

        mMinAllowValue = minAllowValue
        mMaxAllowValue = maxAllowValue

        // The last level stands for the right end of the grey bar.
        val finalLevel = levelList[levelList.size - 1]

        val context: Context = context
        val seekBar = MySeekBar(context).apply {
            this.priceInterval = priceInterval
            elevation = 1F
            id = R.id.price_seekbar
            // The width is the track width (screen minus 20dp on each side) scaled by the allowed
            // share of the range. Example: a 960px track, min 0, max 50 and last level 100 give
            // 960 / 100 * 50 = 480px.
            val layoutParams = LayoutParams(
                ((DimenUtil.getScreenWidth(context) - DimenUtil.dp2px(context, 40f)) / (finalLevel - minAllowValue.toFloat()) * (maxAllowValue - minAllowValue)).toInt(),
                LayoutParams.WRAP_CONTENT
            )
            layoutParams.topToTop = LayoutParams.PARENT_ID
            layoutParams.leftToLeft = LayoutParams.PARENT_ID
            setPadding(0, 0, 0, 0)
            layoutParams.marginStart = DimenUtil.dp2px(context, 20f)
            this.layoutParams = layoutParams
            splitTrack = false
            val scaledBitmap = Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(resources, R.mipmap.price_thumb_icon),
                DimenUtil.dp2px(context, 20f),
                DimenUtil.dp2px(context, 20f), true
            )
            thumb = BitmapDrawable(resources, scaledBitmap)
            // Lets the thumb extend half its 20dp width past each end of the track, since padding
            // is zero.
            thumbOffset = DimenUtil.dp2px(context, 10f)

            // Progress runs from 0 to maxAllowValue, not from minAllowValue; the conversion
            // methods translate between the two ranges.
            max = maxAllowValue

            // With no background and elevation 1, the seek bar draws over the grey bar, whose
            // elevation is 0.
            background = null
            progressDrawable =
                resources.getDrawable(R.drawable.price_seekbar_drawable)

            // Every progress change, from touch or from code, goes through changeProgressToValue,
            // which updates the thumb text and informs the outer listener.
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?, progress: Int, fromUser: Boolean
                ) {
                    //seekbar值
                    Log.d("TAG", "onProgressChanged: $progress")
                    //感应价格
                    changeProgressToValue(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })

            setOnSeekBarChangeFinalListener(object :
                MySeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(progress: Int) {

                    // Same mapping as changeProgressToValue, but truncating instead of rounding.
                    // Example: min 10, max 100 and progress 40 give 40 / 100 * 90 = 36, so the
                    // value is 46.
                    val value = if (progress == 0) {
                        minAllowValue
                    } else {
                        (progress / maxAllowValue.toFloat() * (maxAllowValue - minAllowValue)).toInt() + minAllowValue
                    }

                    var singleValue = value / priceInterval
                    // Values off the interval snap to the nearer multiple, and a tie goes down.
                    // Example with interval 5: 46 lies between 45 and 50; 46 - 45 = 1 is not
                    // greater than 50 - 46 = 4, so it becomes 45.
                    if (value % priceInterval != 0) {
                        //感应值 非间隔值的间隔值
                        var preValue = singleValue.toFloat() * priceInterval
                        var nextValue = priceInterval * (singleValue + 1).toFloat()
                        singleValue = if (value - preValue > nextValue - value) {
                            singleValue + 1
                        } else {
                            singleValue
                        }
                        // Moving the thumb to the snapped value also fires the per-change
                        // listener, so the outer listener may receive the converted value before
                        // the snapped one.
                        this@PriceSeekBar.changeValueToProgress(priceInterval * singleValue)
                    }
                    this@PriceSeekBar.mOnSeekBarChangeListener?.onProgressChanged(priceInterval * singleValue)
                }
            })
        }
        this@PriceSeekBar.addView(seekBar)

        // Runs after addView, because changeValueToProgress finds the seek bar by its id.
        changeValueToProgress(currentValue)

        val view = View(context).apply {
            elevation = 0F
            id = R.id.price_seekbar_bg
            // The grey bar fills the width minus 20dp on each side, is 5dp tall and is centred
            // vertically on the seek bar by matching its top and bottom.
            val layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.dp2px(context, 5f)
            )
            Log.d("TAG", "initView: seekbar " + (DimenUtil.getScreenWidth(context) - DimenUtil.dp2px(context, 40f)))
            layoutParams.topToTop = seekBar.id
            layoutParams.bottomToBottom = seekBar.id
            layoutParams.marginStart = DimenUtil.dp2px(context, 20f)
            layoutParams.marginEnd = DimenUtil.dp2px(context, 20f)
            this.layoutParams = layoutParams
            val shapeDrawableFactoryBuilder = ShapeDrawableFactory(context)
            shapeDrawableFactoryBuilder.solidColor(Color.parseColor("#EBEBEB"))
            shapeDrawableFactoryBuilder.radius(200)
            background = shapeDrawableFactoryBuilder.creator()
        }
        this.addView(view)

        val mLineWidth = DimenUtil.dp2px(context, 1f)
        // There is one small tick per interval step across the level range, and mSpacing is whole
        // pixels. Example: levels 0, 50, 100 with interval 5 give 20 steps, so a 960px track puts
        // 48px between ticks.
        val mSplitNum = (levelList[levelList.size - 1] - levelList[0]) / priceInterval
        val mSpacing = (DimenUtil.getScreenWidth(context) - DimenUtil.dp2px(context, 40f)) / mSplitNum
        val restPoint: MutableList<Int> = ArrayList()
        levelList.forEach {
            // This is the tick index of each level; in the example above, level 50 is index 10.
            // These indices get no small tick, because the level's taller tick is drawn there.
            restPoint.add(it / priceInterval - (levelList[0] / priceInterval))
        }

        var currentStartSpace = 0
        for (i in 0 until mSplitNum + 1) {
            Log.d("TAG", "repeat-->: $i")
            val smallSplitView = View(context).apply {
                val smallLineHeight = DimenUtil.dp2px(context, 3f)
                val smallLineMarginTop = DimenUtil.dp2px(context, 1f)

                // The offset grows for every index, even when that tick is skipped, so each tick
                // stays at i * mSpacing.
                if (i != 0) {
                    currentStartSpace += mSpacing
                }
                val layoutParams = LayoutParams(mLineWidth, smallLineHeight)
                layoutParams.marginStart = currentStartSpace
                layoutParams.topMargin = smallLineMarginTop
                layoutParams.leftToLeft = view.id
                layoutParams.topToBottom = seekBar.id
                this.layoutParams = layoutParams
                setBackgroundColor(Color.parseColor("#EBEBEB"))
            }
            if (!restPoint.contains(i)) {
                this@PriceSeekBar.addView(smallSplitView)
            }

        }

        val mLevelSpacing = levelList[levelList.size - 1] - levelList[0]

        var currentStartSpace1 = 0
        var levelIndex = 0
        levelList.forEach {
            if (levelIndex != 0) {
                // Level ticks use the exact float share of the track, not the rounded mSpacing.
                // Example: level 50 in the range 0..100 on a 960px track sits at 480px; the first
                // level stays at 0.
                currentStartSpace1 =
                    ((it - levelList[0]) / mLevelSpacing.toFloat() * (DimenUtil.getScreenWidth(context) - DimenUtil.dp2px(context, 40f))).toInt()
            }
            val createSmallView = View(context).apply {
                val smallLineHeight = DimenUtil.dp2px(context, 6f)
                val smallLineMarginTop = DimenUtil.dp2px(context, 0f)

                val layoutParams = LayoutParams(mLineWidth, smallLineHeight)
                layoutParams.marginStart = currentStartSpace1
                layoutParams.topMargin = smallLineMarginTop
                layoutParams.leftToLeft = view.id
                layoutParams.topToBottom = seekBar.id
                this.layoutParams = layoutParams
                setBackgroundColor(Color.parseColor("#EBEBEB"))
            }
            addView(createSmallView)

            val textView = TextView(context).apply {
                textSize = 8F
                setTextColor(Color.parseColor("#363334"))
                text = "${levelList[levelIndex]}金币"
                // fromHtml replaces the plain text set just above; the label shows the level
                // value, then a grey Lv with the 1-based level number.
                text = Html.fromHtml(
                    levelList[levelIndex].toString() + "金币<br/><font  color=\"#B2B2B2\">Lv"
                            + (levelIndex + 1) + "</font>"
                )
                Log.d("TAG", "initView: $currentStartSpace1")

                val layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                layoutParams.marginStart = currentStartSpace1
                layoutParams.topMargin = DimenUtil.dp2px(context, 10f)
                layoutParams.topToBottom = seekBar.id
                // The last label is tied only to the bar's right edge, so its marginStart has no
                // effect and it ends flush with the bar.
                if (levelIndex == levelList.size - 1) {
                    layoutParams.rightToRight = view.id
                } else {
                    layoutParams.leftToLeft = view.id
                }

                this.layoutParams = layoutParams
            }

            addView(textView)
            levelIndex++
        }
    }


    /**
     * Converts progress to a value, rounding half up, then puts it on the thumb (only multiples of
     * priceInterval show there) and passes it to the outer listener. Example: min 10, max 100 and
     * progress 40 give 36, then 46; progress 0 returns minAllowValue directly.
     */
    fun changeProgressToValue(progress: Int) {

        val v = if (progress == 0) {
            mMinAllowValue
        } else {
            // 计算公式
            // v = progress / 最大值 * (最大值 - 最小值)
            val vp = progress / mMaxAllowValue.toDouble() * (mMaxAllowValue - mMinAllowValue)
            Log.d("TAG", "changeValueToProgress:进度对应值 $vp")
            val bigDecimal = BigDecimal(vp)
            val scale = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP)
            Log.d("TAG", "changeValueToProgress:进度对应值 $scale")
            scale.toInt() + mMinAllowValue
        }
        val seekBar = findViewById<MySeekBar>(R.id.price_seekbar)
        seekBar.setValue(v)
        mOnSeekBarChangeListener?.onProgressChanged(v)
    }

    fun changeValueToProgress(value: Int) {
        val seekBar = findViewById<MySeekBar>(R.id.price_seekbar)
        // Setting progress to the value it already has fires no change callback, so the minimum is
        // pushed through changeProgressToValue directly.
        if (value == mMinAllowValue) {
            seekBar.progress = 0
            changeProgressToValue(0)
        } else {
            // 计算公式
            // progress = (值 - minAllow) / (maxAllow - minAllow) * maxAllow
            val p = (value.toDouble() - mMinAllowValue) /
                    (mMaxAllowValue - mMinAllowValue) * mMaxAllowValue
            Log.d("TAG", "changeValueToProgress:值对应进度 $p")
            val bigDecimal = BigDecimal(p)
            val scale = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP)
            Log.d("TAG", "changeValueToProgress:值对应进度 $scale")
            // Example: min 10, max 100 and value 45 give 35 / 90 * 100 = 38.9, so progress 39; the
            // per-change listener then maps 39 back to 45.
            seekBar.progress = scale.toInt()
        }
    }

    /**
     * Changes only the thumb text; progress and the outer listener are left untouched.
     */
    fun setValue(value: Int, isShowEveryPoint: Boolean = false) {
        val seekBar = findViewById<MySeekBar>(R.id.price_seekbar)
        seekBar.setValue(value, isShowEveryPoint)
    }

    private var mOnSeekBarChangeListener: OnSeekBarChangeListener? =
        null

    /**
     * This listener receives values, not raw progress.
     */
    fun setOnSeekBarChangeFinalListener(l: OnSeekBarChangeListener?) {
        mOnSeekBarChangeListener = l
    }


    interface OnSeekBarChangeListener {
        fun onProgressChanged(value: Int)
    }
}
