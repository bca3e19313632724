/*
 * Keeps one shared karaoke session in a singleton: the current song's full-mix and accompaniment
 * paths, playback position, mute mode, volumes and a wait list of selected songs. Playback goes
 * through the TRTC audio effect manager under music id 1, and its observer passes progress to a
 * WordView for the lyrics. Most controls act on the local player when mAudioEffectManager is set.
 * Otherwise they serialize a KaraokeMessageBean with Gson and send it as a custom C2C message so
 * the peer carries out the action. playMusic(WordView, Data) must run before the mute, pause,
 * resume and volume calls have a player to act on, and releaseResource resets all of it.
 */
package com.zallero.findmee.kalaoke

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.chat.entity.ChatMessage
import com.zallero.findmee.chat.entity.CustomMessage
import com.zallero.findmee.chat.service.ChatService
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.message_center.v5.data.UserSimpleInfoData
import com.zallero.findmee.newcall.VideoActivity
import com.zallero.findmee.newcall.VideoActivityKaraokeExtend
import com.zallero.findmee.utils.FileDownloader
import com.zallero.findmee.utils.FileUtil
import com.zallero.findmee.utils.ToastUtil
import com.tencent.imsdk.TIMConversationType
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.trtc.TRTCCloud
import org.greenrobot.eventbus.EventBus

object MusicPlayUtil {
    /**
     * Resets every shared field to its start value and stops music id 1 before dropping the
     * manager reference. Afterwards the mute, pause, resume and volume methods take their else
     * branches because mAudioEffectManager is null.
     */
    fun releaseResource(){
        musicWaitList.clear()
        musicPlayedList.clear()
        mMusicPath = ""
        mMusicMutePath = ""
        currentPlayTime = 0
        isMuteMode = false
        playStatus = PLAY_STATUS_NOT_START
        playOutVolume = 50
        publishVolume = 50
        mAudioEffectManager?.stopPlayMusic(1);
        mAudioEffectManager = null
        mAuddioMusicParam = null
    }

