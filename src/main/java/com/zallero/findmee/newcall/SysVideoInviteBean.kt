/*
 * Carries one video invite as read-only string fields: caller profile data, left and right images
 * and names, and a price.
 */
package com.zallero.findmee.newcall

/**
 * Only record_id may be omitted; it then becomes "1".
 */
data class SysVideoInviteBean(
        val Ext: String,
        val heart: String,
        val id: String,
        val userid: String,//用户id
        val record_id: String = "1",//默认1
        val left_img: String,
        val right_img: String,
        val left_name: String,//主叫昵称
        val right_name: String,//被叫昵称
        val headpho: String,
        val type: String,
        val nickname: String,//主叫昵称
        val age: String,//主叫年龄
        val area: String,//主叫区域
        val video_cover: String,//主叫视频封面
        val video_price: String
)
