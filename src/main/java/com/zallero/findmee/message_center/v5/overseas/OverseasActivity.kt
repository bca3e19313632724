/*
 * Hosts one of three overseas list fragments, chosen by the integer "position" extra of the
 * launching intent. The back button finishes the activity, and the title text and the fragment are
 * set together for each position.
 */
package com.zallero.findmee.message_center.v5.overseas

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.zallero.findmee.R
import com.zallero.findmee.base.BaseActivity

class OverseasActivity : BaseActivity() {

  override fun layoutRes() = R.layout.activity_overseas

  override fun initV() {
    setImmersive(true, Color.WHITE)
    findViewById<View>(R.id.iv_back).setOnClickListener {
      finish()
    }

    val tvTitle = findViewById<TextView>(R.id.tv_title)
    // A missing extra gives 0, which shows the friends list; any value outside 0..2 adds no
    // fragment and leaves the title as the layout sets it.
    val position = intent.getIntExtra("position", 0)
    val transaction = fm.beginTransaction()
    when (position) {
      0 -> {
        tvTitle.text = "海外密友"
        transaction.add(R.id.frame_layout, OverseasFirendsFragment()).commit()
      }

      1 -> {
        tvTitle.text = "海外通话"
        transaction.add(R.id.frame_layout, OverseasCallRecordFragment()).commit()
      }

      2 -> {
        tvTitle.text = "海外访客"
        transaction.add(R.id.frame_layout, OverseasVisitorsFragment()).commit()
      }

      else -> {

      }
    }
  }
}
