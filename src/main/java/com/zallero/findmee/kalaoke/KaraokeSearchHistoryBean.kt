/*
 * Holds a search history response whose data is a plain list of strings.
 */
package com.zallero.findmee.kalaoke

data class KaraokeSearchHistoryBean(
    val content: String,
    val data: List<String>,
    val errno: Int,
    val sa: String
)
