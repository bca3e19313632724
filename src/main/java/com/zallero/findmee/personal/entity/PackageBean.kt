/*
 * Wraps a list of entries next to errno, content and sa; each entry holds a count, image and jump
 * URLs, two Int flags and several ids.
 */
package com.zallero.findmee.personal.entity

data class PackageBean(
    val content: String,
    val `data`: List<Data>,
    val errno: Int,
    val sa: String
) {
    /**
     * count is kept as a String, and is_use, like use_web, is an Int rather than a Boolean.
     */
    data class Data(
        val count: String,
        val img_url: String,
        val jump_url: String,
        val name: String,
        val use_web: Int,//是否使用webp是0 否 1
        val is_use: Int,
        val prop_id: String,
        val headpho: String,
        val g_headpho: String,
        val g_id: String
    )
}
