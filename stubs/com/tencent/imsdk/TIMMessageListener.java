// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMMessageListener): new messages from the other side.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
