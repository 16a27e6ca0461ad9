/*
 * Holds a selectable position record of four nullable strings and a flag, and converts it to and
 * from an Android Parcel through CREATOR. writeToParcel and createFromParcel must keep the same
 * field order, because the parcel stores values by position and carries no field names.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class PositionVo(
    var xianName: String? = null,
    var xianId: String? = null,
    var xzName: String? = null,
    var xzId: String? = null,
    var isSelect: Boolean = false
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(xianName)
        parcel.writeString(xianId)
        parcel.writeString(xzName)
        parcel.writeString(xzId)
        // The Boolean goes into the parcel as an int, 1 for true and 0 for false. The reader
        // treats any nonzero value as true.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PositionVo> {
            override fun createFromParcel(parcel: Parcel): PositionVo {
                return PositionVo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PositionVo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
