/*
 * Lays an input field under four cells. After every edit it redraws the cells from the text length
 * and tells the listener whether all cells are filled. The field itself keeps the digits that
 * inputContent returns.
 */
package com.zallero.findmee.youth_mode.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zallero.findmee.databinding.PasswordEditViewBinding

/**
 * A four-digit password box: each typed digit shows as a dot in its cell; the listener hears
 * when all four are in, and when the entry is no longer complete.
 */
class PasswordEditView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    interface InputCompleteListener {
        fun inputComplete()
        fun invalidContent()
    }

    private val binding = PasswordEditViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val items = arrayOf(binding.item1, binding.item2, binding.item3, binding.item4)
    private var listener: InputCompleteListener? = null

    val inputContent: String
        get() = binding.editView.text.toString()

    init {
        binding.editView.inputType = InputType.TYPE_CLASS_NUMBER
        // Caps the text at four characters, one per cell, so pasting 123456 leaves 1234.
        binding.editView.filters = arrayOf(InputFilter.LengthFilter(items.size))
        binding.editView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Cells before the length get a dot and the rest are cleared: text 12 fills two
                // cells and empties two.
                for (i in items.indices) items[i].text = if (i < s.length) "●" else ""
                // Any edit that leaves fewer than four characters, deletion included, reports
                // invalidContent; before a listener is set, nothing is told.
                if (s.length == items.size) listener?.inputComplete() else listener?.invalidContent()
            }
        })
    }

    fun setInputCompleteListener(listener: InputCompleteListener) {
        this.listener = listener
    }
}
