/*
 * Runs the screen where a female user starts or resumes a video-chat seek and sees which male
 * users she can be matched with. The static getBanner2 entry checks camera, microphone and overlay
 * permissions, reports a step value, then chains getBanner and videoChat to prime
 * SeekRobMatchServiceGirl and start it. The activity's initData chains getBanner and videoChatList
 * the same way, choosing between a banner-only empty layout and a list. Tapping start runs
 * startSeek, then getPermission, then startSeekWindow, which fills SeekRobMatchServiceGirl's
 * static fields before starting it and closing the screen. Shared state lives in static fields on
 * SeekRobMatchServiceGirl, FateWaitService and SeekRobMatchService2, which this screen both reads
 * and writes.
 */
package com.zallero.findmee.seek_rob_video.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.common.api.VideoChatApi
import com.zallero.findmee.common.base.MichatBaseViewBindingActivity
import com.zallero.findmee.common.base.MichatBaseViewBindingAdapter
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.event.UploadAppStatusEvent
import com.zallero.findmee.common.share.ThreadManager
import com.zallero.findmee.common.utils.GlideInstance
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.databinding.ActivitySeekMainGirlBinding
import com.zallero.findmee.databinding.ItemSeekMainGirlBinding
import com.zallero.findmee.home.ui.activity.HomeActivity2
import com.zallero.findmee.newcall.fate.FateWaitService
import com.zallero.findmee.personal.service.SettingService
import com.zallero.findmee.personal.service.VideoChatService
import com.zallero.findmee.seek_rob_video.SeekOpenTipDialog2
import com.zallero.findmee.seek_rob_video.SeekOpenTipDialog3
import com.zallero.findmee.seek_rob_video.SeekPermissionDialog
import com.zallero.findmee.seek_rob_video.SeekRobMatchService2
import com.zallero.findmee.seek_rob_video.SeekRobMatchServiceGirl
import com.zallero.findmee.seek_rob_video.bean.GetBannerBean
import com.zallero.findmee.seek_rob_video.bean.SeekChatBoyBean
import com.zallero.findmee.seek_rob_video.bean.SeekChatBoyListBean
import com.zallero.findmee.seek_rob_video.bean.SeekRobNotifyBean
import com.zallero.findmee.utils.AppUtil
import com.zallero.findmee.utils.ClickUtil
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.LifeCycleUtil
import com.zallero.findmee.utils.PermissionUtil
import com.zallero.findmee.utils.SPUtil
import com.zallero.findmee.utils.ScreenUtil
import com.zallero.findmee.utils.SendGiftUtil
import com.zallero.findmee.utils.ToastUtil
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SeekMainGirlActivity : MichatBaseViewBindingActivity<ActivitySeekMainGirlBinding>() {

    companion object {

        /**
         * Starts a seek without opening this screen, using HomeActivity2.instance as the host for
         * dialogs, so that instance must exist before the call. With camera, audio and overlay
         * access granted, it reports "13", shows the description page once, then fetches the
         * banner and a match. Without them it reports "12" and shows SeekPermissionDialog. When
         * the description has not yet been seen, the dialog appears 1000 ms after the description
         * page.
         */
        @JvmStatic
        fun getBanner2() {
            var SEE_DESCRIPTION_KEY = "LADY_HAS_SEE_DESCRIPTION"
            // The flag is stored under the "sys_setting" preferences and becomes true the first
            // time the description page is opened by either branch below, so later calls skip that
            // page.
            var isShow = SPUtil("sys_setting").getBoolean(SEE_DESCRIPTION_KEY, false)
            var permission = SeekPermissionDialog.checkPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
            )
            // Both runtime permissions and overlay permission are required; missing any one sends
            // control to the else branch.
            if (permission && AppUtil.canDrawOverlays()) {
                SettingService().setUserStatus(UploadAppStatusEvent.Key.vie_chat_step_v2.name, "13");
                if (!isShow) {
                    // The description page is the banner endpoint of the current host with
                    // "?type=h5" appended, handed to analysisGiftData with mode 1.
                    val API = VideoChatApi.getInstance()
                        .GET_BANNER(MiChatApplication.HOST) + "?type=h5"
                    SendGiftUtil().analysisGiftData(
                        MiChatApplication.getContext(),
                        API, 1
                    )
                    SPUtil("sys_setting").put(SEE_DESCRIPTION_KEY, true)

                }
                // Matching only starts after both requests succeed. The banner photos go into
                // headpho_arr first, and then videoChat supplies the first match. A null banner
                // bean silently stops the chain.
                VideoChatService().getBanner("",
                    object : ReqCallback<GetBannerBean> {

                        override fun onSuccess(bean: GetBannerBean?) {
                            bean?.run {
                                SeekRobMatchServiceGirl.headpho_arr = photos
                                VideoChatService().videoChat(object :
                                    ReqCallback<SeekChatBoyBean> {

                                    override fun onSuccess(baseBean: SeekChatBoyBean?) {
                                        SettingService().setUserStatus(
                                            UploadAppStatusEvent.Key.vie_chat_step_v2.name,
                                            "18"
                                        )
                                        // The first match is stored in firstBean, not currentBean
                                        // as startSeekWindow does. The timing fields come from the
                                        // outer banner response, not from the match response.
                                        SeekRobMatchServiceGirl.firstBean = baseBean?.data
                                        SeekRobMatchServiceGirl.isFirst = true
                                        SeekRobMatchServiceGirl.showFloatView = false
                                        SeekRobMatchServiceGirl.startTime = bean.start_time
                                        SeekRobMatchServiceGirl.endTime = bean.end_time
                                        SeekRobMatchServiceGirl.timeout = bean.timeout
                                        // The service starts only after every static field above
                                        // is set, because it reads them.
                                        SeekRobMatchServiceGirl.startService(true,1)
                                    }

                                    override fun onFail(errno: Int, errmsg: String) {
                                        ToastUtil.showShortToastCenter(errmsg)
                                    }
                                })
                            }

                        }

                        override fun onFail(errno: Int, errmsg: String?) {
                            ToastUtil.showShortToastCenter(errmsg)
                        }
                    })

            } else {
                SettingService().setUserStatus(
                    UploadAppStatusEvent.Key.vie_chat_step_v2.name,
                    "12"
                )
                if (isShow) {
                    // The description was already seen, so the permission dialog is shown at once.
                    SeekPermissionDialog(
                        HomeActivity2.instance as AppCompatActivity,
                        "seek_lady"
                    )
                        .showDialog(
                            HomeActivity2.instance.supportFragmentManager,
                            "SeekPermissionDialog"
                        )
                } else {
                    val API = VideoChatApi.getInstance()
                        .GET_BANNER(MiChatApplication.HOST) + "?type=h5"
                    SendGiftUtil().analysisGiftData(
                        MiChatApplication.getContext(),
                        API, 1
                    )
                    SPUtil("sys_setting").put(SEE_DESCRIPTION_KEY, true)
                    // The delay lets the description page open before the permission dialog is
                    // shown over the home activity.
                    ThreadManager.postDelayed({
                        SeekPermissionDialog(
                            HomeActivity2.instance as AppCompatActivity,
                            "seek_lady"
                        )
                            .showDialog(
                                HomeActivity2.instance.supportFragmentManager,
                                "SeekPermissionDialog"
                            )
                    }, 1000)
                }
            }
        }
    }

    override fun initView() {
        super.initView()

        // The status bar is made transparent with dark icons, and the spacer view below is sized
        // to the status bar height so the content starts beneath it.
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        var layoutParams = binding.view.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = DimenUtil.getStatusBarHeight(this)
        binding.view.layoutParams = layoutParams

        // Angle 270 draws a vertical gradient between the two colours as the whole page
        // background.
        var builder = ShapeDrawableFactory(this)
            .gradient(270, Color.parseColor("#FFE7C4"), Color.parseColor("#FF8AC1"))
        binding.clParent.background = builder.creator()

        var builder2 = ShapeDrawableFactory(this)
        // Only the left-top and left-bottom corners are rounded, giving the button a tab shape
        // against the right edge.
        builder2.radiusLT(20f)
        builder2.radiusLB(20f)
        builder2.solidColor(Color.WHITE)
        binding.tvMySeek.background = builder2.creator()

        // The flag overload of Html.fromHtml exists only from API 24, so older devices use the
        // single-argument form. The markup colours one phrase of the tip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvTip.text = Html.fromHtml("成功接通后是由<a><font color='#E01645'>接听方</font></a>付费哦~",
                Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.tvTip.text = Html.fromHtml("成功接通后是由<a><font color='#E01645'>接听方</font></a>付费哦~")
        }


        // A current match whose user id is empty puts the button into the disabled "go on" state.
        // Otherwise, a running float view shows the animated "seeking" state. When neither holds,
        // the layout keeps its defaults.
        if (SeekRobMatchServiceGirl.currentBean != null && TextUtils.isEmpty(SeekRobMatchServiceGirl.currentBean!!.userinfo.userid)) {
            binding.llStartSeek.setBackgroundResource(R.drawable.bg_seek_go_on)
            setEmptyStatus()
        } else if (SeekRobMatchServiceGirl.showFloatView) {
            binding.llStartSeek.setBackgroundResource(R.drawable.bg_seek_stop)
            binding.tvStartSeek.text = "视频求聊中"
            binding.av.visibility = View.VISIBLE
            binding.viewSpace.visibility = View.VISIBLE
            binding.ivVideo.visibility = View.GONE

        }
        binding.ivBack.setOnClickListener {
            back()
        }
        binding.tvMySeek.setOnClickListener {
            startActivity(Intent(this@SeekMainGirlActivity, SeekRecordsActivity::class.java))
        }
        binding.llStartSeek.setOnClickListener {
            // Rapid repeated taps are dropped so the permission and request chain runs only once
            // per tap burst.
            if (ClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            // 女用户开始寻
            startSeek()
        }
    }

    override fun initData() {
        super.initData()
        // Holds the banner response so the nested list callback can read its banner and top
        // images. It stays null if the banner request fails, and then the list request is never
        // made.
        var dataBean: GetBannerBean? = null
        VideoChatService().getBanner("", object : ReqCallback<GetBannerBean> {
            override fun onSuccess(baseBean: GetBannerBean?) {
                dataBean = baseBean
                // startSeek returns early while this array is empty, so the start button does
                // nothing until this banner request has filled it.
                SeekRobMatchServiceGirl.headpho_arr = baseBean?.photos

                VideoChatService().videoChatList("list", object : ReqCallback<SeekChatBoyListBean> {
                    override fun onSuccess(baseBean: SeekChatBoyListBean?) {
                        baseBean?.run {
                            // An empty list switches to the banner-only layout with the start
                            // button disabled. A non-empty list hides the banner images and shows
                            // the chat-style list.
                            if (baseBean.data.isEmpty()) {
                                binding.recyclerview.visibility = View.GONE
                                binding.ivNotEmptyTop.visibility = View.GONE
                                setEmptyStatus()
                                GlideUtils.loadImageView(this@SeekMainGirlActivity,
                                    dataBean?.banner,
                                    binding.ivDes)
                                GlideInstance.with(this@SeekMainGirlActivity).asBitmap()
                                    .load(dataBean?.top)
                                    .into(object : CustomTarget<Bitmap>() {

                                        // Nothing is released here, because the bitmap is only
                                        // handed to the ImageView.
                                        override fun onLoadCleared(placeholder: Drawable?) {
                                        }

                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?,
                                        ) {
                                            // The image width is the screen width minus 48 dp of
                                            // margins, and the height keeps the bitmap's aspect
                                            // ratio. For example, a 1080 px screen at density 3
                                            // gives 1080 − 144 = 936. A 750×400 bitmap then gives
                                            // 936 × 400 / 750 = 499 with integer division.
                                            var layoutParams = binding.ivTopPic.layoutParams
                                            layoutParams.width =
                                                ScreenUtil.getScreenWidth() - DimenUtil.dp2px(this@SeekMainGirlActivity,
                                                    48f)
                                            layoutParams.height =
                                                layoutParams.width * resource.height / resource.width
                                            binding.ivTopPic.setImageBitmap(resource)
                                        }

                                    })
                            } else {
                                binding.tvTitle.visibility = View.VISIBLE
                                binding.clParent.setBackgroundColor(Color.parseColor("#FFF4F2"))
                                binding.ivDes.visibility = View.GONE
                                binding.ivTopPic.visibility = View.GONE
                                // Nested scrolling is turned off so the list scrolls with its
                                // parent instead of on its own.
                                binding.recyclerview.isNestedScrollingEnabled = false
                                binding.recyclerview.layoutManager =
                                    LinearLayoutManager(this@SeekMainGirlActivity)
                                var adapter = CanSeekBoyAdapter(baseBean.data, baseBean.tips)
                                binding.recyclerview.adapter = adapter
                            }
                        }
                    }

                    override fun onFail(errno: Int, errmsg: String) {
                        ToastUtil.showShortToastCenter(errmsg)
                    }
                })
            }

            override fun onFail(errno: Int, errmsg: String?) {
                ToastUtil.showShortToastCenter(errmsg)
            }
        })
    }


    /**
     * This is the tap handler for the start button. It needs the banner photos to be loaded first.
     * If another seek's float view is showing, the user must confirm in a dialog before
     * permissions are requested; declining leaves everything unchanged.
     */
    private fun startSeek() {
        if (SeekRobMatchServiceGirl.headpho_arr.isEmpty()) {
            return
        }
        if (FateWaitService.showFloatView) {
            //关闭正在求聊弹框提示
            SeekOpenTipDialog3("seek_chat", object : SeekOpenTipDialog3.CallBack {
                override fun onNegative() {
                }

                override fun onPositive() {
                    getPermission()
                }
            }).showDialog(supportFragmentManager, "SeekOpenTipDialog3")
        } else {
            getPermission()
        }
    }

    /**
     * Reports step "5" under the vie_chat_step key, unlike the v2 key used in getBanner2. It then
     * asks for camera, audio and phone-state permissions. Only a full grant (OnOpen) continues to
     * startSeekWindow, while a denial or cancel ends the flow silently.
     */
    private fun getPermission() {
        SettingService().setUserStatus(
            UploadAppStatusEvent.Key.vie_chat_step.name,
            "5"
        );
        //权限检查
        val permissioList = PermissionUtil.newPermissionList(Manifest.permission.CAMERA)
        permissioList.add(Manifest.permission.RECORD_AUDIO)
        permissioList.add(Manifest.permission.READ_PHONE_STATE)
        PermissionUtil.requestPermission(permissioList,
            this,
            "同意使用相机录音以及读取设备信息权限后，才能正常使用视频通话功能",
            "需要同意使用相机录音以及读取设备信息权限，才能正常使用视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限",
            object : PermissionUtil.OnResultListener {
                override fun OnOpen() {
                    startSeekWindow()
                }

                override fun OnClose() {
                }

                override fun OnCancel() {
                }

            })
    }

    /**
     * Requests a match and, on success, stores it in currentBean, resets the first-run and
     * float-view flags and starts the service. The activity then finishes, so the seek continues
     * in the service. On failure the screen stays open and shows the error message.
     */
    private fun startSeekWindow() {
        //请求接口
        VideoChatService().videoChat(object : ReqCallback<SeekChatBoyBean> {
            override fun onSuccess(baseBean: SeekChatBoyBean?) {
                SeekRobMatchServiceGirl.currentBean = baseBean?.data
                SeekRobMatchServiceGirl.isFirst = true
                SeekRobMatchServiceGirl.showFloatView = false
                SeekRobMatchServiceGirl.startService(true,1)
                finish()
            }

            override fun onFail(errno: Int, errmsg: String) {
                ToastUtil.showShortToastCenter(errmsg)
            }
        })
    }

    /**
     * Receives seek notifications on the main thread. Events that arrive while the activity is
     * finishing are ignored, so no views are touched after teardown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(bean: SeekRobNotifyBean) {
        Log.d("lins", "onEventBus: 111" + bean)
        if (LifeCycleUtil.isFinishing(this)) {
            return
        }
        try {
            // A pause notice moves the button to the same disabled "go on" state that initView
            // uses for an empty current match.
            if ("seek_match_pause" == bean.type) {
                binding.llStartSeek.setBackgroundResource(R.drawable.bg_seek_go_on)
                setEmptyStatus()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This shared disabled state is used by initView, initData and the pause event. The button
     * stops taking taps, the animation view and its spacer are hidden, and the static video icon
     * is shown instead.
     */
    internal fun setEmptyStatus() {
        binding.llStartSeek.isEnabled = false
        binding.tvStartSeek.text = "暂时无法开启"
        binding.av.visibility = View.GONE
        binding.viewSpace.visibility = View.GONE
        binding.ivVideo.visibility = View.VISIBLE
    }

    /**
     * Binds each male-user row with the tips text shared by the whole list. Rows alternate sides
     * by position, like a chat thread.
     */
    inner class CanSeekBoyAdapter(data: MutableList<SeekChatBoyListBean.Data>, val tips: String) :
        MichatBaseViewBindingAdapter<SeekChatBoyListBean.Data, ItemSeekMainGirlBinding>(data) {

        override fun convert(
            helper: VBViewHolder<ItemSeekMainGirlBinding>,
            item: SeekChatBoyListBean.Data?,
        ) {
            var binding = helper.binding
            item?.run {
                // Inside this block, this is the row's absolute position, so even positions use
                // the left layout and odd positions use the right.
                with(helper.absoluteAdapterPosition) {
                    when (this % 2) {
                        0 -> {
                            binding.clLeft.visibility = View.VISIBLE
                            binding.clRight.visibility = View.GONE
                            GlideUtils.loadImageView(mContext, headpho, binding.ivLeftUser)
                            binding.tvNickname.text = nickname
                            binding.tvDesc.text = content
                        }
                        1 -> {
                            binding.clLeft.visibility = View.GONE
                            binding.clRight.visibility = View.VISIBLE
                            GlideUtils.loadImageView(mContext, headpho, binding.ivRightUser)
                            binding.tvRightNickname.text = nickname
                            binding.tvRightDesc.text = content
                        }
                    }
                    // The tips line shows under position 1 and also under the last row when the
                    // list has at least seven rows. For example, with 8 rows it shows at positions
                    // 1 and 7, but with 5 rows only at position 1.
                    binding.tvBottomDesc.visibility =
                        if (this == 1 || (this == data.size - 1 && this >= 6)) View.VISIBLE else View.GONE
                    binding.tvBottomDesc.text = tips
                }
            }


        }
    }


    /**
     * The system back button and the toolbar back icon share one exit path.
     */
    override fun onBackPressed() {
        back()
    }

    /**
     * Closes the screen at once when SeekRobMatchService2's float view is showing. Otherwise a "go
     * on" dialog appears, where the negative choice closes the screen and the positive choice
     * keeps it open.
     */
    private fun back() {
        if (SeekRobMatchService2.showFloatView) {
            finish()
        } else {
            SeekOpenTipDialog2(SeekOpenTipDialog2.GO_ON, object : SeekOpenTipDialog2.CallBack {
                override fun onNegative() {
                    finish()
                }

                override fun onPositive() {
                }
            }).showDialog(supportFragmentManager, "SeekOpenTipDialog2")
        }
    }


    /**
     * The base activity's title bar is hidden because this layout draws its own back button and
     * status-bar spacer.
     */
    override fun hasTitleBar(): Boolean {
        return false
    }
}
