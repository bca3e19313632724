/*
 * Carries a topic tag with a mutable selection flag and implements Parcelable by hand, writing id,
 * flag and title in a fixed order that the Creator reads back.
 */
package com.zallero.findmee.personal.entity

import android.os.Parcel
import android.os.Parcelable

data class TopicTagBean(val id: String,var isSelect: Boolean,val title: String): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // The Boolean is written as an int: 1 for selected and 0 otherwise. It is read back as
        // true for any nonzero value.
        out.writeInt(if (isSelect) 1 else 0)
        out.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicTagBean> = Creator()
    }

    class Creator : Parcelable.Creator<TopicTagBean> {
        override fun createFromParcel(parcel: Parcel): TopicTagBean {
            // These reads must follow the same order as writeToParcel; if either side is
            // reordered, id and title are swapped.
            return TopicTagBean(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TopicTagBean?> {
            return arrayOfNulls(size)
        }
    }

}
