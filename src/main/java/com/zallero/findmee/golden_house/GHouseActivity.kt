/*
 * Shows a shared house screen for the current user and one other user, reloading it on every
 * resume. UserService first returns the house's item list, which fills a horizontal RecyclerView
 * behind a leading placeholder item, and then the house details, which fill the names, avatars,
 * title, background and any dialogs. Clicks lead to picture upload, the love book, settings, audio
 * or video calls, chat and a gift popup. Picked pictures go through FileUploadService and then
 * sentGhouse. The activity registers on EventBus in onCreate and unregisters in onDestroy; a
 * GiftsAnimation event closes the gift popup and reloads the list.
 */
package com.zallero.findmee.golden_house

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zallero.findmee.R
import com.zallero.findmee.chat.ChatIntentManager
import com.zallero.findmee.chat.bean.UploadFileBean
import com.zallero.findmee.chat.entity.GiftsListsInfo
import com.zallero.findmee.chat.event.SendGiftsEvent
import com.zallero.findmee.chat.ui.activity.MiChatActivity
import com.zallero.findmee.chat.ui.emoticons.SendGiftsViewPager
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.base.PaseJsonData
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.common.utils.GlideInstance
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.common.utils.PictureSelectorUtil
import com.zallero.findmee.common.widget.CustomPopWindow
import com.zallero.findmee.douyin.MyLayoutManager2
import com.zallero.findmee.douyin.entity.SResult
import com.zallero.findmee.golden_house.adapter.HouseMainAdapter
import com.zallero.findmee.golden_house.entry.HouseInfo
import com.zallero.findmee.golden_house.entry.HouseItem
import com.zallero.findmee.golden_house.entry.HouseList
import com.zallero.findmee.home.params.OtherUserInfoReqParam
import com.zallero.findmee.home.service.FileUploadService
import com.zallero.findmee.home.service.GiftsService
import com.zallero.findmee.newcall.service.FloatingSpeedDisplayService
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService
import com.zallero.findmee.personal.constants.UserConstants
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.FileUtil
import com.zallero.findmee.utils.GetUnReadListTopUtils
import com.zallero.findmee.utils.ToastUtil
import com.zallero.findmee.utils.dialog.DialogUtil
import com.zallero.findmee.utils.dialog.GHGiftDialog
import com.zallero.findmee.utils.dialog.GHHelloDialog
import com.zallero.findmee.utils.dialog.GHPastTimeDialog
import com.zallero.findmee.utils.dialog.SvVideoDialog
import com.luck.picture.lib.PictureSelector
import com.mm.framework.easyrecyclerview.decoration.DividerDecoration

import java.io.File
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The view fields are lateinit, so each must be assigned before initView first reads them, or
 * Kotlin throws UninitializedPropertyAccessException.
 */
class GHouseActivity : MichatBaseActivity(), View.OnClickListener {


    lateinit var cl: View
    lateinit var iv: ImageView
    lateinit var tv_set: View
    lateinit var iv_back: View
    lateinit var rc: RecyclerView
    lateinit var iv_h_man: ImageView
    lateinit var iv_h_women: ImageView
    lateinit var tv_man_name: TextView
    lateinit var tv_women_name: TextView
    lateinit var tv_t: TextView
    /**
     * Filled from the launch Intent in initView and passed to every server call and child screen;
     * empty until then.
     */
    var  house_id=""
    var otherUserId=""
    var boyName=""
    var girlName=""


    /**
     * These string fields start empty and are overwritten in addDataInfo, so a settings click
     * before the first successful getHouseInfo forwards empty values.
     */
    var autograph=""
    var title=""


    var boyHead=""
    var girlHead=""
    /**
     * Copied from past_time, forwarded by the settings click; the value "0" is what triggers the
     * past-time dialog in initDataInfo.
     */
    var pastTime =""
    lateinit var tv_title: TextView

    lateinit var iv_love_book: View
    lateinit var iv_personal_photo: View
    lateinit var iv_chat: View
    lateinit var iv_video: View
    lateinit var iv_gift: View

    /**
     * Holds exactly what the adapter shows, including the placeholder at index 0; the scroll
     * listener compares the last visible position against its size.
     */
    var listData : ArrayList<HouseItem.DataBean> =ArrayList()
    companion object {
        // Only house_id and otherUserId are put into the Intent; the item argument is not, so the
        // screen rebuilds everything from the server by house_id.
        fun start(context: Context,house_id:String, otherUserId: String, item: HouseList.DataBean.ListBean) {
            val starter = Intent(context, GHouseActivity::class.java).apply {
                putExtra("house_id",house_id)
                putExtra("otherUserId",otherUserId)

            }
            context.startActivity(starter)
        }
    }

