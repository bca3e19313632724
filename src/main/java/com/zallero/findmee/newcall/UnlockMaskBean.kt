/*
 * Holds an unlock response whose nested Data carries one unlock string.
 */
package com.zallero.findmee.newcall

data class UnlockMaskBean(
    val content: String,
    val data: Data,
    val errno: Int,
    val sa: String
) {
    data class Data(
        val unlock: String
    )
}
