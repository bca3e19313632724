/*
 * Shows one user's videos by hosting an SVFragment in "girl" mode, set up from the extras that
 * start supplies.
 */
package com.zallero.findmee.douyin

import android.content.Context
import android.content.Intent
import android.view.View

import com.zallero.findmee.R
import com.zallero.findmee.common.base.MichatBaseActivity

/**
 * 刷刷：查看单个女孩的视频
 */
class ShortVideoGirlActivity:MichatBaseActivity() {
    lateinit var position: String
    lateinit var userId: String
    var pages: Int=0
    override fun getLayoutResId()=R.layout.activity_short_video_girl

    override fun hasTitleBar()=false
    companion object {
        /**
         * Puts the position, user id and page into extras under the keys initView reads back.
         */
        fun start(context: Context,position:String,userId:String,page:Int) {
            context.startActivity(Intent(context, ShortVideoGirlActivity::class.java).apply {
                putExtra("position", position)
                putExtra("userId", userId)
                putExtra("page", page)
            })
        }
    }

    override fun initView() {
        super.initView()
        setImmersive()
        position = intent.getStringExtra("position")
        userId = intent.getStringExtra("userId")
        // A missing page extra becomes 0.
        pages = intent.getIntExtra("page",0)

        supportFragmentManager.beginTransaction().run {
            // replace keeps only this fragment in fl_container, and commit schedules the
            // transaction rather than running it at once.
            replace(R.id.fl_container,SVFragment.newInstance("girl",position, userId,pages))
            commit()
        }

        findViewById<View>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }
}
