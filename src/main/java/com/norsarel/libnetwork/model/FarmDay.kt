/*
 * Wraps a weather warning response made of an optional list of FarmDayYb daily entries plus a
 * jctime string, parcelled in that order. The list is written behind a presence flag and a size,
 * with each entry writing its own fields, and jctime follows as a plain string. createFromParcel
 * reads them back the same way, so the list must be fully consumed before readString picks up
 * jctime.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 气象预警返回数据
 */
data class FarmDay(val data:  ArrayList<FarmDayYb>? = null, val jctime: String? = null) :
    Parcelable {
    class Creator : Parcelable.Creator<FarmDay> {
        override fun createFromParcel(parcel: Parcel): FarmDay {
            // A leading int flags whether the list is present, followed by its size and items
            val list: ArrayList<FarmDayYb>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(FarmDayYb.CREATOR.createFromParcel(parcel))
                }
            }
            return FarmDay(
                list,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FarmDay?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FarmDay> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val data = data
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data.size)
            for (yb in data) {
                yb.writeToParcel(out, flags)
            }
        }
        // writeString accepts null, so jctime needs no separate flag, unlike the list.
        out.writeString(jctime)
    }
}
