/*
 * Pads a date label above and below with the same dp value, picked by RomUtils.isFlyme() and
 * converted to pixels; a null, gone or invisible label is left alone.
 */
package com.zallero.findmee.utils.rom;

import android.view.View;
import android.widget.TextView;

import com.zallero.findmee.utils.DimenUtil;

/** Spaces a chat item's date label from the messages around it (flyme draws text tighter, so more there). */
public class SetChatUnreadDistanceUtils {

    private static final SetChatUnreadDistanceUtils instance = new SetChatUnreadDistanceUtils();

    public static SetChatUnreadDistanceUtils getInstace() {
        return instance;
    }

    public void set(TextView dateTv) {
        if (dateTv == null || dateTv.getVisibility() != View.VISIBLE) return;
        int pad = DimenUtil.dp2px(dateTv.getContext(), RomUtils.isFlyme() ? 12 : 8);
        // Side padding is kept, and the values are set rather than added, so repeated binds don't
        // make it grow.
        dateTv.setPadding(dateTv.getPaddingLeft(), pad, dateTv.getPaddingRight(), pad);
    }
}
