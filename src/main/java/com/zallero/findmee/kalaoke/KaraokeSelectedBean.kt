/*
 * Holds one selected song and its playback progress; every field has a default, and all but
 * album_name can change.
 */
package com.zallero.findmee.kalaoke

data class KaraokeSelectedBean(
    var musicName: String = "",
    var singerName: String = "",
    var musicId: String = "",
    var cover: String = "",
    val album_name: String = "",
    var totalMusicProgress: Long = 0,
    var currentMusicProgress: Long = 0,
    var systemTime: Long = 0,
    var accompanyIsEmpty: Boolean = false,
)
