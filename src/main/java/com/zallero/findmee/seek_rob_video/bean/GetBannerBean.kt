/*
 * Flat response model holding banner text, a photo list, timing integers and an errno status code.
 * Every field is read-only.
 */
package com.zallero.findmee.seek_rob_video.bean

data class GetBannerBean(
        val banner: String,
        val top: String,
        val content: String,
        val timeout: Int,
        val start_time: Int,
        val end_time: Int,
        val errno: Int,
        val photos: List<String>,
        val sa: String
)
