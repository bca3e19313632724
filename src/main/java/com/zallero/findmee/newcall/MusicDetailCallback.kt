/*
 * Starts a song once its details arrive. While isFirstPlayed is set, the song waits through a 9000
 * ms MusicCountdownTimer; later songs play at once through startPlayMusic. A null response does
 * nothing.
 */
package com.zallero.findmee.newcall

import android.view.View

import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.kalaoke.KaraokeMusicDetailBean
import com.zallero.findmee.utils.ToastUtil

class MusicDetailCallback(private val activity: VideoActivity,private val musicId:String) :ReqCallback<KaraokeMusicDetailBean>{
    override fun onSuccess(data: KaraokeMusicDetailBean?) {
        if (data!=null){
            if (VideoActivityKaraokeExtend.isFirstPlayed){
                // The flag is cleared before the timer starts, so a details response that arrives
                // during the countdown plays straight away.
                VideoActivityKaraokeExtend.isFirstPlayed = false
                activity.iv_karaoke_countdown.visibility = View.VISIBLE
                activity.tv_karaoke_play_tip_2.visibility = View.GONE
                activity.tv_karaoke_play_tip_1.text = "K歌即将开始\t\t\t\t\t\t\t\t\t\t\t\t\t\t请做好准备~"
                VideoActivityKaraokeExtend.countDownTimer = MusicCountdownTimer(activity,data,musicId,9000)
                VideoActivityKaraokeExtend.countDownTimer?.start()
            }else{
                VideoActivityKaraokeExtend.startPlayMusic(activity,data,musicId)
            }
        }
    }

    override fun onFail(error: Int, message: String?) {
        ToastUtil.showShortToastCenter(message)
    }
}
