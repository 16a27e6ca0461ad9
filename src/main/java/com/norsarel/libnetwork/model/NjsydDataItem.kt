/*
 * Pairs a nullable description with a nullable color string and parcels them by hand as two
 * strings in a fixed order.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class NjsydDataItem(val desc: String?, val color: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desc)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NjsydDataItem> {
        override fun createFromParcel(parcel: Parcel): NjsydDataItem {
            // Reads desc and then color, matching the write order. Nulls survive because both
            // fields are nullable.
            return NjsydDataItem(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<NjsydDataItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NjsydDataItem> = Creator()
    }


}
