/*
 * Shows a list of authentication entries, each drawn as a full-width picture whose height follows
 * the image's aspect ratio. initView sets up the title bar, the list and the click handling;
 * initData then asks UserService for the entries and replaces the adapter's contents when they
 * arrive. A tap on an entry with a non-empty ref_url opens an in-app screen chosen by that key
 * when is_app is 1, and otherwise a web view on that URL.
 */
package com.zallero.findmee.common.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.chat.bean.FaceAuthBean
import com.zallero.findmee.chat.bean.FaceAuthData
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.common.utils.GlideInstance
import com.zallero.findmee.douyin.AddSVActivity
import com.zallero.findmee.home.ui.activity.MyselfUserInfoActivity
import com.zallero.findmee.personal.UserIntentManager
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.utils.ScreenUtil
import com.zallero.findmee.utils.ToastUtil
import com.zallero.findmee.utils.rom.GlideLoadUtil

class FaceAuthActivity2 : MichatBaseActivity() {
    private lateinit var recycler: RecyclerView
    private lateinit var userService: UserService
    private lateinit var adapter: FaceAuthAdapter

    override fun initView() {
        setImmersive(Color.parseColor("#F9F9F9"), true)
        titleBar.setLeftImage(R.drawable.ic_top_back)
        titleBar.setTitleBarBackColor(R.color.title_bg)
        titleBar.setTitleBarCall(this)
        recycler = findViewById(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(this)
        adapter = FaceAuthAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            val data: FaceAuthData = adapter.data[position]
            // Entries with an empty ref_url do nothing when tapped.
            if (data.ref_url.isNotEmpty()) {
                if (data.is_app == 1) {
                    // Only these three keys are recognised; any other ref_url with is_app 1 is
                    // ignored.
                    when(data.ref_url) {
                        "avatar_auth" -> UserIntentManager.navToFaceAuthActivity(
                            this,
                            AppConstants.SELF_HEAD_URL
                        )
                        "show_audio" -> startActivity(Intent(this, MyselfUserInfoActivity::class.java))
                        "show_video" -> AddSVActivity.start(this)
                    }
                } else {
                    // Any is_app value other than 1 treats ref_url as a web address and passes
                    // empty strings for the other two arguments.
                    UserIntentManager.navToWebViewActivity("", "", data.ref_url, this)
                }
            }
        }
        recycler.adapter = adapter
    }

    override fun initData() {
        userService = UserService.getInstance()
        // adapter is lateinit and created in initView, so this callback relies on initView having
        // run before the response arrives.
        userService.getFaceAuthList(object : ReqCallback<FaceAuthBean> {
            override fun onSuccess(data: FaceAuthBean?) {
                //清空旧数据
                if(adapter.data.size != 0){
                    adapter.data.clear()
                }
                // With null data the old entries are still cleared, and nothing new is added.
                if(data != null){
                    adapter.data.addAll(data.data)
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onFail(error: Int, message: String?) {
                // message may be null; it is passed to the toast as-is.
                ToastUtil.showShortToastCenter(message)
            }
        })
    }

    override fun getBarTitle(): String {
        return "认证中心"
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_face_auth2
    }

    inner class FaceAuthAdapter: BaseQuickAdapter<FaceAuthData, BaseViewHolder>(R.layout.item_face_auth) {
        override fun convert(holder: BaseViewHolder, data: FaceAuthData) {
            val ivPicture: ImageView = holder.getView(R.id.iv_picture)
            // The bitmap is fetched first only to learn its dimensions; the view is sized from
            // them and the same URL is then loaded into ivPicture through GlideLoadUtil.
            GlideInstance.with(mContext)
                .asBitmap()
                .load(data.img_url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // scale the image to screen width, keeping its aspect ratio
                        val layoutParams: ViewGroup.LayoutParams = ivPicture.layoutParams
                        layoutParams.width = ScreenUtil.getScreenWidth()
                        // For example, a 1080-pixel screen and a 750×500 bitmap give 1080 * 500 /
                        // 750 = 720 pixels; multiplying before dividing keeps integer precision,
                        // and any remaining fraction is dropped.
                        layoutParams.height = layoutParams.width * resource.height / resource.width
                        ivPicture.layoutParams = layoutParams
                        GlideLoadUtil.getInstance().glideLoadNoDefault(
                            mContext,
                            data.img_url,
                            ivPicture
                        )
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        }
    }

}
