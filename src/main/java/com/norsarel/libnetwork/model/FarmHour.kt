/*
 * Wraps a nullable list of FarmHourYb entries plus a jctime string for parceling. writeToParcel
 * emits a presence flag, the count and each entry through the entry's own writeToParcel, then
 * jctime. createFromParcel reads them back in that order and rebuilds each entry through
 * FarmHourYb.CREATOR.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class FarmHour(
    val data: ArrayList<FarmHourYb>? = null,
    val jctime: String? = null
) : Parcelable{
    companion object CREATOR : Parcelable.Creator<FarmHour> {
        override fun createFromParcel(parcel: Parcel): FarmHour {
            return FarmHour(
                if (parcel.readInt() == 0) null else {
                    // items are stored one after another without per-item null markers
                    val size = parcel.readInt()
                    val list = ArrayList<FarmHourYb>(size)
                    for (i in 0 until size) {
                        list.add(FarmHourYb.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FarmHour?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list writes a single 0 and no count, so it comes back as null rather than as an
        // empty list, while an empty list writes 1 then 0.
        if (data ==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(jctime)
    }
}
