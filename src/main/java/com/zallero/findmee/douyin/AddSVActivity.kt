/*
 * Publishes one short video with a title: the user picks a video from the gallery or records one
 * with the camera, sees a thumbnail, then submits. Picking fills svList with the local path, and
 * the right-hand button refuses to submit while svList is null or empty. Otherwise it shows a
 * loading dialog and uploads the file. The returned location and image URL are then sent with the
 * title through UserService.uploadSV. On success the screen closes and posts RefreshSvEvent, so
 * the steps always run in sequence: select, file upload, then record upload.
 */
package com.zallero.findmee.douyin

import android.Manifest
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView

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
import com.luck.picture.lib.entity.LocalMedia
import com.mm.framework.actionsheet.ActionSheetDialog

import org.greenrobot.eventbus.EventBus

class AddSVActivity : MichatBaseActivity() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_add_sv
    }


    override fun hasTitleBar(): Boolean {
        return false

    }

    companion object {
        /**
         * Launches the screen from any Context without extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AddSVActivity::class.java))
        }
    }


    /**
     * initView reads these views, so they must be assigned before it attaches its listeners.
     */
    lateinit var tv_upload: View
    lateinit var et_title: EditText
    lateinit var tv_right: View
    lateinit var iv_topback: View
    lateinit var cl_video: View
    lateinit var iv_video: ImageView

    lateinit var iv_delete: View

    /**
     * Stays null until a video is picked. Each pick replaces it with a new list whose entries use
     * the local file path as both url and coverUrl, and only the first entry is ever uploaded.
     */
    var svList: ArrayList<AddTrendsGridBean>? = null

    override fun initView() {
        super.initView()

        tv_right.setOnClickListener {

            // Shows a "please select a video" toast and stops when nothing has been picked.
            if(svList.isNullOrEmpty())
            {
                ToastUtil.showShortToastCenter("请选择视频")

                return@setOnClickListener
            }

            commitSv(  )

        }

        tv_upload.setOnClickListener {
            selectFrom()
        }


        iv_topback.setOnClickListener {
            finish()
        }

        iv_delete.setOnClickListener {
            // Hides the preview and empties the list, so the next submit stops at the empty check.
            cl_video.visibility = View.GONE
            svList!!.clear()

        }


    }



    private fun selectFrom() {
        // One listener serves both sheet items and branches on which: 1 is the first item added
        // below (gallery video) and 2 is the "拍摄视频" recording item.
        val mSelectPhotoListener: ActionSheetDialog.OnSheetItemClickListener = object : ActionSheetDialog.OnSheetItemClickListener {
            override fun onClick(which: Int) {
                // Both branches request camera, audio and storage permissions. The prompts explain
                // that publishing needs them and, after a permanent denial, point the user to the
                // system settings.
                val permissions: MutableList<String> = ArrayList()
                permissions.add(Manifest.permission.CAMERA)
                permissions.add(Manifest.permission.RECORD_AUDIO)
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                when (which) {
                    1 -> PermissionUtil.requestPermission(
                        permissions,
                        this@AddSVActivity,
                        "同意使用相机录音、内存读写权限后，才能正常使用发布动态功能",
                        "需要同意使用相机录音、内存读写权限，才能正常使用发布动态功能！\n\n请前往设置-应用-权限里面开启对应权限",
                        object : PermissionUtil.OnResultListener {
                            override fun OnOpen() {
                                selectVideo()
                            }

                            // Denying or dismissing the permission request does nothing and leaves
                            // the screen unchanged.
                            override fun OnCancel() {
                            }

                            override fun OnClose() {
                            }
                        })
                    2 -> PermissionUtil.requestPermission(
                        permissions,
                        this@AddSVActivity,
                        "同意使用相机录音、内存读写权限后，才能正常使用发布动态功能",
                        "需要同意使用相机录音、内存读写权限，才能正常使用发布动态功能！\n\n请前往设置-应用-权限里面开启对应权限",
                        object : PermissionUtil.OnResultListener {
                            override fun OnOpen() {
                                // Passing a listener makes MediaSelectorUtil call back here
                                // instead of posting on the EventBus.
                                MediaSelectorUtil.selectFromCamara(this@AddSVActivity,object :MediaSelectorUtil.Companion.SelectorResultLiener{
                                    override fun selectorResult(medias: ArrayList<LocalMedia>) {
                                        if(medias.isNotEmpty()){


                                            // Only the first returned item is previewed, although
                                            // every item is copied into svList.
                                            GlideUtils.loadImageView(this@AddSVActivity,medias[0].path,iv_video);
                                            cl_video.visibility = View.VISIBLE
                                            svList =  ArrayList<AddTrendsGridBean>()
                                            for (i in 0 until medias.size ){

                                                val  gridBean = AddTrendsGridBean()
                                                val localMedia = medias!!.get(i)
                                                gridBean.isVideo = true
                                                gridBean.coverUrl = localMedia!!.path
                                                gridBean.url = localMedia!!.path

                                                svList!!.add(gridBean)

                                            }



                                        }
                                    }

                                } )
                            }

                            override fun OnCancel() {
                            }

                            override fun OnClose() {
                            }
                        })
                }
            }
        }
        // Items are added in the order that produces the which values checked in
        // mSelectPhotoListener.
        ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(true)
            .setCancelText(resources.getString(R.string.cancel)).addSheetItem(
                getResourceString(
                    R.string.video
                ),
                ActionSheetDialog.SheetItemColor.Blue, mSelectPhotoListener
            ).addSheetItem(
                "拍摄视频",
                ActionSheetDialog.SheetItemColor.Blue, mSelectPhotoListener
            ).show()
    }

     fun selectVideo() {
        // Gallery branch: it converts each LocalMedia into an AddTrendsGridBean marked as video,
        // exactly as the camera branch does.
        MediaSelectorUtil.selectSingle(this,object :MediaSelectorUtil.Companion.SelectorResultLiener{
            override fun selectorResult(medias: ArrayList<LocalMedia>) {
                if(medias.isNotEmpty()){
                    GlideUtils.loadImageView(this@AddSVActivity,medias[0].path,iv_video);
                    cl_video.visibility = View.VISIBLE
                    svList =  ArrayList<AddTrendsGridBean>()
                    for (i in 0 until medias.size ){

                        val  gridBean = AddTrendsGridBean()
                        val localMedia = medias!!.get(i)
                        gridBean.isVideo = true
                        gridBean.coverUrl = localMedia!!.path
                        gridBean.url = localMedia!!.path

                        svList!!.add(gridBean)

                    }



                }
            }

        })
    }



    private fun commitSv(){
        // The loading dialog stays up until a callback in releaseVideo dismisses it.
        showLoading("上传中")
        releaseVideo( )
    }

    private fun releaseVideo(){
        val uploadFileService = FileUploadService()
        // Only the first selected file is sent. The empty-string fallback applies only when svList
        // is null.
        uploadFileService.uploadFile(if(svList != null) svList!![0].url else "",object : ReqCallback<List<UploadFileBean>> {
            override fun onSuccess(data: List<UploadFileBean>?) {
                if (data != null) {
                    // This local list shadows the field and holds the server-side values: Location
                    // from the first upload result as url and img_url as coverUrl. Only data[0] is
                    // read, even if more results come back.
                    val svList = ArrayList<AddTrendsGridBean>()
                    val gridBean = AddTrendsGridBean()
                    gridBean.url = data[0].data.Location
                    gridBean.coverUrl = data[0].data.img_url
                    svList.add(gridBean)

                    UserService.getInstance().uploadSV(
                        et_title.text.toString(),svList ,object :ReqCallback<String>{
                            // Closes the screen and posts RefreshSvEvent so that EventBus
                            // subscribers can reload their short-video lists.
                            override fun onSuccess(data: String?) {
                                dismissLoading()
                                ToastUtil.showShortToastCenter("上传成功")
                                finish()
                                EventBus.getDefault().post(RefreshSvEvent())
                            }

                            // Shows the raw error code and message and keeps the screen open, so
                            // the user can submit again.
                            override fun onFail(error: Int, message: String?) {
                                dismissLoading()
                                ToastUtil.showShortToastCenter("error=$error,$message")
                            }

                        }
                    )
                }
            }

            // A failed file upload only dismisses the dialog and logs the message, so the user
            // sees no toast.
            override fun onFail(error: Int, message: String?) {
                dismissLoading()
                Log.e("","linsgmg: "+message)
            }


        })



    }


}
