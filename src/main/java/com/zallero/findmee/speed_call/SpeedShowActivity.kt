/*
 * Shows either a looping full-screen video or an image banner, chosen by the launch URL or by a
 * fetched show record. On each resume, addData either plays the passed URL or asks UserService for
 * the show and picks banner or video from its type. For video, initVedio replaces the player,
 * wires the seek bar and touch handling, then startPlay begins playback. Player events from
 * onPlayEvent drive the seek bar, time label, cover and loading dialog, and restart playback when
 * it ends. The play/pause flags are shared by the click handler, the lifecycle callbacks and the
 * player events.
 */
package com.zallero.findmee.speed_call

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.kelin.banner.view.BannerView
import com.kelin.banner.view.PointIndicatorView
import com.zallero.findmee.R
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.utils.GlideInstance
import com.zallero.findmee.golden_house.entry.GHouseEntry
import com.zallero.findmee.login.entity.UserSession
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.personal.ui.activity.MyVideoSurfaceActivity
import com.zallero.findmee.speed_call.entity.SpeedShow
import com.zallero.findmee.utils.FileUtil
import com.zallero.findmee.utils.ProgressDialogUtils
import com.zallero.findmee.utils.ToastUtil
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import java.util.Locale

class SpeedShowActivity : MichatBaseActivity(), ITXLivePlayListener {
    companion object{
        /**
         * Always puts the "url" extra, so an empty string is what selects the server-fetched show
         * in addData.
         */
        fun start(context: Context, videoUrl: String) {
            val starter = Intent(context, SpeedShowActivity::class.java)
            starter.putExtra("url",videoUrl)
            context.startActivity(starter)
        }
    }
    lateinit var cover: ImageView
    lateinit var progress_time: TextView
    lateinit var seekbar: SeekBar
    lateinit var record_preview: View
    /**
     * True from a successful startPlay until stopPlay; the preview button uses it to choose
     * between pause/resume and a fresh start.
     */
    private var mVideoPlay = false// 是否播放中
    lateinit var video_view: TXCloudVideoView
    private var mVideoPause = false // 视频是否暂停
    /**
     * Set only when onPause paused a running video, so onResume resumes it without overriding a
     * pause the user chose.
     */
    private var mAutoPause = false // 自动暂停
    private var mStartSeek = false
    /**
     * Time of the last seek or seek-bar refresh; progress events within 500 ms of it are ignored.
     */
    private var mTrackingTouchTS: Long = 0
    private var tvp: TXVodPlayer? = null
    private var tvpConfig: TXVodPlayConfig? = null
    lateinit var banner : BannerView
    lateinit var iv_back : View
    lateinit var biv_indicator : PointIndicatorView
    lateinit var tv_update : View
    lateinit var rl_video : RelativeLayout
    var videoUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun initView() {
        super.initView()
        iv_back.setOnClickListener { finish() }
        // One button toggles three states: it starts playback when nothing is playing, otherwise
        // it alternates between pause and resume.
        record_preview.setOnClickListener(View.OnClickListener {
            if (mVideoPlay) {
                if (mVideoPause) {
                    // 继续播放
                    if (tvp != null) {
                        tvp!!.resume()
                    }
                    record_preview.setBackgroundResource(R.drawable.icon_record_pause)
                    record_preview.visibility = View.INVISIBLE
                    mVideoPause = false
                } else {
                    // 暂停播放
                    if (tvp != null) {
                        tvp!!.pause()
                    }
                    record_preview.visibility = View.VISIBLE
                    record_preview.setBackgroundResource(R.drawable.icon_record_start)
                    mVideoPause = true
                }
            } else {
                startPlay(videoUrl)
            }
        })
        tv_update.setOnClickListener {
            startActivity(Intent(this,MyVideoSurfaceActivity::class.java))
            finish()
        }
    }

    override fun initData() {
        super.initData()
    }

