/*
 * Shows a list of people in a RecyclerView, sorted by ListUtil.sortList, with label rows (item
 * type 10) and person rows (item type 11), plus a SlideBar that scrolls to a row by label. Intent
 * extras read in initData pick the mode. When both "type" and "content" are set,
 * UserService.getWho fills a read-only list. Otherwise UserService.getUser loads friends, follows
 * or fans; rows whose user id is in checkPersonList start selected, taps toggle them, and the
 * right button posts the list on EventBus and closes. setData writes to views, so initView must
 * have run first.
 */
package com.zallero.findmee.personal.ui.activity

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.personal.widget.slideBar.ListUtil
import com.zallero.findmee.personal.widget.slideBar.PersonBean
import com.zallero.findmee.personal.widget.slideBar.PersonListBean
import com.zallero.findmee.personal.widget.slideBar.SlideBar
import com.zallero.findmee.personal.widget.slideBar.StickyTopicItemLayoutManager
import com.zallero.findmee.utils.ToastUtil
import com.zallero.findmee.utils.rom.GlideLoadUtil

import org.greenrobot.eventbus.EventBus

class PersonListActivity : MichatBaseActivity(), SlideBar.OnTouchAssortListener {

    private lateinit var mSlideBar: SlideBar
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mTvRight:TextView
    private lateinit var mTvCentertitle:TextView
    private lateinit var mIvBack:ImageView

    private var mList: MutableList<PersonBean> = mutableListOf()
    private lateinit var personAdapter: PersonAdapter
    /**
     * Both levels default to -1 when the extra is absent. type_level1 picks the title (2 or 3),
     * and both levels are copied into the posted PersonListBean so the receiver knows which list
     * it got.
     */
    private var type_level1 = -1
    private var type_level2 = -1
    private var type: String? = ""
    private var content: String? = ""
    private var justShow = false//true不可选中
    private var checkCount = 0//选择的人数
    /**
     * Keys are user ids and only membership is checked, to preselect rows. initData replaces this
     * map, and it becomes null when the extra is missing or is not a HashMap.
     */
    private var checkPersonList: Map<String, PersonBean>? = mutableMapOf()

