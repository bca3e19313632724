/*
 * Declares two private argument keys and one public, mutable, app-wide banner URL string.
 */
package com.zallero.findmee.seek_rob_video.fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

public var bannerWebUrl = ""
