/*
 * Response holder pairing content, errno and sa with a nested ParamData payload.
 */
package com.zallero.findmee.ocr

data class FaceAuthParamBean(
    val content: String,
    val data: ParamData,
    val errno: Int,
    val sa: String
)
