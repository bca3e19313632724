/*
 * Immutable data class describing a response with an errno code, two text fields and a list of
 * Data records.
 */
package com.zallero.findmee.seek_rob_video.bean

data class SeekHistoryGirlBean(
    val content: String,
    val `data`: List<Data>,
    val errno: Int,
    val sa: String
) {
    /**
     * Each record holds paired left and right head photos and nicknames, all as Strings.
     */
    data class Data(
        val close_time: String,
        val from_userid: String,
        val l_headpho: String,
        val r_headpho: String,
        val status: String,
        val l_nickname: String,
        val r_nickname: String,
        val is_online: String,
        val to_userid: String
    )
}
