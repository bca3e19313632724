/*
 * Shows the signed-in user's personal-centre page: profile header, wallet cards, three icon grids,
 * an ad banner and prompts to finish the profile or pass face authentication. In onResume,
 * initData asks the server for a PersonCenterBean, and setdata pushes it into the views, the four
 * adapters and the "sys_setting" preferences. Taps on grid items and banners go through jump or
 * the same login gate before UserIntentManager opens the target. A red-dot hint on the settings
 * entry of MyAdapter follows the shared AppConstants.upgrade value, which getUpGradeInfo loads
 * once and hasUpgrade applies. EventBus subscriptions, live from onCreate to onDestroy, trigger
 * refreshes from other screens.
 */
package com.zallero.findmee.home.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.app.event.FaceAuthOkEvent
import com.zallero.findmee.chat.ChatIntentManager
import com.zallero.findmee.chat.event.SendGiftsEvent
import com.zallero.findmee.common.activity.PayWebActivity
import com.zallero.findmee.common.activity.WebActivity
import com.zallero.findmee.common.api.HttpApi
import com.zallero.findmee.common.base.BaseHttpService
import com.zallero.findmee.common.base.MichatBaseViewBindingAdapter
import com.zallero.findmee.common.base.MichatBaseViewBindingFragment
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.common.utils.GlideInstance
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.databinding.FragmentPersonV2Binding
import com.zallero.findmee.databinding.ItemPersonDesBinding
import com.zallero.findmee.databinding.ItemPersonMenuBinding
import com.zallero.findmee.databinding.ItemPersonMyBinding
import com.zallero.findmee.databinding.ItemPersonWalletBinding
import com.zallero.findmee.home.event.HomeItemClickEvent
import com.zallero.findmee.home.event.RefreshMySelfInfoEvent
import com.zallero.findmee.home.params.OtherUserInfoReqParam
import com.zallero.findmee.home.ui.activity.FriendListActivity
import com.zallero.findmee.home.ui.activity.MyselfUserInfoActivity
import com.zallero.findmee.impush.IMEventService
import com.zallero.findmee.login.entity.UserSession
import com.zallero.findmee.new_login.UserLoginHelper
import com.zallero.findmee.personal.UserIntentManager
import com.zallero.findmee.personal.entity.PersonCenterBean
import com.zallero.findmee.personal.entity.PersonInfoUpdateNotifyBean
import com.zallero.findmee.personal.entity.UserConfigInfo
import com.zallero.findmee.personal.entity.Upgrade
import com.zallero.findmee.personal.model.PersonalInfo
import com.zallero.findmee.personal.service.SettingService
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.utils.CheckValidUtil
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.GetUnReadListTopUtils
import com.zallero.findmee.utils.LifeCycleUtil
import com.zallero.findmee.utils.SPUtil
import com.zallero.findmee.utils.StringUtil
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory
import com.zallero.findmee.utils.rom.GlideLoadUtil
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

