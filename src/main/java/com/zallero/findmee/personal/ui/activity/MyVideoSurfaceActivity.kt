/*
 * Lets the user manage a short list of uploaded videos: a horizontal list shows the server's
 * entries followed by two placeholder rows, and an upload button with a tip replaces the list when
 * no video entries exist. Adding runs from addVideo through the picker to onActivityResult, which
 * validates the clip, uploads the file, registers it with speedShowUp and then calls initData to
 * reload. Deleting runs from a row's delete icon through ChooseDialog to the shared Callback,
 * which asks the server and then drops the row. The adapter's data list is the shared state, and
 * judgeIsEmpty must follow every change to it.
 */
package com.zallero.findmee.personal.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallero.findmee.R
import com.zallero.findmee.base.BaseResultBean
import com.zallero.findmee.chat.bean.UploadFileBean
import com.zallero.findmee.common.base.MichatBaseViewBindingActivity
import com.zallero.findmee.common.base.MichatBaseViewBindingAdapter
import com.zallero.findmee.common.base.MichatBaseViewBindingDialog
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.common.utils.PictureSelectorUtil
import com.zallero.findmee.databinding.ActivityMyVideoSurfaceBinding
import com.zallero.findmee.databinding.ItemUploadVideoBinding
import com.zallero.findmee.databinding.LayoutComfirmBinding
import com.zallero.findmee.douyin.entity.SResult
import com.zallero.findmee.home.service.FileUploadService
import com.zallero.findmee.newcall.CallManager
import com.zallero.findmee.personal.UserIntentManager
import com.zallero.findmee.personal.entity.AddTrendsGridBean
import com.zallero.findmee.personal.entity.MyUploadSurfaceBean
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.utils.FileUtil
import com.zallero.findmee.utils.PermissionUtil
import com.zallero.findmee.utils.ToastUtil
import com.luck.picture.lib.PictureSelector

class MyVideoSurfaceActivity : MichatBaseViewBindingActivity<ActivityMyVideoSurfaceBinding>() {

    /**
     * Assigned in initView; initData and every callback read it, so it must be set before any of
     * them runs.
     */
    lateinit var myVideoSurfaceAdapter: MyVideoSurfaceAdapter

    override fun initView() {
        myVideoSurfaceAdapter = MyVideoSurfaceAdapter()
        // This one Callback instance is held by the adapter and handed on to each ChooseDialog it
        // opens.
        myVideoSurfaceAdapter.setCallback(object : Callback {
            override fun onDelete(index: Int) {
                // The index is the adapter position taken when the delete icon was tapped; the
                // item object is captured now so the server reply can find the row by identity.
                val item = myVideoSurfaceAdapter.data[index]
                UserService().deleteShow(item.id,object : ReqCallback<BaseResultBean>{
                    override fun onSuccess(data: BaseResultBean) {
                        ToastUtil.showShortToastCenter("删除成功")
                        // The row is looked up again when the server replies, so changes to the
                        // list in the meantime do not remove a different row.
                        val pos = myVideoSurfaceAdapter.data.indexOfFirst { it === item }
                        if (pos >= 0) {
                            myVideoSurfaceAdapter.data.removeAt(pos)
                            myVideoSurfaceAdapter.notifyItemRemoved(pos)
                        }
                        // Once only the two placeholders remain (size 2), the list is hidden and
                        // the upload button shown again.
                        judgeIsEmpty()
                    }

                    override fun onFail(error: Int, message: String?) {
                        ToastUtil.showShortToastCenter(message)
                    }

                })

            }

            override fun onPlay(index: Int) {
                // Playback uses the row's first cover image and its video URL.
                val cover_url = myVideoSurfaceAdapter.data[index].data.img_url.get(0)
                val video_url = myVideoSurfaceAdapter.data[index].data.video_url
                UserIntentManager.navToVideoPlayerActivity(this@MyVideoSurfaceActivity,video_url,cover_url)
            }

            override fun onAdd() {
                addVideo()
            }

        })
        // Horizontal list that does not scroll by itself
        getBinding().recyclerview.setLayoutManager(object : LinearLayoutManager(this@MyVideoSurfaceActivity, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        })
        getBinding().recyclerview.setAdapter(myVideoSurfaceAdapter)

        // A tap on a row's item view starts adding as well.
        myVideoSurfaceAdapter.setOnItemClickListener { adapter, view, position ->
            addVideo()
        }

        getBinding().ivUpload.setOnClickListener {
            addVideo()
        }
    }

