/*
 * Reports where views of a MainFragment sit in the window, so an overlay can be lined up with
 * them. Each helper writes x then y into the caller's two-element array through
 * getLocationInWindow. When the view is null, the call is skipped and the array keeps whatever it
 * held.
 */
package com.zallero.findmee.home.ui.fragment

import android.util.Log

object MainFragmentExtend {
    fun getMenuParameter(fragment: MainFragment, location: IntArray) {
        fragment.clRibbon?.getLocationInWindow(location)
    }

    fun getBannerParameter(fragment: MainFragment, location: IntArray) {
        fragment.banner?.getLocationInWindow(location)
    }

    fun getViewPagerParameter(fragment: MainFragment, location: IntArray) {
        fragment.bottomViewPager?.getLocationInWindow(location)
    }

    fun getChangeParameter(fragment: MainFragment, location: IntArray) {
        fragment.tvChange?.getLocationInWindow(location)
    }

    fun getMenuListParameter(fragment: MainFragment, location: IntArray) {
        fragment.recyclerHomeMenu?.getLocationInWindow(location)
    }

    // Location of the third visible menu item
    fun getMenuListHalfParameter(fragment: MainFragment, location: IntArray) {
        // When fewer than three children exist, getChildAt returns null and the array is left as
        // passed in.
        fragment.recyclerHomeMenu?.getChildAt(2)?.getLocationInWindow(location)
    }

    /**
     * Returns only the y value, or 0 when scrollView is null.
     */
    fun getScrollViewParameter(fragment: MainFragment):Int{
        val location = IntArray(2)
        fragment.scrollView?.getLocationInWindow(location)
        Log.d("TAG", "getScrollViewParameter: ${location[1]}")
        return location[1]
    }
}
