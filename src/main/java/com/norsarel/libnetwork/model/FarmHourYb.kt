/*
 * Holds four nullable strings for one entry inside FarmHour's list and parcels them in declaration
 * order.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class FarmHourYb(
    val floorImg: String? = null,
    val timeStr: String? = null,
    val tqqk: String? = null,
    val temp: String? = null
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * FarmHour calls this directly for each list entry, with no separator between entries. The
     * number and order of writes here must match createFromParcel exactly, or every later entry
     * and jctime would be read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(floorImg)
        out.writeString(timeStr)
        out.writeString(tqqk)
        out.writeString(temp)
    }
    companion object CREATOR : Parcelable.Creator<FarmHourYb> {
        override fun createFromParcel(parcel: Parcel): FarmHourYb {
            return FarmHourYb(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FarmHourYb?> {
            return arrayOfNulls(size)
        }
    }
}
