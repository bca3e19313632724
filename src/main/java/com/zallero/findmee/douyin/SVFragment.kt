/*
 * Shows a vertically paged feed of short videos, loading it page by page from UserService and
 * playing the video of whichever item MyLayoutManager2 reports as selected. onCreate reads the
 * feed type, start position, user id and start page from the arguments; onCreateView inflates
 * once, wires the views and adapter, then loads mPage, while pull-to-refresh and load-more call
 * addData and, for type "girl", addStartData prepends the page before the first loaded one.
 * Playback state lives in the shared fields videoView, barrage_view, ivv and ivvPlay, which
 * playVideo and releaseVideo repoint at an item's views, so lifecycle callbacks and EventBus
 * handlers act on whichever item last set them. Adapter callbacks open the gift popup, the
 * praise-count dialog or the greeting list, and gift results come back as EventBus events that
 * update the counters of the current item.
 */
package com.zallero.findmee.douyin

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
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zallero.findmee.R
import com.zallero.findmee.animal.giftanimal.GiftAnimalUtils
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
import com.zallero.findmee.douyin.adapter.SVFragmentAdapter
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
import java.text.MessageFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bundle keys used by newInstance and onCreate: param1 is the feed type, param2 the start
 * position, param3 the user id and param4 the start page.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "param3"
private const val ARG_PARAM4 = "param4"

