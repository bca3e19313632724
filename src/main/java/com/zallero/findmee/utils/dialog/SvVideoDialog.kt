/*
 * Offers a choice between a video action and a voice action in a titleless dialog with a
 * transparent background. The constructors only store the SvVideoClickLisener. The layout is
 * inflated and wired only when one of the setContent overloads is called, so the caller must call
 * one before show(). The two-argument overload shows a price label above each option only when
 * that price is non-empty. A tap on either icon calls the matching listener method and then
 * dismisses the dialog.
 */
package com.zallero.findmee.utils.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.Window
import android.widget.TextView
import com.zallero.findmee.R

class SvVideoDialog : Dialog, View.OnClickListener {
    /**
     * Set by every constructor and read only from onClick.
     */
    var svVideoClickLisenter: SvVideoClickLisenter
    interface SvVideoClickLisenter {
        fun videoClick()
        fun voiceClick()
    }
    /**
     * Inflates the layout and hides both price labels, for when no prices are shown.
     */
    fun setContent(){
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.sv_video_dialog)
        findViewById<View>(R.id.iv_video).setOnClickListener(this)
        findViewById<View>(R.id.iv_voice).setOnClickListener(this)
        findViewById<View>(R.id.voice_price_tv).visibility = View.GONE
        findViewById<View>(R.id.video_price_tv).visibility = View.GONE
        val window: Window? = getWindow()
        window?.setBackgroundDrawableResource(R.color.transparent0)
    }
    /**
     * Each price label is shown with the given text only if that price is non-null and non-empty;
     * otherwise it is hidden. Example: setContent(null, "10") shows the voice label as "10" and
     * hides the video label.
     */
    fun setContent(videoPrice:String?,voicePrice:String?){
        // requestWindowFeature has to come before setContentView puts content in the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.sv_video_dialog)
        findViewById<View>(R.id.iv_video).setOnClickListener(this)
        findViewById<View>(R.id.iv_voice).setOnClickListener(this)
        if(voicePrice!=null&&voicePrice!!.isNotEmpty()){
            findViewById<View>(R.id.voice_price_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.voice_price_tv).text="${voicePrice}"
        }else{
            findViewById<View>(R.id.voice_price_tv).visibility = View.GONE
        }
        if(videoPrice!=null&&videoPrice!!.isNotEmpty()){
            findViewById<View>(R.id.video_price_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.video_price_tv).text="$videoPrice"
        }else{
            findViewById<View>(R.id.video_price_tv).visibility = View.GONE
        }

        val window: Window? = getWindow()
        window?.setBackgroundDrawableResource(R.color.transparent0)

    }
    /**
     * No content is set here. One of the setContent overloads must run before the dialog is shown.
     */
    constructor(context: Context, svVideoClickLisenter: SvVideoClickLisenter) : super(context) {
        this.svVideoClickLisenter = svVideoClickLisenter
    }

    constructor(context: Context, themeResId: Int, svVideoClickLisenter: SvVideoClickLisenter) : super(
        context,
        themeResId
    ) {
        this.svVideoClickLisenter = svVideoClickLisenter
    }

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?,
        svVideoClickLisenter: SvVideoClickLisenter
    ) : super(context, cancelable, cancelListener) {
        this.svVideoClickLisenter = svVideoClickLisenter
    }


    /**
     * Taps on any other view, or a null view, match no branch and do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_video -> {
                // The callback runs first and the dialog closes afterward, whatever the listener
                // does.
                svVideoClickLisenter.videoClick()
                dismiss()
            }
            R.id.iv_voice -> {
                svVideoClickLisenter.voiceClick()
                dismiss()
            }
        }
    }
}
