/*
 * Non-null value holder for headRes, nickname and desc, compared by value as a data class.
 */
package com.zallero.findmee.message_center.v5.data

data class OverseasConversationTopBean(
    val headRes: Int,
    val nickname: String,
    val desc: String
) {
}
