/*
 * Models a response with an errno status code, message text and a nested Data block of payment
 * fields. All values are read-only.
 */
package com.zallero.findmee.seek_rob_video.bean

data class FastPayBean(
        val content: String,
        val data: Data,
        val errno: Int,
        val sa: String
) {
    data class Data(
            val buttonname: String,
            val gotourl: String,
            val pay_list: List<String>,
            val quick_pay: String
    )
}
