/*
 * Builds a karaoke song picker screen: a grid of song sheets fetched from HifiService, a pager of
 * sheet detail fragments, a slide-up panel for the queued and recent songs, and a search overlay.
 * initData loads the sheets and opens the first one through getMenuDetail. Menu clicks, banner
 * clicks and app bar scrolling all read the shared currentMenuIndex and mChildPosition to pick the
 * sheet and its title. Search and history results are merged in the companion searchDataList, with
 * history rows kept at the front, and then copied into searchAdapter. The queue in MusicPlayUtil
 * drives the player bar, the badge count and the added marks, and sticky EventBus events refresh
 * them.
 */
package com.zallero.findmee.kalaoke

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.chat.ui.keyboard.utils.EmoticonsKeyboardUtils
import com.zallero.findmee.common.activity.FastPayWebActivity2
import com.zallero.findmee.common.base.MichatBaseFragment
import com.zallero.findmee.common.base.MichatBaseViewBindingActivity
import com.zallero.findmee.common.base.MichatBaseViewBindingAdapter
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.databinding.ActivityRecommendMusic2Binding
import com.zallero.findmee.databinding.ItemRecommendMusicMenuBinding
import com.zallero.findmee.databinding.ItemRecommendMusicMenuDetailBinding
import com.zallero.findmee.home.adapter.MainBottomViewPagerAdapter
import com.zallero.findmee.home.ui.widget.ScaleTabLayout
import com.zallero.findmee.newcall.EventDto
import com.zallero.findmee.newcall.VideoActivityKaraokeExtend
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.FastClickUtil
import com.zallero.findmee.utils.ScreenUtil
import com.zallero.findmee.utils.SoftInputUtil
import com.zallero.findmee.utils.ToastUtil
import com.zallero.findmee.utils.drawable.getColor
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Views are reached through the generated ActivityRecommendMusic2Binding, which is ready by the
 * time initView runs. initData's network callback indexes menuAdapter, so initView must set that
 * adapter up first.
 */
class RecommendMusicActivity : MichatBaseViewBindingActivity<ActivityRecommendMusic2Binding>() {

    /**
     * Each row is a list of sheets. Rows 0–3 hold one sheet each, and the optional row 4 holds
     * every remaining sheet, shown as a banner.
     */
    private lateinit var menuAdapter: MenuAdapter
    /**
     * A tab strip that is rebuilt on each getMenuDetail call when the chosen sheet has subclasses,
     * and left null until the first such call.
     */
    private var scaleTabDetail: ScaleTabLayout? = null
    val searchAdapter: SearchAdapter = SearchAdapter()
    /**
     * The detail fragments for the sheet now open: one per subclass, or one alone when there are
     * none. getMenuDetail clears and refills this list.
     */
    private val menuFragmentList = mutableListOf<MichatBaseFragment>(
    )
    private lateinit var menuViewPagerAdapter: MainBottomViewPagerAdapter
    /**
     * Set once setButtonStatus has built the queue panel's tab titles, so they are built only on
     * the first expand.
     */
    private var isInitButtonTab = false
    private lateinit var bottomViewPagerAdapter: MainBottomViewPagerAdapter
    var headView: View? = null
    /**
     * Gates the search list's load-more callback. Searches set it from the page size, and history
     * loads clear it.
     */
    var isCanAutoLoadMoreSearch = false
    /**
     * Not read or written anywhere in this class.
     */
    private var recentChangeSearTime: Long = 0

