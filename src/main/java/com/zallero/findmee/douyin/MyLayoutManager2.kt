/*
 * Makes a linear list page like a pager: the PagerSnapHelper attached with the list snaps each
 * scroll to one whole item. Child attach and detach report the first page and each page that
 * leaves, using drift stored by the scroll overrides; the idle scroll state reports the page the
 * snap settled on.
 */
package com.zallero.findmee.douyin

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that moves one full page at a time (like a pager) and tells its listener which page
 * settled and which one was scrolled away.
 */
class MyLayoutManager2(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    companion object {
        const val HORIZONTAL = RecyclerView.HORIZONTAL
    }

    private val snapHelper = PagerSnapHelper()
    private var listener: OnViewPagerListener? = null
    /**
     * Last scroll delta from whichever scroll override ran; onPageRelease reads only its sign, so
     * 0 counts as forward.
     */
    private var drift = 0

    fun setOnViewPagerListener(listener: OnViewPagerListener?) {
        this.listener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(v: View) {
                // Only the first child added to an empty list reports here, so the opening page is
                // announced once, and never as the bottom.
                if (childCount == 1) listener?.onPageSelected(getPosition(v), false)
            }

            override fun onChildViewDetachedFromWindow(v: View) {
                listener?.onPageRelease(drift >= 0, getPosition(v))
            }
        })
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val view = snapHelper.findSnapView(this) ?: return
            val position = getPosition(view)
            // For example, settling on position 9 of 10 items gives isBottom true.
            listener?.onPageSelected(position, position == itemCount - 1)
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        drift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        drift = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }
}