import java.text.MessageFormat
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalFragmentV3 : MichatBaseViewBindingFragment<FragmentPersonV2Binding>() {
    var isViewPrepare: Boolean = false
    var userHeadPho: String? = null
    /**
     * Wallet cards from user_info.top_list; cleared and refilled on every setdata call, and each
     * bind stores the card's url in preferences.
     */
    private var walletAdapter = WalletAdapter()
    /**
     * First icon grid (adapterType 0 in jump); filled only while empty, so click and upgrade hint
     * changes survive later refreshes.
     */
    private var menuAdapter = MenuAdapter()
    /**
     * Two-column image grid (adapterType 1 in jump); cleared and refilled from data.activity on
     * every setdata call.
     */
    private var desAdapter = DesAdapter()
    /**
     * Last icon grid (adapterType 2 in jump); filled only while empty and the only grid whose
     * settings entry can carry the upgrade red dot.
     */
    private var myAdapter = MyAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Request code for the pay and web pages started from wallet cards and the VIP icon;
     * onActivityResult reloads data when it comes back.
     */
    private val mReflectCode = 0x45
    override fun initView() {
        // Posts the same stop event that setUserVisibleHint sends each time the page becomes
        // visible.
        EventBus.getDefault().post(SendGiftsEvent.StopEvent("-1"));
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val thresh = DimenUtil.dp2px(context, 80f)
            // The title bar fades in over the first 80dp of scrolling; for example, at 40dp
            // scrolled the alpha is 0.5.
            binding.clTitle.alpha = scrollY.toFloat() / thresh.toFloat()
        }

        // Six spans let the lookup below give two cards three spans each, or three and more cards
        // two spans each.
        binding.recyclerWallet.layoutManager = GridLayoutManager(context, 6)
        // With exactly two cards each takes half a row (3 of 6); any other count gives three cards
        // per row (2 of 6).
        walletAdapter.setSpanSizeLookup { gridLayoutManager, i ->
            if (walletAdapter.data.size == 2) 3 else 2
        }
        walletAdapter.setOnItemClickListener { _, _, position ->
            run {
                val data = walletAdapter.data
                val top = data[position]
                // Both login and a non-empty url are needed before any page opens; otherwise the
                // tap does nothing here.
                if (!UserLoginHelper.isLogin(activity)) {
                    return@setOnItemClickListener
                }
                if (TextUtils.isEmpty(top.url)) {
                    return@setOnItemClickListener
                }
                var intent = Intent(activity, PayWebActivity::class.java)
                var bundle = Bundle()
                // The card title picks the target: one title adds the wx_pay bundle to
                // PayWebActivity, another switches to WebActivity with a right-hand history link,
                // and the rest keep the default PayWebActivity.
                when (top.title) {
                    "我的金币" -> {
                        bundle.putString("wx_pay", "isH5Pay=isH5Pay")
                        intent = Intent(activity, PayWebActivity::class.java)
                    }
                    "我的元宝" -> {
                        intent = Intent(activity, WebActivity::class.java)
                        bundle.putString("title", "")
                        intent.putExtra("righttitle", "兑换历史")
                        intent.putExtra("righturl", "in://reflect_history")
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    "我的金钻" -> {
                    }
                    else -> {
                    }
                }
                // Every target gets the card url under "URI"; the bundle is merged after the title
                // branch has filled it.
                intent.putExtra("URI", top.url)
                intent.putExtras(bundle)
                // Started for a result so that coming back runs initData and refreshes balances.
                startActivityForResult(intent, mReflectCode)
            }
        }
        binding.recyclerWallet.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // Every card except the last gets a 4dp right gap, so the row has no trailing
                // space.
                if (position == walletAdapter.itemCount - 1) {
                    outRect.right = DimenUtil.dp2px(MiChatApplication.getContext(), 0f)
                } else {
                    outRect.right = DimenUtil.dp2px(MiChatApplication.getContext(), 4f)
                }
            }
        })
        binding.recyclerWallet.setAdapter(walletAdapter)
        binding.recyclerMenu.layoutManager = GridLayoutManager(context, 4)
        // Menu taps go through jump with adapterType 0, which clears that item's red hint and
        // applies the login gate.
        menuAdapter.setOnItemClickListener { _, _, position ->
            jump(0, position)
        }
        menuAdapter.setSpanSizeLookup { gridLayoutManager, i -> 1 }
        binding.recyclerMenu.adapter = menuAdapter
        // One factory builds the white 10-radius background; creator is called again for each grid
        // so they do not share a drawable instance.
        val factory = ShapeDrawableFactory(MiChatApplication.getContext())
        factory.solidColor(-0x1)
        factory.radius(10)
        binding.recyclerMenu.background = factory.creator()
        binding.recyclerDes.layoutManager = GridLayoutManager(context, 2)
        desAdapter.setOnItemClickListener { _, _, position ->
            jump(1, position)
        }
        desAdapter.setSpanSizeLookup { gridLayoutManager, i -> 1 }
        binding.recyclerDes.adapter = desAdapter
        binding.recyclerDes.background = factory.creator()
        binding.recyclerDes.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val itemPosition = parent.getChildAdapterPosition(view)
                // Fixed 2x2 layout: positions 0 and 2 (left column) get a 4dp right gap, 1 and 3 a
                // 4dp left gap; the first row gets 8dp below, the second 22dp; later positions get
                // no offset.
                when (itemPosition) {
                    0 -> {
                        outRect.right = DimenUtil.dp2px(MiChatApplication.getContext(), 4f)
                        outRect.bottom = DimenUtil.dp2px(MiChatApplication.getContext(), 8f)
                    }
                    1 -> {
                        outRect.left = DimenUtil.dp2px(MiChatApplication.getContext(), 4f)
                        outRect.bottom = DimenUtil.dp2px(MiChatApplication.getContext(), 8f)
                    }
                    2 -> {
                        outRect.right = DimenUtil.dp2px(MiChatApplication.getContext(), 4f)
                        outRect.bottom = DimenUtil.dp2px(MiChatApplication.getContext(), 22f)
                    }
                    3 -> {
                        outRect.left = DimenUtil.dp2px(MiChatApplication.getContext(), 4f)
                        outRect.bottom = DimenUtil.dp2px(MiChatApplication.getContext(), 22f)
                    }
                    else -> {
                    }
                }
            }
        })
        binding.recyclerOther.layoutManager = GridLayoutManager(context, 4)
        myAdapter.setOnItemClickListener { _, _, position ->
            jump(2, position)
        }
        myAdapter.setSpanSizeLookup { gridLayoutManager, i -> 1 }
        binding.recyclerOther.adapter = myAdapter
        binding.recyclerOther.background = factory.creator()


        binding.ivEdit.setOnClickListener {
            UserIntentManager.navToSetUserInfo(activity, true)
        }
        binding.ivEdit2.setOnClickListener {
            UserIntentManager.navToSetUserInfo(activity, true)
        }
        // Opens the user's own profile using the session user id.
        binding.viewDetail.setOnClickListener {
            var intent = Intent(activity, MyselfUserInfoActivity::class.java)
            intent.putExtra("userid", UserSession.getUserid())
            startActivity(intent)
        }
        // Friends, follow and follower labels and values each open FriendListActivity, sending the
        // type "all", "follow" or "follower"; all require login.
        binding.tvFriendsKey.setOnClickListener {
            if (!UserLoginHelper.isLogin(activity)) return@setOnClickListener
            var intent = Intent(activity, FriendListActivity::class.java)
            intent.putExtra("type", "all")
            startActivity(intent)
        }
        binding.tvFriendsValue.setOnClickListener {
            if (!UserLoginHelper.isLogin(activity)) return@setOnClickListener
            var intent = Intent(activity, FriendListActivity::class.java)
            intent.putExtra("type", "all")
            startActivity(intent)
        }
        binding.tvFollowKey.setOnClickListener {
            if (!UserLoginHelper.isLogin(activity)) return@setOnClickListener
            var intent = Intent(activity, FriendListActivity::class.java)
            intent.putExtra("type", "follow")
            startActivity(intent)
        }
        binding.tvFollowValue.setOnClickListener {
            if (!UserLoginHelper.isLogin(activity)) return@setOnClickListener
            var intent = Intent(activity, FriendListActivity::class.java)
            intent.putExtra("type", "follow")
            startActivity(intent)
        }
        binding.tvFensKey.setOnClickListener {
            if (!UserLoginHelper.isLogin(activity)) return@setOnClickListener
            var intent = Intent(activity, FriendListActivity::class.java)
            intent.putExtra("type", "follower")
            startActivity(intent)
        }
        binding.tvFensValue.setOnClickListener {
            if (!UserLoginHelper.isLogin(activity)) return@setOnClickListener
            var intent = Intent(activity, FriendListActivity::class.java)
            intent.putExtra("type", "follower")
            startActivity(intent)
        }
        var params: ConstraintLayout.LayoutParams = binding.ivVip.layoutParams as ConstraintLayout.LayoutParams
        binding.ivVip.setOnClickListener {
            if (!UserLoginHelper.isLogin(activity)) return@setOnClickListener
            // VIP_WEB_URL is written by setdata, so before the first successful load it is empty
            // and the tap does nothing.
            var temp = SPUtil("sys_setting").getString("VIP_WEB_URL", "")
            if (!StringUtil.isEmpty(temp)) {
                var intent = Intent(activity, PayWebActivity::class.java)
                intent.putExtra("URI", temp)
                var bundle = Bundle()
                bundle.putString("wx_pay", "isH5Pay=isH5Pay")
                intent.putExtras(bundle)
                startActivityForResult(intent, mReflectCode)
            }
        }
        binding.ivService.setOnClickListener {
            // Uses the personCenterBean saved by initData; before the first load it is null and
            // the tap is ignored.
            var service = personCenterBean?.data?.service
            if (service != null) {
                // Only the first service entry's url is used; when CheckValidUtil reports it
                // online, the user id taken from that url opens a chat with that user.
                if (CheckValidUtil.isCustomerServiceOnline(service.data?.get(0)?.url)) {
                    var userId = CheckValidUtil.getCustomerServiceOnline(service.data?.get(0)?.url)
                    var param = OtherUserInfoReqParam()
                    param.userid = userId;
                    GetUnReadListTopUtils.getInstance().getUnReadTop(userId, null);
                    ChatIntentManager.navToMiChatActivity(activity, param);
                }
            }
        }
        binding.indicator.visibility = View.VISIBLE
        // The indicator is attached here; setdata hides it again when the banner has only one ad.
        binding.banner.setIndicator(binding.indicator, false)


        binding.toEditUserInfo.setOnClickListener(toDoClick)
        binding.toAuthentication.setOnClickListener(toDoClick)
    }

    override fun lazyFetchData() {
        Log.d("TAG", "lazyFetchData: ")
    }


    var personCenterBean: PersonCenterBean? = null
    /**
     * Each resume redraws the upgrade dot, reloads the page data and re-evaluates the edit and
     * authentication prompts.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(javaClass.simpleName)

        // Uses an upgrade value that is already cached; getUpGradeInfo, called at the end of
        // setdata, covers the case where it is not loaded yet.
        hasUpgrade(2)
        initData()
        showEditView()
    }

    fun initData() {

        // Skips all work when the fragment is not attached, because this is also called from
        // EventBus and activity results.
        if (!LifeCycleUtil.isAttach(this)) {
            return
        }
        if (activity != null) {
            val intent = Intent(activity, IMEventService::class.java)
            // From Android O the service is started as a foreground service; older versions use a
            // plain startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity!!.startForegroundService(intent)
            } else {
                activity!!.startService(intent)
            }
        }


        val userService = UserService()
        // The user-config reply is received but not used by this fragment.
        userService.getUserConfig(object : ReqCallback<UserConfigInfo> {
            override fun onSuccess(userconfig: UserConfigInfo) {

            }

            override fun onFail(errCode: Int, errMsg: String) {
            }
        })

        val settingService = SettingService()
        settingService.personalCenter(object : ReqCallback<PersonCenterBean> {
            override fun onSuccess(personalListBean: PersonCenterBean?) {
                // The bean is kept in a field because the customer-service button reads it later.
                personCenterBean = personalListBean
                if (personCenterBean != null) {
                    setdata(personCenterBean)
                }
            }


            override fun onFail(errCode: Int, errMsg: String) {
            }
        })
    }

    fun setdata(bean: PersonCenterBean?) {
        // Network callbacks can arrive after the fragment is detached; binding and resources are
        // only touched while it is added.
        if (!isAdded) {
            return
        }
        if (bean == null) return
        val data = bean.data
        AppConstants.SELF_NICKNAME = data!!.user_info!!.nickname
        AppConstants.SELF_HEAD_URL =  data.user_info!!.headpho
        UserSession.setSelfHeadpho(data.user_info!!.headpho)
        binding.tvId.text = MessageFormat.format(
            "{0}{1}",
            MiChatApplication.getContext().getString(R.string.id_name),
            data.user_info!!.userid
        )
        binding.tvName.text = data.user_info!!.nickname
        binding.tvTitle.text = data.user_info!!.nickname
        // A non-empty head_underreview means a new avatar awaits review: the status label is shown
        // and the pending image replaces the approved headpho.
        if (!TextUtils.isEmpty(data.user_info!!.head_underreview)) {
            val bg = ShapeDrawableFactory(MiChatApplication.getContext())
            bg.radius(DimenUtil.dp2px(context, 20f))
            bg.solidColor(resources.getColor(R.color.person_fragment_status))
            binding.tvAuthStatue.text = "审核中"
            binding.tvAuthStatue.visibility = View.VISIBLE
            GlideLoadUtil.getInstance().glideLoadNoDefault(
                activity,
                data.user_info!!.head_underreview,
                binding.ivHead
            )
        } else {
            binding.tvAuthStatue.visibility = View.GONE
            GlideLoadUtil.getInstance()
                .glideLoadNoDefault(activity, data.user_info!!.headpho, binding.ivHead)
        }
        binding.tvFriendsValue.text = data.user_info!!.friends
        binding.tvFollowValue.text = data.user_info!!.following
        binding.tvFensValue.text = data.user_info!!.fans
        // The VIP badge and the verification badge are shown only when their image url is
        // non-empty.
        if (TextUtils.isEmpty(data.user_info!!.little_icon)) {
            binding.ivVipIcon.visibility = View.GONE
        } else {
            binding.ivVipIcon.visibility = View.VISIBLE
            GlideUtils.loadImageView(context, data.user_info!!.little_icon, binding.ivVipIcon)
        }
        if (TextUtils.isEmpty(data.user_info!!.verify_info.img)) {
            binding.ivAuthIcon.visibility = View.GONE
        } else {
            binding.ivAuthIcon.visibility = View.VISIBLE
            GlideUtils.loadImageView(context, data.user_info!!.verify_info.img, binding.ivAuthIcon)
        }
        // All three wallet urls are reset before the new data arrives; VIP_WEB_URL is written
        // again a few lines below, and the coin urls are written again as WalletAdapter binds
        // cards.
        SPUtil("sys_setting").put("VIP_WEB_URL", "")
        SPUtil("sys_setting").put("COIN_WEB_URL", "")
        SPUtil("sys_setting").put("GOLD_WEB_URL", "")
        GlideUtils.loadImageView(context, data.user_info!!.vip_info.img, binding.ivVip)
        // SELF_SEX "2" gets white expiry text and other values get grey.
        if (AppConstants.SELF_SEX == "2") {
            binding.tvVipEndTime.setTextColor(Color.WHITE)
        } else {
            binding.tvVipEndTime.setTextColor(Color.parseColor("#909090"))
        }
        binding.tvVipEndTime.text = data.user_info!!.vip_info.expire
        SPUtil("sys_setting").put("VIP_WEB_URL", data.user_info!!.vip_info.url)

        // Only one ad means nothing to page through, so the indicator is hidden.
        if (data.ad!!.data.size == 1) {
            binding.indicator.visibility = View.GONE
        } else {
            binding.indicator.visibility = View.VISIBLE
        }
        val mAdapter = ImageAdapter(
            MiChatApplication.getContext(),
            binding.banner,
            data.ad!!.data
        )
        // The banner observes this fragment's lifecycle; a new ImageAdapter is set on every
        // setdata call.
        binding.banner.addBannerLifecycleObserver(this)
            .setAdapter(mAdapter)
        mAdapter.setOnBannerListener { data, position ->
            if (data != null) {
                try {
                    // Same login gate as jump: the listed names open without login, and any other
                    // name needs a logged-in user first.
                    when (data.name) {
                        "设置",
                        "客服在线",
                        "我的视频",
                        "我的邀请",
                        "撩妹攻略",
                        "认证中心",
                        "邀请有奖" -> {
                        }
                        else -> {
                            if (!UserLoginHelper.isLogin(activity)) {
                                return@setOnBannerListener
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // CheckValidUtil.isIntermal decides from the url whether navToIntermalActivity
                // treats the target as in-app, and the right-hand name and url are passed along.
                UserIntentManager.navToIntermalActivity(
                    activity,
                    CheckValidUtil.isIntermal(data.url),
                    data.url,
                    data.name,
                    data.right_name,
                    data.right_url
                )
            }
        }

        if (!StringUtil.isEmpty(data.helps_url)) {
            SPUtil("sys_setting").put("helps_url", data.helps_url)
        }
        walletAdapter.data.clear()
        walletAdapter.addData(data.user_info!!.top_list)
        // Menu and my grids are filled only once, so a cleared or red hint set by jump or
        // hasUpgrade is not overwritten when the page refreshes.
        if (menuAdapter.data.size == 0)
            menuAdapter.addData(data.user_info!!.my_info)
        desAdapter.data.clear()
        desAdapter.addData(data.activity?.data!!)
        if (myAdapter.data.size == 0)
            myAdapter.addData(data.my?.data!!)
        // Runs after myAdapter is filled, so the settings entry exists when the red dot is
        // applied.
        getUpGradeInfo()
    }

    /**
     * Handles a tap in grid adapterType 0 (menu), 1 (des) or 2 (my); des items never pass
     * right-hand title or url.
     */
    fun jump(adapterType: Int, position: Int) {
        var item: PersonCenterBean.Data.Common? = null
        var title: String = ""
        var linkUrl: String = ""
        var titleright: String? = ""
        var linkUrlRight: String? = ""
        when (adapterType) {
            0 -> {
                item = menuAdapter.data[position]
                title = item.name
                linkUrl = item.url
                titleright = item.right_name
                linkUrlRight = item.right_url
            }
            1 -> {
                item = desAdapter.data[position]
                title = item.name
                linkUrl = item.url
                titleright = null
                linkUrlRight = null
            }
            2 -> {
                item = myAdapter.data[position]
                title = item.name
                linkUrl = item.url
                titleright = item.right_name
                linkUrlRight = item.right_url
            }
        }
        if (item != null) {
            val hint = item.hint
            // A hint containing "red" is replaced with the string "null" so the dot disappears
            // after a tap; the grid is redrawn right away.
            if (hint.contains("red")) {
                item.hint = "null"
            }
            when (adapterType) {
                0 -> {
                    menuAdapter.notifyDataSetChanged()
                }
                1 -> {
                    desAdapter.notifyDataSetChanged()
                }
                2 -> {
                    myAdapter.notifyDataSetChanged()
                }
            }
            // For grid 2 this marks the settings entry red again if an upgrade is known, so a tap
            // on it does not clear an update dot.
            hasUpgrade(adapterType)
        }
        try {
            // Names in this list open without login; any other title returns early unless the user
            // is logged in.
            when (title) {
                "设置",
                "客服在线",
                "我的视频",
                "我的邀请",
                "撩妹攻略",
                "认证中心",
                "邀请有奖" -> {
                }
                else -> {
                    if (!UserLoginHelper.isLogin(activity)) {
                        return
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        UserIntentManager.navToIntermalActivity(
            activity,
            CheckValidUtil.isIntermal(linkUrl),
            linkUrl,
            title,
            titleright,
            linkUrlRight
        )
    }

    private fun hasUpgrade(adapterType: Int) {
        // AppConstants.upgrade is static, so once any load succeeds every later call applies the
        // dot without a request.
        if (null == AppConstants.upgrade) { //还没请求到
            return
        }
        if (adapterType != 2) { //只需要更新设置条目
            return
        }
        val bean = getSetItemBean(adapterType) ?: return
        // Sets the hint to the same "red" marker that MyAdapter.convert checks to show the dot
        // view.
        bean.hint = "red"
        myAdapter.notifyDataSetChanged()
    }

    /**
     * 请求更新接口
     */
    private fun getUpGradeInfo() {
        // The update check runs at most once per process; after that the cached value is reused.
        if (null != AppConstants.upgrade) { //已经请求到更新信息
            hasUpgrade(2)
            return
        }
        val settingService = SettingService()
        settingService.upGradeInfo(object : ReqCallback<Upgrade?> {
            override fun onSuccess(upgrade: Upgrade?) {
                // A successful reply is cached even when it is null, so a null reply leads to
                // another request the next time.
                AppConstants.upgrade = upgrade
                hasUpgrade(2)
            }

            override fun onFail(errCode: Int, errMsg: String) {
            }
        })
    }

    /**
     * Returns the first MyAdapter item whose url is both internal and a settings url, or null when
     * none matches or adapterType is not 2.
     */
    private fun getSetItemBean(adapterType: Int): PersonCenterBean.Data.Common? {
        var bean: PersonCenterBean.Data.Common? = null
        if (adapterType == 2) {
            val list = myAdapter.data
            for (setItemBean in list) {
                val url = setItemBean.url
                val isIntermal = CheckValidUtil.isIntermal(url)
                val isSetting = CheckValidUtil.isSetting(url)
                if (isIntermal && isSetting) {
                    bean = setItemBean
                    break
                }
            }
        }
        return bean
    }

    private fun showEditView() {

        // Users with SELF_SEX "1" or where UserLoginHelper.IS_MI() is true never see either
        // prompt.
        if ("1" == AppConstants.SELF_SEX || UserLoginHelper.IS_MI()) {
            binding.toAuthenticationLayout.visibility = View.GONE
            binding.toEditUserInfoLayout.visibility = View.GONE
            return
        }
        // Reads the raw response cached in preferences under the self-info api key; with nothing
        // cached both prompts stay hidden.
        var data = SPUtil("michat_systemsetting")
            .getString(HttpApi.User.GET_USERINFO_BYSELF, "")
        if (StringUtil.isEmpty(data)) {
            binding.toAuthenticationLayout.visibility = View.GONE
            binding.toEditUserInfoLayout.visibility = View.GONE
            return
        }
        var responseResult = BaseHttpService.parseResponseResult(data)
        var personalInfo: PersonalInfo =
            Gson().fromJson(responseResult.jsonData, PersonalInfo::class.java)
        // The profile counts as incomplete when height or work is empty; this check wins over
        // authentication, so at most one prompt is visible.
        val needPerfectDetails =
            StringUtil.isEmpty(personalInfo.height) || TextUtils.isEmpty(personalInfo.work)
        // Only verify "1" counts as authenticated; any other value, null included, shows the
        // authentication prompt once the details are complete.
        val authentication = ("1" == personalInfo.verify)
        if (needPerfectDetails) {
            binding.toAuthenticationLayout.visibility = View.GONE
            binding.toEditUserInfoLayout.visibility = View.VISIBLE
            return
        }
        if (!authentication) {
            binding.toAuthenticationLayout.visibility = View.VISIBLE
            binding.toEditUserInfoLayout.visibility = View.GONE
            return
        }
        binding.toAuthenticationLayout.visibility = View.GONE
        binding.toEditUserInfoLayout.visibility = View.GONE
    }

    private val toDoClick : View.OnClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.to_authentication -> {
                UserIntentManager.navToFaceAuthActivity(activity, AppConstants.SELF_HEAD_URL);
            }
            R.id.to_edit_user_info -> {
                UserIntentManager.navToSetUserInfo(activity, true);
            }
        }
    }

    /**
     * A single Timer is reused for every visibility change.
     */
    var timer: Timer = Timer()
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            EventBus.getDefault().post(SendGiftsEvent.StopEvent("-1"));
            try {
                // The same TimerTask instance is scheduled each time; java.util.Timer rejects a
                // task that was already scheduled, and the catch absorbs that exception.
                timer.schedule(timerTask, 2000L)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            var params: ConstraintLayout.LayoutParams =
                binding.ivService.getLayoutParams() as ConstraintLayout.LayoutParams
            // The customer-service button's top margin is set only while it is still 0: it goes
            // 40dp above the des grid's window y, e.g. grid at 900px with 40dp = 120px gives
            // 780px.
            if (params.topMargin == 0) {
                var heiget = DimenUtil.getScreenHeight(mContext)
                var width = DimenUtil.getScreenWidth(mContext)
                var location = IntArray(2)
                binding.recyclerDes.getLocationInWindow(location)
                params.topMargin = location[1] - DimenUtil.dp2px(context, 40f)

                binding.ivService.setLayoutParams(params)
            }
        }
        // The super call comes after the layout work, so userVisibleHint reads the old value until
        // this method ends.
        super.setUserVisibleHint(isVisibleToUser)
    }

    var timerTask: TimerTask = object : TimerTask() {
        override fun run() {
            // Fires 2 seconds after becoming visible and posts the stop event again only if the
            // page is still visible then.
            if (userVisibleHint) {
                EventBus.getDefault().post(SendGiftsEvent.StopEvent("-1"))
            }
        }
    }


    inner class DesAdapter :
        MichatBaseViewBindingAdapter<PersonCenterBean.Data.Common, ItemPersonDesBinding>() {
        override fun convert(
            helper: MichatBaseViewBindingAdapter.VBViewHolder<ItemPersonDesBinding>,
            item: PersonCenterBean.Data.Common
        ) {
            val binding = helper.binding
            val context = this@PersonalFragmentV3.context
            var params = binding.clItem.layoutParams as GridLayoutManager.LayoutParams
            // Two cards fill the screen width minus 54dp of gaps; e.g. 1080px wide at 3x density:
            // (1080 - 162) / 2 = 459px wide, 459 * 67 / 152 = 202px high (integer division).
            params.width =
                (DimenUtil.getScreenWidth(context) - DimenUtil.dp2px(context, 54f)) / 2
            params.height = params.width * 67 / 152
            binding.clItem.layoutParams = params
            GlideUtils.loadImageView(
                context,item.img,binding.ivBg
            )
        }

    }

    inner class MyAdapter :
        MichatBaseViewBindingAdapter<PersonCenterBean.Data.Common, ItemPersonMyBinding>() {
        override fun convert(
            helper: MichatBaseViewBindingAdapter.VBViewHolder<ItemPersonMyBinding>,
            item: PersonCenterBean.Data.Common
        ) {
            val binding = helper.binding
            // Image, text and dot are found inside the compound tvValue view by id rather than
            // through the item binding.
            val imageView: ImageView = binding.tvValue.findViewById(R.id.text_and_image_view_image)
            val textView: TextView = binding.tvValue.findViewById(R.id.text_and_image_view_text)
            val pointView: View = binding.tvValue.findViewById(R.id.text_and_image_view_point)
                GlideUtils.loadImageView(this@PersonalFragmentV3.context, item.img, imageView)
            textView.text = item.name
            Log.d(BaseQuickAdapter.TAG, "convert: $item")
            // The dot shows while the hint contains "red", as set by hasUpgrade or the server, and
            // hides after jump sets the hint to "null".
            if (item.hint.contains("red")) {
                pointView.visibility = View.VISIBLE
            } else {
                pointView.visibility = View.GONE
            }
        }

    }


    inner class MenuAdapter :
        MichatBaseViewBindingAdapter<PersonCenterBean.Data.Common, ItemPersonMenuBinding>() {
        override fun convert(
            helper: MichatBaseViewBindingAdapter.VBViewHolder<ItemPersonMenuBinding>,
            item: PersonCenterBean.Data.Common
        ) {
            val binding = helper.binding
            val imageView: ImageView = binding.tvValue.findViewById(R.id.text_and_image_view_image)
            val textView: TextView = binding.tvValue.findViewById(R.id.text_and_image_view_text)
            val pointView: View = binding.tvValue.findViewById(R.id.text_and_image_view_point)
            GlideUtils.loadImageView(this@PersonalFragmentV3.context, item.img, imageView)
            textView.text = item.name
            if (item.hint.contains("red")) {
                pointView.visibility = View.VISIBLE
            } else {
                pointView.visibility = View.GONE
            }
        }
    }

    inner class WalletAdapter() :
        MichatBaseViewBindingAdapter<PersonCenterBean.Data.UserInfo.Top, ItemPersonWalletBinding>() {
        override fun convert(
            helper: MichatBaseViewBindingAdapter.VBViewHolder<ItemPersonWalletBinding>,
            item: PersonCenterBean.Data.UserInfo.Top
        ) {
            val binding = helper.binding
            binding.tvTitle.text = item.title
            binding.tvValue.text = item.data
            binding.tvTip.text = item.desc
            binding.tvTip2.text = item.desc
            binding.tvTip.visibility = View.VISIBLE
            binding.tvTip2.visibility = View.GONE
            GlideUtils.loadImageView(this@PersonalFragmentV3.context, item.bg, binding.ivBg)
            // Binding a card stores its url under a preferences key chosen by title; setdata
            // clears the coin and gold keys before the adapter is refilled.
            when (item.title) {
                "我的金币" -> {
                    SPUtil("sys_setting").put("COIN_WEB_URL", item.url)
                }
                "我的元宝" -> {
                    SPUtil("sys_setting").put("GOLD_WEB_URL", item.url)
                }
                "我的金钻" -> {
                    SPUtil("sys_setting").put("GOLD_DIAMOND_WEB_URL", item.url)
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: HomeItemClickEvent?) {
        if (null == event) {
            return
        }
        // Only item 5 of the home click event re-evaluates the prompts, and only while attached.
        if (event.item == 5) {
            if (!LifeCycleUtil.isAttach(this)) {
                return
            }
            showEditView()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnEvent(event: RefreshMySelfInfoEvent?) {
        val userService = UserService()
        // The reply object is not used; after a successful request showEditView re-reads the
        // cached profile from preferences.
        userService.getUserinfoByself(null, object : ReqCallback<PersonalInfo> {
            override fun onSuccess(t: PersonalInfo?) {
                showEditView();
            }

            override fun onFail(errCode: Int, errMsg: String) {

            }

        });
    }

    /**
     * Sticky delivery means an update notice posted before registration in onCreate is delivered
     * at registration, which is why the attach check comes first.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventBus(bean: PersonInfoUpdateNotifyBean?) {
        if (!LifeCycleUtil.isAttach(this)) {
            return
        }
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(faceAuthOkEvent: FaceAuthOkEvent) {
        try {
            // Shows the new head image at once after face authentication, falling back to
            // head_default if it fails to load.
            GlideInstance.with(context)
                .asBitmap()
                .load(faceAuthOkEvent.temp_midleheadpho)
                .priority(Priority.HIGH)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .error(R.drawable.head_default)
                .into(binding.ivHead)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    inner class ImageAdapter(
        val context: Context,
        val banner: Banner<*, *>,
        mDatas: List<PersonCenterBean.Data.Common>
    ) :
        BannerAdapter<PersonCenterBean.Data.Common, ImageAdapter.BannerViewHolder>(mDatas) {

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            // Each banner page is a full-size, center-cropped ImageView built in code with no
            // layout inflation.
            val imageView = ImageView(parent.context)

            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            return BannerViewHolder(imageView)
        }

        override fun onBindView(holder: BannerViewHolder?, data: PersonCenterBean.Data.Common?, position: Int, size: Int) {
            GlideUtils.loadImageView(context, data?.img, holder!!.imageView)
        }

        inner class BannerViewHolder(imageView: ImageView) :
            RecyclerView.ViewHolder(imageView) {
            var imageView: ImageView

            init {
                this.imageView = imageView
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any return from a page started with mReflectCode reloads everything, whatever the result
        // code.
        if (requestCode == mReflectCode) {
            initData()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate, so no subscriber outlives the fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
