/*
 * Models a response whose Data block holds countdown, order and timeout integers plus two flags,
 * and nests a user record with photo and id strings.
 */
package com.zallero.findmee.seek_rob_video.bean

data class SeekChatBoyBean(
        val content: String,
        val data: Data,
        val errno: Int,
        val sa: String
) {
    data class Data(
            val countdown: Int,
            val version: Boolean,
            val order: Int,
            val timeout: Int,
            val is_test_data: Int,
            val userinfo: Userinfo
    ) {
        /**
         * Innermost level, reached from the top-level bean as data.userinfo.
         */
        data class Userinfo(
                val headpho: String,
                val userid: String
        )
    }
}
