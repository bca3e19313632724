/*
 * Shows and edits the settings of one house shared with girlId: the declaration text, the user's
 * avatar, both nicknames and the remaining term, with upgrade, renewal and black-house actions.
 * start packs the values into Intent extras, and initView reads them back, fills the views and
 * calls addData, which loads the product list into houseProduct. Edits to the declaration and
 * nicknames go through SetAutographActivity and come back in onActivityResult, while avatar picks
 * are uploaded and the returned Location replaces myHead. Upgrade and renewal open purchase
 * dialogs that end in buyHouse, and the save button sends the edited fields with setHouse.
 */
package com.zallero.findmee.golden_house

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import com.zallero.findmee.R
import com.zallero.findmee.chat.bean.UploadFileBean
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.common.utils.GlideInstance
import com.zallero.findmee.common.utils.GlideUtils
import com.zallero.findmee.common.utils.PictureSelectorUtil
import com.zallero.findmee.douyin.entity.GHResult
import com.zallero.findmee.douyin.entity.SResult
import com.zallero.findmee.golden_house.entry.HouseProduct
import com.zallero.findmee.home.service.FileUploadService
import com.zallero.findmee.home.ui.widget.SelectHeadPicDialog
import com.zallero.findmee.personal.constants.UserConstants
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.utils.FileUtil
import com.zallero.findmee.utils.ProgressDialogUtils
import com.zallero.findmee.utils.SendGiftUtil
import com.zallero.findmee.utils.ToastUtil
import com.zallero.findmee.utils.dialog.DialogUtil
import com.zallero.findmee.utils.dialog.GHBuyDialog
import com.zallero.findmee.utils.dialog.GHTipsDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.mm.framework.widget.CircleImageView
import java.io.File

//金屋藏娇设置界面
class GHSetActivity : MichatBaseActivity() ,View.OnClickListener{

    companion object{
        /**
         * Every argument becomes a String extra that initView reads back with !!, so each key put
         * here must be present or initView throws.
         */
        fun start(context: Context,houseId:String,girlId: String,girlName:String,boyName:String,myHead:String,pastTime:String,autograph:String,boyHead:String,girlHead:String,productId:String){
            val intent = Intent(context,GHSetActivity::class.java)
            intent.putExtra("house_id",houseId)
            intent.putExtra("girl_id",girlId)
            intent.putExtra("girlName",girlName)
            intent.putExtra("boyName",boyName)
            intent.putExtra("myHead",myHead)
            intent.putExtra("pastTime",pastTime)
            intent.putExtra("autograph",autograph)
            intent.putExtra("boyHead",autograph)
            intent.putExtra("girlHead",autograph)
            // Putting an extra under a key already present replaces the earlier value, so the
            // receiver reads these two values for boyHead and girlHead.
            intent.putExtra("boyHead",boyHead)
            intent.putExtra("girlHead",girlHead)
            intent.putExtra("productId",productId)
            context.startActivity(intent)
        }
    }

    /**
     * Row views and their text views are lateinit and must be bound before initView, which
     * registers clicks on the rows and writes their texts.
     */
    lateinit var iv_back            :View       //返回
    lateinit var rl_autograph       :View       //宣言
    lateinit var tv_autograph       :TextView
    lateinit var rl_head            :View       //我的头像
    lateinit var civ_head            :CircleImageView
    lateinit var rl_my_nick         :View       //我的昵称
    lateinit var tv_my_nick         :TextView
    lateinit var rl_other_nick      :View        //他的昵称
    lateinit var tv_other_nick      :TextView
    lateinit var rl_upgrade         :View       //升级
    lateinit var tv_renewal_time    :TextView
    lateinit var rl_renewal         :View     //续期
    lateinit var rl_black           :View       //拉黑
    lateinit var tv_preservation    :View       //保存

