/*
 * Runs the karaoke side of a one-to-one video call. Each function takes the VideoActivity and
 * rewires or restyles its views, while playback state lives in MusicPlayUtil and in the mutable
 * fields of this singleton. initKaraokeView builds the waiting, play and gift panels in that
 * order. Local actions reach the other party through MusicPlayUtil.sendKaraokeMessage, and
 * incoming messages return through dealKaraokeMessage, which dispatches on the message type and
 * drops stale ones by comparing server timestamps. mHandler is shared, several paths cancel
 * everything pending on it, and releaseKaraokeView resets flags for the next call.
 */
package com.zallero.findmee.newcall

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.chat.entity.GiftsListsInfo
import com.zallero.findmee.chat.ui.keyboard.utils.EmoticonsKeyboardUtils
import com.zallero.findmee.common.api.HifiApi
import com.zallero.findmee.common.api.HttpApi
import com.zallero.findmee.common.base.BaseHttpService
import com.zallero.findmee.common.base.ResponseResult
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.common.share.ThreadManager
import com.zallero.findmee.home.ui.fragment.ChooseGiftCountDialog
import com.zallero.findmee.kalaoke.HifiService
import com.zallero.findmee.kalaoke.KaraokeChangeModeTextBean
import com.zallero.findmee.kalaoke.KaraokeGiftBean
import com.zallero.findmee.kalaoke.KaraokeMessageBean
import com.zallero.findmee.kalaoke.KaraokeMusicDetailBean
import com.zallero.findmee.kalaoke.KaraokeSelectedBean
import com.zallero.findmee.kalaoke.MusicPlayUtil
import com.zallero.findmee.kalaoke.RecommendEventBean
import com.zallero.findmee.message_center.v5.data.UserSimpleInfoData
import com.zallero.findmee.new_login.UserLoginHelper
import com.zallero.findmee.personal.model.PersonalInfo
import com.zallero.findmee.utils.AppUtil
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.FastClickUtil
import com.zallero.findmee.utils.FileDownloader
import com.zallero.findmee.utils.FileUtil
import com.zallero.findmee.utils.LifeCycleUtil
import com.zallero.findmee.utils.PopUtil
import com.zallero.findmee.utils.SPUtil
import com.zallero.findmee.utils.ScreenUtil
import com.zallero.findmee.utils.SendGiftUtil
import com.zallero.findmee.utils.SoftInputUtil
import com.zallero.findmee.utils.StringUtil
import com.zallero.findmee.utils.ToastUtil
import com.zallero.findmee.utils.VersionUtil
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory
import com.zallero.findmee.utils.drawable.getColor
import com.zallero.findmee.utils.sendCustomCallRecordUtils
import com.mm.framework.klog.KLog

import org.greenrobot.eventbus.EventBus

/**
 * Being an object, every field below outlives any single VideoActivity. releaseKaraokeView resets
 * only isFirstPlayed, isPlayFinish, the timer and the handler, so the other fields carry over to
 * the next call unless something assigns them again.
 */
object VideoActivityKaraokeExtend {
    private var mTargetUserId: String? = null
    /**
     * Records whether the mode-change panel was shown; resetChangeViewParam writes it only when
     * its isResetTag argument is true.
     */
    internal var mHadShowChangeView = false
    var mIsMute = false
    /**
     * Toggled by taps on iv_karaoke_music; true means the waiting-screen background music has been
     * paused through MediaUtils.
     */
    var backgroundMusicIsPause = false
    /**
     * Half the gift panel height as returned by initGiftViews. It is doubled for the button
     * backdrop and passed to KaraokeGiftAdapter, so it is still 0 if the gift view is built before
     * the play view.
     */
    private var mGiftItemHeight = 0
    /**
     * Set to true by initButtonViews when the compact button layout is chosen, and handed to
     * KaraokeGiftAdapter when it is created.
     */
    private var mIsHideText = false

    /**
     * Compared with an incoming message's systemTime in dealKaraokeMessage, where a message older
     * than the stored value is dropped (types 11, 9 and 7 respectively). mLastOpeateTime is set to
     * the server time on each local pause or resume tap.
     */
    private var mLastToTopTime = 0L
    private var mLastAddTime = 0L
    private var mLastOpeateTime = 0L

    /**
     * Texts for the mode-change prompts: to_k_song and from_k_song are used by the mode button,
     * to_video and from_video by the popup.
     */
    internal var karaokeChangeModeTextBean = KaraokeChangeModeTextBean.Data()
    /**
     * Holds the NoticeMusicTimeRunnable most recently scheduled by noticeMusicTime.
     */
    var runnable: Runnable? = null
    /**
     * Created and started on the first type 4 message after joining; cancelled by a type 0 message
     * and by releaseKaraokeView.
     */
    internal var countDownTimer: CountDownTimer? = null
    /**
     * While true, addMusicToWaitPlay drops the head of the queue and starts playback of the added
     * song; several message types and that start set it to false.
     */
    var isPlayFinish = true
    /**
     * Search paging state: mSearchPage goes back to 1 on a new search and grows by one on each
     * load-more, and mSearchType keeps the type so load-more repeats it.
     */
    var mSearchPage = 1
    var mSearchType = "1"
    /**
     * Lets only the first type 4 message after joining start the countdown; alreadyAddRoom and
     * releaseKaraokeView set it back to true.
     */
    internal var isFirstPlayed = true
    /**
     * Pause flag carried in type 7 requests; setPlayButtonDrawable(activity, isPause) stores the
     * opposite of the state it draws.
     */
    var mIsPause = true

    /**
     * The no-argument Handler binds to the Looper of the thread that first initializes this
     * object. removeCallbacksAndMessages(null) is called on it from several paths, which cancels
     * every pending task, including the remaining-time runnable.
     */
    internal val mHandler = Handler()

    /**
     * systemTime of the last applied accompaniment switch; a type 3 message carrying an earlier
     * time is ignored.
     */
    internal var mLastAccompanyTime: Long = 0

    internal var mLastChangeMusicTime: Long = 0

    /**
     * Stores the id in the shared field; the activity argument is not read.
     */
    fun setTargetUserId(activity: VideoActivity, targetUserId: String) {
        mTargetUserId = targetUserId
    }

    fun getTargetUserId(activity: VideoActivity): String? {
        return mTargetUserId
    }

    fun initKaraokeView(activity: VideoActivity) {
        initKaraokeWaitView(activity)
        initKaraokePlayView(activity)
        initKaraokeGiftView(activity)
    }


    /**
     * 重新设置界面参数
     */
    fun resetViewParam(activity: VideoActivity) {
        // Only the karaoke layout is adjusted here; normal video mode keeps its margins.
        if (!isKaraoke(activity)) {
            return
        }
        // Sizes scale from a 360-unit-wide design. On a 1080 px screen the margins are 42 and 18,
        // widthAll is 978, the video image width is 260*489/163 = 780 and topVideoImage is 66+780
        // = 846. The call-time label then gets 846-84+420 = 1182 in the first branch and
        // 846-84+510 = 1272 in the second.
        val screenWidth = ScreenUtil.getScreenWidth()
        val videoImageMarginSize = 14 * screenWidth / 360
        val videoImageMarginSize2 = 6 * screenWidth / 360
        val widthAll = screenWidth - 2 * videoImageMarginSize - videoImageMarginSize2
        val videoImageWidth = 260 * (widthAll / 2) / 163
        val topVideoImage = 22 * screenWidth / 360 + videoImageWidth

        // The tighter layout is used only when overlay drawing is allowed and the mode-change
        // panel is hidden. Otherwise the call time sits 30 design units lower and the play panel
        // is pushed down by 30/360 of the width.
        if (AppUtil.canDrawOverlays() && activity.ll_karaoke_change.visibility != View.VISIBLE) {
            val callTime = activity.tv_karaoke_call_time.layoutParams as ConstraintLayout.LayoutParams
            callTime.topMargin = topVideoImage - 2 * videoImageMarginSize + 140 * screenWidth / 360
            activity.tv_karaoke_call_time.layoutParams = callTime

            val param = activity.cl_karaoke_play.layoutParams as ConstraintLayout.LayoutParams
            param.topMargin = 0
            activity.cl_karaoke_play.layoutParams = param

            // changeVideoViewParam2 receives true exactly when the lower layout of the else branch
            // is chosen.
            activity.mTRTCVideoLayout.changeVideoViewParam2(false)
        } else {
            val callTime = activity.tv_karaoke_call_time.layoutParams as ConstraintLayout.LayoutParams
            callTime.topMargin = topVideoImage - 2 * videoImageMarginSize + 170 * screenWidth / 360
            activity.tv_karaoke_call_time.layoutParams = callTime

            val param = activity.cl_karaoke_play.layoutParams as ConstraintLayout.LayoutParams
            param.topMargin = 30 * DimenUtil.getScreenWidth(activity) / 360
            activity.cl_karaoke_play.layoutParams = param

            activity.mTRTCVideoLayout.changeVideoViewParam2(true)
        }
        // Called last so the floating window is placed by the same overlay and panel test used
        // above.
        setLittleWindowPosition(activity)
    }

    // 显示或隐藏模式切换提示框
    fun resetChangeViewParam(activity: VideoActivity, isShow: Boolean, isResetTag: Boolean = true) {
        // Showing the panel hides permissonView and hiding it shows permissonView again, so the
        // two never appear together. Visibility is changed before resetViewParam runs because that
        // method reads it.
        if (isShow) {
            activity.ll_karaoke_change.visibility = View.VISIBLE
            activity.permissonView?.visibility = View.GONE
            // With isResetTag false the visibility changes but mHadShowChangeView keeps its value.
            if (isResetTag) {
                mHadShowChangeView = true
            }
        } else {
            activity.ll_karaoke_change.visibility = View.GONE
            activity.permissonView?.visibility = View.VISIBLE
            if (isResetTag) {
                mHadShowChangeView = false
            }
        }
        resetViewParam(activity)
    }

