/*
 * Bottom dialog that summarizes two users' shared info: two avatars, a header background, a day
 * count and an intimacy value taken from its argument bundle. It also lists the first two
 * love-process entries for the given user. A button opens LoveProcessActivity with the same user
 * id to show the full paged history. Create it through getInstance so that initView finds its
 * values in arguments.
 */
package com.zallero.findmee.chat.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zallero.findmee.R
import com.zallero.findmee.base.BaseDialog
import com.zallero.findmee.chat.adapter.BothInfoAdapter
import com.zallero.findmee.chat.bean.LoveProcessBean
import com.zallero.findmee.chat.ui.activity.LoveProcessActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.utils.GlideInstance
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.utils.PicLoadUtil
import com.zallero.findmee.utils.ScreenUtil
import com.mm.framework.widget.CircleImageView

class BothInfoDialog : BaseDialog() {
    lateinit var circleIv1: CircleImageView
    lateinit var circleIv2: CircleImageView
    lateinit var tvDay: TextView
    lateinit var tvIntimate: TextView
    lateinit var recyclerview: RecyclerView
    lateinit var llHead: LinearLayout
    lateinit var tvCheckInfo: TextView
    private lateinit var bothInfoAdapter: BothInfoAdapter

    /**
     * Filled in initView from the argument bundle; each one may be null if the caller passed null.
     */
    private var myHeadUrl: String? = null
    private var otherHeadUrl: String? = null
    private var headBgUrl: String? = null
    private var knowDay: String? = null
    private var intimate: String? = null
    private var userId: String? = null

    private val TAG = "BothInfoDialog"

    companion object {
        /**
         * Packs every value into a Bundle under keys that initView reads back, so the key strings
         * in both places must match.
         */
        fun getInstance(
            myHeadUrl: String?,
            otherHeadUrl: String?,
            headBgUrl: String?,
            knowDay: String?,
            intimate: String?,
            userId: String?
        ): BothInfoDialog {
            val dialog = BothInfoDialog()
            val bundle = Bundle()
            bundle.putString("myHeadUrl", myHeadUrl)
            bundle.putString("otherHeadUrl", otherHeadUrl)
            bundle.putString("headBgUrl", headBgUrl)
            bundle.putString("knowDay", knowDay)
            bundle.putString("intimate", intimate)
            bundle.putString("userId", userId)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getDialogLayoutParams(layoutParams: WindowManager.LayoutParams): WindowManager.LayoutParams {
        layoutParams.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            // Three quarters of the screen height in integer math. Multiplying first matters: for
            // a 2400 px screen, 2400 * 3 / 4 gives 1800, whereas 3 / 4 alone would be 0.
            height = ScreenUtil.getScreenHeight() * 3 / 4
            gravity = Gravity.BOTTOM
        }
        return layoutParams

    }

    override fun getAnimation(): Int {
        return R.style.SelectHeadPicDialogAnimation;
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_both_info
    }

    override fun initView() {
        val bd = arguments
        if (bd != null) {
            myHeadUrl = bd.getString("myHeadUrl")
            otherHeadUrl = bd.getString("otherHeadUrl")
            headBgUrl = bd.getString("headBgUrl")
            knowDay = bd.getString("knowDay")
            intimate = bd.getString("intimate")
            userId = bd.getString("userId")

            // The background image is loaded into the header container that holds both avatars.
            PicLoadUtil.LoadImgToBackground(context, headBgUrl, llHead)

            GlideInstance.with(this).load(myHeadUrl).into(circleIv1)
            GlideInstance.with(this).load(otherHeadUrl).into(circleIv2)

            knowDay?.length
            // drop the trailing unit character from the day count
            val split = if (knowDay.isNullOrEmpty()) knowDay else knowDay!!.substring(0, knowDay!!.length - 1)

            tvDay.text = split
            tvIntimate.text = intimate
        }
        bothInfoAdapter = BothInfoAdapter(R.layout.item_both_info, 0)
        // Vertical scrolling is turned off, so the list cannot scroll inside the dialog; the
        // request below asks for only two rows.
        val layoutManager = object : LinearLayoutManager(activity) {
            override fun canScrollVertically(): Boolean {
                //重写这个方法并且返回 false
                return false;
            }
        }
        recyclerview.layoutManager = layoutManager
        recyclerview.adapter = bothInfoAdapter

        tvCheckInfo.setOnClickListener {
            val intent = Intent(activity, LoveProcessActivity::class.java)
            // LoveProcessActivity reads this extra with a non-null assertion, so userId must be
            // present in the arguments.
            intent.putExtra("userid", userId)
            startActivity(intent)
        }
        // Runs after the adapter is assigned, because the callback touches bothInfoAdapter and a
        // lateinit property read before assignment would throw.
        getLoveProcess()
    }

    private fun getLoveProcess() {
        val userService = UserService()
        // Asks for page 1 with a page size of 2, a short preview of the full list.
        userService.getLoveProcess(userId,
            1,
            2,
            object : ReqCallback<LoveProcessBean> {
                override fun onFail(error: Int, message: String) {
                    // A failure is only logged, so the list stays empty.
                    Log.e(TAG, "onFail: " + message)
                }

                override fun onSuccess(data: LoveProcessBean?) {
                    Log.e(TAG, "onSuccess: " + data)
                    // replaceData swaps out any previous rows rather than adding to them, and a
                    // null list leaves the adapter untouched.
                    data?.data?.let { bothInfoAdapter?.replaceData(it) }
                }
            })
    }

}
