package com.zallero.findmee.seek_rob_video.bean

/**
 * Posted when this user ends or fails a seek/rob call himself; the matching services go on with
 * the next round.
 */
class SeekSelfOperateBean
