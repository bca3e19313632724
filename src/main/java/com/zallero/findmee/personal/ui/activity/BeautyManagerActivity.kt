/*
 * Lets the user tune face-beauty effects on a live camera preview and keeps the chosen levels.
 * initView starts the TRTC preview through initTRTCSDK, then loads the saved BeautyData JSON into
 * thirteen BeautyManagerBean rows of a horizontal list. Tapping a row records its position in
 * currentIndex and loads its value into the seek bar. Each slider change writes the value back to
 * that row and pushes a scaled level to the SDK's beauty manager. onDestroy copies the row values
 * back into beautyData by position, stores the JSON locally and sends it through UserService.
 */
package com.zallero.findmee.personal.ui.activity

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zallero.findmee.R
import com.zallero.findmee.base.BaseResultBean
import com.zallero.findmee.common.base.MichatBaseViewBindingActivity
import com.zallero.findmee.common.base.MichatBaseViewBindingAdapter
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.databinding.ActivityBeautyManagerBinding
import com.zallero.findmee.databinding.ItemBeautyBinding
import com.zallero.findmee.new_login.UserLoginHelper
import com.zallero.findmee.personal.entity.BeautyData
import com.zallero.findmee.personal.entity.BeautyManagerBean
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.ToastUtil
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef

/**
 * Screen that owns the preview, the row list and the slider; the selected row index links the list
 * to the slider.
 */
class BeautyManagerActivity : MichatBaseViewBindingActivity<ActivityBeautyManagerBinding>() {
    override fun hasTitleBar(): Boolean {
        return false
    }
    private lateinit var mTRTCCloud: TRTCCloud // SDK 核心类
    /**
     * Saved general beauty and whitening levels; they are read only for the first SDK setup in
     * initTRTCSDK, while the rows take their values from beautyData.
     */
    private var mBeautyLevel = UserLoginHelper.getBeautyLevel()
    private val mWhiteningLevel = UserLoginHelper.getWhiteningLevel()
    private lateinit var beautyAdapter: BeautyAdapter
    /**
     * Position of the selected row, or -1 before any tap; while it is -1, slider moves are
     * ignored. Otherwise it picks the SDK setter in onProgressChanged.
     */
    private var currentIndex=-1
    /**
     * The same object parsed in initView is updated and serialized again in onDestroy.
     */
    private lateinit var beautyData:BeautyData

