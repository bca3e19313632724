/*
 * Lets the user write a love letter for one house and send it; the house id comes only from the
 * intent that start builds. The send button trims the text, refuses empty input with a toast, and
 * posts the text with no images. The screen closes only when the server returns errno 0; otherwise
 * it stays open with the text for another try.
 */
package com.zallero.findmee.golden_house

import android.content.Context
import android.content.Intent
import android.view.View
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.databinding.ActivitySendLoveBookBinding
import com.zallero.findmee.douyin.entity.SResult
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.utils.ToastUtil

/**
 * Writes a love letter into a golden house: the text is posted as a blog of type 1 (情书), which
 * the house's list shows as a letter row.
 */
class SendLoveBookActivity : MichatBaseActivity() {
    companion object {
        fun start(context: Context, house_id: String) {
            context.startActivity(Intent(context, SendLoveBookActivity::class.java).putExtra("house_id", house_id))
        }
    }

    private lateinit var binding: ActivitySendLoveBookBinding

    override fun getLayoutResId(): Int = 0

    override fun hasTitleBar(): Boolean = false

    /**
     * Supplies the screen's view from the generated binding, which initView then reads.
     */
    override fun middleCreate(): View {
        binding = ActivitySendLoveBookBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.tvCentertitle.text = "写情书"
        binding.gridview.visibility = View.GONE
        binding.ivTopback.setOnClickListener { finish() }
        binding.tvRight.setOnClickListener {
            // Because of trim(), text made only of spaces counts as empty.
            val text = binding.etTitle.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtil.showShortToastCenter("请输入情书内容")
                return@setOnClickListener
            }
            // The empty list sends no pictures, and a missing house_id extra is passed on as null.
            UserService.getInstance().sentGhouse(intent.getStringExtra("house_id"), text, 1, ArrayList<String>(), object : ReqCallback<SResult> {
                override fun onSuccess(data: SResult) {
                    ToastUtil.showShortToastCenter(data.content)
                    if (data.errno == 0) finish()
                }

                override fun onFail(error: Int, message: String?) {
                    ToastUtil.showShortToastCenter(message)
                }
            })
        }
    }
}
