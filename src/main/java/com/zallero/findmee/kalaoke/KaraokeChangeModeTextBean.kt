/*
 * Holds content, an errno code, sa and a nested Data whose four strings default to empty.
 */
package com.zallero.findmee.kalaoke

data class KaraokeChangeModeTextBean(
    val content: String,
    val data: Data,
    val errno: Int,
    val sa: String
) {
    data class Data(
        val from_k_song: String = "",
        val from_video: String = "",
        val to_k_song: String = "",
        val to_video: String= ""
    )
}
