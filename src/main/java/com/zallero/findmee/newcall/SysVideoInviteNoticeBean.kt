/*
 * Wraps one changeable string value for a video invite notice.
 */
package com.zallero.findmee.newcall

data class SysVideoInviteNoticeBean( var value: String = "")
