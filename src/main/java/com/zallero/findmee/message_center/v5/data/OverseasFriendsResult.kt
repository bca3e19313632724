/*
 * Gson response wrapper that inherits BaseResultBean and reads the list key into a nullable data
 * list.
 */
package com.zallero.findmee.message_center.v5.data

import com.google.gson.annotations.SerializedName
import com.zallero.findmee.base.BaseResultBean

data class OverseasFriendsResult(

    @SerializedName("list")
    val data: List<OverseasFriendsBean>?
) : BaseResultBean()
