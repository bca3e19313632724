/*
 * Data class holding a content string, an errno code and an sa string.
 */
package com.zallero.findmee.login.entity

data class BindPhoneBean(val content: String, val errno: Int, val sa: String)
