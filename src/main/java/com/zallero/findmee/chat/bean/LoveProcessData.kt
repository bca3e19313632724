/*
 * Immutable record of seven plain string fields, including date, relation and status, compared by
 * value.
 */
package com.zallero.findmee.chat.bean

data class LoveProcessData(
    val date: String,
    val head_casing: String,
    val relation: String,
    val decline: String,
    val after: String,
    val status: String,
    val text: String
)
