/*
 * A text view that draws its text in a font loaded from a bundled asset file. Each of the three
 * constructors passes through to the matching AppCompatTextView constructor and then sets that
 * typeface, so the font applies however the view is created.
 */
package com.zallero.findmee.home.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class DigitalTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        typeface = Typeface.createFromAsset(context.assets, "Digital-7Mono.TTF")
    }

    constructor(context: Context, attrs:AttributeSet?) : super(context, attrs) {
        typeface = Typeface.createFromAsset(context.assets, "Digital-7Mono.TTF")
    }
    constructor(context: Context, attrs:AttributeSet?, defStyleAttr:Int) : super(context, attrs, defStyleAttr) {
        typeface = Typeface.createFromAsset(context.assets, "Digital-7Mono.TTF")
    }
}
