package com.zallero.findmee.newcall

import android.view.View

import com.zallero.findmee.utils.FileDownloader
import com.zallero.findmee.utils.ToastUtil

class DownloadWordCallback(private val activity: VideoActivity) :FileDownloader.DownloaderCallback{
    override fun downloading(progress: Int) {

    }

    /**
     * Lyrics are loaded before the play controls appear, and the search view and tip are hidden in
     * favour of them.
     */
    override fun downloadComplete(filePath: String) {
        //歌词下载完成后加载歌词并显示操作栏
        activity.wordview.setLrc(filePath)
        activity.cl_karaoke_play_operate.visibility = View.VISIBLE
        VideoActivityKaraokeExtend.setSearchViewVisibility(activity,false)
        activity.cl_karaoke_tip.visibility = View.GONE
    }

    override fun downloadFailed(errorCode: Int) {
        // Only the numeric error code is shown, since no message is supplied. The lyric is
        // optional: the play panel shows with empty lyrics, as for a song without a lyric path.
        ToastUtil.showShortToastCenter(errorCode.toString())
        activity.wordview.setLrcEmpty()
        activity.cl_karaoke_play_operate.visibility = View.VISIBLE
        VideoActivityKaraokeExtend.setSearchViewVisibility(activity,false)
        activity.cl_karaoke_tip.visibility = View.GONE
    }

}
