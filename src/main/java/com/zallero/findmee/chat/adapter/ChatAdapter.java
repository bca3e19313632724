/*
 * Only the nested ViewHolder matters here.
 */
package com.zallero.findmee.chat.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The views of a chat row as the ChatMessage kinds draw themselves into them. */
public class ChatAdapter {
    /**
     * Public view references with no set-up of their own; whoever builds the row must assign them
     * before a message draws into it.
     */
    public static class ViewHolder {
        public RelativeLayout leftPanel;
        public RelativeLayout rightPanel;
        public RelativeLayout leftMessage;
        public RelativeLayout rightMessage;
        public ProgressBar sending;
        public ImageView error;
        public TextView systemMessage;
    }
}
