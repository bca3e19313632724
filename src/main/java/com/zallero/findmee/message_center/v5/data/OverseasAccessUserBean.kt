/*
 * Gson maps a JSON response onto this bean, which extends BaseResultBean: its "list" array fills
 * users, and each element becomes a UserInfo whose fields take the JSON keys named in their
 * annotations.
 */
package com.zallero.findmee.message_center.v5.data

import com.google.gson.annotations.SerializedName
import com.zallero.findmee.base.BaseResultBean

class OverseasAccessUserBean : BaseResultBean() {

    /**
     * Stays null when the response has no "list" key, so callers must check it before iterating.
     */
    @SerializedName("list")
    var users: List<UserInfo>? = null

    data class UserInfo(
        @SerializedName("birthday")
        var birthday: String?,
        @SerializedName("memotext")
        var memotext: String?,
        @SerializedName("nickname")
        var nickname: String?,
        @SerializedName("userid")
        var userid: String?,
        @SerializedName("headpho")
        var headpho: String?,
        @SerializedName("visit_time")
        var visitTime: String?,
        @SerializedName("gender")
        var gender:String?

    )
}
