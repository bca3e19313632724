/*
 * An image view that adds nothing to AppCompatImageView; it only provides this type for layouts,
 * through the two-argument inflation constructor.
 */
package com.zallero.findmee.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 首页未读消息提示图标
 */
public class UnreadImageView extends AppCompatImageView {

    public UnreadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