    /**
     * 播放音乐
     * @param wordView 因为播放歌词，需要刷新wordview的显示歌词
     * @param musicDetail 此方法在其他方法调用
     */
    fun playMusic(wordView: WordView,musicDetail: KaraokeMusicDetailBean.Data){
        // Takes the manager from the shared TRTC instance; the same object is stored in
        // mAudioEffectManager below, and the other controls test that field.
        val txAudioEffectManager = TRTCCloud.sharedInstance(MiChatApplication.getContext()).audioEffectManager
        //musicdetil.data.musicinfo中包含音乐信息
        //subversions中的第一个值为伴音静音后的音乐地址
        playStatus = PLAY_STATUS_PLAYING
        // The observer is registered under id 1, the same id used by every start, pause, seek and
        // volume call here, so each call replaces it with one bound to the newest WordView and
        // musicDetail.
        txAudioEffectManager.setMusicObserver(1, object : TXAudioEffectManager.TXMusicPlayObserver {
            override fun onStart(id: Int, errCode: Int) {
                Log.d("TAG", "changeKaraokeMuteMode: 2" + System.currentTimeMillis())
                Log.d("music:onStart", "onStart: $id  $errCode")
                wordView.isFirst = true
            }

            // currentPlayTime comes only from these callbacks, so restarts in
            // changeKaraokeMuteMode and resumeMusic are only as precise as the callback interval.
            override fun onPlayProgress(id: Int, curPtsMs: Long, durationMs: Long) {
                Log.d("onPlayProgress", "onStart: $id  $curPtsMs  $durationMs")
                currentPlayTime = curPtsMs
                wordView.updateProgress(
                    curPtsMs,
                    durationMs,
                    musicDetail.musicInfo.musicId
                )
            }

            // Completion marks the player as not started and frees the lyric view, but
            // mAudioEffectManager stays set, so later controls still act locally.
            override fun onComplete(id: Int, errCode: Int) {
                Log.d("music:onComplete", "onStart: $id  $errCode")
                playStatus = PLAY_STATUS_NOT_START
                wordView.releaseSource()
            }
        })
        mMusicPath = musicDetail.musicInfo.fileUrl
        // Only the first sub-version is used as the accompaniment; with none the path is empty,
        // and changeKaraokeMuteMode then returns without switching.
        mMusicMutePath = if(musicDetail.subVersions.isEmpty()) "" else musicDetail.subVersions[0].path
        // The cast requires the WordView to be hosted by a VideoActivity; any other context throws
        // ClassCastException.
        val activity = wordView.context as VideoActivity
        VideoActivityKaraokeExtend.setAccompanyButtonDrawable(
            activity,
            false,
            mMusicMutePath.isEmpty()
        )
        // isMuteMode carries over from the previous song unless the caller clears it, as the
        // musicId overload does before calling here.
        val audioMusicParam = if(isMuteMode) {
            //伴唱模式
            TXAudioEffectManager.AudioMusicParam(
                1, mMusicMutePath
            )
        } else {
             TXAudioEffectManager.AudioMusicParam(
                1, mMusicPath
            )
        }
        // publish = true sends the music into the outgoing stream as well as local playout;
        // publishVolume governs the outgoing side.
        audioMusicParam.publish = true
        txAudioEffectManager.setMusicPlayoutVolume(1, playOutVolume)
        txAudioEffectManager.setMusicPublishVolume(1, publishVolume)
        // Storing both lets changeKaraokeMuteMode change the path and start time of this same
        // param object and restart it.
        mAudioEffectManager = txAudioEffectManager
        mAuddioMusicParam = audioMusicParam
        // Without a lyric URL playback starts at once; otherwise playback waits until the lyric
        // file is downloaded so lyrics and audio start together. If the download fails, the song
        // starts without lyrics.
        if(TextUtils.isEmpty(musicDetail.musicInfo.dynamicLyricUrl)){
            //文件地址为空，不下载文件，直接播放歌曲
            txAudioEffectManager.startPlayMusic(audioMusicParam)
            Log.d("lins", "downLoadWord:2 ")
            wordView.setLrcEmpty()
            return
        }
        val fileDownloader = FileDownloader(musicDetail.musicInfo.dynamicLyricUrl, object :
            FileDownloader.DownloaderCallback {
            override fun downloadComplete(filePath: String) {
                wordView.setLrc(filePath)
                txAudioEffectManager.startPlayMusic(audioMusicParam)
            }

            override fun downloading(percent: Int) {

            }

            override fun downloadFailed(errorCode: Int) {
                // The toast shows only the numeric error code.
                ToastUtil.showShortToastCenter(errorCode.toString())
                wordView.setLrcEmpty()
                txAudioEffectManager.startPlayMusic(audioMusicParam)
            }
        }, true)
        // Each lyric file is named by its musicId under MUSIC_PATH, so replaying a song writes to
        // the same path; these settings must be set before downFile.
        fileDownloader.savePath = FileUtil.MUSIC_PATH + musicDetail.musicInfo.musicId
        fileDownloader.fileIsAppend = false
        fileDownloader.downFile()
    }

    /**
     * 播放音乐，传入wordview与musicid，主要用做切歌过程中。
     */
    fun playMusic(wordView: WordView,musicId: String,mid: String = ""){
        // Fetches song details for the current VideoActivity user; a null instance throws when
        // userid is read.
        HifiService().musicDetail(musicId,mid,VideoActivity.getInstance().userid,object : ReqCallback<KaraokeMusicDetailBean>{
            override fun onSuccess(data: KaraokeMusicDetailBean?) {
                data?.let {
                    Log.d("TAG", "onSuccess111111111: ")
                    // A newly fetched song always starts in full-mix mode, because isMuteMode is
                    // cleared before playMusic picks the path.
                    isMuteMode = false
                    // playMusic runs first so that mMusicMutePath already belongs to this song
                    // when accompanyIsEmpty is computed for the type "5" message.
                    playMusic(wordView,it.data)
                    //发送主播播放的信息
                    sendKaraokeMessage(wordView.usrid, KaraokeMessageBean("5",
                        musicId,
                        wordPath = it.data.musicInfo.dynamicLyricUrl,
                        accompanyIsEmpty = mMusicMutePath.isEmpty()))
                }
            }

            override fun onFail(error: Int, message: String?) {
                ToastUtil.showShortToastCenter(message)
            }
        })
    }

