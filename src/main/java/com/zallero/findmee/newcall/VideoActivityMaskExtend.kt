/*
 * Runs the masked ("veil") mode of a video call for a VideoActivity. A call counts as masked only
 * when its bean has fate_tag 6, and most entry points return early or hide the status panel
 * otherwise. When SELF_SEX is "2", the incoming side shows a tip. Otherwise it inflates an answer
 * overlay, and sliding it swaps in an in-call overlay over the peer's video. A loop on the shared
 * mHandler then repaints snapshots of that video until an unlock through MaskService, or ending
 * the call, calls releaseResource. Price, loop and final-status flags live in this singleton, so
 * they persist from one call to the next until reset.
 */
package com.zallero.findmee.newcall

import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Build
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.common.api.HttpApi
import com.zallero.findmee.common.api.MaskApi
import com.zallero.findmee.common.base.BaseHttpService
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.common.share.ThreadManager
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.home.params.OtherUserInfoReqParam
import com.zallero.findmee.home.ui.widget.SlideRightViewDragHelper
import com.zallero.findmee.newcall.service.MaskService
import com.zallero.findmee.personal.model.PersonalInfo
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.FastClickUtil
import com.zallero.findmee.utils.SPUtil
import com.zallero.findmee.utils.SendGiftUtil
import com.zallero.findmee.utils.StringUtil
import com.zallero.findmee.utils.SvgaUtil
import com.zallero.findmee.utils.ToastUtil
import com.zallero.findmee.kalaoke.MusicPlayUtil
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.trtc.TRTCCloudDef

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutorService

 /**
  * Singleton: its fields outlive any single VideoActivity, so every method takes the activity as a
  * parameter instead of storing it.
  */
 object VideoActivityMaskExtend {
    /**
     * Used in the status tip texts. It stays at this default, or at the last call's value, until
     * initMaskData overwrites it, so initMaskData must run before initMaskStatus for the tip to
     * show the current price.
     */
    var maskPrice: String = "20"

    //---------------------以下是面纱通话相关-----------------------------
    //是否为面纱通话
     fun isMask(activity: VideoActivity):Boolean {
        // A null bean counts as not masked; any fate_tag other than 6 also gives false.
        return if (activity.bean == null || activity.bean.fate_tag != 6) {
            false
        } else true

    }
     fun initMaskStartView(activity: VideoActivity) {
        if (!isMask(activity)) {
            return
        }
        //隐藏小面纱
        isMaskStatusHide(activity, true, false)
        // On the "2" side only the background and a static tip change, and no overlay is inflated,
        // so maskLayoutInflater is left as the activity set it; the other side builds the full
        // answer overlay.
        if (AppConstants.SELF_SEX == "2") {

            activity.videoBrg.setImageResource(R.mipmap.mask_call_bg)
            activity.video_time.visibility = View.INVISIBLE
            activity.tv_mask_lady_call_tip.visibility = View.VISIBLE

            // The two-argument Html.fromHtml exists only from API 24 (N); older devices fall back
            // to the one-argument overload with the same markup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                activity.tv_mask_lady_call_tip.text = Html.fromHtml("蒙面视频呼叫后，将会以面纱的方式跟男生视频<br/>男生解锁面纱后，你将获得对应自身价格的<font color='#FF4A22'>元宝收益</font>",
                    Html.FROM_HTML_MODE_COMPACT)
            } else {
                activity.tv_mask_lady_call_tip.text = Html.fromHtml("蒙面视频呼叫后，将会以面纱的方式跟男生视频<br/>男生解锁面纱后，你将获得对应自身价格的<font color='#FF4A22'>元宝收益</font>")

            }

        } else {
            // Inflated with a null parent, so it has no layout params until addView supplies
            // default ones; that is why the params are read and widened to MATCH_PARENT only after
            // addView.
            activity.maskLayoutInflater = LayoutInflater.from(activity)
                .inflate(R.layout.layout_mask_call, null)
            activity.cl_content.addView(activity.maskLayoutInflater)
            val layoutParams = activity.maskLayoutInflater.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            Log.d("TAG", "setupView: 1" + layoutParams.height)
            activity.maskLayoutInflater.layoutParams = layoutParams
            val water_ripple = activity.maskLayoutInflater.findViewById<SVGAImageView>(R.id.svga_video_head_man)
            water_ripple.visibility = View.VISIBLE
            SvgaUtil.getInstance().loadAssets("water_ripple.svga", water_ripple)
            val tv_mask_gift =
                activity.maskLayoutInflater.findViewById<TextView>(R.id.tv_mask_gift)
            // getCompoundDrawables returns left, top, right, bottom; index 0 is the left icon from
            // the layout, and setCompoundDrawables draws with the bounds given, so they are set to
            // 24dp square first.
            val drawableSend = tv_mask_gift.getCompoundDrawables()
            drawableSend[0].setBounds(
                0,
                0,
                DimenUtil.dp2px(activity, 24f),
                DimenUtil.dp2px(activity, 24f)
            )
            tv_mask_gift.setCompoundDrawables(
                drawableSend[0],
                drawableSend[1],
                drawableSend[2],
                drawableSend[3]
            )
            tv_mask_gift.setOnClickListener {
                activity.sendGift("")
            }
            val tv_mask_reply =
                activity.maskLayoutInflater.findViewById<TextView>(R.id.tv_mask_reply)
            val drawableSendTen = tv_mask_reply.getCompoundDrawables()
            drawableSendTen[0].setBounds(
                0,
                0,
                DimenUtil.dp2px(activity, 24f),
                DimenUtil.dp2px(activity, 24f)
            )
            tv_mask_reply.setCompoundDrawables(
                drawableSendTen[0],
                drawableSendTen[1],
                drawableSendTen[2],
                drawableSendTen[3]
            )
            tv_mask_reply.setOnClickListener {
                activity.showReplyToDialog()
            }

            // One factory configured once gives the gift button, reply button and slider the same
            // color and 40-radius shape.
            val shapeDrawableFactory = ShapeDrawableFactory(activity)
            shapeDrawableFactory.solidColor(activity.resources.getColor(R.color.mask_button_bg))
            shapeDrawableFactory.radius(40f)
            tv_mask_gift.background = shapeDrawableFactory.creator()
            tv_mask_reply.background = shapeDrawableFactory.creator()
            val sliderightView =
                activity.maskLayoutInflater.findViewById<SlideRightViewDragHelper>(R.id.mask_drag_helper_view)
            sliderightView.background = shapeDrawableFactory.creator()
            // A release that FastClickUtil flags within 300 ms is ignored; otherwise the answer
            // overlay is replaced by the in-call overlay before answer() runs.
            sliderightView.setOnReleasedListener {
                Log.d("TAG", "onReleased: setOnReleasedListener")
                if (FastClickUtil.isFastClick(300)) {
                    return@setOnReleasedListener
                }
                initMaskCallingView(activity)
                activity.answer()

            }
            val tv_mask_answer =
                activity.maskLayoutInflater.findViewById<TextView>(R.id.tv_mask_answer)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv_mask_answer.text = (Html.fromHtml("滑动<font color='#FBFF3F'>免费</font>接听",
                    Html.FROM_HTML_MODE_COMPACT))
            } else {
                tv_mask_answer.text = (Html.fromHtml("滑动<font color='#FBFF3F'>免费</font>接听"))

            }
            val iv_mask_close =
                activity.maskLayoutInflater.findViewById<ImageView>(R.id.iv_mask_close)
            // Closing from the answer overlay rejects the call rather than ending an active one.
            iv_mask_close.setOnClickListener {
                activity.reject()
            }

        }


    }

    /**
     * 接通后初始化面纱通话界面
     */
    private fun initMaskCallingView(activity: VideoActivity) {

        // The answer overlay must leave cl_content before the same field is pointed at the in-call
        // overlay, or the old view would stay attached with no reference to remove it later.
        activity.cl_content.removeView(activity.maskLayoutInflater)
        // The layout's video view for activity.userid; the in-call overlay is added here and
        // unlockMaskVideo removes it from this same view.
        var videoLayout: TRTCVideoLayout =
            activity.mTRTCVideoLayout.getCloudVideoView(true, activity.userid)
        //防止在接听后 全屏切换
        activity.mTRTCVideoLayout.setClickable(false, "揭开面纱后，方可进行切换")
        activity.maskLayoutInflater =
            LayoutInflater.from(activity).inflate(R.layout.layout_mask_calling, null)
        videoLayout.addView(activity.maskLayoutInflater)
        val layoutParams = activity.maskLayoutInflater.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        Log.d(
            "TRTCVideoLayoutManager",
            "makeFullVideoView: 3" + layoutParams.height + "  " + activity.mTRTCVideoLayout.height
        )
        val tv_mask_unlock =
            activity.maskLayoutInflater.findViewById<TextView>(R.id.tv_mask_unlock)
        val drawableSend = tv_mask_unlock.getCompoundDrawables()
        // Here the icon is the top drawable, index 1, unlike the answer overlay's left icons.
        drawableSend[1].setBounds(
            0,
            0,
            DimenUtil.dp2px(activity, 24f),
            DimenUtil.dp2px(activity, 24f)
        )
        tv_mask_unlock.setCompoundDrawables(
            drawableSend[0],
            drawableSend[1],
            drawableSend[2],
            drawableSend[3]
        )
        val tv_mask_gift =
            activity.maskLayoutInflater.findViewById<TextView>(R.id.tv_mask_gift2)


        val shapeDrawableFactory = ShapeDrawableFactory(activity)
        shapeDrawableFactory.solidColor(activity.resources.getColor(R.color.mask_button_bg))
        shapeDrawableFactory.radius(40f)
        tv_mask_gift.setBackground(shapeDrawableFactory.creator())
        tv_mask_gift.setOnClickListener {
            activity.sendGift("")
        }
        shapeDrawableFactory.solidColor(activity.maskLayoutInflater.resources.getColor(R.color.mask_button_bg))
        shapeDrawableFactory.radius(40f)
        tv_mask_gift.setBackground(shapeDrawableFactory.creator())

        val iv_mask_close2 =
            activity.maskLayoutInflater.findViewById<ImageView>(R.id.iv_mask_close2)
        iv_mask_close2.setOnClickListener {
            // Stops the snapshot loop and clears mHandler before ending the call, so no queued
            // snapshot reaches the closing activity.
            releaseResource(activity)
            activity.endCall()
        }
        // Looked up on the activity, not on the overlay, so the view must exist in the activity's
        // own layout.
        var iv_mask_snap = activity.findViewById<ImageView>(R.id.iv_mask_snap)
        var iv_mask_snap_bg = activity.findViewById<ImageView>(R.id.iv_mask_snap_bg)
        var tempBitmap: Bitmap? = null
        // 循环截取对方视频画面并显示，截图失败时延长间隔重试
        val mHandlerAction = object : java.lang.Runnable {
            override fun run() {
                activity.mTRTCCloud.snapshotVideo(
                    activity.userid,
                    TRTCCloudDef.TRTC_VideoStreamTypeBig
                ) { bitmap ->
                    Log.d("TAG", "threadName: 0" + Thread.currentThread().name)
                    if (null != bitmap) {

                        try {
                            Log.d("TAG", "threadName: 1" + Thread.currentThread().name)
                            tempBitmap = bitmap
                            Log.d("TAG", "BlurTransformation: " + tempBitmap)
                            Log.d("TAG", "BlurTransformation: 2" + bitmap)
                            iv_mask_snap.setImageBitmap(tempBitmap)
                            // After a frame is shown the next snapshot is requested 125 ms later,
                            // at most about 8 frames per second plus the snapshot's own time.
                            if (snapLoop === this) mHandler.postDelayed(this, 125)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // A null bitmap is not shown; the loop backs off to 250 ms and keeps the
                        // last frame on screen.
                        if (snapLoop === this) mHandler.postDelayed(this, 250)
                    }
                }
            }
        }
        // snapLoop is set before the first post so the first callback passes the identity check;
        // calling this method again replaces it and the older loop stops at its next callback.
        snapLoop = mHandlerAction
        // A zero delay still queues the first snapshot on the Handler instead of running it
        // inline.
        mHandler.postDelayed(mHandlerAction, 0)

    }

    /**
     *面纱解锁
     */
    private fun unlockMaskVideo(activity: VideoActivity) {
        // Taps that FastClickUtil flags within 1000 ms are dropped, so a quick double tap cannot
        // send two unlock requests.
        if (FastClickUtil.isFastClick(1000)) {
            return
        }
        MaskService().unlockMask(activity.bean.room_id.toString(),
            object : ReqCallback<UnlockMaskBean?> {

                override fun onSuccess(data: UnlockMaskBean?) {
                    // A success callback with null data does nothing, with no toast, and leaves
                    // the mask in place.
                    if (data != null) {
                        // Stops the snapshot loop first, so no queued frame repaints the snapshot
                        // view after the overlay is gone.
                        releaseResource(activity)
                        ToastUtil.showShortToastCenter("解锁成功")
                        activity.startTouchTimer()
                        activity.floatView.visibility = View.VISIBLE
                        var videoLayout: TRTCVideoLayout =
                            activity.mTRTCVideoLayout.getCloudVideoView(true, activity.userid)
                        Log.d(
                            "TRTCVideoLayoutManager",
                            "makeFullVideoView: 4" + videoLayout.width
                        )
                        //解锁成功后 设置全屏切换
                        activity.mTRTCVideoLayout.setClickable(true, "")
                        videoLayout.removeView(activity.maskLayoutInflater)
                        // Nulling the field makes the null check in initMaskData skip the head,
                        // name and price update for the rest of the call.
                        activity.maskLayoutInflater = null
                        // Sends the custom call message with code 835 and the server's unlock time
                        // to the peer.
                        MusicPlayUtil.sendCallCustomVideoMsg(
                            835,
                            data.data.unlock,
                            activity.userid
                        )
                        activity.svga_video_head.visibility = View.GONE
                        changeMaskStatus(activity, data.data.unlock)
                    }
                }

                // On failure only the server message is shown; overlay and snapshot loop keep
                // running, so the user can tap again.
                override fun onFail(error: Int, message: String) {
                    ToastUtil.showShortToastCenter(message)
                }
            })
    }

    /**
     * 释放资源
     */
    fun releaseResource(activity: VideoActivity) {
        // Each step can run more than once, since null fields are skipped and cancelling or
        // clearing again has no further effect.
        snapService?.shutdown()
        snapLoop = null
        timer?.cancel()
        timerTask?.cancel()
        // A null token removes every pending Runnable and message on mHandler, including the
        // snapshot loop.
        mHandler.removeCallbacksAndMessages(null)
    }

    var timer: Timer? = null
    var timerTask: TimerTask? = null
    var snapService: ExecutorService? = null
    /**
     * The no-argument Handler binds to the Looper of the thread that first initializes this object
     * and is shared by every call.
     */
    internal val mHandler = Handler()

    /**
     * Volatile because it is written by releaseResource and initMaskCallingView and read inside
     * the snapshot callback.
     */
    @Volatile
    private var snapLoop: Runnable? = null

    /**
     * 初始化面纱数据及价格
     */
    fun initMaskData(activity: VideoActivity, otherData: OtherUserInfoReqParam) {

        if (!isMask(activity)) {
            return
        }
        //自己的id
        val selfId = AppConstants.SELF_ID
        // The "2" side reads its own price from the profile response cached in the
        // "michat_systemsetting" preferences; with no cached string, maskPrice keeps its previous
        // value.
        if (AppConstants.SELF_SEX == "2") {

            //如果是女性从缓存的个人信息中获取自身价格
            val userInfoStr =
                SPUtil("michat_systemsetting").getString(HttpApi.User.GET_USERINFO_BYSELF, "")
            if (!StringUtil.isEmpty(userInfoStr)) {


                val result = BaseHttpService.parseResponseResult(userInfoStr)
                val personal = Gson().fromJson(
                    result.getJsonData(),
                    PersonalInfo::class.java
                )
                // Replaced with the profile's videoprice field, not a mask-specific price.
                maskPrice = personal.videoprice
            }

        } else {
            //如果是男性设置对方头像和昵称
            if (activity.maskLayoutInflater != null) {

                GlideUtils.loadImageView(
                    activity,
                    otherData.headpho,
                    activity.maskLayoutInflater.findViewById(R.id.iv_mask_head)
                );
                (activity.maskLayoutInflater.findViewById(R.id.tv_mask_name) as TextView).text =
                    otherData.nickname;


                // Updated only while the overlay exists, so once it has been removed the price
                // stays as before.
                maskPrice = otherData.maskprice
            }
        }

    }

    /**
     * 初始化中间状态面纱的数据
     */
    fun initMaskStatus(activity: VideoActivity) {
        // Clears the final flag left by a previous unlock; without this isMaskStatusHide would
        // keep the panel hidden for good.
        isFinaleStatus = false
        activity.cl_mask_status_content.visibility = View.GONE
        var shapeDrawableFactory = ShapeDrawableFactory(activity)
        // Angle 270 runs the gradient from mask_start_bg to mask_bottom_bg.
        shapeDrawableFactory.gradient(
            270,
            activity.resources.getColor(R.color.mask_start_bg),
            activity.resources.getColor(R.color.mask_bottom_bg),
            null
        );
        activity.cl_mask_status_content.setBackground(shapeDrawableFactory.creator())
        activity.tv_mask_status_tip.setCompoundDrawablesWithIntrinsicBounds(
            activity.resources.getDrawable(R.mipmap.mask_lock_yes_white_icon),
            null,
            null,
            null
        );
        // Both tips embed maskPrice as it is now; a later change to maskPrice does not update this
        // text.
        if (AppConstants.SELF_SEX == "2") {
            activity.tv_mask_status_tip.setText("您的面纱尚未揭开")
            activity.tv_mask_status_tip1.text = "自成功揭开面纱起，您将按${maskPrice}金币/分钟获得元宝收益"
        } else {

            // Only the non-"2" side gets an unlock tap target; the "2" side waits for the peer to
            // unlock.
            activity.iv_mask_status_unlock.setOnClickListener {

                unlockMaskVideo(activity)
            }
            activity.tv_mask_status_tip.setText("点击揭开女神面纱")
            activity.tv_mask_status_tip1.text = "自成功揭开面纱起，您将按${maskPrice}金币/分钟支付视频费用"
        }
        //下划线
        activity.tv_mask_status_tip2.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // Opens the help page built from MiChatApplication.HOST through SendGiftUtil with type 1.
        activity.tv_mask_status_tip2.setOnClickListener {
            //点击详情 请求面纱详情网址
            SendGiftUtil().analysisGiftData(MiChatApplication.getContext(), MaskApi.getInstance().GET_HELP_PAGE(MiChatApplication.HOST), 1);
        }

    }

    /**
     * Once true, every later isMaskStatusHide call forces the panel GONE until initMaskStatus
     * resets it.
     */
    private var isFinaleStatus = false
    /**
     * 修改小面纱的内容
     * unlockTime 解锁时间
     */
     fun changeMaskStatus(activity: VideoActivity, unlockTime: String) {

        // Swaps to the unlocked icon and shows the unlock time received from the server.
        activity.tv_mask_status_tip.setCompoundDrawablesWithIntrinsicBounds(
            activity.resources.getDrawable(R.mipmap.mask_lock_no_white_icon),
            null,
            null,
            null
        );
        activity.tv_mask_status_tip.setText("$unlockTime 面纱已揭开");
        activity.isHideOtherView(true)
        // Passing isFinal true shows the panel one last time and starts its 5-second auto-hide.
        isMaskStatusHide(activity, false, true)

    }
    @Volatile
    var lastSnapTime:Long = 0;
    /**
     * 是否隐藏小面纱
     */
    fun isMaskStatusHide(activity: VideoActivity, isHide: Boolean, isFinal: Boolean = false) {
        // Example: masked, not final, isHide false, isFinal true makes it VISIBLE, schedules GONE
        // after 5000 ms and sets the flag; any call after that takes the else branch and hides it.
        if (isMask(activity) && !isFinaleStatus) {
            if (isHide) {

                activity.cl_mask_status_content.visibility = View.GONE
            } else {
                activity.cl_mask_status_content.visibility = View.VISIBLE
                //最后一步时 让小面纱显示5s后自动消失
                if (isFinal) {
                    // Posted through ThreadManager rather than mHandler, so releaseResource does
                    // not remove it.
                    ThreadManager.postDelayed(Runnable {
                        activity.cl_mask_status_content.visibility = View.GONE
                    }, 5000)

                    isFinaleStatus = true
                }
            }
        } else {
            activity.cl_mask_status_content.visibility = View.GONE
        }
    }

    /**
     * 小面纱是否点击
     */
     fun isMaskStatusClick(activity: VideoActivity, ev: MotionEvent): Boolean {
        // Bounds are inclusive. Example: location (100, 200) with size 300×80 matches x from 100
        // to 400 and y from 200 to 280. A panel that is not VISIBLE never matches.
        if (isMask(activity)) {
            val location = IntArray(2)
            activity.cl_mask_status_content.getLocationInWindow(location)
            if (activity.cl_mask_status_content.visibility == View.VISIBLE) {
                var miniViewWidth = activity.cl_mask_status_content.width
                var miniViewHeigh = activity.cl_mask_status_content.height
                if (location[0] <= ev.x && ev.x <= location[0] + miniViewWidth
                    && location[1] <= ev.y && ev.y <= location[1] + miniViewHeigh
                ) {
                    return true
                }
            }

        }
        return false
    }


    /**
     * 面纱是否锁定，固定返回 false
     */
    fun isMaskLock(activity: VideoActivity): Boolean {
        // Returns false for every activity, masked or not.
        return false
    }
    /**
     * The SVGA head is hidden for every call before the mask check; only masked calls then hide
     * the tip, reset the status panel and keep it hidden.
     */
    fun startMask(activity: VideoActivity) {
        activity.svga_video_head.visibility = View.GONE
        //获取是否是面纱 如果是面纱通话则走面纱普通流程
        if (!isMask(activity)) return
        //隐藏女性呼叫提示
        activity.tv_mask_lady_call_tip.visibility = View.GONE;
        //初始化面纱状态
        initMaskStatus(activity)
        //隐藏小面纱
        isMaskStatusHide(activity, true, false)
    }

}
