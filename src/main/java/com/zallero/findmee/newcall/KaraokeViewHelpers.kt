/*
 * Supplies the list plumbing for the karaoke panel of VideoActivity: a wrapping layout manager and
 * spacing for history words, adapter callbacks that search or queue songs, request callbacks that
 * fill the recommended and search adapters, a text watcher, a volume listener and a countdown
 * runnable. Every class holds the activity and writes its public views, adapters and mid directly.
 * A tapped history word searches with type "1" and typing searches with type "2".
 * SearchSongCallback toasts a failure only when its searchType is "1".
 */
package com.zallero.findmee.newcall

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.kalaoke.HifiService
import com.zallero.findmee.kalaoke.KaraokeSearchMusicBean
import com.zallero.findmee.kalaoke.MusicPlayUtil
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.StringUtil
import com.zallero.findmee.utils.ToastUtil

// Listeners and callbacks of the karaoke panel of VideoActivity (VideoActivityKaraokeExtend).

/** Lays the search-history words out left to right, going on in a new row when one is full. */
class KaraokeFlexboxLayoutManager : RecyclerView.LayoutManager() {
    /**
     * Items default to wrap-content, so each word is measured at its own width.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Every layout pass scraps all views and lays out every item again. Scrolling is not
        // overridden, so items below the bottom are still placed but fall outside the view.
        detachAndScrapAttachedViews(recycler)
        var left = paddingLeft
        var top = paddingTop
        var rowHeight = 0
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            // A row wraps when an item would cross the right padding, except for the first item of
            // a row. A word wider than the view therefore sits alone on its row. Example: width
            // 300, no padding and three words 120 wide; the third starts at 240, 240 + 120 > 300,
            // so it moves to x = 0 on the next row.
            if (left + w > width - paddingRight && left > paddingLeft) {
                left = paddingLeft
                // The next row starts below the tallest item of the row that just ended.
                top += rowHeight
                rowHeight = 0
            }
            // Decorated sizes include the item offsets, so the 10dp right and 5dp bottom gaps from
            // KaraokeHistoryItemDecoration are inside w and h.
            layoutDecorated(view, left, top, left + w, top + h)
            left += w
            rowHeight = maxOf(rowHeight, h)
        }
    }
}

/** Space after each history word. */
class KaraokeHistoryItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The gaps are converted from dp on every call, using the parent's context.
        outRect.right = DimenUtil.dp2px(parent.context, 10f)
        outRect.bottom = DimenUtil.dp2px(parent.context, 5f)
    }
}

/** A tapped history word is searched again. */
class KaraokeHistoryCallback(private val activity: VideoActivity) : KaraokeHistoryAdapter.Callback {
    override fun onCallback(data: String) {
        // searchSong takes no query argument, so the word is placed in the search field before the
        // call.
        activity.et_karaoke_search.setText(data)
        VideoActivityKaraokeExtend.searchSong(activity, "1", false)
    }
}

/** The page dots follow the last song shown in the chosen-songs list. */
class KaraokeSelectedScrollListener(private val activity: VideoActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val manager = recyclerView.layoutManager
        // The dots update only when a scroll settles, and only under a GridLayoutManager. The last
        // visible position is -1 when nothing is shown.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && manager is GridLayoutManager) {
            VideoActivityKaraokeExtend.setPointView(activity, manager.findLastVisibleItemPosition())
        }
    }
}

/** "点歌" on a found song: with the server time it is queued (PlayCallback). */
open class KaraokeSearchCallback(private val activity: VideoActivity) : KaraokeSearchAdapter.Callback {
    override fun onCallback(data: KaraokeSearchMusicBean.Data.MusicInfo) {
        // Each tap creates a new HifiService and a new time request. Two quick taps therefore make
        // two requests, each with its own PlayCallback carrying the song.
        HifiService().systemTime(PlayCallback(activity, data))
    }
}

/** "点歌" on a recommended song, queued the same way. */
class KaraokeRecommendCallback(activity: VideoActivity) : KaraokeSearchCallback(activity)

