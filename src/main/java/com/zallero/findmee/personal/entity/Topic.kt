/*
 * Holds one topic entry that Gson fills from JSON.
 */
package com.zallero.findmee.personal.entity

import com.google.gson.annotations.SerializedName

data class Topic(
    val content: String,
    val icon: String,
    val id: String,
    val title: String,
    @SerializedName("is_new")
    val new: String
) {
    /**
     * Only the exact string "1" counts as new.
     */
    fun isNew() = "1" == new
}
