/*
 * Keeps two flags, isAuth and isShowOk, refreshed by getShow on every onResume, and url, filled by
 * getSpeedInfo in initData. The go button checks the flags, auth first, and starts the call only
 * when both are true. The auth and upload buttons open other screens, and coming back runs
 * onResume and a fresh check. initData also fills a ViewFlipper with one line per name from the
 * server and flips it every three seconds.
 */
package com.zallero.findmee.speed_call

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import com.zallero.findmee.R
import com.zallero.findmee.chat.ui.activity.MiChatActivity
import com.zallero.findmee.common.activity.FaceAuthActivity
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.login.entity.UserSession
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.speed_call.entity.SpeedInfo
import com.zallero.findmee.speed_call.entity.SpeedShow
import com.zallero.findmee.utils.ClickUtil
import com.zallero.findmee.utils.ToastUtil

/**
 * The girl's speed video page before she may take speed calls: her real-person auth and her show
 * video must both pass; then "go" starts the speed video call (type 3).
 */
class GirlReadySpeedActivity : MichatBaseActivity() {
    /**
     * Empty until the getSpeedInfo reply arrives; iv_s passes it to SpeedShowActivity, while
     * tv_update always passes an empty url.
     */
    var url = ""
    /**
     * Both flags stay false until the first getShow reply, so go refuses until then.
     */
    private var isAuth = false
    private var isShowOk = false

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GirlReadySpeedActivity::class.java))
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_girl_ready_speed
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_auth).setOnClickListener {
            // Once authenticated the tap does nothing.
            if (!isAuth) startActivity(Intent(this, FaceAuthActivity::class.java))
        }
        findViewById<TextView>(R.id.tv_update).setOnClickListener { SpeedShowActivity.start(this, "") }
        findViewById<TextView>(R.id.iv_s).setOnClickListener { SpeedShowActivity.start(this, url) }
        findViewById<TextView>(R.id.tv_speed_go).setOnClickListener {
            // Taps that ClickUtil.isFastClick reports as fast are ignored.
            if (ClickUtil.isFastClick()) return@setOnClickListener
            // Auth is checked before the show, so a girl missing both sees only the auth message.
            when {
                !isAuth -> ToastUtil.showShortToastCenter("请先完成真人认证")
                !isShowOk -> ToastUtil.showShortToastCenter("请先上传速配形象并等待审核通过")
                else -> MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(this, this, 1000, "", "userinfo", 3)
            }
        }
    }

    override fun initData() {
        super.initData()
        UserService.getInstance().getSpeedInfo("3", object : ReqCallback<SpeedInfo> {
            override fun onSuccess(data: SpeedInfo?) {
                // A null reply or non-zero errno shows the server's content as a toast instead.
                if (data != null && data.errno == 0) {
                    url = data.video ?: ""
                    val vf = findViewById<ViewFlipper>(R.id.vf)
                    // With no data or name_list no lines are added, yet the flipper still starts.
                    for (name in data.data?.name_list ?: emptyList()) {
                        val textView = TextView(this@GirlReadySpeedActivity)
                        textView.text = "$name 刚刚成功接通了速配缘分视频"
                        textView.textSize = 12F
                        textView.setTextColor(Color.parseColor("#7955FE"))
                        textView.gravity = Gravity.CENTER
                        vf.addView(textView)
                    }
                    vf.flipInterval = 3000
                    vf.startFlipping()
                } else {
                    ToastUtil.showShortToastCenter(data?.content)
                }
            }

            override fun onFail(error: Int, message: String?) {
                ToastUtil.showShortToastCenter(message)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Checked again on each return, after the auth or the upload screens.
        UserService.getInstance().getShow("3", UserSession.getUserid(), object : ReqCallback<SpeedShow> {
            override fun onSuccess(data: SpeedShow) {
                // On a non-zero errno the flags keep their previous values and the labels are left
                // as they were.
                if (data.errno != 0) {
                    ToastUtil.showShortToastCenter(data.content)
                    return
                }
                // auth_status 1 or 4 counts as authenticated; any other value, null included, does
                // not.
                isAuth = data.auth_status == "1" || data.auth_status == "4"
                isShowOk = data.data?.status == "1"
                findViewById<TextView>(R.id.tv_auth_statue).text = if (isAuth) "已认证" else "未认证"
                // Without a pass, an empty or missing img_url reads 未上传 and any image reads 审核中;
                // e.g. status 2 with one image shows 审核中.
                findViewById<TextView>(R.id.tv_video_statue).text =
                    if (isShowOk) "已通过" else if (data.data?.list?.img_url.isNullOrEmpty()) "未上传" else "审核中"
                val img = data.data?.list?.img_url
                // The first img_url entry goes into iv_img; with none the view keeps its previous
                // image.
                if (!img.isNullOrEmpty()) {
                    GlideUtils.loadImageView(this@GirlReadySpeedActivity, img[0], findViewById<ImageView>(R.id.iv_img))
                }
            }

            override fun onFail(error: Int, message: String) {
                ToastUtil.showShortToastCenter(message)
            }
        })
    }
}
