/*
 * Holds a topic response as plain data classes: the top-level bean carries a list of Data entries,
 * a list of CommentsItem entries and one Header. No methods are declared, so behaviour is limited
 * to what Kotlin generates for data classes, whose equals and copy cover every constructor field.
 */
package com.zallero.findmee.personal.entity

import com.zallero.findmee.common.entity.ShareInfo
import com.zallero.findmee.personal.model.TrendsModel

data class TopicInfoBean(
    val content: String,
    val data: List<Data>,
    val info: List<CommentsItem>,
    val errno: Int,
    val type: String,
    val sa: String,
    val header: Header
) {

    /**
     * Several fields are var, so values such as is_follow, like, praise, egg and status can be
     * changed in place; is_say_hello_gift defaults to 0 and share to null when omitted.
     */
    data class Data(
        val age: String,
        var is_follow: Int,
        val birthday: String,
        var like: String,
        var disagree: String,
        var comments: String,
        val content: String,
        val converurl: String,
        val dateline: String,
        var egg: Int,
        var status: String,
        val gender: String,
        val headpho: String,
        val id: String,
        val nickname: String,
        var praise: Int,
        val tag: String,
        val topic_id: String,
        val type: String,
        val url: String,
        val userid: String,
        val verify: String,
        var is_say_hello_gift:Int=0,
        var share: ShareInfo?=null,
        val pictures: List<TrendsModel.PicturesBean>
    )

    /**
     * Every field is val; the support totals are Int while support_1 and support_2 are String.
     */
    data class Header(
        val admin_id: String,
        val category_id: String,
        val content: String,
        val cover: String,
        val create_time: String,
        val icon: String,
        val little_icon: String,
        val id: String,
        val sham: String,
        val sort: String,
        val status: String,
        val title: String,
        val update_time: String,
        val support_1: String,
        val support_2: String,
        val is_support: Int,
        val support_1_total: Int,
        val support_2_total: Int,
        val total_join: Int,
        val view_1: String,
        val view_2: String
        )

    /**
     * Only status is var, so it alone can change after construction.
     */
    data class CommentsItem(
        val content: String,
        val create_time: String,
        val headpho: String,
        val nickname: String,
        var status: String,
        val userid: String
    )
}
