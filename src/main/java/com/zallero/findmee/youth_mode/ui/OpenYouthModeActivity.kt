/*
 * Shows the youth-mode notice built from the app name and a fixed message, with a back button that
 * finishes the screen and a button that starts the password setup.
 */
package com.zallero.findmee.youth_mode.ui

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.zallero.findmee.R
import com.zallero.findmee.databinding.ActivityOpenYouthModeBinding

class OpenYouthModeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOpenYouthModeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenYouthModeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView(binding)
    }

    fun initView(binding: ActivityOpenYouthModeBinding) {
        binding.backView.setOnClickListener {
            finish()
        }
        val message = resources.getString(R.string.app_name) + "是交友脱单平台，禁止未满18周岁的未成年注册使用，若您是未成年人，请退出应用，感谢您的配合"
        binding.contentView.text = message
        binding.btn.setOnClickListener {
            // No TYPE extra is passed, so OpenPasswordActivity falls back to TYPE_ONE, the first
            // password entry.
            startActivity(Intent(this, OpenPasswordActivity::class.java))
        }
    }
}