    /**
     * 静音与伴唱切換,true：伴唱，false:静音
     */
    fun changeKaraokeMuteMode(wordView: WordView,isPublish: Boolean,systemTime: Long = 0,isChecked: Boolean = false) {
        // Only a device holding a player switches modes; without one the call does nothing. Both
        // paths must be present, so a song without an accompaniment keeps its mode.
        mAudioEffectManager?.let {
            if(TextUtils.isEmpty(mMusicMutePath) || TextUtils.isEmpty(mMusicPath)) return
            // Flips the mode, pauses, points the shared param at the other file and restarts from
            // the saved position. For example, at 42000 ms in full mix the accompaniment file
            // starts with startTimeMS 42000.
            isMuteMode = !isMuteMode
            it.pausePlayMusic(1)
            Log.d("TAG", "changeKaraokeMuteMode: " + System.currentTimeMillis())
            if(isMuteMode){
                //伴唱模式
                mAuddioMusicParam!!.path = mMusicMutePath
            } else {
                mAuddioMusicParam!!.path = mMusicPath
            }
            mAuddioMusicParam!!.startTimeMS = currentPlayTime
            it.startPlayMusic(mAuddioMusicParam)
            var b = if(mMusicMutePath.isEmpty()) true else false
            // The type "3" message carries the new mode and the caller's systemTime; a 0 there is
            // replaced with server time in sendKaraokeMessage.
            sendKaraokeMessage(wordView.usrid, KaraokeMessageBean("3",
                isMuteMode = isMuteMode, isChecked = isChecked,accompanyIsEmpty = b,systemTime = systemTime
            ))
        }
    }

    /**
     * 暂停歌曲
     */
    fun pauseMusic(wordView: WordView,isPublish:Boolean = false,isChecked:Boolean = false) {
        // With a local player, pauses id 1 and sends isChecked = true. Without one, a message goes
        // out only when isPublish is true and isChecked is false.
        mAudioEffectManager?.let {
            it.pausePlayMusic(1)
            playStatus = PLAY_STATUS_PAUSE
            sendKaraokeMessage(wordView.usrid, KaraokeMessageBean("7", "1", isPause = true, isChecked = true))
        }  ?: run {
            if(isPublish){
                if(isChecked) return
                sendKaraokeMessage(wordView.usrid, KaraokeMessageBean("7", "1", isPause = true))
            }
        }
    }

    /**
     * 从暂停位置恢复播放歌曲
     */
    fun resumeMusic(wordView: WordView,isPublish:Boolean = false,isChecked:Boolean = false) {
        mAudioEffectManager?.let {
            // isFirst is set the same way as in onStart, before seeking to the last reported
            // position.
            wordView.isFirst = true
            // currentPlayTime is a Long narrowed to Int, which holds positions up to about 24.8
            // days in milliseconds.
            it.seekMusicToPosInMS(1, currentPlayTime.toInt())
            it.resumePlayMusic(1)
            playStatus = PLAY_STATUS_PLAYING
            sendKaraokeMessage(wordView.usrid, KaraokeMessageBean("7", "1", isPause = false, isChecked = true))
        }  ?: run {
            if(isPublish){
                if(isChecked) return
                sendKaraokeMessage(wordView.usrid, KaraokeMessageBean("7", "1", isPause = false))
            }
        }
    }

