/*
 * Shows a fixed-width confirmation dialog for a selected karaoke track; confirming posts a local
 * EventBus event and sends a karaoke message to the user of the current VideoActivity, while
 * cancelling only hides the dialog.
 */
package com.zallero.findmee.kalaoke

import android.view.ViewGroup
import com.zallero.findmee.common.base.MichatBaseViewBindingDialog
import com.zallero.findmee.databinding.DialogRecommendMusicBinding
import com.zallero.findmee.newcall.VideoActivity
import com.zallero.findmee.utils.DimenUtil
import org.greenrobot.eventbus.EventBus

class RecommendMusicDialog(val karaokeSelectedBean: KaraokeSelectedBean) :
    MichatBaseViewBindingDialog<DialogRecommendMusicBinding>() {


    override fun initView() {
        binding.apply {
            tvCancel.setOnClickListener {
                hideDialog()
            }
            tvConfirm.setOnClickListener {
                // Local subscribers get the event before the remote message is sent, and both
                // carry the same musicId.
                EventBus.getDefault().post(RecommendEventBean("4",karaokeSelectedBean.musicId))
                MusicPlayUtil.sendKaraokeMessage(
                    VideoActivity.getInstance().userid,
                    KaraokeMessageBean("12", karaokeSelectedBean.musicId)
                )
                hideDialog()
            }
        }

        isCancelable=false
    }

    override fun getDialogLayoutParamsWidth(): Int {
        // Integer division runs first, so a 1080 px screen gives 1080 / 360 * 248 = 744, and a
        // 1000 px screen gives 2 * 248 = 496.
        return DimenUtil.getScreenWidth(context) / 360 * 248
    }

    override fun getDialogLayoutParamsHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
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


}
