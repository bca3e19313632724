/*
 * Shows one love story with a header of banner photos, avatars, author, text, progress step and
 * like count, above a paged comment list and an emoticon comment bar. Intent extras read in
 * initData set the banner height and a review status; any non-empty status hides liking and
 * commenting and shows a colored status label instead. firstPageData runs at start and on every
 * pull-to-refresh, fetching details and the first comment page, while onLoadMore appends later
 * pages through the shared page counter. The like and blessing counts are kept in fields and
 * posted over EventBus on destroy, with the intent's index.
 */
package com.zallero.findmee.personal.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.chat.ui.emoticons.CommentEmoticonsKeyBoard
import com.zallero.findmee.chat.ui.emoticons.Constants
import com.zallero.findmee.chat.ui.emoticons.EmojiBean
import com.zallero.findmee.chat.ui.emoticons.QqEmoticonsUtil
import com.zallero.findmee.chat.ui.emoticons.SimpleQqGridView
import com.zallero.findmee.chat.ui.keyboard.data.EmoticonEntity
import com.zallero.findmee.chat.ui.keyboard.interfaces.EmoticonClickListener
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.common.widget.AlxUrlTextView
import com.zallero.findmee.home.HomeIntentManager
import com.zallero.findmee.home.service.HallService
import com.zallero.findmee.new_login.UserLoginHelper
import com.zallero.findmee.personal.entity.LoveStoryCommentBean
import com.zallero.findmee.personal.entity.LoveStoryDetailBean
import com.zallero.findmee.personal.entity.LoveStoryLikeBean
import com.zallero.findmee.personal.entity.LoveStoryLikeNoticeBean
import com.zallero.findmee.personal.entity.SelfDataBean
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.LifeCycleUtil
import com.zallero.findmee.utils.SPUtil
import com.zallero.findmee.utils.StringUtil
import com.zallero.findmee.utils.ToastUtil
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import org.greenrobot.eventbus.EventBus

/**
 * Acts as both the screen and the pull-to-refresh listener, so passing this to the
 * SwipeRefreshLayout wires up onRefresh below.
 */
