/*
 * Pairs an index with a count, both plain integers with no defaults.
 */
package com.zallero.findmee.personal.entity

data class TopicCommentNoticeBean(
    val index: Int,
    val count: Int
)