    override fun initView() {
        super.initView()

        // Gives the content area the full screen height minus the status bar, so it keeps a fixed
        // size instead of wrapping its content.
        binding.clContent.layoutParams = binding.clContent.layoutParams.apply {
            height = ScreenUtil.getScreenHeight() - ScreenUtil.getStatusBarHeight(this@RecommendMusicActivity)
        }
        binding.tvBack.setOnClickListener {
            finishActivity()
        }

        val menuGridLayoutManager = MenuGridLayoutManager(this)
        binding.recyclerMenu.layoutManager = menuGridLayoutManager
        menuAdapter = MenuAdapter()
        // The span of each grid row comes from the spanSize of its first sheet. initData sets
        // spanSize to 2 only on sheet index 4, which becomes the first sheet of the banner row.
        menuAdapter.setSpanSizeLookup { gridLayoutManager: GridLayoutManager?, position: Int ->
            return@setSpanSizeLookup menuAdapter.data[position][0].spanSize
        }
        binding.recyclerMenu.adapter = menuAdapter
        menuAdapter.setOnItemClickListener { adapter, view, position ->
            if (currentMenuIndex == position) {
                return@setOnItemClickListener
            }
            // 轮播项的点击由 banner 回调处理
            if (position >= 4) {
                return@setOnItemClickListener
            }
            // A plain row has no banner child, so the child index goes back to 0. The app bar
            // listener uses it to look up data[currentMenuIndex][mChildPosition].
            mChildPosition = 0
            currentMenuIndex = position
            menuAdapter.data.forEach {
                it[0].isSelected = false
            }
            menuAdapter.data[position][0].isSelected = true
            // Clearing isInitBanner lets the banner row's convert run again on the next notify.
            // Without that, convert returns early and the banner keeps its old setup.
            if (position != menuAdapter.data.size - 1) {
                menuAdapter.isInitBanner = false
            }
            menuAdapter.notifyDataSetChanged()
            binding.tvMenuTitle.text = menuAdapter.data[position][0].sheetName
            val sheetId = menuAdapter.data[position][0].sheetId
            getMenuDetail(sheetId, menuAdapter.data[position][0].subClass)
        }
        menuAdapter.setOnClickCallback(object : MenuAdapter.OnClickCallback {
            override fun onClickCallback(
                itemPosition: Int,
                childPosition: Int,
                data: KaraokeRecommendMusicBean.Data.Sheet
            ) {

                // This is reached from a banner page click. itemPosition is the banner row and
                // childPosition is the sheet within it, so the pair names one sheet. Clicking the
                // same pair twice is ignored.
                if (currentMenuIndex == itemPosition && mChildPosition == childPosition) {
                    return
                }
                currentMenuIndex = itemPosition
                mChildPosition = childPosition
                menuAdapter.data.forEach {
                    it[0].isSelected = false
                }
                menuAdapter.data[itemPosition][0].isSelected = true
                menuAdapter.notifyDataSetChanged()
                binding.tvMenuTitle.text = menuAdapter.data[itemPosition][childPosition].sheetName
                val sheetId = menuAdapter.data[itemPosition][childPosition].sheetId
                getMenuDetail(sheetId, menuAdapter.data[itemPosition][childPosition].subClass)
            }

        })
        var shapeDrawableFactory = ShapeDrawableFactory(this)
        shapeDrawableFactory.solidColor(Color.parseColor("#FF2B2B"))
        shapeDrawableFactory.radius(10f)
        binding.tvSelectedCount.background = shapeDrawableFactory.creator()

        shapeDrawableFactory = ShapeDrawableFactory(this)
        shapeDrawableFactory.solidColor(Color.parseColor("#D3D3E2"))
        shapeDrawableFactory.radiusLT(12f)
            .radiusRT(12f)
        binding.viewButtonBg.background = shapeDrawableFactory.creator()
        // Only sets the pager height to half the screen; the panel starts collapsed.
        setButtonStatus(true)

        // These empty listeners consume clicks, so taps on the tab strip and panel background do
        // nothing.
        binding.scaleTabButton.setOnClickListener {
        }
        binding.viewButtonBg.setOnClickListener {
        }
        binding.ivShowToggle.setOnClickListener {
            setButtonStatus()
        }
        binding.ivShowToggleClose.setOnClickListener {
            setButtonStatus()
        }
        binding.viewButtonEmpty.setOnClickListener {
            setButtonStatus()
        }
        bottomViewPagerAdapter = MainBottomViewPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = bottomViewPagerAdapter
        val list = mutableListOf<MichatBaseFragment>()
        // The queue panel's pager has two fragments in a fixed order, "addMusic" at 0 and
        // "musicHistory" at 1. This order matches the tab titles built in setButtonStatus.
        list.add(0, RecommendMusicFragment("addMusic"))
        list.add(1, RecommendMusicFragment("musicHistory"))
        bottomViewPagerAdapter.setFragment(list)
        binding.viewPager.addOnPageChangeListener(RecommendMusicPageChangeListener(binding))
        // fl is the collapse ratio: 0 when fully open and -1 when fully collapsed. For example, a
        // 500 px bar at offset -450 gives -0.9.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val fl = verticalOffset.toFloat() / appBarLayout.height
            Log.d("TAG", "initView: $fl")
            // A single-sheet view (title visible) shows the sheet name only when fully collapsed.
            // With subclass tabs it switches once the ratio drops to -0.8 or below; otherwise the
            // back text reads "热门歌单".
            if (binding.tvMenuTitle.visibility == View.VISIBLE) {
                if (fl == -1f) {
                    binding.tvBack.text =
                        menuAdapter.data[currentMenuIndex][mChildPosition].sheetName
                } else {
                    binding.tvBack.text = "热门歌单"
                }
            } else {
                if (fl > -0.8f) {
                    binding.tvBack.text = "热门歌单"
                } else {
                    binding.tvBack.text =
                        menuAdapter.data[currentMenuIndex][mChildPosition].sheetName
                }
            }
        }

        // 取消按钮
        shapeDrawableFactory = ShapeDrawableFactory(this)
        shapeDrawableFactory.strokeColor(Color.parseColor("#717171"))
            .solidColor(Color.TRANSPARENT)
            .strokeWidth(1)
            .radius(20)
        binding.tvSearchCancel.background = shapeDrawableFactory.creator()
        // 搜索按钮
        shapeDrawableFactory = ShapeDrawableFactory(this)
        shapeDrawableFactory.gradient(
            90,
            Color.parseColor("#E490FF"),
            Color.parseColor("#BB72FE"),
            null
        )
            .radius(20)
        binding.tvSearchCommit.background = shapeDrawableFactory.creator()

        binding.clKaraokeSearchInput.setOnClickListener {
        }
        binding.ivSearch.setOnClickListener {
            // The search overlay opens only after isGetFirstSheetData is true. Opening it shows
            // the history rows at once.
            if (!isGetFirstSheetData) {
                return@setOnClickListener
            }
            binding.clKaraokeSearchInput.visibility = View.VISIBLE
            getSongHistory()
        }
        binding.tvSearchCommit.setOnClickListener {
            // Type "1" is a committed search. It shows toasts and hides the keyboard, while type
            // "0" from typing does neither.
            searchSong("1", false)
        }
        binding.tvSearchCancel.setOnClickListener {
            binding.clKaraokeSearchInput.visibility = View.GONE
            SoftInputUtil.hideSoftInput(this, binding.etSearchInput)
        }
        SoftKeyBoardListener.setListener(
            this,
            SoftKeyBoardChangeListener(binding)
        )
        binding.recyclerSearch.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerSearch.adapter = searchAdapter
        binding.recyclerSearch.isNestedScrollingEnabled = true
        binding.ivClearInput.setOnClickListener {
            binding.etSearchInput.setText("")
        }
        // 加载更多
        searchAdapter.setOnLoadMoreListener({
            if (isCanAutoLoadMoreSearch) {
                searchSong(mSearchType, true)
            }
        }, binding.recyclerSearch)

