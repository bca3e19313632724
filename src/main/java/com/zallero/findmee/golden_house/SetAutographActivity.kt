/*
 * Shows one editable text, prefilled from the "memotext" extra, under a title picked by the "type"
 * extra. Pressing the title bar's right-hand button hands the trimmed text back through setResult,
 * and the result code tells the caller which of the three texts came back.
 */
package com.zallero.findmee.golden_house

import android.content.Intent
import android.view.View
import com.zallero.findmee.R
import com.zallero.findmee.common.base.MichatBaseActivity
import com.zallero.findmee.databinding.ActivitySetmemotextBinding
import com.zallero.findmee.personal.constants.UserConstants

/**
 * Edits one text of a golden house ("memotext" extra): type 1 its declaration, 2 my nickname in it,
 * 3 the other's; "save" returns it with result code 113, 114 or 115 in the same order.
 */
class SetAutographActivity : MichatBaseActivity() {
    private lateinit var binding: ActivitySetmemotextBinding

    /**
     * Read from the intent on every access; a missing extra gives 1.
     */
    private val type: Int
        get() = intent.getIntExtra("type", 1)

    override fun getBarTitle(): String = when (type) {
        2 -> "我的昵称"
        3 -> "他的昵称"
        else -> "宣言"
    }

    override fun getLayoutResId(): Int = 0

    override fun middleCreate(): View {
        // initView reads binding.etInput, so the binding must be inflated here before that runs; a
        // lateinit read before this throws.
        binding = ActivitySetmemotextBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        titleBar.setLeftImage(R.drawable.ic_top_back)
        titleBar.setRightText("保存", R.color.black)
        titleBar.setTitleBarCall(this)
        binding.etInput.setText(intent.getCharSequenceExtra("memotext") ?: "")
    }

    override fun right_1_click() {
        // The result code is the base constant plus type minus one, so type 2 returns
        // ACTIVITY_RESULT_GHMEMOTEXT + 1. Trimming means an all-blank entry comes back as an empty
        // string.
        setResult(UserConstants.ACTIVITY_RESULT_GHMEMOTEXT + type - 1, Intent().putExtra("memotext", binding.etInput.text.toString().trim()))
        finish()
    }
}
