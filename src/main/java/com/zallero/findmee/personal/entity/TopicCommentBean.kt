/*
 * Holds a page of topic comments from a JSON reply, with each comment as an entry in the data
 * list.
 */
package com.zallero.findmee.personal.entity

data class TopicCommentBean(
    val content: String,
    val `data`: List<Data>,
    val errno: Int,
    val count: Int,
    val sa: String
){
    /**
     * like_count is numeric, while is_like and the other flags stay strings.
     */
    data class Data(
        val age: String,
        val content: String,
        val dateline: String,
        val gender: String,
        val headpho: String,
        val id: String,
        val is_like: String,
        val like_count: Int,
        val nickname: String,
        val status: String,
        val userid: String
    )
}