        headView = LayoutInflater.from(this)
            .inflate(R.layout.layout_recommend_music_search_head, null)
        binding.etSearchInput.addTextChangedListener(SearchInputTextWatcher(binding, this))

        // Shows the head of the wait queue in the player bar when the screen opens with songs
        // already queued.
        if (MusicPlayUtil.getMusicWaitList().size != 0) {
            val musicModel = MusicPlayUtil.getMusicWaitList()[0]
            GlideUtils.loadImageView(
                this,
                musicModel.cover,
                binding.ivPlayMusic
            )
            binding.tvPlayMusic.text = musicModel.musicName
            binding.tvPlaySinger.text = musicModel.singerName
        }
    }

    /**
     * Refreshes the clear-input button from the trimmed text, then runs a type "0" search. With
     * empty text, searchSong only shows history.
     */
    internal val runnable = Runnable {
        val s = binding.etSearchInput.text.toString().trim()
        if (TextUtils.isEmpty(s)) {
            binding.ivClearInput.visibility = View.GONE
        } else {
            binding.ivClearInput.visibility = View.VISIBLE
        }
        searchSong("0", false)
        Log.d("TAG", "afterTextChanged: $s")
    }

    /**
     * The last selected page of viewPagerMenu, used to work out how far the tab strip should
     * scroll.
     */
    private var lastSelect = 0
    private var currentMenuIndex = 0
    private var mChildPosition = 0
    /**
     * Puts a new adapter and fresh fragments into viewPagerMenu. An empty subClass means one
     * "menuDetail" fragment and a plain title. Otherwise a new ScaleTabLayout gets one tab per
     * subclass, and tab i maps to fragment i.
     */
    private fun getMenuDetail(sheetId: String, subClass: List<String>) {
        menuFragmentList.clear()
        menuViewPagerAdapter = MainBottomViewPagerAdapter(supportFragmentManager)
        val isSingleMenu = subClass.isEmpty()
        if (isSingleMenu) {
            binding.tvMenuTitle.visibility = View.VISIBLE
            binding.scrollViewMenu.visibility = View.GONE
            menuFragmentList.add(0, RecommendMusicFragment("menuDetail", sheetId, ""))
            menuViewPagerAdapter.setFragment(menuFragmentList)
        } else {
            binding.tvMenuTitle.visibility = View.GONE
            binding.scrollViewMenu.visibility = View.VISIBLE
            // Old tabs are removed before the new strip is added, so only one tab strip sits in
            // the scroll view.
            binding.scrollViewMenu.removeAllViews()
            scaleTabDetail = ScaleTabLayout(this)
            binding.scrollViewMenu.addView(scaleTabDetail)
            scaleTabDetail?.setTransferSize(1.1f)
            scaleTabDetail?.titleList = subClass
            scaleTabDetail?.setIndicatorWidth(DimenUtil.dp2px(this, 58f))
            scaleTabDetail?.setIndicatorHeight(DimenUtil.dp2px(this, 6f))
            scaleTabDetail?.addOnScaleTabSelectedListener { previousPosition, currentPosition ->
                binding.viewPagerMenu.setCurrentItem(currentPosition, true)
            }
            scaleTabDetail?.setDefaultSelectPosition(0)
            for (i in subClass.indices) {
                Log.d("TAG", "getMenuDetail: $i")
                menuFragmentList.add(i, RecommendMusicFragment("menuDetail", sheetId, subClass[i]))
            }
            menuViewPagerAdapter.setFragment(menuFragmentList)
        }
        binding.viewPagerMenu.adapter = menuViewPagerAdapter

        binding.viewPagerMenu.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Jumps of more than one page are pulled one step toward zero. For example, going
                // from page 0 to 3 gives 3, reduced to 2, so the strip scrolls 2 × 30 dp.
                var index = position - lastSelect
                when {
                    index > 1 -> {
                        index -= 1
                    }
                    index < -1 -> {
                        index += 1
                    }
                }
                // When lastSelect is 0 or the last index of bottomViewPagerAdapter, a step of
                // exactly one page does not scroll. Bigger steps and steps from any other page
                // scroll by 30 dp per step.
                if (lastSelect == 0 || lastSelect == bottomViewPagerAdapter.count - 1) {
                    if (Math.abs(index) != 1) {
                        // 这里的数值取决于TabLayout每个Tab的宽度
                        val moveOffset = DimenUtil.dp2px(MiChatApplication.getContext(), 30f) * index
                        binding.scrollViewMenu.smoothScrollBy(moveOffset, 0)
                    }
                } else {
                    // 这里的数值取决于TabLayout每个Tab的宽度
                    val moveOffset = DimenUtil.dp2px(MiChatApplication.getContext(), 30f) * index
                    binding.scrollViewMenu.smoothScrollBy(moveOffset, 0)
                }
                // Keeps the tab highlight in step with swipes. Tab clicks instead drive the pager
                // through the listener set above.
                scaleTabDetail?.selectPosition(position)
                lastSelect = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    /**
     * 展开或收起底部已点歌曲面板，isInite 为 true 时只设置 viewPager 高度
     */
    private fun setButtonStatus(isInite: Boolean = false) {
        // Half the screen height is both the pager height and the bottom margin that lifts the
        // panel header. That is why the expanded panel sits exactly on top of the pager.
        val maxHeight = ScreenUtil.getScreenHeight() / 2
        if (isInite) {
            val layoutParams = binding.viewPager.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = maxHeight
            binding.viewPager.layoutParams = layoutParams
            return
        }
        if (!isInitButtonTab) {
            val tabTitles = mutableListOf<String>()
            binding.scaleTabButton.setTransferSize(1.1f)
            tabTitles.add(
                0,
                if (MusicPlayUtil.getMusicWaitList().size != 0) "已点歌曲(${MusicPlayUtil.getMusicWaitList().size})" else "已点歌曲"
            )
            tabTitles.add(1, "最近K歌")
            binding.scaleTabButton.titleList = tabTitles
            binding.scaleTabButton.setIndicatorWidth(DimenUtil.dp2px(this, 58f))
            binding.scaleTabButton.setIndicatorHeight(DimenUtil.dp2px(this, 6f))
            binding.scaleTabButton.addOnScaleTabSelectedListener { previousPosition, currentPosition ->
                binding.viewPager.setCurrentItem(currentPosition, true)
            }
            binding.scaleTabButton.setDefaultSelectPosition(0)
            isInitButtonTab = true
        }
        val layoutParams = binding.viewButtonBg.layoutParams as ConstraintLayout.LayoutParams
        // A bottom margin of 0 means collapsed, so this branch expands. It hides the badge and
        // song text, shows the tabs and close button, and shrinks the play icon from 44/14 dp to
        // 26/9 dp.
        if (layoutParams.bottomMargin == 0) {
            layoutParams.bottomMargin = maxHeight
            binding.viewButtonEmpty.visibility = View.VISIBLE
            binding.ivShowToggleClose.visibility = View.VISIBLE
            binding.tvSelectedCount.visibility = View.GONE
            binding.ivShowToggle.visibility = View.INVISIBLE
            binding.tvPlayMusic.visibility = View.GONE
            binding.tvPlaySinger.visibility = View.GONE
            binding.scaleTabButton.visibility = View.VISIBLE
            var layoutParams = binding.ivPlayMusicBg.layoutParams
            layoutParams.width = DimenUtil.dp2px(this, 26f)
            layoutParams.height = DimenUtil.dp2px(this, 26f)
            binding.ivPlayMusicBg.layoutParams = layoutParams
            layoutParams = binding.ivPlayMusic.layoutParams
            layoutParams.width = DimenUtil.dp2px(this, 9f)
            layoutParams.height = DimenUtil.dp2px(this, 9f)
            binding.ivPlayMusic.layoutParams = layoutParams
        } else {
            layoutParams.bottomMargin = 0
            binding.viewButtonEmpty.visibility = View.GONE
            binding.ivShowToggleClose.visibility = View.GONE
            // On collapse the badge comes back only if it already has text, so a badge that was
            // never filled stays hidden.
            if (binding.tvSelectedCount.text.toString().trim().isNotEmpty()) {
                binding.tvSelectedCount.visibility = View.VISIBLE
            }
            binding.ivShowToggle.visibility = View.VISIBLE
            binding.tvPlayMusic.visibility = View.VISIBLE
            binding.tvPlaySinger.visibility = View.VISIBLE
            binding.scaleTabButton.visibility = View.GONE
            var layoutParams = binding.ivPlayMusicBg.layoutParams
            layoutParams.width = DimenUtil.dp2px(this, 44f)
            layoutParams.height = DimenUtil.dp2px(this, 44f)
            binding.ivPlayMusicBg.layoutParams = layoutParams
            layoutParams = binding.ivPlayMusic.layoutParams
            layoutParams.width = DimenUtil.dp2px(this, 14f)
            layoutParams.height = DimenUtil.dp2px(this, 14f)
            binding.ivPlayMusic.layoutParams = layoutParams
        }
    }

    /**
     * The current search page (pages of 10) and the last search type. Load-more reuses both.
     */
    var mSearchPage = 1
    var mSearchType = "1"

    /**
     * searchType "0" comes from typing and "1" from the commit button. isLoadMore asks for the
     * next page of the same query. Results go into the shared searchDataList before they are
     * copied into searchAdapter.
     */
    fun searchSong(searchType: String, isLoadMore: Boolean) {
        mSearchType = searchType
        // The header from the last suggestion search is removed first, so at most one blank header
        // is ever present.
        searchAdapter.removeAllHeaderView()
        val s = binding.etSearchInput.text.toString().trim()
        if (TextUtils.isEmpty(s)) {
            // 获取搜索记录
            getSongHistory()
            if (searchType == "1") {
                ToastUtil.showShortToastCenter("搜索失败，请输入关键字")
            }
            return
        }
        if (searchType == "1") {
            EmoticonsKeyboardUtils.closeSoftKeyboard(this)
        }

        // A new search restarts at page 1, and load-more adds one first. For example, a third
        // load-more after a new search asks for page 4.
        mSearchPage = if (isLoadMore) ++mSearchPage else 1
        HifiService().searchMusic(s, searchType, mSearchPage, 10,
            object : ReqCallback<KaraokeSearchMusicBean> {
                override fun onSuccess(data: KaraokeSearchMusicBean?) {
                    if (data != null) {
                        // An empty page leaves the list untouched and ends load-more.
                        if (data.data.musicInfo.isEmpty()) {
                            if (searchType == "1" && mSearchPage == 1) {
                                ToastUtil.showShortToastCenter("很抱歉，暂未搜索到结果")
                            }
                            if (isLoadMore) {
                                searchAdapter.loadMoreEnd()
                            }
                            return
                        }
                        if (searchType == "0") {
                            // After a committed search the list scrolls to row 1, and after a
                            // suggestion search to row 0.
                            binding.recyclerSearch.scrollToPosition(0)
                        } else {
                            binding.recyclerSearch.scrollToPosition(1)
                        }
                        val size = data.data.musicInfo.size
                        // Only the first page of a committed search clears the shared list,
                        // history rows included. Later pages append.
                        if (searchType == "1" && mSearchPage == 1) {
                            searchDataList.clear()
                        } else {
                            if (mSearchType == "0" && !isLoadMore) {
                                // In suggestion mode ("0") the leading "history" rows are kept and
                                // every row after them is replaced by this page; a load-more page
                                // is appended instead. Each pass removes
                                // the element at indexOfFirst, so the tail shrinks until only the
                                // history prefix remains.
                                val indexOfFirst = searchDataList.indexOfFirst { it.type != "history" }
                                if (indexOfFirst != -1) {
                                    for (i in indexOfFirst until searchDataList.size) {
                                        searchDataList.removeAt(indexOfFirst)
                                    }
                                }
                            }
                        }
                        for (i in 0 until size) {
                            val song = data.data.musicInfo[i]
                            val albumName = song.albumName
                            val musicId = song.musicId
                            val musicName = song.musicName
                            val singer = song.name
                            val type = "song"
                            val cover = song.cover
                            // Search hits are stored with type "song". That keeps them apart from
                            // the "history" rows that getSongHistory keeps at the front.
                            val musicInfo = MenuDetailBean.Data.MusicInfo(
                                albumName,
                                musicId,
                                musicName,
                                singer,
                                type,
                                false,
                                cover
                            )
                            searchDataList.add(musicInfo)
                        }
                        isCanAutoLoadMoreSearch = if (size < 10) {
                            searchAdapter.loadMoreEnd()
                            false
                        } else {
                            true
                        }
                        isCanAutoLoadMoreSearch = if (size < 4) {
                            searchAdapter.loadMoreEnd()
                            false
                        } else {
                            true
                        }
                        // Marks each row whose musicId appears in the wait queue, so its added
                        // icon shows.
                        searchDataList.forEach {
                            MusicPlayUtil.getMusicWaitList().forEach { queuedSong ->
                                if (it.musicId == queuedSong.musicId) {
                                    it.isAdded = true
                                    return@forEach
                                }
                            }
                        }
                        if (mSearchType == "1") {
                            // Committed searches publish through getSongHistory(false), which
                            // strips the history rows first. Suggestion searches publish the list
                            // with history kept.
                            getSongHistory(false)
                        } else {
                            searchAdapter.data.clear()
                            searchAdapter.addData(searchDataList)
                            // 填充假数据
                            if (mSearchType == "0") {
                                searchAdapter.addHeaderView(View(this@RecommendMusicActivity).apply {
                                    layoutParams = ViewGroup.LayoutParams(
                                        675,
                                        if (searchType == "1") 117 * 6 else 75 * 4
                                    )
                                })
                            }
                            Log.d("TAG", "onSuccess: $mSearchPage ${searchDataList.size}")
                        }
                        if (data.data.musicInfo.size < 10) {
                            searchAdapter.loadMoreEnd()
                        }
                        // Ends the adapter's loading state once the page has been added.
                        searchAdapter.loadMoreComplete()
                    }
                }

                override fun onFail(error: Int, message: String?) {
                    // Only a failed load-more marks the footer as failed. A failed second page
                    // also ends load-more, reloads history and shows the server message.
                    if (isLoadMore) {
                        searchAdapter.loadMoreFail()
                    }
                    if (mSearchPage == 2) {
                        searchAdapter.loadMoreEnd()
                        getSongHistory()
                        ToastUtil.showShortToastCenter(message)
                    }
                }
            })
    }

    override fun initData() {
        super.initData()
        // Loads the sheet list, fills the menu grid and opens the first sheet. Any exception while
        // building it is only printed, and the grid stays as far as it got.
        HifiService().getMenu(object : ReqCallback<KaraokeRecommendMusicBean?> {
            override fun onSuccess(data: KaraokeRecommendMusicBean?) {
                if (data != null) {
                    try {
                        if (menuAdapter.data.size != 0) {
                            menuAdapter.data.clear()
                        }
                        for (i in 0 until data.data.sheet.size) {
                            if (i == 4) {
                                data.data.sheet[i].spanSize = 2
                            } else {
                                data.data.sheet[i].spanSize = 1
                            }
                        }
                        // The first sheet starts selected, which matches currentMenuIndex and
                        // mChildPosition both starting at 0.
                        data.data.sheet[0].isSelected = true

                        val bannerList = mutableListOf<KaraokeRecommendMusicBean.Data.Sheet>()
                        // For example, seven sheets give rows [s0], [s1], [s2], [s3] and [s4, s5,
                        // s6]. Only the last row spans two columns.
                        for (i in 0 until data.data.sheet.size) {
                            if (i < 4) {
                                menuAdapter.addData(mutableListOf(data.data.sheet[i]))
                            } else {
                                bannerList.add(data.data.sheet[i])
                            }
                        }
                        // 其余歌单合为一项，以轮播图展示
                        if (bannerList.isNotEmpty()) {
                            menuAdapter.addData(bannerList)
                        }
                        binding.tvMenuTitle.text = menuAdapter.data[0][0].sheetName
                        val sheetId = menuAdapter.data[0][0].sheetId
                        getMenuDetail(sheetId, menuAdapter.data[0][0].subClass)
                        // firstSheetId lives in the companion, so any code that can reach this
                        // class can read the first sheet's id.
                        firstSheetId = menuAdapter.data[0][0].sheetId
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFail(error: Int, message: String?) {
                ToastUtil.showShortToastCenter(message)
            }
        })
    }

    /**
     * With isIncludeHistory false, it works only locally: it drops history rows, marks queued
     * songs again and publishes the list. With true, it fetches history from the server and puts
     * it at the front of searchDataList.
     */
    fun getSongHistory(isIncludeHistory: Boolean = true) {
        if (!isIncludeHistory) {
            var historyCount = 0
            for (i in 0 until searchDataList.size) {
                searchDataList[i].isAdded = false
                if (searchDataList[i].type == "history") {
                    historyCount++
                }
            }
            // It counts history rows anywhere in the list but removes them from index 0, so
            // history rows are expected to sit at the front.
            for (i in 0 until historyCount) {
                searchDataList.removeAt(0)
            }
            searchDataList.forEach {
                MusicPlayUtil.getMusicWaitList().forEach { queuedSong ->
                    if (it.musicId == queuedSong.musicId) {
                        it.isAdded = true
                        return@forEach
                    }
                }
            }
            searchAdapter.data.clear()
            searchAdapter.addData(searchDataList)
            return
        }
        HifiService().getHistorySong(object : ReqCallback<KaraokeSongHistoryBean?> {
            override fun onSuccess(data: KaraokeSongHistoryBean?) {
                if (data != null) {
                    // An empty server history leaves any existing history rows in place. The rows
                    // are still marked again and published.
                    if (data.data.isNotEmpty()) {
                        var historyCount = 0
                        for (i in 0 until searchDataList.size) {
                            searchDataList[i].isAdded = false
                            if (searchDataList[i].type == "history") {
                                historyCount++
                            }
                        }
                        for (i in 0 until historyCount) {
                            searchDataList.removeAt(0)
                        }
                        // At most five history rows go in, at indexes 0–4 and in server order. For
                        // example, seven returned songs give five rows.
                        for (i in 0 until data.data.size) {
                            if (i > 4) {
                                break
                            }
                            val song = data.data[i]
                            val albumName = song.album_name
                            val musicId = song.music_id
                            val musicName = song.music_name
                            val singer = song.singer
                            val type = "history"
                            val cover = song.cover
                            val musicInfo = MenuDetailBean.Data.MusicInfo(
                                albumName, musicId, musicName, singer, type, false, cover
                            )
                            searchDataList.add(i, musicInfo)
                        }
                    }
                    // History output turns off load-more until a search with enough results turns
                    // it back on.
                    isCanAutoLoadMoreSearch = false
                    searchDataList.forEach {
                        MusicPlayUtil.getMusicWaitList().forEach { queuedSong ->
                            if (it.musicId == queuedSong.musicId) {
                                it.isAdded = true
                                return@forEach
                            }
                        }
                    }
                    searchAdapter.data.clear()
                    searchAdapter.addData(searchDataList)
                    Log.d("TAG", "onSuccess: 1111111 ${searchDataList.size}")
                }
            }

            override fun onFail(error: Int, message: String?) {
                ToastUtil.showShortToastCenter(message)
            }
        })
    }

    /**
     * Sticky, so the last posted RecommendEventBean is delivered as soon as this activity
     * registers. Types handled: "0" queue advance, "1" close, "3" play a chosen song, "4" and "-1"
     * badge refresh.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventBusEvent(event: RecommendEventBean?) {
        if (event == null) {
            return
        }
        Log.d("TAG", "onEventBusEvent: $event")
        when (event.type) {
            "0" -> {
                // The head is dropped only when something is queued, a song is shown in the player
                // bar and VideoActivityKaraokeExtend reports playback finished.
                if (MusicPlayUtil.getMusicWaitList().size != 0) {
                    if (binding.tvPlayMusic.text.toString().trim().isNotEmpty()) {
                        if (event.type == "0") {
                            if (VideoActivityKaraokeExtend.isPlayFinish) {
                                MusicPlayUtil.getMusicWaitList().removeAt(0)
                            }
                        } else {
                            MusicPlayUtil.getMusicWaitList().removeAt(0)
                        }
                    }
                    if (MusicPlayUtil.getMusicWaitList().size != 0) {
                        val musicModel = MusicPlayUtil.getMusicWaitList()[0]
                        GlideUtils.loadImageView(
                            this,
                            musicModel.cover,
                            binding.ivPlayMusic
                        )
                        binding.tvPlayMusic.text = musicModel.musicName
                        binding.tvPlaySinger.text = musicModel.singerName
                    }
                    // 重置按钮显示
                    if ((binding.viewButtonBg.layoutParams as ConstraintLayout.LayoutParams).bottomMargin == 0) {
                        binding.tvSelectedCount.visibility = View.VISIBLE
                    }
                    binding.tvSelectedCount.text = MusicPlayUtil.getMusicWaitList().size.toString()

                    Log.d("TAG", "RecommendEventBean: 2")
                    resetButtonView(binding, event)
                }
                // All marks are cleared and then set again from the queue, so songs removed from
                // the queue lose their added icon.
                searchAdapter.data.forEach {
                    it.isAdded = false
                }
                searchAdapter.data.forEach {
                    MusicPlayUtil.getMusicWaitList().forEach { queuedSong ->
                        if (it.musicId == queuedSong.musicId) {
                            it.isAdded = true
                            return@forEach
                        }
                    }
                }
                searchAdapter.notifyDataSetChanged()
            }
            "1" -> {
                finishActivity()
            }
            "3" -> {
                if (MusicPlayUtil.getMusicWaitList().size == 0) {
                    return
                }
                // position stays -1 when the music_id is not in the queue. In that case the queue
                // is unchanged and the current head is shown again.
                var position = -1
                for (i in 0 until MusicPlayUtil.getMusicWaitList().size) {
                    if (MusicPlayUtil.getMusicWaitList()[i].musicId == event.music_id) {
                        position = i
                        break
                    }
                }
                // The chosen song is moved to the front and the old head is dropped. If the chosen
                // song is already the head, the list is left as it is.
                if (position > 0) {
                    val musicModel = MusicPlayUtil.getMusicWaitList().removeAt(position)
                    MusicPlayUtil.getMusicWaitList().removeFirst()
                    MusicPlayUtil.getMusicWaitList().add(0, musicModel)
                }
                val musicModel = MusicPlayUtil.getMusicWaitList()[0]
                GlideUtils.loadImageView(
                    this,
                    musicModel.cover,
                    binding.ivPlayMusic
                )
                binding.tvPlayMusic.text = musicModel.musicName
                binding.tvPlaySinger.text = musicModel.singerName
                // 重置按钮显示
                if ((binding.viewButtonBg.layoutParams as ConstraintLayout.LayoutParams).bottomMargin == 0) {
                    binding.tvSelectedCount.visibility = View.VISIBLE
                }
                binding.tvSelectedCount.text = MusicPlayUtil.getMusicWaitList().size.toString()

                Log.d("TAG", "RecommendEventBean: 2")
                resetButtonView(binding, event)
            }
            "4" -> {
                resetButtonView(binding, event)
            }
            "-1" -> {

                Log.d("TAG", "123456: 2")
                resetButtonView(binding, event)
            }
        }
    }

    /**
     * Syncs the badge and the first tab title with the queue size. An empty queue hides the badge.
     */
    private fun resetButtonView(binding: ActivityRecommendMusic2Binding, event: RecommendEventBean) {
        if (MusicPlayUtil.getMusicWaitList().size != 0) {
            // The badge is shown again only when the panel is collapsed and the badge already has
            // text.
            if ((binding.viewButtonBg.layoutParams as ConstraintLayout.LayoutParams).bottomMargin == 0 && binding.tvSelectedCount.text.toString().trim().isNotEmpty()) {
                binding.tvSelectedCount.visibility = View.VISIBLE
            }
            binding.tvSelectedCount.text = MusicPlayUtil.getMusicWaitList().size.toString()
            // The tab views exist only after the first expand, so the title is updated only when
            // they are there.
            if (binding.scaleTabButton.getmViewList().size != 0) {
                (binding.scaleTabButton.getmViewList()[0] as TextView).text = "已点歌曲(${MusicPlayUtil.getMusicWaitList().size})"
            }
        } else {
            binding.tvSelectedCount.visibility = View.GONE
        }
        Log.d("TAG", "resetButtonView: 1$event${'\n'}${MusicPlayUtil.getMusicWaitList()}")
    }

    /**
     * Grid adapter where each item is a list of sheets. Rows below 4 show one cover, and the row
     * at position 4 and above shows all its sheets' covers in a looping banner.
     */
    class MenuAdapter() :
        MichatBaseViewBindingAdapter<List<KaraokeRecommendMusicBean.Data.Sheet>, ItemRecommendMusicMenuBinding>(
        ) {
        var clickCallback: OnClickCallback? = null
        /**
         * Set after the banner is configured once. While it is set, convert leaves the banner row
         * untouched and does not add more listeners or adapters.
         */
        var isInitBanner = false
        override fun convert(
            helper: VBViewHolder<ItemRecommendMusicMenuBinding>,
            item: List<KaraokeRecommendMusicBean.Data.Sheet>?
        ) {
            val binding = helper.binding
            var shapeDrawableFactory = ShapeDrawableFactory(mContext)
            shapeDrawableFactory.strokeColor(Color.parseColor("#FF502A"))
                .solidColor(Color.TRANSPARENT)
                .strokeWidth(2f)
                .radius(4.3f)
            binding.viewBorder.background = shapeDrawableFactory.creator()
            shapeDrawableFactory = ShapeDrawableFactory(mContext)
            shapeDrawableFactory.solidColor(getColor(mContext, R.color.recommend_music_menu_bg))
                .radiusLB(4.3f).radiusRT(4.3f)
            binding.tvName.background = shapeDrawableFactory.creator()
            if (item != null) {
                // Selection is read from the row's first sheet only. The activity sets that flag
                // on data[row][0], including for banner rows.
                if (item[0].isSelected) {
                    binding.viewBorder.visibility = View.VISIBLE
                    binding.ivIcon.visibility = View.VISIBLE
                } else {
                    binding.viewBorder.visibility = View.GONE
                    binding.ivIcon.visibility = View.GONE
                }
                if (helper.absoluteAdapterPosition < 4) {
                    binding.ivPic.visibility = View.VISIBLE
                    binding.ivBanner.visibility = View.GONE
                    GlideUtils.loadImageView(
                        mContext,
                        item[0].cover,
                        binding.ivPic
                    )
                    binding.tvName.text = item[0].sheetName
                } else {
                    if (isInitBanner) {
                        return
                    }
                    binding.tvName.text = item[0].sheetName
                    binding.ivPic.visibility = View.GONE
                    binding.ivBanner.visibility = View.VISIBLE
                    val bannerData = mutableListOf<String>()
                    for (i in item.indices) {
                        bannerData.add(item[i].cover)
                    }
                    val imageAdapter = ImageAdapter(mContext, binding.ivBanner, bannerData)
                    // A banner click stops auto loop and swiping, reports row and page to the
                    // activity, and shows that sheet's name under the banner.
                    imageAdapter.setOnBannerListener { data, position ->
                        binding.ivBanner.isAutoLoop(false)
                        binding.ivBanner.setUserInputEnabled(false)
                        clickCallback?.onClickCallback(
                            helper.absoluteAdapterPosition,
                            position,
                            item[position]
                        )
                        binding.tvName.text = item[position].sheetName
                    }
                    binding.ivBanner.isAutoLoop(true)
                    binding.ivBanner.setUserInputEnabled(true)
                    // BannerPageChangeListener receives the binding and the row's sheets, so it
                    // can follow the current banner page.
                    binding.ivBanner.addOnPageChangeListener(
                        BannerPageChangeListener(
                            binding,
                            item
                        )
                    )
                    binding.ivBanner.setAdapter(imageAdapter)
                    isInitBanner = true
                }
            }
        }

        /**
         * Lets the activity react to banner clicks. itemPosition is the grid row and childPosition
         * is the sheet index within that row.
         */
        interface OnClickCallback {
            fun onClickCallback(
                itemPosition: Int,
                childPosition: Int,
                data: KaraokeRecommendMusicBean.Data.Sheet
            )
        }

        fun setOnClickCallback(clickCallback: OnClickCallback) {
            this.clickCallback = clickCallback
        }
    }

    /**
     * Banner adapter that treats each string as an image source and loads it with GlideUtils into
     * a full-size, center-cropped ImageView.
     */
    class ImageAdapter(
        val context: Context,
        val banner: Banner<*, *>,
        mDatas: List<String>
    ) :
        BannerAdapter<String, ImageAdapter.BannerViewHolder>(mDatas) {

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            //注意，必须设置为match_parent，这个是viewpager2强制要求的
            val imageView = ImageView(parent.context)
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            return BannerViewHolder(imageView)
        }

        override fun onBindView(
            holder: BannerViewHolder?,
            data: String?,
            position: Int,
            size: Int,
        ) {
            GlideUtils.loadImageView(
                context,
                data,
                holder!!.imageView
            )
        }

        inner class BannerViewHolder(var imageView: ImageView) :
            RecyclerView.ViewHolder(imageView)
    }

    /**
     * An inner class, so convert can read isCanAutoLoadMoreSearch and searchAdapter from the
     * activity.
     */
    inner class SearchAdapter :
        MichatBaseViewBindingAdapter<MenuDetailBean.Data.MusicInfo, ItemRecommendMusicMenuDetailBinding>(
        ) {
        override fun convert(
            helper: VBViewHolder<ItemRecommendMusicMenuDetailBinding>,
            item: MenuDetailBean.Data.MusicInfo?,
        ) {
            val binding = helper.binding
            // An absolute adapter position, so header rows are counted too. The comparison with
            // headerLayoutCount below relies on that.
            val index = helper.absoluteAdapterPosition

            if (item != null) {
                if (item.isAdded) {
                    setViewShowStatus(binding.ivAdded, helper)
                } else {
                    setViewShowStatus(binding.ivAdd, helper)
                }
                GlideUtils.loadImageView(
                    mContext,
                    item.cover,
                    binding.ivAvatar
                )
                // The listener is set again on every bind and captures this row's item. Clicks
                // within 800 ms are ignored, and the row is marked only if MusicPlayUtil accepts
                // the song.
                binding.ivAdd.setOnClickListener {
                    if (FastClickUtil.isFastClick(800)) {
                        return@setOnClickListener
                    }
                    item.let {
                        if (MusicPlayUtil.addMusicToWaitPlay(
                                it.musicId,
                                it.musicName,
                                it.name
                            )
                        ) {
                            item.isAdded = true
                            notifyItemChanged(helper.absoluteAdapterPosition)
                        }
                    }
                }
                binding.tvMusic.text = item.musicName
                binding.tvSinger.text = item.name

                // Section labels are used only when there are at least 10 rows. With a history
                // prefix, row 0 reads "最近k歌" and row size − 10 reads "大家都在唱". For example, 3
                // history rows plus 10 songs with no header put that label on row 3.
                if (data.size >= 10) {
                    if (data[0].type == "history") {
                        if (index == 0) {
                            binding.tvType.visibility = View.VISIBLE
                            binding.tvType.text = "最近k歌"
                        } else if (index == data.size - 10) {
                            binding.tvType.visibility = View.VISIBLE
                            binding.tvType.text = "大家都在唱"
                        } else {
                            binding.tvType.visibility = View.GONE
                        }
                    } else {
                        // When more pages can load, row 0 is labelled "搜索结果". Otherwise the first
                        // row after the headers is labelled "大家都在唱".
                        if (isCanAutoLoadMoreSearch) {
                            if (index == 0) {
                                binding.tvType.visibility = View.VISIBLE
                                binding.tvType.text = "搜索结果"
                            } else {
                                binding.tvType.visibility = View.GONE
                            }
                        } else {
                            if (index == searchAdapter.headerLayoutCount) {
                                binding.tvType.visibility = View.VISIBLE
                                binding.tvType.text = "大家都在唱"
                            } else {
                                binding.tvType.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    binding.tvType.visibility = View.GONE
                }
            }
        }

        /**
         * Chooses between the two icons by view id: iv_add shows the add button and iv_added shows
         * the added mark. Any other id changes nothing.
         */
        fun setViewShowStatus(
            viewTarget: View,
            helper: VBViewHolder<ItemRecommendMusicMenuDetailBinding>
        ) {
            val binding = helper.binding
            when (viewTarget.id) {
                R.id.iv_add -> {
                    binding.ivAdded.visibility = View.GONE
                    binding.ivAdd.visibility = View.VISIBLE
                }
                R.id.iv_added -> {
                    binding.ivAdded.visibility = View.VISIBLE
                    binding.ivAdd.visibility = View.GONE
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(dto: EventDto) {
        when (dto.code) {
            // Event codes 155 and 156 close this screen through the same debounced path as the
            // back button.
            155, 156 -> finishActivity()
        }
    }

    override fun hasTitleBar(): Boolean = false

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back runs finishActivity, with its debounce and task handling, before the default
            // key handling.
            finishActivity()
            super.onKeyDown(keyCode, event)
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    private fun finishActivity() {
        // A second call within 1500 ms is ignored, so repeated back presses or events close the
        // screen once.
        if (FastClickUtil.isFastClick(1500)) {
            return
        }
        // When FastPayWebActivity2.instance is not among the application's open activities, the
        // task is moved to the back before this activity finishes.
        if (!MiChatApplication.getContext().allActivity.contains(FastPayWebActivity2.instance)) {
            MiChatApplication.needMoveTaskToBack()
        }
        finish()
    }

    companion object {
        var isGetFirstSheetData: Boolean = false
        /**
         * These companion fields outlive any single instance. So search rows and their added flags
         * persist across openings of this screen.
         */
        var searchDataList = mutableListOf<MenuDetailBean.Data.MusicInfo>()
        var firstSheetId = ""
    }

}
