/*
 * Shows a dialog for gifting a car to the user in userId: the car's name, logo and picture fill
 * the header, and its price options fill a three-column grid. Tapping a cell makes CarPriceAdapter
 * record its position and report the CarPriceBean through its CallBack, which stores it in
 * carPrice. The submit button needs that stored choice before it calls GiftsService.sendGift with
 * the option's giftId. On success the dialog notifies callBackListener, sends a custom IM message
 * describing the car, posts RefreshOtherUserInfoEvent and closes; on failure it hides the loading
 * dialog and reports the error.
 */
package com.zallero.findmee.chat.ui.dialog

import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.base.LoadDialog
import com.zallero.findmee.chat.bean.CarPriceBean
import com.zallero.findmee.chat.service.QuickSendServer
import com.zallero.findmee.common.base.MichatBaseViewBindingDialog
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.databinding.DialogSendCarBinding
import com.zallero.findmee.home.entity.SendGiftBean
import com.zallero.findmee.home.event.RefreshOtherUserInfoEvent
import com.zallero.findmee.home.params.OtherUserInfoReqParam
import com.zallero.findmee.home.service.GiftsService
import com.zallero.findmee.personal.ui.widget.GridSpacingItemDecoration
import com.zallero.findmee.utils.DimenUtil
import com.zallero.findmee.utils.PicLoadUtil
import com.zallero.findmee.utils.SendGiftUtil
import com.zallero.findmee.utils.ToastUtil
import com.mm.framework.klog.KLog

import org.greenrobot.eventbus.EventBus

