/*
 * Takes all dot building and colouring from EmoticonsIndicatorView unchanged; it has only the
 * XML-inflation constructor, so it can be placed in layouts but not built in code.
 */
package com.zallero.findmee.chat.ui.emoticons.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zallero.findmee.chat.ui.keyboard.widget.EmoticonsIndicatorView;

/** The page dots of the QQ-style emoticon panel. */
public class AnimEmoticonsIndicatorView extends EmoticonsIndicatorView {
    public AnimEmoticonsIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
