/*
 * Binds each short-video feed item into a full-screen list page and wires that page's actions.
 * `convert` loads the cover and picks its scale type once the bitmap size is known. It sets the
 * video path, routing http addresses through the application proxy, fills the texts, and attaches
 * click handlers. Those handlers check login and `AppConstants.SELF_SEX`, then either navigate or
 * forward to `SendGiftLisener`. The `type` field decides whether the rank panel shows and what a
 * head click does. `screenWidth` and `screenHeight` are computed once in `init` and used by
 * `resetWH`, which resizes the `VideoView` when the player reports the video size. Call buttons go
 * through `applyPermissions` before `MiChatActivity` places the call.
 */
package com.zallero.findmee.douyin.adapter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Build
import android.util.Log
import android.view.View
import android.view.View.OnClickListener
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.chat.ChatIntentManager
import com.zallero.findmee.chat.service.FriendshipService
import com.zallero.findmee.chat.ui.activity.MiChatActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.common.entity.ShareInfo
import com.zallero.findmee.common.share.ShareBottomDialog
import com.zallero.findmee.common.utils.GlideInstance
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.douyin.entity.SVList
import com.zallero.findmee.douyin.view.BarrageView
import com.zallero.findmee.home.HomeIntentManager
import com.zallero.findmee.home.params.OtherUserInfoReqParam
import com.zallero.findmee.new_login.UserLoginHelper
import com.zallero.findmee.newcall.CallManager
import com.zallero.findmee.newcall.service.FloatingSpeedDisplayService
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.GetUnReadListTopUtils
import com.zallero.findmee.utils.StringUtil
import com.zallero.findmee.utils.SvgaUtil
import com.zallero.findmee.utils.ToastUtil
import com.zallero.findmee.utils.UmengMobClickAgent
import com.zallero.findmee.utils.dialog.DialogUtil
import com.zallero.findmee.utils.dialog.GeneralV2Dialog
import com.zallero.findmee.utils.dialog.SvCallDialog
import com.opensource.svgaplayer.SVGAImageView
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * The constructor parameters are copied into the fields below by the `init` block at the end of
 * the class.
 */
