/*
 * Models a music search response whose Data holds MusicInfo entries and a total count.
 */
package com.zallero.findmee.kalaoke

data class KaraokeSearchMusicBean(
    val content: String,
    val `data`: Data,
    val errno: Int,
    val sa: String
) {
    data class Data(
        val musicInfo: List<MusicInfo>,
        val totalCount: Int,
        val mid: String
    ) {
        /**
         * isAdded and cover are var, so entries can be updated after construction.
         */
        data class MusicInfo(
            val musicId: String,
            val musicName: String,
            val name: String,
            val albumName: String,
            val type: String = "default",
            var isAdded: Boolean = false,
            var cover :String
        )
    }
}