/** The recommended songs; their session id is the one the song services take (mid). */
class FavoriteCallback(private val activity: VideoActivity) : ReqCallback<KaraokeSearchMusicBean> {
    override fun onSuccess(data: KaraokeSearchMusicBean?) {
        // A reply without data leaves both the adapter and mid untouched.
        if (data?.data == null) return
        // An empty mid keeps the previous value, so later song requests still carry a session id.
        if (!StringUtil.isEmpty(data.data.mid)) activity.mid = data.data.mid
        // toMutableList hands the adapter its own list, and setNewData replaces whatever was
        // shown.
        activity.karaokeRecommendAdapter.setNewData(data.data.musicInfo.toMutableList())
    }

    override fun onFail(error: Int, message: String?) {
        ToastUtil.showShortToastCenter(message)
    }
}

/** Found songs: a new search replaces the list, loading more appends; none found shows the empty text. */
class SearchSongCallback(
    private val activity: VideoActivity,
    private val searchType: String,
    private val isLoadMore: Boolean
) : ReqCallback<KaraokeSearchMusicBean> {
    override fun onSuccess(data: KaraokeSearchMusicBean?) {
        // A null at any level becomes an empty list, so it is treated as "no results" rather than
        // skipped.
        val list = data?.data?.musicInfo ?: emptyList()
        if (!StringUtil.isEmpty(data?.data?.mid)) activity.mid = data!!.data.mid
        val adapter = activity.karaokeSearchAdapter
        if (isLoadMore) {
            adapter.addData(list)
            // Fewer than 10 results marks the last page. For example, 7 results end loading more,
            // while exactly 10 leave it open; if the next page then comes back empty, its size 0
            // ends it.
            if (list.size < 10) adapter.loadMoreEnd() else adapter.loadMoreComplete()
        } else {
            adapter.setNewData(list.toMutableList())
            activity.tv_search_empty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            activity.recycler_karaoke_search.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            // A new search always hides the history, even when there are no results, because the
            // empty text takes its place.
            activity.recycler_karaoke_history.visibility = View.GONE
        }
        // Runs after both a new search and a load-more.
        VideoActivityKaraokeExtend.setSearchTextAndView(activity)
    }

    override fun onFail(error: Int, message: String?) {
        // Only a load-more failure is reported to the adapter. A failed new search keeps the old
        // list on screen.
        if (isLoadMore) activity.karaokeSearchAdapter.loadMoreFail()
        // Searches made by typing fail silently, so a half-typed word does not raise a toast.
        if (searchType == "1") ToastUtil.showShortToastCenter(message)
    }
}

/** Typing searches as the text changes (type "2"); an empty text shows the history again. */
class SearchTextWatcher(private val activity: VideoActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The clear icon is shown only while there is text, and it updates on every edit.
        activity.iv_karaoke_clear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Every edit, clearing included, starts a fresh type "2" search, and its success replaces
        // the list.
        VideoActivityKaraokeExtend.searchSong(activity, "2", false)
    }
}

/** The accompaniment volume 0..100, for this side and for what the other side hears. */
class SeekBarListener(private var progress: Int, private val activity: VideoActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        this.progress = progress
        // Both calls get the same value, once with false and once with true, so the two volumes
        // always move together. fromUser is not checked, so a setProgress from code changes them
        // too.
        MusicPlayUtil.setMusicVolume(activity.wordview, progress, false)
        MusicPlayUtil.setMusicVolume(activity.wordview, progress, true)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}

/** Counts the rest of the song down once a second on the song-time text. */
class NoticeMusicTimeRunnable(
    private var progressAll: Long,
    private val activity: VideoActivity,
    private val isPublish: Boolean
) : Runnable {
    override fun run() {
        // Returning without a repost ends the chain, whether the activity is finishing or the time
        // has run out.
        if (activity.isFinishing || progressAll <= 0) return
        progressAll -= 1000
        // Example: with 2500 ms left, the runs show 1500 and 500, then 0 because -500 is clamped,
        // and the next run sees -500 and stops.
        activity.tv_karaoke_song_time.text = StringUtil.ms2MS(progressAll.coerceAtLeast(0))
        // The caller posts the first run, and each run schedules only the next one on the shared
        // mHandler. Removing this runnable from that handler stops the countdown early.
        VideoActivityKaraokeExtend.mHandler.postDelayed(this, 1000)
    }
}
