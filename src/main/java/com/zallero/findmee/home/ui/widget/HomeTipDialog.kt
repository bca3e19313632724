/*
 * Shows a full-screen dialog that walks the user through a guide over the home screen, one image
 * at a time. On setup it reads the window positions of several MainFragment views through
 * MainFragmentExtend. It then places a guide image at those positions, with the status bar height
 * subtracted from each y. Each tap on the image advances a private step counter and swaps the
 * image, size and margins. AppConstants.SELF_SEX picks which image set and how many steps run, and
 * after the last step the dialog hides itself. A companion flag records whether the guide is
 * showing: initView sets it and hideDialog clears it.
 */
package com.zallero.findmee.home.ui.widget

import android.graphics.BitmapFactory
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.zallero.findmee.R
import com.zallero.findmee.app.ui.activity.ShareUtil
import com.zallero.findmee.common.base.MichatBaseViewBindingDialog
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.databinding.DialogHomeTipBinding
import com.zallero.findmee.home.ui.fragment.MainFragment
import com.zallero.findmee.home.ui.fragment.MainFragmentExtend
import com.zallero.findmee.utils.AppDialogShowHelper
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.ScreenUtil

class HomeTipDialog : MichatBaseViewBindingDialog<DialogHomeTipBinding>() {



    /**
     * isShow is shared by all instances. instance is a getter, so each read builds a new dialog
     * rather than returning a stored one.
     */
    companion object {
        @JvmStatic
        var isShow: Boolean = false

        @JvmStatic
        val instance: HomeTipDialog
            get() = HomeTipDialog()
    }

    override fun initView() {
        // Both the flag and the isShowHomeGuide preference are written before any layout work, as
        // soon as the view is initialized.
        isShow = true
        ShareUtil.put(context,"isShowHomeGuide",false)

        // Each position array stays [0, 0] if MainFragment.getInstance() has no such view, because
        // the helpers skip the call on null.
        val location = IntArray(2)
        MainFragmentExtend.getMenuParameter(MainFragment.getInstance(),location)
        val bannerLocation = IntArray(2)
        MainFragmentExtend.getBannerParameter(MainFragment.getInstance(),bannerLocation)
        val bottomViewPagerLocation = IntArray(2)
        MainFragmentExtend.getViewPagerParameter(MainFragment.getInstance(),bottomViewPagerLocation)
        val changeLocation = IntArray(2)
        MainFragmentExtend.getChangeParameter(MainFragment.getInstance(),changeLocation)

        val menuListLocation = IntArray(2)
        MainFragmentExtend.getMenuListParameter(MainFragment.getInstance(),menuListLocation)

        val menuListHalfLocation = IntArray(2)
        MainFragmentExtend.getMenuListHalfParameter(MainFragment.getInstance(),menuListHalfLocation)

        // Both casts require ivGuide and ivGuide2 to sit in a ConstraintLayout. Every later step
        // mutates and reassigns these same objects, so any value a step does not set carries over
        // from the steps before it.
        val layoutParams = binding.ivGuide.layoutParams as ConstraintLayout.LayoutParams
        val layoutParams2 = binding.ivGuide2.layoutParams as ConstraintLayout.LayoutParams
        // These margins are overwritten a few statements below, before the params are applied to
        // the view.
        layoutParams.setMargins(location[0],location[1]-getStatusBarHeight()-DimenUtil.dp2px(context,15f),0,0)
        val bitmap = if(AppConstants.SELF_SEX=="2"){ BitmapFactory.decodeResource(resources,R.mipmap.home_tip_girl_1)}else{ BitmapFactory.decodeResource(resources,R.mipmap.home_tip_boy_1).apply {
            layoutParams.height = this.height
        }}
        // Scales screen width by the ratio of two dp2px results. For example, if they return 840
        // and 1080 on a 1080 px wide screen, width = 1080*840/1080 = 840. Multiplying before
        // dividing keeps Int division from truncating the ratio to 0.
        layoutParams.width = DimenUtil.getScreenWidth(context)*DimenUtil.dp2px(context,280f)/ DimenUtil.dp2px(context,360f)
        layoutParams.height = DimenUtil.dp2px(context,342f)
        // Puts the image's top at the ribbon's window y minus the status bar height. For example,
        // a ribbon at y=300 with a 72 px status bar gives a top margin of 228.
        layoutParams.setMargins(0,location[1]-getStatusBarHeight(),0,0)
        binding.ivGuide.layoutParams = layoutParams
        Log.d(
            "TAG",
            "initView: ${DimenUtil.getScreenWidth(context)}  ${
                DimenUtil.getScreenHeight(
                    context
                )
            }"
        )
        Log.d(
            "TAG",
            "initView: ${DimenUtil.dp2px(context, 280f)}  ${DimenUtil.dp2px(context, 342f)}"
        )
        Log.d("TAG", "initView: ${bitmap.width}  ${bitmap.height}")
        // Anchors the left edge to clLayout. Step 2 later clears this constraint.
        layoutParams.leftToLeft = binding.clLayout.id

