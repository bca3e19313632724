package com.zallero.findmee.personal.entity

/** One beauty effect in the picker: its name, slider value and icons. */
data class BeautyManagerBean(
    var isSelected: Boolean,
    val tip: String,
    var value: Int,
    val selectedRes: Int,
    val normalRes: Int
)
