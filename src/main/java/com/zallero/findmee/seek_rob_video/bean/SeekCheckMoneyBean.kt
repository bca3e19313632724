/*
 * Pairs an errno status with a Content holding quick_pay and gold strings.
 */
package com.zallero.findmee.seek_rob_video.bean

data class SeekCheckMoneyBean(
    val content: Content,
    val errno: Int
) {
    data class Content(
        val quick_pay: String,
        val gold: String
    )
}
