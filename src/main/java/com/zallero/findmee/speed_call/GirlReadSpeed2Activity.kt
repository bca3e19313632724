/*
 * Girl-side speed-dating ready screen that starts a call, rotates a list of recent callers, and
 * displays the user's first show image. The speed-info query runs once in initData and stores the
 * video URL that the preview icon passes to SpeedShowActivity. The show query runs on every
 * resume, so the image is reloaded each time the screen comes back to the front.
 */
package com.zallero.findmee.speed_call

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import com.zallero.findmee.R
import com.zallero.findmee.chat.ui.activity.MiChatActivity
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.login.entity.UserSession
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.speed_call.entity.SpeedInfo
import com.zallero.findmee.speed_call.entity.SpeedShow
import com.zallero.findmee.utils.ClickUtil
import com.zallero.findmee.utils.ToastUtil

class GirlReadSpeed2Activity : MichatBaseActivity() {
    /**
     * Video URL from the speed-info reply. It stays empty until that reply succeeds, so an early
     * tap on the preview icon passes "" just like the update button.
     */
    var url = ""

    companion object{
        fun start(context: Context,url: String) {
            val intent = Intent(context, GirlReadSpeed2Activity::class.java)
            intent.putExtra("url",url)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_girl_read_speed2
    }

    override fun initView() {
        super.initView()

        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }

        findViewById<View>(R.id.tv_speed_go).setOnClickListener {
            // The fast-click guard drops rapid repeat taps, so a quick double tap does not send
            // two call requests.
            if (!ClickUtil.isFastClick()) {
               // Goes through the instance returned by getMiChatActivityInstance and passes this
               // activity as both of the first two arguments.
               MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(this,this,
                    1000,"","userinfo",3)
            }
        }

        findViewById<View>(R.id.iv_s).setOnClickListener {
            SpeedShowActivity.start(this,url)
        }

        findViewById<View>(R.id.tv_update).setOnClickListener {
            SpeedShowActivity.start(this,"")
        }
    }

    override fun initData() {
        super.initData()
        UserService.getInstance().getSpeedInfo("3",object :ReqCallback<SpeedInfo>{
            override fun onSuccess(data: SpeedInfo?) {
                if(data != null && data.errno == 0){
                    // Taken from the reply's top-level video field, not from its nested data.
                    url = data.video
                    // An empty name list leaves the flipper with no children and not flipping.
                    if(data.data.name_list.isNotEmpty()){
                        initVf(data.data.name_list)
                    }
                }else{
                    ToastUtil.showShortToastCenter(data?.content)
                }

            }

            override fun onFail(error: Int, message: String?) {
                ToastUtil.showShortToastCenter(message)
            }

        })
    }

    /**
     * Looks up the flipper on each call and appends one centred purple line per name. With three
     * names and a 3000 ms interval, each name comes back every 9 seconds.
     */
    private fun initVf(nameList: List<String>) {
        val vf = findViewById<ViewFlipper>(R.id.vf)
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

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        UserService.getInstance()
            .getShow("2", UserSession.getUserid(), object : ReqCallback<SpeedShow> {
                override fun onSuccess(data: SpeedShow) {
                    // Anything is loaded only when errno is zero and at least one image exists.
                    // The first img_url entry goes into iv_img, and an errno failure shows
                    // nothing.
                    if (data.errno == 0
                    ) {
                        if(data.data.list.img_url.size >0){
                            GlideUtils.loadImageView(
                                this@GirlReadSpeed2Activity,
                                data.data.list.img_url[0], findViewById<ImageView>(
                                    R.id.iv_img
                                )
                            )
                        }
                    }
                }
                override fun onFail(error: Int, message: String) {
                    ToastUtil.showShortToastCenter(message)
                }

            })

    }
}
