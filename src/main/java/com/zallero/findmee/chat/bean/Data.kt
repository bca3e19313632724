/*
 * Holds storage-upload result fields with capitalized names, plus img_url, each matching its JSON
 * key.
 */
package com.zallero.findmee.chat.bean

data class Data(
    val Bucket: String,
    val ETag: String,
    val Key: String,
    val Location: String,
    val img_url: String,
    val RequestId: String
)
