/*
 * Holds a fromuid, headpho and nickname, all as immutable Strings.
 */
package com.zallero.findmee.personal.entity

data class PersonBean(
    val fromuid: String,
    val headpho: String,
    val nickname: String
)
