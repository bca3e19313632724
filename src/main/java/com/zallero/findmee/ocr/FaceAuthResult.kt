/*
 * Response holder whose data field is a plain string, beside content, errno and sa.
 */
package com.zallero.findmee.ocr

data class FaceAuthResult(
    val content: String,
    val data: String,
    val errno: Int,
    val sa: String
)
