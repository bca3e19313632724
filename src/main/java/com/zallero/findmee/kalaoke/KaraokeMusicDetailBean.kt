/*
 * Holds a music detail response as nested immutable data classes, where the top level wraps one
 * Data that pairs a single MusicInfo with a list of SubVersion entries.
 */
package com.zallero.findmee.kalaoke

/**
 * 音乐详情
 */
data class KaraokeMusicDetailBean(
    val content: String,
    val data: Data,
    val errno: Int,
    val sa: String
) {
    data class Data(
        val musicInfo: MusicInfo,
        val subVersions: List<SubVersion>
    ) {
        data class MusicInfo(
            val dynamicLyricUrl: String,//字幕文件url
            val fileUrl: String,//音乐文件url
            val musicId: String,
            val waveUrl: String//波形文件url
        )

        /**
         * Each entry carries its own path and wavePath plus a startTime/endTime pair, with no
         * order or unit enforced here.
         */
        data class SubVersion(
            val endTime: Int,
            val path: String,
            val startTime: Int,
            val versionName: String,
            val wavePath: String
        )
    }
}
