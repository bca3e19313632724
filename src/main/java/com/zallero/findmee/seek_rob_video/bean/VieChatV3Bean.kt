/*
 * Nested immutable holders for a response: status fields wrapping timing values, a record id, a
 * chat-system bean and user info.
 */
package com.zallero.findmee.seek_rob_video.bean

import com.zallero.findmee.newcall.ChatSysBean

data class VieChatV3Bean(
    val content: String,
    val `data`: Data,
    val errno: Int,
    val sa: String
) {
    /**
     * chatSysBean is the only var here, so it can be replaced after construction while every other
     * field stays fixed.
     */
    data class Data(
        val countdown: Int,
        val is_test_data: String,
        val timeout: Int,
        val timeout_v2: Int,
        val record_id: String,
        var chatSysBean: ChatSysBean,
        val userinfo: Userinfo
    ) {
        data class Userinfo(
            val headpho: String,
            val id: Int,
            val nickname: String,
            val userid: String
        )
    }
}