/**
 * Short video list fragment.
 * Use the [SVFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SVFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    lateinit var adapter: SVFragmentAdapter
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Inflated root, kept for the fragment's whole life so a recreated view reuses it instead of
     * inflating and loading again.
     */
    var views: View? = null
    var layoutManager: MyLayoutManager2? = null
    lateinit var rc: RecyclerView
    lateinit var rf: SwipeRefreshLayout
    /**
     * Gift list filled by loadGiftData, from stored JSON or the network, and passed to the gift
     * pager by showGift.
     */
    private var giftsListInfo: GiftsListsInfo? = null
    private var sendGiftsViewPager: SendGiftsViewPager? = null
    var chatGiftAnimation: ChatGiftAnimation? = null
    /**
     * Holds one image per floating_window entry returned with the gift list.
     */
    lateinit var callVideoFloat: LinearLayout
    private var sendGiftWindow: CustomPopWindow? = null
    /**
     * Points at the VideoView of the item last bound by playVideo or releaseVideo; pause and
     * resume in lifecycle and event handlers act on that one.
     */
    var videoView: VideoView? = null
    var barrage_view: BarrageView? = null
    lateinit var ivv: ImageView
    lateinit var ivvPlay: ImageView
    private lateinit var pagerListener: OnViewPagerListener
    /**
     * Starts at 1, or at the page given in the arguments when that is above 0.
     */
    var mPage = 1
    /**
     * "girl" enables the jump to position and prepending earlier pages; any other value publishes
     * the selected item's user id instead.
     */
    var type = "new"
    /**
     * Parsed with toInt when a "girl" feed first loads, so it must hold digits.
     */
    var position: String = "0"
    var userId: String = ""
    /**
     * Stays true until the jump to position succeeds; if the loaded list is too short, the next
     * successful load tries again.
     */
    private var isFrist = true
    lateinit var rc_accosted: RecyclerView
    lateinit var iv_accosted: View
    var isPlaying: Boolean = true
    /**
     * Adapter index of the selected page, used by the gift-animation handler to find the item to
     * update.
     */
    private var currentItem: Int = 0
    /**
     * Count views of the item whose praise dialog was opened last; the praise event writes the new
     * totals into them.
     */
    var tvCountView: TextView? = null
    var tvTotalCountView: TextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The !! calls throw if a key is missing; newInstance always sets all four.
        arguments?.let {
            type = it.getString(ARG_PARAM1)!!
            position = it.getString(ARG_PARAM2)!!
            userId = it.getString(ARG_PARAM3)!!
            val page_id = it.getInt(ARG_PARAM4)
            // getInt returns 0 for a missing key, so 0 or a negative value keeps mPage at 1.
            if (page_id > 0) {
                mPage = page_id
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the first call inflates and loads; later calls return the same view tree with its
        // loaded list.
        if (views == null) {
            views = inflater.inflate(R.layout.fragment_sv, container, false)
            initView()
            addData(mPage)
        } else {
            // A view can have only one parent, so the kept root is detached from its old container
            // before the new container adds it.
            val parent = views!!.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(views)
            }
        }
        return views
    }

    /**
     * Pauses only; the kept view tree still holds the player, and onDestroy stops it.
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
     * Fetches one page: page 1 replaces the list, any later page appends to it, and an empty
     * result ends load-more without clearing the items already shown.
     */
    private fun addData(pages: Int) {
        UserService().getSVMainList(userId, type, pages, object : ReqCallback<SVList> {
            override fun onSuccess(data: SVList) {
                // The response can arrive after the fragment is detached; returning avoids
                // touching views that no longer belong to an attached fragment.
                if (!LifeCycleUtil.isAttach(this@SVFragment)) return
                // Ends the pull-to-refresh spinner whether the page was full or empty.
                if (rf.isRefreshing) {
                    rf.isRefreshing = false
                }
                if (data.data.size == 0) {
                    adapter.loadMoreEnd()
                } else {
                    if (pages == 1) adapter.replaceData(data.data) else adapter.addData(data.data)
                    if (isFrist && type == "girl") {
                        // Page number of the first item in the loaded list, which is the first
                        // page loaded for this feed.
                        val startPage = adapter.data[0].page.toInt()
                        var index: Int = if (startPage > 1) {
                            // When the list opens on a later page, the absolute position is made
                            // relative to the first loaded page. Example: position 25, page 3,
                            // page_size 10 gives 25 - 2*10 = 5.
                            position.toInt() - (startPage - 1) * data.page_size.toInt()
                        } else {
                            position.toInt()
                        }
                        // Guards the index; when the list is still too short, isFrist stays true
                        // and the jump waits for a later page.
                        if (adapter.data.size > index) {
                            isFrist = false
                            rc.scrollToPosition(index)
                            // Indexes adapter.data, the whole loaded list, matching the
                            // scroll position.
                            adapter.data[index].setGirlPlay(true)
                        }
                    }
                    adapter.loadMoreComplete()
                }
            }

            override fun onFail(errno: Int, errmsg: String?) {
                if (!LifeCycleUtil.isAttach(this@SVFragment)) return
                // A failed later page steps mPage back, so the adapter's retry, which calls the
                // load-more listener and increments it, requests the same page again.
                if (pages == mPage && pages > 1) mPage--
                adapter.loadMoreFail()
                if (rf.isRefreshing) {
                    rf.isRefreshing = false
                }
            }
        })
    }

    /**
     * Fetches an earlier page and inserts its items at the top of the list; mPage is left
     * unchanged, so load-more keeps counting from the last page at the bottom.
     */
    private fun addStartData(pages: Int) {
        UserService().getSVMainList(userId, type, pages, object : ReqCallback<SVList> {
            override fun onSuccess(data: SVList) {
                if (!LifeCycleUtil.isAttach(this@SVFragment)) return
                if (data.data.size == 0) {
                    adapter.loadMoreEnd()
                } else {
                    // Inserting at index 0 moves every existing item down by the size of the new
                    // page.
                    adapter.addData(0, data.data)
                    adapter.loadMoreComplete()
                }
            }

            override fun onFail(errno: Int, errmsg: String?) {
                if (!LifeCycleUtil.isAttach(this@SVFragment)) return
                // Failures show the error number and message, for example "error5,timeout".
                ToastUtil.showShortToastCenter("error$errno,$errmsg")
            }
        })
    }

    /**
     * Binds the lateinit fields that addData and the callbacks use, so it must run before the
     * first addData call.
     */
    private fun initView() {
        rf = views?.findViewById<SwipeRefreshLayout>(R.id.rf) as SwipeRefreshLayout
        rc = views?.findViewById<RecyclerView>(R.id.rc) as RecyclerView
        rc_accosted = views?.findViewById<RecyclerView>(R.id.rc_accosted) as RecyclerView
        iv_accosted = views?.findViewById<View>(R.id.iv_accosted) as View
        callVideoFloat = views?.findViewById<LinearLayout>(R.id.callVideoFloat) as LinearLayout
        sendGiftsViewPager = SendGiftsViewPager(activity, activity?.supportFragmentManager)
        chatGiftAnimation = ChatGiftAnimation(activity)
        // Without an activity the manager stays null and the pager listener is never attached.
        layoutManager = activity?.let { MyLayoutManager2(it, RecyclerView.VERTICAL, false) }
        rc.layoutManager = layoutManager
        adapter = SVFragmentAdapter(
            R.layout.fragment_sv_item,
            type,
            activity!!,
            object : SVFragmentAdapter.SendGiftLisener {
                override fun accosted(videoId: String, other_id: String) {
                    showAccosted(videoId, other_id)
                }

                override fun toBack() {
                    activity?.finish()
                }

                // Copies the video's gift fields into a GiftsListsInfo.GiftBean for the dialog,
                // and keeps the item's count views so the praise event can update them later.
                override fun sendPraise(
                    userid: String,
                    gift: SVList.DataBean.GiftBean,
                    videoId: String,
                    tvCount: TextView,
                    tvTotalCount: TextView
                ) {
                    var mGiftBean = GiftsListsInfo.GiftBean()
                    mGiftBean.price = gift.price_xhn
                    mGiftBean.url = gift.image_xhn
                    mGiftBean.name = gift.name_xhn
                    mGiftBean.id = gift.gift_id_xhn
                    tvCountView = tvCount
                    tvTotalCountView = tvTotalCount
                    val dialog =
                        ChoosePraiseCountDialog(userid, videoId, mGiftBean, context, activity)
                    dialog.show(activity?.supportFragmentManager)
                }

                override fun sendGift(userid: String) {
                    loadGiftData(userid)
                }
            })
        rc.adapter = adapter
        rf.setOnRefreshListener(this)
        rf.setColorSchemeColors(ContextCompat.getColor(MiChatApplication.getContext(), R.color.them_color));
        // Attaches the pager listener to the layout manager created above.
        initListener()
        // Each load-more request moves to the next page before fetching, so mPage names the last
        // page requested that has not failed.
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            mPage++
            addData(mPage)
        }, rc)
        initAccostItemDecoration()
    }

    /**
     * Shows the greeting list with its close button; tapping close or picking a phrase hides both,
     * and a picked phrase is sent through accosted.
     */
    private fun showAccosted(videoId: String, otherId: String) {
        rc_accosted.visibility = View.VISIBLE
        iv_accosted.visibility = View.VISIBLE
        iv_accosted.setOnClickListener {
            rc_accosted.visibility = View.GONE
            iv_accosted.visibility = View.GONE
        }

        // Six fixed phrases, one row each; the picked phrase is sent to the server unchanged.
        var list: ArrayList<String> = arrayListOf(
            "你笑起来的样子最为动人",
            "貌似天仙，美不胜收",
            "看你真是一种享受呀",
            "你的穿衣打扮真有品味",
            "你的身材真棒，可以去当模特了",
            "回眸一笑百媚生，六宫粉黛无颜色"
        )
        // A new layout manager and adapter are built on every call, replacing the previous ones.
        rc_accosted.layoutManager = LinearLayoutManager(activity)
        var mAdapter = SVGirlAccostedAdapter(R.layout.sv_gril_accosted_item)
        rc_accosted.adapter = mAdapter
        mAdapter.replaceData(list)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            rc_accosted.visibility = View.GONE
            iv_accosted.visibility = View.GONE
            // The click position is the row index, which matches the index in list.
            accosted(videoId, otherId, list[position])
        }
    }

    /**
     * Adds a fully transparent divider, so rows get spacing but no visible line, and none is drawn
     * after the last row.
     */
    private fun initAccostItemDecoration() {
        //取消分割线。
        var mDecoration = DividerDecoration(
            Color.parseColor("#00ffffff"),
            DimenUtil.dp2px(activity, 10f),
            DimenUtil.dp2px(activity, 1f),
            DimenUtil.dp2px(activity, 1f)
        );
        mDecoration.setDrawLastItem(false)
        rc_accosted.addItemDecoration(mDecoration)
    }

    /**
     * Sends the chosen phrase; on errno 0 it shows the phrase and posts a BarrageEvent with the
     * user's own avatar, which this fragment's BarrageEvent handler adds to the current barrage
     * view.
     */
    private fun accosted(videoId: String, otherId: String, text: String) {
        UserService.getInstance().svAccosted(
            videoId,
            otherId,
            text,
            object : ReqCallback<SResult> {
                override fun onSuccess(data: SResult?) {
                    if (!LifeCycleUtil.isAttach(this@SVFragment)) return
                    if (data!!.errno == 0) {
                        ToastUtil.showLongToastTop(text)
                        EventBus.getDefault().post(BarrageEvent(SVList.DataBean.HelloListBean(text, AppConstants.SELF_HEAD_URL)))
                    } else {
                        // A non-zero errno shows the server's content text.
                        ToastUtil.showShortToastCenter(data.content)
                    }
                }

                override fun onFail(errno: Int, errmsg: String?) {
                    if (!LifeCycleUtil.isAttach(this@SVFragment)) return
                    ToastUtil.showShortToastCenter(errmsg)
                }
            })
    }

    /**
     * Resets paging; addData(1) replaces the whole list on success.
     */
    override fun onRefresh() {
        mPage = 1
        addData(1)
    }

    /**
     * Opens the gift popup at the bottom of the list, with a height sized to three rows of icons
     * plus header and footer space.
     */
    private fun showGift(userid: String) {

        // Integer math, e.g. width 1080 px at density 3: (1080 - 96) / 4 * 3 = 738, plus 183 and
        // 90 gives 1011 px.
        var height_gift =
            (DimenUtil.getScreenWidth(activity) - DimenUtil.dp2px(activity, 32f)) / 4 * 3 + DimenUtil.dp2px(
                activity,
                61f
            ) + DimenUtil.dp2px(
                activity,
                30f
            )

        sendGiftWindow = CustomPopWindow.PopupWindowBuilder(activity)
            .size(DimenUtil.getScreenWidth(activity), height_gift)
            .setView(sendGiftsViewPager)//显示的布局，还可以通过设置一个View
            .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.7f) // 控制亮度
            .setOnDissmissListener { }
            .create()
            .showAtLocation(rc, Gravity.BOTTOM, 0, 0)

        // An empty user id shows the popup without filling its pager.
        if (userid != "") {
            if (giftsListInfo != null) {
                sendGiftsViewPager?.addData(
                    giftsListInfo,
                    userid,
                    AppConstants.IMMODE_TYPE_VIDEO
                )
            }
        }
    }

    private fun initListener() {
        pagerListener = object : OnViewPagerListener {
            // Fires when an item leaves the screen; nothing is released when it is the last item
            // in the adapter.
            override fun onPageRelease(isNext: Boolean, position: Int) {
                if (position + 1 == adapter.itemCount) {
                    return
                }
                // Child indexes of attached views, not adapter positions: child 0 when moving
                // forward, child 1 when moving back.
                releaseVideo(if (isNext) 0 else 1)
            }

            // Records the selection, publishes its user id for non-"girl" feeds, then starts its
            // video.
            override fun onPageSelected(position: Int, isBottom: Boolean) {
                currentItem = position
                if (type != "girl") {
                    MiChatApplication.getContext()
                        .setDate("other_id", adapter.data[position].userid)
                    EventBus.getDefault().post(
                        RefreshOtherUserInfoEvent(
                            null,
                            adapter.data[position].userid
                        )
                    )
                }
                playVideo(position)
                // Reaching item 0 of a "girl" feed whose page is above 1 loads the page before it.
                if (type == "girl" && position == 0) {
                    var page = adapter.data[position].page
                    if (page.toInt() > 1) {
                        addStartData(page.toInt() - 1)
                    }
                }
            }
        }
        layoutManager?.setOnViewPagerListener(pagerListener)
    }

    /**
     * Binds the shared playback fields to the selected item's views; if that item is not laid out
     * yet, nothing changes.
     */
    private fun playVideo(position: Int) {
        val itemView = layoutManager?.findViewByPosition(position)
        itemView?.let {
            videoView = it.findViewById(R.id.vv)
            ivv = it.findViewById(R.id.iv)
            ivvPlay = it.findViewById(R.id.iv_play)
            barrage_view = it.findViewById(R.id.barrage_view)
            // Starts only while the fragment is visible to the user, so a hidden fragment stays
            // silent.
            if (!videoView!!.isPlaying && userVisibleHint) {
                videoView?.start()
                barrage_view?.startAnimator()
            }
            // On the first info callback the player loops and the cover image fades out; returning
            // false marks the event as not handled.
            videoView?.setOnInfoListener { mp, what, extra ->
                mp.setLooping(true)
                ivv.animate().alpha(0f).setDuration(200).start()
                false
            }

            // Toggles between pause and play, showing the cover and play icon while paused and
            // hiding them while playing.
            ivvPlay.setOnClickListener {
                videoView?.let {
                    if (it.isPlaying) {
                        ivv.animate().alpha(1f).start()
                        ivvPlay.animate().alpha(1f).start()
                        videoView?.pause()
                        barrage_view?.endAnimator()
                        isPlaying = false
                    } else {
                        if (userVisibleHint) {
                            Log.e("pppp", "userVisibleHint")
                            ivv.animate().alpha(0f).start()
                            ivvPlay.animate().alpha(0f).start()
                            barrage_view?.startAnimator()
                            videoView?.start()
                        }
                        // The flag turns true even when playback stays stopped because the
                        // fragment is hidden.
                        isPlaying = true
                    }
                }
            }
        }
    }

    /**
     * Pauses the bound video and its barrage, showing the play icon.
     */
    override fun onPause() {
        super.onPause()
        videoView?.let {
            if (it.isPlaying) {
                it.pause()
                barrage_view?.endAnimator()
                ivvPlay.animate().alpha(1f).start()
                isPlaying = false
            }
        }

    }


    /**
     * Resumes only when the stored "homeChoose" is 1 and either "isChooseSv" is not 1 or the feed
     * is "girl"; a missing value counts as 0.
     */
    override fun onResume() {
        super.onResume()
        var storedChooseSv = MiChatApplication.getContext().getDate("isChooseSv", false)
        var isChoose = 0
        storedChooseSv?.let {
            // The cast throws if the stored value is not an Int.
            isChoose = storedChooseSv as Int
        }
        var storedHomeChoose = MiChatApplication.getContext().getDate("homeChoose", false)
        var homeChoose = 0
        storedHomeChoose?.let {
            homeChoose = storedHomeChoose as Int
        }
        if (videoView != null && homeChoose == 1) {
            if (isChoose != 1 || type == "girl") {
                videoView?.let {
                    if (!it.isPlaying && userVisibleHint) {
                        it.start()
                        barrage_view?.startAnimator()
                        ivv.animate().alpha(0f).start()
                        ivvPlay.animate().alpha(0f).start()
                        isPlaying = true
                    }
                }
            }
        }
    }

    /**
     * Stops the player, closes the gift popup, stores "isSv" as "0" and unregisters from EventBus
     * before the base class finishes.
     */
    override fun onDestroy() {
        videoView?.stopPlayback()
        sendGiftWindow?.dissmiss()
        MiChatApplication.getContext().setDate("isSv", "0")
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Repoints the shared fields at the released item and stops its player, so until playVideo
     * runs again they refer to a stopped view.
     */
    private fun releaseVideo(index: Int) {//释放资源暂停播放
        var itemView = rc.getChildAt(index)
        if (itemView != null) {
            try {
                videoView = itemView.findViewById(R.id.vv)
                barrage_view = itemView.findViewById(R.id.barrage_view)
                ivv = itemView.findViewById(R.id.iv)
                ivvPlay = itemView.findViewById(R.id.iv_play)
                videoView?.stopPlayback()
                // The cover becomes visible and the play icon hidden, so a stopped item shows its
                // still image.
                ivv.animate().alpha(1f).start()
                ivvPlay.animate().alpha(0f).start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Optional callback for the hosting activity.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is stored only when the host implements the interface.
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }


    /**
     * Starts the gift animation for every event; type -1 also adds the count to the current item's
     * praise totals and shows them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEventBus(giftAnimation: SendGiftsEvent.GiftsAnimation) {
        GiftAnimalUtils.getInstance().startAnimation(activity, giftAnimation, sendGiftWindow);
        if (giftAnimation.animationType == -1) {
            var mCurrentBean = adapter.data[currentItem]
            // Counts are stored as strings: praise "12" plus count "5" becomes "17"; a non-numeric
            // value makes toInt throw.
            mCurrentBean.setPraise((mCurrentBean.praise.toInt() + giftAnimation.count.toInt()).toString())
            mCurrentBean.setTotal_video_praise((mCurrentBean.total_video_praise.toInt() + giftAnimation.count.toInt()).toString())
            tvCountView?.setText((mCurrentBean.praise).toString())
            tvTotalCountView?.setText(
                MessageFormat.format(
                    "已获得{0}票",
                    mCurrentBean.total_video_praise
                )
            )
        }
    }

    /**
     * Pauses the bound video and stops the barrage, for example while another screen takes over.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEventBus(stopEvent: SendGiftsEvent.StopEvent) {
        Log.e("pppppppppppp", "onEventBusstop")
        // videoView is null before the first onPageSelected; then there is nothing to pause.
        if (videoView?.isPlaying == true) {
            videoView?.pause()
        }
        barrage_view?.endAnimator()
    }

    /**
     * Resumes only when the stored "isChooseSv" is not 1 and the fragment is visible; with no
     * bound video the null-safe check is false and nothing starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEventBus(svPlayEvent: SendGiftsEvent.PlayEvent) {
        Log.e("pppppppppppp", "onEventBusplay")

        var storedChooseSv = MiChatApplication.getContext().getDate("isChooseSv", false)
        var isChoose = 0
        storedChooseSv?.let {
            isChoose = storedChooseSv as Int
            Log.e("tttt", "$isChoose isChoose000000000000000")
        }
        if (videoView?.isPlaying == false && isChoose != 1 && userVisibleHint) {
            videoView?.start()
            barrage_view?.startAnimator()
        }
    }


    /**
     * Adds the greeting to the barrage of the currently bound item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun OnEventBus(barrage: BarrageEvent) {
        barrage_view?.addData(barrage.helloListBean)
    }


    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Tries the gift list stored under the call-mode key first; if that does not parse, fetches it
     * from GiftsService, adds the floating images and then shows the popup. A failed fetch does
     * nothing.
     */
    private fun loadGiftData(userid: String) {
        val sp = SPUtil("michat_systemsetting")
        val data = sp.getString(
            HttpApi.Gift.GET_GIFTS_LIST_BYMODE + AppConstants.GIFTMODE_TYPE_CALL,
            ""
        )
        giftsListInfo = GiftsListsInfo.PaseJsonData(data)

        if (giftsListInfo != null) {
            if (userid != "") {
                if (sendGiftsViewPager != null) {
                    sendGiftsViewPager?.addData(
                        giftsListInfo,
                        userid,
                        AppConstants.IMMODE_TYPE_VIDEO
                    )
                }
            }

            showGift(userid);

        } else {
            GiftsService().getGiftsListByMode(
                "0",
                AppConstants.GIFTMODE_TYPE_CALL,
                userid,
                object : ReqCallback<GiftsListsInfo> {
                    override fun onSuccess(data: GiftsListsInfo) {

                        if (!LifeCycleUtil.isAttach(this@SVFragment)) return

                        giftsListInfo = data

                        // Each floating_window entry becomes one clickable image in
                        // callVideoFloat.
                        if (giftsListInfo!!.floating_window != null) {
                            val floats = giftsListInfo!!.floating_window
                            for (i in floats.indices) {
                                addFloatView(floats[i].img, floats[i].url)
                            }
                        }

                        if (userid != "") {
                            if (sendGiftsViewPager != null) {
                                sendGiftsViewPager?.addData(
                                    giftsListInfo,
                                    userid,
                                    AppConstants.IMMODE_TYPE_VIDEO
                                )
                            }
                        }

                        showGift(userid)

                    }

                    override fun onFail(errno: Int, errmsg: String) {

                    }
                })
        }
    }

    /**
     * 添加悬浮窗内容
     */
    private fun addFloatView(img: String, url: String) {
        val imageView = ImageView(activity)
        val params = LinearLayout.LayoutParams(
            DimenUtil.dp2px(
                activity,
                70.0f
            ),
            DimenUtil.dp2px(
                activity,
                70.0f
            )
        )
        params.bottomMargin = DimenUtil.dp2px(activity, 8.0f)
        imageView.layoutParams = params
        imageView.setOnClickListener { PaseJsonData.parseWebViewTag(url, activity) }
        callVideoFloat.addView(imageView)
        GlideInstance.with(this).load(img).into(imageView)
    }

    /**
     * Builds the fragment with all four arguments set, so the !! reads in onCreate find every key.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment SVFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String, param3: String, param4: Int): SVFragment {

            val fragment = SVFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            args.putString(ARG_PARAM3, param3)
            args.putInt(ARG_PARAM4, param4)
            fragment.arguments = args
            return fragment
        }
    }
}
