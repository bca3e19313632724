// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMMessageStatus): send state of a message.
package com.tencent.imsdk;

public enum TIMMessageStatus { Sending, SendSucc, SendFail, HasDeleted, HasRevoked }
