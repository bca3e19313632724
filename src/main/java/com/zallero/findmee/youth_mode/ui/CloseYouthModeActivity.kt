/*
 * Shows the lock screen that fronts the app while youth mode is on. On creation it logs out of the
 * Tencent IM session with no callback, reports the youth_mode status as "1" through
 * SettingService, and stops the matching services whose floating view is showing. Its button opens
 * OpenPasswordActivity in TYPE_THREE to unlock, and back leaves the app instead of returning to
 * it.
 */
package com.zallero.findmee.youth_mode.ui

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.zallero.findmee.R
import com.zallero.findmee.common.event.UploadAppStatusEvent
import com.zallero.findmee.databinding.ActivityCloseYouthModeBinding
import com.zallero.findmee.newcall.fate.FateWaitService
import com.zallero.findmee.personal.service.SettingService
import com.zallero.findmee.seek_rob_video.SeekRobMatchService2
import com.zallero.findmee.seek_rob_video.SeekRobMatchServiceGirl
import com.tencent.imsdk.TIMManager

class CloseYouthModeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCloseYouthModeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloseYouthModeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView(binding)
        TIMManager.getInstance().logout(null)
        SettingService().setUserStatus(UploadAppStatusEvent.Key.youth_mode.name, "1")
        //设置为青少年模式时关闭搜索服务
        if (SeekRobMatchService2.showFloatView) {
            SeekRobMatchService2.startService(false, 0)
        }
        if (SeekRobMatchServiceGirl.showFloatView) {
            SeekRobMatchServiceGirl.startService(false, 0)
        }
        if(FateWaitService.showFloatView) {
            FateWaitService.startService(false, 0)
        }
    }

    private fun initView(binding: ActivityCloseYouthModeBinding) {
        val message = resources.getString(R.string.app_name) + "是交友脱单平台，禁止未满18周岁的未成年注册使用，若您是未成年人，请退出应用，感谢您的配合！"
        binding.contentView.setText(message)
        binding.btn.setOnClickListener {
            val intent = Intent(this, OpenPasswordActivity::class.java)
            intent.putExtra("TYPE", OpenPasswordActivity.TYPE_THREE)
            startActivity(intent)
        }
    }

    /**
     * finishAffinity closes this activity together with the rest of its task, so back exits the
     * app rather than revealing screens opened before youth mode.
     */
    override fun onBackPressed() {
        finishAffinity()
    }
}
