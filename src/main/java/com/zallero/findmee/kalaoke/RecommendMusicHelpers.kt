/*
 * Small parts used by the song-list screen: a two-column grid, page listeners that keep a tab and
 * a title in step with their pagers, a debounced search box, and padding that follows the soft
 * keyboard. SoftKeyBoardListener is the only one with state: each setListener call adds a layout
 * listener that keeps the last visible height in its closure, and SoftKeyBoardChangeListener
 * responds to it by padding the search results.
 */
package com.zallero.findmee.kalaoke

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.zallero.findmee.databinding.ActivityRecommendMusic2Binding
import com.zallero.findmee.databinding.ItemRecommendMusicMenuBinding
import com.youth.banner.listener.OnPageChangeListener

// Layout manager and listeners of RecommendMusicActivity, the song list a karaoke call opens.

/** Two columns: a plain sheet takes one, the banner row of the other sheets both (the adapter's span lookup). */
class MenuGridLayoutManager(context: Context) : GridLayoutManager(context, 2)

/** Paging between the added songs and the recent ones moves the tab above them along. */
class RecommendMusicPageChangeListener(private val binding: ActivityRecommendMusic2Binding) :
    ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        binding.scaleTabButton.selectPosition(position)
    }
}

/** The banner row shows the name of the sheet whose cover is in view. */
class BannerPageChangeListener(
    private val binding: ItemRecommendMusicMenuBinding,
    private val sheets: List<KaraokeRecommendMusicBean.Data.Sheet>
) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // sheets[position] throws if the banner has more pages than the list has entries, so the
        // two must match.
        binding.tvName.text = sheets[position].sheetName
    }

    override fun onPageScrollStateChanged(state: Int) {}
}

/** Typing searches as one types (type "0") once the input has rested for half a second. */
class SearchInputTextWatcher(
    private val binding: ActivityRecommendMusic2Binding,
    private val activity: RecommendMusicActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Removing the pending run before posting again means only the last change within 500 ms
        // starts a search: typing "a", "ab" and "abc" 100 ms apart runs it once, 500 ms after "c".
        binding.etSearchInput.removeCallbacks(activity.runnable)
        binding.etSearchInput.postDelayed(activity.runnable, 500)
    }
}

/** The search results keep clear of the soft keyboard while it is up. */
class SoftKeyBoardChangeListener(private val binding: ActivityRecommendMusic2Binding) :
    SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    override fun keyBoardShow(height: Int) {
        // A bottom padding as tall as the keyboard lets the last results scroll above it.
        binding.recyclerSearch.setPadding(0, 0, 0, height)
    }

    override fun keyBoardHide(height: Int) {
        binding.recyclerSearch.setPadding(0, 0, 0, 0)
    }
}

/** Tells a listener when the soft keyboard comes up or goes down, from the height of the window's visible part. */
object SoftKeyBoardListener {
    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    fun setListener(activity: Activity, listener: OnSoftKeyBoardChangeListener) {
        val root = activity.window.decorView
        // Captured by the listener, this holds the visible height last taken as the baseline; zero
        // means no layout has been seen yet.
        var visibleHeight = 0
        root.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            root.getWindowVisibleDisplayFrame(r)
            val height = r.height()
            // The first layout only records the baseline and then returns, since the difference is
            // zero.
            if (visibleHeight == 0) visibleHeight = height
            // A change of more than 200 px is the keyboard, not a bar showing or hiding.
            if (visibleHeight - height > 200) listener.keyBoardShow(visibleHeight - height)
            else if (height - visibleHeight > 200) listener.keyBoardHide(height - visibleHeight)
            else return@OnGlobalLayoutListener
            // The baseline moves only when a change was reported: if the height drops from 1800 to
            // 1100, keyBoardShow(700) fires and 1100 becomes the new baseline.
            visibleHeight = height
        })
    }
}
