/*
 * Pairs left and right user IDs and head photos with a step, a cover and a settable image size.
 */
package com.zallero.findmee.personal.entity

data class Lover(
    val id: String,
    val l_headpho: String,
    val l_userid: String,
    val r_headpho: String,
    val step: Int,
    var imageWidth:Int? = 0,
    var imageHeight:Int? = 0,
    val cover: String,
    val r_userid: String
)