    /**
     * Set only after getProducts succeeds in addData; the upgrade and renewal clicks test
     * isInitialized first, so a tap before or without a loaded list does nothing.
     */
    lateinit var houseProduct        :HouseProduct
    /**
     * Working copies of the extras; the edit screens and uploads overwrite them, and the save
     * click sends whatever boyHead, girlHead, autograph, boyName, girlName and houseId hold at
     * that moment.
     */
    var houseId                 :String = ""
    var girlId                 :String = ""
    var boyName                 :String = ""
    var girlName                 :String = ""
    var myHead              :String = ""
    var pastTime              :String = ""
    var autograph              :String = ""
    var boyHead              :String = ""
    var girlHead              :String = ""
    var productId              :String = ""



    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_ghset
    }

    override fun initView() {
        super.initView()
        // !! turns a missing extra into a NullPointerException, so this screen has to be opened
        // through start.
        girlName = intent.getStringExtra("girlName")!!
        boyName = intent.getStringExtra("boyName")!!
        myHead = intent.getStringExtra("myHead")!!
        boyHead = intent.getStringExtra("boyHead")!!
        girlHead = intent.getStringExtra("girlHead")!!
        pastTime = intent.getStringExtra("pastTime")!!
        autograph = intent.getStringExtra("autograph")!!
        houseId = intent.getStringExtra("house_id")!!
        girlId = intent.getStringExtra("girl_id")!!
        productId = intent.getStringExtra("productId")!!
        rl_autograph.setOnClickListener(this)
        rl_head.setOnClickListener(this)
        rl_my_nick.setOnClickListener(this)
        rl_other_nick.setOnClickListener(this)
        rl_upgrade.setOnClickListener(this)
        rl_renewal.setOnClickListener(this)
        rl_black.setOnClickListener(this)
        tv_preservation.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        tv_autograph.text = autograph
        // When SELF_SEX is "1" the own nickname is boyName and the other is girlName; otherwise
        // the roles swap and the black, upgrade and renewal rows are hidden.
        if (AppConstants.SELF_SEX == "1") {
            tv_other_nick!!.text = girlName
            tv_my_nick!!.text = boyName
        } else {
            tv_other_nick!!.text = boyName
            tv_my_nick!!.text = girlName
            rl_black!!.visibility = View.GONE
            rl_upgrade!!.visibility = View.GONE
            rl_renewal!!.visibility = View.GONE
        }
        // myHead is the user's own avatar, shown here and replaced after a successful upload.
        GlideUtils.loadImageView(this, myHead, civ_head)

        // "0" shows the expired text, "-1" the permanent text, and any other value is put into the
        // days-left text, so pastTime "12" reads as 12 days until expiry.
        if (pastTime == "0") {
            tv_renewal_time!!.text = "已过期"
        } else if (pastTime == "-1") {
            tv_renewal_time.text = "永久"
        } else {
            tv_renewal_time.text = "还有 $pastTime 天到期"
        }
        // Products load after the views are filled, because the success path may call renewal and
        // open a dialog at once.
        addData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_upgrade -> {
                // Mode 1 with start index 0 opens the product list, and the chosen product index
                // is passed on to chooseProduct for the price step.
                if (!::houseProduct.isInitialized) return
                DialogUtil.showGHBuyDialog(this,1,object : GHBuyDialog.DetermineLisenter {
                    override fun determine(chooseIndex: Int) {
                        chooseProduct(chooseIndex)
                    }
                },houseProduct,0)
            }
            R.id.rl_renewal -> {//续期
                if (!::houseProduct.isInitialized) return

                // Looks up the current productId among the loaded products so the price dialog
                // opens on the product already held; with no match, no dialog opens.
                var size =houseProduct!!.data!!.size
                for (i in 0..size-1){
                    if(productId == houseProduct!!.data!!.get(i).id){
                        chooseProduct(i)
                    }
                }

            }
            R.id.tv_preservation -> {//保存
                // The uploaded avatar in myHead is copied into the head field that belongs to the
                // user's side before sending, so an unchanged myHead is sent as well.
                if (AppConstants.SELF_SEX == "1") {
                    boyHead = myHead
                } else {
                    girlHead = myHead
                }
                UserService.getInstance()
                    .setHouse(boyHead, girlHead, autograph, boyName, girlName, houseId,
                        object : ReqCallback<SResult> {
                            override fun onSuccess(data: SResult?) {
                                // A null body is treated as a failed save and the screen stays
                                // open.
                                if (data == null) {
                                    ToastUtil.showShortToastCenter("保存失败")
                                    return
                                }
                                ToastUtil.showShortToastCenter(data!!.content)
                                // Only errno 0 closes the screen; any other code leaves it open
                                // after showing the server's content text.
                                if (data!!.errno==0){
                                    finish()
                                }
                            }

                            override fun onFail(error: Int, message: String?) {
                                ToastUtil.showShortToastCenter(message)
                            }
                        }
                    )
            }
            R.id.rl_autograph -> {//宣言
                // The type extra and request code differ per field (1 here, 2 and 3 below), so the
                // returned text is routed back to the matching variable.
                var intent = Intent(this@GHSetActivity, SetAutographActivity::class.java)
                intent.putExtra("memotext",autograph)
                intent.putExtra("type",1)
                startActivityForResult(intent,UserConstants.ACTIVITY_RESULT_GHMEMOTEXT)
            }
            R.id.rl_head -> {//我的头像
                showSelectHeadPicDialog()
            }
            R.id.rl_my_nick -> {//我的昵称
                var intent = Intent(this@GHSetActivity, SetAutographActivity::class.java)
                intent.putExtra("memotext",tv_my_nick.text)
                intent.putExtra("type",2)
                startActivityForResult(intent,UserConstants.ACTIVITY_RESULT_GHMEMOTEXT1)
            }
            R.id.rl_other_nick -> {//他的昵称
                var intent = Intent(this@GHSetActivity, SetAutographActivity::class.java)
                intent.putExtra("memotext",tv_other_nick.text)
                intent.putExtra("type",3)
                startActivityForResult(intent,UserConstants.ACTIVITY_RESULT_GHMEMOTEXT2)
            }
            R.id.rl_black -> {//拉黑
                // toBlackHouse runs only when the dialog's determine callback fires.
                DialogUtil.showGHTipsDialog(this,2,object : GHTipsDialog.TipsClickLisenter {
                    override fun determine() {
                        toBlackHouse()
                    }
                })
            }
            R.id.iv_back -> {
                finish()
            }
        }
    }

    //续期
    private fun renewal(){
            // Called from addData when pastTime is "0", right after houseProduct is assigned, so
            // an expired house opens the price dialog as soon as products load.
            var size =houseProduct!!.data!!.size
            for (i in 0..size-1){
                if(productId == houseProduct!!.data!!.get(i).id){
                    chooseProduct(i)
                }
            }

    }

    /**
     * chooseIn is the product index, and the dialog reports a price index within that product; for
     * example, chooseIn 1 with chooseIndex 2 buys houseProduct.data[1].price_list[2].id.
     */
    private fun chooseProduct(chooseIn: Int){
        DialogUtil.showGHBuyDialog(this,2,object : GHBuyDialog.DetermineLisenter {
            override fun determine(chooseIndex: Int) {
                buyHouse(houseProduct.data[chooseIn].price_list[chooseIndex].id,houseId)
            }
        },houseProduct,chooseIn)
    }


    /**
     * 头像
     */
    private fun showSelectHeadPicDialog() {
        // Gallery and camera picks both come back through onActivityResult, under different
        // request codes.
        val dialog = SelectHeadPicDialog()
        dialog.setStyle(0, R.style.MyDialogTheme)
        dialog.setOnClickListener(object :
            SelectHeadPicDialog.OnClickListener {
            override fun openGallery() {
                PictureSelectorUtil.selectHeadPho(this@GHSetActivity, UserConstants.ACTIVITY_RESULT_HEADPHO)
            }

            override fun openCamera() {
                // 188 is the request code that onActivityResult matches for camera results.
                PictureSelectorUtil.openCameraRatioOne(this@GHSetActivity, 188)
            }
        })
        dialog.show(supportFragmentManager, "SelectHeadPicDialog")
    }

    private fun toBlackHouse(){
        // Success only shows the server's content text and changes nothing on screen.
        UserService.getInstance().toBlackHouse(girlId,houseId,object : ReqCallback<SResult?> {
            override fun onSuccess(data: SResult?) {
                ToastUtil.showShortToastCenter(data!!.content)
            }

            override fun onFail(error: Int, message: String?) {
                ToastUtil.showShortToastCenter(message)
            }
        })
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every branch needs data, so a pick or edit that returns no Intent is ignored.
        if (data==null){
            return
        }
        // The edit branches compare resultCode to the same constant as requestCode, so
        // SetAutographActivity must return that constant and not RESULT_OK.
        if (requestCode == UserConstants.ACTIVITY_RESULT_GHMEMOTEXT && resultCode == UserConstants.ACTIVITY_RESULT_GHMEMOTEXT){
            autograph = data!!.getStringExtra("memotext")!!
            tv_autograph.text = autograph
        }else if (requestCode == UserConstants.ACTIVITY_RESULT_GHMEMOTEXT1 && resultCode == UserConstants.ACTIVITY_RESULT_GHMEMOTEXT1){
            // The own nickname maps to boyName when SELF_SEX is "1" and to girlName otherwise, the
            // same mapping initView uses.
            if (AppConstants.SELF_SEX == "1") {
                boyName = data!!.getStringExtra("memotext")!!
                tv_my_nick.text = boyName
            } else {
                girlName = data!!.getStringExtra("memotext")!!
                tv_my_nick.text = girlName
            }
        }else if (requestCode == UserConstants.ACTIVITY_RESULT_GHMEMOTEXT2 && resultCode == UserConstants.ACTIVITY_RESULT_GHMEMOTEXT2){
            // The other nickname takes the opposite field from the branch above.
            if (AppConstants.SELF_SEX == "1") {
                girlName = data!!.getStringExtra("memotext")!!
                tv_other_nick.text = girlName
            }else{
                boyName = data!!.getStringExtra("memotext")!!
                tv_other_nick.text = boyName
            }
        }else if (resultCode == Activity.RESULT_OK && requestCode== UserConstants.ACTIVITY_RESULT_HEADPHO) {//相册 头像
            // Only the first selected item is used, taking compressPath when the media was
            // compressed and cutPath otherwise.
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            if (selectList.size==0){
                return
            }
            val selectPath = selectList[0]
            var file = if (selectPath.isCompressed) FileUtil.getFileByPath(selectPath.compressPath) else FileUtil.getFileByPath(selectPath.cutPath)
            getAvatarToken(file)
        }else if (resultCode == Activity.RESULT_OK && requestCode== 188) {//拍照
            uploadAuthPho(data)
        }
    }

    private fun getAvatarToken(file: File) {

        // The gallery path uses the base loading indicator, which is closed in both callbacks
        // before the result is handled.
        showLoading(getResourceString(R.string.uploading_picture))

        var upload = FileUploadService()

        upload.uploadFile(file, object: ReqCallback<List<UploadFileBean?>?> {
            override fun onSuccess(uploadFileBeans: List<UploadFileBean?>?) {

                dismissLoading()
                // Only the first uploaded bean is read.
                uploadAvatarSuccess(uploadFileBeans?.get(0))
            }

            override fun onFail(error: Int, message: String?) {

                Log.e("","linsgmg: " + message)
                dismissLoading()
                uploadAvatarFailure()
            }
        })
    }

    private fun uploadAvatarSuccess(uploadFileBean: UploadFileBean?) {
        // The new URL is only shown here; it reaches the server when the save click copies myHead
        // into boyHead or girlHead.
        this.myHead = uploadFileBean?.data?.Location!!
        GlideInstance.with(this).load(myHead).into(civ_head)

    }

    private fun uploadAvatarFailure() {
        dismissLoading()
        ProgressDialogUtils.closeProgressDialog()
        showShortToast("上传失败")
    }

    private fun uploadAuthPho(data: Intent?) {

        // The camera path uses ProgressDialogUtils instead of showLoading, and uploadAvatar's
        // callbacks close it.
        ProgressDialogUtils.showProgressDialog(this, getResourceString(R.string.uploading_picture))

        val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
        if (selectList.size==0){
            return
        }
        val selectPath = selectList[0]
        var file = if (selectPath.isCompressed) FileUtil.getFileByPath(selectPath.compressPath) else FileUtil.getFileByPath(selectPath.cutPath)
        uploadAvatar(file)

    }

    private fun uploadAvatar(file: File) {

        var upload = FileUploadService()

        upload.uploadFile(file, object: ReqCallback<List<UploadFileBean?>?> {
            override fun onSuccess(uploadFileBeans: List<UploadFileBean?>?) {

                ProgressDialogUtils.closeProgressDialog()
                // As on the gallery path, the first bean's data.Location becomes myHead.
                myHead = uploadFileBeans?.get(0)?.data?.Location!!
                GlideInstance.with(this@GHSetActivity).load(myHead).into(civ_head)

            }

            override fun onFail(error: Int, message: String?) {
                Log.e("","linsgmg: " + message)
                showShortToast("图片上传失败")
                ProgressDialogUtils.closeProgressDialog()
            }
        })
    }

    private fun buyHouse(proId:String,houseId:String){
        // houseId comes from the parameter and girlId from the field.
        UserService.getInstance().buyHouse(houseId,proId,girlId,object : ReqCallback<GHResult> {
            override fun onSuccess(data: GHResult?) {
                ToastUtil.showShortToastCenter(data!!.content)
                // On errno 0 the term label is refreshed from past_time with the same mapping as
                // initView, so "-1" shows the permanent text.
                if (data.errno == 0) {
                    val past_time = data.past_time
                    if (past_time == "0") {
                        tv_renewal_time!!.text = "已过期"
                    } else if (past_time == "-1") {
                        tv_renewal_time.text = "永久"
                    } else {
                        tv_renewal_time.text = "还有 $past_time 天到期"
                    }
                }else if (data.errno ==104){
                    SendGiftUtil().analysisGiftData(this@GHSetActivity,data!!.data.quick_pay,0)
                }


            }

            override fun onFail(error: Int, message: String?) {
                if (message != null) {
                    // A failure with error 104 hands the message string to analysisGiftData; other
                    // errors are shown as toasts, and a null message shows nothing.
                    if (error == 104) {
                        SendGiftUtil().analysisGiftData(this@GHSetActivity, message,0)
                    } else {
                        ToastUtil.showShortToastCenter(message)
                    }
                }
            }
        })



    }

    private fun addData(){
        UserService.getInstance().getProducts(object : ReqCallback<HouseProduct> {
            override fun onSuccess(data: HouseProduct) {
                // Only a successful response with at least one product is kept; otherwise its
                // content text is shown.
                if (data.errno == 0&& data.data.size>0) {
                    var index = data.data.size
                    // Marks the first product and, in every product, the first price as chosen and
                    // clears the rest, so the dialogs open on those defaults; two products with
                    // three prices each end with data[0] chosen and price_list[0] chosen in both.
                    for (i in 0..index-1){
                        if (i==0){
                            data.data[0].choose = true
                        }else{
                            data.data[i].choose = false
                        }
                        var index1 = data.data[i].price_list.size
                        for (j in 0..index1-1){
                            if (j == 0){
                                data.data[i].price_list[0].choose =true
                            }else{
                                data.data[i].price_list[j].choose =false
                            }

                        }
                    }
                    houseProduct = data

                    // Runs after houseProduct is assigned, because renewal reads it.
                    if (pastTime == "0") {
                        renewal()
                    }

                } else {
                    ToastUtil.showShortToastCenter(data.content)
                }
            }

            // Failure is silent and leaves houseProduct unset, so upgrade and renewal taps do
            // nothing.
            override fun onFail(error: Int, message: String?) {
            }

        })
    }

}
