/*
 * Runs the screen where the user picks one of three video chat categories and starts or stops
 * background matching through static fields on SeekRobMatchService2. initView wires three floating
 * circle views. initData then fills them through setData, either from the companion cache
 * categaryDatas or from a network fetch; because setData indexes circleViewList, the circles must
 * be built first. Picking a circle writes category_id, and starting calls vie_chat_v3 and then
 * SeekRobMatchService2.startService. The companion's getCategory2 runs a separate flow that checks
 * gold and permissions and starts matching without this screen, always using the third category. A
 * "seek_match_close" EventBus event resets the start button.
 */
package com.zallero.findmee.seek_rob_video.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.common.activity.WebActivity
import com.zallero.findmee.common.base.MichatBaseViewBindingActivity
import com.zallero.findmee.common.base.MichatBaseViewBindingAdapter
import com.zallero.findmee.common.base.MichatBaseViewBindingDialog
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.event.UploadAppStatusEvent
import com.zallero.findmee.common.share.ThreadManager
import com.zallero.findmee.common.utils.GlideInstance
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.databinding.ActivitySeekChooseBinding
import com.zallero.findmee.databinding.ItemChooseGreetBinding
import com.zallero.findmee.databinding.LayoutChooseGreetBinding
import com.zallero.findmee.home.ui.activity.HomeActivity2
import com.zallero.findmee.newcall.CallManager
import com.zallero.findmee.personal.service.SettingService
import com.zallero.findmee.seek_rob_video.SeekOpenTipDialog2
import com.zallero.findmee.seek_rob_video.SeekPermissionDialog
import com.zallero.findmee.seek_rob_video.SeekRobApi
import com.zallero.findmee.seek_rob_video.SeekRobHelper
import com.zallero.findmee.seek_rob_video.SeekRobMatchService2
import com.zallero.findmee.seek_rob_video.SeekRobService
import com.zallero.findmee.seek_rob_video.bean.ChooseGreetBean
import com.zallero.findmee.seek_rob_video.bean.SeekCheckMoneyBean
import com.zallero.findmee.seek_rob_video.bean.SeekGirlPicShowNotifyBean
import com.zallero.findmee.seek_rob_video.bean.SeekRobNotifyBean
import com.zallero.findmee.seek_rob_video.bean.VieChatCategoryBean
import com.zallero.findmee.seek_rob_video.bean.VieChatV3Bean
import com.zallero.findmee.utils.AppUtil
import com.zallero.findmee.utils.ClickUtil
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.IntentUtil
import com.zallero.findmee.utils.LifeCycleUtil
import com.zallero.findmee.utils.PermissionUtil
import com.zallero.findmee.utils.SPUtil
import com.zallero.findmee.utils.ScreenUtil
import com.zallero.findmee.utils.SendGiftUtil
import com.zallero.findmee.utils.ToastUtil
import com.zallero.findmee.utils.dialog.FloatWindowDialog
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory

