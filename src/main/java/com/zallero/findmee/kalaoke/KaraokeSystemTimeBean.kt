/*
 * Models a response whose data field carries a single Long time value.
 */
package com.zallero.findmee.kalaoke

data class KaraokeSystemTimeBean(
    val content: String,
    val data: Long,
    val errno: Int,
    val sa: String
)
