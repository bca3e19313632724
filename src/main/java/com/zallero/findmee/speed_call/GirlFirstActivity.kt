/*
 * Shows an intro image in a scroll view and reveals a continue button only once the user scrolls
 * to the bottom. The caller passes a type, an image URL and a data string. Clicking continue sets
 * the seen-speed flag and, depending on the type, opens one of three speed screens and closes this
 * one.
 */
package com.zallero.findmee.speed_call

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zallero.findmee.R
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.new_login.UserLoginHelper
import com.zallero.findmee.speed_call.myView.CustomScrollView

class GirlFirstActivity : MichatBaseActivity() {
    lateinit var sv: CustomScrollView
    lateinit var tv : TextView
    lateinit var iv : ImageView
    companion object{
        fun start(context: Context,type: Int,url: String,data: String) {
            val intent = Intent(context, GirlFirstActivity::class.java)
            intent.putExtra("type",type)
            intent.putExtra("data",data)
            intent.putExtra("url",url)
            context.startActivity(intent)
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.activity_girl_first
    }

    override fun initView() {
        super.initView()
        sv = findViewById(R.id.sv); tv = findViewById(R.id.tv); iv = findViewById(R.id.iv)
        // Defaults to 0 when the extra is absent; then no branch matches and a click only sets the
        // flag.
        val type = intent.getIntExtra("type",0)
        val url = intent.getStringExtra("url")
        val data = intent.getStringExtra("data")
        GlideUtils.loadImageView(this, url, iv)
        tv.setOnClickListener {
            UserLoginHelper.setIsSeeSpeed(true)
            when(type){
                // Type 1 forwards data as the next screen's url and needs the extra to be present,
                // or the !! throws.
                1->{GirlReadSpeed2Activity.start(this, data!!);finish()}
                2->{GirlReadySpeedActivity.start(this);finish()}
                3->{ReadySpeedAudioActivity.start(this);finish()}
            }
        }
        sv.setOnScrollViewListener(object :
            CustomScrollView.OnScrollViewListener {
            // The button hides again on reaching the top, so it is visible only after the bottom
            // has been reached.
            override fun onTop() {
                tv.visibility = View.GONE
            }

            override fun onBottom() {
                tv.visibility = View.VISIBLE
            }
        })
    }

    override fun hasTitleBar(): Boolean {
        return false
    }
}
