/*
 * Builds the short-video home screen: a tab strip whose tabs come from the video_list_config of
 * the SysParamBean passed to newInstance. Each config entry adds its name as a tab title and its
 * tab value as the type of that tab. Selecting a tab replaces the fl_container content with a new
 * SVFragment for that type, and tab 0 is loaded on startup. The view is inflated once and reused.
 * If the config is missing or empty, no tabs, content or back-button handler are set up.
 */
package com.zallero.findmee.douyin

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zallero.findmee.R
import com.zallero.findmee.home.ui.widget.ScaleTabLayout
import com.zallero.findmee.personal.model.SysParamBean
import com.zallero.findmee.utils.ExceptionLogUtil

import java.util.ArrayList

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class SVMainFragment : Fragment() {
    /**
     * Read from the arguments in onCreate. It is the only source of the tab configuration, so a
     * null value leaves the screen without tabs.
     */
    private var param1: SysParamBean? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
             param1 = it.getParcelable(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }
    private var svFragmentTop: SVFragment? = null
    private var svFragmentNew: SVFragment? = null
    private var svFragment: SVFragment? = null
    var layoutView: View? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // As in the list fragment, the view is built once and reused; the else branch detaches the
        // cached view from its parent, if it still has one.
        if (layoutView == null) {
            layoutView = inflater.inflate(R.layout.fragment_svmain, container, false)
            initView()
        } else {
            val parent = layoutView!!.parent as? ViewGroup
            parent?.removeView(layoutView)
        }
        return layoutView
    }
    /**
     * tabTitle and tabType are parallel lists: the tab at position i shows tabTitle[i] and loads
     * tabType[i]. They are filled only in initView, which runs once per fragment instance.
     */
    val tabTitle = ArrayList<String>()
    val tabType = ArrayList<String>()
    private fun initView() {
        val config = param1?.video_list_config
        // This early return also skips wiring the back button, so with no config that button does
        // nothing.
        if (config.isNullOrEmpty()){
            return
        }
        // For example, the entries (name A, tab x) and (name B, tab y) give tabTitle [A, B] and
        // tabType [x, y], so selecting position 1 loads an SVFragment of type y.
        config.forEach {
            tabTitle.add(it.name)
            tabType.add(it.tab)
        }
        layoutView?.findViewById<View>(R.id.iv_back)?.setOnClickListener {
            activity?.finish()
        }
        val tb = layoutView?.findViewById<ScaleTabLayout>(R.id.tb)
        if (tb != null) {
            tb.setTitleList(tabTitle)
            tb.setMyTextColor(R.color.white, R.color.white, R.color.white)
            tb.setDefaultSelectPosition(0)
            // Setting the default selection does not load any content itself here, so tab 0's
            // fragment is added explicitly. The selection listener is registered only afterwards.
            addFragment(0)
            tb.addOnScaleTabSelectedListener { last, currentPosition -> addFragment(currentPosition) }
        }
    }


    /**
     * Goes through the activity's fragment manager, so fl_container is resolved in the activity's
     * view hierarchy. replace drops the previous SVFragment, so each tab switch builds a fresh
     * one. commitAllowingStateLoss lets the switch go through even after state has been saved, at
     * the risk of the change being lost on restore. With no activity, nothing happens.
     */
    private fun addFragment(currentPosition: Int) {
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.replace(
            R.id.fl_container,
            SVFragment.newInstance(tabType[currentPosition], "0", "", 0)
        )
        transaction?.commitAllowingStateLoss()
    }

    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }
    /**
     * Stores both values in the arguments, which onCreate reads back under the same keys.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: SysParamBean?, param2: String) =
            SVMainFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    ExceptionLogUtil.log()
                }
            }
    }
}
