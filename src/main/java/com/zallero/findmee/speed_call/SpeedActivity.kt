/*
 * Shows a full-screen waiting screen for a video or voice speed call, chosen by the callType extra
 * that start() passes in. initView sets up the views, launch animations and exit buttons, and
 * initData asks the server for the list and the count. Two java.util.Timer threads post message
 * codes to mHandler, which changes the avatar, name and number on the main thread: code 2 cycles
 * through the local images, code 1 shows entries of peoples. onResume starts the image timer and
 * sets the application's on-speed flags; onStop and onDestroy cancel both timers; boyExit clears
 * the flags and sends a stop request when leaving.
 */
package com.zallero.findmee.speed_call

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView

import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.common.utils.GlideInstance
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.douyin.entity.SResult
import com.zallero.findmee.login.entity.UserSession
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.speed_call.entity.SpeedInfo
import com.zallero.findmee.speed_call.entity.Speedpeoples
import com.zallero.findmee.speed_call.entity.SpringScaleInterpolator
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.ToastUtil
import com.mm.framework.widget.CircleImageView

import java.util.Timer
import java.util.TimerTask

class SpeedActivity : MichatBaseActivity() {

    override fun initView() {
        super.initView()
        setImmersive()
        civ_head = findViewById(R.id.civ_head); tv_name = findViewById(R.id.tv_name); tv_num = findViewById(R.id.tv_num); tv_people = findViewById(R.id.tv_people)
        iv_back = findViewById(R.id.iv_back); cl_top = findViewById(R.id.cl_top); iv_small = findViewById(R.id.iv_small); iv_big = findViewById(R.id.iv_big)
        tv_back_home = findViewById(R.id.tv_back_home); iv_bg = findViewById(R.id.iv_bg)
        // type and callType come from the extras written by start(); callType "3" selects the
        // video background and wording, any other value the audio ones.
        type=intent.getIntExtra("type",0)
        callType=intent.getStringExtra("callType")
        // Shows the user's own avatar until the image timer starts replacing it.
        GlideUtils.loadImageView(this, UserSession.getSelfHeadpho(),civ_head)

        // boyExit runs before finish so the stop request and the flag reset happen whenever this
        // button closes the screen.
        iv_back.setOnClickListener {
            boyExit()
            finish()
        }

        // After a 500 ms delay, tv_people rises 75 dp and cl_top drops 220 dp over 3 s, each with
        // SpringScaleInterpolator using a different factor.
        tv_people.animate().setDuration(3000)
            .translationY(-DimenUtil.dp2px(this,75f).toFloat())
            .setInterpolator(SpringScaleInterpolator(0.4f))
            .setStartDelay(500)
            .start()

        cl_top.animate().setDuration(3000)
            .translationY(DimenUtil.dp2px(this, 220f).toFloat())
            .setInterpolator(SpringScaleInterpolator(0.5f))
            .setStartDelay(500)
            .start()

        if (callType=="3"){
            iv_bg.setImageResource(R.mipmap.speed_bg)
        }else{
            iv_bg.setImageResource(R.mipmap.speed_audio)
        }


        // iv_small pulses from 1.0x to 1.4x and iv_big from 1.4x to 1.8x, so together they read as
        // one ring spreading outward.
        setAnim1(iv_small)
        setAnim2(iv_big)

        tv_back_home.setOnClickListener {
            // Closes the activity returned by getTop2Activity, then this one; onResume hides this
            // button when SELF_SEX is "1".
            MiChatApplication.getContext().finishActivity(MiChatApplication.getContext().getTop2Activity())
            finish()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_speed
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        addData()
    }


    private fun addData() {

        // Sends "get" with callType and an empty list; the success branch leaves peoples and the
        // views as they are, and only a failure shows the no-network toast.
        UserService.getInstance().speedPeoples("get",callType, ArrayList<Speedpeoples.DataBean>(),object : ReqCallback<Speedpeoples>{
            override fun onSuccess(data: Speedpeoples) {


            }

            override fun onFail(error: Int, message: String?) {
                ToastUtil.showShortToastCenter("无网络，请稍后重试")
            }

        })
        UserService.getInstance().getSpeedInfo(callType,object : ReqCallback<SpeedInfo>{
            override fun onSuccess(data: SpeedInfo?) {
                // A null reply or a nonzero errno shows the server's content text; only errno 0
                // updates the count, and that path requires data.data to be non-null.
                if (data==null||data.errno!=0){
                    ToastUtil.showShortToastCenter(data?.content)
                }else{
                    if (callType=="3"){
                        tv_people.text="有" + data.data!!.total_num+"人正在这里进行缘分视频"
                    }else{
                        tv_people.text="有" + data.data!!.total_num+"人正在这里进行缘分电话"
                    }

                }
            }

            override fun onFail(error: Int, message: String?) {
                ToastUtil.showShortToastCenter("无网络，请稍后重试")
            }

        })

    }

    /**
     * num is the position in imgs used by message 2; index is the position in peoples used by
     * message 1.
     */
    var num =0
    var index=0

    /**
     * Built while the activity is constructed, so it handles messages on the main thread; the
     * TimerTasks run on timer threads and post here instead of touching views themselves.
     */
    val mHandler =object  : Handler(){
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            when (msg?.what) {
                1 -> {
                    // Message 1 shows peoples[index] and moves index forward; startRecordTimer
                    // decides whether to post this message or clear the list.
                    GlideUtils.loadImageView(this@SpeedActivity,peoples.get(index).headpho,civ_head)

                    tv_name.text=peoples.get(index).nickname
                    tv_num.text="蜜蜜号：" + peoples.get(index).user_id
                    index++

                }
                2 -> {
                    GlideInstance.with(this@SpeedActivity).load(imgs.get(num)).into(civ_head)
                    // Wraps around the ten entries of imgs: after num 9 shows girl10, num goes
                    // back to 0.
                    num++
                    if (num>=10){
                        num=0
                    }
                }
            }
        }
    }