    fun initKaraokeChangeView(activity: VideoActivity) {
        // Request to switch from normal video to karaoke. It is throttled by FastClickUtil and
        // ignored while a change panel is already open.
        activity.iv_karaoke_change_mode.setOnClickListener {
            if (!FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            if (activity.ll_karaoke_change.visibility == View.VISIBLE) {
                return@setOnClickListener
            }

            // The server must allow the change first. On success the peer receives a type 8
            // request with changeModeValue "0" and the to_k_song text, while this side shows
            // from_k_song without agree or reject buttons and records the change time.
            HifiService().can_change(
                0.toString(),
                activity.mid,
                object :
                    ReqCallback<ResponseResult> {
                    override fun onSuccess(data: ResponseResult?) {
                        val bean =
                            KaraokeMessageBean(
                                "8",
                                changeModeValue = "0",
                                showContent = karaokeChangeModeTextBean.to_k_song
                            )
                        MusicPlayUtil.sendKaraokeMessage(activity.userid, bean)
                        saveChangeTime(
                            activity,
                            false,
                            showContent = karaokeChangeModeTextBean.from_k_song
                        )
                        activity.view_karaoke_change_space.visibility = View.GONE
                        activity.tv_karaoke_change_reject.visibility = View.GONE
                        activity.tv_karaoke_change_agree.visibility = View.GONE
                    }

                    // A refusal from the server only shows its message; nothing is sent to the
                    // peer.
                    override fun onFail(code: Int, msg: String?) {
                        ToastUtil.showShortToastCenter(msg)
                    }
                })
        }
        // Passes the karaoke help URL to SendGiftUtil.analysisGiftData with the argument 1.
        activity.iv_karaoke_change_mode_more.setOnClickListener {
            SendGiftUtil().analysisGiftData(
                MiChatApplication.getContext(),
                HifiApi.getInstance().GET_KARAOKE_HELP(),
                1
            )
        }
    }

    /**
     * Shows the mode-change panel with showContent and records the change time. isPablish true is
     * used on the receiving side and reveals the agree and reject buttons. directChange true skips
     * every view change and only updates lastVideoModeChangeTime.
     */
    private fun saveChangeTime(
        activity: VideoActivity,
        isPablish: Boolean,
        directChange: Boolean = false,
        showContent: String? = ""
    ) {
        if (!directChange) {
            activity.tv_karaoke_change_tip.text = showContent
            if (isPablish) {
                activity.view_karaoke_change_space.visibility = View.VISIBLE
                activity.tv_karaoke_change_reject.visibility = View.VISIBLE
                activity.tv_karaoke_change_agree.visibility = View.VISIBLE
            } else {
                activity.view_karaoke_change_space.visibility = View.GONE
                activity.tv_karaoke_change_reject.visibility = View.GONE
                activity.tv_karaoke_change_agree.visibility = View.GONE
            }
            resetChangeViewParam(activity, true)
        }
        // Runs even for directChange, so isCanChangeMode measures from the latest request, whether
        // sent or received.
        activity.lastVideoModeChangeTime = System.currentTimeMillis()
    }

    /**
     * 切换K歌模式，60s内不能重复切
     */
    private fun isCanChangeMode(activity: VideoActivity): Boolean {
        // The window is inclusive: exactly 60000 ms after the last change still shows the throttle
        // toast and returns false, while 60001 ms passes.
        if (System.currentTimeMillis() - activity.lastVideoModeChangeTime <= 60 * 1000) {
            ToastUtil.showShortToastCenter("操作频繁，请稍后再试")
            return false
        }
        return true
    }

    /**
     * 切换歌曲，6s内不能重复切
     */
    private fun isCanChangeMusic(activity: VideoActivity): Boolean {
        // Same inclusive test against lastVideoModeMusicTime, with a 6000 ms window.
        if (System.currentTimeMillis() - activity.lastVideoModeMusicTime <= 6 * 1000) {
            ToastUtil.showShortToastCenter("请稍后再进行切歌，先耐心聆听当前曲目")
            return false
        }
        return true
    }

    fun alreadyAddRoom(activity: VideoActivity) {
        // Runs only once personal data is loaded and type is 2; any other state leaves the views
        // as they are.
        if (activity.isGetPersonData && activity.type == 2) {
            // Re-arms the countdown that the first type 4 message starts.
            isFirstPlayed = true
            if (isKaraoke(activity)) {
                // Already in karaoke mode: gradient background, mode-switch buttons hidden, play
                // panel and call timer shown, and the video views laid out side by side with
                // isParallel set to true.
                setActivityBackground(activity, true)

                activity.iv_karaoke_change_mode.visibility = View.GONE
                activity.iv_karaoke_change_mode_more.visibility = View.GONE

                activity.cl_karaoke_play.visibility = View.VISIBLE
                activity.isParallel = true

                activity.tv_karaoke_call_time.visibility = View.VISIBLE

                activity.mTRTCVideoLayout.changeVideoViewParam(activity, activity.isParallel)

                setLittleWindowPosition(activity)
            } else {
                //男 选择1v1普通 || 女普通 && 女控制男可以开启K歌
                if (((AppConstants.SELF_SEX == "1" && activity.bean.fate_tag == 0 && activity.isPlay && activity.can_k_song == "1")
                            || (AppConstants.SELF_SEX == "2" && activity.bean.fate_tag == 0 && !activity.isPlay && activity.can_k_song == "1"))
                    && UserLoginHelper.getIsOpenKaraoke()
                ) {
                    activity.iv_karaoke_change_mode.visibility = View.VISIBLE
                    activity.iv_karaoke_change_mode_more.visibility = View.VISIBLE
                } else {
                    activity.iv_karaoke_change_mode.visibility = View.GONE
                    activity.iv_karaoke_change_mode_more.visibility = View.GONE
                }

                Log.d("TAG", "alreadyAddRoom: ${activity.can_k_song}")
            }

            // Requested whether or not karaoke is active; AlreadyAddRoomCallback handles the
            // response.
            HifiService().getCopyWriting(AlreadyAddRoomCallback())
        }
    }

    /**
     * Places the floating small window at 164/360 or 194/360 of the screen width in karaoke mode,
     * using the same overlay and panel test as resetViewParam, and at 20/360 otherwise. On a 1080
     * px screen that is 492, 582 or 60 px.
     */
    fun setLittleWindowPosition(activity: VideoActivity) {
        val params = activity.floatView.layoutParams as ConstraintLayout.LayoutParams
        val screenWidth = ScreenUtil.getScreenWidth()
        if (isKaraoke(activity)) {
            if (AppUtil.canDrawOverlays() && activity.ll_karaoke_change.visibility != View.VISIBLE) {
                params.topMargin = screenWidth * 164 / 360
            } else {
                params.topMargin = screenWidth * 194 / 360
            }
        } else {
            params.topMargin = screenWidth * 20 / 360
        }
    }

    fun initKaraokeWaitView(activity: VideoActivity) {
        //旋转动画
        val mRotateYAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // Linear speed, one full turn every 3 s around the view's center, repeating forever.
        mRotateYAnimation.interpolator = LinearInterpolator()
        mRotateYAnimation.duration = 3000
        mRotateYAnimation.repeatCount = Animation.INFINITE
        activity.iv_karaoke_music.startAnimation(mRotateYAnimation)

        //暂停播放背景音乐
        activity.iv_karaoke_music.setOnClickListener {
            // clearAnimation stops the spin while the music is paused; the same animation object
            // is started again on resume.
            if (backgroundMusicIsPause) {
                activity.iv_karaoke_music.startAnimation(mRotateYAnimation)
                MediaUtils.getInstance().resume()
            } else {
                activity.iv_karaoke_music.clearAnimation()
                MediaUtils.getInstance().pause()
            }
            backgroundMusicIsPause = !backgroundMusicIsPause
        }

        // Circular halo backgrounds from one reused factory with radius 200; only the solid color
        // changes for the larger circle.
        val drawable = ShapeDrawableFactory(activity)
        drawable.solidColor(activity.getColor(R.color.karaoke_avatar_small_bg))
        drawable.radius(200)
        activity.iv_karaoke_small.background = drawable.creator()

        drawable.solidColor(activity.getColor(R.color.karaoke_avatar_big_bg))
        activity.iv_karaoke_big.background = drawable.creator()

        // Pulsing halos: the small one grows to 1.2x while fading from 1 to 0.5, the big one grows
        // to 1.4x while fading from 0.5 to 0.1, each cycle lasting 1 s.
        setAnim1(activity.iv_karaoke_small)
        setAnim2(activity.iv_karaoke_big)

        if (isKaraoke(activity)) {
            // Starts after a 100 ms delay and only if the activity is not finishing by then. A
            // null k_background_music_url skips playback, and any exception from the player is
            // printed and swallowed.
            ThreadManager.postDelayed({
                if (!LifeCycleUtil.isFinishing(activity)) {
                    try {
                        AppConstants.sysParamBean.k_background_music_url?.let {
                            MediaUtils.getInstance()
                                .StartPlay(activity, it)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, 100)
        }

        // On the type 0 side the waiting screen has no reply or accept buttons.
        if (activity.type == 0) {
            activity.iv_karaoke_reply.visibility = View.GONE
            activity.iv_karaoke_receive.visibility = View.GONE
        }

        // The empty listener makes the waiting panel consume taps so they do not reach views
        // underneath.
        activity.cl_karaoke_wait.setOnClickListener {

        }

        activity.iv_karaoke_close.setOnClickListener {
            // Type 1 declines the call. It is ignored until isInit is set; after that, status
            // Call_Refuse is sent to the peer as a custom VIDEO message carrying the bean as JSON,
            // the room is exited and videoBtn4 is disabled.
            if (activity.type == 1) {
                if (!activity.isInit) {
                    return@setOnClickListener
                }
                activity.bean.status = MiChatApplication.Call_Refuse
                activity.setStatus()
                activity.bean.ext = "CallNotification"
                activity.bean.avRoomID = "" + activity.bean.room_id
                ChatUtil.setMsgCustom(
                    ChatUtil.setTIM(activity.userid),
                    activity,
                    MiChatApplication.VIDEO,
                    Gson().toJson(activity.bean),
                    MiChatApplication.VIDEO,
                    null
                )
                activity.exitRoom()
                activity.videoBtn4.isEnabled = false

            } else if (activity.type == 0) {
                // Type 0 cancels with Call_Cancel. When the peer's appVersion counts as a new SDK,
                // a remote call-end record is sent as well before leaving the room.
                activity.bean.status = MiChatApplication.Call_Cancel
                activity.setStatus()
                activity.bean.ext = "CallNotification"
                activity.bean.avRoomID = "" + activity.bean.room_id
                ChatUtil.setMsgCustom(
                    ChatUtil.setTIM(activity.userid),
                    activity,
                    MiChatApplication.VIDEO,
                    Gson().toJson(activity.bean),
                    MiChatApplication.VIDEO,
                    null
                )
                if (VersionUtil.isNewSDK(activity.appVersion)) {
                    sendCustomCallRecordUtils.onRemoteCallEnd(
                        activity.userid,
                        0,
                        activity.bean.room_id,
                        1,
                        1000,
                        sendCustomCallRecordUtils.mode,
                        "endInfo"
                    )
                }
                activity.exitRoom()
            }
        }

        activity.iv_karaoke_reply.setOnClickListener {
            activity.showReplyToDialog()
        }

        activity.iv_karaoke_receive.setOnClickListener {
            if (!activity.isInit) {
                return@setOnClickListener
            }

            // Both accept controls, this one and videoBtn6, are disabled for 1000 ms so a double
            // tap cannot answer twice; any exception while re-enabling them is printed.
            it.isClickable = false
            activity.videoBtn6.isClickable = false

            it.postDelayed({
                try {
                    it.isClickable = true
                    activity.videoBtn6.isClickable = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000)

            // Sends Call_Answer to the peer, shows the connecting text, then joins the room and
            // starts the heartbeat.
            activity.bean.status = MiChatApplication.Call_Answer
            activity.setStatus()
            activity.bean.ext = "CallNotification"
            activity.bean.avRoomID = "" + activity.bean.room_id
            ChatUtil.setMsgCustom(
                ChatUtil.setTIM(activity.userid),
                activity,
                MiChatApplication.VIDEO,
                Gson().toJson(activity.bean),
                MiChatApplication.VIDEO,
                null
            )
            activity.video_time.visibility = View.VISIBLE
            activity.video_time.text = "通话正在建立连接..."

            KLog.d("fuyan", "case R.id.video_btn6")
            activity.addRoom()
            activity.runHeartTime()
        }
    }

    fun setKaraokeAvatar(activity: VideoActivity, resource: Bitmap) {
        activity.civ_karaoke_head.setImageBitmap(resource)
    }

    fun hideKaraokeView(activity: VideoActivity) {
        activity.cl_karaoke_wait.visibility = View.GONE
    }

    fun setKaraokeMoneyTip(
        activity: VideoActivity,
        videoPrice: String,
        nickname: String,
        star: Int
    ) {
        var videoPrice = videoPrice
        activity.tv_karaoke_tip_2.visibility = View.VISIBLE

        // An empty price falls back to the cached self user info: the JSON stored under the
        // GET_USERINFO_BYSELF key is parsed and its videoprice used. If nothing is cached, the
        // price stays empty in the text.
        if (TextUtils.isEmpty(videoPrice)) {
            val info = SPUtil("michat_systemsetting").getString(
                HttpApi.User.GET_USERINFO_BYSELF,
                ""
            )
            if (!StringUtil.isEmpty(info)) {
                val ress = BaseHttpService.parseResponseResult(info)
                val userInfo = Gson().fromJson(ress.jsonData, PersonalInfo::class.java)
                videoPrice = userInfo.videoprice
            }
        }

        activity.tv_karaoke_name.text = nickname
        // This branch builds HTML (a white line plus a big bold line) and parses it with
        // FROM_HTML_MODE_LEGACY on Android N and later, and with the one-argument form below that.
        if (AppConstants.SELF_SEX == "2") {
            //女生
            if (activity.type == 0) {
                activity.tv_karaoke_tip_1.text = "正在邀请男神视频K歌"
            } else {
                activity.tv_karaoke_tip_1.text = "男神正在邀请你来视频K歌"
            }
            activity.tv_karaoke_tip_2.textSize = 12F
            val str =
                "<font color='#FFFFFF'>接通后，男神将按${videoPrice}金币/分钟支付视频费用</font><br><a><big><strong><font>你将获得对应元宝收益</font></strong></big></a>"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                activity.tv_karaoke_tip_2.text =
                    Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY)
            } else {
                activity.tv_karaoke_tip_2.text = Html.fromHtml(str)
            }

        } else {

            // The level badge is shown only for a star above 0; with 0 or less, level_view keeps
            // whatever visibility it had.
            if (star > 0) {
                activity.level_view.visibility = View.VISIBLE
                activity.level_view.setLevel(star)
            }
            if (activity.type == 0) {
                activity.tv_karaoke_tip_1.text = "邀请女神视频K歌"
                activity.tv_karaoke_tip_2.text =
                    "与女神视频k歌，\n视频接通后，您将按${videoPrice}金币/分钟支付视频用费"
            } else {
                activity.tv_karaoke_tip_1.text = "邀请你来视频K歌"
                activity.tv_karaoke_tip_2.text =
                    "接受k歌邀请，与女神视频k歌，\n视频接通后，您将按${videoPrice}金币/分钟支付视频用费"
            }
        }
    }

    private fun setAnim1(ivBlank: View) {
        // AnimationSet(true) shares one interpolator. The set's 1000 ms duration is pushed to both
        // children, and each child repeats forever.
        val animationSet = AnimationSet(true)
        val sc = ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF
                    , 0.5f)
        val ta = AlphaAnimation(1f, 0.5f)
        sc.duration = 1000
        ta.repeatCount = Animation.INFINITE
        sc.repeatCount = Animation.INFINITE
        animationSet.duration = 1000
        animationSet.addAnimation(sc)
        animationSet.addAnimation(ta)
        ivBlank.startAnimation(animationSet)
    }

    private fun setAnim2(ivBlank: View) {
        // Same structure as setAnim1, with a larger scale and a fainter alpha range.
        val animationSet = AnimationSet(true)
        val sc = ScaleAnimation(1f, 1.4f, 1f, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF
                    , 0.5f)
        val ta = AlphaAnimation(0.5f, 0.1f)
        sc.duration = 1000
        ta.repeatCount = Animation.INFINITE
        sc.repeatCount = Animation.INFINITE
        animationSet.duration = 1000
        animationSet.addAnimation(sc)
        animationSet.addAnimation(ta)
        ivBlank.startAnimation(animationSet)
    }

    fun setActivityBackground(activity: VideoActivity, isKaraoke: Boolean) {
        //K歌设置背景
        if (isKaraoke) {
            val shape = ShapeDrawableFactory(activity)
            val startColor = activity.resources.getColor(R.color.video_activity_karaoke_start)
            val endColor = activity.resources.getColor(R.color.video_activity_karaoke_end)
            shape.gradient(45, startColor, endColor, null)
            activity.cl_content.background = shape.creator()
        } else {
            activity.cl_content.background = null
        }
    }

    fun initKaraokePlayView(activity: VideoActivity) {
        // Same 360-unit scaling as resetViewParam. The call-time margin set below must be in place
        // before initButtonViews and initGiftViews run, because both read it.
        val screenWidth = ScreenUtil.getScreenWidth()
        val videoImageMarginSize = 14 * screenWidth / 360
        val videoImageMarginSize2 = 6 * screenWidth / 360
        val widthAll = screenWidth - 2 * videoImageMarginSize - videoImageMarginSize2
        val videoImageWidth = 260 * (widthAll / 2) / 163
        val topVideoImage = 22 * screenWidth / 360 + videoImageWidth

        val paramBg = activity.cl_karaoke_play.layoutParams as ConstraintLayout.LayoutParams
        // The play panel starts 6/360 of the width down, which is 18 px on a 1080 px screen.
        paramBg.topMargin = videoImageMarginSize2
        activity.cl_karaoke_play.layoutParams = paramBg

        val callTime = activity.tv_karaoke_call_time.layoutParams as ConstraintLayout.LayoutParams
        callTime.topMargin = topVideoImage - 2 * videoImageMarginSize + 140 * screenWidth / 360
        activity.tv_karaoke_call_time.layoutParams = callTime

        initButtonViews(activity)
        // initGiftViews returns half the gift panel height, so doubling it makes the button
        // backdrop as tall as the gift panel.
        mGiftItemHeight = initGiftViews(activity)

        val param = activity.view_karaoke_button_bg.layoutParams
        param.height = mGiftItemHeight * 2
        activity.view_karaoke_button_bg.layoutParams = param

        // While a change panel is open, this button answers a pending request if the agree button
        // is showing and otherwise tells the user to wait. With no panel open it shows the mode
        // popup.
        activity.tv_karaoke_change.setOnClickListener {
            if (activity.ll_karaoke_change.visibility == View.VISIBLE) {
                if (activity.tv_karaoke_change_agree.visibility == View.VISIBLE) {
                    agreeChange(activity)
                } else {
                    ToastUtil.showShortToastCenter("请耐心等待对方的回应")
                }
            } else {
                showChangeModePop(activity)
            }
        }

        activity.tv_karaoke_more.setOnClickListener {
            activity.cl_karaoke_more.visibility = View.VISIBLE
        }

        val drawable = ShapeDrawableFactory(activity)
        drawable.strokeColor(Color.parseColor("#717171"))
        drawable.solidColor(Color.TRANSPARENT)
        drawable.strokeWidth(1)
        drawable.radius(20)
        activity.tv_karaoke_search_cancel.background = drawable.creator()

        drawable.strokeColor(Color.parseColor("#343434"))
        activity.tv_karaoke_change_reject.background = drawable.creator()

        val inputDrawable = ShapeDrawableFactory(activity)
        inputDrawable.solidColor(Color.WHITE)
        inputDrawable.radius(20)
        activity.cl_karaoke_search_input.background = inputDrawable.creator()

        val gradientDrawable = ShapeDrawableFactory(activity)
        gradientDrawable.gradient(
            90,
            Color.parseColor("#E490FF"),
            Color.parseColor("#BB72FE"),
            null
        )
        gradientDrawable.radius(20)
        activity.tv_karaoke_search.background = gradientDrawable.creator()

        gradientDrawable.gradient(
            270,
            Color.parseColor("#E8A2FF"),
            Color.parseColor("#BF75FE"),
            null
        )
        activity.tv_karaoke_change_agree.background = gradientDrawable.creator()

        val searchDrawable = ShapeDrawableFactory(activity)
        searchDrawable.solidColor(activity.getColor(R.color.karaoke_search_bg))
        searchDrawable.radius(10)
        activity.cl_karaoke_search.background = searchDrawable.creator()

        // Assigning flags replaces every existing paint flag with just the underline flag.
        activity.tv_karaoke_play_tip_2.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        // Rejecting sends type 8 with changeModeValue "2"; dealKaraokeMessage on the peer then
        // hides its agree button and closes its panel.
        activity.tv_karaoke_change_reject.setOnClickListener {
            val bean = KaraokeMessageBean(
                "8",
                changeModeValue = "2"
            )
            MusicPlayUtil.sendKaraokeMessage(activity.userid, bean)
            activity.tv_karaoke_change_agree.visibility = View.GONE
            resetChangeViewParam(activity, false)
        }
        activity.tv_karaoke_change_agree.setOnClickListener {
            agreeChange(activity)
        }

        // The empty listener keeps taps on the change panel from reaching views behind it.
        activity.ll_karaoke_change.setOnClickListener { }

        // History entries are laid out by KaraokeFlexboxLayoutManager in a strip fixed at 35 dp
        // high.
        val layoutManager = KaraokeFlexboxLayoutManager()
        activity.recycler_karaoke_history.layoutManager = layoutManager

        val paramHistory = activity.recycler_karaoke_history.layoutParams
        paramHistory.height = DimenUtil.dp2px(activity, 35f)
        activity.recycler_karaoke_history.layoutParams = paramHistory
        activity.recycler_karaoke_history.addItemDecoration(KaraokeHistoryItemDecoration())

        activity.karaokeHistoryAdapter = KaraokeHistoryAdapter(KaraokeHistoryCallback(activity))
        activity.recycler_karaoke_history.adapter = activity.karaokeHistoryAdapter

        // The queue is a two-row horizontal grid with page snapping; KaraokeSelectedScrollListener
        // receives its scroll events.
        activity.recycler_karaoke_selected.layoutManager =
            GridLayoutManager(activity, 2, GridLayoutManager.HORIZONTAL, false)
        activity.karaokeSelectedAdapter = KaraokeSelectedAdapter()
        activity.recycler_karaoke_selected.adapter = activity.karaokeSelectedAdapter
        activity.recycler_karaoke_selected.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(activity.recycler_karaoke_selected)
        activity.recycler_karaoke_selected.addOnScrollListener(
            KaraokeSelectedScrollListener(
                activity
            )
        )
        // Position 0 is ignored; any other entry asks, as a local action, to switch playback to
        // its musicId through changeOtherMusic.
        activity.karaokeSelectedAdapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                return@setOnItemClickListener
            }
            val selectedBean = activity.karaokeSelectedAdapter.data[position]
            changeOtherMusic(activity, false, selectedBean.musicId)
        }

        activity.ll_karaoke_search.setOnClickListener {
            canShowFloatWindow(activity)
        }
        activity.tv_karaoke_play_tip_2.setOnClickListener {
            canShowFloatWindow(activity)
        }
        activity.iv_karaoke_clear.setOnClickListener {
            activity.et_karaoke_search.setText("")
        }

        activity.recycler_karaoke_search.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The search and recommendation lists both receive karaokeSelectedAdapter. Further search
        // pages are loaded through searchSong with the remembered search type.
        activity.karaokeSearchAdapter = KaraokeSearchAdapter(
            KaraokeSearchCallback(activity),
            activity.karaokeSelectedAdapter
        )
        activity.recycler_karaoke_search.adapter = activity.karaokeSearchAdapter
        activity.karaokeSearchAdapter.setOnLoadMoreListener({
            searchSong(activity, mSearchType, true)
        }, activity.recycler_karaoke_search)

        activity.recycler_karaoke_recommend.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        activity.karaokeRecommendAdapter = KaraokeSearchAdapter(
            KaraokeRecommendCallback(activity),
            activity.karaokeSelectedAdapter
        )
        activity.recycler_karaoke_recommend.adapter = activity.karaokeRecommendAdapter

        // Loads the recommendation list with empty filters, page 1 and 10 items.
        HifiService().getFavorite("", "", 1, 10, FavoriteCallback(activity))

        activity.et_karaoke_search.addTextChangedListener(SearchTextWatcher(activity))

        activity.tv_karaoke_search_cancel.setOnClickListener {
            SoftInputUtil.hideSoftInput(activity, activity.et_karaoke_search)
            setSearchViewVisibility(activity, false)
        }

        // An explicit search always uses type "1", which enables the keyboard close, the history
        // insert and the empty-key toast in searchSong.
        activity.tv_karaoke_search.setOnClickListener {
            searchSong(activity, "1", false)
        }

        activity.tv_karaoke_change_volume.setOnClickListener {
            if (activity.seekBar.visibility == View.VISIBLE) {
                activity.seekBar.visibility = View.GONE
            } else {
                activity.seekBar.visibility = View.VISIBLE
            }
        }

        activity.tv_karaoke_accompany.setOnClickListener {
            try {
                // The tag holds the accompanyIsEmpty value written by setAccompanyButtonDrawable.
                // Before that method has run the tag is null, the Boolean cast throws, and the
                // catch turns the tap into a no-op.
                val isEmpty = activity.tv_karaoke_accompany.tag as Boolean
                if (isEmpty) {
                    ToastUtil.showShortToastCenter("抱歉，这首歌暂未提供伴唱功能")
                    return@setOnClickListener
                }

                // setPlayButtonDrawable writes "播放" whenever it shows the pause icon, so switching
                // the accompaniment is refused while the button is in that state.
                if (activity.tv_karaoke_status.text == "播放") {
                    ToastUtil.showShortToastCenter("请先开始播放歌曲哦~")
                    return@setOnClickListener
                }

                changeKaraokeMuteMode(activity, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // SeekBarListener receives the seek bar's progress at setup time as its starting value.
        var progress: Int = activity.seekBar.progress
        activity.seekBar.setOnSeekBarChangeListener(SeekBarListener(progress, activity))

        // An empty queue makes this a no-op. playStatus 1 pauses and 2 resumes locally, recording
        // the server time in mLastOpeateTime so an older type 7 from the peer is dropped. Any
        // other status clears pending handler tasks and asks the peer to toggle instead.
        activity.tv_karaoke_status.setOnClickListener {
            if (MusicPlayUtil.musicWaitList.size == 0) {
                return@setOnClickListener
            }

            if (MusicPlayUtil.playStatus == 1) {
                mLastOpeateTime = UserSimpleInfoData.getInstance().serverTime
                MusicPlayUtil.pauseMusic(activity.wordview)
                setPlayButtonDrawable(activity)
                Log.d("TAG", "initKaraokePlayView: 1")
            } else if (MusicPlayUtil.playStatus == 2) {
                mLastOpeateTime = UserSimpleInfoData.getInstance().serverTime
                MusicPlayUtil.resumeMusic(activity.wordview)
                setPlayButtonDrawable(activity)
                Log.d("TAG", "initKaraokePlayView: 2")
            } else {
                mHandler.removeCallbacksAndMessages(null)

                // The message carries the old mIsPause; the button is drawn with the requested
                // state, which also stores its opposite in mIsPause for the next tap.
                val bean = KaraokeMessageBean("7", isPause = mIsPause)
                mIsPause = !mIsPause
                MusicPlayUtil.sendKaraokeMessage(activity.userid, bean)
                setPlayButtonDrawable(activity, bean.isPause)
            }
        }
        activity.tv_karaoke_next.setOnClickListener {
            // Index 1 is the entry after the head of the queue; with fewer than two entries a
            // toast is shown instead.
            if (MusicPlayUtil.musicWaitList.size > 1) {
                val selectedBean = MusicPlayUtil.musicWaitList[1]
                changeOtherMusic(activity, false, selectedBean.musicId)
            } else {
                ToastUtil.showShortToastCenter("暂无下一首")
            }
        }

        activity.tv_karaoke_selected.setOnClickListener { canShowFloatWindow(activity) }

        activity.tv_karaoke_back.setOnClickListener {
            activity.cl_karaoke_play_operate.visibility = View.VISIBLE
            activity.cl_karaoke_selected.visibility = View.GONE
        }
    }

    private fun agreeChange(activity: VideoActivity) {
        // Accepting sends changeModeValue "1", which makes the peer switch on receipt; this side
        // then closes the panel and switches mode as well.
        val bean =
            KaraokeMessageBean(
                "8",
                changeModeValue = "1"
            )
        MusicPlayUtil.sendKaraokeMessage(activity.userid, bean)
        activity.tv_karaoke_change_agree.visibility = View.GONE
        resetChangeViewParam(activity, false)
        changeVideoModeWithView(activity)
    }

    private fun canShowFloatWindow(activity: VideoActivity) {
        activity.showFloatWindow(true)
    }

    /**
     * 返回送礼物布局高度的一半
     */
    private fun initGiftViews(activity: VideoActivity): Int {
        val paramGift = activity.cl_karaoke_gift.layoutParams as ConstraintLayout.LayoutParams
        val screenWidth = DimenUtil.getScreenWidth(activity)
        val videoImageMarginSize2 = 6 * screenWidth / 360

        val callTime = activity.tv_karaoke_call_time.layoutParams as ConstraintLayout.LayoutParams
        val callTimeY = callTime.topMargin

        // Space below the timer is the screen height minus the call-time margin, 28/360 of the
        // width and the status bar. Example at 1080x2340 with a 1182 margin and a 72 px status
        // bar: the space is 2340-1338 = 1002. A hand height of 800 gives an 800 px panel and
        // returns 400; a hand height of 1100 gives 1002-18 = 984 and returns 492.
        val spaceHeight =
            callTimeY + screenWidth * 28 / 360 + ScreenUtil.getStatusBarHeight(activity)
        val bottomHeight = ScreenUtil.getScreenHeight() - spaceHeight

        // The hand image's minimumWidth, not its height, is added to 185 dp here.
        val handHeight =
            ContextCompat.getDrawable(activity, R.mipmap.phone_hands)!!.minimumWidth + DimenUtil.dp2px(
                activity,
                185f
            )

        if (bottomHeight <= handHeight) {
            paramGift.height = bottomHeight - videoImageMarginSize2
            paramGift.bottomMargin = 0
        } else {
            paramGift.height = handHeight
            paramGift.bottomMargin = 0
        }

        activity.cl_karaoke_gift.layoutParams = paramGift
        return paramGift.height / 2
    }

    /**
     * 初始化底部按钮
     */
    private fun initButtonViews(activity: VideoActivity) {
        val paramBtn1 = activity.videoBtn1.layoutParams as ConstraintLayout.LayoutParams
        val paramBtn2 = activity.videoBtn2.layoutParams as ConstraintLayout.LayoutParams
        val paramBtn3 = activity.videoBtn3.layoutParams as ConstraintLayout.LayoutParams
        val paramBtn4 = activity.videoBtn4.layoutParams as ConstraintLayout.LayoutParams
        val paramBtn5 = activity.videoBtn5.layoutParams as ConstraintLayout.LayoutParams
        val paramBtn6 = activity.videoBtn6.layoutParams as ConstraintLayout.LayoutParams

        val screenWidth = DimenUtil.getScreenWidth(activity)
        val videoImageMarginSize2 = 6 * screenWidth / 360

        val callTime = activity.tv_karaoke_call_time.layoutParams as ConstraintLayout.LayoutParams
        val callTimeY = callTime.topMargin

        val spaceHeight =
            callTimeY + screenWidth * 28 / 360 + ScreenUtil.getStatusBarHeight(activity)
        val bottomHeight = ScreenUtil.getScreenHeight() - spaceHeight

        // Compact buttons are used only in karaoke mode when the space below the timer is at most
        // 198/640 of the screen height. Example: a 2340 px screen gives a 723 px threshold. With
        // 700 px of space and an 18 px margin, each button is 700/2-36 = 314 px square; the first
        // three sit 314+54 = 368 px up and the last three 18 px up.
        if (isKaraoke(activity) && bottomHeight <= ScreenUtil.getScreenHeight() * 198 / 640) {
            mIsHideText = true
            paramBtn1.height = bottomHeight / 2 - videoImageMarginSize2 * 2
            paramBtn1.width = paramBtn1.height
            paramBtn1.bottomMargin = paramBtn1.height + videoImageMarginSize2 * 3

            paramBtn2.height = paramBtn1.height
            paramBtn2.width = paramBtn1.width
            paramBtn2.bottomMargin = paramBtn1.bottomMargin

            paramBtn3.height = paramBtn1.height
            paramBtn3.width = paramBtn1.width
            paramBtn3.bottomMargin = paramBtn1.bottomMargin

            paramBtn4.height = paramBtn1.height
            paramBtn4.width = paramBtn1.width
            paramBtn4.bottomMargin = videoImageMarginSize2

            paramBtn5.height = paramBtn1.height
            paramBtn5.width = paramBtn1.width
            paramBtn5.bottomMargin = paramBtn4.bottomMargin

            paramBtn6.height = paramBtn1.height
            paramBtn6.width = paramBtn1.width
            paramBtn6.bottomMargin = paramBtn4.bottomMargin
        } else {
            // Otherwise the buttons wrap their content, the first three placed 160 dp and the rest
            // 30 dp above the bottom.
            paramBtn1.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            paramBtn1.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            paramBtn1.bottomMargin = DimenUtil.dp2px(activity, 160f)

            paramBtn2.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            paramBtn2.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            paramBtn2.bottomMargin = DimenUtil.dp2px(activity, 160f)

            paramBtn3.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            paramBtn3.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            paramBtn3.bottomMargin = DimenUtil.dp2px(activity, 160f)

            paramBtn4.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            paramBtn4.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            paramBtn4.bottomMargin = DimenUtil.dp2px(activity, 30f)

            paramBtn5.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            paramBtn5.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            paramBtn5.bottomMargin = DimenUtil.dp2px(activity, 30f)

            paramBtn6.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            paramBtn6.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            paramBtn6.bottomMargin = DimenUtil.dp2px(activity, 30f)
        }

        // activity.initview(true) runs after the params are computed and before they are assigned
        // back to the six buttons.
        activity.initview(true)

        activity.videoBtn1.layoutParams = paramBtn1
        activity.videoBtn2.layoutParams = paramBtn2
        activity.videoBtn3.layoutParams = paramBtn3
        activity.videoBtn4.layoutParams = paramBtn4
        activity.videoBtn5.layoutParams = paramBtn5
        activity.videoBtn6.layoutParams = paramBtn6
    }

    private fun changeKaraokeMuteMode(
        activity: VideoActivity,
        isPublish: Boolean,
        karaokeMessageBean: KaraokeMessageBean = KaraokeMessageBean()
    ) {
        // isPublish true applies a peer's message. When isChecked is set, the mute mode is
        // switched using the message's timestamp, which is kept in mLastAccompanyTime, and the
        // button shows MusicPlayUtil's resulting state. When it is not set, the button only
        // mirrors the message's isMuteMode and accompanyIsEmpty.
        if (isPublish) {
            if (karaokeMessageBean.isChecked) {
                mLastAccompanyTime = karaokeMessageBean.systemTime
                MusicPlayUtil.changeKaraokeMuteMode(
                    activity.wordview,
                    isPublish,
                    karaokeMessageBean.systemTime
                )
                setAccompanyButtonDrawable(
                    activity,
                    MusicPlayUtil.isMuteMode,
                    MusicPlayUtil.mMusicMutePath.length == 0
                )
            } else {
                setAccompanyButtonDrawable(
                    activity,
                    karaokeMessageBean.isMuteMode,
                    karaokeMessageBean.accompanyIsEmpty
                )
            }
        } else {
            // A local tap only asks the server for its time; MuteModeCallback continues from
            // there.
            HifiService().systemTime(MuteModeCallback(activity, isPublish))
        }
    }

    fun changeOtherMusic(
        activity: VideoActivity,
        isPublish: Boolean,
        musicId: String
    ) {
        // Three routes. A peer's request on a side where isPlay is false resets the operate panel
        // and posts a sticky RecommendEventBean "3". A local request on such a side is forwarded
        // to the peer as type 5. Otherwise the server's can_change check decides, through
        // ChangeOtherMusicCallback.
        if (isPublish && !activity.isPlay) {
            activity.cl_karaoke_selected.visibility = View.GONE
            activity.cl_karaoke_play_operate.visibility = View.VISIBLE
            Log.d("TAG", "RecommendEventBean: 3")
            EventBus.getDefault()
                .postSticky(RecommendEventBean("3", music_id = musicId))
            return
        } else if (!isPublish && !activity.isPlay) {
            MusicPlayUtil.sendKaraokeMessage(
                activity.wordview.usrid,
                KaraokeMessageBean("5", musicId = musicId)
            )
            return
        }
        HifiService().can_change(1.toString(),
            activity.mid,
            ChangeOtherMusicCallback(activity, isPublish, musicId))
    }

    fun addMusicToWaitPlay(
        activity: VideoActivity,
        musicId: String,
        musicName: String,
        singerName: String,
        isPublish: Boolean = false,
        systemTime: Long = 0,
        cover: String = ""
    ): Boolean {
        // If addMusicToWaitList returns false, nothing here changes and false is returned.
        if (MusicPlayUtil.addMusicToWaitList(
                activity.wordview,
                musicId,
                musicName,
                singerName,
                isPublish,
                systemTime,
                cover
            )
        ) {
            ToastUtil.showShortToastCenter("点歌成功")
            // The queue adapter is rebuilt from MusicPlayUtil.musicWaitList: it is cleared, the
            // dots and scroll position move to the last entry, and then it is refilled.
            activity.karaokeSelectedAdapter.data.clear()
            resetPointViewVisible(activity)
            activity.recycler_karaoke_selected.scrollToPosition(
                MusicPlayUtil.musicWaitList.size - 1
            )
            setPointView(activity, MusicPlayUtil.musicWaitList.size - 1)

            // While isPlayFinish is true, the head of the queue is dropped once a second entry
            // exists. Example: queue [A, B] becomes [B], and the adapter then shows only B.
            if (isPlayFinish && MusicPlayUtil.musicWaitList.size > 1) {
                Log.d("TAG", "addMusicToWaitPlay: 1" + isPlayFinish + " " + MusicPlayUtil.musicWaitList.size)
                MusicPlayUtil.musicWaitList.removeFirst()
            }

            activity.karaokeSelectedAdapter.addData(MusicPlayUtil.musicWaitList)
            // Both song lists are refreshed because they were given the queue adapter.
            activity.karaokeSearchAdapter.notifyDataSetChanged()
            activity.karaokeRecommendAdapter.notifyDataSetChanged()

            // Playback starts here only on the isPlay side and only while isPlayFinish is true.
            // The search view closes, the title shows name——singer (or just the name), and the
            // detail of the newly added musicId is fetched. Setting isPlayFinish to false stops
            // the next add from doing this again.
            if (isPlayFinish && activity.isPlay) {
                Log.d("TAG", "addMusicToWaitPlay: 2" + isPlayFinish + " " + isPublish)
                setSearchViewVisibility(activity, false)

                activity.cl_karaoke_selected.visibility = View.GONE

                if (TextUtils.isEmpty(singerName)) {
                    activity.tv_karaoke_song_name.text = musicName
                } else {
                    activity.tv_karaoke_song_name.text = musicName + "——" + singerName
                }

                EmoticonsKeyboardUtils.closeSoftKeyboard(activity.et_karaoke_search)
                getMusicDetail(activity, musicId)
                isPlayFinish = false
            }
            return true
        }
        return false
    }

    private fun resetPointViewVisible(activity: VideoActivity) {
        // One dot appears per two queue entries beyond the first pair: sizes 0–2 show none, 3–4
        // show two and 5–6 show three. Any other size leaves the dots unchanged.
        when (MusicPlayUtil.musicWaitList.size) {
            0, 1, 2 -> {
                activity.view_point_1.visibility = View.GONE
                activity.view_point_2.visibility = View.GONE
                activity.view_point_3.visibility = View.GONE
            }
            3, 4 -> {
                activity.view_point_1.visibility = View.VISIBLE
                activity.view_point_2.visibility = View.VISIBLE
                activity.view_point_3.visibility = View.GONE
            }
            5, 6 -> {
                activity.view_point_1.visibility = View.VISIBLE
                activity.view_point_2.visibility = View.VISIBLE
                activity.view_point_3.visibility = View.VISIBLE
            }
        }
    }

    private fun getSearchHistory(activity: VideoActivity) {
        HifiService().getHistory(10, SearchHistoryCallback(activity))
    }

    internal fun setSearchViewVisibility(activity: VideoActivity, isSearch: Boolean) {
        // Opening search shows the results list if the box already has text; otherwise it shows
        // the history list and refreshes it from the server. It also hides the search entry and
        // the change and more buttons.
        if (isSearch) {
            activity.cl_karaoke_search.visibility = View.VISIBLE
            if (activity.et_karaoke_search.text.toString().trim().isNotEmpty()) {
                activity.recycler_karaoke_search.visibility = View.VISIBLE
                activity.recycler_karaoke_history.visibility = View.GONE
            } else {
                activity.recycler_karaoke_search.visibility = View.GONE
                activity.recycler_karaoke_history.visibility = View.VISIBLE
                getSearchHistory(activity)
            }

            activity.ll_karaoke_search.visibility = View.GONE

            activity.tv_karaoke_change.visibility = View.GONE
            activity.tv_karaoke_more.visibility = View.GONE
        } else {
            // Closing clears the text only when the empty-result label was showing, and brings
            // back the change button only if the countdown is gone.
            if (activity.tv_search_empty.visibility == View.VISIBLE) {
                activity.et_karaoke_search.setText("")
                activity.tv_search_empty.visibility = View.GONE
            }

            activity.cl_karaoke_search.visibility = View.GONE

            activity.ll_karaoke_search.visibility = View.VISIBLE
            if (activity.iv_karaoke_countdown.visibility == View.GONE) {
                activity.tv_karaoke_change.visibility = View.VISIBLE
            }

            activity.tv_karaoke_more.visibility = View.VISIBLE
        }
    }

    internal fun setPointView(activity: VideoActivity, lastVisibleItem: Int) {
        resetPointViewVisible(activity)
        // Highlights the dot for the page holding lastVisibleItem: 0–1 the first, 2–3 the second,
        // 4–5 the third. Other values keep the current colors.
        when (lastVisibleItem) {
            0, 1 -> {
                activity.view_point_1.setImageResource(R.color.white)
                activity.view_point_2.setImageResource(R.color.person_point_point_light)
                activity.view_point_3.setImageResource(R.color.person_point_point_light)
            }
            2, 3 -> {
                activity.view_point_1.setImageResource(R.color.person_point_point_light)
                activity.view_point_2.setImageResource(R.color.white)
                activity.view_point_3.setImageResource(R.color.person_point_point_light)
            }
            4, 5 -> {
                activity.view_point_1.setImageResource(R.color.person_point_point_light)
                activity.view_point_2.setImageResource(R.color.person_point_point_light)
                activity.view_point_3.setImageResource(R.color.white)
            }
        }
    }

    internal fun searchSong(activity: VideoActivity, searchType: String, isLoadMore: Boolean) {
        mSearchType = searchType

        val key: String = activity.et_karaoke_search.text.toString().trim()
        // An empty key shows history instead of results and sends no request; the toast appears
        // only for type "1".
        if (TextUtils.isEmpty(key)) {
            activity.tv_search_empty.visibility = View.GONE
            activity.recycler_karaoke_history.visibility = View.VISIBLE
            activity.recycler_karaoke_search.visibility = View.GONE
            setSearchTextAndView(activity)
            if (searchType == "1") {
                ToastUtil.showShortToastCenter("搜索失败，请输入关键字")
            }
            return
        } else {
            if (searchType == "1") {
                EmoticonsKeyboardUtils.closeSoftKeyboard(activity.et_karaoke_search)
            }
            // History grows at the front, without duplicates, and only on a fresh type "1" search.
            if (!activity.karaokeHistoryAdapter.data.contains(key)
                && searchType == "1" && !isLoadMore
            ) {
                activity.karaokeHistoryAdapter.addData(0, key)
            }
        }

        // Example: a new search requests page 1, and two load-more calls then request pages 2 and
        // 3, each with 10 items.
        if (isLoadMore) {
            mSearchPage += 1
        } else {
            mSearchPage = 1
        }
        // SearchSongCallback receives the type and the load-more flag along with the response.
        HifiService().searchMusic(key, searchType, mSearchPage, 10, SearchSongCallback(activity, searchType, isLoadMore))
    }

    internal fun setSearchTextAndView(activity: VideoActivity) {
        // With history visible, an empty history hides both its label and its list, and the
        // recommendations stay visible. With history hidden, the label reads as results, and the
        // recommendations hide whenever the empty-result text or the results list is showing.
        if (activity.recycler_karaoke_history.visibility == View.VISIBLE) {
            if (activity.karaokeHistoryAdapter.data.size == 0) {
                activity.tv_search_result.visibility = View.GONE
                activity.recycler_karaoke_history.visibility = View.GONE
            } else {
                activity.tv_search_result.text = "搜索历史"
                activity.tv_search_result.visibility = View.VISIBLE
                activity.recycler_karaoke_history.visibility = View.VISIBLE
            }
            activity.tv_karaoke_recommend.visibility = View.VISIBLE
            activity.recycler_karaoke_recommend.visibility = View.VISIBLE
        } else {
            activity.tv_search_result.text = "搜索结果"
            if (activity.tv_search_empty.visibility == View.VISIBLE ||
                activity.recycler_karaoke_search.visibility == View.VISIBLE
            ) {
                activity.tv_karaoke_recommend.visibility = View.GONE
                activity.recycler_karaoke_recommend.visibility = View.GONE
            } else {
                activity.tv_karaoke_recommend.visibility = View.VISIBLE
                activity.recycler_karaoke_recommend.visibility = View.VISIBLE
            }
        }
    }

    private fun getMusicDetail(activity: VideoActivity, musicId: String) {
        // The request carries the musicId, the current mid and the userid of
        // VideoActivity.getInstance(); MusicDetailCallback receives the result.
        HifiService().musicDetail(
            musicId, activity.mid,
            VideoActivity.getInstance().userid, MusicDetailCallback(activity, musicId)
        )
    }

    internal fun startPlayMusic(activity: VideoActivity, data: KaraokeMusicDetailBean, musicId: String) {
        // Plays the fetched detail, updates the button, stamps currentMusicPlayTime and sends type
        // 0 with the lyric URL, which the peer's type 0 branch hands to downLoadWord.
        MusicPlayUtil.playMusic(activity.wordview, data.data)
        setPlayButtonDrawable(activity)
        Log.d("TAG", "initKaraokePlayView: 4")
        activity.currentMusicPlayTime = System.currentTimeMillis()
        val bean = KaraokeMessageBean(
            "0",
            musicId = musicId,
            wordPath = data.data.musicInfo.dynamicLyricUrl
        )
        MusicPlayUtil.sendKaraokeMessage(activity.userid, bean)
        activity.cl_karaoke_tip.visibility = View.GONE
        activity.cl_karaoke_play_operate.visibility = View.VISIBLE
    }

    internal fun setPlayButtonDrawable(activity: VideoActivity) {
        val drawable: Drawable?
        if (MusicPlayUtil.playStatus == 1) {
            drawable =
                activity.resources.getDrawable(R.mipmap.icon_karaoke_play)
            activity.tv_karaoke_status.text = "暂停"

        } else {
            drawable =
                activity.resources.getDrawable(R.mipmap.icon_karaoke_pause)
            activity.tv_karaoke_status.text = "播放"
        }
        if (drawable != null) {
            // Bounds are set explicitly because setCompoundDrawables, unlike the
            // WithIntrinsicBounds variant, uses the drawable's current bounds.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            activity.tv_karaoke_status.setCompoundDrawables(null, drawable, null, null)
        }
    }

    internal fun setPlayButtonDrawable(activity: VideoActivity, isPause: Boolean) {
        val drawable: Drawable?
        if (isPause) {
            drawable =
                activity.resources.getDrawable(R.mipmap.icon_karaoke_pause)
            activity.tv_karaoke_status.text = "播放"
        } else {
            drawable =
                activity.resources.getDrawable(R.mipmap.icon_karaoke_play)
            activity.tv_karaoke_status.text = "暂停"
        }
        mIsPause = !isPause
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            activity.tv_karaoke_status.setCompoundDrawables(null, drawable, null, null)
        }
    }

    fun setAccompanyButtonDrawable(
        activity: VideoActivity,
        isMute: Boolean,
        accompanyIsEmpty: Boolean = false
    ) {
        // The tag is read back by the accompaniment click handler. An empty accompaniment gets the
        // gray icon and keeps the previous label.
        activity.tv_karaoke_accompany.setTag(accompanyIsEmpty)
        val drawable: Drawable?
        if (accompanyIsEmpty) {
            drawable = activity.resources.getDrawable(R.mipmap.icon_karaoke_accompany_gray)
        } else if (isMute) {
            drawable =
                    activity.resources.getDrawable(R.mipmap.icon_karaoke_accompany_close)
            activity.tv_karaoke_accompany.text = "原唱"
        } else {
            drawable =
                    activity.resources.getDrawable(R.mipmap.icon_karaoke_accompany)
            activity.tv_karaoke_accompany.text = "伴唱"
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            activity.tv_karaoke_accompany.setCompoundDrawables(null, drawable, null, null)
        }
    }

    private fun changeVideoMode(activity: VideoActivity, isKaraokeMode: Boolean) {
        // Passes the current isParallel to the layout and then flips it. Callers set the field
        // first: leaving karaoke sets false, so the layout gets false and the field ends true;
        // entering sets true, and the field ends false.
        activity.mTRTCVideoLayout.changeVideoViewParam(activity, activity.isParallel)
        activity.isParallel = !activity.isParallel

        activity.isKaraoke = isKaraokeMode
        activity.bean.isKaraoke = isKaraokeMode
    }

    private fun changeVideoModeWithView(activity: VideoActivity) {
        // Toggles based on the current mode. Leaving karaoke hides the play, timer and gift
        // panels, pauses music and clears handler tasks; entering shows the play panel and timer
        // and resumes music. Both paths then re-lay out, close the change panel and rebuild the
        // buttons for the new mode.
        if (isKaraoke(activity)) {
            activity.iv_karaoke_change_mode.visibility = View.VISIBLE
            activity.iv_karaoke_change_mode_more.visibility = View.VISIBLE
            activity.cl_karaoke_play.visibility = View.GONE
            activity.call_video_top_layout.visibility = View.VISIBLE
            activity.tv_karaoke_call_time.visibility = View.GONE
            activity.cl_karaoke_gift.visibility = View.GONE
            activity.isParallel = false
            changeVideoMode(activity, false)
            setLittleWindowPosition(activity)

            MusicPlayUtil.pauseMusic(activity.wordview, true)
            mHandler.removeCallbacksAndMessages(null)

        } else {
            setActivityBackground(activity, true)
            activity.cl_karaoke_play.visibility = View.VISIBLE
            activity.iv_karaoke_change_mode.visibility = View.GONE
            activity.iv_karaoke_change_mode_more.visibility = View.GONE
            activity.call_video_top_layout.visibility = View.GONE
            activity.tv_karaoke_call_time.visibility = View.VISIBLE
            activity.isParallel = true
            changeVideoMode(activity, true)
            setLittleWindowPosition(activity)

            MusicPlayUtil.resumeMusic(activity.wordview, true)
        }
        resetViewParam(activity)

        activity.tv_karaoke_change_agree.visibility = View.GONE
        resetChangeViewParam(activity, false)
        initButtonViews(activity)
    }

    fun initKaraokeGiftView(activity: VideoActivity) {
        activity.iv_karaoke_gift.setOnClickListener {
            activity.cl_karaoke_gift.visibility = View.GONE
        }

        // Built with mGiftItemHeight and mIsHideText from initKaraokePlayView, so that method must
        // have run first.
        val adapter = KaraokeGiftAdapter(mGiftItemHeight, mIsHideText)
        // Position 0 closes the panel. Any other entry is copied field by field into a GiftBean
        // and opened in ChooseGiftCountDialog with the type-message mode and 7 as its last
        // argument.
        adapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                activity.cl_karaoke_gift.visibility = View.GONE
            } else {
                val data: KaraokeGiftBean.Data = adapter.data[position]
                val bean = GiftsListsInfo.GiftBean()
                bean.id = data.id
                bean.url = data.image
                bean.name = data.name
                bean.price = data.price
                bean.hint = data.hint
                bean.defaultnum = data.defaultnum
                bean.svg_url = data.svg_image
                bean.anim_type = data.anim_type

                ChooseGiftCountDialog(
                    activity,
                    activity,
                    bean,
                    activity.userid,
                    AppConstants.IMMODE_TYPE_MESSAGE,
                    7
                ).show(activity.supportFragmentManager)
            }
        }

        // Three-column vertical grid; the gift list itself is filled asynchronously by
        // KaraokeGiftCallback.
        val layoutManager = GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
        activity.recycler_karaoke_gift.layoutManager = layoutManager
        activity.recycler_karaoke_gift.adapter = adapter

        activity.cl_karaoke_more.setOnClickListener {
            activity.cl_karaoke_more.visibility = View.GONE
        }

        HifiService().getGift(
            activity.userid, KaraokeGiftCallback(
                adapter,
                activity
            )
        )
    }

    /**
     * 礼物栏在屏幕上的区域，是否点击了
     */
    fun isKaraokeGiftRecyclerClick(activity: VideoActivity, ev: MotionEvent): Boolean {
        if (!isKaraoke(activity)) {
            return false
        }
        // The hit area is the top half of the gift list without its left third, plus the whole
        // bottom half. Example with the list at (0, 1200) and 900x600: a tap at (200, 1300)
        // misses, while taps at (400, 1300) and (200, 1600) hit.
        val location = IntArray(2)
        activity.recycler_karaoke_gift.getLocationInWindow(location)
        if (activity.recycler_karaoke_gift.visibility == View.VISIBLE) {
            val width = activity.recycler_karaoke_gift.width
            val height = activity.recycler_karaoke_gift.height
            if (((location[0] + width / 3) <= ev.x && ev.x <= (location[0] + width)) && ((location[1]) <= ev.y && ev.y <= (location[1] + height / 2))
                || ((location[0]) <= ev.x && ev.x <= (location[0] + width)) && ((location[1] + height / 2) <= ev.y && ev.y <= (location[1] + height))
            ) {
                return true
            }
        }
        return false
    }

    fun isShowKaraokeGiftView(activity: VideoActivity, isShow: Boolean) {
        if (isShow) {
            activity.cl_karaoke_gift.visibility = View.VISIBLE
        } else {
            activity.cl_karaoke_gift.visibility = View.GONE
        }
    }

    fun isKaraoke(activity: VideoActivity): Boolean {
        // True if either the activity flag or the call bean flag is set; changeVideoMode writes
        // both.
        return activity.isKaraoke || activity.bean.isKaraoke
    }

    fun dealKaraokeMessage(activity: VideoActivity, karaokeMessageBean: KaraokeMessageBean) {
        // Mode-change messages (type 8) are handled in any mode; every other type is processed
        // only while karaoke is active.
        if (karaokeMessageBean.type == "8") {
            when (karaokeMessageBean.changeModeValue) {
                "0" -> {
                    //对方请求切换模式
                    if (activity.ll_karaoke_change.visibility == View.VISIBLE) {
                        // A request arriving while this side's own panel is open switches mode at
                        // once and only records the time. Otherwise the agree and reject panel is
                        // shown with the peer's text.
                        changeVideoModeWithView(activity)
                        saveChangeTime(activity, true, true, karaokeMessageBean.showContent)
                    } else {
                        saveChangeTime(activity, true, showContent = karaokeMessageBean.showContent)
                    }
                }
                "1" -> {
                    //同意模式切换
                    changeVideoModeWithView(activity)
                }
                "2" -> {
                    //拒绝模式切换
                    activity.tv_karaoke_change_agree.visibility = View.GONE
                    resetChangeViewParam(activity, false)
                }
            }
        }

        if (!isKaraoke(activity)) {
            return
        }
        when (karaokeMessageBean.type) {
            "0" -> {
                // The peer started a song: local playback pauses, the lyrics at wordPath are
                // downloaded, the countdown is hidden and cancelled, and the button shows the
                // playing state.
                MusicPlayUtil.mAudioEffectManager = null
                MusicPlayUtil.pauseMusic(activity.wordview, false)
                downLoadWord(activity, karaokeMessageBean)

                activity.iv_karaoke_countdown.visibility = View.GONE
                activity.tv_karaoke_change.visibility = View.VISIBLE
                setPlayButtonDrawable(activity, false)
                Log.d("TAG", "initKaraokePlayView: 7")
                countDownTimer!!.cancel()
                activity.currentMusicPlayTime = System.currentTimeMillis()
            }
            "1" -> {
                // Progress sync from the peer drives the lyric view directly.
                activity.wordview.updateProgress(
                    karaokeMessageBean.currentMusicProgress,
                    karaokeMessageBean.totalMusicProgress,
                    karaokeMessageBean.musicId
                )
                isPlayFinish = false
            }
            "2" -> {
                MusicPlayUtil.setMusicVolume(activity.wordview, karaokeMessageBean.volume, true)
            }
            "3" -> {
                // Accompaniment changes older than the last applied one are dropped.
                if (mLastAccompanyTime > karaokeMessageBean.systemTime) {
                    Log.d("TAG", "dealKaraokeMessage: ss")
                    return
                }
                changeKaraokeMuteMode(
                    activity,
                    true,
                    karaokeMessageBean
                )
            }
            "4" -> {
                // The first type 4 after joining shows a 9000 ms countdown; every type 4 queues
                // the song as a peer addition carrying its timestamp and cover.
                if (isFirstPlayed) {
                    isFirstPlayed = false
                    activity.iv_karaoke_countdown.visibility = View.VISIBLE
                    activity.tv_karaoke_play_tip_2.visibility = View.GONE
                    activity.tv_karaoke_play_tip_1.text =
                        "K歌即将开始\t\t\t\t\t\t\t\t\t\t\t\t\t\t请做好准备~"
                    countDownTimer = DealKaraokeMessageTimer(activity, 9000)
                    countDownTimer?.start()
                }
                addMusicToWaitPlay(activity, karaokeMessageBean.musicId, karaokeMessageBean.musicName, karaokeMessageBean.singerName, true, karaokeMessageBean.systemTime, karaokeMessageBean.cover)
                isPlayFinish = false
            }
            "5" -> {
                isPlayFinish = false
                Log.d("TAG", "changeOtherMusic: ${karaokeMessageBean.musicId}")
                // The peer asked to change songs. This is handled through changeOtherMusic as a
                // peer request, and on the side where isPlay is false the lyrics from the message
                // are downloaded too.
                changeOtherMusic(activity, true, karaokeMessageBean.musicId)
                if (!activity.isPlay) {
                    downLoadWord(activity, karaokeMessageBean)
                }
            }
            "6" -> {
                // Progress report from the playing side: this restarts the local remaining-time
                // runnable, shows the playing button and mirrors the accompaniment state.
                noticeMusicTime(
                    activity,
                    KaraokeSelectedBean(
                        karaokeMessageBean.musicName,
                        karaokeMessageBean.singerName,
                        karaokeMessageBean.musicId,
                        totalMusicProgress = karaokeMessageBean.totalMusicProgress,
                        currentMusicProgress = karaokeMessageBean.currentMusicProgress
                    ),
                    true
                )
                setPlayButtonDrawable(activity, false)
                setAccompanyButtonDrawable(
                    activity,
                    karaokeMessageBean.isMuteMode,
                    karaokeMessageBean.accompanyIsEmpty
                )
            }
            "7" -> {
                // A type 7 older than the last local pause or resume tap is dropped. Otherwise the
                // pause state is applied with the message's isChecked, and pausing also clears
                // pending handler tasks.
                if (mLastOpeateTime > karaokeMessageBean.systemTime) {
                    Log.d("TAG", "dealKaraokeMessage: ss")
                    return
                }
                if (karaokeMessageBean.isPause) {
                    MusicPlayUtil.pauseMusic(activity.wordview, true, karaokeMessageBean.isChecked)
                    mHandler.removeCallbacksAndMessages(null)
                } else {
                    MusicPlayUtil.resumeMusic(activity.wordview, true, karaokeMessageBean.isChecked)
                }
                setPlayButtonDrawable(activity, karaokeMessageBean.isPause)
                Log.d("TAG", "initKaraokePlayView: 8")
            }
            "9" -> {
                // A message older than mLastAddTime is dropped, and mLastAddTime is lowered to
                // that message's time.
                if (mLastAddTime > karaokeMessageBean.systemTime) {
                    Log.d("TAG", "dealKaraokeMessage: ss")
                    mLastAddTime = karaokeMessageBean.systemTime
                    return
                }
                addMusicToWaitPlay(activity, karaokeMessageBean.musicId, karaokeMessageBean.musicName, karaokeMessageBean.singerName, false, karaokeMessageBean.systemTime, karaokeMessageBean.cover)
            }
            "10" -> {
                ToastUtil.showShortToastCenter(karaokeMessageBean.showContent)
            }
            "11" -> {
                Log.d("TAG", "RecommendEventBean: 1")
                // Same rule for move-to-top messages, using mLastToTopTime.
                if (mLastToTopTime > karaokeMessageBean.systemTime) {
                    Log.d("TAG", "dealKaraokeMessage: ss")
                    mLastToTopTime = karaokeMessageBean.systemTime
                    return
                }
                MusicPlayUtil.toTop(true, musicId = karaokeMessageBean.musicId)
            }
            "12" -> {
                Log.d("TAG", "RecommendEventBean: 4")
                // 从待播放列表中，删除bean
                val size = MusicPlayUtil.musicWaitList.size
                var index = -1
                for (i in 0 until size) {
                    if (MusicPlayUtil.musicWaitList[i].musicId == karaokeMessageBean.musicId) {
                        index = i
                        break
                    }
                }

                // If no queued entry matches the message's musicId, index stays -1 and nothing
                // is removed.
                if (index >= 0) {
                    MusicPlayUtil.musicWaitList.removeAt(index)
                }
                // RecommendEventBean "4" is posted whether or not a queue entry was removed.
                EventBus.getDefault()
                    .post(RecommendEventBean("4", music_id = karaokeMessageBean.musicId))
            }
        }
    }

    private fun downLoadWord(activity: VideoActivity, bean: KaraokeMessageBean) {
        // musicId becomes the file name under FileUtil.MUSIC_PATH, so an id containing a slash or
        // backslash, or equal to "." or "..", is not downloaded. Like an empty wordPath, it clears
        // the lyrics, shows the operate panel and closes search.
        if (!TextUtils.isEmpty(bean.wordPath) && isPlainFileName(bean.musicId)) {
            val downloader = FileDownloader(
                bean.wordPath,
                DownloadWordCallback(activity), true
            )
            downloader.setSavePath(FileUtil.MUSIC_PATH + bean.musicId)
            downloader.setFileIsAppend(false)
            downloader.downFile()
        } else {
            activity.wordview.setLrcEmpty()
            activity.cl_karaoke_play_operate.visibility = View.VISIBLE
            setSearchViewVisibility(activity, false)
            activity.cl_karaoke_tip.visibility = View.GONE
            Log.d("lins", "downLoadWord:1 ")
        }
    }

    private fun isPlainFileName(name: String): Boolean {
        // Examples: "123" passes, while "a/b", "..\x" and ".." fail.
        return !name.contains('/') && !name.contains('\\') && name != "." && name != ".."
    }

    fun noticeMusicTime(
        activity: VideoActivity,
        karaokeSelectedBean: KaraokeSelectedBean,
        isPublish: Boolean
    ) {
        if (!isKaraoke(activity)) {
            return
        }
        // Remaining time is total minus current; for example, a total of 240000 and a current of
        // 30000 leave 210000 for NoticeMusicTimeRunnable.
        var progressAll = karaokeSelectedBean.totalMusicProgress
        progressAll -= karaokeSelectedBean.currentMusicProgress
        Log.d("TAG", "noticeMusicTime: 1")
        runnable = NoticeMusicTimeRunnable(progressAll, activity, isPublish)
        // Clearing the handler first leaves only one countdown runnable pending, which starts 1000
        // ms later.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed(runnable!!, 1000)
        Log.d("TAG", "noticeMusicTime: 2")
        // When playing, the progress is forwarded to the peer as type 6 with the name and singer
        // of the first queue item, and any exception is printed. Otherwise only the song title is
        // updated.
        if (MusicPlayUtil.playStatus == 1) {
            //同步播放进度给对方
            Log.d("TAG", "noticeMusicTime: 4")
            try {
                val musicInfo = activity.karaokeSelectedAdapter.getItem(0)
                if (musicInfo != null) {
                    MusicPlayUtil.sendKaraokeMessage(
                        activity.userid,
                        KaraokeMessageBean(
                            "6",
                            karaokeSelectedBean.musicId,
                            totalMusicProgress = karaokeSelectedBean.totalMusicProgress,
                            currentMusicProgress = karaokeSelectedBean.currentMusicProgress,
                            musicName = musicInfo.musicName,
                            singerName = musicInfo.singerName,
                            accompanyIsEmpty = MusicPlayUtil.mMusicMutePath.length == 0,
                            isMuteMode = MusicPlayUtil.isMuteMode
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("TAG", "noticeMusicTime: 5")
            }
        } else {
            Log.d("TAG", "noticeMusicTime: 6")
            if (TextUtils.isEmpty(karaokeSelectedBean.singerName)) {
                activity.tv_karaoke_song_name.text = karaokeSelectedBean.musicName
            } else {
                activity.tv_karaoke_song_name.text =
                    karaokeSelectedBean.musicName + "——" + karaokeSelectedBean.singerName
            }
        }
    }

    fun showChangeModePop(activity: VideoActivity) {
        // The popup is anchored below tv_karaoke_change and shifted by -80 horizontally. Its
        // container is sized 112/360 by 89/360 of the screen width, 336 x 267 px on a 1080 px
        // screen.
        val popUtli = PopUtil.getPopUtli()
            .setContext(activity)
            .setLayoutID(R.layout.layout_home_change)
            .setDark(false)
            .showPop(activity.tv_karaoke_change, Gravity.BOTTOM, (-80).toFloat(), 0F)
        val layout = popUtli.layout
        val ivCheck1 = layout.findViewById<View>(R.id.iv_check_1)
        val ivCheck2 = layout.findViewById<View>(R.id.iv_check_2)
        val clParent = layout.findViewById<View>(R.id.cl_parent)
        val params = clParent.layoutParams
        val screenWidth = DimenUtil.getScreenWidth(activity)
        params.width = screenWidth * 112 / 360
        params.height = screenWidth * 89 / 360
        clParent.layoutParams = params
        // iv_check_1 is visible in karaoke mode and iv_check_2 in normal video mode.
        if (isKaraoke(activity)) {
            ivCheck1.visibility = View.VISIBLE
            ivCheck2.visibility = View.GONE
        } else {
            ivCheck1.visibility = View.GONE
            ivCheck2.visibility = View.VISIBLE
        }
        clParent.background = activity.resources.getDrawable(R.mipmap.icon_karaoke_change_bg)
        // cl_list only closes the popup.
        layout.findViewById<View>(R.id.cl_list).setOnClickListener {
            popUtli.dis()
        }
        layout.findViewById<View>(R.id.cl_avatar).setOnClickListener {
            // Uses the same server check and type 8 request as the mode button, but with the
            // to_video and from_video texts. The popup closes at once without waiting for the
            // server.
            HifiService().can_change(
                0.toString(),
                activity.mid,
                object :
                    ReqCallback<ResponseResult> {
                    override fun onSuccess(data: ResponseResult?) {
                        val bean =
                            KaraokeMessageBean(
                                "8",
                                changeModeValue = "0",
                                showContent = karaokeChangeModeTextBean.to_video
                            )
                        MusicPlayUtil.sendKaraokeMessage(activity.userid, bean)
                        saveChangeTime(
                            activity,
                            false,
                            showContent = karaokeChangeModeTextBean.from_video
                        )
                    }

                    override fun onFail(code: Int, msg: String?) {
                        ToastUtil.showShortToastCenter(msg)
                    }
                })
            popUtli.dis()
        }
    }

    fun releaseKaraokeView(activity: VideoActivity) {
        // Releases MusicPlayUtil resources and re-arms the countdown and playback flags for the
        // next call; every pending handler task, including the remaining-time runnable, is
        // cancelled.
        MusicPlayUtil.releaseResource()
        countDownTimer?.cancel()
        isFirstPlayed = true
        isPlayFinish = true
        mHandler.removeCallbacksAndMessages(null)
    }

}
