// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMUserConfig): listeners and options of the logged-in session.
package com.tencent.imsdk;

/**
 * Setters only store their value and return this for chaining; no listener is called here.
 */
public class TIMUserConfig {
    boolean readReceipt, autoReportDisabled;
    TIMConnListener connListener;
    TIMMessageReceiptListener receiptListener;
    TIMRefreshListener refreshListener;
    TIMUserStatusListener statusListener;

    public TIMUserConfig enableReadReceipt(boolean on) { readReceipt = on; return this; }
    public TIMUserConfig disableAutoReport(boolean off) { autoReportDisabled = off; return this; }
    public TIMUserConfig setConnectionListener(TIMConnListener l) { connListener = l; return this; }
    public TIMUserConfig setMessageReceiptListener(TIMMessageReceiptListener l) { receiptListener = l; return this; }
    public TIMUserConfig setRefreshListener(TIMRefreshListener l) { refreshListener = l; return this; }
    public TIMUserConfig setUserStatusListener(TIMUserStatusListener l) { statusListener = l; return this; }
}
