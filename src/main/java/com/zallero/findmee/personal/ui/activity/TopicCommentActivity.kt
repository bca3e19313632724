/*
 * Shows one topic's comments as a paged list, lets the user post a comment with an emoticon
 * keyboard, and lets the user like single comments. initView reads the topic id and list index
 * from the intent and wires the views, then initData loads page one. Pull-to-refresh and a
 * successful post also go through firstPageData, which reloads page one. The adapter's load-more
 * callback goes through onLoadMore for the following pages, ten comments each. The page counter
 * and comment count are shared by these callbacks, and onDestroy posts the last count with the
 * index on EventBus.
 */
package com.zallero.findmee.personal.ui.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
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
import com.zallero.findmee.common.base.ResponseResult
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.common.widget.AlxUrlTextView
import com.zallero.findmee.home.HomeIntentManager
import com.zallero.findmee.home.service.HallService
import com.zallero.findmee.new_login.UserLoginHelper
import com.zallero.findmee.personal.entity.NormalCommentBean
import com.zallero.findmee.personal.entity.TopicCommentBean
import com.zallero.findmee.personal.entity.TopicCommentNoticeBean
import com.zallero.findmee.utils.ClickUtil
import com.zallero.findmee.utils.LifeCycleUtil
import com.zallero.findmee.utils.ToastUtil

import org.greenrobot.eventbus.EventBus

