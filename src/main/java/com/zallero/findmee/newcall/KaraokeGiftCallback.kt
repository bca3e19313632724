/*
 * Fills the karaoke gift list from the server, loads the help image into iv_karaoke_more and
 * records the response status on the activity; failures toast the message.
 */
package com.zallero.findmee.newcall

import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.kalaoke.KaraokeGiftBean
import com.zallero.findmee.utils.ToastUtil

class KaraokeGiftCallback(
    private val karaokeGiftAdapter: KaraokeGiftAdapter,
    private val activity: VideoActivity
) : ReqCallback<KaraokeGiftBean> {
    override fun onSuccess(data: KaraokeGiftBean?) {
        if (data != null) {

            // An entry with id "-1" is added before this response's gifts, so in the adapter it
            // comes right ahead of them.
            karaokeGiftAdapter.addData(
                KaraokeGiftBean.Data(
                    name = "送礼物",
                    id = "-1"
                )
            )
            karaokeGiftAdapter.addData(data.data)
            GlideUtils.loadImageView(activity, data.help, activity.iv_karaoke_more)
            activity.targetUserKaraokeVersionIsLow = data.status
        }
    }

    override fun onFail(error: Int, message: String?) {
        ToastUtil.showShortToastCenter(message)
    }
}
