/*
 * Minimal response model pairing message content with an errno status code.
 */
package com.zallero.findmee.seek_rob_video.bean

data class PhoneMsgBean(
        val content: String,
        val errno: Int
)