import kotlin.jvm.JvmStatic
import kotlin.random.Random

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SeekChooseActivity : MichatBaseViewBindingActivity<ActivitySeekChooseBinding>() {
    /**
     * Opts out of the base class title bar; the layout supplies its own back arrow.
     */
    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Matching is restored only when all three conditions hold: no call is in progress, the
        // service's permission flag is set, and its buttonStatus is exactly 1.
        if (!CallManager.isAllCalling() && SeekRobMatchService2.hasPermission && SeekRobMatchService2.buttonStatus == 1) {
            SeekRobMatchService2.restoreService()
        }
    }

    /**
     * Main-thread EventBus subscriber. It reacts only to "seek_match_close", which the start
     * button and getCategory2's 500 failure post. Because this activity is registered, it also
     * receives the event it posts itself from the start button click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(bean: SeekRobNotifyBean) {
        // If the event arrives after finish() has begun, it is ignored so views that are being
        // torn down are not touched.
        if (LifeCycleUtil.isFinishing(this)) {
            return
        }
        if ("seek_match_close" == bean.type) {
            binding.av.setVisibility(View.GONE)
            binding.tvStartSeek.setText("开启视频求聊")
        }
    }


    /**
     * Companion state is shared by every instance of this screen and by getCategory2.
     * categaryDatas is set only from a category response whose list has exactly three entries.
     */
    companion object {
        @JvmStatic
        var categaryDatas: VieChatCategoryBean? = null

        /**
         * Shows FloatWindowDialog with the seek_rob_tip title. Its left button sends the user to
         * this package's overlay permission screen, and the result comes back to context under
         * SeekRobHelper.SEEK_ROB_PERMISSION. Closing the dialog does nothing.
         */
        @JvmStatic
        fun showFloatWindowHintDialog(
            context: AppCompatActivity,
            content_title: String?,
            isShowImageHint: Boolean,
            isShowCloseView: Boolean,
            isShowRightView: Boolean
        ) {
            FloatWindowDialog.showDialog(
                context,
                context.getString(R.string.seek_rob_tip),
                content_title,
                isShowImageHint,
                isShowCloseView,
                isShowRightView,
                object : FloatWindowDialog.OnClickListener {
                    override fun OnLeftClick() {
                        // The per-package overlay settings action exists from API 23. Below that
                        // level, or when launching it throws, the code falls back to
                        // IntentUtil.recordingSettingIntent.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            try {
                                val intent = Intent(
                                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + MiChatApplication.getContext().getPackageName())
                                )
                                context.startActivityForResult(intent, SeekRobHelper.SEEK_ROB_PERMISSION)
                            } catch (e: Exception) {
                                IntentUtil.recordingSettingIntent(MiChatApplication.getContext())
                            }
                        } else {
                            IntentUtil.recordingSettingIntent(MiChatApplication.getContext())
                        }
                    }

                    override fun OnClose() {}
                })
        }

        /**
         * Runs in stages, each inside the previous callback: money status, then a permission
         * check, then the category list, then vie_chat_v4, and finally startService(true, 1). A
         * step status is reported at each stage: 16 first, then 13 or 12 after the permission
         * check, 18 after a successful match request, or 15 on a money failure with code 500.
         */
        @JvmStatic
        fun getCategory2() {
            SeekRobService.getInstance().getMoneyStatus(object : ReqCallback<SeekCheckMoneyBean?> {
                override fun onSuccess(data: SeekCheckMoneyBean?) {
                    // gold is null when the response or its content is null, and is stored on the
                    // service unchanged.
                    val gold = data?.content?.gold
                    SeekRobMatchService2.gold = gold
                    // This flag in "sys_setting" records that the rules description was shown. It
                    // is read once here and used by both permission branches below.
                    val hasReadGuide = SPUtil("sys_setting").getBoolean("MAN_HAS_SEE_DESCRIPTION", false)
                    SettingService().setUserStatus(
                        UploadAppStatusEvent.Key.vie_chat_step_v2.name,
                        "16"
                    )
                    val permissions = arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                    )
                    // Both runtime permissions and the overlay permission are required. If any one
                    // is missing, control goes to the else branch and its permission dialog.
                    if (SeekPermissionDialog.checkPermissions(permissions) && AppUtil.canDrawOverlays()) {
                        //全部开启
                        SettingService().setUserStatus(
                            UploadAppStatusEvent.Key.vie_chat_step_v2.name,
                            "13"
                        )
                        // Only on the first run: the rules content from SeekRobApi.rule() is
                        // passed to SendGiftUtil.analysisGiftData, and the flag is set so later
                        // calls skip it.
                        if (!hasReadGuide) {
                            SendGiftUtil().analysisGiftData(
                                MiChatApplication.getContext(),
                                SeekRobApi.getInstance().rule(),
                                1
                            )
                            SPUtil("sys_setting").put("MAN_HAS_SEE_DESCRIPTION", true)
                        }
                        SeekRobService.getInstance()
                            .getVieChatCategory(object : ReqCallback<VieChatCategoryBean?> {
                                override fun onSuccess(categoryBean: VieChatCategoryBean?) {
                                    // Only a non-null list with exactly three entries goes on. For
                                    // any other result nothing happens: no toast, no cache update
                                    // and no service start.
                                    if (categoryBean != null && categoryBean.data != null && categoryBean.data.list != null && categoryBean.data.list.size == 3) {
                                        categaryDatas = categoryBean
                                        // This flow chooses the category at index 2 by itself,
                                        // unlike the screen, which defaults to index 0.
                                        SeekRobMatchService2.category_id =
                                            categoryBean.data.list!!.get(2).id
                                        // Random.nextInt(size) returns an index in 0 until size;
                                        // for four greetings it picks 0 to 3. say_hi_msg must be
                                        // non-null, because of !!, and non-empty, because
                                        // nextInt(0) throws.
                                        SeekRobMatchService2.greetValue =
                                            categoryBean.data.say_hi_msg!!.get(
                                                Random.nextInt(
                                                    categoryBean.data.say_hi_msg!!.size
                                                )
                                            )
                                        SeekRobMatchService2.headpho_arr =
                                            categoryBean.data.headpho_arr

                                        Log.d("TAG", "onSuccess: 1")
                                        // The match request uses the category id assigned just
                                        // above. Only its success leads to startService.
                                        SeekRobService.getInstance()
                                            .vie_chat_v4(SeekRobMatchService2.category_id, object : ReqCallback<VieChatV3Bean?> {
                                                override fun onSuccess(data: VieChatV3Bean?) {
                                                    Log.d("TAG", "onSuccess: 2")
                                                    SettingService().setUserStatus(UploadAppStatusEvent.Key.vie_chat_step_v2.name, "18")

                                                    // When the response has no head photo, nothing
                                                    // is posted to EventBus.
                                                    data?.data?.userinfo?.headpho?.let { EventBus.getDefault().post(SeekGirlPicShowNotifyBean(it)) }
                                                    SeekRobMatchService2.firstBean = data?.data
                                                    SeekRobMatchService2.isFirst = true
                                                    // The time window and timeout come from the outer
                                                    // category response, not from the vie_chat_v4
                                                    // response.
                                                    SeekRobMatchService2.startTime = categoryBean.start_time
                                                    SeekRobMatchService2.endTime = categoryBean.end_time
                                                    SeekRobMatchService2.timeout = categoryBean.timeout
                                                    // Every service field, including firstBean, isFirst
                                                    // and the time window, is assigned before the
                                                    // service is started.
                                                    SeekRobMatchService2.startService(true,1)
                                                }

                                                // A failed match request only shows the server
                                                // message. The category id, greeting and avatars set
                                                // above stay on the service.
                                                override fun onFail(error: Int, message: String) {
                                                    ToastUtil.showShortToastCenter(message)
                                                }
                                            })

                                    }
                                }

                                override fun onFail(error: Int, message: String) {
                                    ToastUtil.showShortToastCenter(message)
                                }
                            })
                    } else { // 没有全部开启
                        SettingService().setUserStatus(
                            UploadAppStatusEvent.Key.vie_chat_step_v2.name,
                            "12"
                        )
                        // The permission dialog is hosted on HomeActivity2.instance, so that
                        // instance must be set and must be an AppCompatActivity when this callback
                        // runs.
                        if (hasReadGuide) {
                            SeekPermissionDialog(
                                HomeActivity2.instance as AppCompatActivity,
                                "seek_man"
                            ).showDialog(
                                HomeActivity2.instance.getSupportFragmentManager(),
                                "SeekPermissionDialog"
                            )
                        } else {
                            // First run: the rules are shown and the flag is saved right away. The
                            // permission dialog follows on a 1000 ms delayed post.
                            SendGiftUtil().analysisGiftData(
                                MiChatApplication.getContext(),
                                SeekRobApi.getInstance().rule(),
                                1
                            )
                            SPUtil("sys_setting").put("MAN_HAS_SEE_DESCRIPTION", true)
                            ThreadManager.postDelayed({
                                SeekPermissionDialog(
                                    HomeActivity2.instance as AppCompatActivity,
                                    "seek_man"
                                ).showDialog(
                                    HomeActivity2.instance.getSupportFragmentManager(),
                                    "SeekPermissionDialog"
                                )
                            }, 1000)
                        }

                        Log.d("TAG", "onSuccess: setOnClickListener3")
                    }
                }

                // Only error code 500 gets special handling: status 15 is reported, the close
                // event resets any open choose screen, and the server message itself is passed to
                // analysisGiftData. Every other error code is just shown as a toast.
                override fun onFail(error: Int, message: String) {
                    if (error == 500) {
                        SettingService().setUserStatus(UploadAppStatusEvent.Key.vie_chat_step_v2.name, "15")
                        val hasReadGuide = SPUtil("sys_setting").getBoolean("MAN_HAS_SEE_DESCRIPTION", false)
                        EventBus.getDefault().post(SeekRobNotifyBean("seek_match_close"))
                        // First run only: after the message, a post delayed by 50 ms shows the
                        // rules and saves the flag, so the rules come after the message.
                        if (!hasReadGuide) {
                            SendGiftUtil().analysisGiftData(
                                MiChatApplication.getContext(),
                                message,
                                1
                            )
                            ThreadManager.postDelayed({
                                SendGiftUtil().analysisGiftData(
                                    MiChatApplication.getContext(),
                                    SeekRobApi.getInstance().rule(),
                                    1
                                )
                                SPUtil("sys_setting").put("MAN_HAS_SEE_DESCRIPTION", true)
                            }, 50)
                        } else {
                            SendGiftUtil().analysisGiftData(
                                MiChatApplication.getContext(),
                                message,
                                1
                            )
                        }
                    } else {
                        ToastUtil.showShortToastCenter(message)
                    }
                }
            })
        }

    }

    /**
     * setStatusBarLightMode(false) keeps the status bar icons light over the transparent bar. The
     * isRegistered check stops a second register call from throwing if initView runs again.
     */
    override fun initView() {
        val avtivity: Activity = this
        BarUtils.transparentStatusBar(avtivity)
        BarUtils.setStatusBarLightMode(avtivity, false)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        with(binding) {
            // Builds a white background with 20 dp corners on the left side only, so tvMySeek
            // shows a tab shape on its left edge.
            val factory = ShapeDrawableFactory(this@SeekChooseActivity)
            factory.radiusLT(DimenUtil.dp2px(this@SeekChooseActivity, 20f).toFloat())
            factory.radiusLB(DimenUtil.dp2px(this@SeekChooseActivity, 20f).toFloat())
            factory.solidColor(Color.WHITE)
            tvMySeek.setBackground(factory.creator())
            ivBack.setOnClickListener {
                back()

            }
            tvMore.setOnClickListener {
                val intent = Intent(this@SeekChooseActivity, WebActivity::class.java)
                val bundle = Bundle()
                bundle.putString("URI", SeekRobApi.getInstance().rule())
                bundle.putString("title", "")
                intent.putExtras(bundle)
                startActivity(intent)
            }
            // Each circle gets its own start offset and horizontal period (0/1500, 50/1900,
            // 100/2200 ms), so the three drift out of step.
            val beauty = tvTypeBeauty
            setMoveAnimator(beauty, 0, 1500)
            val local = tvTypeLocal
            setMoveAnimator(local, 50, 1900)
            val emotion = tvTypeEmotion
            setMoveAnimator(emotion, 100, 2200)
            // The order in which circles are added is the index setData uses: beauty is 0, local
            // is 1 and emotion is 2, matching positions in the category list.
            circleViewList.add(beauty)
            circleViewList.add(local)
            circleViewList.add(emotion)
            for (item in circleViewList) {
                // The clicked circle's category bean comes from its tag, which setData assigns.
                // The handler redraws the price, the link text, the background, the description
                // image and the sizes of all three circles.
                item.setOnClickListener(View.OnClickListener { v ->
                    val view = v as TextView
                    tvType.setText("您选择的是：" + view.text)
                    val listBean = view.tag as? VieChatCategoryBean.DataBean.ListBean
                    tvMoney.setText(listBean?.need_gold?.toString() + "金币/分钟")
                    val tvContent =
                        "将会收取您" + listBean?.need_gold + "金币/分钟的服务费，<a><font color='#81A2FF'>了解求聊服务请点击</font></a>"
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvMore.setText(
                            Html.fromHtml(
                                tvContent,
                                Html.FROM_HTML_MODE_COMPACT
                            )
                        )
                    } else {
                        tvMore.setText(Html.fromHtml(tvContent))
                    }
                    // bgBitmap works as a per-bean cache. It is filled by this load or by
                    // setData's delayed prefetch, so later clicks on the same category skip Glide.
                    if (listBean?.bgBitmap == null) {
                        GlideInstance.with(this@SeekChooseActivity).asBitmap()
                            .load(listBean?.bg_url)
                            .into(object : CustomTarget<Bitmap?>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap?>?
                                ) {
                                    listBean?.bgBitmap = resource
                                    binding.ivBg.setImageBitmap(resource)
                                    val layoutParams = binding.ivBg.getLayoutParams()
                                    // The background ImageView is stretched to the full screen
                                    // height each time a bitmap is applied.
                                    layoutParams.height = DimenUtil.getScreenHeight(this@SeekChooseActivity)
                                    binding.ivBg.layoutParams = layoutParams
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    } else {
                        binding.ivBg.setImageBitmap(listBean.bgBitmap)
                        val layoutParams = binding.ivBg.getLayoutParams()
                        layoutParams.height = DimenUtil.getScreenHeight(this@SeekChooseActivity)
                        binding.ivBg.layoutParams = layoutParams
                    }
                    GlideUtils.loadImageView(this@SeekChooseActivity, listBean?.row_url, ivDes)
                    // The chosen id is written straight to the service. startSeekWindow later
                    // sends it with vie_chat_v3.
                    SeekRobMatchService2.category_id = listBean?.id
                    for (item in circleViewList) {
                        // Circles are matched by their text, so two categories with the same name
                        // would both be selected. The selected circle is 130x126 dp and bold; the
                        // others are 105x98 dp and normal.
                        item.setSelected(view.text.equals(item.text))
                        if (view.text.equals(item.text)) {
                            setViewParam(item, 130f, 126f)
                            item.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        } else {
                            setViewParam(item, 105f, 98f)
                            item.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                        }
                    }
                })
            }
            // showFloatView is read as "matching is running". It controls the stop background, the
            // running label, and the visibility of av and viewSpace when the screen opens.
            if (SeekRobMatchService2.showFloatView) {
                llStartSeek.setBackgroundResource(R.drawable.bg_seek_stop)
                tvStartSeek.setText("滴滴求聊中")
                av.setVisibility(View.VISIBLE)
                viewSpace.setVisibility(View.VISIBLE)
            } else {
                tvStartSeek.setText("开启视频求聊")
                av.setVisibility(View.GONE)
                viewSpace.setVisibility(View.GONE)
            }
            tvMySeek.setOnClickListener {
                startActivity(Intent(this@SeekChooseActivity, SeekRecordsActivity::class.java))
            }
            llStartSeek.setOnClickListener {
                // Works as a toggle. When running, the close event is posted and the UI goes back
                // to the idle state; otherwise startSeek begins the permission and match flow.
                if (SeekRobMatchService2.showFloatView) {
                    EventBus.getDefault().post(SeekRobNotifyBean("seek_match_close"))
                    llStartSeek.setBackgroundResource(R.drawable.seek_choose_purple)
                    tvStartSeek.setText("开启视频求聊")
                    av.setVisibility(View.GONE)
                    viewSpace.setVisibility(View.GONE)
                } else {
                    startSeek()
                }
            }

        }
    }

    /**
     * While matching runs, back leaves at once. When idle with categories loaded,
     * SeekOpenTipDialog2 in GO_ON mode asks first: only onNegative finishes, and onPositive leaves
     * the user on this screen.
     */
    private fun back() {
        if (SeekRobMatchService2.showFloatView) {
            finish()
        } else {
            if (categaryDatas != null) {
                val SeekOpenTipDialog2 = SeekOpenTipDialog2(
                    SeekOpenTipDialog2.GO_ON,
                    object : SeekOpenTipDialog2.CallBack {
                        override fun onPositive() {
                        }

                        override fun onNegative() {
                            finish()
                        }
                    })
                SeekOpenTipDialog2.showDialog(
                    getSupportFragmentManager(),
                    "SeekOpenTipDialog2"
                )
            } else {
                finish()
            }
        }
    }

    /**
     * The system back button follows the same rule as the on-screen back arrow.
     */
    override fun onBackPressed() {
        back()
    }

    private fun startSeek() {
        // A fast repeated tap returns before anything is reported or requested.
        if (ClickUtil.isFastClick()) return
        SettingService().setUserStatus(UploadAppStatusEvent.Key.vie_chat_step.name, "5")
        // greetList is empty until setData runs, so before the categories load this button reports
        // status 5 and then does nothing.
        if (greetList.size != 0) {
            val permissionList = PermissionUtil.newPermissionList(Manifest.permission.CAMERA)
            permissionList.add(Manifest.permission.RECORD_AUDIO)
            permissionList.add(Manifest.permission.READ_PHONE_STATE)
            // Camera, audio and phone state permissions are requested with two messages, one for
            // the first request and one pointing to system settings. Only OnOpen goes on; cancel
            // and close are ignored.
            PermissionUtil.requestPermission(
                permissionList, this,
                "同意使用相机录音以及读取设备信息权限后，才能正常使用视频通话功能",
                "需要同意使用相机录音以及读取设备信息权限，才能正常使用视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限",
                object : PermissionUtil.OnResultListener {
                    override fun OnOpen() {
                        startSeekWindow()
                    }

                    override fun OnCancel() {}

                    override fun OnClose() {}
                })
        }
    }

    /**
     * Replaced by setData with the category response's say_hi_msg list. startSeek uses its
     * emptiness as a sign that the data has loaded.
     */
    var greetList: MutableList<String> = ArrayList()

    private fun startSeekWindow() {
        // Unlike getCategory2, this uses vie_chat_v3 and does not set the time window. On success
        // it reports 6, stores the first match, starts the service and closes this screen.
        SeekRobService.getInstance().vie_chat_v3(SeekRobMatchService2.category_id,object :ReqCallback<VieChatV3Bean?> {
            override fun onSuccess(data: VieChatV3Bean?) {
                SettingService().setUserStatus(UploadAppStatusEvent.Key.vie_chat_step.name, "6")
                SeekRobMatchService2.firstBean = data?.data
                SeekRobMatchService2.isFirst = true
                SeekRobMatchService2.startService(true,1)
                finish()
            }

            override fun onFail(error: Int, message: String) {
                ToastUtil.showShortToastCenter(message)
            }
        })
    }

    override fun initData() {
        // Reports step 4 on every open. The cached categories avoid a second fetch when the screen
        // is opened again in the same process.
        SettingService().setUserStatus(UploadAppStatusEvent.Key.vie_chat_step.name, "4")
        if (categaryDatas != null) {
            setData(categaryDatas)
        } else {
            getCategory()
        }
    }

    /**
     * Filled in initView with exactly three circles. setData indexes it by position in the
     * category list.
     */
    var circleViewList: MutableList<TextView> = ArrayList()

    fun getCategory() {
        SeekRobService.getInstance().getVieChatCategory(object :
            ReqCallback<VieChatCategoryBean?> {
            override fun onSuccess(data: VieChatCategoryBean?) {
                val binding = binding
                // As in getCategory2, only a list of exactly three categories is cached and shown.
                // Other results leave the circles unlabelled, with no message.
                if (data?.data?.list != null && data.data.list.size == 3) {
                    categaryDatas = data
                    setData(categaryDatas)
                }
            }

            override fun onFail(error: Int, message: String) {
                ToastUtil.showShortToastCenter(message)
            }
        })
    }

    /**
     * Labels each circle and stores its bean in the tag. The selection starts on the category
     * whose id equals the service's current category_id, but only while matching runs; otherwise
     * it is index 0. Example: ids [a, b, c] with category_id c gives index 2 while running and 0
     * when idle.
     */
    private fun setData(categaryDatas: VieChatCategoryBean?) {
        val binding = binding
        if (categaryDatas != null) {
            val listData = categaryDatas.data.list
            var currentIndex = 0
            for ((i, bean) in listData.withIndex()) {
                circleViewList.get(i).setText(bean.name)
                circleViewList.get(i).setTag(bean)
                if (bean?.id.equals(SeekRobMatchService2.category_id)) {
                    currentIndex = i
                }
            }
            if (!SeekRobMatchService2.showFloatView) {
                currentIndex = 0
            }
            binding.tvType.setText("您选择的是：" + listData.get(currentIndex).name)
            binding.tvMoney.setText(listData.get(currentIndex).need_gold.toString() + "金币/分钟")
            val tvContent =
                "将会收取您" + listData.get(currentIndex).need_gold + "金币/分钟的服务费，<a><font color='#81A2FF'>了解求聊服务请点击</font></a>"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvMore.setText(Html.fromHtml(tvContent, Html.FROM_HTML_MODE_COMPACT))
            } else {
                binding.tvMore.setText(Html.fromHtml(tvContent))
            }

            // The background for the selected category is loaded first and cached in that bean's
            // bgBitmap, so a later click on it reuses the bitmap.
            GlideInstance.with(this).asBitmap()
                .load(listData.get(currentIndex).bg_url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        listData.get(currentIndex).bgBitmap = resource
                        binding.ivBg.setImageBitmap(listData.get(currentIndex).bgBitmap)

                        val layoutParams = binding.ivBg.getLayoutParams()
                        layoutParams.height = DimenUtil.getScreenHeight(this@SeekChooseActivity)
                        binding.ivBg.layoutParams = layoutParams
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })

            // 延迟预加载其余分类的背景图
            ThreadManager.postDelayed({
                listData.indices.forEach {
                    // The two categories that are not selected are only stored, not shown. For
                    // currentIndex 0, indices 1 and 2 are fetched.
                    if (it != currentIndex) {
                        GlideInstance.with(this)
                            .asBitmap()
                            .load(listData.get(it).bg_url)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    listData.get(it).bgBitmap = resource
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                }
            }, 2000)

            // The description image is loaded only for the selected category; clicks load it again
            // each time.
            GlideUtils.loadImageView(this@SeekChooseActivity, listData.get(currentIndex).row_url, binding.ivDes)

            circleViewList.get(currentIndex).setSelected(true)
            circleViewList.get(currentIndex).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            // The first selection uses 127x123 dp. The other circles keep their layout size until
            // a click resizes all three.
            setViewParam(circleViewList.get(currentIndex), 127f, 123f)

            // Written back so category_id matches the circle shown as selected, including when
            // currentIndex was reset to 0 above.
            SeekRobMatchService2.category_id = listData.get(currentIndex).id

            // Picks a random greeting in the same way as getCategory2, which needs a non-null,
            // non-empty say_hi_msg. It also assigns greetList, which enables startSeek.
            SeekRobMatchService2.greetValue =
                categaryDatas.data.say_hi_msg!!.get(Random.nextInt(categaryDatas.data.say_hi_msg!!.size))
            SeekRobMatchService2.headpho_arr = categaryDatas.data.headpho_arr
            greetList = categaryDatas.data.say_hi_msg!!

        }
    }

    // 设置圆形View的大小，单位：dp
    private fun setViewParam(item: TextView, width: Float, height: Float) {
        // Changes the view's existing layout params in place and sets them again, so the new pixel
        // size causes a layout pass.
        val layoutParams = item.getLayoutParams()
        val w = DimenUtil.dp2px(this, width)
        val h = DimenUtil.dp2px(this, height)
        layoutParams.width = w
        layoutParams.height = h
        item.setLayoutParams(layoutParams)
    }

    private fun setMoveAnimator(view: View, startOffSet: Int, duration: Long) {
        // With false, each child animation keeps its own interpolator. The horizontal sweep of 18
        // dp to -18 dp lasts duration ms, and the vertical sweep always lasts 2000 ms. Both repeat
        // forever in reverse, so the two different periods trace a drifting path.
        val animationSet = AnimationSet(false)

        var animation: TranslateAnimation = TranslateAnimation(
            DimenUtil.dp2px(this, 18f).toFloat(),
            -DimenUtil.dp2px(this, 18f).toFloat(),
            0f,
            0f
        )
        animation.setDuration(duration)
        animation.setStartOffset(startOffSet.toLong())
        animation.setRepeatCount(TranslateAnimation.INFINITE)
        animation.setRepeatMode(TranslateAnimation.REVERSE)
        animation.setInterpolator(AccelerateInterpolator())
        animationSet.addAnimation(animation)

        val animation2: TranslateAnimation = TranslateAnimation(
            0F,
            -0F,
            DimenUtil.dp2px(this, 18f).toFloat(),
            -DimenUtil.dp2px(this, 18f).toFloat(),
        )
        animation2.setDuration(2000)
        animation2.setStartOffset(startOffSet.toLong())
        animation2.setRepeatCount(TranslateAnimation.INFINITE)
        animation2.setRepeatMode(TranslateAnimation.REVERSE)
        animation2.setInterpolator(AccelerateDecelerateInterpolator())
        animationSet.addAnimation(animation2)

        val animationScale = ScaleAnimation(
            1f,
            1.3f,
            1f,
            1.3f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animationScale.setDuration(1200)
        animationScale.setStartOffset(0)
        animationScale.setRepeatCount(TranslateAnimation.INFINITE)
        animationScale.setRepeatMode(TranslateAnimation.REVERSE)
        animationScale.setInterpolator(AccelerateInterpolator())


        // The set is attached to the view and started immediately, so the circles move as soon as
        // initView finishes.
        view.setAnimation(animationSet)
        animationSet.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // "button_close" is posted only when matching is not running, so a running match keeps its
        // state after this screen closes.
        if (!SeekRobMatchService2.showFloatView) {
            EventBus.getDefault().post(SeekRobNotifyBean("button_close"))
        }
        // The check mirrors the one in initView, so unregister is only called when this activity
        // was actually registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Bottom-anchored greeting picker, the screen width minus 28 dp wide and half the screen high,
     * with a 0.4 dim. Each entry equal to content starts selected, so duplicate matching entries
     * all start checked.
     */
    class ChooseDialog(val sayHiMsg: MutableList<String>, val content: String) :
        MichatBaseViewBindingDialog<LayoutChooseGreetBinding>() {
        private var mCallback: Callback? = null

        override fun getDialogLayoutParamsWidth(): Int {
            return ScreenUtil.getScreenWidth() - DimenUtil.dp2px(getContext(), 28f)
        }

        override fun getDialogLayoutParamsHeight(): Int {
            return ScreenUtil.getScreenHeight() / 2
        }

        override fun getDimAmount(): Float {
            return 0.4f
        }

        override fun getAnimation(): Int {
            return R.style.SelectHeadPicDialogAnimation
        }

        override fun getDialogGravity(): Int {
            return Gravity.BOTTOM
        }

        override fun initView() {

            with(binding) {
                recyclerview.setLayoutManager(LinearLayoutManager(getContext()))
                val data: MutableList<ChooseGreetBean> = ArrayList<ChooseGreetBean>()
                for (i in sayHiMsg) {
                    if (i == content) {
                        data.add(ChooseGreetBean(i, true))
                    } else {
                        data.add(ChooseGreetBean(i, false))
                    }
                }
                val adapter = ChooseAdapter(data)
                recyclerview.setAdapter(adapter)

                // A tap leaves only the tapped position selected, then redraws the whole list.
                adapter.setOnItemClickListener { adapter, view, position ->
                    for ((i, bean) in data.withIndex()) {
                        data.get(i).isSelected = position == i
                    }
                    adapter.notifyDataSetChanged()
                }

                tvConfirm.setOnClickListener(View.OnClickListener {
                    // curPos ends as the last selected index and stays 0 when nothing is selected.
                    // The dialog hides only when a callback is set; without one, confirm does
                    // nothing.
                    var curPos = 0
                    for ((i, bean) in data.withIndex()) {
                        if (data.get(i).isSelected) {
                            curPos = i
                        }
                    }
                    if (mCallback != null) {
                        mCallback!!.onCallback(curPos)
                        hideDialog()
                    }
                })
            }
        }

        /**
         * Must be called before confirm is pressed for the choice to be delivered.
         */
        fun setCallback(callback: Callback) {
            mCallback = callback
        }

        override fun getLayoutRes(): Int {
            return 0
        }

    }

    class ChooseAdapter(data: MutableList<ChooseGreetBean>) :
        MichatBaseViewBindingAdapter<ChooseGreetBean, ItemChooseGreetBinding>(
            data
        ) {
        /**
         * Draws each item's selected state on both the text and the icon, so the two views always
         * change together.
         */
        override fun convert(
            helper: MichatBaseViewBindingAdapter.VBViewHolder<ItemChooseGreetBinding>,
            item: ChooseGreetBean
        ) {

            val binding = helper.binding

            binding.tvGreet.setText(item.content)
            binding.tvGreet.setSelected(item.isSelected)
            binding.icon.setSelected(item.isSelected)
        }
    }

    /**
     * Receives the chosen index into the sayHiMsg list given to ChooseDialog.
     */
    interface Callback {
        fun onCallback(index: Int)
    }

}
