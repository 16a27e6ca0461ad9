/*
 * Holds one daily entry of the weather warning data as six optional strings and parcels them with
 * no flags or counts. writeToParcel and createFromParcel both walk the fields in declaration
 * order, because the reader passes each readString result to the constructor by position.
 * Reordering one side would shift every value into the wrong field. Nulls survive the round trip
 * because writeString and readString carry null themselves.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 气象预警返回数据
 */
data class FarmDayYb(
    val time: String? = null,
    val day: String? = null,
    val maxtemp: String? = null,
    val mintemp: String? = null,
    val tianqiimg: String? = null,
    val yjtianqiimg: String? = null
) : Parcelable {
    class Creator : Parcelable.Creator<FarmDayYb> {
        override fun createFromParcel(parcel: Parcel): FarmDayYb {
            return FarmDayYb(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FarmDayYb?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FarmDayYb> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(time)
        out.writeString(day)
        out.writeString(maxtemp)
        out.writeString(mintemp)
        out.writeString(tianqiimg)
        out.writeString(yjtianqiimg)
    }
}
