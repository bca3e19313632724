/*
 * Describes a nested tree of records: a top-level record holds a Data node, which groups several
 * titled lists of Common entries, a UserInfo node with its own nested records, and an optional
 * help link. Every type is a data class, so equality, hashing, copy and toString come from the
 * declared properties.
 */
package com.zallero.findmee.personal.entity

data class PersonCenterBean(
    val content: String,
    val data: Data,
    val errno: Int,
    val sa: String
) {
    /**
     * helps_url is the only property here with a default value, so callers may omit it when
     * building a Data.
     */
    data class Data(
        val activity: Activity,
        val ad: Ad,
        val my: My,
        val service: My,
        val user_info: UserInfo,
        val helps_url: String = ""
    ) {
        /**
         * Activity, Ad and My declare identical properties but stay distinct types, so an Activity
         * never equals an Ad even with the same title and list.
         */
        data class Activity(
            val data: List<Common>,
            val title: String
        )

        data class Ad(
            val data: List<Common>,
            val title: String
        )

        data class My(
            val data: List<Common>,
            val title: String
        )

        data class UserInfo(
            val fans: String,
            val following: String,
            val friends: String,
            val gender: String,
            val headpho: String,
            val little_icon: String,
            val my_info: List<Common>,
            val nickname: String,
            val pwd: String,
            val soundprice: String,
            val head_underreview: String,
            val top_list: List<Top>,
            val userid: String,
            val verify_info: VerifyInfo,
            val videoprice: String,
            val vip_info: VipInfo
        ) {


            data class Top(
                val bg: String,
                val data: String,
                val desc: String,
                val show: Boolean,
                val title: String,
                val url: String
            )


            data class VerifyInfo(
                val img: String,
                val verify: String
            )

            data class VipInfo(
                val expire: String,
                val url: String,
                val img: String
            )
        }

        /**
         * hint is the only mutable property in the tree; it takes part in equals and hashCode, so
         * changing it on an instance used as a hash key breaks lookups.
         */
        data class Common(
            var hint: String,
            val id: String,
            val img: String,
            val name: String,
            val right_name: String,
            val right_url: String,
            val tip_info: String,
            val url: String
        )
    }
}
