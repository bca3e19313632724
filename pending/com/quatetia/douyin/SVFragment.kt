/*
 * Shows a vertically paged feed of short videos that UserService loads one page at a time. The
 * item that the custom layout manager reports as selected is played, and the item it releases is
 * stopped. Arguments set the list type, start position, user id and first page; onCreateView
 * inflates once, and addData, load-more and pull-to-refresh fill the adapter. Adapter callbacks
 * open a praise dialog, a gift popup or a greeting list. videoView, ivv, ivvPlay and barrage_view
 * point at the item last played or released, and the lifecycle methods and EventBus handlers pause
 * or resume playback through them.
 */
package com.quatetia.douyin

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.chat.entity.GiftsListsInfo
import com.zallero.findmee.chat.event.BarrageEvent
import com.zallero.findmee.chat.event.SendGiftsEvent
import com.zallero.findmee.chat.ui.emoticons.SendGiftsViewPager
import com.zallero.findmee.chat.view.ChatGiftAnimation
import com.zallero.findmee.common.api.HttpApi
import com.zallero.findmee.common.base.PaseJsonData
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.constants.AppConstants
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
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.LifeCycleUtil
import com.zallero.findmee.utils.SPUtil
import com.zallero.findmee.utils.ToastUtil
import com.mm.framework.easyrecyclerview.decoration.DividerDecoration
import com.tanmo.moqing.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SVFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Next page to request: it starts at 1 or at a positive page from the arguments, load-more
     * increments it and refresh resets it to 1.
     */
    var mPage = 1

    lateinit var rf: SwipeRefreshLayout

    lateinit var rc: RecyclerView
    lateinit var rc_accosted: androidx.recyclerview.widget.RecyclerView
    lateinit var iv_accosted: View
    var layoutManager: MyLayoutManager2? = null
    /**
     * Sent with each list request. The value "girl" turns on the start-position scroll and
     * prepending of earlier pages, and skips the other-user update when a page is selected.
     */
    var type = "new"

    /**
     * Kept as text and parsed with toInt only in "girl" mode, so a non-numeric value throws there.
     */
    var position = "0"

    var userId = ""

    lateinit var adapter: SVFragmentAdapter
    lateinit var pagerListener: OnViewPagerListener


    private var sendGiftsViewPager: SendGiftsViewPager? = null
    var chatGiftAnimation: ChatGiftAnimation? = null
    private var giftsListInfo: GiftsListsInfo? = null

    val listNew = ArrayList<SVList.DataBean>()
    val listTop = ArrayList<SVList.DataBean>()
    lateinit var callVideoFloat: LinearLayout

    var barrage_view: BarrageView? = null

    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Stays true until the start position has been scrolled to once, so later pages do not move
     * the list again.
     */
    private var isFrist = true
    var isPlaying = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // These values come from newInstance; a page of 0 or less leaves mPage at 1.
        arguments?.let {
            type = it.getString(ARG_PARAM1)
            position = it.getString(ARG_PARAM2)
            userId = it.getString(ARG_PARAM3)
            val p = it.getInt(ARG_PARAM4)
            if (p > 0) {
                mPage = p
            }
        }

    }

    /**
     * The root view is kept across onDestroyView and onCreateView, so the adapter, the list and
     * the bound views survive when the fragment's view is recreated.
     */
    var views: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The first call inflates, binds and loads page mPage. Later calls detach the kept view
        // from its old parent first, because Android refuses to add a view that still has a
        // parent.
        if (views == null) {
            views = inflater.inflate(R.layout.fragment_sv, container, false)
            initView()
            addData(mPage)
        } else {
            val parent = views?.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(views)
            }
        }
        return views
    }

    /**
     * Playback is paused rather than stopped, so the same VideoView can resume when the kept view
     * is attached again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (videoView != null) {
            if (videoView!!.isPlaying) {
                videoView!!.pause()
                barrage_view?.endAnimator()
            }
        }
    }

    /**
     * Requests one page: page 1 replaces the adapter data and any other page is appended. An empty
     * page ends load-more, and the refresh spinner is stopped on success and on failure.
     */
    private fun addData(page: Int) {
        UserService().getSVMainList(userId, type, page, object : ReqCallback<SVList>() {
            override fun onSuccess(data: SVList) {
                // Returns early when the fragment is no longer attached, since the steps below
                // touch rf and the adapter.
                if (!LifeCycleUtil.isAttach(this@SVFragment)) {
                    return
                }

                if (rf.isRefreshing) {
                    rf.isRefreshing = false
                }

                if (data.data.size == 0) {
                    adapter.loadMoreEnd()
                } else {
                    if (page == 1) {
                        adapter.replaceData(data.data)
                    } else {
                        adapter.addData(data.data)
                    }

                    // Only the first load that can reach the start index scrolls. If the index
                    // lies beyond the loaded items, isFrist stays true and a later page tries
                    // again.
                    if (isFrist && type == "girl") {


                        // In "girl" mode the list can open on a later page, so the absolute start
                        // index is shifted into the first loaded page; e.g. position 25, page 3,
                        // page_size 10 gives 25 - 20 = 5.
                        val startPage = adapter.data[0].page.toInt()
                        val position1 = if (startPage > 1) {
                            position.toInt() - ((startPage - 1) * data.page_size.toInt())
                        } else {
                            position.toInt()
                        }
                        // The index is read from the whole loaded list, as the scroll position is.
                        if (adapter.data.size > position1) {
                            isFrist = false
                            rc.scrollToPosition(position1)
                            // The target item is marked with girlPlay after the list is scrolled
                            // to it.
                            adapter.data[position1].girlPlay = true

                        }
                    }


                    adapter.loadMoreComplete()
                }

            }

            override fun onFail(error: Int, message: String?) {
                if (!LifeCycleUtil.isAttach(this@SVFragment)) {
                    return
                }

                // A failed later page steps mPage back, so the retry requests the same page again.
                if (page == mPage && page > 1) mPage--
                adapter.loadMoreFail()

                if (rf.isRefreshing) {
                    rf.isRefreshing = false
                }
            }

        })
    }

    /**
     * Loads an earlier page and inserts it at index 0. It leaves mPage alone, so load-more still
     * continues after the last appended page; a failure only shows a toast.
     */
    private fun addStartData(page: Int) {
        UserService().getSVMainList(userId, type, page, object : ReqCallback<SVList>() {
            override fun onSuccess(data: SVList) {
                if (!LifeCycleUtil.isAttach(this@SVFragment)) {
                    return
                }


                if (data.data.size == 0) {
                    adapter.loadMoreEnd()
                } else {
                    adapter.addData(0, data.data)
                    adapter.loadMoreComplete()
                }
            }

            override fun onFail(error: Int, message: String?) {
                if (!LifeCycleUtil.isAttach(this@SVFragment)) {
                    return
                }

                ToastUtil.showShortToastCenter("error" + error + "," + message)
            }

        })
    }


    /**
     * Needs views to be inflated first. It binds the fixed views, creates the gift pager and gift
     * animation, and attaches the paging layout manager, the adapter and its callbacks.
     */
    private fun initView() {
        rf = views!!.findViewById(R.id.rf)
        rc = views!!.findViewById(R.id.rc)
        rc_accosted = views!!.findViewById(R.id.rc_accosted)
        iv_accosted = views!!.findViewById(R.id.iv_accosted)

        callVideoFloat = views!!.findViewById(R.id.callVideoFloat)

        sendGiftsViewPager = SendGiftsViewPager(activity, activity?.supportFragmentManager)
        chatGiftAnimation = ChatGiftAnimation(activity)
        // With no activity the layout manager stays null, and initListener then attaches no page
        // listener.
        layoutManager = activity?.let { MyLayoutManager2(it, LinearLayout.VERTICAL, false) }
        rc.layoutManager = layoutManager


        adapter = SVFragmentAdapter(R.layout.debug_fragment_sv_item, type, getActivity()!!, object : SVFragmentAdapter.SendGiftLisener {
            override fun sendPraise(userid: String, gift: SVList.DataBean.GiftBean, videoId: String, tvCount: TextView, tvTotalCount: TextView) {
                val giftBean = GiftsListsInfo.GiftBean()
                giftBean.price = gift.price_xhn
                giftBean.url = gift.image_xhn
                giftBean.name = gift.name_xhn
                giftBean.id = gift.gift_id_xhn
                // Keeps the tapped item's count views, so that a later GiftsAnimation event with
                // animationType -1 can write the new totals into them.
                tvCountView=tvCount
                tvTotalCountView=tvTotalCount
                val followBlackDialog = ChoosePraiseCountDialog(userid, videoId, giftBean, context, activity)
                followBlackDialog.show(activity?.supportFragmentManager)

            }

            override fun sendGift(userid: String) {
                loadGiftData(userid)
            }

            override fun toBack() {
                activity?.finish()
            }

            override fun accosted(videoId: String, other_id: String) {
                showAccosted(videoId, other_id)
            }

        })

        rc.adapter = adapter
        rf.setOnRefreshListener(this)
        rf.setColorSchemeColors(activity!!.resources.getColor(R.color.them_color))
        initListener()
        // Each load-more request asks for the page after mPage.
        adapter.setOnLoadMoreListener({
            mPage++
            addData(mPage)
        }, rc)


        initAccostItemDecoration()

    }

    /**
     * Shows the phrase list over its overlay. Tapping the overlay hides both; tapping a phrase
     * hides both and sends that phrase. Every call sets up a new adapter and new click listeners.
     */
    private fun showAccosted(videoId: String, other_id: String) {
        rc_accosted.visibility = View.VISIBLE
        iv_accosted.visibility = View.VISIBLE

        iv_accosted.setOnClickListener {
            rc_accosted.visibility = View.GONE
            it.visibility = View.GONE
        }

        // The clicked item's position indexes this list directly.
        val accostedList = arrayListOf<String>("你笑起来的样子最为动人", "貌似天仙，美不胜收", "看你真是一种享受呀", "你的穿衣打扮真有品味", "你的身材真棒，可以去当模特了", "回眸一笑百媚生，六宫粉黛无颜色")




        rc_accosted.layoutManager = LinearLayoutManager(activity)
        val accostedAdapter = SVGirlAccostedAdapter(R.layout.sv_gril_accosted_item)
        rc_accosted.adapter = accostedAdapter
        accostedAdapter.replaceData(accostedList)

        accostedAdapter.setOnItemClickListener { adapter, view, position ->
            rc_accosted.visibility = View.GONE
            iv_accosted.visibility = View.GONE
            accosted(videoId, other_id, accostedList[position])
        }
    }

    /**
     * Adds transparent spacing between phrase items and draws none after the last one.
     */
    private fun initAccostItemDecoration() {
        val itemDecoration = DividerDecoration(
            Color.parseColor("#00ffffff"),
            DimenUtil.dp2px(activity, 10f),
            DimenUtil.dp2px(activity, 1f),
            DimenUtil.dp2px(activity, 1f)
        )
        itemDecoration.setDrawLastItem(false)
        rc_accosted.addItemDecoration(itemDecoration)
    }

    /*
       打招呼
    * */
    private fun accosted(videoId: String, otherId: String, s: String) {
        // errno 0 counts as success: the phrase is shown as a toast and posted as a BarrageEvent
        // with the user's own avatar, which OnEventBus in this class adds to the current barrage
        // view. Any other errno shows the server's content text.
        UserService.getInstance().svAccosted(videoId, otherId, s, object : ReqCallback<SResult>() {

            override fun onSuccess(data: SResult?) {
                if (!LifeCycleUtil.isAttach(this@SVFragment))
                    return
                if (data!!.errno == 0) {
                    ToastUtil.showLongToastTop(s)
                    val barrage = SVList.DataBean.HelloListBean(s,AppConstants.SELF_HEAD_URL)

                    EventBus.getDefault().post(BarrageEvent(barrage))
                } else {
                    ToastUtil.showShortToastCenter(data.content)
                }

            }

            override fun onFail(error: Int, desc: String?) {
                if (!LifeCycleUtil.isAttach(this@SVFragment))
                    return
                ToastUtil.showShortToastCenter(desc)
            }

        })
    }

    /**
     * Resets paging and reloads page 1, which replaces the whole list.
     */
    override fun onRefresh() {
        mPage = 1
        addData(1)


    }

    private var sendGiftWindow: CustomPopWindow? = null

    var tvCountView: TextView? = null
    var tvTotalCountView: TextView? = null

    private fun showGift(userid: String) {
        // The height is three quarters of the inset width plus two fixed bands. For example, a
        // 1080-pixel screen at 3 pixels per dp gives (1080 - 96) / 4 * 3 + 183 + 90 = 1011.
        val height = (DimenUtil.getScreenWidth(activity) - DimenUtil.dp2px(activity, 32f)) / 4 * 3 + DimenUtil.dp2px(activity, 61f) + DimenUtil.dp2px(activity, 30f)
        sendGiftWindow = CustomPopWindow.PopupWindowBuilder(activity)
            .size(
                DimenUtil.getScreenWidth(activity),
                height //height
            )
            .setView(sendGiftsViewPager)
            .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.7f) // 控制亮度
            .setOnDissmissListener {

            }
            .create()
            .showAtLocation(rc, Gravity.BOTTOM, 0, 0)

        if (userid != "" && giftsListInfo != null)
            sendGiftsViewPager?.addData(giftsListInfo!!, userid, AppConstants.IMMODE_TYPE_VIDEO)

    }

    /**
     * Index of the last selected page; GiftsAnimation events update the praise counts of this
     * item.
     */
    private var currentItem=0
    private fun initListener() {
        pagerListener = object : OnViewPagerListener {
            override fun onPageRelease(isNext: Boolean, position: Int) {

                Log.d("123456789", position.toString())
                Log.d("123456789", adapter.itemCount.toString())
                // Releasing the last item stops nothing. Otherwise attached child 0 is stopped
                // when moving forward and child 1 when moving back.
                if (position + 1 == adapter.itemCount) {
                } else {
                    var index = 0
                    if (isNext) {
                        index = 0
                    } else {
                        index = 1
                    }
                    //切换播放
                    releaseVideo(index)

                }

            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                // Outside "girl" mode, the selected user id is stored as "other_id" and posted in
                // a RefreshOtherUserInfoEvent.
                currentItem=position
                 if (type != "girl")
                {
                    MiChatApplication.getContext()
                        .setDate("other_id", adapter.data[position].userid)
                    EventBus.getDefault().post(RefreshOtherUserInfoEvent(null, adapter.data[position].userid))
                }

                playVideo(position)
                // Reaching item 0 in "girl" mode loads the page before it; for example, a first
                // item from page 3 loads page 2 and prepends it.
                if (type == "girl" && position == 0) {
                    if (adapter.data[position].page.toInt() > 1) {

                        addStartData(adapter.data[position].page.toInt() - 1)
                    }

                }

            }

        }
        layoutManager?.setOnViewPagerListener(pagerListener)
    }

    var videoView: VideoView? = null

    lateinit var ivv: ImageView
    lateinit var ivvPlay: ImageView


    /**
     * Finds the item view at p; if that item is not laid out yet, nothing is rebound or started.
     * Otherwise the shared fields are pointed at this item, and playback starts only when it is
     * not already playing and userVisibleHint is true.
     */
    private fun playVideo(p: Int) {
        val rootViewone: View? = layoutManager?.findViewByPosition(p)
        rootViewone?.apply {
            videoView = this.findViewById<VideoView>(R.id.vv)
            ivv = this.findViewById<ImageView>(R.id.iv)
            ivvPlay = this.findViewById<ImageView>(R.id.iv_play)
            barrage_view = this.findViewById<BarrageView>(R.id.barrage_view)
            if (!videoView!!.isPlaying && userVisibleHint) {
                videoView?.start()
                barrage_view?.startAnimator()
            }

            // The first info callback turns on looping and fades the cover image out. Returning
            // false leaves the event unhandled.
            videoView?.setOnInfoListener { mp, what, extra ->
                mp.setLooping(true);
                ivv.animate().alpha(0F).setDuration(200).start()
                false
            }

            // Toggles playback. When paused, the cover and play icon are shown; resuming happens
            // only while the fragment is visible to the user.
            ivvPlay.setOnClickListener {

                if (videoView != null) {
                    if (videoView!!.isPlaying) {
                        ivv.animate().alpha(1F).start()
                        ivvPlay.animate().alpha(1F).start()
                        videoView?.pause()
                        barrage_view?.endAnimator()
                        isPlaying = false
                    } else {
                        if (userVisibleHint) {
                            Log.e("pppp", "userVisibleHint")
                            ivv.animate().alpha(0F).start()
                            ivvPlay.animate().alpha(0F).start()
                            barrage_view?.startAnimator()
                            videoView?.start()
                        }
                        isPlaying = true
                    }
                }
            }
        }


    }

    /**
     * Pauses the current video and its barrage and shows the play icon, so leaving the screen
     * never keeps sound playing.
     */
    override fun onPause() {

        super.onPause()

        if (videoView != null) {
            if (videoView!!.isPlaying) {
                videoView!!.pause()
                barrage_view?.endAnimator()
                ivvPlay.animate().alpha(1F).start()
                isPlaying = false
            }
        }
    }

    /**
     * Playback resumes only when "homeChoose" is 1 and either "isChooseSv" is not 1 or the type is
     * "girl". For example, homeChoose 1 and isChooseSv 1 keep a "new" list paused, while a "girl"
     * list resumes. A stored value that is not an Int makes the cast throw.
     */
    override fun onResume() {
        super.onResume()
        Log.e("tttt", "000000000000000")
        var isChoose: Int? = 0
        var homeChoose: Int? = 0
        val chooseSv = MiChatApplication.getContext().getDate("isChooseSv", false)
        if (chooseSv != null) {
            isChoose = chooseSv as Int
            Log.e("tttt", isChoose.toString() + " isChoose000000000000000")
        }
        val chooseHome = MiChatApplication.getContext().getDate("homeChoose", false)
        if (chooseHome != null) {
            homeChoose = chooseHome as Int
            Log.e("tttt", homeChoose.toString() + " homeChoose1111111111111")
        }

        if (videoView != null) {
            if (homeChoose == 1 && (isChoose != 1 || type == "girl")) {
                Log.e("tttt", "11111111111111111")
                if (!videoView!!.isPlaying && userVisibleHint) {
                    videoView!!.start()
                    barrage_view?.startAnimator()
                    ivv.animate().alpha(0F).start()
                    ivvPlay.animate().alpha(0F).start()
                    isPlaying = true
                }

            }
        }

    }

    /**
     * Stops the video, closes the gift popup, stores "isSv" as "0" and unregisters from EventBus
     * before the base teardown.
     */
    override fun onDestroy() {
        videoView?.stopPlayback()
        sendGiftWindow?.dissmiss()
        MiChatApplication.getContext().setDate("isSv", "0")
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * Points the shared fields at the released child, stops its playback, shows its cover and
     * hides its play icon. Any exception along the way is ignored.
     */
    private fun releaseVideo(index: Int) {

        val itemView = rc.getChildAt(index)
        if (itemView != null) {
            try {
                videoView = itemView.findViewById<VideoView>(R.id.vv)
                barrage_view = itemView.findViewById<BarrageView>(R.id.barrage_view)
                ivv = itemView.findViewById<ImageView>(R.id.iv)
                ivvPlay = itemView.findViewById<ImageView>(R.id.iv_play)
                videoView?.stopPlayback()
                ivv.animate().alpha(1F).start()

                ivvPlay.animate().alpha(0F).start()
            } catch (e: Exception) {
            }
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
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(giftAnimation: SendGiftsEvent.GiftsAnimation) {
        chatGiftAnimation?.setGiftResource(giftAnimation.bitmap)
        chatGiftAnimation?.m_viewCallBack = ChatGiftAnimation.ViewCallBack { what, obj ->
        }
        chatGiftAnimation?.post {
            chatGiftAnimation?.start(true)
        }
        // The animation view is added to the activity's content when it has no parent yet.
        if (chatGiftAnimation?.parent == null) {
            this@SVFragment.activity?.addContentView(
                chatGiftAnimation,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
        chatGiftAnimation?.start(true)
        if (giftAnimation.animationType == -1) {

            val itemData = adapter.data[currentItem]
            itemData.praise = (itemData.praise.toInt() + giftAnimation.count.toInt()).toString()
            itemData.total_video_praise = (itemData.total_video_praise.toInt() + giftAnimation.count.toInt()).toString()

            tvCountView?.text=itemData.praise
            tvTotalCountView?.text="已获得${itemData.total_video_praise}票"
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(stopEvent: SendGiftsEvent.StopEvent) {
        Log.e("pppppppppppp", "onEventBusstop")
        if (videoView?.isPlaying == true) {
            videoView?.pause()
        }
        barrage_view?.endAnimator()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(svPlayEvent: SendGiftsEvent.PlayEvent) {
        Log.e("pppppppppppp", "onEventBusplay")
        var isChoose: Int? = 0
        val chooseSv = MiChatApplication.getContext().getDate("isChooseSv", false)
        if (chooseSv != null) {
            isChoose = chooseSv as Int
            Log.e("tttt", isChoose.toString() + " isChoose000000000000000")
        }
        if (videoView?.isPlaying == false && (isChoose != 1) && userVisibleHint) {
            videoView?.start()
            barrage_view?.startAnimator()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnEventBus(barrage: BarrageEvent) {
        barrage_view?.addData(barrage.helloListBean)
    }

    /**
     * First parses the gift list cached under the mode key in SPUtil. If the parse gives no
     * result, the list is fetched, stored, and its floating-window entries are added as icons.
     * Either path then fills the pager for a non-empty user id and shows the popup; a fetch
     * failure shows nothing.
     */
    private fun loadGiftData(userid: String) {
        giftsListInfo = GiftsListsInfo.PaseJsonData(
            SPUtil("michat_systemsetting").getString(
                HttpApi.Gift.GET_GIFTS_LIST_BYMODE + AppConstants.GIFTMODE_TYPE_CALL, ""
            )
        )


        if (giftsListInfo != null) {
            if (userid != "")
                sendGiftsViewPager?.addData(giftsListInfo!!, userid, AppConstants.IMMODE_TYPE_VIDEO)

            showGift(userid)
        } else {
            GiftsService().getGiftsListByMode("0", AppConstants.GIFTMODE_TYPE_CALL, userid, object : ReqCallback<GiftsListsInfo>() {
                override fun onSuccess(data: GiftsListsInfo) {
                    if (!LifeCycleUtil.isAttach(this@SVFragment)) {
                        return
                    }

                    giftsListInfo = data
                    if (data.floating_window != null) {
                        val size = data.floating_window.size
                        for (i in 0 until size) {
                            val img = data.floating_window[i].img
                            val url = data.floating_window[i].url
                            addFloatView(img, url)
                        }
                    }
                    if (userid != "")
                        sendGiftsViewPager?.addData(data, userid, AppConstants.IMMODE_TYPE_VIDEO)

                    showGift(userid)
                }

                override fun onFail(error: Int, message: String) {

                }


            })
        }
    }

    /**
     * Adds a 70dp square icon with an 8dp bottom margin to callVideoFloat. Tapping it passes the
     * url to PaseJsonData.parseWebViewTag, and each fetch adds more icons.
     */
    private fun addFloatView(img: String, url: String) {
        val ivFloat = ImageView(activity)
        val params = LinearLayout.LayoutParams(DimenUtil.dp2px(activity, 70f), DimenUtil.dp2px(activity, 70f))
        params.bottomMargin = DimenUtil.dp2px(activity, 8f)
        ivFloat.layoutParams = params
        ivFloat.setOnClickListener {
            PaseJsonData.parseWebViewTag(url, activity)
        }
        callVideoFloat.addView(ivFloat)
        GlideInstance.with(this).load(img).into(ivFloat)
    }

    /**
     * Host activities implement this to receive onButtonPressed calls; onAttach picks it up.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    /**
     * The argument keys tie newInstance to onCreate, which reads the same four keys in the same
     * order.
     */
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        private const val ARG_PARAM4 = "param4"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String, param3: String, param4: Int) =
            SVFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    putString(ARG_PARAM3, param3)
                    putInt(ARG_PARAM4, param4)
                }
            }
    }
}
