/*
 * Immutable message record whose text field nests an IntimacyImBean, with equality and copy
 * generated from all six fields.
 */
package com.zallero.findmee.chat.bean

data class ImBean(
    val Ext: String,
    val id: String,
    val nickname: String,
    val show: Boolean,
    val text: IntimacyImBean,
    val type: String
)
