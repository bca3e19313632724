/*
 * Displays a mixed feed in a RecyclerView where each entry's blog_type, converted to Int, picks
 * one of seven row layouts, and any other value falls back to a header layout. getItemViewType
 * reads the type from list. onCreateViewHolder inflates the matching layout and holder.
 * onBindViewHolder switches on the holder's itemViewType and hands off to a per-type bind method,
 * which reads list[position] again. The list is shared mutable state read by index on every bind,
 * so its contents must match what the adapter was last notified about. greetingLisenter is called
 * only from type-7 rows, when their image is tapped.
 */
package com.zallero.findmee.golden_house.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zallero.findmee.R
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.golden_house.entry.HouseItem
import com.zallero.findmee.personal.UserIntentManager.navToTrendPhoPrevierActivity
import com.zallero.findmee.personal.model.TrendsModel.PicturesBean
import com.zallero.findmee.personal.ui.widget.GridSpacingItemDecoration
import com.zallero.findmee.utils.DimenUtil

@Suppress("DEPRECATION")
class HouseMainAdapter(
    var list: ArrayList<HouseItem.DataBean>,
    var greetingLisenter: GreetingLisenter

    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callback for the type-7 rows; click takes no arguments, so the receiver learns neither the
     * row position nor its item.
     */
    interface GreetingLisenter {

        fun click()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The numbers here must match the ones in onBindViewHolder. For example, type 4 inflates
        // gh_item_video here and is filled by vedioData there. Any other value, such as 0, gets
        // gh_head with RcHeadViewHolder, which onBindViewHolder leaves untouched.
        return when (viewType) {
            //情书
            1 -> {
                val view: View =
                    inflater.inflate(R.layout.gh_item_love_book, parent, false)
                GHLoveBookViewHolder(view)
            }
            2 -> {
                val view: View =
                    inflater.inflate(R.layout.gh_item_love_photo, parent, false)
                GHPhotoHolder(view)
            }
            3 -> {
                val view: View =
                    inflater.inflate(R.layout.gh_item_voice, parent, false)
                GHVioceViewHolder(view)
            }
            4 -> {
                val view: View =
                    inflater.inflate(R.layout.gh_item_video, parent, false)
                GHVideoViewHolder(view)
            }
            5 -> {
                val view: View =
                    inflater.inflate(R.layout.gh_item_greeting, parent, false)
                GHGreetingViewHolder(view)
            }
            6 -> {
                val view: View =
                    inflater.inflate(R.layout.gh_item_love_new, parent, false)
                GHLoveNewViewHolder(view)
            }
            7 -> {
                val view: View =
                    inflater.inflate(R.layout.gh_greeting_dialog, parent, false)
                GHGreetingGirlViewHolder(view)
            }
            else -> {
                val view: View =
                    inflater.inflate(R.layout.gh_head, parent, false)
                RcHeadViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // The same converted blog_type decides both the layout inflated in onCreateViewHolder and
        // the bind method chosen in onBindViewHolder.
        return list[position].blog_type.toInt()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Each cast relies on onCreateViewHolder having built that holder class for the same
        // number; if the two tables disagree, the cast throws ClassCastException.
        when (holder.itemViewType) {
            //文字
            1 -> {
                loveBookData(position, holder as GHLoveBookViewHolder)
            }
            //图片
            2 -> {
                photoData(position, holder as GHPhotoHolder)
            }
            //语音
            3 -> {
                voiceData(position, holder as GHVioceViewHolder)
            }
            //视频
            4 -> {
                vedioData(position, holder as GHVideoViewHolder)
            }
            //打招呼男生
            5 -> {
                greetimgData(position, holder as GHGreetingViewHolder)
            }
            //新版本情书
            6 -> {
                loveNewData(position, holder as GHLoveNewViewHolder)
            }

            //打招呼女生
            7 -> {
                greetimgGirlData(position, holder as GHGreetingGirlViewHolder)
            }
            else -> {

            }
        }


    }

    private fun photoData(
        position: Int,
        holder: GHPhotoHolder
    ) {
        val data = list[position]
        holder ?.let {
            it.tvDate.text = data.created_time
            it.tvGirlName.text = "@"+data.nickname
            // The count comes from media.size; for example, three photos read 发来了3张私照.
            it. tvTypeName.text =  "发来了"+ data.media.size+"张私照"
            // A new layout manager and nested adapter are created on every bind, so a recycled row
            // never keeps the previous entry's grid.
            val gridLayoutManager = GridLayoutManager(it.rc.context, 3)
            it.rc.layoutManager = gridLayoutManager
            val dynamicItemAdapter = HouseDynamicItemAdapter(R.layout.house_dynamic_photo_item)
            // recycled holders already carry the spacing decoration
            if (it.rc.getItemDecorationCount() == 0) {
                it.rc.addItemDecoration(GridSpacingItemDecoration(3, DimenUtil.dp2px(it.rc.context, 4.0f), true))
            }
            it.rc.adapter = dynamicItemAdapter
            dynamicItemAdapter.replaceData(data.media)
            dynamicItemAdapter.loadMoreComplete()
            // The lambda's position shadows the row position. It is the tapped picture's index
            // inside data.media, so tapping the third photo opens the preview at index 2, with
            // every picture of the entry.
            dynamicItemAdapter.setOnItemClickListener { adapter, view, position ->
                val showPhotos = java.util.ArrayList<PicturesBean>()
                data.media.forEach {
                    val picturesBean = PicturesBean()
                    picturesBean.url = it.url
                    picturesBean.isvideo = ""
                    showPhotos.add(picturesBean)
                }
                navToTrendPhoPrevierActivity(
                        view.context,
                        showPhotos,
                        position,
                        false)
            }
        }

    }

    /*
    * 情书数据
    * */

    private fun loveBookData(
        position: Int,
        holder: GHLoveBookViewHolder
    ) {
        val data = list[position]
        holder ?.let {
            it.tvGirlName.text = "@"+data.nickname
            it.tvDate.text = data.created_time
            it.tvContent.text = data.content
            it. tvTypeName.text =  "发来了一封情书"
            // The else branch clears both the image and its tap handler, so a recycled holder does
            // not keep the previous row's picture or preview.
            if (data.media.isNotEmpty()) {

                val medias = data.media

                GlideUtils.loadImageView(
                    holder.ivImg.context,
                    data.media[0].url,
                    it.ivImg
                )
                // Only media[0] is drawn, but a tap opens the preview with all media of the entry,
                // starting at index 0.
                holder.ivImg.setOnClickListener {

                    val medias1 = ArrayList<PicturesBean>()
                    medias.forEach { media ->
                        val picturesBean = PicturesBean()
                        picturesBean.url = media.url
                        picturesBean.isvideo = ""
                        medias1.add(picturesBean)
                       }
                    navToTrendPhoPrevierActivity(
                        holder.ivImg.context,
                        medias1,
                        0,
                        false)

                }
            } else {
                it.ivImg.setImageDrawable(null)
                it.ivImg.setOnClickListener(null)
            }
        }

    }


    private fun loveNewData(
        position: Int,
        holder: GHLoveNewViewHolder
    ) {
        val data = list[position]

        holder ?.let {
            it.tvGirlName.text = "@"+data.nickname
            it.tvDate.text = data.created_time
            it.tvContent.text = data.content
            // Only the first media entry is loaded, and no tap handler is set. When media is
            // empty, ivImg is not touched.
            if (data.media.isNotEmpty()) {
                GlideUtils.loadImageView(
                    holder.ivImg.context,
                    data.media[0].url,
                    it.ivImg
                )
            }

        }
    }
    /*
* 视频
* */
    private fun vedioData(
        position: Int,
        holder: GHVideoViewHolder
    ) {
        val data = list[position]
        holder ?.let {
            // Video rows are text only. Both nicknames get an @ prefix, and content is shown in
            // tvTime.
            it.tvBoyName.text = "@"+data.my_nickname
            it.tvGirlName.text = "@"+data.nickname
            it.tvTime.text = data.content
            it.tvDate.text = data.created_time
        }

    }

    /*
    *语音
    * */
    private fun voiceData(
        position: Int,
        holder: GHVioceViewHolder
    ) {
        val data = list[position]
        holder ?.let {
            // Binds the same four fields, in the same way, as vedioData.
            it.tvBoyName.text = "@"+data.my_nickname
            it.tvGirlName.text = "@"+data.nickname
            it.tvTime.text = data.content
            it.tvDate.text = data.created_time
        }

    }

    private fun greetimgData(
        position: Int,
        holder: GHGreetingViewHolder
    ) {
        val data = list[position]
        holder ?.let {
            it.tvGirlName.text = "@"+data.nickname
            it.tvDate.text = data.created_time
            // Loads media[0] only when media has at least one entry, like the love book rows.
            if (data.media.isNotEmpty()) {
                GlideUtils.loadImageView(
                    holder.ivImg.context,
                    data.media[0].url,
                    it.ivImg
                )
            } else {
                it.ivImg.setImageDrawable(null)
            }
            val medias = data.media
            // The tap handler is attached whatever the media count. It turns each media URL into a
            // PicturesBean and opens the preview at index 0.
            it.ivImg.setOnClickListener {

                val medias1 = ArrayList<PicturesBean>()
                medias.forEach { media ->
                    val picturesBean = PicturesBean()
                    picturesBean.url = media.url
                    picturesBean.isvideo = ""
                    medias1.add(picturesBean)

                }
                navToTrendPhoPrevierActivity(
                    holder.ivImg.context,
                    medias1,
                    0,
                    false)
            }
        }

    }

    private fun greetimgGirlData(
        position: Int,
        holder: GHGreetingGirlViewHolder
    ) {
        val data = list[position]
        holder ?.let {
            // content is shown as the daily reward amount; for example, content "5" reads
            // 给他请安，每天可获得5元宝奖励.
            it.money.text = "给他请安，每天可获得"+data.content+"元宝奖励"
            // The tap only forwards to greetingLisenter.click(); the row's data is not passed
            // along.
            it.imageView.setOnClickListener {
                greetingLisenter.click()
            }
        }

    }
}