    /**
     * Each one is null when stopped; the start methods cancel any existing timer first, so
     * repeated starts never leave two running.
     */
    private var recordTimer: Timer? = null
    private var imgTimer: Timer? = null

    lateinit var civ_head:CircleImageView
    lateinit var tv_name:TextView
    lateinit var tv_num:TextView
    lateinit var tv_people:TextView
    lateinit var iv_back:View
    lateinit var cl_top:View
    lateinit var iv_small:View
    lateinit var iv_big:View
    lateinit var tv_back_home:View
    lateinit var iv_bg:ImageView

    var type=0

    var callType="3"

    /**
     * Read by the record timer thread and mHandler; startRecordTimer clears it once index reaches
     * its last position.
     */
    var peoples = ArrayList<Speedpeoples.DataBean>()
    var imgs= arrayListOf(
        com.zallero.findmee.R.mipmap.girl1,
        com.zallero.findmee.R.mipmap.girl2,
        com.zallero.findmee.R.mipmap.girl3,
        com.zallero.findmee.R.mipmap.girl4,
        com.zallero.findmee.R.mipmap.girl5,
        com.zallero.findmee.R.mipmap.girl6,
        com.zallero.findmee.R.mipmap.girl7,
        com.zallero.findmee.R.mipmap.girl8,
        com.zallero.findmee.R.mipmap.girl9,
        com.zallero.findmee.R.mipmap.girl10
    )

    /**
     * Collects every headpho in peoples into a local list and then starts the record timer.
     */
    private fun startMatching() {
        val listMd5 = ArrayList<String?>()
        for (bean in peoples) {
            listMd5.add(bean.headpho)


        }
        startRecordTimer()
    }

    /**
     * 启动 Image 刷新 0.5 秒一次
     */
    private fun startImgTime() {
        stopImgTime()
        imgTimer = Timer()
        imgTimer!!.schedule(object : TimerTask() {
            override fun run() {
                mHandler.sendEmptyMessage(2)
            }
        }, 100, 500)
    }

    /**
     * 停止 Image 刷新
     */
    private fun stopImgTime() {
        if (imgTimer != null) {
            imgTimer!!.cancel()
            imgTimer = null
        }
    }

