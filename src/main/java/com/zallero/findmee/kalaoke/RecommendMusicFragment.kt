/*
 * Shows one karaoke song list and keeps it in step with the shared wait list in
 * MusicPlayUtil.musicWaitList. initView registers the fragment on EventBus, attaches the adapter
 * that matches type and starts that tab's load, and onDestroyView removes the registration. The
 * sheet tab pages through getSheetMusic using page and pageSize. The history tab loads once
 * through getHistorySong, and the wait-list tab copies musicWaitList itself. The sheet and history
 * tabs mark rows whose song id is already in the wait list, and RecommendEventBean events redo
 * that marking or rebuild the wait-list rows after the list changes.
 */
package com.zallero.findmee.kalaoke

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zallero.findmee.R
import com.zallero.findmee.common.base.MichatBaseFragment
import com.zallero.findmee.common.base.MichatBaseViewBindingAdapter
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.databinding.ItemRecommendMusicButtonBinding
import com.zallero.findmee.databinding.ItemRecommendMusicMenuDetailBinding
import com.zallero.findmee.kalaoke.RecommendMusicActivity.Companion.firstSheetId
import com.zallero.findmee.kalaoke.RecommendMusicActivity.Companion.searchDataList

import com.zallero.findmee.newcall.VideoActivity
import com.zallero.findmee.newcall.VideoActivityKaraokeExtend
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.FastClickUtil
import com.zallero.findmee.utils.LifeCycleUtil
import com.zallero.findmee.utils.ToastUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Lists karaoke songs for one of three tabs, chosen by type: "menuDetail" (paged songs of a
 * sheet), "addMusic" (the wait list) or "musicHistory" (recent songs). Any other type sets up no
 * adapter or data. The three values are kept in the arguments, so a fragment the system makes
 * again through the empty constructor reads them back.
 */
