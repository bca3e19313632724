/*
 * Feeds pager pages from a replaceable fragment list; getItem builds each page, and the count
 * stays 0 until setFragment supplies a list.
 */
package com.zallero.findmee.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MainBottomViewPagerAdapter(fm: FragmentManager): FragmentStatePagerAdapter(fm) {

     var list: List<Fragment>?=null

    fun setFragment(list: List<Fragment>) {
         this.list=list

        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        val mBaseFragment = list?.get(position)

        return mBaseFragment!!
    }

    override fun getCount(): Int {
       return list?.size ?:0
    }


}
