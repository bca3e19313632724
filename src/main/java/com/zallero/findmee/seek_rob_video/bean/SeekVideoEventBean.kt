package com.zallero.findmee.seek_rob_video.bean

import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMMessage

/**
 * 视频聊天接收到的消息，转发接收
 */
data class SeekVideoEventBean(
    var customElem: TIMCustomElem,
    var message: TIMMessage
)
