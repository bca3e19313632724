/*
 * Image entry holding img_url, ref_url and an integer is_app field.
 */
package com.zallero.findmee.chat.bean

data class FaceAuthData(
    val img_url: String,
    val ref_url: String,
    val `is_app`: Int
)
