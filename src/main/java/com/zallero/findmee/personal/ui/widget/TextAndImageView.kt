/*
 * Builds a compound view from XML attributes: an image on top, a line of text below it and a small
 * dot on the image's top-right corner, each created in code and added in that order. The text and
 * the dot are constrained to the image's id, so the image view is added even when it is not
 * configured. setRedPointViewVisible later finds the dot by its fixed id to show or hide it.
 */
package com.zallero.findmee.personal.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zallero.findmee.R
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory

class TextAndImageView : ConstraintLayout {
    @SuppressLint("ResourceType")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TextAndImageView)
        obtainStyledAttributes?.let {
            //第一块image
            val imgWidth = it.getDimension(R.styleable.TextAndImageView_taiImageWidth, -1F)
            val imgHeight = it.getDimension(R.styleable.TextAndImageView_taiImageHeight, -1F)
            val resourceId = it.getResourceId(R.styleable.TextAndImageView_taiImage, -1)
            //增加iamge
            val imageView = ImageView(context)
            imageView.id = R.id.text_and_image_view_image
            //判断是否展示
            if (imgWidth != -1F && imgHeight != -1F && resourceId != -1) {
                val layoutParams = LayoutParams(imgWidth.toInt(), imgHeight.toInt())
                layoutParams.leftToLeft = LayoutParams.PARENT_ID
                layoutParams.rightToRight = LayoutParams.PARENT_ID
                layoutParams.topToTop = LayoutParams.PARENT_ID
                layoutParams.topMargin = DimenUtil.dp2px(context, 4f)
                imageView.layoutParams = layoutParams
                imageView.setImageResource(resourceId)
            }
            this.addView(imageView)
            Log.d("TextAndImageView", "$imgWidth $imgHeight  $imgHeight  ${imageView.id}")

            //第二块Text
            val text = it.getString(R.styleable.TextAndImageView_taiText)
            // When the colour attribute is not set, the default text colour stays.
            val textColor = it.getInt(R.styleable.TextAndImageView_taiTextColor, -1)
            val textSize = it.getDimension(R.styleable.TextAndImageView_taiTextSize, -1F)
            val text_style = it.getInt(R.styleable.TextAndImageView_taiTextStyle, -1)
            val text_margin = it.getDimension(R.styleable.TextAndImageView_taiTextMargin, -1F)

            val textView = TextView(context)
            textView.id = R.id.text_and_image_view_text
            Log.d("TextAndImageView", "$text $textColor $textSize $text_style ${textView.id}")
            if (text != null) {
                textView.text = text
            }

            // Checked with hasValue instead of comparing with -1, because -1 is also a real colour
            // (opaque white, 0xFFFFFFFF) and could be set on purpose.
            if (it.hasValue(R.styleable.TextAndImageView_taiTextColor)) {
                textView.setTextColor(textColor)
            }

            if (textSize != -1F) {
                // getDimension already returns pixels, so the size is applied in px to avoid
                // scaling it twice.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }

            if (text_style != -1) {
                // The style int goes straight to Typeface.defaultFromStyle, e.g. 1 gives bold and
                // 3 bold italic.
                textView.typeface = Typeface.defaultFromStyle(text_style)
            }
            var layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            layoutParams.leftToLeft = LayoutParams.PARENT_ID
            layoutParams.rightToRight = LayoutParams.PARENT_ID
            // Anchoring to the image id puts the text directly under the image, centred by the
            // left and right parent constraints; the default gap is 4dp.
            layoutParams.topToBottom = imageView.id
            if (text_margin != -1F) {
                layoutParams.topMargin = text_margin.toInt()
            } else {
                layoutParams.topMargin = DimenUtil.dp2px(context, 4f)
            }

            textView.layoutParams = layoutParams
            this.addView(textView)


            //第三块point
            val enable = it.getBoolean(R.styleable.TextAndImageView_taiPointEnable, false)
            val point_size = it.getDimension(R.styleable.TextAndImageView_taiPointSize, -1F)
            val point_color = it.getInt(R.styleable.TextAndImageView_taiPointColor, -1)
            val pointView = View(context)
            pointView.id = R.id.text_and_image_view_point

            layoutParams = LayoutParams(point_size.toInt(), point_size.toInt())
            // Left and right both tied to the image's right edge, and top and bottom both tied to
            // its top edge, centre the dot on the image's top-right corner.
            layoutParams.leftToRight = imageView.id
            layoutParams.rightToRight = imageView.id
            layoutParams.topToTop = imageView.id
            layoutParams.bottomToTop = imageView.id

            pointView.layoutParams = layoutParams

            // Without taiPointEnable the dot is still added and sized but has no background, so
            // nothing is drawn.
            if (enable) {
                val shapeDrawableFactoryBuilder = ShapeDrawableFactory(context)
                shapeDrawableFactoryBuilder.solidColor(point_color)
                shapeDrawableFactoryBuilder.radius(20)
                pointView.background = shapeDrawableFactoryBuilder.creator()

            }
            this.addView(pointView)
        }

        // The TypedArray is recycled only after every attribute has been read; it must not be read
        // afterwards.
        obtainStyledAttributes.recycle()

    }

    /**
     * GONE also frees the dot's space in layout; if no child has that id, nothing happens.
     */
    fun setRedPointViewVisible(isShow: Boolean) {
        val pointView = getViewById(R.id.text_and_image_view_point)
        pointView?.let {
            if (isShow) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
    }

}
