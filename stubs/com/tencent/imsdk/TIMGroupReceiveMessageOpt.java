// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMGroupReceiveMessageOpt): how a conversation's messages are received.
package com.tencent.imsdk;

public enum TIMGroupReceiveMessageOpt { ReceiveAndNotify, NotReceive, ReceiveNotNotify }
