/*
 * Shows a vertically paged short-video feed, one video per page. Pages of entries come from
 * UserService into SVFragmentAdapter2, and MyLayoutManager2 reports which page is selected and
 * which is released. The selected page's VideoView plays, and the released one is stopped. The
 * fields videoView, ivv, ivvPlay and barrage_view always point at the views of the page most
 * recently touched by playVideo or releaseVideo. Lifecycle callbacks and EventBus play, stop, gift
 * and barrage events all act on those fields. Adapter callbacks open a gift popup, a praise dialog
 * or a list of preset greetings. onCreate must read the arguments before onCreateView, because
 * initView and the first addData use type, userId and mPage.
 */
package com.zallero.findmee.seek_rob_video.fragment

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zallero.findmee.R
import com.zallero.findmee.animal.giftanimal.GiftAnimalUtils
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.chat.entity.GiftsListsInfo
import com.zallero.findmee.chat.event.BarrageEvent
import com.zallero.findmee.chat.event.SendGiftsEvent.GiftsAnimation
import com.zallero.findmee.chat.event.SendGiftsEvent.PlayEvent
import com.zallero.findmee.chat.event.SendGiftsEvent.StopEvent
import com.zallero.findmee.chat.ui.emoticons.SendGiftsViewPager
import com.zallero.findmee.chat.view.ChatGiftAnimation
import com.zallero.findmee.common.api.HttpApi.Gift
import com.zallero.findmee.common.base.PaseJsonData
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.common.constants.AppConstants.GIFTMODE_TYPE_CALL
import com.zallero.findmee.common.constants.AppConstants.IMMODE_TYPE_VIDEO
import com.zallero.findmee.common.utils.GlideInstance
import com.zallero.findmee.common.widget.CustomPopWindow
import com.zallero.findmee.douyin.MyLayoutManager2
import com.zallero.findmee.douyin.OnViewPagerListener
import com.zallero.findmee.douyin.adapter.SVGirlAccostedAdapter
import com.zallero.findmee.douyin.entity.SResult
import com.zallero.findmee.douyin.entity.SVList
import com.zallero.findmee.douyin.view.BarrageView
import com.zallero.findmee.home.event.RefreshOtherUserInfoEvent
import com.zallero.findmee.home.service.GiftsService
import com.zallero.findmee.home.ui.fragment.ChoosePraiseCountDialog
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.seek_rob_video.adapter.SVFragmentAdapter2
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.LifeCycleUtil
import com.zallero.findmee.utils.SPUtil
import com.zallero.findmee.utils.ToastUtil
import com.mm.framework.easyrecyclerview.decoration.DividerDecoration

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implementing SwipeRefreshLayout.OnRefreshListener lets the pull-to-refresh gesture in rf call
 * onRefresh, which reloads from page 1.
 */