        // A SELF_SEX of "2" picks the girl image set; any other value picks the boy set.
        if(AppConstants.SELF_SEX.equals("2")){
                binding.ivGuide.setImageResource(R.mipmap.home_tip_girl_1)
        }else{
                binding.ivGuide.setImageResource(R.mipmap.home_tip_boy_1)
        }

        // Each tap advances the guide to its next step
        binding.ivGuide.setOnClickListener {
            // index persists across taps and starts at 0, so the first tap shows step 1. The girl
            // set runs steps 1 to 5 and hides on the sixth tap. The boy set runs steps 1 to 4 and
            // hides on the fifth.
            index++
            if(AppConstants.SELF_SEX=="2"){
                when(index){
                    1->{
                        binding.ivGuide.setImageResource(R.mipmap.home_tip_girl_2)
                        // With both left and right constrained, the image is centered
                        // horizontally, shifted by the 5dp end margin.
                        layoutParams.width = DimenUtil.dp2px(context, 316f)
                        layoutParams.height = DimenUtil.dp2px(context, 340f)
                        layoutParams.setMargins(0,location[1]-getStatusBarHeight()-DimenUtil.dp2px(context,2f),DimenUtil.dp2px(context,5f),0)
                        layoutParams.leftToLeft = binding.clLayout.id
                        layoutParams.rightToRight = binding.clLayout.id
                        binding.ivGuide.layoutParams = layoutParams
                    }
                    2->{
                        binding.ivGuide.setImageResource(R.mipmap.home_tip_girl_3)
                        // Uses the same screen-width scaling as the opening step, with a 318/360
                        // ratio.
                        layoutParams.width = DimenUtil.getScreenWidth(context)*DimenUtil.dp2px(context,318f)/ DimenUtil.dp2px(context,360f)
                        layoutParams.height = DimenUtil.dp2px(context, 340f)
                        layoutParams.setMargins(0,location[1]-getStatusBarHeight()-DimenUtil.dp2px(context,2f),DimenUtil.dp2px(context,5f),0)
                        // -1 is ConstraintLayout's unset value. It drops the left constraint, so
                        // only the right edge positions the image from this step on.
                        layoutParams.leftToLeft = -1
                        layoutParams.rightToRight = binding.clLayout.id
                        binding.ivGuide.layoutParams = layoutParams
                    }
                    3->{
                        binding.ivGuide.setImageResource(R.mipmap.home_tip_girl_44)
                        layoutParams.width = DimenUtil.getScreenWidth(context)*DimenUtil.dp2px(context,319f)/ DimenUtil.dp2px(context,360f)
                        layoutParams.height = DimenUtil.dp2px(context, 280f)
                        // Moves the top down by half of 114/360 of the screen width. On a 1080 px
                        // screen that is 1080*114/360/2 = 171 px, and then dp2px(3.8) is taken
                        // off.
                        layoutParams.setMargins(0,location[1]-getStatusBarHeight()+ScreenUtil.getScreenWidth()*114/360/2-DimenUtil.dp2px(context,3.8f),DimenUtil.dp2px(context,5f),0)
                        binding.ivGuide.layoutParams = layoutParams
                    }
                    4->{
                        binding.ivGuide.setImageResource(R.mipmap.home_tip_girl_6)
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams.height = DimenUtil.dp2px(context, 220f)
                        // From step 4 on, the image is placed against the banner's y instead of
                        // the ribbon's.
                        layoutParams.setMargins(0, bannerLocation[1]-getStatusBarHeight(),DimenUtil.dp2px(context,5f),0)

                        binding.ivGuide.layoutParams = layoutParams
                    }
                    5->{
                        // Step 5 fills the second image view for the first time, positioning it
                        // against tvChange, while ivGuide moves to the banner.
                        binding.ivGuide2.setImageResource(R.mipmap.home_tip_girl_7)
                        layoutParams2.setMargins(0, changeLocation[1]-getStatusBarHeight()-DimenUtil.dp2px(context,5f),DimenUtil.dp2px(context,5f),0)
                        layoutParams2.width = DimenUtil.dp2px(context, 346f)
                        layoutParams2.height = DimenUtil.dp2px(context, 152f)
                        layoutParams2.rightToRight = binding.clLayout.id
                        binding.ivGuide2.layoutParams = layoutParams2

                        binding.ivGuide.setImageResource(R.mipmap.home_tip_girl_8)
                        layoutParams.setMargins(bannerLocation[0], bannerLocation[1]-getStatusBarHeight(),0,0)
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams.height = DimenUtil.dp2px(context, 375f)
                        binding.ivGuide.layoutParams = layoutParams
                        // With the cancel button gone, the dialog closes through the next tap on
                        // the guide image.
                        binding.tvCancel.visibility = View.GONE
                    }
                    6->{
                        hideDialog()
                    }
                    else -> hideDialog()
                }
            }else{
                when(index){
                    1->{

                        binding.ivGuide.setImageResource(R.mipmap.home_tip_boy_2)
                        layoutParams.width = DimenUtil.dp2px(context, 304f)
                        layoutParams.height = DimenUtil.dp2px(context, 340f)
                        layoutParams.setMargins(0,location[1]-getStatusBarHeight()-DimenUtil.dp2px(context,2f),DimenUtil.dp2px(context,5f),0)
                        layoutParams.leftToLeft = binding.clLayout.id
                        layoutParams.rightToRight = binding.clLayout.id
                        binding.ivGuide.layoutParams = layoutParams
                    }
                    2->{
                        binding.ivGuide.setImageResource(R.mipmap.home_tip_boy_3)
                        layoutParams.width = DimenUtil.dp2px(context, 319f)
                        layoutParams.height = DimenUtil.dp2px(context, 340f)
                        layoutParams.setMargins(0,location[1]-getStatusBarHeight()-DimenUtil.dp2px(context,2f),DimenUtil.dp2px(context,5f),0)
                        layoutParams.leftToLeft = -1
                        layoutParams.rightToRight = binding.clLayout.id
                        binding.ivGuide.layoutParams = layoutParams
                    }
                    3->{
                        binding.ivGuide.setImageResource(R.mipmap.home_tip_boy_4)
                        // Uses the same screen-width scaling as above, with a 338/360 ratio.
                        layoutParams.width = DimenUtil.getScreenWidth(context)*DimenUtil.dp2px(context,338f)/ DimenUtil.dp2px(context,360f)
                        layoutParams.height = DimenUtil.dp2px(context, 281f)
                        layoutParams.setMargins(0,location[1]-getStatusBarHeight()+ScreenUtil.getScreenWidth()*114/360/2-DimenUtil.dp2px(context,3.8f),DimenUtil.dp2px(context,5f),0)
                        binding.ivGuide.layoutParams = layoutParams
                    }
                    4->{
                        binding.ivGuide.setImageResource(R.mipmap.home_tip_boy_5)
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        // Sits 10dp higher than the banner's y, with the height left to the
                        // image's own size.
                        layoutParams.setMargins(0, bannerLocation[1]-getStatusBarHeight()-DimenUtil.dp2px(context,10f),0,0)
                        layoutParams.rightToRight = R.id.cl_parent
                        binding.ivGuide.layoutParams = layoutParams
                    }
                    else -> hideDialog()
                }
            }


        }
        // Cancel skips any remaining steps and hides the dialog at once.
        binding.tvCancel.setOnClickListener {
            hideDialog()
        }

    }
    /**
     * Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0 when
     * the name is not found, so this method then returns 0.
     */
    fun getStatusBarHeight(): Int {
        var height = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId)
        }
        return height
    }
    /**
     * Current guide step. Only taps on ivGuide change it, and it is never reset, so each instance
     * runs through the guide once.
     */
    private var index = 0
    override fun getLayoutRes(): Int {
        return R.layout.dialog_home_tip
    }

    override fun isCancelable(): Boolean {
        return false
    }

    /**
     * Stretches the window to the whole screen, so margins taken from window positions line up
     * with the views behind the dialog.
     */
    override fun getDialogLayoutParams(layoutParams: WindowManager.LayoutParams): WindowManager.LayoutParams? {
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        return layoutParams

    }
    /**
     * Runs the base hide first, then calls AppDialogShowHelper.getWindows with an empty string and
     * 0, then clears isShow. The cast requires the dialog to still be attached to an
     * AppCompatActivity when it hides.
     */
    override fun hideDialog() {
        super.hideDialog()
        AppDialogShowHelper.getWindows(activity as AppCompatActivity, "", 0)
        isShow = false
    }

    /**
     * Dims the home screen behind the guide by 0.7.
     */
    override fun getDimAmount(): Float {
        return 0.7f
    }


    override fun getAnimation()= 0
}
