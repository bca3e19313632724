/*
 * Shows a titleless tip dialog on a transparent window, built from the ms_tips_dialog layout. Each
 * of the three constructors mirrors a Dialog super-constructor, and all three run the same setup.
 * Tapping the tv view hands control to the caller's ClickLisener and leaves the dialog open.
 * Tapping tv_ok only dismisses it.
 */
package com.zallero.findmee.utils.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.Window
import com.zallero.findmee.R

class MsTipsDialog : Dialog {
    /**
     * Assigned at the end of every constructor. The click lambdas read it only when a tap happens,
     * so it is already set by then.
     */
    lateinit var  clickLisener: ClickLisener;
    /**
     * The callback for a tap on the tv view. The dialog does not dismiss itself after calling it.
     */
    interface ClickLisener{
        fun clicks()
    }


    constructor(context: Context, clickLisener: ClickLisener) : super(context) {
        // The no-title feature has to be requested before setContentView adds content to the
        // window.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.ms_tips_dialog)
        var window: Window? = getWindow()
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        window?.setBackgroundDrawableResource(R.color.transparent0)
        findViewById<View>(R.id.tv).setOnClickListener {
            this.clickLisener.clicks()
        }
        findViewById<View>(R.id.tv_ok).setOnClickListener {
            dismiss()
        }
        this.clickLisener=clickLisener
    }

    /**
     * Builds the dialog with an explicit theme resource. Otherwise the setup is the same as the
     * first constructor.
     */
    constructor(context: Context, themeResId: Int, clickLisener: ClickLisener) : super(context, themeResId) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.ms_tips_dialog)
        var window: Window? = getWindow()
        window?.setBackgroundDrawableResource(R.color.transparent0)
        findViewById<View>(R.id.tv).setOnClickListener {
            this.clickLisener.clicks()
        }
        findViewById<View>(R.id.tv_ok).setOnClickListener {
            dismiss()
        }
        this.clickLisener=clickLisener
    }

    /**
     * Also passes the cancelable flag and cancel listener to Dialog. Back-press and outside-touch
     * cancellation follow those values.
     */
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?,
        clickLisener: ClickLisener
    ) : super(context, cancelable, cancelListener) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.ms_tips_dialog)
        var window: Window? = getWindow()
        window?.setBackgroundDrawableResource(R.color.transparent0)
        findViewById<View>(R.id.tv).setOnClickListener {
            this.clickLisener.clicks()
        }
        findViewById<View>(R.id.tv_ok).setOnClickListener {
            dismiss()
        }
        this.clickLisener=clickLisener
    }
}
