/*
 * Switches to another song once the server accepts the change. MusicPlayUtil.changeOtherMusic does
 * the switch, and only when it returns true is the karaoke panel rebuilt from
 * MusicPlayUtil.musicWaitList and the shared flags in VideoActivityKaraokeExtend reset. isPublish
 * decides how a failure is reported: as a karaoke message to the other side or as a local toast.
 */
package com.zallero.findmee.newcall

import android.text.TextUtils
import android.util.Log
import android.view.View

import com.zallero.findmee.common.base.ResponseResult
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.kalaoke.KaraokeMessageBean
import com.zallero.findmee.kalaoke.MusicPlayUtil
import com.zallero.findmee.utils.ToastUtil

class ChangeOtherMusicCallback(
    private val activity: VideoActivity,
    private val isPublish: Boolean,
    private val musicId: String
) : ReqCallback<ResponseResult> {
    override fun onSuccess(data: ResponseResult?) {
        if (MusicPlayUtil.changeOtherMusic(activity.wordview, false,isPublish,musicId, activity.mid)) {
            VideoActivityKaraokeExtend.mLastChangeMusicTime = System.currentTimeMillis()
            activity.cl_karaoke_selected.visibility = View.GONE
            activity.cl_karaoke_play_operate.visibility = View.VISIBLE
            // The list is emptied and scrolled to the top before the wait list is added, so it
            // shows exactly musicWaitList with its first song on top.
            activity.karaokeSelectedAdapter.data.clear()
            activity.recycler_karaoke_selected.scrollToPosition(0)
            VideoActivityKaraokeExtend.setPointView(activity, 0)
            activity.karaokeSelectedAdapter.addData(MusicPlayUtil.musicWaitList)
            Log.d("TAG", "changeOtherMusic: " + MusicPlayUtil.musicWaitList)
            VideoActivityKaraokeExtend.setPlayButtonDrawable(activity, false)
            Log.d("TAG", "initKaraokePlayView: 3")
            // Cancelling here keeps a pending MusicCountdownTimer from starting the previous song
            // after the switch.
            if (VideoActivityKaraokeExtend.countDownTimer != null) {
                VideoActivityKaraokeExtend.countDownTimer?.cancel()
            }
            // When getItem gives null, the title keeps its old text. Otherwise, a song "A" by
            // singer "B" shows as "A——B", or as just "A" when the singer is empty.
            val item = activity.karaokeSelectedAdapter.getItem(0)
            if (item != null) {
                if (TextUtils.isEmpty(item.singerName)) {
                    activity.tv_karaoke_song_name.text = item.musicName
                } else {
                    activity.tv_karaoke_song_name.text =
                        item.musicName + "——" + item.singerName
                }
            }
            VideoActivityKaraokeExtend.isPlayFinish = false
        }

    }

    override fun onFail(error: Int, message: String?) {
        if (isPublish){
            // A null message sends nothing; otherwise the text goes out as a type "10" karaoke
            // message to wordview.usrid.
            message?.let {
                MusicPlayUtil.sendKaraokeMessage(
                    activity.wordview.usrid,
                    KaraokeMessageBean("10", showContent = it)
                )
            }

        }else{
            ToastUtil.showShortToastCenter(message)
        }
    }
}
