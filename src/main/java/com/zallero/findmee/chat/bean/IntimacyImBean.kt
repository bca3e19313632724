/*
 * Immutable pair of a string level and an integer up, compared by value.
 */
package com.zallero.findmee.chat.bean

data class IntimacyImBean(
    val level: String,
    val up: Int
)
