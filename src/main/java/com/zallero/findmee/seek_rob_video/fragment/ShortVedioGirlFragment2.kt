/*
 * Hosts an SVListFragment for the signed-in user's id inside a container view built in code.
 */
package com.zallero.findmee.seek_rob_video.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.zallero.findmee.R
import com.zallero.findmee.douyin.SVListFragment
import com.zallero.findmee.login.entity.UserSession

/** The "我的" tab of rob chat: the signed-in girl's own short videos. */
class ShortVedioGirlFragment2 : Fragment() {

    /**
     * The FrameLayout gets R.id.fl_container so the child transaction in onViewCreated can find
     * it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.fl_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only on first creation; after a restore the child fragment manager restores the list
        // itself.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.fl_container, SVListFragment.newInstance(UserSession.getUserid())).commit()
        }
    }

    companion object {
        /**
         * Both parameters are ignored; each call returns a new fragment with no arguments.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) = ShortVedioGirlFragment2()
    }
}
