/*
 * Runs the lead-in before the first song. MusicDetailCallback creates this timer for 9000 ms and
 * keeps it in VideoActivityKaraokeExtend.countDownTimer. Ticks above one second show icons 8 down
 * to 1. The tick at or under 1000 ms starts the song with the stored data and musicId, so playback
 * begins from onTick and onFinish does nothing.
 */
package com.zallero.findmee.newcall

import android.os.CountDownTimer
import android.util.Log
import android.view.View

import com.zallero.findmee.R
import com.zallero.findmee.kalaoke.KaraokeMusicDetailBean

class MusicCountdownTimer(
    private val activity: VideoActivity,
    private val data: KaraokeMusicDetailBean,
    private val musicId: String,
    millisInFuture: Long
) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        Log.d("TAG", "onTick1: $millisUntilFinished")
        if (millisUntilFinished <= 1000) {
            activity.iv_karaoke_countdown.visibility = View.GONE
            Log.d("TAG", "onTick2: $millisUntilFinished")
            VideoActivityKaraokeExtend.startPlayMusic(activity, data, musicId)
            // This cancels whatever timer is stored in the shared field, which for a timer started
            // by MusicDetailCallback is this one, so no further ticks follow.
            VideoActivityKaraokeExtend.countDownTimer!!.cancel()
            VideoActivityKaraokeExtend.isFirstPlayed = false
            // The change text, hidden at second 8, is shown again once the song starts.
            activity.tv_karaoke_change.visibility = View.VISIBLE
            if (VideoActivityKaraokeExtend.mHadShowChangeView){
                VideoActivityKaraokeExtend.resetChangeViewParam(activity,true,false)
            }
            return
        }
        // Before playback, each tick resets the change view with false, false; the start branch
        // above returns early and uses true, false instead.
        VideoActivityKaraokeExtend.resetChangeViewParam(activity,false,false)
        Log.d("TAG", "onTick3: $millisUntilFinished")
        // This is the same mapping as DealKaraokeMessageTimer: for example, 3400 ms left gives 3
        // and shows icon 3.
        when (millisUntilFinished / 1000) {
            8L -> {
                activity.iv_karaoke_countdown.setImageDrawable(activity.resources.getDrawable(R.mipmap.icon_karaoke_8))
                activity.tv_karaoke_change.visibility = View.GONE
            }
            7L -> {
                activity.iv_karaoke_countdown.setImageDrawable(activity.resources.getDrawable(R.mipmap.icon_karaoke_7))

            }
            6L -> {
                activity.iv_karaoke_countdown.setImageDrawable(activity.resources.getDrawable(R.mipmap.icon_karaoke_6))

            }
            5L -> {
                activity.iv_karaoke_countdown.setImageDrawable(activity.resources.getDrawable(R.mipmap.icon_karaoke_5))

            }
            4L -> {
                activity.iv_karaoke_countdown.setImageDrawable(activity.resources.getDrawable(R.mipmap.icon_karaoke_4))

            }
            3L -> {
                activity.iv_karaoke_countdown.setImageDrawable(activity.resources.getDrawable(R.mipmap.icon_karaoke_3))

            }
            2L -> {
                activity.iv_karaoke_countdown.setImageDrawable(activity.resources.getDrawable(R.mipmap.icon_karaoke_2))

            }
            1L -> {
                activity.iv_karaoke_countdown.setImageDrawable(activity.resources.getDrawable(R.mipmap.icon_karaoke_1))

            }
        }
        Log.d("TAG", "onTick4: $millisUntilFinished")
    }

    override fun onFinish() {

    }
}
