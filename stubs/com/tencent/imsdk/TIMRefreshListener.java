// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMRefreshListener): the conversation list changed.
package com.tencent.imsdk;

import java.util.List;

public interface TIMRefreshListener {
    void onRefresh();
    void onRefreshConversation(List<TIMConversation> conversations);
}
