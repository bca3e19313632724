/*
 * A four-column grid of two text cells that start picture or video selection from the hosting
 * screen; a chosen picture comes back through that screen's onActivityResult and a video through
 * an event.
 */
package com.zallero.findmee.chat.ui.emoticons;

import android.app.Activity;
import android.content.Context;
import android.widget.GridLayout;

import com.zallero.findmee.common.utils.MediaSelectorUtil;
import com.zallero.findmee.common.utils.PictureSelectorUtil;

/**
 * The chat bar's "more" panel: send a picture (the chat screen gets it in onActivityResult with
 * REQUEST_IMAGE) or a video (it gets a ChatVideoEvent).
 */
public class MichatMoreGridView extends GridLayout {
    /**
     * The chat screen has to match this request code in onActivityResult to pick out the picture
     * result.
     */
    public static final int REQUEST_IMAGE = 188;
    final String userId;

    public MichatMoreGridView(Context context, String userId) {
        super(context);
        this.userId = userId;
        setColumnCount(4);
        // Both taps cast getContext() to Activity, so the grid must be built with an Activity
        // context or the tap throws ClassCastException.
        addView(QqEmoticonsUtil.cell(context, "图片", v -> PictureSelectorUtil.selectAccusationPicture((Activity) getContext(), REQUEST_IMAGE)));
        addView(QqEmoticonsUtil.cell(context, "视频", v -> MediaSelectorUtil.Companion.selectSingle((Activity) getContext())));
    }
}
