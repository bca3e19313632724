/*
 * A share target takes a ShareContent and reports the outcome through an IShareCallBack.
 */
package com.zallero.findmee.common.share.interfaces;

import com.zallero.findmee.common.share.ShareContent;

public interface IShare {

    void share(ShareContent content, IShareCallBack callBack);
}
