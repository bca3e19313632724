/*
 * Shows a borderless notice with one confirm button whose label depends on type. Each constructor
 * inflates the layout, wires the button to call determine() and then dismiss, makes the window
 * background transparent and stores type and the listener. Dialog runs onCreate before the first
 * show, and onCreate sets the message text and picks the button label from type.
 */
package com.zallero.findmee.utils.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import com.zallero.findmee.R

class GHPastTimeDialog : Dialog{
    /**
     * The button lambda reads determineLisenter only on a tap, after this constructor has assigned
     * it. The other constructors repeat these steps with a different Dialog super call.
     */
    constructor(context: Context, themeResId: Int,type:Int,determineLisenter:DetermineLisenter) : super(context,themeResId){
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.gh_past_time)
        findViewById<View>(R.id.tv_commit).setOnClickListener {
            this.determineLisenter.determine()
            dismiss()
        }
        val window: Window? = window
        window?.setBackgroundDrawableResource(R.color.transparent0)
        this.type = type
        this.determineLisenter = determineLisenter
    }
    constructor(context: Context,type:Int,determineLisenter:DetermineLisenter): super(context){
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.gh_past_time)
        findViewById<View>(R.id.tv_commit).setOnClickListener {
            this.determineLisenter.determine()
            dismiss()
        }
        val window: Window? = window
        window?.setBackgroundDrawableResource(R.color.transparent0)
        this.type = type
        this.determineLisenter = determineLisenter
    }
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?,
        type:Int,determineLisenter:DetermineLisenter
    ):super(context,cancelable,cancelListener){
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.gh_past_time)
        findViewById<View>(R.id.tv_commit).setOnClickListener {
            this.determineLisenter.determine()
            dismiss()
        }
        val window: Window? = window
        window?.setBackgroundDrawableResource(R.color.transparent0)
        this.type = type
        this.determineLisenter = determineLisenter
    }

    /**
     * Every constructor overwrites this default, since Kotlin runs property initializers before a
     * secondary constructor's body.
     */
    var type:Int = 1//1-到期   2-即将到期
    interface DetermineLisenter{
        fun determine()
    }

    lateinit var determineLisenter:DetermineLisenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only 1 selects the first button label; 2 or any other value gets the second, and the
        // message text is the same either way.
        if(type == 1){
            findViewById<TextView>(R.id.tv_content).text = "给他请安，每天可获得元宝奖励哦"
            findViewById<TextView>(R.id.tv_commit).text = "提醒他续费"
        }else{
            findViewById<TextView>(R.id.tv_content).text = "给他请安，每天可获得元宝奖励哦"
            findViewById<TextView>(R.id.tv_commit).text = "立即续费"
        }
    }
}
