/*
 * Immutable holder of an error number, a count and a list of LoveProcessData entries.
 */
package com.zallero.findmee.chat.bean

data class LoveProcessBean(
    val content: String,
    val data: List<LoveProcessData>,
    val errno: Int,
    val count: Int,
    val sa: String
)
