/*
 * Models a nested response as data classes: a top level with an error number, two strings, one
 * ActivMore and lists of ActivMenu and Menu entries.
 */
package com.zallero.findmee.home.entity

import android.graphics.Bitmap

data class HomeMenuBean(
        val activ_menu: List<ActivMenu>,
        val activ_more: ActivMore,
        val content: String,
        val errno: Int,
        val menu: List<Menu>,
        val sa: String
) {
    /**
     * height is typed Any, so it accepts any non-null value and readers must check its type first.
     */
    data class ActivMenu(
            val ad_img_url: String,
            val height: Any,
            val jump_url: String,
            val title: String
    )

    /**
     * Held once at the top level rather than in a list.
     */
    data class ActivMore(
            val img: String,
            val name: String,
            val url: String
    )

    /**
     * isStart and menuBitmap are var, so they can change after creation and still count in equals
     * and hashCode; menuBitmap has no default and must be supplied, unlike the five nullable
     * strings.
     */
    data class Menu(
            val description: String,
            val gender: String,
            val id: String,
            val img_url: String,
            val img_url_ing: String,
            val is_h5: String,
            val jump_url: String,
            val name: String,
            val size: Int,
            val sort: String,
            var isStart: Boolean = false,
            var menuBitmap: Bitmap,
            val status: String,
            val menu_name: String? = null,
            val menu_desc: String? = null,
            val make_friends_img_1: String? = null,
            val make_friends_img_2: String? = null,
            val make_friends_img_ing: String? = null,
            val make_friends_img_over: String? = null
    )
}
