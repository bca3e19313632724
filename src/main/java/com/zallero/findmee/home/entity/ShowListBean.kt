/*
 * Models a response with an error number, two strings and a list of entries, each holding image,
 * nickname and text strings.
 */
package com.zallero.findmee.home.entity

data class ShowListBean(
        val content: String,
        val `data`: List<Data>,
        val errno: Int,
        val sa: String
) {
    data class Data(
            val image: String,
            val nickname: String,
            val text: String
    )
}
