/*
 * Wraps one text value, empty by default, in a data class.
 */
package com.zallero.findmee.kalaoke

data class KaraokeShowTipBean(val value: String = "", )
