/*
 * A RecyclerView that builds its style once and, when given a MsgListAdapter, wires a reversed
 * vertical LinearLayoutManager into both itself and the adapter.
 */
package com.zallero.findmee.chat.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallero.findmee.chat.adapter.MsgListAdapter;

/** The chat's message list: newest at the bottom, rows styled by its MessageListViewStyle. */
public class MessageListView extends RecyclerView {
    private final MessageListViewStyle style;

    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        style = new MessageListViewStyle(context);
    }

    public void setAdapter(MsgListAdapter adapter) {
        // reverseLayout set to true puts adapter position 0 at the bottom, and the list grows
        // upward from there; each call makes a fresh layout manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        setLayoutManager(layoutManager);
        adapter.setLayoutManager(layoutManager);
        adapter.setStyle(style);
        super.setAdapter(adapter);
    }
}