class SVFragment2 : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    var layoutManager: MyLayoutManager2? = null
    lateinit var rf: SwipeRefreshLayout
    lateinit var rc: RecyclerView
    lateinit var adapter: SVFragmentAdapter2
    var videoView: VideoView? = null
    lateinit var ivv: ImageView
    lateinit var ivvPlay: ImageView
    var barrage_view: BarrageView? = null
    var views: View? = null
    lateinit var pagerListener: OnViewPagerListener
    /**
     * The last page requested from the server. It starts at 1, or at the page argument when that
     * is positive. Load-more increments it, refresh resets it to 1, and a failed load of the
     * latest page decrements it.
     */
    var mPage: Int = 1
    /**
     * The feed kind, sent with every list request and passed to the adapter. "girl" turns on the
     * initial jump to position and the prepending of earlier pages at the top, and it skips
     * posting the other user's info.
     */
    var type: String = "new"
    /**
     * Held as a string and parsed with Integer.parseInt. In "girl" mode it is the absolute index,
     * across all pages, of the entry to open first.
     */
    var position: String = "0"
    var userId: String = ""
    val listNew = ArrayList<SVList.DataBean>()
    val listTop = ArrayList<SVList.DataBean>()
    private var sendGiftWindow: CustomPopWindow? = null
    private var sendGiftsViewPager: SendGiftsViewPager? = null
    var chatGiftAnimation: ChatGiftAnimation? = null
    private var giftsListInfo: GiftsListsInfo? = null
    /**
     * Adapter position of the page last reported as selected. GiftsAnimation events use it to pick
     * the entry whose praise counts change.
     */
    private var currentItem: Int = 0
    /**
     * Set by PlayEvent and cleared by StopEvent. onResume may restart playback when this or
     * SeekRobChatFragment.isShowVideo is true.
     */
    var isPlayVideo = false
    lateinit var rc_accosted: RecyclerView
    lateinit var iv_accosted: View
    lateinit var callVideoFloat: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check is needed because EventBus throws if the same subscriber
        // registers twice. The matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        arguments?.let {
            type = it.getString(ARG_PARAM1)
            position = it.getString(ARG_PARAM2)
            userId = it.getString(ARG_PARAM3)
            val page = it.getInt(ARG_PARAM4)
            // A page argument of 0 or less leaves mPage at 1, so newInstance(..., 0) starts from
            // the first page.
            if (page > 0)
                mPage = page
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The view is inflated once and cached in views, and data is loaded only on that first
        // inflation. When the fragment's view is recreated, the cached view is first removed from
        // its old parent, because a View can be attached to only one parent.
        if (views == null) {
            views = inflater.inflate(R.layout.fragment_sv, container, false)
            initView()
            addData(mPage)
        } else {
            val parent = views!!.parent as ViewGroup?
            parent?.removeView(views)
        }
        return views
    }

    /**
     * Only pauses playback and the barrage. The cached view and the current video stay in place
     * for the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        videoView?.let {
            if (it.isPlaying) {
                it.pause()
                barrage_view?.endAnimator()
            }
        }
    }

    /**
     * Requests one page of the feed. Page 1 replaces the adapter's data (first load or refresh),
     * and later pages are appended. An empty result marks load-more as finished. Failures are
     * reported to the adapter and roll back mPage.
     */
    private fun addData(page: Int) {
        val userService = UserService()
        userService.getSVMainList(userId,type, page, object : ReqCallback<SVList> {
            override fun onSuccess(data: SVList) {
                // The response can arrive after the fragment has left its activity, so UI updates
                // are skipped once it is no longer attached.
                if (!LifeCycleUtil.isAttach(this@SVFragment2)) {
                    return
                }
                if (rf.isRefreshing) {
                    rf.isRefreshing = false
                }
                data.let {
                    if (it.data.size == 0) {
                        adapter.loadMoreEnd()
                    } else {
                        if (page == 1) {
                            adapter.replaceData(it.data)
                        } else {
                            adapter.addData(it.data)
                        }

                        // Converts the absolute position into an index within the fetched page.
                        // Example: position "25", page 3, page_size "10" gives 25 - 2 * 10 = 5.
                        var sition = 0
                        // isFrist limits this jump to a single time. It is cleared only when the
                        // computed index falls inside the fetched page.
                        if (isFrist && type == "girl") {
                            if (page > 1) {
                                sition = Integer.parseInt(position) - (page - 1) * Integer.parseInt(it.page_size)
                            } else {
                                sition = Integer.parseInt(position)
                            }
                            // The bound is checked against the newly fetched page list, where the
                            // flag is set at the same index.
                            if (sition >= 0 && it.data.size > sition) {
                                isFrist = false
                                rc.scrollToPosition(sition)
                                it.data[sition].girlPlay = true
                            }
                        }
                        adapter.loadMoreComplete()
                    }
                }
            }

            override fun onFail(error: Int, message: String?) {
                if (!LifeCycleUtil.isAttach(this@SVFragment2)) {
                    return
                }
                adapter.loadMoreFail()
                // Example: load-more raises mPage from 2 to 3 and page 3 fails, so mPage returns
                // to 2 and the next load-more asks for page 3 again. A stale failure for an older
                // page leaves mPage alone.
                if (page > 1 && page == mPage) {
                    mPage--
                }
                if (rf.isRefreshing) {
                    rf.isRefreshing = false
                }
            }


        });
    }

    /**
     * Stays true until the initial jump to position has been applied in addData.
     */
    private var isFrist = true
    /**
     * Inserts an earlier page at index 0 of the adapter. It is used when the user reaches the top
     * of a "girl" feed that started beyond page 1. It does not change mPage, and a failure only
     * shows a toast with the error code and message.
     */
    private fun addStartData(page: Int) {
        val userService = UserService()
        userService.getSVMainList(userId,type, page, object : ReqCallback<SVList> {
            override fun onSuccess(data: SVList) {
                if (!LifeCycleUtil.isAttach(this@SVFragment2)) {
                    return
                }
                data.let {
                    if (it.data.size == 0) {
                        adapter.loadMoreEnd()
                    } else {
                        adapter.addData(0, it.data)
                        adapter.loadMoreComplete()
                    }
                }
            }

            override fun onFail(error: Int, message: String?) {
                if (!LifeCycleUtil.isAttach(this@SVFragment2)) {
                    return
                }
                ToastUtil.showShortToastCenter("error" + error + "," + message)
            }
        })
    }

    /**
     * Binds the child views and builds the gift pager, the gift animation, the layout manager and
     * the adapter, then wires refresh, paging and load-more. It must run before addData, whose
     * callbacks use rf, rc and adapter.
     */
    private fun initView() {
        rf = views!!.findViewById(R.id.rf)
        rc = views!!.findViewById(R.id.rc)
        rc_accosted = views!!.findViewById(R.id.rc_accosted)
        iv_accosted = views!!.findViewById(R.id.iv_accosted)
        callVideoFloat = views!!.findViewById(R.id.callVideoFloat)
        sendGiftsViewPager = SendGiftsViewPager(activity, activity?.supportFragmentManager)
        chatGiftAnimation = ChatGiftAnimation(activity)
        // If the fragment has no activity, layoutManager stays null. rc then gets no layout
        // manager, and initListener attaches no pager listener.
        layoutManager = activity?.let {
            MyLayoutManager2(it, OrientationHelper.VERTICAL, false)
        }
        rc.layoutManager = layoutManager
        // These callbacks connect buttons inside each video item to the greeting list, closing the
        // activity, the praise dialog and the gift popup.
        adapter = SVFragmentAdapter2(R.layout.fragment_sv_item2, type, requireActivity(), object : SVFragmentAdapter2.SendGiftLisener {
            override fun accosted(videoId: String,otherId:String) {
                showAccosted(videoId,otherId)
            }

            override fun toBack() {
                activity?.finish()
            }

            override fun sendPraise(
                    userid: String,
                    gift: SVList.DataBean.GiftBean,
                    videoId: String,
                    tvCount: TextView,
                    tvTotalCount: TextView
            ) {
                // The entry's gift fields are copied into a GiftsListsInfo.GiftBean, the type that
                // ChoosePraiseCountDialog takes.
                val giftBean: GiftsListsInfo.GiftBean = GiftsListsInfo.GiftBean()
                giftBean.price = gift?.price_xhn
                giftBean.url = gift?.image_xhn
                giftBean.name = gift?.name_xhn
                giftBean.id = gift?.gift_id_xhn
                // Keeps the tapped item's count views so that a later GiftsAnimation event can
                // write the new totals into them.
                tvCountView = tvCount
                tvTotalCountView = tvTotalCount
                val p: ChoosePraiseCountDialog = ChoosePraiseCountDialog(userid, videoId, giftBean, context, activity)
                p.show(activity?.supportFragmentManager)
            }

            override fun sendGift(userid: String) {
                loadGiftData(userid)
            }
        })
        rc.adapter = adapter
        rf.setOnRefreshListener(this)
        rf.setColorSchemeColors(requireActivity().resources.getColor(R.color.them_color))
        initListener()
        adapter.setOnLoadMoreListener({ //加载更多
            // Each load-more request asks for the next page; mPage advances before the request,
            // and a failed load rolls it back.
            mPage++
            addData(mPage)
        }, rc)
        initAccostItemDecoration()
    }

    /**
     * Set by sendPraise and updated in onEventBus(GiftsAnimation). They stay null until the first
     * praise dialog is opened.
     */
    var tvCountView: TextView? = null
    var tvTotalCountView: TextView? = null

    /**
     * Shows an overlay list of fixed greeting phrases. Tapping the backdrop hides it, and tapping
     * a phrase hides it and sends that phrase through accosted. A new adapter and click listener
     * are created on each call.
     */
    private fun showAccosted(videoId: String,otherId: String) {
        rc_accosted.visibility = View.VISIBLE
        iv_accosted.visibility = View.VISIBLE
        iv_accosted.setOnClickListener {
            it.visibility = View.GONE
            rc_accosted.visibility = View.GONE
        }
        val titles: List<String> = listOf("你笑起来的样子最为动人", "貌似天仙，美不胜收", "看你真是一种享受呀", "你的穿衣打扮真有品味", "你的身材真棒，可以去当模特了", "回眸一笑百媚生，六宫粉黛无颜色")
        val layoutManager = LinearLayoutManager(activity)
        rc_accosted.layoutManager = layoutManager
        val adapter = SVGirlAccostedAdapter(R.layout.sv_gril_accosted_item)
        rc_accosted.adapter = adapter
        adapter.replaceData(titles)
        adapter.setOnItemClickListener { adapter, view, position ->
            rc_accosted.visibility = View.GONE
            iv_accosted.visibility = View.GONE
            // The phrase sent is the one at the clicked row's index in titles.
            accosted(videoId,otherId,titles[position])

        }
    }

    /**
     * Adds a 10dp gap between greeting rows. The color #00ffffff has zero alpha, so the gap is
     * transparent, and no divider is drawn after the last row.
     */
    private fun initAccostItemDecoration() {
        val dividerDecoration = DividerDecoration(
                Color.parseColor("#00ffffff"), DimenUtil.dp2px(
                activity,
                10f
        ), DimenUtil.dp2px(activity, 1f), DimenUtil.dp2px(activity, 1f)
        )
        dividerDecoration.setDrawLastItem(false)
        rc_accosted.addItemDecoration(dividerDecoration)
    }

    /**
     * Sends the chosen phrase for a video and its owner. When errno is 0, the phrase is shown as a
     * toast and posted as a BarrageEvent carrying the user's own avatar, so
     * OnEventBus(BarrageEvent) adds it to the current page's barrage. Otherwise the server's
     * content text is shown.
     */
    private fun accosted(videoId:String,otherId:String,text:String) {

        UserService.getInstance().svAccosted(videoId,otherId,text, object : ReqCallback<SResult> {
            override fun onSuccess(data: SResult?) {
                if (!LifeCycleUtil.isAttach(this@SVFragment2)) {
                    return
                }
                data!!.let {
                    if (it.errno == 0) {
                        ToastUtil.showLongToastTop(text)
                        EventBus.getDefault().post(BarrageEvent(SVList.DataBean.HelloListBean(text, AppConstants.SELF_HEAD_URL)))
                    } else {
                        ToastUtil.showShortToastCenter(it.content)
                    }
                }

            }

            override fun onFail(error: Int, message: String?) {
                if (!LifeCycleUtil.isAttach(this@SVFragment2)) {
                    return
                }
                ToastUtil.showShortToastCenter(message)

            }

        });
    }

    /**
     * Resetting to page 1 makes addData replace the list instead of appending to it.
     */
    override fun onRefresh() {
        mPage = 1
        addData(mPage)
    }

    /**
     * Each gift cell is a quarter of the screen width minus 32dp, and the popup is three cells
     * tall plus 61dp and 30dp. Example: a 1080px screen at density 3 gives (1080 - 96) / 4 = 246,
     * and 246 * 3 + 183 + 90 = 1011px. The popup is anchored to the bottom over rc.
     */
    private fun showGift(userid: String) {
        val width: Int = (DimenUtil.getScreenWidth(activity) - DimenUtil.dp2px(activity, 32f)) / 4
        val height = width * 3 + DimenUtil.dp2px(activity, 61f) + DimenUtil.dp2px(activity, 30f)
        sendGiftWindow = CustomPopWindow.PopupWindowBuilder(activity)
                .size(DimenUtil.getScreenWidth(activity), height)
                .setView(sendGiftsViewPager)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .setOnDissmissListener {

                }
                .create()
                .showAtLocation(rc, Gravity.BOTTOM, 0, 0)
        // The pager is filled only when a user id is given and a gift list is already loaded.
        if (userid != "") {
            if (giftsListInfo != null && sendGiftsViewPager != null) {
                sendGiftsViewPager!!.addData(giftsListInfo!!, userid, IMMODE_TYPE_VIDEO)
            }
        }
    }

    /**
     * Builds the paging listener that drives playback and hands it to MyLayoutManager2, which
     * calls it as pages settle or scroll away.
     */
    private fun initListener() {
        this.let {
            pagerListener = object : OnViewPagerListener {
                override fun onPageRelease(isNext: Boolean, position: Int) {

                    Log.d("123456789", position.toString())
                    Log.d("123456789", adapter.itemCount.toString())
                    // The page being released is left alone when it is the last item in the
                    // adapter.
                    if (position + 1 == adapter.itemCount) {
                        return
                    }
                    val index: Int
                    // releaseVideo takes a RecyclerView child index, not an adapter position. A
                    // release with isNext stops child 0, and any other release stops child 1.
                    index = if (isNext) 0 else 1
                    releaseVideo(index)
                }

                // Records the selection, publishes the page owner's id for non-"girl" feeds, and
                // plays the page. In a "girl" feed, reaching index 0 of an entry from a page above
                // 1 prepends the page before it. Example: the top entry came from page 3, so page
                // 2 is loaded at the top.
                override fun onPageSelected(position: Int, isBottom: Boolean) {
                    currentItem = position
                    if (type != "girl") {
                        MiChatApplication.getContext().setDate("other_id", adapter.data[position].userid)
                        EventBus.getDefault().post(RefreshOtherUserInfoEvent(null, adapter.data[position].userid))
                    }
                    playVideo(position)
                    if(type=="girl"&& position==0){
                        val page = adapter.data[position].page
                        if(Integer.parseInt(page)>1){
                            addStartData(Integer.parseInt(adapter.data[position].page)-1)
                        }
                    }
                }
            }
        }
        pagerListener?.let {
            layoutManager?.setOnViewPagerListener(it)
        }
    }

    /**
     * Finds the selected page's item view through the layout manager and returns quietly if that
     * page is not laid out yet. Otherwise it points the shared view fields at this page and starts
     * playback only while the fragment is visible to the user.
     */
    private fun playVideo(position: Int) {
        val itemView: View? = layoutManager?.findViewByPosition(position)
        if (itemView == null) {
            return
        }
        videoView = itemView.findViewById(R.id.vv)
        ivv = itemView.findViewById(R.id.iv)
        ivvPlay = itemView.findViewById(R.id.iv_play)
        barrage_view = itemView.findViewById<BarrageView>(R.id.barrage_view)
        if (!videoView!!.isPlaying && userVisibleHint) {
            videoView?.start()
            barrage_view?.startAnimator()
        }
        // Once the player reports info, looping is turned on and the cover image fades out over
        // 200ms. Returning false leaves the info unhandled for any other handling.
        videoView?.setOnInfoListener { mp, what, extra ->
            mp.isLooping = true
            ivv.animate().alpha(0f).setDuration(200).start()
            false
        }
        // The play button toggles between pausing with the cover and button shown, and starting
        // with both hidden. Starting is skipped while the fragment is not visible to the user.
        ivvPlay.setOnClickListener {
            videoView?.let {
                val play: Boolean
                if (videoView!!.isPlaying) {  //暂停
                    play = false
                    ivv.animate().alpha(1f).start()
                    ivvPlay.animate().alpha(1f).start()
                    videoView?.pause()
                    barrage_view?.endAnimator()
                } else {
                    play = true
                    if (userVisibleHint) {
                        Log.e("pppp", "userVisibleHint")
                        ivv.animate().alpha(0f).start()
                        ivvPlay.animate().alpha(0f).start()
                        barrage_view?.startAnimator()
                        videoView?.start()
                    }
                }
                isPlaying = play
            }
        }
    }

    /**
     * The play state last chosen through the play button or the lifecycle callbacks.
     */
    var isPlaying = true

    /**
     * Pausing here stops the video and the barrage and shows the play button again.
     */
    override fun onPause() {
        super.onPause()
        videoView?.let {
            if (videoView!!.isPlaying) {
                videoView!!.pause()
                barrage_view?.endAnimator()
                ivvPlay.animate().alpha(1f).start()
                isPlaying = false
            }
        }
    }

    /**
     * Playback resumes only when "homeChoose" is 1 and either "isChooseSv" is not 1 or the feed is
     * "girl". The video must also be stopped, the fragment visible, and showing allowed by
     * SeekRobChatFragment.isShowVideo or isPlayVideo. Both flags are read as Int and compared with
     * 1. Example: homeChoose 1, isChooseSv 1 and type "new" gives no resume.
     */
    override fun onResume() {
        super.onResume()
        Log.e("tttt", "000000000000000")
        var isChoose = false
        MiChatApplication.getContext().getDate("isChooseSv", false)?.let {
            isChoose = it as Int == 1
            Log.e("tttt", "${it} isChoose000000000000000")
        }
        var isHomeChoose: Boolean = false
        MiChatApplication.getContext().getDate("homeChoose", false)?.let {
            isHomeChoose = it as Int == 1
            Log.e("tttt", "${it} homeChoose1111111111111")
        }
        this.videoView?.let {
            if (isHomeChoose && (!isChoose || type == "girl")) {
                Log.e("tttt", "11111111111111111")
                if ( !it.isPlaying && userVisibleHint &&( SeekRobChatFragment.isShowVideo || isPlayVideo)) {
                    isPlayVideo = true
                    it.start()
                    barrage_view?.startAnimator()
                    ivv.animate().alpha(0f).start()
                    ivvPlay.animate().alpha(0f).start()
                    isPlaying = true
                }
            }
        }
    }

    /**
     * Releases the player, closes the gift popup, sets "isSv" to "0" and unregisters from EventBus
     * to balance the registration in onCreate.
     */
    override fun onDestroy() {
        videoView?.let {
            it.stopPlayback()
        }
        sendGiftWindow?.let {
            it.dissmiss()
        }
        MiChatApplication.getContext().setDate("isSv", "0")
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Stops the video in the given visible child of rc and shows its cover again. It also repoints
     * the shared view fields at that child, so they refer to the released page until playVideo
     * runs. A missing child returns early, and exceptions thrown here are caught and ignored.
     */
    private fun releaseVideo(index: Int) {
        val childAt: View = rc.getChildAt(index) ?: return
        try {
            videoView = childAt.findViewById(R.id.vv)
            barrage_view = childAt.findViewById(R.id.barrage_view)
            ivv = childAt.findViewById(R.id.iv)
            ivvPlay = childAt.findViewById(R.id.iv_play)
            videoView?.stopPlayback()
            ivv.animate().alpha(1f).start()
            ivvPlay.animate().alpha(0f).start()
        } catch (e: Exception) {

        }
    }

    /**
     * Forwards to the host only when the host implements OnFragmentInteractionListener.
     */
    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only for a host that implements the interface, and onDetach clears
        // it again.
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }


    /**
     * Starts the gift animation. When animationType is -1, the count is added to both the praise
     * and the total praise of the entry at currentItem, and the stored count views are refreshed.
     * Example: praise "12" plus count "5" becomes "17".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(giftAnimation: GiftsAnimation) {
        GiftAnimalUtils.getInstance().startAnimation(activity, giftAnimation, sendGiftWindow)
        if (giftAnimation.animationType == -1) {
            val dataBean = adapter.data[currentItem]
            dataBean.praise = (Integer.parseInt(dataBean.praise) + Integer.parseInt(giftAnimation.count)).toString()
            dataBean.total_video_praise = (Integer.parseInt(dataBean.total_video_praise) + Integer.parseInt(giftAnimation.count)).toString()
            tvCountView?.let {
                it.text = dataBean.praise
            }
            tvTotalCountView?.let {
                it.text = "已获得" + dataBean.total_video_praise + "票"
            }
        }
    }

    /**
     * Clearing isPlayVideo stops onResume from restarting playback on that flag's account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(stopEvent: StopEvent) {
        isPlayVideo = false
        Log.e("pppppppppppp", "onEventBusstop")
        // A stop event before any page is played is ignored.
        val videoView = this.videoView ?: return
        if (videoView.isPlaying) {
            videoView.pause()
        }
        barrage_view?.endAnimator()
    }

    /**
     * Sets isPlayVideo, then starts the current page's video and barrage only if it is stopped,
     * "isChooseSv" is not 1 and the fragment is visible to the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(svPlayEvent: PlayEvent) {
        isPlayVideo = true
        Log.e("pppppppppppp", "onEventBusplay")
        var isChoose = false
        MiChatApplication.getContext().getDate("isChooseSv", false)?.let {
            isChoose = it as Int == 1
            Log.e("tttt", "${it} isChoose000000000000000")
        }
        val videoView = this.videoView ?: return
        if (!videoView.isPlaying && !isChoose && userVisibleHint) {
            videoView.start()
            barrage_view?.startAnimator()
        }
    }


    /**
     * Adds the greeting to whichever barrage the current page shows, including greetings posted by
     * accosted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnEventBus(barrage: BarrageEvent) {
        barrage_view?.addData(barrage.helloListBean)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener {

        fun onFragmentInteraction(uri: Uri)
    }

    /**
     * newInstance stores type, position, userId and the start page under these keys, and onCreate
     * reads them back in the same order.
     */
    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        private const val ARG_PARAM4 = "param4"
        @JvmStatic
        fun newInstance(param1: String, param2: String, param3: String, param4: Int) =
                SVFragment2().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                        putString(ARG_PARAM3, param3)
                        putInt(ARG_PARAM4, param4)
                    }
                }
    }


    /**
     * Fills the gift pager and opens the popup. It first tries the gift list cached in SPUtil
     * under the list key plus GIFTMODE_TYPE_CALL. If that parses to null, it fetches the list from
     * GiftsService, adds one floating icon per floating_window entry, then fills and shows the
     * popup. A failed fetch does nothing.
     */
    private fun loadGiftData(userid: String) {
        val giftListVal = SPUtil("michat_systemsetting").getString(
                Gift.GET_GIFTS_LIST_BYMODE + GIFTMODE_TYPE_CALL,
                ""
        )
        giftsListInfo = GiftsListsInfo.PaseJsonData(giftListVal)
        if (giftsListInfo != null) {
            if (userid != "") {
                if (giftsListInfo != null && sendGiftsViewPager != null) {
                    sendGiftsViewPager!!.addData(
                            giftsListInfo!!,
                            userid,
                            IMMODE_TYPE_VIDEO
                    )
                }
            }
            showGift(userid)
        } else {
            GiftsService().getGiftsListByMode("0", GIFTMODE_TYPE_CALL, userid, object : ReqCallback<GiftsListsInfo> {
                override fun onSuccess(data: GiftsListsInfo) {
                    if (!LifeCycleUtil.isAttach(this@SVFragment2)) {
                        return
                    }
                    giftsListInfo = data
                    // Icons are appended to callVideoFloat each time this fetch path succeeds.
                    data.floating_window?.let {
                        var size = it.size
                        for (i in 0 until size) {
                            val img = data.floating_window[i].img
                            val url = data.floating_window[i].url
                            addFloatView(img, url)
                        }
                    }
                    if (userid != "") {
                        if (sendGiftsViewPager != null) {
                            sendGiftsViewPager!!.addData(
                                    giftsListInfo!!,
                                    userid,
                                    IMMODE_TYPE_VIDEO
                            )
                        }
                    }
                    showGift(userid)
                }

                override fun onFail(error: Int, message: String) {

                }

            })
        }
    }

    /**
     * Adds a 70dp square icon with an 8dp bottom margin to callVideoFloat. A tap passes url to
     * PaseJsonData.parseWebViewTag, and the image is loaded with Glide tied to this fragment.
     */
    private fun addFloatView(img: String, url: String) {
        val iv = ImageView(activity)
        val params = LinearLayout.LayoutParams(DimenUtil.dp2px(activity, 70f), DimenUtil.dp2px(activity, 70f))
        params.bottomMargin = DimenUtil.dp2px(activity, 8f)
        iv.layoutParams = params
        iv.setOnClickListener {
            PaseJsonData.parseWebViewTag(url, activity)
        }
        callVideoFloat.addView(iv)
        GlideInstance.with(this).load(img).into(iv)
    }

}
