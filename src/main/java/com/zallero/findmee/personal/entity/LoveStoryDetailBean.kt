/*
 * Models a love story detail reply as immutable data: top-level counters and text fields wrap one
 * nested Data record.
 */
package com.zallero.findmee.personal.entity

data class LoveStoryDetailBean(
    val content: String,
    val count: Int,
    val data: Data,
    val errno: Int,
    val like: Int,
    val sa: String
) {
    /**
     * Data keeps ids, create_time and step as String, and photos as a list of String.
     */
    data class Data(
        val content: String,
        val create_time: String,
        val fromid: String,
        val id: String,
        val l_headpho: String,
        val l_nickname: String,
        val photos: List<String>,
        val r_headpho: String,
        val r_nickname: String,
        val status: String,
        val step: String,
        val toid: String
    )
}
