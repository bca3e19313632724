/*
 * Binds short-video list items: each row shows a cover image, plays the video, fills in the
 * uploader's profile text and counters, and wires buttons for calls, greeting, chat, share, gifts,
 * praise and follow. convert does all per-row binding. Actions the adapter can't finish itself go
 * to the host through SendGiftLisener. Call buttons go through applyPermissions, which may ask for
 * microphone and camera access before starting a call. The follow button goes through follow and
 * showAnimation. resetWH resizes the VideoView once the player knows the video's size.
 */
package com.zallero.findmee.seek_rob_video.adapter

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
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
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
import com.zallero.findmee.newcall.CallManager
import com.zallero.findmee.newcall.service.FloatingSpeedDisplayService
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.GetUnReadListTopUtils
import com.zallero.findmee.utils.StringUtil
import com.zallero.findmee.utils.ToastUtil
import com.zallero.findmee.utils.UmengMobClickAgent
import com.zallero.findmee.utils.dialog.DialogUtil
import com.zallero.findmee.utils.dialog.GeneralV2Dialog
import com.zallero.findmee.utils.dialog.SvVideoDialog
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Rows bind through convert, which BaseQuickAdapter calls for each visible position. Every
 * constructor stores the host activity and listener, so activity is set before any row is bound.
 */
