/*
 * Holds private argument keys and a mutable top-level banner URL.
 */
package com.zallero.findmee.douyin

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

var bannerWebUrl = ""