    override fun initView() {
        super.initView()
        // Runs first so mTRTCCloud is set before the slider listener or onDestroy can use it.
        initTRTCSDK()
        binding.ivBack.setOnClickListener {
            finish()
        }
        ShapeDrawableFactory(this)
            .apply {
                solidColor(Color.WHITE)
                radius(10)
            }
            .creator()
            .let {
                binding.clSetting.background=it
            }
        binding.recyclerBeauty.layoutManager=LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false)
        beautyAdapter =BeautyAdapter()
        val gson=Gson()
        beautyData=gson.fromJson(UserLoginHelper.getBeautyData(),BeautyData::class.java)
        // Row order is a contract: each row's position here must match the index branches in
        // onProgressChanged and the data[i] reads in onDestroy, so adding or reordering a row
        // means changing all three places.
        beautyAdapter.addData(BeautyManagerBean(false,"美白",beautyData.whitenessLevel,R.drawable.icon_beauty_mb_p,R.drawable.icon_beauty_mb_n))
        beautyAdapter.addData(BeautyManagerBean(false,"红润",beautyData.ruddyLevel,R.drawable.icon_beauty_hr_p,R.drawable.icon_beauty_hr_n))
        beautyAdapter.addData(BeautyManagerBean(false,"祛皱",beautyData.wrinkleRemoveLevel,R.drawable.icon_beauty_qz_p,R.drawable.icon_beauty_qz_n))
        beautyAdapter.addData(BeautyManagerBean(false,"瘦脸",beautyData.faceSlimLevel,R.drawable.icon_beauty_sl_p,R.drawable.icon_beauty_sl_n))
        beautyAdapter.addData(BeautyManagerBean(false,"V脸",beautyData.faceVLevel,R.drawable.icon_beauty_vl_p,R.drawable.icon_beauty_vl_n))
        beautyAdapter.addData(BeautyManagerBean(false,"嘴唇厚度",beautyData.lipsThicknessLevel,R.drawable.icon_beauty_zchd_p,R.drawable.icon_beauty_zchd_n))
        beautyAdapter.addData(BeautyManagerBean(false,"嘴型调整",beautyData.mouthShapeLevel,R.drawable.icon_beauty_zxtz_p,R.drawable.icon_beauty_zxtz_n))
        beautyAdapter.addData(BeautyManagerBean(false,"瘦鼻",beautyData.noseSlimLevel,R.drawable.icon_beauty_sb_p,R.drawable.icon_beauty_sb_n))
        beautyAdapter.addData(BeautyManagerBean(false,"牙齿美白",beautyData.toothWhitenLevel,R.drawable.icon_beauty_ycmb_p,R.drawable.icon_beauty_ycmb_n))
        beautyAdapter.addData(BeautyManagerBean(false,"祛眼袋",beautyData.pounchRemoveLevel,R.drawable.icon_beauty_qyd_p,R.drawable.icon_beauty_qyd_n))
        beautyAdapter.addData(BeautyManagerBean(false,"法令纹",beautyData.smileLinesRemoveLevel,R.drawable.icon_beauty_flw_p,R.drawable.icon_beauty_flw_n))
        beautyAdapter.addData(BeautyManagerBean(false,"色彩滤镜",beautyData.strength,R.drawable.icon_beauty_sclj_p,R.drawable.icon_beauty_sclj_n))
        beautyAdapter.addData(BeautyManagerBean(false,"美颜",beautyData.beautyLevel,R.drawable.icon_beauty_my_p,R.drawable.icon_beauty_my_n))
        binding.recyclerBeauty.adapter=beautyAdapter
        // Selection is exclusive: every row is cleared, the tapped one is set, and the whole list
        // is rebound so convert redraws each icon and color.
        beautyAdapter.setOnItemClickListener { adapter, view, position ->
            binding.clSetting.visibility=View.VISIBLE
            currentIndex=position
            beautyAdapter.data.forEach {
                it.isSelected=false
            }
            beautyAdapter.data[position].isSelected=true
            beautyAdapter.notifyDataSetChanged()

            // Setting progress in code calls onProgressChanged with fromUser false when the value
            // differs, so the row's stored value is sent to the SDK at once; if it equals the
            // current progress, no call happens.
            binding.seekBar.progress=beautyAdapter.data[position].value
            binding.tvType.text=beautyAdapter.data[position].tip
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Every branch scales this same float; the slider value itself stays an Int in the
                // row.
                val p = progress.toFloat()
                val trtcCloud = mTRTCCloud
                if(currentIndex!=-1){
                    // Stored whether or not the change came from the user, so programmatic updates
                    // also land in the row and are saved in onDestroy.
                    beautyAdapter.data[currentIndex].value=progress
                    Log.d("TAG", "onProgressChanged: "+progress)
                    when(currentIndex){
                        0->{
                            //美白
                            Log.d("TAG", "onProgressChanged:1 "+(p*9/100))
                            // p*9/100 maps progress 0..100 onto 0..9; for example 50 gives 4.5 and
                            // 100 gives 9.
                            trtcCloud.beautyManager.setWhitenessLevel(p * 9 / 100)
                        }
                        1->{
                            //红润
                            Log.d("TAG", "onProgressChanged:1 "+(p*9/100))
                            trtcCloud.beautyManager.setRuddyLevel(p*9/100)
                        }
                        2->{
                            //祛皱
                            Log.d("TAG", "onProgressChanged:1 "+(p*9/100))
                            trtcCloud.beautyManager.setWrinkleRemoveLevel(p*9/100)
                        }
                        3->{
                            //瘦脸
                            Log.d("TAG", "onProgressChanged:1 "+(p*9/100))
                            trtcCloud.beautyManager.setFaceSlimLevel(p*9/100)
                        }
                        4->{
                            //V脸
                            Log.d("TAG", "onProgressChanged:1 "+(p*9/100))
                            trtcCloud.beautyManager.setFaceVLevel(p*9/100)
                        }
                        5->{
                            //嘴唇厚度
                            Log.d("TAG", "onProgressChanged:1 "+((p*2-100)*9/100))
                            // Lip thickness and mouth shape are centered: (p*2-100)*9/100 sends -9
                            // at 0, 0 at 50 and 9 at 100, so 75 gives 4.5.
                            trtcCloud.beautyManager.setLipsThicknessLevel((p*2-100)* 9 / 100)
                        }
                        6->{
                            //嘴型调整
                            Log.d("TAG", "onProgressChanged:1 "+((p*2-100)*9/100))
                            trtcCloud.beautyManager.setMouthShapeLevel((p*2-100)* 9 / 100)
                        }
                        7->{
                            //瘦鼻
                            Log.d("TAG", "onProgressChanged:1 "+(p*9/100))
                            trtcCloud.beautyManager.setNoseSlimLevel(p*9/100)
                        }
                        8->{
                            //牙齿美白
                            Log.d("TAG", "onProgressChanged:1 "+(p*9/100))
                            trtcCloud.beautyManager.setToothWhitenLevel(p*9/100)
                        }
                        9->{
                            //祛眼袋
                            Log.d("TAG", "onProgressChanged:1 "+(p*9/100))
                            trtcCloud.beautyManager.setPounchRemoveLevel(p*9/100)
                        }
                        10->{
                            //法令纹
                            Log.d("TAG", "onProgressChanged:1 "+(p*9/100))
                            trtcCloud.beautyManager.setSmileLinesRemoveLevel(p*9/100)
                        }
                        11->{
                            //色彩滤镜
                            Log.d("TAG", "onProgressChanged:1 "+(p/100))
                            // Filter strength uses p/100 instead of the 0..9 scale, so 50 gives
                            // 0.5.
                            trtcCloud.beautyManager.setFilterStrength(p/100)
                        }
                        12->{
                            //美颜
                            Log.d("TAG", "onProgressChanged:1 "+(p*9/100))
                            trtcCloud.beautyManager.setBeautyLevel(p * 9 / 100)
                        }
                    }
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Only the general beauty level is stored here, and only while the general beauty
                // item is selected; the per-item values are saved in onDestroy.
                if(currentIndex==12) UserLoginHelper.setBeautyLevel(seekBar.progress)
            }

        })



    }
    /**
     * Binds each BeautyManagerBean to an item view, drawing it as selected or normal from
     * isSelected.
     */
    class BeautyAdapter : MichatBaseViewBindingAdapter<BeautyManagerBean, ItemBeautyBinding>() {
        override fun convert(
            helper: VBViewHolder<ItemBeautyBinding>,
            item: BeautyManagerBean
        ) {
            val absoluteAdapterPosition=helper.absoluteAdapterPosition
            val binding=helper.binding
            // A new rounded background is built on every bind because its fill color depends on
            // the selection state.
            val factory=ShapeDrawableFactory(mContext)
            if (item.isSelected){
                binding.ivBeauty.setImageResource(item.selectedRes)
                factory.solidColor(mContext.resources.getColor(R.color.beauty_item_bg))
                binding.tvBeauty.setTextColor(Color.WHITE)
            }else{
                binding.ivBeauty.setImageResource(item.normalRes)
                factory.solidColor(Color.parseColor("#ECECEC"))
                binding.tvBeauty.setTextColor(Color.parseColor("#3F3739"))
            }

            factory.radius(8)
            binding.clItem.background=factory.creator()
            val layoutParams = binding.clItem.layoutParams as RecyclerView.LayoutParams
            // The first row gets a 15dp left gap, the last an 8dp left and 15dp right gap, and the
            // rest 8dp on the left. With a single row, position 0 matches the first branch before
            // data.size-1, so it gets no right margin.
            when(absoluteAdapterPosition){
                0->{
                    layoutParams.leftMargin=DimenUtil.dp2px(mContext,15f)
                    layoutParams.rightMargin=DimenUtil.dp2px(mContext,0f)

                }
                data.size-1->{
                    layoutParams.leftMargin=DimenUtil.dp2px(mContext,8f)
                    layoutParams.rightMargin=DimenUtil.dp2px(mContext,15f)
                }
                else->{
                    layoutParams.leftMargin=DimenUtil.dp2px(mContext,8f)
                    layoutParams.rightMargin=DimenUtil.dp2px(mContext,0f)
                }
            }
            // The params are reassigned so the margin changes take effect on a recycled view.
            binding.clItem.layoutParams=layoutParams
            binding.tvBeauty.text=item.tip


        }

    }


    // 初始化 TRTC SDK
    private fun initTRTCSDK() {
        // Uses the shared SDK instance, which onDestroy later stops through stopLocalPreview.
        mTRTCCloud = TRTCCloud.sharedInstance(this)
        mTRTCCloud.enableCustomVideoCapture(false)
        mTRTCCloud.setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL)
        mTRTCCloud.setLocalViewRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_0)
        mTRTCCloud.beautyManager.apply {
            // Start values come from the separate saved beauty and whitening levels, scaled like
            // the slider, and the other levels here are fixed numbers. The per-row values in
            // beautyData reach the SDK only when the slider changes for that row.
            setBeautyLevel(mBeautyLevel * 9 / 100)
            setBeautyStyle(2)
            setWhitenessLevel(mWhiteningLevel * 9 / 100)
            setRuddyLevel(9f)
            setFaceSlimLevel(7f)//瘦脸
            setEyeScaleLevel(7f)//大眼
            setFaceBeautyLevel(7f)
            setFaceNarrowLevel(7f)  //窄脸
            setFaceShortLevel(7f)//短脸
            setFaceVLevel(7f) //小V脸
            setPounchRemoveLevel(9f)//祛眼袋
            setSmileLinesRemoveLevel(9f)//法令纹
            setWrinkleRemoveLevel(9f)//祛皱纹
        }

        mTRTCCloud.setGSensorMode(TRTCCloudDef.TRTC_GSENSOR_MODE_DISABLE)
        mTRTCCloud.videoEncoderMirror = false
        // Starts the front-camera preview into the layout's video view; the beauty settings above
        // apply to it.
        mTRTCCloud.startLocalPreview(true, binding.trtcTcCloudView)
    }

    override fun onDestroy() {
        // The preview stops before saving. The save steps are wrapped so that any exception, such
        // as fewer than thirteen rows, is only printed and super.onDestroy still runs.
        mTRTCCloud.stopLocalPreview()
        try {
            // Values are read back by position, relying on the row order built in initView.
            beautyData.whitenessLevel=beautyAdapter.data[0].value
            beautyData.ruddyLevel=beautyAdapter.data[1].value
            beautyData.wrinkleRemoveLevel=beautyAdapter.data[2].value
            beautyData.faceSlimLevel=beautyAdapter.data[3].value
            beautyData.faceVLevel=beautyAdapter.data[4].value
            beautyData.lipsThicknessLevel=beautyAdapter.data[5].value
            beautyData.mouthShapeLevel=beautyAdapter.data[6].value
            beautyData.noseSlimLevel=beautyAdapter.data[7].value
            beautyData.toothWhitenLevel=beautyAdapter.data[8].value
            beautyData.pounchRemoveLevel=beautyAdapter.data[9].value
            beautyData.smileLinesRemoveLevel=beautyAdapter.data[10].value
            beautyData.strength=beautyAdapter.data[11].value
            beautyData.beautyLevel=beautyAdapter.data[12].value
            val gson=Gson()
            val json=gson.toJson(beautyData)
            // The JSON is stored locally before the request, so the next load of this screen reads
            // it even if the upload fails.
            UserLoginHelper.setBeautyData(json)
            Log.d("TAG", "onDestroy: "+json)
            // A successful reply is ignored; on failure only the returned message is shown as a
            // toast.
            UserService().settingBeauty(json,"1",object :ReqCallback<BaseResultBean>{
                override fun onSuccess(data: BaseResultBean) {
                }

                override fun onFail(error: Int, message: String) {
                    ToastUtil.showShortToastCenter(message)
                }

            })

        }catch (e:Exception){
            e.printStackTrace()
        }
        super.onDestroy()
    }

}
