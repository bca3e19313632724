/*
 * Drives the youth-mode password steps, choosing one of three setups from the TYPE extra, which
 * falls back to TYPE_ONE when absent. TYPE_ONE takes the first entry and, once the
 * PasswordEditView reports complete input, opens a new copy of itself with TYPE_TOW and the entry
 * under PASSWORD. TYPE_TOW compares a second entry with that extra, saves it in the sys_setting
 * preferences under YOUTH_MODE_PASSWORD and clears the task into CloseYouthModeActivity.
 * TYPE_THREE checks input against the saved value and, on a match, clears the task into
 * SplashActivity. The input listener also swaps the button background between the enabled and
 * disabled drawables.
 */
package com.zallero.findmee.youth_mode.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.zallero.findmee.R
import com.zallero.findmee.app.ui.activity.SplashActivity
import com.zallero.findmee.databinding.ActivityOpenPasswordBinding
import com.zallero.findmee.home.HomeIntentManager
import com.zallero.findmee.login.entity.UserSession
import com.zallero.findmee.utils.SPUtil
import com.zallero.findmee.utils.ToastUtil
import com.zallero.findmee.youth_mode.view.PasswordEditView

class OpenPasswordActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOpenPasswordBinding
    /**
     * Holds the first entry in TYPE_TOW, read from the PASSWORD extra; the other modes never set
     * it.
     */
    private var password = ""

    companion object {
        // 1:第一次开启密码和再次输入密码  2: 密码确认一样， 3：输入密码 （已经开启）关闭青少年模式
        @JvmStatic
        val TYPE_ONE = 1
        @JvmStatic
        val TYPE_TOW = 2
        @JvmStatic
        val TYPE_THREE = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView(binding)
        // Any TYPE other than 1, 2 or 3 leaves the screen with only the back button and the user
        // id wired.
        val type = intent.getIntExtra("TYPE", TYPE_ONE)
        if (type == TYPE_ONE) {
            initTypeOne()
        } else if (type == TYPE_TOW) {
            initTypeTow()
        } else if (type == TYPE_THREE) {
            initTypeThree()
        }
    }

    fun initView(binding: ActivityOpenPasswordBinding) {
        binding.backView.setOnClickListener {
            finish()
        }
        val id = "蜜蜜号: ${UserSession.getUserid()}"
        binding.useridView.text = id
    }

    /*
     * 第一次设置密码
     */
    private fun initTypeOne() {
        val binding = binding
        binding.titleView.text = "开启青少年模式"

        binding.btn.setOnClickListener {

        }
        binding.passwordView.setInputCompleteListener(object : PasswordEditView.InputCompleteListener {
            override fun inputComplete() {
                // Each complete entry starts another TYPE_TOW screen while this one stays on the
                // stack, so back from the confirmation step returns here.
                val intent = Intent(this@OpenPasswordActivity, OpenPasswordActivity::class.java)
                intent.putExtra("PASSWORD", binding.passwordView.inputContent)
                intent.putExtra("TYPE", TYPE_TOW)
                startActivity(intent)
                binding.btn.setBackgroundResource(R.drawable.bg_btn_open_youth_mode)
            }

            override fun invalidContent() {
                binding.btn.setBackgroundResource(R.drawable.bg_btn_youth_mode_false)
            }
        })
    }

    /*
     * 确认密码输入
     */
    private fun initTypeTow() {
        // The !! throws if this is launched with TYPE_TOW but no PASSWORD extra, so callers must
        // pass both.
        password = intent.getStringExtra("PASSWORD")!!
        val binding = binding
        binding.pasTextview.setText("确认密码")
        binding.btn.setOnClickListener {
            if (password == binding.passwordView.inputContent) {
                //保存密码 开启青少年模式
                val sysSpUtil = SPUtil("sys_setting")
                // Saving happens only on a match, and the stored value is what TYPE_THREE later
                // compares against.
                sysSpUtil.put("YOUTH_MODE_PASSWORD", password)
                val intent = Intent(this, CloseYouthModeActivity::class.java)
                // NEW_TASK with CLEAR_TASK drops every activity in the task, so the lock screen
                // becomes the only one and back cannot reach the app.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            } else {
                ToastUtil.showShortToastCenter("两次密码不一致")
            }
        }
        binding.passwordView.setInputCompleteListener(object : PasswordEditView.InputCompleteListener {
            override fun inputComplete() {
                binding.btn.setBackgroundResource(R.drawable.bg_btn_open_youth_mode)
            }

            override fun invalidContent() {
                binding.btn.setBackgroundResource(R.drawable.bg_btn_youth_mode_false)
            }
        })
    }

    /**
     * 关闭青少年模式输入密码
     * */
    private fun initTypeThree() {
        val sysSpUtil = SPUtil("sys_setting")
        //先获取密码
        val password = sysSpUtil.getString("YOUTH_MODE_PASSWORD", "")
        val binding = binding
        binding.titleView.setText("关闭青少年模式")
        binding.pasTextview.setText("请输入密码")
        binding.forgetView.visibility = View.VISIBLE
        binding.btn.setOnClickListener {
            if (binding.passwordView.inputContent == password) {
                //关闭青少年模式
                ToastUtil.showShortToastCenter("已关闭青少年模式，正在重进应用")
                val sysSpUtil = SPUtil("sys_setting")
                sysSpUtil.put("YOUTH_MODE_PASSWORD", "")
                //重启应用
                val intent = Intent(applicationContext, SplashActivity::class.java)
                // Clearing the task removes the lock screen and this screen, and SplashActivity
                // starts the app afresh.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            } else {
                ToastUtil.showShortToastCenter("密码不正确")
            }
        }
        binding.passwordView.setInputCompleteListener(object : PasswordEditView.InputCompleteListener {
            override fun inputComplete() {
                binding.btn.setBackgroundResource(R.drawable.bg_btn_open_youth_mode)
            }

            override fun invalidContent() {
                binding.btn.setBackgroundResource(R.drawable.bg_btn_youth_mode_false)
            }
        })
        // Forgetting the password offers no reset here; it hands off to HomeIntentManager's login
        // navigation instead.
        binding.forgetView.setOnClickListener {
            //退出登陆
            HomeIntentManager.navToLoginActivity(this@OpenPasswordActivity, "","")
        }
    }
}
