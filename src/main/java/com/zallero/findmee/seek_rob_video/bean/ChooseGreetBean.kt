/*
 * Holds a greeting text with a mutable flag marking whether it is selected.
 */
package com.zallero.findmee.seek_rob_video.bean

data class ChooseGreetBean(
        var content: String,
        var isSelected: Boolean
)
