/*
 * Callbacks a paging layout manager fires as whole pages settle or leave.
 */
package com.zallero.findmee.douyin

/** Told by [MyLayoutManager2] when a full page settles or leaves. */
interface OnViewPagerListener {
    fun onPageRelease(isNext: Boolean, position: Int)
    fun onPageSelected(position: Int, isBottom: Boolean)
}