class SVFragmentAdapter(
    layoutResId: Int,
    type: String,
    activity: FragmentActivity,
    sendGiftLisener: SendGiftLisener?
) : BaseQuickAdapter<SVList.DataBean, BaseViewHolder>(
    layoutResId
) {
    /**
     * Compared only with "top", which shows the rank panel, and "girl", which turns a head click
     * into `toBack`; any other value gets neither behaviour.
     */
    var type: String
    /**
     * Used to open the profile and chat screens and the share dialog, and as the first argument of
     * voice calls.
     */
    var activity: FragmentActivity
    /**
     * The nullable type lets the host pass no listener; the gift, praise and head handlers check
     * for null before calling it.
     */
    private var sendGiftLisener: SendGiftLisener?
    private  val screenHeight: Float
    val screenWidth: Float
    /**
     * Called for each bind of a recycled view holder, so every visibility below is set in both
     * branches. Without that, the previous item's state would show on the new one.
     */
    override fun convert(helper: BaseViewHolder, item: SVList.DataBean?) {
        val videoView: VideoView = helper.getView(R.id.vv)
        val iv: ImageView = helper.getView(R.id.iv)
        val barrageView: BarrageView = helper.getView(R.id.barrage_view)
        if (item != null) {
            Log.e("pppp", "it.img_url="+item.getImg_url())

            // A custom view target is used so the scale type can be chosen from the decoded
            // bitmap's size before it is shown.
            GlideInstance.with(iv!!.context).asBitmap().load(item.getImg_url())
                .into(object : CustomViewTarget<ImageView, Bitmap>(iv) {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // A 1280x720 cover is landscape and gets FIT_CENTER, so the whole frame
                        // shows. A 720x1280 cover gets CENTER_CROP, which fills the view. A square
                        // cover takes the landscape branch.
                        if (resource.width >= resource.height) {
                            iv.scaleType = ImageView.ScaleType.FIT_CENTER
                        } else {
                            iv.scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                        iv.setImageBitmap(resource)
                    }

                    // The view stops showing the bitmap once Glide clears the request, as it does
                    // when the recycled view's next cover is requested.
                    override fun onResourceCleared(placeholder: Drawable?) {
                        iv.setImageDrawable(placeholder)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {}
                })
            // If setting the path throws, a toast is shown and the rest of the binding still runs.
            try {
                // Addresses containing "http" are passed through `getProxyUrl` from
                // `MiChatApplication.getProxy`. Any other value is handed to the `VideoView` as it
                // is.
                if (item.getVideo_url().contains("http")) {
                    videoView.setVideoPath(
                        MiChatApplication.getProxy(mContext).getProxyUrl(
                            item.getVideo_url()
                        )
                    )
                } else {
                    videoView.setVideoPath(item.getVideo_url())
                }
            } catch (e: Exception) {
                ToastUtil.showShortToastCenter("视频加载失败")
            }
            // Playback starts here only for `isGirlPlay` items, and the cover is hidden. Otherwise
            // the cover stays visible and the video is not started by this method.
            if (item.isGirlPlay) {
                videoView.start()
                iv.visibility = View.INVISIBLE
            } else {
                iv.visibility = View.VISIBLE
            }
            helper!!.setText(R.id.tv_auto, item.getContent())
            helper.setText(R.id.tv_nickname, item.getNickname())
            // The online flag arrives as a string and only "1" counts as online.
            if ("1" == item.getIs_online()) {
                helper.setVisible(R.id.iv_online, true)
            } else {
                helper.setVisible(R.id.iv_online, false)
            }
            helper.setText(R.id.tv_total_num, "已获得" + item.getTotal_video_praise())
            helper.setText(R.id.tv_love_count, item.getTotal_video_praise_xhn())
            // Gender "1" gives 男 and any other value gives 女. The parts are joined with commas, so
            // gender "1", age 25 and a city give "男,25," followed by the city.
            helper.setText(
                R.id.tv_sex_age,
                (if ("1" == item.getGender()) "男" else "女") + "," + item.getAge() + "," + item.getCity()
            )
            val civHead: ImageView = helper.getView(R.id.civ_head)
            GlideUtils.loadImageView(civHead.context, item.getSmallheadpho(), civHead)
            val tvPraise: TextView = helper.getView(R.id.tv_praise)
            tvPraise?.text = item.getPraise_xhn()
            val giftUrl = item.getGift().getImage_xhn()
            // The tag records which gift address this view is waiting for, so a late image load
            // can tell whether the view has since been rebound.
            tvPraise!!.tag = giftUrl
            GlideInstance.with(tvPraise.context).asBitmap().load(giftUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // When the recycled view now belongs to an item with a different gift
                        // address, the tag no longer matches and the bitmap is dropped instead of
                        // being drawn on the wrong item.
                        if (tvPraise.tag != giftUrl) return
                        // The latest gift bitmap is stored on the application object under
                        // "sv_bitmap"; each later load replaces it.
                        MiChatApplication.getContext().setDate("sv_bitmap", resource)
                        val context: Context = tvPraise.context
                        val drawable: Drawable =
                            BitmapDrawable(context.resources, resource)
                        // `setCompoundDrawables` uses the drawable's bounds as they are, so they
                        // are set here to a 44dp square placed above the text.
                        drawable.setBounds(
                            0,
                            0,
                            DimenUtil.dp2px(context, 44F),
                            DimenUtil.dp2px(context, 44F)
                        )
                        tvPraise.setCompoundDrawables(null, drawable, null, null)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            val ivLove: ImageView = helper.getView(R.id.iv_love)
            GlideUtils.loadImageView(ivLove.context, item.getGift().getImage_xhn(), ivLove)

            // Only the "top" list shows the rank panel with the item's rank text; every other type
            // hides it with GONE.
            if (type == "top") {
                helper.getView<ConstraintLayout>(R.id.cl_rank).visibility = View.VISIBLE
                val tvRank: TextView = helper.getView(R.id.tv_rank)
                tvRank.text = item.getTop()
            } else {
                helper.getView<ConstraintLayout>(R.id.cl_rank).visibility = View.GONE
            }
            civHead.setOnClickListener {
                // In the "girl" list a head click only calls `toBack`. Otherwise the click records
                // an analytics event, sets the "isSv" flag to "1" and opens the user's profile.
                if (type == "girl") {
                    if (sendGiftLisener != null) {
                        sendGiftLisener!!.toBack()
                    }
                } else {
                    val map = UmengMobClickAgent.newHashMap("obj_id", item.getUserid())
                    map["item_id"] = item.getId()
                    UmengMobClickAgent.getInstance().OnEvent("vc_click_head", map)
                    MiChatApplication.getContext()
                        .setDate("isSv", "1")
                    HomeIntentManager.navToOtherUserInfoActivity(activity, item.getUserid())
                }
            }
            // The call button returns early when the user is not logged in or when `CallManager`
            // reports a call in progress. Otherwise it shows a dialog with the voice and video
            // prices.
            helper.getView<View>(R.id.tv_video).setOnClickListener(OnClickListener {
                if (!UserLoginHelper.isLogin(mContext)) {
                    return@OnClickListener
                }
                if (CallManager.isCallingAndShowToast()) {
                    return@OnClickListener
                }
                val svCallDialog: SvCallDialog = SvCallDialog.getInstance(
                    item.getSoundprice(), item
                        .getVideoprice()
                )
                    .setListener(object : SvCallDialog.SvCallListener {
                        override fun voiceClick() {
                            // When the current user's `SELF_SEX` is "2", the call is refused with
                            // a toast and no analytics event is sent.
                            if (AppConstants.SELF_SEX == "2") {
                                ToastUtil.showShortToastCenter("女生不能给女生打语音")
                            } else {
                                val map = UmengMobClickAgent.newHashMap("obj_id", item.getUserid())
                                map["item_id"] = item.getId()
                                UmengMobClickAgent.getInstance()
                                    .OnEvent("vc_secret_voice", map)
                                // While either floating speed-call service is running, an ordinary
                                // call is refused with a toast.
                                if (FloatingSpeedVideoDisplayService.isStarted || FloatingSpeedDisplayService.isStarted) {
                                    ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~")
                                } else {
                                    // `it` is the clicked call button, so the permission flow runs
                                    // with that view's context.
                                    applyPermissions(false, it.context, item.getUserid())
                                }
                            }
                        }

                        override fun videoClick() {
                            if (AppConstants.SELF_SEX == "2") {
                                ToastUtil.showShortToastCenter("女生不能给女生打视频")
                            } else {
                                val map = UmengMobClickAgent.newHashMap("obj_id", item.getUserid())
                                map["item_id"] = item.getId()
                                UmengMobClickAgent.getInstance().OnEvent("vc_secret_video", map)
                                if (FloatingSpeedVideoDisplayService.isStarted || FloatingSpeedDisplayService.isStarted) {
                                    ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~")
                                } else {
                                    applyPermissions(true, it.context, item.getUserid())
                                }
                            }
                        }
                    })
                // The item view's context must be an `AppCompatActivity`; the cast fails
                // otherwise.
                svCallDialog.showDialog(
                    (helper.itemView.context as AppCompatActivity).supportFragmentManager,
                    "SvCallDialog"
                )
            })

            // The accost button is hidden for `SELF_SEX` "2". Its listener is only attached in the
            // visible branch.
            if (AppConstants.SELF_SEX == "2") {
                helper.getView<TextView>(R.id.tv_accosted).visibility = View.GONE
            } else {
                helper.getView<TextView>(R.id.tv_accosted).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_accosted).setOnClickListener(OnClickListener {
                    if (!UserLoginHelper.isLogin(mContext)) {
                        return@OnClickListener
                    }
                    val map = UmengMobClickAgent.newHashMap("obj_id", item.getUserid())
                    map["item_id"] = item.getId()
                    UmengMobClickAgent.getInstance().OnEvent("vc_accost", map)
                    // Forwards the video id and the owner's user id to the listener.
                    sendGiftLisener!!.accosted(item.getId(), item.getUserid())
                })
            }
            helper.getView<ImageView>(R.id.iv_chat).setOnClickListener(OnClickListener {
                if (!UserLoginHelper.isLogin(mContext)) {
                    return@OnClickListener
                }
                if (AppConstants.SELF_SEX == "2") {
                    ToastUtil.showShortToastCenter("女生不能和女生聊天")
                } else {
                    val map = UmengMobClickAgent.newHashMap("obj_id", item.getUserid())
                    map["item_id"] = item.getId()
                    UmengMobClickAgent.getInstance().OnEvent("vc_chat", map)
                    val param: OtherUserInfoReqParam = OtherUserInfoReqParam()
                    param.userid = (item.getUserid())
                    // Requests the unread data for this user before opening the chat screen.
                    GetUnReadListTopUtils.getInstance()
                        .getUnReadTop(param.userid, null)
                    ChatIntentManager.navToMiChatActivity(activity, param)
                }
            })
            // Sharing needs no login and copies the item's four share fields into a new
            // `ShareInfo`.
            helper.getView<ImageView>(R.id.iv_shear).setOnClickListener(OnClickListener {
                val shareInfo: ShareInfo = ShareInfo()
                shareInfo.title = item.getShare().getTitle()
                shareInfo.body = item.getShare().getBody()
                shareInfo.imgurl = item.getShare().getImgurl()
                shareInfo.url = item.getShare().getUrl()
                ShareBottomDialog(activity, shareInfo).show(activity.supportFragmentManager)
            })
            helper.getView<ImageView>(R.id.iv_gift).setOnClickListener(OnClickListener {
                if (!UserLoginHelper.isLogin(mContext)) {
                    return@OnClickListener
                }
                if (AppConstants.SELF_SEX == "2") {
                    ToastUtil.showShortToastCenter("女生不能给送礼物")
                } else {
                    val map = UmengMobClickAgent.newHashMap("obj_id", item.getUserid())
                    map["item_id"] = item.getId()
                    UmengMobClickAgent.getInstance().OnEvent("vc_gift_giving", map)
                    if (sendGiftLisener != null) {
                        sendGiftLisener!!.sendGift(item.getUserid())
                    }
                }
            })
            helper.getView<TextView>(R.id.tv_praise).setOnClickListener(OnClickListener {
                if (!UserLoginHelper.isLogin(mContext)) {
                    return@OnClickListener
                }
                if (AppConstants.SELF_SEX == "2") {
                    ToastUtil.showShortToastCenter("女生不能送桃花")
                } else {
                    if (sendGiftLisener != null) {
                        // Passes the clicked praise view and the total count view so the listener
                        // can update both after sending.
                        sendGiftLisener!!.sendPraise(
                            item.getUserid(),
                            item.getGift(),
                            item.getId(),
                            it as TextView,
                            helper.getView(R.id.tv_total_num)
                        )
                    }
                }
            })
            val svgaFollow: ImageView = helper.getView(R.id.svga_follow)
            val svgaImageView: SVGAImageView = helper.getView(R.id.svga_img)
            // A followed item hides both the follow button and its animation view. An unfollowed
            // item shows both and attaches the follow handler.
            if (item.isFollow) {
                svgaFollow.visibility = View.GONE
                svgaImageView.visibility = View.GONE
            } else {
                svgaFollow.visibility = View.VISIBLE
                svgaImageView.visibility = View.VISIBLE
                svgaFollow.setOnClickListener(OnClickListener {
                    if (!UserLoginHelper.isLogin(mContext)) {
                        return@OnClickListener
                    }
                    val map = UmengMobClickAgent.newHashMap("obj_id", item.getUserid())
                    map["item_id"] = item.getId()
                    UmengMobClickAgent.getInstance().OnEvent("vc_follow", map)
                    follow(item, it as ImageView, svgaImageView)
                })
            }
            // Gives the barrage view this item's hello list.
            barrageView.setList(item.getHello_list())
        }
        // These two listeners are attached even when `item` is null. Each time the player reports
        // a new video size, `resetWH` lays out the view again.
        videoView.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(mediaPlayer: MediaPlayer?) {
                if (mediaPlayer != null) {
                    mediaPlayer.setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener { mp1, i, i1 -> resetWH(videoView, mp1) })
                }
            }
        })
        // Returning true marks the error as handled. `VideoView` then shows no default error
        // dialog and does not call its completion listener.
        videoView.setOnErrorListener(object : MediaPlayer.OnErrorListener {
            override fun onError(
                mediaPlayer: MediaPlayer?,
                i: Int,
                i1: Int
            ): Boolean {
                return true
            }
        })
    }

    /**
     * On API 23 and above, collects whichever of RECORD_AUDIO and CAMERA are not yet granted. If
     * any are missing, it shows a hint dialog first. With both granted, or below API 23, it calls
     * `callAudioOrVideo` directly. Video calls pass 1000 and type 2 with `context` twice. Voice
     * calls pass 1001 and type 1 with `activity` first.
     */
    fun applyPermissions(isVideo: Boolean, context: Context, userid: String) {
        val permissions: MutableList<String> = ArrayList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.RECORD_AUDIO)
            }
            if (context.checkSelfPermission(Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.CAMERA)
            }
            // An empty list means both permissions are already granted, so the hint dialog is
            // skipped.
            if (permissions.size != 0) {
                DialogUtil.showCallPermissionHintDialog(
                    (context as AppCompatActivity).supportFragmentManager,
                    context,
                    object : GeneralV2Dialog.OnClickListener {
                        override fun OnRightClick() {
                            // The context must be an `Activity` for `RxPermissions`. Both
                            // permissions are requested, even if only one was missing.
                            val rxPermissions: RxPermissions = RxPermissions(context as Activity)
                            rxPermissions
                                .request(
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.CAMERA
                                )
                                .subscribe(object : Observer<Boolean> {
                                    override fun onSubscribe(d: Disposable) {}
                                    override fun onNext(aBoolean: Boolean) {
                                        // RxPermissions emits a single combined result, so false
                                        // means at least one permission was refused. A second
                                        // dialog is shown whose buttons do nothing, and no call is
                                        // placed.
                                        if (!aBoolean) {
                                            DialogUtil.showNoCallPermissionHintDialog(
                                                (context as AppCompatActivity).supportFragmentManager,
                                                context,
                                                object : GeneralV2Dialog.OnClickListener {
                                                    override fun OnLeftClick() {}
                                                    override fun OnRightClick() {}
                                                })
                                        } else {
                                            if (isVideo) {
                                                MiChatActivity.getMiChatActivityInstance()
                                                    .callAudioOrVideo(
                                                        context,
                                                        context,
                                                        1000,
                                                        userid,
                                                        "userinfo",
                                                        2
                                                    )
                                            } else {
                                                MiChatActivity.getMiChatActivityInstance()
                                                    .callAudioOrVideo(
                                                        activity,
                                                        context,
                                                        1001,
                                                        userid,
                                                        "userinfo",
                                                        1
                                                    )
                                            }
                                        }
                                    }

                                    override fun onError(e: Throwable) {}
                                    override fun onComplete() {}
                                })
                        }

                        // The left button of the hint dialog places no call and requests nothing.
                        override fun OnLeftClick() {}
                    })
            } else {
                if (isVideo) {
                    MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(
                        context, context,
                        1000, userid, "userinfo", 2
                    )
                } else {
                    MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(
                        activity, context,
                        1001, userid, "userinfo", 1
                    )
                }
            }
        } else {
            if (isVideo) {
                MiChatActivity.getMiChatActivityInstance()
                    .callAudioOrVideo(
                        context,
                        context,
                        1000,
                        userid,
                        "userinfo",
                        2
                    )
            } else {
                MiChatActivity.getMiChatActivityInstance()
                    .callAudioOrVideo(
                        activity,
                        context,
                        1001,
                        userid,
                        "userinfo",
                        1
                    )
            }
        }
    }

    /**
     * Does nothing for an item that is already followed or has an empty user id. On success it
     * marks the item followed, so later binds hide the follow controls, and plays the animation.
     * On failure it shows the server's message.
     */
    private fun follow(item: SVList.DataBean, view: ImageView, svgaImageView: SVGAImageView) {
        val friendshipService: FriendshipService = FriendshipService()
        if (item.isFollow) return
        if (!StringUtil.isEmpty(item.getUserid())) friendshipService.followUser(
            item
                .getUserid(),
            object : ReqCallback<String> {
                override fun onSuccess(s: String) {
                    // The item object is updated in place, so rebinding the same position after
                    // scrolling keeps the follow controls hidden.
                    item.isFollow = true
                    showAnimation(view, svgaImageView)
                    ToastUtil.showShortToastCenter(
                        MiChatApplication.getContext().getString(R.string.followed)
                    )
                }

                override fun onFail(errorCode: Int, errorMessage: String) {
                    ToastUtil.showShortToastCenter(errorMessage)
                }
            })
    }

    /**
     * Hides the follow button and plays "follow.svga" from assets once on the animation view.
     */
    fun showAnimation(view: ImageView, svgaImageView: SVGAImageView) {
        view.visibility = View.GONE
        svgaImageView.setLoops(1)
        SvgaUtil.getInstance().loadAssets("follow.svga", svgaImageView)
    }

    /**
     * Sizes the video from its aspect ratio. With `screenWidth` 1080 and `screenHeight` 2000, the
     * view ratio is 0.54. A 1920x1080 video (1.78) gets full width and height 1080/1.78 ≈ 607. A
     * 720x1280 video (0.5625) gets full height and width 2000*0.5625 = 1125. A 540x1000 video
     * (0.54) fills both. A 480x1000 video (0.48) gets full width and height 1080/0.48 = 2250.
     */
    private fun resetWH(videoView: VideoView, mpt: MediaPlayer) {
        val videoWidth: Float = mpt.getVideoWidth().toFloat()
        val videoHeight: Float = mpt.getVideoHeight().toFloat()
        val videoScale: Float = videoWidth / videoHeight //当前要播放的视频的大小
        val videoViewScale: Float = screenWidth / screenHeight
        val layoutParams: ConstraintLayout.LayoutParams =
            videoView.getLayoutParams() as ConstraintLayout.LayoutParams
        // Landscape or square video: full width, with the height derived from the width.
        if (videoScale >= 1.0f) {
            val height: Float = screenWidth / videoScale
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = height.toInt()
        } else if (videoScale > videoViewScale) {
            val width: Float = screenHeight * videoScale
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            layoutParams.width = width.toInt()
        } else if (videoScale == videoViewScale) {
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        } else {
            val height: Float = screenWidth / videoScale
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = height.toInt()
        }
        videoView.setLayoutParams(layoutParams)
        // Scaling is applied after the new layout params are set, so the frame is fitted into the
        // resized view.
        mpt.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
    }

    /**
     * Implemented by the host screen. Each method is called from a click handler set up in
     * `convert`.
     */
    interface SendGiftLisener {
        fun sendGift(userid: String)
        /**
         * Receives the clicked praise view and the total count view along with the gift data.
         */
        fun sendPraise(
            userid: String,
            gift: SVList.DataBean.GiftBean,
            videoId: String,
            tvCount: TextView,
            tvTotalCount: TextView
        )

        /**
         * Receives the video id first and the owner's user id second.
         */
        fun accosted(videoId: String, other_id: String)
        fun toBack()
    }

    /**
     * Runs after the property declarations and assigns every constructor value. The height starts
     * from the saved "rootViewHeight", or the screen height if none is saved, minus 55dp. For
     * example, 2200 px at density 3 gives 2200 - 165 = 2035.
     */
    init {
        this.sendGiftLisener = sendGiftLisener
        this.type = type
        this.activity = activity
        screenHeight = SPUtils.getInstance().getInt(
            "rootViewHeight",
            DimenUtil.getScreenHeight(MiChatApplication.getContext())
        )
            .toFloat() - DimenUtil.dp2px(MiChatApplication.getContext(), 55f)
        // The full screen width is used, with no margin taken off.
        screenWidth = DimenUtil.getScreenWidth(MiChatApplication.getContext()).toFloat()
    }
}
