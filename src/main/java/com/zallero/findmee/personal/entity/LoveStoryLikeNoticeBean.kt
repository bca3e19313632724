/*
 * Models a like notice: like and good as strings, plus an Int index.
 */
package com.zallero.findmee.personal.entity

data class LoveStoryLikeNoticeBean(

    val like: String,
    val good: String,

    val index: Int
)
