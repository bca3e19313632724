/*
 * A centered dialog that lists three profile tasks: profile details, real-person verification and
 * video cover. Each task has a status label built as an HTML string and rendered through
 * Html.fromHtml. The three constructor values drive initView. The NotifyTipBean handler can later
 * overwrite these values from the cached self-info JSON and call initView again, which redraws the
 * labels and rebinds the listeners. Tapping a row opens the matching screen. The verification row
 * is the exception: while details are incomplete, it swaps the task list for a prompt to fill in
 * details first.
 */
package com.zallero.findmee.new_login.ui

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.Gson
import com.zallero.findmee.R
import com.zallero.findmee.base.BaseDialog
import com.zallero.findmee.common.activity.FaceAuthActivity
import com.zallero.findmee.common.api.HttpApi
import com.zallero.findmee.common.base.BaseHttpService
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.home.event.RefreshMySelfInfoEvent
import com.zallero.findmee.home.ui.fragment.MainFragment
import com.zallero.findmee.personal.UserIntentManager
import com.zallero.findmee.personal.model.PersonalInfo
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.personal.ui.activity.MyVideoSurfaceActivity
import com.zallero.findmee.utils.LifeCycleUtil
import com.zallero.findmee.utils.SPUtil
import com.zallero.findmee.utils.StringUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * infoStatus true means details are incomplete. avatarStatus takes the codes "0" to "3", and any
 * other value gives an empty label. videoSurface equal to "0" reads as not uploaded, while null or
 * any other value reads as uploaded.
 */
