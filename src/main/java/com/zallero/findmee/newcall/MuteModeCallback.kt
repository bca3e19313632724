/*
 * Toggles the accompaniment using the server time in the response; that time is first saved as
 * mLastAccompanyTime whatever the play state.
 */
package com.zallero.findmee.newcall

import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.kalaoke.KaraokeMessageBean
import com.zallero.findmee.kalaoke.KaraokeSystemTimeBean
import com.zallero.findmee.kalaoke.MusicPlayUtil
import com.zallero.findmee.utils.ToastUtil

class MuteModeCallback(private val activity: VideoActivity,private val isPublish:Boolean) : ReqCallback<KaraokeSystemTimeBean> {
    override fun onSuccess(timeData: KaraokeSystemTimeBean?) {
        if (timeData != null) {
            VideoActivityKaraokeExtend.mLastAccompanyTime = timeData.data
            // When isPlay is true, the mute mode changes here and the button is redrawn from
            // isMuteMode and whether mMusicMutePath is empty. Otherwise, a type "3" message with
            // isAccompany set and the same time goes to activity.userid.
            if (activity.isPlay) {
                MusicPlayUtil.changeKaraokeMuteMode(activity.wordview,isPublish,timeData.data)
                VideoActivityKaraokeExtend.setAccompanyButtonDrawable(
                    activity,
                    MusicPlayUtil.isMuteMode,
                    MusicPlayUtil.mMusicMutePath.isEmpty()
                )
            } else {
                MusicPlayUtil.sendKaraokeMessage(activity.userid, KaraokeMessageBean("3", isAccompany = true, systemTime = timeData.data))
            }
        }
    }

    override fun onFail(error: Int, message: String?) {
        ToastUtil.showShortToastCenter(message)
    }
}
