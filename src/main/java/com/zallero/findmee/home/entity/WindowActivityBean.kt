/*
 * Pairs two required strings, Ext and windowUrl, in a data class.
 */
package com.zallero.findmee.home.entity

data class WindowActivityBean(
    val Ext: String,
    val windowUrl: String
)
