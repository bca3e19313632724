/*
 * Feeds each finished upload back into FileUploadService's one-at-a-time loop: a success stores
 * the returned bean in the service's shared result list and starts the item at the stored next
 * index, while a failure ends the chain.
 */
package com.zallero.findmee.home.service;

import com.zallero.findmee.chat.bean.UploadFileBean;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.utils.ToastUtil;

import java.util.List;

class FileUploadCallback implements ReqCallback<UploadFileBean> {

    private FileUploadService service;
    private List dataList;
    private int nextIndex;
    private ReqCallback callback;

    FileUploadCallback(FileUploadService service,
                       List dataList, int nextIndex, ReqCallback callback) {
        this.service = service;
        this.dataList = dataList;
        this.nextIndex = nextIndex;
        this.callback = callback;
    }

    @Override
    public void onSuccess(UploadFileBean resParam) {
        service.resultList.add(resParam);
        service.uploadFile(dataList, nextIndex, callback);

    }

    @Override
    public void onFail(int resultCode, String resultDesc) {
        // The caller's callback hears the failure first; the toast only shows when the service was
        // asked to show toasts.
        callback.onFail(resultCode, resultDesc);
        if (service.mIsShowToast) {
            ToastUtil.showShortToastCenter(resultDesc);
        }
    }
}