    private fun addVideo() {
        // Nothing starts while CallManager reports a call in progress.
        if(CallManager.isCallingAndShowToast()){
            return
        }
        // All four permissions are requested together; the picker opens only from OnOpen, and
        // cancel or close do nothing.
        val list = ArrayList<String>()
        list.add(Manifest.permission.READ_EXTERNAL_STORAGE) //相册权限
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        list.add(Manifest.permission.CAMERA) //拍照权限
        list.add(Manifest.permission.RECORD_AUDIO) //录音权限
        PermissionUtil.requestPermission(list, this, "同意使用相机录音、内存读写权限后，才能正常使用视频上传功能", "需要同意使用相机录音、内存读写权限，才能正常使用视频上传功能！\n\n请前往设置-应用-权限里面开启对应权限",
                object : PermissionUtil.OnResultListener {
                    override fun OnOpen() {
                        // The picker limit is 5 minus the current row count, placeholders
                        // included: one video plus two placeholders gives 5 - 3 = 2, an empty list
                        // gives 5. The request code 107 is the one onActivityResult matches.
                        PictureSelectorUtil.selectVideo(this@MyVideoSurfaceActivity, 5 - myVideoSurfaceAdapter.data.size, 107)
                    }

                    override fun OnCancel() {}
                    override fun OnClose() {}
                }
        )
    }

    override fun initData() {
        UserService().getShowList(object : ReqCallback<MyUploadSurfaceBean> {
            override fun onSuccess(reponse: MyUploadSurfaceBean?) {
                if(reponse==null){
                    return
                }
                // When the server returns no entries the adapter is left untouched.
                if (!reponse.data.isEmpty()) {
                    if (myVideoSurfaceAdapter.data.size != 0) {
                        myVideoSurfaceAdapter.data.clear()
                    }
                    // Placeholders are appended first and the server entries inserted at position
                    // 0, so the order ends as entries, then type 1, then type 2; three videos give
                    // five rows.
                    myVideoSurfaceAdapter.addData(MyUploadSurfaceBean.Data(1,MyUploadSurfaceBean.Data.Data_2(emptyList(),""),"",""))
                    myVideoSurfaceAdapter.addData(MyUploadSurfaceBean.Data(2,MyUploadSurfaceBean.Data.Data_2(emptyList(),""),"",""))
                    myVideoSurfaceAdapter.addData(0,reponse.data)
                }
                judgeIsEmpty()
            }

            override fun onFail(error: Int, message: String?) {
                ToastUtil.showShortToastCenter(message)
            }

        })
    }

