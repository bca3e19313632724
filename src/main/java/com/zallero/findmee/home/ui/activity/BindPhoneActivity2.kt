/*
 * Screen for binding a phone number: the user requests an SMS code for a validated number, then
 * submits the number and the code. Both steps call UserService.bindPhoneH5, first with "get_code"
 * and then with "check_code", and a load dialog covers each request. On a successful check the app
 * restarts at SplashActivity in a new task. A successful code request starts a background thread
 * that updates the request button's label once per second, sharing countdownSeconds with UI-thread
 * runnables.
 */
package com.zallero.findmee.home.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.blankj.utilcode.util.BarUtils
import com.zallero.findmee.R
import com.zallero.findmee.app.ui.activity.SplashActivity
import com.zallero.findmee.base.LoadDialog
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.share.ThreadManager
import com.zallero.findmee.login.entity.BindPhoneBean
import com.zallero.findmee.login.ui.widget.LoginBgView
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.utils.LifeCycleUtil
import com.zallero.findmee.utils.ProgressDialogUtils
import com.zallero.findmee.utils.ToastUtil

import java.text.MessageFormat
import java.util.Collections

class BindPhoneActivity2 : MichatBaseActivity() {
    private val userService = UserService()
    lateinit var loginBgView: LoginBgView
    lateinit var inputPhoneEt: EditText
    lateinit var requestCodeBtn: TextView
    lateinit var inputCodeEt: EditText
    lateinit var tvBindPhone: TextView

    /**
     * Seconds left in the resend countdown. It starts at 60, and each finished countdown resets it
     * to 30, so later countdowns run from 30.
     */
    private var countdownSeconds = 60

    override fun getLayoutResId(): Int {
        return R.layout.activity_bind_phone2
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun initView() {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        // Shuffling the two palettes and taking the first picks one of them at random on each
        // launch.
        val colorPool: MutableList<IntArray> = ArrayList()
        colorPool.add(intArrayOf(-1089, -7990, -19000, -3749377))
        colorPool.add(intArrayOf(-2818080, -2690561, -1977857, -80129))
        Collections.shuffle(colorPool)
        loginBgView.setColors(colorPool[0])
    }

    override fun initData() {
        requestCodeBtn.setOnClickListener {
            val phone: String = inputPhoneEt.getText().toString()
            val isMobile = judgePhoneNums(phone)
            // An invalid number has already shown a toast inside judgePhoneNums, so the request is
            // skipped.
            if (!isMobile) return@setOnClickListener
            LoadDialog.showLoadDialog(supportFragmentManager, "正在发送...", false)
            userService.bindPhoneH5("get_code", phone, "", object : ReqCallback<BindPhoneBean> {
                override fun onSuccess(data: BindPhoneBean?) {
                    LoadDialog.hideLoadDialog()
                    ToastUtil.showShortToastCenter(data?.content)
                    sendSmsSuccess()
                }

                override fun onFail(error: Int, message: String) {
                    LoadDialog.hideLoadDialog()
                    ToastUtil.showShortToastCenter(message)
                }
            })
        }
        tvBindPhone.setOnClickListener(View.OnClickListener {
            val phone: String = inputPhoneEt.getText().toString()
            val code: String = inputCodeEt.getText().toString()
            // Both fields must be non-empty, and the code must be 4 or 6 characters long, before
            // any network call is made.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                ToastUtil.showShortToastCenter("手机号和验证码不能为空！")
                return@OnClickListener
            }
            if (code.length != 4 && code.length != 6) {
                ToastUtil.showShortToastCenter("验证码输入不正确，请重新输入！")
                return@OnClickListener
            }
            LoadDialog.showLoadDialog(supportFragmentManager, "正在登录...")
            userService.bindPhoneH5("check_code", phone, code, object : ReqCallback<BindPhoneBean> {
                override fun onSuccess(data: BindPhoneBean?) {
                    LoadDialog.hideLoadDialog()
                    ToastUtil.showShortToastCenter(data?.content)
                    val intent: Intent = Intent(this@BindPhoneActivity2, SplashActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK removes this screen and everything below
                    // it, so back navigation cannot return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    ProgressDialogUtils.closeProgressDialog()
                    finish()
                }

                override fun onFail(error: Int, message: String) {
                    LoadDialog.hideLoadDialog()
                    ToastUtil.showShortToastCenter(message)
                }
            })
        })
    }

    /**
     * 验证码发送成功后开始倒计时，倒计时结束后可重新发送
     */
    internal fun sendSmsSuccess(): Unit {
        // Disabling the button blocks repeated code requests until the final runnable of the
        // countdown enables it again.
        requestCodeBtn.setClickable(false)
        requestCodeBtn.text = MessageFormat.format("发送验证码({0})", countdownSeconds)
        Thread({
            // Each pass posts the current value to the UI, sleeps one second, then decrements.
            // Starting from 60, the label shows 60 down to 1, and the loop stops early if the
            // activity is finishing.
            while (countdownSeconds > 0 && !LifeCycleUtil.isFinishing(this@BindPhoneActivity2)) {
                ThreadManager.runOnUiThread(Runnable {
                    // The check is repeated on the UI thread because the activity may start
                    // finishing after the runnable was posted.
                    if (LifeCycleUtil.isFinishing(this@BindPhoneActivity2)) {
                        return@Runnable
                    }
                    requestCodeBtn.setText(MessageFormat.format("重新发送({0})", countdownSeconds))
                })
                if (countdownSeconds <= 0) break
                try {
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                countdownSeconds--
            }
            // Runs once the loop ends, whether it reached zero or the activity is finishing; in
            // the finishing case it returns without touching the views.
            ThreadManager.runOnUiThread(Runnable {
                if (LifeCycleUtil.isFinishing(this@BindPhoneActivity2)) {
                    return@Runnable
                }
                requestCodeBtn.setText("发送验证码")
                requestCodeBtn.setClickable(true)
                countdownSeconds = 30
            })
        }).start()
    }

    private fun judgePhoneNums(phoneNums: String): Boolean {
        // The number must be exactly 11 characters and match the mobile pattern; otherwise a toast
        // is shown and false is returned.
        if (isMatchLength(phoneNums, 11) && isMobileNO(phoneNums)) {
            return true
        }
        Toast.makeText(this@BindPhoneActivity2, "手机号码输入有误！", Toast.LENGTH_SHORT).show()
        return false
    }

    /**
     * str指定的字符串的长度是否等于指定长度的判断
     *
     * @param str    String 字符串
     * @param length int 指定的长度
     * @return boolean 符合长度true, 不符合false
     */
    fun isMatchLength(str: String, length: Int): Boolean {
        return if (!TextUtils.isEmpty(str) && str.length == length) {
            true
        } else false
    }

    /**
     * @param mobileNums 手机号码字符串
     * @return 判断是否符合手机号码
     */
    fun isMobileNO(mobileNums: String): Boolean {
        // matches requires the whole string to fit: a 1, then one digit from 3 to 9, then nine
        // more digits, for eleven in total.
        val regex = Regex("[1][3456789]\\d{9}")
        return if (TextUtils.isEmpty(mobileNums)) false else regex.matches(mobileNums)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the background view's animation when the screen is destroyed.
        loginBgView.endAnimation()
    }
}
