/*
 * Extension functions on MiChatActivity for the chat screen: a paged backpack of props, a
 * first-run guide overlay, a timed karaoke tip, replay of the latest received gift, and a
 * cached-gift send helper. The backpack path runs addPackage, then getPackage, then setOvalLayout.
 * addPackage stores the RecyclerView and dot row on the activity. getPackage fills PackageAdapter
 * with one placeholder per page of eight props. setOvalLayout then rebuilds one dot per page and
 * keeps the selected dot in step with paging. The karaoke tip is coordinated through a
 * SharedPreferences flag keyed by the friend's user id and through the activity field
 * isFinishKaraokeCountdown, so a new tip cannot start while one is counting down.
 */
package com.zallero.findmee.chat.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.BounceInterpolator
import android.view.animation.TranslateAnimation
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.chat.adapter.PackageGridViewAdapter
import com.zallero.findmee.chat.entity.GiftsListsInfo
import com.zallero.findmee.chat.event.SendGiftsEvent
import com.zallero.findmee.chat.service.QuickSendServer
import com.zallero.findmee.common.activity.FastPayWebActivity2
import com.zallero.findmee.common.activity.FastPayWebActivity3
import com.zallero.findmee.common.api.HifiApi
import com.zallero.findmee.common.api.HttpApi
import com.zallero.findmee.common.base.GiftBaseActivity
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.common.share.ThreadManager
import com.zallero.findmee.common.utils.GlideInstance
import com.zallero.findmee.home.entity.SendGiftBean
import com.zallero.findmee.home.event.CloseDialogEvent
import com.zallero.findmee.home.event.RefreshOtherUserInfoEvent
import com.zallero.findmee.home.service.GiftsService
import com.zallero.findmee.home.ui.widget.SelectCallNewDialog
import com.zallero.findmee.new_login.UserLoginHelper
import com.zallero.findmee.new_message_db.ChatMessageDB
import com.zallero.findmee.newcall.CallManager
import com.zallero.findmee.newcall.ChatUtil
import com.zallero.findmee.newcall.service.FloatingSpeedDisplayService
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService
import com.zallero.findmee.personal.entity.CheckBeforeUsePropBean
import com.zallero.findmee.personal.entity.PackageBean
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.seek_rob_video.SeekMatchingCallWaitService
import com.zallero.findmee.utils.AppUtil
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.JsonParse
import com.zallero.findmee.utils.LifeCycleUtil
import com.zallero.findmee.utils.PermissionUtil
import com.zallero.findmee.utils.ProgressDialogUtils
import com.zallero.findmee.utils.SPUtil
import com.zallero.findmee.utils.ScreenUtil
import com.zallero.findmee.utils.SendGiftUtil
import com.zallero.findmee.utils.StringUtil
import com.zallero.findmee.utils.ToastUtil
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory
import com.mm.framework.klog.KLog

import org.greenrobot.eventbus.EventBus

