/*
 * Holds a window response in eight non-null fields that must all be given; equality compares all
 * eight.
 */
package com.zallero.findmee.common.entity

data class WindowsBean(val content:String,
                       val errno:Int,
                       val next_req_time:Int,
                       val sa:String,
                       val window_name:String,
                       val vie_play_count:String,
                       val next_step:String,
                       val open_h5_url:String,
)
