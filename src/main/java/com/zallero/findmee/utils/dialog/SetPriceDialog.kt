/*
 * Lets the user type a whole-number price that must fall between minPrice and maxPrice. The three
 * constructors mirror Dialog's super-constructors. Each one inflates set_price_dialog, registers
 * this class as the click listener for cancel and commit, and stores the limits. When the dialog
 * is created, onCreate writes maxPrice into the title. onClick checks the typed text, shows a
 * centred toast and keeps the dialog open for each bad case, or passes the parsed value to
 * CommitLisener and dismisses.
 */
package com.zallero.findmee.utils.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import com.zallero.findmee.R
import com.zallero.findmee.utils.ToastUtil

class SetPriceDialog : Dialog, View.OnClickListener {
     /**
      * The receiver of an accepted price. It is called only after every range check in onClick
      * passes.
      */
     var commitLisener: CommitLisener
   /**
    * The inclusive upper bound, shown in the title and checked on commit.
    */
   var maxPrice=0;
    /**
     * The inclusive lower bound, checked on commit and named in the toasts for empty or too-low
     * input.
     */
    var minPrice=0;
    interface CommitLisener{
        fun  commitPrice(price: Int)
    }


    constructor(context: Context, commitLisener: CommitLisener, maxPrice: Int, minPrice: Int) : super(context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.set_price_dialog)
        findViewById<View>(R.id.tv_cancel).setOnClickListener(this)
        findViewById<View>(R.id.tv_commit).setOnClickListener(this)
        val window: Window? = getWindow()
        window?.setBackgroundDrawableResource(R.color.transparent0)
        this.commitLisener=commitLisener
        this.maxPrice=maxPrice
        // The limits are assigned before onCreate can run, so the title reads the value passed in
        // rather than the default 0.
        this.minPrice=minPrice
    }

    constructor(context: Context, themeResId: Int, commitLisener: CommitLisener, maxPrice: Int, minPrice: Int) : super(context, themeResId) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.set_price_dialog)
        findViewById<View>(R.id.tv_cancel).setOnClickListener(this)
        findViewById<View>(R.id.tv_commit).setOnClickListener(this)
        val window: Window? = getWindow()
        window?.setBackgroundDrawableResource(R.color.transparent0)
        this.commitLisener=commitLisener
        this.maxPrice=maxPrice
        this.minPrice=minPrice
    }

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?,
        commitLisener: CommitLisener,
        maxPrice: Int,
        minPrice: Int
    ) : super(context, cancelable, cancelListener) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.set_price_dialog)
        findViewById<View>(R.id.tv_cancel).setOnClickListener(this)
        findViewById<View>(R.id.tv_commit).setOnClickListener(this)
        val window: Window? = getWindow()
        window?.setBackgroundDrawableResource(R.color.transparent0)
        this.commitLisener=commitLisener
        this.maxPrice=maxPrice
        this.minPrice=minPrice
    }

    /**
     * Dialog runs onCreate on first creation, which happens at show time after the constructor has
     * finished. That is why the title is set here and not in the constructor.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_title).text="提示：您最高可设置"+maxPrice+" 金币"
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_commit -> {
                // The checks run in order and stop at the first failure. Example with minPrice 10
                // and maxPrice 100: "" gives the minimum toast, "abc" or a value too large for an
                // Int gives the over-maximum toast, "5" gives the minimum toast, "150" gives the
                // over-maximum toast, and "50" calls commitPrice(50) and closes the dialog.
                var et=findViewById<EditText>(R.id.et).text.toString()
                if(et.isEmpty()){
                    ToastUtil.showShortToastCenter("最低价格"+minPrice+" 请重新填写价格")
                    return
                }else if(et.toIntOrNull()==null){
                    ToastUtil.showShortToastCenter("超出最高可设置价格")
                    return
                }else if(et.toInt()<minPrice){
                    ToastUtil.showShortToastCenter("最低价格"+minPrice+" 请重新填写价格")
                    return
                }
                if(et.toInt()>maxPrice){
                    ToastUtil.showShortToastCenter("超出最高可设置价格")
                    return
                }

                // The listener is called before dismiss, so the caller gets the value while the
                // dialog is still showing.
                commitLisener.commitPrice(et.toInt())
                dismiss()
            }
        }
    }
}
