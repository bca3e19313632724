/*
 * Holds a cid and its content text alongside an errno code.
 */
package com.zallero.findmee.personal.entity

data class NormalCommentBean(
    val cid: String,
    val content: String,
    val errno: Int
)