    lateinit var adapter: HouseMainAdapter
    /**
     * Click listeners are wired here, and the gift pager is created before any gift load, because
     * loadGiftData and showGift skip addData while it is null.
     */
    override fun initView() {
        super.initView()
        house_id = intent.getStringExtra("house_id")
        otherUserId = intent.getStringExtra("otherUserId")

        iv_love_book.setOnClickListener(this)
        iv_personal_photo.setOnClickListener(this)
        iv_chat.setOnClickListener(this)
        iv_video.setOnClickListener(this)
        iv_gift.setOnClickListener(this)

        tv_set.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        sendGiftsViewPager = SendGiftsViewPager(this, supportFragmentManager)



        // The scroll listener in initList casts rc.layoutManager to MyLayoutManager2, so swapping
        // this type would make that cast throw ClassCastException.
        rc.layoutManager = MyLayoutManager2(this, MyLayoutManager2.HORIZONTAL, false)
        // The color has zero alpha, so whatever this decoration draws is invisible.
        val sideDecoration =
            DividerDecoration(
                Color.parseColor("#00ffffff"), DimenUtil.dp2px(
                    this,
                    15f
                ), DimenUtil.dp2px(this, 8f), DimenUtil.dp2px(this, 8f)
            )
        sideDecoration.setDrawLastItem(true)
        rc.addItemDecoration(sideDecoration)

    }

    /**
     * Runs on every onResume, after a gift sent from the gift dialog and after a GiftsAnimation
     * event; house details load only after this request succeeds with errno 0.
     */
    fun addListData() {
        UserService.getInstance().getGHDanymic(house_id, "", object : ReqCallback<HouseItem> {
            override fun onSuccess(data: HouseItem) {
                if (data.errno == 0) {
                    // Set before initDataInfo so that addDataInfo reads the gift flag from this
                    // same response.
                    isShowGift = data.isGift_status
                    initList(data.data)
                    initDataInfo()
                } else {
                    ToastUtil.showShortToastCenter(data.content)
                }
            }

            override fun onFail(error: Int, message: String?) {
                ToastUtil.showShortToastCenter(message)
            }

        })


    }

