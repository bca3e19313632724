/*
 * Holds a notification type string, usually one of the companion's constant values, plus an
 * optional category id that only the two-argument constructor fills in.
 */
package com.zallero.findmee.seek_rob_video.bean

data class SeekRobNotifyBean(
    var type: String
) {
    /**
     * Declared in the body instead of the primary constructor, so the generated equals, hashCode,
     * toString and copy ignore it, and two beans with the same type but different ids compare
     * equal.
     */
    var mCategoryId = ""

    companion object {
        const val seek_start_call = "seek_start_call"//寻找开始监听通知
        const val seek_end_call = "seek_end_call"//寻找结束监听通知
        const val seek_match_open = "seek_match_open"//开启寻找监听通知
        const val seek_match_close = "seek_match_close"//关闭寻找监听通知
        const val seek_match_pause = "seek_match_pause"//暂停寻找监听通知
        const val button_close = "button_close"//按钮寻找关闭
        const val home_open = "home_open"//开启刷新
        const val exit = "exit"//退出
        const val open_result = "open_result"//根据返回结果
        const val seek_match_notice_is_show = "seek_match_notice_is_show"//通知显示
        const val background_app = "background_app"//后台停止匹配
        const val foreground_app = "foreground_app"//前台开始匹配
        const val show_animation = "show_animation"//展示播放动画
    }

    /**
     * Runs the primary constructor first and then overwrites the id, while the one-argument form
     * keeps the field's initial value.
     */
    constructor(type: String, category_id: String) : this(type) {
        mCategoryId = category_id
    }
}
