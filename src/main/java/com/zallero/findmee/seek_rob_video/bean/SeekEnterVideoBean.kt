package com.zallero.findmee.seek_rob_video.bean

/**
 * Posted when the seek/rob video call is entered; the matching wait service closes on it.
 */
class SeekEnterVideoBean
