// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMConversationType): kind of conversation.
package com.tencent.imsdk;

public enum TIMConversationType { Invalid, C2C, Group, System }
