/*
 * Shows a swipe-refreshable list of recommended users of the opposite sex and offers two exits:
 * giving up, which goes straight home, or granting fine location permission. A granted permission
 * starts a location fix, whose address and coordinates are uploaded through getSysParam; only a
 * successful reply with a config goes home. goHome either navigates at once or, when the obliged
 * flags are set, first fetches account info, saves the session and records the id and password in
 * preferences. The isGetLocation flag is shared by the location callback and the upload failure
 * handler, so that only one fix is uploaded at a time.
 */
package com.zallero.findmee.home.near

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.Gson
import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.base.BaseActivity
import com.zallero.findmee.base.LoadDialog
import com.zallero.findmee.base.LocationUtil
import com.zallero.findmee.chat.service.FriendshipService
import com.zallero.findmee.common.api.HttpApi
import com.zallero.findmee.common.base.PaseJsonData
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.home.HomeIntentManager
import com.zallero.findmee.home.entity.MomoUserBean
import com.zallero.findmee.login.entity.UserSession
import com.zallero.findmee.new_login.UserLoginHelper
import com.zallero.findmee.personal.model.EquipmentInfo
import com.zallero.findmee.personal.model.SysParamBean
import com.zallero.findmee.personal.service.SettingService
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.utils.IntentUtil
import com.zallero.findmee.utils.LifeCycleUtil
import com.zallero.findmee.utils.SPUtil
import com.zallero.findmee.utils.StringUtil
import com.zallero.findmee.utils.ToastUtil
import com.zallero.findmee.utils.dialog.GeneralV2Dialog
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.map.geolocation.TencentLocation
import com.umeng.analytics.MobclickAgent

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

class NearActivity : BaseActivity() {

    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var tvTitle1: TextView
    lateinit var tvTitle2: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var bottomLocalImage: ImageView
    private val settingService = SettingService()
    private var adapter: NearAdapter? = null
    /**
     * Set by the first location callback, so later callbacks don't upload again. Cleared when the
     * upload fails, so a new fix can retry.
     */
    @Volatile
    private var isGetLocation: Boolean = false
    lateinit var view1: View

    override fun layoutRes(): Int {
        return R.layout.activity_near
    }

    /**
     * Sets up the header, the titles and the list, then loads the first page. The adapter must
     * exist before loadData, because the result is handed to it.
     */
    override fun initV() {
        val factory = ShapeDrawableFactory(this)
        factory.gradient(270, 0, resources.getColor(R.color.karaoke_search_bg), null)
        view1.background = factory.creator()
        //注册成功弹窗
        if (SPUtil.readSystemSettingSP("is_register") == 2) {
            SPUtil.writeSystemSettingSP("is_register", 0)
            tvTitle1.text = "恭喜，完成注册~"
        }
        // "2" makes the title refer to males, and loadData then asks for "boy". Any other value
        // refers to females and asks for "girl".
        tvTitle2.text = if ("2" == AppConstants.SELF_SEX) "好巧，他们也在线" else "好巧，她们也在线"

        adapter = NearAdapter()
        recyclerView!!.layoutManager = LinearLayoutManager(this)
        recyclerView!!.adapter = adapter

        // This test uses "1", not "2". So a value that is neither, such as "", gets the man image
        // while loadData requests "girl".
        if ("1" == AppConstants.SELF_SEX) {
            bottomLocalImage.setImageResource(R.mipmap.near_dialog_bottom_woman_image)
        } else {
            bottomLocalImage.setImageResource(R.mipmap.near_dialog_bottom_man_image)
        }

        // A pull reruns the same request. Both callbacks clear the spinner.
        swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }

