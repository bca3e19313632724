/*
 * Immutable data classes describe one response: an errno code, two text fields, a list of Data
 * records and a UserInfo. Kotlin generates equality and copy from their constructor properties.
 */
package com.zallero.findmee.seek_rob_video.bean

data class SeekHistoryBean(
    val content: String,
    val `data`: List<Data>,
    val errno: Int,
    val sa: String,
    val user_info: UserInfo
) {
    /**
     * Every field is a String, so price, hold_msec and the time values must be converted before
     * any arithmetic.
     */
    data class Data(
        val b_option: String,
        val bid: String,
        val close_time: String,
        val create_time: String,
        val g_option: String,
        val gid: String,
        val headpho: String,
        val hold_msec: String,
        val id: String,
        val is_online: String,
        val nickname: String,
        val price: String,
        val room_id: String,
        val status: String,
        val type: String,
        val version: String
    )

    data class UserInfo(
        val avatar: String,
        val nickname: String,
        val userid: String
    )
}
