/*
 * Keeps the mode-text data from a successful response in the shared VideoActivityKaraokeExtend
 * field; a null response leaves the old value, and a failure toasts the server message.
 */
package com.zallero.findmee.newcall

import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.kalaoke.KaraokeChangeModeTextBean
import com.zallero.findmee.utils.ToastUtil

class AlreadyAddRoomCallback : ReqCallback<KaraokeChangeModeTextBean> {
    override fun onSuccess(data: KaraokeChangeModeTextBean?) {
        if (data != null) {
            VideoActivityKaraokeExtend.karaokeChangeModeTextBean = data.data
        }
    }

    override fun onFail(error: Int, message: String?) {
        ToastUtil.showShortToastCenter(message)
    }
}
