/*
 * Holds one crop entry (id, name, sort order, checked state, farm crop id) and lets Android pass
 * it between components as a Parcel; writeToParcel writes these five fields, and the CREATOR reads
 * them back in the same order.
 */
package com.dalbenor.weather.ui.model

import android.os.Parcel
import android.os.Parcelable

data class CropType(
    var id: String?,

    var cropName: String?,

    var cropSort: Int,

    var checked: Boolean,

    var farmCropid: String?


) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CropType> {
        override fun createFromParcel(parcel: Parcel): CropType {

            return CropType(
                id= parcel.readString(),
                cropName = parcel.readString(),
                cropSort = parcel.readInt(),
                checked = parcel.readInt() != 0,
                farmCropid = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CropType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(cropName)
        dest.writeInt(cropSort)
        // The Boolean travels as an Int: this line writes 1 or 0, and createFromParcel reads any
        // nonzero value back as true.
        dest.writeInt(if (checked) 1 else 0)
        dest.writeString(farmCropid)
    }
}
