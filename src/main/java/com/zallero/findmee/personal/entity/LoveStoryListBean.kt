/*
 * Holds a love story list with top-level status and text fields, a list of story entries and one
 * info record.
 */
package com.zallero.findmee.personal.entity

/**
 * 描述 爱情故事列表
 */
data class LoveStoryListBean(

    val content: String,
    val data: List<Data>,
    val errno: Int,
    val info: Info,
    val comments: String,
    val sa: String,
    val like: Int
) {
    /**
     * One story entry pairing a left and a right user by id, nickname and head photo; like and
     * comments are var so they can change after construction, and both image size fields default
     * to 0 when omitted.
     */
    data class Data(
        val content: String,
        val cover: String,
        val create_time: String,
        val fromid: String,
        val id: String,
        val l_headpho: String,
        val l_nickname: String,
        val l_userid: String,
        var like: Int,
        val photos: List<String>,
        val r_headpho: String,
        val r_nickname: String,
        val r_userid: String,
        val status: String,
        val step: String,
        var comments: String,
        val toid: String,
        var imageWidth: Int? = 0,
        var imageHeight: Int? = 0,
    )

    /**
     * One descriptive record whose every field, ids and times included, is a string.
     */
    data class Info(
        val admin_id: String,
        val category_id: String,
        val content: String,
        val cover: String,
        val create_time: String,
        val icon: String,
        val id: String,
        val sham: String,
        val sort: String,
        val status: String,
        val title: String,
        val update_time: String,
        val view_1: String,
        val view_2: String
    )
}
