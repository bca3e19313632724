/*
 * Holds a decoded topic-list response: status fields plus a list of topic entries, each of which
 * turns its raw string flag into a boolean.
 */
package com.zallero.findmee.personal.entity

import com.google.gson.annotations.SerializedName

data class TopicListBean(
        val content: String,
        val data: List<Data>,
        val errno: Int,
        val sa: String
) {
    data class Data(
            val cover: String,
            val icon: String,
            val id: String,
            val sham: String,
            val title: String,
            @SerializedName("is_new")
            val new: String
    ) {
        /**
         * This is true only when the raw is_new value is exactly "1"; any other value, such as
         * "0", reads as false.
         */
        val isNew: Boolean
            get() = "1" == new
    }
}
