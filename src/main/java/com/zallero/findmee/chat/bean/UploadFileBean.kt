/*
 * Immutable holder pairing content, errno and sa with a nested Data value.
 */
package com.zallero.findmee.chat.bean

data class UploadFileBean(
    val content: String,
    val `data`: Data,
    val errno: Int,
    val sa: String
)
