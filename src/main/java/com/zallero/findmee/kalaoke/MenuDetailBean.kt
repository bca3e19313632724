/*
 * Models a menu detail response whose data wraps a list of music entries and a total count.
 */
package com.zallero.findmee.kalaoke

data class MenuDetailBean(
    val content: String,
    val data: Data,
    val errno: Int,
    val sa: String
) {
    /**
     * totalCount is its own field, and nothing here ties it to musicInfo's size.
     */
    data class Data(
        val musicInfo: List<MusicInfo>,
        val totalCount: Int
    ) {
        /**
         * Every field has a default, and isAdded and cover are vars, so they can change after
         * construction.
         */
        data class MusicInfo(
            val albumName: String = "",
            val musicId: String = "",
            val musicName: String = "",
            val name: String = "",
            val type: String = "default",
            var isAdded: Boolean = false,  //是否是点过的歌
            var cover: String = ""  //专辑图
        )
    }
}