//话题评论
class TopicCommentActivity : MichatBaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Page number sent to topicGetComment, starting at 1; firstPageData resets it to 1 and
     * onLoadMore advances it.
     */
    private var pagenum = 1
    private var id = ""
    /**
     * Read from the "index" extra (0 when absent) and used only to tag the TopicCommentNoticeBean
     * posted in onDestroy.
     */
    private var index = 0

    private lateinit var refresh: SwipeRefreshLayout
    private lateinit var recyclerview: RecyclerView
    private lateinit var tvTitle: TextView
    private lateinit var adapterTopic: TopicCommentAdapter
    private lateinit var view: View
    private lateinit var backIv: ImageView

    /**
     * Total comment count last reported by the server; it feeds the title and the event posted on
     * destroy.
     */
    private var count = 0

    override fun initView() {
        super.initView()

        id = intent.getStringExtra("id")
        index = intent.getIntExtra("index", 0)

        backIv = findViewById(R.id.back_iv)
        backIv.setOnClickListener { finish() }

        tvTitle = findViewById(R.id.tv_title)

        refresh = findViewById(R.id.refresh)
        // ekBar and llEmpty are lateinit fields declared further down; they must be assigned here
        // before initEmoticonsKeyBoardBar or any load callback reads them.
        ekBar = findViewById(R.id.ek_bar)
        view = findViewById(R.id.view)
        recyclerview = findViewById(R.id.recyclerview)
        llEmpty = findViewById(R.id.ll_empty)

        recyclerview.isNestedScrollingEnabled = true
        recyclerview.layoutManager = LinearLayoutManager(this)
        // The adapter keeps the topic id so each like request can send it as blog_id.
        adapterTopic = TopicCommentAdapter(id)
        recyclerview.adapter = adapterTopic
        refresh.setOnRefreshListener(this)
        refresh.setColorSchemeColors(MiChatApplication.getContext().resources.getColor(R.color.them_color))
        // The spinner is turned on here so the response to the first load, started from initData,
        // can turn it off.
        refresh.isRefreshing = true
        adapterTopic.setOnLoadMoreListener({
            onLoadMore()
        }, recyclerview)
        initEmoticonsKeyBoardBar()

        // Touching this view collapses the emoticon bar; returning false lets the touch go on to
        // other handlers.
        view.setOnTouchListener { _, _ ->
            ekBar.reset()
            false
        }
    }

    override fun initData() {
        super.initData()
        firstPageData()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_topic_comment
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun onRefresh() {
        firstPageData()
    }

    /**
     * Always asks for page 1 with page size 10 and replaces the list, so the same path serves
     * first load, pull-to-refresh and refresh after posting.
     */
    private fun firstPageData() {
        pagenum = 1
        HallService().topicGetComment(id, pagenum, 10, object : ReqCallback<TopicCommentBean> {
            override fun onSuccess(data: TopicCommentBean?) {
                // The spinner is cleared before the finishing check, so it stops even when the
                // rest of the response is dropped.
                if (refresh.isRefreshing) {
                    refresh.isRefreshing = false
                }
                if (LifeCycleUtil.isFinishing(this@TopicCommentActivity)) {
                    return
                }

                // An empty first page ends paging at once, so load-more never asks for page 2; a
                // non-empty page replaces whatever the adapter held.
                if (data?.data == null || data?.data.isNullOrEmpty()) {
                    adapterTopic?.loadMoreEnd()
                } else {
                    adapterTopic?.replaceData(data?.data)
                    adapterTopic?.loadMoreComplete()
                }

                // A null count keeps the previous value; a count of 25 gives the title "全部评论（25）".
                count = data?.count ?: count
                tvTitle.text = "全部评论（${count}）"
                // The empty-state layout shows only when page 1 returned no items.
                if (data?.data.isNullOrEmpty()) {
                    llEmpty.visibility = View.VISIBLE
                } else {
                    llEmpty.visibility = View.GONE
                }

            }

            override fun onFail(error: Int, message: String) {
                if (refresh.isRefreshing) {
                    refresh.isRefreshing = false
                }
                if (LifeCycleUtil.isFinishing(this@TopicCommentActivity)) {
                    return
                }
                showShortToast(MiChatApplication.getContext().resources.getString(R.string.net_error))
            }
        })
    }


    fun onLoadMore() {
        // The page number is advanced before the request and is rolled back on failure, so a
        // retry after loadMoreFail asks for the same page again.
        pagenum++
        HallService().topicGetComment(id, pagenum, 10, object : ReqCallback<TopicCommentBean> {
            override fun onSuccess(data: TopicCommentBean?) {
                if (LifeCycleUtil.isFinishing(this@TopicCommentActivity)) {
                    return
                }

                // An empty page marks the end, so the adapter stops calling onLoadMore; a
                // non-empty page is appended after the rows already shown.
                if (data?.data == null || data?.data.isNullOrEmpty()) {
                    adapterTopic?.loadMoreEnd()
                } else {
                    adapterTopic?.addData(data?.data)
                    adapterTopic?.loadMoreComplete()
                }

            }

            override fun onFail(error: Int, message: String) {
                pagenum--
                if (LifeCycleUtil.isFinishing(this@TopicCommentActivity)) {
                    return
                }
                adapterTopic.loadMoreFail()
            }
        })
    }


    /**
     * Comment input bar; its etChat field is the edit text and its btnSend field is the send
     * button used below.
     */
    lateinit var ekBar: CommentEmoticonsKeyBoard


    /**
     * 表情点击：删除键删除输入框内容，其余表情插入到光标处
     */
    private val emoticonClickListener = object : EmoticonClickListener<Any> {
        // Clicks whose actionType is EMOTICON_CLICK_BIGIMAGE are ignored, and beans that are
        // neither EmojiBean nor EmoticonEntity give null content, so nothing is inserted.
        override fun onEmoticonClick(emoticonBean: Any?, actionType: Int, isDelBtn: Boolean) {
            if (isDelBtn) {
                QqEmoticonsUtil.delClick(ekBar.etChat as EditText)
            } else {
                if (emoticonBean == null) {
                    return
                }
                if (actionType != Constants.EMOTICON_CLICK_BIGIMAGE) {
                    var content: CharSequence? = null
                    when (emoticonBean) {
                        is EmojiBean -> content = emoticonBean.emoji
                        is EmoticonEntity -> content = emoticonBean.content

                    }

                    if (TextUtils.isEmpty(content)) {
                        return
                    }
                    // This local index shadows the class field; text goes in at the selection
                    // start without removing any selected text.
                    val index = ekBar.etChat.selectionStart
                    val editable = ekBar.etChat.text!!
                    editable.insert(index, content)

                }
            }
        }
    }

    /**
     * Must run after initView has assigned ekBar, because it reads etChat and btnSend from it.
     */
    private fun initEmoticonsKeyBoardBar() {
        QqEmoticonsUtil.initEmoticonsEditText(ekBar.etChat)
        ekBar.setHint("请输入评论")
        ekBar.setAdapter(QqEmoticonsUtil.getCommonAdapter(this, emoticonClickListener))
        ekBar.addFuncView(1, SimpleQqGridView(this))
        ekBar.btnSend.setOnClickListener {
            // When the user is not logged in, the tap does nothing further here.
            if (!UserLoginHelper.isLogin(this)) {
                return@setOnClickListener
            }
            var content = ekBar.etChat.text.toString()
            // The trim drops spaces and control characters, so whitespace-only input is not sent;
            // the untrimmed text is what gets posted.
            if (content.trim { it <= ' ' }.isEmpty()) {

                return@setOnClickListener
            }

            HallService().topicAddComment2(id, content, object : ReqCallback<NormalCommentBean> {
                override fun onSuccess(data: NormalCommentBean?) {
                    // A successful post reloads page 1 so the new comment and the new count
                    // appear, then clears the input and collapses the bar.
                    onRefresh()
                    ekBar.etChat.setText("")
                    ekBar.reset()


                }

                override fun onFail(error: Int, message: String?) {
                    // On failure the typed text stays in the input so the user can send it again.
                    ToastUtil.showShortToastCenter(message)
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // Collapses the emoticon bar whenever the screen leaves the foreground.
        ekBar.reset()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sends the index and the last known count, which is 0 if no load ever succeeded.
        EventBus.getDefault().post(TopicCommentNoticeBean(index, count))
    }

    /**
     * Binds one comment row: avatar (tapping opens that user's profile), name, gender badge, age,
     * time, text, moderation status and like state.
     */
    class TopicCommentAdapter(val blog_id: String) : BaseQuickAdapter<TopicCommentBean.Data, BaseViewHolder>(R.layout.item_topic_comment) {
        override fun convert(helper: BaseViewHolder, item: TopicCommentBean.Data) {

            GlideUtils.loadImageView(mContext, item?.headpho, helper?.getView<ImageView>(R.id.iv_avatar))
            helper.getView<ImageView>(R.id.iv_avatar).setOnClickListener {
                HomeIntentManager.navToOtherUserInfoActivity(mContext, item.userid)
            }
            helper.getView<TextView>(R.id.tv_name).text = item?.nickname


            // A gender of "2" picks the lady icon and background; any other value, null included,
            // picks the man ones.
            if ("2" == item.gender) {
                helper.getView<ImageView>(R.id.iv_sex).setImageDrawable(MiChatApplication.getContext().resources.getDrawable(R.drawable.ranking_age_lady_icon))
                helper.getView<View>(R.id.v_sex_bg).setBackground(MiChatApplication.getContext().resources.getDrawable(R.drawable.lady_age_icon_bg_shape))
            } else {
                helper.getView<ImageView>(R.id.iv_sex).setImageDrawable(MiChatApplication.getContext().resources.getDrawable(R.drawable.ranking_age_man_icon))
                helper.getView<View>(R.id.v_sex_bg).setBackground(MiChatApplication.getContext().resources.getDrawable(R.drawable.man_age_icon_bg_shape))
            }
            helper.getView<TextView>(R.id.tv_age).text = item?.age
            helper.getView<TextView>(R.id.tv_time).text = item?.dateline
            setEmoticonsContent(helper.getView<AlxUrlTextView>(R.id.tv_comment), item.content)

            // is_like "1" marks the comment as already liked: the thumb is selected and the like
            // row is disabled, so it cannot be tapped again.
            helper.getView<ImageView>(R.id.iv_good).setSelected(item?.is_like == "1")
            helper.getView<LinearLayout>(R.id.ll_good).setEnabled(item?.is_like != "1")
            helper.getView<TextView>(R.id.tv_good).text = "${item?.like_count}"

            val view = helper.getView<TextView>(R.id.tv_reason)
            // A non-empty status is shown in parentheses, for example "x" becomes "(x)"; an empty
            // status hides the view.
            if (item.status.length > 0) {
                view.text = "(${item.status})"
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
            helper.getView<LinearLayout>(R.id.ll_good).setOnClickListener {
                // Rapid repeat taps are dropped so one tap sends one like request.
                if (ClickUtil.isFastClick()) {
                    return@setOnClickListener
                }
                HallService().topicCommentLike(item.id, blog_id, object : ReqCallback<ResponseResult> {
                    override fun onSuccess(data: ResponseResult?) {
                        // Only the views change on success; item keeps its old is_like and
                        // like_count, so a like_count of 4 shows "5" here, but the row shows 4
                        // again if it is rebound before the next reload.
                        helper.getView<ImageView>(R.id.iv_good).setSelected(true)
                        helper.getView<TextView>(R.id.tv_good).text = "${item.like_count + 1}"
                        // it is the clicked like row; disabling it blocks a second like.
                        it.setEnabled(false)
                    }

                    override fun onFail(error: Int, message: String?) {
                        ToastUtil.showShortToastCenter(message)
                    }
                })


            }


        }

        /**
         * 含链接的内容直接显示，否则解析其中的表情后显示
         */
        fun setEmoticonsContent(tv_content: AlxUrlTextView, content: String) {

            // Text that contains "<a href=" is shown as it is; any other text goes through the
            // emoticon filter, which turns emoticon codes into images.
            if (content.contains("<a href=")) {
                tv_content.text = content
            } else {
                QqEmoticonsUtil.spannableEmoticonFilter(tv_content, content)
            }

        }

    }

    /**
     * Empty-state layout, assigned in initView and toggled by firstPageData.
     */
    private lateinit var llEmpty: LinearLayout

}
