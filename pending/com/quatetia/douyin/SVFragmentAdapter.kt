/*
 * Binds each short-video entry to a full-page list item: it loads the cover and the video, fills
 * the user and count texts, and wires the item's buttons. The list base class calls convert for
 * every bound item, and each call installs fresh click listeners that capture that item. When the
 * video player learns the video size, it calls resetWH to resize the VideoView against the
 * precomputed screen area. Gift, praise, greeting and back actions go to the host through
 * SendGiftLisener. The global AppConstants.SELF_SEX value hides or blocks several buttons, and the
 * type field changes what a tap on the avatar does.
 */
package com.quatetia.douyin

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
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.base.LoadDialog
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
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.GetUnReadListTopUtils
import com.zallero.findmee.utils.StringUtil
import com.zallero.findmee.utils.ToastUtil
import com.zallero.findmee.utils.UmengMobClickAgent
import com.zallero.findmee.utils.dialog.DialogUtil
import com.zallero.findmee.utils.dialog.GeneralV2Dialog
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tanmo.moqing.R
import com.tbruyelle.rxpermissions2.RxPermissions
import com.quatetia.VoiceActivity

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SVFragmentAdapter : BaseQuickAdapter<SVList.DataBean, BaseViewHolder> {
    /**
     * Used as the navigation and dialog host for the profile, chat and share actions, and as one
     * of the contexts passed when a call is started.
     */
    var activity: FragmentActivity
    /**
     * Nullable. Most calls go through ?. and are skipped when it is null, but the greeting button
     * uses !!, so this listener must be set whenever that button is shown.
     */
    var sendGiftLisener: SendGiftLisener? = null

    /**
     * Only the first constructor sets this value, so the other two keep "new". The value "girl"
     * makes an avatar tap call toBack instead of opening the profile, and "top" shows the rank
     * block.
     */
    var type = "new"
    /**
     * The height left for the video: the screen height minus 55dp minus the status bar. For
     * example, a 2340px screen at 3x density with a 72px status bar gives 2340 - 165 - 72 =
     * 2103px. It is read once when the adapter is built.
     */
    val screenHeight = DimenUtil.getScreenHeight(MiChatApplication.getContext())
        .toFloat() - DimenUtil.dp2px(MiChatApplication.getContext(), 55f) -
            DimenUtil.getStatusBarHeight(MiChatApplication.getContext())
    val screenWidth = DimenUtil.getScreenWidth(MiChatApplication.getContext()).toFloat()

    constructor(
        layoutResId: Int,
        type: String,
        activity: FragmentActivity,
        sendGiftLisener: SendGiftLisener?
    ) : super(layoutResId) {
        this.activity = activity
        this.sendGiftLisener = sendGiftLisener
        this.type = type
    }

    constructor(
        layoutResId: Int,
        data: MutableList<SVList.DataBean>?,
        activity: FragmentActivity, sendGiftLisener: SendGiftLisener?
    ) : super(layoutResId, data) {
        this.activity = activity
        this.sendGiftLisener = sendGiftLisener
    }

    constructor(
        data: MutableList<SVList.DataBean>?, activity: FragmentActivity,
        sendGiftLisener: SendGiftLisener?
    ) : super(data) {
        this.activity = activity
        this.sendGiftLisener = sendGiftLisener
    }

    /**
     * Called by the base adapter for every item, including recycled holders. Every view must
     * therefore be set on both branches, or a recycled holder keeps values from its previous item.
     * The player listeners at the end are set even when item is null.
     */
    override fun convert(helper: BaseViewHolder, item: SVList.DataBean?) {
        val videoView = helper.getView<VideoView>(R.id.vv)
        val imageView = helper.getView<ImageView>(R.id.iv)
        val barrage = helper.getView<BarrageView>(R.id.barrage_view)
        if (item != null) {
            Log.e("pppp", "it.img_url=" + item.img_url)
            // The cover bitmap is loaded into a target bound to the ImageView, so Glide cancels
            // and clears the earlier request when this holder is reused for another item.
            GlideInstance.with(imageView.context)
                .asBitmap()
                .load(item.img_url)
                .into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // A landscape or square cover, such as 1280x720, is fitted whole inside
                        // the view. A portrait cover, such as 720x1280, is cropped to fill the
                        // view.
                        if (resource.width >= resource.height) {
                            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                        } else {
                            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                        imageView.setImageBitmap(resource)
                    }

                    // The view stops showing the bitmap once Glide clears the request, as it does
                    // when the recycled view's next cover is requested.
                    override fun onResourceCleared(placeholder: Drawable?) {
                        imageView.setImageDrawable(placeholder)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {}
                })
            try {
                // Remote URLs are routed through the application's proxy, and other values are
                // treated as local paths. Any exception thrown while setting the path shows a
                // "video failed to load" toast and leaves the player without a source.
                if (item.video_url.contains("http")) {
                    videoView.setVideoPath(MiChatApplication.getProxy(mContext).getProxyUrl(item.video_url))
                } else {
                    videoView.setVideoPath(item.video_url)
                }
            } catch (e: Exception) {
                ToastUtil.showShortToastCenter("视频加载失败")
            }
            // When this flag is set, the video plays as soon as it is bound and the cover is
            // hidden. Otherwise the cover stays visible over the player.
            if (item.isGirlPlay) {
                videoView.start()
                imageView.visibility = View.INVISIBLE
            } else {
                imageView.visibility = View.VISIBLE
            }
            helper.setText(R.id.tv_auto, item.content)
            helper.setText(cn.smssdk.gui.R.id.tv_nickname, item.nickname)
            if ("1" == item.is_online) {
                helper.setVisible(R.id.iv_online, true)
            } else {
                helper.setVisible(R.id.iv_online, false)
            }
            // The text is a fixed Chinese prefix followed by the praise total. The praise callback
            // receives this view below, so the listener can update it.
            helper.setText(R.id.tv_total_num, "已获得" + item.total_video_praise)
            helper.setGone(R.id.tv_total_num, false)
            helper.setText(R.id.tv_love_count, item.total_video_praise_xhn)
            helper.setText(
                R.id.tv_sex_age, (if ("1" == item.gender) "男" else "女") + "," +
                        item.age + "," + item.city
            )

            val civHead = helper.getView<ImageView>(R.id.civ_head)
            GlideUtils.loadImageView(civHead.context, item.smallheadpho, civHead)

            // The praise button starts out invisible on every bind, and nothing in this method
            // shows it again. Its label comes from praise_xhn, and its icon is the gift image
            // loaded next.
            val view = helper.getView<TextView>(R.id.tv_praise)
            view.visibility = View.INVISIBLE
            view.text = item.praise_xhn
            // A plain CustomTarget is not tied to the view, so the bitmap is applied whenever the
            // load finishes. The bitmap is also stored on the application under "sv_bitmap" for
            // other code to read.
            GlideInstance.with(view.context)
                .asBitmap()
                .load(item.gift.image_xhn)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        MiChatApplication.getContext().setDate("sv_bitmap", resource)
                        val context = view.context
                        val drawable = BitmapDrawable(context.resources, resource)
                        // setCompoundDrawables uses the drawable's existing bounds, so the bounds
                        // must be set first, here to 44dp square. Without them the icon would have
                        // zero size.
                        drawable.setBounds(
                            0, 0, DimenUtil.dp2px(context, 44f),
                            DimenUtil.dp2px(context, 44f)
                        )
                        view.setCompoundDrawables(null, drawable, null, null)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })

            val loveIcon = helper.getView<ImageView>(R.id.iv_love)
            GlideUtils.loadImageView(loveIcon.context, item.gift.image_xhn, loveIcon)

            // 用户信息及其他显示
            //排行榜
            if (type == "top") {
                helper.getView<ConstraintLayout>(R.id.cl_rank).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_rank).text = item.top
            } else {
                helper.getView<ConstraintLayout>(R.id.cl_rank).visibility = View.GONE
            }

            helper.getView<ConstraintLayout>(R.id.cl_rank).visibility = View.GONE

            // A fresh listener is installed on each bind, so a tap always acts on the item most
            // recently bound to this holder.
            civHead.setOnClickListener {
                if (type == "girl") {
                    sendGiftLisener?.toBack()
                } else {
                    UmengMobClickAgent.newHashMap("obj_id", item.userid).let {
                        it["item_id"] = item.id
                        UmengMobClickAgent.getInstance().OnEvent("vc_click_head", it)
                    }
                    // Sets the "isSv" flag on the application before opening the profile, so that
                    // screen can tell it was opened from here.
                    MiChatApplication.getContext().setDate("isSv", "1")
                    HomeIntentManager.navToOtherUserInfoActivity(activity, item.userid)
                }
            }
            // Does nothing when the user is not logged in. The loading dialog needs mContext to be
            // an AppCompatActivity, or the cast throws. The voice screen opens only after the
            // user-info request succeeds, and the dialog is hidden on both success and failure.
            helper.getView<View>(R.id.tv_video).setOnClickListener {
                if (!UserLoginHelper.isLogin(mContext)) {
                    return@setOnClickListener
                }
                LoadDialog.showLoadDialog(
                    (mContext as AppCompatActivity).supportFragmentManager,
                    "正在呼叫..."
                )
                val req = OtherUserInfoReqParam()
                req.userid = item.userid
                UserService().getUserinfo(req, object : ReqCallback<OtherUserInfoReqParam> {
                    override fun onFail(error: Int, message: String) {
                        ToastUtil.showShortToastCenter("呼叫失败，请稍后重试")
                        LoadDialog.hideLoadDialog()
                    }

                    override fun onSuccess(bean: OtherUserInfoReqParam?) {
                        VoiceActivity.startVoice(mContext,item.userid)
                        LoadDialog.hideLoadDialog()
                    }
                })
            }

            // When SELF_SEX is "2", the greeting button is hidden and no listener is set.
            // Otherwise a logged-in tap records an analytics event and passes the video id and
            // user id to the host.
            if (AppConstants.SELF_SEX == "2") {
                helper.getView<TextView>(R.id.tv_accosted).visibility = View.GONE
            } else {
                helper.getView<TextView>(R.id.tv_accosted).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_accosted).setOnClickListener {
                    if (UserLoginHelper.isLogin(mContext)) {
                        UmengMobClickAgent.newHashMap("obj_id", item.userid).let {
                            it["item_id"] = item.id
                            UmengMobClickAgent.getInstance().OnEvent("vc_accost", it)
                        }
                        sendGiftLisener!!.accosted(item.id, item.userid)
                    }
                }
            }

            // A logged-in tap records an analytics event, asks the unread-list helper about this
            // user, and then opens the chat screen with a request that carries only the user id.
            helper.getView<ImageView>(R.id.iv_chat).setOnClickListener {

                if (UserLoginHelper.isLogin(mContext)) {

                    UmengMobClickAgent.newHashMap("obj_id", item.userid).let {
                        it["item_id"] = item.id
                        UmengMobClickAgent.getInstance().OnEvent("vc_chat", it)
                    }

                    val req = OtherUserInfoReqParam()
                    req.userid = item.userid

                    GetUnReadListTopUtils.getInstance().getUnReadTop(req.userid, null)
                    ChatIntentManager.navToMiChatActivity(activity, req)
                }
            }

            // Same rule as the greeting button: when SELF_SEX is "2", the chat icon is hidden, but
            // it keeps its listener.
            if (AppConstants.SELF_SEX == "2") {
                helper.getView<ImageView>(R.id.iv_chat).visibility = View.INVISIBLE
            } else {
                helper.getView<ImageView>(R.id.iv_chat).visibility = View.VISIBLE
            }

            // Copies the item's share fields into a new ShareInfo and shows the bottom share
            // dialog on the adapter's activity. No login check is made.
            helper.getView<ImageView>(R.id.iv_shear).setOnClickListener {
                val shareInfo = ShareInfo()
                shareInfo.title = item.share.title
                shareInfo.body = item.share.body
                shareInfo.imgurl = item.share.imgurl
                shareInfo.url = item.share.url
                val shareBottomDialogFragment = ShareBottomDialog(activity, shareInfo)
                shareBottomDialogFragment.show(activity.supportFragmentManager)
            }

            // Needs login. When SELF_SEX is "2", a toast refuses the gift. Otherwise an analytics
            // event is recorded and the host is asked to send a gift to this user.
            helper.getView<ImageView>(R.id.iv_gift).setOnClickListener {
                if (UserLoginHelper.isLogin(mContext)) {
                    if (AppConstants.SELF_SEX == "2") {
                        ToastUtil.showShortToastCenter("女生不能给送礼物")
                    } else {
                        UmengMobClickAgent.newHashMap("obj_id", item.userid).let {
                            it["item_id"] = item.id
                            UmengMobClickAgent.getInstance().OnEvent("vc_gift_giving", it)
                        }
                        sendGiftLisener?.sendGift(item.userid)
                    }
                }
            }
            // Same checks as the gift button. The host receives the clicked praise view and the
            // total-count view, so it can update both after sending.
            helper.getView<TextView>(R.id.tv_praise).setOnClickListener {
                if (UserLoginHelper.isLogin(mContext)) {
                    if (AppConstants.SELF_SEX == "2") {
                        ToastUtil.showShortToastCenter("女生不能送桃花")
                    } else {
                        sendGiftLisener?.sendPraise(
                            item.userid, item.gift,
                            item.id, it as TextView,
                            helper.getView(R.id.tv_total_num)
                        )
                    }
                }
            }

            val followIcon = helper.getView<ImageView>(R.id.svga_follow)
            val svgaFollow = helper.getView<SVGAImageView>(R.id.svga_img)
            if (item.isFollow) {
                followIcon.visibility = View.GONE
                svgaFollow.visibility = View.GONE
            } else {
                followIcon.visibility = View.VISIBLE
                svgaFollow.visibility = View.VISIBLE
            }

            followIcon.visibility = View.GONE
            svgaFollow.visibility = View.GONE

            // Hands the item's greeting list to the barrage view on every bind, replacing the list
            // from any earlier item in this holder.
            barrage.setList(item.hello_list)
        }
        // The size-change listener is registered once the player is prepared. Each later size
        // report recomputes the VideoView layout through resetWH.
        videoView.setOnPreparedListener { mp: MediaPlayer? ->
            if (mp != null) {
                mp.setOnVideoSizeChangedListener { mp1: MediaPlayer?, width: Int, height: Int ->
                    resetWH(
                        videoView,
                        mp1!!
                    )
                }
            }
        }

        // Returning true marks the error as handled. VideoView then shows no error dialog of its
        // own and does not call its completion listener.
        videoView.setOnErrorListener { mp, what, extra ->
            return@setOnErrorListener true
        }
    }

    /**
     * Hides the static follow icon and plays the follow.svga asset once. Decoding is asynchronous,
     * and if it fails nothing is shown in place of the icon.
     */
    private fun showAnimation(view: ImageView, svgaImageView: SVGAImageView) {
        view.visibility = View.GONE
        svgaImageView.loops = 1
        SVGAParser.shareParser()
            .decodeFromAssets("follow.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    svgaImageView.setImageDrawable(drawable)
                    svgaImageView.startAnimation()
                }

                override fun onError() {

                }

            })
    }


    /**
     * On API 23 and above, it collects whichever of the microphone and camera permissions are not
     * granted. If none are missing, or the system is older and has no runtime permissions, the
     * call starts at once. Otherwise a hint dialog is shown first. The context must be an
     * AppCompatActivity.
     */
    private fun applyPermissions(isVideo: Boolean, context: Context, userid: String) {
        // 1，动态申请权限
        // 版本判断:当手机系统大于6.0的时候才进行动态权限请求
        val permissions: MutableList<String> = ArrayList()

        //版本判断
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

            //提示用户缺少权限
            if (permissions.size != 0) {
                DialogUtil.showCallPermissionHintDialog(
                    (context as AppCompatActivity).supportFragmentManager,
                    context,
                    object : GeneralV2Dialog.OnClickListener {
                        override fun OnLeftClick() {

                        }

                        // Requests both permissions together. RxPermissions emits a single true
                        // only when every requested permission is granted, so a single refusal
                        // shows the "no permission" dialog and no call is started.
                        override fun OnRightClick() {
                            //进行权限请求
                            val rxPermissions = RxPermissions(context as Activity)
                            rxPermissions.request(
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA
                            )
                                .subscribe(object : Observer<Boolean> {
                                    override fun onSubscribe(d: Disposable) {}
                                    override fun onNext(aBoolean: Boolean) {
                                        if (!aBoolean) {
                                            DialogUtil.showNoCallPermissionHintDialog(
                                                (context as AppCompatActivity).supportFragmentManager,
                                                context,
                                                object : GeneralV2Dialog.OnClickListener {
                                                    override fun OnLeftClick() {

                                                    }

                                                    override fun OnRightClick() {

                                                    }
                                                })
                                            return
                                        }
                                        // The video branch passes the context twice with 1000 and
                                        // 2. The audio branch passes the adapter's activity with
                                        // 1001 and 1. The same choice is repeated in the two
                                        // branches below.
                                        if (isVideo) {
                                            //跳转到通话页面开始视频通话
                                            MiChatActivity.getMiChatActivityInstance()
                                                .callAudioOrVideo(
                                                    context, context,
                                                    1000,
                                                    userid, "userinfo", 2
                                                )
                                        } else {
                                            //跳转到通话页面开始音频通话
                                            MiChatActivity.getMiChatActivityInstance()
                                                .callAudioOrVideo(
                                                    activity, context,
                                                    1001,
                                                    userid, "userinfo", 1
                                                )
                                        }
                                    }

                                    override fun onError(e: Throwable) {}
                                    override fun onComplete() {}
                                })
                        }
                    })
                return
            } else { //权限已经都通过了
                if (isVideo) {
                    //跳转到通话页面开始视频通话
                    MiChatActivity.getMiChatActivityInstance()
                        .callAudioOrVideo(
                            context, context,
                            1000,
                            userid, "userinfo", 2
                        )
                } else {
                    //跳转到通话页面开始音频通话
                    MiChatActivity.getMiChatActivityInstance()
                        .callAudioOrVideo(
                            activity, context,
                            1001,
                            userid, "userinfo", 1
                        )
                }
                return
            }
        } else { //免监测权限

            if (isVideo) {
                //跳转到通话页面开始视频通话
                MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(
                    context, context,
                    1000, userid, "userinfo", 2
                )
            } else {
                //跳转到通话页面开始音频通话
                MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(
                    activity, context,
                    1001, userid, "userinfo", 1
                )
            }
            return
        }
    }

    /**
     * Returns without a request if the item is already followed or has no user id. On success it
     * sets isFollow on the item, so later binds see it as followed, plays the animation, and shows
     * the "followed" toast. On failure it toasts the server message.
     */
    private fun follow(item: SVList.DataBean, view: ImageView, svgaImageView: SVGAImageView) {
        val service = FriendshipService()
        if (item.isFollow) {
            return
        } else {
            if (!StringUtil.isEmpty(item.userid)) {
                service.followUser(item.userid, object : ReqCallback<String> {
                    override fun onSuccess(s: String) {
                        item.isFollow = true
                        showAnimation(view, svgaImageView)
                        ToastUtil.showShortToastCenter(
                            view.context.resources
                                .getString(R.string.followed)
                        )
                    }

                    override fun onFail(error: Int, message: String) {
                        ToastUtil.showShortToastCenter(message)
                    }
                })
            }
        }
    }

    /**
     * Picks a layout from the video's width/height ratio compared with the usable screen ratio.
     * The height is converted to float, so a zero height gives an infinite ratio instead of an
     * integer division error.
     */
    private fun resetWH(videoView: VideoView, mp: MediaPlayer) {
        val videoRate = mp.videoWidth / mp.videoHeight.toFloat()
        val screenRate = screenWidth / screenHeight

        val params = videoView.layoutParams as ConstraintLayout.LayoutParams
        // With a 1080 x 1800 area (ratio 0.6), a 1920x1080 video (ratio 1.78) gets full width and
        // a height of 1080 / 1.78 ≈ 607.
        if (videoRate >= 1.0f) {
            val sx = screenWidth / videoRate
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            params.height = sx.toInt()
        } else {
            // A 720x1080 video (ratio 0.667) is wider than the area, so it gets full height and a
            // width of 1800 × 0.667 = 1200, which is wider than the screen. A 720x1280 video
            // (ratio 0.5625) falls to the last branch and gets full width and a height of 1920.
            if (videoRate > screenRate) {
                val sx = screenHeight * videoRate
                params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                params.width = sx.toInt()
            } else if (videoRate == screenRate) {
                params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            } else {
                val sx = screenWidth / videoRate
                params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                params.height = sx.toInt()
            }
        }
        videoView.layoutParams = params
        // After the view is resized, the video is scaled to fit inside the new bounds rather than
        // cropped.
        mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
    }

    /**
     * Implemented by the host screen, which carries out the actions that need its own state:
     * sending gifts and praise, greeting, and going back when type is "girl".
     */
    interface SendGiftLisener {
        fun sendGift(userid: String)

        fun sendPraise(
            userid: String, gift: SVList.DataBean.GiftBean, videoId: String,
            tvCount: TextView, tvTotalCount: TextView
        )

        fun accosted(videoId: String, other_id: String)

        fun toBack()
    }

}