    override fun getLayoutResId(): Int {
        return R.layout.activity_perspn_list
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun initView() {
        setImmersive(resources.getColor(R.color.title_bg), true)
        mSlideBar = findViewById(R.id.slidebar)
        mRecyclerView = findViewById(R.id.recyclerView)
        mTvRight = findViewById(R.id.tv_right)
        mTvCentertitle = findViewById(R.id.tv_centertitle)
        mIvBack = findViewById(R.id.iv_back)
        mRecyclerView.layoutManager = StickyTopicItemLayoutManager(this)
        mSlideBar.setOnTouchAssortListener(this)
        mIvBack.setOnClickListener { finish() }
        // The posted data is every loaded person with its own select flag, not only the selected
        // ones, so the receiver has to filter. The button is hidden in read-only mode.
        mTvRight.setOnClickListener {
            val bean = PersonListBean()
            bean.type_level1 = type_level1
            bean.type_level2 = type_level2
            // The cast relies on mList being an ArrayList at runtime, which holds for the initial
            // mutableListOf().
            bean.data = mList as ArrayList<PersonBean>?
            EventBus.getDefault().post(bean)
            finish()
        }
    }

    override fun initData() {
        type_level1 = intent.getIntExtra("type_level1", -1)
        type_level2 = intent.getIntExtra("type_level2", -1)
        type = intent.getStringExtra("type")
        content = intent.getStringExtra("content")
        checkPersonList = intent.getSerializableExtra("checkPersonList") as? HashMap<String,PersonBean>

        setData()
    }

    private fun setData() {
        // type_level2 values 0, 1 and 2 map to "friend", "follow" and "fans"; any other value
        // sends an empty string to getUser.
        val who: String = when (type_level2) {
            0 -> "friend"
            1 -> "follow"
            2 -> "fans"
            else -> {
                ""
            }
        }
        // Read-only mode needs both extras non-empty; for example, a type with a null content
        // falls back to the selectable list.
        justShow = !TextUtils.isEmpty(type) && !TextUtils.isEmpty(content)
        if (justShow) {
            mTvRight.visibility = View.GONE
        }
        // Any level other than 2 or 3 keeps the layout's own title text.
        when (type_level1) {
            2 -> {
                mTvCentertitle.text="谁可以看"
            }
            3 -> {
                mTvCentertitle.text="不给谁看"
            }
        }
        if (justShow) {
            UserService().getWho(type, content, object : ReqCallback<PersonListBean> {
                override fun onSuccess(data: PersonListBean?) {
                    if (data != null) {
                        mList = data.data
                        // An empty result sets no adapter, so the list stays blank and the slide
                        // bar finds nothing to scroll to.
                        if (mList.size != 0) {
                            ListUtil.sortList(mList)
                            personAdapter = PersonAdapter(mList as ArrayList<PersonBean>,justShow)
                            mRecyclerView.adapter = personAdapter
                        }
                    }
                }

                override fun onFail(error: Int, message: String) {
                    ToastUtil.showShortToastCenter(message)
                }
            })
        }else {
            UserService().getUser(who, object : ReqCallback<PersonListBean> {
                override fun onSuccess(data: PersonListBean?) {
                    if (data != null) {
                        mList = data.data
                        if (mList.size != 0) {
                            ListUtil.sortList(mList)
                            for (pBean in mList) {
                                // A null or missing checkPersonList extra leaves every row
                                // unselected, because the as? cast in initData yields null rather
                                // than an empty map.
                                if (checkPersonList?.containsKey(pBean.userid) == true) {
                                    pBean.setSelect(true)
                                    // setData runs once from initData, so checkCount starts at 0
                                    // here; if two loaded ids are in the map, the button reads
                                    // 完成/2.
                                    checkCount++
                                }
                            }
                            mTvRight.text = "完成/$checkCount"
                            personAdapter = PersonAdapter(mList)
                            mRecyclerView.adapter = personAdapter
                            personAdapter.setOnItemClickListener { adapter, view, position ->
                                val bean = mList[position]
                                // Only person rows toggle; tapping a label row (type 10) changes
                                // nothing. The position is used directly as an index into mList.
                                if (bean.itemType == 11) {
                                    if (bean.isSelect) {
                                        bean.setSelect(false)
                                        checkCount--
                                    } else {
                                        bean.setSelect(true)
                                        checkCount++
                                    }
                                    mTvRight.text = "完成/$checkCount"
                                    // Only the tapped row is rebound, so its icon picks up the new
                                    // select flag.
                                    personAdapter.notifyItemChanged(position)
                                }
                            }
                        }
                    }
                }

                override fun onFail(error: Int, message: String) {
                    ToastUtil.showShortToastCenter(message)
                }
            })
        }
    }

    /**
     * SlideBar calls this with the touched label. The list scrolls to the first row whose nickname
     * equals it, and nothing happens when no row matches.
     */
    override fun onTouchAssortListener(nickname: String) {
        val selectIndex: Int = getSelectIndex(nickname)
        if (selectIndex != -1) {
            mRecyclerView.smoothScrollToPosition(selectIndex)
        }

    }

    /**
     * A linear scan that returns the first matching index, or -1 when mList is empty or no
     * nickname matches.
     */
    private fun getSelectIndex(nickname: String): Int {
        for (i in mList.indices) {
            val bean = mList[i]
            if (bean.nickname == nickname) {
                return i
            }
        }
        return -1
    }


    /**
     * Maps item type 10 to a label row that shows the bean's nickname and item type 11 to a person
     * row with avatar, name and selection icon.
     */
    private class PersonAdapter : BaseMultiItemQuickAdapter<PersonBean, BaseViewHolder> {
        private var justShow = false

        constructor(data: MutableList<PersonBean>) : super(data) {
            addItemType(10, R.layout.item_list_character)
            addItemType(11, R.layout.item_list_people)
        }

        /**
         * Used only in read-only mode, where justShow hides the selection icon on every person
         * row.
         */
        constructor(data: ArrayList<PersonBean>, justShow: Boolean) : this(data) {
            this.justShow = justShow
        }

        override fun convert(helper: BaseViewHolder, item: PersonBean) {
            when (helper.itemViewType) {
                10 -> {
                    val tvChar =
                        helper.getView<TextView>(R.id.tv_item_character)
                    tvChar.text = item.nickname
                }
                11 -> {
                    val tvName =
                        helper.getView<TextView>(R.id.tv_item_people_name)
                    val mIvIcon =
                        helper.getView<ImageView>(R.id.iv_icon)
                    val mIvAvatar = helper.getView<ImageView>(R.id.iv_avatar)
                    // Selection is shown through the icon's selected state, so the icon's drawable
                    // decides how a chosen row looks.
                    mIvIcon.isSelected = item.isSelect
                    GlideLoadUtil.getInstance().glideLoadHead(mContext, item.headpho, mIvAvatar)
                    tvName.text = item.nickname
                    // Both branches set the visibility because row views are recycled, and a
                    // reused row must not keep a stale state.
                    if (justShow) {
                        mIvIcon.visibility = View.INVISIBLE
                    }else {
                        mIvIcon.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
