/*
 * Holds one karaoke message's playback state and song details as mutable fields, each with a
 * default so an instance can be built with no arguments.
 */
package com.zallero.findmee.kalaoke

/**
 * As a data class with only var properties, equals and hashCode cover every field, so changing one
 * after adding the bean to a hash-based collection changes its hash.
 */
data class KaraokeMessageBean(
    var type: String = "-1",//每首歌唯一id
    var musicId: String = "0",
    var id: Long = 0,
    var wordPath: String = "",
    var isMuteMode: Boolean = false,
    var isPause: Boolean = false,
    var isChecked: Boolean = false,
    var isAccompany: Boolean = false,
    var accompanyIsEmpty: Boolean = false,

    var totalMusicProgress: Long = 0,
    var currentMusicProgress: Long = 0,

    var volume: Int = 0,
    var targetMusicIndex: Int = 0,


    var musicName: String = "",
    var singerName: String = "",
    var cover: String = "",
    var showContent: String = "",
    var systemTime: Long = 0,

    var changeModeValue: String = "0",
)
