/*
 * Holds a list result made of top-level content, count, errno and sa fields plus nested entries,
 * each pairing left and right user details with photos.
 */
package com.zallero.findmee.personal.entity

data class LoveStoryMyBean(
    val content: String,
    val count: Int,
    val `data`: List<Data>,
    val errno: Int,
    val sa: String) {

    /**
     * Only imageWidth and imageHeight are var and default to 0, so they can be set after
     * construction; every other field must be passed in.
     */
    data class Data(
        val fromid: String,
        val is_use: String,
        val id: String,
        val l_headpho: String,
        val content: String,
        val create_time: String,
        val l_nickname: String,
        val l_userid: String,
        val note: String,
        val photos: List<String>,
        val r_headpho: String,
        val r_nickname: String,
        val r_userid: String,
        val step: String,
        val toid: String,
        var imageWidth:Int? = 0,
        var imageHeight:Int? = 0)
}