        loadData()
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // Fetches recommendations for the opposite sex. Success replaces the adapter list, and
        // failure only shows the server message.
        FriendshipService().getRecommend(
            if ("2" == AppConstants.SELF_SEX) "boy" else "girl",
            object : ReqCallback<MomoUserBean> {
                override fun onSuccess(data: MomoUserBean?) {
                    // Stops UI access after the activity has started finishing, because the reply
                    // can arrive late.
                    if (LifeCycleUtil.isFinishing(this@NearActivity)) {
                        return
                    }

                    swipeRefreshLayout.isRefreshing = false
                    // The whole list is replaced, not appended. A null body or null data sets the
                    // list to null.
                    adapter?.list = data?.data
                }

                override fun onFail(error: Int, message: String?) {
                    if (LifeCycleUtil.isFinishing(this@NearActivity)) {
                        return
                    }

                    swipeRefreshLayout.isRefreshing = false
                    if (message != null) {
                        ToastUtil.showShortToastCenter(message)
                    }
                }
            })
    }

    /**
     * Maps both give-up views to goHome and the submit view to the permission request. Other ids
     * are ignored.
     */
    fun click(view: View) {
        when (view.id) {
            R.id.give_up_tv, R.id.give_up_iv -> goHome()
            R.id.submit_view -> applyPermissions()
            else -> {
            }
        }
    }

    /**
     * Navigates home directly unless an obliged flag is set. In that case account info is fetched
     * first, and home is opened only after a usable session has been stored.
     */
    private fun goHome() {
        if (!UserLoginHelper.isObliged() && !UserLoginHelper.isObligedNotStart()) {
            HomeIntentManager.navToHomeActivity(this, 0)
            finish()
        } else {
            val userService = UserService()
            userService.getUseridV2(object : ReqCallback<EquipmentInfo?> {
                override fun onSuccess(infoBean: EquipmentInfo?) {
                    // A null reply, or a reply missing userid or usersig, leaves the user on this
                    // screen without navigating.
                    if (infoBean != null) {
                        UserLoginHelper.setObliged(infoBean.data.is_obliged)
                        UserLoginHelper.setVisitorOpenStatus(infoBean.isTourist_off)
                        AppConstants.SELF_SEX = infoBean.data.sex
                        UserLoginHelper.setIS_MI(infoBean.isIs_check)
                        UserLoginHelper.setIsPerfectUserInfo(infoBean.data.isUserInfoOk)
                        SPUtil.writeInViteSP("invite", infoBean.isInvitation())
                        SPUtil.writeInviteCodeSP("inviteCode", infoBean.invitation_code)

                        //记录登录状态文案
                        UserLoginHelper.setLoginText(infoBean.login_text)
                        // Session fields and the global AppConstants values are written only when
                        // both identifiers are present. saveSession runs after all setters.
                        if (!StringUtil.isEmpty(infoBean.data.userid) && !StringUtil.isEmpty(infoBean.data.usersig)
                        ) {

                            UserSession.setUserid(infoBean.data.userid)
                            UserSession.setUserSex(infoBean.data.sex)
                            UserSession.saveUserSex(infoBean.data.sex)
                            UserSession.setUsersig(infoBean.data.usersig)
                            UserSession.setSelfHeadpho(infoBean.data.avatar)
                            UserLoginHelper.setIsVisitor(infoBean.data.login_status)
                            if ("2" == infoBean.data.login_status) {
                                AppConstants.VISITOR_NAME = infoBean.data.nickname
                                AppConstants.VISITOR_HEAD = infoBean.data.avatar
                            }
                            UserSession.savePassword(infoBean.data.pwd)
                            UserSession.saveSession()

                            AppConstants.SELF_SEX = infoBean.data.sex
                            AppConstants.SELF_ID = infoBean.data.userid
                            AppConstants.SELF_PASSWORD = infoBean.data.pwd
                            //友盟统计 - 登录
                            MobclickAgent.onProfileSignIn(AppConstants.SELF_ID)


                            //统计加号逻辑
                            //先拿到SP中ids
                            //如果之前有，添加后转化为json字符串存入SP
                            //如果之前没有，则生成hashMap，key为自己ID，value为自己密码，转化为json字符串存入SP
                            val idSp = SPUtil("ids")
                            // The "ids" entry is a comma-joined list. With nothing stored and id
                            // 42, it becomes ",42". An id already contained in the string is not
                            // added again.
                            var sIds = idSp.getString("ids")
                            if (sIds == null) {
                                sIds = ""
                            }
                            if (!sIds.contains(AppConstants.SELF_ID)) {
                                sIds = sIds + "," + AppConstants.SELF_ID
                                idSp.put("ids", sIds)
                            }

                            // Reads a second key, "idms", in the same "ids" preferences file. It
                            // holds a JSON map from id to password.
                            var idmSp = SPUtil("ids")
                            var sIdms = idmSp.getString("idms")

                            var selfIdMapObject: MutableMap<String, String> = HashMap()

                            // An existing map is decoded and extended. The current id's entry is
                            // overwritten, so each id keeps one password.
                            if (sIdms != null) {
                                selfIdMapObject = Gson().fromJson(
                                    sIdms,
                                        SelfIdMapTypeToken().type
                                )

                            }
                            selfIdMapObject[AppConstants.SELF_ID] = AppConstants.SELF_PASSWORD
                            sIdms = Gson().toJson(selfIdMapObject)

                            idmSp.put("idms", sIdms)

                            HomeIntentManager.navToHomeActivity(this@NearActivity, 0)
                            finish()
                        }
                    }
                }

                override fun onFail(error: Int, message: String) {
                }
            })
        }
    }

    /**
     * Requests fine location permission. A grant leads to location(), and a denial shows the
     * settings-steps dialog.
     */
    @SuppressLint("CheckResult")
    private fun applyPermissions() {
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(object :
            Observer<Boolean> {
            override fun onNext(aBoolean: Boolean) {
                if (aBoolean) {
                    location()
                } else {
                    showFloatWindowsPermissionDialog()
                }
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
            override fun onSubscribe(d: Disposable) {}
        })
    }

    /**
     * Explains the permission steps, with the app name inserted into the path. The left button is
     * hidden and a close button is shown.
     */
    private fun showFloatWindowsPermissionDialog() {
        val bundle = Bundle()
        bundle.putString("content_title", "提示")
        bundle.putString(
            "content_text", """
     开启位置权限才不会错过附近的有缘人哦，步骤：
     【设置】 - 【应用】 - 【应用管理】- 【${MiChatApplication.getContext().getString(R.string.app_name)}】 - 【权限】 - 【位置信息】
     """.trimIndent()
        )
        bundle.putString("right_title", "开启权限")
        bundle.putBoolean("text_center", false)
        bundle.putBoolean("show_left_view", false)
        bundle.putBoolean("show_close_view", true)
        GeneralV2Dialog.getInstance(bundle).apply {
            setOnClickListener(object : GeneralV2Dialog.OnClickListener {
                override fun OnLeftClick() {
                    PaseJsonData.parseWebViewTag(
                        HttpApi.START_HELPER_W,
                        this@NearActivity
                    )
                }

                // The right button, "开启权限", opens a settings screen through IntentUtil.
                override fun OnRightClick() {
                    IntentUtil.recordingSettingIntent(this@NearActivity)
                }
            })
        }.run { showDialog(supportFragmentManager, "GeneralV2Dialog") }
    }

    //定位后上报位置信息
    private fun location() {
        LoadDialog.showLoadDialog(supportFragmentManager, "加载中")
        LocationUtil.getInstance().getLocal(object : LocationUtil.OnLocalListener {
            override fun OnLocal(
                Latitude: Double,
                Longitude: Double,
                tencentLocation: TencentLocation
            ) {
                // The check and the set are not atomic. @Volatile only makes the flag visible
                // across threads.
                if (!isGetLocation) {
                    isGetLocation = true
                    val strLatitude = tencentLocation.latitude.toString()
                    val strLongitude = tencentLocation.longitude.toString()
                    // The upload address is the location's address and name joined by two spaces.
                    val sbAddress = (tencentLocation.address + "  " + tencentLocation.name)

                    getObservableSysBean(sbAddress, strLatitude, strLongitude)
                    // Posted as sticky, so a subscriber that registers after this still receives
                    // the event.
                    EventBus.getDefault().postSticky(NearToPageEvent())
                }
            }

            // Hides the loader. Only when the GPS provider is disabled does it prompt the user and
            // open the system location settings.
            override fun OnFail() {
                LoadDialog.hideLoadDialog()
                val locationManager =
                    MiChatApplication.getContext().getSystemService(LOCATION_SERVICE) as? LocationManager
                if (locationManager != null) {
                    // 判断GPS是否正常启动
                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        ToastUtil.showShortToastCenter(
                            "为给你更好的体验，请打开手机自身定位功能。"
                        )

                        // 返回开启GPS导航设置界面
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        this@NearActivity.startActivityForResult(intent, 0)
                    }
                }
            }
        })
    }

    /**
     * Calls getAllPopup first, then uploads the address and coordinates. On success the
     * special-check flag is stored before goHome runs.
     */
    fun getObservableSysBean(address: String, strLatitude: String, strLongitude: String) {
        settingService.getAllPopup()
        settingService.getSysParam(
            true,
            address,
            strLatitude,
            strLongitude,
            object : ReqCallback<SysParamBean?> {
                override fun onSuccess(data: SysParamBean?) {
                    if (data != null) {
                        // Navigation happens only when the reply carries a config.
                        data.config?.let {
                            UserLoginHelper.setIS_MI(it.isSpecialCheck)
                            LoadDialog.hideLoadDialog()
                            goHome()
                        }
                    }
                }

                override fun onFail(error: Int, message: String) {
                    // Resetting the flag lets the next location callback upload again.
                    isGetLocation = false
                    LoadDialog.hideLoadDialog()
                    ToastUtil.showShortToastCenter(message)
                }
            })
    }

}
