package com.zallero.findmee.personal.entity

/**
 * All fields default to empty strings; pwd holds the secret key, per its comment.
 */
data class SelfDataBean(
    var user_id: String= "",   //用户id
    var pwd: String="",      //秘钥
    var nick_name: String="", //昵称
    var head_hpo: String="" //头像地址
)
