/*
 * Wraps a list of items, each holding an id, a status and nested image and video URLs, next to
 * errno, content and sa.
 */
package com.zallero.findmee.personal.entity

data class MyUploadSurfaceBean(
    val content: String,
    val `data`: List<Data>,
    val errno: Int,
    val sa: String
) {
    /**
     * viewType is the only var, and it defaults to 0, so callers may omit it and change it after
     * construction.
     */
    data class Data(
        var viewType:Int=0,
        val data: Data_2,
        val id: String,
        val status: String
    ) {
        /**
         * The video's cover pictures and address.
         */
        data class Data_2(
            val img_url: List<String>,
            val video_url: String
        )
    }
}
