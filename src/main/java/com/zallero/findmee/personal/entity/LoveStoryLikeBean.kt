/*
 * Models a like reply with content, count, errno and sa, but no nested record.
 */
package com.zallero.findmee.personal.entity

data class LoveStoryLikeBean(
    val content: String,
    val count: Int,
    val errno: Int,
    val sa: String
)
