/*
 * Shows the speed-dating video entry screen and enables its start button based on a speed-info
 * query sent on every resume. When the server reports enough money, the button gets back its saved
 * background and launch listener and a ViewFlipper cycles recent caller names. Otherwise the
 * quick-pay URL is stored for the recharge button and the start button is greyed and disabled. The
 * match service is paused when the views are set up, and the app-wide isOnSpeed flag is set on
 * each resume. Leaving through the back icon or the hardware back key runs boyExit, which for
 * SELF_SEX "1" tells the server to stop and clears that flag.
 */
package com.zallero.findmee.speed_call

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.douyin.entity.SResult
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.seek_rob_video.SeekRobMatchService
import com.zallero.findmee.speed_call.entity.SpeedInfo
import com.zallero.findmee.utils.SendGiftUtil
import com.zallero.findmee.utils.ToastUtil
import com.zallero.findmee.utils.UmengMobClickAgent

class BoyReadySpeedActivity : MichatBaseActivity() {
    /**
     * Quick-pay URL from the last speed-info reply whose money check failed. It stays empty until
     * then, and the recharge button hands it to SendGiftUtil.
     */
    var url = ""
    lateinit var vf:ViewFlipper
    /**
     * Original background of the start button, captured in initView so onResume can restore it
     * after the grey shape was applied.
     */
    private var goBackground: Drawable? = null
    /**
     * Kept as a field so it can be reattached after the disabled state swapped in a no-op
     * listener.
     */
    private val goListener = View.OnClickListener {
        UmengMobClickAgent.getInstance().OnEvent("speed_dating_video")
        SpeedActivity.start(this, 1,"3")
    }
    companion object{
        fun start(context: Context) {
            val intent = Intent(context, BoyReadySpeedActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.activity_boy_ready_speed
    }

    override fun initView() {
        super.initView()
        vf = findViewById(R.id.vf)
        // Pauses the match service while this screen is set up; nothing in this class resumes it.
        SeekRobMatchService.pauseService()

        // Runs the server-side stop first, then closes the screen.
        findViewById<View>(R.id.iv_back).setOnClickListener { boyExit();finish() }

        // Must be read before any speed-info reply replaces the background with the grey shape, or
        // the restore would bring back grey.
        goBackground = findViewById<View>(R.id.tv_speed_go).background
        findViewById<View>(R.id.tv_speed_go).setOnClickListener(goListener)

        findViewById<View>(R.id.tv_pay).setOnClickListener {
            UmengMobClickAgent.getInstance().OnEvent("speed_dating_fate_video_recharge")
            SendGiftUtil().analysisGiftData(this, url, 0)
        }
    }

    override fun initData() {
        super.initData()

    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    /**
     * Adds one centred purple TextView per name to the flipper and flips every 3000 ms, so five
     * names make a full cycle in 15 seconds.
     */
    private fun initVf(nameList: List<String>) {
        for (name in nameList){
            val textView = TextView(this)
            textView.setText("$name 刚刚成功接通了速配缘分视频")
            textView.setTextSize(12F)
            textView.setTextColor(Color.parseColor("#7955FE"))
            textView.setGravity(Gravity.CENTER)

            vf.addView(textView)
        }

        vf.flipInterval = 3000
        vf.startFlipping()
    }


    override fun onStop() {
        super.onStop()
        // Flipping stops while the screen is hidden and only restarts when a later resume reply
        // calls initVf again.
        vf.stopFlipping()
    }

    /**
     * Acts only when SELF_SEX is "1". It sends boyStop with the same "3" code used for the
     * speed-info query and toasts a failed or null reply. It clears isOnSpeed right away, without
     * waiting for that reply.
     */
    private fun boyExit(){
        if (AppConstants.SELF_SEX.equals("1")) {
            UserService.getInstance().boyStop(object : ReqCallback<SResult> {
                override fun onSuccess(data: SResult?) {
                    if (!(data != null && data.errno == 0)) {
                        ToastUtil.showShortToastCenter(data?.content)
                    }
                }

                override fun onFail(error: Int, message: String) {
                    ToastUtil.showShortToastCenter(message)
                }
            }, "3", "in_home")
            MiChatApplication.isOnSpeed = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Set before the query is sent, so the flag is true even if the request fails.
        MiChatApplication.isOnSpeed = true

        UserService.getInstance().getSpeedInfo("3",object : ReqCallback<SpeedInfo> {
            override fun onSuccess(data: SpeedInfo?) {
                // A null reply or a non-zero errno shows the reply content as a toast and leaves
                // the button as it was.
                if(data != null && data.errno == 0){
                    // Enough money: hide recharge, restore the start button, and start the name
                    // ticker if any names came back.
                    if(data.data.isMoney_ok){
                        findViewById<View>(R.id.tv_pay).visibility = View.GONE
                        val go = findViewById<View>(R.id.tv_speed_go)
                        go.background = goBackground
                        go.setOnClickListener(goListener)
                        if(data.data.name_list.isNotEmpty()){
                            initVf(data.data.name_list)
                        }
                    }else{
                        // Not enough money: keep the quick-pay URL for the recharge button and
                        // replace the start action with a no-op on a grey background.
                        url = data.data.quick_pay
                        val view = findViewById<TextView>(R.id.tv_speed_go)
                        view.setBackgroundResource(R.drawable.shape_gray_speed)
                        view.setOnClickListener { }
                    }
                }else{
                    ToastUtil.showShortToastCenter(data?.content)
                }
            }

            // Network failures are ignored, leaving the button in whatever state the previous
            // reply set.
            override fun onFail(error: Int, message: String?) {

            }
        })

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Hardware back runs the same exit call as the back icon before the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boyExit()
        }
        return super.onKeyDown(keyCode, event)
    }

}
