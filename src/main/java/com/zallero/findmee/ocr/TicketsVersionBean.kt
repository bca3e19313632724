/*
 * Response holder adding an integer version to the content, errno and sa fields.
 */
package com.zallero.findmee.ocr

data class TicketsVersionBean(
    val content: String,
    val errno: Int,
    val sa: String,
    val version: Int
)
