/*
 * Draws lyrics centred horizontally, with the current line in a larger purple paint at 40% of the
 * view height and the lines after it spaced DY apart below it in a fading white paint. setLrc or
 * setLrcEmpty loads the lines. updateProgress moves the current line when the playback position
 * comes within 100 of a line's time, and it redraws only when the line changes. On the first
 * update made while playing, it also posts the selected track's progress once.
 */
package com.zallero.findmee.kalaoke

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import com.zallero.findmee.utils.DimenUtil
import org.greenrobot.eventbus.EventBus
import java.io.IOException

/**
 * 歌词显示控件
 */
class WordView : AppCompatTextView {
    // 中间高亮歌词画笔
    private var  mOnFocusePaint: Paint? = null
    // 两边不高亮歌词画笔
    private var mLoseFocusPaint: Paint? = null
    /**
     * Horizontal centre, full height and highlight baseline; all three are set in onSizeChanged
     * and read by onDraw.
     */
    private var mX = 0f
    private var mY = 0f
    private var mMiddleY = 0f

    /**
     * Offset of the first timed line within mWordsList; time entry i belongs to word mStartIndex +
     * i.
     */
    private var mStartIndex = 0
    // 行号
    private var mIndex = 0
    // 歌词
    private var mWordsList: MutableList<String?> = ArrayList()
    // 歌词对应的时间
    private var mTimesList: MutableList<Int?> = ArrayList()

    var usrid = ""

    /**
     * Line index last applied by updateProgress, used to skip a repeat redraw and message for the
     * same line.
     */
    private var lastIndex = 0

    /**
     * Stays true until the first progress update that posts KaraokeSelectedBean.
     */
    var isFirst=true
    @Throws(IOException::class)
    constructor(context: Context?) : super(context!!) {
        init()
    }

    @Throws(IOException::class)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    @Throws(IOException::class)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!, attrs, defStyle
    ) {
        init()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        mLoseFocusPaint!!.textAlign = Paint.Align.CENTER
        mOnFocusePaint!!.textAlign = Paint.Align.CENTER


        // Skips drawing when there are no lines or the index runs past the end of the list.
        if (!mWordsList.isEmpty() && mWordsList.size - 1 >= mIndex) {
            // 高亮显示当前句
            canvas.drawText(mWordsList[mIndex], mX, mMiddleY, mOnFocusePaint!!)
            var tempY = mMiddleY
            //画出本句之后的句子
            var alpha = 125 // 透明度
            var range = 125 // 阴影范围
            var i = mIndex + 1
            val size = mWordsList.size
            while (i < size) {
                tempY += DY.toFloat()
                // Stops once a line's baseline would fall below the bottom edge, mY.
                if (tempY > mY) {
                    break
                }
                // Alpha is 130 for the first following line; after adding 125 the next is 5, and
                // from the third line on the value is held at 0, so those lines are fully
                // transparent.
                mLoseFocusPaint!!.color = Color.argb((255 - alpha).coerceAtLeast(0), 255, 255, 255)
                canvas.drawText(mWordsList[i], mX, tempY, mLoseFocusPaint!!)
                alpha += range
                i++
            }
            Log.d("TAG", "onStart: 1=$mIndex")
        }
    }

    override fun onSizeChanged(w: Int, h: Int, ow: Int, oh: Int) {
        super.onSizeChanged(w, h, ow, oh)
        mX = w * 0.5f
        // For a view 1000 px tall, mY is 1000 and the highlighted line sits at 400.
        mY = h * 1.toFloat()
        mMiddleY = mY * 0.4f
    }

    /**
     * Spacing between the baselines of successive lines: 25 dp converted to pixels.
     */
    private val DY: Int = DimenUtil.dp2px(getContext(), 25f)

    @Throws(IOException::class)
    private fun init() {

        isFocusable = true
        //非焦点行画笔
        mLoseFocusPaint = Paint()
        mLoseFocusPaint!!.isAntiAlias = true
        mLoseFocusPaint!!.textSize = DimenUtil.sp2px(getContext(), 12f).toFloat()
        mLoseFocusPaint!!.color = Color.WHITE
        mLoseFocusPaint!!.typeface = Typeface.SERIF

        //焦点行画笔
        mOnFocusePaint = Paint()
        mOnFocusePaint!!.isAntiAlias = true
        mOnFocusePaint!!.color = Color.parseColor("#C078FF")
        mOnFocusePaint!!.textSize = DimenUtil.sp2px(getContext(), 16f).toFloat()
        mOnFocusePaint!!.typeface = Typeface.SANS_SERIF

    }


    fun setLrc(lrcPath: String?) {
        mWordsList.clear()
        val lrcHandle = LrcHandle()
        lrcHandle.readLRC(lrcPath)
        // The lists are replaced by LrcHandle's, and the current, last and start indices all begin
        // at its startIndex, so drawing starts from that line.
        mWordsList = lrcHandle.words
        mTimesList = lrcHandle.time
        mIndex = lrcHandle.startIndex
        lastIndex=mIndex
        mStartIndex = lrcHandle.startIndex
        invalidate()
    }

    /**
     * 设置空歌词
     */
    fun setLrcEmpty() {
        // Clears both lists so the placeholder is the only line; with no times, updateProgress
        // never moves the index afterwards.
        releaseSource()
        mWordsList.add("暂无歌词")
        mIndex=0
        invalidate()
    }

    /**
     * 更新进度
     */
    fun updateProgress(currentProgress: Long,totalProgress:Long,musicId:String="1") {
        // Posts only when the total is non-zero and playStatus is 1; otherwise it tries again on
        // the next call.
        if (isFirst&&totalProgress!=0L) {
            if(MusicPlayUtil.playStatus==1){
                EventBus.getDefault().post(
                    KaraokeSelectedBean(
                        musicId = musicId,
                        currentMusicProgress = currentProgress,
                        totalMusicProgress = totalProgress
                    )
                )
                isFirst=false
            }

        }
        if (mTimesList.isEmpty()) {
            return
        }
        val size = mTimesList.size
        var i = 0
        while (i < size) {
            // Matches within 100 on either side of a line's time: with times [1000, 5000],
            // progress 4950 selects entry 1, while 3000 selects none and leaves mIndex as it was.
            // Entries must be non-null, or !! throws.
            if (mTimesList[i]!! - 100 <= currentProgress && currentProgress <= mTimesList[i]!! + 100) {

                mIndex = mStartIndex + i
                // When the same line matches again, the scan ends with no redraw and no message.
                if (mIndex == lastIndex) {
                    break
                }
                Log.d("TAG", "onStart: 2=$mIndex")
                if(MusicPlayUtil.playStatus==1){
                    MusicPlayUtil.sendKaraokeMessage(usrid, KaraokeMessageBean(
                        "1",musicId,totalMusicProgress = totalProgress,currentMusicProgress=currentProgress))
                }

                invalidate()
                lastIndex = mIndex
                break
            }
            i++
        }
    }

    /**
     * 释放资源
     */
    fun releaseSource() {
        // Clears the lists in place, so onDraw draws nothing and updateProgress returns before
        // matching.
        mWordsList.clear()
        mTimesList.clear()
    }


}
