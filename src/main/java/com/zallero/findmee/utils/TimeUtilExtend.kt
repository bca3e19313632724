package com.zallero.findmee.utils

/** 通话记录的时长显示 */
object TimeUtilExtend {
    /** 通话秒数, 格式同 TimeUtil.second2String */
    fun callTimeToStr(seconds: Long): String = TimeUtil.second2String(seconds)
}
