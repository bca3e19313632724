/*
 * Gson parses a call-record response into this bean: the "list" array fills data, and each element
 * becomes an OverseasCallRecord whose otheruser object is read as an Otheruser.
 */
package com.zallero.findmee.message_center.v5.data

import com.google.gson.annotations.SerializedName
import com.zallero.findmee.base.BaseResultBean

data class OverseasCallRecordBean(
    @SerializedName("list")
    var `data`: List<OverseasCallRecord>?
) : BaseResultBean() {

    data class OverseasCallRecord(
        @SerializedName("created_at")
        var createdAt: Long?,
        @SerializedName("hold_msec")
        var callTime: Int?,
        @SerializedName("id")
        var id: Int?,
        @SerializedName("otheruser")
        var otheruser: Otheruser?,
        @SerializedName("state")
        var state: Int?,

        var type:String?
    )

    data class Otheruser(
        @SerializedName(value = "headpho", alternate = ["nickheadphoname"])
        var headpho: String?,
        @SerializedName("nickname")
        var nickname: String?,
        @SerializedName("userid")
        var userid: String?,
        @SerializedName("is_online")
        var isOnline :String?,
        @SerializedName("birthday")
        var birthday: String?,
        @SerializedName("gender")
        var gender: String?
    )
}