    /**
     * 启动 Record 定时器
     */
    private fun startRecordTimer() {
        stopRecordTimer()
        // Each start begins again from the first entry of peoples.
        index=0
        recordTimer = Timer()
        recordTimer!!.schedule(object : TimerTask() {
            override fun run() {
                // Example with 3 entries: the first tick (index 0) and the tick 10 s later (index
                // 1) post message 1; at index 2 the test 2 >= 2 passes, so index resets and the
                // list is cleared. An empty list gives 0 >= -1 on the first tick and is cleared at
                // once.
                if (index >= peoples.size - 1) {
                    index = 0
                    peoples.clear()

                } else {
                    mHandler.sendEmptyMessage(1)
                }
            }
        }, 240, 10000)
    }

    fun stopRecordTimer() {
        if (recordTimer != null) {
            recordTimer!!.cancel()
            recordTimer=null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopRecordTimer()
        stopImgTime()
    }

    override fun onStop() {
        // Both timers stop when the screen is hidden; onResume starts only the image timer again.
        super.onStop()
        stopRecordTimer()
        stopImgTime()
    }

    override fun onResume() {
        super.onResume()
        startImgTime()
        if (callType=="3"){
            // When SELF_SEX is "1", the back-home button is hidden and the flag for this call type
            // is set; boyExit resets the same flag.
            if (AppConstants.SELF_SEX == "1"){
                tv_back_home.visibility=View.GONE
                MiChatApplication.isOnSpeed=true

            }
        }else{
            if (AppConstants.SELF_SEX == "1"){
                tv_back_home.visibility=View.GONE
                MiChatApplication.isOnSpeedAudio=true

            }
        }

    }

    private fun boyExit() {
        if (AppConstants.SELF_SEX == "1"){
            // Only when SELF_SEX is "1": sends boyStop with callType and "in_activity", showing
            // the server's content text on a nonzero errno.
            UserService.getInstance().boyStop(object : ReqCallback<SResult> {
                override fun onSuccess(data: SResult?) {
                    if (data==null||data.errno!=0){
                        ToastUtil.showShortToastCenter(data?.content)
                    }
                }

                override fun onFail(error: Int, message: String?) {
                    ToastUtil.showShortToastCenter("无网络，请稍后重试")
                }
            },callType,"in_activity")
            // The flag is cleared right away, without waiting for the boyStop reply.
            if (callType=="3"){
                MiChatApplication.isOnSpeed=false

            }else{
                MiChatApplication.isOnSpeedAudio=false

            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back key runs boyExit and then falls through to the default handling, which closes the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boyExit()
        }
        return super.onKeyDown(keyCode, event)
    }


    private fun setAnim1(v: View) {

        val set = AnimationSet(true)
        val scaleAnimation =
            ScaleAnimation(
                1f,
                1.4f,
                1f,
                1.4f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        // Fades from full to half opacity while the view grows around its centre.
        val alphaAnimation = AlphaAnimation(1.0f, 0.5f)
        scaleAnimation.duration = 800
        scaleAnimation.repeatCount = -1
        alphaAnimation.repeatCount = -1
        // The set duration of 800 ms also applies to the alpha animation, which has no duration of
        // its own.
        set.duration = 800
        set.addAnimation(scaleAnimation)
        set.addAnimation(alphaAnimation)
        v.startAnimation(set)
    }

    private fun setAnim2(v: View) {

        val set = AnimationSet(true)
        val scaleAnimation =
            ScaleAnimation(
                1.4f,
                1.8f,
                1.4f,
                1.8f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        // Starts at the alpha and scale where setAnim1 ends and fades on to 0.1.
        val alphaAnimation = AlphaAnimation(0.5f, 0.1f)
        scaleAnimation.duration = 800
        scaleAnimation.repeatCount = -1
        alphaAnimation.repeatCount = -1
        set.duration = 800
        set.addAnimation(scaleAnimation)
        set.addAnimation(alphaAnimation)
        v.startAnimation(set)
    }

    companion object {

        /**
         * Other screens open this one through start(); the extras it sets are the ones initView
         * reads.
         */
        fun start(context: Context,type: Int,callType:String) {
            val starter = Intent(context, SpeedActivity::class.java)
            starter.putExtra("type",type)
            starter.putExtra("callType",callType)
            context.startActivity(starter)

        }
    }

}