class ObligedDialog2(
    private var infoStatus: Boolean,
    private var avatarStatus: String,
    private var videoSurface: String?=null
) : BaseDialog() {
    override fun getAnimation(): Int {
        return R.style.base_dialog_animation
    }

    /**
     * A null argument throws NullPointerException, because apply is skipped and the result is
     * force-unwrapped; otherwise the window is centred at full width and content height.
     */
    override fun getDialogLayoutParams(layoutParams: WindowManager.LayoutParams?): WindowManager.LayoutParams {
        layoutParams?.apply {
            gravity = Gravity.CENTER
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        return layoutParams!!
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_obliged2
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEventBus(bean: RefreshMySelfInfoEvent) {
        // Requests only while the dialog is attached, so no call is made after it has been
        // removed.
        if (LifeCycleUtil.isAttach(this)) {
            UserService().getUserinfoByself(null, object : ReqCallback<PersonalInfo?> {
                override fun onFail(errcode: Int, errmsg: String?) {
                }

                override fun onSuccess(data: PersonalInfo?) {
                }
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEventBus(bean: MainFragment.NotifyTipBean) {
        if (LifeCycleUtil.isAttach(this)) {
            // Reads the cached self-info response, stored in the "michat_systemsetting"
            // preferences under the API path as its key; an empty value leaves all fields and
            // views unchanged.
            val userJsonData: String =
                SPUtil("michat_systemsetting").getString(HttpApi.User.GET_USERINFO_BYSELF, "")

            if (!StringUtil.isEmpty(userJsonData)) {
                val userResult = BaseHttpService.parseResponseResult(userJsonData)
                val userInfo = Gson().fromJson(userResult.jsonData, PersonalInfo::class.java)
                // Details count as incomplete when either height or work is empty, for example
                // height "170" with work "" gives true.
                infoStatus = TextUtils.isEmpty(userInfo.height) || TextUtils.isEmpty(userInfo.work)
                avatarStatus = userInfo.verify
                videoSurface = userInfo.video_cover
                // Re-running initView looks up the same views again and replaces their listeners,
                // so later taps act on the refreshed values.
                initView()
            }
        }
    }

    override fun initView() {
        // Back presses and outside taps do not dismiss, which leaves the close icon as the way
        // out.
        isCancelable = false
        val ivClose = rootView.findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            hideDialog()
        }
        // Returning false leaves the event unconsumed, so the click listener still fires; a press
        // shrinks the icon to 0.8 and a release restores 1.0.
        ivClose.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    showScaleAnimation(v, 0.8f)
                }
                MotionEvent.ACTION_UP -> {
                    showScaleAnimation(v, 1.0f)
                }
            }
            false
        }

        val tvVerifyInfoStatus = rootView.findViewById<TextView>(R.id.tv_verify_info_status)
        val tvVerifyAvatarStatus = rootView.findViewById<TextView>(R.id.tv_verify_avatar_status)
        val tvVideoStatus=rootView.findViewById<TextView>(R.id.tv_upload_video_status)
        val clUploadSurface=rootView.findViewById<ConstraintLayout>(R.id.cl_upload_video)
        val clUserInfo = rootView.findViewById<ConstraintLayout>(R.id.cl_verify_info)
        val clUserAvatar = rootView.findViewById<ConstraintLayout>(R.id.cl_verify_avatar)

        val llType = rootView.findViewById<LinearLayout>(R.id.ll_type)
        val llFillTip = rootView.findViewById<LinearLayout>(R.id.ll_fill_tip)
        val tvFill = rootView.findViewById<TextView>(R.id.tv_fill)

        // The HTML adds color only to the bracketed status part, and both variants share the same
        // leading task name.
        val verifyInfoStatus = when (infoStatus) {
            true -> "完善资料<a><font color='#FF2B2B'>*（未完善）</font></a>"
            false -> "完善资料<a><font color='#4EC279'>（已完善）</font></a>"
        }

        // The two-argument overload with FROM_HTML_MODE_COMPACT exists from API 24; older devices
        // use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvVerifyInfoStatus.text = Html.fromHtml(verifyInfoStatus,Html.FROM_HTML_MODE_COMPACT)
        } else {
            tvVerifyInfoStatus.text = Html.fromHtml(verifyInfoStatus)
        }

        // Code "2" is plain text with no color markup, and unknown codes give an empty string,
        // which leaves the row label blank.
        val verifyAvataStatus = when (avatarStatus) {
            "0" -> "真人认证<a><font color='#FF2B2B'>*（未认证）</font></a>"
            "1" -> "真人认证<a><font color='#4EC279'>（已认证）</font></a>"
            "2" -> "真人认证（审核中）"
            "3" -> "真人认证<a><font color='#FF2B2B'>（审核不通过）</font></a>"
            else -> ""
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvVerifyAvatarStatus.text = Html.fromHtml(verifyAvataStatus,Html.FROM_HTML_MODE_COMPACT)
        } else {
            tvVerifyAvatarStatus.text = Html.fromHtml(verifyAvataStatus)
        }

        // Only the exact string "0" counts as not uploaded, so null, as with the constructor
        // default, shows the uploaded label.
        val videoSurfaceStatus=if (videoSurface=="0") "上传视频封面<a><font color='#FF2B2B'>（未上传）</font></a>" else "上传视频封面<a><font color='#4EC279'>（已上传）</font></a>"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvVideoStatus.text = Html.fromHtml(videoSurfaceStatus,Html.FROM_HTML_MODE_COMPACT)
        } else {
            tvVideoStatus.text = Html.fromHtml(videoSurfaceStatus)
        }

        clUserInfo.setOnClickListener {
            UserIntentManager.navToSetUserInfo(activity, false)
        }

        // Verification is gated on details: with infoStatus true, the task list is hidden and the
        // fill prompt is shown instead of opening FaceAuthActivity.
        clUserAvatar.setOnClickListener {
            if (infoStatus) {
                llType.visibility = View.GONE
                llFillTip.visibility = View.VISIBLE
            } else {
                startActivity(Intent(activity, FaceAuthActivity::class.java))
            }
        }

        // The prompt's button leads to the same details screen as the first row.
        tvFill.setOnClickListener {
            UserIntentManager.navToSetUserInfo(activity, false)
        }


        clUploadSurface.setOnClickListener {
            startActivity(Intent(context,MyVideoSurfaceActivity::class.java))
        }

    }

    /**
     * Two independent 200 ms animators move X and Y scale from the view's current scale to
     * endValue, so a quick release reverses from wherever the shrink had reached.
     */
    private fun showScaleAnimation(view: View, endValue: Float) {
        ObjectAnimator.ofFloat(view, "scaleX", endValue).setDuration(200).start()
        ObjectAnimator.ofFloat(view, "scaleY", endValue).setDuration(200).start()
    }


}
