/*
 * Carries five nullable strings through a Parcel, with writeToParcel and createFromParcel handling
 * type, p1, imgPath, color and desc in that same order.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class FarmFxyjs(
    val type: String? = null,
    val p1: String? = null,
    val imgPath: String? = null,
    val color: String?,
    val desc: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FarmFxyjs> {
        override fun createFromParcel(parcel: Parcel): FarmFxyjs {
            // Reads are positional, so swapping two writes below would put one string into the
            // other field without any error.
            return FarmFxyjs(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FarmFxyjs?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(p1)
        parcel.writeString(imgPath)
        parcel.writeString(color)
        parcel.writeString(desc)
    }


}
