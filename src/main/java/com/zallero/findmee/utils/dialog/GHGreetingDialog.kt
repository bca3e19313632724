/*
 * Shows a borderless popup whose text reports a daily reward amount and whose single button
 * reports the tap back to the caller. Each constructor inflates the layout, wires the button,
 * makes the window background transparent and stores the callback and the amount. Dialog runs
 * onCreate before the first show, and onCreate then writes the amount into the text. A tap calls
 * greeting() first and dismisses afterwards.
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

class GHGreetingDialog : Dialog {
    /**
     * The click lambda reads greetingClick only when tapped, so assigning the field further down
     * in the constructor is still in time. The other two constructors repeat the same steps and
     * differ only in the Dialog super call.
     */
    constructor(context: Context, themeResId: Int,greetingClick:GreetingClick,money:String) : super(context,themeResId){
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.gh_greeting_dialog)
        findViewById<View>(R.id.iv_bt).setOnClickListener {
            this.greetingClick.greeting()
            dismiss()
        }
        val window: Window? = window
        window?.setBackgroundDrawableResource(R.color.transparent0)
        this.greetingClick = greetingClick
        this.money = money
    }
    constructor(context: Context,greetingClick:GreetingClick,money:String): super(context){
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.gh_greeting_dialog)
        findViewById<View>(R.id.iv_bt).setOnClickListener {
            this.greetingClick.greeting()
            dismiss()
        }
        val window: Window? = window
        window?.setBackgroundDrawableResource(R.color.transparent0)
        this.greetingClick = greetingClick
        this.money = money
    }
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?,
        greetingClick:GreetingClick,money:String
    ):super(context,cancelable,cancelListener){
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.gh_greeting_dialog)
        findViewById<View>(R.id.iv_bt).setOnClickListener {
            this.greetingClick.greeting()
            dismiss()
        }
        val window: Window? = window
        window?.setBackgroundDrawableResource(R.color.transparent0)
        this.greetingClick = greetingClick
        this.money = money
    }

    lateinit var greetingClick: GreetingClick
   /**
    * Every constructor assigns this, but it is read only in onCreate, so a value set after the
    * first show does not change the text on screen.
    */
   var money:String

    interface GreetingClick{
        fun greeting()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_money).text = "给他请安，每天可获得${money} 元宝奖励"
    }
}
