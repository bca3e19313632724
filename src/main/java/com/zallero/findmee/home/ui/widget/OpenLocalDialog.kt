/*
 * A dialog with an open and a cancel button: open asks for fine location permission through
 * RxPermissions and reports the outcome to the registered CallBack, while cancel just dismisses.
 * The companion hands out one shared instance, so the callback set last applies wherever it is
 * shown.
 */
package com.zallero.findmee.home.ui.widget

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zallero.findmee.R
import com.zallero.findmee.base.BaseDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * @desc 开启定位弹窗
 */
class OpenLocalDialog : BaseDialog() {

    override fun getLayoutRes(): Int {
        return R.layout.dialog_open_local
    }

    override fun initView() {}

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val tvOpen = view.findViewById<TextView>(R.id.tv_open)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)

        tvOpen.setOnClickListener {
            applyPermissions()
        }

        tvCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun applyPermissions() {
        // The non-null assertion throws if the dialog is not attached to an activity; the request
        // emits one Boolean for this single permission.
        RxPermissions(activity!!).request(android.Manifest.permission.ACCESS_FINE_LOCATION).subscribe(object :
            Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {}
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
            override fun onNext(t: Boolean) {
                if (t) {
                    // With no callback set, a grant neither notifies nor dismisses, so the dialog
                    // stays open.
                    if(callBack != null){
                        callBack?.success()
                        dismiss()
                    }
                } else {
                    // After a denial the dialog stays open, so the user can tap open again or
                    // cancel.
                    if(callBack != null){
                        callBack?.fail()
                    }
                }
            }
        })
    }

    private var callBack : CallBack ?= null
    fun setCallBack(callBack: CallBack){
        this.callBack = callBack
    }

    interface CallBack{
        fun success()
        fun fail()
    }

    companion object {
        fun getLocalDialog(): OpenLocalDialog {
            return localDialog
        }

        /**
         * Built once with the companion, so every getLocalDialog call returns this same object and
         * its callBack.
         */
        private val localDialog: OpenLocalDialog = OpenLocalDialog()
    }

    override fun getAnimation(): Int {
        return 0
    }
}