    /**
     * 切换到待播放列表中的指定歌曲，musicId 为目标歌曲的id
     */
    fun changeOtherMusic(wordView: WordView, isLastMusic: Boolean, isPublish: Boolean,musicId: String,mid: String = ""):Boolean {
        Log.d("TAG", "changeOtherMusic: 1")
        // A single entry is the current song, so there is nothing to switch to.
        if(musicWaitList.isEmpty()) return false
        if(musicWaitList.size == 1 ){
            ToastUtil.showShortToastCenter("暂无下一首")
            return false
        }
        val index = musicWaitList.indexOfFirst { it.musicId == musicId }
        if (index < 0) return false

        Log.d("TAG", "changeOtherMusic: 2")
        // With a local player: stop, free the lyrics, reorder, then play the new head through the
        // network overload, which also notifies the peer. Example: playing A in [A, B, C] with
        // target C at index 2, removeAt gives [A, B], removeFirst gives [B], and inserting gives
        // [C, B].
        mAudioEffectManager?.let {
            playStatus = PLAY_STATUS_NOT_START
            it.stopPlayMusic(1)
            wordView.releaseSource()
            val item = musicWaitList.removeAt(index)
            // The selected item was already taken out, so the head removed here is the song that
            // was playing; the target then becomes the new head. With index 0 the old head is
            // already gone, so nothing more is removed.
            if (index != 0) musicWaitList.removeFirst()
            musicWaitList.add(0,item)
            playMusic(wordView,musicWaitList[0].musicId,mid)
        } ?: run {
            // Without a player, a non-publish call only sends a type "5" message and leaves the
            // list alone. A publish call applies the same reorder without playing anything. Both
            // return true.
            if (!isPublish){
                sendKaraokeMessage(wordView.usrid, KaraokeMessageBean("5", musicId))
            } else {
                Log.d("TAG", "changeOtherMusic: 3")
                val item = musicWaitList.removeAt(index)
                if (index != 0) musicWaitList.removeFirst()
                musicWaitList.add(0,item)
            }
        }
        return true
    }

    /**
     * 加歌：返回是否添加成功
     */
    fun addMusicToWaitList(wordview: WordView, musicId: String, musicName:String, singerName: String, isPublish: Boolean,systemTime: Long = 0,cover:String = ""): Boolean {
        val videoActivity = VideoActivity.getInstance()
        // The cap is 6 when targetUserKaraokeVersionIsLow is set and 20 otherwise; the list counts
        // as full when its size equals the cap.
        var maxCount = if( videoActivity != null && videoActivity.targetUserKaraokeVersionIsLow) 6 else 20
        if(musicWaitList.size == maxCount) {
            if(VideoActivity.getInstance().isPlay)
                ToastUtil.showShortToastCenter("待播放列表已满")
            return false
        }
        val addItem = KaraokeSelectedBean(musicName,singerName,musicId,cover,systemTime = systemTime)
        // The return inside forEach exits the whole function, so a duplicate musicId returns false
        // before anything is inserted.
        musicWaitList.forEach {
            if(addItem.musicId == it.musicId)  return  false
        }
            // Example: [A(5), C(30)] plus B(20). A is removed, [C, B] is sorted by systemTime to
            // [B, C], and A goes back in front, giving [A, B, C].
            if (musicWaitList.isNotEmpty()){
                // 正在播放的第一首保持不动，其余按时间排序
                val item = musicWaitList.removeFirst()
                musicWaitList.add(addItem)
                if (musicWaitList.size > 1)
                    musicWaitList.sortBy { it.systemTime }
                musicWaitList.add(0,item)
            } else
                musicWaitList.add(addItem)
            musicWaitList.forEach {
                Log.d("TAG", "addMusicToWaitList: ${it.musicName}  ${it.systemTime}")
            }

        //通知对方更新待播放列表
        if(!isPublish) {
            // Only a non-publish call sends the type "4" message, carrying the song fields and
            // systemTime.
            sendKaraokeMessage(wordview.usrid, KaraokeMessageBean("4", musicId = musicId,singerName = singerName,musicName = musicName,cover = cover,systemTime = systemTime))
        }
        //给首页推荐列表发送消息，刷新点歌状态
        val (selectedName, selectedSinger, selectedId, selectedCover, selectedExtra) = musicWaitList[0]
        EventBus.getDefault().post(RecommendEventBean("0",selectedId,selectedName,selectedSinger,selectedCover,selectedExtra))
        Log.d("TAG", "onCallback: 0$musicWaitList")
        return  true
    }

