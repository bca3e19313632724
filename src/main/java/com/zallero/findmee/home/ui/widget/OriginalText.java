/*
 * Text view that draws its text struck through. The flag is ORed in, so flags already on the
 * paint, such as anti-aliasing, are kept.
 */
package com.zallero.findmee.home.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 原价：文字带删除线
 */
public class OriginalText extends AppCompatTextView {

    public OriginalText(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFlags(getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
