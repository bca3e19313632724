/*
 * Shows the ready screen for speed voice calls and routes the start button by
 * AppConstants.SELF_SEX: "1" opens SpeedActivity with type "4", and any other value places an
 * audio call through MiChatActivity's shared instance. initData asks UserService once for the type
 * "4" info and fills in the waiting count. Leaving by the back icon or the back key runs boyExit.
 * boyExit stops the server session only while MiChatApplication.isOnSpeedAudio is set, then clears
 * that flag, so a second exit sends nothing.
 */
package com.zallero.findmee.speed_call

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.chat.ui.activity.MiChatActivity
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.douyin.entity.SResult
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.speed_call.entity.SpeedInfo
import com.zallero.findmee.utils.ClickUtil
import com.zallero.findmee.utils.ToastUtil

/**
 * The speed voice call page (call type 4): a man starts matching (SpeedActivity), a woman starts
 * calling the men who wait. A man's session ends on the server when he leaves.
 */
class ReadySpeedAudioActivity : MichatBaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ReadySpeedAudioActivity::class.java))
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_speed_audio
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { boyExit(); finish() }
        findViewById<TextView>(R.id.tv_girl).text = if (AppConstants.SELF_SEX == "1") "女生正在等你来电" else "男生正在等你来电"
        findViewById<ImageView>(R.id.iv_start).setOnClickListener {
            // ClickUtil keeps one app-wide timestamp, so a tap here within 500 ms of any other
            // guarded tap anywhere is dropped.
            if (ClickUtil.isFastClick()) return@setOnClickListener
            if (AppConstants.SELF_SEX == "1") {
                SpeedActivity.start(this, 1, "4")
            } else {
                // The arguments 1001 and 4 go with an empty user id; CommonCallHelper also passes
                // 1001 for its voice calls.
                MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(this, this, 1001, "", "userinfo", 4)
            }
        }
    }

    override fun initData() {
        super.initData()
        UserService.getInstance().getSpeedInfo("4", object : ReqCallback<SpeedInfo> {
            override fun onSuccess(data: SpeedInfo?) {
                // A null body or any nonzero errno shows the server's content text; with a null
                // body the toast is given null.
                if (data == null || data.errno != 0) {
                    ToastUtil.showShortToastCenter(data?.content)
                } else {
                    // If data.data or total_num is null, Kotlin string concatenation puts the word
                    // null into the count text.
                    findViewById<TextView>(R.id.tv_people).text = "有" + data.data?.total_num + "人正在这里进行缘分电话"
                }
            }

            override fun onFail(error: Int, message: String?) {
                ToastUtil.showShortToastCenter("无网络，请稍后重试")
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) boyExit()
        return super.onKeyDown(keyCode, event)
    }

    /** A man's voice speed session (started by boyStart "4") is stopped on the server. */
    private fun boyExit() {
        if (AppConstants.SELF_SEX == "1" && MiChatApplication.isOnSpeedAudio) {
            UserService.getInstance().boyStop(object : ReqCallback<SResult> {
                override fun onSuccess(data: SResult?) {
                    if (!(data != null && data.errno == 0)) ToastUtil.showShortToastCenter(data?.content)
                }

                override fun onFail(error: Int, message: String) {
                    ToastUtil.showShortToastCenter(message)
                }
            }, "4", "in_home")
            // The flag is cleared as soon as the request is sent, not in the callback, so a
            // repeated exit skips the request whatever the reply was.
            MiChatApplication.isOnSpeedAudio = false
        }
    }
}