    /**
     * 設置音樂音量 isPublish true 表示設置推流音量，false 表示設置本地播放音量
     */
    fun setMusicVolume(wordview:WordView,volume:Int,isPublish:Boolean) {
        // A local change is also stored, so the next playMusic applies it again; without a player,
        // a type "2" message asks the peer to change the volume.
        mAudioEffectManager?.let {
            if(isPublish){
                it.setMusicPublishVolume(1, volume)
                publishVolume = volume
            } else {
                it.setMusicPlayoutVolume(1, volume)
                playOutVolume = volume
            }
        }  ?: run {
            //未在播放，发送消息通知对方修改音量
            sendKaraokeMessage(wordview.usrid, KaraokeMessageBean("2", volume = volume))
        }
    }

    /**
     * 获取服务器时间后将歌曲加入待播放列表
     */
    fun addMusicToWaitPlay(musicId: String,musicName:String,singerName:String,cover:String = ""):Boolean {
        // Rejects a missing activity or a duplicate id at once, then requests server time before
        // adding. The function returns false on every path, so the outcome shows only through the
        // callbacks.
        val videoActivity = VideoActivity.getInstance()
        videoActivity ?: return false
        musicWaitList.forEach {
            if(musicId == it.musicId) return false
        }
        HifiService().systemTime( object : ReqCallback<KaraokeSystemTimeBean>{
            override fun onSuccess(timeData: KaraokeSystemTimeBean?) {
                timeData?.let {
                    // With isPlay, the song is added locally with the server time, and an empty
                    // RecommendEventBean is posted on success. Otherwise a type "9" message with
                    // that time goes to the peer.
                    if(videoActivity.isPlay){
                        if(VideoActivityKaraokeExtend.addMusicToWaitPlay(videoActivity,musicId,musicName,singerName,systemTime = timeData.data,cover = cover)){
                            EventBus.getDefault().post(RecommendEventBean())
                        }
                    } else {
                        sendKaraokeMessage(videoActivity.userid, KaraokeMessageBean("9", musicId = musicId,singerName = singerName,musicName = musicName,cover = cover,systemTime = timeData.data))
                    }
                }
            }

            override fun onFail(error: Int, message: String?) {
                ToastUtil.showShortToastCenter(message)
            }
        })
        return false
    }

    /**
     * 将待播放列表中的歌曲移到下一首 isPublish为false时发送消息
     */
    fun  toTop(isPublish:Boolean = false,musicId: String = "",systemTime: Long = 0):Boolean {
        val videoActivity = VideoActivity.getInstance()
        videoActivity ?: return false
        Log.d("TAG", "toTop: 1")
        if(musicWaitList.isEmpty()) return false
        val index = musicWaitList.indexOfFirst { it.musicId == musicId }
        // index <= 0 rejects both a missing id and the head, which is the current song.
        if(index <= 0) return false
        Log.d("TAG", "toTop: 2")
        // Moving to index 1 places the song right after the current one; for example, moving D in
        // [A, B, C, D] gives [A, D, B, C]. Without isPlay, a non-publish call only messages the
        // peer, and a publish call only reorders and posts.
        if(videoActivity.isPlay){
            val item = musicWaitList.removeAt(index)
            musicWaitList.add(1,item)
            sendKaraokeMessage(videoActivity.userid, KaraokeMessageBean("11", musicId = musicId,systemTime = systemTime))
            EventBus.getDefault().post(RecommendEventBean("2",musicId))
        } else {
            if(!isPublish) {
                sendKaraokeMessage(videoActivity.userid, KaraokeMessageBean("11", musicId = musicId,systemTime = systemTime))
            } else {
                Log.d("TAG", "toTop: 3")
                val item = musicWaitList.removeAt(index)
                musicWaitList.add(1,item)
                EventBus.getDefault().post(RecommendEventBean("2",musicId))
            }
        }
        return true
    }

