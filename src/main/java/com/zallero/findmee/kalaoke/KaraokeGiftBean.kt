/*
 * Models a response as immutable data classes: an outer record with status fields and a list of
 * nested Data entries, each a flat set of string properties.
 */
package com.zallero.findmee.kalaoke

/**
 * All six properties are required and non-null, so building one needs every value, including the
 * data list, which may be empty.
 */
data class KaraokeGiftBean(
    val content: String,
    val help: String,
    val data: List<Data>,
    val errno: Int,
    val status: Boolean,
    val sa:String,
) {
    /**
     * Every property defaults to an empty string, so Data() with no arguments is valid and any
     * omitted value reads as empty rather than null.
     */
    data class Data(
        val anim_type: String = "",
        val call: String = "",
        val call_sort: String = "",
        val category: String = "",
        val checkstat: String = "",
        val dateline: String = "",
        val desc: String = "",
        val displayorder: String = "",
        val enable: String = "",
        val id: String = "",
        val image: String = "",
        val image_small: String = "",
        val jifen: String = "",
        val mark: String = "",
        val message: String = "",
        val message_sort: String = "",
        val multi: String = "",
        val name: String = "",
        val name_cn: String = "",
        val noble_id: String = "",
        val price: String = "",
        val hint: String = "",
        val defaultnum: String = "",
        val sold: String = "",
        val store: String = "",
        val store_sort: String = "",
        val svg_image: String = "",
        val tab: String = "",
    )
}