class RecommendMusicFragment(
    type: String = "",
    sheetId: String = "",
    subId: String = ""
) : MichatBaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    init {
        arguments = Bundle().apply { putString("type", type); putString("sheetId", sheetId); putString("subId", subId) }
    }
    /**
     * These are read from the arguments on each access, so they return "" when the arguments or
     * the key are missing. Code below compares against these values, not the constructor
     * parameters.
     */
    val type: String get() = arguments?.getString("type") ?: ""
    val sheetId: String get() = arguments?.getString("sheetId") ?: ""
    val subId: String get() = arguments?.getString("subId") ?: ""
    /**
     * These must be assigned before initView runs, because initView and the request callbacks use
     * them and reading a lateinit property early throws UninitializedPropertyAccessException.
     */
    lateinit var mRecyclerView: RecyclerView
    lateinit var mRefreshLayout: SwipeRefreshLayout
    lateinit var emptyWrap: View
    lateinit var ivEmpty: ImageView
    lateinit var tvEmpty: TextView

    //Button History
    private val buttonHistoryAdapter = ButtonHistoryAdapter()

    //Button Added
    private val buttonAddedAdapter = ButtonAddedAdapter()

    //Menu Detail
    private val menuAdapter = MenuAdapter()
    /**
     * page holds the sheet tab's last requested page, counted from 1. firstPageData resets it to
     * 1, and onLoadMore advances it and steps it back on failure. pageSize goes unchanged with
     * every request.
     */
    var page = 1
    var pageSize = 10

    override fun getContentView(): Int {
        return R.layout.layout_recommend_music_list
    }

    override fun initView(){
        // The isRegistered check keeps a second initView call from registering twice, which
        // EventBus rejects with an exception. This registration pairs with the unregister in
        // onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mRecyclerView.isNestedScrollingEnabled = true
        mRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Only these three type values set an adapter, an empty text and a first load. For any
        // other type the list gets no adapter, though the refresh and load-more listeners below
        // are still attached.
        when (type) {
            "menuDetail" -> {
                mRefreshLayout.isEnabled = true
                tvEmpty.text = "歌单为空"
                mRecyclerView.adapter = menuAdapter
                // The cast requires the RecyclerView's parent in layout_recommend_music_list to be
                // a RelativeLayout; otherwise it throws ClassCastException. The list then ends 50
                // dp above its parent's bottom.
                val layoutParams: RelativeLayout.LayoutParams =
                    mRecyclerView.layoutParams as RelativeLayout.LayoutParams
                layoutParams.bottomMargin = DimenUtil.dp2px(context, 50f)
                mRecyclerView.layoutParams = layoutParams
                // Page 1 loads at once. Later pages come from the load-more listener, and a pull
                // to refresh reloads page 1 through onRefresh.
                firstPageData()
            }
            "addMusic" -> {
                // Pull to refresh is off for this tab. Its rows are rebuilt from the shared wait
                // list by onEventBusEvent instead of by a request.
                mRefreshLayout.isEnabled = false
                tvEmpty.text = "还未点歌，快去选取喜欢的音乐把~"
                mRecyclerView.adapter = buttonAddedAdapter
                emptyWrap.setOnClickListener {  }//swallow clicks on the empty view

                // Long-pressing any row except the first opens RecommendMusicDialog for that row's
                // song. If the peer's version is low, a toast appears instead. A press on row 0,
                // or with no VideoActivity instance, does nothing. Every path returns true, so the
                // long press is always consumed.
                buttonAddedAdapter.setOnItemLongClickListener { _, _, position ->
                    if (position != 0){//播放的是置顶的
                        if (VideoActivity.getInstance() != null){
                            if (VideoActivity.getInstance().targetUserKaraokeVersionIsLow){
                                ToastUtil.showShortToastCenter("对方的版本过低，暂不支持使用此功能，请提醒对方进行升级最新版本")
                                return@setOnItemLongClickListener true
                            }
                            RecommendMusicDialog(buttonAddedAdapter.data[position]).showDialog(parentFragmentManager,"RecommendMusicDialog")
                        }
                    }
                    return@setOnItemLongClickListener true
                }
                // Posts a fresh RecommendEventBean right after registering, so this fragment and
                // any other registered subscriber receive it in onEventBusEvent. What happens then
                // depends on the event's type.
                EventBus.getDefault().post(RecommendEventBean())
            }
            "musicHistory" -> {
                mRecyclerView.adapter = buttonHistoryAdapter
                mRefreshLayout.isEnabled = false
                tvEmpty.text = "最近未K歌，选择喜欢的音乐开始K歌吧"
                emptyWrap.setOnClickListener {  }//swallow clicks on the empty view

                // A single request with no paging. Each success rebuilds the history rows from
                // scratch.
                HifiService().getHistorySong(object: ReqCallback<KaraokeSongHistoryBean?>{
                    override fun onSuccess(data: KaraokeSongHistoryBean?) {
                        if (buttonHistoryAdapter.data.size!=0)
                            buttonHistoryAdapter.data.clear()
                        if (data !=null){
                            // Flags each history song whose music_id is already in the wait list,
                            // so its row shows the added icon instead of the add button. The
                            // labeled return only ends the current inner lambda call, so the scan
                            // continues, but the flag stays set.
                            data.data.forEach {
                                MusicPlayUtil.musicWaitList.forEach { song->
                                    if (it.music_id == song.musicId){
                                        it.isAdded = true
                                        return@forEach
                                    }
                                }
                            }
                            buttonHistoryAdapter.addData(data.data)
                        }
                        // The empty view is shown only when a successful load leaves no rows. A
                        // failure shows the server message and leaves the list as it was.
                        if (buttonHistoryAdapter.data.size==0)
                            emptyWrap.visibility = View.VISIBLE
                    }

                    override fun onFail(error: Int, message: String?) {
                        ToastUtil.showShortToastCenter(message)
                    }

                })
            }
        }

        // Both listeners are set for every type. Refresh is enabled only for menuDetail, and
        // load-more is tied to menuAdapter, which only menuDetail attaches.
        mRefreshLayout.setOnRefreshListener(this)
        menuAdapter.setOnLoadMoreListener({ onLoadMore() }, mRecyclerView)
    }

    override fun initData() {}

    override fun lazyFetchData() {}

    //Button History
    inner class ButtonHistoryAdapter : MichatBaseViewBindingAdapter<KaraokeSongHistoryBean.Data, ItemRecommendMusicButtonBinding>() {
        /**
         * Picks the trailing icon from item.isAdded: ivAdded when the song is already waiting,
         * ivAdd otherwise. The play icon is hidden and the name drawn in the normal dark color for
         * every history row.
         */
        override fun convert(helper: VBViewHolder<ItemRecommendMusicButtonBinding>, item: KaraokeSongHistoryBean.Data?) {
            val binding = helper.binding
            val positionHolder = helper.absoluteAdapterPosition
            if (item != null){
                if(item.isAdded) {
                    setViewShowStatus(binding.ivAdded,helper)
                }
                else setViewShowStatus(binding.ivAdd,helper)
                binding.ivPlay.visibility = View.GONE
                binding.tvMusicName.setTextColor(Color.parseColor("#323232"))

                binding.ivAdd.setOnClickListener{
                    // Clicks within 800 ms of the previous one are ignored. A successful add flags
                    // the item and redraws only this row. If addMusicToWaitPlay returns false, the
                    // row keeps its add button.
                    if (FastClickUtil.isFastClick(800)) return@setOnClickListener
                    if (MusicPlayUtil.addMusicToWaitPlay(item.music_id,item.music_name,item.singer)) {
                        item.isAdded = true
                        this.notifyItemChanged(helper.absoluteAdapterPosition)
                    }
                }

                binding.tvMusicName.text = item.music_name
                binding.tvMusicSinger.text = "-"+item.singer
            }
        }

        /**
         * Shows only the icon whose id matches viewTarget and hides the other three. A view with
         * any other id changes nothing here, unlike ButtonAddedAdapter's version, which hides all
         * four.
         */
        fun setViewShowStatus(viewTarget: View,helper: VBViewHolder<ItemRecommendMusicButtonBinding>){
            val binding = helper.binding
            when(viewTarget.id){
                R.id.iv_add -> {
                    binding.ivAdded.visibility = View.GONE
                    binding.ivToTop.visibility = View.GONE
                    binding.ivNextPlayIcon.visibility = View.GONE
                    binding.ivAdd.visibility = View.VISIBLE
                }
                R.id.iv_added -> {
                    binding.ivAdded.visibility = View.VISIBLE
                    binding.ivToTop.visibility = View.GONE
                    binding.ivNextPlayIcon.visibility = View.GONE
                    binding.ivAdd.visibility = View.GONE
                }
                R.id.iv_next_play_icon -> {
                    binding.ivAdded.visibility = View.GONE
                    binding.ivToTop.visibility = View.GONE
                    binding.ivNextPlayIcon.visibility = View.VISIBLE
                    binding.ivAdd.visibility = View.GONE
                }
                R.id.iv_to_top -> {
                    binding.ivAdded.visibility = View.GONE
                    binding.ivToTop.visibility = View.VISIBLE
                    binding.ivNextPlayIcon.visibility = View.GONE
                    binding.ivAdd.visibility = View.GONE
                }
            }
        }
    }
    //Button Added
    inner class ButtonAddedAdapter :
        MichatBaseViewBindingAdapter<KaraokeSelectedBean, ItemRecommendMusicButtonBinding>() {
        override fun convert(
            helper: VBViewHolder<ItemRecommendMusicButtonBinding>,
            item: KaraokeSelectedBean?
        ) {
            val binding: ItemRecommendMusicButtonBinding = helper.binding
            val positionHolder = helper.absoluteAdapterPosition
            if (item != null) {
                // Every row starts with the to-top icon, and the when below replaces it for
                // positions 0 and 1. For example, with three waiting songs: row 0 shows no icon, a
                // play mark and a purple scrolling name; row 1 shows the next-play icon; row 2
                // keeps the to-top icon set here.
                setViewShowStatus(binding.ivToTop, helper)
                when (positionHolder) {
                    0 -> { //正在播放
                        binding.tvMusicName.ellipsize = TextUtils.TruncateAt.valueOf("MARQUEE")
                        // tvMusicName matches none of the four icon ids, so setViewShowStatus
                        // falls to its else branch and hides every icon on the playing row.
                        setViewShowStatus(binding.tvMusicName, helper)
                    }
                    1 -> { //下一首
                        binding.tvMusicName.ellipsize = TextUtils.TruncateAt.valueOf("END")
                        setViewShowStatus(binding.ivNextPlayIcon, helper)
                    }
                    else -> { //待播放
                    }
                }

                // Both branches set the play mark and text color explicitly, because a recycled
                // view holder may carry the other state from an earlier row.
                if (positionHolder == 0) {
                    binding.ivPlay.visibility = View.VISIBLE
                    binding.tvMusicName.setTextColor(Color.parseColor("#A748FF"))
                } else {
                    binding.ivPlay.visibility = View.GONE
                    binding.tvMusicName.setTextColor(Color.parseColor("#323232"))
                }

                binding.tvMusicName.setOnClickListener {
                    // Tapping the name of any row except the first asks VideoActivityKaraokeExtend
                    // to switch to that song. The position is read at click time, so it reflects
                    // the row's current place rather than its place when bound.
                    if (helper.absoluteAdapterPosition==0) return@setOnClickListener
                    if (FastClickUtil.isFastClick(800)) return@setOnClickListener
                    VideoActivityKaraokeExtend.changeOtherMusic(VideoActivity.getInstance(),false,item.musicId)
                }

                binding.ivToTop.setOnClickListener {
                    if (FastClickUtil.isFastClick(800)) return@setOnClickListener
                    // The low-version check runs only when a VideoActivity instance exists. With
                    // no instance, the request below still goes ahead.
                    if (VideoActivity.getInstance() != null){
                        if (VideoActivity.getInstance().targetUserKaraokeVersionIsLow){
                            ToastUtil.showShortToastCenter("对方的版本过低，暂不支持使用此功能，请提醒对方进行升级最新版本")
                            return@setOnClickListener
                        }
                    }
                    // The move to the top waits for the server time request and runs only on a
                    // non-null response. A failure shows the server message and leaves the wait
                    // list unchanged.
                    HifiService().systemTime(object : ReqCallback<KaraokeSystemTimeBean?> {
                        override fun onSuccess(timeData: KaraokeSystemTimeBean?) {
                            if (timeData!=null) {
                                MusicPlayUtil.toTop(false, item.musicId, item.systemTime)
                            }
                        }

                        override fun onFail(error: Int, message: String?) {
                            ToastUtil.showShortToastCenter(message)
                        }
                    })
                }

                binding.tvMusicName.text = item.musicName
                binding.tvMusicSinger.text = "-" + item.singerName
            }
        }

        /**
         * Same icon switch as in ButtonHistoryAdapter, plus an else branch that hides all four
         * icons. convert relies on that branch for the playing row.
         */
        fun setViewShowStatus(viewTarget: View,helper: VBViewHolder<ItemRecommendMusicButtonBinding>){
            val binding = helper.binding
            when(viewTarget.id){
                R.id.iv_add -> {
                    binding.ivAdded.visibility = View.GONE
                    binding.ivToTop.visibility = View.GONE
                    binding.ivNextPlayIcon.visibility = View.GONE
                    binding.ivAdd.visibility = View.VISIBLE
                }
                R.id.iv_added -> {
                    binding.ivAdded.visibility = View.VISIBLE
                    binding.ivToTop.visibility = View.GONE
                    binding.ivNextPlayIcon.visibility = View.GONE
                    binding.ivAdd.visibility = View.GONE
                }
                R.id.iv_next_play_icon -> {
                    binding.ivAdded.visibility = View.GONE
                    binding.ivToTop.visibility = View.GONE
                    binding.ivNextPlayIcon.visibility = View.VISIBLE
                    binding.ivAdd.visibility = View.GONE
                }
                R.id.iv_to_top -> {
                    binding.ivAdded.visibility = View.GONE
                    binding.ivToTop.visibility = View.VISIBLE
                    binding.ivNextPlayIcon.visibility = View.GONE
                    binding.ivAdd.visibility = View.GONE
                }
                else -> {
                    binding.ivAdded.visibility = View.GONE
                    binding.ivToTop.visibility = View.GONE
                    binding.ivNextPlayIcon.visibility = View.GONE
                    binding.ivAdd.visibility = View.GONE
                }
            }
        }
    }
    //Menu Detail
    inner class MenuAdapter :
        MichatBaseViewBindingAdapter<MenuDetailBean.Data.MusicInfo, ItemRecommendMusicMenuDetailBinding>() {
        override fun convert(
            helper: VBViewHolder<ItemRecommendMusicMenuDetailBinding>,
            item: MenuDetailBean.Data.MusicInfo?
        ) {
            val binding = helper.binding
            // Shows either the add or the added icon according to item.isAdded, so a recycled view
            // never keeps the previous row's state.
            if (item != null) {
                if(item.isAdded) {
                    binding.ivAdd.visibility = View.GONE
                    binding.ivAdded.visibility = View.VISIBLE
                }
                else {
                    binding.ivAdd.visibility = View.VISIBLE
                    binding.ivAdded.visibility = View.GONE
                }

                binding.ivAdd.setOnClickListener {
                    if (FastClickUtil.isFastClick(800)) return@setOnClickListener
                    // The wait-list limit is 6 when a VideoActivity exists and the peer's version
                    // is low, and 20 otherwise. For example, with a low-version peer and six songs
                    // waiting, a tap shows the "list full" toast and adds nothing. The check
                    // compares the current size for equality with the limit.
                    val maxLimiting = if (VideoActivity.getInstance() != null) if (VideoActivity.getInstance().targetUserKaraokeVersionIsLow) 6 else 20 else 20
                    if (MusicPlayUtil.musicWaitList.size == maxLimiting){
                        ToastUtil.showShortToastCenter("待播放列表已满")
                        return@setOnClickListener
                    }
                    // On success the item is flagged and only this row is redrawn. The same flag
                    // is later recomputed from the wait list by onEventBusEvent.
                    if (MusicPlayUtil.addMusicToWaitPlay(item.musicId, item.musicName, item.name, item.cover)) {
                        item.isAdded = true
                        this.notifyItemChanged(helper.absoluteAdapterPosition)
                    }
                }

                binding.tvMusic.text = item.musicName
                binding.tvSinger.text = item.name
                GlideUtils.loadImageView(context, item.cover, binding.ivAvatar)
            }
        }
    }

    /**
     * Only menuDetail enables pull to refresh, so this reloads the sheet's first page and resets
     * page to 1.
     */
    override fun onRefresh() {
        firstPageData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the registration here stops events from reaching this fragment once its views
        // are gone. initView registers again when a new view is created.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun firstPageData() {
        page = 1
        // page is reset before the request, so a load-more that fails later while this request is
        // pending does not step it below 1.
        HifiService().getSheetMusic(sheetId, subId, page, pageSize, object : ReqCallback<MenuDetailBean?> {
            override fun onSuccess(data: MenuDetailBean?) {
                // The refresh spinner is stopped first, even when the activity is finishing and
                // the rest is skipped.
                if (mRefreshLayout.isRefreshing) mRefreshLayout.isRefreshing = false
                if (LifeCycleUtil.isFinishing(activity)) {
                    return
                }
                if (null != data) {
                    // A non-empty first page replaces all rows and re-marks songs already waiting.
                    // An empty first page only ends load-more and leaves the current rows.
                    if (!data.data.musicInfo.isEmpty()) {
                        menuAdapter.data.clear()
                        data.data.musicInfo.forEach { music ->
                            MusicPlayUtil.musicWaitList.forEach{
                                if (music.musicId == it.musicId) {
                                    music.isAdded = true
                                    return@forEach
                                }
                            }
                        }
                        menuAdapter.replaceData(data.data.musicInfo)
                        menuAdapter.loadMoreComplete()

                        //一级推荐页面第一个歌单的音乐列表
                        if (sheetId == firstSheetId) {
                            // When this fragment shows the activity's first sheet, its first page
                            // is also copied into the activity's shared searchDataList and
                            // isGetFirstSheetData is set. Later pages are not copied.
                            RecommendMusicActivity.isGetFirstSheetData = true
                            searchDataList.clear()
                            searchDataList.addAll(data.data.musicInfo)
                        }
                    } else {
                        menuAdapter.loadMoreEnd()
                    }
                }
            }

            override fun onFail(error: Int, message: String?) {
                if (LifeCycleUtil.isFinishing(activity)) {
                    return
                }
                ToastUtil.showShortToastCenter(message)
                if (mRefreshLayout.isRefreshing) mRefreshLayout.isRefreshing = false
                // Marks the load-more state as failed. The rows already shown stay in place.
                menuAdapter.loadMoreFail()
            }
        })
    }

    fun onLoadMore() {
        // Advances the page before the request. For example, after a first load (page 1, pageSize
        // 10), the first load-more asks for page 2, items 11 to 20. A failed request steps the
        // page back so the same page is requested again.
        page++
        val requestedPage = page
        HifiService().getSheetMusic(sheetId, subId, page, pageSize, object : ReqCallback<MenuDetailBean?> {
            override fun onSuccess(data: MenuDetailBean?) {
                if (LifeCycleUtil.isFinishing(activity)) {
                    return
                }
                if (null != data) {
                    if (!data.data.musicInfo.isEmpty()) {
                        data.data.musicInfo.forEach { music ->
                            MusicPlayUtil.musicWaitList.forEach {
                                if (music.musicId == it.musicId) {
                                    music.isAdded = true
                                    return@forEach
                                }
                            }
                        }
                        // A later page is appended after the current rows and is marked against
                        // the wait list the same way as the first page.
                        menuAdapter.addData(data.data.musicInfo)
                        menuAdapter.loadMoreComplete()
                    } else {
                        menuAdapter.loadMoreEnd()
                    }
                }
            }

            override fun onFail(error: Int, message: String?) {
                // The page is stepped back only if nothing changed it while the request was
                // pending. If firstPageData reset page to 1 in the meantime, page no longer equals
                // requestedPage and keeps the refresh's value. This runs before the lifecycle
                // check, so page stays consistent even when the activity is finishing.
                if (page == requestedPage) page--
                if (LifeCycleUtil.isFinishing(activity)) {
                    return
                }
                ToastUtil.showShortToastCenter(message)
                if (mRefreshLayout.isRefreshing) mRefreshLayout.isRefreshing = false
                menuAdapter.loadMoreFail()
            }
        })
    }

    /**
     * ThreadMode.MAIN runs the handler on the main thread, where the adapters may be touched.
     * sticky = true also means registering delivers the latest RecommendEventBean stored with
     * postSticky, if there is one.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventBusEvent(event: RecommendEventBean?) {
        if (event!=null) {
            // Types "0", "-1" and "3" fall through to the per-tab refresh below. Types "2" and "4"
            // act only on the wait-list tab and return. Any other type is ignored.
            when(event.type){
                "0","-1","3"->{}
                "2"->{
                    // Type "2" rebuilds the wait-list rows from musicWaitList without touching the
                    // empty view. The other tabs ignore this type.
                    if (type=="addMusic"){
                        buttonAddedAdapter.data.clear()
                        buttonAddedAdapter.addData(MusicPlayUtil.musicWaitList)
                    }
                    return
                }
                "4"->{
                    if (type=="addMusic"){
                        // Type "4" removes the first wait-list entry whose musicId equals
                        // event.music_id. For example, a wait list [a, b, c] with music_id b
                        // becomes [a, c] and is shown as two rows. If nothing matches, the list
                        // stays the same but the rows are still rebuilt.
                        var removeInWaitListIndex = -1
                        for (i in MusicPlayUtil.musicWaitList.indices){
                            if (MusicPlayUtil.musicWaitList[i].musicId == event.music_id){
                                removeInWaitListIndex = i
                                break
                            }
                        }
                        if (removeInWaitListIndex!=-1) MusicPlayUtil.musicWaitList.removeAt(removeInWaitListIndex)
                        buttonAddedAdapter.data.clear()
                        buttonAddedAdapter.addData(MusicPlayUtil.musicWaitList)
                        Log.d("TAG", "123456: 1")
                        // Posts a fresh event after the shared list changes, so the other tabs,
                        // which receive it too, can refresh their added marks.
                        EventBus.getDefault().post(RecommendEventBean())
                        Log.d("TAG", "resetButtonView: 2"+event+"\n"+MusicPlayUtil.musicWaitList)
                    }
                    return
                }
                else -> return
            }
            when(type){
                "menuDetail"->{
                    // All flags are cleared first so songs that have left the wait list lose their
                    // added mark. The loop below then re-marks songs still waiting, and one full
                    // redraw follows.
                    menuAdapter.data.forEach {
                        it.isAdded = false
                    }
                    menuAdapter.data.forEach {music->
                        MusicPlayUtil.musicWaitList.forEach {
                            if (music.musicId == it.musicId) {
                                music.isAdded = true
                                return@forEach
                            }
                        }
                    }
                    menuAdapter.notifyDataSetChanged()
                }
                "addMusic"->{
                    buttonAddedAdapter.data.clear()
                    buttonAddedAdapter.addData(MusicPlayUtil.musicWaitList)
                    // Unlike the history tab, this branch toggles the empty view both ways to
                    // match the rebuilt rows.
                    if (buttonAddedAdapter.data.size==0)
                        emptyWrap.visibility = View.VISIBLE
                    else emptyWrap.visibility = View.GONE
                }
                "musicHistory"->{
                    // Same reset-then-mark pass as the sheet tab, comparing each history row's
                    // music_id against the wait list.
                    buttonHistoryAdapter.data.forEach {
                        it.isAdded = false
                    }
                    buttonHistoryAdapter.data.forEach {data->
                        MusicPlayUtil.musicWaitList.forEach {
                            if (data.music_id == it.musicId) {
                                data.isAdded = true
                                return@forEach
                            }
                        }
                    }
                    buttonHistoryAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
