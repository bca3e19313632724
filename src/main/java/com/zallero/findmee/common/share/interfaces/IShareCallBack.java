/*
 * Outcome callback for a share: completed with data, failed with an exception, or cancelled.
 */
package com.zallero.findmee.common.share.interfaces;

public interface IShareCallBack {

    void onComplete(Object data);

    void onError(Exception e);

    void onCancel();
}
