/*
 * Holds one friend record that Gson reads from a server JSON object. Each key becomes a nullable
 * String property, and the key named in its SerializedName annotation decides what fills it, not
 * the Kotlin name. Values that look numeric, such as height, latitude, level or the prices, stay
 * as text, so callers must parse them and handle null or malformed strings. The class has an
 * implicit no-argument constructor, so its initializers run first and Gson then overwrites only
 * the keys present in the JSON.
 */
package com.zallero.findmee.message_center.v5.data

import com.google.gson.annotations.SerializedName

class OverseasFriendsBean {
    @SerializedName("api_address")
    var apiAddress: String? = null

    @SerializedName("area")
    var area: String? = null

    @SerializedName("birthday")
    var birthday: String? = null

    @SerializedName("branchs")
    var branchs: String? = null

    @SerializedName("channel")
    var channel: String? = null

    @SerializedName("checkheadpho")
    var checkheadpho: String? = null

    @SerializedName("clientid")
    var clientid: String? = null

    @SerializedName("comefrom")
    var comefrom: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("dating")
    var dating: String? = null

    @SerializedName("face_value")
    var faceValue: String? = null

    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("headpho_audit")
    var headPhoAudit: String? = null

    @SerializedName("headpho")
    var headpho: String? = null

    @SerializedName("height")
    var height: String? = null

    @SerializedName("imei")
    var imei: String? = null

    @SerializedName("imsi")
    var imsi: String? = null

    @SerializedName("interest")
    var interest: String? = null

    /**
     * The JSON key num lands in intimacy. The property can be renamed freely, but editing the
     * annotation string changes which server field fills it.
     */
    @SerializedName("num")
    var intimacy: String? = null

    @SerializedName("invitecode")
    var invitecode: String? = null

    @SerializedName("inviter_userid")
    var inviterUserid: String? = null

    @SerializedName("is_check_user")
    var isCheckUser: String? = null

    /**
     * Gson matches the key isfllower exactly as written when filling isFollower.
     */
    @SerializedName("isfllower")
    var isFollower: String? = null

    @SerializedName("is_online")
    var isOnline: String? = null

    @SerializedName("is_vip")
    var isVip: String? = null

    @SerializedName("isperfect")
    var isperfect: String? = null

    @SerializedName("lang")
    var lang: String? = null

    @SerializedName("lastloginip")
    var lastloginip: String? = null

    @SerializedName("lastlogintime")
    var lastlogintime: String? = null

    @SerializedName("latitude")
    var latitude: String? = null

    @SerializedName("level")
    var level: String? = null

    @SerializedName("location")
    var location: String? = null

    @SerializedName("longitude")
    var longitude: String? = null

    @SerializedName("mac")
    var mac: String? = null

    @SerializedName("married")
    var married: String? = null

    @SerializedName("memosound")
    var memosound: String? = null

    @SerializedName("memotext")
    var memotext: String? = null

    @SerializedName("memotime")
    var memotime: String? = null

    @SerializedName("nickname")
    var nickname: String? = null

    /**
     * oldnick is read into originalName, so a search for the JSON key will not turn up the
     * property name.
     */
    @SerializedName("oldnick")
    var originalName: String? = null

    @SerializedName("platform")
    var platform: String? = null

    @SerializedName("province")
    var province: String? = null

    @SerializedName("ratio")
    var ratio: String? = null

    @SerializedName("register_country_code")
    var registerCountryCode: String? = null

    @SerializedName("soundprice")
    var soundprice: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("userid")
    var userid: String? = null

    @SerializedName("usersig")
    var usersig: String? = null

    @SerializedName("varsion_int")
    var varsionInt: String? = null

    @SerializedName("verify")
    var verify: String? = null

    @SerializedName("version")
    var version: String? = null

    @SerializedName("videoprice")
    var videoprice: String? = null

    @SerializedName("wc")
    var wc: String? = null

    @SerializedName("weight")
    var weight: String? = null

    @SerializedName("work")
    var work: String? = null

    /**
     * Starts as "0" so that a response without this key still yields a parsable number. A key sent
     * as JSON null overwrites it with null.
     */
    @SerializedName("charmvalue")
    var charmValue: String? = "0"//魅力

    /**
     * The JSON key plutevalue fills richValue, which has the same "0" default and null behaviour
     * as charmValue.
     */
    @SerializedName("plutevalue")
    var richValue: String? = "0"//财富
}