class SendCarDialog(
    val userId: String,
    val carBean: OtherUserInfoReqParam.CarBean,
    val callBackListener: CallBackListener?
) :
    MichatBaseViewBindingDialog<DialogSendCarBinding>() {

    /**
     * Price options backing the grid; the init block replaces this list with carBean.priceBeans
     * only when that list has items, so a missing list yields an empty grid.
     */
    private var carPriceBeans: MutableList<CarPriceBean> = mutableListOf()
    /**
     * Option chosen in the grid; stays null until the user taps a cell, and the submit handler
     * sends nothing while it is null.
     */
    private var carPrice: CarPriceBean? = null

    init {
        // isNullOrEmpty covers both a null and an empty priceBeans, so either case leaves an empty
        // list.
        if (carBean.priceBeans.isNullOrEmpty()) {
            carPriceBeans = mutableListOf()
        } else {
            carPriceBeans = carBean.priceBeans
        }
    }

    override fun initView() {
        binding?.tvCarType?.text = carBean.name
        PicLoadUtil.LoadImgToBackground(context, carBean.carLogo, binding?.ivCarType)
        PicLoadUtil.LoadImgToBackground(context, carBean.yesImg, binding?.ivCarImage)
        // The spacing decoration below uses the same span count of 3, so its gaps match these
        // columns.
        binding?.rvOptions?.layoutManager = GridLayoutManager(context, 3)
        val adapter = CarPriceAdapter(carPriceBeans, object : CarPriceAdapter.CallBack {
            override fun result(carPriceBean: CarPriceBean) {
                carPrice = carPriceBean
            }
        })
        binding?.rvOptions?.adapter = adapter
        // The 8dp gap is converted to pixels for the current screen density before it is handed to
        // the decoration.
        binding?.rvOptions?.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DimenUtil.dp2px(context, 8f),
                true
            )
        )
        binding?.ivClose?.setOnClickListener {
            hideDialog()
        }
        binding?.tvSubmit?.setOnClickListener {
            // Without a selection the request is never made; the user only gets a centered toast.
            if (carPrice == null) {
                ToastUtil.showShortToastCenter("请选择赠送类型")
                return@setOnClickListener
            }
            // it1 is a non-null snapshot of carPrice taken when submit is tapped, so the callbacks
            // below use that option even if carPrice changes later.
            carPrice?.let { it1 ->
                LoadDialog.showLoadDialog(childFragmentManager, "正在加载...")
                KLog.d("send_car", "Dialog")
                val giftsService = GiftsService()
                // The loading dialog stays up while this request runs, so both callbacks hide it
                // first.
                giftsService.sendGift(
                    userId, it1.giftId, "1", "", "",
                    object : ReqCallback<SendGiftBean> {
                        override fun onSuccess(data: SendGiftBean?) {
                            KLog.d("send_car", "Dialog-onSuccess")
                            LoadDialog.hideLoadDialog()
                            callBackListener?.callback()
                            // Sends userId a custom IM message built from the car's images, name,
                            // animType and the selected giftId.
                            QuickSendServer.serverSendCustomIM(
                                context, carBean.yesImg, carBean.svgImg, 1, it1.giftId,
                                carBean.name, userId, 3, carBean.animType
                            )
                            // data may be null here; the event carries it exactly as received.
                            EventBus.getDefault().post(RefreshOtherUserInfoEvent(data))
                            hideDialog()
                        }

                        override fun onFail(error: Int, message: String?) {
                            KLog.d("send_car", "Dialog-onFail")
                            LoadDialog.hideLoadDialog()
                            // Error -1 shows the app's network-error string; 502 passes the
                            // message to SendGiftUtil with 2; any other code shows the message
                            // itself. A null message with a code other than -1 shows nothing.
                            if (error == -1) {
                                // The toast uses the application context, so the dialog's context
                                // is checked only to skip the toast once the dialog has no host.
                                if (context != null) {
                                    ToastUtil.showShortToastCenter(
                                        MiChatApplication.getContext().resources.getString(
                                            R.string.net_error
                                        )
                                    )
                                }
                            } else if (message != null) {
                                if (error == 502) {
                                    SendGiftUtil().analysisGiftData(
                                        MiChatApplication.getContext(), message, 2
                                    )
                                } else {
                                    ToastUtil.showShortToastCenter(message)
                                }
                            }
                        }

                    })
            }
        }
    }

    override fun getAnimation(): Int {
        return 0
    }

    override fun getLayoutRes(): Int {
        return 0
    }

    override fun isCancelable(): Boolean {
        return false
    }

    interface CallBackListener{
        fun callback()
    }

    /**
     * Single-selection adapter: selectIndex holds the selected position, -1 meaning none, and
     * every bind compares its own position against it.
     */
    class CarPriceAdapter(val beans: MutableList<CarPriceBean>, val callback: CallBack?)
        : BaseQuickAdapter<CarPriceBean, BaseViewHolder>(R.layout.item_send_car,beans){

        var selectIndex = -1

        override fun convert(holder: BaseViewHolder, item: CarPriceBean) {
            // For example, month 3 is shown as "3月".
            holder.setText(R.id.tv_time, item.month.toString()+"月")
            holder.setText(R.id.tv_price, item.price.toLong().toString())
            // index is captured at bind time for the click handler; because each selection calls
            // notifyDataSetChanged, every row is rebound and its captured index refreshed.
            val index = holder.bindingAdapterPosition
            val root = holder.itemView
            val timeText = holder.getView<TextView>(R.id.tv_time)
            // Both the row and its time label are marked selected only for the row at selectIndex,
            // and unmarked for all others.
            root.isSelected = holder.bindingAdapterPosition == selectIndex
            timeText.isSelected = holder.bindingAdapterPosition == selectIndex

            holder.itemView.setOnClickListener {
                // Tapping the row that is already selected does nothing, so the callback never
                // fires twice for one position; the shown code offers no way to clear a selection.
                if (selectIndex == index) return@setOnClickListener
                callback?.result(item)
                selectIndex = index
                // Rebinds all rows so the previously selected row loses its selected state.
                notifyDataSetChanged()
            }
        }

        interface CallBack{
            fun result(carPriceBean: CarPriceBean)
        }
    }
}
