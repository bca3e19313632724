/*
 * Binds SvGirlList entries, each of which carries its own nested list of greeting entries. convert
 * checks video_status: approved rows show counts, a gift image and the nested list, and other rows
 * show only a review label. initList refills the nested RecyclerView on every bind, using one
 * divider decoration that all instances share through the companion object. Taps on the row image
 * go to the ImgClickLisenter, and taps on a nested greeting open a chat from the given activity.
 */
package com.zallero.findmee.douyin.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.chat.ChatIntentManager
import com.zallero.findmee.common.utils.GlideInstance
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.douyin.entity.SvGirlList
import com.zallero.findmee.home.params.OtherUserInfoReqParam
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.GetUnReadListTopUtils
import com.mm.framework.easyrecyclerview.decoration.DividerDecoration
import com.mm.framework.widget.CircleImageView

class SVGirlMainAdapter(res:Int,var clickLisenter:ImgClickLisenter,var activity:Activity):BaseQuickAdapter<SvGirlList.DataBean.ListBean,BaseViewHolder>(res) {
    override fun convert(
        helper: BaseViewHolder,
        item: SvGirlList.DataBean.ListBean?,
    ) {
        helper.getView<TextView>(R.id.tv_nickname).text = item!!.nickname
        helper.getView<TextView>(R.id.tv_content).text = item.content


        val iv_head:CircleImageView = helper.getView(R.id.civ_head)
        GlideUtils.loadImageView(iv_head.context,item.headpho,iv_head)

        val iv_sv:ImageView = helper.getView(R.id.iv_sv)
        GlideUtils.loadImageView(iv_sv.context,item.img_url,iv_sv)
        // A new listener replaces the previous row's listener on every bind. It reads
        // adapterPosition when tapped, not when bound, so it reports the row's current position.
        iv_sv.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                clickLisenter.click(helper.adapterPosition,item.user_id)
            }
        })
        helper.getView<TextView>(R.id.tv_date).text = item.time

        val tv_statue:TextView = helper.getView(R.id.tv_statue)

        val rc:RecyclerView = helper.getView(R.id.rc)

        val iv_prise:ImageView = helper.getView(R.id.iv_prise)

        val iv_accosted:ImageView = helper.getView(R.id.iv_accosted)

        val tv_prise_count:TextView = helper.getView(R.id.tv_prise_count)

        val tv_accosted_count:TextView = helper.getView(R.id.tv_accosted_count)



        // video_status: "1" 已通过，"0" 审核中，其他为审核失败
        if (item.video_status == "1"){
            tv_statue.visibility = View.GONE
            rc.visibility = View.VISIBLE
            iv_prise.visibility = View.VISIBLE
            GlideInstance.with(iv_prise.context).load(item.gift_img).into(iv_prise)

            iv_accosted.visibility = View.VISIBLE
            tv_prise_count.visibility = View.VISIBLE
            tv_accosted_count.visibility = View.VISIBLE

            // hello_text and hello_gift are shown as given after fixed labels; no formatting
            // happens here.
            tv_accosted_count.text = "搭讪："+item.hello_text

            tv_prise_count.text = "喜欢你："+item.hello_gift


            val list: List<SvGirlList.DataBean.ListBean.HelloListBean> = item.hello_list

            initList(rc,list)

        }else{
            tv_statue.visibility = View.VISIBLE
            rc.visibility = View.GONE
            iv_prise.visibility = View.GONE
            iv_accosted.visibility = View.GONE
            tv_prise_count.visibility = View.GONE
            tv_accosted_count.visibility = View.GONE

            // Any value other than "1" or "0", including null, falls through to the failed label.
            if (item.video_status == "0"){
                tv_statue.text = "审核中"
            }else{
                tv_statue.text = "审核失败"
            }

        }
    }

    /**
     * Runs on every bind of an approved row, so each bind installs a new layout manager and a new
     * SVGirlMainItemAdapter rather than reusing the earlier ones.
     */
    private fun initList(rc: RecyclerView, list: List<SvGirlList.DataBean.ListBean.HelloListBean>) {
        rc.layoutManager = LinearLayoutManager(rc.context,LinearLayoutManager.VERTICAL,false)
        val adapter = SVGirlMainItemAdapter(R.layout.sv_gril_item_item)

        // The decoration is a single shared object. Removing it before adding stops a recycled
        // RecyclerView from holding it twice, which would apply its offsets twice.
        rc.removeItemDecoration(itemDecoration)
        itemDecoration.setDrawLastItem(false)
        rc.addItemDecoration(itemDecoration)
        rc.adapter = adapter


        adapter.replaceData(list)
        adapter.loadMoreComplete()
        // position indexes the list captured for this bind. The request carries only the sender's
        // user_id, which goes to getUnReadTop before the chat screen opens.
        adapter.setOnItemClickListener { adapter, view, position ->
            var otherUserInfoReqParam: OtherUserInfoReqParam = OtherUserInfoReqParam()
            otherUserInfoReqParam.userid = list[position].user_id
            GetUnReadListTopUtils.getInstance().getUnReadTop(otherUserInfoReqParam.userid,null)
            ChatIntentManager.navToMiChatActivity(activity,otherUserInfoReqParam)
        }
    }

    companion object{

        /**
         * Created once when the companion is first used, with a white colour and three 1 dp sizes
         * converted to pixels. Every nested list of every SVGirlMainAdapter uses this one
         * instance.
         */
        val itemDecoration = DividerDecoration(
            Color.parseColor("#ffffff"),
            DimenUtil.dp2px(MiChatApplication.getContext(), 1f),
            DimenUtil.dp2px(MiChatApplication.getContext(), 1f),
            DimenUtil.dp2px(MiChatApplication.getContext(), 1f)
        )
    }

    /**
     * Receives the adapter position and user_id of the row whose image was tapped.
     */
    interface ImgClickLisenter {
        fun click(position:Int,user_id:String)
    }
}