    /**
     * 发送消息通知对方
     */
    fun sendKaraokeMessage(userId:String,karaokeMessageBean: KaraokeMessageBean) {
        // A systemTime of 0 counts as unset and is filled from the cached server time before
        // serializing. The bean itself is changed, so the caller's instance keeps that time. Both
        // branches send under business id 833.
        if(karaokeMessageBean.systemTime == 0L){
            karaokeMessageBean.systemTime = UserSimpleInfoData.getInstance().serverTime
            val desc = Gson().toJson(karaokeMessageBean)
            sendCallCustomVideoMsg(833,desc,userId)
        } else {
            val desc = Gson().toJson(karaokeMessageBean)
            sendCallCustomVideoMsg(833,desc,userId)
        }
    }

    /**
     * 发送自定义消息
     */
    fun sendCallCustomVideoMsg(businessId: Int, desc:String, userId:String?) {
        Log.d("TAG", "sendCallCustomVideoMsg: $userId $desc")
        // A new C2C ChatService is built for each message; success and failure are only logged and
        // never reach callers.
        val messageSender = ChatService(userId,TIMConversationType.C2C)
        messageSender.sendKaraokeMessage(CustomMessage(businessId, desc), object : ReqCallback<ChatMessage> {
            override fun onSuccess(data: ChatMessage?) {
                Log.d("Txt", data.toString())
            }

            override fun onFail(error: Int, message: String) {
                Log.d("Txt", message)
            }
        })
    }
    /**
     * Non-null means this device is playing music: it is set by playMusic(WordView, Data) and
     * cleared by releaseResource.
     */
    var mAudioEffectManager: TXAudioEffectManager? = null
    /**
     * Set and cleared together with mAudioEffectManager, which is why changeKaraokeMuteMode can
     * use !! inside its let.
     */
    var mAuddioMusicParam: TXAudioEffectManager.AudioMusicParam? = null
    /**
     * Exposed as a plain Java field. In the reordering methods index 0 is the current song, and
     * addMusicToWaitList keeps musicIds unique.
     */
    @JvmField
    val  musicWaitList: MutableList<KaraokeSelectedBean> = mutableListOf()
    /**
     * Returns the same mutable list, so callers can change the shared state through it.
     */
    fun getMusicWaitList() = musicWaitList
    private val musicPlayedList: MutableList<KaraokeMusicDetailBean.Data> = mutableListOf()
    var mMusicPath:String = ""
    var mMusicMutePath:String = ""
    /**
     * Milliseconds from the last progress callback, used as the restart point.
     */
    var currentPlayTime = 0L
    var isMuteMode = false
    /**
     * Holds one of the three constants below; it is changed by playMusic, onComplete, pauseMusic,
     * resumeMusic, changeOtherMusic and releaseResource.
     */
    var playStatus = PLAY_STATUS_NOT_START
    /**
     * Both volumes carry over across songs and are applied at each playMusic; releaseResource
     * restores 50.
     */
    var playOutVolume = 50
    var publishVolume = 50
    const val PLAY_STATUS_NOT_START   = 0
    const val PLAY_STATUS_PLAYING     = 1
    const val PLAY_STATUS_PAUSE       = 2
}
