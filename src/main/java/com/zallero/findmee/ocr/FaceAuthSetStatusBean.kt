/*
 * Response holder with only content, errno and sa, carrying no data payload.
 */
package com.zallero.findmee.ocr

data class FaceAuthSetStatusBean(
    val content: String,
    val errno: Int,
    val sa: String
)
