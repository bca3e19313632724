/*
 * Carries a single picture URL string as an immutable data class value.
 */
package com.zallero.findmee.seek_rob_video.bean

data class SeekGirlPicShowNotifyBean(
    val picUrl: String
)
