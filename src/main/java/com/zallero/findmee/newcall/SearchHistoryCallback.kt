/*
 * Replaces the karaoke search history with the server's list, clearing the old entries first so
 * none repeat, then calls setSearchTextAndView; a null response keeps the old list, and failures
 * toast.
 */
package com.zallero.findmee.newcall

import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.kalaoke.KaraokeSearchHistoryBean
import com.zallero.findmee.utils.ToastUtil

class SearchHistoryCallback(private val activity: VideoActivity) :ReqCallback<KaraokeSearchHistoryBean>{
    override fun onSuccess(data: KaraokeSearchHistoryBean?) {
        if (data!=null){
            activity.karaokeHistoryAdapter.data.clear()
            activity.karaokeHistoryAdapter.addData(data.data)
            VideoActivityKaraokeExtend.setSearchTextAndView(activity)
        }
    }

    override fun onFail(error: Int, message: String?) {
        ToastUtil.showShortToastCenter(message)
    }
}