class LoveStoryDetailActivity : MichatBaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * One-based comment page number; firstPageData resets it to 1 and onLoadMore advances it
     * before each request.
     */
    private var pagenum: Int = 1
    /**
     * Story id from the intent; every HallService request is keyed by it, so initData must set it
     * before firstPageData runs.
     */
    private var id: String = ""
    private var userId: String = ""

    private lateinit var banner: Banner<*, *>
    private lateinit var indicator: CircleIndicator
    private lateinit var backIv: ImageView
    private lateinit var ivAvatarLeft: ImageView
    private lateinit var ivAvatarRight: ImageView
    private lateinit var ivAvatar: ImageView
    lateinit var ivLike: ImageView
    private lateinit var llLike: LinearLayout
    private lateinit var tvName: TextView
    private lateinit var tvTime: TextView
    private lateinit var tvContent: TextView
    lateinit var tvLikeCount: TextView
    private lateinit var recyclerview: RecyclerView
    private lateinit var refresh: SwipeRefreshLayout
    lateinit var ekBar: CommentEmoticonsKeyBoard
    private lateinit var view: View
    /**
     * Photo URLs for the banner, refilled in place on each successful detail load.
     */
    private lateinit var listPath: ArrayList<String>
    /**
     * Backing list handed to the comment adapter; first-page loads clear and refill it.
     */
    private lateinit var commentList: ArrayList<LoveStoryCommentBean.Data>
    lateinit var adapterLoveStory: LoveStoryCommentAdapter
    private lateinit var ivStatus: ImageView
    private lateinit var tvTip: TextView
    /**
     * Review status from the intent; null or empty means a published story with likes and comments
     * enabled.
     */
    private var status: String? = null
    /**
     * Position supplied by the caller, sent back with the counts in the EventBus notice on
     * destroy.
     */
    private var index: Int? = null
    /**
     * Latest like count as text, set by the like toggle and by detail loads of a published story.
     */
    var like = ""
    /**
     * Blessing count from the latest non-empty first comment page; stays empty if no such page
     * arrived.
     */
    private var good = ""

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_love_story_detail
    }

    override fun initView() {
        super.initView()

        // Lets the header draw under a transparent status bar; from API 23 the light flag switches
        // the status bar icons to dark so they stay visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.TRANSPARENT
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        banner = findViewById(R.id.banner)
        indicator = findViewById(R.id.indicator)
        backIv = findViewById(R.id.back_iv)
        backIv.setOnClickListener {
            finish()
        }

        ivAvatarLeft = findViewById(R.id.iv_avatar_left)
        ivAvatarRight = findViewById(R.id.iv_avatar_right)

        ivAvatar = findViewById(R.id.iv_avatar)
        ivLike = findViewById(R.id.iv_like)
        llLike = findViewById(R.id.ll_like)
        tvName = findViewById(R.id.tv_name)
        tvTime = findViewById(R.id.tv_time)
        tvContent = findViewById(R.id.tv_content)
        tvLikeCount = findViewById(R.id.tv_like_count)

        refresh = findViewById(R.id.refresh)
        ekBar = findViewById(R.id.ek_bar)
        view = findViewById(R.id.view)
        ivStatus = findViewById(R.id.iv_status)
        tvTip = findViewById(R.id.tv_tip)

        listPath = ArrayList<String>()

        recyclerview = findViewById(R.id.recyclerview)
        recyclerview.isNestedScrollingEnabled = false
        recyclerview.layoutManager = LinearLayoutManager(this)
        commentList = ArrayList()
        adapterLoveStory = LoveStoryCommentAdapter(commentList)
        recyclerview.adapter = adapterLoveStory

        refresh.setOnRefreshListener(this)
        refresh.setColorSchemeColors(MiChatApplication.getContext().resources.getColor(R.color.them_color))
        // The spinner starts on so the first load shows progress; the first-page comment callbacks
        // turn it off on success or failure.
        refresh.isRefreshing = true
        initEmoticonsKeyBoardBar()

        // Touching this view collapses the emoticon keyboard; returning false leaves the touch
        // unconsumed so normal handling continues.
        view.setOnTouchListener { view, event ->
            ekBar.reset()
            false
        }

        llLike.setOnClickListener {
            if (!UserLoginHelper.isLogin(this@LoveStoryDetailActivity)) {
                return@setOnClickListener
            }
            HallService().loveStoryLike(
                id,
                object : ReqCallback<LoveStoryLikeBean> {
                    override fun onSuccess(data: LoveStoryLikeBean?) {
                        // The selected state is flipped locally instead of being read from the
                        // response, while the count text comes from the server, e.g. count 8 shows
                        // 8 followed by the like suffix.
                        ivLike.isSelected = !ivLike.isSelected
                        data?.apply {
                            tvLikeCount.text = this.count.toString() + "赞"
                            this@LoveStoryDetailActivity.like = this.count.toString()
                        }
                    }

                    override fun onFail(error: Int, message: String) {
                        ToastUtil.showShortToastCenter(message)
                    }
                })
        }
    }

    override fun initData() {
        super.initData()

        // Extras read here are user_id, id, status, index (default 0) and the cover image size.
        userId = intent.getStringExtra("user_id")
        id = intent.getStringExtra("id")
        index = intent.getIntExtra("index", 0)
        status = intent.getStringExtra("status")
        var w = intent.getIntExtra("image_width", 0)
        var h = intent.getIntExtra("image_height", 0)
        // Sizes the banner to the image's aspect ratio at full screen width, multiplying before
        // dividing to keep integer precision: a 1080 by 720 image on a 1440 px wide screen gives
        // 720 * 1440 / 1080 = 960 px. A zero width or height keeps the layout's height.
        if (w != 0 && h != 0) {
            var lp = banner.layoutParams
            lp.height = (h * DimenUtil.getScreenWidth(this)) / w
            banner.layoutParams = lp
        }

        // Any non-empty status hides the blessing tip, the comment bar and the like icon, so the
        // story can only be viewed.
        if (!TextUtils.isEmpty(status)) {
            tvTip.visibility = View.GONE
            ekBar.visibility = View.GONE
            ivLike.visibility = View.GONE
        }

        // The like-count view is reused as a colored review label; a status value outside 0, 1 and
        // 2 leaves it unset.
        when (status) {
            "0" -> {
                //待审核
                tvLikeCount.text = "审核中"
                tvLikeCount.setTextColor(Color.parseColor("#FF7800"))
            }
            "1" -> {
                //通过
                tvLikeCount.text = "已采纳"
                tvLikeCount.setTextColor(Color.parseColor("#00CA64"))
            }
            "2" -> {
                //拒绝
                tvLikeCount.text = "未采纳"
                tvLikeCount.setTextColor(Color.parseColor("#FF1B30"))
            }
        }

        firstPageData()
    }

    /**
     * Fetches the story details and fills the header; it is called from firstPageData, so it
     * reruns on every refresh.
     */
    private fun getLoveStoryInfo() {
        HallService().loveStoryInfo(id, object : ReqCallback<LoveStoryDetailBean> {
            override fun onSuccess(data: LoveStoryDetailBean?) {
                data?.data?.apply {
                    GlideUtils.loadImageView(this@LoveStoryDetailActivity, this.l_headpho, ivAvatarLeft)
                    GlideUtils.loadImageView(this@LoveStoryDetailActivity, this.r_headpho, ivAvatarRight)

                    // Clearing first keeps a refresh from appending a second copy of the photos.
                    if (listPath.size != 0) {
                        listPath.clear()
                    }
                    listPath.addAll(this.photos)
                    // A new ImageAdapter over listPath is set on each load, with the banner
                    // registered as an observer of this activity's lifecycle.
                    banner.addBannerLifecycleObserver(this@LoveStoryDetailActivity)
                        .setAdapter(
                            ImageAdapter(this@LoveStoryDetailActivity, banner,
                                listPath
                            )
                        )
                    indicator.visibility = View.VISIBLE
                    // False keeps the banner from adding the indicator view into itself, so it
                    // stays where the layout places it.
                    banner.setIndicator(indicator, false)

                    GlideUtils.loadImageView(this@LoveStoryDetailActivity, this.l_headpho, ivAvatar)
                    tvName.text = this.l_nickname
                    tvTime.text = this.create_time
                    tvContent.text = this.content

                    // Step values 1 to 4 each pick their own progress icon; any other value leaves
                    // the current image.
                    when (this.step) {
                        "1" -> {
                            ivStatus.setImageResource(R.drawable.icon_love_story_1)
                        }
                        "2" -> {
                            ivStatus.setImageResource(R.drawable.icon_love_story_2)
                        }
                        "3" -> {
                            ivStatus.setImageResource(R.drawable.icon_love_story_3)
                        }
                        "4" -> {
                            ivStatus.setImageResource(R.drawable.icon_love_story_4)
                        }

                    }
                }

                // like equal to 1 marks the story as liked by the current user; a null response
                // clears the selection.
                ivLike.isSelected = data?.like == 1

                // Only a published story shows the count, so the review label set in initData is
                // not overwritten; e.g. count 12 shows 12 followed by the like suffix.
                if (TextUtils.isEmpty(status)) {
                    tvLikeCount.text = "${data?.count?.toString()}赞"
                    like = data?.count.toString()
                }
            }

            override fun onFail(error: Int, message: String?) {
                ToastUtil.showShortToastCenter(message)
            }
        })
    }

    override fun onRefresh() {
        firstPageData()
    }

    /**
     * Reloads details and the first page of 10 comments; the two requests are issued back to back
     * and their callbacks may arrive in either order.
     */
    private fun firstPageData() {
        getLoveStoryInfo()

        pagenum = 1
        HallService().loveStoryGetComment(
            id,
            pagenum,
            10,
            object : ReqCallback<LoveStoryCommentBean> {
                override fun onSuccess(data: LoveStoryCommentBean?) {
                    // The spinner is stopped before the finishing check, so it is turned off even
                    // when the screen is closing.
                    if (refresh.isRefreshing) {
                        refresh.isRefreshing = false
                    }
                    if (LifeCycleUtil.isFinishing(this@LoveStoryDetailActivity)) {
                        return
                    }

                    var html = ""

                    // A non-empty page replaces the whole list, so a refresh drops any extra pages
                    // loaded before it.
                    if (data?.data != null && !data.data.isNullOrEmpty()) {
                        commentList.clear()
                        commentList.addAll(data.data!!)
                        // The count is wrapped in anchor and font tags for coloring; Html.fromHtml
                        // below turns them into styled text.
                        html = "本爱情故事收到了<a><font color='#FF1A5B'>${data.count}</font></a>份祝福"
                        adapterLoveStory.replaceData(commentList)
                        adapterLoveStory.loadMoreComplete()
                        good = data.count
                    } else {
                        // A null or empty page shows zero blessings and tells the adapter nothing
                        // more can be loaded; the list and good keep their previous values.
                        html = "本爱情故事收到了<a><font color='#FF1A5B'>0</font></a>份祝福"
                        adapterLoveStory.loadMoreEnd()
                    }

                    // The two-argument fromHtml with FROM_HTML_MODE_COMPACT needs API 24; older
                    // versions use the one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvTip.text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        tvTip.text = Html.fromHtml(html)
                    }
                }

                override fun onFail(error: Int, message: String) {
                    if (refresh.isRefreshing) {
                        refresh.isRefreshing = false
                    }
                    if (LifeCycleUtil.isFinishing(this@LoveStoryDetailActivity)) {
                        return
                    }
                    showShortToast(MiChatApplication.getContext().resources.getString(R.string.net_error))
                }
            })
    }

    /**
     * Each call moves on one page of 10 comments and appends the results. The page number is
     * rolled back when a request fails, so a retry asks for the same page.
     */
    fun onLoadMore() {
        pagenum += 1
        HallService().loveStoryGetComment(
            id,
            pagenum,
            10,
            object : ReqCallback<LoveStoryCommentBean> {
                override fun onSuccess(data: LoveStoryCommentBean?) {
                    // Later pages go through addData, which keeps earlier rows and appends; an
                    // empty page ends loading through loadMoreEnd.
                    if (LifeCycleUtil.isFinishing(this@LoveStoryDetailActivity)) {
                        return
                    }

                    if (data?.data != null && !data.data.isNullOrEmpty()) {

                        adapterLoveStory.addData(data.data!!)
                        adapterLoveStory.loadMoreComplete()
                    } else {
                        adapterLoveStory.loadMoreEnd()
                    }
                }

                override fun onFail(error: Int, message: String) {
                    pagenum -= 1
                    if (LifeCycleUtil.isFinishing(this@LoveStoryDetailActivity)) {
                        return
                    }
                    adapterLoveStory.loadMoreFail()
                }
            })
    }

    /**
     * Handles taps in the emoticon grid: the delete key is passed to QqEmoticonsUtil.delClick,
     * big-image emoticons are ignored, and others insert their text into the comment input.
     */
    private val emoticonClickListener = object : EmoticonClickListener<Any> {
        override fun onEmoticonClick(o: Any?, actionType: Int, isDelBtn: Boolean) {
            if (isDelBtn) {
                QqEmoticonsUtil.delClick(ekBar.etChat)
            } else {
                if (o == null) {
                    return
                }
                if (actionType != Constants.EMOTICON_CLICK_BIGIMAGE) {
                    var content: CharSequence? = null
                    // Only EmojiBean and EmoticonEntity carry text; any other type yields null and
                    // the tap is dropped.
                    content = if (o is EmojiBean) {
                        o.emoji
                    } else if (o is EmoticonEntity) {
                        o.content
                    } else {
                        null
                    }
                    if (TextUtils.isEmpty(content)) {
                        return
                    }
                    // Inserting at the selection start puts the emoticon where the cursor is
                    // rather than at the end.
                    val index: Int = ekBar.etChat.getSelectionStart()
                    val editable: Editable = ekBar.etChat.getText()!!
                    editable.insert(index, content)
                }
            }
        }
    }

    /**
     * Sets up the comment bar: emoticon rendering for the input, the grid adapter wired to
     * emoticonClickListener, a SimpleQqGridView registered as function view 1, and the send
     * button.
     */
    private fun initEmoticonsKeyBoardBar() {
        QqEmoticonsUtil.initEmoticonsEditText(ekBar.etChat)
        ekBar.setAdapter(QqEmoticonsUtil.getCommonAdapter(this, emoticonClickListener))
        ekBar.addFuncView(1, SimpleQqGridView(this))

        ekBar.btnSend.setOnClickListener(View.OnClickListener {
            if (!UserLoginHelper.isLogin(this@LoveStoryDetailActivity)) {
                return@OnClickListener
            }

            val content = ekBar.etChat.text.toString()

            // Only control characters and spaces count as blank here
            if (content.isNotEmpty() && content.trim { it <= ' ' }.isNotEmpty()) {
                // The comment is sent only when the text holds something besides blanks; otherwise
                // the tap does nothing.
                HallService().loveStoryAddComment(
                    id,
                    content,
                    object : ReqCallback<String> {
                        override fun onSuccess(data: String?) {

                            // On success the comment is shown at once using the nickname and
                            // avatar from the cached self_info JSON; with no cached profile no row
                            // is added, but the input is still cleared.
                            var selfInfo = SPUtil("michat_systemsetting")
                                .getString("self_info", "")
                            var isEmpty = StringUtil.isEmpty(selfInfo)
                            if (!isEmpty) {
                                var loginResModel =
                                    Gson().fromJson(selfInfo, SelfDataBean::class.java)

                                val nickName = loginResModel.nick_name

                                val avatar = loginResModel.head_hpo

                                // Inserted at position 0 with a fixed relative time and a pending
                                // status label, which the adapter shows in parentheses; the next
                                // first-page load replaces the list.
                                adapterLoveStory.addData(
                                    0,
                                    LoveStoryCommentBean.Data(
                                        content, "1分钟前",
                                        "", avatar, "", nickName,
                                        "审核中", ""
                                    )
                                )
                            }

                            ekBar.etChat.setText("")
                            ekBar.reset()
                        }

                        override fun onFail(error: Int, message: String?) {
                        }
                    })
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()

        // Reports the latest like and blessing counts for the item at index to subscribers over
        // EventBus.
        EventBus.getDefault().post(index?.let { LoveStoryLikeNoticeBean(like, good, it) })
    }

    override fun onPause() {
        super.onPause()
        // Collapses the emoticon keyboard whenever the screen is paused.
        ekBar.reset()
    }

    /**
     * Banner adapter that shows each URL in its list as a center-cropped image filling the page.
     */
    class ImageAdapter(
        val context: Context,
        val banner: Banner<*, *>,
        mDatas: List<String>
    ) :
        BannerAdapter<String, ImageAdapter.BannerViewHolder>(mDatas) {

        inner class BannerViewHolder(var imageView: ImageView) :
            RecyclerView.ViewHolder(imageView)

        /**
         * Views are built in code rather than inflated, sized to match the banner page.
         */
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            val imageView = ImageView(parent.context)
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            return BannerViewHolder(imageView)
        }

        override fun onBindView(
            holder: BannerViewHolder?,
            data: String?,
            position: Int,
            size: Int
        ) {
            GlideUtils.loadImageView(context, data, holder!!.imageView)
        }
    }

    /**
     * Renders one comment row with avatar, name, time, an optional status note and the comment
     * text.
     */
    class LoveStoryCommentAdapter(data: MutableList<LoveStoryCommentBean.Data>) :
        BaseQuickAdapter<LoveStoryCommentBean.Data, BaseViewHolder>(
            R.layout.item_love_story_comment,
            data
        ) {

        override fun convert(helper: BaseViewHolder, item: LoveStoryCommentBean.Data) {

            GlideUtils.loadImageView(
                mContext,
                item.headpho,
                helper.getView<ImageView>(R.id.iv_avatar)
            )

            // Tapping an avatar opens that commenter's profile by userid.
            helper.getView<ImageView>(R.id.iv_avatar).setOnClickListener {
                HomeIntentManager.navToOtherUserInfoActivity(
                    mContext, item.userid
                )
            }

            helper.getView<TextView>(R.id.tv_name).text = item.nickname
            helper.getView<TextView>(R.id.tv_time).text = item.create_time

            var tv_reason = helper.getView<TextView>(R.id.tv_reason)
            // The status is shown in parentheses only when non-empty, as for the local rows added
            // after sending; rows with an empty status hide the view.
            if (item.status.isNotEmpty()) {
                tv_reason.visibility = View.VISIBLE
                tv_reason.text = "(${item.status})"
            } else {
                tv_reason.visibility = View.GONE
            }

            setEmoticonsContent(helper.getView(R.id.tv_comment), item.content)
        }

        /**
         * Text containing link markup is set as is; other text is passed with the view to
         * QqEmoticonsUtil.spannableEmoticonFilter for emoticon rendering.
         */
        fun setEmoticonsContent(tv_content: AlxUrlTextView, content: String) {
            if (content.contains("<a href=")) {
                tv_content.text = content
            } else {
                QqEmoticonsUtil.spannableEmoticonFilter(
                    tv_content,
                    content
                )
            }
        }
    }
}