    var isShowGift=false
    /**
     * Copies the server list and prepends a DataBean with blog_type "0", so server item k sits at
     * adapter position k + 1; with 3 server items the list has size 4 and last index 3. An empty
     * server list hides iv and leaves only the placeholder.
     */
    private fun initList(
       data: List<HouseItem.DataBean>
    ) {
        val datalist=ArrayList<HouseItem.DataBean>()
        datalist.addAll(data)
        if(datalist.isEmpty()){
           iv.visibility=View.GONE
        }
        val bean=HouseItem.DataBean()
        bean.blog_type="0"
        datalist.add(0,bean)
        listData=datalist
        // A new adapter is built on each call, with an empty greeting click handler.
        adapter =
            HouseMainAdapter(datalist, object : HouseMainAdapter.GreetingLisenter {
                override fun click() {

                }
            })
        // Picks the indicator image from visible positions: first == 0 gives zuo even if the last
        // item is also visible; else last == size - 1 gives you; else zhong. With size 4 and
        // positions 1..2 visible it shows zhong, with 2..3 visible it shows you.
        rc.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val first =
                    (rc.layoutManager as MyLayoutManager2).findFirstVisibleItemPosition()
                val last =
                    (rc.layoutManager as MyLayoutManager2).findLastVisibleItemPosition()
                if (first == 0) {
                    iv.setImageResource(R.mipmap.zuo)
                } else if (last == listData.size - 1) {
                    iv.setImageResource(com.zallero.findmee.R.mipmap.you)
                } else {
                    iv.setImageResource(com.zallero.findmee.R.mipmap.zhong)
                }
            }
        })

        rc.adapter = adapter

    }

    /**
     * Fills the screen from the house details, then gates the list on past_time: "0" shows the
     * past-time dialog and hides rc, any other value shows rc.
     */
    private fun initDataInfo() {
        UserService.getInstance().getHouseInfo(house_id, object : ReqCallback<HouseInfo> {
            override fun onSuccess(data: HouseInfo) {
                if (data.errno == 0) {
                    addDataInfo(data)
                    if (data.data.past_time == "0") {
                        DialogUtil.showGHPastTimeDialog(
                            this@GHouseActivity,
                            2,
                            object : GHPastTimeDialog.DetermineLisenter {
                                override fun determine() {
                                    // Passes "0" in the slot that the settings click fills with
                                    // pastTime, and always boyHead as the avatar, while the
                                    // settings click chooses the avatar by SELF_SEX.
                                    GHSetActivity.start(
                                        this@GHouseActivity,
                                        house_id,
                                        otherUserId,
                                        girlName,
                                        boyName,
                                        boyHead,
                                        "0",
                                        autograph,boyHead,girlHead,productId
                                    )
                                }

                            })
                        // INVISIBLE keeps the list's layout space while hiding it.
                        rc.visibility=View.INVISIBLE
                    }else{
                        rc.visibility=View.VISIBLE
                    }
                } else {
                    ToastUtil.showShortToastCenter(data.content)
                }
            }

            override fun onFail(error: Int, message: String?) {
                ToastUtil.showShortToastCenter(message)
            }

        })


    }

    var productId=""
    /**
     * Fields are copied first, so later clicks and GHSetActivity launches use the latest house
     * values.
     */
    private fun addDataInfo(data: HouseInfo) {

        title = data.data.title
        autograph = data.data.desc
        boyName = data.data.boy_name
        girlName = data.data.girl_name
        boyHead = data.data.boy_head
        girlHead = data.data.girl_head
        pastTime = data.data.past_time
        productId=data.data.product_id

        // The background is loaded as a bitmap and set on cl only when Glide delivers it;
        // onLoadCleared does nothing, so the last background stays.
        GlideInstance.with(this).asBitmap().load(data.data.house_bg)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val drawable = BitmapDrawable(resources, resource)

                    cl.background = drawable
                }

            })

        // Shown only when the latest list response reported gift status. A successful send calls
        // addListData, which reruns the list and details chain, so the dialog appears again if the
        // server still reports gift status.
        if(isShowGift){
            DialogUtil.showGHGiftDialog(this,data.data.gift_info.price,data.data.gift_info.name,data.data.gift_info.image,object :GHGiftDialog.GHSendGiftLisenter{
                override fun send() {
                    UserService.getInstance().ghSendGift(house_id,object :ReqCallback<SResult>{
                        override fun onSuccess(data: SResult?) {
                            ToastUtil.showLongToastTop(data?.content)
                            addListData()
                        }

                        override fun onFail(error: Int, message: String?) {
                            ToastUtil.showShortToastCenter(message)
                        }

                    },)
                }

            })
        }




        GlideUtils.loadImageView(this, data.data.boy_head, iv_h_man)
        GlideUtils.loadImageView(this, data.data.girl_head, iv_h_women)

        tv_man_name.text = data.data.boy_name
        tv_women_name.text = data.data.girl_name
        tv_t.text = title
        tv_title.text = data.data.desc

        val greeting_img = data.data.greeting_img

        // The greeting dialog appears whenever greeting_img is non-empty. Because details reload
        // on each onResume, it can show again on every return to the screen. Its sendGift opens
        // the same gift flow as iv_gift.
        if (greeting_img.isNotEmpty()) {
            DialogUtil.showGreetingDialog(
                this@GHouseActivity,
                data.data.greeting_img,
                object : GHHelloDialog.GHHelloDialogLisenter {
                    override fun sendGift() {
                        loadGiftData(otherUserId)
                    }

                })
        }
    }

    /**
     * Also runs when returning from GHSetActivity, SendLoveBookActivity or the picture picker, so
     * edits made there show up on return.
     */
    override fun onResume() {

        super.onResume()
        addListData()
    }

    /**
     * Reused across picks and cleared at the start of each picker result.
     */
    var photoFiles = ArrayList<File>()
    private var sendGiftWindow: CustomPopWindow? = null
    /**
     * Routes taps by view id; ids without a branch are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_personal_photo -> {
                // The picked media come back through onActivityResult under ACTIVITY_RESULT_PHOGH.
                PictureSelectorUtil.selectPictureForTrends(this, 9, UserConstants.ACTIVITY_RESULT_PHOGH)
            }
            R.id.iv_love_book -> {
                SendLoveBookActivity.start(this, house_id)
            }
            R.id.tv_set -> {
                // SELF_SEX equal to "1" selects boyHead; any other value, empty included, selects
                // girlHead.
                val avatarUrl = if(AppConstants.SELF_SEX =="1") boyHead else girlHead
                GHSetActivity.start(
                    this,
                    house_id,
                    otherUserId,
                    girlName,
                    boyName,
                    avatarUrl,
                    pastTime,
                    autograph, boyHead,girlHead,productId
                )

            }
            R.id.iv_video -> {
                DialogUtil.showSvVideoDialog(this, object : SvVideoDialog.SvVideoClickLisenter {
                    override fun voiceClick() {
                        // A call is placed only when neither floating speed service is running;
                        // otherwise a toast is shown instead.
                        if (!FloatingSpeedVideoDisplayService.isStarted && !FloatingSpeedDisplayService.isStarted) {
                            val michatActivityInstance = MiChatActivity.getMiChatActivityInstance()
                            michatActivityInstance.callAudioOrVideo(
                                this@GHouseActivity,
                                this@GHouseActivity,
                                1001,
                                otherUserId,
                                "userinfo",
                                1
                            )
                        } else {
                            ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~")
                        }


                    }

                    override fun videoClick() {
                        if (!FloatingSpeedVideoDisplayService.isStarted && !FloatingSpeedDisplayService.isStarted) {
                            val michatActivityInstance = MiChatActivity.getMiChatActivityInstance()
                            michatActivityInstance.callAudioOrVideo(
                                this@GHouseActivity,
                                this@GHouseActivity,
                                1000,
                                otherUserId,
                                "userinfo",
                                2
                            )
                        } else {
                            ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~")
                        }
                    }

                })

            }
            R.id.iv_chat -> {
                // Only userid is set on the param; the unread lookup is started with a null
                // callback right before navigating to chat.
                var param =OtherUserInfoReqParam()
                param.userid=otherUserId
                GetUnReadListTopUtils.getInstance().getUnReadTop(param.userid, null)
                ChatIntentManager.navToMiChatActivity(
                    this, param)
            }
            R.id.iv_gift -> {
                loadGiftData(otherUserId)

            }
            R.id.iv_back -> finish()
        }
    }

    private var sendGiftsViewPager: SendGiftsViewPager? = null
    private var giftsListInfo: GiftsListsInfo? = null
    /**
     * Handles only RESULT_OK results for the photo request code; the loading indicator shown here
     * is dismissed later by the upload or send callbacks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (requestCode == UserConstants.ACTIVITY_RESULT_PHOGH) {
                val result = PictureSelector.obtainMultipleResult(data)
                if (photoFiles.isNotEmpty()) {
                    photoFiles.clear()
                }
                if (result.size != 0) {
                    showLoading(getResources().getString(R.string.uploading_picture))
                    for (localMedia in result) {
                        // The compressed file is used when the picker compressed the media, else
                        // the original path; entries whose file resolves to null are dropped.
                        val file = if (localMedia.isCompressed) {
                            FileUtil.getFileByPath(localMedia.compressPath)
                        } else {
                            FileUtil.getFileByPath(localMedia.path)
                        }
                        if (file != null) {
                            photoFiles.add(file)
                        }
                    }
                    uploadTrendPic(photoFiles)
                }
            }

        }
    }

    /**
     * On success, control passes straight to send, which dismisses the loading indicator; on
     * failure only this callback dismisses it, so the indicator stays up through both requests.
     */
    private fun uploadTrendPic(pictureList: ArrayList<File>) {
        val fileUploadService = FileUploadService()
        fileUploadService.uploadFiles(
            pictureList,
            object : ReqCallback<List<UploadFileBean?>> {
                override fun onSuccess(data: List<UploadFileBean?>?) {
                    send(data)
                }

                override fun onFail(error: Int, message: String?) {
                    Log.e("", "linsgmg: $message")
                    dismissLoading()
                }
            })
    }

    /**
     * Posts the uploaded file beans to the house and toasts the server's content; the list itself
     * is refreshed by the next addListData run.
     */
    private fun send(data: List<UploadFileBean?>?) {



        UserService.getInstance()
            .sentGhouse(house_id, "",2,data, object : ReqCallback<SResult> {
                override fun onSuccess(data: SResult) {
                    dismissLoading()
                    ToastUtil.showShortToastCenter(data.content)

                    data.errno
                }

                override fun onFail(error: Int, message: String?) {
                    dismissLoading()
                    ToastUtil.showShortToastCenter(message)
                }

            })

    }

    override fun hasTitleBar(): Boolean {

        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_ghouse
    }

    /**
     * Fetches the gift list for oid; on success it stores it, rebuilds the pendant views, feeds
     * the pager and opens the popup. Failure is silent and no popup opens.
     */
    private fun loadGiftData(oid: String) {
        GiftsService().getGiftsListByMode(
            "0",
            AppConstants.GIFTMODE_TYPE_CALL,
            oid,
            object : ReqCallback<GiftsListsInfo> {

                override fun onSuccess(data: GiftsListsInfo) {
                    /**
                     * 从礼物列表获取挂件信息，有数据就加入挂件显示，点击跳转。没有礼物列表和挂件信息不显示。
                     */

                    giftsListInfo = data
                    // Clearing first keeps pendants from stacking when the gift popup is opened
                    // repeatedly.
                    ll_gift.removeAllViews()
                    if (data.floating_window != null) {
                        val size = data.floating_window.size
                        for (i in 0 until size) {
                            // One 70dp pendant is added per floating_window entry, in list order.
                            addFloatView(data.floating_window[i].img, data.floating_window[i].url)
                        }
                    }
                    // showGift repeats this same addData call after the popup is shown.
                    if (oid != "") {
                        if (sendGiftsViewPager != null)
                            sendGiftsViewPager!!.addData(
                                giftsListInfo,
                                oid,
                                AppConstants.IMMODE_TYPE_VIDEO
                            )
                    }
                    showGift(oid)
                }

                override fun onFail(error: Int, message: String) {}
            })
    }

    lateinit var ll_gift: LinearLayout

    //添加挂件
    private fun addFloatView(img: String, url: String) {
        val view = ImageView(this)
        view.setOnClickListener { PaseJsonData.parseWebViewTag( url,this) }
        val linearLayout = LinearLayout.LayoutParams(
            DimenUtil.dp2px(this, 70f),
            DimenUtil.dp2px(this, 70f)
        )
        linearLayout.bottomMargin = DimenUtil.dp2px(this, 8f)

        view.layoutParams = linearLayout
        ll_gift.addView(view)
        GlideInstance.with(this).load(img).into(view)
    }

    private fun showGift(oid: String) {
        // Popup height is (screen width - 32dp) / 4 * 3 + 80dp, with integer division before the
        // multiply. At 1080px wide and 3px per dp: (1080 - 96) / 4 = 246, times 3 is 738, plus 240
        // gives 978px.
        val h = (DimenUtil.getScreenWidth(this) - DimenUtil.dp2px(
            this,
            32f
        )) / 4 * 3 + DimenUtil.dp2px(this, 80f)

        // Full screen width, anchored to the bottom of cl; sendGiftWindow keeps the latest window
        // so the gift event and onDestroy can dismiss it.
        sendGiftWindow = CustomPopWindow.PopupWindowBuilder(this)
            .size(
                DimenUtil.getScreenWidth(this),
                h
            )
            .setView(sendGiftsViewPager)
            .enableBackgroundDark(false)
            .setBgDarkAlpha(0.7f)
            .setOnDissmissListener {

            }
            .create()
            .showAtLocation(
                cl,
                Gravity.BOTTOM,
                0,
                0
            )
        if (oid != "") {
            if (giftsListInfo != null && sendGiftsViewPager != null) {
                sendGiftsViewPager!!.addData(
                    giftsListInfo,
                    oid,
                    AppConstants.IMMODE_TYPE_VIDEO
                )
            }
        }
    }

    /**
     * 礼物赠送成功后关闭礼物弹窗并刷新动态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(giftAnimation: SendGiftsEvent.GiftsAnimation) {
        if (sendGiftWindow != null)
            sendGiftWindow!!.dissmiss()
        ToastUtil.showLongToastTop("赠送礼物成功")
        addListData()

    }

    override fun onDestroy() {
        // Dismissing here keeps the popup window from staying attached after the activity ends.
        super.onDestroy()
        if (sendGiftWindow != null)
            sendGiftWindow!!.dissmiss()
        // The isRegistered check keeps unregister from running when the activity was never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if an already registered subscriber registers again, so the check guards
        // that case.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
