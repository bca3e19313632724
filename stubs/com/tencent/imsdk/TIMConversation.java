// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMConversation): one peer's stored messages, unread count and draft; sends through TIMManager.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    final TIMConversationType type;
    final String peer;
    /** Newest first, as the SDK lists them. */
    final List<TIMMessage> messages = new ArrayList<>();
    long unread;
    TIMMessageDraft draft;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() { return peer; }
    public TIMConversationType getType() { return type; }
    public long getUnreadMessageNum() { return unread; }
    public TIMMessageDraft getDraft() { return draft; }
    public void setDraft(TIMMessageDraft draft) { this.draft = draft; }
    public boolean hasDraft() { return draft != null; }

    public TIMMessage getLastMsg() {
        synchronized (messages) { return messages.isEmpty() ? null : messages.get(0); }
    }

    void store(TIMMessage msg) {
        msg.conversation = this;
        synchronized (messages) {
            // Sequence numbers are counted locally per conversation from 1 by arrival order, not
            // taken from the server.
            msg.seq = messages.isEmpty() ? 1 : messages.get(0).seq + 1;
            messages.add(0, msg);
        }
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        TIMManager m = TIMManager.getInstance();
        msg.sender = m.getLoginUser();
        msg.self = true;
        msg.status = TIMMessageStatus.Sending;
        msg.timestamp = m.getServerTime();
        store(msg);
        m.send(this, msg, cb);
    }

    /** Up to count messages older than last (from the newest when last is null), newest first. */
    public void getMessage(int count, TIMMessage last, TIMValueCallBack<List<TIMMessage>> cb) {
        // Only messages stored in this process since login are read, while the SDK's getMessage
        // also fetches history from the server.
        List<TIMMessage> out = new ArrayList<>();
        synchronized (messages) {
            for (TIMMessage m : messages)
                if (out.size() < count && (last == null || m.seq < last.seq)) out.add(m);
        }
        TIMManager.getInstance().post(() -> cb.onSuccess(out));
    }

    public void findMessages(List<TIMMessageLocator> locators, TIMValueCallBack<List<TIMMessage>> cb) {
        List<TIMMessage> out = new ArrayList<>();
        synchronized (messages) {
            for (TIMMessageLocator l : locators)
                for (TIMMessage msg : messages)
                    if (msg.seq == l.getSeq() && msg.rand == l.getRand() && msg.self == l.isSelf()) out.add(msg);
        }
        TIMManager.getInstance().post(() -> cb.onSuccess(out));
    }

    /** Marks the conversation read (up to msg, or all when msg is null) and tells the peer. */
    public void setReadMessage(TIMMessage msg, TIMCallBack cb) {
        synchronized (messages) {
            for (TIMMessage m : messages)
                if (msg == null || m.timestamp <= msg.timestamp) m.read = true;
        }
        unread = 0;
        TIMManager.getInstance().sendReceipt(this, cb);
    }
}
