// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMMessageReceiptListener): read receipts from the other side.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageReceiptListener {
    void onRecvReceipt(List<TIMMessageReceipt> receipts);
}
