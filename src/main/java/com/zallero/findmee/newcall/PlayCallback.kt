/*
 * Adds a chosen search result to the wait list once the server time arrives; a null response does
 * nothing, and a failure toasts the message.
 */
package com.zallero.findmee.newcall

import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.kalaoke.KaraokeMessageBean
import com.zallero.findmee.kalaoke.KaraokeSearchMusicBean
import com.zallero.findmee.kalaoke.KaraokeSystemTimeBean
import com.zallero.findmee.kalaoke.MusicPlayUtil
import com.zallero.findmee.utils.ToastUtil

class PlayCallback(private val activity: VideoActivity,private val info: KaraokeSearchMusicBean.Data.MusicInfo) : ReqCallback<KaraokeSystemTimeBean> {
    override fun onSuccess(timeData: KaraokeSystemTimeBean?) {
        if (timeData != null) {
            // With isPlay true, the song joins the local wait list. Otherwise, its id, name and
            // singer (info.name) go to activity.userid as a type "9" karaoke message. Both paths
            // carry the same server time.
            if (activity.isPlay) {
                with(VideoActivityKaraokeExtend) {
                    addMusicToWaitPlay(activity,
                        info.musicId,
                        info.musicName,
                        info.name,
                        systemTime = timeData.data
                    )
                }
            } else {
                MusicPlayUtil.sendKaraokeMessage(
                    activity.userid, KaraokeMessageBean(
                        "9",
                        info.musicId, systemTime = timeData.data,
                        musicName = info.musicName,
                        singerName = info.name
                    )
                )
            }
        }
    }

    override fun onFail(error: Int, message: String?) {
        ToastUtil.showShortToastCenter(message)
    }
}
