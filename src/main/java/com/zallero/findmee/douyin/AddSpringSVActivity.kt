/*
 * Lets the user pick one video and shows its thumbnail. On submit it uploads the file, then posts
 * the returned address and cover together with the title and the sort extra given to start. The
 * chosen path in video is the only state carried between these steps: null means nothing is
 * chosen, which blocks submit. The loading indicator spans both network calls and is dismissed on
 * every outcome.
 */
package com.zallero.findmee.douyin

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.luck.picture.lib.entity.LocalMedia
import com.zallero.findmee.R
import com.zallero.findmee.chat.bean.UploadFileBean
import com.zallero.findmee.chat.event.RefreshSvEvent
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.common.utils.MediaSelectorUtil
import com.zallero.findmee.home.service.FileUploadService
import com.zallero.findmee.personal.entity.AddTrendsGridBean
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.utils.PermissionUtil
import com.zallero.findmee.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * Posts a short video to a festival event ("in://video_new_year?sort=..."): one video from the
 * gallery and a title; the video is uploaded first, then posted with the event's sort key.
 */
class AddSpringSVActivity : MichatBaseActivity() {
    companion object {
        /**
         * The sort key travels as the "sort" extra and is read back only when posting; a missing
         * extra is sent as an empty string.
         */
        fun start(context: Context, sort: String) {
            context.startActivity(Intent(context, AddSpringSVActivity::class.java).putExtra("sort", sort))
        }
    }

    /**
     * These lateinit views must be assigned before initView attaches listeners; touching an
     * unassigned one throws UninitializedPropertyAccessException.
     */
    lateinit var tv_upload: View
    lateinit var et_title: EditText
    lateinit var tv_right: View
    lateinit var iv_topback: View
    lateinit var cl_video: View
    lateinit var iv_video: ImageView
    lateinit var iv_delete: View

    /**
     * Local path of the chosen video; the picker sets it and the delete button clears it.
     */
    private var video: String? = null

    override fun getLayoutResId(): Int = R.layout.activity_add_spring_sv

    override fun hasTitleBar(): Boolean = false

    override fun initView() {
        super.initView()
        iv_topback.setOnClickListener { finish() }
        // Hides the preview and forgets the path, so submit asks for a video again.
        iv_delete.setOnClickListener {
            cl_video.visibility = View.GONE
            video = null
        }
        tv_upload.setOnClickListener {
            // Storage permission is requested before the picker opens; on refusal or close nothing
            // further happens here.
            PermissionUtil.requestPermission(listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                this, "同意内存读写权限后，才能选择视频", "需要同意内存读写权限，才能选择视频！\n\n请前往设置-应用-权限里面开启对应权限",
                object : PermissionUtil.OnResultListener {
                    override fun OnOpen() {
                        MediaSelectorUtil.selectSingle(this@AddSpringSVActivity, object : MediaSelectorUtil.Companion.SelectorResultLiener {
                            override fun selectorResult(medias: ArrayList<LocalMedia>) {
                                // Only the first selected item is kept; an empty result leaves any
                                // earlier choice in place.
                                if (medias.isNotEmpty()) {
                                    video = medias[0].path
                                    GlideUtils.loadImageView(this@AddSpringSVActivity, video, iv_video)
                                    cl_video.visibility = View.VISIBLE
                                }
                            }
                        })
                    }

                    override fun OnCancel() {}
                    override fun OnClose() {}
                })
        }
        tv_right.setOnClickListener {
            // A null path means no video was chosen; the title may be empty and is not checked.
            if (video == null) {
                ToastUtil.showShortToastCenter("请选择视频")
            } else {
                commit(video!!)
            }
        }
    }

    private fun commit(path: String) {
        showLoading("上传中")
        FileUploadService().uploadFile(path, object : ReqCallback<List<UploadFileBean>> {
            override fun onSuccess(data: List<UploadFileBean>?) {
                // A null or empty upload result only removes the loading indicator and shows no
                // message.
                if (data.isNullOrEmpty()) {
                    dismissLoading()
                    return
                }
                val bean = AddTrendsGridBean()
                // Only the first uploaded file is used: its Location becomes the video url and its
                // img_url the cover.
                bean.url = data[0].data.Location
                bean.coverUrl = data[0].data.img_url
                UserService.getInstance().uploadSpringSV(intent.getStringExtra("sort") ?: "", et_title.text.toString(), listOf(bean),
                    object : ReqCallback<String> {
                        override fun onSuccess(data: String?) {
                            dismissLoading()
                            // The server's message is shown as is. RefreshSvEvent is still posted
                            // after finish(), because finish only schedules the close.
                            ToastUtil.showShortToastCenter(data)
                            finish()
                            EventBus.getDefault().post(RefreshSvEvent())
                        }

                        override fun onFail(error: Int, message: String?) {
                            dismissLoading()
                            // On failure the screen stays open with the chosen video, so submit
                            // can be tapped again.
                            ToastUtil.showShortToastCenter(message)
                        }
                    })
            }

            override fun onFail(error: Int, message: String?) {
                dismissLoading()
                ToastUtil.showShortToastCenter(message)
            }
        })
    }
}
