/*
 * Shows the one-second karaoke countdown icons for a duration set by the caller, without starting
 * any music. Each tick resets the change view with false, false and picks an icon from the whole
 * seconds left. At the finish, the countdown image is hidden, and the change view is reset with
 * true, false when mHadShowChangeView is set.
 */
package com.zallero.findmee.newcall

import android.os.CountDownTimer
import android.util.Log
import android.view.View

import com.zallero.findmee.R

class DealKaraokeMessageTimer(private val activity: VideoActivity, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        Log.d("TAG", "onTick1: $millisUntilFinished")
        VideoActivityKaraokeExtend.resetChangeViewParam(activity,false,false)
        // Whole seconds left pick the icon: 8500 ms gives 8, which shows icon 8 and hides the
        // change text. Seconds above 8 or at 0 match no branch and leave the icon as it was.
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

    /**
     * Unlike MusicCountdownTimer, this timer starts nothing at its end; it only hides the
     * countdown image.
     */
    override fun onFinish() {
        activity.iv_karaoke_countdown.visibility = View.GONE
        if (VideoActivityKaraokeExtend.mHadShowChangeView){
            VideoActivityKaraokeExtend.resetChangeViewParam(activity,true,false)
        }
    }
}
