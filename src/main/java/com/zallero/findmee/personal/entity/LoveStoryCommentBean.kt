/*
 * Holds a response with a status code, a text message, a count kept as a string and a list of
 * comment entries.
 */
package com.zallero.findmee.personal.entity

data class LoveStoryCommentBean(
    val content: String,
    val `data`: List<Data>,
    val errno: Int,
    val count: String,
    val sa: String
) {
    data class Data(
        val content: String,
        val create_time: String,
        val dynamic_id: String,
        val headpho: String,
        val id: String,
        val nickname: String,
        val status: String,
        val userid: String
    )
}
