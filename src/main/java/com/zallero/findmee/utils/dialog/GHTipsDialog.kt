/*
 * Shows one of two borderless tip layouts, chosen by type, each with a cancel and a confirm
 * button. The constructors only set up the window and store type and the listener. The layout
 * itself is picked and inflated in onCreate, so type must be set before the first show, and later
 * changes have no effect. onClick handles the button ids of both layouts: cancel dismisses, and
 * confirm calls determine() and then dismisses.
 */
package com.zallero.findmee.utils.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.Window
import com.zallero.findmee.R

class GHTipsDialog : Dialog,View.OnClickListener{

    /**
     * No content view is set here, so findViewById on this dialog finds none of the layout's views
     * until onCreate has run.
     */
    constructor(context: Context, themeResId: Int,type:Int,tipsClickLisenter:TipsClickLisenter) : super(context,themeResId){
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window: Window? = window
        window?.setBackgroundDrawableResource(R.color.transparent0)
        this.type = type
        this.tipsClickLisenter = tipsClickLisenter
    }
    constructor(context: Context,type:Int,tipsClickLisenter:TipsClickLisenter): super(context){
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window: Window? = window
        window?.setBackgroundDrawableResource(R.color.transparent0)
        this.type = type
        this.tipsClickLisenter = tipsClickLisenter
    }
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?,
        type:Int,tipsClickLisenter:TipsClickLisenter
    ):super(context,cancelable,cancelListener){
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window: Window? = window
        window?.setBackgroundDrawableResource(R.color.transparent0)
        this.type = type
        this.tipsClickLisenter = tipsClickLisenter
    }

    var type:Int = 1//1-到期   2-即将到期
    var tipsClickLisenter: TipsClickLisenter

    interface TipsClickLisenter{
        fun determine()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Type 1 uses the first layout and its plain ids. Any other value, such as 2, uses the
        // second layout, whose ids end in 2, so onClick must list both sets.
        when(type){
            1->{
                 setContentView(R.layout.gh_tips_dialog)
                findViewById<View>(R.id.tv_cancel).setOnClickListener(this)
                findViewById<View>(R.id.tv_determine).setOnClickListener(this)
            }
            else->{
                setContentView(R.layout.gh_tips_dialog2)
                findViewById<View>(R.id.tv_cancel2).setOnClickListener(this)
                findViewById<View>(R.id.tv_determine2).setOnClickListener(this)
            }

        }
    }

    override fun onClick(view: View) {
        when(view.getId()) {
            R.id.tv_cancel-> dismiss()
            R.id.tv_determine->{
                tipsClickLisenter.determine()
                dismiss()
            }
            R.id.tv_cancel2-> dismiss()
            R.id.tv_determine2->{
                tipsClickLisenter.determine()
                dismiss()
            }

        }

    }

}
