/*
 * Shows a borderless popup with an image and two buttons: one closes it and one asks the caller to
 * send a gift. Each constructor inflates the layout, routes both buttons to this dialog's onClick,
 * makes the window background transparent and stores the listener and the image string. Dialog
 * runs onCreate before the first show, and onCreate passes that string to GlideUtils for the image
 * view. onClick either dismisses, or calls sendGift() and then dismisses.
 */
package com.zallero.findmee.utils.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import com.zallero.findmee.R
import com.zallero.findmee.common.utils.GlideUtils

class GHHelloDialog : Dialog, View.OnClickListener {
    /**
     * The three constructors differ only in which Dialog super constructor they call. Both click
     * listeners are set before the fields are assigned, which works because onClick runs only on a
     * tap.
     */
    constructor(context: Context, themeResId: Int,ghHelloDialogLisenter:GHHelloDialogLisenter,greetingImg:String) : super(context,themeResId){
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.gh_hello_dialog)
        findViewById<View>(R.id.iv_close).setOnClickListener(this)
        findViewById<View>(R.id.iv_send_gift).setOnClickListener(this)
        val window: Window? = window
        window?.setBackgroundDrawableResource(R.color.transparent0)
        this.ghHelloDialogLisenter = ghHelloDialogLisenter
        this.greetingImg = greetingImg
    }
    constructor(context: Context,ghHelloDialogLisenter:GHHelloDialogLisenter,greetingImg:String): super(context){
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.gh_hello_dialog)
        findViewById<View>(R.id.iv_close).setOnClickListener(this)
        findViewById<View>(R.id.iv_send_gift).setOnClickListener(this)
        val window: Window? = window
        window?.setBackgroundDrawableResource(R.color.transparent0)
        this.ghHelloDialogLisenter = ghHelloDialogLisenter
        this.greetingImg = greetingImg
    }
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?,
        ghHelloDialogLisenter:GHHelloDialogLisenter,greetingImg:String
    ):super(context,cancelable,cancelListener){
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.gh_hello_dialog)
        findViewById<View>(R.id.iv_close).setOnClickListener(this)
        findViewById<View>(R.id.iv_send_gift).setOnClickListener(this)
        val window: Window? = window
        window?.setBackgroundDrawableResource(R.color.transparent0)
        this.ghHelloDialogLisenter = ghHelloDialogLisenter
        this.greetingImg = greetingImg
    }

    interface GHHelloDialogLisenter{
        fun sendGift()
    }

    var ghHelloDialogLisenter: GHHelloDialogLisenter

    /**
     * Read once in onCreate, so changing it after the first show does not reload the image.
     */
    var greetingImg:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val greetingImgIv = findViewById<ImageView>(R.id.iv)
        GlideUtils.loadImageView(greetingImgIv.context, greetingImg, greetingImgIv)
    }

    override fun onClick(view: View) {
        // Any other view id falls through with no action.
        when(view.getId()) {
            R.id.iv_close-> dismiss()
            R.id.iv_send_gift->{
                ghHelloDialogLisenter.sendGift()
                dismiss()
            }
        }

    }

}
