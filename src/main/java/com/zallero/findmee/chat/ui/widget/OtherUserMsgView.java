/*
 * Single-line TextView whose text and visibility are both driven by setUnReadCount.
 */
package com.zallero.findmee.chat.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The chat screen's bar that tells of unread messages from other users. */
public class OtherUserMsgView extends TextView {
    public OtherUserMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows count unread messages of others, or hides when there are none. */
    public void setUnReadCount(long count) {
        // A count of zero or less clears the text and uses GONE, so the bar takes no space; 3
        // shows the number 3 before the fixed suffix.
        setText(count > 0 ? count + "条其他人的未读消息" : "");
        setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