class SVFragmentAdapter2: BaseQuickAdapter<SVList.DataBean, BaseViewHolder> {
    /**
     * Receives the gift, praise, greeting and back actions; convert calls it with ?. in most
     * places, so a null listener simply ignores those taps.
     */
    var sendGiftLisener: SendGiftLisener? = null
    lateinit var activity: FragmentActivity
    /**
     * Measured once per adapter from the application context; used only by resetWH as the width of
     * the playing area.
     */
    val screenWidth = DimenUtil.getScreenWidth(MiChatApplication.getContext()).toFloat()
    /**
     * Height available to the video: full screen height minus 55dp and the status bar. For
     * example, 2340px screen, 165px for 55dp and 75px status bar give 2100px.
     */
    val screenHeight = (DimenUtil.getScreenHeight(MiChatApplication.getContext()).toFloat()
            - DimenUtil.dp2px(MiChatApplication.getContext(), 55f)
            - DimenUtil.getStatusBarHeight(MiChatApplication.getContext()))
     /**
      * Selects per-row behaviour in convert: "top" shows the rank badge, and "girl" makes the
      * avatar tap call toBack instead of opening the profile. Any other value, including the
      * default "new", takes neither branch.
      */
     var type: String = "new"
    constructor(
        data: MutableList<SVList.DataBean>?,
        activity: FragmentActivity,
        sendGiftLisener: SendGiftLisener?
    ) : super(data) {
        this.activity = activity
        this.sendGiftLisener = sendGiftLisener
    }
    constructor(
            layoutResId: Int,
            data: MutableList<SVList.DataBean>?,
            activity: FragmentActivity,
            sendGiftLisener: SendGiftLisener?
    ) : super(layoutResId, data) {
        this.activity = activity
        this.sendGiftLisener = sendGiftLisener
    }
    /**
     * Builds the adapter with no initial data, so rows only appear after data is supplied later;
     * this is the only constructor that sets type.
     */
    constructor(
            layoutResId: Int,
           type:String,
            activity: FragmentActivity,
            sendGiftLisener: SendGiftLisener?
    ) : super(layoutResId) {
        this.activity = activity
        this.sendGiftLisener = sendGiftLisener
        this.type=type
    }
    /**
     * Binding runs in three stages. Inside item?.let it loads the media, fills the text and
     * attaches click listeners. It then attaches player listeners for every row, and last applies
     * the visibility rules based on AppConstants.SELF_SEX. That last block runs after the item
     * bindings, so it wins for every view it touches.
     */
    override fun convert(helper: BaseViewHolder, item: SVList.DataBean?) {
        val vv = helper.getView<VideoView>(R.id.vv)
        val iv = helper.getView<ImageView>(R.id.iv)
        val bv = helper.getView<BarrageView>(R.id.barrage_view)
        item?.let {
            Log.e("pppp","it.img_url="+it.img_url);
            // The loading dialog is tied to the cover image and is hidden when that load
            // ends, whether the bitmap arrives or not.
            LoadDialog.showLoadDialog(activity.supportFragmentManager, "加载");
            // The URL is stored in the view's tag so a late Glide callback can tell whether this
            // holder has since been rebound to another item.
            val coverUrl = it.img_url
            iv.tag = coverUrl
            GlideInstance.with(iv.context).asBitmap().load(coverUrl).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    LoadDialog.hideLoadDialog();
                    // A recycled holder may now show a different item; its newer load set a
                    // different tag, so the stale bitmap is dropped. The dialog is still hidden
                    // first.
                    if (iv.tag != coverUrl) return
                    // Square or landscape bitmaps, such as 1280x720, are fitted whole with
                    // FIT_CENTER. Portrait ones, such as 720x1280, fill the view with CENTER_CROP.
                    if (resource.width.toFloat() >= resource.height) {
                        iv.scaleType = ImageView.ScaleType.FIT_CENTER
                    } else {
                        iv.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                    iv.setImageBitmap(resource)
                }
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    LoadDialog.hideLoadDialog()
                }
                override fun onLoadCleared(placeholder: Drawable?) {
                    LoadDialog.hideLoadDialog()
                }
            })
            try {
                // Any URL containing "http" is played through the URL returned by the application
                // proxy's getProxyUrl. Any other string is handed to VideoView unchanged. A thrown
                // exception only shows a toast, and binding continues.
                if(it.video_url.contains("http")) {
                    vv.setVideoPath(MiChatApplication.getProxy(mContext).getProxyUrl(it.video_url))
                }else{
                    vv.setVideoPath(it.video_url)
                }
            }catch (e:Exception){
                ToastUtil.showShortToastCenter("视频加载失败")
            }
            // Only items flagged isGirlPlay start playing during binding, and their cover is
            // hidden. INVISIBLE keeps the cover's layout space. Other items keep the cover visible
            // and the video is not started here.
            if(it.isGirlPlay){
                vv.start()
                iv.visibility=View.INVISIBLE
            }else{
                iv.visibility=View.VISIBLE
            }
            helper.setText(R.id.tv_auto, it.content)
            helper.setText(R.id.tv_nickname, it.nickname)
            if("1" == it.is_online){
                helper.setVisible(R.id.iv_online,true)
            }else{
                helper.setVisible(R.id.iv_online,false)
            }
            helper.setText(R.id.tv_total_num,"已获得${it.total_video_praise}")
            helper.setText(R.id.tv_love_count,item.total_video_praise_xhn)
            // Gender "1" gives 男, and any other value, null included, gives 女. For example, gender
            // "1", age 25, city C renders as "男,25,C".
            helper.setText(R.id.tv_sex_age,"${if("1" == it.gender){"男"} else{"女"}},${it.age},${it.city}")
            val civ_head = helper.getView<ImageView>(R.id.civ_head)
            GlideUtils.loadImageView(civ_head.context, it.smallheadpho, civ_head);
            val tv_praise = helper.getView<TextView>(R.id.tv_praise)
            tv_praise.text = it.praise_xhn
            val giftUrl = it.gift.image_xhn
            // Same tag guard as the cover: the gift icon is applied only if this TextView still
            // belongs to the item that started the load.
            tv_praise.tag = giftUrl
           GlideInstance.with(tv_praise.context).asBitmap().load(giftUrl).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (tv_praise.tag != giftUrl) return
                    // The loaded gift bitmap is also handed to the application's setDate under the
                    // key "sv_bitmap". Every row that finishes loading replaces the previous
                    // value.
                    MiChatApplication.getContext().setDate("sv_bitmap",resource)
                    val context=tv_praise.context
                    val drawable = BitmapDrawable(context.resources, resource)
                    // A compound drawable needs explicit bounds to be drawn; here it is a 44dp
                    // square placed above the praise count.
                    drawable.setBounds(0, 0, DimenUtil.dp2px(context,44f), DimenUtil.dp2px(context, 44f))
                    tv_praise.setCompoundDrawables(null, drawable, null, null)

                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })


            val iv_love = helper.getView<ImageView>(R.id.iv_love)
            GlideUtils.loadImageView(iv_love.context, it.gift.image_xhn, iv_love);
            // Only in "top" mode is the rank container shown, with the item's top value as its
            // text; in every other mode it is GONE, so recycled rows don't keep an old rank.
            if (type=="top"){//排行榜
                helper.getView<ConstraintLayout>(R.id.cl_rank).visibility=View.VISIBLE
                helper.getView<TextView>(R.id.tv_rank).setText(it.top);
            }else{
                helper.getView<ConstraintLayout>(R.id.cl_rank).visibility=View.GONE
            }

            civ_head.setOnClickListener{
                // In "girl" mode an avatar tap only asks the host to go back and logs nothing.
                if(type=="girl"){
                    sendGiftLisener?.toBack()
                    return@setOnClickListener
                }
                //其他用户信息
                val map = UmengMobClickAgent.newHashMap("obj_id", item.userid)
                map.put("item_id", item.id)
                UmengMobClickAgent.getInstance()
                    .OnEvent("vc_click_head", map)
                // Sets the application's "isSv" value to "1" before opening the profile screen, so
                // this flag is already set when navigation starts.
                MiChatApplication.getContext().setDate("isSv","1")
                HomeIntentManager.navToOtherUserInfoActivity(activity, item.userid)
            }
            //倾听电话 加钱
            helper.getView<View>(R.id.tv_video).setOnClickListener {
                // Guests and users already in a call get no dialog at all; CallManager shows its
                // own toast in the second case.
                if (!UserLoginHelper.isLogin(mContext)) { //防止游客通话
                    return@setOnClickListener
                }
                if (CallManager.isCallingAndShowToast())
                    return@setOnClickListener
                // The dialog shows the item's voice and video prices. Each choice repeats the same
                // checks: sex value, analytics event, and no floating speed-call service running.
                // Only then does it reach applyPermissions, with false for voice and true for
                // video.
                DialogUtil.showSvVideoDialog(it.context,item.soundprice,item.videoprice, object :
                    SvVideoDialog.SvVideoClickLisenter {
                    override fun voiceClick() {
                        if (AppConstants.SELF_SEX.equals("2")) {
                            ToastUtil.showShortToastCenter("女生不能给女生打语音");
                        } else {

                            val map = UmengMobClickAgent.newHashMap("obj_id", item.userid)
                            map.put("item_id", item.id)
                            UmengMobClickAgent.getInstance()
                                .OnEvent("vc_secret_voice", map)
                            // If either floating speed-call service reports isStarted, the regular
                            // call is refused until it is closed.
                            if (FloatingSpeedVideoDisplayService.isStarted || FloatingSpeedDisplayService.isStarted) {
                                ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~")
                                return
                            }
                            applyPermissions(false, it.context, item.userid)
                        }
                    }

                    override fun videoClick() {
                        if (AppConstants.SELF_SEX.equals("2")) {
                            ToastUtil.showShortToastCenter("女生不能给女生打视频");
                        } else {
                            val map = UmengMobClickAgent.newHashMap("obj_id", item.userid)
                            map.put("item_id", item.id)
                            UmengMobClickAgent.getInstance()
                                .OnEvent("vc_secret_video", map)
                            if (FloatingSpeedVideoDisplayService.isStarted || FloatingSpeedDisplayService.isStarted) {
                                ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~")
                                return
                            }
                            applyPermissions(true, it.context, item.userid)
                        }
                    }

                })
            }
            //打招呼
            if (AppConstants.SELF_SEX.equals("2")) { //女生不显示打招呼
                helper.getView<TextView>(R.id.tv_accosted).visibility=View.INVISIBLE
            } else {
                helper.getView<TextView>(R.id.tv_accosted).visibility=View.VISIBLE
                helper.getView<TextView>(R.id.tv_accosted).setOnClickListener {
                    if (UserLoginHelper.isLogin(mContext)) {
                            val map = UmengMobClickAgent.newHashMap("obj_id", item.userid)
                            map.put("item_id", item.id)
                            UmengMobClickAgent.getInstance()
                                    .OnEvent("vc_accost", map)
                          // Unlike the other callbacks, this one uses !!, so the listener must be
                          // non-null whenever this button is shown.
                          sendGiftLisener!!.accosted(item.id,item.userid)
                    }
                }
            }
            //聊天
            helper.getView<ImageView>(R.id.iv_chat).setOnClickListener{
                if (UserLoginHelper.isLogin(mContext)) {
                    if (AppConstants.SELF_SEX.equals("2")) { //女生不给女生发聊天
                        ToastUtil.showShortToastCenter("女生不能和女生聊天")
                    } else {
                        val map = UmengMobClickAgent.newHashMap("obj_id", item.userid)
                        map.put("item_id", item.id)
                        UmengMobClickAgent.getInstance()
                            .OnEvent("vc_chat", map)
                        val parmeter = OtherUserInfoReqParam()
                        parmeter.userid=item.userid
                        // The unread top lookup for this user is started with a null callback just
                        // before the chat screen opens.
                        GetUnReadListTopUtils.getInstance().getUnReadTop(parmeter.userid,null)
                        ChatIntentManager.navToMiChatActivity(activity, parmeter)
                    }
                }
            }
            //分享
            helper.getView<ImageView>(R.id.iv_shear).setOnClickListener {
                // Copies the item's share fields into a fresh ShareInfo each tap, so the dialog
                // always reflects the current item data.
                val shareInfo = ShareInfo()
                shareInfo.title = item.share.title
                shareInfo.body = item.share.body
                shareInfo.imgurl = item.share.imgurl
                shareInfo.url = item.share.url
                ShareBottomDialog(activity, shareInfo).show(activity.supportFragmentManager);
            }
            //送礼物
                helper.getView<ImageView>(R.id.iv_gift).setOnClickListener {
                    if (UserLoginHelper.isLogin(mContext)) {
                        if (AppConstants.SELF_SEX.equals("2")) { //女生不给女生发礼物
                            ToastUtil.showShortToastCenter("女生不能给送礼物")
                        } else {
                            val map = UmengMobClickAgent.newHashMap("obj_id", item.userid)
                            map.put("item_id", item.id)
                            UmengMobClickAgent.getInstance()
                                .OnEvent("vc_gift_giving", map)
                            sendGiftLisener?.sendGift(item.userid)
                        }
                    }
                }
            //送桃花
             helper.getView<TextView>(R.id.tv_praise).setOnClickListener {
                     if (UserLoginHelper.isLogin(mContext)) {
                         if (AppConstants.SELF_SEX.equals("2")) {
                             ToastUtil.showShortToastCenter("女生不能送桃花")
                         } else {
                             // Passes the tapped praise TextView and the total count view so the
                             // host can update both counters after the praise is sent.
                             sendGiftLisener?.sendPraise(item.userid,item.gift,item.id,it as TextView,helper.getView<TextView>(R.id.tv_total_num))
                         }
                     }
                 }
            val svga_follow = helper.getView<ImageView>(R.id.svga_follow)
            val svga_img = helper.getView<SVGAImageView>(R.id.svga_img)
            // Follow state decides whether both the follow button and its animation view appear.
            // The click listener is attached only for items not yet followed.
            if (item.isFollow) {
                svga_follow.visibility = View.GONE
                svga_img.visibility = View.GONE
            } else {
                svga_follow.visibility = View.VISIBLE
                svga_img.visibility = View.VISIBLE
                svga_follow.setOnClickListener {
                    if (UserLoginHelper.isLogin(mContext)) {
                        val map = UmengMobClickAgent.newHashMap("obj_id", item.userid)
                        map.put("item_id", item.id)
                        UmengMobClickAgent.getInstance()
                            .OnEvent("vc_follow", map)
                        follow(item, it as ImageView, svga_img)
                    }
                }
            }
            /**
             * 弹幕列表
             */
            bv.setList(item.hello_list)

        }
        // Video size is known only after the player prepares. The size-changed listener then
        // triggers resetWH on each reported size.
        vv.setOnPreparedListener { mediaPlayer: MediaPlayer? ->
            mediaPlayer?.setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener { mp, width, height ->
                resetWH(vv, mp)
            })
        }
        // Returning true marks every playback error as handled. VideoView then shows no error
        // dialog of its own and the row stays silent.
        vv.setOnErrorListener { mediaPlayer: MediaPlayer?, i: Int, i1: Int ->
            return@setOnErrorListener true
        }
        // When AppConstants.SELF_SEX is "2", the call, follow, online, counters and love icon are
        // hidden, the spacer is shown and the end bar is removed. Otherwise most of them are shown
        // again, with the follow views again tied to item.isFollow. Both branches run on every
        // bind so recycled rows never keep the other state.
        if (AppConstants.SELF_SEX.equals("2")) { //女生隐藏通话和关注入口
            helper.getView<TextView>(R.id.tv_video).setVisibility(View.GONE)
            helper.getView<SVGAImageView>(R.id.svga_img).setVisibility(View.GONE)
            helper.getView<ImageView>(R.id.svga_follow).setVisibility(View.GONE)
            helper.getView<ImageView>(R.id.iv_auth).setVisibility(View.GONE)
            helper.getView<ImageView>(R.id.iv_online).setVisibility(View.GONE)
            helper.getView<TextView>(R.id.tv_total_num).setVisibility(View.GONE)
            helper.getView<ImageView>(R.id.iv_p).setVisibility(View.GONE)
            helper.getView<TextView>(R.id.tv_love_count).setVisibility(View.GONE)
            helper.getView<ImageView>(R.id.iv_love).setVisibility(View.GONE)
            helper.getView<Space>(R.id.space).setVisibility(View.VISIBLE)
            helper.getView<LinearLayout>(R.id.ll_end_bar).setVisibility(View.GONE)

        } else {
            helper.getView<TextView>(R.id.tv_video).setVisibility(View.VISIBLE)
            helper.getView<ImageView>(R.id.iv_gift).setVisibility(View.VISIBLE)
            helper.getView<SVGAImageView>(R.id.svga_img).setVisibility(if (item?.isFollow == true) View.GONE else View.VISIBLE)
            helper.getView<ImageView>(R.id.svga_follow).setVisibility(if (item?.isFollow == true) View.GONE else View.VISIBLE)
            helper.getView<ImageView>(R.id.iv_online).setVisibility(View.VISIBLE)
            helper.getView<TextView>(R.id.tv_total_num).setVisibility(View.VISIBLE)
            helper.getView<ImageView>(R.id.iv_p).setVisibility(View.VISIBLE)
            helper.getView<TextView>(R.id.tv_love_count).setVisibility(View.VISIBLE)
            helper.getView<ImageView>(R.id.iv_love).setVisibility(View.VISIBLE)
            helper.getView<Space>(R.id.space).setVisibility(View.GONE)
        }

    }
    /**
     * 申请权限
     */
    fun applyPermissions(
        isVideo: Boolean,
        context: Context,
        user_id: String
    ) {
        // Collects only the permissions still missing, so an empty list means the call can start
        // at once.
        val per = ArrayList<String>()
        // Below Android M permissions are granted at install time, so the else branch starts the
        // call directly without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                per.add(Manifest.permission.RECORD_AUDIO)
            }
            // Camera is checked for voice calls too, so a voice call still waits for camera access
            // when that is missing.
            if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                per.add(Manifest.permission.CAMERA)
            }
            if (per.size == 0) {
                // Video calls pass the given context as both first arguments with 1000 and 2.
                // Voice calls pass the adapter's activity first, with 1001 and 1. The same pairing
                // is repeated in the other two call sites below.
                if (isVideo) {
                    MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(
                        context,
                        context,
                        1000,
                        user_id,
                        "userinfo",
                        2
                    )
                } else {
                    MiChatActivity.getMiChatActivityInstance()
                        .callAudioOrVideo(activity, context, 1001, user_id, "userinfo", 1)
                }
            } else {
                // A hint dialog explains the request first; only its right button triggers the
                // system prompt, and the left button does nothing, so no call starts.
                DialogUtil.showCallPermissionHintDialog(
                    (context as AppCompatActivity).supportFragmentManager,
                    context,
                    object : GeneralV2Dialog.OnClickListener {
                        override fun OnRightClick() {
                            // RxPermissions.request emits a single Boolean that is true only when
                            // every requested permission was granted. It asks for both permissions
                            // even if just one was missing.
                            RxPermissions(context as Activity)
                                .request(
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.CAMERA
                                )
                                .subscribe(object : Observer<Any> {
                                    override fun onSubscribe(d: Disposable) {}
                                    override fun onNext(o: Any) {
                                        // The generic onNext receives Any; the cast routes it to
                                        // the Boolean overload below.
                                        onNext(o as Boolean)
                                    }

                                    fun onNext(value: Boolean) {
                                        // If any permission is refused, a second dialog with no-op
                                        // buttons is shown and the call is not started.
                                        if (!value) {
                                            DialogUtil.showNoCallPermissionHintDialog(
                                                (context as AppCompatActivity).supportFragmentManager,
                                                context,
                                                object : GeneralV2Dialog.OnClickListener {
                                                    override fun OnRightClick() {}
                                                    override fun OnLeftClick() {}
                                                })
                                        } else {

                                            if (isVideo) {
                                                MiChatActivity.getMiChatActivityInstance()
                                                    .callAudioOrVideo(
                                                        context,
                                                        context,
                                                        1000,
                                                        user_id,
                                                        "userinfo",
                                                        2
                                                    )
                                            } else {
                                                MiChatActivity.getMiChatActivityInstance()
                                                    .callAudioOrVideo(
                                                        activity,
                                                        context,
                                                        1001,
                                                        user_id,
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

                        override fun OnLeftClick() {}
                    })
            }
        } else {
            if (isVideo) {
                MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(
                    context, context, 1000, user_id, "userinfo", 2
                )
            } else {
                MiChatActivity.getMiChatActivityInstance()
                    .callAudioOrVideo(activity, context, 1001, user_id, "userinfo", 1)
            }
        }
    }

    /**
     * Follows the item's uploader once. Items already followed return at once, and an empty userid
     * sends no request.
     */
    private fun follow(item: SVList.DataBean, it: ImageView, svga_img: SVGAImageView) {
        val friendshipService = FriendshipService()
        if (item.isFollow) {
            return
        }
        if (!StringUtil.isEmpty(item.userid)) {

            friendshipService.followUser(item.userid, object : ReqCallback<String> {
                override fun onSuccess(s: String) {
                    // The item's flag is set before the animation, so a later rebind of this row
                    // hides the follow views through the isFollow check in convert.
                    item.isFollow = true
                    showAnimation(it, svga_img)
                    ToastUtil.showShortToastCenter(it.context.resources.getString(R.string.followed))
                }

                // On failure the server's message is shown and the follow button stays in place
                // for another try.
                override fun onFail(errorCode: Int, errorMessage: String) {
                    ToastUtil.showShortToastCenter(errorMessage)
                }
            })
        }
    }

    /**
     * The follow button is hidden right away, before parsing finishes. The one-loop follow.svga
     * animation from assets then plays in the SVGA view. A parse error leaves that view unchanged.
     */
    private fun showAnimation(it: ImageView, svga_img: SVGAImageView) {
        it.visibility = View.GONE
        svga_img.setLoops(1)
        SVGAParser.shareParser().decodeFromAssets("follow.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                svga_img.setImageDrawable(drawable)
                svga_img.startAnimation()
            }

            override fun onError() {}
        })
    }

    /**
     * Host-side handlers for actions convert starts but does not complete: gift, praise, greeting,
     * and going back from "girl" mode.
     */
    interface SendGiftLisener {
        fun sendGift(userid: String)
        fun sendPraise(userid: String,gift: SVList.DataBean.GiftBean, videoId: String,tvCount: TextView,tvTotalCount:TextView)
        fun accosted(videoId: String, other_id: String)
        fun toBack()
    }

    /**
     * Sizes the VideoView from the video's aspect ratio against the playing area, whose ratio is
     * screenWidth / screenHeight. With a 1080x1920 area, that ratio is 0.5625.
     */
    private fun resetWH(textureView: VideoView, mp: MediaPlayer) {
        val videoRatio =
            mp.videoWidth.toFloat() / mp.videoHeight.toFloat()
        //大于1的宽高比，用做横屏
        val screenRatio = screenWidth / screenHeight
        val params = textureView.layoutParams as ConstraintLayout.LayoutParams
        // Square or landscape video keeps full width and scales height. For example, 1920x1080
        // gives ratio 1.78, and height 1080 / 1.78 ≈ 607px.
        if (videoRatio >= 1) {
            val cal = screenWidth / videoRatio
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            params.height = cal.toInt()
        } else if (videoRatio > screenRatio) {
            val cal = screenHeight * videoRatio
            params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            params.width = cal.toInt()
        } else if (videoRatio == screenRatio) {
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        } else {
            // Narrower video keeps full width with height from the ratio. For example, 720x1440
            // gives 0.5 and height 1080 / 0.5 = 2160px.
            val cal = screenWidth / videoRatio
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            params.height = cal.toInt()
        }
        // Reassigning the layout params makes the new size take effect on the next layout pass.
        textureView.layoutParams = params
        // SCALE_TO_FIT stretches frames to the view's new bounds; since the bounds follow the
        // video ratio, the picture keeps its shape.
        mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
    }
}