    /**
     * Runs on every onResume, so each return to the screen replaces the player or repeats the
     * request. A non-empty extra plays that URL with no cover; an empty one loads the show for the
     * current user.
     */
    private fun addData() {
        val url = intent.getStringExtra("url")!!
        if (url.length > 0){
            videoUrl = url
            initVedio("",url)
            banner.visibility = View.GONE
            biv_indicator.visibility = View.GONE
            rl_video.visibility = View.VISIBLE
            tv_update.visibility = View.GONE
        }else{
            UserService.getInstance().getShow("3", UserSession.getUserid(),object:ReqCallback<SpeedShow> {
                override fun onSuccess(it: SpeedShow?) {
                    if (it!!.errno == 0){
                        // Type "0" shows img_url as a banner; any other type plays video_url with
                        // the first img_url entry as the cover.
                        if (it.data.type == "0"){//为图片
                            initBanner(it.data.list.img_url)
                            banner.visibility = View.VISIBLE
                            biv_indicator.visibility = View.VISIBLE
                            rl_video.visibility = View.GONE
                        }else{
                            videoUrl = it.data.list.video_url
                            initVedio(it.data.list.img_url[0],it.data.list.video_url)
                            banner.visibility = View.GONE
                            biv_indicator.visibility = View.GONE
                            rl_video.visibility = View.VISIBLE
                        }
                    }else{
                        ToastUtil.showShortToastCenter(it.content)
                    }
                }
                override fun onFail(errno: Int, content: String) {
                    ToastUtil.showShortToastCenter(content)
                }

            })
        }

    }

    private fun initBanner(list : MutableList<String>) {
        // Each URL becomes a GHouseEntry with an empty second argument.
        val pictureList = list.map { GHouseEntry(it, "") }
        banner.setEntries(pictureList)
    }