    fun judgeIsEmpty() {
        // The threshold is 2 because of the two placeholder rows, so a size of 3 means at least
        // one real video.
        if (myVideoSurfaceAdapter.data.size > 2) {
            getBinding().ivUpload.visibility = View.GONE
            getBinding().tvTip.visibility = View.GONE
            getBinding().recyclerview.visibility = View.VISIBLE
        } else {
            getBinding().ivUpload.visibility = View.VISIBLE
            getBinding().tvTip.visibility = View.VISIBLE
            getBinding().recyclerview.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(resultCode == RESULT_OK){
            if(requestCode == 107){
                // Only the first selected item is used.
                val localMedia = PictureSelector.obtainMultipleResult(data)[0]
                val bean = PictureSelectorUtil.videoResult(localMedia)
                if (bean != null) {

                    // The picked path becomes the upload URL and the picker's compressPath the
                    // cover.
                    var gridBean = AddTrendsGridBean()
                    gridBean.url = bean.path
                    gridBean.coverUrl = bean.compressPath
                    gridBean.isVideo = true
                    Log.d("TAG", "onActivityResult: "+FileUtil.getFileSize(bean.path))
                    val fileLength = FileUtil.getFileLength(bean.path)
                    Log.d("TAG", "onActivityResult: "+fileLength)
                    Log.d("TAG", "onActivityResult: "+bean.mimeType)
                    Log.d("TAG", "onActivityResult: "+bean.duration)
                    try {
                        // Checks run in order and the first failure shows a toast and returns
                        // before any loading appears: duration must lie between 15000 and 60000
                        // ms, so a 10-second clip (10000 ms) is rejected here.
                        val duration: Long = bean.getDuration()
                        if (duration < 15 * 1000) { //小于15s
                            ToastUtil.showShortToastCenter("视频太短啦~请上传大于15秒的视频")
                            return
                        }
                        if (duration > 60 * 1000) { //大于1分钟
                            ToastUtil.showShortToastCenter("请上传1分钟以内的视频")
                            return
                        }
                        // The limit is 50 * 1024 * 1024 = 52,428,800 bytes; a file of exactly that
                        // size passes.
                        if (FileUtil.getFileLength(bean.path) > 50 * 1024 * 1024) {
                            ToastUtil.showShortToastCenter("文件过大，上传失败，请上传＜50mb的视频")
                            return
                        }
                        // The MIME type must equal "video/mp4" exactly.
                        if (!"video/mp4".equals(bean.mimeType)) {
                            ToastUtil.showShortToastCenter("上传失败，请上传.mp4格式的视频")
                            return
                        }
                        // Loading is shown only after every check passes, and both upload
                        // callbacks dismiss it.
                        showLoading(getResourceString(R.string.loading))
                        FileUploadService().uploadFile(gridBean, object : ReqCallback<List<UploadFileBean>> {
                            override fun onSuccess(data: List<UploadFileBean>?) {
                                dismissLoading()
                                // The uploaded file descriptions are passed on to be registered as
                                // a show entry.
                                upLoadParam(data)
                            }

                            override fun onFail(error: Int, message: String?) {
                                dismissLoading()
                                ToastUtil.showShortToastCenter(message)
                            }

                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

    }

    private fun upLoadParam(data: List<UploadFileBean>?) {
        // On success initData reloads from the server, which clears and rebuilds the rows,
        // placeholders included, so the new entry appears.
        UserService.getInstance().speedShowUp("1", data, object : ReqCallback<SResult> {
            override fun onFail(error: Int, message: String?) {
                dismissLoading()
                ToastUtil.showShortToastCenter(message)
            }

            override fun onSuccess(data: SResult) {
                dismissLoading()
                initData()
            }

        })
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    /**
     * Declared inner so it can reach the activity's supportFragmentManager when opening the delete
     * dialog.
     */
    inner class MyVideoSurfaceAdapter : MichatBaseViewBindingAdapter<MyUploadSurfaceBean.Data,ItemUploadVideoBinding>() {

        private var callback: Callback? = null

        /**
         * viewType 0 is a real video; 1 and 2 are placeholders that differ only in icon; other
         * types change no visibility.
         */
        override fun convert(helper: VBViewHolder<ItemUploadVideoBinding>, item: MyUploadSurfaceBean.Data) {
            val binding = helper.binding
            when (item.viewType) {
                0 -> {
                    binding.ivUpload.visibility = View.GONE
                    binding.cvPic.visibility = View.VISIBLE
                    // Status "1" hides the status label; any other value shows it.
                    if (item.status == "1") {
                        binding.tvStatus.visibility = View.GONE
                    } else {
                        binding.tvStatus.visibility = View.VISIBLE
                    }
                }
                1 -> {
                    binding.ivUpload.visibility = View.VISIBLE
                    binding.ivUpload.setImageResource(R.drawable.icon_upload_white)
                    binding.cvPic.visibility = View.GONE
                    binding.tvStatus.visibility = View.GONE
                }
                2 -> {
                    binding.ivUpload.visibility = View.VISIBLE
                    binding.ivUpload.setImageResource(R.drawable.icon_upload_white2)
                    binding.cvPic.visibility = View.GONE
                    binding.tvStatus.visibility = View.GONE
                }
                else -> {
                }
            }

            // Placeholders carry an empty image list, so no load happens for them.
            if(!item.data.img_url.isEmpty()){
                GlideUtils.loadImageView(mContext,item.data.img_url.get(0),binding.ivPic)
            }

            when {
                // Status values other than "0", "1" and "2" set no text or colour here.
                item.status == "0" -> {
                    binding.tvStatus.text = "待审核"
                    binding.tvStatus.setTextColor(Color.parseColor("#ffffc600"))
                }
                item.status == "1" -> {
                    binding.tvStatus.text = "通过"
                    binding.tvStatus.setTextColor(Color.parseColor("#ffffc440"))
                }
                item.status == "2" -> {
                    binding.tvStatus.text = "不通过"
                    binding.tvStatus.setTextColor(Color.parseColor("#fff33600"))
                }
            }

            // The position is read when the icon is tapped, not when the row was bound. The dialog
            // gets the callback after show(), which works because it reads the callback only when
            // delete is tapped.
            binding.ivDelete.setOnClickListener {
                val choosePicDialog = ChooseDialog(helper.absoluteAdapterPosition)
                choosePicDialog.show(this@MyVideoSurfaceActivity.supportFragmentManager, "ChooseDialog")
                if (callback != null) {
                    choosePicDialog.setCallback(callback!!)
                }
            }
            binding.cvPic.setOnClickListener {
                if (callback != null) {
                    callback!!.onPlay(helper.absoluteAdapterPosition)
                }
            }
            binding.ivUpload.setOnClickListener {
                if (callback != null) {
                    // Only the type 1 placeholder reacts; a tap on the type 2 placeholder does
                    // nothing in this listener.
                    if (item.viewType == 1) {
                        callback!!.onAdd()
                    }
                }
            }
        }

        fun setCallback(callback: Callback) {
            this.callback = callback
        }

    }

    /**
     * Bottom-anchored, full-width confirmation sheet with 0.4 dim that holds one row index and
     * forwards it to the Callback on delete.
     */
    class ChooseDialog(private var mIndex: Int = -1) : MichatBaseViewBindingDialog<LayoutComfirmBinding>() {
        private var mCallback: Callback? = null

        override fun getLayoutRes(): Int {
            return 0
        }

        override fun initView() {
            binding.tvCancel.setOnClickListener { view: View? -> hideDialog() }
            binding.tvDelete.setOnClickListener { view: View? ->
                if (mCallback != null) {
                    // Without a callback, delete does nothing and the dialog stays open.
                    mCallback!!.onDelete(mIndex)
                    hideDialog()
                }
            }
        }

        fun setCallback(callback: Callback) {
            mCallback = callback
        }

        override fun getAnimation(): Int {
            return R.style.SelectHeadPicDialogAnimation
        }

        override fun getDialogGravity(): Int {
            return Gravity.BOTTOM
        }

        override fun getDialogLayoutParamsWidth(): Int {
            return ViewGroup.LayoutParams.MATCH_PARENT
        }

        override fun getDimAmount(): Float {
            return 0.4f
        }
    }

    /**
     * Indexes passed to onDelete and onPlay are adapter positions into the adapter's data list.
     */
    interface Callback {
        fun onDelete(index: Int)
        fun onPlay(index: Int)
        fun onAdd()
    }

}
