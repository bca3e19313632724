// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMMessage): a message of elements, stored in its conversation.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class TIMMessage {
    final List<TIMElem> elems = new ArrayList<>();
    String msgId = UUID.randomUUID().toString(), sender, customStr = "";
    long timestamp = System.currentTimeMillis() / 1000, seq, rand = new Random().nextInt(Integer.MAX_VALUE);
    boolean self = true, read = true, peerRead;
    TIMMessageStatus status = TIMMessageStatus.Sending;
    TIMConversation conversation;

    public int addElement(TIMElem elem) {
        if (elem == null) return 1;
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) { return i >= 0 && i < elems.size() ? elems.get(i) : null; }
    public int getElementCount() { return elems.size(); }
    public String getSender() { return sender; }
    public boolean isSelf() { return self; }
    public long timestamp() { return timestamp; }
    public String getMsgId() { return msgId; }
    public long getSeq() { return seq; }
    public long getRand() { return rand; }
    public TIMMessageStatus status() { return status; }
    public boolean isRead() { return read; }
    public boolean isPeerReaded() { return peerRead; }
    public String getCustomStr() { return customStr; }
    public void setCustomStr(String s) { customStr = s; }
    public TIMConversation getConversation() { return conversation; }
    public TIMGroupReceiveMessageOpt getRecvFlag() { return TIMGroupReceiveMessageOpt.ReceiveAndNotify; }

    /** Deletes this message from its conversation's store. */
    public boolean remove() {
        // Always ReceiveAndNotify in this stub, whatever the group's setting; the IM SDK reports
        // the receive option set for the group.
        status = TIMMessageStatus.HasDeleted;
        return conversation != null && conversation.messages.remove(this);
    }
}