    /**
     * The loading dialog opened here is closed by the first progress event, a failed start or a
     * network disconnect. stopPlay runs before the new player is built so the old one stops
     * sending events to this activity.
     */
    private fun initVedio(img : String,url : String){
        ProgressDialogUtils.showProgressDialog2(this,resources.getString(R.string.loading))
        if (img.length > 0) {
            GlideInstance.with(this).load(img).into(cover)
        }

        stopPlay(true)
        tvp = TXVodPlayer(this)
        tvpConfig = TXVodPlayConfig()
        tvpConfig!!.setCacheFolderPath(FileUtil.VIDEO_PATH)
        tvpConfig!!.setMaxCacheItems(20)
        video_view.disableLog(true)
        /**
         * 播放控制条
         */
        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Progress and max are seconds, shown as minutes and seconds; for example, progress
            // 125 with max 300 gives "02:05/05:00".
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                progress_time.setText(
                    String.format(
                        Locale.CHINA, "%02d:%02d/%02d:%02d",
                        progress / 60, progress % 60, seekBar.max / 60, seekBar.max % 60
                    )
                )
            }
            // While this flag is set, progress events leave the bar alone so it does not fight the
            // user's drag.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mStartSeek = true
            }
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (tvp != null) {
                    tvp!!.seek(seekBar.progress)
                }
                // Stamping the seek time makes onPlayEvent skip updates for 500 ms, so a progress
                // event reported before the seek takes effect cannot pull the bar back.
                mTrackingTouchTS = System.currentTimeMillis()
                mStartSeek = false
            }
        })
        // Returning false leaves the touch unconsumed; each touch only shows the preview button
        // and restarts its hide timer.
        video_view.setOnTouchListener { v, event ->
            hideControl.startHideTimer()
            false
        }
        startPlay(url)
    }

    /**
     * Relies on tvp having been created by initVedio. The listener is attached again here because
     * stopPlay removes it, which lets the end-of-video restart receive events. It returns false
     * and shows the start icon when startPlay returns anything other than 0.
     */
    private fun startPlay(remoteUrl: String): Boolean {
        record_preview.setBackgroundResource(R.drawable.icon_record_pause)
        tvp!!.setPlayerView(video_view)
        tvp!!.setPlayListener(this)
        tvp!!.enableHardwareDecode(true)
        tvp!!.setRenderRotation(0)
        tvp!!.setRenderMode(1)
        tvp!!.setConfig(tvpConfig)
        var result = tvp!!.startPlay(remoteUrl) // result返回值：0 success
        if (result != 0) {
            ProgressDialogUtils.closeProgressDialog()
            record_preview.setBackgroundResource(R.drawable.icon_record_start)
            return false
        }
        mVideoPlay = true
        record_preview.visibility = View.GONE
        return true
    }

    override fun onPlayEvent(event: Int, param: Bundle?) {
        video_view.setLogText(null, param, event)

        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            ProgressDialogUtils.closeProgressDialog()
            if (mStartSeek) {
                return
            }
            // The cover stays visible until the first progress event of a run.
            if (cover.isShown()) {
                cover.visibility = View.GONE
            }

            val progress = param!!.getInt(TXLiveConstants.EVT_PLAY_PROGRESS)
            val duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION)
            val curTS = System.currentTimeMillis()
            // Also throttles normal updates: mTrackingTouchTS is reset to now, so the bar and
            // label refresh at most about every 500 ms.
            if (Math.abs(curTS - mTrackingTouchTS) < 500) {
                return
            }
            mTrackingTouchTS = curTS

            seekbar.progress = progress
            progress_time.text = String.format(
                Locale.CHINA, "%02d:%02d/%02d:%02d",
                progress / 60, progress % 60, duration / 60, duration % 60
            )

            seekbar.max = duration

        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            progress_time.text = String.format(Locale.CHINA, "%s", "00:00/00:00")
            seekbar.progress = 0
            stopPlay(false)
            cover.visibility = View.VISIBLE

            record_preview.visibility = View.VISIBLE
            startPlay(videoUrl)
        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
            ProgressDialogUtils.closeProgressDialog()
        }
    }

    override fun onNetStatus(param: Bundle?) {
    }

    /**
     * The listener is removed before stopping so no more events reach onPlayEvent. The player
     * object is kept, so startPlay can reuse it.
     */
    protected fun stopPlay(clearLastFrame: Boolean) {
        if (tvp != null) {
            tvp!!.setPlayListener(null)
            tvp!!.stopPlay(clearLastFrame)
            mVideoPlay = false
        }

    }

    override fun onPause() {
        super.onPause()
        video_view.onPause()
        // A video the user already paused is left alone and not flagged, so onResume will not
        // resume it.
        if (mVideoPlay && !mVideoPause) {
            tvp!!.pause()
            mAutoPause = true
        }
    }

    override fun onResume() {
        super.onResume()
        video_view.onResume()
        // onStop calls stopPlay, which clears mVideoPlay, so this resume only applies after a
        // pause without a stop; addData then rebuilds the player in video mode anyway.
        if (mVideoPlay && mAutoPause) {
            if (tvp != null) {
                tvp!!.resume()
            }
            mAutoPause = false
        }
        addData()
    }

    override fun onDestroy() {
        super.onDestroy()
        video_view.onDestroy()
        // stopPlay may already have run in onStop; a repeat call is harmless while tvp is
        // non-null.
        stopPlay(true)
    }

    /**
     * The player is stopped as soon as the activity stops, and onResume starts a new one on the
     * same view. The view is torn down only when the activity is finishing. onDestroy repeats the
     * same calls, and stopPlay checks for a null player.
     */
    override fun onStop() {
        super.onStop()
        if (isFinishing) video_view.onDestroy()
        stopPlay(true)
    }

    override fun beforeCreate(savedInstanceState: Bundle?) {
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // requestWindowFeature only takes effect if called before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    var hideControl: HideControl = HideControl()
    /**
     * Shows the preview button on touch and hides it again 3000 ms after the last touch. Each call
     * cancels the pending hide first, so repeated touches push the deadline back instead of
     * stacking hides.
     */
    inner class HideControl {
        val MSG_HIDE = 1

        fun startHideTimer() {
            mHideHandler.removeCallbacks(hideRunable)
            if (record_preview!!.visibility == View.GONE) {
                record_preview!!.visibility = View.VISIBLE
            }
            mHideHandler.postDelayed(hideRunable, (3 * 1000).toLong())
        }

        private val hideRunable = Runnable {
            mHideHandler.obtainMessage(MSG_HIDE).sendToTarget()
        }

        // A Handler built without a Looper binds to the current thread's looper. Because it is
        // created together with the activity, the hide runs on that thread and may touch views.
        private val mHideHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    MSG_HIDE -> record_preview.visibility = View.GONE
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_speed_show
    }

    /**
     * Returning false tells the base activity this screen has no title bar, consistent with the
     * full-screen window set in beforeCreate.
     */
    override fun hasTitleBar(): Boolean {
        return false
    }
}
