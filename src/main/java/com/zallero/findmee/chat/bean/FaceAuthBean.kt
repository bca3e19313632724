/*
 * Response wrapper holding errno, content, sa and a list of FaceAuthData.
 */
package com.zallero.findmee.chat.bean

data class FaceAuthBean(
    val content: String,
    val `data`: List<FaceAuthData>,
    val errno: Int,
    val sa: String
)
