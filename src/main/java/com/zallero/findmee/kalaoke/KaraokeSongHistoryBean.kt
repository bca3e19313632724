/*
 * Models a song history response whose data field lists the song entries.
 */
package com.zallero.findmee.kalaoke

data class KaraokeSongHistoryBean(
    val content: String,
    val data: List<Data>,
    val errno: Int,
    val sa: String
) {
    /**
     * Only cover lacks a default, so every entry must supply it.
     */
    data class Data(
        val album_name: String = "",
        val music_id: String = "",
        val music_name: String = "",
        val singer: String = "",
        var isAdded: Boolean = false,
        val cover: String
    )
}
