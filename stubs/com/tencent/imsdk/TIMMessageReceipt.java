// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMMessageReceipt): a read receipt: the peer read this conversation up to a time.
package com.tencent.imsdk;

public class TIMMessageReceipt {
    TIMConversation conversation;
    long timestamp;
    public TIMConversation getConversation() { return conversation; }
    public long getTimestamp() { return timestamp; }
}
