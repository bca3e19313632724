/*
 * A car price entry that Gson fills from JSON, mapping love_car_id and gift_id onto carId and
 * giftId. It implements Parcelable with hand-written serialization.
 */
package com.zallero.findmee.chat.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CarPriceBean(
    @SerializedName("love_car_id")
    val carId: String = "",// 车id
    @SerializedName("gift_id")
    val giftId: String = "",
    val month: String,
    val price: Float = 0f
) : Parcelable {

    /**
     * Fields are written in declaration order, and createFromParcel must read them back in exactly
     * this order. A new field has to be added in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carId)
        parcel.writeString(giftId)
        parcel.writeString(month)
        parcel.writeFloat(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarPriceBean> {
        override fun createFromParcel(parcel: Parcel): CarPriceBean {
            // The !! throws a NullPointerException if a string slot reads back as null.
            return CarPriceBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<CarPriceBean?> {
            return arrayOfNulls(size)
        }
    }
}
