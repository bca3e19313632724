/*
 * Holds a response with an errno status, text fields and a mutable Data list.
 */
package com.zallero.findmee.seek_rob_video.bean

data class SeekChatBoyListBean(
    val content: String,
    val tips: String,
    val data: MutableList<Data>,
    val errno: Int,
    val sa: String
) {
    /**
     * Every field here is a String, including goldcoin and num.
     */
    data class Data(
        val boyid: String,
        val goldcoin: String,
        val headpho: String,
        val nickname: String,
        val content: String,
        val num: String,
        val userid: String,
        val version: String
    )
}