object MichatActivityExtend {
    /**
     * 设置背包布局
     */
    fun MiChatActivity.addPackage(context: AppCompatActivity, adapter: PackageAdapter, userId: String): View {
        // Inflates the backpack panel and stores its RecyclerView and dot row in the activity
        // fields packageRecycler and idotLayout. getPackage returns early while either field is
        // null, so these assignments must happen before the getPackage call at the end.
        val view: View =
            LayoutInflater.from(MiChatApplication.getContext()).inflate(R.layout.layout_package, null)
        packageRecycler = view.findViewById<RecyclerView>(R.id.recycler)
        val iv_empty: TextView = view.findViewById<TextView>(R.id.iv_empty)
        idotLayout = view.findViewById<LinearLayout>(R.id.ll_dot2)
        // The adapter keeps this view and toggles it after each load: visible when there are no
        // pages, gone otherwise.
        adapter.setEmptyViews(iv_empty)
        // A PagerSnapHelper on a horizontal list makes each fling settle on exactly one page. That
        // is why the scroll listener in setOvalLayout can treat the last completely visible
        // position as the current page index.
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(packageRecycler)
        packageRecycler.setAdapter(adapter)
        packageRecycler.setLayoutManager(
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        // Loads asynchronously; the view is returned before the network call finishes and is
        // filled in when onSuccess runs.
        getPackage(context, userId, adapter)
        return view
    }

    /**
     * 设置图标下方的小圆点
     */
    fun MiChatActivity.setOvalLayout(idotLayout: LinearLayout, recycler: RecyclerView) {
        // Rebuilds the dots from scratch because getPackage can run more than once. Each run
        // replaces the data, so stale dots from an earlier load would otherwise remain.
        idotLayout.removeAllViews()
        val inflater: LayoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        //添加小圆点的
        for (i in 0 until packageAdapter.getData().size) {
            //把gift_dot布局添加进来
            idotLayout.addView(inflater.inflate(R.layout.gift_dot, null))
        }
        //第一页选中
        if (idotLayout.getChildCount() != 0) {
            idotLayout.getChildAt(0).findViewById<View>(R.id.v_dot)
                .setBackgroundResource(R.drawable.dot_selected)
        }
        // The currentPos counter is captured by the listener below and restarts at 0 for each
        // rebuild, matching the scroll back to position 0.
        var currentPos = 0
        // Removes the previous listener first; otherwise each reload would add another listener
        // that updates the dots from its own currentPos.
        if (scrollListener != null) {
            recycler.removeOnScrollListener(scrollListener!!)
        }
        recycler.scrollToPosition(0)
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recycler.getLayoutManager() as LinearLayoutManager
                // Dots are updated only once scrolling comes to rest, so the snapped page is
                // final.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个完全可见的view的位置，即第几个页卡
                    val i: Int = layoutManager.findLastCompletelyVisibleItemPosition() //获得页卡的位置
                    Log.d("TAG", "onScrollStateChanged: $i")
                    // findLastCompletelyVisibleItemPosition returns -1 when no page is fully on
                    // screen; the dots are left unchanged in that case.
                    if (i != -1) {
                        //把上个页卡的选中状态干掉
                        idotLayout.getChildAt(currentPos).findViewById<View>(R.id.v_dot)
                            .setBackgroundResource(R.drawable.dot_normal)
                        //设置新的页卡的索引值
                        currentPos = i
                        //设置新的选中状态
                        idotLayout.getChildAt(currentPos).findViewById<View>(R.id.v_dot)
                            .setBackgroundResource(R.drawable.dot_selected)
                    }
                }
            }
        }
        recycler.addOnScrollListener(scrollListener!!)
    }

    /**
     * The oth_user_id argument is sent to UserService.backpack and stored on the adapter, where it
     * becomes the user_id query parameter in the prop pages' URLs. Nothing happens when the panel
     * views were never created, or when the callback receives null data.
     */
    fun MiChatActivity.getPackage(context: AppCompatActivity, oth_user_id: String, adapter: PackageAdapter) {
        if (idotLayout == null || packageRecycler == null) {
            return
        }
        UserService.getInstance().backpack(oth_user_id, object : ReqCallback<PackageBean?> {
            override fun onSuccess(data: PackageBean?) {
                if (data == null) {
                    return
                }
                // Clears pages from an earlier load so that addData below does not append to them.
                if (adapter.getData().size != 0) {
                    adapter.getData().clear()
                    adapter.notifyDataSetChanged()
                }
                // The adapter needs the activity to launch prop pages and the user id to build
                // their URLs; both are set before any page can be clicked.
                adapter.context = context
                adapter.userId = oth_user_id
                var count: Int
                // The page count rounds up at 8 props per page. For example, 17 props give 17 / 8
                // + 1 = 3 pages, 16 give exactly 2, and 0 give 0 pages, so the empty view is
                // shown.
                count = if (data.data.size % 8 != 0) {
                    data.data.size / 8 + 1
                } else {
                    data.data.size / 8
                }
                // The real props go into datas. The adapter's own items are only empty-string
                // placeholders, one per page, so convert renders one grid for each page.
                adapter.datas = data.data
                for (i in 0 until count) {
                    adapter.addData("")
                }
                if (adapter.getData().size != 0) {
                    if (adapter.emptyViews != null) {
                        adapter.emptyViews!!.setVisibility(View.GONE)
                    }
                } else {
                    if (adapter.emptyViews != null) {
                        adapter.emptyViews!!.setVisibility(View.VISIBLE)
                    }
                }
                // The dots are rebuilt only after the new page count is in the adapter, because
                // setOvalLayout counts packageAdapter's data.
                setOvalLayout(idotLayout!!, packageRecycler!!)
            }

            override fun onFail(error: Int, message: String?) {
                ToastUtil.showShortToastCenter(message)
            }
        })
    }

    /**
     * 加载引导页新手页面
     */
    fun MiChatActivity.initNewGuide() {
        // Adds the guide on top of the whole content view. It stays until the user taps its root
        // layout.
        val rootView = findViewById<ViewGroup>(android.R.id.content)
        val guideView = LayoutInflater.from(this).inflate(R.layout.layout_michat_guide, null)
        rootView.addView(guideView)
        val video = guideView.findViewById<ImageView>(R.id.michat_video)
        val karaoke = guideView.findViewById<ImageView>(R.id.michat_karaoke)
        val phone = guideView.findViewById<ImageView>(R.id.michat_phone)
        val gift = guideView.findViewById<ImageView>(R.id.michat_gift)
        val video_text = guideView.findViewById<TextView>(R.id.michat_video_text)
        val package_text = guideView.findViewById<TextView>(R.id.michat_package_text)
        val phone_text = guideView.findViewById<TextView>(R.id.michat_phone_text)
        val gift_text = guideView.findViewById<TextView>(R.id.michat_gift_text)
        val kalaoke_image = guideView.findViewById<ImageView>(R.id.michat_kalaoke_image)
        guideView.findViewById<RelativeLayout>(R.id.michat_guide_layout).setOnClickListener {
            // A tap is ignored while titleBar is null, so the guide cannot be dismissed in that
            // state.
            if (titleBar == null) {
                return@setOnClickListener
            }
            if (guideView != null) {
                rootView.removeView(guideView)
            }
        }
        val screenWidth = DimenUtil.getScreenWidth(this)
        // With karaoke enabled, the screen is split into four equal columns for gift, karaoke,
        // phone and video (left to right); otherwise into three columns for gift, phone and video.
        if (UserLoginHelper.getIsOpenKaraoke()) {
            // The values leftHalf, rightHalf, rightThreeHalf and rightFive are the column centres.
            // On a 1080 px wide screen: width 270, centres 135, 405, 675 and 945.
            val width = screenWidth / 4
            val leftHalf = width / 2
            val rightHalf = leftHalf + screenWidth / 4
            val rightThreeHalf = rightHalf + screenWidth / 4
            val rightFive = rightThreeHalf + screenWidth / 4
            //动态设置控件的位置和大小
            val layoutParams0 = RelativeLayout.LayoutParams(
                DimenUtil.dp2px(
                    this,
                    60f
                ), DimenUtil.dp2px(
                    this,
                    100f
                )
            )
            // Each icon is 60 dp wide, so subtracting half of it from the column centre centres
            // the icon horizontally in its column.
            layoutParams0.leftMargin = rightHalf - DimenUtil.dp2px(this, 60f) / 2
            karaoke.setLayoutParams(layoutParams0)
            val layoutParams1 = RelativeLayout.LayoutParams(
                DimenUtil.dp2px(
                    this,
                    60f
                ), DimenUtil.dp2px(
                    this,
                    70f
                )
            )
            layoutParams1.leftMargin = rightThreeHalf - DimenUtil.dp2px(this, 60f) / 2
            phone.setLayoutParams(layoutParams1)
            val layoutParams2 = RelativeLayout.LayoutParams(
                DimenUtil.dp2px(
                    this,
                    60f
                ), DimenUtil.dp2px(
                    this,
                    70f
                )
            )
            layoutParams2.leftMargin = leftHalf - DimenUtil.dp2px(this, 60f) / 2
            gift.setLayoutParams(layoutParams2)
            val layoutParams3 = RelativeLayout.LayoutParams(
                DimenUtil.dp2px(
                    this,
                    60f
                ), DimenUtil.dp2px(
                    this,
                    100f
                )
            )
            layoutParams3.leftMargin = rightFive - DimenUtil.dp2px(this, 60f) / 2
            video.setLayoutParams(layoutParams3)
            //设置文字的位置
            val textlayoutParams0 = RelativeLayout.LayoutParams(
                width,
                DimenUtil.dp2px(this, 100f)
            )
            // Labels are one column wide and are shifted 45 dp left of the column centre. The top
            // margin puts each label 240 dp (for the 100 dp tall icons) or 210 dp (for the 70 dp
            // icons) above the bottom of the screen.
            textlayoutParams0.leftMargin = rightFive - DimenUtil.dp2px(this, 45f)
            textlayoutParams0.topMargin = DimenUtil.getScreenHeight(this) - DimenUtil
                .dp2px(this, 240f)
            video_text.setLayoutParams(textlayoutParams0)
            val textlayoutParams1 = RelativeLayout.LayoutParams(
                width,
                DimenUtil.dp2px(this, 100f)
            )
            textlayoutParams1.leftMargin = rightHalf - DimenUtil.dp2px(this, 45f)
            textlayoutParams1.topMargin = DimenUtil.getScreenHeight(this) - DimenUtil
                .dp2px(this, 240f)
            package_text.setLayoutParams(textlayoutParams1)
            val textlayoutParams2 = RelativeLayout.LayoutParams(
                width,
                DimenUtil.dp2px(this, 70f)
            )
            textlayoutParams2.leftMargin = rightThreeHalf - DimenUtil.dp2px(this, 45f)
            textlayoutParams2.topMargin = DimenUtil.getScreenHeight(this) - DimenUtil
                .dp2px(this, 210f)
            phone_text.setLayoutParams(textlayoutParams2)
            val textlayoutParams3 = RelativeLayout.LayoutParams(
                width,
                DimenUtil.dp2px(this, 70f)
            )
            textlayoutParams3.leftMargin = leftHalf - DimenUtil.dp2px(this, 45f)
            textlayoutParams3.topMargin = DimenUtil.getScreenHeight(this) - DimenUtil
                .dp2px(this, 210f)
            gift_text.setLayoutParams(textlayoutParams3)
            //统一使用透明度动画
            val set = AnimationSet(false)
            val alpha = AlphaAnimation(0.0f, 1.0f)
            alpha.setDuration(200)
            set.setStartOffset(2500)
            set.setFillAfter(true)
            set.addAnimation(alpha)
            video_text.startAnimation(set)
            gift_text.startAnimation(set)
            package_text.startAnimation(set)
            phone_text.startAnimation(set)
            // The icons enter one after another: each animation lasts 700 ms and starts 700 ms
            // after the previous one. The last icon here starts at 2100 ms and finishes at 2800
            // ms.
            setAnim(0, 700, 180, gift)
            setAnim(700, 700, 210, karaoke)
            setAnim(1400, 700, 180, phone)
            setAnim(2100, 700, 210, video)
        } else {
            karaoke.setVisibility(View.GONE)
            package_text.setVisibility(View.GONE)
            kalaoke_image.setVisibility(View.GONE)
            // Three-column layout. On a 1080 px wide screen the columns are 360 px wide, with
            // centres at 180, 540 and 900.
            val width = screenWidth / 3
            val leftHalf = width / 2
            val rightHalf = leftHalf + screenWidth / 3
            val rightThreeHalf = rightHalf + screenWidth / 3
            //动态设置控件的位置和大小
            val layoutParams0 = RelativeLayout.LayoutParams(
                DimenUtil.dp2px(
                    this,
                    60f
                ), DimenUtil.dp2px(
                    this,
                    100f
                )
            )
            layoutParams0.leftMargin = rightHalf - DimenUtil.dp2px(this, 60f) / 2
            phone.setLayoutParams(layoutParams0)
            val layoutParams1 = RelativeLayout.LayoutParams(
                DimenUtil.dp2px(
                    this,
                    60f
                ), DimenUtil.dp2px(
                    this,
                    70f
                )
            )
            layoutParams1.leftMargin = leftHalf - DimenUtil.dp2px(this, 60f) / 2
            gift.setLayoutParams(layoutParams1)
            val layoutParams2 = RelativeLayout.LayoutParams(
                DimenUtil.dp2px(
                    this,
                    60f
                ), DimenUtil.dp2px(
                    this,
                    70f
                )
            )
            layoutParams2.leftMargin = rightThreeHalf - DimenUtil.dp2px(this, 60f) / 2
            video.setLayoutParams(layoutParams2)
            //设置文字的位置
            val textlayoutParams0 = RelativeLayout.LayoutParams(
                width,
                DimenUtil.dp2px(this, 70f)
            )
            textlayoutParams0.leftMargin = rightThreeHalf - DimenUtil.dp2px(this, 45f)
            textlayoutParams0.topMargin = DimenUtil.getScreenHeight(this) - DimenUtil
                .dp2px(this, 210f)
            video_text.setLayoutParams(textlayoutParams0)
            val textlayoutParams1 = RelativeLayout.LayoutParams(
                width,
                DimenUtil.dp2px(this, 100f)
            )
            textlayoutParams1.leftMargin = rightHalf - DimenUtil.dp2px(this, 45f)
            textlayoutParams1.topMargin = DimenUtil.getScreenHeight(this) - DimenUtil
                .dp2px(this, 240f)
            phone_text.setLayoutParams(textlayoutParams1)
            val textlayoutParams2 = RelativeLayout.LayoutParams(
                width,
                DimenUtil.dp2px(this, 70f)
            )
            textlayoutParams2.leftMargin = leftHalf - DimenUtil.dp2px(this, 45f)
            textlayoutParams2.topMargin = DimenUtil.getScreenHeight(this) - DimenUtil
                .dp2px(this, 210f)
            gift_text.setLayoutParams(textlayoutParams2)
            //统一使用透明度动画
            val set = AnimationSet(false)
            val alpha = AlphaAnimation(0.0f, 1.0f)
            alpha.setDuration(200)
            set.setStartOffset(2500)
            set.setFillAfter(true)
            set.addAnimation(alpha)
            video_text.startAnimation(set)
            gift_text.startAnimation(set)
            package_text.startAnimation(set)
            phone_text.startAnimation(set)
            // The three icons start at 0, 700 and 1400 ms, so the last one lands at 2100 ms,
            // before the labels fade in at 2500 ms.
            setAnim(0, 700, 180, gift)
            setAnim(700, 700, 210, phone)
            setAnim(1400, 700, 180, video)
        }
    }

    /**
     * 添加动画
     */
    fun setAnim(offset: Int, duration: Int, height: Int, view: ImageView) {
        val set = AnimationSet(false)
        val alpha = AlphaAnimation(0.0f, 1.0f)
        alpha.setDuration(duration.toLong())
        //从顶部下移到距屏幕底部height处
        val trans = TranslateAnimation(
            0.0f, 0.0f, 0.0f,
            (DimenUtil.getScreenHeight(MiChatApplication.getContext()) -
                    DimenUtil.dp2px(MiChatApplication.getContext(), height.toFloat())).toFloat()
        )
        trans.setDuration(duration.toLong())
        //内容到达位移终点时的回弹效果
        trans.setInterpolator(BounceInterpolator())
        set.addAnimation(alpha)
        set.addAnimation(trans)
        set.setStartOffset(offset.toLong())
        set.setFillAfter(true)
        view.startAnimation(set)
    }

    /**
     * Looks up the gift by id in the gift list cached under the message-mode key of the
     * "michat_systemsetting" preferences. When found, it sends one of that gift to userId. Nothing
     * happens when the cache is empty, cannot be parsed, or has no gift with that id.
     */
    fun sendGiftSuccess(userId: String, giftId: String) {

        val sp = SPUtil("michat_systemsetting")
        val giftinfo =
            sp.getString(HttpApi.Gift.GET_GIFTS_LIST_BYMODE +
                        AppConstants.GIFTMODE_TYPE_MESSAGE, "")
        if (StringUtil.isEmpty(giftinfo)) {
            return
        }

        val giftsListsInfo = GiftsListsInfo.PaseJsonData(giftinfo)
        if (giftsListsInfo == null) {
            return
        }

        // The search covers every category of allgifts and does not stop at the first match. Each
        // entry whose id equals giftId starts its own send request.
        for ((_, value) in giftsListsInfo!!.allgifts.entries) {
            for (bean in value) {
                if (bean.id == giftId) {
                    // The progress dialog is shown before the request; in the code here, onFail
                    // closes it.
                    ProgressDialogUtils.showProgressDialog2(
                        MiChatApplication.getContext(),
                        "快马加鞭送礼中...", false
                    )
                    val service: GiftsService = GiftsService()
                    service.sendGift(
                        userId, bean.id, "1",
                        AppConstants.IMMODE_TYPE_MESSAGE, "",
                        object : ReqCallback<SendGiftBean?> {
                            override fun onSuccess(giftData: SendGiftBean?) {
                                // After the server accepts the gift, a custom IM message with the
                                // gift's image, animation URL and name is sent to the recipient.
                                // Events are then posted so that listeners can close the gift
                                // dialog and refresh the other user's info with the returned data.
                                QuickSendServer.serverSendCustomIM(
                                    MiChatApplication.getContext(), bean.url, bean.svg_url,
                                    1, bean.id, bean.name, userId, 3, "0"
                                );
                                EventBus.getDefault().post(CloseDialogEvent(true))
                                EventBus.getDefault().post(RefreshOtherUserInfoEvent(giftData))
                            }

                            override fun onFail(error: Int, message: String) {
                                ProgressDialogUtils.closeProgressDialog()
                                // Error handling has three cases: -1 shows the generic
                                // network-error text, 502 passes the message to
                                // SendGiftUtil.analysisGiftData with mode 2, and any other code
                                // shows the server message as a toast.
                                if (error == -1) {
                                    ToastUtil.showShortToastCenter(
                                        MiChatApplication.getContext().resources.getString(R.string.net_error)
                                    )
                                } else if (error == 502) {
                                    SendGiftUtil().analysisGiftData(
                                        MiChatApplication.getContext(),
                                        message,
                                        2
                                    )
                                } else {
                                    ToastUtil.showShortToastCenter(message)
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * 选择打电话、视频等dialog
     */
    fun MiChatActivity.selectCallDialog(
        activity: MichatBaseActivity,
        callback: SelectCallNewDialog.OnClickListener
    ) {
        // The dialog needs the other user's prices, so nothing is shown until
        // otherUserInfoReqParam has been loaded.
        if (otherUserInfoReqParam == null) return
        val selectCallNewDialog = SelectCallNewDialog.getInstance(
            otherUserInfoReqParam!!.maskprice,
            otherUserInfoReqParam!!.videoprice, ""
        )
        selectCallNewDialog.show(activity.getSupportFragmentManager(), "selectCallNewDialog")
        // The listener is attached right after show. show only commits the fragment transaction,
        // so the listener is in place before any button can be pressed.
        selectCallNewDialog.setOnClickListener(callback)
    }

    /**
     * 判断是否显示Ek弹窗提示
     */
    fun MiChatActivity.ifShowKaraokeTipView(isNowReceive: Boolean) {
        // When the message arrives live and the ekBar panel is showing, the tip is deferred by
        // saving a flag. Otherwise the tip is shown at once.
        if (isNowReceive) {//消息即刻到达消息缓存页存储对方信息
            Log.d("TAG", "karaokeShowTipBean:4")
            if (ekBar.isShowStatus()) {
                saveShowKaraokeTip()
            } else {
                Log.d("TAG", "karaokeShowTipBean:5")
                showKaraokeTipView()
            }
        } else {//消息延时，为消息缓存的消息显示
            // For cached messages, the check runs 1200 ms later. The tip appears only if a flag
            // was saved for this friend, the ekBar panel is closed and the activity is still
            // alive. The flag is then removed, so each saved flag yields at most one tip.
            ThreadManager.postDelayed(Runnable {
                val show_karaoke_tip =
                    SPUtils.getInstance().getString("show_karaoke_tip" + friendPersonalInfo.userid, "")
                Log.d("TAG", "ifShowKaraokeTipView: $show_karaoke_tip")
                if (!TextUtils.isEmpty(show_karaoke_tip) &&
                    show_karaoke_tip == friendPersonalInfo.userid &&
                    !ekBar.isShowStatus() &&
                    !LifeCycleUtil.isFinishing(this)
                ) {
                    showKaraokeTipView()
                    SPUtils.getInstance().remove("show_karaoke_tip" + friendPersonalInfo.userid)
                    Log.d("TAG", "ifShowKaraokeTipView: $show_karaoke_tip")
                }
            }, 1200)
        }
    }

    /**
     * 保存需要显示Ek弹窗提示的标记
     */
    fun MiChatActivity.saveShowKaraokeTip() {
        // The key and the value are both built from the friend's user id. The later check compares
        // the stored value with that id, and an existing flag is not rewritten.
        val show_karaoke_tip =
            SPUtils.getInstance().getString("show_karaoke_tip" + friendPersonalInfo.userid, "")
        if (TextUtils.isEmpty(show_karaoke_tip)) {
            SPUtils.getInstance().put("show_karaoke_tip" + friendPersonalInfo.userid, friendPersonalInfo.userid)
            Log.d("TAG", "karaokeShowTipBean:6")
        }
    }

    /**
     * 显示Ek弹窗提示
     */
    fun MiChatActivity.showKaraokeTipView() {
        // The isFinishKaraokeCountdown flag is false while a countdown runs, so a second call
        // during those seconds does nothing.
        if (!isFinishKaraokeCountdown) {
            return
        }
        // The tip layout is inflated and added to the content view only once. Later calls reuse
        // the cached views and just make them visible again.
        if (cl_karaoke_show_tip == null) {
            val rootView = findViewById<ViewGroup>(android.R.id.content)
            val guideView =
                LayoutInflater.from(this).inflate(R.layout.layout_karaoke_guide, null)
            rootView.addView(guideView)
            cl_karaoke_show_tip =
                guideView.findViewById<ConstraintLayout>(R.id.cl_karaoke_show_tip)
            tv_karaoke_countdown = guideView.findViewById<TextView>(R.id.tv_karaoke_countdown)
            tv_karaoke_tip = guideView.findViewById<TextView>(R.id.tv_karaoke_tip)
            view_karaoke_tip_bg = guideView.findViewById<View>(R.id.view_karaoke_tip_bg)
            iv_karaoke_tip_icon = guideView.findViewById<ImageView>(R.id.iv_karaoke_tip_icon)
            iv_karaoke_tip_button = guideView.findViewById<ImageView>(R.id.iv_karaoke_tip_button)
        }
        cl_karaoke_show_tip.setVisibility(View.VISIBLE)
        var factory1 = ShapeDrawableFactory(this)
        factory1.gradient(
            270,
            Color.parseColor("#C169D7"),
            Color.parseColor("#997DED"),
            null
        )
        factory1.radius(10)
        view_karaoke_tip_bg.setBackground(factory1.creator())
        val tvTypeTip =
            if (AppConstants.SELF_SEX == "1") {
                "聊的火热，不如视频K歌一下。心爱的ta相邀共唱，激情共舞，<big><strong><font color='#FFE248'>了解详情></strong></font></big>"
            } else {
                "相邀男神视频k歌，由对方计费你将获得对应元宝收益，<big><strong><font color='#FFE248'>了解详情></strong></font></big>"
            }
        // Html.fromHtml with flags requires API 24 (N); older devices use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_karaoke_tip.setText(
                Html.fromHtml(
                    tvTypeTip,
                    Html.FROM_HTML_MODE_COMPACT
                )
            )
        } else {
            tv_karaoke_tip.setText(Html.fromHtml(tvTypeTip))
        }
        // Cleared before the timer starts and set back to true only in onFinish.
        isFinishKaraokeCountdown = false
        var factory2 = ShapeDrawableFactory(this)
        factory2.solidColor(resources.getColor(R.color.fate_call_gradient_end))
        factory2.radius(20)
        tv_karaoke_countdown.setBackground(factory2.creator())
        // The countdown runs 30 * 500 = 15000 ms and ticks every 1000 ms, so the label counts down
        // from about 14s. When it finishes, the tip hides and showKaraokeTipView is allowed to run
        // again.
        object : CountDownTimer((30 * 500).toLong(), 1000.toLong()) {
            override fun onTick(millisUntilFinished: Long) {
                Log.d("TAG", "onTick1: $millisUntilFinished")
                // Both timer callbacks skip their work once the activity is finishing, because the
                // timer is not cancelled when the screen goes away.
                if (LifeCycleUtil.isFinishing(this@showKaraokeTipView)) {
                    return
                }
                tv_karaoke_countdown.setText("主动关闭\t" + millisUntilFinished / 1000 + "s")
            }

            override fun onFinish() {
                if (LifeCycleUtil.isFinishing(this@showKaraokeTipView)) {
                    return
                }
                cl_karaoke_show_tip.setVisibility(View.GONE)
                isFinishKaraokeCountdown = true
            }
        }.start()
        iv_karaoke_tip_icon.setOnClickListener(View.OnClickListener { callKaraoke() })
        tv_karaoke_tip.setOnClickListener(View.OnClickListener { callKaraoke() })
        // Tapping the countdown label only hides the tip; isFinishKaraokeCountdown stays false
        // until the timer's onFinish.
        tv_karaoke_countdown.setOnClickListener(View.OnClickListener { cl_karaoke_show_tip.setVisibility(View.GONE) })
        //设置按钮的位置
        val layoutParamsT = iv_karaoke_tip_button.getLayoutParams() as ConstraintLayout.LayoutParams
        // Integer arithmetic places the button at 3/8 of the screen width. For example, 1080 / 8 *
        // 3 = 405 px.
        layoutParamsT.leftMargin = ScreenUtil.getScreenWidth() / 8 * 3
        iv_karaoke_tip_button.setLayoutParams(layoutParamsT)
    }

    /**
     * 呼叫k歌界面
     */
    fun MiChatActivity.callKaraoke() {
        // Hides the tip, then passes the karaoke help URL from HifiApi to
        // SendGiftUtil.analysisGiftData with mode 1.
        cl_karaoke_show_tip.setVisibility(View.GONE)
        SendGiftUtil().analysisGiftData(
            MiChatApplication.getContext(), HifiApi.getInstance().GET_KARAOKE_HELP(),
            1
        )
    }

    /**
     * 进入聊天显示最近收到的礼物
     */
    fun MiChatActivity.showRecentGiftAnimation() {
        try {
            // Reads the recent gift records from this friend's message table. Only the first
            // record is considered, and only when its is_show_gift is 1.
            val recentGiftData =
                ChatMessageDB.queryRecentGiftRecord(ChatMessageDB.tableNamePrefix + friendPersonalInfo.userid)
            if (recentGiftData.size != 0 && recentGiftData[0].is_show_gift == 1) {
                val giftMessageInfo =
                    JsonParse.getGiftMessageInfo(recentGiftData[0].desrc)
                if (giftMessageInfo != null) {
                    // The gift image is loaded as a Bitmap first because the animation event
                    // carries the decoded image along with the count and the animation URL.
                    GlideInstance.with(MiChatApplication.getContext()).asBitmap()
                        .load(giftMessageInfo.getGifturl()).into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                val topActivity = AppUtil.getTopActivity(MiChatApplication.getContext())
                                KLog.d("fu", "showCallVideoAnimal")
                                // No event is posted while GiftBaseActivity.isStart is true, and
                                // in that case updateGiftRecord is not called for the record
                                // either.
                                if (GiftBaseActivity.isStart) {
                                    return
                                }
                                EventBus.getDefault().post(
                                    SendGiftsEvent.GiftsAnimation(
                                        topActivity, "" + giftMessageInfo.getCount(),
                                        resource, giftMessageInfo.svgUrl, 1
                                    )
                                )
                                // The record is updated by its msg_seq only after the animation
                                // event has been posted.
                                ChatMessageDB.updateGiftRecord(
                                    friendPersonalInfo.userid,
                                    recentGiftData[0].msg_seq.toString()
                                )
                            }
                        })
                }
            }
            Log.d("TAG", "recentGiftData: $recentGiftData")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Each item is an empty-string placeholder for one page. convert builds a GridView for that
     * page from the shared datas list and the page position. Clicks on a prop go through login and
     * call-state checks before its web page is opened.
     */
    class PackageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_package_gridview) {
        var context: AppCompatActivity? = null

        // 空布局View
        var emptyViews: View? = null
        /**
         * Holds every prop returned by the backpack call. getPackage replaces this list on each
         * load, before adding the page placeholders.
         */
        var datas: List<PackageBean.Data> = ArrayList<PackageBean.Data>()
        var userId: String? = null
        override fun convert(helper: BaseViewHolder, item: String) {
            // The page's position is passed to PackageGridViewAdapter together with the full datas
            // list.
            val position = helper.absoluteAdapterPosition
            var view = helper.getView<GridView>(R.id.gridview)
            var adapter = PackageGridViewAdapter(mContext, this!!.datas, position)
            view.adapter = adapter

            adapter.setClickListener {
                Log.d(TAG, "convert: $it")
                if (!UserLoginHelper.isLogin(mContext)) {
                    return@setClickListener
                }

                // A prop cannot be used while a call is running, a floating call window is shown,
                // call matching is in progress, or ChatUtil.isCanCall returns false.
                if (CallManager.isAllCalling() ||
                    FloatingSpeedDisplayService.isStarted ||
                    FloatingSpeedVideoDisplayService.isStarted ||
                    SeekMatchingCallWaitService.isSeekMatching ||
                    !ChatUtil.isCanCall()
                ) {
                    ToastUtil.showShortToastCenter("当前处于通话中，无法使用背包道具")
                    return@setClickListener
                }
                // For props with is_use 0, the server check must succeed before anything opens; on
                // failure only the server message is shown. Props with another is_use value open
                // their page directly.
                if (it!!.is_use == 0) {
                    //可使用
                    UserService().checkBeforeUseProp(it.g_id, it.prop_id, object :
                        ReqCallback<CheckBeforeUsePropBean?> {
                        override fun onSuccess(data: CheckBeforeUsePropBean?) {
                            // Props whose name contains the video-card text first request camera,
                            // audio and phone-state permissions. Their page opens only after the
                            // permissions are granted.
                            if (it!!.name!!.contains("视频卡")) {
                                context?.also { context ->
                                    userVideoCardPermission(
                                        context,
                                        HttpApi.BASE_URL + it.jump_url + "?user_id=" + this@PackageAdapter.userId + "&prop_id=" + it.prop_id,
                                        it.use_web
                                    )
                                }
                            } else {
                                var intent: Intent
                                // The use_web flag selects the page: 0 opens FastPayWebActivity2,
                                // any other value opens FastPayWebActivity3. The URL is BASE_URL
                                // plus the prop's jump_url, with the user id and prop id as query
                                // parameters.
                                if (it.use_web == 0) {
                                    intent = Intent(mContext, FastPayWebActivity2::class.java)
                                } else {
                                    intent = Intent(mContext, FastPayWebActivity3::class.java)
                                }
                                intent.putExtra(
                                    "URI",
                                    HttpApi.BASE_URL + it.jump_url + "?user_id=" + this@PackageAdapter.userId + "&prop_id=" + it.prop_id
                                )
                                val bundle = Bundle()
                                bundle.putString(
                                    "wx_pay",
                                    "isH5Pay=isH5Pay"
                                )
                                intent.putExtras(bundle)
                                // The launch uses the context field set by getPackage; if that
                                // field is still null, the tap does nothing.
                                context?.startActivity(intent)
                            }

                        }

                        override fun onFail(error: Int, message: String?) {
                            ToastUtil.showShortToastCenter(message)
                        }
                    })
                } else {
                    var intent: Intent
                    if (it.use_web == 0) {
                        intent = Intent(mContext, FastPayWebActivity2::class.java)
                    } else {
                        intent = Intent(mContext, FastPayWebActivity3::class.java)
                    }
                    intent.putExtra(
                        "URI",
                        HttpApi.BASE_URL + it.jump_url + "?user_id=" + this.userId + "&prop_id=" + it.prop_id
                    )
                    val bundle = Bundle()
                    bundle.putString("wx_pay", "isH5Pay=isH5Pay")
                    intent.putExtras(bundle)
                    context?.startActivity(intent)
                }

            }
        }


        fun setEmptyViews(iv_empty: TextView) {
            emptyViews = iv_empty
        }

        /**
         * 打开视频权限
         */
        fun userVideoCardPermission(
            context: AppCompatActivity,
            url: String,
            useWeb: Int
        ) {
            // All three permissions are requested together. The two strings are the rationale text
            // and the message that points the user to the system permission settings.
            val permissionList: MutableList<String> =
                PermissionUtil.newPermissionList(Manifest.permission.CAMERA)
            permissionList.add(Manifest.permission.RECORD_AUDIO)
            permissionList.add(Manifest.permission.READ_PHONE_STATE)
            PermissionUtil.requestPermission(permissionList, context,
                "同意使用相机录音以及读取设备信息权限后，才能正常使用视频通话功能",
                "需要同意使用相机录音以及读取设备信息权限，才能正常使用视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限",
                object : PermissionUtil.OnResultListener {
                    override fun OnCancel() {
                        Log.d("TAG", "OnCancel: ")
                    }

                    // Opens the prop page only after the permissions are granted, using the same
                    // use_web choice and the same wx_pay extra as direct prop clicks.
                    override fun OnOpen() {
                        var intent: Intent
                        if (useWeb == 0) {
                            intent = Intent(context, FastPayWebActivity2::class.java)
                        } else {
                            intent = Intent(context, FastPayWebActivity3::class.java)
                        }
                        intent.putExtra("URI", url)
                        val bundle = Bundle()
                        bundle.putString(
                            "wx_pay",
                            "isH5Pay=isH5Pay"
                        )
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }

                    // Cancel and close only log, so no page opens when the user declines.
                    override fun OnClose() {
                        Log.d("TAG", "OnCancel: ")
                    }
                })
        }
    }
}
