// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.ext.message.TIMMessageLocator): finds a stored message by sequence, random and time.
package com.tencent.imsdk.ext.message;

public class TIMMessageLocator {
    long seq, rand, timestamp;
    boolean self;

    public void setSeq(long seq) { this.seq = seq; }
    public void setRand(long rand) { this.rand = rand; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public void setSelf(boolean self) { this.self = self; }
    public long getSeq() { return seq; }
    public long getRand() { return rand; }
    public long getTimestamp() { return timestamp; }
    public boolean isSelf() { return self; }
}
