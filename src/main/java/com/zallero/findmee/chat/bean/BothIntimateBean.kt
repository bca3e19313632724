/*
 * Response wrapper holding errno, content, sa and one BothIntimateData payload.
 */
package com.zallero.findmee.chat.bean

data class BothIntimateBean(
    val content: String,
    val data: BothIntimateData,
    val errno: Int,
    val sa: String
)
