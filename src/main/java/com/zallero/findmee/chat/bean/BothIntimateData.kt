/*
 * Payload holding addtime, num, img and relation, all as strings.
 */
package com.zallero.findmee.chat.bean

data class BothIntimateData(
    val addtime: String,
    val num: String,
    val img: String,
    val relation: String
)
