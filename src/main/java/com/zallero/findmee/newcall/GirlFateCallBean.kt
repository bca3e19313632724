/*
 * Data class carrying one integer type value, with value-based equality.
 */
package com.zallero.findmee.newcall

data class GirlFateCallBean(
    val type:Int
)
