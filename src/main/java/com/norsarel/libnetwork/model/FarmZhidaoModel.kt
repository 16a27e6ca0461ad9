/*
 * Makes a flat record of twelve nullable strings Parcelable. writeToParcel writes the strings in
 * declaration order, and Creator rebuilds the object by reading them positionally, so the write
 * order and the constructor parameter order must stay identical.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

data class FarmZhidaoModel(
    val createBy: String? = null,
    val createTime: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null,
    val remark: String? = null,
    val id: String? = null,
    val cropId: String? = null,
    val cropName: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val zdarea: String? = null,
    val zdcontent: String? = null,

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns null for it, so absent values come back
        // as null.
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)
        parcel.writeString(remark)
        parcel.writeString(id)
        parcel.writeString(cropId)
        parcel.writeString(cropName)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(zdarea)
        parcel.writeString(zdcontent)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FarmZhidaoModel> {
        override fun createFromParcel(parcel: Parcel): FarmZhidaoModel {
            // Each readString fills the next constructor parameter, so the nth read matches the
            // nth write at 121–132. A new field must take the same position on both sides, or
            // every later field would shift.
            return FarmZhidaoModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<FarmZhidaoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FarmZhidaoModel> = Creator()
    }
}
